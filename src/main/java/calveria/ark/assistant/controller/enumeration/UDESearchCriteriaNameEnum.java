/*
 * Holds nineteen search-criteria names as String constants, each value spelled exactly like its
 * constant name. Fields of an annotation type are implicitly public static final, so callers read
 * them as ordinary compile-time String constants.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards any use of this annotation, but the String
 * constants are still copied into the code that reads them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UDESearchCriteriaNameEnum {
    String POPULARITY = "POPULARITY";
    String QUALITY = "QUALITY";
    String SIZE = "SIZE";
    String SORT = "SORT";
    String OPEN = "OPEN";
    String AMENITY = "AMENITY";
    String AVAILABILITY = "AVAILABILITY";
    String FUEL_TYPE = "FUEL_TYPE";
    String SPEED = "SPEED";
    String NUMBER_OF_PERSONS = "NUMBER_OF_PERSONS";
    String NUMBER_OF_ROOMS = "NUMBER_OF_ROOMS";
    String PLUG_TYPE = "PLUG_TYPE";
    String ENERGY_TYPE = "ENERGY_TYPE";
    String GAS_PUMP = "GAS_PUMP";
    String PAYMENT_TYPE = "PAYMENT_TYPE";
    String STAR_RATING = "STAR_RATING";
    String PRICE = "PRICE";
    String BUSINESS_MODIFIER = "BUSINESS_MODIFIER";
    String CUSTOMER_FOCUS = "CUSTOMER_FOCUS";
}
