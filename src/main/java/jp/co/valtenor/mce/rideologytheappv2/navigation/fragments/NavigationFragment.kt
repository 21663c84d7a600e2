/*
 * Drives a map navigation screen: it starts the HERE SDK engine in onCreate, binds views and
 * requests location permission in onViewCreated, then lets the user search places, save home,
 * office and favorite spots, build a multi-stop route and run guidance. Pages are tracked in
 * modeHistory, whose tail is the current page; applyPage in the companion pushes a page and sets
 * every panel for it, while goBack and handleBack pop entries. Search callbacks turn Place results
 * into NavigationItem rows and open POI_LIST. Route edits rewrite AppState.routePoints and request
 * routes, which onRoutesReceived draws and lists before startNavigation begins guidance.
 */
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView
import controller.MapSettingsManager
import fh.NavigationCallbacks
import java.util.ArrayDeque
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.FavoriteLocationDao
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavLocationData
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteAdapter
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteItemView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteViewHolder
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.SearchQueryListener
import ah.FavoriteStore
import hh.MarkerManager
import ih.MapMarkerManager
import mg.NavigationMode
import ng.NavigationCallback
import dialog.AlertDialogFragment
import dialog.FavoriteDialogFragment
import dialog.GuidanceDialogFragment
import dialog.RerouteDialogFragment
import dialog.RouteDialogFragment
import dialog.SettingsDialogFragment
import vg.NavigationItem
import auth.AuthState
import camera.MapCamera
import wg.AppState
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.navigation.LocationSimulator
import com.here.sdk.navigation.LocationSimulatorOptions
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngine
import com.here.time.Duration
import fh.RouteMode
import fh.RouteRefreshTask
import fh.RouteRefresher
import gh.NaviMode
import java.util.ArrayList
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.RouteDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.NAVI_STATUS
import brand.BrandUtils
import android.util.TypedValue
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import mg.FavoriteListKind
import ng.ActionClickListener
import ng.BottomPanelAction
import ng.DismissCallback
import ng.NoOpClickListener
import ng.SwipeCallback
import ng.ToolbarClickListener
import ah.DistanceFormatter
import ih.AnimationUtils
import android.location.Location
import com.here.sdk.search.Place
import com.here.sdk.search.PlaceCategory
import com.here.sdk.search.SearchError
import java.util.Objects
import qg.AnimationDirection
import ug.PathWayViewHolder
import android.widget.CompoundButton
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment
import pages.NavigationPage
import dialogs.ListDialogFragment
import dialogs.NavigationStateDialogFragment
import categories.NavigationCategory
import listener.ScrollRunnable
import android.view.ViewGroup
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.SearchHistoryDao
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.VelocityTracker
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.STATUS
import logging.NaviLogger
import app.bridge.PermissionRequests
import app.security.ssl.PermissionRequester
import route.RoutePoint
import state.VoiceState
import android.view.inputmethod.InputMethodManager
import ch.IconSize
import ch.LaneHelper
import ch.TurnDirection
import com.here.sdk.navigation.Lane
import com.here.sdk.navigation.LaneDirection
import com.here.sdk.navigation.LaneRecommendationState
import gh.NavigationSession
import mg.LaneLayout
import mg.LegendStyle
import com.here.sdk.routing.Waypoint
import com.here.sdk.search.Suggestion
import com.here.sdk.search.SuggestionType
import kotlin.jvm.internal.Ref
import navigator.SearchRouteCallback
import routecallbacks.RouteCallback
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.here.sdk.core.Authentication
import com.here.sdk.core.engine.AuthenticationMode
import com.here.sdk.core.engine.LogControl
import com.here.sdk.core.engine.LogLevel
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.routing.Route
import ah.NaviDBAdapter
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment
import ng.BackPressedAction
import android.media.AudioAttributes
import ng.DatePickListener
import ng.DialogCallback
import ng.ListResultNotifier
import ng.LoadRunnable
import ng.SoundLoadListener
import ah.formatDistance
import ah.getMessage
import ah.getText
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment.ColorScheme
import ng.ListItemCallback
import ng.ScrollCallback
import androidx.core.content.res.ResourcesCompat
import ug.RouteItem
import vg.SearchHistoryAdapter

open class NavigationFragment : Fragment(), NavigationCallbacks {
    var detailLayout: LinearLayout? = null
    /**
     * Drag helper for the saved-favorites list (bottomRecycler), built when FAVORITE_MANAGER is
     * applied. The old helper is detached from its RecyclerView before a new one replaces it, so
     * the list never carries two helpers.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private var sortTitleText: TextView? = null

    // === Dialogs / Fragments ===
    private var alertDialog: AlertDialogFragment? = null
    private var inputTextSearchPlaceholder = false
    private var detailLayout2: ConstraintLayout? = null
    private var layoutDetails: ConstraintLayout? = null
    private var emptyHistoryText: TextView? = null
    /**
     * Set by updateDisplayText while junction texts are on screen, or held back behind the open
     * input panel. setSpeedDisplayVisible does nothing unless it is true, so texts that were
     * cleared are never shown again by that method.
     */
    private var isExpanded = false
    private var layoutSearchResults: ConstraintLayout? = null
    private var actionPanel: ConstraintLayout? = null
    private var favoritePanel: ConstraintLayout? = null
    private var emptyText: TextView? = null
    /**
     * Adapter of the POI_LIST rows, rebuilt from poiList each time POI_LIST is applied; its item
     * count sets the height of historyList.
     */
    private var poiAdapter: FavoriteItemView? = null
    private var layoutFooterBar: ConstraintLayout? = null
    var layoutTabs: LinearLayout? = null
    private var favoriteLocation: FavLocationData? = null
    private var categoryScrollView: HorizontalScrollView? = null
    /**
     * Built in onViewCreated with a single stream and released in onDestroy.
     */
    private var soundPool: SoundPool? = null
    private var contentLayout: ConstraintLayout? = null
    private var actionText: TextView? = null
    private var categoryScrollView2: HorizontalScrollView? = null
    private var favoriteIcon: ImageView? = null

    /**
     * The sound ID that SoundPool.load returned.
     */
    private  var soundId: Int? = null
    var isDayMode = false
    private var labelHeader: TextView? = null
    /**
     * Set while route state must survive a search. When it is true, search results keep the
     * current route and push NAVI_RESUME and SEARCH before POI_LIST, clearRouteData leaves the app
     * and navigation status untouched, and setupMapAndRoute removes every marker before it resets
     * the flag.
     */
    var isNightMode = false

    // === Input / Search ===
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

    //================================================================
    // Adapters
    //================================================================
    private var favoriteListAdapter: FavoriteAdapter? = null
    private var inputTextStart: TextView? = null
    private var routeDialog: RouteDialogFragment? = null
    private var closeIcon: ImageView? = null
    /**
     * RecyclerView that shows either the saved search history or the suggestion list;
     * showSearchHistory swaps its adapter and layout manager on each call, and the suggestion path
     * detaches both before rebuilding.
     */
    private var favoriteList: RecyclerView? = null
    private var inputTextEnd: TextView? = null
    private var closeButton2: ImageView? = null
    /**
     * RecyclerView that lists POI_LIST results; applyPage replaces its adapter and sets its height
     * from the row count each time that page is applied.
     */
    private var historyList: RecyclerView? = null
    private var iconRoute: ImageView? = null
    private var layoutRoute: ConstraintLayout? = null
    private var addButton: ImageView? = null
    private var favoriteListAdapter2: FavoriteAdapter? = null
    private var modeLabel: TextView? = null
    private var isAudioOn: Boolean = false
    private var inputView: ConstraintLayout? = null
    private var favoriteItemView: FavoriteItemView? = null
    private var labelCount: TextView? = null
    private var isMapReady = false
    private var detailScroll: ScrollView? = null
    private var inputList: RecyclerView? = null
    private var labelDistance: TextView? = null
    private var isLoaded = false
    private var iconView: ImageView? = null
    /**
     * Drag helper of the waypoint list placeList. setupWaypointList detaches and recreates it, and
     * startItemSwipe uses it, doing nothing while it is null.
     */
    private var itemTouchHelper2: ItemTouchHelper? = null
    private var iconNavigate: ImageView? = null
    private var poiTabActive = false
    private var handler: Handler? = null

    // === Home/Favorite/History List ===
    private var iconCompass: ImageView? = null
    private var contentView: View? = null
    private var delayRunnable: Runnable? = null
    private var iconSwap: ImageView? = null
    private var labelTime: TextView? = null
    private var isSheetVisible = false

    // === 画面ハンドラー ===
    private var loadHandler: Handler? = null
    private var categoryRecyclerView: RecyclerView? = null
    private var iconPlay: ImageView? = null
    private var isRouteCalculated = false
    private var pendingRunnable: Runnable? = null
    /**
     * Camera helper created with the fragment. It centres the map, gives the current map position
     * when no live location is known and reapplies AppState.cameraMode after route data is
     * cleared.
     */
    private var mapController: MapCamera? = MapCamera()
    private var isSearchActive = false
    private var isPoiLoading = false
    private var iconMore: ImageView? = null
    private var markerManager: MarkerManager? = null
    private var labelCountdown: TextView? = null
    /**
     * Time in milliseconds of the last click isClickAllowed accepted; starting at 0 lets the very
     * first click through.
     */
    private var lastClickTime = 0L
    private var firstRowView: View? = null
    private var app: MyApplication? = null
    private var favoriteButton: ImageView? = null
    private var infoPanel: ConstraintLayout? = null
    /**
     * Marker manager for places, favorites and route pins. updateFavoriteMarkers and the POI_LIST
     * page create it when missing; many methods assert it with !!, so one of those must have run
     * first.
     */
    private var mapController2: MapMarkerManager? = null
    private var isFavoriteSaved = false
    private var isRerouting = false
    private var inputFrom: View? = null
    private var isArrived = false
    private var isPaused = false
    var guidanceDialogFragment: GuidanceDialogFragment? = null
    private var isEditing = false
    private var searchView: CustomSearchView? = null
    private var bottomPanel: ConstraintLayout? = null
    private var isHistoryShown = false
    private var updateRunnable: Runnable? = null
    private var inputTo: View? = null
    var bottomBar: View? = null
    /**
     * Route request spinner: shown by routeToCoordinates, routeToSearchedPlace and calculateRoute,
     * hidden again when place search results arrive.
     */
    private var loadingBar:ProgressBar? = null
    private var delayHandler: Handler? = null
    private var loadingBar2: ProgressBar? = null
    private var contentPanel: ConstraintLayout? = null
    var bottomBarLayout: LinearLayout? = null
    private var loadingBar3: ProgressBar? = null

    //================================================================
    // UI Components (Views)
    //================================================================
    // Layouts and Containers
    private var bottomSheet: ConstraintLayout? = null
    private var content: View? = null
    private var bottomLayout: ConstraintLayout? = null
    /**
     * Store used for search history and for binding the shown place. loadSearchHistory asserts it
     * non-null; other callers skip their call while it is null.
     */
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

    // ベース
    private var layoutNaviIdle: ConstraintLayout? = null

    /**
     * The attaching context from onAttach, used for adapters, resources and keyboard calls;
     * reading it before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var hostContext: Context
    private var firstPanel2: View? = null
    private var bottomPanel2: ConstraintLayout? = null
    /**
     * Route drawing helper bound to the current navigation session. setupMapAndRoute and
     * routeToCoordinates create it when missing, and restoreRoute copies it into mapRouteHelper2
     * when that one is still null.
     */
    private var mapRouteHelper: MarkerManager? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var secondPanel: View? = null
    private var settingsDialog: SettingsDialogFragment? = null
    private var isSwapped = false
    /**
     * Main map view, found in onCreateView; onResume looks it up again if it is null. Its
     * lifecycle calls are forwarded from onResume, onPause, onSaveInstanceState and onDestroy of
     * this fragment.
     */
    private var mapView: MapView? = null
    private var bottomSheet2:ConstraintLayout? = null
    private var stampRow: LinearLayout? = null
    private var headerLayout: ConstraintLayout? = null
    private var dividerView: View? = null
    private var labelSpeed: TextView? = null
    private var isZoomedIn = false
    private var isSortMode = false
    private var labelWeather: TextView? = null
    private var labelTotal: TextView? = null
    private var labelDuration: TextView? = null
    private var iconMute: ImageView? = null
    private var labelRemaining: TextView? = null
    /**
     * The place that detail, save and routing code act on. addNavigationItem, addFavoriteWaypoint
     * and setFavoritePlace set it; updateDetails returns to DEFAULT when it is null, while
     * saveFavoriteAddress and addSelectedPlaceToRoute assert it.
     */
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
    private var tabRow: LinearLayout? = null
    private var homeItemView: FavoriteItemView? = null
    private var categoryTxt:TextView?=null
    var officeAdapter: FavoriteAdapter? = null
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

    /**
     * handleBack reads this history and removes ROUTE entries from its tail.
     */
    //================================================================
    // State Management
    //================================================================
    // Back stack navigation history
    /** Visited modes, starting with the default mode. */
    private var modeHistory = ArrayDeque<NavigationMode>().apply {
        // The tail of the deque is the current page: getCurrentPage reads modeHistory.last, and
        // addMode(DEFAULT) empties the deque before DEFAULT is added again.
        add(NavigationMode.DEFAULT)
    }
    /**
     * Gate of applyPage and calculateRoute. applyPage returns at once while it is false, and
     * calculateRoute sends a request only while it is true, clearing it for that request; it then
     * stays false, blocking applyPage, until something sets it again, as onEngineReady does.
     */
    var isAutoZoom = false
    /**
     * Re-entry guard of applyPage: it is cleared when a page starts applying and set again at the
     * end of applyPanelState, so an applyPage call that arrives before the panels are applied
     * returns without effect.
     */
    var isAutoRotate = false
    /**
     * Four normal-size lane icon views filled in onViewCreated; updateLaneIcons indexes them by
     * lane position within the chosen group.
     */
    private var routePoints = arrayListOf<ImageView>()

    /**
     * Four large-size lane icon views, drawn in step with routePoints by updateLaneIcons.
     */
    private var pendingItems

            : ArrayList<ImageView> = ArrayList()
    /**
     * Five legend views paired with stampIcons; a lane group of n lanes uses entries 0 to n of
     * both lists.
     */
    var alertItems: ArrayList<ImageView> = ArrayList()
    var poiList = ArrayList<NavigationItem>()
    /**
     * Route point being replaced, or -1 when a place is to be inserted. addSelectedPlaceToRoute
     * branches on it and resets it, as do handleBack, clearRouteData and setupMapAndRoute.
     */
    private var currentIndex = -1
    private var dividerViews = arrayListOf<View>()
    /**
     * Five legend views; updateLaneIcons sets entries 0 to n for a group of n lanes, so a group
     * may hold at most four lanes.
     */
    private var stampIcons = arrayListOf<ImageView>()
    private var dividedRecyclerViews = arrayListOf<Any?>()
    private var alertTextList = arrayListOf<Any?>()
    /**
     * FAVORITE rows read by loadSavedPlaces. The list is cleared and refilled in place, so
     * references taken before a reload, as in applyPage, see the new rows.
     */
    val favoriteItems = ArrayList<FavLocationData>()
    /**
     * Snapshots of AppState.routePoints taken on route edits. addSelectedPlaceToRoute appends a
     * snapshot or calls pushHistory, which replaces the newest one; the DEFAULT page clears the
     * deque.
     */
    private val eventQueue = ArrayDeque<Any?>()
    /**
     * Places opened in detail; addNavigationItem replaces the newest one while POI_DETAIL is
     * showing, and the DEFAULT page clears the deque.
     */
    private val navigationItems = ArrayDeque<Any?>()

    /**
     * Result lists of place searches; pushNavigationStack replaces the newest list while POI_LIST
     * is showing, and the DEFAULT page clears the deque.
     */
    private val navigationStack = ArrayDeque<Any?>()
    private var isCameraFollowing = true
    private var isShowingRoute = true  // デフォルトでON
    private var locationTitle:String? = ""
    var currentMode: NavigationMode? = null
    /**
     * Moves to AUTHENTICATING in onSuccessfulLoad and to AUTHENTICATED in onEngineReady; onDestroy
     * sets it back to UNAUTHENTICATED.
     */
    private var authState = AuthState.UNAUTHENTICATED
    private var isTrackingEnabled = true
    private var isVoiceGuidanceOn = true
    private var isFirstLayout = true
    /**
     * Callback handed to calculateRoutes by calculateRoute, so route results for edited waypoints
     * arrive through it.
     */
    private val backClickListener:NavigationCallback = NavigationCallback(this, 0)
    private val settingsClickListener:NavigationCallback = NavigationCallback(this, 3)
    var rootView: View? = null
    var fragmentContext: Context? = null
    var application: MyApplication? = null

    // Map drawing helper
    var mapRouteHelper2: MarkerManager? = null
    var headerPanel: ConstraintLayout? = null
    lateinit var footerProgressBar: ProgressBar
    lateinit var headerPanel2: ConstraintLayout
    var bottomBarLayout2: ConstraintLayout? = null
    var navigationAlertSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Posted once by onViewCreated on loadHandler.
     */
    lateinit var loadRunnable: Runnable
    @JvmField var busy: Boolean = false
    var favoriteAdapters = ArrayList<FavoriteAdapter>()
    var favoriteItemViews = ArrayList<FavoriteItemView>()
    /**
     * Counts showSpeed calls for the debug speed text; startNavigation resets it to 0.
     */
    var callbackCount: Int = 0
    var categoryPanel: ConstraintLayout? = null
    var drivePanel: ConstraintLayout? = null
    var footerMenuLayout: ConstraintLayout? = null
    var cancelText: TextView? = null
    var headerIcon: ImageView? = null
    var leftIcon: ImageView? = null
    var rightIcon: ImageView? = null
    var centerIcon: ImageView? = null
    var searchResultRecycler: RecyclerView? = null
    var routePanel: ConstraintLayout? = null
    var statusIcon: ImageView? = null
    var searchFavoriteAdapter: FavoriteAdapter? = null
    var favoriteRecycler: RecyclerView? = null
    /**
     * Set when the user asked for a full search. onSuggestionSearchResult then builds the POI list
     * instead of the suggestion list and clears the flag only once results were found, and the
     * SEARCH page hides the add button and shows only the saved-place rows that hold data.
     */
    var awaitingSearch = false
    /**
     * True only on FAVORITE_MANAGER; every other page clears it. While it is true updateVoiceIcon
     * leaves the toolbar voice status as it is, and AppState.isNavigating forces it back to false
     * there.
     */
    var isExpanded2 = false
    var overlayView: View? = null
    var mContext: Context? = null
    var bottomDivider: View? = null
    var searchPanel: ConstraintLayout? = null
    var goalPanel: ConstraintLayout? = null
    var naviPanel: ConstraintLayout? = null
    var buttonContainer: LinearLayout? = null
    var detailPanel: ConstraintLayout? = null
    var favoriteButton2: View? = null
    /**
     * Edit state of the favorites manager; setEditMode returns early when it already matches, and
     * applying FAVORITE_MANAGER resets it to false.
     */
    @JvmField var editMode = false
    var favoriteRecycler2: RecyclerView? = null
    var menuContainer: LinearLayout? = null
    var favoriteAdapter1: FavoriteAdapter? = null
    var modeIcon: ImageView? = null
    var permissionPanel: ConstraintLayout? = null
    var favoriteAdapter: FavoriteAdapter? = null
    /**
     * Behavior of bottomSheet, taken from its CoordinatorLayout params in onViewCreated;
     * setBottomSheetExpanded and applyPanelState throw UninitializedPropertyAccessException if
     * called before that.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var resumePanel: ConstraintLayout? = null
    var loggingStarted = false
    /**
     * HOME rows read by loadSavedPlaces; after a load it holds at least one entry, a blank one
     * when nothing is saved.
     */
    val homeItems = ArrayList<FavLocationData>()
    /**
     * OFFICE rows read by loadSavedPlaces, with the same blank placeholder rule as homeItems.
     */
    val officeItems = ArrayList<FavLocationData>()
    var searchResults: ArrayList<Any>? = null
    var searchHistory: ArrayList<Any>? = null
    /**
     * Set by applyPanelState for pages without a sheet, meaning any mode other than ROUTE,
     * POI_LIST with results, POI_DETAIL and the two favorite detail pages; onResume then restores
     * the navigation toolbar title.
     */
    var isBusy = false
    /**
     * Set by stopNavigation and showSpeedLimitDialog.
     */
    var dialogShown = false
    var bottomSheetStart: ConstraintLayout? = null
    var extraMenuLayout: ConstraintLayout? = null
    var alertDialogFragment: AlertDialogFragment? = null
    var topLayout: ConstraintLayout? = null
    var routeInfoLayout: ConstraintLayout? = null
    var titleText: TextView? = null
    var stateFlag: Boolean = false
    var routeDialogFragment: RouteDialogFragment? = null
    var settingsDialogFragment: SettingsDialogFragment? = null
    var rerouteDialogFragment: RerouteDialogFragment? = null
    var sideLayout: ConstraintLayout? = null

    // === ListAdapter（リスト系） ===
    var listDialogFragment: ListDialogFragment? = null
    /**
     * When set, dismissDialogs sends the user from a favorite POI detail page back to DEFAULT and
     * then clears it.
     */
    var isToastShown: Boolean = false
    var mapSettings: MapSettingsManager? = null
    var menuLayout: ConstraintLayout? = null
    var overlayLayout: ConstraintLayout? = null
    var footerLayout: ConstraintLayout? = null
    var iconImage: ImageView? = null
    var infoLayout: ConstraintLayout? = null
    var navigationStateDialog: NavigationStateDialogFragment? = null
    var markImage: ImageView? = null
    var detailContainer: ConstraintLayout? = null
    var mainLayout: ConstraintLayout? = null
    var hoursText: TextView? = null
    var addressText: TextView? = null
    var distanceLayout: ConstraintLayout? = null
    var addressLayout: ConstraintLayout? = null
    var chipScroll: HorizontalScrollView? = null
    /**
     * Last value passed to setOverlayVisible; setSpeedDisplayVisible replays it when it shows or
     * hides the junction texts.
     */
    var isRouteActive = false
    /**
     * When true, the next setInputVisible(false) skips hiding the keyboard and clears this flag
     * instead.
     */
    var isTracking = false
    var bottomView: View? = null
    /**
     * Visibility last applied by setInputVisible; the method returns early when asked for the
     * state it already has. It starts false, so the input panel counts as hidden from the start.
     */
    var hasLocation = false
    /**
     * Whether the input panel is open. updateDisplayText keeps junction texts hidden while it is
     * true, and setOverlayVisible keeps the overlay panels hidden.
     */
    var inputShown = false
    var layoutControls: ConstraintLayout? = null
    var clearButton: ImageView? = null
    var clearButton2: ImageView? = null
    var addressLabel: TextView? = null
    var distanceLabel: TextView? = null
    /**
     * Debug speed line built by showSpeed; it keeps the previous text when an empty speed arrives.
     */
    var lastQuery = ""
    /**
     * Cleared by clearRouteData and endNavigation.
     */
    var routeSession: FavLocationData? = null
    var deferredAction: Runnable? = null
    /**
     * Set by stopNavigation and restoreState.
     */
    var isRefreshing = false
    /**
     * Set when search results arrive and cleared after each route edit. With it set and no point
     * under edit, addSelectedPlaceToRoute starts a new route at the current location instead of
     * editing the old points.
     */
    var startFromCurrentLocation = false
    var recyclerView: RecyclerView? = null
    var contentCard: ConstraintLayout? = null
    var spotAdapter: FavoriteAdapter? = null
    var placesAdapter: FavoriteAdapter? = null
    var destText: TextView? = null
    var isMapInitialized = false
    /**
     * Lane drawing and direction checks shared by updateLaneIcons and showLaneIcon.
     */
    val laneIconHelper: LaneHelper = LaneHelper()
    var permissionRequester: PermissionRequester? = null
    private var searchCompleted = false  //  set once a search result arrived
    /**
     * Set by onViewCreated and restoreState. setupMapAndRoute releases the previous navigation
     * session only while this is false.
     */
    private var dialogsDismissed = false

