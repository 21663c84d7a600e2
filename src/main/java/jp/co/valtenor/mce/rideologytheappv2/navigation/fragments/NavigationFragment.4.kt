package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.location.Location
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.here.sdk.mapview.MapView
import com.here.sdk.search.Place
import com.here.sdk.search.PlaceCategory
import com.here.sdk.search.SearchError
import ah.DistanceFormatter
import bh.CameraController
import eh.MapController
import eh.NavigatorController
import fh.NavigationCallbacks
import hh.MarkerManager
import ih.AnimationUtils
import ih.MapMarkerManager
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Objects
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.FavoriteLocationDao
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import mg.NavigationMode
import og.AlertDialogFragment
import og.FavoriteDialogFragment
import qg.AnimationDirection
import rg.MapStateHolder
import sg.FavLocationData
import ug.PathWayViewHolder
import vg.NavigationItem
import wg.AppState

open class NavigationFragment : Fragment(),NavigationCallbacks {
    var presenter: MapController? = null

    var mapRouteHelper2: MarkerManager? = null

    var mapController2: MapMarkerManager? = null

    var navigationManager: CameraController? = null

    var navigator: NavigatorController? = null

    var adapter: MapStateHolder? = null

    var application: MyApplication? = null

    var toolbarFragment: ToolbarFragment? = null

    var selectedPlace: NavigationItem? = null

    var bottomLayout2: ConstraintLayout? = null

    var headerLayout2: ConstraintLayout? = null

    var labelTime: TextView? = null

    var detailLayout2: ConstraintLayout? = null

    var favoritePanel: ConstraintLayout? = null

    var favoriteDialog: FavoriteDialogFragment? = null

    var bottomLayout: ConstraintLayout? = null

    var bottomBar2: LinearLayout? = null

    var layoutSearchResults: ConstraintLayout? = null

    var rootView: View? = null

    var mapView: MapView? = null

    var searchView: CustomSearchView? = null

    var addButton: ImageView? = null

    var alertDialog: AlertDialogFragment? = null

    var isBusy = false

    var dialogShown = false

    var dividerView: View? = null

    var mContext: Context? = null

    var contentPanel2: ConstraintLayout? = null

    var bottomSheetStart: ConstraintLayout? = null
    var bottomPanel: ConstraintLayout? = null
    var placeList: RecyclerView? = null

    var headerLayout: ConstraintLayout? = null
    var iconMore: ImageView? = null
    var contentLayout: ConstraintLayout? = null
    var extraMenuLayout: ConstraintLayout? = null

    var modeHistory = ArrayDeque<Any>()

    var alertItems: ArrayList<Any>? = null

    enum class ColorScheme {
        WHITE,
        BLACK,
        BIMOTA
    }

    /**
     * Removes the route start, end and waypoint markers before clearing mapRouteHelper2.
     */
    fun releaseViews() {
        mapController2?.let {
            it.removeMarker(it.routeStartMarker)
            it.removeMarker(it.routeEndMarker)
            it.removeMarker(it.waypointMarker) }

        mapRouteHelper2?.clear()
    }

    fun showFavoriteDialog(favLocationData: FavLocationData) {
        favoriteDialog = FavoriteDialogFragment(favLocationData)
        if (!favoriteDialog!!.isAdded) {
            favoriteDialog?.let {
                val transaction = parentFragmentManager.beginTransaction()
                transaction.k(favoriteDialog!!)
                it.show(transaction, "")
            }
            // Closing the dialog makes the favorite panel visible again.
            favoriteDialog?.dismissCallback = {
                favoritePanel?.let { it.visibility = View.VISIBLE }
            }
        }
    }

    fun updateSearchHint() {
        searchView?.setHint(mContext!!.resources.getString(R.string.search_view_hint))
    }

    /**
     * A null or empty list leaves modeHistory untouched. removeAll drops every element of
     * modeHistory that equals one of the given places.
     */
    fun removeFromRecent(places: List<Any>?) {
        // 1. 삭제할 목록이 비어 있으면 종료
        if (places.isNullOrEmpty()) return

        // 2. 목록이 비어 있지 않다면 삭제 수행
        if (modeHistory.isNotEmpty()) {
            modeHistory.removeAll(places)
        }
    }

    fun initToolbar() {
        // 앱 초기화 확인
        if (application == null) {
            // The application is fetched only once and reused afterwards.
            application = MyApplication.instance
        }

        // 상단 Toolbar 설정
        toolbarFragment?.apply {
            setLeftButtonMode(3)

            setRightButtonMode(2)
        }
    }

