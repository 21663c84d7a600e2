/*
 * Out of the build (listed in excluded-sources.txt): the members of VehicleInfoAdapter that no caller
 * reaches. They implement library callbacks carried as app source (AWS mobile client init callback,
 * resource identifier lookup, Realm/ViewModel factories, Crashlytics settings parsing, Glide GIF
 * encoding and media data source, navigation back stack entries, path helpers); no code in the tree
 * passes a VehicleInfoAdapter where one of these is expected. The built VehicleInfoAdapter keeps kinds
 * 7, 18 and 20 (Realm.Transaction, VehicleInfoBinder).
 */
package app.bridge2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import session.EventLimits
import identifier.IdentifierLookup
import identifier.IdentifierResolver
import values.ValueBox
import load.DataSource
import load.IndicationRequest
import load.IndicationResponder
import common.FeatureFlags
import common.ResourceWrapper
import io.realm.Realm
import org.json.JSONObject
import provider.ValueProvider
import listener.ListenerHandle
import reader.ReaderCallback
import reflection.ReflectionHelper
import response.ResponseConfig
import response.ResponseParser
import fault.FaultRecord
import gif.GifDrawable
import buffer.GifWriter
import viewmodel.ViewModelImpl
import navigation.NavBackStackEntry
import navigation.ProxyState
import navigation.RequestKind
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Implements several unrelated library interfaces on one class. None of the overrides or helpers
 * reads kind, so an instance answers each callback the same way whatever kind it was built with.
 */
class VehicleInfoAdapterLibraryCases(val kind: Int) : Callback<Any?>, IdentifierResolver, ListenerHandle, ResponseParser, ValueProvider, ReaderCallback, IndicationRequest, ViewModelProvider.Factory {
    // The animator variant always uses kind 6; its arguments are not kept
    constructor(values: IntArray, animator: ValueAnimator) : this(6)

    /**
     * Casts the source to a ParcelFileDescriptor and hands its file descriptor to the retriever. A
     * source of any other type fails the cast with ClassCastException before the retriever is
     * touched.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Returns a new ViewModelImpl for every requested class. Because of erasure the cast to T is
     * unchecked, so a caller asking for another ViewModel type only fails where it uses the result
     * as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ViewModelImpl() as T
    }

    /**
     * Both resolve methods pass their arguments unchanged to IdentifierLookup, so lookup rules and
     * failures come from there.
     */
    override fun resolveIdentifier(context: Context, name: String): Int {
        return IdentifierLookup.resolve(context,name)
    }

    override fun resolveIdentifierFlag(context: Context, name: String, flag: Boolean): Int {
        return IdentifierLookup.resolveFlag(context,name,flag)
    }

    /**
     * Always reports DataSource.SOURCE, whatever the responder holds.
     */
    override fun getDataSource(responder: IndicationResponder): DataSource {
        return DataSource.SOURCE
    }

    /**
     * Each call builds a new ValueBox holding 1, so callers never share one instance.
     */
    override fun get(): Any {
        return ValueBox(1)
    }

    /**
     * Every optional key falls back to a fixed default, so an empty settings object still parses.
     * "features" is the one required key: getJSONObject throws JSONException when it is missing.
     */
    override fun parse(record: FaultRecord, json: JSONObject): ResponseConfig {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)

// Parse on-demand upload settings
        val onDemandUploadRatePerMinute: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase: Double = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)

// Parse session event limits
        val sessionEventLimits: EventLimits
        // When "session" is absent, an empty JSONObject is read instead. Both branches then give
        // the same defaults: 8 custom exception events, with the second limit fixed at 5 either
        // way.
        if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            sessionEventLimits = EventLimits(
                sessionJson.optInt("max_custom_exception_events", 8),
                5
            )
        } else {
            val sessionJson = JSONObject()
            sessionEventLimits = EventLimits(
                sessionJson.optInt("max_custom_exception_events", 8),
                5
            )
        }

// Parse feature flags
        val featuresJson = json.getJSONObject("features")
        // Missing feature keys mean reports are collected, while ANRs and build IDs are not.
        val featureFlags = FeatureFlags(
            collectReports = featuresJson.optBoolean("collect_reports", true),
            collectAnrs = featuresJson.optBoolean("collect_anrs", false),
            collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        )

// Use server-provided expiry or calculate from duration
        val expiresAt = if (json.has("expires_at")) {
            // A present expires_at is used as given. optLong returns 0 when the value cannot be
            // read as a number.
            json.optLong("expires_at")
        } else {
            // Multiplying by 1000L promotes the product to Long, so a large cache_duration cannot
            // overflow Int. The default 3600 seconds gives now plus 3,600,000 ms, one hour ahead.
            System.currentTimeMillis() + cacheDuration * 1000L
        }

        return ResponseConfig(
            expiresAt = expiresAt,
            sessionEventLimits = sessionEventLimits,
            featureFlags = featureFlags,
            onDemandUploadRatePerMinute = onDemandUploadRatePerMinute,
            onDemandBackoffBase = onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds
        )
    }

    /**
     * Unwraps the resource to its GifDrawable and writes the drawable's buffer to the file.
     * Returns true on success and false on IOException, logging a warning only when the GifEncoder
     * tag is loggable at WARN. Any other exception propagates.
     */
    override fun writeGifData(data: Any?, file: File, responder: IndicationResponder): Boolean {
        val drawable: GifDrawable = (data as ResourceWrapper<*>).get() as GifDrawable
        return try {
            GifWriter.write(drawable.getBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                LogInstrumentation.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    fun invokeMakePathElements(target: Any?, pathEntries: ArrayList<*>?, extraEntries: ArrayList<*>?): Array<Any> {
        // Calls target's makePathElements by reflection, passing pathEntries as its List argument,
        // and casts the result to an object array.
        return ReflectionHelper.invokeMethod(target, "makePathElements", Array<Any>::class.java, List::class.java, pathEntries) as Array<Any>
    }

    /**
     * Logs the initialization failure together with the exception under the "AWS pinpoint init"
     * tag.
     */
    override fun onError(error: Exception?) {
        LogInstrumentation.e("AWS pinpoint init","Initialization error.",error)
    }

    /**
     * The result must be a UserStateDetails; any other value fails the cast before anything is
     * logged.
     */
    override fun onResult(result: Any?) {
        LogInstrumentation.i("AWS pinpoint init",  (result as UserStateDetails).getUserState().toString())
    }

    companion object {
        /**
         * Gives each entry a fresh random UUID string as its id, so two calls with the same
         * destination still produce distinct entries. The final constructor argument is always
         * null.
         */
        @JvmStatic
        fun createNavBackStackEntry(context : Context?, destination: ProxyState, bundle: Bundle?, hostLifecycleState: Lifecycle.State, viewModelStoreProvider: RequestKind?) : NavBackStackEntry {
            return NavBackStackEntry(
                context, destination, bundle, hostLifecycleState, viewModelStoreProvider,
                UUID.randomUUID().toString(), null
            );
        }

        /**
         * Returns a new Path with one straight segment. For example, (0, 0) to (10, 5) moves to
         * the start point and draws one line to the end point.
         */
        @JvmStatic
        fun createLinePath(startX : Float, startY : Float, toX : Float, toY : Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(toX, toY)
            return path
        }

    }
}
