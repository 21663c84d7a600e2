package app.tracking

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils

import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import io.realm.Realm
import io.realm.RealmQuery

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.AwsInfo
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia

import app.callback.ResultCallback
import app.vehicle.DelayedAction
import app.security.ssl.PermissionRequester
import app.splash.NearUserIconLoader
import app.splash.SplashStateManager
import app.renberia.EngineDiagnostics
import app.database.DatabaseManager
import app.database.RenbeRiaRepository
import app.analytics.AnalyticsEvent
import ih.ScreenType
import ih.SplashStateListener
import app.bridge.PermissionRequests
import p7.Checks
import sa.EventConnector
import sa.EventConnectorImpl
import app.onboarding.DispatchingCallback
import v5.FragmentTreeNode
import v5.ManagerFragment
import app.splash.callbacks.BluetoothCheckTask
import vehicle.Bookmark
import app.ble.receive.ActionRunnable
import x.ClosableHandle
import xj.FlowSink
import xj.FlowSource
import app.coroutine.CheckedCollector
import z8.CancelListener
import z8.FailureListener
import z8.SuccessListener
import z8.TaskImpl
import z9.FileListener
import z9.FileSource
import za.EventReceiver
import zd.StopController
import zd.StopListener
import zd.StopReason
import ze.ChargeRecord
import kotlin.coroutines.coroutineContext

/**
 * One class serves many callback interfaces. Each method casts target to the type it needs, so
 * type and target must be chosen together. A mismatched pair fails with ClassCastException.
 */
