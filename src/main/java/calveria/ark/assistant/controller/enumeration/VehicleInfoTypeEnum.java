/*
 * Names five kinds of vehicle information as strings equal to their constant names, usable
 * anywhere a plain String is expected.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VehicleInfoTypeEnum {

    String TCS_MODE = "TCS_MODE";

    String CURRENT_GEAR = "CURRENT_GEAR";

    String POWER_MODE= "POWER_MODE";

    String SUSPENSION = "SUSPENSION";

    String PRELOAD_SUSPENSION = "PRELOAD_SUSPENSION";

}
