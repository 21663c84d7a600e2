package ng

import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavLocationData
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteViewHolder
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import route.RoutePoint
import wg.AppState

/**
 * Row and dialog callbacks of the navigation screen, one class switched on kind:
 * 6 reroute dialog answered (route calculated again); 9 saved-place row tapped (route to it);
 * 10 search-result row tapped (its detail shown); 11 waypoint row removed (route list rebuilt);
 * 12 waypoint row long-pressed (drag started); 14 search-history row removed.
 */
class DismissCallback(private val fragment: NavigationFragment, private val kind: Int) {
    fun onItem(position: Int, item: Any?) {
        when (kind) {
            6 -> fragment.calculateRoute()
            9 -> if (item is FavLocationData) {
                val row = FavoriteLocationTable()
                row.title = item.title
                row.place = item.place
                row.address = item.address
                row.placeId = item.placeId
                row.lat = item.lat
                row.lon = item.lon
                row.accessLat = item.accessLat
                row.accessLon = item.accessLon
                row.category = item.category
                row.addressKind = item.addressKind
                NavigationFragment.setFavoritePlace(fragment, row)
            }
            10 -> if (item is vg.NavigationItem) {
                fragment.addNavigationItem(item)
                fragment.updateDetails()
            }
            11 -> if (item is RoutePoint && position >= 0 && position < AppState.routePoints.size) {
                AppState.routePoints.removeAt(position)
                fragment.setupWaypointList(AppState.routePoints)
            }
            12 -> if (item is FavoriteViewHolder) fragment.startItemSwipe(item)
            14 -> fragment.removeFromRecent(if (item != null) listOf(item) else null)
        }
    }
}
