/*
 * Out of the build (listed in excluded-sources.txt): the roles of MultiRoleHandler that no caller
 * reaches. They carry library internals as app source (ZXing Reed-Solomon polynomial arithmetic and
 * detector helpers, Glide's grouped LRU pool and source-fetch callbacks, Play services location
 * registration, Crashlytics stack trimming, settings requests and headers, Firebase sessions,
 * CardView shadow padding); the built MultiRoleHandler keeps the holders, list callbacks, thumbnail
 * store, Realm transaction and polynomial constructor its callers use. Also here: the item
 * confirm/dismiss role (onDismiss, onConfirm) and the onError/onViewClicked task callbacks, whose
 * interfaces no class in the tree calls.
 */
package app.database

import android.os.Parcel
import android.os.WorkSource
import android.text.TextUtils
import androidx.cardview.widget.CardView
import apicalls.ListenerKey
import apicalls.RemoteTask
import bitgrid.BitGrid
import bitmappool.PoolEntry
import bitmappool.PoolKey
import com.bumptech.glide.load.data.d_2
import com.google.android.gms.internal.clearcut.f1_2
import com.google.android.gms.internal.location.zzd
import com.google.android.gms.internal.location.zzdb
import com.google.android.gms.internal.location.zzdd
import com.google.android.gms.internal.location.zzdf
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.location.LocationRequest
import com.google.zxing.NotFoundException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import galois.GaloisField
import geometry.ImagePoint
import http.HttpRequest
import httpfactory.RequestFactory
import installations.InstallationsApi
import installations.InstallationsService
import installid.InstallationIdProvider
import io.realm.c0_2
import io.realm.i0_2
import io.realm.internal.OsObjectStore
import io.realm.n0_2
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ThumbnailListener
import listeners.ItemActionListener
import listeners.ItemListOwner
import listeners.SelectableItem
import favoritelog.ItemHandler
import android.view.View
import listeners.ItemSelectListener
import loadengine.SourceFetchGenerator
import locationclient.ListenerTransport
import locationclient.LocationClient
import locationclient.LocationResultCallback
import locationclient.LocationService
import locationclient.ParcelSupport
import app.renberia.ui.StatusCallback
import logging.CrashLogger
import modelload.LoadRequest
import org.json.JSONObject
import rectdetect.RectangleDetector
import sessionevent.SessionEvent
import sessionlog.SessionEventLogger
import settings.SettingsRequest
import solver.Variable
import stacktrace.StackTrimmer
import support.await
import tasks.TaskResultSource
import trimming.TopFramesTrimmer

/**
 * Shared implementation of several callbacks and helpers. [kind] selects the role an instance plays,
 * [payload] and [data] hold the objects that role works on.
 */
