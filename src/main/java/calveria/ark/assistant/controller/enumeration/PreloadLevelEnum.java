/*
 * Three preload levels as uppercase constants equal to their names; they are separate labels, not
 * cumulative amounts.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PreloadLevelEnum {
    String RIDER = "RIDER";
    String PASSENGER = "PASSENGER";
    String LUGGAGE = "LUGGAGE";
}
