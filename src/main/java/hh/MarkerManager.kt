package hh

import android.content.Context
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.Waypoint
import ih.MapMarkerManager
import route.RoutePoint
import wg.AppState

/**
 * Route layer of the navigation map: calculates routes through the waypoints, draws them as polylines and puts the start, waypoint and goal
 * markers on them.
 */
class MarkerManager(val context: Context, val mapView: MapView?) {
    /** Polylines of the routes on the map. */
    val polylines = ArrayList<MapPolyline>()

    /** Set while a new route is being calculated, so its markers are put when it arrives. */
    var routeUpdatePending = false

    private val routingEngine: RoutingEngine = RoutingEngine()

    /** Calculates routes through the waypoints (avoid-* options of the route settings). */
    fun calculateRoutes(waypoints: List<Waypoint>, callback: CalculateRouteCallback) {
        routeUpdatePending = true
        routingEngine.calculateRoute(waypoints, routeOptions(), callback)
    }

    /**
     * Calculates the saved route again (by its handle) through the current waypoints; without
     * two waypoints the callback gets INVALID_PARAMETER.
     */
    fun route(routeHandle: String?, callback: CalculateRouteCallback) {
        val waypoints = AppState.routePoints.map { Waypoint(GeoCoordinates(it.latitude, it.longitude)) }
        if (routeHandle.isNullOrEmpty() || waypoints.size < 2) {
            callback.onRouteCalculated(RoutingError.INVALID_PARAMETER, null)
            return
        }
        calculateRoutes(waypoints, callback)
    }

    private fun routeOptions(): CarOptions {
        // The route settings' avoid-* choices (DistanceFormatter) have no counterpart in the
        // stand-in's CarOptions, whose routes are straight segments.
        return CarOptions()
    }

    /** Draws a route; [clearFirst] removes the routes drawn before. */
    fun drawRoute(route: Route, clearFirst: Boolean, color: Int) {
        drawRoute(route, clearFirst, Color.valueOf(color))
    }

    /** Draws a route in a colour of the theme; [clearFirst] removes the routes drawn before. */
    fun drawRoute(route: Route, clearFirst: Boolean, argb: Color) {
        if (clearFirst) clear()
        val polyline = MapPolyline(route.geometry, 20.0, argb)
        mapView?.mapScene?.addMapPolyline(polyline)
        polylines.add(polyline)
    }

    /**
     * Draws the planned route points: the route itself when one was calculated, and the start,
     * waypoint and goal markers.
     */
    fun drawRoute(markers: MapMarkerManager?, points: List<RoutePoint>, route: Route?) {
        if (route != null) drawRoute(route, true, android.graphics.Color.BLUE)
        if (markers != null && points.isNotEmpty()) addRouteMarkers(markers, points, route)
    }

    /** Start, waypoint and goal markers of the route's points. */
    fun addRouteMarkers(markers: MapMarkerManager?, points: List<RoutePoint>, route: Route?) {
        if (markers == null) return
        points.forEachIndexed { index, point ->
            val geo = GeoCoordinates(point.latitude, point.longitude)
            val image = when (index) {
                0 -> markers.startMarkerIcon
                points.lastIndex -> markers.endMarkerIcon
                else -> markers.waypointMarkerIcon
            }
            val marker = markers.addMarker(geo, image, 0, index == 0 || index == points.lastIndex)
            when (index) {
                0 -> markers.routeStartMarker = marker
                points.lastIndex -> markers.routeEndMarker = marker
                else -> markers.waypointMarker = marker
            }
        }
    }

    /** Removes the drawn routes. */
    fun clear() {
        for (polyline in polylines) mapView?.mapScene?.removeMapPolyline(polyline)
        polylines.clear()
    }
}
