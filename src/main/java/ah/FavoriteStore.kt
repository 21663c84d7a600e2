package ah

import android.content.Context
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.here.sdk.trafficawarenavigation.DynamicRoutingListener
import gh.NavigationSession
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.FavoriteLocationDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.SearchHistoryDao
import jp.co.valtenor.mce.rideologytheappV2.R
import vg.NavigationItem
import java.util.Date

/**
 * Favorite locations (HOME, OFFICE and FAVORITE rows of FavoriteLocationDao) as the navigation
 * screens use them. A favorite is identified by its place id or name together with its
 * coordinates. It also holds the location simulator of a simulated drive, so every stop call
 * reaches the running one.
 */
class FavoriteStore(val owner: Any? = null) : DynamicRoutingListener {
    /** A faster route found while guiding (dynamic routing): the owning session takes it. */
    override fun onBetterRouteFound(newRoute: Route, etaDifferenceInSeconds: Int, distanceDifferenceInMeters: Int) {
        (owner as? NavigationSession)?.applyRoute(newRoute)
    }

    override fun onRoutingError(routingError: RoutingError) {
    }

    var favoriteLocationDao: FavoriteLocationDao? = null
        get() {
            if (field == null) field = FavoriteLocationDao()
            return field
        }
    val dao: Any? get() = favoriteLocationDao

    /** The running LocationSimulator of a simulated drive, or null. */
    var simulator: Any? = null

    private var cache: ArrayList<FavoriteLocationTable>? = null

    /** Search history of the navigation search (SearchHistoryDao). */
    val searchHistoryDao: Any? by lazy { SearchHistoryDao() }

    /** The place the favorite actions of the detail panel work on. */
    var boundPlace: NavigationItem? = null
        private set

    fun bindPlace(item: NavigationItem) {
        boundPlace = item
    }

    /** Stores a search text or place in the search history. */
    fun addItem(item: NavigationItem) {
        val dao = searchHistoryDao as SearchHistoryDao
        val row = SearchHistoryTable()
        row.title = item.place
        row.distance = item.shortAddress
        row.address = item.detailAddress
        row.placeId = item.placeId
        row.lat = item.lat
        row.lot = item.lon
        row.openingHours = item.distance
        row.category = item.category
        row.recordTime = Date()
        dao.insert(row)
    }

    private fun all(): ArrayList<FavoriteLocationTable> {
        if (cache == null) cache = favoriteLocationDao!!.select()
        return cache!!
    }

    /** Drops the cached rows so the next read comes from the database. */
    fun refresh() {
        cache = null
    }

    fun getFavorites(addressKind: String): ArrayList<FavoriteLocationTable> {
        refresh()
        return favoriteLocationDao!!.selectByAddressKind(addressKind)
    }

    /** Order number for a new row of the kind: one past the highest stored. */
    fun findId(addressKind: String): Int {
        var max = 0
        for (row in getFavorites(addressKind)) {
            val order = row.order ?: 0
            if (order > max) max = order
        }
        return max + 1
    }

    private fun matches(row: FavoriteLocationTable, key1: String?, key2: String?, lat: String, lon: String): Boolean {
        if (row.lat != lat || row.lon != lon) return false
        val keys = listOf(key1 ?: "", key2 ?: "").filter { it.isNotEmpty() }
        if (keys.isEmpty()) return true
        return keys.any { it == row.placeId || it == row.place }
    }

    fun findFavorites(key1: String?, key2: String?, lat: String, lon: String): ArrayList<FavoriteLocationTable> {
        val found = ArrayList<FavoriteLocationTable>()
        for (row in all()) if (matches(row, key1, key2, lat, lon)) found.add(row)
        return found
    }

    fun contains(key1: String?, key2: String?, lat: String, lon: String): Boolean =
        findFavorites(key1, key2, lat, lon).isNotEmpty()

    /** HOME, OFFICE or FAVORITE of the first matching row, "" when not saved. */
    fun typeOf(key1: String?, key2: String?, lat: String, lon: String): String =
        findFavorites(key1, key2, lat, lon).firstOrNull()?.addressKind ?: ""

    /** Title the user gave the matching favorite, "" when not saved. */
    fun buildLabel(key1: String?, key2: String?, lat: String, lon: String): String =
        findFavorites(key1, key2, lat, lon).firstOrNull()?.title ?: ""

    /** Label of a saved favorite: its title, or the home/workplace text for those kinds. */
    fun formatAddress(context: Context, key1: String?, key2: String?, lat: String, lon: String): String {
        val row = findFavorites(key1, key2, lat, lon).firstOrNull() ?: return ""
        return when (row.addressKind) {
            "HOME" -> context.getString(R.string.navi_txt_home)
            "OFFICE" -> context.getString(R.string.navi_txt_workplace)
            else -> row.title ?: ""
        }
    }

    fun saveFavorite(
        title: String, place: String, address: String, placeId: String, lat: String, lon: String,
        accessLat: String, accessLon: String, category: String, addressKind: String, order: Int
    ) {
        val row = FavoriteLocationTable()
        row.title = title
        row.place = place
        row.address = address
        row.placeId = placeId
        row.lat = lat
        row.lon = lon
        row.accessLat = accessLat
        row.accessLon = accessLon
        row.category = category
        row.addressKind = addressKind
        row.order = order
        row.recordTime = Date()
        favoriteLocationDao!!.insert(row)
        refresh()
    }

    companion object {
        /** Saved home/office address texts of the navigation preferences, by kind. */
        fun clearAddress(context: Context?, addressKind: String) {
            val ctx = context ?: jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance
            ctx.getSharedPreferences("naviQuickSetting", Context.MODE_PRIVATE).edit()
                .remove("address_$addressKind").apply()
        }

        /** Search-history rows as list items (distance, opening hours and category kept). */
        fun toHistoryList(list: ArrayList<SearchHistoryTable>): ArrayList<NavigationItem> {
            val items = ArrayList<NavigationItem>()
            for (row in list) {
                items.add(
                    NavigationItem(
                        row.title ?: "", row.distance ?: "", row.address ?: "", row.placeId ?: "",
                        row.lat ?: "", row.lot ?: "", "", "", row.openingHours ?: "", false, row.category ?: ""
                    )
                )
            }
            return items
        }
    }
}
