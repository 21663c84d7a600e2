/*
 * Labels for the kind of a phone number, with OTHER and UNSPECIFIED kept as two separate values,
 * so code must handle both rather than treat one as a fallback.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhoneNumberTypeEnum {
    String HOME = "HOME";
    String MOBILE = "MOBILE";
    String WORK = "WORK";
    String OTHER = "OTHER";
    String UNSPECIFIED = "UNSPECIFIED";
}
