/*
 * Collects fuel type codes as String constants in a source-retained annotation. The annotation is
 * dropped after compilation, so nothing checks at runtime that a string is one of these codes.
 */
package calveria.ark.assistant.api.cloud.nlu.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * FuelType is an interface that defines constant values for various fuel types.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FuelType {
    String UNSPECIFIED = "FUEL_TYPE_UNSPECIFIED";
    String UNKNOWN = "FUEL_TYPE_RESERVED_UNKNOWN";
    String LPG = "FUEL_TYPE_LPG";
    /**
     * ELECTRIC and ELECTRICITY are separate codes with different values, and neither is mapped to
     * the other here.
     */
    String ELECTRIC = "FUEL_TYPE_ELECTRIC";
    String ELECTRICITY = "FUEL_TYPE_ELECTRICITY";
    String E100 = "FUEL_TYPE_E100";
    String UNLEADED = "FUEL_TYPE_UNLEADED";
    String DIESEL = "FUEL_TYPE_DIESEL";
    String CNG = "FUEL_TYPE_CNG";
    String E85 = "FUEL_TYPE_E85";
    String E10 = "FUEL_TYPE_E10";
    String M85 = "FUEL_TYPE_M85";
    String E15 = "FUEL_TYPE_E15";
    String E25 = "FUEL_TYPE_E25";
    String HYDROGEN = "FUEL_TYPE_HYDROGEN";
}
