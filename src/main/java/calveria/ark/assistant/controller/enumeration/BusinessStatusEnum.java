package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the state of the POI regarding the open status.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BusinessStatusEnum {

    /**
     * The value for Unknown.
     */
    String UNAVAILABLE = "UNAVAILABLE";

    /**
     * The value for Closed.
     */
    String CLOSED = "CLOSED";

    /**
     * The value for Open.
     */
    String OPEN = "OPEN";
}
