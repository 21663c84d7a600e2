/*
 * Two trip identifiers, A and B, as constants equal to their names.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TripNumberEnum {
    String A = "A";
    String B = "B";
}