    private var context           //  context of Activity
            : Context? = null
    /**
     * Route list adapter from showRouteList; updateMapHeight adds 80 dp per route item while it
     * exists.
     */
    var listAdapter: FavoriteItemView? = null
    val itemList: ArrayList<Any> = ArrayList()
    val dividedViews: ArrayList<RecyclerView> = ArrayList()
    /**
     * Set when onViewCreated finds no network.
     */
    var isFavoriteMode = false

    // === Bottom Sheet ===
    var backgroundView: View? = null
    var etaText: TextView? = null
    var footerMenuLayout2: ConstraintLayout? = null
    var addressText2: TextView? = null
    var addressIcon: ImageView? = null
    var categoryText: TextView? = null
    var hoursHeader: TextView? = null
    var layoutFooterBar2: ConstraintLayout? = null
    var directionIcon: ImageView? = null
    var durationText: TextView? = null
    var headerDivider: View? = null

    // Control Buttons
    var addWaypointButton: ImageView? = null
    var listLoadingBar: ProgressBar? = null
    var guidanceLayout: ConstraintLayout? = null
    /**
     * Rebuilt by every showSearchHistory call.
     */
    var searchHistoryAdapter: SearchHistoryAdapter? = null
    var isOnTheWay = false
    /**
     * When set, the next non-null route list skips its updateMapHeight call and clears the flag; a
     * null list leaves the flag set.
     */
    var skipNextListUpdate = false
    var historyResults = ArrayList<Any>()

    enum class ColorScheme {
        WHITE,
        BLACK,
        BIMOTA
    }

