/*
 * Out of the build (listed in excluded-sources.txt): the members of FailureListenerAdapter that no
 * caller reaches. They carry library internals as app source (Firebase sessions encoding, heartbeat
 * component factory, messaging topic sync and token responses, datatransport event store and
 * uploader, Crashlytics report enqueueing, Play tasks continuations and completion listeners,
 * CameraX completers, the dynamic feature download failure and QR image analysis); the built
 * FailureListenerAdapter keeps the picker, status and splash-state callbacks its callers use.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.TextureViewImplementation
import analysis.ImageAnalyzer
import analysis.ImageProxy
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import app.scene.task.ListenableFuture
import container.ComponentContainer
import cursor.CursorReader
import eventstore.CleanUpTransaction
import eventstore.SQLiteEventStore
import executors.ExecutorProvider
import factory.ComponentFactory
import factory.Qualified
import firebase.FirebaseApp
import futures.Completer
import futures.Resolver
import heartbeat.DefaultHeartBeatController
import heartbeat.HeartBeatConsumer
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.download.DynamicFeatureModuleManager
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateQRReaderFragment
import logging.CrashlyticsLogger
import mapping.ValueMapper
import metrics.ClientMetrics
import ih.SplashStateListener
import platform.UserAgentPublisher
import preconditions.Preconditions
import app.security.ssl.ReportWithSessionId
import app.renberia.ui.StatusCallback
import scheduling.Uploader
import scheduling.WorkInitializer
import sessions.SessionEvent
import sessions.SessionEvents
import support.BindRequest
import support.ClientMetricsBuilder
import support.TopicsSubscriber
import support.WakeLockHolder
import synchronization.CriticalSection
import tasks.Continuation
import tasks.OnCompleteListener
import tasks.OnFailureListener
import tasks.OnSuccessListener
import tasks.Task
import tasks.TaskImpl
import transform.Transformer
import transport.TransportContext
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import kotlin.text.Charsets

/**
 * One callback object shared by many call sites; [tag] selects the behaviour and
 * [target] is the object that behaviour acts on.
 */
