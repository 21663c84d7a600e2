/*
 * Holds the request names that AbsUDEDomain uses as handler map keys. Each value matches the
 * abstract operation it routes to, so "searchPlace" reaches searchPlace.
 */
package calveria.ark.assistant.controller.domain.ude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from compiled classes. Its String fields are implicitly
 * public static final compile-time constants, so they are inlined where they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UDERequestsEnum {
    String CHANGE_WAYPOINT = "changeWaypoint";
    String DESTINATION_ALREADY_ARRIVED = "destinationAlreadyArrived";
    String GET_ADDRESS_BY_TYPE = "getAddressByType";
    String GET_MAX_WAYPOINTS = "getMaxWaypoints";
    String GET_ROUTES = "getRoutes";
    String GET_ROUTE_OPTION = "getRouteOption";
    String GET_SUPPORTED_ROUTE_OPTIONS = "getSupportedRouteOptions";
    String GET_WAYPOINTS = "getWaypoints";
    String INQUIRE_ETADISTANCE = "inquireETADistance";
    String INQUIRE_ETADURATION = "inquireETADuration";
    String INQUIRE_ETATIME = "inquireETATime";
    String IS_NAVIGATING = "isNavigating";
    String SEARCH_PLACE_BY_CATEGORY = "searchPlaceByCategory";
    String SEARCH_PLACE = "searchPlace";
    String SET_MAP_OPTION = "setMapOption";
    String SET_ROUTE_OPTION = "setRouteOption";
    String START_GUIDANCE = "startGuidance";
    String STOP_GUIDANCE = "stopGuidance";
}
