package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.view.VelocityTracker
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e2
import androidx.recyclerview.widget.k0_2
import androidx.recyclerview.widget.m0_2
import appstate.AppState
import camera.MapCamera
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.c_2
import com.here.sdk.mapview.MapView
import favorite.FavLocationData
import favorite.FavoriteAdapter
import format.DistanceFormatter
import java.util.ArrayDeque
import java.util.ArrayList
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.STATUS
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.RouteDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.NAVI_STATUS
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import logging.NaviLogger
import mapstate.MapStateHolder
import marker.MarkerManager
import nav.PermissionUtils
import navicore.NavigationCallbacks
import place.NavigationItem
import route.RoutePoint
import state.NavigationMode
import state.VoiceState

open class NavigationFragment : Fragment(), NavigationCallbacks {
    var routeSession: FavLocationData? = null
    var iconView: ImageView? = null
    var itemTouchHelper2: m0_2? = null
    var contentView: View? = null
    var deferredAction: Runnable? = null
    var isRefreshing = false
    var handler2: Handler? = null
    var dialogShown = false
    var mapController: MapCamera? = null
    var backButton: ImageView? = null
    var mapRouteHelper2: MarkerManager? = null
    var lastClickTime = 0L
    var bottomView: View? = null
    var application: MyApplication? = null
    var headerLayout: ConstraintLayout? = null
    var isDayMode = false
    var overlayView: View? = null
    var isNightMode = false
    var adapter: MapStateHolder? = null
    var searchView: CustomSearchView? = null
    var startFromCurrentLocation = false
    var bottomBarLayout: LinearLayout? = null
    var addButton: ImageView? = null
    var isExpanded2 = false
    var bottomPanel: ConstraintLayout? = null
    var mContext: Context? = null
    var contentPanel: ConstraintLayout? = null
    var detailLayout: ConstraintLayout? = null
    var mapView: MapView? = null
    var editMode = false
    var actionText: TextView? = null
    var iconMore: ImageView? = null
    var selectedPlace: NavigationItem? = null
    var iconPlay: ImageView? = null
    var recyclerView: RecyclerView? = null
    var contentCard: ConstraintLayout? = null
    var toolbarFragment: ToolbarFragment? = null
    var favoriteAdapter: FavoriteAdapter? = null
    var spotAdapter: FavoriteAdapter? = null
    var layoutFooterBar: ConstraintLayout? = null
    var placesAdapter: FavoriteAdapter? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var destText: TextView? = null
    var modeHistory: ArrayDeque<NavigationMode> = ArrayDeque()
    var isMapInitialized = false
    val favoriteItems = ArrayList<Any>()
    var currentIndex = 0
    var alertItems: ArrayList<Any>? = null
    val eventQueue = ArrayDeque<ArrayList<RoutePoint>>()

