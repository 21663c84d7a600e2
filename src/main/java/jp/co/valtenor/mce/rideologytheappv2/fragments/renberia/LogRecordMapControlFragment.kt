/*
 * Runs the riding-log recording screen: a map showing the stored track, start/pause/resume/end
 * buttons, an elapsed-time counter, a Bluetooth connection panel and an error banner. onCreate
 * allocates the route lists and the permission launcher. onCreateView inflates the layout, wires
 * the buttons and registers the "LocationUpdated" receiver, and onActivityCreated asks the child
 * SupportMapFragment for the map. Once the map is ready and loaded, every stored TrackPoint is
 * read from Realm and drawn as a start marker plus line segments. onResume registers the
 * log-control, log-status and state-icon receivers and a back-press callback, and onPause removes
 * them again; MyApplication.connectionState decides which icons, labels and toolbar titles are
 * shown. A "start" or "stop" progress status raised while the fragment is not resumed is kept in
 * pendingStatus and broadcast on the next onResume.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia

import callbacks.MapPermissionCallback
import a0.RouteOptionsFragment

import app.renberia.LocationPoint as TrackPoint

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.f2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts

import logrecord.RecordMapButtonListener
import app.fennonia.handlers.BackPressCallback
import logrecord.CurrentLocationCallback
import logrecord.LicenseCallback
import logrecord.LogReceiver
import logrecord.NavigationClickListener
import logrecord.RecordMapRunnable

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import io.realm.Realm

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment
import app.web.ResumeTrackingFragment
import app.security.ssl.PermissionRequester
import app.bridge.PermissionRequests
import network.NetworkState
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale

import brand.MachineModel

import app.support3.TimeFormatter as DateUtils
import app.support3.RenbeRiaController
import util.OdometerPreferences
import util.PermissionUtils
import app.support3.UnitUtils

import dialog.AlertDialogFragment

import repository.RidingLogRepository

import tracking.TrackingRunnable

import app.state.AppMode

import brand.BrandUtils

import alert.ErrorAlertProvider

@Instrumented
class LogRecordMapControlFragment : ResumeTrackingFragment(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
    /**
     * tag and className hold the same simple class name; tag is the one used for the log calls
     * below.
     */
    @JvmField
    val tag: String = this.javaClass.simpleName
    @JvmField
    val className: String = this.javaClass.simpleName
    lateinit var rootView: View
    /**
     * Created lazily by startTimer and then reused, so every later startTimer call posts this same
     * instance again.
     */
    @JvmField
    var timerRunnable: RecordMapRunnable? = null
    /**
     * Created and posted by updateLocateButton; it is set back to null when the button switches
     * into tracking, so a fresh runnable gets posted.
     */
    @JvmField
    var trackingRunnable: TrackingRunnable? = null
    @JvmField
    var gestureHelper: AlertDialogFragment? = null
    @JvmField
    var googleMap: GoogleMap? = null
    @JvmField
    var startMarker: Marker? = null
    /**
     * Set to true in onPause while the app is LOGGING, and cleared again by startTimer.
     */
    @JvmField
    var loggingStarted = false
    @JvmField
    var logStatusReceiver: LogReceiver? = null
    @JvmField
    var logControlReceiver: LogReceiver? = null
    @JvmField
    var backPressCallback: BackPressCallback? = null

    /**
     * Assigned in onAttach. Most methods dereference it with !!, so they may only run while the
     * fragment is attached.
     */
    @JvmField
    var context: Context? = null
    @JvmField
    var navigationButton: ImageView? = null

    /**
     * Registered in onCreateView and only unregistered in onDestroy, not in onPause, so it keeps
     * receiving "LocationUpdated" while the screen is paused.
     */
    @JvmField
    var locationReceiver: LogReceiver? = null
    @JvmField
    var currentMarker: Marker? = null
    @JvmField
    var startIcon: BitmapDescriptor? = null
    /**
     * Built on the first drawStartMarker call and cached for all later markers.
     */
    @JvmField
    var startPositionIcon: BitmapDescriptor? = null
    lateinit var permissionLauncher: ActivityResultLauncher<*>
    lateinit var polylines: ArrayList<Polyline>

    @JvmField
    var stateIconReceiver: LogReceiver? = null
    @JvmField
    var locationHelper: PermissionRequester? = null
    lateinit var markers: ArrayList<Any>
    /**
     * Track points in the order they were read from Realm; drawPolylines joins each consecutive
     * pair.
     */
    lateinit var latLngs: ArrayList<LatLng>
    @JvmField
    var mainHandler: Handler? = null
    @JvmField
    var trackHandler: Handler? = null
    /**
     * Starts as true. updateLocateButton flips it, and onDestroy puts it back to true.
     */
    @JvmField
    var followingLocation = true
    /**
     * An empty string means nothing is pending; otherwise it holds "start" or "stop", waiting for
     * the next onResume.
     */
    @JvmField
    var pendingStatus = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.markers = ArrayList()
        this.latLngs = ArrayList()
        this.polylines = ArrayList()
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the launcher is created here; registering it later throws IllegalStateException.
        this.permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), RouteOptionsFragment(6, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        this.rootView = inflater.inflate(R.layout.fragment_log_record_map, container, false)
        (activity!!.supportFragmentManager.findFragmentById(R.id.ev_hev_footer_fragment) as FooterFragment)
            .animateFooter(false)
        // This call has to follow the inflation, because updateControls looks its views up in
        // rootView, and reading rootView before it is assigned throws.
        updateControls()

        val toolbarFragment = activity!!.supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (toolbarFragment is ToolbarFragment) {
            val toolbar = toolbarFragment as ToolbarFragment?
            toolbar!!.applyToolbarState(R.string.toolbar_title_riding_log_record_start)
        }

        val startButton = rootView.findViewById<ImageButton>(R.id.btn_log_record)
        val endButton = rootView.findViewById<ImageButton>(R.id.btn_log_record_end)
        val mapButton = rootView.findViewById<ImageButton>(R.id.btn_map)
        val locateButton = rootView.findViewById<ImageButton>(R.id.currentLocateButton)

        // Each button gets its own RecordMapButtonListener index: start 0, locate 1, end 2, map 3.
        startButton.setOnClickListener(RecordMapButtonListener(this, 0))
        endButton.setOnClickListener(RecordMapButtonListener(this, 2))
        mapButton.setOnClickListener(RecordMapButtonListener(this, 3))
        locateButton.setOnClickListener(RecordMapButtonListener(this, 1))

        this.navigationButton = rootView.findViewById(R.id.navigation_btn)
        this.navigationButton!!.setOnClickListener(NavigationClickListener(this))

        // The navigation button is shown and clickable only when isNaviLicense() returns true;
        // otherwise it is GONE, so it takes no layout space.
        if (ActivationLicenseManager.isNaviLicense()) {
            this.navigationButton!!.visibility = View.VISIBLE
            this.navigationButton!!.isClickable = true
        } else {
            this.navigationButton!!.visibility = View.GONE
            this.navigationButton!!.isClickable = false
        }

        ActivationStatusDialog.updateLicense(LicenseCallback(this, 1))

        // A receiver left over from an earlier view is unregistered before a new one is made.
        // Otherwise a recreated view would leave two receivers handling the same "LocationUpdated"
        // intent.
        if (locationReceiver != null) {
            LocalBroadcastManager.getInstance(this.context!!).unregisterReceiver(locationReceiver!!)
        }
        this.locationReceiver = LogReceiver(this, 0)
        LocalBroadcastManager.getInstance(this.context!!).registerReceiver(locationReceiver!!, IntentFilter("LocationUpdated"))

        refreshBluetoothIcon()
        return rootView
    }

    /**
     * The map is requested here, after the layout holding the child SupportMapFragment exists.
     * getMapAsync(this) delivers the result to onMapReady.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.google_map_fragment) as SupportMapFragment).getMapAsync(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that case is caught and logged.
        try {
            if (locationReceiver != null) {
                LocalBroadcastManager.getInstance(context!!).unregisterReceiver(locationReceiver!!)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        this.followingLocation = true
    }

    /**
     * Each receiver is unregistered in its own try block, so one failure does not leave the others
     * registered. onResume registers them again.
     */
    override fun onPause() {
        super.onPause()
        val applicationContext = this.context!!.applicationContext as MyApplication
        applicationContext.isLocationScreenVisible = false
        applicationContext.onLocationScreenPaused()
        val myApplication = this.context!!.applicationContext as MyApplication
        // Only the LOGGING state sets the flag; any other state leaves it unchanged.
        when (myApplication.connectionState) {
            AppMode.LOGGING -> this.loggingStarted = true
            else -> {}
        }

        if (logControlReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(context!!).unregisterReceiver(logControlReceiver!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (logStatusReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(context!!).unregisterReceiver(logStatusReceiver!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This receiver was registered on the Context in onResume, not on LocalBroadcastManager,
        // so it must be unregistered on the Context too.
        if (stateIconReceiver != null) {
            try {
                context!!.unregisterReceiver(stateIconReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (backPressCallback != null) {
            try {
                // remove() detaches the callback from the activity's dispatcher; onResume adds a
                // new one every time.
                backPressCallback!!.remove()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * locationHelper is only assigned when the map is delivered; a result that arrives before
     * that is skipped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationHelper?.finishRequest(permissions)
    }

    override fun onResume() {
        super.onResume()
        // Unlike the local receivers, this one is created only once and is then reused across
        // resumes.
        if (stateIconReceiver == null) {
            stateIconReceiver = LogReceiver(this, 3)
        }
        val filterState = IntentFilter()
        filterState.addAction("ACTION_REFRESH_STATE_ICON")
        // Newer platform versions expect an explicit export flag on this overload.
        if (Build.VERSION.SDK_INT >= 33) {
            context!!.registerReceiver(stateIconReceiver, filterState, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context!!.registerReceiver(stateIconReceiver, filterState)
        }

        val toolbarFragment = activity!!.supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (toolbarFragment is ToolbarFragment) {
            val toolbar = toolbarFragment as ToolbarFragment?
            toolbar!!.applyToolbarState(R.string.toolber_title_logging_start)
        }
        val app = this.context!!.applicationContext as MyApplication
        app.onLocationScreenResumed()

        app.isLocationScreenVisible = true

        // While the app is LOGGING, the timer runnable is posted again each time the screen comes
        // back.
        when ((this.context!!.applicationContext as MyApplication).connectionState) {
            AppMode.LOGGING -> startTimer()
            else -> {}
        }

        // New receiver instances are created on each resume, and onPause unregisters them, so only
        // one of each is registered at a time.
        this.logControlReceiver = LogReceiver(this, 2)
        val filter2 = IntentFilter()
        filter2.addAction("CONVERSATION_LOG_CONTROL")
        filter2.addAction("VOICE_ASSIST_LOG_CONTROL")
        LocalBroadcastManager.getInstance(this.context!!).registerReceiver(logControlReceiver!!, filter2)
        this.logStatusReceiver = LogReceiver(this, 1)
        // The enabled flag of this callback is switched later by onLogStarted, onLogStopped and
        // resumeLocationTracking.
        this.backPressCallback = BackPressCallback(1, false)
        activity!!.onBackPressedDispatcher.addCallback(backPressCallback!!)

        val filter = IntentFilter()
        filter.addAction("LOW_BATTERY_LOG_STOP")
        filter.addAction("LOW_BATTERY_CHANGED")
        filter.addAction("REACH_LOG_TIME_LIMIT")
        filter.addAction("BLUETOOTH_ADAPTER_OFF")
        LocalBroadcastManager.getInstance(this.context!!).registerReceiver(logStatusReceiver!!, filter)

        // When c_2.d returns true for the location permission list, a known last location is
        // re-sent as "LocationUpdated", so locationReceiver handles it like a live update. If no
        // location is known yet, one is requested through CurrentLocationCallback with index 0.
        if (com.google.android.material.datepicker.c_2.d(
                this.context!!,
                PermissionUtils.getLocationPermissions(
                    this.context!!,
                )
            )
        ) {
            val app2 = MyApplication.instance
            val location = app2.lastLocation
            if (location != null) {
                val intent = Intent("LocationUpdated")
                intent.putExtra("location", location)
                LocalBroadcastManager.getInstance(this.context!!).sendBroadcast(intent)
            } else {
                val request = CurrentLocationCallback(this, 0)
                app2.requestLocation(request, com.newrelic.agent.android.a_2(6))
            }
        }

        updateControls()
        refreshBluetoothIcon()
        // A status deferred by onLogStarted, onLogStopped or resumeLocationTracking is broadcast
        // here and then cleared, so it goes out only once.
        if (pendingStatus != "") {
            sendProgressStatus(pendingStatus)
            pendingStatus = ""
        }
    }

    /**
     * Reads every TrackPoint from the default Realm and appends each one to latLngs. The first
     * point becomes the start marker and the segments are drawn afterwards; an empty result draws
     * nothing. The Realm is closed on both the normal path and the error path.
     */
    override fun onMapLoaded() {
        val realm = Realm.getDefaultInstance()
        try {
            val results = realm.where(
                TrackPoint::class.java
            ).findAll()
            if (results.size > 0) {
                for (i in 0 until results.size) {
                    val point = LatLng(results[i].getLatitude(), results[i].getLongitude())
                    latLngs.add(point)
                    if (i == 0) {
                        drawStartMarker(point)
                    }
                }
                drawPolylines()
            }
        } catch (e: Throwable) {
            // If closing fails while an error is already propagating, the close error is attached
            // as suppressed, so the original error is the one rethrown.
            try {
                realm.close()
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        realm.close()
        LogInstrumentation.d(tag, "マップ描画完了")
    }

    /**
     * Stores the map and starts a PermissionRequester over the location requests, handing the map
     * to a MapPermissionCallback. Zoom controls, the map toolbar, rotation and tilt are switched
     * off, and the my-location layer is enabled only when c_2.d returns true for the location
     * permissions. The map is stored first because the later steps and drawPolylines read
     * googleMap.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        val helper = PermissionRequester(this, 2)
        this.locationHelper = helper
        helper.enqueueRequests(
            PermissionRequests.locationRequests(
                this.context!!,
            )
        )
        helper.requestAll(MapPermissionCallback(8, this, map))
        rootView.setOnTouchListener(f2_2(1, this))
        googleMap!!.uiSettings.isZoomControlsEnabled = false
        googleMap!!.uiSettings.isMapToolbarEnabled = false
        googleMap!!.uiSettings.isRotateGesturesEnabled = false
        val uiSettings = googleMap!!.uiSettings
        try {
            // The RemoteException is rethrown wrapped as the unchecked RuntimeRemoteException that
            // the Maps library uses.
            uiSettings.isTiltGesturesEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        if (com.google.android.material.datepicker.c_2.d(
                this.context!!,
                PermissionUtils.getLocationPermissions(
                    this.context!!,
                )
            )
        ) {
            googleMap!!.isMyLocationEnabled = true
        }

        try {
            googleMap!!.setOnMapLoadedCallback(this)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        map.setOnMapLoadedCallback(this)
        updateLocateButton()
    }

    /**
     * Each consecutive pair of points becomes its own 5-pixel geodesic polyline: 4 points give 3
     * segments (0–1, 1–2, 2–3), and fewer than 2 points draw nothing. The Bimota model gets
     * BimotaRedText as its colour; every other model gets LogRecordMapPolylineColor. Each polyline
     * is kept in polylines so clearRoute can remove it. This throws if it runs before onMapReady
     * has set googleMap.
     */
    fun drawPolylines() {
        var strokeColor: Int
        if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
            strokeColor = this.context!!.getColor(R.color.BimotaRedText)
        } else {
            strokeColor = this.context!!.getColor(R.color.LogRecordMapPolylineColor)
        }

        if (latLngs.size > 1) {
            for (i in 1 until latLngs.size) {
                val points = arrayOf(latLngs[i - 1], latLngs[i])
                val map = googleMap
                val options = PolylineOptions()
                options.add(*points)
                options.width(5.0f)
                options.color(strokeColor)
                options.geodesic(true)
                val polyline = map!!.addPolyline(options)!!
                polylines.add(polyline)
            }
        }
    }

    /**
     * At most one start marker exists: a marker is added only while startMarker is null and
     * connectionState is not IDLE. The marker is flat and anchored at its centre (0.5, 0.5), so
     * the centre of the icon sits on the point.
     */
    fun drawStartMarker(location: LatLng) {
        LogInstrumentation.d(tag, "drawStartPositionMarker")
        if (this.startPositionIcon == null) {
            this.startPositionIcon = createBitmapDescriptor(this.context!!, R.drawable.fennonia_map_start)
        }
        if (startMarker == null && (this.context!!.applicationContext as MyApplication).connectionState != AppMode.IDLE) {
            LogInstrumentation.d(tag, "StartMarker")
            val map = this.googleMap
            val options = MarkerOptions()
            options.position(location)
            options.flat(true)
            options.anchor(0.5f, 0.5f)
            options.icon(startPositionIcon)
            this.startMarker = map!!.addMarker(options)
        }
    }

    /**
     * Handles three cases. Without the permission (c_2.d false), the button shows the no-track
     * icon and followingLocation becomes true. With the permission and followingLocation false,
     * the flag just flips to true and the existing runnable is kept. With the permission and
     * followingLocation true, the tracking icon is shown, the flag becomes false, and the handler
     * and runnable are dropped so new ones are created and posted.
     */
    fun updateLocateButton() {
        val locateButton = rootView.findViewById<ImageView>(R.id.currentLocateButton)
        if (!com.google.android.material.datepicker.c_2.d(
                this.context!!,
                PermissionUtils.getLocationPermissions(
                    this.context!!,
                )
            )
        ) {
            val icon = ResourcesCompat.getDrawable(
                context!!.resources,
                BrandUtils.resolveResourceId(
                    context!!,
                    R.attr.icLogRecordMapLocationButtonNoTrack
                ), null
            )
            locateButton.background = icon
            this.followingLocation = true
        } else {
            if (!followingLocation) {
                this.followingLocation = true
            } else {
                val icon = ResourcesCompat.getDrawable(
                    context!!.resources,
                    BrandUtils.resolveResourceId(
                        context!!,
                        R.attr.icLogRecordMapLocationButtonTracking
                    ), null
                )
                locateButton.background = icon
                this.followingLocation = false
                this.trackHandler = null
                this.trackingRunnable = null
            }
            if (trackHandler == null) {
                // Handler() with no argument binds to the calling thread's looper, so this must
                // run on a thread that has one, such as the main thread.
                trackHandler = Handler()
            }
            if (trackingRunnable == null) {
                val runnable = TrackingRunnable(
                    3,
                    this,
                    locateButton,
                    false
                )
                this.trackingRunnable = runnable
                trackHandler!!.post(runnable)
            }
        }
    }

    /**
     * A non-empty text from ErrorAlertProvider shows the banner with that text. Otherwise the
     * banner is hidden with INVISIBLE, so it keeps its layout space.
     */
    fun updateErrorAlert() {
        var isErrorAlert = false
        val errorAlert = rootView.findViewById<TextView>(R.id.error_alert_layout)
        val errorAlertArea = rootView.findViewById<View>(R.id.error_alert_area)

        val alertText = ErrorAlertProvider(0).getAlertText()
        if ("" != alertText) {
            isErrorAlert = true
        }

        if (isErrorAlert) {
            errorAlert.visibility = View.VISIBLE
            errorAlert.text = alertText
            errorAlertArea.visibility = View.VISIBLE
        } else {
            errorAlert.visibility = View.INVISIBLE
            errorAlert.text = ""
            errorAlertArea.visibility = View.INVISIBLE
        }
    }

    /**
     * The views are looked up before the isAdded check, so rootView must already be assigned.
     * LOGGING shows the pause icon and label, PAUSE shows the resume icon and label, and both show
     * the end button and its text. Every other state shows the start icon and hides the end
     * controls while keeping their space. The elapsed time and the error banner are refreshed at
     * the end.
     */
    fun updateControls() {
        val startButton = rootView.findViewById<ImageButton>(R.id.btn_log_record)
        val endButton = rootView.findViewById<ImageButton>(R.id.btn_log_record_end)
        val mapButton = rootView.findViewById<ImageButton>(R.id.btn_map)
        val startText = rootView.findViewById<TextView>(R.id.text_log_record)
        val timeText = rootView.findViewById<TextView>(R.id.count_time)
        val endText = rootView.findViewById<TextView>(R.id.text_log_record_end)

        if (!isAdded || this.context == null) {
            return
        }

        val app = this.context!!.applicationContext as MyApplication
        val myApplication = app
        when (val status = myApplication.connectionState) {
            AppMode.LOGGING, AppMode.PAUSE -> {
                val startIcon = if (status == AppMode.PAUSE)
                    BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordResume)
                    else BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordPause)
                val endIcon = BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordEnd)
                val mapIcon = BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordMapBackButton)
                startButton.setImageDrawable(ResourcesCompat.getDrawable(this.context!!.resources, startIcon, null))
                endButton.setImageDrawable(ResourcesCompat.getDrawable(this.context!!.resources, endIcon, null))
                mapButton.setImageDrawable(ResourcesCompat.getDrawable(this.context!!.resources, mapIcon, null))
                endButton.visibility = View.VISIBLE
                endText.visibility = View.VISIBLE
                if (status == AppMode.LOGGING) {
                    timeText.setTextColor(BrandUtils.resolveColor(this.context!!, R.attr.fontColorLogRecordMapLogging))
                    startText.setText(R.string.logging_label_logging_pause)
                    val toolbar = activity!!.supportFragmentManager
                        .findFragmentById(R.id.ev_hev_toolbar_fragment)
                    if (toolbar is ToolbarFragment) {
                        val toolbarFragment = toolbar as ToolbarFragment?
                        toolbarFragment!!.applyToolbarState(R.string.toolber_title_logging)
                    }
                } else {
                    timeText.setTextColor(BrandUtils.resolveColor(this.context!!, R.attr.fontColorLogRecordPauseMap))
                    startText.setText(R.string.logging_label_logging_resume)
                    val toolbar = activity!!.supportFragmentManager
                        .findFragmentById(R.id.ev_hev_toolbar_fragment)
                    if (toolbar is ToolbarFragment) {
                        val toolbarFragment = toolbar as ToolbarFragment?
                        toolbarFragment!!.applyToolbarState(R.string.toolber_title_logging_paused)
                    }
                }
            }

            else -> {
                val startIcon = BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordStart)
                val endIcon = BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordEnd)
                val mapIcon = BrandUtils.resolveResourceId(this.context!!, R.attr.icLogRecordMapBackButton)
                startButton.setImageDrawable(ResourcesCompat.getDrawable(this.context!!.resources, startIcon, null))
                endButton.setImageDrawable(ResourcesCompat.getDrawable(this.context!!.resources, endIcon, null))
                mapButton.setImageDrawable(ResourcesCompat.getDrawable(this.context!!.resources, mapIcon, null))
                endButton.visibility = View.INVISIBLE
                endText.visibility = View.INVISIBLE
                timeText.setTextColor(BrandUtils.resolveColor(this.context!!, R.attr.fontColorLogRecordPauseMap))
                startText.setText(R.string.logging_label_start_record)
                val toolbar = activity!!.supportFragmentManager
                    .findFragmentById(R.id.ev_hev_toolbar_fragment)
                if (toolbar is ToolbarFragment) {
                    val toolbarFragment = toolbar as ToolbarFragment?
                    toolbarFragment!!.applyToolbarState(R.string.toolber_title_logging_start)
                }
            }
        }

        updateElapsedTime()
        updateErrorAlert()
    }

    /**
     * The handler and the runnable are created on the first call only; each call posts the same
     * runnable immediately.
     */
    fun startTimer() {
        loggingStarted = false
        if (mainHandler == null) {
            mainHandler = Handler()
        }
        if (timerRunnable == null) {
            timerRunnable = RecordMapRunnable(this, 2)
        }
        mainHandler!!.post(timerRunnable!!)
    }

    /**
     * Adds up the active intervals of the latest log: start to pause[0], then resume[0] to
     * pause[1], and so on, plus the time from the last open start to now. Example: start 10:00,
     * pause 10:20, resume 10:30, now 10:45 gives 20 + 15 = 35 minutes, shown as "00:35:00". When a
     * pause has no matching resume, startTime stays null and no open interval is added. When there
     * is no log, the display is "00:00:00".
     */
    fun updateElapsedTime() {
        if (!isAdded) {
            return
        }
        val repo = RidingLogRepository()
        val log: UserRenbeRia? =
            repo.getLatestLog(this.context)
        var totalMillis = 0L

        if (log != null) {
            var startTime: Date? = log.start_datetime
            val pauseTimes = log.pause_time
            val resumeTimes = log.resume_time

            if (pauseTimes != null) {
                for (i in pauseTimes.indices) {
                    val pauseDate = DateUtils.parse(pauseTimes[i]).time
                    totalMillis += pauseDate - startTime!!.time
                    startTime = null

                    if (resumeTimes == null || i >= resumeTimes.size) {
                        break
                    }
                    startTime = DateUtils.parse(resumeTimes[i])
                }
            }
            if (startTime != null) {
                val end = Date()
                totalMillis += end.time - startTime.time
            }
        }

        // Example: 3,725,000 ms gives 3725000 / 3600000 = 1 hour, (3725000 % 3600000) / 60000 = 2
        // minutes and 3725 % 60 = 5 seconds, so "01:02:05".
        val hours = totalMillis.toInt() / 3600000
        val minutes = (totalMillis % 3600000L).toInt() / 60000
        val seconds = (totalMillis / 1000L).toInt() % 60

        val timeStr = StringBuilder()
            .append(String.format(Locale.getDefault(), "%02d", hours))
            .append(":")
            .append(String.format(Locale.getDefault(), "%02d", minutes))
            .append(":")
            .append(String.format(Locale.getDefault(), "%02d", seconds))
            .toString()
        val startText = rootView.findViewById<TextView>(R.id.count_time)
        startText.text = timeStr
        // The repository is closed only after the display has been updated, on this normal path.
        repo.close()
    }

    /**
     * Picks a raw distance value together with its unit index, saves it to OdometerPreferences and
     * returns it in the km_h unit. For "engine_ble5" it uses rideRecord.heartRate when that is
     * present and below 1048575; otherwise, and for any other typeFlg without recentVehicleInfo,
     * it falls back to getOdometerMeters. swingArmMode has to be a valid index into
     * SpeedUnit.values(), or the lookup throws.
     */
    fun calculateDistance(typeFlg: String): Int {
        val logValue: Int
        val app = this.context!!.applicationContext as MyApplication
        val notConnecting = app.networkState == NetworkState.NETWORK_DISCONNECT
        val bluetoothClient = app.ble5ValueHolder

        // The unit index is 0 when offline, when there is no connection info, or when the stored
        // value (already in km) is used below. It is used directly as an index into
        // SpeedUnit.values().
        var deviceType = if (notConnecting) 0 else {
            val connection = app.generalSettings
            if (connection != null) connection.swingArmMode else 0
        }

        if ("engine_ble5" == typeFlg) {
            val device = bluetoothClient.rideRecord
            logValue = if (device == null || device.heartRate == null) {
                // getOdometerMeters already returns its value in km_h units, so the unit index is
                // reset to 0 alongside it.
                getOdometerMeters().also { deviceType = 0 }
            } else if (device.heartRate!! < 1048575) {
                bluetoothClient.rideRecord!!.heartRate!!
            } else {
                getOdometerMeters().also { deviceType = 0 }
            }
        } else {
            val meterInfo = app.recentVehicleInfo
            logValue = if (meterInfo != null) meterInfo.odometer else getOdometerMeters().also { deviceType = 0 }
        }

        val kmH = SpeedUnit.km_h
        // When the unit already equals km_h, the raw value and its own unit index are saved
        // unchanged. Otherwise the value is converted, rounded to a whole number, and saved with
        // unit index 0.
        if (kmH == SpeedUnit.values()[deviceType]) {
            OdometerPreferences.saveOdometer(logValue)
            OdometerPreferences.saveVehicleInfo(app.recentVehicleInfo)
            OdometerPreferences.saveDistanceUnit(deviceType)
            return logValue
        }
        val converted = UnitUtils.convertSpeed(logValue, SpeedUnit.values()[deviceType], kmH).toFloat()
        OdometerPreferences.saveOdometer(UnitUtils.roundTo(converted, 0).toInt())
        OdometerPreferences.saveVehicleInfo(app.recentVehicleInfo)
        OdometerPreferences.saveDistanceUnit(0)
        return UnitUtils.roundTo(converted, 0).toInt()
    }

    /**
     * Marks the screen visible and enables the back callback, which therefore has to be created by
     * onResume before this runs. It then sends "start" now or defers it, and runs the log capacity
     * check. The start marker goes at the last known location; if none is known, a location is
     * requested through CurrentLocationCallback with index 2. Nothing location-related happens
     * when c_2.d returns false.
     */
    fun resumeLocationTracking() {
        val app = this.context!!.applicationContext as MyApplication
        app.onLocationScreenResumed()
        app.isLocationScreenVisible = true
        backPressCallback!!.isEnabled = true
        if (resumed) {
            sendProgressStatus("start")
        } else {
            pendingStatus = "start"
        }
        RenbeRiaController.checkLogCapacity(this)

        if (!com.google.android.material.datepicker.c_2.d(
                this.context!!,
                PermissionUtils.getLocationPermissions(
                    this.context!!,
                )
            )
        ) return
        val app2 = MyApplication.instance
        val location = app2.lastLocation
        if (location != null) {
            val point = LatLng(location.latitude, location.longitude)
            this.drawStartMarker(point)
            return
        }
        val request = CurrentLocationCallback(this, 2)
        app2.requestLocation(request, com.newrelic.agent.android.a_2(6))
    }

    fun refreshBluetoothIcon() {
        LogInstrumentation.d(tag, "Bluetooth Icon Refresh")

        val app = context!!.applicationContext as MyApplication

        val notConnectedLayout = rootView.findViewById<ConstraintLayout>(R.id.not_connected_layout)
        val connectedLayout = rootView.findViewById<ConstraintLayout>(R.id.connected_layout)

        // Exactly one of the two layouts is visible, chosen by isBleConnected; the other is GONE.
        if (!app.isBleConnected) {
            notConnectedLayout.visibility = View.VISIBLE
            connectedLayout.visibility = View.GONE
        } else {
            notConnectedLayout.visibility = View.GONE
            connectedLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Removes each drawn segment from the map and then empties the three lists; the start and
     * current markers stay on the map. If a removal throws, the exception stops the loop before
     * the lists are cleared.
     */
    fun clearRoute() {
        for (polyline in polylines) {
            try {
                polyline.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        markers.clear()
        latLngs.clear()
        polylines.clear()
    }

    /**
     * Centres the camera on the last known location at zoom 14 without animation. If no location
     * is known, it requests one through CurrentLocationCallback with index 1 instead.
     */
    fun moveCameraToCurrentLocation() {
        if (!com.google.android.material.datepicker.c_2.d(
                this.context!!,
                PermissionUtils.getLocationPermissions(
                    this.context!!,
                )
            )
        ) return
        val app2 = MyApplication.instance
        val location = app2.lastLocation
        if (location != null) {
            val point = LatLng(location.latitude, location.longitude)
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14.0f))
            LogInstrumentation.d(tag, "カメラを現在地に移動")
        } else {
            val request = CurrentLocationCallback(this, 1)
            app2.requestLocation(request, com.newrelic.agent.android.a_2(6))
        }
    }

    companion object {
        @JvmStatic
        fun onLogStopped(fragment: LogRecordMapControlFragment) {
            fragment.backPressCallback!!.isEnabled = false
            if (fragment.resumed) {
                sendProgressStatus("stop")
                return
            }
            fragment.pendingStatus = "stop"
        }

        @JvmStatic
        fun onLogStarted(fragment: LogRecordMapControlFragment) {
            fragment.backPressCallback!!.isEnabled = true
            if (fragment.resumed) {
                sendProgressStatus("start")
            } else {
                fragment.pendingStatus = "start"
            }
            val handler = Handler(Looper.getMainLooper())
            // The RecordMapRunnable is posted to the main looper 1.5 s after logging
            // starts.
            handler.postDelayed(RecordMapRunnable(fragment, 0), 1500L)
        }

        @JvmStatic
        fun createBitmapDescriptor(context: Context, resId: Int): BitmapDescriptor {
            val drawable = ContextCompat.getDrawable(context, resId)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            drawable.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        @JvmStatic
        fun getOdometerMeters(): Int {
            val odoInt = OdometerPreferences.getPreferences().getInt("CurrentOdometer", 0)
            val distanceUnit = OdometerPreferences.getPreferences().getInt("DistanceUnit", 0)
            return UnitUtils.roundTo(
                UnitUtils.convertSpeed(odoInt, SpeedUnit.values()[distanceUnit], SpeedUnit.km_h).toFloat(), 0
            ).toInt()
        }

        @JvmStatic
        fun sendProgressStatus(status: String) {
            val intent = Intent("PROGRESS_INDICATOR")
            intent.putExtra("status", status)
            LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(intent)
        }
    }
}
