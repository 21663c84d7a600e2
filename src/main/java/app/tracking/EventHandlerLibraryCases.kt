/*
 * Out of the build (listed in excluded-sources.txt): the members of EventHandler that no caller
 * reaches. They carry library internals as app source (Firebase analytics measurement sessions and
 * network callbacks, Crashlytics analytics connector, Play tasks listeners, coroutine flow collection,
 * file and engine stop callbacks, fragment tree printing); the built EventHandler keeps the
 * Realm.Transaction, SplashStateListener and the type-only constructor its callers use.
 */
package app.tracking

import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import io.realm.Realm
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import app.callback.ResultCallback
import app.splash.NearUserIconLoader
import ih.SplashStateListener
import p7.Checks
import sa.EventConnector
import sa.EventConnectorImpl
import app.onboarding.DispatchingCallback
import v5.FragmentTreeNode
import v5.ManagerFragment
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
import kotlin.coroutines.coroutineContext

/**
 * One object serves many callback roles: most overrides cast target to the type their role needs,
 * and type picks the branch in onResult and toString. A target of the wrong type fails only when
 * that callback fires.
 */
class EventHandlerLibraryCases(@JvmField var target: Any?, @JvmField val type: Int) : NetworkCallback, ErrorEventLogger,
    Realm.Transaction, FragmentTreeNode, SplashStateListener, ResultCallback, FlowSource,
    SuccessListener, FailureListener, CancelListener, FileListener, EventReceiver,
    StopListener {
    /**
     * The host goes through Checks.checkNotNull and is then kept as target with type 0.
     */
    constructor(
        host: MeasurementHost
    ) : this(
        host.also { Checks.checkNotNull(it) }, 0
    )

    override fun logErrorEvent(
        name: String?, parameters: String?, errorDesc: Bundle?
    ) {
        // TextUtils.isEmpty is also true for null, so both a null and an empty name log an "_err"
        // event under origin "auto", stamped with the current time; any real name throws instead.
        if (TextUtils.isEmpty(name)) {
            (target as DataCollectionHolder).logEvent("auto", "_err", errorDesc, true, true, System.currentTimeMillis())
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    /**
     * Every argument is passed on unchanged to the handler's onResponse.
     */
    override fun onRequestFailed(
        uri: String?, responseCode: Int, error: IOException?, body: ByteArray?,
        responseHeaders: Map<String, List<String>>?
    ) {
        (target as NetworkResponseHandler).onResponse(uri, responseCode, error, body, responseHeaders)
    }

    /**
     * onDone and onError both count the latch down, so a thread waiting on it wakes on success and
     * on failure alike.
     */
    override fun onDone() {
        (target as CountDownLatch).countDown()
    }

    override fun onError(e: Exception?) {
        (target as CountDownLatch).countDown()
    }

    override fun onResult(result: Any?) {
        when (type) {
            // For type 9 the result is only cast to Void? and the latch is not touched; every
            // other type counts it down.
            9 -> {
                val result = result as Void?
            }

            else -> {
                (target as CountDownLatch).countDown()
            }
        }
    }

    /**
     * The items are ignored.
     */
    override fun onItems(items: MutableList<Any?>?) {
    }

    /**
     * The order matters: the engine is stopped first, then the state lock is switched off, and
     * only then is the follow-up (ActionRunnable kind 4 with this and the reason) posted to the
     * handler's thread.
     */
    override fun onStopRequested(
        reason: StopReason?
    ) {
        (target as StopController).owner.engine.stop()

        val stateLock = (target as StopController).stateLock
        synchronized(stateLock) {
            // Checking active under the lock means deactivate runs at most once, even when two
            // stop requests arrive together.
            if (stateLock.active) {
                stateLock.deactivate()
            }
        }

        (target as StopController).handler.post(ActionRunnable(4, this, reason))
    }

    /**
     * Every file is added to the loader's set whether or not it succeeded, and a single failure
     * sets allSucceeded to false; nothing here sets it back to true.
     */
    override fun onFileAdded(source: FileSource?, file: File?, success: Boolean) {
        val loader = target as NearUserIconLoader
        (loader.files as MutableSet<File?>).add(file)
        if (!success) {
            (loader.allSucceeded as AtomicBoolean).set(false)
        }
    }

    /**
     * Completes the TaskImpl held in the callback's value with a null result.
     */
    fun flushEvents() {
        ((target as DispatchingCallback).value as TaskImpl).setResult(null)
    }

    fun checkForegroundSession() {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val x = tracker.persistedConfig()

        // A timed-out session only raises startNewSession; a session starts at once only when this
        // process is in the foreground, and otherwise the raised flag waits for the next
        // onActivityResumed.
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
        if (tracker.persistedConfig().isSessionTimedOut(timestamp)) {
            tracker.persistedConfig().startNewSession.set(true)
            val g = tracker.scion as DataCollectionManager
            // The storage reset happens only on a timeout and only when SESSION_STORAGE_RESET is
            // on.
            if (g.config.getBoolean(null, MeasurementFlags.SESSION_STORAGE_RESET)) {
                g.storage().reset()
            }
        }
        // lastActiveTime is updated on every resume, and the flag is checked after it, so a flag
        // raised earlier (for example by checkForegroundSession) also starts a session here.
        tracker.persistedConfig().lastActiveTime.set(timestamp)
        if (tracker.persistedConfig().startNewSession.get()) {
            beginSession(timestamp, startedFromBackground)
        }
    }

    fun beginSession(timestamp: Long, startedFromBackground: Boolean) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val g = tracker.scion as DataCollectionManager
        // With collection disabled it returns before anything is written, so startNewSession stays
        // raised.
        if (!g.isEnabled()) {
            return
        }
        tracker.persistedConfig().lastActiveTime.set(timestamp)
        val realtime = SystemClock.elapsedRealtime()
        tracker.logger().debug.logValue(realtime, "Session started, time")
        // The session id is the timestamp in whole seconds, e.g. 5432999 ms gives 5432.
        val sessionId = timestamp / 1000L
        tracker.eventLogger().setUserProperty(timestamp, sessionId, "auto", "_sid")
        tracker.persistedConfig().sessionId.set(sessionId)
        tracker.persistedConfig().startNewSession.set(false)
        val params = Bundle()
        params.putLong("_sid", sessionId)
        // "_aib" = 1 is added only when SESSION_BACKGROUND_FLAG is on and the caller says the app
        // came from the background.
        if (g.config.getBoolean(null, MeasurementFlags.SESSION_BACKGROUND_FLAG) && startedFromBackground) {
            params.putLong("_aib", 1L)
        }
        tracker.eventLogger().logEventAt(timestamp, params, "auto", "_s")

        if (g.config.getBoolean(null, MeasurementFlags.SESSION_REFERRER)) {
            val referrer: String? = tracker.persistedConfig().firstReferrer.get()
            // "_ssr" is logged only when a first referrer is stored and is not empty.
            if (!TextUtils.isEmpty(referrer)) {
                val params3 = Bundle()
                params3.putString("_ffr", referrer)
                tracker.eventLogger().logEventAt(timestamp, params3, "auto", "_ssr")
            }
        }
    }

    /**
     * The throwable is ignored; the handle is closed in every case.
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
        // The finally block releases the collector's interception even when the target throws or
        // the coroutine is cancelled.
        try {
            (target as suspend (CheckedCollector) -> Unit)(checkedCollector)
        } finally {
            checkedCollector.releaseIntercepted()
        }
    }

    override fun toString(): String {
        when (type) {
            // Only type 6 adds the fragment to the text, shown as "null" when there is none.
            6 -> {
                return super.toString() + "{fragment=" + (target as ManagerFragment?) + "}"
            }

            else -> return super.toString()
        }
    }

    /**
     * Type 12 of EventHandler's type-only constructor: a fresh DispatchingCallback as the target.
     */
    fun targetForType(type: Int): Any? = when (type) {
            // Each call returns a new DispatchingCallback, and any other type returns null.
            12 -> DispatchingCallback()
            else -> null
    }
}
