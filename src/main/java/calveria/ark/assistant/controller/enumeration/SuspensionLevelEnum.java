/*
 * Three suspension settings as lowercase string constants; as strings they carry no order, so soft
 * to hard must be ranked by explicit code.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SuspensionLevelEnum {

    String SOFT = "soft";
    String NORMAL = "normal";
    String HARD = "hard";
}
