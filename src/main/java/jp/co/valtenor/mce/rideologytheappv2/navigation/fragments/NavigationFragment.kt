package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.c_2
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView
import controller.MapController
import controller.MapSettingsManager
import controller.NavigatorController
import callback.NavigationCallbacks
import java.util.ArrayDeque
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.FavoriteLocationDao
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavLocationData
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteAdapter
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteItemView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteViewHolder
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import storage.FavoriteStore
import camera.CameraController
import viewport.Viewport
import marker.MarkerManager
import mapmarker.MapMarkerManager
import mode.NavigationMode
import listener.NavigationCallback
import dialog.AlertDialogFragment
import dialog.FavoriteDialogFragment
import dialog.GuidanceDialogFragment
import dialog.PlaceListAdapter
import dialog.RerouteDialogFragment
import dialog.RouteDialogFragment
import dialog.RouteOptionsFragment
import dialog.SettingsDialogFragment
import dialog.StampAdapter
import state.MapStateHolder
import model.NavigationItem
import model.NavigationListModel
import auth.AuthState
import mapcamera.MapCamera
import app.AppState

/**
 * View and controller references start out null and are assigned later. Several methods
 * dereference them with !!, so those methods must not run before the references are set.
 */
open class NavigationFragment : Fragment(), NavigationCallbacks {
    private var detailLayout: ConstraintLayout? = null
    private var itemTouchHelper: m0_2? = null
    private var sortTitleText: TextView? = null
    private var alertDialog: AlertDialogFragment? = null
    private var inputTextSearchPlaceholder = false
    private var detailLayout2: ConstraintLayout? = null
    private var layoutDetails: ConstraintLayout? = null
    private var emptyHistoryText: TextView? = null
    private var isExpanded = false
    private var layoutSearchResults: ConstraintLayout? = null
    private var actionPanel: ConstraintLayout? = null
    private var favoritePanel: ConstraintLayout? = null
    private var emptyText: TextView? = null
    private var poiAdapter: PlaceListAdapter? = null
    private var layoutFooterBar: ConstraintLayout? = null
    private var layoutTabs: ConstraintLayout? = null
    private var favoriteLocation: FavLocationData? = null
    private var categoryScrollView: HorizontalScrollView? = null
    private var soundPool: SoundPool? = null
    private var contentLayout: ConstraintLayout? = null
    private var actionText: TextView? = null
    private var categoryScrollView2: HorizontalScrollView? = null
    private var favoriteIcon: ImageView? = null
    private  var cachedColor: Int? = null
    private var isDayMode: Boolean = false
    private var navigationListModel: NavigationListModel? = null
    private var labelHeader: TextView? = null
    private var isNightMode: Boolean = false
    private var backButton: ImageView? = null
    private var placeList: RecyclerView? = null
    private var iconSave: ImageView? = null
    private var rerouteDialog: RerouteDialogFragment? = null
    private var contentLayout2: ConstraintLayout? = null
    private var closeButton: ImageView? = null
    private var descriptionText: TextView? = null
    private var distanceText: TextView? = null
    private var guidanceDialog: GuidanceDialogFragment? = null
    private var backButton2: ImageView? = null
    private var favoriteListAdapter: FavoriteAdapter? = null
    private var inputTextStart: TextView? = null
    private var routeDialog: RouteDialogFragment? = null
    private var closeIcon: ImageView? = null
    private var favoriteList: RecyclerView? = null
    private var inputTextEnd: TextView? = null
    private var closeButton2: ImageView? = null
    private var historyList: RecyclerView? = null
    private var iconRoute: ImageView? = null
    private var layoutRoute: ConstraintLayout? = null
    private var addButton: ImageView? = null
    private var favoriteListAdapter2: FavoriteAdapter? = null
    private var modeLabel: TextView? = null
    private var isAudioOn: Boolean = false
    private var inputView: ConstraintLayout? = null
    private var stampAdapter: StampAdapter? = null
    private var favoriteItemView: FavoriteItemView? = null
    private var labelCount: TextView? = null
    private var isMapReady = false
    private var detailScroll: ScrollView? = null
    private var inputList: RecyclerView? = null
    private var labelDistance: TextView? = null
    private var isLoaded = false
    private var iconView: ImageView? = null
    private var itemTouchHelper2: m0_2? = null
    private var iconNavigate: ImageView? = null
    private var poiTabActive = false
    private var handler: Handler? = null
    private var iconCompass: ImageView? = null
    private var contentView: View? = null
    private var delayRunnable: Runnable? = null
    private var iconSwap: ImageView? = null
    private var labelTime: TextView? = null
    private var isSheetVisible = false
    private var handler2: Handler? = null
    private var categoryRecyclerView: RecyclerView? = null
    private var iconPlay: ImageView? = null
    private var isRouteCalculated = false
    private var pendingRunnable: Runnable? = null
    private var mapController: MapCamera? = null
    private var isSearchActive = false
    private var isPoiLoading = false
    private var iconMore: ImageView? = null
    private var markerManager: MarkerManager? = null
    private var labelCountdown: TextView? = null
    private var lastClickTime = 0L
    private var firstRowView: View? = null
    private var app: MyApplication? = null
    private var favoriteButton: ImageView? = null
    private var infoPanel: ConstraintLayout? = null
    private var mapController2: MapMarkerManager? = null
    private var isFavoriteSaved = false
    private var isRerouting = false
    private var inputFrom: View? = null
    private var navigatorController: NavigatorController? = null
    private var isArrived = false
    private var isPaused = false
    private var mapStateHandler: MapStateHolder? = null
    private var isEditing = false
    private var searchView: CustomSearchView? = null
    private var bottomPanel: ConstraintLayout? = null
    private var isHistoryShown = false
    private var updateRunnable: Runnable? = null
    private var inputTo: View? = null
    private var bottomBar: LinearLayout? = null
    private var loadingBar:ProgressBar? = null
    private var delayHandler: Handler? = null
    private var firstPanel: ConstraintLayout? = null
    private var loadingBar2: ProgressBar? = null
    private var contentPanel: ConstraintLayout? = null
    private var bottomBarLayout: ConstraintLayout? = null
    private var loadingBar3: ProgressBar? = null
    private var bottomSheet: ConstraintLayout? = null
    private var content: View? = null
    private var bottomLayout: ConstraintLayout? = null
    private var favoriteRepository: FavoriteStore? = null
    private var buttonRow: LinearLayout? = null
    private var backButton3: ImageView? = null
    private var contentPanel2: ConstraintLayout? = null
    private var bottomBar2: LinearLayout? = null
    private var isKeyboardShown = false
    private var contentLayout3: ConstraintLayout? = null
    private var loadingView: View? = null
    private var emptyIcon: View? = null
    private var layoutNaviRun: ConstraintLayout? = null
    private var dimView: View? = null
    private var layoutNaviIdle: ConstraintLayout? = null
    private var hostContext: Context? = null
    private var firstPanel2: View? = null
    private var bottomPanel2: ConstraintLayout? = null
    private var mapRouteHelper: RouteOptionsFragment? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var secondPanel: View? = null
    private var settingsDialog: SettingsDialogFragment? = null
    private var isSwapped = false
    private var mapView: MapView? = null
    private var bottomSheet2:ConstraintLayout? = null
    private var stampRow: LinearLayout? = null
    private var headerLayout: ConstraintLayout? = null
    private var dividerView: View? = null
    private var labelSpeed: TextView? = null
    private var isZoomedIn = false
    private var presenter: MapController? = null
    private var isSortMode = false
    private var labelWeather: TextView? = null
    private var labelTotal: TextView? = null
    private var labelDuration: TextView? = null
    private var iconMute: ImageView? = null
    private var labelRemaining: TextView? = null
    private var selectedPlace: NavigationItem? = null
    private var topExitButton: ImageView? = null
    private var labelMaxSpeed: TextView? = null
    private var bottomRecycler: RecyclerView? = null
    private var labelSlope: TextView? = null
    private var mapSettingsManager: MapSettingsManager? = null
    private var officeRecycler: RecyclerView? = null
    private var endButton: TextView? = null
    private var poiRecycler: RecyclerView? = null
    private var headerLayout2: ConstraintLayout? = null
    private var contentPanel3: ConstraintLayout? = null
    private var isDragging = false
    private var bottomLayout3: ConstraintLayout? = null
    private var selectedTab = 0
    private var toolbarFragment: ToolbarFragment?=null
    private var isScrolling = false
    private var layoutStamp: ConstraintLayout? = null
    private var dateSelector: c_2? = null
    private var tabRow: LinearLayout? = null
    private var homeItemView: FavoriteItemView? = null
    private var categoryTxt:TextView?=null
    private var officeAdapter: PlaceListAdapter? = null
    private var cameraController: CameraController? = null
    private var stampIcon: ImageView? = null
    private var officeItemView: FavoriteItemView? = null
    private var categoryIcon: ImageView? = null
    private var middleDivider: View? = null
    private var rootLayout: ConstraintLayout? = null
    private var layoutSearch: ConstraintLayout? = null
    private var favoriteItemView2: FavoriteItemView? = null
    private var addressText3: TextView? = null
    private var categoryDescription :TextView?=null
    private var bottomSheet3: BottomSheetBehavior<*>? = null
    private var layoutList: ConstraintLayout? = null
    private var favoriteDialog: FavoriteDialogFragment? = null
    private var categoryHours :TextView?=null
    private val logTag = "NavigationFragment"
    /** Visited modes, starting with the default mode. */
    private var modeHistory = ArrayDeque<NavigationMode>().apply {
        add(NavigationMode.DEFAULT)
    }
    private var isAutoZoom: Boolean = true
    private var isAutoRotate: Boolean = true
    private val routePoints = arrayListOf<Any?>()
    private val pendingItems = arrayListOf<Any?>()
    private val alertItems = arrayListOf<Any?>()
    private val poiList = arrayListOf<Any?>()
    private var currentIndex = -1
    private var dividerViews = arrayListOf<Any?>()
    private var stampIcons = arrayListOf<Any?>()
    private var dividedRecyclerViews = arrayListOf<Any?>()
    private var alertTextList = arrayListOf<Any?>()
    private var historyItems = arrayListOf<Any?>()
    private var favoriteItems = arrayListOf<Any?>()
    private val eventQueue = ArrayDeque<Any?>()
    private val navigationItems = ArrayDeque<Any?>()
    private val navigationStack = ArrayDeque<Any?>()
    private var isCameraFollowing = true
    private var isShowingRoute = true  // デフォルトでON
    private var locationTitle:String? = ""
    private var currentMode = NavigationMode.DEFAULT
    private var authState = AuthState.UNAUTHENTICATED
    private var isTrackingEnabled = true
    private var isVoiceGuidanceOn = true
    private var isFirstLayout = true
    private val viewport = Viewport()

