/*
 * Names the audio stream types as uppercase constants equal to their names, MASTER among them as
 * one more value alongside the others.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StreamTypeEnum {
    String MASTER = "MASTER";
    String MEDIA = "MEDIA";
    String NAVIGATION = "NAVIGATION";
    String CALL = "CALL";
    String NOTIFICATION = "NOTIFICATION";
}
