package ih

import android.content.Context
import android.util.TypedValue
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView
import vg.NavigationItem

/**
 * Markers of the navigation map (selected place, favorites, home/office, route start, waypoints
 * and goal). The map view draws nothing here, so the markers are the list this class keeps.
 */
class MapMarkerManager(val context: Context, val mapView: MapView?) {
    /** One marker: position, image kind, label, colour and whether it is kept on top. */
    class Marker(
        val coordinates: GeoCoordinates,
        var image: String,
        val label: String,
        val color: Int,
        val pinned: Boolean,
        val info: MarkerInfo? = null
    )

    /** What a place marker carries: the place id, name and kind (category). */
    data class MarkerInfo(val placeId: String, val name: String, val category: String)

    val markers = ArrayList<Marker>()
    /** Marker groups: saved places, dropped pins, labels, and the route overlays by layer. */
    val favoriteMarkers = ArrayList<Marker>()
    val pinMarkers = ArrayList<Marker>()
    val labelMarkers = ArrayList<Marker>()
    val firstOverlays = ArrayList<Marker>()
    val secondOverlays = ArrayList<Marker>()
    val thirdOverlays = ArrayList<Marker>()
    val fourthOverlays = ArrayList<Marker>()
    val fifthOverlays = ArrayList<Marker>()
    val startMarkerIcon = IMAGE_START
    val endMarkerIcon = IMAGE_GOAL
    val waypointMarkerIcon = IMAGE_WAYPOINT
    val startMarkerImage = IMAGE_START
    val endMarkerImage = IMAGE_GOAL
    val waypointImage = IMAGE_WAYPOINT

    /** Image of the plain map pins. */
    val defaultIcon = IMAGE_DEFAULT

    /** The route's start, goal and last waypoint markers (set by addRouteMarkers). */
    var routeStartMarker: Marker? = null
    var routeEndMarker: Marker? = null
    var waypointMarker: Marker? = null

    var homeLocation: Marker? = null
    var officeLocation: Marker? = null
    private var selectionMarker: Marker? = null

    /** Centre of the map (the last position moved to). */
    var center: GeoCoordinates? = null
        private set

    /** Colour of a theme attribute (R.attr.start, goal, number_*), or null when unset. */
    fun getMarkerIcon(attr: Int): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /** Colour of a colour resource, or null when there is none. */
    fun resolveIcon(colorRes: Int): Int? =
        try { context.getColor(colorRes) } catch (e: Exception) { null }

    fun addMarker(geo: GeoCoordinates, image: String, color: Int, pinned: Boolean): Marker {
        val marker = Marker(geo, image, "", color, pinned)
        markers.add(marker)
        return marker
    }

    /** A place marker; saved places (tagged HOME, OFFICE or their kind) join favoriteMarkers. */
    fun addMarker(geoCoordinates: GeoCoordinates, markerInfo: MarkerInfo, tag: String, pinned: Boolean = false): Marker {
        val marker = Marker(geoCoordinates, IMAGE_DEFAULT, tag, 0, pinned, markerInfo)
        markers.add(marker)
        if (!pinned) favoriteMarkers.add(marker)
        when (tag) {
            "HOME" -> homeLocation = marker
            "OFFICE" -> officeLocation = marker
        }
        return marker
    }

    /** Resets every marker on the map to the given image. */
    fun showMarkers(image: String) {
        for (marker in markers) marker.image = image
    }

    /** Marks the selected place; the previous selection marker is removed. */
    fun showMarker(geo: GeoCoordinates, info: MarkerInfo, label: String, pinned: Boolean) {
        removeMarker(selectionMarker)
        selectionMarker = addMarker(geo, info, label, pinned)
    }

    fun markerInfo(item: NavigationItem): MarkerInfo = MarkerInfo(item.placeId, item.place, item.category)

    fun removeMarker(marker: Marker?) {
        if (marker == null) return
        markers.remove(marker)
        for (group in listOf(favoriteMarkers, pinMarkers, labelMarkers, firstOverlays, secondOverlays, thirdOverlays, fourthOverlays, fifthOverlays)) {
            group.remove(marker)
        }
        if (marker === homeLocation) homeLocation = null
        if (marker === officeLocation) officeLocation = null
        if (marker === selectionMarker) selectionMarker = null
    }

    /** Removes the markers of one group from the map. */
    fun clearMarkers(group: ArrayList<Marker>) {
        for (marker in ArrayList(group)) removeMarker(marker)
        group.clear()
    }

    fun clearMarkers() {
        markers.clear()
        homeLocation = null
        officeLocation = null
        selectionMarker = null
    }

    fun moveTo(geo: GeoCoordinates) {
        center = geo
    }

    companion object {
        const val IMAGE_DEFAULT = "default"
        const val IMAGE_START = "start"
        const val IMAGE_GOAL = "goal"
        const val IMAGE_WAYPOINT = "waypoint"
    }
}
