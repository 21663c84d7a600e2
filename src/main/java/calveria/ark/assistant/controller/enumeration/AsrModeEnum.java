package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available ASR modes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AsrModeEnum {
    /**
     * ASR was started via command.
     */
    String CMD = "CMD";

    /**
     * ASR was started via wake up word (otherwise called keyword).
     */
    String WUW = "WUW";
}