    /**
     * Saves selectedPlace as a saved place of kind mode (HOME, OFFICE or FAVORITE) named city,
     * shows its formatted address in the detail panel, moves the map there and adds a labelled
     * marker. selectedPlace must be set, and AppState.favoriteStore must hold a
     * FavoriteLocationDao.
     */
    fun saveFavoriteAddress(
        city: String,
        mode: String
    ) {
        // Returns unless mode is HOME or OFFICE, or mode is FAVORITE with a non-empty city. For
        // example FAVORITE with city "" returns, while HOME with city "" goes on, so home and
        // office can be saved without a name; any other mode returns.
        if ((mode != "FAVORITE" || city == "") && (mode != "HOME" && mode != "OFFICE")) {
            return
        }
        // Only one HOME and one OFFICE may exist: the stored row of that kind, its cached address
        // and its map marker go before the new one is written. mapController2 must exist on this
        // path.
        if (mode == "HOME" || mode == "OFFICE") {
            val db = AppState.favoriteStore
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
        // FAVORITE saves pass the id that findId returns for the kind; HOME and OFFICE pass 0,
        // after their old row was deleted above.
        val existingId = if (mode == "FAVORITE") AppState.favoriteStore.findId(mode) else 0
        val db = AppState.favoriteStore
        db.saveFavorite(
            city,
            selectedPlace!!.place,
            selectedPlace!!.detailAddress,
            selectedPlace!!.placeId,
            selectedPlace!!.lat,
            selectedPlace!!.lon,
            selectedPlace!!.accessLat,
            selectedPlace!!.accessLon,
            selectedPlace!!.category,
            mode,
            existingId
        )
        // The address label is shown but filled only when formatAddress returns a non-empty text,
        // so an empty result keeps whatever text the label had.
        addressText3?.visibility = View.VISIBLE
        val display = db.formatAddress(
            hostContext!!,
            selectedPlace!!.placeId,
            selectedPlace!!.place,
            selectedPlace!!.lat,
            selectedPlace!!.lon
        )
        if (display != "") {
            addressText3?.text = display
        }
        setInfoPanelVisible(true)

        mapController2?.moveTo(
            GeoCoordinates(
                selectedPlace!!.lat.toDouble(),
                selectedPlace!!.lon.toDouble()
            )
        )
        // Marker label built by the store from the same place id, name and coordinates used for
        // the address text.
        val label = db.buildLabel(
            selectedPlace!!.placeId,
            selectedPlace!!.place,
            selectedPlace!!.lat,
            selectedPlace!!.lon
        )

        // ✅ 地図上にもマーカーを表示
        mapController2?.let { controller ->
            val geo = GeoCoordinates(
                selectedPlace!!.lat.toDouble(),
                selectedPlace!!.lon.toDouble()
            )
            controller.addMarker(
                geo,
                mapController2!!.markerInfo(selectedPlace!!),
                label
            )
        }
    }

    /**
     * Switches between the running and idle navigation layouts by page. NAVI_RUN shows the idle
     * layout until AppState.isGuidanceStarted, then the running one with the icon; NAVI_STOP
     * always shows the running layout; any other page hides both and shows only the icon.
     */
    fun updateViewVisibility() {
        if (getCurrentPage() == NavigationMode.NAVI_RUN) {
            if (!AppState.isGuidanceStarted) {
                layoutNaviRun?.visibility = View.GONE
                layoutNaviIdle?.visibility = View.VISIBLE
                iconView?.visibility = View.GONE
                // Before guidance starts the debug row and message labels are hidden too, since
                // updateMessageVisibility(false) hides buttonRow and all five labels.
                updateMessageVisibility(false)
            } else {
                layoutNaviRun?.visibility = View.VISIBLE
                layoutNaviIdle?.visibility = View.GONE
                iconView?.visibility = View.VISIBLE
            }
        } else if (getCurrentPage() == NavigationMode.NAVI_STOP) {
            layoutNaviRun?.visibility = View.VISIBLE
            layoutNaviIdle?.visibility = View.GONE
            iconView?.visibility = View.VISIBLE
        } else {
            layoutNaviRun?.visibility = View.GONE
            layoutNaviIdle?.visibility = View.GONE
            iconView?.visibility = View.VISIBLE
        }
    }

    /**
     * Name used for route points: the store's formatted address of selectedPlace, or its place
     * name when formatting gives an empty string.
     */
    private fun resolveDisplayText():String{
        val display = AppState.favoriteStore.formatAddress(hostContext!!, selectedPlace!!.placeId,selectedPlace!!.place,selectedPlace!!.lat,selectedPlace!!.lon)
        return if (display == "") selectedPlace!!.place else display
    }

    /**
     * Takes the route's start, end and waypoint markers off the map and clears what
     * mapRouteHelper2 drew; each part is skipped while its helper is null.
     */
    fun releaseViews() {
        mapController2?.let {
            it.removeMarker(it.routeStartMarker)
            it.removeMarker(it.routeEndMarker)
            it.removeMarker(it.waypointMarker) }

        mapRouteHelper2?.clear()
    }

    /**
     * Opens the favorite dialog for one saved place. A new dialog is built on each call, and its
     * dismiss callback makes the favorite panel visible again.
     */
    fun showFavoriteDialog(favLocationData: FavLocationData) {
        favoriteDialog = FavoriteDialogFragment(favLocationData)
        if (!favoriteDialog!!.isAdded) {
            favoriteDialog?.let {
                val transaction = parentFragmentManager.beginTransaction()
                transaction.remove(favoriteDialog!!)
                it.show(transaction, "")
            }
            favoriteDialog?.dismissCallback = {
                favoritePanel?.let { it.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * Sets the default search hint; FAVORITE_IN_POI sets its own hint instead.
     */
    fun updateSearchHint() {
        searchView?.setHint(mContext!!.resources.getString(R.string.search_view_hint))
    }

    /**
     * Removes every occurrence of the given modes from modeHistory, not just the newest. For
     * example [DEFAULT, SEARCH, ROUTE, SEARCH] minus SEARCH becomes [DEFAULT, ROUTE].
     */
    fun removeFromRecent(places: List<Any>?) {
        // 1. 삭제할 목록이 비어 있으면 종료
        if (places.isNullOrEmpty()) return

        // 2. 목록이 비어 있지 않다면 삭제 수행
        if (modeHistory.isNotEmpty()) {
            modeHistory.removeAll(places)
        }
    }

    /**
     * Makes sure application is set, then shows the toolbar back button and hides its action
     * button; the toolbar part is skipped while toolbarFragment is null.
     */
    fun initToolbar() {
        // 앱 초기화 확인
        if (application == null) {
            application = MyApplication.instance
        }

        // 상단 Toolbar 설정
        toolbarFragment?.apply {
            setBackButtonVisible(true)

            setActionButtonVisible(false)
        }
    }

    /**
     * Reads every saved row from the DAO kept in AppState.appDatabase.tag and visits those whose
     * addressKind matches the argument; an empty addressKind matches all rows.
     */
    fun loadFavoriteLocations(addressKind: String) {
        val list = (AppState.appDatabase.tag as FavoriteLocationDao).select()
        list.size
        list.forEach {
            if (addressKind != "" && it.addressKind != addressKind) return@forEach
            it.title
            it.place
            it.address
            it.placeId
            it.lat
            it.lon
            it.accessLat
            it.accessLon
            it.category
            it.addressKind
            Objects.toString(it.recordTime)
            it.order
        }
    }

    /**
     * Turns a search Place into a NavigationItem made of text fields: name, formatted distance,
     * address, id, coordinates, first access point, opening hours, open state and one category
     * name. Missing values become empty strings rather than nulls.
     */
    fun toPlaceItem(data: Place): NavigationItem {
        val address = data.address.addressText.ifBlank { "" }
        // Name falls back from title to address text to an empty string.
        val name = if (data.title.isNotBlank()) data.title
            else if (address.isNotBlank()) address else ""

        val geoLoc = data.geoCoordinates
        val latitude: String
        val longitude: String
        // Coordinates are kept as strings and are empty when the place has none; later code tests
        // them with isBlank before parsing.
        if (geoLoc != null) {
            latitude = geoLoc.latitude.toString()
            longitude = geoLoc.longitude.toString()
        } else {
            latitude = ""
            longitude = ""
        }
        val distance: String
        if (data.distanceInMeters != null) {
            if (data.distanceInMeters == 0) {
                val lat = latitude.toDouble()
                val lon = longitude.toDouble()
                val googleLocation = AppState.currentLocation
                var dspLat: Double? = null
                var dspLon: Double? = null
                if (googleLocation != null) {
                    dspLat = googleLocation.latitude
                    dspLon = googleLocation.longitude
                }
                var distanceInMeter: Int? = null
                if (dspLat != null && dspLon != null) {
                    val distanceArray = FloatArray(3)
                    // distanceBetween writes the distance in metres into element 0; for example
                    // 842.7 m becomes 842 before formatting.
                    Location.distanceBetween(dspLat, dspLon, lat, lon, distanceArray)
                    distanceInMeter = distanceArray[0].toInt()
                }
                distance = if (distanceInMeter == null || distanceInMeter == 0) "" else DistanceFormatter.format(
                    mContext!!,
                    distanceInMeter
                )
            } else {
                distance = DistanceFormatter.format(mContext!!, data.distanceInMeters!!)
            }
        } else {
            distance = ""
        }

        val routeExistence: String
        val routeDistance: String
        // Only the first access point is kept, as latitude and longitude strings; a place without
        // one gets two empty strings.
        if (data.accessPoints.size > 0) {
            routeExistence = data.accessPoints[0].latitude.toString()
            routeDistance = data.accessPoints[0].longitude.toString()
        } else {
            routeExistence = ""
            routeDistance = ""
        }

        val category: String
        val openToday: Boolean
        // Opening hours are joined into one text: lines within one entry are separated by " \n"
        // and entries by "\n", with the final newline removed. For example entries [Mon 9-17, Tue
        // 9-17] and [Sat 10-14] give "Mon 9-17 \nTue 9-17\nSat 10-14". The open flag comes from
        // the last entry.
        if (data.details.openingHours.size > 0) {
            var hours = ""
            openToday = data.details.openingHours.lastOrNull()?.isOpen ?: false
            for (opening in data.details.openingHours) {
                for ((index, text) in opening.text.withIndex()) {
                    hours += if (index == opening.text.size - 1) text else "$text \n"
                }
                hours += "\n"
            }
            category = hours.removeSuffix("\n")
        } else {
            category = ""
            openToday = false
        }

        var categoryAddr = ""
        var code = ""
        // Category ids are gathered only when the first category has a non-blank name; each id is
        // followed by a space.
        if(data.details.categories.size>0 && data.details.categories[0].name.toString().isNotBlank()) {
            for(cate: PlaceCategory in data.details.categories){
                categoryAddr += (cate.id + " ")
                code += (cate.id + " ")
            }
        }
        val categoryList = ArrayList<String>()
        // Splitting the space-ended string leaves an empty last piece, so "a b " gives a, b and an
        // empty string. Each piece goes through convertCategoryId, empty results are dropped and
        // only the first distinct name is kept.
        for(cArr: String in code.split(" ")){
            var countryCode = DistanceFormatter.convertCategoryId(cArr)
            if(countryCode != ""){
                countryCode = DistanceFormatter.convertCategoryId(cArr)
                categoryList.add(countryCode)
            }
        }
        val category2 = categoryList.distinct().firstOrNull() ?: ""

        val temp = data.id

        return NavigationItem(name, distance, address, temp,latitude,longitude, routeExistence, routeDistance, category, openToday,category2)
    }

    /**
     * Sets the bottom layout and map icon for a page. With showHeader2, used by the
     * FAVORITE_IN_MAP pages, the bottom layout is shown and on those pages a visible favorite
     * panel slides down in 300 ms; otherwise SEARCH and FAVORITE_MANAGER hide layout and icon, and
     * every other page hides the layout but shows the icon and bottomBar2.
     */
    fun updateModeVisibility(mode: NavigationMode, showHeader2: Boolean) {
        if (showHeader2) {
            bottomLayout?.visibility = View.VISIBLE
            if (getCurrentPage() == NavigationMode.FAVORITE_IN_MAP || getCurrentPage() == NavigationMode.FAVORITE_IN_MAP_POI_DETAIL) {
                setOverlayVisible2(false)
                bottomBar2?.visibility = View.GONE
                if (favoritePanel != null && favoritePanel!!.visibility == View.VISIBLE) {
                    // Slide the favorite panel out towards the bottom
                    val endFun: () -> Unit = {}
                    AnimationUtils.animate(AnimationDirection.DOWN_TO_BOTTOM, favoritePanel!!, 300) { endFun() }
                    // Returns right after starting the slide, so nothing else on this path
                    // changes.
                    return
                }
            }
        } else {
            if (mode == NavigationMode.SEARCH || mode == NavigationMode.FAVORITE_MANAGER) {
                bottomLayout?.visibility = View.GONE
                setOverlayVisible2(false)
                return
            }
            bottomLayout?.visibility = View.GONE
            setOverlayVisible2(true)
            bottomBar2?.visibility = View.VISIBLE
        }
    }

/**
 * Closes every dialog this fragment may have open, each only if it is currently added; nothing
 * happens while the application session is inactive.
 */
fun dismissDialogs() {
    if (!MyApplication.session.isActive()) {
        return
    }
    alertDialog?.let { if (it.isAdded) it.dismiss() }
    listDialogFragment?.let { if (it.isAdded) it.dismiss() }
    guidanceDialog?.let { if (it.isAdded) it.dismiss() }
    routeDialogFragment?.let { if (it.isAdded) it.dismiss() }
    settingsDialogFragment?.let { if (it.isAdded) it.dismiss() }
    rerouteDialogFragment?.let { if (it.isAdded) it.dismiss() }
    val messageDialog = MessageDialogFragment.newInstance()
    if (messageDialog.isAdded) messageDialog.dismiss()
    val consentDialog = DownloadConsentFragment.newInstance()
    if (consentDialog.isAdded) consentDialog.dismiss()
    // A voice download still running is cancelled before its dialog closes.
    val voiceDownload = DownloadVoiceFragment.newInstance(fragmentContext!!, parentFragmentManager)
    if (voiceDownload.isAdded) {
        voiceDownload.cancelDownload()
        voiceDownload.dismiss()
    }
    favoriteDialog?.let { if (it.isAdded) it.dismiss() }
    navigationStateDialog?.let { if (it.isAdded) it.dismiss() }
    guidanceDialogFragment?.let { if (it.isAdded) it.dismiss() }
    // Leaving a favorite POI detail page returns to DEFAULT, but only when no navigation runs and
    // the page is neither NAVI_RESUME nor GOAL; the flag is cleared either way.
    if (isToastShown) {
        if (!AppState.navigating &&
            getCurrentPage() != NavigationMode.NAVI_RESUME &&
            getCurrentPage() != NavigationMode.GOAL &&
            (getCurrentPage() == NavigationMode.FAVORITE_IN_MAP_POI_DETAIL ||
                    getCurrentPage() == NavigationMode.POI_DETAIL_FAVORITE)
        ) {
            applyPage(this@NavigationFragment, NavigationMode.DEFAULT)
        }
        isToastShown = false
    }
    // Runs the shared after-dismiss action at once, then closes the remaining dialogs.
    runPageAction(NavigationPage.afterDismiss)
    alertDialogFragment?.let { if (it.isAdded) it.dismiss() }

    AllProcessingDialogManager.dismiss()
}

/**
 * Shows the detail panel with placeholder texts when [visible] is set and canProceed(false) allows it;
 * otherwise hides it.
 */
fun updatePanelVisibility(visible: Boolean) {
    // canProceed(false) checks location permission without showing a dialog; without permission
    // the detail panel is only hidden.
    if (canProceed(false) && visible) {
        categoryPanel?.visibility = View.GONE
        layoutNaviRun?.visibility = View.GONE
        layoutNaviIdle?.visibility = View.GONE
        detailContainer?.visibility = View.VISIBLE
        headerLayout2?.visibility = View.VISIBLE
        // Both texts get placeholder strings until real values arrive; fragmentContext must be
        // attached, or !! throws.
        labelWeather?.text = fragmentContext?.resources!!.getString(R.string.navigation_no_time)
        labelCountdown?.text = fragmentContext?.resources!!.getString(R.string.navigation_no_value_3)
    } else {
        detailContainer?.visibility = View.GONE
        headerLayout2?.visibility = View.GONE
    }
}

/**
 * With restart false it only clears the favorite, pin and label markers. With restart true it
 * redraws saved places from the database: ordinary favorites first, then one OFFICE and one HOME
 * marker.
 */
fun updateFavoriteMarkers(restart: Boolean) {
    if (!restart) {
        // The marker manager is created here only if the map exists; otherwise the clearing below
        // is skipped.
        if (mapController2 == null && mapView != null) {
            mapController2 = MapMarkerManager(fragmentContext!!, mapView!!)
        }
        mapController2?.apply {
            clearMarkers(favoriteMarkers)
            clearMarkers(pinMarkers)
            clearMarkers(labelMarkers)
        }
    } else {


        val favoriteRecords: MutableList<FavoriteLocationTable> = AppState.favoriteStore.favoriteLocationDao!!.select()
        val favoriteItems = mutableListOf<NavigationItem>()

        // Rows missing place, address or coordinates are dropped; the rest become NavigationItems
        // with empty short address and distance.
        favoriteRecords.forEach { record ->
            record.title
            val place = record.place
            val address = record.address
            val lat = record.lat
            val lon = record.lon
            record.category
            record.addressKind
            // null 체크
            if (place != null && address != null && lat != null && lon != null) {
                val item = NavigationItem(
                    place = place,
                    shortAddress = "",
                    detailAddress = address,
                    placeId = record.placeId,  // placeId는 non-null로 처리
                    lat = lat,
                    lon = lon,
                    accessLat = record.accessLat,
                    accessLon = record.accessLon,
                    distance = "",
                    isFavorite = false,
                    category = record.category
                )
                favoriteItems.add(item)
            }
        }

        // Unlike the restart=false path, this one asserts mapView, so it throws if the map view is
        // missing.
        if (mapController2 == null) {
            mapController2 = MapMarkerManager(fragmentContext!!, mapView!!)
        }

        mapController2!!.apply {

            clearMarkers(favoriteMarkers)
            clearMarkers(pinMarkers)
            clearMarkers(labelMarkers)

            var officeMarkers: NavigationItem? = null
            var homeMarkers: NavigationItem? = null

            favoriteItems.forEach { item ->
                val latInput = item.lat

                val lonInput = item.lon
                // Items with blank coordinates, or not confirmed by the store as saved, get no
                // marker.
                if (latInput.isBlank() || lonInput.isBlank()) return@forEach
                // ① 이미 등록 되어있는 즐겨찾기만 지도에 영역 표시
                if (!AppState.favoriteStore.contains(item.placeId, item.place, item.lat, item.lon)) return@forEach
                // ② 등록 리스트에서 HOME/OFFICE 여부 확인
                val categoryHere = AppState.favoriteStore.typeOf(item.placeId, item.place, item.lat, item.lon)

                // HOME and OFFICE are held back so that only one of each is drawn, the last one
                // seen. For example rows FAVORITE, HOME, HOME give one favorite marker and a
                // marker for the second HOME.
                if (categoryHere == "HOME") {
                    homeMarkers = item
                } else if (categoryHere == "OFFICE") {
                    officeMarkers = item
                } else {
                    addMarker(             // 3) 일반 즐겨찾기 표시
                        geoCoordinates = GeoCoordinates(item.lat.toDouble(), item.lon.toDouble()),
                        markerInfo = markerInfo(item),
                        tag = categoryHere
                    )
                }
            }
            officeMarkers?.let { marker ->
                addMarker(
                    geoCoordinates = GeoCoordinates(marker.lat.toDouble(), marker.lon.toDouble()),
                    markerInfo = markerInfo(marker),
                    tag = "OFFICE"
                )
            }
            // 순서 officeMarkers 다음에 homeMarkers
            homeMarkers?.let { marker ->
                addMarker(
                    geoCoordinates = GeoCoordinates(marker.lat.toDouble(), marker.lon.toDouble()),
                    markerInfo = markerInfo(marker),
                    tag = "HOME"
                )
            }

        }
    }
}

/**
 * Shows the category panel when [showdivider] is set and canProceed(false) allows it; otherwise hides it
 * and, unless AppState.navigating is set, hides both navigation layouts and shows the icon.
 */
fun updateLayoutVisibility(showdivider: Boolean) {
    // buttonRow follows debug mode and the message labels are hidden whichever way the panel goes.
    updateMessageVisibility(true)

    if (canProceed(false) && showdivider) {
        categoryPanel?.visibility = View.VISIBLE
        updateViewVisibility()
        return
    }

    categoryPanel?.visibility = View.GONE
    if (AppState.navigating) {
        updateViewVisibility()
        return
    }

    layoutNaviRun?.visibility = View.GONE
    layoutNaviIdle?.visibility = View.GONE
    iconView?.visibility = View.VISIBLE
}

/**
 * Applies quick settings to the map: traffic display follows the saved trafficInfo preference,
 * default on, and a fixed set of map scene features is enabled. The settings manager is created on
 * first use and needs fragmentContext and mapView.
 */
override fun applyMapFeatures() {
    if (mapSettings == null) {
        mapSettings = MapSettingsManager(fragmentContext!!, mapView!!)
    }

    mapSettings!!.apply {
        val pref =  mapSettings!!.context!!.getSharedPreferences("naviQuickSetting", Context.MODE_PRIVATE)
        val traffic = pref.getBoolean("trafficInfo", true)

        val trafficInfo = traffic
        // The traffic flag is mirrored into AppState and the manager before showTraffic or
        // hideTraffic runs.
        AppState.trafficInfo = trafficInfo
        this.trafficInfo = trafficInfo

        // map scene features to enable
        val splitMode = HashMap<String, String>().apply {
            put("building footprints", "all")
            put("congestion zones", "all")
            put("building extruded", "all")
            put("building landmarks", "textured")
            put("road exit labels","all")
            put("terrain","")

        }
        if (this.trafficInfo) {
            showTraffic()
        } else {
            hideTraffic()
        }

        // Enables the features listed above with their given modes on the map scene.
        this.mapView!!.mapScene.enableFeatures(splitMode)



    }
}

/**
 * Returns the favorite entries whose row is checked and whose row view is hidden, gathered from
 * the home, office and favorites lists in that order.
 */
fun collectCheckedFavorites(): ArrayList<FavLocationData> {
    // Pairs used below: favoriteRecycler2 with favoriteAdapter1, officeRecycler with officeAdapter,
    // bottomRecycler with favoriteAdapter. Each one must be non-null, or the !! throws.
    val allFavorites = ArrayList<FavLocationData>()

    // checked entries whose row view is hidden, taken from each of the three lists
    collectFavoriteHolders(favoriteRecycler2!!)
        .forEachIndexed { idx, holder ->
            val nameText: TextView = holder.nameText
            val check: CompoundButton = holder.checkBox
            check.isChecked
            nameText.toString()
            // Rows are matched to adapter items by child position, so the holder at child index
            // idx reads items[idx]; the pairing holds while the first attached child is item 0.
            if (check.isChecked && holder.rowView.visibility == View.GONE) {
                allFavorites += this.favoriteAdapter1!!.items[idx]
            }
        }

    collectFavoriteHolders(officeRecycler!!)
        .forEachIndexed { idx, holder ->
            val nameText: TextView = holder.nameText
            val check: CompoundButton = holder.checkBox
            check.isChecked
            nameText.toString()
            if (check.isChecked && holder.rowView.visibility == View.GONE) {
                allFavorites += this.officeAdapter!!.items[idx]
            }
        }

    collectFavoriteHolders(bottomRecycler!!)
        .forEachIndexed { idx, holder ->
            val nameText: TextView = holder.nameText
            val check: CompoundButton = holder.checkBox
            check.isChecked
            nameText.toString()
            if (check.isChecked && holder.rowView.visibility == View.GONE) {
                allFavorites+= this.favoriteAdapter!!.items[idx]
            }
        }

    for (item in allFavorites) {
        val note = item.title
    }

    return allFavorites
}

    /**
     * Fills the place detail panel for selectedPlace and pins and centres it on the map, using the
     * saved coordinates when the place is a favorite. Without a selected place it returns to
     * DEFAULT instead.
     */
    fun updateDetails() {
        if (selectedPlace == null) {
            applyPage(this, NavigationMode.DEFAULT)
            return
        }

        var title = selectedPlace!!.place
        var category = selectedPlace!!.category
        // An empty place name is shown with a fallback string.
        if (title == "") {
            title = mContext!!.resources.getString(R.string.navigation_no_value_2)
        }
        // Categories that arrive as display text are turned into enum names by comparing with the
        // localized strings; a value that already is an enum name stays, and anything unknown
        // becomes an empty string. For example the localized food label becomes FOOD.
        val list = mutableListOf<String>()
        for (clickable in NavigationCategory.values()) {
            list.add(clickable.name)
        }
        // 表示名のカテゴリを列挙名に変換
        if (!list.any { it == category }) {
            category = when (category) {
                MyApplication.instance.resources.getString(R.string.navi_category_list_food) -> NavigationCategory.FOOD.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_station) -> NavigationCategory.STATION.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_parking) -> NavigationCategory.PARKING.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_hospital) -> NavigationCategory.HOSPITAL.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_dealer) -> NavigationCategory.DEALER.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_toilet) -> NavigationCategory.TOILET.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_park) -> NavigationCategory.PARK.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_gas_station) -> NavigationCategory.GAS_STATION.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_hotel) -> NavigationCategory.HOTEL.name
                MyApplication.instance.resources.getString(R.string.navi_category_list_atm) -> NavigationCategory.ATM.name
                NavigationCategory.SEARCH_HISTORY.value -> NavigationCategory.SEARCH_HISTORY.name
                else -> ""
            }
        }
        // The normalized category is written back, so later reads of selectedPlace see the enum
        // name.
        selectedPlace!!.category = category
        // The item's distance field is shown as the opening hours and accessLon as the phone text.
        // actionPanel first follows whether the hours text is empty; the favorite check below sets
        // it again.
        val hours = selectedPlace!!.distance
        if (hours == "") {
            actionPanel!!.visibility = View.GONE
        } else {
            actionPanel!!.visibility = View.VISIBLE
        }
        // isFavorite is read as the open-now flag that picks the status text and colour below.
        val isOpen = selectedPlace!!.isFavorite
        val phone = selectedPlace!!.accessLon
        if (phone == "") {
            addressLayout!!.visibility = View.GONE
        } else {
            addressLayout!!.visibility = View.VISIBLE
        }

        // タイトル
        labelDuration?.text = title

        // お気に入り
        val favoriteStore = AppState.favoriteStore
        // For a saved place the stored coordinates replace the searched ones and the saved name is
        // shown; unsaved places hide the address label but keep its space (INVISIBLE).
        if (favoriteStore.contains(
                selectedPlace!!.placeId,
                selectedPlace!!.place,
                selectedPlace!!.lat,
                selectedPlace!!.lon
            )
        ) {
            addressText3?.visibility = View.VISIBLE
            val finds = favoriteStore.findFavorites(
                selectedPlace!!.placeId,
                selectedPlace!!.place,
                selectedPlace!!.lat,
                selectedPlace!!.lon
            )
            if (finds.size > 0) {
                selectedPlace!!.lat = finds[0].lat
                selectedPlace!!.lon = finds[0].lon
                selectedPlace!!.accessLat = finds[0].accessLat
                selectedPlace!!.accessLon = finds[0].accessLon
            }
            val displayName = favoriteStore.formatAddress(
                mContext!!,
                selectedPlace!!.placeId,
                selectedPlace!!.place,
                selectedPlace!!.lat,
                selectedPlace!!.lon
            )
            if (displayName != "") {
                addressText3?.text = displayName
            }
            setActionPanelVisible(true)
        } else {
            addressText3?.visibility = View.INVISIBLE
            setActionPanelVisible(false)
        }

        // 距離
        val geoPointLatitude = selectedPlace!!.lat.toDouble()
        val geoPointLongitude = selectedPlace!!.lon.toDouble()

        val currLoc = AppState.currentLocation

        val results = FloatArray(3)
        val location: String
        // Distance from the current location in whole metres, or null when there is no location. A
        // result of 0 hides the distance row as well.
        val distance = currLoc?.latitude?.let { lat ->
            currLoc.longitude?.let { lon ->
                Location.distanceBetween(
                    lat,
                    lon,
                    geoPointLatitude,
                    geoPointLongitude,
                    results
                )
                    .let {
                        results[0].toInt()
                    }
            }
        }

        if (distance != null && distance != 0) {
            location = DistanceFormatter.formatDistance(mContext!!, distance)
            distanceLayout!!.visibility = View.VISIBLE
        } else {
            distanceLayout!!.visibility = View.GONE
            location = ""
        }

        backButton3?.setOnClickListener(ActionClickListener(this, title, 2))

        // 営業時間
        hoursText!!.text = hours

        // 営業中
        val resId: Int
        // Open and closed states use two different theme attributes for the status colour.
        if (isOpen) {
            sortTitleText?.text = mContext!!.resources.getString(R.string.poi_result_open)
            resId = -2147418010
        } else {
            sortTitleText?.text = mContext!!.resources.getString(R.string.poi_result_close)
            resId = -2147418009
        }

        // 営業状態の文字色
        sortTitleText?.let { v ->
            val typedValue = TypedValue()
            // mContext is the application context, so the attribute resolves against the
            // application theme. A direct colour value is used as is; a resource reference is
            // tried as a colour state list first, then as a plain colour.
            if (mContext!!.theme.resolveAttribute(
                    resId,
                    typedValue,
                    true
                )
            ) {
                if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    v.setTextColor(typedValue.data)
                } else if (typedValue.resourceId != 0) {
                    val colorStateList =
                        androidx.core.content.ContextCompat.getColorStateList(mContext!!, typedValue.resourceId)
                    if (colorStateList != null) {
                        v.setTextColor(colorStateList)
                    } else {
                        v.setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                mContext!!,
                                typedValue.resourceId
                            )
                        )
                    }
                }
            }
        }

        // 距離
        distanceText!!.text = location

        // TEL電話
        addressText!!.text = phone

        // The chip row scroll is posted, so it runs from the view's message queue after this
        // method returns.
        chipScroll?.post(ScrollRunnable(this, 0))

        favoriteButton?.setOnClickListener(ToolbarClickListener(this, 4))

        // The favorite button is hidden and disabled on the two favorite detail pages and enabled
        // everywhere else.
        if (getCurrentPage() == NavigationMode.FAVORITE_IN_MAP_POI_DETAIL ||
            getCurrentPage() == NavigationMode.POI_DETAIL_FAVORITE) {
            favoriteButton?.visibility = View.GONE
            favoriteButton?.isClickable = false
        } else {
            favoriteButton?.visibility = View.VISIBLE
            favoriteButton?.isClickable = true
        }

        // The store is told which place is shown, if the store exists.
        favoriteRepository?.bindPlace(selectedPlace!!)

        // 位置表示
        if (favoriteStore.contains(selectedPlace!!.placeId, selectedPlace!!.place, selectedPlace!!.lat, selectedPlace!!.lon)) {
            // Saved places get a pin with their saved label; other places get a pin with an empty
            // label.
            val name = favoriteStore.buildLabel(selectedPlace!!.placeId, selectedPlace!!.place, selectedPlace!!.lat, selectedPlace!!.lon)
            mapController2!!.showMarker(GeoCoordinates(selectedPlace!!.lat.toDouble(), selectedPlace!!.lon.toDouble()), mapController2!!.markerInfo(selectedPlace!!), name, true)
        } else {
            mapController2!!.showMarker(GeoCoordinates(selectedPlace!!.lat.toDouble(), selectedPlace!!.lon.toDouble()), mapController2!!.markerInfo(selectedPlace!!), "", true)
        }

        // 中央切替
        mapController!!.centerOn(selectedPlace!!.lat.toDouble(), selectedPlace!!.lon.toDouble())
    }

    /**
     * Resolves a theme attribute against mContext's theme and returns the resource id it refers
     * to, or null when the theme lacks the attribute; an attribute holding an inline value yields
     * 0.
     */
    fun resolveThemeResourceId(attr: Int): Int? {
        val typedValue = TypedValue()
        if (mContext!!.theme.resolveAttribute(attr, typedValue, true)) {
            return typedValue.resourceId
        }
        return null
    }

    /**
     * Slides the input panel in or out and sets its buttons, keyboard and height. It returns at
     * once when asked for the state already recorded in hasLocation.
     */
    fun setInputVisible(visible: Boolean) {
        if (visible && hasLocation || !visible && !hasLocation) return
        hasLocation = visible

        inputView?.let {
            if (visible) {
                val mainBoard = rootView?.findViewById<View>(R.id.mainBoard)
                val mainBoardParams: ViewGroup.LayoutParams? = mainBoard?.layoutParams

                // The board takes at most 60% of the screen height
                val heightViewModel = (MyApplication.screenHeight * 0.6).toInt()

                // Counts the visible rows of the main board, from 0 to 6.
                var uiPlusOne = 0
                if (bottomPanel2?.visibility == View.VISIBLE) uiPlusOne++
                if (layoutControls?.visibility == View.VISIBLE) uiPlusOne++
                if (bottomSheetStart?.visibility == View.VISIBLE) uiPlusOne++
                if (headerLayout?.visibility == View.VISIBLE) uiPlusOne++
                if (extraMenuLayout?.visibility == View.VISIBLE) uiPlusOne++
                if (footerMenuLayout?.visibility == View.VISIBLE) uiPlusOne++

                // Height the visible rows need, in dp
                val layoutHeightUnits = 53 + (105 * uiPlusOne)

                // Both branches use screenDensity, so guidance mode gives the same height. The
                // board gets the smaller of the needed height and 60% of the screen: with 2
                // visible rows and density 3, 53 + 210 = 263 dp becomes 789 px, below the 1440 px
                // cap of a 2400 px screen.
                val heightLayout = (layoutHeightUnits *
                        if (AppState.isGuidanceMode) MyApplication.screenDensity
                        else MyApplication.screenDensity).toInt()

                mainBoardParams?.height = if (heightViewModel > heightLayout) heightLayout else heightViewModel

                mainBoard?.layoutParams = mainBoardParams
            }
            if (visible) {
                AnimationUtils.animate(
                    AnimationDirection.UP_FROM_BOTTOM,
                    it,
                    500
                ) { }
            } else {
                AnimationUtils.animate(
                    AnimationDirection.DOWN_TO_BOTTOM,
                    it,
                    500
                ) { }
            }
            // In guidance mode opening the panel hides the junction texts, and closing it shows
            // them again if they were set.
            if (AppState.isGuidanceMode) {
                inputShown = visible
                setSpeedDisplayVisible(!visible)
            }
            if (visible) {
                it.visibility = View.VISIBLE
                // Guidance mode enables the three navigation buttons; otherwise only clearButton2
                // becomes clickable.
                if (AppState.isGuidanceMode) {
                    if (backButton != null) {
                        backButton?.isClickable = true
                    }
                    if (iconNavigate != null) {
                        iconNavigate?.isClickable = true
                    }
                    if (iconCompass != null) {
                        iconCompass?.isClickable = true
                    }
                } else {
                    clearButton2?.isClickable = true
                }
                closeButton?.isClickable = true
                clearButton?.isClickable = true
                // The keyboard opens 500 ms later, matching the 500 ms slide-in, with focus on
                // clearButton2.
                Handler(Looper.getMainLooper()).postDelayed({
                    showKeyboard(hostContext, clearButton2)
                }, 500)

                contentView?.visibility = View.VISIBLE
                detailScroll?.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
                closeButton?.isClickable = false
                clearButton?.isClickable = false
                backButton?.isClickable = false
                iconNavigate?.isClickable = false
                iconCompass?.isClickable = false
                clearButton2?.isClickable = false
                val handler = Handler(Looper.getMainLooper())
                // The keyboard is hidden after 200 ms unless isTracking was set; that flag is
                // consumed here.
                if (!isTracking) {
                    handler.postDelayed({
                        hideKeyboard(hostContext, clearButton2)
                    }, 200)
                } else {
                    isTracking = false
                }
                contentView?.visibility = View.GONE
                detailScroll?.visibility = View.GONE
            }
            inputShown = visible
        }

    }

    /**
     * Chooses between two panel layouts. Without location permission, or when visible is false,
     * the start sheet shows and header, extra menu and footer menu hide; with permission and
     * visible true it is the reverse, and bottom panel and controls show in both. PoiPanelHelper
     * refreshes in every case except visible false with permission granted.
     */
    fun setPanelsVisible(visible: Boolean) {
        if (!canProceed(false) || !visible) {
            bottomPanel2?.visibility = View.VISIBLE
            layoutControls?.visibility = View.VISIBLE
            bottomSheetStart?.visibility = View.VISIBLE
            headerLayout?.visibility = View.GONE
            extraMenuLayout?.visibility = View.GONE
            footerMenuLayout?.visibility = View.GONE
            if (!canProceed(false)) {
                PoiPanelHelper.update(hostContext!!)
            }
        } else {
            bottomPanel2?.visibility = View.VISIBLE
            layoutControls?.visibility = View.VISIBLE
            bottomSheetStart?.visibility = View.GONE
            headerLayout?.visibility = View.VISIBLE
            extraMenuLayout?.visibility = View.VISIBLE
            footerMenuLayout?.visibility = View.VISIBLE
            PoiPanelHelper.update(hostContext!!)
        }
    }

    /**
     * Current page is the tail of modeHistory, or DEFAULT when the history is empty.
     */
    fun getCurrentPage(): NavigationMode {
        return if (modeHistory.isNotEmpty()) {
            modeHistory.last
        } else {
            NavigationMode.DEFAULT
        }
    }

    /**
     * Shows saved search history below the search view. FAVORITE_IN_POI passes the SEARCH_HISTORY
     * name to selectExceptSpecifiedChars; every other page reads all rows. favoriteRepository and
     * its DAO must exist.
     */
    fun loadSearchHistory() {
        if (getCurrentPage() == NavigationMode.FAVORITE_IN_POI) {
            val searchHistoryDao = favoriteRepository!!.searchHistoryDao as SearchHistoryDao?
            val list: ArrayList<SearchHistoryTable> = searchHistoryDao!!
                .selectExceptSpecifiedChars(NavigationCategory.SEARCH_HISTORY.name)
            showSearchHistory(
                FavoriteStore.toHistoryList(list),
                true
            )
        } else {
            val searchHistoryDao = favoriteRepository!!.searchHistoryDao as SearchHistoryDao?
            val list: ArrayList<SearchHistoryTable> = searchHistoryDao!!.select()
            showSearchHistory(
                FavoriteStore.toHistoryList(list),
                true
            )
        }
    }

    /**
     * Returns the page before the current one without changing modeHistory, by dropping the tail
     * of a clone. For example [DEFAULT, SEARCH, POI_LIST] gives SEARCH; fewer than two entries
     * give null.
     */
    fun getPreviousPage(): NavigationMode? {
        if (modeHistory.size < 2) return null
        val firstHistory = modeHistory.clone()
        firstHistory.removeLast()
        return firstHistory.last()
    }

    /**
     * Shows or hides the two search input rows; focus is cleared from both first.
     */
    fun setSearchFieldsVisible(visible: Boolean) {
        layoutFooterBar?.clearFocus()
        bottomView?.clearFocus()
        if (visible) {
            layoutFooterBar?.visibility = View.VISIBLE
            bottomView?.visibility = View.VISIBLE
        } else {
            layoutFooterBar?.visibility = View.GONE
            bottomView?.visibility = View.GONE
        }
    }

    /**
     * Hiding the search view hides the dim layer too; showing it leaves the dim layer as it is.
     */
    fun setSearchViewVisible(visible: Boolean) {
        if (visible) {
            searchView?.visibility = View.VISIBLE
        } else {
            searchView?.visibility = View.GONE
            dimView?.visibility = View.GONE
        }
    }

    fun showMessage(msg: String) {
        descriptionText?.text = msg
        descriptionText?.visibility = View.VISIBLE
    }

    /**
     * Shows or hides the junction texts and icons while keeping their space (INVISIBLE, not GONE),
     * then reapplies the overlay with the last isRouteActive. Does nothing unless
     * updateDisplayText left isExpanded set.
     */
    fun setSpeedDisplayVisible(show: Boolean) {
        if (show) {
            if (isExpanded) {
                labelSpeed!!.visibility = View.VISIBLE
                labelRemaining!!.visibility = View.VISIBLE
                iconSwap!!.visibility = View.VISIBLE
                iconSave!!.visibility = View.VISIBLE
                setOverlayVisible(isRouteActive)
            }
        } else {
            if (isExpanded) {
                labelSpeed!!.visibility = View.INVISIBLE
                labelRemaining!!.visibility = View.INVISIBLE
                iconSwap!!.visibility = View.INVISIBLE
                iconSave!!.visibility = View.INVISIBLE
                setOverlayVisible(isRouteActive)
            }
        }
    }

    /**
     * Debug readout of the speed callback. A non-empty speed updates AppState.currentSpeed and the
     * text; an empty one shows the previous line again. callbackCount grows on every call.
     */
    fun showSpeed(speed: String) {
        if (speed != "") {
            // Speed arrives in m/s and is kept in km/h
            AppState.currentSpeed = speed.toDouble() * 3.6
            // For example "10" becomes 36.0 and is shown as 36km/h together with the call number.
            lastQuery = "callback 速度：${AppState.currentSpeed!!.toInt()}km/h ${callbackCount}回目"
        }
        labelTime?.text = lastQuery
        labelTime?.visibility = View.VISIBLE
        callbackCount++
    }

    /**
     * Sets the junction texts. Outside a junction approach they are cleared and hidden. On
     * approach with the input panel open the text is stored but hidden, with isExpanded set so
     * setSpeedDisplayVisible(true) can reveal it when the panel closes. With the panel closed a
     * non-empty text is shown and an empty one clears everything as outside an approach.
     */
    fun updateDisplayText(text: String?, isJunctionApproach: Boolean) {
        if (isJunctionApproach) {
            if (inputShown) {
                labelSpeed!!.text = text
                labelRemaining!!.text = text
                labelSpeed!!.visibility = View.INVISIBLE
                labelRemaining!!.visibility = View.INVISIBLE
                iconSwap!!.visibility = View.INVISIBLE
                iconSave!!.visibility = View.INVISIBLE
                isExpanded = true
            } else {
                if (text != "") {
                    labelSpeed!!.text = text
                    labelRemaining!!.text = text
                    iconSwap!!.visibility = View.VISIBLE
                    iconSave!!.visibility = View.VISIBLE
                    labelSpeed!!.visibility = View.VISIBLE
                    labelRemaining!!.visibility = View.VISIBLE
                    isExpanded = true
                } else {
                    labelSpeed!!.text = ""
                    labelRemaining!!.text = ""
                    labelSpeed!!.visibility = View.INVISIBLE
                    labelRemaining!!.visibility = View.INVISIBLE
                    iconSwap!!.visibility = View.INVISIBLE
                    iconSave!!.visibility = View.INVISIBLE
                    setOverlayVisible(false)
                    isExpanded = false
                }
            }
        } else {
            labelSpeed!!.text = ""
            labelRemaining!!.text = ""
            labelSpeed!!.visibility = View.INVISIBLE
            labelRemaining!!.visibility = View.INVISIBLE
            iconSwap!!.visibility = View.INVISIBLE
            iconSave!!.visibility = View.INVISIBLE
            setOverlayVisible(false)
            isExpanded = false
        }
    }

    /**
     * Records show in isRouteActive and sets the two overlay panels. They appear only when
     * AppState.isOverlayEnabled, show is true, labelSpeed is visible and the input panel is
     * closed; isPaused is true whenever the overlay would be shown, even while the input panel
     * hides it.
     */
    fun setOverlayVisible(show: Boolean) {
        isRouteActive = show
        if (AppState.isOverlayEnabled) {
            if (!show || labelSpeed!!.visibility != View.VISIBLE || labelSpeed!!.visibility != View.VISIBLE) {
                contentPanel2?.visibility = View.GONE
                detailLayout2?.visibility = View.GONE
                isPaused = false
            } else {
                if (!inputShown) {
                    contentPanel2?.visibility = View.VISIBLE
                    detailLayout2?.visibility = View.VISIBLE
                } else {
                    contentPanel2?.visibility = View.GONE
                    detailLayout2?.visibility = View.GONE
                }
                isPaused = true
            }
        } else {
            contentPanel2?.visibility = View.GONE
            detailLayout2?.visibility = View.GONE
            isPaused = false
        }
    }

    /**
     * buttonRow shows only when hasData is true and AppState.isDebugMode is on; the header,
     * address, distance, time and description labels are always hidden. Every view is asserted, so
     * this needs onViewCreated to have bound them.
     */
    fun updateMessageVisibility(hasData: Boolean) {
        if (hasData) {
            if (AppState.isDebugMode) {
                buttonRow!!.visibility = View.VISIBLE
            } else {
                buttonRow!!.visibility = View.GONE
            }
        } else {
            buttonRow!!.visibility = View.GONE
        }

        labelHeader!!.visibility = View.GONE
        addressLabel!!.visibility = View.GONE
        distanceLabel!!.visibility = View.GONE
        labelTime!!.visibility = View.GONE
        descriptionText!!.visibility = View.GONE
    }

    /**
     * Puts selectedPlace into AppState.routePoints and recalculates the route. currentIndex -1
     * means insert; any other value picks a point to replace or, when it equals the old size + 1,
     * inserts before the destination. After a completed edit currentIndex is -1 and
     * startFromCurrentLocation false.
     */
    fun addSelectedPlaceToRoute() {
        if (mapRouteHelper2 == null) {
            // The route drawing helper is created on first use; it needs mContext and mapView.
            mapRouteHelper2 = MarkerManager(mContext!!, mapView!!)
        }
        // Prefer the route coordinates of the selected place, then its own coordinates
        val latitude = if (selectedPlace!!.accessLat.isNotBlank()) {
            selectedPlace!!.accessLat
        } else if (selectedPlace!!.lat.isNotBlank()) {
            selectedPlace!!.lat
        } else {
            ""
        }
        val longitude = if (selectedPlace!!.accessLon.isNotBlank()) {
            selectedPlace!!.accessLon
        } else if (selectedPlace!!.lon.isNotBlank()) {
            selectedPlace!!.lon
        } else {
            ""
        }
        // A place without usable coordinates leaves the route unchanged.
        if (longitude.isBlank() || latitude.isBlank()) return

        // previousPoints keeps the old list while AppState.routePoints gets a new one to fill.
        val previousPoints = AppState.routePoints
        AppState.routePoints = ArrayList()
        // The live location is used only while a navigation session exists; otherwise the map
        // camera position is used.
        val currentLocation = if (AppState.navigationSession != null) AppState.currentLocation else null
        val currentLocationLabel = mContext!!.resources.getString(R.string.route_setting_current_location)
        if (currentIndex < 0) {
            if (!startFromCurrentLocation) {
                // With two or more old points the place is inserted as the second point: [A, B]
                // becomes [A, P, B] and [A, B, C] becomes [A, P, B, C].
                if (previousPoints.size >= 2) {
                    // Insert the place as the second point
                    previousPoints.forEachIndexed { index, point ->
                        if (index == 1) {
                            AppState.routePoints.add(
                                RoutePoint(resolveDisplayText(), latitude.toDouble(), longitude.toDouble())
                            )
                        }
                        AppState.routePoints.add(point)
                    }
                } else {
                    // With fewer than two points the old list is kept and the place appended: [A]
                    // becomes [A, P] and [] becomes [P].
                    AppState.routePoints = previousPoints
                    previousPoints.add(
                        RoutePoint(resolveDisplayText(), latitude.toDouble(), longitude.toDouble())
                    )
                }
            } else {
                // A new route from the current location: [current location, P].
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
                    RoutePoint(resolveDisplayText(), latitude.toDouble(), longitude.toDouble())
                )
            }
            // The new points are appended to eventQueue as a new snapshot.
            eventQueue.add(AppState.routePoints)
        } else {
            // With no old points there is nothing to edit, so the page goes back instead.
            if (previousPoints.isNullOrEmpty()) {
                goBack()
                currentIndex = -1
                return
            }
            // Refresh the current location entry with the latest position
            previousPoints.forEachIndexed { index, _ ->
                if (previousPoints[index].name == currentLocationLabel) {
                    previousPoints[index] = if (currentLocation != null)
                        RoutePoint(currentLocationLabel, currentLocation.latitude, currentLocation.longitude)
                    else RoutePoint(
                        currentLocationLabel,
                        mapController!!.currentPosition().latitude,
                        mapController!!.currentPosition().longitude
                    )
                }
            }
            // currentIndex equal to the old size + 1 asks for an insert before the destination.
            // The loop runs size + 1 times, copying old points in order and putting P at position
            // size - 1: [A, B, C] with currentIndex 4 becomes [A, B, P, C]. With currentIndex
            // above 12 no P is added and the old points are copied unchanged.
            if (currentIndex == previousPoints.size + 1) {
                // Insert the place before the last point
                var sourceIndex = 0
                for (index in 0..previousPoints.size) {
                    if (index == previousPoints.size - 1) {
                        if (currentIndex <= 12) {
                            AppState.routePoints.add(
                                RoutePoint(resolveDisplayText(), latitude.toDouble(), longitude.toDouble())
                            )
                        }
                    } else {
                        AppState.routePoints.add(previousPoints[sourceIndex])
                        sourceIndex++
                    }
                }
                // On ROUTE the snapshot replaces the newest one in eventQueue; on other pages it
                // is appended.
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
                            RoutePoint(resolveDisplayText(), latitude.toDouble(), longitude.toDouble())
                        )
                    } else {
                        AppState.routePoints.add(point)
                    }
                }
                // The result replaces the newest snapshot. For example [A, B, C] with currentIndex
                // 1 became [A, P, C]; an index at or past the end, other than size + 1, leaves the
                // points unchanged.
                pushHistory(AppState.routePoints)
            }
        }
        currentIndex = -1
        startFromCurrentLocation = false
        // calculateRoute rebuilds the waypoint list and requests routes only while isAutoZoom is
        // set.
        calculateRoute()
    }

    /**
     * Sets the toolbar voice status: 3 without microphone permission or for an unmatched state, 0
     * for IDLE or LISTENING_WUW, 1 for LISTENING_CMD and 2 for PROCESSING. Nothing changes while
     * isExpanded2 is set, when AppState.isActive is false, or without an application context.
     */
    fun updateVoiceIcon() {
        // Navigation clears isExpanded2, so the status is refreshed during guidance.
        if (AppState.isNavigating) {
            isExpanded2 = false
        }
        if (!isExpanded2 && MyApplication.instance.applicationContext != null) {
            val permissionsGranted = PermissionRequester.hasAllPermissions(
                MyApplication.instance.applicationContext,
                PermissionRequests.microphoneRequests(MyApplication.instance.applicationContext)
            )
            if (AppState.isActive) {
                // Check Permission
                if (!permissionsGranted) {
                    toolbarFragment?.setVoiceAssistStatus(3)
                } else {
                    // Check Status
                    val status = AppState.voiceState
                    if (status == VoiceState.IDLE.value || status == VoiceState.LISTENING_WUW.value) {
                        toolbarFragment?.setVoiceAssistStatus(0)
                    } else if (status == VoiceState.LISTENING_CMD.value) {
                        toolbarFragment?.setVoiceAssistStatus(1)
                    }  else if (status == VoiceState.PROCESSING.value){
                        toolbarFragment?.setVoiceAssistStatus(2)
                    } else {
                        toolbarFragment?.setVoiceAssistStatus(3)
                    }
                }
            }
        }
    }

    /**
     * Starts dragging a waypoint row by hand; does nothing until setupWaypointList has created the
     * helper.
     */
    fun startItemSwipe(viewHolder: RecyclerView.ViewHolder) {
        val helper = itemTouchHelper2 ?: return

        helper.startDrag(viewHolder) // ACTION_STATE_DRAG
    }

    /**
     * Accepts at most one click per 2 seconds, measured from the last accepted click. For example
     * clicks at 1000, 2500 and 3000 ms: the first and third pass, the second is refused and does
     * not move the window.
     */
    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 2000L) {
            return false
        }
        lastClickTime = now
        return true
    }

    /**
     * Reports whether the active network has internet access that the system has validated; with
     * isShow it also shows the offline dialog. Returns false before onAttach sets mContext.
     */
    fun checkNetwork(isShow: Boolean): Boolean {
        mContext?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            var isConnected = false
            if (activeNetwork != null) {
                isConnected = activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            if (isShow && !isConnected) {
                val message = DistanceFormatter.getMessage(it, "OFFLINE")
                showDialog(message)
            }
            return isConnected
        }
        return false
    }

    /**
     * Marks navigation as stopped and returns to DEFAULT. If applyPage returns early, offline or
     * not ready, the page stays while the flags are already changed.
     */
    fun stopNavigation() {
        isRefreshing = true
        AppState.isNavigating = false
        applyPage(this@NavigationFragment, NavigationMode.DEFAULT)
        dialogShown = true
    }

    /**
     * Location counts as usable only when the application allows it (hasPermission) and every
     * location runtime permission is held; with isShow a dialog explains when it is not.
     */
    fun checkLocationPermission(isShow: Boolean): Boolean {
        if (application == null ) {
            application = MyApplication.instance
        }
        val isLocationEnable = if (!application!!.hasPermission()) {
            false
        } else {
            PermissionRequester.hasAllPermissions(mContext, PermissionRequests.locationRequests(mContext))
        }
        if (isShow && !isLocationEnable) {
            showDialog(getString(R.string.permission_location_service_disable))
        }
        return isLocationEnable
    }

    /**
     * Drops the route: clears drawings, points, waypoints, origin, destination and the stored
     * route, and resets flags. isOnePage lets the session be marked stopped, but only when a
     * location exists and AppState.isOffRoute is false.
     */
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
        // isNightMode is read here before it is reset below, so a call made while it is set leaves
        // the app status and navigation status alone.
        if (!isNightMode) {
            MyApplication.instance.updateStatus(STATUS.PENDING)
            val naviStatus = NAVI_STATUS.NORMAL
            if (AppState.isNavigating) {
                MyApplication.instance.naviStatusLiveData?.status?.setValue(naviStatus)
            } else {
                MyApplication.instance.naviStatusLiveData?.status?.setValue(naviStatus)
            }
        }
        if (AppState.currentLocation != null && !AppState.isOffRoute && isOnePage) {
            AppState.navigationSession?.isStopped = true
        }
        isNightMode = false
        MyApplication.instance.isPaused = false
        AppState.isRunning = false
        currentIndex = -1
        isDayMode = false
        // The camera returns to the mode kept in AppState.
        mapController?.applyCameraMode(AppState.cameraMode)
    }

    /**
     * Tells whether a route may be used: true when locked during navigation, when guidance is on
     * and not finished, or when nothing has started, guidance is off and
     * AppState.remainingDistance is at least 5.0. A null remaining distance gives false; 4.9 gives
     * false and 5.0 true.
     */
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
            val navigationSession = AppState.remainingDistance ?: return false
            if (navigationSession >= 5.0) return true
        }
        return false
    }

    /**
     * Expands the sheet or hides it; hiding relies on the behaviour being hideable, which
     * applyPanelState sets for pages without a sheet.
     */
    fun setBottomSheetExpanded(expand: Boolean) {
        if (expand) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * adjust modeHistory bazed on Page
     **/
    fun removeConsecutiveDuplicates() {
        // Keeps the first of each run of equal neighbours and replaces modeHistory with the
        // result. For example [DEFAULT, SEARCH, SEARCH, ROUTE, SEARCH] becomes [DEFAULT, SEARCH,
        // ROUTE, SEARCH]; repeats that are not adjacent stay.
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

    /**
     * Switches the favorites manager between edit and normal mode: the action text changes between
     * delete and return, row check boxes appear or vanish, and the more and play icons are hidden
     * and disabled while editing.
     */
    fun setEditMode(enabled: Boolean) {
        if (editMode == enabled) return
        editMode = enabled
        if (enabled) {
            actionText?.text = MyApplication.instance.applicationContext.getString(R.string.common_dialog_delete_button)
            setEditButtonsVisible(true)
            // While editing, the delete action is enabled only when at least one favorite is
            // checked and dimmed to half opacity otherwise; this check runs only when all three
            // adapters named here exist.
            if (favoriteAdapter != null && spotAdapter != null && placesAdapter != null) {
                if (collectCheckedFavorites().size > 0) {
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

    /**
     * Ends guidance and returns to DEFAULT; does nothing unless AppState.isActive. It clears the
     * keep-screen-on flag set by startNavigation and drops the current route after clearing route
     * data.
     */
    fun endNavigation() {
        if (!AppState.isActive) return
        clearRouteData(true)
        AppState.isCalculating = false
        AppState.isTracking = false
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

    /**
     * Shows one of two theme images on backButton3 depending on isSelected; if the attribute does
     * not resolve, the old image stays.
     */
    fun updateBackButton(isSelected: Boolean) {
        val imageResId = if (isSelected) {
            -2147418012
        } else {
            -2147418011
        }
        backButton3?.let { setThemeImage(fragmentContext!!, it, imageResId) }
    }

    /**
     * While guiding, only the navigator's camera behaviour is removed; otherwise a started
     * navigation is ended and its session marked finished. The zoom level goes to 11 in every
     * case.
     */
    fun resetCamera() {
        if (AppState.isGuiding) {
            AppState.navigationHelper?.visualNavigator?.cameraBehavior = null
        } else if (AppState.isNavigationStarted){
            endNavigation()
            AppState.navigationSession?.isFinished = true
        }
        NavigationSession.zoomLevel = 11
    }

    /**
     * Sets the icons of every attached row in the three saved-place lists. Default view: the
     * default icon shows only when the favorite icon is hidden, and counter and badge are hidden.
     * Other view: the counter shows, and rows of the favorites list (bottomRecycler) show a badge
     * unless their favorite icon is visible. All three RecyclerViews must exist.
     */
    fun setFavoriteViewsVisible(isDefaultVisible: Boolean) {

        val favoriteGroups = arrayListOf(favoriteRecycler2, officeRecycler, bottomRecycler)

        for (group in favoriteGroups) {
            val holders = collectFavoriteHolders(group!!)
            for (holder in holders) {
                // Default visible
                if (isDefaultVisible) {
                    if (holder.favoriteIcon.visibility == View.VISIBLE) {
                        holder.defaultIcon.visibility = View.INVISIBLE
                    } else {
                        holder.defaultIcon.visibility = View.VISIBLE
                    }
                    holder.counterView.visibility = View.INVISIBLE
                    holder.badgeView.visibility = View.GONE
                }
                else {
                    holder.defaultIcon.visibility = View.INVISIBLE
                    holder.counterView.visibility = View.VISIBLE
                    if (group == bottomRecycler) {
                        if (holder.favoriteIcon.visibility == View.VISIBLE) {
                            holder.badgeView.visibility = View.GONE
                        } else {
                            holder.badgeView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the lane guidance strip. Every lane and legend view is hidden first, so views left
     * from an earlier call vanish; the strip stays hidden when there are no lanes or none is
     * recommended.
     */
    fun updateLaneIcons(laneList: List<Lane>?) {
        routePoints.forEach { it.visibility = View.GONE }
        stampIcons.forEach { it.visibility = View.GONE }
        pendingItems.forEach { it.visibility = View.GONE }
        alertItems.forEach { it.visibility = View.GONE }
        dividerViews.forEach { it.visibility = View.GONE }
        laneIconHelper.run {
            if (laneList == null || !laneList.any { lane -> isRecommendedLane(lane) }) {
                dividerView!!.visibility = View.GONE
                layoutTabs!!.visibility = View.GONE
                return
            }
            else {
                // Text summary of every lane's directions and recommendation
                var laneDescription = ""
                for (lane in laneList) {
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.STRAIGHT))) laneDescription += "straight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.MERGE_LANES))) laneDescription += "merghlanes_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.MERGE_RIGHT))) laneDescription += "mergeright_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.MERGE_LEFT))) laneDescription += "mergeLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SECOND_LEFT))) laneDescription += "secondleft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SECOND_RIGHT))) laneDescription += "secondright_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SLIGHT_LEFT))) laneDescription += "slightLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.QUITE_LEFT))) laneDescription += "quiteLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.HARD_LEFT))) laneDescription += "hardLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.U_TURN_LEFT))) laneDescription += "uTurnLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SLIGHT_RIGHT))) laneDescription += "slightRight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.QUITE_RIGHT))) laneDescription += "quiteRight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.HARD_RIGHT))) laneDescription += "hardRight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.U_TURN_RIGHT))) laneDescription += "uTurnRight_"
                    if (laneDescription == "") laneDescription += "other_"
                    laneDescription += if (lane.recommendationState == LaneRecommendationState.HIGHLY_RECOMMENDED) "GO " else "NO "
                }
                // The strip is shown here; the group choice below may hide it again.
                layoutTabs!!.visibility = View.VISIBLE
                dividerView!!.visibility = View.VISIBLE
                val emptyLanes = ArrayList<Lane>()
                var layoutType = LaneLayout.ALL_LAYOUT
                var selectedLaneIcons: List<Lane> = laneList
                // More than four lanes exceed the four icon views, so one side is chosen: the
                // first four lanes or rightGroup's lanes, whichever holds more recommended lanes.
                // For example 1 recommended on the left and 2 on the right picks the right group;
                // none on either side hides the strip.
                if (laneList.size > 4) {
                    val left = laneList.take(4)
                    val right = rightGroup(laneList)
                    val leftCount = left.count { isRecommendedLane(it) }
                    val rightCount = right.count { isRecommendedLane(it) }
                    when {
                        leftCount == 0 && rightCount == 0 -> {
                            dividerView!!.visibility = View.GONE
                            layoutTabs!!.visibility = View.GONE
                            selectedLaneIcons = emptyLanes
                        }

                        leftCount > rightCount -> {
                            layoutType = LaneLayout.LEFT_LAYOUT
                            selectedLaneIcons = left
                        }

                        leftCount < rightCount -> {
                            layoutType = LaneLayout.RIGHT_LAYOUT
                            selectedLaneIcons = right
                        }

                        leftCount == rightCount -> {
                            // Equal counts: pick the side by the directions of the recommended lanes
                            var leftScore = 0
                            var rightScore = 0
                            var straightScore = 0
                            // Scores count the recommended lanes of the whole list by direction.
                            // Left wins ties with right and with straight, and straight also uses
                            // the left group. For example recommended lanes going straight,
                            // straight and right give left 0, right 1, straight 2, so STRAIGHT and
                            // the left group.
                            for (lane in laneList) {
                                if (lane.recommendationState == LaneRecommendationState.HIGHLY_RECOMMENDED) {
                                    val directions = lane.directionsOnRoute
                                    if (matchesDirections(directions, straightDirections)) straightScore++
                                    if (matchesDirections(directions, leftDirections)) leftScore++
                                    if (matchesDirections(directions, rightDirections)) rightScore++
                                }
                            }
                            val direction = if (leftScore >= rightScore) {
                                if (leftScore >= straightScore) TurnDirection.LEFT else TurnDirection.STRAIGHT
                            } else {
                                if (rightScore >= straightScore) TurnDirection.RIGHT else TurnDirection.STRAIGHT
                            }
                            when (direction) {
                                TurnDirection.STRAIGHT, TurnDirection.LEFT -> {
                                    layoutType = LaneLayout.LEFT_LAYOUT
                                    selectedLaneIcons = left
                                }

                                TurnDirection.RIGHT -> {
                                    layoutType = LaneLayout.RIGHT_LAYOUT
                                    selectedLaneIcons = right
                                }

                                else -> selectedLaneIcons = emptyLanes
                            }
                        }

                        else -> selectedLaneIcons = emptyLanes
                    }
                }

                // Each chosen lane is drawn in both icon sizes. The group must hold at most four
                // lanes, since routePoints and pendingItems hold four views and the legend lists
                // five.
                selectedLaneIcons.forEachIndexed { index, lane ->
                    showLaneIcon(lane, routePoints[index], IconSize.NORMAL)
                    showLaneIcon(lane, pendingItems[index], IconSize.LARGE)

                    // Legend marks sit between lanes: the first is a line unless the right group
                    // is shown, the inner ones are dots.
                    if (index == 0){
                        if (layoutType == LaneLayout.RIGHT_LAYOUT) {
                            setLegendIcon(stampIcons[index], LegendStyle.DOT)
                            setLegendIcon(alertItems[index], LegendStyle.DOT)
                        } else {
                            setLegendIcon(stampIcons[index], LegendStyle.LINE)
                            setLegendIcon(alertItems[index], LegendStyle.LINE)
                        }
                    }
                    else if (index < selectedLaneIcons.size) {
                        setLegendIcon(stampIcons[index], LegendStyle.DOT)
                        setLegendIcon(alertItems[index], LegendStyle.DOT)
                    }
                }
                // The closing legend at position n is a dot for the left group and a line
                // otherwise. For example three lanes in ALL_LAYOUT give line, dot, dot, line.
                if (selectedLaneIcons.isNotEmpty()){
                    if (layoutType == LaneLayout.LEFT_LAYOUT) {
                        setLegendIcon(stampIcons[selectedLaneIcons.size], LegendStyle.DOT)
                        setLegendIcon(alertItems[selectedLaneIcons.size], LegendStyle.DOT)
                    } else {
                        setLegendIcon(stampIcons[selectedLaneIcons.size], LegendStyle.LINE)
                        setLegendIcon(alertItems[selectedLaneIcons.size], LegendStyle.LINE)
                    }
                }
                // Dividers appear only when some lanes are drawn.
                if (selectedLaneIcons.isNotEmpty()) dividerViews.forEach { it.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * Hides the keyboard for the root view's window and clears search focus, then runs isStop 500
     * ms later unless it is NavigationPage.emptyAction.
     */
    fun hideKeyboard(isStop: () -> Unit) {
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView!!.windowToken, 0)
        searchView?.clearFocus()
        if (isStop != NavigationPage.emptyAction) {
            Handler(Looper.getMainLooper()).postDelayed({ isStop() }, 500)
        }
    }

    /**
     * Back press handling driven by modeHistory. When the previous page is not ROUTE it goes back
     * one page; otherwise the newest ROUTE entry is removed and the route recalculated, or, with
     * no route points, SEARCH is dropped and it goes back.
     */
    override fun handleBack() {
        // Collapses adjacent duplicates first so the comparisons below see distinct neighbours.
        if (getCurrentPage() == getPreviousPage()){
            removeConsecutiveDuplicates()
        }
        // Leaving a ROUTE opened from SEARCH drops every SEARCH entry, so going back does not
        // reopen search.
        if (getCurrentPage()==NavigationMode.ROUTE && getPreviousPage()==NavigationMode.SEARCH){
            removeFromRecent(listOf(NavigationMode.SEARCH))
        }
        currentIndex = -1
        if (getPreviousPage()!=NavigationMode.ROUTE){
            goBack()
            // Reaching DEFAULT drops the route points.
            if (getCurrentPage()==NavigationMode.DEFAULT) AppState.routePoints = arrayListOf()
            return
        }
        // For example [DEFAULT, ROUTE, POI_LIST] becomes [DEFAULT, POI_LIST]; the page itself is
        // not reapplied here.
        if (!modeHistory.isEmpty()) modeHistory.removeLastOccurrence(NavigationMode.ROUTE)
        if (!AppState.routePoints.isEmpty()) {
            calculateRoute()
        }
        else {
            removeFromRecent(listOf(NavigationMode.SEARCH))
            goBack()
        }
    }

    /**
     * Reloads saved places into homeItems, officeItems and favoriteItems by addressKind; rows of
     * any other kind are skipped. Each list left empty gets one blank entry of its kind, so every
     * list has a row to show; the SEARCH page counts such a single blank entry as empty.
     */
    fun loadSavedPlaces(){
        favoriteItems.clear()
        homeItems.clear()
        officeItems.clear()

        val favoriteLocationDao = AppState.databaseHolder.value as FavoriteLocationDao?
        val data = favoriteLocationDao!!.select()

        for (item in data) {
            when (item.addressKind) {
                "HOME" -> {
                    homeItems.add(
                        FavLocationData(
                            item.place, item.address, item.placeId,
                            item.lat, item.lon, item.accessLat, item.accessLon, item.category,item.title, "HOME"
                        )
                    )
                }

                "OFFICE" -> {
                    officeItems.add(
                        FavLocationData(
                            item.place, item.address, item.placeId,
                            item.lat, item.lon, item.accessLat, item.accessLon, item.category,item.title, "OFFICE"
                        )
                    )
                }

                "FAVORITE" -> {
                    favoriteItems.add(
                        FavLocationData(
                            item.place, item.address, item.placeId,
                            item.lat, item.lon, item.accessLat, item.accessLon, item.category,item.title, "FAVORITE"
                        )
                    )
                }
            }
        }

        if (homeItems.size == 0) homeItems.add(
            FavLocationData(
                "",
                "",
               "",
                "",
                "",
                "",
                "",
                "",
              "",
                "HOME"
            )
        )
        if (officeItems.size == 0) officeItems.add(
            FavLocationData(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "OFFICE"
            )
        )

        if (favoriteItems.size == 0) favoriteItems.add(
            FavLocationData(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "FAVORITE"
            )
        )


    }

    /**
     * Replaces the newest snapshot in eventQueue with data, or adds it when the queue is empty:
     * [X, Y] then Z gives [X, Z].
     */
    fun pushHistory(data: ArrayList<*>) {
        if (!eventQueue.isEmpty()) {
            eventQueue.removeLast()     // stack behavior
        }
        eventQueue.add(data)
    }

    /**
     * Builds a fresh navigation session and redraws the route for it, from AppState.currentRoute
     * or else from the route stored in RouteDao. Called when NAVI_RESUME is applied and when
     * navigation is restored.
     */
    fun setupMapAndRoute() {
        if (AppState.isNavigating) {
            // An earlier session is released only while navigation is flagged and dialogsDismissed
            // is false; errors from release are swallowed.
            if (!dialogsDismissed) {
                AppState.navigationSession?.let {
                    try {
                        it.release()
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
        }

        // isNightMode asks for all markers to be cleared before the flag is reset.
        if (isNightMode) {
            val controller = mapController2!!
            controller.clearMarkers(controller.markers)
        }

        isNightMode = false
        if (mapRouteHelper == null)
            // Both helpers use the private context field set in onAttach and the map view; either
            // being null throws.
            mapRouteHelper = MarkerManager(context!!, mapView!!)
        mapRouteHelper!!.clear()

        val routeViewModel
                : NavigationSession
        // The new session replaces AppState.navigationSession. This fragment receives refresh
        // events only if routeRefresher exists.
        routeViewModel = NavigationSession(context!!, mapView, mapRouteHelper!!)
        AppState.navigationSession = routeViewModel
        routeViewModel.routeRefresher?.listener = this

        DistanceFormatter.reset()
        // Resets the formatter and hides any junction text left from the old session.
        updateDisplayText("", false)


        // Case: existing route
        if (AppState.currentRoute != null) {
            restoreRoute(this)
        } else {
            // Otherwise use the route saved in the database
            val data = RouteDao().select()
            var routeMode: String? = null
            if (data != null && data.route != "") routeMode =
                RouteDao().select()?.route

            //  draw the saved route
            if (routeMode != null) {
                // A saved route string is handed to the drawing helper with NavigationCallback tag
                // 5.
                mapRouteHelper!!.route(routeMode, NavigationCallback(this, 5))
            }
        }

        val myApp = MyApplication.instance
        myApp.hasPendingRoute = false
        // The app is marked as having a ready route and no pending one.
        myApp.routeReady = true

        refreshState()
        currentIndex = -1
    }

    /**  event handler */
    final override fun onPlaceSearchResult(
        error: SearchError?,
        results: List<Place>?
    ) {
        // Receives a place search result and makes the next route edit start at the current
        // location. An error shows a dialog and keeps the page; otherwise the places become
        // poiList, are pushed onto navigationStack and POI_LIST opens. A null result list changes
        // nothing but the spinners.
        startFromCurrentLocation = true

        loadingBar!!.visibility = View.GONE


        if (error != null) {
            showDialog(DistanceFormatter.getSearchMessage(context!!, error.name))
            return
        }

        loadingBar2?.visibility = View.GONE
        poiList = arrayListOf()


        if (results != null) {
            results.forEach { place ->
                poiList.add(toPlaceItem(place))
            }


            pushNavigationStack(poiList)

            // With isNightMode the route survives the search: points and route are saved,
            // clearRouteData(false) runs and resets the flag, the flag is set again and route
            // state restored. NAVI_RESUME and SEARCH are then pushed, so the history leads back
            // through SEARCH to NAVI_RESUME.
            if (isNightMode) {

                val tempPoints = AppState.routePoints
                val tempRoute = AppState.currentRoute
                clearRouteData(false)
                isNightMode = true

                AppState.currentRoute = tempRoute
                DistanceFormatter.restoreRoutePoints(tempPoints)

                addMode(NavigationMode.NAVI_RESUME)
                addMode(NavigationMode.SEARCH)
            }

            applyPage(this, NavigationMode.POI_LIST)
        }
    }

    /**
     * Handles suggestion search results.
     *
     * Shows the POI list when a full search was requested, otherwise the suggestion list.
     *
     * @param error       Error returned by the search engine, or null if successful.
     * @param suggestions List of search suggestions.
     * @param results     List of places, used when there are no suggestions.
     * @param target      Searched text.
     */
    final override fun onSuggestionSearchResult(
        error: SearchError?,
        suggestions: List<Suggestion>?,
        results: List<Place>?,
        target: String
    ) {
        // Search results make the next route edit start at the current location.
        startFromCurrentLocation = true
        emptyHistoryText?.visibility = View.GONE
        loadingBar2?.visibility = View.GONE

        // An error always shows the no-results text inline; the error dialog appears only for a
        // full search, which then ends. Without a full search the method goes on and shows
        // suggestions or history.
        if (error != null) {
            emptyHistoryText?.let {
                it.text = DistanceFormatter.getSearchMessage(context!!, "NO_RESULTS_FOUND_SIMPLE")
            }
            emptyHistoryText?.visibility = View.VISIBLE

            // Show error dialog only if user intended full search
            if (awaitingSearch) {
                showDialog(DistanceFormatter.getSearchMessage(context!!, error.name))
                awaitingSearch = false
                return
            }
        } else {
            //  add Search History
            if ((target.count() > 0) && !target.isBlank()) {
                // A non-blank query is stored as a history item tagged with the SEARCH_HISTORY
                // name.
                val temp = NavigationItem(
                    target, "", "", "",
                    "", "",
                    "", "", "",
                    false, NavigationCategory.SEARCH_HISTORY.name
                )
                favoriteRepository?.addItem(temp)
            }

        }


        loadingBar2?.visibility = View.GONE

        loadingBar?.visibility = View.GONE
        // Full search: places of suggestions are used, and results are read only when suggestions
        // is null, so an empty suggestion list with results still ends in the no-results dialog.
        if (awaitingSearch) {
            poiList = arrayListOf()
            if (suggestions != null) {
                suggestions.forEach { item ->
                    item.place?.let { place ->
                        poiList.add(toPlaceItem(place))
                    }
                }


                if (poiList.size > 0) pushNavigationStack(poiList)

            } else if (results != null) {
                //  case  search list
                results.forEach { place ->
                    poiList.add(toPlaceItem(place))
                }
                if (poiList.size > 0) pushNavigationStack(poiList)

            }
            //  case  search null
            if (poiList.size == 0) {
                // awaitingSearch stays set here, so the next result is also treated as a full
                // search.
                showDialog(DistanceFormatter.getSearchMessage(context!!, SearchError.NO_RESULTS_FOUND.name))
                return
            }

            awaitingSearch = false


            // Route state survives as in onPlaceSearchResult.
            if (isNightMode) {

                val tempPoints = AppState.routePoints
                val tempRoute = AppState.currentRoute
                clearRouteData(false)
                isNightMode = true

                AppState.currentRoute = tempRoute
                DistanceFormatter.restoreRoutePoints(tempPoints)

                addMode(NavigationMode.NAVI_RESUME)
                addMode(NavigationMode.SEARCH)
            }

            applyPage(this, NavigationMode.POI_LIST)
        } else {
            // show the suggestion list
            favoriteList?.adapter = null
            // Suggestion mode: the list is detached and rebuilt. Suggestions without a place
            // become history-style rows only for CATEGORY or CHAIN suggestions and not on
            // FAVORITE_IN_POI.
            favoriteList?.layoutManager = null

            val finalList = arrayListOf<NavigationItem>()
            suggestions?.forEach { suggestion ->
                suggestion.place?.let { placeData ->
                    finalList.add(toPlaceItem(placeData))
                } ?: run {
                    if (getCurrentPage() != NavigationMode.FAVORITE_IN_POI && (suggestion.type == SuggestionType.CATEGORY || suggestion.type == SuggestionType.CHAIN)) {
                        finalList.add(
                            NavigationItem(
                                suggestion.title, "", "", "", "", "", "", "", "", false,
                                NavigationCategory.SEARCH_HISTORY.value
                            )
                        )
                    }
                }
            }

            val searchText = searchView?.text
            // With text in the search view the suggestions are shown without the empty-history
            // text; with none the saved history is shown instead.
            if (searchText != null && searchText != "") {
                showSearchHistory(finalList, false)
                return
            } else {
                // load Search History
                loadSearchHistory()
            }


        }

    }

    /**  Route operation */
    fun routeToCoordinates(
        destinationName: String,
        latitude: Double,
        longitude: Double
    ) {
        // Builds a two-point route from the current location to the given coordinates and requests
        // it. A running navigation is ended first with its points and route kept, and isChange
        // records that for RouteCallback.
        val isChange = Ref.BooleanRef()
        val tempPoints = AppState.routePoints
        val tempRoute = AppState.currentRoute

        if (AppState.isNavigating) {
            AppState.routeCancelled = true // define cancel
            endNavigation()

            AppState.currentRoute = tempRoute
            DistanceFormatter.restoreRoutePoints(tempPoints)
            isChange.element = true
        }

        // Route points restart empty. Without a location provider no location is used, which ends
        // in the no-route dialog below; otherwise they receive the current location and then the
        // destination.
        AppState.routePoints = arrayListOf()

        // Position Variable
        val currentLocation: GeoCoordinates? = if (AppState.locationProvider != null) {
            AppState.currentLocation
        } else {
            null
        }



        // Case: no current location
        if (currentLocation == null) {
            showDialog(
                DistanceFormatter.getRouteMessage(
                    context!!,
                    "NO_ROUTE_FOUND"
                )
            )
            // If navigation was ended above, the old points and route are put back and
            // stopNavigation returns to DEFAULT.
            if (isChange.element) {
                DistanceFormatter.restoreRoutePoints(tempPoints)
                AppState.currentRoute = tempRoute
                stopNavigation()
            }
            return
        } else {
            //Get current location string
            val current =
                context!!.resources.getString(R.string.route_setting_current_location)
            AppState.routePoints.add(
                RoutePoint(
                    current,
                    currentLocation.latitude,
                    currentLocation.longitude
                )
            )
        }

        //  store  destination point
        AppState.routePoints.add(
            RoutePoint(destinationName, latitude, longitude)
        )



        var waypoints = listOf<Waypoint>()
        for (point in AppState.routePoints) {
            val temp = GeoCoordinates(point.latitude, point.longitude)
            waypoints = waypoints + Waypoint(temp)
        }

        if (waypoints.size < 2) return
        loadingBar2?.visibility = View.VISIBLE
        loadingBar!!.visibility = View.VISIBLE

        // The drawing helper is created on first use; RouteCallback receives isChange and the
        // saved points and route together with the request.
        if (mapRouteHelper == null) {
            mapRouteHelper = MarkerManager(context!!, mapView!!)
        }

        //  request the route
        mapRouteHelper!!.calculateRoutes(
            waypoints,
            RouteCallback(this, isChange, tempPoints, tempRoute)
        )
    }

    /**
     * Routes to selectedPlace through the old route's later points: old [S, D] becomes [current
     * location, P, D] and [S, W, D] becomes [current location, P, W, D]. The old first point is
     * replaced by the current location, or the camera position when there is none.
     */
    fun routeToSearchedPlace() {

        val tempPoints = AppState.routePoints
        val tempRoute = AppState.currentRoute

        isNightMode = false

        // A running navigation is ended first and its route kept.
        if (AppState.isNavigating) {
            AppState.routeCancelled = true
            endNavigation()

            AppState.currentRoute = tempRoute
            DistanceFormatter.restoreRoutePoints(tempPoints)
        }

        // Runs only for a selected place with both coordinates.
        if (selectedPlace != null && !selectedPlace!!.lon.isBlank() && !selectedPlace!!.lat.isBlank()) {
            AppState.routePoints = arrayListOf()

            // Position Variable
            val currentLocation: GeoCoordinates? = if (AppState.locationProvider != null) {
                AppState.currentLocation
            } else {
                null
            }

            //Get current location string
            val currentText =
                context!!.resources.getString(R.string.route_setting_current_location)

            // With fewer than two old points nothing is added, so the waypoint check below returns
            // without a request.
            if (tempPoints.size >= 2) {
                var cnt = 0

                tempPoints.forEach { route ->
                    if (cnt == 0)
                        AppState.routePoints.add(
                            RoutePoint(
                                currentText,
                                currentLocation?.latitude ?: mapController!!.currentPosition().latitude,
                                currentLocation?.longitude ?: mapController!!.currentPosition().longitude
                            )
                        )

                    if (cnt == 1)
                        AppState.routePoints.add(
                            RoutePoint(
                                selectedPlace!!.place,
                                selectedPlace!!.lat.toDouble(), selectedPlace!!.lon.toDouble()
                            )

                        )
                    if (cnt != 0) AppState.routePoints.add(route)
                    cnt += 1
                }
            }



            var waypoints = listOf<Waypoint>()
            for (point in AppState.routePoints) {
                val temp = GeoCoordinates(point.latitude, point.longitude)
                waypoints = waypoints + Waypoint(temp)
            }

            if (waypoints.size < 2) return

            loadingBar2?.visibility = View.VISIBLE
            loadingBar!!.visibility = View.VISIBLE

            // mapRouteHelper must already exist here, as this path does not create it.
            mapRouteHelper!!.calculateRoutes(
                waypoints,
                SearchRouteCallback(this, tempPoints, tempRoute, 2)
            )
        }
    }

    /**
     * Hands the answered permissions to permissionRequester.finishRequest; onViewCreated creates
     * that requester only on the online path with an initialized application.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        permissionRequester!!.finishRequest(
            permissions
        )
    }

    /**
     * MapView state goes into the fragment's bundle, which onCreateView hands back to
     * mapView.onCreate.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mapView != null) {
            mapView!!.onSaveInstanceState(
                outState
            )
        }
    }

    /**
     * Restores map and toolbar state each time the fragment comes back: the map shows only with
     * location permission, the back callback is registered, the footer is told navigation is
     * active and a map-ready listener is set.
     */
    public override fun onResume() {
        super.onResume()
        MyApplication.instance.onNavigationResumed()
        MyApplication.instance.isNavigationResumed = true
        if (mapView != null) {
            mapView!!.onResume()
        }
        // No permission dialog here; the map is only hidden until permission is granted.
        if (canProceed(false)) {
            if (mapView == null) mapView = (rootView as View).findViewById(R.id.map_view_main)
            if (mapView != null) mapView!!.visibility = View.VISIBLE
        } else {
            if (mapView == null) mapView = (rootView as View).findViewById(R.id.map_view_main)
            if (mapView != null) mapView!!.visibility = View.GONE
        }
        AppState.isMapVisible = true
        toolbarFragment =
            activity!!.supportFragmentManager.findFragmentById(
                R.id.toolbar_fragment
            ) as ToolbarFragment?
        if (toolbarFragment != null) {
            toolbarFragment!!.setBackButtonVisible(false)
            if (toolbarFragment != null) toolbarFragment!!.setActionButtonVisible(false)
            // isBusy brings back the navigation toolbar title; the flag is cleared whenever the
            // toolbar exists.
            if (isBusy) {
                toolbarFragment!!.applyToolbarState(R.string.toolbar_title_navi)
                toolbarFragment!!.setBackButtonVisible(false)
            }
            // The bottom bar is shown only when the toolbar fragment exists.
            bottomBar!!.visibility = View.VISIBLE
            isBusy = false
        } else {
            bottomBar!!.visibility = View.GONE
        }
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed.
        activity!!.onBackPressedDispatcher
            .addCallback(
                this,
                BackPressedAction(
                    this
                )
            )
        val footerFragment =
            activity!!.supportFragmentManager.findFragmentById(
                R.id.footer_fragment
            ) as FooterFragment?
        footerFragment?.setNavigationActive(true)
        updateVoiceIcon()
        if (mapView != null) mapView!!.setOnReadyListener(NavigationCallback(this, 6))
    }

    /**
     * Mirrors onResume: pauses the map and marks navigation and map as not visible.
     */
    public override fun onPause() {
        super.onPause()
        if (mapView != null) mapView!!.onPause()
        val app = MyApplication.instance
        app.isNavigationResumed = false
        app.onNavigationPaused()
        AppState.isMapVisible = false
    }

    /**
     * Tears down the screen: lists are reset unless navigating, the map view and the shared SDK
     * engine are disposed, and the route handle is stored while navigation still runs.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // Favorite and alert items survive only while navigating.
        if (!AppState.isNavigating) {
            AppState.favoriteItems = ArrayList()
            AppState.alertItems = ArrayList()
        }
        if (mapView != null) mapView!!.onDestroy()
        // The shared engine is disposed and cleared with isSdkInitialized reset, so the next
        // onCreate makes a new one.
        val engine = SDKNativeEngine.getSharedInstance()
        if (engine != null) {
            engine.dispose()
            SDKNativeEngine.setSharedInstance(null)
            NaviDBAdapter.isSdkInitialized = false
        }
        System.gc()
        // During navigation the current route handle is written through RouteDao; setupMapAndRoute
        // reads RouteDao when no route is kept in memory.
        if (AppState.isNavigating) {
            val route: Route? = AppState.currentRoute
            val handle =
                if ((route != null) && (route.routeHandle != null)) route.routeHandle!!.handle else null
            if (handle != null) RouteDao().update(handle)
        }
        authState = AuthState.UNAUTHENTICATED
        if (soundPool != null) soundPool!!.release()
        // application must be set by now, or this throws.
        application!!.isNavigationStarted = false
        AppState.navigationSession = null
        MyApplication.instance.isNavigationCreated = false
        AppState.isMapInitialized = false
    }

    /**
     * Creates the shared HERE SDK engine before any view uses it. mContext is already set, because
     * onAttach runs before onCreate.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val appContext = mContext!!
        NaviDBAdapter.ACCESS_ID = ActivationLicenseManager.getEncryptedHereID()
        val encryptedHereKey = ActivationLicenseManager.getEncryptedHereKey()
        val mode = AuthenticationMode.withKeySecret(NaviDBAdapter.ACCESS_ID, encryptedHereKey)
        val options = SDKOptions(mode)
        // A locked cache is handled by the SDK option KILL_LOCKING_APP; console logging is reset
        // to info level.
        options.actionOnCacheLock = SDKOptions.ActionOnCacheLock.KILL_LOCKING_APP
        LogControl.disableLoggingToConsole()
        LogControl.enableLoggingToConsole(LogLevel.LOG_LEVEL_INFO)
        try {
            // The flag is set before creation and reset on failure, where the error becomes a
            // RuntimeException.
            NaviDBAdapter.isSdkInitialized = true
            SDKNativeEngine.makeSharedInstance(appContext, options)
        } catch (e: Exception) {
            NaviDBAdapter.isSdkInitialized = false
            throw RuntimeException("Initialization of HERE SDK failed")
        }
        HereEngineInitializer.initialize(requireContext())
        MyApplication.instance.isNavigationCreated = true
    }

    /**
     * Inflates the layout, starts the map view with the saved state and stores the saved home and
     * office coordinates through NaviDBAdapter, preferring each record's access point.
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Navigation screen layout
        this.rootView = inflater.inflate(
            -2147090415,
            container,
            false
        )
        this.mapView = rootView!!.findViewById<MapView>(R.id.map_view_main)
        mapView!!.onCreate(savedInstanceState)
        AppState.isMapVisible = true
        val favoriteStore: FavoriteStore = AppState.favoriteStore
        val appContext = mContext!!
        // Store the saved home and office locations, preferring the access point over the raw position
        val homes: ArrayList<FavoriteLocationTable> = favoriteStore.getFavorites("HOME")
        // Only the first HOME row is used; without one, empty strings are stored. For example
        // accessLat "" with lat "35.1" stores "35.1".
        if (homes.size > 0) {
            val lat =
                if (homes[0].accessLat != null && homes[0].accessLat != "") homes[0].accessLat else homes[0].lat
            val lon =
                if (homes[0].accessLon != null && homes[0].accessLon != "") homes[0].accessLon else homes[0].lon
            NaviDBAdapter.saveHomeLocation(appContext, lat, lon)
        } else {
            NaviDBAdapter.saveHomeLocation(appContext, "", "")
        }
        // Offices follow the same rule as home.
        val offices: ArrayList<FavoriteLocationTable> = favoriteStore.getFavorites("OFFICE")
        if (offices.size > 0) {
            val lat =
                if (offices[0].accessLat != null && offices[0].accessLat != "") offices[0].accessLat else offices[0].lat
            val lon =
                if (offices[0].accessLon != null && offices[0].accessLon != "") offices[0].accessLon else offices[0].lon
            NaviDBAdapter.saveOfficeLocation(appContext, lat, lon)
        } else {
            NaviDBAdapter.saveOfficeLocation(appContext, "", "")
        }
        return this.rootView
    }

    /**
     * Starts SDK authentication with NavigationCallback tag 1 and marks authState AUTHENTICATING;
     * it needs the shared engine created in onCreate.
     */
    fun onSuccessfulLoad() {
        authState = AuthState.AUTHENTICATING
        Authentication.authenticate(
            SDKNativeEngine.getSharedInstance()!!,
            NavigationCallback(
                this,
                1
            )
        )
    }

    /**
     * mContext keeps the application context; the three other fields keep the attaching context.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context.applicationContext
        this.hostContext = context
        this.context = context
        this.fragmentContext = context
    }

    /**
     * Shows a toolbar title chosen by key: HOME, OFFICE, FAVORITE, EDIT or DEFAULT; any other key
     * leaves the title unchanged. The toolbar fragment is looked up on first use, which needs an
     * attached activity.
     */
    fun setToolbarTitle(title: String?) {
        if (toolbarFragment == null) toolbarFragment =
            (getActivity() as androidx.fragment.app.FragmentActivity?)!!.supportFragmentManager.findFragmentById(
                R.id.toolbar_fragment
            ) as ToolbarFragment?
        val titleResId: Int
        when (title) {
            "HOME" -> titleResId = R.string.navi_txt_home
            "OFFICE" -> titleResId = R.string.navi_txt_workplace
            "FAVORITE" -> titleResId = R.string.navi_txt_favorite
            "EDIT" -> titleResId = R.string.ice_maintenance_label_edit
            "DEFAULT" -> titleResId = R.string.toolbar_title_navi
            else -> titleResId = 0
        }
        if (titleResId != 0 && toolbarFragment != null) toolbarFragment!!.applyToolbarState(titleResId)
    }

    /**
     * Sizes the bottom sheet for the waypoint list and, with isAlert, the route list. Rows count
     * 50 dp each plus a 60 dp margin, except exactly 12 rows which get no margin; each route item
     * adds 80 dp. The result is scaled by density and capped at 55% of the screen.
     */
    fun updateMapHeight(isAlert: Boolean) {
        if (bottomSheet == null) return
        val layoutParams =
            bottomSheet!!.layoutParams
        var favCount = 0
        if (favoriteListAdapter != null) {
            favCount = favoriteListAdapter!!.favorites.size
        } else if (AppState.favoriteItems.size > 0) {
            favCount = AppState.favoriteItems.size
        }
        // For example 3 points, 2 routes, density 2: (150 + 60 + 160) dp = 740 px, under the 1100
        // px cap of a 2000 px screen; 12 points give 600 dp with no margin.
        val favHeight = favCount * 50
        if (favHeight > 0) {
            val totalHeight = if (favCount == 12) favHeight else favHeight + 60
            layoutParams.height =
                if (isAlert && listAdapter != null) totalHeight + listAdapter!!.items.size * 80 else totalHeight
            layoutParams.height = (layoutParams.height * MyApplication.screenDensity).toInt()
            if (MyApplication.screenHeight * 0.55 < layoutParams.height) layoutParams.height =
                (MyApplication.screenHeight * 0.55).toInt()
        } else { // render div when no favorite items
            // With no entries the height is a fixed 620 px, not scaled by density.
            layoutParams.height = 620
        }
        bottomSheet!!.layoutParams = layoutParams
    }

    /**
     * On POI_DETAIL a newly opened place replaces the last one instead of stacking; the item also
     * becomes selectedPlace.
     */
    fun addNavigationItem(item: NavigationItem) {
        val items = navigationItems
        if (getCurrentPage() == NavigationMode.POI_DETAIL && !items.isEmpty()) {
            items.removeLast()
        }
        items.add(item)
        selectedPlace = item
    }

    /**
     * Pushes mode onto modeHistory. DEFAULT first empties the history and sets currentMode, and a
     * mode equal to the current page is not pushed again. For example [DEFAULT, SEARCH] with
     * SEARCH stays as is, and any history given DEFAULT becomes [DEFAULT].
     */
    fun addMode(mode: NavigationMode) {
        val defaultMode = NavigationMode.DEFAULT
        if (mode == defaultMode) {
            modeHistory.removeAll(modeHistory)
            currentMode = defaultMode
        }
        // The condition reduces to: history not empty and mode already on top.
        if (!modeHistory.isEmpty() && (modeHistory.isEmpty() || mode == getCurrentPage())) {
            return
        }
        modeHistory.add(mode)
    }

    /**
     * Adds an inset divider to a RecyclerView that has at least two attached children and is not
     * in dividedViews. The theme's divider drawable is used, else the platform list divider, inset
     * on both sides; for example 60 dp at density 3 gives 180 px.
     */
    fun addDivider(recyclerView: RecyclerView, inset: Int) {
        if (!dividedViews.contains(recyclerView) && recyclerView.childCount >= 2) {
            // Divider color attribute of the theme, falling back to the platform list divider
            val array: TypedArray = mContext!!.obtainStyledAttributes(intArrayOf(-2147418036))
            var drawable: Drawable? = array.getDrawable(0)
            // Each TypedArray is recycled once its drawable is read.
            array.recycle()
            if (drawable == null) {
                val fallback: TypedArray =
                    mContext!!.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
                drawable = fallback.getDrawable(0)
                fallback.recycle()
            }
            if (drawable != null) {
                val insetDrawable = InsetDrawable(drawable, inset, 0, inset, 0)
                val decoration = androidx.recyclerview.widget.DividerItemDecoration(mContext!!, RecyclerView.VERTICAL)
                decoration.setDrawable(insetDrawable)
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    /**
     * Closes the download dialogs, then rebuilds the session if a restore is pending, stops
     * navigation if there is no active or pending route, or otherwise redraws the route with
     * navigation turned off.
     */
    fun restoreState() {
        dialogsDismissed = true
        AppState.isDownloadDialogShowing = false
        val consent = DownloadConsentFragment.newInstance()
        if (consent.isAdded) consent.dismiss()
        val voice = DownloadVoiceFragment.newInstance(
            requireContext(),
            parentFragmentManager,
        )
        if (voice.isAdded) {
            voice.cancelDownload()
            voice.dismiss()
        }
        // A pending restore takes priority and its flag is cleared after setup.
        if (MyApplication.instance.isNavigationRestorePending) {
            setupMapAndRoute()
            MyApplication.instance.isNavigationRestorePending = false
            return
        }
        if ((!AppState.isRouteActive) && (!AppState.isRouteRestorePending)) {
            stopNavigation()
            return
        }

        isRefreshing = true

        AppState.isNavigating = false
        setupMapAndRoute()
        AppState.isRouteRestorePending = false
    }

    /**
     * Binds every view, wires the bottom sheet, lane views, sound and click listeners, posts the
     * one-time start runnables and checks network and location permission. The offline path shows
     * PERMISSION_ERROR and the offline dialog; otherwise permissions are requested when the
     * application is initialized.
     */
    override fun onViewCreated(view: View, save: Bundle?) {
        super.onViewCreated(view, save)

        // --- View参照をすべて取得 ---
        val rootLayout: ConstraintLayout? = view.findViewById(-2147155800)
        loadingBar = view.findViewById(-2147155790)
        backButton2 = view.findViewById(-2147155745)
        inputView = view.findViewById(-2147155805)
        contentView = view.findViewById(-2147155791)
        backButton = view.findViewById(-2147155772)
        iconNavigate = view.findViewById(-2147155789)
        iconCompass = view.findViewById(-2147155737)
        closeButton = view.findViewById(-2147155768)
        clearButton = view.findViewById(-2147155774)
        clearButton2 = view.findViewById(-2147155780)
        bottomBar2 = view.findViewById(-2147155792)
        closeButton2 = view.findViewById(-2147155793)
        searchView = view.findViewById(-2147155591)
        searchView?.setOnQueryTextListener(SearchQueryListener(this))
        dimView = view.findViewById(-2147155589)
        detailScroll = view.findViewById(-2147155611)
        bottomSheet = view.findViewById(-2147155950)

        // ボトムシートに紐づく BottomSheetBehavior を取得
        val lp = bottomSheet!!.layoutParams
        // bottomSheet must be a direct child of a CoordinatorLayout whose behaviour is a
        // BottomSheetBehavior; require throws IllegalArgumentException otherwise.
        require(lp is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }

        val b = lp.behavior
        require(b is BottomSheetBehavior<*>) { "The view is not associated with BottomSheetBehavior" }

        // Both fields hold the same behaviour object.
        bottomSheet3 = b
        bottomSheetBehavior = b
        categoryRecyclerView = view.findViewById(-2147155672)
        iconView = view.findViewById(-2147155716)
        historyList = view.findViewById(-2147155563)
        emptyHistoryText = view.findViewById(-2147155564)
        favoriteList = view.findViewById(-2147155640)
        placeList = view.findViewById(-2147155608)
        listLoadingBar = view.findViewById(-2147155714)
        buttonRow = view.findViewById(-2147155584)
        layoutControls = view.findViewById(-2147155586)
        extraMenuLayout = view.findViewById(-2147155582)
        layoutRoute = view.findViewById(-2147155587)
        iconRoute = view.findViewById(-2147155588)
        val sheetIconFirst: ImageView? = view.findViewById(-2147155947)
        val sheetIconSecond: ImageView? = view.findViewById(-2147155946)
        val sheetIconThird: ImageView? = view.findViewById(-2147155948)
        firstRowView = view.findViewById(-2147155852)
        bottomDivider = view.findViewById(-2147155851)
        middleDivider = view.findViewById(-2147155853)
        distanceLayout = view.findViewById(-2147155609)
        headerLayout = view.findViewById(-2147155843)
        headerDivider = view.findViewById(-2147155862)
        val listIconFirst: ImageView? = view.findViewById(-2147155844)
        val listIconSecond: ImageView? = view.findViewById(-2147155840)
        val listIconThird: ImageView? = view.findViewById(-2147155846)
        favoriteRecycler = view.findViewById(-2147155884)
        bottomRecycler = view.findViewById(-2147155834)
        favoriteRecycler2 = view.findViewById(-2147155885)
        actionText = view.findViewById(-2147155850)
        iconMore = view.findViewById(-2147155848)
        iconPlay = view.findViewById(-2147155847)
        contentPanel = view.findViewById(-2147155585)
        favoritePanel = view.findViewById(-2147155881)
        val panelIcon: ImageView? = view.findViewById(-2147155882)
        categoryScrollView = view.findViewById(-2147155583)
        officeRecycler = view.findViewById(-2147155683)
        addressLayout = view.findViewById(-2147155630)
        bottomSheetStart = view.findViewById(-2147155773)
        categoryPanel = view.findViewById(-2147155781)
        layoutNaviRun = view.findViewById(-2147155704)
        backgroundView = view.findViewById(-2147155653)
        bottomView = view.findViewById(-2147155590)
        layoutFooterBar = view.findViewById(-2147155648)
        layoutFooterBar2 = view.findViewById(-2147155647)
        infoPanel = view.findViewById(-2147155639)
        actionPanel = view.findViewById(-2147155646)
        headerLayout2 = view.findViewById(-2147155765)
        layoutDetails = view.findViewById(-2147155777)
        headerPanel = view.findViewById(-2147155786)
        drivePanel = view.findViewById(-2147155769)
        bottomBarLayout = view.findViewById(-2147155747)
        sortTitleText = view.findViewById(-2147155543)
        addressText3 = view.findViewById(-2147155544)
        hoursText = view.findViewById(-2147155541)
        descriptionText = view.findViewById(-2147155542)
        distanceLabel = view.findViewById(-2147155634)
        labelDistance = view.findViewById(-2147155738)
        layoutNaviIdle = view.findViewById(-2147155733)
        bottomLayout = view.findViewById(-2147155730)
        footerMenuLayout = view.findViewById(-2147155665)
        footerMenuLayout2 = view.findViewById(-2147155664)
        detailLayout2 = view.findViewById(-2147155729)
        bottomLayout2 = view.findViewById(-2147155708)
        bottomLayout3 = view.findViewById(-2147155707)
        iconSave = view.findViewById(-2147155534)
        loadingBar2 = view.findViewById(-2147155580)
        contentPanel2 = view.findViewById(-2147155649)
        detailContainer = view.findViewById(-2147155912)
        bottomBarLayout2 = view.findViewById(-2147155965)
        addressText = view.findViewById(-2147155596)
        addressIcon = view.findViewById(-2147155602)
        etaText = view.findViewById(-2147155595)
        labelCountdown = view.findViewById(-2147155598)
        addressLabel = view.findViewById(-2147155597)
        distanceText = view.findViewById(-2147155604)
        val distanceIcon: ImageView? = view.findViewById(-2147155603)
        durationText = view.findViewById(-2147155607)
        chipScroll = view.findViewById(-2147155606)
        val chipIcon: ImageView? = view.findViewById(-2147155605)
        iconSwap = view.findViewById(-2147155599)
        bottomPanel = view.findViewById(-2147155659)
        bottomPanel2 = view.findViewById(-2147155666)
        contentLayout = view.findViewById(-2147155661)
        layoutTabs = view.findViewById(-2147155717)
        detailLayout = view.findViewById(-2147155718)
        dividerView = view.findViewById(-2147155631)

        // The list order is the order in which updateLaneIcons fills the views; the lists hold 4,
        // 5, 4, 5 and 2 views.
        routePoints = arrayListOf<ImageView>(
            view.findViewById(-2147155726),
            view.findViewById(-2147155724),
            view.findViewById(-2147155722),
            view.findViewById(-2147155720)
        )

        stampIcons = arrayListOf<ImageView>(
            view.findViewById(-2147155822),
            view.findViewById(-2147155820),
            view.findViewById(-2147155818),
            view.findViewById(-2147155816),
            view.findViewById(-2147155814)
        )
        pendingItems = arrayListOf<ImageView>(
            view.findViewById(-2147155725),
            view.findViewById(-2147155723),
            view.findViewById(-2147155721),
            view.findViewById(-2147155719)
        )
        alertItems = arrayListOf<ImageView>(
            view.findViewById(-2147155821),
            view.findViewById(-2147155819),
            view.findViewById(-2147155817),
            view.findViewById(-2147155815),
            view.findViewById(-2147155813)
        )
        dividerViews = arrayListOf<View>(
            view.findViewById(-2147155899),
            view.findViewById(-2147155898)
        )
        labelTotal = view.findViewById(-2147155735)
        labelDuration = view.findViewById(-2147155734)
        favoriteIcon = view.findViewById(-2147155663)
        labelHeader = view.findViewById(-2147155742)
        categoryText = view.findViewById(-2147155669)
        hoursHeader = view.findViewById(-2147155667)
        directionIcon = view.findViewById(-2147155660)
        labelSpeed = view.findViewById(-2147155740)
        labelRemaining = view.findViewById(-2147155668)
        labelWeather = view.findViewById(-2147155731)
        cancelText = view.findViewById(-2147155785)
        addWaypointButton = view.findViewById(-2147155951)
        favoriteButton = view.findViewById(-2147155684)
        bottomBar = view.findViewById(-2147155891)
        labelTime = view.findViewById(-2147155658)
        backButton3 = view.findViewById(-2147155711)
        labelCount = view.findViewById(-2147155657)
        addButton = view.findViewById(-2147155710)

        // 初期状態では非表示/非アクティブ
        val hiddenIcon: ImageView? = view.findViewById(-2147155560)
        // Loading views and spinners start hidden and are shown later by route and search code.
        hiddenIcon!!.visibility = View.GONE
        loadingView = view.findViewById(-2147155654)
        loadingView!!.visibility = View.GONE
        emptyText = view.findViewById(-2147155562)
        loadingBar!!.visibility = View.GONE
        loadingBar2!!.visibility = View.GONE

        // 地図セットアップ
        DistanceFormatter.setMapMode(mapView!!, NavigationMode.DEFAULT)

        // One alert dialog instance is shared through AlertDialogFragment.INSTANCE and reused by
        // showDialog and showSpeedLimitDialog.
        if (AlertDialogFragment.INSTANCE == null) {
            AlertDialogFragment.INSTANCE = AlertDialogFragment()
        }
        alertDialog = AlertDialogFragment.INSTANCE!!

        dimView?.setVisibility(View.GONE)
        // Giving these views a click listener makes them clickable, so taps on them are consumed
        // instead of reaching views beneath.
        dimView?.setOnClickListener(NoOpClickListener())
        backgroundView?.setOnClickListener(NoOpClickListener())
        bottomView?.setOnClickListener(NoOpClickListener())
        val attrs: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()

        // With one stream, at most one sound plays at a time.
        val pool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attrs)
            .build()
        soundPool = pool

        // SoundPool.load returns the sound ID. Loading is
        // asynchronous, so the ID cannot be played until the load-complete listener below has
        // fired.
        this.soundId = pool?.load(context, -2146893824, 1)

        soundPool?.setOnLoadCompleteListener(SoundLoadListener(this))

        // loadHandler doubles as a "started" flag. If the view is created again while this fragment
        // instance is kept, the load runnable is not posted a second time.
        if (loadHandler == null) {
            loadHandler = Handler(Looper.getMainLooper())
            loadRunnable = LoadRunnable(this, 1)
            loadHandler!!.post(loadRunnable!!)
        }
        // delayHandler is also created once; dialogsDismissed is set before its runnable is
        // posted.
        if (delayHandler == null) {
            delayHandler = Handler(Looper.getMainLooper())
            val state = Ref.IntRef()
            dialogsDismissed = true
            delayRunnable = ListResultNotifier(this, state)
            delayHandler?.post(delayRunnable!!)
        }

        // When offline, the permission requester and its map-ready callback are never created, so
        // permissionRequester stays null on this path.
        if (!this.checkNetwork(false)) {
            applyPage(this, NavigationMode.PERMISSION_ERROR)
            this.showDialog(DistanceFormatter.getMessage(this.fragmentContext!!, "OFFLINE"))
            this.isFavoriteMode = true
        } else {
            val onMapReady = DialogCallback(this, 1)

            if (this.application == null) {
                this.application = MyApplication.instance
            }
            // If the application is not initialized yet, permissionRequester also stays null, so code that
            // reads it has to handle null.
            if (this.application!!.isInitialized()) {
                // Location permissions are queued and requested, with onMapReady handed to the
                // result listener.
                this.permissionRequester = PermissionRequester(this, 0)
                this.permissionRequester!!.enqueueRequests(PermissionRequests.locationRequests(this.fragmentContext))
                this.permissionRequester!!.requestAll(DatePickListener(this, onMapReady))
            }
        }
        contentView?.setOnClickListener(NoOpClickListener())
        closeButton2?.setOnClickListener(ToolbarClickListener(this, 16))
        cancelText?.setOnClickListener(ToolbarClickListener(this, 17))
        rerouteDialogFragment = RerouteDialogFragment()
        rerouteDialogFragment!!.listener = DismissCallback(this, 6)
        backButton?.setOnClickListener(ToolbarClickListener(this, 18))
        iconNavigate?.setOnClickListener(ToolbarClickListener(this, 19))
        iconCompass?.setOnClickListener(ToolbarClickListener(this, 20))

        // hasLocation starts false, so this call returns at its first check.
        setInputVisible(false) // 入力欄を非表示

        this.routeDialogFragment = RouteDialogFragment()

        closeButton?.setOnClickListener(ToolbarClickListener(this, 21))
        settingsDialogFragment = SettingsDialogFragment()

        clearButton?.setOnClickListener(ToolbarClickListener(this, 0))
        listDialogFragment = ListDialogFragment()
        clearButton2?.setOnClickListener(ToolbarClickListener(this, 1))
        backButton2?.setOnClickListener(ToolbarClickListener(this, 2))
        AppState.navigationFlag = false
    }

    /**
     * Adds a search result list to navigationStack. While on POI_LIST, or on SEARCH opened from
     * POI_LIST, the newest list is replaced instead, so repeated searches there keep one entry.
     */
    fun pushNavigationStack(newStack: ArrayList<*>?) {
        val currentMode = this.getCurrentPage()
        val poiList = NavigationMode.POI_LIST

        // POI一覧（または POI一覧から開いた検索）の間は最新のエントリを置き換える
        if ((currentMode == poiList || (this.getPreviousPage() == poiList && this.getCurrentPage() == NavigationMode.SEARCH)) &&
            !navigationStack.isEmpty()
        ) {
            navigationStack.removeLast()
        }
        navigationStack.add(newStack)
    }

    //================================================================
    // Favorites & Waypoints Logic
    //================================================================

    /**
     * Initializes or updates the waypoint list RecyclerView.
     */
    fun setupWaypointList(waypoints: ArrayList<RoutePoint>) {
        // 既存ヘルパーを明示的に解除
        itemTouchHelper2?.attachToRecyclerView(null)

        // 既存Adapter参照を明示的に解除
        favoriteListAdapter = null
        itemTouchHelper2 = null

        favoriteListAdapter = FavoriteAdapter(waypoints, this, hostContext)
        placeList!!.adapter = favoriteListAdapter
        placeList!!.layoutManager = LinearLayoutManager(hostContext)

        // Register Listeners
        favoriteListAdapter!!.removeListener = DismissCallback(this, 11)

        favoriteListAdapter!!.longPressListener = DismissCallback(this, 12)

        // Row dragging uses SwipeCallback tag 1; startItemSwipe starts it by hand.
        itemTouchHelper2 = ItemTouchHelper(SwipeCallback(this, 1))
        itemTouchHelper2!!.attachToRecyclerView(placeList)
    }

    /**
     * Adds a selected Favorite as a new waypoint.
     */
    fun addFavoriteWaypoint(data: FavoriteLocationTable) {
        // Max 12 points check
        if (AppState.routePoints.size + 1 <= 12) {
            // Allows up to 12 points: with 11 the place is added, with 12 the MAX_WAYPOINT dialog
            // shows. The favorite becomes selectedPlace with empty short address and distance,
            // then goes where addSelectedPlaceToRoute puts it.
            selectedPlace = NavigationItem(
                data.title,
                "",
                data.address,
                data.placeId,
                data.lat,
                data.lon,
                data.accessLat,
                data.accessLon,
                "",
                false,
                data.category
            )
            isRouteCalculated = true
            addSelectedPlaceToRoute()
        } else {
            showDialog(getMessage(hostContext, "MAX_WAYPOINT"))
        }
    }

    //================================================================
    // Route Calculation Callback
    //================================================================

    override fun onRoutesReceived(results: List<Route>) {
        // Draws the first route, lists every route with its duration and distance, and adds route
        // markers when an update is pending. mapRouteHelper2 must exist.
        val mapRouteHelper2 = this.mapRouteHelper2!!

        // 既存経路のライン/マーカー表示をクリアして再描画準備
        releaseResources()

        val routeItems: ArrayList<RouteItem> = ArrayList()

        results
            .forEachIndexed { i, route ->

                if (i == 0) {
                    // The route colour comes from the theme attribute route_default; the !! throws
                    // if the theme does not define it.
                    val routeColor = resolveAttrColorValue(hostContext, R.attr.route_default)!!
                    mapRouteHelper2.drawRoute(route, true, routeColor)
                }
                val format = mapRouteHelper2

                // Format route summary
                val routeName = format.context!!.formatRouteName(route)
                routeItems.add(RouteItem(route, routeName, getFormatDistance(route)))
            }
        // 経路プレビュー地図更新
        if (mapRouteHelper2.routeUpdatePending) {
            // ウェイポイント初期化
            AppState.waypoints = ArrayList()

            // 経路マーカーの描画
            mapRouteHelper2.addRouteMarkers(mapController2, AppState.waypoints, results[0])
            // The flag is cleared so markers are added once per pending update.
            mapRouteHelper2.routeUpdatePending = false
        }

        // 経路リスト更新
        showRouteList(routeItems)
    }

    /**
     * Formats a route duration as hours and minutes in localized units. 3725 s gives 1 hour and 2
     * minutes, 7200 s gives 2 hours only, and anything under a minute gives 1 minute. Leftover
     * seconds are dropped, not rounded.
     */
    private fun Context.formatRouteName(route: Route): String {
        val totalSeconds = route.duration.seconds.toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60

        // Hours are capped at 999

        val clampedHours = if (hours > 999) 999 else hours
        var output = ""

        // Hours above 999 show as 999, so a 1200 hour route reads 999 hours.
        if (clampedHours > 0) {
            output = "$clampedHours " + resources.getString(R.string.navigation_unit_hr)
        }

        if (minutes > 0) {
            if (clampedHours > 0) output += " "
            output += "$minutes " + resources.getString(R.string.navigation_unit_min)
        }

        // For extremely short routes, show at least "1 min"
        if (output == "") {
            output += "1 " + resources.getString(R.string.navigation_unit_min)
        }

        return output
    }

    /**
     * Route length in metres, formatted for display.
     */
    private fun getFormatDistance(route: Route) : String{
        val distance = route.lengthInMeters.toDouble()
        return formatDistance(hostContext, distance)
    }

    //================================================================
    // UI & Navigation Actions
    //================================================================

    fun finishAtGoal() {
        // Marks arrival: resets routing and distance, drops NAVI_RESUME from the history, marks
        // the app inactive and opens GOAL.
        AppState.isRouting = false
        AppState.distanceTraveled = 0.0

        if (modeHistory.contains(NavigationMode.NAVI_RESUME)) removeFromRecent(
            listOf(
                NavigationMode.NAVI_RESUME
            )
        )
        MyApplication.instance.isActive = false
        AppState.isNavigating = false
        applyPage(this, NavigationMode.GOAL)
    }

    /**
     * Returns to the previous page in the history.
     */
    fun goBack() {
        if (modeHistory.isNotEmpty()) { // Remove current state only if history exists (to prevent crashes)
            modeHistory.removeLast()
        }
        // Both the current and the previous entry are removed because applyPage pushes the
        // previous page again. For example [DEFAULT, SEARCH, POI_LIST] becomes [DEFAULT] and then
        // [DEFAULT, SEARCH]; if applyPage returns early the previous page stays off the history.
        val previousMode: NavigationMode = getCurrentPage()
        if (modeHistory.isNotEmpty()) {
            modeHistory.removeLast()
        }
        applyPage(this, previousMode)
    }

    /**
     * Rebuilds the waypoint list from AppState.routePoints and requests routes for it. It needs
     * location permission, asking with a dialog, and mapRouteHelper2, and sends the request only
     * while isAutoZoom is set, clearing it.
     */
    fun calculateRoute() {
        if (!canProceed(true)) return
        val mapRouteHelper2 = this.mapRouteHelper2!!

        // Maximum restriction check
        if (AppState.routePoints.size >= 12) {
            // At 12 points the add-waypoint button hides.
            addWaypointButton!!.visibility = View.GONE
        } else {
            addWaypointButton!!.visibility = View.VISIBLE
        }

        setupWaypointList(AppState.routePoints)

        // 既存経路のライン/マーカー表示をクリアして再描画準備
        releaseResources()

        // Prepare HERE SDK Waypoints
        var hereWaypoints: List<Waypoint> = ArrayList()

        AppState.routePoints.forEach { point ->
            val coordinates = GeoCoordinates(point.latitude, point.longitude)
            hereWaypoints = hereWaypoints + Waypoint(coordinates)
        }

        // A single point cannot make a route.
        if (hereWaypoints.size < 2) {
            return
        }
        for (point in hereWaypoints) {
            val latitude = point.coordinates.latitude
        }
        // マップ自動ズーム時のみ経路再計算
        if (isAutoZoom) {
            // Spinner and dim layer show while the request runs; results arrive through
            // backClickListener.
            isAutoZoom = false
            loadingBar?.visibility = View.VISIBLE
            dimView?.visibility = View.VISIBLE
            mapRouteHelper2.calculateRoutes(hereWaypoints, backClickListener)
        }
    }

    /**
     * Adds the map markers for the current waypoints.
     */
    fun updateWaypointMarkers() {
        // Adds a marker per route point: start for the first, goal for the last and numbered icons
        // between, with every index from 10 up using number_ten. A single point gets only the
        // start marker, since index 0 matches first. For example four points give start, one, two,
        // goal.
        val mapController2 = this.mapController2!!
        var index = 0
        AppState.routePoints.forEach { point ->
            val coords = GeoCoordinates(point.latitude, point.longitude)

            when (index) {
                0 -> { // Origin
                    mapController2.getMarkerIcon(R.attr.start)?.let {
                        mapController2.addMarker(coords, mapController2.startMarkerIcon, it, true)
                    }
                }

                AppState.routePoints.size - 1 -> { // Destination
                    val btnGoalAttr = mapController2.getMarkerIcon(R.attr.goal)
                    if (btnGoalAttr != null) {
                        mapController2.addMarker(coords, mapController2.endMarkerIcon, btnGoalAttr, true)
                    }
                }

                else -> { // Relay point
                    // Convert index to a number (1 -> one, 2 -> two...)
                    // Indices from 10 on use number_ten
                    val numAttr = when (index) {
                        1 -> R.attr.number_one
                        2 -> R.attr.number_two
                        3 -> R.attr.number_three
                        4 -> R.attr.number_four
                        5 -> R.attr.number_five
                        6 -> R.attr.number_six
                        7 -> R.attr.number_seven
                        8 -> R.attr.number_eight
                        9 -> R.attr.number_nine
                        else -> R.attr.number_ten
                    }
                    mapController2.getMarkerIcon(numAttr)?.let {
                        mapController2.addMarker(
                            coords, mapController2.waypointMarkerIcon, it, false
                        )
                    }
                }
            }
            index++
        }
    }

    /**
     * Shows the legend icon for the given scheme.
     */
    fun setLegendIcon(view: ImageView, scheme: LegendStyle) {
        // The image is cleared so only the background shape shows.
        view.setImageDrawable(null)
        when (scheme) {
            LegendStyle.LINE -> {
                val resources = hostContext.resources
                view.background = ResourcesCompat.getDrawable(resources, R.drawable.trafficlinealpha20, null)
            }

            LegendStyle.DOT -> {
                val resources = hostContext.resources
                view.background = ResourcesCompat.getDrawable(resources, R.drawable.trafficcirclealpha20, null)
            }

            else -> {}
        }
        view.visibility = View.VISIBLE
    }

    /**
     * Shows or hides the panels for the given mode.
     */
    fun applyPanelState(newMode: NavigationMode) {
        // Applies the sheet and panels of a page. ROUTE shows the bottom sheet; the detail pages
        // show the header; POI_LIST with results shows the drive panel and without results takes
        // DEFAULT's layout; every other page hides them all and marks isBusy.
        when (newMode) {
            NavigationMode.ROUTE -> {
                contentLayout?.visibility = View.VISIBLE        // top area
                bottomSheet?.visibility = View.VISIBLE
                drivePanel?.visibility = View.GONE
                headerPanel?.visibility = View.GONE
                directionIcon?.visibility = View.VISIBLE
                setBottomSheetExpanded(true)
                isBusy = false
            }
            NavigationMode.POI_DETAIL_FAVORITE, NavigationMode.FAVORITE_IN_MAP_POI_DETAIL -> {
                contentLayout?.visibility = View.VISIBLE
                bottomSheet?.visibility = View.GONE
                drivePanel?.visibility = View.GONE
                headerPanel?.visibility = View.VISIBLE
                directionIcon?.visibility = View.GONE
                setBottomSheetExpanded(true)
                isBusy = false
            }


            NavigationMode.POI_LIST -> {
                // POIS
                if(poiList.size>0){
                    contentLayout?.visibility = View.VISIBLE
                    bottomSheet?.visibility = View.GONE
                    drivePanel?.visibility = View.VISIBLE
                    headerPanel?.visibility = View.GONE
                    directionIcon?.visibility = View.GONE
                    setBottomSheetExpanded(true)
                    isBusy = false
                }else{
                    applyPanelState(NavigationMode.DEFAULT)
                }
            }
            NavigationMode.POI_DETAIL ->{
                contentLayout?.visibility = View.VISIBLE
                bottomSheet?.visibility = View.GONE
                drivePanel?.visibility = View.GONE
                headerPanel?.visibility = View.VISIBLE
                directionIcon?.visibility = View.GONE
                setBottomSheetExpanded(true)
                isBusy = false
            }
            else -> {
                // Busy
                isBusy = true
                // Hiding a bottom sheet needs it to be hideable.
                bottomSheetBehavior.isHideable = true
                setBottomSheetExpanded(false)
                contentLayout?.visibility = View.GONE
                bottomSheet?.visibility = View.GONE
                drivePanel?.visibility = View.GONE
                headerPanel?.visibility = View.GONE
                directionIcon?.visibility = View.GONE
            }
        }
        // Turning isAutoRotate back on reopens applyPage, which cleared it on entry.
        isAutoRotate = true
    }

    /**
     * Shows the route choices in categoryRecyclerView with a new adapter and item callback, then
     * resizes the sheet; null hides the list. The sheet is hidden first in both cases.
     */
    fun showRouteList(routeItems: ArrayList<RouteItem>?) {
        // reset previous
        setBottomSheetExpanded(false)
        if (listAdapter != null) listAdapter = null
        if (routeItems != null) {
            categoryRecyclerView!!.visibility = View.VISIBLE
            listAdapter = FavoriteItemView(hostContext, routeItems, 2)

            val layoutManager = LinearLayoutManager(hostContext)
            categoryRecyclerView?.adapter = listAdapter
            categoryRecyclerView?.layoutManager = layoutManager

            listAdapter!!.itemListener = ListItemCallback(this, routeItems)
            if(!skipNextListUpdate){
                updateMapHeight(true)
            }else{
                skipNextListUpdate = false
            }
        } else {
            categoryRecyclerView!!.visibility = View.GONE
            if(!skipNextListUpdate){
                updateMapHeight(false)
            }
        }
    }

    /**
     * Lanes are drawn with the directional flag that laneIconHelper reports, then made visible.
     */
    fun showLaneIcon(lane: Lane, imageView: ImageView, callback: IconSize) {
        if (laneIconHelper.isDirectional(lane)) {
            laneIconHelper.drawLane(hostContext, lane, imageView, true, callback)
        } else {
            laneIconHelper.drawLane(hostContext, lane, imageView, false, callback)
        }
        imageView.visibility = View.VISIBLE
    }

    /**
     * 検索履歴表示を行う
     */
    fun showSearchHistory(histories: ArrayList<*>, isShowText:Boolean){

        // isShowText true is the history view with its empty message; false is the suggestion
        // view, which hides emptyText.
        if (isShowText){
            emptyText?.visibility = View.VISIBLE
            emptyHistoryText?.visibility = View.GONE
        }else{
            emptyText?.visibility = View.GONE
        }

        searchHistoryAdapter = null
        searchHistoryAdapter = SearchHistoryAdapter(hostContext, histories, isShowText)

        if (isShowText){
            // An empty history shows the NO_SEARCH_HISTORY text.
            if (histories.size == 0){
                emptyHistoryText?.text = getText(hostContext, "NO_SEARCH_HISTORY")
                emptyHistoryText?.visibility = View.VISIBLE
            }else {
                emptyHistoryText?.visibility = View.GONE
            }
        }
        favoriteList!!.adapter = searchHistoryAdapter
        favoriteList!!.layoutManager = LinearLayoutManager(hostContext)
        favoriteList?.addOnScrollListener(ScrollCallback(this))
        searchHistoryAdapter!!.removeListener = DismissCallback(this, 14)
    }

    /**
     * Sets the two top buttons. A null permission leaves their visibility; true or false shows or
     * hides them. The route style applies on NAVI_RUN, on GOAL when isRouteAllowed, or when
     * isLocationFetched, and makes both buttons unclickable. For example PERMISSION_ERROR calls
     * (true, true): the buttons show but end up not clickable.
     */
    fun updateButtons(isPermissionGranted: Boolean?, isLocationFetched: Boolean) {
        fun applyButtonVisibility(visible: Boolean) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            val clickable = visible

            closeButton2?.apply {
                this.visibility = visibility
                isClickable = clickable
            }
            backButton2?.apply {
                this.visibility = visibility
                isClickable = clickable
            }
        }

        when (isPermissionGranted) {
            true -> applyButtonVisibility(true)
            false -> applyButtonVisibility(false)
            null -> Unit // Do nothing
        }

        // --- Decide button style ---
        val shouldUseRouteStyle = getCurrentPage() == NavigationMode.NAVI_RUN ||
                (getCurrentPage() == NavigationMode.GOAL && isRouteAllowed()) ||
                isLocationFetched

        // Image ids handed to setThemeImage
        val (backButtonIcon, closeButtonIcon) = if (shouldUseRouteStyle) {
            -2147418055 to -2147418052
        } else {
            -2147418057 to -2147418054
        }

        // setThemeImage changes the image only when the attribute resolves; both buttons must
        // exist.
        setThemeImage(mContext!!, closeButton2!!, closeButtonIcon)
        setThemeImage(mContext!!, backButton2!!, backButtonIcon)

        // --- Apply button interaction state ---
        closeButton2?.isClickable = !shouldUseRouteStyle
        backButton2?.isClickable = !shouldUseRouteStyle
    }

    /**
     * SEARCH and FAVORITE_MANAGER show these views; FAVORITE_IN_POI hides them.
     */
    fun setOverlayVisible3(isVisible: Boolean) {
        if (isVisible) {
            contentPanel?.visibility = View.VISIBLE
            bottomBarLayout?.visibility = View.VISIBLE
            addButton?.visibility = View.VISIBLE // Show the add button
        } else {
            contentPanel?.visibility = View.GONE
            bottomBarLayout?.visibility = View.GONE
            addButton?.visibility = View.GONE// Hide the add button
        }
    }

    /**
     * The argument only decides whether the permission dialog is shown.
     */
    fun canProceed(isPermissionGranted: Boolean): Boolean {
        if (!checkLocationPermission(isPermissionGranted)) return false
        return true
    }

    /**
     * Shows message in the shared alert dialog with a negative button, only while
     * AppState.canShowDialog. A dialog already added is left as it is, with the new title set on
     * it.
     */
    override fun showDialog(message: String) {
        alertDialog!!.apply {
            title = message
            showNegativeButton = true
        }

        if (AppState.canShowDialog) {
            try {
                if (!alertDialog!!.isAdded) {
                    alertDialog?.let { dialog ->
                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.remove(alertDialog!!)
                        // Exceptions from the transaction, such as showing after the state was
                        // saved, are printed and swallowed.
                        dialog.show(transaction, "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the five overlay groups of the marker manager and the route drawing; each part is
     * skipped while its helper is null.
     */
    fun releaseResources() {
        mapController2?.let {
            it.clearMarkers(it.fifthOverlays)
            it.clearMarkers(it.secondOverlays)
            it.clearMarkers(it.fourthOverlays)
            it.clearMarkers(it.thirdOverlays)
            it.clearMarkers(it.firstOverlays)
        }
        mapRouteHelper2?.clear()
    }

    /**
     * Slides the favorite panel and sets the matching toolbar title; without a favorite panel
     * neither happens.
     */
    fun animateInputPanel(isVisible: Boolean) {
        if (isVisible) {
            favoritePanel?.let { inputView ->
                // Slide the panel up, then switch to edit mode
                AnimationUtils.animate(AnimationDirection.UP_FROM_BOTTOM, inputView, 300) {}
                setToolbarTitle("EDIT")
            }
        } else {
            favoritePanel?.let { inputView ->
                // Slide the panel down, then switch back to default mode
                AnimationUtils.animate(AnimationDirection.DOWN_TO_BOTTOM, inputView, 300) {}
                setToolbarTitle("DEFAULT")
            }
        }
    }

    // === Panel and keyboard helpers of the pages (called by applyPage and the list screens) ===

    fun setInfoPanelVisible(visible: Boolean) {
        infoPanel?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionPanelVisible(visible: Boolean) {
        actionPanel?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCancelVisible(visible: Boolean) {
        cancelText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setGoalPanelVisible(visible: Boolean) {
        goalPanel?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNaviVisible(visible: Boolean) {
        naviPanel?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The bottom panel of the page being applied is shown. */
    fun setBottomPanelState(action: BottomPanelAction) {
        bottomPanel?.visibility = View.VISIBLE
    }

    /** The route's markers and drawn lines leave the map. */
    fun clearNavigation() {
        releaseViews()
    }

    /** In edit mode each saved-place row shows its check box. */
    fun setEditButtonsVisible(visible: Boolean) {
        for (list in arrayListOf(favoriteRecycler2, officeRecycler, bottomRecycler)) {
            if (list == null) continue
            for (holder in collectFavoriteHolders(list)) {
                holder.checkBox.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Runs the action right away on the calling thread.
     */
    fun runPageAction(action: () -> Unit) {
        action()
    }

    /**
     * Focus is requested first because the input method attaches to the focused view.
     */
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The route kept in AppState is shown again (as a newly calculated one). */
    fun restoreRoute(fragment: NavigationFragment) {
        val route = AppState.currentRoute ?: return
        // The session's route layer (set up just before) draws the restored route.
        if (fragment.mapRouteHelper2 == null) fragment.mapRouteHelper2 = fragment.mapRouteHelper
        // onRoutesReceived redraws and lists the route as if it had just arrived, through
        // mapRouteHelper2.
        fragment.onRoutesReceived(listOf(route))
    }

    /**
     * The HERE engine accepted the credentials (NavigationCallback 1): the map counts as
     * initialised, route requests and page changes are allowed, and the first page is shown.
     */
    fun onEngineReady() {
        authState = AuthState.AUTHENTICATED
        AppState.isMapInitialized = true
        isAutoZoom = true
        isAutoRotate = true
        // Earlier applyPage calls returned at the gate, so whatever page is on top of modeHistory
        // is applied again now.
        applyPage(this, getCurrentPage())
    }

    /** The views follow the restored navigation state. */
    fun refreshState() {
        updateViewVisibility()
    }

    companion object {

        /**
         * Set once PERMISSION_ERROR has been applied; it lives in the companion, so it outlasts a
         * single fragment instance.
         */
        private var permissionErrorShown = false

        /**
         * Reads a colour attribute from the context's theme, or null when it holds no colour.
         * Int.MIN_VALUE marks a missing value, so a colour equal to 0x80000000 also comes back
         * null.
         */
        @JvmStatic
        fun resolveAttrColor(
            context: Context,
            attrResId: Int
        ): Int? {
            val ta = context.obtainStyledAttributes(intArrayOf(attrResId))
            return try {
                val color = ta.getColor(0, Int.MIN_VALUE)
                if (color != Int.MIN_VALUE) color else null
            } finally {
                ta.recycle()
            }
        }

        /**
         * Same lookup wrapped in the SDK Color type used for map drawing.
         */
        @JvmStatic
        private fun resolveAttrColorValue(
            context: Context,
            attrResId: Int
        ): Color? {
            val resolved = resolveAttrColor(context, attrResId)
            return if (resolved == null) null else Color.valueOf(resolved)
        }

        /**
         * Returns the view holders of rows currently attached to the RecyclerView, in layout
         * order; rows scrolled away are not included. Without a layout manager the list is empty.
         * Every holder must be a FavoriteViewHolder, or the cast throws.
         */
        @JvmStatic
        fun collectFavoriteHolders(favRecyclerView: RecyclerView): ArrayList<FavoriteViewHolder> {
            val holders = arrayListOf<FavoriteViewHolder>()
            val lm = favRecyclerView.layoutManager ?: return holders
            for (i in 0 until lm.childCount) {
                val view = lm.getChildAt(i) ?: continue
                val holder = favRecyclerView.getChildViewHolder(view) as FavoriteViewHolder
                val name = holder.nameText.text
                val selected = holder.checkBox.isChecked
                holders.add(holder)
            }
            return holders
        }

        /**
         * Draws the route markers, starts guidance (or the location simulation) on the
         * current route and keeps the screen on while navigating.
         */
        @JvmStatic
        fun startNavigation(fragment: NavigationFragment) {

            // callbackCount restarts for the debug speed readout.
            fragment.callbackCount = 0
            val mapRouteHelper2 = fragment.mapRouteHelper2
            val mapController2 = fragment.mapController2
            val startIcon = AppState.startIcon
            // Route markers are redrawn only when both helpers and AppState.startIcon exist: start
            // and end in brand colours, each middle point in a colour chosen by its index.
            if (mapRouteHelper2 != null && mapController2 != null && startIcon != null) {
                if (AppState.routePoints.isEmpty()) {
                    mapRouteHelper2.drawRoute(mapController2, AppState.routePoints, startIcon)
                }
                // Overlays and every drawn polyline are removed before the markers go on.
                fragment.releaseResources()
                val routeHelper = fragment.mapRouteHelper2
                if (routeHelper != null) {
                    routeHelper.polylines.forEach { routePolyline ->
                        routeHelper.mapView?.mapScene?.removeMapPolyline(routePolyline)
                    }
                }
                AppState.routePoints.forEachIndexed { index, point ->
                    val geo = GeoCoordinates(point.latitude, point.longitude)
                    val markers = fragment.mapController2!!
                    when (index) {
                        0 -> markers.addMarker(geo, markers.startMarkerImage, BrandUtils.resolveColor(markers.context, -2147418042), true)
                        AppState.routePoints.lastIndex -> markers.addMarker(geo, markers.endMarkerImage, BrandUtils.resolveColor(markers.context, -2147418060), true)
                        else -> {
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
                            markers.resolveIcon(colorRes)?.let {
                                markers.addMarker(geo, markers.waypointImage, it, false)
                            }
                        }
                    }
                }
            }
            // The route points are kept in AppState.startMarker and the route handle is stored
            // through RouteDao when there is one.
            AppState.startMarker = AppState.routePoints
            val routeHandle = AppState.startIcon?.routeHandle
            val handle = if (AppState.startIcon != null && routeHandle != null) routeHandle.handle else null
            handle?.let { RouteDao().update(it) }
            fragment.application!!.navigationActive = true
            AppState.currentMarker = false
            AppState.navigating = true

            // Start new navigation with given route.
            val session = AppState.navigationSession!!
            // Precondition: AppState.startIcon, AppState.navigationSession and
            // fragment.application must already be set, or the non-null assertions throw.
            val route = AppState.startIcon!!
            val wasSimulating = AppState.wasSimulating
            // Map data is prefetched within 2000 m of the route's first vertex and along the route
            // at intervals.
            val startGeoCoordinates = route.geometry.vertices[0]
            session.routePrefetcher?.prefetchAroundLocationWithRadius(startGeoCoordinates, 2000.0)
            val navigator = session.visualNavigator
            if (navigator != null) {
                session.routePrefetcher?.prefetchAroundRouteOnIntervals(navigator)
            }
            session.visualNavigator?.setRoute(route)

            AppState.navigating = true
            // Two camera presets, picked by AppState.latLngs.
            if(AppState.latLngs)
                session.updateCamera(100.0, 90.0, RouteMode.DEFAULT)
            else
                session.updateCamera(1000.0, 0.0, RouteMode.DEFAULT)

            // A simulated run replaces any running simulator with a new one that reports a
            // location every 500 ms at the set speed factor to the visual navigator; a real run
            // stops the simulator and switches the location receiver to its navigation mode.
            if(wasSimulating){

                AppState.locationReceiver?.updateMode(NaviMode.NAVI_OFF_NORMAL_OFF, session.visualNavigator)
                (AppState.favoriteStore?.simulator as LocationSimulator?)?.stop()
                val simulatorHolder = AppState.favoriteStore
                if (simulatorHolder != null) {
                    val locationListener = session.visualNavigator!!
                    (simulatorHolder.simulator as LocationSimulator?)?.stop()
                    val options = LocationSimulatorOptions()
                    options.speedFactor = AppState.simulationSpeedFactor
                    options.notificationInterval = Duration.ofMillis(500L)
                    val simulator: LocationSimulator = try {
                        // With reuseSimulatedRoute the previous simulated route is replayed if
                        // there is one, and the current route becomes the one kept for next time.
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
                        throw RuntimeException("Initialization of LocationSimulator failed: " + e.error.name)
                    }
                    simulator.setListener(locationListener)
                    simulatorHolder.simulator = simulator
                    simulator.start()
                }

            }
            else{

                (AppState.favoriteStore?.simulator as LocationSimulator?)?.stop()
                AppState.locationReceiver?.updateMode(NaviMode.NAVI_ON_NORMAL_OFF, session.visualNavigator)
            }
            AppState.distanceTravelled = 0.0

            // Listeners are removed before they are added, so repeated starts do not stack them.
            if (session.routeRefresher != null) {
                RouteRefresher.removeListeners(session.visualNavigator!!)
            }
            session.routeRefresher?.addListeners(session.visualNavigator!!)
            session.applyRoute(route)
            try {
                // A failure to start dynamic routing is raised as a RuntimeException.
                session.dynamicRoutingEngine?.start(route, FavoriteStore(session))
            } catch (e: DynamicRoutingEngine.StartException) {
                throw RuntimeException("Start of DynamicRoutingEngine failed. Is the RouteHandle missing?")
            }
            val refresher = session.routeRefresher
            // The refresh handler and runnable are created once per refresher and the runnable is
            // posted now.
            if (refresher != null) {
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
            // The screen is kept on until endNavigation clears the flag; the fragment must be
            // attached.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            val status = NAVI_STATUS.NAVI
            val app = MyApplication.instance
            if (AppState.navigating) {
                app.naviStatusLiveData?.let { it.status.setValue(status) }
            } else {
                app.naviStatusLiveData?.let { it.status.setValue(status) }
            }
        }

        /**
         * Central page switch. It refuses to run offline, showing a dialog, before the map is
         * ready or while another applyPage is in progress; then it pushes page onto modeHistory,
         * tells the session, and sets views, search state, map mode and toolbar for that page.
         */
        @JvmStatic
        fun applyPage(fragment: NavigationFragment, page: NavigationMode) {
            val panelAction = BottomPanelAction.INSTANCE
            val context = fragment.context
            val favoriteItems = fragment.favoriteItems
            val officeItems = fragment.officeItems
            val homeItems = fragment.homeItems

            // Offline, the page and history stay as they were.
            if (!fragment.checkNetwork(false)) {
                val message = fragment.getString(R.string.dialog_error_please_allow_time)
                fragment.showDialog(message)
                return
            }

            if (!fragment.isAutoRotate || !fragment.isAutoZoom || !AppState.isReady) return

            // Re-entry guard; applyPanelState turns it back on.
            fragment.isAutoRotate = false

            // Opening the favorites manager with location permission first asks for SEARCH, after
            // dropping PERMISSION_ERROR from the history.
            if (page == NavigationMode.FAVORITE_MANAGER) {
                if (fragment.currentMode != NavigationMode.SEARCH && fragment.checkLocationPermission(false)) {
                    if (fragment.modeHistory.contains(NavigationMode.PERMISSION_ERROR)) {
                        fragment.removeFromRecent(listOf(NavigationMode.PERMISSION_ERROR))

                        if (fragment.getPreviousPage() != NavigationMode.SEARCH) {
                            applyPage(fragment, NavigationMode.SEARCH)
                        }
                    } else {
                        applyPage(fragment, NavigationMode.SEARCH)
                    }
                }
            }

            // currentMode holds the page shown before this one; switching pages first resets the
            // panels to the DEFAULT layout, which also turns the guard back on.
            fragment.currentMode = fragment.getCurrentPage()
            if (fragment.currentMode != page) fragment.applyPanelState(NavigationMode.DEFAULT)

            // addMode skips a page that is already on top, so applying the current page again
            // leaves the history unchanged.
            fragment.addMode(page)

            val session = AppState.navigationSession
            if (session != null) {
                session.nowPage = page
            }

            when (page) {

                // POI_LIST: lists poiList, sizes the list, centres on the first result and pins
                // every result, saved ones at their saved position with their saved label.
                NavigationMode.POI_LIST -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)

                    fragment.releaseViews()
                    fragment.poiAdapter = null
                    fragment.poiAdapter = FavoriteItemView(fragment.mContext!!, fragment.poiList, 1)

                    val listLayoutManager = LinearLayoutManager(fragment.mContext, LinearLayoutManager.VERTICAL, false)

                    if (fragment.historyList != null) {
                        fragment.historyList?.adapter = null
                        fragment.historyList?.layoutManager = null
                    }

                    fragment.historyList?.adapter = fragment.poiAdapter
                    fragment.historyList?.layoutManager = listLayoutManager

                    fragment.historyList?.let { recyclerPoi ->
                        val lp = recyclerPoi.layoutParams
                        val poiSize = fragment.poiAdapter?.items?.size ?: 0
                        var baseHeight: Int

                        // 80 per row plus a margin, or a fixed height for the empty list
                        baseHeight = poiSize * 80
                        // Each row counts 80 dp plus a 30 dp margin, an empty list 110 dp; scaled
                        // by displayDensity and capped at 35% of the screen. For example 5 rows at
                        // density 2.5 give 430 dp = 1075 px, capped to 840 px on a 2400 px screen.
                        if (baseHeight > 0) {
                            baseHeight += 30
                        } else {
                            baseHeight = 110
                        }

                        lp.height = (baseHeight * MyApplication.displayDensity).toInt()

                        // at most 35% of the screen height
                        val maxHeight = MyApplication.screenHeight * 0.35
                        if (maxHeight < lp.height) {
                            lp.height = maxHeight.toInt()
                        }

                        fragment.historyList!!.layoutParams = lp
                    }

                    // An empty result list asks for DEFAULT instead of centring.
                    if (fragment.poiList.size > 0) {
                        fragment.mapController?.centerOn(
                            fragment.poiList[0].lat.toDouble(),
                            fragment.poiList[0].lon.toDouble()
                        )
                    } else {
                        applyPage(fragment, NavigationMode.DEFAULT)
                    }

                    val pois = fragment.poiList
                    if (fragment.mapController2 == null) {
                        fragment.mapController2 = MapMarkerManager(
                            fragment.mContext!!,
                            fragment.mapView!!
                        )
                    }
                    val markerManager = fragment.mapController2!!
                    markerManager.showMarkers(markerManager.defaultIcon)
                    for (item in pois) {
                        val placeName = item.place
                        if (item.lat.isNotBlank() && item.lon.isNotBlank()) {
                            val favoriteStore = AppState.favoriteStore
                            // Saved places are pinned at their saved coordinates with their saved
                            // label; others at the result's coordinates with an empty label.
                            if (favoriteStore.contains(item.placeId, placeName, item.lat, item.lon)) {
                                val favoriteName: String = favoriteStore.buildLabel(item.placeId, placeName, item.lat, item.lon)
                                val favoritesList: ArrayList<FavoriteLocationTable> = favoriteStore.findFavorites(item.placeId, placeName, item.lat, item.lon)
                                if (favoritesList.size > 0) {
                                    fragment.mapController2!!.addMarker(
                                        GeoCoordinates(
                                            favoritesList[0].lat.toDouble(),
                                            favoritesList[0].lon.toDouble()
                                        ), fragment.mapController2!!.markerInfo(item), favoriteName, false
                                    )
                                } else {
                                    fragment.mapController2!!.addMarker(
                                        GeoCoordinates(
                                            item.lat.toDouble(),
                                            item.lon.toDouble()
                                        ), fragment.mapController2!!.markerInfo(item), favoriteName, false
                                    )
                                }
                            } else {
                                fragment.mapController2!!.addMarker(
                                    GeoCoordinates(
                                        item.lat.toDouble(),
                                        item.lon.toDouble()
                                    ), fragment.mapController2!!.markerInfo(item), "", false
                                )
                            }
                        }
                    }

                    fragment.poiAdapter?.let { adapter ->
                        adapter.listener = DismissCallback(fragment, 10)
                    }
                    fragment.setSearchFieldsVisible(false)
                    fragment.updateSearchHint()
                    fragment.applyPanelState(page)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(true)
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.setNaviVisible(true)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                    fragment.updateModeVisibility(page, false)
                }

                // POI_DETAIL: fills the detail panel for selectedPlace and keeps the navi panel
                // shown.
                NavigationMode.POI_DETAIL -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseViews()
                    fragment.updateDetails()
                    fragment.setSearchFieldsVisible(false)
                    fragment.applyPanelState(page)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(true)
                    fragment.updateSearchHint()
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.setNaviVisible(true)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                    fragment.updateModeVisibility(page, false)
                }

                // ROUTE: like the detail pages but hides the navi panel; releaseViews is not
                // called here, so route markers stay.
                NavigationMode.ROUTE -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(true)
                    fragment.updateSearchHint()
                    fragment.setSearchFieldsVisible(false)
                    fragment.applyPanelState(page)
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

                // DEFAULT: clears route overlays, the query text, poiList and all three stacks.
                NavigationMode.DEFAULT -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(true)
                    fragment.updateSearchHint()

                    val queryText = fragment.searchView?.queryText
                    // searchView and its query view must exist here, or !! throws.
                    queryText!!.setText("")

                    fragment.setSearchFieldsVisible(false)
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    fragment.poiList = arrayListOf()
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.navigationStack.clear()
                    fragment.navigationItems.clear()
                    fragment.eventQueue.clear()
                    fragment.setNaviVisible(true)
                    fragment.updateModeVisibility(page, false)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                }

                // SEARCH: shows search history and the search rows; the saved-place rows below
                // depend on awaitingSearch.
                NavigationMode.SEARCH -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setSearchViewVisible(true)
                    fragment.loadSearchHistory()
                    fragment.updateSearchHint()
                    fragment.setSearchFieldsVisible(true)

                    fragment.searchView?.setIconState(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.setOverlayVisible3(true)
                    fragment.setOverlayVisible2(false)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.updateModeVisibility(page, false)
                    fragment.animateInputPanel(false)

                    if (!fragment.awaitingSearch) {
                        fragment.bottomBarLayout2?.setVisibility(View.VISIBLE)
                        fragment.bottomBarLayout2?.setClickable(true)
                        fragment.bottomPanel?.setVisibility(View.VISIBLE)
                        fragment.bottomPanel?.setClickable(true)
                        fragment.bottomLayout?.setVisibility(View.VISIBLE)
                        fragment.bottomLayout?.setClickable(true)
                        fragment.addButton?.setVisibility(View.VISIBLE)
                        fragment.addButton?.setClickable(true)

                        fragment.bottomBarLayout?.setVisibility(View.VISIBLE)
                        fragment.firstRowView?.setVisibility(View.VISIBLE)
                        fragment.middleDivider?.setVisibility(View.VISIBLE)
                        fragment.bottomDivider?.setVisibility(View.VISIBLE)
                    } else {
                        fragment.addButton?.setVisibility(View.GONE)
                        fragment.addButton?.setClickable(false)
                        fragment.bottomDivider?.setVisibility(View.GONE)
                        // homeItems, officeItems and favoriteItems taken at the top are the
                        // fragment's own lists, which loadSavedPlaces refills in place, so the
                        // checks below see fresh data.
                        fragment.loadSavedPlaces()

                        // A list counts as empty when it holds nothing or only one blank entry
                        val homeShown: Int
                        // A list counts as empty when it is empty or holds one entry with blank
                        // title and address, the placeholder loadSavedPlaces adds; favorites check
                        // place instead of title.
                        if (homeItems.size != 0 && (homeItems.size != 1 || homeItems[0].title != "" || homeItems[0].address != "")) {
                            fragment.bottomBarLayout2?.setVisibility(View.VISIBLE)
                            fragment.bottomBarLayout2?.setClickable(true)
                            homeShown = 1
                        } else {
                            fragment.bottomBarLayout2?.setVisibility(View.GONE)
                            fragment.bottomBarLayout2?.setClickable(false)
                            homeShown = 0
                        }
                        val officeShown: Int
                        if (officeItems.size != 0 && (officeItems.size != 1 || officeItems[0].title != "" || officeItems[0].address != "")) {
                            fragment.bottomPanel?.setVisibility(View.VISIBLE)
                            fragment.bottomPanel?.setClickable(true)
                            officeShown = 1
                        } else {
                            fragment.bottomPanel?.setVisibility(View.GONE)
                            fragment.bottomPanel?.setClickable(false)
                            officeShown = 0
                        }
                        val favoriteShown: Int
                        if (favoriteItems.size != 0 && (favoriteItems.size != 1 || favoriteItems[0].place != "" || favoriteItems[0].address != "")) {
                            fragment.bottomLayout?.setVisibility(View.VISIBLE)
                            fragment.bottomLayout?.setClickable(true)
                            favoriteShown = 1
                        } else {
                            fragment.bottomLayout?.setVisibility(View.GONE)
                            fragment.bottomLayout?.setClickable(false)
                            favoriteShown = 0
                        }

                        // Show the dividers that sit between the visible rows
                        val homeAndOffice = homeShown + officeShown
                        val shownCount = homeAndOffice + favoriteShown
                        // Dividers between shown rows: none shown hides the whole block, one hides
                        // both dividers, two use firstRowView for home with office or favorites
                        // and middleDivider for office with favorites, three show both. For
                        // example home and favorites shown gives firstRowView only.
                        when (shownCount) {
                            0 -> {
                                fragment.bottomBarLayout?.setVisibility(View.GONE)
                            }
                            1 -> {
                                fragment.firstRowView?.setVisibility(View.GONE)
                                fragment.middleDivider?.setVisibility(View.GONE)
                            }
                            2 -> {
                                if (homeAndOffice == 2 || homeShown + favoriteShown == 2) {
                                    fragment.firstRowView?.setVisibility(View.VISIBLE)
                                    fragment.middleDivider?.setVisibility(View.GONE)
                                }
                                if (officeShown + favoriteShown == 2) {
                                    fragment.firstRowView?.setVisibility(View.GONE)
                                    fragment.middleDivider?.setVisibility(View.VISIBLE)
                                }
                            }
                            3 -> {
                                fragment.firstRowView?.setVisibility(View.VISIBLE)
                                fragment.middleDivider?.setVisibility(View.VISIBLE)
                            }
                        }
                    }

                    fragment.setToolbarTitle("DEFAULT")
                    fragment.favoriteRecycler?.scrollToPosition(0)

                    fragment.categoryScrollView?.scrollTo(0, 0)
                }

                // SEARCH_BACK changes only buttons, search row and loading view, and does not call
                // applyPanelState.
                NavigationMode.SEARCH_BACK -> {

                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(true, false)
                    fragment.setSearchFieldsVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.searchView?.setIconState(true)
                    fragment.loadingView?.let { vw ->
                        vw.visibility = View.GONE
                    }
                }

                // FAVORITE_IN_MAP: map with the search view hidden; updateModeVisibility gets
                // showHeader2 true.
                NavigationMode.FAVORITE_IN_MAP -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(false)
                    fragment.updateSearchHint()

                    val queryText = fragment.searchView?.queryText
                    queryText!!.setText("")

                    fragment.setSearchFieldsVisible(false)
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.setNaviVisible(true)
                    fragment.updateModeVisibility(page, true)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                }

                // FAVORITE_IN_MAP_POI_DETAIL: as FAVORITE_IN_MAP, with the detail panel filled for
                // selectedPlace.
                NavigationMode.FAVORITE_IN_MAP_POI_DETAIL -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.updateDetails()
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(false)
                    fragment.updateSearchHint()

                    val queryText = fragment.searchView?.queryText
                    queryText!!.setText("")

                    fragment.setSearchFieldsVisible(false)
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.setNaviVisible(true)
                    fragment.updateModeVisibility(page, true)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                }

                // FAVORITE_IN_POI: search for a place to save, with its own hint and
                // loadSearchHistory's FAVORITE_IN_POI query.
                NavigationMode.FAVORITE_IN_POI -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseViews()
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setSearchViewVisible(true)

                    val queryText = fragment.searchView?.queryText
                    queryText!!.setText("")

                    fragment.loadSearchHistory()
                    fragment.searchView?.setHint(fragment.mContext!!.resources.getString(R.string.navi_btn_fav_search_keyword))
                    fragment.setSearchFieldsVisible(true)
                    fragment.searchView?.setIconState(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.setOverlayVisible3(false)
                    fragment.setOverlayVisible2(false)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.animateInputPanel(false)
                }

                // POI_DETAIL_FAVORITE: detail panel for a favorite, without the search view.
                NavigationMode.POI_DETAIL_FAVORITE -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseViews()
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.updateDetails()
                    fragment.setSearchViewVisible(false)
                    fragment.setSearchFieldsVisible(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.setOverlayVisible2(true)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.animateInputPanel(false)
                }

                // FAVORITE_MANAGER: rebuilds the home, office and favorites lists with one shared
                // callback, a 60 dp inset divider and drag support on the favorites list, and sets
                // the edit controls to normal mode.
                NavigationMode.FAVORITE_MANAGER -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setSearchViewVisible(true)
                    fragment.loadSearchHistory()
                    fragment.updateSearchHint()
                    fragment.setSearchFieldsVisible(true)
                    fragment.searchView?.setIconState(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = true
                    fragment.applyPanelState(page)
                    fragment.setOverlayVisible3(true)
                    fragment.setOverlayVisible2(false)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)

                    fragment.favoriteButton?.setOnClickListener(NoOpClickListener())

                    AppState.favoriteStore.refresh()
                    fragment.loadSavedPlaces()
                    val fragmentCallback = DismissCallback(fragment, 9)

                    fragment.favoriteAdapter1 = FavoriteAdapter(fragment.mContext!!, fragment, homeItems, FavoriteListKind.HOME)
                    fragment.favoriteRecycler2!!.adapter = fragment.favoriteAdapter1
                    fragment.favoriteRecycler2!!.layoutManager = LinearLayoutManager(fragment.mContext, LinearLayoutManager.VERTICAL, false)
                    fragment.favoriteAdapter1?.let { adapter ->
                        adapter.listener = fragmentCallback
                    }

                    fragment.officeAdapter = FavoriteAdapter(fragment.mContext!!, fragment, officeItems, FavoriteListKind.OFFICE)
                    fragment.officeRecycler!!.adapter = fragment.officeAdapter
                    fragment.officeRecycler!!.layoutManager = LinearLayoutManager(fragment.mContext, LinearLayoutManager.VERTICAL, false)
                    fragment.officeAdapter?.let { adapter ->
                        adapter.listener = fragmentCallback
                    }

                    // The old drag helper is detached before a new one is attached to the same
                    // list.
                    fragment.itemTouchHelper?.attachToRecyclerView(null)
                    fragment.favoriteAdapter = null
                    fragment.itemTouchHelper = null
                    fragment.favoriteAdapter = FavoriteAdapter(fragment.mContext!!, fragment, favoriteItems, FavoriteListKind.FAVORITE)
                    fragment.bottomRecycler!!.adapter = fragment.favoriteAdapter
                    fragment.bottomRecycler!!.layoutManager = LinearLayoutManager(fragment.mContext, LinearLayoutManager.VERTICAL, false)

                    val dl = fragment.context!!.resources.displayMetrics
                    val pl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, dl)
                    fragment.addDivider(fragment.bottomRecycler!!, pl.toInt())

                    fragment.favoriteAdapter?.let { adapter ->
                        adapter.listener = fragmentCallback
                    }

                    fragment.loadFavoriteLocations("")

                    val touchHelper = ItemTouchHelper(SwipeCallback(fragment, 0))
                    fragment.itemTouchHelper = touchHelper
                    touchHelper.attachToRecyclerView(fragment.bottomRecycler)

                    val animationUtils = AnimationUtils()
                    // The second setOnClickListener below replaces this one, so the
                    // ActionClickListener with tag 1 handles clicks.
                    fragment.actionText?.setOnClickListener(ActionClickListener(fragment, animationUtils, 0))
                    fragment.toolbarFragment?.setBackButtonVisible(true)
                    fragment.editMode = false
                    fragment.toolbarFragment?.setActionButtonVisible(false)
                    fragment.editMode = false
                    fragment.actionText?.text = MyApplication.instance.applicationContext.getString(R.string.logging_label_map_return)
                    fragment.actionText?.setOnClickListener(ActionClickListener(fragment, animationUtils, 1))
                    fragment.iconPlay?.setOnClickListener(ToolbarClickListener(fragment, 3))
                    // The toolbar's back button is routed to NavigationCallback tag 2.
                    fragment.toolbarFragment?.rootView?.findViewById<View>(R.id.back_button)?.setOnClickListener(NavigationCallback(fragment, 2))
                    fragment.animateInputPanel(true)
                    fragment.updateModeVisibility(page, false)
                }

                // NAVI_STOP: session inactive, panels and cancel shown, NAVI_RESUME dropped from
                // the history.
                NavigationMode.NAVI_STOP -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(false)
                    fragment.setSearchFieldsVisible(false)
                    fragment.setPanelsVisible(true)
                    fragment.setCancelVisible(true)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(false)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.removeFromRecent(listOf(NavigationMode.NAVI_RESUME))
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

                // NAVI_RUN: like NAVI_STOP but the panels take their other layout through
                // setPanelsVisible(false).
                NavigationMode.NAVI_RUN -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(false)
                    fragment.setSearchFieldsVisible(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(true)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(false)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.removeFromRecent(listOf(NavigationMode.NAVI_RESUME))
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

                // NAVI_RESUME only rebuilds the session; since applyPanelState is not called, the
                // guard is turned back on here.
                NavigationMode.NAVI_RESUME -> {
                    fragment.setupMapAndRoute()
                    fragment.isAutoRotate = true
                }

                // GOAL: shows the goal panel and removes route overlays and markers.
                NavigationMode.GOAL -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(false)
                    fragment.setSearchFieldsVisible(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(true)
                    AppState.navigationSession?.setActive(false)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.clearNavigation()
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

                // PERMISSION_ERROR: hides the map, marks the error as shown and applies the panel
                // state of the current page, which after addMode is PERMISSION_ERROR and so the
                // busy layout.
                NavigationMode.PERMISSION_ERROR -> {
                    fragment.mapView?.setVisibility(View.GONE)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    fragment.updateButtons(true, true)
                    fragment.setSearchViewVisible(false)
                    fragment.updateSearchHint()
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchFieldsVisible(false)
                    fragment.searchView?.setIconState(true)
                    fragment.searchView?.setVisibility(View.VISIBLE)
                    fragment.setOverlayVisible2(true)
                    fragment.setPanelsVisible(false)
                    permissionErrorShown = true
                    fragment.setInputVisible(false)
                    fragment.applyPanelState(fragment.getCurrentPage())
                    fragment.clearNavigation()
                    fragment.setNaviVisible(false)
                    fragment.updateModeVisibility(page, false)
                    fragment.animateInputPanel(false)
                    fragment.isExpanded2 = false
                }

                else -> {
                }
            }

            // Builds a text form of the page history; the result is not used
            page.toString()
            val iterator = fragment.modeHistory.iterator()
            var history = "["
            while (iterator.hasNext()) {
                history = history + iterator.next().name + ","
            }
            history.trim()
        }

        /**
         * Feeds a search error into the suggestion handler with an empty query; results are cast
         * to suggestions unchecked.
         */
        @JvmStatic
        fun onSearchError(fragment: NavigationFragment, error: SearchError?, results: List<*>?) {
            fragment.onSuggestionSearchResult(error, results as List<Suggestion>?, null, "")
        }

        /**
         * Shows the speed-limit warning in the shared alert dialog with only a positive button
         * that runs function. Unlike showDialog it ignores AppState.canShowDialog. The settings
         * stay on the shared instance, and showDialog later resets only the title and the negative
         * button.
         */
        @JvmStatic
        fun showSpeedLimitDialog(fragment: NavigationFragment, function: () -> Unit) {
            fragment.alertDialog!!.let {
                it.apply {
                    title             = fragment.mContext!!.resources.getString(R.string.observe_speed_limit)
                    showPositiveButton = true
                    showNegativeButton = false
                    positiveListener  = View.OnClickListener { function() }
                }
                it.icon = R.drawable.ic_caution
            }

            fragment.dialogShown = true

            try {
                if (!fragment.alertDialog!!.isAdded) {
                    fragment.alertDialog?.let {
                        val transaction = fragment.parentFragmentManager.beginTransaction()
                        transaction.remove(fragment.alertDialog!!)
                        it.show(transaction, "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Shows or hides the connector lines and icon of each attached waypoint row, always hiding
         * the top line of the first row and the bottom line of the last. Rows must be
         * PathWayViewHolders.
         */
        @JvmStatic
        fun setRouteItemsVisible(fragment: NavigationFragment, visible: Boolean) {
            for (idx in 0 until fragment.placeList!!.childCount) {
                val root = fragment.placeList!!.findViewHolderForLayoutPosition(idx) as PathWayViewHolder
                val display = if (visible) View.VISIBLE else View.GONE
                root.topLine.setVisibility(display)
                root.bottomLine.setVisibility(display)
                root.pathIcon.setVisibility(display)

                when (idx) {
                    0 -> root.topLine.setVisibility(View.GONE)
                    fragment.placeList!!.childCount - 1 -> root.bottomLine.setVisibility(View.GONE)
                }
            }
        }

        /**
         * Makes a saved place the selected one and routes to it through routeToSearchedPlace.
         */
        @JvmStatic
        fun setFavoritePlace(fragment: NavigationFragment, data: FavoriteLocationTable) {
            val name        = data.title
            val address     = data.address
            val placeId     = data.placeId
            val lat         = data.lat
            val lon         = data.lon
            val accessLat   = data.accessLat
            val accessLon   = data.accessLon
            val category    = data.category
            fragment.selectedPlace = NavigationItem(
                name,
                "",
                address,
                placeId,
                lat,
                lon,
                accessLat,
                accessLon,
                "",
                false,
                category
            )
            fragment.routeToSearchedPlace()
        }

        /**
         * Sets the view background from a theme attribute; nothing changes when the attribute is
         * missing.
         */
        @JvmStatic
        fun setThemeBackground(fragment: NavigationFragment, view: View, context: Context, attr: Int) {
            val typedValue = TypedValue()
            if (context.theme.resolveAttribute(attr, typedValue, true)) {
                view.setBackgroundResource(typedValue.resourceId)
            }
        }

        /**
         * Sets the image from a theme attribute; nothing changes when the attribute is missing.
         */
        @JvmStatic
        fun setThemeImage(context: Context, imageView: ImageView, attr: Int) {
            val typedValue = TypedValue()
            if (context.theme.resolveAttribute(attr, typedValue, true)) {
                imageView.setImageResource(typedValue.resourceId)
            }
        }
    }
}
