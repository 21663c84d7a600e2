package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView

import mapsettings.MapSettingsManager

import callbacks.NavigationCallbacks

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.AllProcessingDialogManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import pages.NavigationPage

import dialogs.AlertDialogFragment
import dialogs.FavoriteDialogFragment
import dialogs.GuidanceDialogFragment
import dialogs.ListDialogFragment
import dialogs.NavigationStateDialogFragment
import dialogs.RerouteDialogFragment
import dialogs.RouteDialogFragment
import dialogs.RouteOptionsFragment
import dialogs.SettingsDialogFragment

import favorites.FavoriteAdapter
import favorites.FavLocationData

import markers.MapMarkerManager
import modes.NavigationMode
import poi.NavigationItem
import state.AppState

open class NavigationFragment : Fragment(), NavigationCallbacks {
    var mapRouteHelper: RouteOptionsFragment? = null
    var routeController: AlertDialogFragment? = null
    var topLayout: ConstraintLayout? = null
    var routeInfoLayout: ConstraintLayout? = null
    var bottomLayout: ConstraintLayout? = null
    var titleText: TextView? = null
    var stateFlag: Boolean = false
    var routeRequest: RouteDialogFragment? = null
    var mapTracker: SettingsDialogFragment? = null
    var gestureListener: RerouteDialogFragment? = null
    var sideLayout: ConstraintLayout? = null
    var listAdapter2: ListDialogFragment? = null
    var iconView: ImageView? = null
    var handler: Handler? = null
    var isToastShown: Boolean = false
    var mapController2: MapMarkerManager? = null
    var navigationEngine: MapSettingsManager? = null
    var searchView: CustomSearchView? = null
    var menuLayout: ConstraintLayout? = null
    var overlayLayout: ConstraintLayout? = null
    var footerLayout: ConstraintLayout? = null
    var iconImage: ImageView? = null
    var categoryPanel: ConstraintLayout? = null
    var headerLayout2: ConstraintLayout? = null
    var overlayView: View? = null
    var layoutNaviRun: ConstraintLayout? = null
    var layoutNaviIdle: ConstraintLayout? = null
    var fragmentContext: Context? = null
    var infoLayout: ConstraintLayout? = null
    var favoriteDialog: FavoriteDialogFragment? = null
    var navigationStateDialog: NavigationStateDialogFragment? = null
    var mapView: MapView? = null
    var markImage: ImageView? = null
    var favoriteRecycler2: RecyclerView? = null
    var labelWeather: TextView? = null
    var officeRecycler: RecyclerView? = null
    var labelCountdown: TextView? = null
    var bottomRecycler: RecyclerView? = null
    var detailContainer: ConstraintLayout? = null
    var firstPanel: FavoriteAdapter? = null
    var alertDialog: AlertDialogFragment? = null
    var officeAdapter: FavoriteAdapter? = null
    var mainLayout: ConstraintLayout? = null
    var favoriteAdapter: FavoriteAdapter? = null
    var mapStateHandler: GuidanceDialogFragment? = null

/**
 * Closes the dialogs this fragment holds, resets the page if a favorite detail was showing behind
 * a toast, and finally closes AllProcessingDialogManager.
 */
fun dismissDialogs() {
    // While MyApplication.session is inactive nothing is dismissed, and isToastShown and the
    // current page stay as they are.
    if (!MyApplication.session.isActive()) {
        return
    }
    alertDialog?.let { if (it.isAdded) it.dismiss() }
    listAdapter2?.let { if (it.isAdded) it.dismiss() }
    mapRouteHelper?.let { if (it.isAdded) it.dismiss() }
    routeRequest?.let { if (it.isAdded) it.dismiss() }
    mapTracker?.let { if (it.isAdded) it.dismiss() }
    gestureListener?.let { if (it.isAdded) it.dismiss() }
    val messageDialog = MessageDialogFragment.newInstance()
    if (messageDialog.isAdded) messageDialog.dismiss()
    val consentDialog = DownloadConsentFragment.newInstance()
    if (consentDialog.isAdded) consentDialog.dismiss()
    // fragmentContext must be set here, or the !! throws.
    val voiceDownload = DownloadVoiceFragment.newInstance(fragmentContext!!, parentFragmentManager)
    if (voiceDownload.isAdded) {
        // The pending download is cancelled before its dialog closes.
        voiceDownload.cancelDownload()
        voiceDownload.dismiss()
    }
    favoriteDialog?.let { if (it.isAdded) it.dismiss() }
    navigationStateDialog?.let { if (it.isAdded) it.dismiss() }
    mapStateHandler?.let { if (it.isAdded) it.dismiss() }
    // The page falls back to DEFAULT only when a toast was flagged, AppState.navigating is false,
    // and the current page is FAVORITE_IN_MAP_POI_DETAIL or POI_DETAIL_FAVORITE. Once set, the
    // flag is cleared whether or not the page changed.
    if (isToastShown) {
        if (!AppState.navigating &&
            getCurrentPage() != NavigationMode.NAVI_RESUME &&
            getCurrentPage() != NavigationMode.GOAL &&
            (getCurrentPage() == NavigationMode.FAVORITE_IN_MAP_POI_DETAIL ||
                    getCurrentPage() == NavigationMode.POI_DETAIL_FAVORITE)
        ) {
            applyPage(this@NavigationFragment, NavigationMode.DEFAULT)
        }
        isToastShown = false
    }
    // Runs after the page reset above, so the afterDismiss action sees the updated page.
    runPageAction(NavigationPage.afterDismiss)
    routeController?.let { if (it.isAdded) it.dismiss() }

    AllProcessingDialogManager.dismiss()
}

/**
 * Shows the detail panel with placeholder texts when [visible] is set and canProceed(false) allows it;
 * otherwise hides it.
 */
fun updatePanelVisibility(visible: Boolean) {
    if (canProceed(false) && visible) {
        categoryPanel?.visibility = View.GONE
        layoutNaviRun?.visibility = View.GONE
        layoutNaviIdle?.visibility = View.GONE
        detailContainer?.visibility = View.VISIBLE
        headerLayout2?.visibility = View.VISIBLE
        // fragmentContext must be non-null here, or the !! throws.
        labelWeather?.text = fragmentContext?.resources!!.getString(R.string.navigation_no_time)
        labelCountdown?.text = fragmentContext?.resources!!.getString(R.string.navigation_no_value_3)
    } else {
        detailContainer?.visibility = View.GONE
        headerLayout2?.visibility = View.GONE
    }
}


/**
 * When restart is false, markers are only cleared, and a manager is created only if mapView
 * exists. When true, favorites are reloaded from the database and redrawn, which needs both
 * fragmentContext and mapView set.
 */
fun updateFavoriteMarkers(restart: Boolean) {
    if (!restart) {
        if (mapController2 == null && mapView != null) {
            mapController2 = MapMarkerManager(fragmentContext!!, mapView!!)
        }
        mapController2?.apply {
            clearMarkers(favoriteMarkers)
            clearMarkers(pinMarkers)
            clearMarkers(labelMarkers)
        }
    } else {


        val favoriteRecords: MutableList<FavoriteLocationTable> = AppState.favoriteStore.favoriteLocationDao!!.select()
        val favoriteItems = mutableListOf<NavigationItem>()

        favoriteRecords.forEach { record ->
            record.title
            val place = record.place
            val address = record.address
            val lat = record.lat
            val lon = record.lon
            record.category
            record.addressKind
            // null 체크
            if (place != null && address != null && lat != null && lon != null) {
                val item = NavigationItem(
                    place = place,
                    shortAddress = "",
                    detailAddress = address,
                    placeId = record.placeId,  // placeId는 non-null로 처리
                    lat = lat,
                    lon = lon,
                    accessLat = record.accessLat,
                    accessLon = record.accessLon,
                    distance = "",
                    isFavorite = false,
                    category = record.category
                )
                favoriteItems.add(item)
            }
        }

        if (mapController2 == null) {
            mapController2 = MapMarkerManager(fragmentContext!!, mapView!!)
        }

        mapController2!!.apply {

            // All three marker groups are cleared before redrawing, so repeated calls do not stack
            // duplicate markers.
            clearMarkers(favoriteMarkers)
            clearMarkers(pinMarkers)
            clearMarkers(labelMarkers)

            var officeMarkers: NavigationItem? = null
            var homeMarkers: NavigationItem? = null

            favoriteItems.forEach { item ->
                val latInput = item.lat

                val lonInput = item.lon
                if (latInput.isBlank() || lonInput.isBlank()) return@forEach
                // ① 이미 등록 되어있는 즐겨찾기만 지도에 영역 표시
                if (!AppState.favoriteStore.contains(item.placeId, item.place, item.lat, item.lon)) return@forEach
                // ② 등록 리스트에서 HOME/OFFICE 여부 확인
                val categoryHere = AppState.favoriteStore.typeOf(item.placeId, item.place, item.lat, item.lon)

                // Only one HOME and one OFFICE marker survive. If several favorites match, the
                // last one in database order wins.
                if (categoryHere == "HOME") {
                    homeMarkers = item
                } else if (categoryHere == "OFFICE") {
                    officeMarkers = item
                } else {
                    addMarker(             // 3) 일반 즐겨찾기 표시
                        geoCoordinates = GeoCoordinates(item.lat.toDouble(), item.lon.toDouble()),
                        markerInfo = toMarkerInfo(item),
                        tag = categoryHere
                    )
                }
            }
            // HOME and OFFICE are added after all general markers, with OFFICE before HOME. For
            // favorites [HOME A, cafe B, OFFICE C], the order is B, C, A.
            officeMarkers?.let { marker ->
                addMarker(
                    geoCoordinates = GeoCoordinates(marker.lat.toDouble(), marker.lon.toDouble()),
                    markerInfo = toMarkerInfo(marker),
                    tag = "OFFICE"
                )
            }
            // 순서 officeMarkers 다음에 homeMarkers
            homeMarkers?.let { marker ->
                addMarker(
                    geoCoordinates = GeoCoordinates(marker.lat.toDouble(), marker.lon.toDouble()),
                    markerInfo = toMarkerInfo(marker),
                    tag = "HOME"
                )
            }

        }
    }
}

/**
 * Shows the category panel when [showdivider] is set and canProceed(false) allows it; otherwise hides it
 * and, unless AppState.navigating is set, hides both navigation layouts and shows the icon.
 */
fun updateLayoutVisibility(showdivider: Boolean) {
    // Runs on every path, before any visibility is decided.
    updateMessageVisibility(true)

    if (canProceed(false) && showdivider) {
        categoryPanel?.visibility = View.VISIBLE
        updateViewVisibility(this@NavigationFragment)
        return
    }

    categoryPanel?.visibility = View.GONE
    // During navigation the two navigation layouts are left to updateViewVisibility instead of
    // being hidden.
    if (AppState.navigating) {
        updateViewVisibility(this@NavigationFragment)
        return
    }

    layoutNaviRun?.visibility = View.GONE
    layoutNaviIdle?.visibility = View.GONE
    iconView?.visibility = View.VISIBLE
}


fun applyMapFeatures() {
    if (navigationEngine == null) {
        navigationEngine = MapSettingsManager(fragmentContext!!, mapView!!)
    }

    navigationEngine!!.apply {
        val pref =  navigationEngine!!.context!!.getSharedPreferences("naviQuickSetting", Context.MODE_PRIVATE)
        // Traffic defaults to on when no quick setting has been saved.
        val traffic = pref.getBoolean("trafficInfo", true)

        val trafficInfo = traffic
        // After this, AppState and the manager hold the same traffic value.
        AppState.trafficInfo = trafficInfo
        this.trafficInfo = trafficInfo

        // map scene features to enable
        val splitMode = HashMap<String, String>().apply {
            put("building footprints", "all")
            put("congestion zones", "all")
            put("building extruded", "all")
            put("building landmarks", "textured")
            put("road exit labels","all")
            put("terrain","")

        }
        // The traffic display is set before the scene features are enabled.
        if (this.trafficInfo) {
            showTraffic()
        } else {
            hideTraffic()
        }

        this.mapView!!.mapScene.enableFeatures(splitMode)



    }
}


/**
 * Returns checked favorites whose row view is GONE, in the order favoriteRecycler2,
 * officeRecycler, bottomRecycler. The list is empty if none match. Each holder's position from
 * collectFavoriteHolders is used as the index into the paired adapter's items, so both orders must
 * agree.
 */
fun collectCheckedFavorites(): ArrayList<FavLocationData> {
    // Pairs used below: favoriteRecycler2 with firstPanel, officeRecycler with officeAdapter,
    // bottomRecycler with favoriteAdapter. Each one must be non-null, or the !! throws.
    val allFavorites = ArrayList<FavLocationData>()

    // checked entries whose row view is hidden, taken from each of the three lists
    collectFavoriteHolders(favoriteRecycler2!!)
        .forEachIndexed { idx, holder ->
            val nameText: TextView = holder.nameText
            val check: CompoundButton = holder.checkBox
            check.isChecked
            nameText.toString()
            if (check.isChecked && holder.rowView.visibility == View.GONE) {
                allFavorites += this.firstPanel!!.items[idx]
            }
        }

    collectFavoriteHolders(officeRecycler!!)
        .forEachIndexed { idx, holder ->
            val nameText: TextView = holder.nameText
            val check: CompoundButton = holder.checkBox
            check.isChecked
            nameText.toString()
            if (check.isChecked && holder.rowView.visibility == View.GONE) {
                allFavorites += this.officeAdapter!!.items[idx]
            }
        }

    collectFavoriteHolders(bottomRecycler!!)
        .forEachIndexed { idx, holder ->
            val nameText: TextView = holder.nameText
            val check: CompoundButton = holder.checkBox
            check.isChecked
            nameText.toString()
            if (check.isChecked && holder.rowView.visibility == View.GONE) {
                allFavorites+= this.favoriteAdapter!!.items[idx]
            }
        }

    for (item in allFavorites) {
        val note = item.note
    }

    return allFavorites
}

}
