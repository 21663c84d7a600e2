package vg

/**
 * One place row of the navigation screen (search result, suggestion, history or favorite).
 * Coordinates are kept as text, "" when unknown. accessLat/accessLon are the first access point
 * of the place (the route is planned to it when present). distance holds the opening-hours text
 * of a search result; isFavorite is its "open today" flag.
 */
data class NavigationItem(
    var place: String,
    var shortAddress: String,
    var detailAddress: String,
    var placeId: String,
    var lat: String,
    var lon: String,
    var accessLat: String,
    var accessLon: String,
    var distance: String,
    var isFavorite: Boolean,
    var category: String
)
