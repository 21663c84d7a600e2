package fh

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
}
