package camera

import com.here.sdk.core.GeoCoordinates
import wg.AppState

/**
 * Camera of the navigation map: the point it looks at and its mode (AppState.cameraMode:
 * 0 free, 1 following the position). With no target yet it looks at the current location.
 */
class MapCamera {
    var target: GeoCoordinates? = null
        private set
    var mode = 0
        private set

    fun centerOn(latitude: Double, longitude: Double) {
        target = GeoCoordinates(latitude, longitude)
    }

    /** The point the camera looks at: the target, else the current location, else 0,0. */
    fun currentPosition(): GeoCoordinates =
        target ?: AppState.currentLocation ?: GeoCoordinates(0.0, 0.0)

    fun applyCameraMode(cameraMode: Int) {
        mode = cameraMode
        if (cameraMode == 1) AppState.currentLocation?.let { target = it }
    }
}
