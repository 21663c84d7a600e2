/*
 * A ride-logging control screen: one button starts, pauses or resumes a record, with finish and
 * map icons and a readout of elapsed time and distance. The application's connectionState decides
 * the look: updateControls picks the images, label, text colour and toolbar title, then
 * updateRecordDisplay reads the temporary log from Realm to work out time and distance. onResume
 * registers three LogRecordReceiver instances and a back-press callback, and onPause unregisters
 * them. Commands go out as local PROGRESS_INDICATOR broadcasts; a stop requested while not resumed
 * waits in pendingCommand until the next onResume sends it.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia

import androidx.core.content.res.ResourcesCompat

import android.animation.ObjectAnimator
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import app.security.ssl.PermissionRequester

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import app.fennonia.handlers.BackPressCallback

import io.realm.Realm

import java.util.Date
import java.util.Locale

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit

import app.support3.UnitUtils
import app.support3.TimeFormatter

import app.wellenor.LogRecordReceiver
import app.wellenor.RecordTickRunnable
import app.wellenor.RecordControlClickListener
import app.wellenor.NavigationClickListener

import app.web.ResumeTrackingFragment

import app.fennonia.listeners.VisibilityAction


import androidx.localbroadcastmanager.content.LocalBroadcastManager

import queries.RealmQueries

import app.state.AppMode

/**
 * The context and activity fields share names with the Fragment accessors; code here reads the
 * context field, set only in onAttach, and calls getActivity() directly whenever it needs the
 * fragment manager.
 */
@Instrumented
open class FennoniaLogRecordControlFragment : ResumeTrackingFragment() {
    /**
     * Assigned in onCreateView and shown only while the application reports isSyncing.
     */
    lateinit var navigationButton : ImageView

    /**
     * Re-created on every onResume with mode 1 and registered with LocalBroadcastManager for the
     * two log-control actions; onPause unregisters it through the same manager.
     */
    @JvmField
    var controlReceiver: LogRecordReceiver? = null

    /**
     * Created with mode 0 in each onResume for the four stop-related actions, and unregistered
     * through LocalBroadcastManager in onPause.
     */
    @JvmField
    var logStopReceiver: LogRecordReceiver? = null

    /**
     * Created only once and reused across resumes; it is registered on the context rather than
     * LocalBroadcastManager, so onPause must unregister it through the context.
     */
    @JvmField
    var refreshReceiver: LogRecordReceiver? = null

    /**
     * Set in onCreateView; updateControls, refreshBluetoothIcon and updateRecordDisplay all look
     * up views in it, so none of them may run before onCreateView.
     */
    lateinit var rootView: View

    /**
     * Built lazily in startTimer with the no-argument Handler constructor, which binds to the
     * Looper of the calling thread.
     */
    @JvmField
    var handler: Handler? = null

    /**
     * Set to true by onPause when the state is LOGGING and cleared again whenever startTimer runs.
     */
    @JvmField
    var wasLogging = false

    /**
     * Created once with mode 2; each startTimer call posts this same instance again.
     */
    @JvmField
    var updateTimerTask: RecordTickRunnable? = null

    /**
     * Replaced on every onResume and removed in onPause; stopLogging dereferences it with !!, so
     * it must run after at least one onResume.
     */
    @JvmField
    var backPressedCallback: BackPressCallback? = null

    @JvmField
    var appCompatDelegate: AlertDialog? = null

    /**
     * Filled in by onAttach and never cleared here; every context!! in this class throws if used
     * before attach.
     */
    @JvmField
    var context: Context? = null

    @JvmField
    var activity: FragmentActivity? = null

    /**
     * onRequestPermissionsResult dereferences this with !!, so it has to be assigned before any
     * permission result arrives.
     */
    @JvmField
    var permissionHelper: PermissionRequester? = null

    @JvmField
    val logTag = "FennoniaLogRecordControlFragment"

    /**
     * An empty string means no command is waiting; stopLogging stores "stop" here, and onResume
     * sends it and then clears it.
     */
    @JvmField
    var pendingCommand: String = ""

