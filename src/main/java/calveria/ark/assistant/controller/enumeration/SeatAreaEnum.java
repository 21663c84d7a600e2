/*
 * Seat area labels, where NONE is an explicit value of its own rather than a null.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SeatAreaEnum {
    String NONE = "NONE";
    String FRONT = "FRONT";
    String BACK = "BACK";
}