    fun loadFavoriteLocations(addressKind: String) {
        val list = (AppState.appDatabase.tag as FavoriteLocationDao).select()
        list.size
        list.forEach {
            // An empty addressKind keeps every row. Otherwise only rows with exactly that
            // addressKind are kept.
            if (addressKind != "" && it.addressKind != addressKind) return@forEach
            it.title
            it.place
            it.address
            it.placeId
            it.lat
            it.lon
            it.accessLat
            it.accessLon
            it.category
            it.addressKind
            Objects.toString(it.recordTime)
            it.order
        }
    }

    fun toPlaceItem(data: Place): NavigationItem {
        // A blank address becomes "". The name falls back from title to address, and then to "".
        val address = data.address.addressText.ifBlank { "" }
        val name = if (data.title.isNotBlank()) data.title
            else if (address.isNotBlank()) address else ""

        val geoLoc = data.geoCoordinates
        val latitude: String
        val longitude: String
        // Coordinates are kept as strings and are empty when the place has no geoCoordinates.
        if (geoLoc != null) {
            latitude = geoLoc.latitude.toString()
            longitude = geoLoc.longitude.toString()
        } else {
            latitude = ""
            longitude = ""
        }
        val distance: String
        if (data.distanceInMeters != null) {
            // When the search result reports zero meters, the distance is recomputed from
            // AppState.currentLocation. If there is no current location, or the recomputed
            // distance is also 0, the distance text is left empty.
            if (data.distanceInMeters == 0) {
                val lat = latitude.toDouble()
                val lon = longitude.toDouble()
                val googleLocation = AppState.currentLocation
                var dspLat: Double? = null
                var dspLon: Double? = null
                if (googleLocation != null) {
                    dspLat = googleLocation.latitude
                    dspLon = googleLocation.longitude
                }
                var distanceInMeter: Int? = null
                if (dspLat != null && dspLon != null) {
                    val distanceArray = FloatArray(3)
                    // Location.distanceBetween writes the distance in meters into element 0 and
                    // the bearings into elements 1 and 2. toInt truncates the distance, so 1234.9
                    // m becomes 1234.
                    Location.distanceBetween(dspLat, dspLon, lat, lon, distanceArray)
                    distanceInMeter = distanceArray[0].toInt()
                }
                distance = if (distanceInMeter == null || distanceInMeter == 0) "" else DistanceFormatter.format(
                    mContext!!,
                    distanceInMeter
                )
            } else {
                distance = DistanceFormatter.format(mContext!!, data.distanceInMeters!!)
            }
        } else {
            distance = DistanceFormatter.format(mContext!!, data.distanceInMeters!!)
        }

        val routeExistence: String
        val routeDistance: String
        // routeExistence and routeDistance hold the latitude and longitude of the first access
        // point, or "" when there are none.
        if (data.accessPoints.size > 0) {
            routeExistence = data.accessPoints[0].latitude.toString()
            routeDistance = data.accessPoints[0].longitude.toString()
        } else {
            routeExistence = ""
            routeDistance = ""
        }

        val category: String
        val openToday: Boolean
        if (data.details.openingHours.size > 0) {
            var hours = ""
            // openToday comes only from the last opening-hours entry, not from all of them.
            openToday = data.details.openingHours.lastOrNull()?.isOpen ?: false
            for (opening in data.details.openingHours) {
                // Within one entry, every line except the last gets " \n" appended, and each entry
                // then ends with "\n". For example, ["Mon 9-17", "Tue 9-17"] followed by ["Sat
                // 10-14"] builds "Mon 9-17 \nTue 9-17\nSat 10-14\n".
                for ((index, text) in opening.text.withIndex()) {
                    hours += if (index == opening.text.size - 1) text else "$text \n"
                }
                hours += "\n"
            }
            category = hours.p("\n")
        } else {
            category = ""
            openToday = false
        }

        var categoryAddr = ""
        var code = ""
        // Ids are collected only when the first category has a non-blank name. Each id is followed
        // by a space.
        if(data.details.categories.size>0 && data.details.categories[0].name.toString().isNotBlank()) {
            for(cate: PlaceCategory in data.details.categories){
                categoryAddr += (cate.id + " ")
                code += (cate.id + " ")
            }
        }
        val categoryList = ArrayList<String>()
        // Because of the trailing space, the split always yields a final empty token. Any token
        // whose conversion is empty is skipped.
        for(cArr: String in code.split(" ")){
            var countryCode = DistanceFormatter.convertCategoryId(cArr)
            if(countryCode != ""){
                countryCode = DistanceFormatter.convertCategoryId(cArr)
                categoryList.add(countryCode)
            }
        }
        // category2 is "" when no id converted to a non-empty value.
        val category2 = categoryList.f().firstOrNull() ?: ""

        val temp = data.id

        return NavigationItem(name, distance, address, temp,latitude,longitude, routeExistence, routeDistance, category, openToday,category2)
    }

