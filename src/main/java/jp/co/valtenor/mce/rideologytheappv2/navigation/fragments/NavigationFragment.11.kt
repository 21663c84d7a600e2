package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.here.sdk.core.Authentication
import com.here.sdk.core.engine.AuthenticationMode
import com.here.sdk.core.engine.LogControl
import com.here.sdk.core.engine.LogLevel
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.Route
import fh.NavigationCallbacks
import ah.FavoriteStore
import ah.NaviDBAdapter
import java.util.ArrayDeque
import java.util.ArrayList
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.RouteDao
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import mg.NavigationMode
import ng.BackPressedAction
import ng.NavigationCallback
import og.NavigationState
import sg.FavoriteAdapter
import sg.FavoriteItemView
import vg.NavigationItem
import wg.AppState
import xg.AuthState

class NavigationFragment : Fragment(), NavigationCallbacks {
    var application: MyApplication? = null
    var authState: AuthState? = AuthState.UNAUTHENTICATED
    var bottomLayout: ConstraintLayout? = null
    var bottomSheet: ConstraintLayout? = null
    var bottomSheet2: ConstraintLayout? = null
    var contentPanel2: ConstraintLayout? = null
    var mContext: Context? = null
    var isRefreshing = false
    var mapView: MapView? = null
    val navigationItems: ArrayDeque<NavigationItem> = ArrayDeque<NavigationItem>()
    var rootView: View? = null
    var currentMode: NavigationMode? = null
    var soundPool: SoundPool? = null
    var addressLayout: ConstraintLayout? = null
    var datePicker: com.google.android.material.datepicker.c_2? = null
    var favoritePanel: ConstraintLayout? = null
    var listAdapter: FavoriteItemView? = null
    var favoriteListAdapter: FavoriteAdapter? = null
    var detailLayout2: ConstraintLayout? = null
    var bottomBar: View? = null
    var backButton2: ImageView? = null
    var addButton: ImageView? = null
    var isBusy: Boolean = false
    var modeHistory: ArrayDeque<NavigationMode> = ArrayDeque<NavigationMode>()
    var dialogState: NavigationState? = null
    var toolbarFragment: ToolbarFragment? = null
    var pendingItems: ArrayList<Any>? = null
    var alertItems: ArrayList<Any>? = null
    var deferredAction: Runnable? = null
    var dialogsDismissed: Boolean = false
    val itemList: ArrayList<Any> = ArrayList()
    val dividedViews: ArrayList<RecyclerView> = ArrayList()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        datePicker!!.e(
            permissions
        )
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mapView != null) {
            mapView!!.onSaveInstanceState(
                outState
            )
        }
    }

    public override fun onResume() {
        super.onResume()
        MyApplication.instance.onNavigationResumed()
        MyApplication.instance.isNavigationResumed = true
        if (mapView != null) {
            mapView!!.onResume()
        }
        // The map view is looked up again if missing, and hidden when canProceed(false) fails.
        if (canProceed(false)) {
            if (mapView == null) mapView = (rootView as View).findViewById(R.id.map_view_main)
            if (mapView != null) mapView!!.visibility = View.VISIBLE
        } else {
            if (mapView == null) mapView = (rootView as View).findViewById(R.id.map_view_main)
            if (mapView != null) mapView!!.visibility = View.GONE
        }
        AppState.isMapVisible = true
        toolbarFragment =
            activity!!.supportFragmentManager.findFragmentById(
                R.id.ev_hev_toolbar_fragment
            ) as ToolbarFragment?
        if (toolbarFragment != null) {
            toolbarFragment!!.setBackButtonVisible(false)
            if (toolbarFragment != null) toolbarFragment!!.setActionButtonVisible(false)
            // A busy flag from before the pause restores the default toolbar title once and is
            // then cleared.
            if (isBusy) {
                toolbarFragment!!.setTitle(R.string.toolbar_title_navi)
                toolbarFragment!!.setBackButtonVisible(false)
            }
            bottomBar!!.visibility = View.VISIBLE
            isBusy = false
        } else {
            bottomBar!!.visibility = View.GONE
        }
        // Using this fragment as lifecycle owner ties the back callback to the fragment's
        // lifecycle.
        activity!!.onBackPressedDispatcher
            .addCallback(
                this,
                onBackPressed = BackPressedAction(
                    this
                )
            )
        val footerFragment =
            activity!!.supportFragmentManager.findFragmentById(
                R.id.ev_hev_footer_fragment
            ) as FooterFragment?
        footerFragment?.setNavigationActive(true)
        updateVoiceIcon()
        // The ready listener is set again on every resume.
        if (mapView != null) mapView!!.setOnReadyListener(NavigationCallback(this, 6))
    }

    public override fun onPause() {
        super.onPause()
        if (mapView != null) mapView!!.onPause()
        val app = MyApplication.instance
        app.isNavigationResumed = false
        app.onNavigationPaused()
        AppState.isMapVisible = false
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Favorite and alert lists survive destruction while navigating so a recreated fragment
        // can reuse them.
        if (!AppState.isNavigating) {
            AppState.favoriteItems = ArrayList()
            AppState.alertItems = ArrayList()
        }
        if (mapView != null) mapView!!.onDestroy()
        // The shared engine is disposed and cleared so the next onCreate can create a fresh one.
        // isSdkInitialized is reset to match.
        val engine = SDKNativeEngine.getSharedInstance()
        if (engine != null) {
            engine.dispose()
            SDKNativeEngine.setSharedInstance(null)
            NaviDBAdapter.isSdkInitialized = false
        }
        System.gc()
        // While still navigating, the active route's handle is written through RouteDao. A route
        // without a handle writes nothing.
        if (AppState.isNavigating) {
            val route: Route? = AppState.currentRoute
            val handle =
                if ((route != null) && (route.routeHandle != null)) route.routeHandle!!.handle else null
            if (handle != null) RouteDao().update(handle)
        }
        authState = AuthState.UNAUTHENTICATED
        if (soundPool != null) soundPool!!.release()
        application!!.isNavigationStarted = false
        AppState.currentSession = null
        MyApplication.instance.isNavigationCreated = false
        AppState.isMapInitialized = false
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // mContext is set in onAttach, which runs before onCreate, so it is non-null here.
        val appContext = mContext!!
        NaviDBAdapter.ACCESS_ID = ActivationLicenseManager.getEncryptedHereID()
        val encryptedHereKey = ActivationLicenseManager.getEncryptedHereKey()
        val mode = AuthenticationMode.withKeySecret(NaviDBAdapter.ACCESS_ID, encryptedHereKey)
        val options = SDKOptions(mode)
        // With KILL_LOCKING_APP, another process holding the HERE SDK cache lock does not block
        // initialisation here.
        options.actionOnCacheLock = SDKOptions.ActionOnCacheLock.KILL_LOCKING_APP
        // Disabling and then re-enabling resets console logging to exactly INFO level.
        LogControl.disableLoggingToConsole()
        LogControl.enableLoggingToConsole(LogLevel.LOG_LEVEL_INFO)
        try {
            // Set before makeSharedInstance so the catch can reset it. The failure is rethrown as
            // a RuntimeException without the cause, which aborts fragment creation.
            NaviDBAdapter.isSdkInitialized = true
            SDKNativeEngine.makeSharedInstance(appContext, options)
        } catch (e: Exception) {
            NaviDBAdapter.isSdkInitialized = false
            throw RuntimeException("Initialization of HERE SDK failed")
        }
        HereEngineInitializer.initialize(requireContext())
        MyApplication.instance.isNavigationCreated = true
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Navigation screen layout
        this.rootView = inflater.inflate(
            -2147090415,
            container,
            false
        )
        this.mapView = rootView!!.findViewById<MapView>(R.id.map_view_main)
        // Forwarding savedInstanceState restores what onSaveInstanceState stored from the map
        // view.
        mapView!!.onCreate(savedInstanceState)
        AppState.isMapVisible = true
        val favoriteStore: FavoriteStore = AppState.favoriteStore
        val appContext = mContext!!
        // Store the saved home and office locations, preferring the access point over the raw position
        val homes: ArrayList<FavoriteLocationTable> = favoriteStore.getFavorites("HOME")
        // Only the first stored HOME entry is used. An empty list stores empty strings, clearing
        // any previous home location.
        if (homes.size > 0) {
            // A null or empty access coordinate falls back to the raw coordinate, checked
            // separately for lat and lon.
            val lat =
                if (homes[0].accessLat != null && homes[0].accessLat != "") homes[0].accessLat else homes[0].lat
            val lon =
                if (homes[0].accessLon != null && homes[0].accessLon != "") homes[0].accessLon else homes[0].lon
            NaviDBAdapter.saveHomeLocation(appContext, lat, lon)
        } else {
            NaviDBAdapter.saveHomeLocation(appContext, "", "")
        }
        val offices: ArrayList<FavoriteLocationTable> = favoriteStore.getFavorites("OFFICE")
        // Same rule as HOME: first entry only, empty strings when none exist.
        if (offices.size > 0) {
            val lat =
                if (offices[0].accessLat != null && offices[0].accessLat != "") offices[0].accessLat else offices[0].lat
            val lon =
                if (offices[0].accessLon != null && offices[0].accessLon != "") offices[0].accessLon else offices[0].lon
            NaviDBAdapter.saveOfficeLocation(appContext, lat, lon)
        } else {
            NaviDBAdapter.saveOfficeLocation(appContext, "", "")
        }
        return this.rootView
    }

    fun onSuccessfulLoad() {
        authState = AuthState.AUTHENTICATING
        Authentication.authenticate(
            SDKNativeEngine.getSharedInstance()!!,
            NavigationCallback(
                this,
                1
            )
        )
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context.applicationContext
    }


    fun setToolbarTitle(title: String?) {
        if (toolbarFragment == null) toolbarFragment =
            (getActivity() as androidx.fragment.app.FragmentActivity?)!!.supportFragmentManager.findFragmentById(
                R.id.ev_hev_toolbar_fragment
            ) as ToolbarFragment?
        val titleResId: Int
        when (title) {
            "HOME" -> titleResId = R.string.navi_txt_home
            "OFFICE" -> titleResId = R.string.navi_txt_workplace
            "FAVORITE" -> titleResId = R.string.navi_txt_favorite
            "EDIT" -> titleResId = R.string.ice_maintenance_label_edit
            "DEFAULT" -> titleResId = R.string.toolbar_title_navi
            else -> titleResId = 0
        }
        // Unknown titles map to 0 and leave the toolbar title unchanged.
        if (titleResId != 0 && toolbarFragment != null) toolbarFragment!!.setTitle(titleResId)
    }

    fun updateMapHeight(isAlert: Boolean) {
        if (bottomSheet == null) return
        val layoutParams =
            bottomSheet!!.layoutParams
        var favCount = 0
        if (favoriteListAdapter != null) {
            favCount = favoriteListAdapter!!.favorites.size
        } else if (AppState.favoriteItems.size > 0) {
            favCount = AppState.favoriteItems.size
        }
        val favHeight = favCount * 50
        if (favHeight > 0) {
            // Twelve favorites get no extra 60 padding. For example, 3 favorites give 150 + 60 =
            // 210; in alert mode with 2 alert items that becomes 210 + 160 = 370. At a density of
            // 2.0 this is 740, capped at 55% of screen height.
            val totalHeight = if (favCount == 12) favHeight else favHeight + 60
            layoutParams.height =
                if (isAlert && listAdapter != null) totalHeight + listAdapter!!.items.size * 80 else totalHeight
            layoutParams.height = (layoutParams.height * MyApplication.screenDensity).toInt()
            if (MyApplication.screenHeight * 0.55 < layoutParams.height) layoutParams.height =
                (MyApplication.screenHeight * 0.55).toInt()
        } else { // render div when no favorite items
            // The fixed 620 is used as is and is not scaled by screenDensity, unlike the computed
            // heights.
            layoutParams.height = 620
        }
        bottomSheet!!.layoutParams = layoutParams
    }

    fun addNavigationItem(item: NavigationItem) {
        val items = navigationItems
        // In POI_DETAIL the last item is replaced, not stacked, so moving between details does not
        // grow the deque.
        if (getCurrentPage() == NavigationMode.POI_DETAIL && !items.isEmpty()) {
            items.removeLast()
        }
        items.add(item)
    }

    fun addMode(mode: NavigationMode) {
        val defaultMode = NavigationMode.DEFAULT
        if (mode == defaultMode) {
            modeHistory.removeAll(modeHistory)
            currentMode = defaultMode
        }
        // This reduces to: skip when history is non-empty and mode equals getCurrentPage().
        // Because DEFAULT clears the history first, DEFAULT is always added.
        if (!modeHistory.isEmpty() && (modeHistory.isEmpty() || mode == getCurrentPage())) {
            return
        }
        modeHistory.add(mode)
    }

    fun addDivider(recyclerView: RecyclerView, inset: Int) {
        // Dividers are added only for views not yet in dividedViews and with at least two
        // children.
        if (!dividedViews.contains(recyclerView) && recyclerView.childCount >= 2) {
            // Divider color attribute of the theme, falling back to the platform list divider
            val array: TypedArray = mContext!!.obtainStyledAttributes(intArrayOf(-2147418036))
            var drawable: Drawable? = array.getDrawable(0)
            // The first TypedArray is recycled before the fallback is obtained, since each
            // obtainStyledAttributes result must be recycled.
            array.recycle()
            if (drawable == null) {
                val fallback: TypedArray =
                    mContext!!.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
                drawable = fallback.getDrawable(0)
                fallback.recycle()
            }
            if (drawable != null) {
                // The divider is inset on the left and right only.
                val insetDrawable = InsetDrawable(drawable, inset, 0, inset, 0)
                val decoration = androidx.recyclerview.widget.w_2(mContext!!)
                decoration.a = insetDrawable
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    fun restoreState() {
        dialogsDismissed = true
        AppState.isDownloadDialogShowing = false
        val consent = DownloadConsentFragment.newInstance()
        if (consent.isAdded) consent.dismiss()
        val voice = DownloadVoiceFragment.newInstance(
            requireContext(),
            parentFragmentManager,
        )
        if (voice.isAdded) {
            voice.cancelDownload()
            voice.dismiss()
        }
        // A pending navigation restore takes priority over route state. The flag is cleared only
        // after setupMapAndRoute runs.
        if (MyApplication.instance.isNavigationRestorePending) {
            setupMapAndRoute()
            MyApplication.instance.isNavigationRestorePending = false
            return
        }
        // With neither an active route nor a pending route restore, navigation is stopped instead
        // of rebuilt.
        if ((!AppState.isRouteActive) && (!AppState.isRouteRestorePending)) {
            stopNavigation()
            return
        }

        isRefreshing = true

        // isNavigating is cleared before setupMapAndRoute; the restore flag is cleared after it.
        AppState.isNavigating = false
        setupMapAndRoute()
        AppState.isRouteRestorePending = false
    }
}
