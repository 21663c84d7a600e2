package app.tracking

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.realm.Realm
import io.realm.RealmQuery
import java.util.Date
import java.util.concurrent.CountDownLatch
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.AwsInfo
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import app.vehicle.RunnableDispatcher
import app.security.ssl.PermissionRequester
import app.splash.SplashStateManager
import app.renberia.EngineDiagnostics
import app.database.DatabaseManager
import app.database.RenbeRiaRepository
import app.analytics.AnalyticsEvent
import ih.ScreenType
import ih.SplashStateListener
import app.bridge.PermissionRequests
import app.onboarding.DispatchingCallback
import app.splash.callbacks.BluetoothCheckTask
import vehicle.Bookmark
import app.battery.ChargeRecord

/**
 * One class serves many callback interfaces. Each method casts target to the type it needs, so
 * type and target must be chosen together. A mismatched pair fails with ClassCastException.
 * The built class keeps what callers use: the Realm.Transaction of types 5 and 11, the splash
 * SplashStateListener of type 7 and the type-only constructor; the library callbacks no caller
 * reaches are in EventHandlerLibraryCases.kt, out of the build.
 */
class EventHandler(@JvmField var target: Any?, @JvmField val type: Int) : Realm.Transaction, SplashStateListener {
    /**
     * Type 13 gets a latch of count 1. Every other type leaves target null (type 12, the Play
     * tasks completion listener only BarcodeDetectorEngine creates, is in EventHandlerLibraryCases.kt).
     */
    constructor(type: Int) : this(
        when (type) {
            13 -> CountDownLatch(1)
            else -> null
        },
        type
    )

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

                engineDiagnostics.`realmSet$vehicleID`(chargeRecord.vehicleId)
                engineDiagnostics.`realmSet$recordTime`(chargeRecord.recordTime)
                engineDiagnostics.setMode(chargeRecord.powerType)
                engineDiagnostics.setGpsHeading(chargeRecord.d)
                engineDiagnostics.setGpsAltitude(chargeRecord.e)
                engineDiagnostics.setEngineLoad(chargeRecord.f)
                engineDiagnostics.setEngineTemp(chargeRecord.g)
                engineDiagnostics.setOilPressure(chargeRecord.h)
                engineDiagnostics.setOilTemp(chargeRecord.i)
                engineDiagnostics.setBatteryVoltage(chargeRecord.j)
                engineDiagnostics.setBatteryCurrent(chargeRecord.k)
                engineDiagnostics.setFuelLevel(chargeRecord.l)
                engineDiagnostics.setFuelRate(chargeRecord.m)
                engineDiagnostics.setAirFlow(chargeRecord.n)
                engineDiagnostics.setManifoldPressure(chargeRecord.o)
                engineDiagnostics.setIgnitionTiming(chargeRecord.p)
                engineDiagnostics.setThrottleAngle(chargeRecord.q)
                engineDiagnostics.setIntakeTemp(chargeRecord.r)
                engineDiagnostics.setAmbientTemp(chargeRecord.s)
                engineDiagnostics.setIdleSpeed(chargeRecord.t)

                // insertOrUpdate replaces a stored object with the same primary key instead of
                // failing on a duplicate.
                realm.insertOrUpdate(engineDiagnostics)
            }
        }
    }

    override fun onStateChanged(state: ScreenType) {
        // The branch numbers are Kotlin's when-mapping indices (the states in the order the branches
        // name them: SplashScreen 1, Country 2, WalkThrough 3, PrivacyPolicy 4, Terms 5,
        // NotifyPermission 6, Login 7), not ScreenType's ordinals: the ordinal is mapped to them.
        val ordinal = intArrayOf(0, 1, 6, 3, 5, 4, 2, 7, 8)[state.ordinal]
        val activity = target as FennoniaSplashActivity
        // Boot and LoginComplete do nothing.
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
                            DatabaseManager.finishTemporaryLog(activity.applicationContext, Date(delete_entry.getStart_datetime().getTime() + (24 * 60 * 60 * 1000)))
                        }
                    } else {
                        DatabaseManager.finishTemporaryLog(activity.applicationContext, ndate)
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
                handler.postDelayed(RunnableDispatcher(26, this, handler), 2000L)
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
                        // DispatchingCallback implements the raw Callback, which Kotlin does not take for a
                        // Callback<UserStateDetails> without the cast.
                        @Suppress("UNCHECKED_CAST")
                        (DispatchingCallback(activity, 8) as Callback<UserStateDetails>)
                    )
            }

            else -> {}
        }
    }


}