    private val backClickListener:NavigationCallback = NavigationCallback(this, 0)
    private val settingsClickListener:NavigationCallback = NavigationCallback(this, 3)

    fun saveFavoriteAddress(
        city: String,
        mode: String
    ) {
        // Goes on only for HOME or OFFICE, whatever the city, or for FAVORITE with a non-empty
        // city. Any other mode returns without saving, so a blank city is still accepted for HOME
        // and OFFICE.
        if ((mode != "FAVORITE" || city == "") && (mode != "HOME" && mode != "OFFICE")) {
            return
        }
        // HOME and OFFICE hold one entry each. The stored row, the saved address and the old map
        // marker are removed before the new one is written, so a second save replaces the first.
        if (mode == "HOME" || mode == "OFFICE") {
            val db = AppState.favoriteStore
            // The store's dao must be a non-null FavoriteLocationDao here. Another type fails the
            // cast, and null fails the !!.
            val dao = db.dao as FavoriteLocationDao?
            dao!!.delete(mode)
            FavoriteStore.clearAddress(null, mode)
            if (mode == "HOME") {
                val markers = mapController2!!
                markers.removeMarker(markers.homeLocation)
            }
            if (mode == "OFFICE") {
                val markers = mapController2!!
                markers.removeMarker(markers.officeLocation)
            }
        }
        // Only FAVORITE looks up an existing id; HOME and OFFICE always pass 0.
        val existingId = if (mode == "FAVORITE") AppState.favoriteStore.findId(mode) else 0
        val db = AppState.favoriteStore
        // Every selectedPlace!! below needs a place to be selected before this call, or the first
        // dereference throws.
        db.saveFavorite(
            city,
            selectedPlace!!.title,
            selectedPlace!!.street,
            selectedPlace!!.city,
            selectedPlace!!.latitude,
            selectedPlace!!.longitude,
            selectedPlace!!.postal,
            selectedPlace!!.phone,
            selectedPlace!!.id,
            mode,
            existingId
        )
        // The field is shown on every call, even when the formatted address below turns out empty.
        addressText3?.visibility = View.VISIBLE
        val display = db.formatAddress(
            hostContext!!,
            selectedPlace!!.city,
            selectedPlace!!.title,
            selectedPlace!!.latitude,
            selectedPlace!!.longitude
        )
        // An empty result leaves the previous text in place instead of clearing it.
        if (display != "") {
            addressText3?.text = display
        }
        setInfoPanelVisible(true)

        // The map is centred on the place before its marker is added at the same coordinates.
        mapController2?.moveTo(
            GeoCoordinates(
                selectedPlace!!.latitude.toDouble(),
                selectedPlace!!.longitude.toDouble()
            )
        )
        val label = db.buildLabel(
            selectedPlace!!.city,
            selectedPlace!!.title,
            selectedPlace!!.latitude,
            selectedPlace!!.longitude
        )

        // ✅ 地図上にもマーカーを表示
        mapController2?.let { controller ->
            val geo = GeoCoordinates(
                selectedPlace!!.latitude.toDouble(),
                selectedPlace!!.longitude.toDouble()
            )
            // Only HOME and OFFICE remove their old marker first, so repeated FAVORITE saves add
            // one marker per call.
            controller.addMarker(
                geo,
                mapController2!!.toMarkerData(selectedPlace!!),
                label
            )
        }
    }

