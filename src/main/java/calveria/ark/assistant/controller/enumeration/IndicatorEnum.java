package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available indicator
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IndicatorEnum {

    /**
     * ADAS distance indicator.
     */
    String ADAS_DISTANCE = "ADAS_DISTANCE";

    /**
     * Speed limit warning indicator.
     */
    String SPEED_LIMIT_WARNING = "SPEED_LIMIT_WARNING";

    /**
     * Speed limit info indicator.
     */
    String SPEED_LIMIT_INFO = "SPEED_LIMIT_INFO";
}
