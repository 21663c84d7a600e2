/*
 * Turns a submitted search word into a HERE SDK search. The trimmed text is checked against the
 * localized category labels; a match runs a category query, and any other text runs a text query.
 * Both are centred on AppState.currentLocation and capped at MAX_ITEMS results. The engine comes
 * from HereEngineInitializer, so a submission before its initialize has run is ignored. Results
 * arrive later in the callback, which passes both the error and the places straight to the
 * fragment.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView

import android.widget.SearchView
import categories.NavigationCategory
import com.here.sdk.search.CategoryQuery
import com.here.sdk.search.PlaceCategory
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchOptions
import com.here.sdk.search.TextQuery
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.HereEngineInitializer
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import wg.AppState

/**
 * The navigation screen's search field: a submitted word is searched around the current position
 * and the places go to NavigationFragment.onPlaceSearchResult. A word that names one of the place
 * categories (the navi_category_list_* labels) searches that category instead.
 */
class SearchQueryListener(private val fragment: NavigationFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null or all-blank query returns false and searches nothing; for example "  " trims to
        // empty.
        val text = query?.trim() ?: return false
        if (text.isEmpty()) return false
        val engine = HereEngineInitializer.searchEngine ?: return false
        val center = AppState.currentLocation
        val options = SearchOptions()
        options.maxItems = MAX_ITEMS
        val callback = SearchCallback { error, places -> fragment.onPlaceSearchResult(error, places) }
        val category = categoryOf(text)
        if (category != null) {
            engine.search(CategoryQuery(listOf(PlaceCategory(category.value)), center), options, callback)
        } else {
            engine.search(TextQuery(text, center), options, callback)
        }
        return true
    }

    /**
     * Returning false leaves typing to the SearchView; nothing is searched until submit.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false

    private fun categoryOf(text: String): NavigationCategory? {
        val resources = fragment.requireContext().resources
        val labels = mapOf(
            R.string.navi_category_list_food to NavigationCategory.FOOD,
            R.string.navi_category_list_station to NavigationCategory.STATION,
            R.string.navi_category_list_parking to NavigationCategory.PARKING,
            R.string.navi_category_list_hospital to NavigationCategory.HOSPITAL,
            R.string.navi_category_list_dealer to NavigationCategory.DEALER,
            R.string.navi_category_list_toilet to NavigationCategory.TOILET,
            R.string.navi_category_list_park to NavigationCategory.PARK,
            R.string.navi_category_list_gas_station to NavigationCategory.GAS_STATION,
            R.string.navi_category_list_hotel to NavigationCategory.HOTEL,
            R.string.navi_category_list_atm to NavigationCategory.ATM
        )
        // Each label is compared, ignoring case, with the string for the current locale. If no
        // label matches, the method returns null and the word is searched as plain text.
        return labels.entries.firstOrNull { resources.getString(it.key).equals(text, ignoreCase = true) }?.value
    }

    companion object {
        const val MAX_ITEMS = 20
    }
}
