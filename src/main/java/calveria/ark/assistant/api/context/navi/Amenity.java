/*
 * Lists the amenity kinds a location can offer as field-less constants, each identified only by
 * its name or declaration order.
 */
package calveria.ark.assistant.api.context.navi;

/**
 * Specifies amenities offered by the location.
 */
public enum Amenity {
    /**
     * Declared first, so its ordinal is 0; inserting or reordering constants shifts every later
     * ordinal.
     */
    AMENITY_UNSPECIFIED,
    AMENITY_RESERVED_UNKNOWN,
    AMENITY_BIKE_STORAGE_RACK,
    AMENITY_CAR_WASH,
    AMENITY_ELEVATOR,
    AMENITY_CHARGING_STATION,
    AMENITY_GATE,
    AMENITY_LIGHTING_DEVICE,
    AMENITY_TOILET,
    AMENITY_WIFI,
    AMENITY_AIR_PUMP,
    AMENITY_CAR_CAMPING_AREA,
    AMENITY_GROCERY_STORE,
    AMENITY_FOOD,
    AMENITY_FOOD_FOR_HERE,
    AMENITY_SHOWER,
    AMENITY_BABY_CHANGE_ROOM,
    AMENITY_REPAIR_SHOP,
    AMENITY_SELL_ALCOHOL,
    AMENITY_ATM,
    AMENITY_CONVENIENCE_STORE,
    AMENITY_DISCOUNT,
    AMENITY_PARKING
}
