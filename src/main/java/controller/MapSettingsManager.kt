package controller

import android.content.Context
import com.here.sdk.mapview.MapView

/**
 * Map display settings of the navigation map (the "trafficInfo" choice of the navigation
 * settings): traffic flow shown or hidden on the map scene.
 */
class MapSettingsManager(val context: Context?, val mapView: MapView?) {
    var trafficInfo = true

    /** Traffic flow currently shown on the map. */
    var trafficShown = false
        private set

    fun showTraffic() {
        mapView?.mapScene?.enableFeatures(hashMapOf("traffic flow" to "traffic flow with free flow"))
        trafficShown = true
    }

    fun hideTraffic() {
        mapView?.mapScene?.disableFeatures(listOf("traffic flow"))
        trafficShown = false
    }
}
