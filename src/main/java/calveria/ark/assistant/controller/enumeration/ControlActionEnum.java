package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available general control action.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ControlActionEnum {

    /**
     * switch on
     */
    String ON = "ON";

    /**
     * switch off
     */
    String OFF = "OFF";

    /**
     * switch on and set a new value.
     */
    String ON_AND_SET = "ON_AND_SET";

    /**
     * open
     */
    String OPEN = "OPEN";

    /**
     * close
     */
    String CLOSE = "CLOSE";

    /**
     * increase / raise
     */
    String INCREASE = "INCREASE";

    /**
     * decrease / reduce
     */
    String DECREASE = "DECREASE";

    /**
     * e.g. adjust temperature down to the lowest
     */
    String MIN = "MIN";

    /**
     * e.g. adjust temperature up to the highest
     */
    String MAX = "MAX";

    /**
     * set a new value
     */
    String SET = "SET";
}
