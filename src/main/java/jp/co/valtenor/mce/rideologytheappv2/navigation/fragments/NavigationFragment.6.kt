package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.location.Location
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import callback.NavigationCallbacks
import camera.MapCamera
import categories.NavigationCategory
import com.here.sdk.core.GeoCoordinates
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import listener.ActionClickListener
import listener.ScrollRunnable
import listener.ToolbarClickListener
import marker.MapMarkerManager
import mode.NavigationMode
import model.NavigationItem
import state.AppState
import util.DistanceFormatter
import util.FavoriteStore

open class NavigationFragment : Fragment(),NavigationCallbacks {
    var selectedPlace: NavigationItem? = null
    var mContext: Context? = null
    var contentPanel: ConstraintLayout? = null
    var loadingBar: ProgressBar? = null
    var contentPanel2: ConstraintLayout? = null
    var contentLayout2: ConstraintLayout? = null
    var bottomLayout2: ConstraintLayout? = null
    var detailLayout: LinearLayout? = null
    var backButton3: ImageView? = null
    var detailPanel: View? = null
    var hoursText: TextView? = null
    var sortTitleText: TextView? = null
    var distanceText: TextView? = null
    var addressText: TextView? = null
    var backButton: ImageView? = null
    var labelHeader: TextView? = null
    var favoriteButton: ImageView? = null
    var favoriteRepository: FavoriteStore? = null
    var labelDuration: TextView? = null
    var addressText3: TextView? = null
    var actionPanel: ConstraintLayout? = null
    var distanceLayout: ConstraintLayout? = null
    var addressLayout: ConstraintLayout? = null
    var searchView: CustomSearchView? = null
    var mapController: MapCamera? = null
    var mapController2: MapMarkerManager? = null
    var chipScroll: HorizontalScrollView? = null

