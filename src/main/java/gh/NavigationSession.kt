package gh

import android.content.Context
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.mapview.MapView
import com.here.sdk.navigation.RoutePrefetcher
import com.here.sdk.navigation.VisualNavigator
import com.here.sdk.routing.Route
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngine
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngineOptions
import fh.RouteMode
import fh.RouteRefresher
import hh.MarkerManager
import mg.NavigationMode
import ng.NavigationCallback
import wg.AppState

/**
 * One map/guidance session of the navigation screen (AppState.navigationSession): the HERE
 * visual navigator, the route prefetcher, the dynamic routing engine and the route refresher,
 * with the route layer (MarkerManager) it draws on.
 */
class NavigationSession(val context: Context, val mapView: MapView?, val routeLayer: MarkerManager) {
    var visualNavigator: VisualNavigator? = VisualNavigator()
    var routePrefetcher: RoutePrefetcher? = SDKNativeEngine.getSharedInstance()?.let { RoutePrefetcher(it) }
    var dynamicRoutingEngine: DynamicRoutingEngine? = DynamicRoutingEngine(DynamicRoutingEngineOptions())
    var routeRefresher: RouteRefresher? = RouteRefresher()

    /** Guidance was stopped by the user / reached the goal. */
    var isStopped = false
    var isFinished = false
    /** Page of the navigation screen the session belongs to. */
    var nowPage: NavigationMode? = null
    /** The position left the route (no automatic reroute in this session). */
    var isOffRoute = false

    private var active = false

    /** Camera of the guidance: distance to the position (m) and tilt (degrees). */
    var cameraDistance = 1000.0
        private set
    var cameraTilt = 0.0
        private set
    var cameraMode = RouteMode.DEFAULT
        private set

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean = active

    fun updateCamera(distanceInMeters: Double, tilt: Double, mode: RouteMode) {
        cameraDistance = distanceInMeters
        cameraTilt = tilt
        cameraMode = mode
    }

    /** Shows the guidance route and keeps it as the current route. */
    fun applyRoute(route: Route) {
        AppState.currentRoute = route
        routeLayer.drawRoute(route, true, android.graphics.Color.BLUE)
    }

    /** Stops guidance: the dynamic routing engine and the refresh loop end, the route stays. */
    fun release() {
        dynamicRoutingEngine?.stop()
        routeRefresher?.let { refresher ->
            refresher.refreshRunnable?.let { refresher.handler?.removeCallbacks(it) }
            visualNavigator?.let { RouteRefresher.removeListeners(it) }
        }
        visualNavigator?.setRoute(null)
    }

    /** Releases the session and drops its route from the map. */
    fun dispose() {
        release()
        routeLayer.clear()
        visualNavigator = null
        routePrefetcher = null
        dynamicRoutingEngine = null
        routeRefresher = null
    }

    companion object {
        /** NavigationService's callback for the sessions. */
        var listener: NavigationCallback? = null

        /** Zoom level the map returns to when guidance ends. */
        var zoomLevel = 14
    }
}
