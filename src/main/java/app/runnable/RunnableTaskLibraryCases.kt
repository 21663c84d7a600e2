/*
 * Out of the build (listed in excluded-sources.txt): the kinds of RunnableTask that no caller passes
 * (0-16, and the app kinds 20 and 24-26). The library kinds carry library internals as app source (Firebase shared-preferences queue and service
 * intents, activity fully-drawn reporting, CameraX deferrable surfaces and camera opening, EmojiCompat
 * font loading, process lifecycle dispatch, Material text field and time picker, New Relic harvest
 * timer, task completion listeners); the built RunnableTask keeps the kinds its callers pass.
 */
package app.runnable

import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.activity.k_2
import androidx.activity.m_2
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.i_2
import androidx.camera.view.s_2
import androidx.emoji2.text.p_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.n_2
import app.bridge.BufferLoader
import app.bridge.MeasurementEventManager
import app.callback.FailureListenerAdapter
import app.camera.CameraState
import app.camera.CameraStateCallback
import app.scene.task.CancellableTask
import app.splash.NearUserIconLoader
import app.splash.ServiceIntentTask
import app.taskholder.TaskHolder
import app.taskrunner.TaskRunner
import app.trace.TraceSections
import app.typeface.TypefaceFactory
import com.google.android.material.timepicker.e_2
import com.newrelic.agent.android.harvest.HarvestTimer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.ArrayDeque
import android.os.Looper
import app.fennonia.listeners.LocationUpdateCallback
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateQRReaderFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment

/**
 * run casts payload to the type that the given kind expects, so a payload of any other type fails
 * with ClassCastException. Any kind not listed in run does nothing.
 */
class RunnableTaskLibraryCases(@JvmField val payload: Any, @JvmField val kind: Int) : Runnable {

    /**
     * This constructor fixes kind 5, the deferrable-surface case; its string argument is not
     * stored.
     */
    constructor(surface: b0_2, ignored: String) : this(surface, 5)

