/*
 * Holds the two distance units as string constants, KM and MI, each equal to its own name.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MileageUnitEnum {
    String KM = "KM";
    String MI = "MI";
}
