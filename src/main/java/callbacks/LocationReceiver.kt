package callbacks

import android.location.Location
import android.location.LocationListener
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.navigation.VisualNavigator
import gh.NaviMode
import wg.AppState

/**
 * Takes the device position fixes for the navigation: keeps AppState.currentLocation and, while
 * guidance runs on GPS (NAVI_ON_NORMAL_OFF), feeds each fix to the visual navigator. During a
 * simulated drive (NAVI_OFF_NORMAL_OFF) the simulator feeds the navigator instead.
 */
class LocationReceiver : LocationListener {
    var mode: NaviMode = NaviMode.NAVI_OFF_NORMAL_OFF
        private set
    private var navigator: VisualNavigator? = null

    init {
        AppState.locationReceiver = this
    }

    fun updateMode(mode: NaviMode, navigator: VisualNavigator?) {
        this.mode = mode
        this.navigator = navigator
    }

    override fun onLocationChanged(location: Location) {
        val geo = GeoCoordinates(location.latitude, location.longitude)
        AppState.currentLocation = geo
        if (location.hasSpeed()) AppState.currentSpeed = location.speed.toDouble() * 3.6
        if (mode == NaviMode.NAVI_ON_NORMAL_OFF) {
            navigator?.onLocationUpdated(com.here.sdk.core.Location(geo))
        }
    }
}
