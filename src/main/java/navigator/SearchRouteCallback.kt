package navigator

import ah.DistanceFormatter
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import route.RoutePoint
import wg.AppState

/**
 * Answer to a route request to a searched place (kind 2): the routes go to the screen; when no
 * route comes the previous route and points are put back and the message is shown.
 */
class SearchRouteCallback(
    private val fragment: NavigationFragment,
    private val previousPoints: ArrayList<RoutePoint>,
    private val previousRoute: Route?,
    private val kind: Int
) : CalculateRouteCallback {
    override fun onRouteCalculated(routingError: RoutingError?, routes: List<Route>?) {
        if (routingError == null && routes != null && routes.isNotEmpty()) {
            fragment.onRoutesReceived(routes)
            return
        }
        DistanceFormatter.restoreRoutePoints(previousPoints)
        AppState.currentRoute = previousRoute
        val context = fragment.context ?: return
        fragment.showDialog(DistanceFormatter.getRouteMessage(context, routingError?.name ?: "NO_ROUTE_FOUND"))
    }
}
