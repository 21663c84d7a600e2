package androidx.camera.view

// Out of the build (listed in excluded-sources.txt). The library roles of the merged class t_2,
// library code carried as app source: CameraX's surface resolver, capture-session surface check,
// capture-config and crop-request forwarding; datatransport's event-store cleanup; Firebase's
// traced and library-version component factories (cases 5 and 7), event fan-out, messaging
// request dedup and intent task; the QR reader's scan task. No app screen or service builds t_2 for
// these. Their real classes (PreviewView's implementations, SQLiteEventStore, LibraryVersion,
// RequestDeduplicator, ...) are internal or package-private in the served libraries, so these lines
// can't compile outside them; the served libraries do this work. t_2.kt keeps the app cases
// (9-14 Realm rows, 19 descriptor-write check).
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateQRReaderFragment
import android.content.Intent
import android.os.Trace
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.camera.core.impl.a0_2
import async.AsyncTransform
import async.ImmediateResult
import capture.SessionProcessor
import capture.SurfaceSession
import collections.CompactMap
import components.ComponentSpec
import components.InstanceFactory
import concurrent.ListenableResult
import container.DependencyContainer
import core.AnalysisResult
import core.CaptureConfig
import core.CropSettings
import core.RequestBuilder
import core.RequestOption
import executors.ExecutorProvider
import futures.Completer
import futures.Resolver
import handlers.CompletionBridge
import info.VersionEntry
import jobs.DeferredJob
import jobs.JobBase
import messaging.IntentProcessor
import messaging.RequestDeduplicator
import metrics.DropReason
import storage.EventStore
import sync.GuardedAction
import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import upload.EventUploader

