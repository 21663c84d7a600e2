package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enum defining possible log control states.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LogControlStateEnum {

    /**
     * The value for "Start".
     */
    String START = "START";

    /**
     * The value for "Stop".
     */
    String STOP = "STOP";

    /**
     * The value for "Resume".
     */
    String RESUME = "RESUME";

    /**
     * The value for "Pause".
     */
    String PAUSE = "PAUSE";
}
