/*
 * Runs barcode detection work through a queue and records what each detection found and how long
 * it took. submit refuses to run while refCount is 0, returns an already-canceled task when the
 * caller's token is canceled, and otherwise enqueues a TaskRunnable whose result comes back
 * through the returned task. logDetection counts the result formats and value types and sends a
 * per-call event when the logger's rate limit allows. It also adds the duration to an aggregate
 * keyed by the call's data, then sends mean and percentile summaries and clears the aggregate when
 * that limit allows.
 */
package barcode;

import app.background2.TaskRunnable;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.SystemClock;

import androidx.appcompat.app.m0_2;

import app.splash.SplashStateManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AggregatedStats;
import app.bridge.EventLogger;
import app.bridge.LatencyStats;
import app.bridge.EventLoggerRegistry;
import app.bridge.FragmentHolder;
import app.bridge.InferenceInfo;
import app.bridge.WrappedList;
import app.bridge.DetectionStatus;
import app.bridge.EventType;
import app.bridge.ReadRequestKind;
import app.bridge.BackingMap;
import app.bridge.FormatCode;
import app.bridge.ImmutableCollectionBase;
import app.bridge.BleSessionState;
import app.bridge.SingletonIterator;
import app.bridge.WrappedIterator;

import app.support3.ImageMetadata;

import camera.CameraTracker;

import checks.Guards;

import events.GoogleMapWrapper;

import input.FrameImage;

import mlcore.BackgroundExecutor;
import mlcore.SdkContext;

import app.onboarding.DispatchingCallback;

import app.tracking.EventHandler;

import app.background.BackgroundTask;

import scanning.ScanOptions;
import scanning.ScannedBarcode;

import shared.BleData;

import state.DetectorState;

import tasks.TaskImpl;
import tasks.TaskSource;

public final class BarcodeDetectorEngine {
    /**
     * Static, so one value is shared by every engine; logDetection copies it into both the
     * per-call event and the aggregate key.
     */
    public static boolean enabled = true;

    public final DetectorState detectorState;

    public final Detector detector;

    public final EventLogger logger;

    public final SplashStateManager taskQueue;

    public final ScanOptions options;

    public final AtomicBoolean closed;

    /**
     * Starts at 0, and submit fails its state check unless the count is above zero, so it must be
     * raised before any work is submitted.
     */
    public final AtomicInteger refCount;
    /**
     * Copied into the outer holder of every event this engine sends, both per-call and aggregated.
     */
    public boolean reportFlag;

    /**
     * The context is only checked for null and is not kept; the logger comes from the registry
     * using BarcodeLogUtils.loggerOptions(), and the queue gets a fresh lock object, deque and
     * owner reference.
     */
    public BarcodeDetectorEngine(SdkContext mlKitContext, ScanOptions detectorOptions, Detector detector) {
        EventLogger service = EventLoggerRegistry.getLogger(BarcodeLogUtils.loggerOptions());
        this.refCount = new AtomicInteger(0);
        SplashStateManager splashStateManager = new SplashStateManager();
        splashStateManager.holder = new Object();
        splashStateManager.store = new ArrayDeque();
        splashStateManager.owner = new AtomicReference();
        this.taskQueue = splashStateManager;
        this.closed = new AtomicBoolean(false);
        this.detectorState = new DetectorState();
        Guards.checkNotNull(mlKitContext, "MlKitContext can not be null");
        this.options = detectorOptions;
        this.detector = detector;
        this.logger = service;
    }

    public final TaskImpl submit(Executor executor, Callable callable, DispatchingCallback dispatchingCallback) {
        Guards.checkState(this.refCount.get() > 0);
        // A canceled token short-circuits the call: nothing is queued and the callable never runs.
        if (((TaskImpl) dispatchingCallback.target).isCanceled()) {
            TaskImpl canceledTask = new TaskImpl();
            canceledTask.markCanceled();
            return canceledTask;
        }
        EventHandler handler = new EventHandler(12);
        // The task source, the runnable and the callback executor share one handler and source, so
        // the task returned below is the one the queued work completes.
        TaskSource taskSource = new TaskSource((DispatchingCallback) handler.target);
        m0_2 callbackExecutor = new m0_2(executor, dispatchingCallback, handler, taskSource);
        TaskRunnable taskRunnable = new TaskRunnable(this, dispatchingCallback, handler, callable, taskSource);
        this.taskQueue.enqueue(taskRunnable, callbackExecutor);
        return taskSource.task;
    }

