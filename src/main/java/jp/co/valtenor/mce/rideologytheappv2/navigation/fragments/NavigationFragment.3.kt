package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView

import eh.NavigatorController

import fh.NavigationCallbacks

import java.util.ArrayDeque

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView

import mg.FavoriteListKind
import mg.NavigationMode

import ng.ActionClickListener
import ng.BottomPanelAction
import ng.DismissCallback
import ng.NavigationCallback
import ng.NoOpClickListener
import ng.SwipeCallback
import ng.ToolbarClickListener

import og.NavigationState
import og.PanelController

import sg.FavLocationData
import sg.FavoriteAdapter
import sg.FavoriteItemView

import vg.NavigationItem

import ah.DistanceFormatter
import ih.AnimationUtils
import ih.MapMarkerManager
import bh.CameraController
import rg.MapStateHolder
import wg.AppState
import xg.NetworkUtils
import yg.MapCamera

/**
 * Navigation screen. The companion applyPage is where pages switch between NavigationMode values.
 */
class NavigationFragment : Fragment(), NavigationCallbacks {
    var itemTouchHelper: ItemTouchHelper? = null
    var headerLayout: ConstraintLayout? = null
    var contentLayout: ConstraintLayout? = null
    var categoryPanel: ConstraintLayout? = null
    var drivePanel: ConstraintLayout? = null
    var footerMenuLayout: ConstraintLayout? = null
    var cancelText: TextView? = null
    var categoryScrollView: HorizontalScrollView? = null
    var headerIcon: ImageView? = null
    var leftIcon: ImageView? = null
    var poiAdapter: FavoriteItemView? = null
    var rightIcon: ImageView? = null
    var historyList: RecyclerView? = null
    var centerIcon: ImageView? = null
    var searchResultRecycler: RecyclerView? = null
    var routePanel: ConstraintLayout? = null
    var statusIcon: ImageView? = null
    var panelController: PanelController? = null
    var searchFavoriteAdapter: FavoriteAdapter? = null
    var favoriteRecycler: RecyclerView? = null
    var mapController: MapCamera? = null
    var mapController2: MapMarkerManager? = null
    var awaitingSearch = false
    var mapStateHolder: MapStateHolder? = null
    var searchView: CustomSearchView? = null
    var dimView: View? = null
    var bottomBarLayout: LinearLayout? = null
    var bottomBarLayout2: ConstraintLayout? = null
    var bottomPanel: ConstraintLayout? = null
    var rootView: View? = null
    var bottomLayout: ConstraintLayout? = null
    var addButton: ImageView? = null
    var isExpanded2 = false
    var overlayView: View? = null
    var firstRowView: View? = null
    var middleDivider: View? = null
    var mContext: Context? = null
    var bottomDivider: View? = null
    var searchPanel: ConstraintLayout? = null
    var goalPanel: ConstraintLayout? = null
    var navigationState: NavigationState? = null
    var mapView: MapView? = null
    var naviPanel: ConstraintLayout? = null
    var buttonContainer: LinearLayout? = null
    var detailPanel: ConstraintLayout? = null
    var favoriteButton2: View? = null
    var editMode = false
    var actionText: TextView? = null
    var iconPlay: ImageView? = null
    var favoriteRecycler2: RecyclerView? = null
    var navigatorController: NavigatorController? = null
    var officeRecycler: RecyclerView? = null
    var bottomRecycler: RecyclerView? = null
    var toolbarFragment: ToolbarFragment? = null
    var isDayMode = false
    var favoritePanel: ConstraintLayout? = null
    var menuContainer: LinearLayout? = null
    var favoriteAdapter1: FavoriteAdapter? = null
    var cameraController: CameraController? = null
    var modeIcon: ImageView? = null
    var officeAdapter: FavoriteAdapter? = null
    var loadingView: View? = null
    var permissionPanel: ConstraintLayout? = null
    var favoriteAdapter: FavoriteAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var resumePanel: ConstraintLayout? = null
    val logTag = ""
    /**
     * Page history consulted by applyPage. It is checked for PERMISSION_ERROR and has NAVI_RESUME
     * removed from it.
     */
    var modeHistory = ArrayDeque<NavigationMode>()
    var loggingStarted = false
    val homeItems = ArrayList<FavLocationData>()
    val officeItems = ArrayList<FavLocationData>()
    val favoriteItems = ArrayList<FavLocationData>()
    var searchResults: ArrayList<Any>? = null
    var searchHistory: ArrayList<Any>? = null
    var poiList = ArrayList<NavigationItem>()
    val navigationStack = ArrayDeque<Any>()
    val navigationItems = ArrayDeque<Any>()
    val eventQueue = ArrayDeque<Any>()
    var isAutoZoom = false
    var isAutoRotate = false
    var currentMode: NavigationMode? = null

