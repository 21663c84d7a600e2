package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.Waypoint
import com.here.sdk.search.Place
import com.here.sdk.search.SearchError
import com.here.sdk.search.Suggestion
import com.here.sdk.search.SuggestionType
import java.util.ArrayDeque
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.FavoriteLocationDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.RouteDao
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import kotlin.jvm.internal.Ref
import appstate.AppState
import categories.NavigationCategory
import favorites.FavLocationData
import helpers.DistanceFormatter
import helpers.SearchHistoryStore
import items.NavigationItem
import markers.MapMarkerManager
import modes.NavigationMode
import navcallbacks.NavigationCallback
import navigator.NavigationCallbacks
import navigator.NavigationSession
import navigator.SearchRouteCallback
import routecallbacks.RouteCallback
import routepoints.RoutePoint
import routing.MarkerManager

open class NavigationFragment : Fragment(), NavigationCallbacks {

    private var mapView          //  background map
            : MapView? = null

    private var mapController    //  map marker coordination
            : MapMarkerManager? = null

    private var mapRouteHelper   //  route display on the map
            : MarkerManager? = null

    private var favoriteRepository  //  search history storing
            : SearchHistoryStore? = null

    private var clearButton
            : ImageView? = null

    private var iconView
            : ImageView? = null

    private var backButton
            : ImageView? = null

    private var loadingBar  //  Loader of query.
            : ProgressBar? = null

    private var loadingBar2  //  Loader of query.
            : ProgressBar? = null

    private var searchView  //  search input
            : CustomSearchView? = null

    private var bottomView
            : View? = null

    private var emptyHistoryText   //  shown when nothing was found
            : TextView? = null

    private var favoriteList  //  list of search results
            : RecyclerView? = null

    private var bottomBarLayout2

            : ConstraintLayout? = null

    private var contentPanel2

            : ConstraintLayout? = null

    private var detailLayout2
            : ConstraintLayout? = null

    private var bottomPanel2
            : ConstraintLayout? = null

    private var categoryPanel

            : ConstraintLayout? = null

    private var bottomLayout
            : ConstraintLayout? = null

    private var bottomPanel
            : ConstraintLayout? = null

    private var detailContainer
            : ConstraintLayout? = null

    private var hasLocation = false

    private var isBusy = false


    private var currentIndex = 0

    private val favoriteItems = ArrayList<FavLocationData>() //  save all home places

    private val favoriteItems2 = ArrayList<FavLocationData>()  //  save all favourite places

    private val historyItems = ArrayList<FavLocationData>()   //  save all office places

    private var searchCompleted = false  //  set once a search result arrived

    private var awaitingSearch = false

    private var dialogsDismissed = false

    private var isAutoZoom = false

    private var isNightMode = false

    private var context           //  context of Activity
            : Context? = null

    private var pendingItems

            : ArrayList<*>? = null

    private var alertItems
            : ArrayList<*>? = null

    private var selectedPlace     //  poi item is selected
            : NavigationItem? = null

    private var poiList       //  List of Poi items

            : ArrayList<NavigationItem> = arrayListOf()

    private var dividerView

            : View? = null

    private val eventQueue: ArrayDeque<ArrayList<*>> = ArrayDeque() //  stack of shown lists

    private lateinit var loadRunnable

            : Runnable

