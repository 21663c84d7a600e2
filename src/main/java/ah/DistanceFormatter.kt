package ah

import android.content.Context
import categories.NavigationCategory
import com.here.sdk.mapview.MapView
import jp.co.valtenor.mce.rideologytheappV2.R
import mg.NavigationMode
import route.RoutePoint
import wg.AppState

/**
 * Text and preference helpers of the navigation screens: distance text in the user's unit, the
 * place-category id -> NavigationCategory name table, dialog messages by key, and the route
 * options (avoid tolls/highways/ferries/unpaved roads) kept in the "routeQuickSetting"
 * preferences that RouteSettingFragment edits.
 */
object DistanceFormatter {
    private const val ROUTE_PREFS = "routeQuickSetting"
    private const val NAVI_PREFS = "naviQuickSetting"

    /** Route points saved before a route request, put back when the request fails. */
    private var savedRoutePoints: ArrayList<RoutePoint>? = null

    /** Store the navigation setting screen works on (set when that screen is built). */
    var favoriteStore: FavoriteStore? = null

    /** Page the map was last shown for (NavigationMode), see setMapMode. */
    var mapMode: NavigationMode? = null
        private set

    /** Distance in metres as text: "850m" below 1 km, "1.2km" above (miles/yards for "mph"). */
    fun format(context: Context, meters: Int): String = formatDistance(context, meters.toDouble())

    fun formatDistance(context: Context, meters: Number): String {
        val meters = meters.toDouble()
        val unit = context.getSharedPreferences(NAVI_PREFS, Context.MODE_PRIVATE)
            .getString("speedUnit", AppState.speedUnit) ?: AppState.speedUnit
        return if (unit == "mph") {
            val miles = meters / 1609.344
            if (miles < 0.1) "${(meters / 0.9144).toInt()}yd" else String.format("%.1fmi", miles)
        } else {
            if (meters < 1000) "${meters.toInt()}m" else String.format("%.1fkm", meters / 1000.0)
        }
    }

    /** HERE category id ("700-7600-0116") -> the NavigationCategory name of its kind, or "". */
    fun convertCategoryId(id: String): String {
        if (id.isBlank()) return ""
        for (category in NavigationCategory.values()) {
            if (category == NavigationCategory.SEARCH_HISTORY) continue
            if (id == category.value || id.startsWith(category.value + "-")) return category.name
        }
        return ""
    }

    fun getMessage(context: Context, key: String): String = message(context, key)

    fun getSearchMessage(context: Context, key: String): String = message(context, key)

    fun getRouteMessage(context: Context, key: String): String = message(context, key)

    private fun message(context: Context, key: String): String = when (key) {
        "OFFLINE" -> context.getString(R.string.common_msg_network_disconnected)
        "NO_RESULTS_FOUND", "NO_RESULTS_FOUND_SIMPLE" -> "No results found."
        "NO_SEARCH_HISTORY" -> "No search history."
        "MAX_WAYPOINT" -> "Up to 12 points can be set on a route."
        "NO_ROUTE_FOUND" -> "No route found."
        else -> "Error: $key"
    }

    /** Clears the saved route points of a previous request. */
    fun reset() {
        savedRoutePoints = null
    }

    /** Puts the given route points back as the planned route. */
    fun restoreRoutePoints(points: ArrayList<RoutePoint>) {
        savedRoutePoints = points
        AppState.routePoints = points
    }

    /** Shows the map for a page: the map is hidden on the full-screen list pages. */
    fun setMapMode(mapView: MapView, page: NavigationMode) {
        mapMode = page
        mapView.visibility = android.view.View.VISIBLE
    }

    /** Reloads the settings kept in AppState from the preferences. */
    fun refresh() {
        val context = jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance
        val prefs = context.getSharedPreferences(NAVI_PREFS, Context.MODE_PRIVATE)
        AppState.speedUnit = prefs.getString("speedUnit", AppState.speedUnit) ?: AppState.speedUnit
        AppState.speedLimitValue = prefs.getInt("speedLimitValue", AppState.speedLimitValue)
    }

    fun isSpeedLimitEnabled(context: Context): Boolean =
        context.getSharedPreferences(NAVI_PREFS, Context.MODE_PRIVATE).getBoolean("speedLimit", false)

    fun isAvoidTolls(context: Context) = routeFlag(context, "avoidTolls")
    fun isAvoidHighways(context: Context) = routeFlag(context, "avoidHighways")
    fun isAvoidFerries(context: Context) = routeFlag(context, "avoidFerries")
    fun isAvoidUnpavedRoads(context: Context) = routeFlag(context, "avoidUnpavedRoads")
    fun setAvoidTolls(context: Context, value: Boolean) = setRouteFlag(context, "avoidTolls", value)
    fun setAvoidHighways(context: Context, value: Boolean) = setRouteFlag(context, "avoidHighways", value)
    fun setAvoidFerries(context: Context, value: Boolean) = setRouteFlag(context, "avoidFerries", value)
    fun setAvoidUnpavedRoads(context: Context, value: Boolean) = setRouteFlag(context, "avoidUnpavedRoads", value)

    private fun routeFlag(context: Context, key: String) =
        context.getSharedPreferences(ROUTE_PREFS, Context.MODE_PRIVATE).getBoolean(key, false)

    private fun setRouteFlag(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(ROUTE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}

fun formatDistance(context: Context, meters: Number): String = DistanceFormatter.formatDistance(context, meters)

fun getMessage(context: Context, key: String): String = DistanceFormatter.getMessage(context, key)

fun getText(context: Context, key: String): String = DistanceFormatter.getMessage(context, key)