    enum class ColorScheme { WHITE, BLACK, BIMOTA
    }

    companion object {

        /**
         * Shared by all instances. It is set to true when the permission error page is shown.
         */
        @JvmField
        var permissionErrorShown = false

        @JvmStatic
        fun applyPage(fragment: NavigationFragment, page: NavigationMode) {
            val panelAction = BottomPanelAction.INSTANCE
            val context = fragment.context
            val favoriteItems = fragment.favoriteItems
            val officeItems = fragment.officeItems
            val homeItems = fragment.homeItems

            if (!NetworkUtils.isOnline(context)) {
                val message = fragment.getString(R.string.dialog_error_please_allow_time)
                fragment.showDialog(message)
                return
            }

            if (!fragment.isAutoRotate || !fragment.isAutoZoom || !AppState.isReady) return

            // Clearing isAutoRotate closes the guard above. A nested applyPage call made later in
            // this method passes the guard only if isAutoRotate has been set back to true in
            // between. In this method, only the NAVI_RESUME branch sets it to true.
            fragment.isAutoRotate = false

            // FAVORITE_MANAGER is reached through SEARCH when the current mode is not SEARCH and
            // the location permission check passes. A PERMISSION_ERROR entry is first removed from
            // the history, and SEARCH is applied only if the previous page is not already SEARCH.
            // FAVORITE_MANAGER is still applied below in every case.
            if (page == NavigationMode.FAVORITE_MANAGER) {
                if (fragment.currentMode != NavigationMode.SEARCH && fragment.checkLocationPermission(false)) {
                    if (fragment.modeHistory.contains(NavigationMode.PERMISSION_ERROR)) {
                        fragment.removeFromRecent(listOf(NavigationMode.PERMISSION_ERROR))

                        if (fragment.previousPage() != NavigationMode.SEARCH) {
                            applyPage(fragment, NavigationMode.SEARCH)
                        }
                    } else {
                        applyPage(fragment, NavigationMode.SEARCH)
                    }
                }
            }

            // currentMode is read before pushScreen, so it holds the page shown before this call.
            // The panel resets to DEFAULT only when the page actually changes.
            fragment.currentMode = fragment.currentPage()
            if (fragment.currentMode != page) fragment.applyPanelState(NavigationMode.DEFAULT)

            fragment.pushScreen(page)

            val session = AppState.navigationSession
            // nowPage is recorded only while a navigation session exists.
            if (session != null) {
                session.nowPage = page
            }

            when (page) {

                NavigationMode.POI_LIST -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)

                    fragment.releaseViews()
                    fragment.poiAdapter = null
                    // The adapter is rebuilt on every visit over the current poiList.
                    fragment.poiAdapter = FavoriteItemView(fragment.mContext!!, fragment.poiList, 1)

                    val listLayoutManager = LinearLayoutManager(fragment.mContext, LinearLayoutManager.VERTICAL, false)

                    // The old adapter and layout manager are detached before the new ones are
                    // attached.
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
                        if (baseHeight > 0) {
                            baseHeight += 30
                        } else {
                            baseHeight = 110
                        }

                        // Worked example: 3 POIs give 3 * 80 + 30 = 270, which is 540 px at
                        // density 2.0. An empty list gives 110, which is 220 px.
                        lp.height = (baseHeight * MyApplication.displayDensity).toInt()

                        // at most 35% of the screen height
                        val maxHeight = MyApplication.screenHeight * 0.35
                        // With a screen height of 2000 px the cap is 700 px. At density 3.0, 3
                        // rows (810 px) are cut down to 700.
                        if (maxHeight < lp.height) {
                            lp.height = maxHeight.toInt()
                        }

                        fragment.historyList!!.layoutParams = lp
                    }

                    // The camera centers on the first POI. With no POIs, DEFAULT is requested
                    // instead, but the rest of this branch still runs after that call returns.
                    if (fragment.poiList.size > 0) {
                        fragment.mapController?.moveTo(
                            fragment.poiList[0].lat.toDouble(),
                            fragment.poiList[0].lon.toDouble()
                        )
                    } else {
                        applyPage(fragment, NavigationMode.DEFAULT)
                    }

                    val pois = fragment.poiList
                    // The marker manager is created once and then reused. It needs mContext and
                    // mapView to be non-null.
                    if (fragment.mapController2 == null) {
                        fragment.mapController2 = MapMarkerManager(
                            fragment.mContext!!,
                            fragment.mapView!!
                        )
                    }
                    val markerManager = fragment.mapController2!!
                    // The markers are reset to the default icon before this call adds its own.
                    markerManager.showMarkers(markerManager.defaultIcon)
                    for (item in pois) {
                        val placeName = item.name
                        if (item.lat.isNotBlank() && item.lon.isNotBlank()) {
                            val favoriteStore = AppState.favoriteStore
                            // A POI saved as a favorite takes the favorite's name as its label. It
                            // is placed at the first matching saved location when one exists,
                            // otherwise at its own coordinates. Other POIs get an empty label.
                            if (favoriteStore.exists(placeName, item.id, item.lat, item.lon)) {
                                val favoriteName: String = favoriteStore.getName(placeName, item.id, item.lat, item.lon)
                                val favoritesList: ArrayList<FavoriteLocationTable> = favoriteStore.getLocations(placeName, item.id, item.lat, item.lon)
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
                    updateSearchHint(fragment)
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
                    // setMapMode needs mapView to be non-null on every branch that calls it.
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.loadingView?.setVisibility(View.GONE)
                    fragment.setNaviVisible(true)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                    fragment.updateModeVisibility(page, false)
                }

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
                    updateSearchHint(fragment)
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

                NavigationMode.ROUTE -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(true)
                    updateSearchHint(fragment)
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

                NavigationMode.DEFAULT -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(true)
                    updateSearchHint(fragment)

                    val queryText = fragment.searchView?.queryText
                    // searchView and its query text view must exist here, or the !! throws. The
                    // query is emptied whenever this page opens.
                    queryText!!.text = ""

                    fragment.setSearchFieldsVisible(false)
                    fragment.searchView?.setIconState(true)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    // poiList is replaced with a new empty list rather than cleared in place.
                    fragment.poiList = arrayListOf()
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)
                    // Returning to DEFAULT empties the navigation stack, the navigation items and
                    // the event queue.
                    fragment.navigationStack.clear()
                    fragment.navigationItems.clear()
                    fragment.eventQueue.clear()
                    fragment.setNaviVisible(true)
                    fragment.updateModeVisibility(page, false)
                    fragment.animateInputPanel(false)
                    fragment.setToolbarTitle("DEFAULT")
                }

                NavigationMode.SEARCH -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setSearchViewVisible(true)
                    fragment.loadSearchHistory()
                    updateSearchHint(fragment)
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

                    // When awaitingSearch is false, every quick-access row and divider is shown.
                    // When it is true, each of the home, office and favorites rows is shown only
                    // when its list has content, and the add button and bottom divider are hidden.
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
                        fragment.loadSavedPlaces()

                        // A list counts as empty when it holds nothing or only one blank entry
                        val homeShown: Int
                        if (homeItems.size != 0 && (homeItems.size != 1 || homeItems[0].name != "" || homeItems[0].address != "")) {
                            fragment.bottomBarLayout2?.setVisibility(View.VISIBLE)
                            fragment.bottomBarLayout2?.setClickable(true)
                            homeShown = 1
                        } else {
                            fragment.bottomBarLayout2?.setVisibility(View.GONE)
                            fragment.bottomBarLayout2?.setClickable(false)
                            homeShown = 0
                        }
                        val officeShown: Int
                        if (officeItems.size != 0 && (officeItems.size != 1 || officeItems[0].name != "" || officeItems[0].address != "")) {
                            fragment.bottomPanel?.setVisibility(View.VISIBLE)
                            fragment.bottomPanel?.setClickable(true)
                            officeShown = 1
                        } else {
                            fragment.bottomPanel?.setVisibility(View.GONE)
                            fragment.bottomPanel?.setClickable(false)
                            officeShown = 0
                        }
                        val favoriteShown: Int
                        if (favoriteItems.size != 0 && (favoriteItems.size != 1 || favoriteItems[0].name != "" || favoriteItems[0].address != "")) {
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
                        // Worked example: home and favorites shown with office hidden gives a
                        // count of 2. This shows firstRowView and hides middleDivider. Office and
                        // favorites shown gives the reverse. A count of 0 hides the whole bar, and
                        // a count of 1 hides both separators.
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
                                // With a count of 2, this check and the one above cannot both
                                // hold, because the three flags sum to 2.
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
                    fragment.favoriteRecycler?.j0(0)

                    // The category strip is scrolled back to its start each time SEARCH opens.
                    fragment.categoryScrollView?.scrollTo(0, 0)
                }

                // SEARCH_BACK updates only a few views. Everything else keeps the state left by
                // the previous page.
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

                NavigationMode.FAVORITE_IN_MAP -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    // The map-based favorite pages hide the search view and pass true to
                    // updateModeVisibility. No other branch does this.
                    fragment.setSearchViewVisible(false)
                    updateSearchHint(fragment)

                    val queryText = fragment.searchView?.queryText
                    queryText!!.text = ""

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

                NavigationMode.FAVORITE_IN_MAP_POI_DETAIL -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseResources()
                    fragment.updateButtons(true, false)
                    fragment.updateDetails()
                    fragment.setInputVisible(false)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchViewVisible(false)
                    updateSearchHint(fragment)

                    val queryText = fragment.searchView?.queryText
                    queryText!!.text = ""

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

                NavigationMode.FAVORITE_IN_POI -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseViews()
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setSearchViewVisible(true)

                    val queryText = fragment.searchView?.queryText
                    queryText!!.text = ""

                    fragment.loadSearchHistory()
                    // This page sets its own favorites search hint instead of calling
                    // updateSearchHint.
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

                NavigationMode.POI_DETAIL_FAVORITE -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.releaseViews()
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.updateDetails()
                    // The search view stays hidden on this page, while overlay 2 is shown.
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

                NavigationMode.FAVORITE_MANAGER -> {
                    fragment.mapView?.setVisibility(View.VISIBLE)
                    fragment.updateButtons(false, false)
                    fragment.setInputVisible(false)
                    fragment.setSearchViewVisible(true)
                    fragment.loadSearchHistory()
                    updateSearchHint(fragment)
                    fragment.setSearchFieldsVisible(true)
                    fragment.searchView?.setIconState(false)
                    fragment.setPanelsVisible(false)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    AppState.navigationSession?.setActive(true)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    // This is the only page that sets isExpanded2 to true.
                    fragment.isExpanded2 = true
                    fragment.applyPanelState(page)
                    fragment.setOverlayVisible3(true)
                    fragment.setOverlayVisible2(false)
                    fragment.dimView?.setVisibility(View.GONE)
                    fragment.loadingView?.setVisibility(View.GONE)

                    fragment.favoriteButton2?.setOnClickListener(NoOpClickListener())

                    // The store is refreshed before loadSavedPlaces, so the three lists below are
                    // built from current data.
                    AppState.favoriteStore.refresh()
                    fragment.loadSavedPlaces()
                    // One callback instance is shared by the home, office and favorites adapters.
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

                    // The previous touch helper is detached before a new one is built. Otherwise
                    // each visit to this page would leave another helper attached to the same
                    // list.
                    fragment.itemTouchHelper?.attachToRecyclerView(null)
                    fragment.favoriteAdapter = null
                    fragment.itemTouchHelper = null
                    fragment.favoriteAdapter = FavoriteAdapter(fragment.mContext!!, fragment, favoriteItems, FavoriteListKind.FAVORITE)
                    fragment.bottomRecycler!!.adapter = fragment.favoriteAdapter
                    fragment.bottomRecycler!!.layoutManager = LinearLayoutManager(fragment.mContext, LinearLayoutManager.VERTICAL, false)

                    val dl = fragment.context!!.resources.displayMetrics
                    // 60 dp converted to pixels by screen density. At density 3.0 this gives 180
                    // px.
                    val pl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, dl)
                    fragment.addDivider(fragment.bottomRecycler!!, pl.toInt())

                    fragment.favoriteAdapter?.let { adapter ->
                        adapter.listener = fragmentCallback
                    }

                    loadFavoriteLocations("")

                    // Swipe handling is attached only to the favorites list, not to the home or
                    // office lists.
                    val touchHelper = ItemTouchHelper(SwipeCallback(fragment, 0))
                    fragment.itemTouchHelper = touchHelper
                    touchHelper.attachToRecyclerView(fragment.bottomRecycler)

                    val animationUtils = AnimationUtils()
                    fragment.actionText?.setOnClickListener(ActionClickListener(fragment, animationUtils, 0))
                    fragment.toolbarFragment?.setBackVisible(true)
                    fragment.editMode = false
                    fragment.toolbarFragment?.setMenuVisible(false)
                    fragment.editMode = false
                    fragment.actionText?.text = MyApplication.instance.applicationContext.getString(R.string.logging_label_map_return)
                    fragment.actionText?.setOnClickListener(ActionClickListener(fragment, animationUtils, 1))
                    fragment.iconPlay?.setOnClickListener(ToolbarClickListener(fragment, 3))
                    // The toolbar back button is routed through this callback while the manager
                    // page is shown.
                    fragment.toolbarFragment?.onBackClick = NavigationCallback(fragment, 2)
                    fragment.animateInputPanel(true)
                    fragment.updateModeVisibility(page, false)
                }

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
                    // Navigation pages (NAVI_STOP, NAVI_RUN, GOAL) mark the session inactive.
                    // Browsing pages mark it active.
                    AppState.navigationSession?.setActive(false)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    // Stopping drops any NAVI_RESUME entry from the page history.
                    fragment.removeFromRecent(listOf(NavigationMode.NAVI_RESUME))
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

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
                    // Running navigation also drops any NAVI_RESUME entry from the page history.
                    fragment.removeFromRecent(listOf(NavigationMode.NAVI_RESUME))
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