    /**
     * Treats elapsedTimeMs as a start time on the elapsedRealtime clock, not as a duration; a null
     * list is logged as a detection with no results.
     */
    public final void logDetection(DetectionStatus eventName, long elapsedTimeMs, FrameImage inputImage, List list) {
        androidx.appcompat.widget.a_2 formats = new androidx.appcompat.widget.a_2();
        androidx.appcompat.widget.a_2 valueTypes = new androidx.appcompat.widget.a_2();
        Iterator it = (list == null ? Collections.EMPTY_LIST : list).iterator();
        while (it.hasNext()) {
            ScannedBarcode barcode = (ScannedBarcode) it.next();
            int format = barcode.source.getValueFormat();
            // Out-of-range and zero formats are looked up as -1.
            if (format > 4096 || format == 0) {
                format = -1;
            }
            FormatCode formatCode = (FormatCode) BarcodeLogUtils.FORMATS.get(format);
            if (formatCode == null) {
                formatCode = FormatCode.FORMAT_UNKNOWN;
            }
            formats.e(formatCode);
            int valueType = barcode.source.getValueType();
            ImmutableCollectionBase typeCode = (ImmutableCollectionBase) BarcodeLogUtils.TYPES.get(valueType);
            if (typeCode == null) {
                typeCode = ImmutableCollectionBase.TYPE_UNKNOWN;
            }
            valueTypes.e(typeCode);
        }
        // Duration is now minus the start, for example a start of 10000 and a current time of
        // 10042 give 42 ms.
        long elapsedRealtime = SystemClock.elapsedRealtime() - elapsedTimeMs;
        EventLogger eventLogger = this.logger;
        EventType eventType = EventType.ON_DEVICE_BARCODE_DETECT;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // The send time is stored in lastLogTimes before the event is built, so the next shouldLog
        // check for this event type is measured from this call.
        if (eventLogger.shouldLog(eventType, elapsedRealtime2)) {
            eventLogger.lastLogTimes.put(eventType, Long.valueOf(elapsedRealtime2));
            androidx.camera.core.impl.i_2 holder = new androidx.camera.core.impl.i_2(9);
            androidx.camera.core.impl.i_2 info = new androidx.camera.core.impl.i_2(7);
            // Masking with Long.MAX_VALUE clears the sign bit, so the field never holds a negative
            // value.
            info.c = elapsedRealtime & Long.MAX_VALUE;
            info.i = eventName;
            info.j = enabled;
            info.p = Boolean.TRUE;
            info.k = Boolean.TRUE;
            holder.c = new InferenceInfo(info);
            holder.i = BarcodeLogUtils.describeOptions(this.options);
            holder.j = formats.h();
            holder.k = valueTypes.h();
            // Estimates the input size from its format. A bitmap (-1) uses its allocation size.
            // NV21 (17) and YV12 (842094169) use the limit of the frame's byte buffer.
            // Format 35 uses 1.5 times the first plane, for example 307200 becomes 460800. Any
            // other format records 0.
            int imageFormat = inputImage.format;
            int byteCount = 0;
            if (imageFormat == -1) {
                Bitmap bitmap = inputImage.bitmap;
                Guards.requireNonNull(bitmap);
                byteCount = bitmap.getAllocationByteCount();
            } else if (imageFormat == 17 || imageFormat == 842094169) {
                Guards.requireNonNull(inputImage.getByteBuffer());
                byteCount = inputImage.getByteBuffer().limit();
            } else if (imageFormat == 35) {
                Image.Plane[] planes = inputImage.getPlanes();
                Guards.requireNonNull(planes);
                byteCount = (planes[0].getBuffer().limit() * 3) / 2;
            }
            holder.p = ImageMetadata.create(imageFormat, byteCount);
            androidx.camera.core.impl.i_2 holder2 = new androidx.camera.core.impl.i_2(8);
            holder2.j = this.reportFlag;
            holder2.k = new SingletonIterator(holder);
            GoogleMapWrapper event = new GoogleMapWrapper(holder2);
            BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
            // The event is handed to the shared background executor, so the caller does not wait
            // for delivery.
            executor.execute(new BackgroundTask(eventLogger, event, eventType, 11));
        }
        // This part runs on every call, whether or not the per-call event was rate-limited, and it
        // measures the input size again in the same way.
        BleData detectionData = new BleData();
        detectionData.primary = eventName;
        detectionData.secondary = enabled;
        int imageFormat = inputImage.format;
        int byteCount = 0;
        if (imageFormat == -1) {
            Bitmap bitmap = inputImage.bitmap;
            Guards.requireNonNull(bitmap);
            byteCount = bitmap.getAllocationByteCount();
        } else if (imageFormat == 17 || imageFormat == 842094169) {
            Guards.requireNonNull(inputImage.getByteBuffer());
            byteCount = inputImage.getByteBuffer().limit();
        } else if (imageFormat == 35) {
            Image.Plane[] planes = inputImage.getPlanes();
            Guards.requireNonNull(planes);
            byteCount = (planes[0].getBuffer().limit() * 3) / 2;
        }
        detectionData.tertiary = ImageMetadata.create(imageFormat, byteCount);
        detectionData.quaternary = BarcodeLogUtils.describeOptions(this.options);
        detectionData.quinary = formats.h();
        detectionData.senary = valueTypes.h();
        // Durations are grouped in the aggregate under this key, which is built from the status,
        // the flag, the image metadata, the options and the format and type codes.
        BleSessionState sessionKey = new BleSessionState(detectionData);
        EventLogger aggregateLogger = this.logger;
        EventType aggregateType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        HashMap hashMap = aggregateLogger.aggregates;
        // The aggregate for this event type is created on first use and again after each flush
        // removes it; a new backing map that is not empty is rejected.
        if (!hashMap.containsKey(aggregateType)) {
            ReadRequestKind newAggregate = new ReadRequestKind();
            BackingMap backingMap = new BackingMap();
            if (!backingMap.isEmpty()) {
                throw new IllegalArgumentException();
            }
            newAggregate.entries = backingMap;
            hashMap.put(aggregateType, newAggregate);
        }
        ReadRequestKind aggregate = (ReadRequestKind) hashMap.get(aggregateType);
        Long j = elapsedRealtime;
        Map map = aggregate.entries;
        Collection durations = (Collection) map.get(sessionKey);
        // A new key's list starts with this duration. totalSize counts every duration added across
        // all keys in the aggregate.
        if (durations == null) {
            durations = new ArrayList(3);
            boolean add = durations.add(j);
            if (!add) {
                throw new AssertionError("New Collection violated the Collection spec");
            } else if (add) {
                aggregate.totalSize++;
            }
            map.put(sessionKey, durations);
        } else if (durations.add(j)) {
            aggregate.totalSize++;
        }
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        // Summaries are sent only when the aggregate event type passes its own rate limit;
        // otherwise the durations keep accumulating.
        if (aggregateLogger.shouldLog(aggregateType, elapsedRealtime3)) {
            aggregateLogger.lastLogTimes.put(aggregateType, Long.valueOf(elapsedRealtime3));
            FragmentHolder keys = aggregate.keys;
            // The key view is built once and cached on the aggregate for later flushes.
            if (keys == null) {
                BackingMap entries = (BackingMap) aggregate.entries;
                keys = new FragmentHolder(aggregate, entries);
                aggregate.keys = keys;
            }
            Iterator keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                Object next = keyIterator.next();
                WrappedList latencies = aggregate.get(next);
                // Sorts the durations in place in ascending order before the percentiles are read.
                Collections.sort(latencies);
                BleData stats = new BleData();
                Iterator valueIterator = latencies.iterator();
                long total = 0;
                while (true) {
                    WrappedIterator wrappedIterator = (WrappedIterator) valueIterator;
                    if (!wrappedIterator.hasNext()) {
                        break;
                    }
                    total = total + ((Long) wrappedIterator.next());
                }
                // Mean followed by the 100th, 75th, 50th, 25th and 0th percentiles.
                stats.tertiary = (total / latencies.size()) & Long.MAX_VALUE;
                stats.primary = EventLogger.percentile(latencies, 100.0d) & Long.MAX_VALUE;
                stats.senary = EventLogger.percentile(latencies, 75.0d) & Long.MAX_VALUE;
                stats.quinary = EventLogger.percentile(latencies, 50.0d) & Long.MAX_VALUE;
                stats.quaternary = EventLogger.percentile(latencies, 25.0d) & Long.MAX_VALUE;
                stats.secondary = EventLogger.percentile(latencies, 0.0d) & Long.MAX_VALUE;
                LatencyStats latencyStats = new LatencyStats(stats);
                int size = aggregate.get(next).size();
                BleSessionState sessionState = (BleSessionState) next;
                androidx.camera.core.impl.i_2 aggregateHolder = new androidx.camera.core.impl.i_2(8);
                aggregateHolder.j = this.reportFlag;
                CameraTracker tracker = new CameraTracker(3, false);
                // The sample count is masked to a non-negative int and sent with its key and
                // stats.
                tracker.count = size & Integer.MAX_VALUE;
                tracker.key = sessionState;
                tracker.stats = latencyStats;
                aggregateHolder.p = new AggregatedStats(tracker);
                GoogleMapWrapper aggregateEvent = new GoogleMapWrapper(aggregateHolder);
                BackgroundExecutor executor2 = BackgroundExecutor.INSTANCE;
                executor2.execute(new BackgroundTask(aggregateLogger, aggregateEvent, aggregateType, 11));
            }
            // Dropping the whole aggregate after a flush means the next call starts a new one with
            // no earlier durations.
            hashMap.remove(aggregateType);
        }
    }
}
