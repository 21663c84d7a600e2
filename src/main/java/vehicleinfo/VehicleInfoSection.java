package vehicleinfo;

/**
 * What one row of the vehicle information list shows: a block title, or one item of the vehicle's
 * information. NO_CATEGORY is a row without an item.
 */
public enum VehicleInfoSection {
    NO_CATEGORY,
    TITLE_BASIC_INFO,
    TITLE_VEHICLE_INFO,
    KAWASAKI_SERVICE,
    OIL_CHANGE,
    ODOMETER,
    TRIPS,
    AVERAGE_EV_MILEAGE,
    AVERAGE_MILEAGE,
    BATTERY_12V,
    RIDER_SETTING,
    WALK_STATUS,
    AT_MT_MODE,
    EV_HEV_MODE
}
