package routecallbacks

import ah.DistanceFormatter
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import kotlin.jvm.internal.Ref
import route.RoutePoint
import wg.AppState

/**
 * Answer to a route request from the current location: the routes go to the screen. When no
 * route comes, the message is shown and, if a running guidance was ended for this request
 * ([changed]), its route and points are put back and guidance is stopped.
 */
class RouteCallback(
    private val fragment: NavigationFragment,
    private val changed: Ref.BooleanRef,
    private val previousPoints: ArrayList<RoutePoint>,
    private val previousRoute: Route?
) : CalculateRouteCallback {
    override fun onRouteCalculated(routingError: RoutingError?, routes: List<Route>?) {
        if (routingError == null && routes != null && routes.isNotEmpty()) {
            fragment.onRoutesReceived(routes)
            return
        }
        val context = fragment.context ?: return
        fragment.showDialog(DistanceFormatter.getRouteMessage(context, routingError?.name ?: "NO_ROUTE_FOUND"))
        if (changed.element) {
            DistanceFormatter.restoreRoutePoints(previousPoints)
            AppState.currentRoute = previousRoute
            fragment.stopNavigation()
        }
    }
}
