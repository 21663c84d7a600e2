/*
 * The two speed units, MPH and KMH, as uppercase constants equal to their names.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SpeedUnitsEnum {
    String MPH = "MPH";
    String KMH = "KMH";
}
