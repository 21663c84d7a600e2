package ng

import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import ug.RouteItem
import wg.AppState

/** A calculated route chosen in the route list: it becomes the route guidance will follow. */
class ListItemCallback(private val fragment: NavigationFragment, private val routes: List<RouteItem>) {
    fun onItemSelected(index: Int) {
        if (index < 0 || index >= routes.size) return
        AppState.currentRoute = routes[index].route
    }
}