    fun updateViewVisibility() {
        // In NAVI_RUN the running layout appears only once guidance has started. Until then the
        // idle layout shows, the icon is hidden and the message is turned off.
        if (currentPage == NavigationMode.NAVI_RUN) {
            if (!AppState.isGuidanceStarted) {
                layoutNaviRun?.visibility = View.GONE
                layoutNaviIdle?.visibility = View.VISIBLE
                iconView?.visibility = View.GONE
                updateMessageVisibility(false)
            } else {
                layoutNaviRun?.visibility = View.VISIBLE
                layoutNaviIdle?.visibility = View.GONE
                iconView?.visibility = View.VISIBLE
            }
        } else if (currentPage == NavigationMode.NAVI_STOP) {
            // NAVI_STOP shows the same state as NAVI_RUN after guidance has started.
            layoutNaviRun?.visibility = View.VISIBLE
            layoutNaviIdle?.visibility = View.GONE
            iconView?.visibility = View.VISIBLE
        } else {
            // Every other mode hides both navigation layouts but keeps the icon visible. Message
            // visibility is changed only in the not-started NAVI_RUN branch.
            layoutNaviRun?.visibility = View.GONE
            layoutNaviIdle?.visibility = View.GONE
            iconView?.visibility = View.VISIBLE
        }
    }



