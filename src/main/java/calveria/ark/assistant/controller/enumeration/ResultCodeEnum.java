/*
 * Names the outcome codes as uppercase string constants, each equal to its own name. OK is the
 * only value whose name does not describe a failure, limit or end of interaction. Many codes are
 * close in meaning yet distinct strings, such as UNSUPPORTED, UNSUPPORTED_FROM_AREA and
 * NOT_SUPPORTED_BY_VOICE, so a handler must list every code it means to treat alike.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCodeEnum {
    String OK = "OK";
    String ERROR = "ERROR";
    String UNAVAILABLE = "UNAVAILABLE";
    String TIMEOUT = "TIMEOUT";
    String ABORTED = "ABORTED";
    String DIALOG_END = "DIALOG_END";
    String SESSION_END = "SESSION_END";
    String BUSY = "BUSY";
    /**
     * ALREADY_MIN and ALREADY_MAX form a pair for a value already at one end of its range.
     */
    String ALREADY_MIN = "ALREADY_MIN";
    String ALREADY_MAX = "ALREADY_MAX";
    String NOT_LOGGED_IN = "NOT_LOGGED_IN";
    String NO_SUBSCRIPTION = "NO_SUBSCRIPTION";
    String LANGUAGE_UNSUPPORTED = "LANGUAGE_UNSUPPORTED";
    String MEDIA_PROVIDER_UNAVAILABLE = "MEDIA_PROVIDER_UNAVAILABLE";
    String UNSUPPORTED = "UNSUPPORTED";
    String DEVICE_DISCONNECTED = "DEVICE_DISCONNECTED";
    String ALREADY_EXPECTED = "ALREADY_EXPECTED";
    String REGION_UNAVAILABLE = "REGION_UNAVAILABLE";
    String UNSUPPORTED_FROM_AREA = "UNSUPPORTED_FROM_AREA";
    String FAVORITE_LIST_FULL = "FAVORITE_LIST_FULL";
    /**
     * The value reads "MEDIA_APP_NOT_INSTALL", not "INSTALLED", and must be sent and compared
     * exactly so.
     */
    String MEDIA_APP_NOT_INSTALL = "MEDIA_APP_NOT_INSTALL";
    String OUT_OF_RANGE = "OUT_OF_RANGE";
    String PLAYLIST_UNAVAILABLE = "PLAYLIST_UNAVAILABLE";
    String MEDIA_NOT_FOUND = "MEDIA_NOT_FOUND";
    String NO_COPYRIGHT = "NO_COPYRIGHT";
    String NOT_SUPPORTED_BY_VOICE = "NOT_SUPPORTED_BY_VOICE";
    String NO_ROUTE_GUIDANCE = "NO_ROUTE_GUIDANCE";
    String NO_INTERNET = "NO_INTERNET";
    String SEARCH_BY_LANGUAGE_UNSUPPORTED = "SEARCH_BY_LANGUAGE_UNSUPPORTED";
    String SEARCH_BY_LOCATION_UNSUPPORTED = "SEARCH_BY_LOCATION_UNSUPPORTED";
}