class EventHandler(@JvmField var target: Any?, @JvmField val type: Int) : NetworkCallback, ErrorEventLogger,
    Realm.Transaction, FragmentTreeNode, SplashStateListener, ResultCallback, FlowSource,
    SuccessListener, FailureListener, CancelListener, FileListener, EventReceiver,
    StopListener {
    constructor(
        host: MeasurementHost
    ) : this(
        host.also { Checks.checkNotNull(it) }, 0
    )

    /**
     * Type 12 gets a fresh DispatchingCallback and type 13 a latch of count 1. Every other type
     * leaves target null.
     */
    constructor(type: Int) : this(
        when (type) {
            12 -> DispatchingCallback()
            13 -> CountDownLatch(1)
            else -> null
        },
        type
    )

    override fun logErrorEvent(
        name: String?, parameters: String?, errorDesc: Bundle?
    ) {
        // Only an empty name is accepted. It logs "_err" with origin "auto". Any other name
        // throws.
        if (TextUtils.isEmpty(name)) {
            (target as DataCollectionHolder).logEvent("auto", "_err", errorDesc, true, true, System.currentTimeMillis())
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    override fun onRequestFailed(
        uri: String?, responseCode: Int, error: IOException?, body: ByteArray?,
        responseHeaders: Map<String, List<String>>?
    ) {
        (target as NetworkResponseHandler).onResponse(uri, responseCode, error, body, responseHeaders)
    }

    /**
     * onDone and onError both count down, so a waiter is released on success or failure.
     */
    override fun onDone() {
        (target as CountDownLatch).countDown()
    }

    override fun onError(e: Exception?) {
        (target as CountDownLatch).countDown()
    }

    override fun onResult(result: Any?) {
        // Type 9 ignores the result. All other types release the latch.
        when (type) {
            9 -> {
                val result = result as Void?
            }

            else -> {
                (target as CountDownLatch).countDown()
            }
        }
    }

    override fun execute(realm: Realm) {
        when (type) {
            // Deletes every Bookmark through the repository's realm, not the realm passed in.
            5 -> {
                (target as RenbeRiaRepository).realm
                    .where(Bookmark::class.java).findAll().deleteAllFromRealm()
            }
            else -> {
                val engineDiagnostics = EngineDiagnostics()
                val chargeRecord = target as ChargeRecord

                engineDiagnostics.`realmSet$vehicleID`(chargeRecord.vehicleID)
                engineDiagnostics.`realmSet$recordTime`(chargeRecord.recordTime)
                engineDiagnostics.setMode(chargeRecord.mode)
                engineDiagnostics.setGpsHeading(chargeRecord.gpsHeading)
                engineDiagnostics.setGpsAltitude(chargeRecord.gpsAltitude)
                engineDiagnostics.setEngineLoad(chargeRecord.engineLoad)
                engineDiagnostics.setEngineTemp(chargeRecord.engineTemp)
                engineDiagnostics.setOilPressure(chargeRecord.oilPressure)
                engineDiagnostics.setOilTemp(chargeRecord.oilTemp)
                engineDiagnostics.setBatteryVoltage(chargeRecord.batteryVoltage)
                engineDiagnostics.setBatteryCurrent(chargeRecord.batteryCurrent)
                engineDiagnostics.setFuelLevel(chargeRecord.fuelLevel)
                engineDiagnostics.setFuelRate(chargeRecord.fuelRate)
                engineDiagnostics.setAirFlow(chargeRecord.airFlow)
                engineDiagnostics.setManifoldPressure(chargeRecord.manifoldPressure)
                engineDiagnostics.setIgnitionTiming(chargeRecord.ignitionTiming)
                engineDiagnostics.setThrottleAngle(chargeRecord.throttleAngle)
                engineDiagnostics.setIntakeTemp(chargeRecord.intakeTemp)
                engineDiagnostics.setAmbientTemp(chargeRecord.ambientTemp)
                engineDiagnostics.setIdleSpeed(chargeRecord.idleSpeed)

                // insertOrUpdate replaces a stored object with the same primary key instead of
                // failing on a duplicate.
                realm.insertOrUpdate(engineDiagnostics)
            }
        }
    }

    override fun onItems(items: MutableList<Any?>?) {
    }

    /**
     * The engine is stopped before the lock is deactivated. Checking and deactivating under the
     * lock's monitor keeps them one atomic step. The reason is then handed on through the handler.
     */
    override fun onStopRequested(
        reason: StopReason?
    ) {
        (target as StopController).owner.engine.stop()

        val stateLock = (target as StopController).stateLock
        synchronized(stateLock) {
            if (stateLock.active) {
                stateLock.deactivate()
            }
        }

        (target as StopController).handler.post(ActionRunnable(4, this, reason))
    }

    override fun onFileAdded(source: FileSource?, file: File?, success: Boolean) {
        val loader = target as NearUserIconLoader
        (loader.files as MutableSet<File?>).add(file)
        if (!success) {
            (loader.allSucceeded as AtomicBoolean).set(false)
        }
    }

    fun flushEvents() {
        ((target as DispatchingCallback).value as TaskImpl).setResult(null)
    }

    override fun onStateChanged(state: ScreenType) {
        // Dispatch on the state's position in its enum.
        val ordinal = state.ordinal
        val activity = target as FennoniaSplashActivity
        // Branches on the ordinal, so reordering ScreenType constants changes which branch runs.
        // Ordinal 0 and values above 7 do nothing.
        when (ordinal) {
            1 -> {
                val context = activity.applicationContext
                val event = AnalyticsEvent.EV_APP_BOOT
                val currentDate = Date()

                val params = Bundle()
                params.putLong("utc_time", currentDate.time)
                FirebaseAnalytics.getInstance(context).logEvent(event.string, params)

                val realm: Realm = Realm.getDefaultInstance()
                // Look up the temporary riding log
                val entries: RealmQuery<UserRenbeRia> = realm.where(UserRenbeRia::class.java)
                entries.equalTo(
                    "data_label",
                    activity.applicationContext.getString(R.string.recording_temporary_log_name)
                )
                // A temporary log older than one day (86,400,000 ms) is handled only if its id
                // fully matches "TEMP_.*". The cutoff passed is its start plus one day. A younger
                // temporary log is handled with the current time.
                val delete_entry = entries.findFirst()
                if (delete_entry != null) {
                    val ndate = Date()
                    if ((ndate.time - delete_entry.getStart_datetime().getTime()) > (24 * 60 * 60 * 1000L)) { // 1 day
                        if (delete_entry.getRiding_log_id().matches("TEMP_.*".toRegex())) {
                            DatabaseManager.handleTemporaryLog(activity.applicationContext, Date(delete_entry.getStart_datetime().getTime() + (24 * 60 * 60 * 1000)))
                        }
                    } else {
                        DatabaseManager.handleTemporaryLog(activity.applicationContext, ndate)
                    }
                }
                // The query result is not used past this point, so the realm is closed before the
                // permission flow begins.
                realm.close()
                val task = BluetoothCheckTask(activity, 0)
                activity.permissionHelper = PermissionRequester(activity)
                // Permission groups are queued in this order: location, bluetooth, then
                // notification. requestAll then receives the BluetoothCheckTask.
                activity.permissionHelper.enqueueRequests(PermissionRequests.locationRationaleRequests(activity))
                activity.permissionHelper.enqueueRequests(PermissionRequests.bluetoothRequests(activity))
                activity.permissionHelper.enqueueRequests(PermissionRequests.notificationRequests(activity))
                activity.permissionHelper.requestAll(task)

                val handler = Handler()
                // Handler() binds to the calling thread's looper. The action runs there after 2000
                // ms.
                handler.postDelayed(DelayedAction(26, this, handler), 2000L)
            }

            2 -> SplashStateManager.goToCountry(activity)
            3 -> {
                LogInstrumentation.d("SplashStateManager", "goToWalkThrough")
                val walkthroughIntent = Intent(
                    activity.application,
                    WalkThroughActivity::class.java
                )
                activity.startActivity(walkthroughIntent)
                // Finishing the splash keeps Back from returning to it.
                activity.finish()
            }

            4 -> SplashStateManager.goToPrivacyPolicy(activity)
            5 -> SplashStateManager.goToTerms(activity)
            6 -> SplashStateManager.goToNotifyPermission(activity)
            7 -> {
                AWSMobileClient
                    .getInstance()
                    .initialize(
                        activity.getApplicationContext(),
                        AwsInfo.getAWSConfiguration(MyApplication.instance),
                        DispatchingCallback(activity, 8)
                    )
            }

            else -> {}
        }
    }


    /**
     * Acts only when the session has timed out. It always sets the new-session flag but starts a
     * session at once only if the process is in the foreground. Otherwise the flag waits for the
     * next resume.
     */
    fun checkForegroundSession() {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val x = tracker.persistedConfig()

        if (x.isSessionTimedOut(System.currentTimeMillis())) {
            tracker.persistedConfig().startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.logger().debug.log("Detected application was in foreground")
                beginSession(System.currentTimeMillis(), false)
            }
        }
    }

    fun onActivityResumed(timestamp: Long, startedFromBackground: Boolean) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.checkInitialized()
        // A timeout marks a new session and, behind a flag, clears the collection storage.
        if (tracker.persistedConfig().isSessionTimedOut(timestamp)) {
            tracker.persistedConfig().startNewSession.set(true)
            val g = tracker.scion as DataCollectionManager
            if (g.config.getBoolean(null, MeasurementFlags.SESSION_STORAGE_RESET)) {
                g.storage().reset()
            }
        }
        tracker.persistedConfig().lastActiveTime.set(timestamp)
        // The flag may also remain set from earlier, for example by checkForegroundSession or a
        // disabled beginSession, so a session can start even without a timeout on this resume.
        if (tracker.persistedConfig().startNewSession.get()) {
            beginSession(timestamp, startedFromBackground)
        }
    }

    fun beginSession(timestamp: Long, startedFromBackground: Boolean) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val g = tracker.scion as DataCollectionManager
        // When collection is disabled nothing is recorded. startNewSession stays set, so a later
        // resume tries again.
        if (!g.isEnabled()) {
            return
        }
        tracker.persistedConfig().lastActiveTime.set(timestamp)
        val realtime = SystemClock.elapsedRealtime()
        tracker.logger().debug.logValue(realtime, "Session started, time")
        // The session id is the start time in whole seconds. For example, 5,250 ms gives 5.
        val sessionId = timestamp / 1000L
        tracker.eventLogger().setUserProperty(timestamp, sessionId, "auto", "_sid")
        tracker.persistedConfig().sessionId.set(sessionId)
        // Cleared so later resumes in the same session do not start another one.
        tracker.persistedConfig().startNewSession.set(false)
        val params = Bundle()
        params.putLong("_sid", sessionId)
        // "_aib" is added only when its flag is on and the session started from the background.
        if (g.config.getBoolean(null, MeasurementFlags.SESSION_BACKGROUND_FLAG) && startedFromBackground) {
            params.putLong("_aib", 1L)
        }
        tracker.eventLogger().logEventAt(timestamp, params, "auto", "_s")

        // The referrer event is sent only when its flag is on and a non-empty first referrer is
        // stored.
        if (g.config.getBoolean(null, MeasurementFlags.SESSION_REFERRER)) {
            val referrer: String? = tracker.persistedConfig().firstReferrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val params3 = Bundle()
                params3.putString("_ffr", referrer)
                tracker.eventLogger().logEventAt(timestamp, params3, "auto", "_ssr")
            }
        }
    }

    /**
     * The throwable is ignored. The handle is closed in every case.
     */
    override fun closeQuietly(e: Throwable?) {
        (target as ClosableHandle).close()
    }

    override fun logAutoEvent(params: Bundle?) {
        ((target as EventConnector) as EventConnectorImpl).logEvent("clx", "_ae", params)
    }

    override suspend fun collectSuspend(collector: FlowSink) {
        val checkedCollector = CheckedCollector(
            collector,
            coroutineContext
        )
        // finally releases the wrapped collector even when the block throws or is cancelled.
        try {
            (target as suspend (CheckedCollector) -> Unit)(checkedCollector)
        } finally {
            checkedCollector.releaseIntercepted()
        }
    }

    override fun toString(): String {
        when (type) {
            // Only type 6 adds its fragment target to the text.
            6 -> {
                return super.toString() + "{fragment=" + (target as ManagerFragment?) + "}"
            }

            else -> return super.toString()
        }
    }
}