    companion object {
        /**
         * This flag lives in the companion object, so every instance of this fragment shares it.
         * It keeps its value when the fragment is recreated within the same process.
         */
        private var permissionErrorShown = false

        @JvmStatic
        fun resolveAttrColor(
            context: Context,
            attrResId: Int
        ): Int? {
            val ta = context.obtainStyledAttributes(intArrayOf(attrResId))
            return try {
                // Int.MIN_VALUE doubles as the "not set" sentinel, so a theme color of exactly
                // 0x80000000 (black at alpha 0x80) is also reported as null.
                val color = ta.getColor(0, Int.MIN_VALUE)
                if (color != Int.MIN_VALUE) color else null
            } finally {
                ta.recycle()
            }
        }

        @JvmStatic
        private fun resolveAttrColorValue(
            context: Context,
            attrResId: Int
        ): Color? {
            // An unset attribute yields null rather than a fallback color.
            val resolved = resolveAttrColor(context, attrResId)
            return if (resolved == null) null else Color.valueOf(resolved)
        }

        @JvmStatic
        fun collectFavoriteHolders(favRecyclerView: RecyclerView): ArrayList<FavoriteViewHolder> {
            val holders = arrayListOf<FavoriteViewHolder>()
            // Without a layout manager the result is an empty list.
            val lm = favRecyclerView.layoutManager ?: return holders
            for (i in 0 until lm.v()) {
                // Positions whose child view is null are skipped, so the list can be shorter than
                // the child count.
                val view = lm.u(i) ?: continue
                // Every attached child must hold a FavoriteViewHolder; any other holder type makes
                // this cast throw.
                val holder = favRecyclerView.M(view) as FavoriteViewHolder
                val name = holder.titleView.text
                val selected = holder.checkBox.isChecked
                holders.add(holder)
            }
            return holders
        }
    }

    private fun resolveDisplayText():String{
        val display = AppState.favoriteStore.formatAddress(hostContext!!, selectedPlace!!.city,selectedPlace!!.title,selectedPlace!!.latitude,selectedPlace!!.longitude)
        // Falls back to the place title when no formatted address is available. hostContext and
        // selectedPlace must both be set before this is called.
        return if (display == "") selectedPlace!!.title else display
    }


    enum class ColorScheme {
        WHITE, BLACK, BIMOTA
    }


}
