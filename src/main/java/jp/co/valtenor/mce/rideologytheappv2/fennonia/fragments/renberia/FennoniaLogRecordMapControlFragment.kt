/*
 * Runs the riding-log recording screen: a map of the recorded route, record, pause and finish
 * controls, an elapsed-time counter and a connection-state icon, all taken from the application's
 * connectionState and Realm data. onCreateView inflates the views and registers the location
 * receiver. onResume registers the icon, voice-log and battery receivers and a back-press
 * callback, restarts the timer while logging, and refreshes the controls; onPause removes most of
 * these again. The map arrives later through onMapReady, which requests location permissions; once
 * the map has loaded, drawPolylines reads the stored LocationPoint rows and draws the start marker
 * and the route segments.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.realm.Realm
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappV2.R.id as ViewIds
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit
import java.util.Collections
import java.util.Date
import java.util.Locale
import app.web.ResumeTrackingFragment
import app.callback.TaskRunner
import app.vehicle.RunnableDispatcher
import app.renberia.LocationPoint
import com.google.android.gms.maps.model.BitmapDescriptor
import app.wellenor.MapControlRunnable
import app.wellenor.LocationStateReceiver
import app.wellenor.RecordLocationCallback
import app.wellenor.RecordClickListener
import app.wellenor.NavigateToMapListener
import app.fennonia.handlers.BackPressCallback
import app.bridge.PermissionRequests
import app.support3.TimeFormatter
import app.support3.UnitUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.security.ssl.PermissionRequester
import app.state.AppMode
import com.google.android.gms.maps.GoogleMap
import mapcallbacks.MapCameraListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import queries.RealmQueries
import app.fennonia.listeners.VisibilityAction

/**
 * Implements OnMapReadyCallback so the child map fragment can hand over its GoogleMap, and
 * MapCameraListener, whose drawPolylines is overridden below.
 */
class FennoniaLogRecordMapControlFragment : ResumeTrackingFragment(), OnMapReadyCallback, MapCameraListener {
    @JvmField
    val tag = "FennoniaLogRecordMapControlFragment"
    /**
     * Inflated in onCreateView; every view lookup below goes through it, so none of those methods
     * may run before onCreateView.
     */
    lateinit var rootView: View
    /**
     * Set only in onMapReady; drawStartMarker and drawPolylines read it, so they depend on the map
     * having been delivered first.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Captured in onAttach and never cleared here; most methods dereference it with !!, so they
     * expect the fragment to be attached.
     */
    @JvmField
    var context: Context? = null
    @JvmField
    var extraList = ArrayList<Any>()
    /**
     * Created anew on every onResume for the low-battery, time-limit and Bluetooth-off actions,
     * and unregistered in onPause.
     */
    var batteryReceiver: LocationStateReceiver? = null
    /**
     * Registered for the LocationUpdated local broadcast in onCreateView. Any previous instance is
     * unregistered first, so a recreated view does not leave two receivers; onDestroy unregisters
     * the last one.
     */
    var locationReceiver: LocationStateReceiver? = null
    /**
     * Looked up again in onResume and in refreshLocationAlert, and made visible when the location
     * permissions are not all granted.
     */
    lateinit var locationAlertText: TextView
    @JvmField
    var initialized: Boolean = true
    var hostActivity: FragmentActivity? = null
    /**
     * Queues the location permission requests and receives their results through finishRequest.
     */
    lateinit var permissionHelper: PermissionRequester

