/*
 * Three power modes as lowercase string constants; no ordering is encoded, so a comparison of
 * levels must be written explicitly.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PowerModeEnum {
    String FULL = "full";
    String MEDIUM = "medium";
    String LOW = "low";
}