    /**
     * Every view is looked up before the isAdded check, so rootView must already be inflated even
     * when the method then does nothing.
     */
    fun updateControls() {
        val commandImage: ImageView = rootView.findViewById<ImageButton>(R.id.fennonia_logRecord_icon)
        val execCancelImage: ImageButton = rootView.findViewById(R.id.fennonia_finish_icon)
        val showMapImage: ImageView = rootView.findViewById<ImageButton>(R.id.fennonia_map_icon)
        val layoutContainer: ImageView = rootView.findViewById(R.id.riding_record_line)
        val logCount: TextView = rootView.findViewById(R.id.logrecord_btn_text)
        val timeCount: TextView = rootView.findViewById(R.id.count_time)
        val mileCount: TextView = rootView.findViewById(R.id.mileage_num)
        val nfcCancelImage: View = rootView.findViewById<TextView>(R.id.finish_btn_text)
        if (isAdded) {
            val appContext = context
            if (appContext != null) {
                val myApp = appContext.applicationContext as MyApplication
                // With no connection state the method returns without touching any view.
                val connState = myApp.connectionState ?: return
                val fm = getActivity()!!.supportFragmentManager
                val toolbar = fm.findFragmentById(R.id.ev_hev_toolbar_fragment)
                // Only LOGGING replaces this line image, so PAUSE and every other state keep the
                // stop image.
                var lineImage = R.drawable.fennonia_logging_stop
                val buttonImage: Int
                val buttonLabel: Int
                val toolbarTitle: Int
                // Three cases: LOGGING shows the stop button and purple figures, PAUSE shows
                // resume with default colours, and any other state hides the finish icon and its
                // label and shows start. In both LOGGING and PAUSE the finish icon stays visible.
                when (connState) {
                    AppMode.LOGGING -> {
                        execCancelImage.visibility = View.VISIBLE
                        nfcCancelImage.visibility = View.VISIBLE
                        timeCount.setTextColor(requireContext().getColor(R.color.fennoniaPurpleText))
                        mileCount.setTextColor(requireContext().getColor(R.color.fennoniaPurpleText))
                        buttonImage = R.drawable.fennonia_btn_log_stop
                        lineImage = R.drawable.fennonia_logging_record_load
                        buttonLabel = R.string.logging_label_logging_pause
                        toolbarTitle = R.string.toolber_title_logging
                    }
                    AppMode.PAUSE -> {
                        execCancelImage.visibility = View.VISIBLE
                        nfcCancelImage.visibility = View.VISIBLE
                        timeCount.setTextColor(requireContext().getColor(R.color.fennoniaLogRecoedTextDefault))
                        mileCount.setTextColor(requireContext().getColor(R.color.fennoniaLogRecoedTextDefault))
                        buttonImage = R.drawable.fennonia_btn_log_resume
                        buttonLabel = R.string.logging_label_logging_resume
                        toolbarTitle = R.string.toolber_title_logging_paused
                    }
                    else -> {
                        execCancelImage.visibility = View.INVISIBLE
                        nfcCancelImage.visibility = View.INVISIBLE
                        timeCount.setTextColor(requireContext().getColor(R.color.fennoniaLogRecoedTextDefault))
                        mileCount.setTextColor(requireContext().getColor(R.color.fennoniaLogRecoedTextDefault))
                        buttonImage = R.drawable.fennonia_btn_log_start
                        buttonLabel = R.string.logging_label_start_record
                        toolbarTitle = R.string.toolber_title_logging_start
                    }
                }
                val appResources = context!!.resources
                commandImage.setImageDrawable(ResourcesCompat.getDrawable(appResources, buttonImage, null))
                // The finish and map icons get the same drawables whatever the state.
                execCancelImage.setImageDrawable(
                    ResourcesCompat.getDrawable(context!!.resources, R.drawable.ev_hev_logging_end_btn, null)
                )
                showMapImage.setImageDrawable(
                    ResourcesCompat.getDrawable(context!!.resources, R.drawable.ev_hev_logging_map_btn, null)
                )
                layoutContainer.setImageDrawable(ResourcesCompat.getDrawable(context!!.resources, lineImage, null))
                logCount.setText(buttonLabel)
                // The title is set only when the toolbar slot holds a FennoniaToolbarFragment; any
                // other fragment there is left alone.
                if (toolbar is FennoniaToolbarFragment) {
                    toolbar.setToolbarTitle(toolbarTitle)
                }
                // Every control refresh also redraws the time and distance figures.
                updateRecordDisplay()
            }
        }

    }

