package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Location references that can be used as a location filter.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LocationReferenceEnum {
    /**
     * The location reference is unspecified.
     */
    String UNSPECIFIED = "UNSPECIFIED";

    /**
     * The current location of the user.
     */
    String CURRENT_LOCATION = "CURRENT_LOCATION";

    /**
     * The destination location of a route.
     */
    String DESTINATION = "DESTINATION";

    /**
     * The location reference refers to the home of the user.
     */
    String HOME = "HOME";

    /**
     * The location reference refers to the office of the user.
     */
    String OFFICE = "OFFICE";

    /**
     * The location reference refers to a place.
     */
    String PLACE = "PLACE";

    /**
     * The location reference refers to a route.
     */
    String ROUTE = "ROUTE";
}
