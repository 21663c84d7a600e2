package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite

/** A saved favorite location (a FavoriteLocationTable row) as the favorite lists show it. */
data class FavLocationData(
    var place: String,
    var address: String,
    var placeId: String,
    var lat: String,
    var lon: String,
    var accessLat: String,
    var accessLon: String,
    var category: String,
    var title: String,
    var addressKind: String
)