class t_2LibraryRoles(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any,
) :
    Resolver, GuardedAction, TaskContinuation, TaskCompleteListener, InstanceFactory, Realm.Transaction,
    AsyncTransform, EventListenerAlias, DescriptorWriteCallback2, RequestOption,
    androidx.camera.core.impl.z_2 {

    /**
     * Case 0 hands the surface to g with a direct executor, and q_2 completes the completer when
     * the surface is released. The returned string only labels the completer for debugging.
     * Otherwise the completer is tied to the deferred job's completion, and payload is returned as
     * its label.
     */
    override fun attachSurface(completer: Completer): Any {
        when (caseIndex) {
            0 -> {
                val viewImplementation = owner as v
                val cameraEffect = viewImplementation.g
                val cleanupExecutor = ExecutorProvider.direct()
                val terminationFuture = q_2(completer, 1)
                val preViewSurface = payload as Surface
                cameraEffect.g(preViewSurface, cleanupExecutor, terminationFuture)

                return "provideSurface[request=${viewImplementation.g} surface=$preViewSurface]"
            }
            else -> {
                val deferred = owner as DeferredJob
                val completionHandler = CompletionBridge(1, completer, deferred)
                (deferred as JobBase).invokeOnCompletion(false, true, completionHandler)
                return payload
            }
        }
    }

    override fun execute(): Any? {
        when (caseIndex) {
            1 -> {
                val localEvent = (owner as EventUploader).eventStore as EventStore

                val objectIdList = payload as Iterable<*>

                // The DELETE only runs when at least one id is given. An empty list issues no
                // statement.
                if (objectIdList.iterator().hasNext()) {
                    val deleteFromActor = "DELETE FROM events WHERE _id in ${EventStore.toInClause(objectIdList)}"
                    localEvent.getDatabase().compileStatement(deleteFromActor).execute()
                }
                return null
            }

            else -> {
                val dateTimeMap = owner as EventUploader

                // Each entry maps a log source name to a count of dropped events. The Int count is
                // widened to Long, and every entry is recorded as an invalid payload.
                for ((key, value) in (payload as Map<*, *>).entries) {
                    (dateTimeMap.metricsStore as EventStore).recordDroppedEvents(
                        (value as Int).toLong(),
                        DropReason.INVALID_PAYLOD,
                        key as String,
                    )
                }
                return null
            }
        }
    }

    override fun apply(input: Any?): ListenableResult {
        val listOfSurfaces = input as List<*>

        when (caseIndex) {
            15 -> {
                val configAfterAdaptation = owner as SurfaceSession

                configAfterAdaptation.toString()
                // The null check must come before the empty check. listOfSurfaces and payload are
                // parallel lists, so the first null at index i blames the deferrable surface at
                // index i. For example, [s0, null, s2] reports a closed surface for payload[1].
                if (listOfSurfaces.contains(null)) {
                    val nullSurfaceIndex: Int = listOfSurfaces.indexOf(null)
                    val deferrableSurfaces = payload as List<*>
                    val surfaceClosedException = SurfaceClosedException(
                        deferrableSurfaces.get(nullSurfaceIndex) as androidx.camera.core.impl.b0_2,
                        "Surface closed",
                    )
                    // Across this method, the flag 1 goes with an exception and 0 goes with the
                    // resolved surface list.
                    return ImmediateResult(surfaceClosedException, 1)
                }
                return if (listOfSurfaces.isEmpty()) {
                    val illegalArgumentException = IllegalArgumentException(
                        "Unable to open capture session without surfaces",
                    )
                    ImmediateResult(illegalArgumentException, 1)
                } else {
                    ImmediateResult(listOfSurfaces, 0)
                }
            }

            else -> {
                // Opening is delegated with the surfaces captured in payload, not with the list
                // passed in.
                val arrayList = payload as ArrayList<*>
                return SessionProcessor.openWithSurfaces(
                    owner as SessionProcessor,
                    arrayList
                )
            }
        }
    }

    /**
     * Forwards the captured CaptureConfig from owner to the z_2 held in payload.
     */
    override fun c(config: a0_2) {
        val captureConfig = owner as CaptureConfig

        (payload as androidx.camera.core.impl.z_2).c(captureConfig)
    }

    override fun runTraced(
        eventUpdateCallback: DependencyContainer
    ): Any? {

        when (caseIndex) {
            // Case 5 pairs the name in owner with the value that c_2 derives from the container's
            // Context.
            5 -> {
                val context = eventUpdateCallback.get(Context::class.java) as Context
                val cameraId = (payload as androidx.camera.lifecycle.c_2).c(context)
                return VersionEntry(
                    owner as String,
                    cameraId
                )
            }

            else -> {
                val packageName = owner as String

                val tracedSupplier = payload as ComponentSpec
                // beginSection and endSection must pair on the same thread. The finally block
                // closes the section even if the factory throws. Android rejects section names
                // longer than 127 characters, and owner is used as the name.
                return try {
                    Trace.beginSection(packageName)
                    tracedSupplier.factory.runTraced(eventUpdateCallback)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * owner always receives the event before payload.
     */
    override fun propagateEvent(event: Event) {
        (owner as EventListenerAlias).propagateEvent(event)
        (payload as EventListenerAlias).propagateEvent(event)
    }

    /**
     * The crop rectangle is only set when one exists. The chained option in payload always runs
     * afterwards, on the same builder.
     */
    override fun applyRequestTo(builder: RequestBuilder) {
        val cropRect = (owner as CropSettings).cropRect
        if (cropRect != null) {
            builder.setCropRect(cropRect)
        }
        (payload as RequestOption).applyRequestTo(builder)
    }

    override fun removeEntry(
        task: PendingTask
    ): Any {
        val deduplicator = owner as RequestDeduplicator

        val str = payload as String
        // The pending map is only changed while holding the deduplicator's monitor. Other readers
        // and writers of pendingRequests must lock the same object. The task is returned
        // unchanged, so the next continuation sees the original result.
        synchronized(deduplicator) {
            (deduplicator.pendingRequests as CompactMap<Any?, Any?>).remove(str)
            return task
        }
    }

    /**
     * Case 3 processes the captured Intent; any other case forwards the scan result and the
     * finished task to the fragment.
     */
    override fun dispatchResult(task: PendingTask) {
        when (caseIndex) {
            3 -> {
                (owner as IntentProcessor).process(payload as Intent)
            }

            else -> {
                ActivateQRReaderFragment.onScanTaskComplete(
                    owner as ActivateQRReaderFragment,
                    payload as AnalysisResult,
                    task,
                )
            }
        }
    }

/**
 * These aliases are private to this file.
 */
private typealias EventListenerAlias = events.EventListener
private typealias Event = events.Event