    // Fetches the emoji font, builds its metadata and reports the outcome to the registered callback.
    private fun loadTypeface() {
        // If no callback is registered under lock j, the whole load is skipped.
        val fontLoader = payload as p_2
        synchronized(fontLoader.j) {
            if (fontLoader.v == null) {
                return
            }
        }
        try {
            val fetchResult = fontLoader.d()
            val resultCode = fetchResult.resultCode
            // Result code 2 only takes and releases the lock. It still fails the non-zero check
            // below, so the callback receives onFailed.
            if (resultCode == 2) {
                synchronized(fontLoader.j) {
                }
            }
            // Any non-zero code, for example 1, becomes a RuntimeException that is caught below
            // and reported through onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The nested try/finally blocks end each traced section that was begun, even when
            // creation throws, so the begins and ends stay paired.
            val loader = try {
                TraceSections.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = fontLoader.a
                val typeface = TypefaceFactory.create(context, arrayOf(fetchResult), 0)
                val buffer = BufferLoader.loadBuffer(fontLoader.a, fetchResult.uri)
                // Both the typeface and the font buffer are required; if either is null, the load
                // fails.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    TraceSections.begin("EmojiCompat.MetadataRepo.create")
                    val loader = NearUserIconLoader(typeface, MeasurementEventManager.createMetadata(buffer))
                    loader
                } finally {
                    TraceSections.end()
                }
            } finally {
                TraceSections.end()
            }
            // The callback is read again under the lock. If it is null by now, the loaded result
            // is dropped without notice.
            synchronized(fontLoader.j) {
                val callback = fontLoader.v
                if (callback != null) {
                    callback.onLoaded(loader)
                }
            }
            // b() runs after the callback on both the success path and the failure path.
            fontLoader.b()
        } catch (throwable: Throwable) {
            synchronized(fontLoader.j) {
                val callback = fontLoader.v
                if (callback != null) {
                    callback.onFailed(throwable)
                }
            }
            fontLoader.b()
        }
    }

    override fun run() {
        when (kind) {
            11 -> {
                val holder = payload as i_2
                // Under the queue's lock, each queued string is appended followed by the separator
                // in j, and the result is committed under key i. Example: queue [a, b] with
                // separator "," stores "a,b,".
                synchronized(holder.k as ArrayDeque<String>) {
                    val editor = (holder.c as SharedPreferences).edit()
                    val key = holder.i as String
                    val builder = StringBuilder()
                    for (item in holder.k as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(holder.j as String)
                    }
                    // commit writes synchronously, unlike apply.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            // The pending action runs once and is then cleared, so running this kind again does
            // nothing.
            2 -> {
                val holder = payload as k_2
                val pending = holder.c
                if (pending != null) {
                    pending.run()
                    holder.c = null
                }
            }
            3 -> m_2.a(payload as m_2)
            0 -> {
                // The worker state is marked inactive before it is released.
                val workerHolder = payload as WorkerHolder
                workerHolder.state.active = false
                workerHolder.state.release()
            }
            1 -> (payload as ComponentActivity).invalidateMenu()
            5 -> {
                // surface.e.get() blocks until that future completes. On success, the shared
                // counter j is decremented and reported together with i.
                val surface = payload as b0_2
                try {
                    surface.e.get()
                    surface.d("Surface terminated", b0_2.j.decrementAndGet(), b0_2.i.get())
                } catch (e: Exception) {
                    surface.toString()
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                surface.c,
                                surface.b
                            ),
                            e
                        )
                    }
                }
            }
            6 -> (payload as CancellableTask).cancel(true)
            // This follows the same run-once-then-clear pattern as kind 2.
            7 -> {
                val view = payload as s_2
                val pending = view.f
                if (pending != null) {
                    pending.a()
                    view.f = null
                }
            }
            4 -> {
                val stateHandler = payload as CameraStateCallback
                // The camera is opened only while its state is still PENDING_OPEN. A later run,
                // after the camera has opened or closed, does nothing.
                if (stateHandler.camera.state == CameraState.PENDING_OPEN) {
                    stateHandler.camera.openCamera(false)
                }
            }
            8 -> loadTypeface()
            9 -> {
                // If c is 0, i is set and ON_PAUSE is dispatched. Then, if a is 0 and i is set,
                // ON_STOP is dispatched and j is set. Example: c=0, a=0 gives pause then stop;
                // c=1, a=0 with i false gives neither.
                val lifecycleRegistry = payload as i0_2
                val count = lifecycleRegistry.c
                val registry = lifecycleRegistry.p
                if (count == 0) {
                    lifecycleRegistry.i = true
                    registry.e(n_2.ON_PAUSE)
                }
                if (lifecycleRegistry.a == 0 && lifecycleRegistry.i) {
                    registry.e(n_2.ON_STOP)
                    lifecycleRegistry.j = true
                }
            }
            13 -> (payload as com.google.android.material.textfield.c_2).t(true)
            14 -> {
                val dropdown = payload as com.google.android.material.textfield.h
                // The popup's showing state is both passed to t and stored in j.
                val popupShowing = dropdown.e.isPopupShowing()
                dropdown.t(popupShowing)
                dropdown.j = popupShowing
            }
            15 -> (payload as e_2).m()
            16 -> HarvestTimer.a(payload as HarvestTimer)
            10 -> {
                // This registers a FailureListenerAdapter with code 7 on the holder's runner
                // rather than running any work now.
                val holder = payload as TaskHolder
                val adapter = FailureListenerAdapter(holder, 7)
                (holder.runner as TaskRunner).addListener(adapter)
            }
            12 -> {
                // This runs when an intent has taken too long. It logs the intent's action and
                // then completes the task's source with null.
                val task = payload as ServiceIntentTask
                LogInstrumentation.w("FirebaseMessaging", "Service took too long to process intent: ${task.intent.getAction()} finishing.")
                task.completionSource.trySetResult(null)
            }
            24 -> MessageDialogFragment.dismissFragment(payload as MessageDialogFragment)
            25 -> ActivateQRReaderFragment.startQrReader(payload as ActivateQRReaderFragment)
            26 -> PermissionManagerForVoice.runPermissionCheck(payload as PermissionManagerForVoice)
            20 -> {
                val fragment = payload as FennoniaLocationFragment
                val context = fragment.context
                // Location work starts only when every location permission is granted. Otherwise
                // nothing happens and loading is not shown.
                if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
                    fragment.loadingHelper.setLoading(true)
                    ApplicationAccessor.getInstance(fragment.context).refresh()
                    val request = LocationRequest.f0()
                    request.h0(100)
                    // Updates go to a LocationUpdateCallback with code 0 and are delivered on the
                    // main looper.
                    LocationProviders.getClient(fragment.context)
                        .requestLocationUpdates(request, LocationUpdateCallback(fragment, 0), Looper.getMainLooper())
                }
            }
        }
    }
}
