/*
 * Seven three-letter weekday codes, Monday first, each value matching its constant's name.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WeekDaysEnum {
    String MON = "MON";
    String TUE = "TUE";
    String WED = "WED";
    String THU = "THU";
    String FRI = "FRI";
    String SAT = "SAT";
    String SUN = "SUN";
}