open class MultiRoleHandlerLibraryCases : c0_2,
    ItemActionListener,
    ItemSelectListener,
    ThumbnailListener,
    RemoteTask,
    d_2,
    i0_2,
    StackTrimmer {

    /**
     * The (Int) constructor takes any number. The other constructors fix it to 27, 8, 18 or 23,
     * and toString switches on 4, 25 and 26.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the role. Each method casts it to the type that role expects, so
     * calling a method of another role fails with ClassCastException.
     */
    @JvmField
    var payload: Any? = null

    /**
     * This is the second working object of the role. Like [payload], each method casts it on use.
     */
    @JvmField
    var data: Any? = null

    /**
     * Kind 26 sets up the grouped pool: [payload] is the ring's head marker (a PoolEntry with a
     * null key) and [data] maps keys to entries. Any other kind starts with two empty HashMaps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                payload = PoolEntry(null)
                data = HashMap<Any?, Any?>()
            }
            else -> {
                payload = HashMap<Any?, Any?>()
                data = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(strategies: Array<StackTrimmer>) {
        // The trimmer role: [payload] holds the strategies tried in order, and [data] is the
        // fallback used when they leave too many frames.
        kind = 27
        payload = strategies
        data = TopFramesTrimmer()
    }

    constructor(firebaseInstallations: InstallationsApi, eventGDTLogger: SessionEventLogger) {
        // The session role: logSessionStart reads the installation id from [payload] and logs
        // through [data].
        kind = 8
        payload = firebaseInstallations
        data = eventGDTLogger
    }

    @Throws(NotFoundException::class)
    constructor(bitMatrix: BitGrid) {
        // The detector role: the RectangleDetector is built from the same grid that [payload]
        // keeps. A NotFoundException from it aborts construction.
        kind = 18
        payload = bitMatrix
        data = RectangleDetector(bitMatrix)
    }

    constructor(url: String?, requestFactory: RequestFactory?) {
        kind = 23
        // The url is checked before any field is set, so a null url throws
        // IllegalArgumentException. A null requestFactory is accepted.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        data = requestFactory
        payload = url
    }

    companion object {
        @JvmStatic
        fun stepAwayFrom(origin: ImagePoint, targetX: Float, targetY: Float): ImagePoint {
            // Moves the point one unit away from the target on each axis. Origin (5, 5) with
            // target (10, 2) gives (4, 6). An equal coordinate moves by +1.
            val x: Float = if (origin.x < targetX) origin.x - 1.0f else origin.x + 1.0f
            val y = if (origin.y < targetY) origin.y - 1.0f else origin.y + 1.0f
            return ImagePoint(x, y)
        }

        @JvmStatic
        fun interpolatePoint(from: ImagePoint, to: ImagePoint, divisions: Int): ImagePoint {
            // Steps 1/(divisions + 1) of the way from `from` to `to`: from (0, 0) to (10, 20) with
            // divisions 4 gives (2, 4). With divisions -1 the float division by zero yields
            // infinite or NaN coordinates.
            val iDecimal = (divisions + 1).toFloat()
            return ImagePoint(from.x + (to.x - from.x) / iDecimal, from.y + (to.y - from.y) / iDecimal)
        }

        @JvmStatic
        fun addCrashlyticsHeaders(request: HttpRequest, settings: SettingsRequest) {
            // Every header, including the fixed ones, goes through putHeaderIfNotNull, so a null
            // setting simply leaves its header out. The installation id is fetched from the
            // provider on each call.
            putHeaderIfNotNull(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId)
            putHeaderIfNotNull(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeaderIfNotNull(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.5.1")
            putHeaderIfNotNull(request, "Accept", "application/json")
            putHeaderIfNotNull(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel)
            putHeaderIfNotNull(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion)
            putHeaderIfNotNull(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion)
            putHeaderIfNotNull(
                request,
                "X-CRASHLYTICS-INSTALLATION-ID",
                (settings.installIdProvider as InstallationIdProvider).getInstallIds().installationId
            )
        }

        @JvmStatic
        fun putHeaderIfNotNull(request: HttpRequest, key: String, value: String?) {
            // Writes straight into the request's header map, so an existing value for the same key
            // is overwritten.
            if (value != null) {
                (request.headers as HashMap<String, String>)[key] = value
            }
        }

        @JvmStatic
        fun buildReportMetadata(crashlyticsCore: SettingsRequest): HashMap<String, String?> {
            val metadata = HashMap<String, String?>()
            // build_version and display_version are stored even when null. source is written as a
            // decimal string. instance is added only when the id is neither null nor empty, as
            // TextUtils.isEmpty treats both alike.
            metadata["build_version"] = crashlyticsCore.buildVersion
            metadata["display_version"] = crashlyticsCore.displayVersion
            metadata["source"] = Integer.toString(crashlyticsCore.source)

            val installationUuid = crashlyticsCore.instanceId
            if (!TextUtils.isEmpty(installationUuid)) {
                metadata["instance"] = installationUuid
            }

            return metadata
        }
    }

    /**
     * A scalar of 0 returns the field's zero polynomial and 1 returns a polynomial with the same
     * coefficients. Any
     * other scalar builds a new polynomial through the trimming constructor.
     */
    fun scalarMultiply(scalar: Int): MultiRoleHandler {
        val genericGalois = payload as GaloisField
        if (scalar == 0) {
            // The field's own zero object is returned, not a new polynomial.
            return genericGalois.zero
        }
        if (scalar == 1) {
            return MultiRoleHandler(genericGalois, data as IntArray)
        }
        val coefficients = data as IntArray
        val size = coefficients.size
        val product = IntArray(size)
        for (i in 0 until size) {
            // Each coefficient is multiplied in the field on its own, and positions are kept, so
            // the degree is unchanged unless the trimming constructor drops leading zeros.
            product[i] = genericGalois.multiply(coefficients[i], scalar)
        }
        return MultiRoleHandler(genericGalois, product)
    }

    /**
     * Values added under equal keys are grouped in one entry's list. put never moves an existing
     * entry; only get changes the order.
     */
    fun put(key: PoolKey, value: Any?) {
        val keyToEntry = data as HashMap<PoolKey, PoolEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = PoolEntry(key)
            entry.next = entry
            entry.prev = entry
            // Append the new entry at the tail, just before the head marker.
            val head = payload as PoolEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            keyToEntry[key] = entry
        } else {
            // The map keeps the key it already stores, and offer() is called on the key that was
            // passed in.
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        // An entry's values form a stack: get and removeLast take the last one added.
        entry.values.add(value)
    }

    /**
     * Walks from the tail, the entry just before the head, toward the head. It returns the last
     * value of the first non-empty entry, and returns null once only the head is left.
     */
    fun removeLast(): Any? {
        val head = payload as PoolEntry
        var last = head.prev
        while (true) {
            val equals = last.equals(head)
            var removed: Any? = null
            if (equals) {
                return null
            }
            val values = last.values
            var size = if (values != null) values.size else 0
            if (size > 0) {
                size--
                removed = last.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // The entry is empty: unlink it and drop its key.
            val previous = last.prev
            previous.next = last.next
            last.next.prev = previous
            val keyToEntry = data as HashMap<Any?, PoolEntry>
            val key = last.key
            keyToEntry.remove(key)
            (key as PoolKey).offer()
            last = last.prev
        }
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Shadow insets are stored in cardView.j. Each side passed on to CardView.a is the inset
        // plus the matching side of cardView.i, so left 4 with i.left 8 gives 12.
        val cardView = data as CardView
        cardView.j.set(left, top, right, bottom)
        val contentPadding = cardView.i
        CardView.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    /**
     * Counts changes between set and unset bits along a Bresenham line from `from` to `to`, with
     * coordinates truncated to Int. The end point itself is never sampled.
     */
    fun countLineTransitions(from: ImagePoint, to: ImagePoint): Int {
        var x1 = from.x.toInt()
        var y1 = from.y.toInt()
        var x2 = to.x.toInt()
        var y2 = to.y.toInt()
        var transitions = 0
        var xStep = 1
        val steep = Math.abs(y2 - y1) > Math.abs(x2 - x1)
        // For steep lines the axes are swapped so that the loop always steps along the longer
        // axis. Every grid read swaps them back.
        if (steep) {
            var temp = x1
            x1 = y1
            y1 = temp

            temp = x2
            x2 = y2
            y2 = temp
        }
        val dx: Int = Math.abs(x2 - x1)
        val dy: Int = Math.abs(y2 - y1)
        // Starting the error at -dx/2 makes the minor-axis step fall at the middle of each run.
        // The walk also stops early if a minor step is due but y has already reached its end.
        var error = -dx / 2
        val yStep = if (y1 < y2) 1 else -1
        if (x1 >= x2) {
            xStep = -1
        }

        val image = payload as BitGrid
        // Seeding with the start pixel means the first iteration compares that pixel with itself
        // and never counts a transition.
        var prevBit: Boolean = image.get(if (steep) y1 else x1, if (steep) x1 else y1)
        while (x1 != x2) {
            val bit: Boolean = image.get(if (steep) y1 else x1, if (steep) x1 else y1)
            if (bit != prevBit) {
                transitions++
                prevBit = bit
            }
            error += dy
            if (error > 0) {
                if (y1 == y2) {
                    return transitions
                }
                y1 += yStep
                error -= dx
            }
            x1 += xStep
        }
        return transitions
    }

    /**
     * Registers a location listener with the service. The lock on listenerMap is held for the
     * whole lookup, transport choice and transaction, so two registrations for the same key cannot
     * both create a transport.
     */
    override fun accept(client: Any?, resultSubscriber: Any?) {
        val lifecycleRegistry = payload as androidx.camera.core.impl.u_2
        val locationRequest = data as LocationRequest

        val androidListener = client as LocationClient
        val streamHolder = resultSubscriber as TaskResultSource

        val listenerWrapper = synchronized(lifecycleRegistry) {
            lifecycleRegistry.i as androidx.emoji2.text.e_2
        }
        val listenerKey = listenerWrapper.c as ListenerKey

        val hasLocationPermission = androidListener.supportsFeature()
        synchronized(androidListener.listenerMap) {
            var registerListenerTransport =
                androidListener.listenerMap.getOrDefault(listenerKey, null) as ListenerTransport?
            val existingTransport = registerListenerTransport

            val transport: ListenerTransport
            // An existing transport is reused only when supportsFeature() is false. Its holder is
            // switched to the new wrapper, and b and c on the old wrapper are cleared.
            if (existingTransport != null && !hasLocationPermission) {
                val listenerHolder = existingTransport.holder
                transport = synchronized(listenerHolder) {
                    val oldHolder = listenerHolder.i as androidx.emoji2.text.e_2
                    if (oldHolder !== listenerWrapper) {
                        oldHolder.b = null
                        oldHolder.c = null
                        listenerHolder.i = listenerWrapper
                    }
                    registerListenerTransport = null
                    existingTransport
                }
            } else {
                // When supportsFeature() is true and a transport already exists, a new one is
                // still made and stored. The old one stays in registerListenerTransport and is
                // sent as the previous transport below.
                transport = ListenerTransport(lifecycleRegistry)
                androidListener.listenerMap.put(listenerKey, transport)
            }

            val identityHashCode = System.identityHashCode(listenerKey.listener)
            // The id is the listener type, "@" and the listener's identity hash in decimal. One
            // listener object therefore gets the same id on every call.
            val listenerId = listenerKey.listenerType + "@" + identityHashCode
            // supportsFeature() picks the wire format. One writes the registration, the request
            // and a callback binder and transacts with code 88; the other copies the request into
            // a new LocationRequest and transacts with code 59.
            if (hasLocationPermission) {
                val iGmsServiceBroker: e0_2 = androidListener.getService() as LocationService
                val previousTransport = if (registerListenerTransport == null) null else registerListenerTransport
                val registration = zzdb(2, previousTransport, transport, null, listenerId)
                val locationCallback = StatusCallback(null, streamHolder)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(iGmsServiceBroker.c)
                // forces class initialisation
                ParcelSupport.flag
                // Each 1 marks the parcelable written next as present, as generated AIDL stubs do
                // for non-null arguments.
                parcel.writeInt(1)
                registration.writeToParcel(parcel, 0)
                parcel.writeInt(1)
                locationRequest.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(locationCallback)
                iGmsServiceBroker.p0(parcel, 88)
            } else {
                val iGmsServiceBroker: e0_2 = androidListener.getService() as LocationService
                val priority = locationRequest.a
                val interval = locationRequest.c
                val minUpdateInterval = locationRequest.i
                val maxUpdateDelay = locationRequest.j
                val duration = locationRequest.k
                val maxUpdates = locationRequest.p
                val minUpdateDistance = locationRequest.r
                val waitForAccurate = locationRequest.v
                val maxAge = locationRequest.w
                val granularity = locationRequest.x
                val throttle = locationRequest.y
                val moduleId: String? = locationRequest.z
                val bypass = locationRequest.B
                val workSource: WorkSource? = locationRequest.C
                val impersonation: zzd? = locationRequest.D
                // -1 means unset, and then the interval is used. Otherwise it is capped at the
                // interval unless the priority is 105. With interval 10000 and minUpdateInterval
                // 20000, priority 100 gives 10000 and priority 105 gives 20000.
                val fastestInterval = if (minUpdateInterval == -1L) {
                    interval
                } else {
                    if (priority != 105) Math.min(minUpdateInterval, interval) else minUpdateInterval
                }
                // The maximum delay is never below the interval. A maxAge of -1 falls back to the
                // interval, as above.
                val maxDelay = Math.max(maxUpdateDelay, interval)
                val maxAgeMillis = if (maxAge == -1L) interval else maxAge
                val workSourceCopy = WorkSource(workSource)
                val request = LocationRequest(
                    priority,
                    interval,
                    fastestInterval,
                    maxDelay,
                    Long.MAX_VALUE,
                    duration,
                    maxUpdates,
                    minUpdateDistance,
                    waitForAccurate,
                    maxAgeMillis,
                    granularity,
                    throttle,
                    moduleId,
                    bypass,
                    workSourceCopy,
                    impersonation
                )
                val requestData = zzdd(request, null, false, false, false, false, Long.MAX_VALUE)
                val resultCallback = LocationResultCallback(streamHolder, transport)
                val update = zzdf(1, requestData, null, transport, null, resultCallback, listenerId)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(iGmsServiceBroker.c)
                // forces class initialisation
                ParcelSupport.flag
                parcel.writeInt(1)
                update.writeToParcel(parcel, 0)
                iGmsServiceBroker.p0(parcel, 59)
            }
        }
    }

    /**
     * Failure callback of one fetch. The identity check drops results of any request other than
     * the current one, even if that request is equal to it.
     */
    override fun d(e: Exception?) {
        val loadAdRunner = data as SourceFetchGenerator
        val request = payload as LoadRequest

        // Ignore callbacks from cancelled requests.
        if (loadAdRunner.loadData == null || loadAdRunner.loadData !== request) {
            return
        }
        loadAdRunner.callback.onFetchFailed(
            loadAdRunner.originalKey,
            e,
            request.fetcher,
            request.fetcher.c(),
        )
    }

    override fun f(adItem: Any?) {
        val loadAdRunner = data as SourceFetchGenerator
        val request = payload as LoadRequest
        // Ignore callbacks from cancelled requests.
        if (loadAdRunner.loadData == null || loadAdRunner.loadData !== request) {
            return
        }

        val policy = loadAdRunner.helper.cacheStrategy
        // Null data, or data the cache strategy refuses for this fetcher's source, goes straight
        // to onFetchReady under the request's source key.
        if (adItem == null || !policy.isDataCacheable(request.fetcher.c())) {
            val space = request.sourceKey
            val adUnit = request.fetcher
            loadAdRunner.callback.onFetchReady(space, adItem, adUnit, adUnit.c(), loadAdRunner.originalKey)
            return
        }

        // Cacheable data is parked in dataToCache, and the callback is asked to reschedule instead
        // of being told the fetch is ready.
        loadAdRunner.dataToCache = adItem
        loadAdRunner.callback.reschedule()
    }

    /**
     * Coefficients are aligned at the constant term. The extra leading terms of the longer
     * polynomial are copied unchanged, so [1, 2, 3] + [4, 5] = [1, 2 xor 4, 3 xor 5] = [1, 6, 6].
     * The result goes through the trimming constructor, so [1, 2] + [1, 3] comes out as [1]. A
     * zero receiver returns the other operand itself, and a zero other operand returns a new
     * polynomial with this one's coefficients.
     */
    fun addPolynomials(other: MultiRoleHandler): MultiRoleHandler {
        val otherField = other.payload as GaloisField
        val field = payload as GaloisField
        // The field check comes before the zero shortcuts, so adding a zero polynomial from
        // another field still throws.
        if (!field.equals(otherField)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZeroPolynomial()) {
            return other
        }
        if (other.isZeroPolynomial()) {
            return MultiRoleHandler(field, data as IntArray)
        }
        var smallerCoefficients = data as IntArray
        var largerCoefficients = other.data as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff].xor(largerCoefficients[i]))
        }
        return MultiRoleHandler(field, sumDiff)
    }

    /**
     * Traces of 1024 frames or fewer are returned as they are. The strategies run in order until
     * the result is short enough. If none gets there, the fallback trimmer cuts what the last
     * strategy returned.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        var trimmedFramesHeads = elements
        val strategies = payload as Array<StackTrimmer>
        for (strategy in strategies) {
            if (trimmedFramesHeads.size <= 1024) {
                break
            }
            trimmedFramesHeads = strategy.trim(elements)
        }
        // If still too long, fall back to the default trimming of the remaining frames
        return if (trimmedFramesHeads.size > 1024) {
            (data as TopFramesTrimmer).trim(trimmedFramesHeads)
        } else {
            trimmedFramesHeads
        }
    }

    override fun k(count: Int) {
        // Only a count of zero or less goes on; any positive count returns at once.
        if (count > 0) return

        if ((payload as n0_2).c.m) {
            return
        }

        val realm: io.realm.e_2 = data as io.realm.i_2
        if (OsObjectStore.c(realm.k) != -1L) {
            return
        }

        // The value is checked again after beginTransaction, because Realm holds the write lock
        // only from there. The commit runs whether or not e was called.
        realm.k.beginTransaction()
        if (OsObjectStore.c(realm.k) == -1L) {
            OsObjectStore.e(realm.k)
        }
        realm.k.commitTransaction()
    }

    suspend fun logSessionStart(sessionEvent: SessionEvent) {
        val sessionData = sessionEvent.sessionData
        // If the id cannot be fetched, an empty id is used and logging still goes on. The id is
        // set on the session data before the event is logged, so the event carries it.
        val firebaseInstallationId: String = try {
            ((payload as InstallationsApi) as InstallationsService).getId().await()
        } catch (e: Exception) {
            LogInstrumentation.e(
                "SessionCoordinator",
                "Error getting Firebase Installation ID: $e. Using an empty ID",
            )
            ""
        }
        sessionData.firebaseInstallationId = firebaseInstallationId
        // A RuntimeException from the logger is logged and swallowed. Other throwables reach the
        // caller.
        try {
            val eventGDTLogger = (data as SessionEventLogger)
            eventGDTLogger.log(sessionEvent)
            LogInstrumentation.i(
                "SessionCoordinator",
                "Successfully logged Session Start event: ${sessionEvent.sessionData.sessionId}"
            )
        } catch (e: RuntimeException) {
            LogInstrumentation.e("SessionCoordinator", "Error logging Session Start event to DataTransport: ", e)
        }
    }

    /**
     * Uses Horner's rule from the highest-degree coefficient at index 0; field addition is xor.
     * Point 0 returns the constant term, and point 1 the xor of all coefficients, so [1, 2, 3] at
     * 1 gives 0.
     */
    fun evaluateAt(point: Int): Int {
        if (point == 0) {
            // Just return the x^0 coefficient
            return coefficientAt(0)
        }
        val coefficients = data as IntArray
        if (point == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in coefficients) {
                // forces class initialisation
                GaloisField.defaultField
                result = result.xor(coefficient)
            }
            return result
        }
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = (payload as GaloisField).multiply(point, result).xor(coefficients[i])
        }
        return result
    }

    /**
     * A miss registers a new empty entry and returns null, and that entry stays in the ring until
     * removeLast unlinks it. Either way the entry moves to the front, just after the head, so it
     * becomes the last candidate for removeLast.
     */
    fun get(key: PoolKey): Any? {
        val keyToEntry = data as HashMap<PoolKey, PoolEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = PoolEntry(key)
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        // Move the entry to the front, right after the head marker.
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        val head = payload as PoolEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = if (values != null) values.size else 0
        val removed: Any?
        if (size > 0) {
            size--
            removed = entry.values.removeAt(size)
        } else {
            removed = null
        }
        return removed
    }

    /**
     * Coefficients are stored highest degree first. For [1, 6, 6], coefficientAt(0) is 6 and
     * coefficientAt(2) is 1. A degree outside 0..degree() throws ArrayIndexOutOfBoundsException.
     */
    fun coefficientAt(degree: Int): Int {
        val coefficients = data as IntArray
        return coefficients[(coefficients.size - 1) - degree]
    }

    /**
     * A single coefficient such as [5] has degree 0.
     */
    fun degree(): Int {
        return (data as IntArray).size - 1
    }

    override fun toString(): String {
        when (kind) {
            4 -> {
                if (isZeroPolynomial()) {
                    return "0"
                }
                val result = StringBuilder(degree() * 8)
                for (power in degree() downTo 0) {
                    var coefficient = coefficientAt(power)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (power == degree()) {
                                result.append("-")
                            } else {
                                result.append(" - ")
                            }
                            coefficient = -coefficient
                        } else {
                            if (result.isNotEmpty()) {
                                result.append(" + ")
                            }
                        }
                        // A coefficient is printed as a power of a through the field's log table.
                        // It is left out when it is 1, except on the constant term, so log 3 at
                        // power 2 gives "a^3x^2".
                        if (power == 0 || coefficient != 1) {
                            val field = payload as GaloisField
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            val alphaPower = field.logTable[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                        if (power != 0) {
                            if (power == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(power)
                            }
                        }
                    }
                }
                return result.toString()
            }
            25 -> {
                // Prints goalStrengths 0 to 8 and then the variable. A null payload gives "[ ]
                // null".
                var str = "[ "
                if (payload != null) {
                    for (i in 0..8) {
                        str += "${(payload as Variable).goalStrengths[i]} "
                    }
                }
                str += "] "
                return str + (payload as Variable?).toString()
            }
            26 -> {
                // Lists entries from front to tail as {key:count}, and the trailing ", " is
                // removed. One key K with two values gives "GroupedLinkedMap( {K:2} )", and an
                // empty ring gives "GroupedLinkedMap(  )".
                val result = StringBuilder("GroupedLinkedMap( ")
                var item = (payload as PoolEntry).next
                var first = true
                while (item != payload) {
                    result.append('{').append(item.key).append(':')
                    val values = item.values
                    result.append(if (values != null) values.size else 0)
                    result.append("}, ")
                    item = item.next
                    first = false
                }
                if (!first) {
                    result.delete(result.length - 2, result.length)
                }
                result.append(" )")
                return result.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    fun parseSettingsResponse(response: f1_2): JSONObject? {
        val code = response.c
        val logger = CrashLogger.DEFAULT
        logger.debug("Settings response code was: $code")
        val url = payload as String
        // Only 200 to 203 are parsed. A body that is not valid JSON is logged together with the
        // url and yields null. Any other code yields null, with an error line only when canLog(6)
        // allows it.
        val c2 = if (code == 200 || code == 201 || code == 202 || code == 203) {
            val body = response.i
            try {
                JSONObject(body)
            } catch (e: Exception) {
                logger.error(e, "Failed to parse settings JSON from " + url)
                logger.error(null, "Settings response " + body)
                null
            }
        } else {
            val message =
                "Settings request failed; (status: " + code.toString() + ") from " + url
            if (logger.canLog(6)) {
                LogInstrumentation.e("FirebaseCrashlytics", message, null)
            }
            null
        }
        return c2
    }

    /**
     * Compares the point against the width and height of the grid held in [payload].
     */
    fun isInsideBounds(position: ImagePoint): Boolean {
        return (position.x >= 0.0f) && (position.x < (payload as BitGrid).width) &&
            (position.y > 0.0f) && (position.y < (payload as BitGrid).height)
    }

    fun isZeroPolynomial(): Boolean {
        // Only the first coefficient is read. The check is therefore correct only for arrays with
        // no leading zeros, apart from the zero polynomial itself.
        return (data as IntArray)[0] == 0
    }

    override fun onDismiss() {
    }

    override fun onConfirm() {
        // The confirmed item's id is sent as a one-element list to the owner's ItemHandler.
        val list = ArrayList<Any?>()
        list.add((payload as SelectableItem).id)
        ((data as ItemListOwner).itemHandler as ItemHandler).handleItems(list)
    }

    override fun onError(errorMessage: String?) {
    }

    override fun onViewClicked(view: View?) {
    }
}