                // NAVI_RESUME updates no views. It sets up the map and route, then sets
                // isAutoRotate back to true so the next applyPage call passes the guard.
                NavigationMode.NAVI_RESUME -> {
                    fragment.setupMapAndRoute()
                    fragment.isAutoRotate = true
                }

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
                    // GOAL marks the session inactive, shows the goal panel and clears the active
                    // navigation.
                    AppState.navigationSession?.setActive(false)
                    DistanceFormatter.setMapMode(fragment.mapView!!, page)

                    fragment.isExpanded2 = false
                    fragment.applyPanelState(page)
                    fragment.clearNavigation()
                    fragment.setNaviVisible(false)
                    fragment.animateInputPanel(false)
                    fragment.updateModeVisibility(page, false)
                }

                NavigationMode.PERMISSION_ERROR -> {
                    // The map is hidden only on this page.
                    fragment.mapView?.setVisibility(View.GONE)
                    fragment.setCancelVisible(false)
                    fragment.setGoalPanelVisible(false)
                    fragment.updateButtons(true, true)
                    fragment.setSearchViewVisible(false)
                    updateSearchHint(fragment)
                    fragment.setBottomPanelState(panelAction)
                    fragment.setSearchFieldsVisible(false)
                    fragment.searchView?.setIconState(true)
                    fragment.searchView?.setVisibility(View.VISIBLE)
                    fragment.setOverlayVisible2(true)
                    fragment.setPanelsVisible(false)
                    // This flag is shared by every instance of this fragment, and this is the only
                    // place in this method that sets it.
                    permissionErrorShown = true
                    fragment.setInputVisible(false)
                    // The panel state comes from currentPage() here, not from the requested page.
                    fragment.applyPanelState(fragment.currentPage())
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
    }
}
