/*
 * Names the place-search intentions as uppercase string constants equal to their own names, one
 * flat set with no hierarchy. Several come in pairs that differ only by a suffix, such as SEARCH
 * and SEARCH_CONTACT_ADDRESS or NAVIGATE and NAVIGATE_CONTACT_ADDRESS, and each pair member is a
 * distinct string. Code testing for a base intention with equals will therefore not match its
 * longer variants.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlaceSearchIntentionEnum {
    String SEARCH = "SEARCH";
    String SEARCH_CONTACT_ADDRESS = "SEARCH_CONTACT_ADDRESS";
    String NAVIGATE = "NAVIGATE";
    String NAVIGATE_CONTACT_ADDRESS = "NAVIGATE_CONTACT_ADDRESS";
    String INQUIRE_POI_DETAILS = "INQUIRE_POI_DETAILS";
    String INQUIRE_REACHABLE = "INQUIRE_REACHABLE";
    String SHOW_CURRENT_LOCATION = "SHOW_CURRENT_LOCATION";
    String INQUIRE_CHARGING_POWER = "INQUIRE_CHARGING_POWER";
    String CALVERIA_LOOK = "CALVERIA_LOOK";
    String SHOW_PLACE_WITH_OPTIONS = "SHOW_PLACE_WITH_OPTIONS";
    String FILLING_STATION_SUGGESTION = "FILLING_STATION_SUGGESTION";
    String SHOW_ROUTE_OVERVIEW_FOR_ETA = "SHOW_ROUTE_OVERVIEW_FOR_ETA";
    String NAVIGATE_FAVORITE_LOCATION = "NAVIGATE_FAVORITE_LOCATION";
    String SEARCH_FAVORITE_LOCATION = "SEARCH_FAVORITE_LOCATION";
    String CALLING = "CALLING";
    String SHOW_LOCATION_ON_MAP = "SHOW_LOCATION_ON_MAP";
    String SHOW_WAYPOINTS_LIST = "SHOW_WAYPOINTS_LIST";
    String SHOW_WAYPOINT_INFO = "SHOW_WAYPOINT_INFO";
    String SHOW_DESTINATION_INFO = "SHOW_DESTINATION_INFO";
    /**
     * This value has no underscore between DESTINATION and HISTORY, unlike the pattern of the
     * neighbouring names, and it must be matched exactly as written.
     */
    String SHOW_DESTINATIONHISTORY = "SHOW_DESTINATIONHISTORY";
}