    //アプリ再開時に取得されたデータを更新するハンドラとランナブル
    @JvmField
    var handler: Handler? = null
    @JvmField
    var secondaryHandler: Handler? = null
    /**
     * Built once by startTimer with this fragment, so every later start posts this same instance.
     */
    var updateRunnable: MapControlRunnable? = null
    @JvmField
    var mapSettings: TaskRunner? = null
    @JvmField
    var delegate : AlertDialog? = null
    //ポリライン
    var pointList = ArrayList<LatLng>()
    /**
     * Stroke width in screen pixels, given to every segment's PolylineOptions in drawPolylines.
     */
    @JvmField
    val polylineWidth = 15
    //スタートマーカ
    var startMarker: Marker? = null
    //エンドマーカ
    @JvmField
    var endMarker: Marker? = null
    //スタートアイコン
    var startIcon: BitmapDescriptor? = null
    //エンドアイコン
    @JvmField
    var endIcon: BitmapDescriptor? = null
    /**
     * Registered on the context itself, not through LocalBroadcastManager, so onPause also
     * unregisters it from the context.
     */
    var iconRefreshReceiver: LocationStateReceiver? = null
    /**
     * Set to true in onPause while logging, and set back to false by startTimer.
     */
    @JvmField
    var logPaused: Boolean = false
    /**
     * Made visible and clickable only when the application reports isSyncing at the moment the
     * view is created.
     */
    lateinit var navigationButton: ImageView

    // BackPressed Callback
    @JvmField
    var onBackPressedCallback: BackPressCallback? = null

