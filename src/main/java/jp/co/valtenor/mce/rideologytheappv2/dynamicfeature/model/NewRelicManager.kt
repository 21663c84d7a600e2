/*
 * Records custom New Relic events, all of type NAVI, and writes a debug log line for each one. The
 * three public senders differ only in the event name they pass; the caller's attribute map is
 * forwarded unchanged. The ATTRIBUTE constants are public keys that callers can use in those maps.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class NewRelicManager {
  companion object {
    private const val TAG = "NewRelicManager"

    private const val EVENT_NAME_FAV_NUM = "Number of waypoints"
    private const val EVENT_NAME_HOME_NUM = "Number of favorites on the route"
    private const val EVENT_NAME_OFFICE_NUM = "Number of registered favorites"

    private const val EVENT_TYPE_NAVI = "NAVI"

    const val ATTRIBUTE_WAYPOINT: String = "waypoints"
    const val ATTRIBUTE_HOME: String = "home"
    const val ATTRIBUTE_OFFICE: String = "office"
    const val ATTRIBUTE_FAV: String = "favorite"

    /**
     * Records the event first and then logs the same type, name and attributes under TAG.
     */
    private fun send(
      eventType: String,
      eventName: String,
      eventAttributes: Map<String, Int>
    ) {
      NewRelic.recordCustomEvent(
        eventType,
        eventName,
        eventAttributes
      )
      LogInstrumentation.d(
        TAG,
        "send: eventType:$eventType eventName:$eventName eventAttributes:$eventAttributes"
      )
    }

    /**
     * Sent under the event name "Number of waypoints".
     */
    fun sendNumberOfWayPoint(
      eventAttributes: Map<String, Int>
    ) {
      send(EVENT_TYPE_NAVI, EVENT_NAME_FAV_NUM, eventAttributes)
    }

    /**
     * Sent under the event name "Number of favorites on the route".
     */
    fun sendNumberOfFavInRoute(
      eventAttributes: Map<String, Int>
    ) {
      send(EVENT_TYPE_NAVI, EVENT_NAME_HOME_NUM, eventAttributes)
    }

    /**
     * Sent under the event name "Number of registered favorites".
     */
    fun sendNumberOfRegisteredFav(
      eventAttributes: Map<String, Int>
    ) {
      send(EVENT_TYPE_NAVI, EVENT_NAME_OFFICE_NUM, eventAttributes)
    }
  }
}