    fun addSelectedPlaceToRoute() {
        if (mapRouteHelper2 == null) {
            mapRouteHelper2 = MarkerManager(mContext!!, mapView!!)
        }
        // Prefer the route coordinates of the selected place, then its own coordinates
        val latitude = if (selectedPlace!!.routeLatitude.isNotBlank()) {
            selectedPlace!!.routeLatitude
        } else if (selectedPlace!!.latitude.isNotBlank()) {
            selectedPlace!!.latitude
        } else {
            ""
        }
        val longitude = if (selectedPlace!!.routeLongitude.isNotBlank()) {
            selectedPlace!!.routeLongitude
        } else if (selectedPlace!!.longitude.isNotBlank()) {
            selectedPlace!!.longitude
        } else {
            ""
        }
        // If either coordinate is blank, nothing changes and currentIndex keeps its value.
        if (longitude.isBlank() || latitude.isBlank()) return

        // The old list is kept and a fresh one is installed, so the branches below read the old
        // points while building the new route.
        val previousPoints = AppState.routePoints
        AppState.routePoints = ArrayList()
        // AppState.currentLocation is used only while a navigation session exists. Otherwise the
        // map camera position stands in for it.
        val currentLocation = if (AppState.navigationSession != null) AppState.currentLocation else null
        val currentLocationLabel = mContext!!.resources.getString(R.string.route_setting_current_location)
        // A negative currentIndex means no slot is chosen, so the place is added rather than
        // replacing an existing point.
        if (currentIndex < 0) {
            if (!startFromCurrentLocation) {
                // With two or more points the place goes before the original second point, so [A,
                // B, C] becomes [A, P, B, C]. With fewer points it is appended, so [A] becomes [A,
                // P] and an empty list becomes [P].
                if (previousPoints.size >= 2) {
                    // Insert the place as the second point
                    previousPoints.forEachIndexed { index, point ->
                        if (index == 1) {
                            AppState.routePoints.add(
                                RoutePoint(getCurrentLocationLabel(this), latitude.toDouble(), longitude.toDouble())
                            )
                        }
                        AppState.routePoints.add(point)
                    }
                } else {
                    // This reuses the old list object as the route instead of the fresh one
                    // created above.
                    AppState.routePoints = previousPoints
                    previousPoints.add(
                        RoutePoint(getCurrentLocationLabel(this), latitude.toDouble(), longitude.toDouble())
                    )
                }
            } else {
                // Starting from the current location discards the previous points, so the route is
                // always [current location, place].
                if (currentLocation != null) {
                    AppState.routePoints.add(
                        RoutePoint(currentLocationLabel, currentLocation.latitude, currentLocation.longitude)
                    )
                } else {
                    AppState.routePoints.add(
                        RoutePoint(
                            currentLocationLabel,
                            mapController!!.currentPosition().latitude,
                            mapController!!.currentPosition().longitude
                        )
                    )
                }
                AppState.routePoints.add(
                    RoutePoint(getCurrentLocationLabel(this), latitude.toDouble(), longitude.toDouble())
                )
            }
            eventQueue.add(AppState.routePoints)
        } else {
            // With an index but no previous points, this leaves and resets the index without
            // calculating a route.
            if (previousPoints.isNullOrEmpty()) {
                goBack()
                currentIndex = -1
                return
            }
            // Refresh the current location entry with the latest position
            previousPoints.forEachIndexed { index, _ ->
                if (previousPoints[index].name == currentLocationLabel) {
                    previousPoints[index] =
                        RoutePoint(currentLocationLabel, currentLocation!!.latitude, currentLocation.longitude)
                }
            }
            // currentIndex equal to size + 1 means insert before the last point. With [A, B, C]
            // and currentIndex 4, the loop runs for indices 0..3 and yields [A, B, P, C], because
            // index 2 takes the place and the rest copy in order.
            if (currentIndex == previousPoints.size + 1) {
                // Insert the place before the last point
                var sourceIndex = 0
                for (index in 0..previousPoints.size) {
                    if (index == previousPoints.size - 1) {
                        // The place is added only while currentIndex is at most 12, so the
                        // previous list holds at most 11 points. Beyond that the points are copied
                        // unchanged and the route is still recalculated.
                        if (currentIndex <= 12) {
                            AppState.routePoints.add(
                                RoutePoint(getCurrentLocationLabel(this), latitude.toDouble(), longitude.toDouble())
                            )
                        }
                    } else {
                        AppState.routePoints.add(previousPoints[sourceIndex])
                        sourceIndex++
                    }
                }
                // On the route page the new list goes to the history. Otherwise it is queued, as
                // the same list object, on eventQueue.
                if (getCurrentPage() == NavigationMode.ROUTE) {
                    pushHistory(AppState.routePoints)
                } else {
                    eventQueue.add(AppState.routePoints)
                }
            } else {
                // Replace the point at the current index with the place
                previousPoints.forEachIndexed { index, point ->
                    if (index == currentIndex) {
                        AppState.routePoints.add(
                            RoutePoint(getCurrentLocationLabel(this), latitude.toDouble(), longitude.toDouble())
                        )
                    } else {
                        AppState.routePoints.add(point)
                    }
                }
                pushHistory(AppState.routePoints)
            }
        }
        // The index is reset only on paths that reach here, so the next call appends by default.
        currentIndex = -1
        startFromCurrentLocation = false
        calculateRoute()
    }

