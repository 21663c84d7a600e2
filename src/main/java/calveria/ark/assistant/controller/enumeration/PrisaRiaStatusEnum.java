/*
 * Three recording states as uppercase constants equal to their names, with no transition rules
 * held here.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrisaRiaStatusEnum {
    String RECORDING = "RECORDING";
    String STOPPED = "STOPPED";
    String PAUSED = "PAUSED";
}
