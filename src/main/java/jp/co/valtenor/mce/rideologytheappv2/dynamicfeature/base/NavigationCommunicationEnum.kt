/*
 * String constants naming commands for the navigation feature, grouped under a @StringDef
 * annotation so lint flags any String marked with it that is not one of the fifteen listed values.
 * Each constant's value equals its own name, so a command kept as plain text can be matched back
 * by string equality.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base

import androidx.annotation.StringDef

/**
 * ナビゲーション機能向けの使用命令リスト
 */

@StringDef(
    NavigationCommunicationEnum.UNKNOWN,
    NavigationCommunicationEnum.SEARCH_PLACE,
    NavigationCommunicationEnum.GET_MAX_WAYPOINTS,
    NavigationCommunicationEnum.CHANGE_WAYPOINT,
    NavigationCommunicationEnum.GET_WAYPOINTS,
    NavigationCommunicationEnum.START_GUIDANCE,
    NavigationCommunicationEnum.STOP_GUIDANCE,
    NavigationCommunicationEnum.DESTINATION_ALREADY_ARRIVED,
    NavigationCommunicationEnum.IS_NAVIGATING,
    NavigationCommunicationEnum.INQUIRE_ETA_DISTANCE,
    NavigationCommunicationEnum.INQUIRE_ETA_TIME,
    NavigationCommunicationEnum.INQUIRE_ETA_DURATION,
    NavigationCommunicationEnum.SEARCH_PLACE_BY_CATEGORY,
    NavigationCommunicationEnum.GET_ADDRESS_BY_TYPE,
    NavigationCommunicationEnum.GET_ROUTES
)
/**
 * With SOURCE retention the check exists only for lint and the compiler, and nothing of it is
 * visible at runtime.
 */
@Retention(AnnotationRetention.SOURCE)

annotation class NavigationCommunicationEnum {
    companion object {

        const val UNKNOWN = "UNKNOWN"
        const val SEARCH_PLACE = "SEARCH_PLACE"
        const val GET_MAX_WAYPOINTS = "GET_MAX_WAYPOINTS"
        const val CHANGE_WAYPOINT = "CHANGE_WAYPOINT"
        const val GET_WAYPOINTS = "GET_WAYPOINTS"
        const val START_GUIDANCE = "START_GUIDANCE"
        const val STOP_GUIDANCE = "STOP_GUIDANCE"
        const val DESTINATION_ALREADY_ARRIVED = "DESTINATION_ALREADY_ARRIVED"
        const val IS_NAVIGATING = "IS_NAVIGATING"
        const val INQUIRE_ETA_DISTANCE = "INQUIRE_ETA_DISTANCE"
        const val INQUIRE_ETA_TIME = "INQUIRE_ETA_TIME"
        const val INQUIRE_ETA_DURATION = "INQUIRE_ETA_DURATION"
        const val SEARCH_PLACE_BY_CATEGORY = "SEARCH_PLACE_BY_CATEGORY"
        const val GET_ADDRESS_BY_TYPE = "GET_ADDRESS_BY_TYPE"
        const val GET_ROUTES = "GET_ROUTES"
    }
}
