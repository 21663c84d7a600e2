package fh

import android.os.Handler
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.navigation.VisualNavigator
import ng.NavigationCallback
import wg.AppState

/**
 * Follows the guidance route: on each refresh (RouteRefreshTask, every second) it works out the
 * remaining distance and time from the current position along the route's geometry, keeps them
 * in AppState and tells the screen; within ARRIVAL_METERS of the goal guidance ends.
 */
class RouteRefresher {
    var listener: NavigationCallbacks? = null
    var handler: Handler? = null
    var refreshRunnable: Runnable? = null
    private var navigator: VisualNavigator? = null

    /** Follows the route of this navigator. */
    fun addListeners(navigator: VisualNavigator) {
        this.navigator = navigator
        navigators.add(navigator)
    }

    /** One refresh; true while guidance goes on (the task posts the next one). */
    fun refresh(): Boolean {
        val route = navigator?.route ?: return false
        val position = AppState.currentLocation ?: return true
        val vertices = route.geometry.vertices
        if (vertices.isEmpty()) return false
        val remaining = remainingMeters(vertices, position)
        AppState.remainingDistance = remaining
        val total = route.lengthInMeters.toDouble()
        val seconds = if (total > 0) (route.duration.seconds * (remaining / total)).toLong() else 0L
        listener?.onRouteProgress(remaining, seconds)
        refreshListener?.onRouteRefreshed()
        if (remaining <= ARRIVAL_METERS) {
            AppState.navigating = false
            AppState.navigationSession?.isFinished = true
            listener?.onDestinationReached()
            return false
        }
        return true
    }

    companion object {
        const val ARRIVAL_METERS = 20.0
        const val INTERVAL_MS = 1000L

        /** NavigationService's callback, told of every refresh. */
        var refreshListener: NavigationCallback? = null

        private val navigators = ArrayList<VisualNavigator>()

        fun removeListeners(navigator: VisualNavigator) {
            navigators.remove(navigator)
        }

        /**
         * Distance along the polyline from the position: to the end of the segment nearest to
         * it, then the rest of the segments.
         */
        fun remainingMeters(vertices: List<GeoCoordinates>, position: GeoCoordinates): Double {
            if (vertices.size == 1) return position.distanceTo(vertices[0])
            var nearest = 0
            var best = Double.MAX_VALUE
            for (i in 0 until vertices.size - 1) {
                val d = position.distanceTo(vertices[i]) + position.distanceTo(vertices[i + 1]) -
                    vertices[i].distanceTo(vertices[i + 1])
                if (d < best) {
                    best = d
                    nearest = i
                }
            }
            var remaining = position.distanceTo(vertices[nearest + 1])
            for (i in nearest + 1 until vertices.size - 1) remaining += vertices[i].distanceTo(vertices[i + 1])
            return remaining
        }
    }
}