    /**
     * The context is cached here, before onCreateView, because later code reads the field instead
     * of requireContext.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        this.activity = getActivity()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            R.layout.ev_hev_fragment_log_record_base,
            container,
            false
        )
        // Both the footer fragment and its view are dereferenced with !!, so the activity must
        // host a laid-out FennoniaFooterFragment in that slot.
        val fragment = getActivity()!!.supportFragmentManager
            .findFragmentById(R.id.ev_hev_footer_fragment) as FennoniaFooterFragment?
        // footer init
        val footerView: View? = fragment!!.getView()
        // A footer that has not been measured yet reports a height of 0, so 100 density units are
        // used instead; for example, a density of 3.0 gives 300 px.
        var fragmentHeight: Int = footerView!!.height
        if (fragmentHeight == 0) {
            fragmentHeight = (MyApplication.screenDensity * 100.0f).toInt()
        }
        // The footerHidden flag keeps the footer from being moved twice. A zero-length animation
        // snaps it down by its own height at once, and its buttons are disabled while it is off
        // screen.
        if (!fragment.footerHidden) {
            val footerAnimator =
                ObjectAnimator.ofFloat(
                    fragment.getView(),
                    View.TRANSLATION_Y,
                    *floatArrayOf(0f, fragmentHeight.toFloat())
                )
            footerAnimator.setDuration(0L)
            footerAnimator.start()
            fragment.setButtonsEnabled(false)
            fragment.footerHidden = true
        }

        // The start title set just below replaces whatever state-dependent title updateControls
        // put on the toolbar.
        this.updateControls()
        val configFragment = getActivity()!!.supportFragmentManager
            .findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (configFragment is FennoniaToolbarFragment) {
            configFragment.setToolbarTitle(R.string.toolber_title_logging_start)
        }
        val logRecordBtn = rootView.findViewById<TextView>(R.id.log_record_btn)
        val totalMileageUnit = rootView.findViewById<TextView>(R.id.km_mileage)
        val appContext = context!!.applicationContext as MyApplication
        val settings = appContext.generalSettings
        if (settings != null) {
            // A swingArmMode of 0 shows km and any other value shows mile; with no settings, the
            // layout's own text stays.
            if (settings.swingArmMode == 0) {
                totalMileageUnit.setText("km")
            } else {
                totalMileageUnit.setText("mile")
            }
        }
        val finishIcon = rootView.findViewById<ImageButton>(R.id.fennonia_finish_icon)
        val mapIcon = rootView.findViewById<ImageButton>(R.id.fennonia_map_icon)

        // One listener class serves all three controls, told apart by the index 0, 1 or 2.
        logRecordBtn.setOnClickListener(RecordControlClickListener(this, 0))
        finishIcon.setOnClickListener(RecordControlClickListener(this, 1))
        mapIcon.setOnClickListener(RecordControlClickListener(this, 2))

        navigationButton = rootView.findViewById(R.id.fennonia_navigation_btn)
        navigationButton.setOnClickListener(NavigationClickListener(this))

        // GONE also removes the button from the layout, so no space is reserved for it when it is
        // hidden.
        if (appContext.isSyncing) {
            navigationButton.setVisibility(ImageView.VISIBLE)
            navigationButton.setClickable(true)
        } else {
            navigationButton.setVisibility(ImageView.GONE)
            navigationButton.setClickable(false)
        }
        ActivationStatusDialog.updateLicense(
            VisibilityAction(
                this,
                appContext,
                2
            )
        )
        // This runs after rootView is assigned, since it looks up views inside it.
        refreshBluetoothIcon()
        return rootView
    }

    /**
     * Each unregister is wrapped so that one failing, for example a receiver that was never
     * registered, does not stop the others from being released.
     */
    final override fun onPause() {
        super.onPause()
        val appContext = context!!.applicationContext as MyApplication
        val appState = appContext.connectionState

        // Only LOGGING sets wasLogging; other states leave its earlier value.
        when (appState) {
            AppMode.LOGGING -> {
                wasLogging = true
            }
            else -> {
            }
        }
        if (controlReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(context!!)
                    .unregisterReceiver(controlReceiver!!)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (logStopReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(context!!)
                    .unregisterReceiver(logStopReceiver!!)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (refreshReceiver != null) {
            try {
                // This receiver is removed through the context because onResume registered it
                // there, not with LocalBroadcastManager.
                context!!.unregisterReceiver(refreshReceiver)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (backPressedCallback != null) {
            try {
                // The callback is detached from the dispatcher here; onResume adds a fresh
                // instance.
                backPressedCallback!!.remove()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the permission names reach the helper; grantResults is not passed on.
        permissionHelper!!.finishRequest(permissions)
    }

    /**
     * Order matters: receivers and the back callback are registered first, then the controls are
     * refreshed, and only then is a queued command sent.
     */
    final override fun onResume() {
        super.onResume()
        if (refreshReceiver == null) {
            refreshReceiver = LogRecordReceiver(this, 2)
        }
        val refreshFilter = IntentFilter()
        refreshFilter.addAction("ACTION_REFRESH_STATE_ICON")
        // From API 33 a runtime receiver must be registered with an export flag.
        if (Build.VERSION.SDK_INT >= 33) {
            context!!.registerReceiver(refreshReceiver, refreshFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context!!.registerReceiver(refreshReceiver, refreshFilter)
        }
        val fragment = getActivity()!!.supportFragmentManager
            .findFragmentById(R.id.ev_hev_toolbar_fragment)
        if (fragment is FennoniaToolbarFragment) {
            fragment.setToolbarTitle(R.string.toolber_title_logging_start)
        }
        val appContext = context!!.applicationContext as MyApplication
        // Only LOGGING starts the timer here; PAUSE and other states do not.
        val settings = appContext.connectionState
        when (settings) {
            AppMode.LOGGING -> {
                startTimer()
            }
            else -> {
            }
        }

        // A new receiver is made on each resume; the previous one was unregistered in onPause.
        controlReceiver = LogRecordReceiver(this, 1)
        val controlFilter = IntentFilter()
        controlFilter.addAction("CONVERSATION_LOG_CONTROL")
        controlFilter.addAction("VOICE_ASSIST_LOG_CONTROL")
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(
                controlReceiver!!,
                controlFilter,
            )
        logStopReceiver = LogRecordReceiver(this, 0)
        backPressedCallback = BackPressCallback(1, false)
        // The callback is added to the activity's dispatcher and removed again in onPause.
        getActivity()!!.onBackPressedDispatcher
            .addCallback(backPressedCallback!!)
        val stopFilter = IntentFilter()
        stopFilter.addAction("LOW_BATTERY_LOG_STOP")
        stopFilter.addAction("LOW_BATTERY_CHANGED")
        stopFilter.addAction("REACH_LOG_TIME_LIMIT")
        stopFilter.addAction("BLUETOOTH_ADAPTER_OFF")
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(
                logStopReceiver!!,
                stopFilter,
            )
        this.updateControls()
        refreshBluetoothIcon()
        // The queued command goes out once the receivers are in place, and is cleared so the next
        // resume does not send it again.
        if (pendingCommand != "") {
            sendProgressStatus(pendingCommand)
            pendingCommand = ""
        }
    }

    // Current odometer reading, converted to km
    val distance: Int
        get() {
            // The value is recentServiceData.totalTime, or 0 when there is no service data.
            // swingArmMode indexes SpeedUnit.values(), with 0 used when settings are missing, so
            // an index past the enum's size throws.
            val appContext = context!!.applicationContext as MyApplication
            val settings = appContext.generalSettings
            val speedStyle = settings?.swingArmMode ?: 0
            val tripRecord = appContext.recentServiceData
            val rawSpeed = tripRecord?.totalTime ?: 0

            // When the selected unit is km_h the value is returned unchanged; any other unit is
            // converted to km_h and rounded to a whole number.
            if (SpeedUnit.km_h == SpeedUnit.values()[speedStyle]) {
                return rawSpeed
            }
            val convertedMileage = UnitUtils.convertSpeed(
                rawSpeed.toDouble(), SpeedUnit.values()[speedStyle], SpeedUnit.km_h
            ).toFloat()
            return UnitUtils.roundTo(convertedMileage, 0).toInt()
        }

    /**
     * The two icon-and-text pairs are exclusive: stateIconVisible false shows the not-connected
     * pair, and true shows the connected pair.
     */
    fun refreshBluetoothIcon() {
        LogInstrumentation.d("FennoNiaLogRecordControl", "Bluetooth Icon Refresh")
        val appContext = context!!.applicationContext as MyApplication
        val bikeIcon = rootView.findViewById<ImageView>(R.id.not_connect_btn)
        val bikeText = rootView.findViewById<TextView>(R.id.not_connect_bike)
        val bleIcon = rootView.findViewById<ImageView>(R.id.connect_btn)
        val bleText = rootView.findViewById<TextView>(R.id.connect_bike)

        if (!appContext.stateIconVisible) {
            bikeIcon.setVisibility(ImageView.VISIBLE)
            bikeText.setVisibility(TextView.VISIBLE)
            bleIcon.setVisibility(ImageView.GONE)
            bleText.setVisibility(TextView.GONE)
        } else {
            bikeIcon.setVisibility(ImageView.GONE)
            bikeText.setVisibility(TextView.GONE)
            bleIcon.setVisibility(ImageView.VISIBLE)
            bleText.setVisibility(TextView.VISIBLE)
        }
    }

    /**
     * Each call posts the runnable at once; the handler and runnable are reused after the first
     * call.
     */
    fun startTimer() {
        wasLogging = false
        if (handler == null) {
            handler = Handler()
        }
        if (updateTimerTask == null) {
            updateTimerTask = RecordTickRunnable(this, 2)
        }
        handler!!.post(updateTimerTask!!)
    }

    /**
     * Realm is opened here and closed on both exits below: the early return for a null state and
     * the normal end.
     */
    fun updateRecordDisplay() {
        if (!isAdded) {
            return
        }
        val realm = Realm.getDefaultInstance()
        val appContext = context!!.applicationContext as MyApplication
        val query =
            realm.where(UserRenbeRia::class.java)
        query.equalTo(
            "data_label",
            context!!.getString(R.string.recording_temporary_log_name)
        )
        val activeLog = query.findFirst()
        var liveDistance = 0.0
        // With no temporary log found, both stay 0, so the screen shows 00:00:00 and 0.
        var elapsedTime: Long = 0
        if (activeLog != null) {
            var lastStartTime: Date? = activeLog.getStart_datetime()
            val pauseTimes = activeLog.getPause_time()
            val resumeTimes = activeLog.getResume_time()
            var totalTime: Long = 0

            // Sum the intervals from each start/resume to the following pause
            if (pauseTimes != null) {
                var i = 0
                // Example: start 10:00, pauses [10:20, 10:50], resumes [10:30]. Step 0 adds 20
                // minutes and restarts at 10:30; step 1 adds 20 more and breaks, since there is no
                // second resume, for a total of 40 minutes.
                while (i < pauseTimes.size) {
                    val pauseTime = TimeFormatter.parse(pauseTimes.get(i))
                    // When pause entries exist, the start datetime must be non-null, because of
                    // the !!.
                    totalTime += pauseTime.getTime() - lastStartTime!!.getTime()
                    // Clearing this means a trailing pause with no matching resume adds nothing
                    // after it.
                    lastStartTime = null
                    if (resumeTimes == null || i >= resumeTimes.size) {
                        break
                    }
                    lastStartTime = TimeFormatter.parse(resumeTimes.get(i))
                    i++
                }
            }
            // A record still running, never paused or resumed after its last pause, also adds the
            // time from that start until now.
            if (lastStartTime != null) {
                val currentTime = Date()
                totalTime += currentTime.getTime() - lastStartTime.getTime()
            }
            elapsedTime = totalTime
            val startOdoMileage = activeLog.getStartOdoKm()
            // This reads the class's distance property, the odometer value; the local variable
            // named distance is declared only afterwards.
            val currentOdo = distance
            val pausingDistance = activeLog.getPausingDisntanceKm()
            var distance = 0.0
            val state = appContext.connectionState
            // With no connection state the views keep their old figures.
            if (state == null) {
                realm.close()
                return
            }
            if (state == AppMode.LOGGING) {
                // Example: odometer 1250, start 1200, distance during pauses 5, giving 45.
                distance = (currentOdo - startOdoMileage - pausingDistance).toDouble()
                val ctx = context
                val dist = distance.toInt()
                // A second Realm instance carries the write transaction and is closed in finally;
                // the log is queried again by the same label inside the transaction.
                val transactionRealm = Realm.getDefaultInstance()
                try {
                    transactionRealm.executeTransaction { transaction ->
                        val log = transaction.where(UserRenbeRia::class.java)
                            .equalTo("data_label", ctx!!.getString(R.string.recording_temporary_log_name))
                            .findFirst()
                        log?.setDistance(dist)
                    }
                } finally {
                    transactionRealm.close()
                }
            } else {
                // When not logging, the stored distance is shown, truncated to a whole number.
                distance = activeLog.getDistance().toInt().toDouble()
            }
            liveDistance = distance
        }
        // Example: 3,725,000 ms gives 01, then 125,000 / 60,000 = 02, then 3725 % 60 = 05, so
        // 01:02:05. Hours do not wrap at 24.
        val formattedTime = String.format(
            Locale.getDefault(), "%02d", elapsedTime.toInt() / 3600000
        ) +
                ":" +
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    (elapsedTime % 3600000L).toInt() / 60000
                ) +
                ":" +
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    (elapsedTime / 1000L).toInt() % 60
                )
        // The distance is converted from km_h to the unit UnitUtils derives from the context, then
        // rounded and printed without decimals.
        val speed = UnitUtils.convertSpeed(
            liveDistance,
            SpeedUnit.km_h,
            UnitUtils.getSpeedUnitFromContext(context)
        ).toFloat()
        val formattedDistance = String.format(
            Locale.getDefault(), "%.0f", UnitUtils.roundTo(speed, 0)
        )
        val timeView = rootView.findViewById<TextView>(R.id.count_time)
        val distView = rootView.findViewById<TextView>(R.id.mileage_num)
        timeView.setText(formattedTime)
        distView.setText(formattedDistance)
        realm.close()
    }

    companion object {
        /**
         * The intent is built by RealmQueries.createIntent from the action, the "status" key and
         * the value, then broadcast through the application's LocalBroadcastManager, so no
         * fragment context is needed.
         */
        @JvmStatic
        fun sendProgressStatus(status: String) {
            val progressIntent =
                RealmQueries.createIntent("PROGRESS_INDICATOR", "status", status)
            LocalBroadcastManager.getInstance(MyApplication.instance)
                .sendBroadcast(progressIntent)
        }

        /**
         * The back callback is disabled first. If the fragment is not resumed, the command is only
         * queued; a single slot holds it, so a later queued command replaces an earlier one.
         */
        @JvmStatic
        fun stopLogging(fragment: FennoniaLogRecordControlFragment) {
            fragment.backPressedCallback!!.isEnabled = false
            if (fragment.resumed) {
                sendProgressStatus("stop")
            } else {
                fragment.pendingCommand = "stop"
            }

        }

    }

}
