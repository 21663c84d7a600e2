package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapView
import com.here.sdk.navigation.LocationSimulator
import com.here.sdk.navigation.LocationSimulatorOptions
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngine
import com.here.time.Duration
import eh.MapController
import fh.NavigationCallbacks
import fh.RouteMode
import fh.RouteRefreshTask
import fh.RouteRefresher
import gh.NaviMode
import java.util.ArrayList
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.RouteDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.NAVI_STATUS
import sg.FavoriteAdapter
import sg.FavoriteItemView
import wg.AppState
import ah.FavoriteStore
import bh.CameraController
import hh.MarkerManager
import ih.MapMarkerManager
import ph.BrandUtils

class NavigationFragment : Fragment(), NavigationCallbacks {
    val logTag: String = NavigationFragment::class.java.simpleName

    enum class ColorScheme { WHITE, BLACK, BIMOTA }
    lateinit var rootView: View
    var fragmentContext: Context? = null
    var application: MyApplication? = null
    lateinit var mapView: MapView
    var presenter: MapController? = null
    var mapController2: MapMarkerManager? = null
    var mapRouteHelper2: MarkerManager? = null
    var navigationManager: CameraController? = null

    lateinit var bottomPanel: ConstraintLayout
    lateinit var headerPanel: ConstraintLayout
    lateinit var contentPanel2: ConstraintLayout
    lateinit var footerProgressBar: ProgressBar
    lateinit var actionText: TextView
    lateinit var detailLayout: LinearLayout
    lateinit var firstRowView: View

    lateinit var favoriteButton: View

    lateinit var headerPanel2: ConstraintLayout
    lateinit var bottomBarLayout2: ConstraintLayout

    lateinit var detailLayout2: ConstraintLayout

    var navigationAlertSheetBehavior: BottomSheetBehavior<View>? = null
    lateinit var loadRunnable: Runnable
    var busy: Boolean = false
    var favoriteAdapters = ArrayList<FavoriteAdapter>()

    var favoriteItemViews = ArrayList<FavoriteItemView>()

    var callbackCount: Int = 0

    lateinit var historyList: RecyclerView

