/*
 * Names the route preferences as uppercase constants equal to their names. UNSPECIFIED is itself
 * one of the values, so the absence of a preference has a string of its own rather than null.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RouteOptionEnum {
    String UNSPECIFIED = "UNSPECIFIED";
    String CHEAP = "CHEAP";
    String RECOMMENDED = "RECOMMENDED";
    String SHORTEST = "SHORTEST";
    String FASTEST = "FASTEST";
    String AVOID_HIGHWAY = "AVOID_HIGHWAY";
    String HIGHWAY = "HIGHWAY";
    String AVOID_TOLLS = "AVOID_TOLLS";
    String BEST = "BEST";
    String NO_TRAFFIC = "NO_TRAFFIC";
    /**
     * AVOID_HIGHWAY and HIGHWAY are opposite choices held as unrelated strings; nothing here stops
     * both from being requested together.
     */
    String AVOID_CONGESTION = "AVOID_CONGESTION";
}