    fun updateVoiceIcon() {
        // While navigating, the icon is always refreshed, because the expanded flag is cleared.
        if (AppState.isNavigating) {
            isExpanded2 = false
        }
        if (!isExpanded2 && MyApplication.instance.applicationContext != null) {
            val permissionsGranted = c_2.d(
                MyApplication.instance.applicationContext,
                PermissionUtils.getPermissions(MyApplication.instance.applicationContext)
            )
            // Icon states are 3 when permissions are missing or the status is unrecognized. They
            // are 0 when idle or listening for the wake word, 1 when listening for a command, and
            // 2 when processing.
            if (AppState.isActive) {
                // Check Permission
                if (!permissionsGranted) {
                    toolbarFragment?.setVoiceIconState(3)
                } else {
                    // Check Status
                    val status = AppState.voiceState
                    if (status == VoiceState.IDLE.value || status == VoiceState.LISTENING_WUW.value) {
                        toolbarFragment?.setVoiceIconState(0)
                    } else if (status == VoiceState.LISTENING_CMD.value) {
                        toolbarFragment?.setVoiceIconState(1)
                    }  else if (status == VoiceState.PROCESSING.value){
                        toolbarFragment?.setVoiceIconState(2)
                    } else {
                        toolbarFragment?.setVoiceIconState(3)
                    }
                }
            }
        }
    }

