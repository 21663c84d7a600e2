package fh

import com.here.sdk.routing.Route
import com.here.sdk.search.Place
import com.here.sdk.search.SearchError
import com.here.sdk.search.Suggestion

/**
 * What the navigation screen receives from the search and the guidance session: search results,
 * suggestions, and the route progress of the session's RouteRefresher.
 */
interface NavigationCallbacks {
    fun onPlaceSearchResult(error: SearchError?, results: List<Place>?)

    fun onSuggestionSearchResult(error: SearchError?, suggestions: List<Suggestion>?, results: List<Place>?, target: String)

    /** Remaining distance (m) and time (s) to the goal after a refresh. */
    fun onRouteProgress(remainingMeters: Double, remainingSeconds: Long) {}

    /** The goal was reached. */
    fun onDestinationReached() {}

    /** Routes calculated for the planned points (NavigationCallback 0, 5). */
    fun onRoutesReceived(results: List<Route>)

    /** A message dialog of the screen (route or authentication errors). */
    fun showDialog(message: String)

    /** The map view is ready (NavigationCallback 6). */
    fun applyMapFeatures()

    /** Toolbar back (NavigationCallback 2). */
    fun handleBack()
}