class FailureListenerAdapterLibraryCases(@JvmField val target: Any, @JvmField val tag: Int) : Resolver, CriticalSection,
    Continuation, OnSuccessListener, OnCompleteListener, ValueMapper, Transformer,
    OnFailureListener, ImageAnalyzer, ComponentFactory {

    /**
     * Encodes the session event with the shared encoder and logs the encoded string at debug
     * level. It then returns that same string as UTF-8 bytes, so the log line and the returned
     * payload hold the same text.
     */
    override fun apply(input: Any?): Any {
        val event = input as SessionEvent?
        val encode = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        LogInstrumentation.d("EventGDTLogger", "Session Event: $encode")
        return encode.toByteArray(Charsets.UTF_8)
    }

    /**
     * Builds the heartbeat controller from the component container. The context, the app's
     * persistence key, the set of unqualified heartbeat consumers and a provider for the
     * user-agent publisher are looked up by type. target must be the Qualified key under which the
     * container holds the Executor, or the cast fails.
     */
    override fun create(container: ComponentContainer): Any {
        return DefaultHeartBeatController(
            container.get(Context::class.java) as Context,
            (container.get(FirebaseApp::class.java) as FirebaseApp).getPersistenceKey(),
            container.setOf(Qualified.unqualified(HeartBeatConsumer::class.java)),
            container.getProvider(UserAgentPublisher::class.java),
            container.get(target as Qualified) as Executor,
        )
    }

    /**
     * Passes a failed task's exception unchanged to the module manager held in target.
     */
    override fun onFailure(exception: Exception) {
        DynamicFeatureModuleManager.handleFailure(target as DynamicFeatureModuleManager, exception)
    }

    /**
     * target must be the messaging instance and result the topics subscriber, or the casts throw.
     */
    override fun onSuccess(result: Any?) {
        target as FirebaseMessaging
        val subscriber = result as TopicsSubscriber
        // A sync is considered only when auto-init is enabled and the subscriber's store still has
        // a pending topic operation. With nothing queued there is nothing to sync.
        if (target.autoInit.isEnabled() && subscriber.store.getNextTopicOperation() != null) {
            val syncing: Boolean
            // The scheduled-or-running flag is read under the subscriber's monitor, so the read is
            // ordered with other code that synchronizes on the subscriber.
            synchronized(subscriber) {
                syncing = subscriber.syncScheduledOrRunning
            }
            // When no sync is scheduled or running, one is requested with zero delay. Otherwise
            // nothing new is scheduled here.
            if (!syncing) {
                subscriber.syncWithDelaySecondsInternal(0L)
            }
        }
    }

    /**
     * Runs as transaction work for the event store, and tag picks the job. Tag 4 reads the
     * dropped-event metrics, 5 removes events older than the clean-up age, 6 clears the
     * dropped-event rows and records the upload time, and any other tag reschedules pending
     * transport contexts.
     */
    override fun execute(): Any? {
        when (tag) {
            4 -> {
                val store = target as SQLiteEventStore
                val builder = ClientMetricsBuilder(24)
                val map = HashMap<Any?, Any?>()
                val database = store.getDb()
                // setTransactionSuccessful must run before endTransaction in the finally block.
                // Without it, endTransaction rolls back, and that is what happens when the cursor
                // read throws.
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    // The cursor goes to tryWithCursor together with a CursorReader built over the
                    // store, the map and the builder. Whatever that returns must be a
                    // ClientMetrics, or the cast throws.
                    metrics = SQLiteEventStore.tryWithCursor(
                        SQLiteInstrumentation.rawQuery(
                            database,
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorReader(store, map, builder, 6)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            5 -> {
                val store = target as SQLiteEventStore
                // The cutoff is the current wall-clock time minus the configured clean-up age. For
                // example, a time of 1,000,000 and an age of 600,000 give 400,000. The
                // transaction's result must be an Int, and it becomes this call's result.
                val cleanUpAge = store.wallClock.getTime() - store.config.eventCleanUpAge
                return store.inTransaction(CleanUpTransaction(store, cleanUpAge)) as Int
            }

            6 -> {
                val store = (target as Uploader).clientHealthMetricsStore as SQLiteEventStore
                val database = store.getDb()
                // Deleting the dropped-event rows and stamping last_metrics_upload_ms share one
                // transaction. If either statement throws, neither change is kept.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                // Treats target as a work initializer. The scheduler gets one schedule call for
                // each TransportContext returned by the store's transaction, and an empty result
                // schedules nothing.
                val initializer = target as WorkInitializer
                for (context in (initializer.store as SQLiteEventStore)
                    .inTransaction(androidx.camera.lifecycle.c_2(6)) as Iterable<TransportContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Passes each camera frame, unchanged, to the QR reader fragment held in target.
     */
    override fun analyze(image: ImageProxy) {
        ActivateQRReaderFragment.analyzeImage(target as ActivateQRReaderFragment, image)
    }

    /**
     * Tag picks the continuation. Tag 8 reports on a report enqueue, 9 releases a latch, and any
     * other tag turns a token response Bundle into a string or an IOException.
     */
    @Throws(IOException::class)
    override fun then(task: Task<*>): Any? {
        when (tag) {
            8 -> {
                val value: Boolean
                // On success the report file is deleted, with a warning rather than a throw if
                // that fails, and true is returned. On failure the task's exception is logged and
                // false is returned, so a failed enqueue comes back as a value, not an exception.
                if (task.isSuccessful()) {
                    val report = task.getResult() as ReportWithSessionId
                    val logger = CrashlyticsLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val file: File = report.reportFile
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.path)
                    } else {
                        logger.warn(null, "Crashlytics could not delete report file: " + file.path)
                    }
                    value = true
                } else {
                    LogInstrumentation.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.getException()
                    )
                    value = false
                }
                return value
            }

            9 -> {
                (target as CountDownLatch).countDown()
                return null
            }

            else -> {
                val taskImpl = task as TaskImpl<*>
                val result: Any?
                synchronized(taskImpl.lock) {
                    // Reads the task's state under its lock. An incomplete task fails the
                    // precondition and a canceled one throws CancellationException. An IOException
                    // keeps its own type for this method's declared throws, and any other
                    // exception is wrapped.
                    Preconditions.checkState("Task is not yet complete", taskImpl.complete)
                    if (taskImpl.canceled) {
                        throw CancellationException("Task is already canceled.")
                    }
                    if (IOException::class.java.isInstance(taskImpl.exception)) {
                        throw IOException::class.java.cast(taskImpl.exception)
                    }
                    val exception = taskImpl.exception
                    if (exception != null) {
                        throw RuntimeExecutionException(exception)
                    }
                    result = taskImpl.result
                }

                // A null bundle means no response at all and is reported as SERVICE_NOT_AVAILABLE.
                val bundle = result as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are tried in order: registration_id, then unregistered, then error. For
                // example, {unregistered=u} returns u, {error=RST} throws INSTANCE_ID_RESET and
                // {error=X} throws IOException("X"). A bundle with none of the three is logged
                // with a stack trace and throws SERVICE_NOT_AVAILABLE.
                var string: String? = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error: String? = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        LogInstrumentation.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
        }
    }

    /**
     * Tag 12 completes the wakeful intent held in target, and 13 sets a null result on the bind
     * request's completion source. Any other tag cancels the scheduled future with
     * mayInterruptIfRunning false, so a running task is not interrupted.
     */
    override fun onComplete(task: Task<*>) {
        when (tag) {
            12 -> WakeLockHolder.completeWakefulIntent(target as Intent)
            13 -> (target as BindRequest).taskCompletionSource.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Attaches the completer of a future being created and returns a label describing that future.
     * Tag 0 propagates target's outcome. Tags 1 and 2 store the completer on the camera repository
     * or the surface, and any other tag gives it to the texture view.
     */
    override fun attachCompleter(completer: Completer): Any? {
        when (tag) {
            0 -> {
                // The direct executor runs the propagation inline on the thread that completes
                // target, with no thread hop.
                val executor = ExecutorProvider.directExecutor()
                val future = target as ListenableFuture<*>
                FuturePropagation.propagateTransform(false, future, completer, executor)
                return "nonCancellationPropagating[$future]"
            }

            1 -> {
                val repository = target as CameraRepository
                // The completer is stored while holding mCamerasLock, so the write is ordered with
                // other code that takes that lock. The label is returned from inside the block.
                synchronized(repository.mCamerasLock) {
                    repository.mDeinitCompleter = completer
                    return "CameraRepository-deinit"
                }
            }

            2 -> {
                val surface = target as DeferrableSurface
                // Stored under the surface's mLock. The label embeds the surface's own toString,
                // so each surface gets a distinct label.
                synchronized(surface.mLock) {
                    surface.mTerminationCompleter = completer
                }
                return "DeferrableSurface-termination($surface)"
            }

            else -> {
                (target as TextureViewImplementation).mNextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }
}
