package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * FuelLevelUnitEnum enum
 */

@Retention(RetentionPolicy.SOURCE)
public @interface FuelLevelUnitEnum {
    /**
     * liters
     */
    String LITERS  = "LITERS";

    /**
     * gallons
     */
    String GALLONS = "GALLONS";
}