    fun updateModeVisibility(mode: NavigationMode, showHeader2: Boolean) {
        if (showHeader2) {
            bottomLayout?.visibility = View.VISIBLE
            // In both favorite-in-map modes, a visible favorite panel slides down over 300 and the
            // method returns early.
            if (currentPage == NavigationMode.FAVORITE_IN_MAP || currentPage == NavigationMode.FAVORITE_IN_MAP_POI_DETAIL) {
                setOverlayVisible2(false)
                bottomBar2?.visibility = View.GONE
                if (favoritePanel != null && favoritePanel!!.visibility == View.VISIBLE) {
                    // Slide the favorite panel out towards the bottom
                    val endFun: () -> Unit = {}
                    AnimationUtils.animateView(AnimationDirection.DOWN_TO_BOTTOM, favoritePanel!!, 300) { endFun() }
                    return
                }
            }
        } else {
            // SEARCH and FAVORITE_MANAGER hide the bottom layout and the overlay and return before
            // bottomBar2 is shown. Every other mode shows the overlay and the bar.
            if (mode == NavigationMode.SEARCH || mode == NavigationMode.FAVORITE_MANAGER) {
                bottomLayout?.visibility = View.GONE
                setOverlayVisible2(false)
                return
            }
            bottomLayout?.visibility = View.GONE
            setOverlayVisible2(true)
            bottomBar2?.visibility = View.VISIBLE
        }
    }

    companion object {

        @JvmStatic
        fun onSearchError(fragment: NavigationFragment, error: SearchError?, results: List<*>?) {
            fragment.onSuggestionSearchResult(error, results, null, "")
        }

        @JvmStatic
        fun showSpeedLimitDialog(fragment: NavigationFragment, function: () -> Unit) {
            fragment.alertDialog!!.let {
                it.configure(
                    displayText       = fragment.mContext!!.resources.getString(R.string.observe_speed_limit),
                    firstButtonText   = fragment.mContext!!.resources.getString(R.string.common_dialog_positive_button),
                    dismissType       = AlertDialogFragment.AlertType.INFORMATION,
                    buttonType        = AlertDialogFragment.AlertType.INFORMATION,
                    onDismissCallback = {},
                    onConfirmCallback = { function() }
                )
                it.iconRes = R.drawable.ic_caution
            }

            // dialogShown is set before showing. It stays true even when show throws, because the
            // exception is only printed.
            fragment.dialogShown = true

            try {
                if (!fragment.alertDialog!!.isAdded) {
                    fragment.alertDialog?.let {
                        val transaction = fragment.parentFragmentManager.beginTransaction()
                        transaction.k(fragment.alertDialog!!)
                        it.show(transaction, "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun setRouteItemsVisible(fragment: NavigationFragment, visible: Boolean) {
            // Each visible row gets its lines and icon set together. The first row then always
            // hides its top line, and the last row its bottom line.
            for (idx in 0 until fragment.placeList!!.childCount) {
                val root = fragment.placeList!!.I(idx) as PathWayViewHolder
                val display = if (visible) View.VISIBLE else View.GONE
                root.topLine.setVisibility(display)
                root.bottomLine.setVisibility(display)
                root.pathIcon.setVisibility(display)

                when (idx) {
                    0 -> root.topLine.setVisibility(View.GONE)
                    fragment.placeList!!.childCount - 1 -> root.bottomLine.setVisibility(View.GONE)
                }
            }
        }

        @JvmStatic
        fun setFavoritePlace(fragment: NavigationFragment, data: FavoriteLocationTable) {
            val name        = data.title
            val address     = data.address
            val placeId     = data.placeId
            val lat         = data.lat
            val lon         = data.lon
            val accessLat   = data.accessLat
            val accessLon   = data.accessLon
            val category    = data.category
            // A stored favorite becomes a NavigationItem with an empty distance, empty
            // opening-hours text and openToday false. A route to it is then started immediately.
            fragment.selectedPlace = NavigationItem(
                name,
                "",
                address,
                placeId,
                lat,
                lon,
                accessLat,
                accessLon,
                "",
                false,
                category
            )
            fragment.routeToSearchedPlace()
        }

        @JvmStatic
        fun setThemeBackground(fragment: NavigationFragment, view: View, context: Context, attr: Int) {
            val typedValue = TypedValue()
            // The background is set only when the attribute resolves to a resource. Otherwise the
            // view keeps its current background.
            if (context.theme.resolveAttribute(attr, typedValue, true)) {
                view.setBackgroundResource(typedValue.resourceId)
            }
        }
        @JvmStatic
        fun setThemeImage(context: Context, imageView: ImageView, attr: Int) {
            val typedValue = TypedValue()
            // The image is replaced only when the attribute resolves. Otherwise the ImageView is
            // left unchanged.
            if (context.theme.resolveAttribute(attr, typedValue, true)) {
                imageView.setImageResource(typedValue.resourceId)
            }
        }
    }
}
