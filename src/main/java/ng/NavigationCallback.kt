package ng

import ah.DistanceFormatter
import android.location.Location
import android.view.View
import com.here.sdk.core.Authentication
import com.here.sdk.core.AuthenticationData
import com.here.sdk.core.AuthenticationError
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import androidx.fragment.app.Fragment
import fh.NavigationCallbacks
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.NavigationService

/**
 * Callbacks of the navigation screen and service, one class switched on kind:
 * 0, 5 route calculated (a new route, or a saved route restored) -> the screen draws it;
 * 1 HERE authentication answered (the screen's map becomes ready, or the error is shown); 2 toolbar back; 3 settings button; 6 map view ready -> map
 * features applied. Built with the service only (kind -1), it takes the guidance session's
 * position updates and route refreshes for NavigationService.
 */
class NavigationCallback(private val target: Any?, private val kind: Int = -1) :
    CalculateRouteCallback, Authentication.Callback, MapView.OnReadyListener, View.OnClickListener {

    override fun onRouteCalculated(routingError: RoutingError?, routes: List<Route>?) {
        val fragment = target as NavigationCallbacks
        if (routingError == null && routes != null && routes.isNotEmpty()) {
            fragment.onRoutesReceived(routes)
        } else {
            val context = (target as Fragment).context ?: return
            fragment.showDialog(DistanceFormatter.getRouteMessage(context, routingError?.name ?: "NO_ROUTE_FOUND"))
        }
    }

    override fun onTokenReceived(error: AuthenticationError?, data: AuthenticationData?) {
        if (error == null) {
            (target as? NavigationFragment)?.onEngineReady()
            return
        }
        val fragment = target as NavigationCallbacks
        val context = (target as Fragment).context ?: return
        fragment.showDialog(DistanceFormatter.getMessage(context, error.name))
    }

    override fun onMapViewReady() {
        (target as NavigationCallbacks).applyMapFeatures()
    }

    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as NavigationCallbacks).handleBack()
            // 3: the settings button has no action of its own on this screen.
        }
    }

    /** Position of the guidance session (kind -1: NavigationService keeps the last one). */
    fun onLocationUpdated(location: Location) {
        if (target is NavigationService) NavigationService.lastLocation = location
    }

    /** The route was refreshed; the service stamps the time of the update. */
    fun onRouteRefreshed() {
        if (target is NavigationService) target.lastUpdateTime = System.currentTimeMillis()
    }
}