    fun loadSavedPlaces(){
        // All three lists are cleared first, so repeated calls rebuild them rather than appending
        // duplicates.
        favoriteItems.clear()
        historyItems.clear()
        favoriteItems2.clear()

        val favoriteLocationDao = AppState.databaseHolder.value as FavoriteLocationDao?
        val data = favoriteLocationDao!!.select()

        // Rows whose addressKind is not HOME, OFFICE or FAVORITE are skipped.
        for (item in data) {
            when (item.addressKind) {
                "HOME" -> {
                    favoriteItems.add(
                        FavLocationData(
                            item.place, item.address, item.placeId,
                            item.lat, item.lon, item.accessLat, item.accessLon, item.category,item.title, "HOME"
                        )
                    )
                }

                "OFFICE" -> {
                    historyItems.add(
                        FavLocationData(
                            item.place, item.address, item.placeId,
                            item.lat, item.lon, item.accessLat, item.accessLon, item.category,item.title, "OFFICE"
                        )
                    )
                }

                "FAVORITE" -> {
                    favoriteItems2.add(
                        FavLocationData(
                            item.place, item.address, item.placeId,
                            item.lat, item.lon, item.accessLat, item.accessLon, item.category,item.title, "FAVORITE"
                        )
                    )
                }
            }
        }

        // A kind with no saved row gets one placeholder entry with empty fields and only the kind
        // set. Each of the three lists therefore holds at least one item after this method.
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
                "HOME"
            )
        )
        if (historyItems.size == 0) historyItems.add(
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

        if (favoriteItems2.size == 0) favoriteItems2.add(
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
     * Any list already held is removed before adding, so the deque never holds more than one list.
     * A push replaces the shown list rather than stacking on it.
     */
    fun pushHistory(data: ArrayList<*>) {
        if (!eventQueue.isEmpty()) {
            eventQueue.removeLast()     // stack behavior
        }
        eventQueue.add(data)
    }


    fun setupMapAndRoute() {
        // The previous session is released only while navigating and before dialogs were
        // dismissed. Any exception from release is swallowed so setup continues.
        if (AppState.isNavigating) {
            if (!dialogsDismissed) {
                AppState.mapFragmentHelper?.let {
                    try {
                        it.release()
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
        }

        // Markers are removed only in this mode, and the flag is then reset for the new session.
        if (isNightMode) {
            val controller = mapController!!
            controller.remove(controller.markers)
        }

        isNightMode = false
        // The helper is created once, then reused and cleared on every setup.
        if (mapRouteHelper == null)
            mapRouteHelper = MarkerManager(context!!, mapView!!)
        mapRouteHelper!!.clear()

        val routeViewModel
                : NavigationSession
        // The new session replaces AppState.mapFragmentHelper. This fragment receives refresh
        // events only if routeRefresher exists.
        routeViewModel = NavigationSession(context!!, mapView, mapRouteHelper!!)
        AppState.mapFragmentHelper = routeViewModel
        routeViewModel.routeRefresher?.listener = this

        DistanceFormatter.reset()
        updateDisplayText("", false)


        // Case: existing route
        if (AppState.currentRoute != null) {
            // A route held in AppState takes priority over the one saved in the database.
            restoreRoute(this)
        } else {
            // Otherwise use the route saved in the database
            val data = RouteDao().select()
            var routeMode: String? = null
            // A saved route with an empty string counts as none, so nothing is drawn.
            if (data != null && data.route != "") routeMode =
                RouteDao().select()?.route

            //  draw the saved route
            if (routeMode != null) {
                mapRouteHelper!!.route(routeMode, NavigationCallback(this, 5))
            }
        }

        val myApp = MyApplication.instance
        myApp.hasPendingRoute = false
        myApp.routeReady = true

        refreshState()
        currentIndex = -1
    }

    /**  event handler */
    final override fun onPlaceSearchResult(
        error: SearchError?,
        results: List<Place>?
    ) {
        // This is set before the error check, so it is true even when the search failed.
        searchCompleted = true

        loadingBar!!.visibility = View.GONE


        // On error this returns before hiding loadingBar2 and before poiList is replaced.
        if (error != null) {
            showDialog(DistanceFormatter.getSearchMessage(context!!, error.name))
            return
        }

        loadingBar2?.visibility = View.GONE
        // A new list is assigned rather than clearing the old one, so a list already passed to
        // pushPoiList is left as it was.
        poiList = arrayListOf()


        // With null results, nothing is pushed and the page stays as it is.
        if (results != null) {
            results.forEach { place ->
                poiList.add(toPlaceItem(place))
            }


            pushPoiList(poiList)

            // Route state is cleared, but isNightMode, the current route and the route points are
            // put back afterwards. NAVI_RESUME is pushed before SEARCH.
            if (isNightMode) {

                val tempPoints = AppState.routePoints
                val tempRoute = AppState.currentRoute
                clearRouteData(false)
                isNightMode = true

                AppState.currentRoute = tempRoute
                DistanceFormatter.restoreRoutePoints(tempPoints)

                pushScreen(NavigationMode.NAVI_RESUME)
                pushScreen(NavigationMode.SEARCH)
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
        searchCompleted = true
        emptyHistoryText?.visibility = View.GONE
        loadingBar2?.visibility = View.GONE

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
        if (awaitingSearch) {
            poiList = arrayListOf()
            // Suggestions take priority. Results are used only when suggestions is null, not when
            // it is empty. Suggestions without a place are dropped here.
            if (suggestions != null) {
                suggestions.forEach { item ->
                    item.place?.let { place ->
                        poiList.add(toPlaceItem(place))
                    }
                }


                if (poiList.size > 0) pushPoiList(poiList)

            } else if (results != null) {
                //  case  search list
                results.forEach { place ->
                    poiList.add(toPlaceItem(place))
                }
                if (poiList.size > 0) pushPoiList(poiList)

            }
            //  case  search null
            if (poiList.size == 0) {
                showDialog(DistanceFormatter.getSearchMessage(context!!, SearchError.NO_RESULTS_FOUND.name))
                return
            }

            awaitingSearch = false


            if (isNightMode) {

                val tempPoints = AppState.routePoints
                val tempRoute = AppState.currentRoute
                clearRouteData(false)
                isNightMode = true

                AppState.currentRoute = tempRoute
                DistanceFormatter.restoreRoutePoints(tempPoints)

                pushScreen(NavigationMode.NAVI_RESUME)
                pushScreen(NavigationMode.SEARCH)
            }

            applyPage(this, NavigationMode.POI_LIST)
        } else {
            // show the suggestion list
            favoriteList?.adapter = null
            favoriteList?.layoutManager = null

            val finalList = arrayListOf<NavigationItem>()
            suggestions?.forEach { suggestion ->
                suggestion.place?.let { placeData ->
                    finalList.add(toPlaceItem(placeData))
                } ?: run {
                    // Place-less suggestions are kept as history-style rows only for CATEGORY or
                    // CHAIN types, and never on the FAVORITE_IN_POI page.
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

            // With non-empty search text the suggestions are shown. With empty text, finalList is
            // discarded and the stored history is loaded instead.
            val searchText = searchView?.text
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
        // This is shared with RouteCallback. It is true only when a running navigation was ended
        // below, so the callback can tell whether to put the old route back.
        val isChange = Ref.BooleanRef()
        // These are snapshotted before endNavigation so the current route and its points can be
        // restored after it. tempPoints keeps the old list because routePoints is reassigned, not
        // cleared.
        val tempPoints = AppState.routePoints
        val tempRoute = AppState.currentRoute

        if (AppState.isNavigating) {
            AppState.routeCancelled = true // define cancel
            endNavigation()

            AppState.currentRoute = tempRoute
            DistanceFormatter.restoreRoutePoints(tempPoints)
            isChange.element = true
        }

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
            // With no location, the route and points are restored, and stopNavigation runs only if
            // navigation was ended above.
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



        // Waypoints follow routePoints order, so the current location comes first and the
        // destination last.
        var waypoints = listOf<Waypoint>()
        for (point in AppState.routePoints) {
            val temp = GeoCoordinates(point.latitude, point.longitude)
            waypoints = waypoints + Waypoint(temp)
        }

        // Fewer than two waypoints cannot form a route, so nothing is requested.
        if (waypoints.size < 2) return
        loadingBar2?.visibility = View.VISIBLE
        loadingBar!!.visibility = View.VISIBLE

        if (mapRouteHelper == null) {
            mapRouteHelper = MarkerManager(context!!, mapView!!)
        }

        //  request the route
        mapRouteHelper!!.showRoute(
            waypoints,
            RouteCallback(this, isChange, tempPoints, tempRoute)
        )
    }

    fun routeToSearchedPlace() {

        val tempPoints = AppState.routePoints
        val tempRoute = AppState.currentRoute

        // Cleared before routing, so later search results do not restore the old route.
        isNightMode = false

        if (AppState.isNavigating) {
            AppState.routeCancelled = true
            endNavigation()

            AppState.currentRoute = tempRoute
            DistanceFormatter.restoreRoutePoints(tempPoints)
        }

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

            // Rebuilds the route around the selected place. The old first point becomes the
            // current location, the selected place goes in at index 1, and the old points from
            // index 1 on follow. For example, [A, B, C] becomes [current, selected, B, C]. With
            // fewer than two old points, routePoints stays empty and the waypoint guard below
            // returns without a request.
            if (tempPoints.size >= 2) {
                var cnt = 0

                tempPoints.forEach { route ->
                    if (cnt == 0)
                        AppState.routePoints.add(
                            RoutePoint(
                                currentText,
                                currentLocation!!.latitude, currentLocation.longitude
                            )
                        )

                    if (cnt == 1)
                        AppState.routePoints.add(
                            RoutePoint(
                                selectedPlace!!.name,
                                selectedPlace!!.lat.toDouble(), selectedPlace!!.lon.toDouble()
                            )

                        )
                    // Old point 0 is never copied because the current location takes its place.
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

            mapRouteHelper!!.showRoute(
                waypoints,
                SearchRouteCallback(this, tempPoints, tempRoute, 2)
            )
        }
    }

}