    /**
     * With no selection, this falls back to the DEFAULT page and touches no view. Otherwise
     * mContext, the panels and both map controllers must be set, or the non-null assertions throw.
     */
    fun updateDetails() {
        if (selectedPlace == null) {
            applyPage(this, NavigationMode.DEFAULT)
            return
        }

        var title = selectedPlace!!.title
        var category = selectedPlace!!.category
        // The placeholder title is also passed to the action click listener below.
        if (title == "") {
            title = mContext!!.resources.getString(R.string.navigation_no_value_2)
        }
        val list = mutableListOf<String>()
        for (clickable in NavigationCategory.values()) {
            list.add(clickable.name)
        }
        // 表示名のカテゴリを列挙名に変換
        if (!list.any { it == category }) {
            category = when (category) {
                MyApplication.J1.resources.getString(R.string.navi_category_list_food) -> NavigationCategory.FOOD.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_station) -> NavigationCategory.STATION.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_parking) -> NavigationCategory.PARKING.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_hospital) -> NavigationCategory.HOSPITAL.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_dealer) -> NavigationCategory.DEALER.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_toilet) -> NavigationCategory.TOILET.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_park) -> NavigationCategory.PARK.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_gas_station) -> NavigationCategory.GAS_STATION.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_hotel) -> NavigationCategory.HOTEL.name
                MyApplication.J1.resources.getString(R.string.navi_category_list_atm) -> NavigationCategory.ATM.name
                NavigationCategory.SEARCH_HISTORY.value -> NavigationCategory.SEARCH_HISTORY.name
                else -> ""
            }
        }
        // Writing the enum name back means a later call finds it already in the list and skips the
        // label mapping.
        selectedPlace!!.category = category
        val hours = selectedPlace!!.hours
        if (hours == "") {
            actionPanel!!.visibility = View.GONE
        } else {
            actionPanel!!.visibility = View.VISIBLE
        }
        val isOpen = selectedPlace!!.isOpen
        val phone = selectedPlace!!.phone
        if (phone == "") {
            addressLayout!!.visibility = View.GONE
        } else {
            addressLayout!!.visibility = View.VISIBLE
        }

        // タイトル
        labelDuration?.text = title

        // お気に入り
        val favoriteStore = AppState.favoriteStore
        if (favoriteStore.hasFavorite(
                selectedPlace!!.placeName,
                selectedPlace!!.title,
                selectedPlace!!.latitude,
                selectedPlace!!.longitude
            )
        ) {
            addressText3?.visibility = View.VISIBLE
            val finds = favoriteStore.findFavorites(
                selectedPlace!!.placeName,
                selectedPlace!!.title,
                selectedPlace!!.latitude,
                selectedPlace!!.longitude
            )
            // The saved favorite's coordinates replace the place's own, so the display name,
            // marker and map centre below all use the stored position.
            if (finds.size > 0) {
                selectedPlace!!.latitude = finds[0].lat
                selectedPlace!!.longitude = finds[0].lon
                selectedPlace!!.accessLatitude = finds[0].accessLat
                selectedPlace!!.accessLongitude = finds[0].accessLon
            }
            val displayName = favoriteStore.buildDisplayName(
                mContext!!,
                selectedPlace!!.placeName,
                selectedPlace!!.title,
                selectedPlace!!.latitude,
                selectedPlace!!.longitude
            )
            // An empty name leaves whatever text addressText3 already holds.
            if (displayName != "") {
                addressText3?.text = displayName
            }
            setActionPanelVisible(true)
        } else {
            addressText3?.visibility = View.INVISIBLE
            setActionPanelVisible(false)
        }

        // 距離
        val geoPointLatitude = selectedPlace!!.latitude.toDouble()
        val geoPointLongitude = selectedPlace!!.longitude.toDouble()

        val currLoc = AppState.currentLocation

        // distanceBetween fills index 0 with the distance and indexes 1 and 2 with the bearings,
        // so the array needs three slots.
        val results = FloatArray(3)
        val location: String
        val distance = currLoc?.latitude?.let { lat ->
            currLoc.longitude?.let { lon ->
                Location.distanceBetween(
                    lat,
                    lon,
                    geoPointLatitude,
                    geoPointLongitude,
                    results
                )
                    .let {
                        // distanceBetween writes metres into results[0], and toInt truncates, so
                        // 1234.7 m becomes 1234.
                        results[0].toInt()
                    }
            }
        }

        // Distance is null when the current location or either of its coordinates is missing.
        // Zero, which includes anything under 1 m after truncation, also hides the distance row.
        if (distance != null && distance != 0) {
            location = DistanceFormatter.formatDistance(mContext!!, distance)
            distanceLayout!!.visibility = View.VISIBLE
        } else {
            distanceLayout!!.visibility = View.GONE
            location = ""
        }

        backButton3?.setOnClickListener(ActionClickListener(this, title, 2))

        // 営業時間
        hoursText!!.text = hours

        // 営業中
        val resId: Int
        if (isOpen) {
            sortTitleText?.text = mContext!!.resources.getString(R.string.poi_result_open)
            resId = -2147418010
        } else {
            sortTitleText?.text = mContext!!.resources.getString(R.string.poi_result_close)
            resId = -2147418009
        }

        // 営業状態の文字色
        sortTitleText?.let { v ->
            val typedValue = TypedValue()
            // resolveRefs is true, so references are followed. If the theme lacks the attribute,
            // the text color is left unchanged.
            if (mContext!!.theme.resolveAttribute(
                    resId,
                    typedValue,
                    true
                )
            ) {
                // The attribute may resolve to an inline color or to a resource reference. For a
                // reference, a null result from the first lookup falls back to the second lookup
                // on the same resource id.
                if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    v.setTextColor(typedValue.data)
                } else if (typedValue.resourceId != 0) {
                    val colorStateList =
                        h1.g_2.c(mContext!!, typedValue.resourceId)
                    if (colorStateList != null) {
                        v.setTextColor(colorStateList)
                    } else {
                        v.setTextColor(
                            h1.b_2.a(
                                mContext!!,
                                typedValue.resourceId
                            )
                        )
                    }
                }
            }
        }

        // 距離
        distanceText!!.text = location

        // TEL電話
        addressText!!.text = phone

        // Posting queues the scroll on the view's message queue, so it runs after this method
        // returns.
        chipScroll?.post(ScrollRunnable(this, 0))

        favoriteButton?.setOnClickListener(ToolbarClickListener(this, 4))

        // On favorite detail pages the favorite button is both hidden and made unclickable.
        if (getCurrentPage() == NavigationMode.FAVORITE_IN_MAP_POI_DETAIL ||
            getCurrentPage() == NavigationMode.POI_DETAIL_FAVORITE) {
            favoriteButton?.visibility = View.GONE
            favoriteButton?.isClickable = false
        } else {
            favoriteButton?.visibility = View.VISIBLE
            favoriteButton?.isClickable = true
        }

        favoriteRepository?.bindPlace(selectedPlace!!)

        // 位置表示
        if (favoriteStore.hasFavorite(selectedPlace!!.placeName, selectedPlace!!.title, selectedPlace!!.latitude, selectedPlace!!.longitude)) {
            val name = favoriteStore.buildMarkerLabel(selectedPlace!!.placeName, selectedPlace!!.title, selectedPlace!!.latitude, selectedPlace!!.longitude)
            mapController2!!.showMarker(GeoCoordinates(selectedPlace!!.latitude.toDouble(), selectedPlace!!.longitude.toDouble()), mapController2!!.markerDataFor(selectedPlace!!), name, true)
        } else {
            mapController2!!.showMarker(GeoCoordinates(selectedPlace!!.latitude.toDouble(), selectedPlace!!.longitude.toDouble()), mapController2!!.markerDataFor(selectedPlace!!), "", true)
        }

        // 中央切替
        mapController!!.centerOn(selectedPlace!!.latitude.toDouble(), selectedPlace!!.longitude.toDouble())
    }

    /**
     * Returns null when the theme lacks the attribute. It returns 0 when the attribute resolves to
     * an inline value instead of a resource.
     */
    fun resolveThemeResourceId(attr: Int): Int? {
        val typedValue = TypedValue()
        if (mContext!!.theme.resolveAttribute(attr, typedValue, true)) {
            return typedValue.resourceId
        }
        return null
    }

}