    /**
     * Asks the child SupportMapFragment for its map. onMapReady runs later, so nothing here may
     * touch googleMap. The unchecked cast fails if the layout holds no SupportMapFragment under
     * that id.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val mapFragment = childFragmentManager.findFragmentById(ViewIds.ev_hev_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Stores the context and the host activity before onCreate, so every later callback can use
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        hostActivity = activity
    }

    /**
     * Replaces both lists with new, empty ones each time the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extraList = ArrayList()
        pointList = ArrayList()
    }


    /**
     * Each control gets a RecordClickListener with its own code from the companion, so one
     * listener class tells the buttons apart by that code.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.ev_hev_fragment_log_record_map, container, false)

        // This cast is unchecked and fails if the activity holds no FennoniaFooterFragment under
        // that id, whereas the toolbar lookup below is checked with is.
        val footerFragment = activity!!.supportFragmentManager.findFragmentById(R.id.ev_hev_footer_fragment) as FennoniaFooterFragment
        footerFragment.setFooterVisible(true)
        // updateButtons reads views through rootView, so it must come after the inflate above.
        updateButtons()

        //ヘッダー部分の表示
        // Toolbar タイトルの反映
        val fragment = activity!!.supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (fragment is FennoniaToolbarFragment) fragment.setToolbarTitle(R.string.toolbar_title_riding_log_record_start)

        val logRecordButton = rootView.findViewById<TextView>(R.id.log_record_btn)
        val fennoniaFinishIcon = rootView.findViewById<ImageButton>(R.id.fennonia_finish_icon)
        val fennoniaMapIcon = rootView.findViewById<ImageButton>(R.id.fennonia_map_icon)
        val currentLocateButton = rootView.findViewById<ImageView>(R.id.currentLocateButton)

        logRecordButton.setOnClickListener(RecordClickListener(this, RECORD_CLICK_BUTTON))
        fennoniaFinishIcon.setOnClickListener(RecordClickListener(this, RECORD_CLICK_stop))
        fennoniaMapIcon.setOnClickListener(RecordClickListener(this, RECORD_CLICK_MAP))
        currentLocateButton.setOnClickListener(RecordClickListener(this, RECORD_CLICK_LOCATE))
        navigationButton = rootView.findViewById(ViewIds.fennonia_navigation_btn);
        navigationButton.setOnClickListener(NavigateToMapListener(this))
        val currentApp =
            MyApplication.instance
        // MyApplication.instance is forced non-null here; isSyncing is read only once, when the
        // view is created.
        if (currentApp!!.isSyncing) {
            navigationButton.setVisibility(View.VISIBLE);
            navigationButton.setClickable(true);
        } else {
            navigationButton.setVisibility(View.GONE);
            navigationButton.setClickable(false);
        }
        //　licenseの更新
        ActivationStatusDialog.updateLicense(VisibilityAction(this, currentApp, 3))

        //位置情報の取得
        if (locationReceiver != null) LocalBroadcastManager.getInstance(context!!).unregisterReceiver(locationReceiver!!)
        locationReceiver = LocationStateReceiver(this, LOG_RECORD_ACTION_GET_LOCATION)
        // The receiver is built with LOG_RECORD_ACTION_GET_LOCATION, the code that sets it apart
        // from the other LocationStateReceiver instances in this class.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(locationReceiver!!, IntentFilter("LocationUpdated"))
        // refresh Bluetooth Icon
        refreshBluetoothIcon()
        return rootView
    }

    /**
     * Only the location receiver is released here because it is registered in onCreateView rather
     * than in onResume. An IllegalArgumentException from the unregister call is caught and
     * printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (locationReceiver != null) LocalBroadcastManager.getInstance(context!!).unregisterReceiver(locationReceiver!!)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes onResume: the voice, battery and icon receivers and the back-press callback
     * registered there are removed here. Each removal has its own try, so a failure in one does
     * not skip the rest. While logging, it also sets logPaused.
     */
    override fun onPause() {
        super.onPause()

        val appRef = context!!.getApplicationContext() as MyApplication

        val state = appRef.connectionState
        when (state) {
            AppMode.LOGGING -> {
                logPaused = true
            }
            else -> {

            }
        }

        // 音声指示ログリスナの削除
        if (null != voiceLogReceiver) {
            try {
                LocalBroadcastManager.getInstance(context!!).unregisterReceiver(voiceLogReceiver!!)
            } catch(e:Exception){
                e.printStackTrace()
            }
        }
        if (null != batteryReceiver) {
            try {
                LocalBroadcastManager.getInstance(context!!).unregisterReceiver(batteryReceiver!!)
            } catch(e:Exception){
                e.printStackTrace()
            }
        }
        if (null != iconRefreshReceiver) {
            try {
                // iconRefreshReceiver was registered on the context, so it must be removed from
                // the context and not from LocalBroadcastManager.
                context!!.unregisterReceiver(iconRefreshReceiver)
            } catch(e:Exception){
                e.printStackTrace()
            }
        }
        if (null != onBackPressedCallback) {
            try {
                onBackPressedCallback!!.remove()
            } catch(e: Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Only the permission names are passed on to finishRequest; requestCode and grantResults are
     * not forwarded.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (::permissionHelper.isInitialized) {
            permissionHelper.finishRequest(permissions)
        }
    }

    /**
     * Holds a progress status that requestStop could not send while the fragment was not resumed.
     * An empty string means nothing is pending.
     */
    @JvmField
    var pendingAction = ""
    /**
     * Re-registers the receivers and the back-press callback that onPause removed, so these exist
     * only while the fragment is resumed. It also restarts the timer while logging, checks
     * location access, refreshes the buttons and the icon, and then sends any pending status.
     */
    override fun onResume() {
        super.onResume()

        // The receiver object is created once, registered on every onResume and unregistered in onPause.
        if(iconRefreshReceiver == null) iconRefreshReceiver = LocationStateReceiver(this, RECORD_RESUME_ACTION_UPDATE_BT_STATE)
        val filter = IntentFilter()
        filter.addAction("ACTION_REFRESH_STATE_ICON")
        // From Android 13 registerReceiver takes an export flag, and here the receiver is marked not
        // exported. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context!!.registerReceiver(iconRefreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context!!.registerReceiver(iconRefreshReceiver, filter)
        }

        // updateButtons near the end of onResume sets the toolbar title again from the current
        // state. This title therefore stays only when the state is neither PAUSE nor LOGGING.
        val fragment = activity!!.supportFragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (fragment is FennoniaToolbarFragment) fragment.setToolbarTitle(R.string.toolber_title_logging_start)

        val appRef = context!!.getApplicationContext() as MyApplication
        val state = appRef.connectionState
        when (state) {
            AppMode.LOGGING -> {
                // The timer restarts only in LOGGING. In other states the counter is refreshed
                // only once, by updateButtons below.
                startTimer()
            }
            else -> {

            }
        }
        // 音声指示ログ時用のBroadcastRegister
        voiceLogReceiver = LocationStateReceiver(this, RECORD_LOG_ACTION_VOICE)
        // Both the conversation and the voice-assist log control actions go to one receiver, and a
        // fresh instance of it is registered on every resume.
        val filter1 = IntentFilter()
        filter1.addAction("CONVERSATION_LOG_CONTROL")
        filter1.addAction("VOICE_ASSIST_LOG_CONTROL")
        LocalBroadcastManager.getInstance(context!!).registerReceiver(voiceLogReceiver!!, filter1)

        // 低電圧用のBroadcastReceiver
        batteryReceiver = LocationStateReceiver(this, RECORD_LOG_ACTION_CONTROL)
        // Added on every resume and removed in onPause; requestStop disables it before a stop is
        // sent.
        onBackPressedCallback = BackPressCallback(2, false)
        activity!!.onBackPressedDispatcher.addCallback(onBackPressedCallback!!)
        val filter2 = IntentFilter()
        filter2.addAction("LOW_BATTERY_LOG_STOP")
        filter2.addAction("LOW_BATTERY_CHANGED")
        filter2.addAction("REACH_LOG_TIME_LIMIT")
        filter2.addAction("BLUETOOTH_ADAPTER_OFF")
        LocalBroadcastManager.getInstance(context!!).registerReceiver(batteryReceiver!!, filter2)

        locationAlertText = rootView.findViewById(R.id.location_alert)

        // Without all location permissions, only the alert is shown and no updates are requested.
        // Otherwise updates are requested at balanced power priority through a
        // RecordLocationCallback given code 1, where refreshLocationAlert passes 0.
        if(!PermissionRequester.hasAllPermissions(context,PermissionRequests.locationRequests(context))){
            locationAlertText.setVisibility(View.VISIBLE)
        }else{
            val request = LocationRequest.create()
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            val client  = LocationServices.getFusedLocationProviderClient(context!!)
            // A null looper makes the fused client deliver callbacks on the calling thread's
            // looper.
            client.requestLocationUpdates(request, RecordLocationCallback(this, client, 1), null)
        }

        updateButtons()

        val appMode = context!!.getApplicationContext() as MyApplication
        val btn_off = rootView.findViewById<ImageView>(R.id.not_connect_btn)
        val txt_off= rootView.findViewById<TextView>(R.id.not_connect_bike)
        val btn_on = rootView.findViewById<ImageView>(R.id.connect_btn)
        val txt_on= rootView.findViewById<TextView>(R.id.connect_bike)
        // When stateIconVisible is false, the not-connected icon and label are shown and the
        // connected pair is hidden; when it is true, the opposite.
        if (appMode.stateIconVisible == false) {
            btn_off.setVisibility(View.VISIBLE)
            txt_off.setVisibility(View.VISIBLE)
            btn_on.setVisibility(View.GONE)
            txt_on.setVisibility(View.GONE)
        } else {
            btn_off.setVisibility(View.GONE)
            txt_off.setVisibility(View.GONE)
            btn_on.setVisibility(View.VISIBLE)
            txt_on.setVisibility(View.VISIBLE)
        }
        // refresh Bluetooth Icon
        refreshBluetoothIcon()
        // The status goes out through the companion's broadcast and is then reset to empty, so it
        // is sent only once.
        if (pendingAction != "") {
            sendProgressStatus(pendingAction)
            pendingAction = ""
        }
    }

    /**
     * Maps connectionState to one of three control layouts. PAUSE shows resume, LOGGING shows
     * pause with purple time text, and any other state shows start with the finish controls
     * invisible. For example, in LOGGING the record icon becomes fennonia_btn_log_stop and its
     * label logging_label_logging_pause. The method ends by recomputing the elapsed time, so each
     * button refresh also refreshes the counter.
     */
    fun updateButtons(){
        // The views are looked up before the isAdded check, so rootView must already be inflated
        // even when the method then returns early.
        val logRecordIcon = rootView.findViewById<ImageView>(ViewIds.fennonia_logRecord_icon)
        val fennoniaFinishIcon = rootView.findViewById<ImageButton>(ViewIds.fennonia_finish_icon)
        val fennoniaMapIcon = rootView.findViewById<ImageView>(ViewIds.fennonia_map_icon)
        val logRecordBtn = rootView.findViewById<TextView>(ViewIds.logrecord_btn_text)
        val logRecordTime = rootView.findViewById<TextView>(ViewIds.count_time)
        val finishBtn = rootView.findViewById<TextView>(ViewIds.finish_btn_text)

        if(!isAdded) return //fragmentが登録されていない場合処理無視
        if(context == null) return
        val ctx = context!!
        val appRef = ctx.getApplicationContext() as MyApplication
        val state = appRef.connectionState

        var logBtnResource = 0
        var logBtnStrings = 0
        var toolbarStrings = 0
        // The toolbar title is changed only when this lookup finds a FennoniaToolbarFragment.
        val fragmentLoaber = activity!!.supportFragmentManager.findFragmentById(ViewIds.ev_hev_toolbar_fragment)

        when (state) {
            AppMode.PAUSE -> {
                logBtnStrings = R.string.logging_label_logging_resume
                logBtnResource = R.drawable.fennonia_btn_log_resume
                toolbarStrings = R.string.toolber_title_logging_paused
                fennoniaFinishIcon.setVisibility(View.VISIBLE)
                finishBtn.setVisibility(View.VISIBLE)
                logRecordTime.setTextColor(requireContext().getColor(R.color.fennoniaLogRecoedTextDefault))
            }
            AppMode.LOGGING -> {
                logBtnStrings = R.string.logging_label_logging_pause
                logBtnResource = R.drawable.fennonia_btn_log_stop
                toolbarStrings = R.string.toolber_title_logging
                fennoniaFinishIcon.setVisibility(View.VISIBLE)
                finishBtn.setVisibility(View.VISIBLE)
                logRecordTime.setTextColor(requireContext().getColor(R.color.fennoniaPurpleText))
            }
            else -> {
                logBtnStrings = R.string.logging_label_start_record
                logBtnResource = R.drawable.fennonia_btn_log_start
                toolbarStrings = R.string.toolber_title_logging_start
                // INVISIBLE rather than GONE keeps the finish controls' space in the layout.
                fennoniaFinishIcon.setVisibility(View.INVISIBLE)
                finishBtn.setVisibility(View.INVISIBLE)
                logRecordTime.setTextColor(requireContext().getColor(R.color.fennoniaLogRecoedTextDefault))
            }
        }

        // The finish and map icons get the same drawables in every state; only the record icon and
        // its label depend on the state.
        logRecordIcon.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), logBtnResource,null))
        fennoniaFinishIcon.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.ev_hev_logging_end_btn,null))
        fennoniaMapIcon.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.ev_hev_logging_map_back_btn,null))
        logRecordBtn.setText(logBtnStrings)
        if (fragmentLoaber is FennoniaToolbarFragment) fragmentLoaber.setToolbarTitle(toolbarStrings)

        updateCountTime()
    }


    /**
     * Builds the start icon once and adds the marker only if none exists yet, so repeated calls
     * keep the first position. The anchor 0.5, 0.5 centres the icon on the point, and flat draws
     * it against the map surface.
     */
    fun drawStartMarker(currentLatLng: LatLng) {
        LogInstrumentation.d("FennoNiaLogRecordControl", "drawStartPositionMarker")
        // startMarker の初期化
        if (startIcon == null) {
            startIcon = bitmapDescriptorFromResource(context!!, R.drawable.fennonia_map_start)
        }
        if (startMarker == null) {
            LogInstrumentation.d("FennoNiaLogRecordControl", "StartMarker")
            val options = MarkerOptions()
            options.position(currentLatLng)
            options.flat(true)
            options.anchor(0.5F, 0.5F)
            options.icon(startIcon)
            startMarker = googleMap.addMarker(options)
        }
    }

    /**
     * Reads recentServiceData.totalTime as btDist and swingArmMode as an index into SpeedUnit;
     * either defaults to 0 when missing. If that unit is km_h, the value is returned truncated to
     * Int. Otherwise it goes through UnitUtils.convertSpeed between the selected unit and km_h and
     * is rounded to zero decimals. An index outside SpeedUnit.values() throws.
     */
    fun getDisplayedDistance(): Int {
        var res = 0
        val appRef = context!!.applicationContext as MyApplication
        val sav = appRef.generalSettings?.swingArmMode ?: 0
        val btDist = appRef.recentServiceData?.totalTime ?: 0
        res = btDist.toInt()
        if (SpeedUnit.km_h != SpeedUnit.values()[sav]) {
            res = UnitUtils.roundTo(UnitUtils.convertSpeed(btDist, SpeedUnit.values()[sav], SpeedUnit.km_h).toFloat(), 0).toInt()
        }
        return res
    }

    /**
     * Toggles the connected and not-connected icon and label pairs from stateIconVisible, so
     * exactly one pair is visible afterwards.
     */
    fun refreshBluetoothIcon() {
        LogInstrumentation.d("FennoNiaLogRecordControl", "Bluetooth Icon Refresh")
        val appRef = context!!.getApplicationContext() as MyApplication
        val btn_off = rootView.findViewById<ImageView>(R.id.not_connect_btn)
        val txt_off= rootView.findViewById<TextView>(R.id.not_connect_bike)
        val btn_on = rootView.findViewById<ImageView>(R.id.connect_btn)
        val txt_on= rootView.findViewById<TextView>(R.id.connect_bike)
        if (appRef.stateIconVisible == false) {
            btn_off.setVisibility(View.VISIBLE)
            txt_off.setVisibility(View.VISIBLE)
            btn_on.setVisibility(View.GONE)
            txt_on.setVisibility(View.GONE)
        } else {
            btn_off.setVisibility(View.GONE)
            txt_off.setVisibility(View.GONE)
            btn_on.setVisibility(View.VISIBLE)
            txt_on.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Repeats the permission check from onResume but passes code 0 to RecordLocationCallback
     * instead of 1.
     */
    fun refreshLocationAlert(){
        locationAlertText = rootView.findViewById(R.id.location_alert)

        if(!PermissionRequester.hasAllPermissions(context,PermissionRequests.locationRequests(context))){
            locationAlertText.setVisibility(View.VISIBLE)
        }else{
            val request = LocationRequest.create()
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            val client  = LocationServices.getFusedLocationProviderClient(context!!)
            client.requestLocationUpdates(request, RecordLocationCallback(this, client, 0), null)
        }
    }

    /**
     * Reuses the existing handler and runnable when present, so repeated starts post the same
     * MapControlRunnable. Each call posts it once more and does not remove an earlier post.
     */
    fun startTimer() {
        logPaused = false
        val s = handler ?: Handler().also { handler = it }
        val t = updateRunnable ?: MapControlRunnable(this, 0).also { updateRunnable = it }
        s.post(t)
    }

    /**
     * 再開後、一時停止した回数分一時停止からの時間を足し合わせて計算する
     */
    fun updateCountTime(){

        // Elapsed time is the sum of the running intervals: start to the first pause, each resume
        // i to pause i+1, and the last resume to now when no pause follows it. Example: start
        // 10:00, pause 10:05, resume 10:10, now 10:12 gives 5 + 2 minutes, shown as 00:07:00.
        if (!isAdded) return
        // A default Realm instance is opened on each call and closed at the end. The temporary log
        // is the UserRenbeRia whose data_label equals the recording-temporary-log-name string; if
        // there is none, the time stays 0 and 00:00:00 is shown.
        val realm = Realm.getDefaultInstance()
        val tmpLog = realm.where(UserRenbeRia::class.java)
                .equalTo("data_label", context!!.getString(R.string.recording_temporary_log_name)).findFirst()
        var tmpTime:Long = 0
        if (tmpLog != null){
            var startTime: Date? = tmpLog.start_datetime
            val pauseList = tmpLog.pause_time
            val resumeList = tmpLog.resume_time
            if(pauseList != null){
                for (i in pauseList.indices){
                    val pause = TimeFormatter.parse(pauseList[i])
                    // At i = 0 this needs start_datetime to be set. After that, startTime comes
                    // from the matching resume, and the loop breaks when a pause has no resume, so
                    // later pauses always find it set.
                    tmpTime += (pause.time - startTime!!.time)
                    startTime = null
                    if(resumeList != null){
                        if(i < resumeList.size) {
                            startTime = TimeFormatter.parse(resumeList[i])
                        }
                        else{break}
                    }else break
                }
            }
            // A non-null startTime here means the log has been running since its last start or
            // resume, so the time up to now is added. After a final pause with no resume it is
            // null and nothing is added.
            if(startTime != null){
                tmpTime += Date().time - startTime.time
            }
        }
        // Example: 3,725,000 ms gives hours 1, minutes 125,000 / 60,000 = 2 and seconds 3,725 % 60
        // = 5, shown as 01:02:05.
        val hours = tmpTime.toInt() / 3600000
        val minutes = (tmpTime % 3600000L).toInt() / 60000
        val seconds = (tmpTime / 1000L).toInt() % 60
        val time =String.format(Locale.getDefault(), "%02d", hours) +
        ":" + String.format(Locale.getDefault(), "%02d", minutes) +
            ":" + String.format(Locale.getDefault(), "%02d", seconds)
        // The same count_time view that updateButtons colours by state.
        val logTime = rootView.findViewById<TextView>(ViewIds.count_time)
        logTime.text = time
        realm.close()
    }

    /**
     * Stores the map, queues the location permission requests and runs them with a
     * RunnableDispatcher that holds this fragment and the map. It then consumes touches that reach
     * the root view and turns off the zoom controls, the map toolbar, rotation and tilt. It
     * enables the my-location layer only when the permissions are already granted, and defers
     * drawing the route until the map has loaded.
     */
    override fun onMapReady(map: GoogleMap) {

        googleMap = map
        // permissionHelper is created here; onRequestPermissionsResult skips a result that
        // arrives before onMapReady.
        permissionHelper = PermissionRequester(this, 2)
        permissionHelper.enqueueRequests(PermissionRequests.locationRequests(context))
        permissionHelper.requestAll(RunnableDispatcher(15, this, map))

        rootView.setOnTouchListener { _, _ ->
            true
        }
        googleMap.getUiSettings().setZoomControlsEnabled(false)
        googleMap.getUiSettings().setMapToolbarEnabled(false)
        // UI設定のデリゲートへ false を直接送信する
        val uiSetting = googleMap.getUiSettings()
        // A RemoteException from the map delegate is rethrown as the unchecked
        // RuntimeRemoteException.
        try {
            uiSetting.setRotateGesturesEnabled(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val uiSetting2 = googleMap.getUiSettings()
        try {
            uiSetting2.setTiltGesturesEnabled(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
            // setMyLocationEnabled throws a SecurityException without location permission, which
            // is why it sits behind this check.
            googleMap.setMyLocationEnabled(true)
        }
        // このFragmentをリスナーとしてマップのデリゲートへ登録する
        // The fragment's drawPolylines runs once the map has loaded (the delegate's listener
        // registration and registerListener in the code both hand over this one callback).
        try {
            map.setOnMapLoadedCallback(this::drawPolylines)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

    }

    /**
     * Loads every LocationPoint in query order, appends each one to the field pointList, and
     * places the start marker at the first point. It then draws one two-point geodesic polyline
     * per consecutive pair; starting from an empty field, 4 points give 3 segments. An empty
     * result draws nothing, and a single point gives only the marker.
     */
    override fun drawPolylines(){
        val realm = Realm.getDefaultInstance()
        // This local pointList shadows the field, which is reached as this.pointList below.
        val pointList = realm.where(LocationPoint::class.java)
                .findAll()
        if(pointList.size > 0){
            for(i in 0 until pointList.size){
                var latLng = LatLng(pointList[i].latitude,pointList[i].longitude)

                this.pointList.add(latLng)
                if(i == 0){
                    drawStartMarker(latLng)
                }
            }
            // The segments are built from the field, which is only appended to and never cleared
            // here, so any points already in it are joined as well.
            if(this.pointList.size > 1) {
                for (i in 1 until this.pointList.size) {
                    val lngs = arrayOf(this.pointList[i - 1], this.pointList[i])
                    val options = PolylineOptions()
                    options.add(*lngs)
                    options.width(polylineWidth.toFloat())
                    options.color(Color.parseColor("#4B73E2"))
                    options.geodesic(true)
                    googleMap.addPolyline(options)
                }
            }
        }
        // The points were copied into LatLng values above, so they stay usable after the Realm
        // instance is closed.
        realm.close()
        LogInstrumentation.d("FennoNiaLogRecordControl","\u30de\u30c3\u30d7\u63cf\u753b\u5b8c\u4e86")
    }

    companion object {
        /**
         * Turns a drawable resource into a marker icon by drawing it at its intrinsic size onto an
         * ARGB_8888 bitmap. The context and the drawable are forced non-null, and createBitmap
         * rejects a width or height of zero or less, so the drawable must have a positive
         * intrinsic size.
         */
        @JvmStatic
        fun bitmapDescriptorFromResource(
                context: Context?,
                id: Int
        ): BitmapDescriptor? {
            val drawable: Drawable? = ContextCompat.getDrawable(context!!, id)!!
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            val bitmap =
                    Bitmap.createBitmap(
                            drawable!!.intrinsicWidth,
                            drawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                    )

            val canvas = Canvas(bitmap)
            drawable.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Codes given to LocationStateReceiver instances: 1 for the battery receiver, 2 for the
         * voice receiver, 0 for the location receiver, and 3 (below) for the icon refresh
         * receiver.
         */
        private const val RECORD_LOG_ACTION_CONTROL = 1
        private const val RECORD_LOG_ACTION_VOICE = 2
        private const val LOG_RECORD_ACTION_GET_LOCATION = 0

        /**
         * Codes given to RecordClickListener, one for each control wired in onCreateView.
         */
        private const val RECORD_CLICK_BUTTON = 0
        private const val RECORD_CLICK_LOCATE = 1
        private const val RECORD_CLICK_stop = 2
        private const val RECORD_CLICK_MAP = 3

        private const val RECORD_RESUME_ACTION_UPDATE_BT_STATE = 3

        /**
         * Broadcasts PROGRESS_INDICATOR locally, with the status under the key status, through the
         * application instance, so it needs no fragment or view.
         */
        @JvmStatic
        fun sendProgressStatus(status: String) {
            val intent = RealmQueries.createIntent("PROGRESS_INDICATOR", "status",status)
            LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(intent)
        }

        /**
         * Disables the back-press callback first. Then it sends stop at once if instance.resumed
         * is true, or stores it in pendingAction for onResume to send. The callback is forced
         * non-null, so onResume must have run at least once before this call.
         */
        @JvmStatic
        fun requestStop(instance: FennoniaLogRecordMapControlFragment) {
            // disable onBackPressedCallback
            instance.onBackPressedCallback!!.isEnabled = false
            if (instance.resumed) {
                sendProgressStatus("stop")
            } else {
                instance.pendingAction = "stop"
            }
        }
    }

    /**
     * Declared after the companion but handled like the other receivers: registered in onResume
     * and unregistered in onPause.
     */
    var voiceLogReceiver: LocationStateReceiver? = null


}
