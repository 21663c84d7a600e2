package wg

import ah.FavoriteStore
import callbacks.LocationReceiver
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.routing.Route
import gh.NavigationSession
import hh.MarkerManager
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavLocationData
import location.LocationSource
import route.RoutePoint

/**
 * Navigation state shared by NavigationService, NavigationFragment and the navigation settings.
 * It outlives the fragment (the service keeps one instance alive), so a route or guidance in
 * progress survives the screen being recreated. The settings switches read and write the
 * guidance options here.
 */
class AppState {
    companion object {
        /** Created by NavigationService.onCreate once; kept when the service is recreated. */
        var instance: AppState? = null

        /** Navigation side of the feature bridge (voice -> navigation messages). */
        val bridge = NavigationBridge()

        // --- HERE helpers of the current map/guidance session ---
        var navigationSession: NavigationSession? = null
        val navigationHelper: NavigationSession? get() = navigationSession
        val currentSession: NavigationSession? get() = navigationSession
        var mapHelper: MarkerManager? = null

        // --- stores ---
        val favoriteStore = FavoriteStore()
        var favoriteItems: ArrayList<FavLocationData> = ArrayList()
        var alertItems: ArrayList<Any> = ArrayList()

        // --- location ---
        var currentLocation: GeoCoordinates? = null
        val locationProvider: LocationSource? get() = LocationSource.instance
        var locationReceiver: LocationReceiver? = null
        var currentSpeed: Double? = null

        // --- route ---
        var routePoints: ArrayList<RoutePoint> = ArrayList()
        var startMarker: ArrayList<RoutePoint> = ArrayList()
        var waypoints: ArrayList<RoutePoint> = ArrayList()
        var origin: RoutePoint? = null
        var destination: RoutePoint? = null
        var currentRoute: Route? = null
        /** The route guidance runs on (the calculated route of the current session). */
        val startIcon: Route? get() = currentRoute
        var simulatedRoute: Route? = null
        var remainingDistance: Double? = null
        var distanceTravelled = 0.0
        var distanceTraveled: Double
            get() = distanceTravelled
            set(value) { distanceTravelled = value }

        // --- guidance flags ---
        var navigating = false
        @JvmField var isNavigating = false
        var isRouting = false
        var isCalculating = false
        var isTracking = false
        var isRunning = false
        var routeCancelled = false
        var currentMarker = false
        var navigationFlag = false
        var isRouteRestorePending = false
        var isMapVisible = false
        var isMapInitialized = false
        var isDownloadDialogShowing = false
        val isActive: Boolean get() = instance != null
        val isStarted: Boolean get() = navigating
        val isGuiding: Boolean get() = navigating && !wasSimulating
        val isNavigationStarted: Boolean get() = navigating
        val isGuidanceStarted: Boolean get() = navigating
        val isGuidanceMode: Boolean get() = isNavigating
        val isRouteActive: Boolean get() = currentRoute != null
        val isOffRoute: Boolean get() = navigationSession?.isOffRoute ?: false
        val isReady: Boolean get() = isMapInitialized
        val isLocked: Boolean get() = isTracking
        val canShowDialog: Boolean get() = !isDownloadDialogShowing
        /** Guidance on the location simulator instead of GPS. */
        var wasSimulating = false
        var reuseSimulatedRoute = false
        var simulationSpeedFactor = 1.0
        /** Tilted (3D) camera during guidance. */
        var latLngs = true
        var cameraMode = 0
        var isOverlayEnabled = false
        var isDebugMode = false

        // --- settings (navigation setting screen) ---
        var trafficInfo = true
        var colorCodeSpeedEnabled = false
        var trafficRouteEnabled = false
        var voiceConversationOn = false
        var exceedSpeedLimitEnabled = false
        var speedLimitValue = 0
        var speedUnit = "km/h"

        /** Last dialog state sent by the voice assistant (VoiceState values). */
        var voiceState = state.VoiceState.NO_DIALOG.value

        // --- database holders (favorite locations) ---
        val appDatabase: DaoRef get() = DaoRef(favoriteStore.favoriteLocationDao)
        val databaseHolder: Lazy<Any?> = lazy { favoriteStore.favoriteLocationDao }
    }

    /** Carries the favorite-location dao as its tag. */
    class DaoRef(val tag: Any?)
}