    companion object {

        /**
         * Draws the route markers, starts guidance (or the location simulation) on the
         * current route and keeps the screen on while navigating.
         */
        @JvmStatic
        fun startNavigation(fragment: NavigationFragment) {

            fragment.callbackCount = 0
            val mapRouteHelper2 = fragment.mapRouteHelper2
            val mapController2 = fragment.mapController2
            val startIcon = AppState.startIcon
            if (mapRouteHelper2 != null && mapController2 != null && startIcon != null) {
                if (AppState.routePoints.isEmpty()) {
                    mapRouteHelper2.drawRoute(mapController2, AppState.routePoints, startIcon)
                }
                fragment.releaseResources()
                val routeHelper = fragment.mapRouteHelper2
                if (routeHelper != null) {
                    routeHelper.polylines.forEach { routePolyline ->
                        routeHelper.mapView?.mapScene?.removeMapPolyline(routePolyline)
                    }
                }
                // A one-point list gets only the start marker, because the index 0 branch is
                // checked before lastIndex.
                AppState.routePoints.forEachIndexed { index, point ->
                    val geo = GeoCoordinates(point.latitude, point.longitude)
                    val markers = fragment.mapController2!!
                    when (index) {
                        0 -> markers.addMarker(geo, markers.startMarkerImage, BrandUtils.resolveColor(markers.context, -2147418042), true)
                        AppState.routePoints.lastIndex -> markers.addMarker(geo, markers.endMarkerImage, BrandUtils.resolveColor(markers.context, -2147418060), true)
                        else -> {
                            // Waypoints 1 to 9 each get their own colour resource. Every waypoint
                            // after the ninth shares the fallback colour.
                            val colorRes = when (index) {
                                1 -> -2147418070
                                2 -> -2147418069
                                3 -> -2147418068
                                4 -> -2147418067
                                5 -> -2147418066
                                6 -> -2147418065
                                7 -> -2147418064
                                8 -> -2147418063
                                9 -> -2147418062
                                else -> -2147418071
                            }
                            // If resolveIcon returns null, no marker is drawn for that waypoint.
                            // The start and end points never go through this lookup.
                            markers.resolveIcon(colorRes)?.let {
                                markers.addMarker(geo, markers.waypointImage, it, false)
                            }
                        }
                    }
                }
            }
            AppState.startMarker = AppState.routePoints
            val routeHandle = AppState.startIcon?.routeHandle
            // The handle is persisted only when there is a current route that carries a route
            // handle. Otherwise the RouteDao update is skipped.
            val handle = if (AppState.startIcon != null && routeHandle != null) routeHandle.handle else null
            handle?.let { RouteDao().update(it) }
            fragment.application!!.navigationActive = true
            AppState.currentMarker = false
            AppState.navigating = true

            // Start new navigation with given route.
            val mapFragmentHelper = AppState.mapFragmentHelper!!
            // Precondition: AppState.startIcon, AppState.mapFragmentHelper and
            // fragment.application must already be set, or the non-null assertions throw.
            val route = AppState.startIcon!!
            val wasSimulating = AppState.wasSimulating
            val startGeoCoordinates = route.geometry.vertices[0]
            // The HERE prefetcher radius is in metres, so map data is prefetched 2000 m around the
            // route's first vertex.
            mapFragmentHelper.routePrefetcher?.prefetchAroundLocationWithRadius(startGeoCoordinates, 2000.0)
            val navigator = mapFragmentHelper.visualNavigator
            if (navigator != null) {
                mapFragmentHelper.routePrefetcher?.prefetchAroundRouteOnIntervals(navigator)
            }
            mapFragmentHelper.visualNavigator?.setRoute(route)

            AppState.navigating = true
            if(AppState.latLngs)
                mapFragmentHelper.updateCamera(100.0, 90.0, RouteMode.DEFAULT)
            else
                mapFragmentHelper.updateCamera(1000.0, 0.0, RouteMode.DEFAULT)

            // Any running simulator is stopped before a new one is built, so two simulators never
            // feed the navigator at once.
            if(wasSimulating){

                AppState.locationReceiver?.updateMode(NaviMode.NAVI_OFF_NORMAL_OFF, mapFragmentHelper.visualNavigator)
                (AppState.favoriteStore?.simulator as LocationSimulator?)?.stop()
                val simulatorHolder = AppState.favoriteStore
                if (simulatorHolder != null) {
                    val locationListener = mapFragmentHelper.visualNavigator!!
                    (simulatorHolder.simulator as LocationSimulator?)?.stop()
                    val options = LocationSimulatorOptions()
                    options.speedFactor = AppState.simulationSpeedFactor
                    // At 500 ms the simulator reports two positions per second of simulated
                    // driving, at the configured speed factor.
                    options.notificationInterval = Duration.ofMillis(500L)
                    val simulator: LocationSimulator = try {
                        // The previously simulated route takes precedence when reuse is on.
                        // AppState.simulatedRoute is then replaced with the new route, so the next
                        // reuse starts from this one.
                        if (AppState.reuseSimulatedRoute) {
                            // Continue on the previously simulated route if there is one.
                            val locationSimulator = if (AppState.simulatedRoute != null) {
                                LocationSimulator(AppState.simulatedRoute!!, options)
                            } else {
                                LocationSimulator(route, options)
                            }
                            AppState.simulatedRoute = route
                            locationSimulator
                        } else {
                            LocationSimulator(route, options)
                        }
                    } catch (e: InstantiationErrorException) {
                        // A failed simulator construction aborts startNavigation with an unchecked
                        // exception. The navigator has already been given the route at that point.
                        throw RuntimeException("Initialization of LocationSimulator failed: " + e.error.name)
                    }
                    // The visual navigator is the listener, so simulated positions drive guidance
                    // exactly as real ones would.
                    simulator.setListener(locationListener)
                    // The simulator is stored before it starts, so later stop calls through
                    // favoriteStore reach it.
                    simulatorHolder.simulator = simulator
                    simulator.start()
                }

            }
            else{

                (AppState.favoriteStore?.simulator as LocationSimulator?)?.stop()
                AppState.locationReceiver?.updateMode(NaviMode.NAVI_ON_NORMAL_OFF, mapFragmentHelper.visualNavigator)
            }
            AppState.distanceTravelled = 0.0

            if (mapFragmentHelper.routeRefresher != null) {
                // Listeners are removed before being added again, so repeated starts do not
                // register them twice on the navigator.
                RouteRefresher.removeListeners(mapFragmentHelper.visualNavigator!!)
            }
            mapFragmentHelper.routeRefresher?.addListeners(mapFragmentHelper.visualNavigator!!)
            mapFragmentHelper.applyRoute(route)
            try {
                mapFragmentHelper.dynamicRoutingEngine?.start(route, FavoriteStore(mapFragmentHelper))
            } catch (e: DynamicRoutingEngine.StartException) {
                // A start failure of the dynamic routing engine is rethrown unchecked and ends the
                // rest of the setup.
                throw RuntimeException("Start of DynamicRoutingEngine failed. Is the RouteHandle missing?")
            }
            val refresher = mapFragmentHelper.routeRefresher
            if (refresher != null) {
                // The handler and refresh task are created only once and reused on later starts.
                // Posting runs the first refresh on the main thread.
                if (refresher.handler == null) {
                    refresher.handler = Handler(Looper.getMainLooper())
                }
                if (refresher.refreshRunnable == null) {
                    refresher.refreshRunnable = RouteRefreshTask(0, refresher)
                }
                refresher.handler!!.post(refresher.refreshRunnable!!)
            }

            // Keep the screen on while navigating.
            val window: Window? = fragment.activity?.window
            // The fragment must be attached to an activity here, or the window assertion throws.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            val status = NAVI_STATUS.NAVI
            val app = MyApplication.instance
            // Both branches post the same NAVI status.
            if (AppState.navigating) {
                app.naviStatusLiveData?.let { it.status.k(status) }
            } else {
                app.naviStatusLiveData?.let { it.status.k(status) }
            }
        }
    }

}
