/*
 * Names the permissions known here as uppercase string constants equal to their names; matching a
 * received name against them is exact and case-sensitive.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PermissionNameEnum {
    String READ_CONTACTS = "READ_CONTACTS";
    String READ_CALL_LOGS = "READ_CALL_LOGS";
    String ANSWER_INCOMING_CALL = "ANSWER_INCOMING_CALL";
    String START_RIDE_LOG = "START_RIDE_LOG";
    String SCREEN_SHOT = "SCREEN_SHOT";
}
