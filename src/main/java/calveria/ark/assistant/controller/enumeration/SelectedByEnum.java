/*
 * Records whether a choice came from the USER or the SYSTEM, as two constants equal to their
 * names.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectedByEnum {
    String USER = "USER";
    String SYSTEM = "SYSTEM";
}
