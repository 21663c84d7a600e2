package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.c_2
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.navigation.Lane
import com.here.sdk.routing.Route
import com.here.sdk.routing.Waypoint
import ah.formatDistance
import ah.getMessage
import ah.getText
import ch.LaneIconCallback
import ch.LaneIconHelper
import fh.NavigationCallbacks
import hh.MarkerManager
import ih.MapMarkerManager
import java.util.ArrayDeque
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.ColorScheme
import mg.NavigationMode
import ng.DismissCallback
import ng.ListItemCallback
import ng.NavigationCallback
import ng.ScrollCallback
import ng.SwipeCallback
import og.GuidanceDialogFragment
import og.NavigationState
import res.DrawableLoader
import sg.FavoriteAdapter
import sg.FavoriteItemView
import ug.RouteItem
import ug.RoutePoint
import vg.NavigationItem
import vg.SearchHistoryAdapter
import wg.AppState

open class NavigationFragment() : Fragment(),
    NavigationCallbacks {

    /**
     * hostContext must be assigned before any list, formatting or icon method runs. Otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var hostContext: Context
    lateinit var mapController2: MapMarkerManager

    // Map drawing helper
    lateinit var mapRouteHelper2: MarkerManager

    //================================================================
    // UI Components (Views)
    //================================================================

    // Layouts and Containers
    var bottomSheet: ConstraintLayout? = null
    var drivePanel: ConstraintLayout? = null
    var contentLayout: ConstraintLayout? = null
    var headerPanel: ConstraintLayout? = null
    var favoriteList: RecyclerView? = null
    var placeList: RecyclerView? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var bottomSheet2: ConstraintLayout? = null
    var directionIcon: ImageView? = null
    var bottomPanel2: ConstraintLayout? = null
    var bottomBarLayout2: ConstraintLayout? = null
    var layoutFooterBar: ConstraintLayout? = null
    var detailContainer: ConstraintLayout? = null
    var guidanceLayout: ConstraintLayout? = null
    var contentView: View? = null
    var dimView: View? = null
    var loadingBar: ProgressBar? = null
    var emptyText: TextView? = null
    var emptyHistoryText: TextView? = null
    var searchView: CustomSearchView? = null
    var toolbarFragment: ToolbarFragment? = null
    var datePicker: c_2? = null

    // Control Buttons
    var addWaypointButton: ImageView? = null
    var addButton: ImageView? = null

    var mapStateHandler: GuidanceDialogFragment? = null
    var navigationState: NavigationState? = null

    //================================================================
    // Adapters
    //================================================================
    var favoriteListAdapter: FavoriteAdapter? = null
    var listModel: SearchHistoryAdapter? = null
    var itemTouchHelper2: ItemTouchHelper? = null
    var listAdapter: FavoriteItemView? = null
    var categoryRecyclerView: RecyclerView? = null

    val laneIconHelper = LaneIconHelper()
    val backClickListener = NavigationCallback(this)

    //================================================================
    // State Management
    //================================================================

    // Back stack navigation history
    lateinit var modeHistory: ArrayDeque<NavigationMode>


    var isBusy = false
    var isOnTheWay = false
    var isDragging = false
    var skipNextListUpdate = false


    var poiList = ArrayList<Any>()
    var searchResults = ArrayList<Any>()
    var historyResults = ArrayList<Any>()
    var selectedPlace: NavigationItem? = null
    var isRouteCalculated = false

    var isAutoZoom = true
    var isAutoRotate = false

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

        // The ItemTouchHelper is recreated each time so that it is bound to the newly built
        // adapter's list.
        itemTouchHelper2 = ItemTouchHelper(SwipeCallback(this, 1))
        itemTouchHelper2!!.attachToRecyclerView(placeList)
    }

    /**
     * Adds a selected Favorite as a new waypoint.
     */
    fun addFavoriteWaypoint(data: FavoriteLocationTable) {
        // Max 12 points check
        if (AppState.waypoints.size + 1 <= 12) {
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
            buildRoute()
        } else {
            showDialog(getMessage(hostContext, "MAX_WAYPOINT"))
        }
    }

    //================================================================
    // Route Calculation Callback
    //================================================================

    fun onRoutesReceived(results: List<Route>) {

        // 既存経路のライン/マーカー表示をクリアして再描画準備
        releaseResources()

        val routeItems: ArrayList<RouteItem> = ArrayList()

        results
            .forEachIndexed { i, route ->

                if (i == 0) {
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
            mapRouteHelper2.routeUpdatePending = false
        }

        // 経路リスト更新
        showRouteList(routeItems)
    }

    private fun Context.formatRouteName(route: Route): String {
        val totalSeconds = route.duration.seconds.toInt()
        val hours = totalSeconds / 3600
        // Minutes are taken from the uncapped hours, so 3725 seconds gives 1 hour and 2 minutes,
        // and 7200 seconds gives 2 hours with the minutes part left out.
        val minutes = (totalSeconds - hours * 3600) / 60

        // Hours are capped at 999

        val clampedHours = if (hours > 999) 999 else hours
        var output = ""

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
    private fun getFormatDistance(route: Route) : String{
        val distance = route.lengthInMeters.toDouble()
        return formatDistance(hostContext, distance)
    }
    //================================================================
    // UI & Navigation Actions
    //================================================================

    fun stopNavigation2() {
        // Routing and navigation state are reset before the page changes to GOAL.
        AppState.isRouting = false
        AppState.distanceTraveled = 0.0

        // NAVI_RESUME is taken out of the history before GOAL is applied.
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
        // The history is popped twice: first the current mode, then, once the page to return to
        // has been read, that entry as well, so applyPage receives it with the history trimmed
        // below it. Each removeLast is guarded because ArrayDeque throws NoSuchElementException
        // when empty.
        if (modeHistory.isNotEmpty()) { // Remove current state only if history exists (to prevent crashes)
            modeHistory.removeLast()
        }
        val previousMode: NavigationMode = getCurrentPage()
        if (modeHistory.isNotEmpty()) {
            modeHistory.removeLast()
        }
        applyPage(this, previousMode)
    }


    fun calculateRoute() {
        if (!canProceed(true)) return

        // Maximum restriction check
        if (AppState.waypoints.size >= 12) {
            addWaypointButton!!.visibility = View.GONE
        } else {
            addWaypointButton!!.visibility = View.VISIBLE
        }

        setupWaypointList(AppState.waypoints)

        // 既存経路のライン/マーカー表示をクリアして再描画準備
        releaseResources()

        // Prepare HERE SDK Waypoints
        var hereWaypoints: List<Waypoint> = ArrayList()

        AppState.waypoints.forEach { point ->
            val coordinates = GeoCoordinates(point.latitude, point.longitude)
            hereWaypoints = hereWaypoints + Waypoint(coordinates)
        }

        // With fewer than two points nothing is requested, but the waypoint list has already been
        // rebuilt and the old route display cleared.
        if (hereWaypoints.size < 2) {
            return
        }
        for (point in hereWaypoints) {
            val latitude = point.coordinates.latitude
        }
        // マップ自動ズーム時のみ経路再計算
        if (isAutoZoom) {
            // The flag is cleared before the request, so further calls do not start another
            // calculation until isAutoZoom is set true again.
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
        var index = 0
        AppState.waypoints.forEach { point ->
            val coords = GeoCoordinates(point.latitude, point.longitude)

            // The branches are checked in order, so a single waypoint matches index 0 and gets
            // only the start marker. With two or more, the last index gets the goal marker.
            when (index) {
                0 -> { // Origin
                    mapController2.getMarkerIcon(R.attr.start)?.let {
                        mapController2.addMarker(coords, mapController2.startMarkerIcon, it, true)
                    }
                }

                AppState.waypoints.size - 1 -> { // Destination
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
    fun setLegendIcon(view: ImageView, scheme: ColorScheme) {
        // The image is cleared so only the background drawable shows. For schemes other than LINE
        // and DOT, the previous background is kept, but the view is still made visible.
        view.setImageDrawable(null)
        when (scheme) {
            ColorScheme.LINE -> {
                val resources = hostContext.resources
                view.background = DrawableLoader.getDrawable(resources, R.drawable.trafficlinealpha20, null)
            }

            ColorScheme.DOT -> {
                val resources = hostContext.resources
                view.background = DrawableLoader.getDrawable(resources, R.drawable.trafficcirclealpha20, null)
            }

            else -> {}
        }
        view.visibility = View.VISIBLE
    }

    /**
     * Shows or hides the panels for the given mode.
     */
    fun applyPanelState(newMode: NavigationMode) {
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
                bottomSheetBehavior.A(true)
                setBottomSheetExpanded(false)
                contentLayout?.visibility = View.GONE
                bottomSheet?.visibility = View.GONE
                drivePanel?.visibility = View.GONE
                headerPanel?.visibility = View.GONE
                directionIcon?.visibility = View.GONE
            }
        }
        // This runs for every mode, and runs twice when POI_LIST falls back to DEFAULT.
        isAutoRotate = true
    }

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
            // The skip flag is used up only when a list is shown. On the null path it stays set,
            // so the next non-null list will also skip the height update.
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

    fun showLaneIcon(lane: Lane, imageView: ImageView, callback: LaneIconCallback) {
        // The directional check only decides the flag passed to drawLane. The same helper draws
        // both kinds of lane.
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

        if (isShowText){
            emptyText?.visibility = View.VISIBLE
            emptyHistoryText?.visibility = View.GONE
        }else{
            emptyText?.visibility = View.GONE
        }

        listModel = null
        // A new adapter is built for every call, so the removal listener has to be registered
        // again each time.
        listModel = SearchHistoryAdapter(hostContext, histories, isShowText)

        // When isShowText is false, emptyHistoryText keeps whatever visibility it had before.
        if (isShowText){
            if (histories.size == 0){
                emptyHistoryText?.text = getText(hostContext, "NO_SEARCH_HISTORY")
                emptyHistoryText?.visibility = View.VISIBLE
            }else {
                emptyHistoryText?.visibility = View.GONE
            }
        }
        favoriteList!!.adapter = listModel
        favoriteList!!.layoutManager = LinearLayoutManager(hostContext)
        favoriteList?.j(ScrollCallback(this))
        listModel!!.removeListener = DismissCallback(this, 14)
    }

}