    fun startItemSwipe(viewHolder: e2) {
        // Without a touch helper no drag starts.
        val helper = itemTouchHelper2 ?: return

        val recyclerView2 = helper.r
        // Only start when the movement flags allow dragging and the item belongs to this list
        if ((k0_2.b(196611, recyclerView2.layoutDirection) and 0xff0000) != 0 &&
            viewHolder.itemView.parent == recyclerView2
        ) {
            helper.t?.recycle() // Clean old one safely
            // The previous tracker is recycled before a new one is obtained, so only one is held.
            helper.t = VelocityTracker.obtain()

            helper.i = 0f
            helper.h = 0f

            helper.s(viewHolder, 2) // ACTION_STATE_DRAG
        }
    }

    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        // Clicks within 2000 ms of the last accepted click are rejected. Rejected taps do not move
        // lastClickTime, so the window is not extended.
        if (now - lastClickTime < 2000L) {
            return false
        }
        lastClickTime = now
        return true
    }

    fun checkNetwork(isShow: Boolean): Boolean {
        mContext?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            var isConnected = false
            if (activeNetwork != null) {
                // Both capabilities are required. VALIDATED means the system has confirmed that
                // the network actually reaches the internet.
                isConnected = activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            if (isShow && !isConnected) {
                val message = DistanceFormatter.getMessage(it, "OFFLINE")
                showDialog(message)
            }
            return isConnected
        }
        // With no context this returns false and shows no dialog.
        return false
    }

    fun stopNavigation() {
        isRefreshing = true
        AppState.isNavigating = false
        applyPage(this@NavigationFragment, NavigationMode.DEFAULT)
        dialogShown = true
    }

    fun checkLocationPermission(isShow: Boolean): Boolean {
        if (application == null ) {
            application = MyApplication.instance
        }
        // The application-level permission check gates the location permission check.
        val isLocationEnable = if (!application!!.hasPermission()) {
            false
        } else {
            c_2.d(mContext, PermissionUtils.getLocationPermissions(mContext))
        }
        if (isShow && !isLocationEnable) {
            showDialog(getString(R.string.permission_location_service_disable))
        }
        return isLocationEnable
    }

    fun clearRouteData(isOnePage: Boolean) {
        AppState.mapHelper?.clear()
        AppState.routePoints = ArrayList()
        AppState.waypoints = ArrayList()
        AppState.isNavigating = false
        if (MyApplication.instance.isGuidanceOn) {
            val logger = NaviLogger()
            logger.log("", 3, 1, 0)
        }
        AppState.origin = null
        AppState.destination = null
        routeSession = null
        val database = RouteDao()
        database.delete()
        // This reads isNightMode before it is reset further down, so the order matters.
        if (!isNightMode) {
            MyApplication.instance.updateStatus(STATUS.PENDING)
            val naviStatus = NAVI_STATUS.NORMAL
            if (AppState.isNavigating) {
                MyApplication.instance.naviStatusLiveData?.status?.k(naviStatus)
            } else {
                MyApplication.instance.naviStatusLiveData?.status?.k(naviStatus)
            }
        }
        // The session is marked stopped only when a location is known, the rider is not off route,
        // and the caller passed isOnePage.
        if (AppState.currentLocation != null && !AppState.isOffRoute && isOnePage) {
            AppState.navigationSession?.isStopped = true
        }
        isNightMode = false
        MyApplication.instance.isPaused = false
        AppState.isRunning = false
        currentIndex = -1
        isDayMode = false
        mapController?.applyCameraMode(AppState.cameraMode)
    }

    fun isRouteAllowed(): Boolean {
        if (application == null) {
            application = MyApplication.instance
        }
        if (AppState.isLocked && AppState.isNavigating) {
            return true
        }
        if (application!!.isGuidanceOn && !application!!.isFinished){
            return true
        }
        if (!AppState.isStarted && !application!!.isGuidanceOn) {
            // With a null remaining distance this returns false. At 5.0 or more the route is
            // allowed.
            val navigationSession = AppState.remainingDistance ?: return false
            if (navigationSession >= 5.0) return true
        }
        return false
    }

    fun setBottomSheetExpanded(expand: Boolean) {
        if (expand) {
            // false hides the sheet rather than collapsing it. bottomSheetBehavior must be
            // assigned before this call, or Kotlin throws UninitializedPropertyAccessException.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * adjust modeHistory bazed on Page
     **/
    fun removeConsecutiveDuplicates() {
        // Only adjacent repeats are collapsed, so [A, A, B, A] becomes [A, B, A]. The deque is
        // replaced with a new object.
        val newDeque = ArrayDeque<NavigationMode>()
        var last: NavigationMode? = null
        for (item in modeHistory) {
            if (item != last) {
                newDeque.add(item)
                last = item
            }
        }
        modeHistory = newDeque
    }

    fun setEditMode(enabled: Boolean) {
        // Repeated calls with the same value leave the views untouched.
        if (editMode == enabled) return
        editMode = enabled
        if (enabled) {
            actionText?.text = MyApplication.instance.applicationContext.getString(R.string.common_dialog_delete_button)
            setEditButtonsVisible(true)
            // If any adapter is null, the delete label keeps its previous clickable state and
            // alpha.
            if (favoriteAdapter != null && spotAdapter != null && placesAdapter != null) {
                // Delete is enabled only when at least one item is selected. Otherwise it is
                // dimmed to half alpha.
                if (getSelectedItems().size > 0) {
                    actionText?.isClickable = true
                    actionText?.alpha = 1f
                } else {
                    actionText?.isClickable = false
                    actionText?.alpha = 0.5f
                }
            }
            iconMore?.visibility = View.INVISIBLE
            iconMore?.isClickable = false
            iconPlay?.visibility = View.INVISIBLE
            iconPlay?.isClickable = false
        } else {
            actionText?.text = MyApplication.instance.applicationContext.getString(R.string.logging_label_map_return)
            setEditButtonsVisible(false)
            actionText?.isClickable = true
            actionText?.alpha = 1f
            iconMore?.visibility = View.VISIBLE
            iconMore?.isClickable = true
            iconPlay?.visibility = View.VISIBLE
            iconPlay?.isClickable = true
        }
    }

    fun endNavigation() {
        // This does nothing unless the app state is active.
        if (!AppState.isActive) return
        clearRouteData(true)
        AppState.isCalculating = false
        AppState.isTracking = false
        // application must already be set here, for example by checkLocationPermission or
        // isRouteAllowed, as it is dereferenced with !!.
        application!!.isSearching = false
        routeSession = null

        // Cut off display keep on
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        applyPage(this@NavigationFragment, NavigationMode.DEFAULT)
        AppState.currentRoute = null
        mapController!!.applyCameraMode(AppState.cameraMode)
        /** Garbage Collection */
        System.gc()
    }

    fun setOverlayVisible2(visible: Boolean) {
        if (visible) {
            iconView?.visibility = View.VISIBLE
        } else {
            iconView?.visibility = View.GONE
        }
    }
}
