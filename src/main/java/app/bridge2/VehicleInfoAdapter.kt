package app.bridge2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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

import jp.co.valtenor.mce.rideologytheappV2.R

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles

import maps.GoogleMapWrapper

import app.support3.UserPreferences

import app.renberia.ui2.MapProjection

import app.vehicle.data.RecentVehicleSetting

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

import vehicle.Article

import viewmodel.ViewModelImpl

import vehicleinfoview.VehicleInfoBinder

import navigation.NavBackStackEntry
import navigation.ProxyState
import navigation.RequestKind

import java.io.File
import java.io.IOException
import java.util.UUID

class VehicleInfoAdapter(val kind: Int) : Callback<Any?>, IdentifierResolver, Realm.Transaction, ListenerHandle, ResponseParser, ValueProvider, ReaderCallback, IndicationRequest, ViewModelProvider.Factory, VehicleInfoBinder {
    // The animator variant always uses kind 6; its arguments are not kept
    constructor(values: IntArray, animator: ValueAnimator) : this(6)

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        // The source must be a ParcelFileDescriptor; any other type throws a ClassCastException.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ViewModelImpl() as T
    }

    override fun resolveIdentifier(context: Context, name: String): Int {
        return IdentifierLookup.resolve(context,name)
    }

    override fun resolveIdentifierFlag(context: Context, name: String, flag: Boolean): Int {
        return IdentifierLookup.resolveFlag(context,name,flag)
    }

    /**
     * Kind 7 removes FavoriteRenbeRia rows that carry a like_status; every other kind keeps all
     * Article rows and only sets isDraft on each.
     */
    override fun execute(realm: Realm) {
        when(kind){
            7 -> {
                val result = realm.where(FavoriteRenbeRia::class.java).isNotNull("like_status").findAll()
                if(result.size > 0){
                    // The size is read again on every pass
                    var i = 0
                    while (i < result.size) {
                        result.deleteFirstFromRealm()
                        i++
                    }
                }
            }
            else -> {
                val result = realm.where(Article::class.java).findAll()
                for (item in result) {
                    item.isDraft = true
                }
            }
        }
    }

    override fun getDataSource(responder: IndicationResponder): DataSource {
        return DataSource.SOURCE
    }

    override fun bind(view: View) {
        val vehicleID = UserPreferences.getValueFromPreference(MyApplication.getInstance().applicationContext)
        try {
            // use closes the Realm on every path, including when a branch throws.
            Realm.getDefaultInstance().use { realm ->
                if(vehicleID != null) {
                    // This query only confirms that a row with this ID and a non-null "invalid"
                    // field exists. The second query drops that filter, so it cannot come back
                    // empty, and the !! below never throws.
                    var myVehicles = realm.where(MyVehicles::class.java).equalTo("vehicleID", vehicleID).isNotNull("invalid").findFirst()
                    if (myVehicles != null) {
                        myVehicles = realm.where(MyVehicles::class.java).equalTo("vehicleID", vehicleID).findFirst()
                        // BLE5 models show live values only while a device is held; otherwise, and
                        // for other models without a non-empty meterId, every field falls back to
                        // placeholders.
                        if (myVehicles!!.isBle5Model) {
                            if (MyApplication.getInstance().ble5ValueHolder.device != null) {
                                val googleMapWrapper = GoogleMapWrapper(28, false)
                                googleMapWrapper.bind(view)
                            } else {
                                showPlaceholders(view)
                            }
                        } else {
                            val recentVehicleSetting: RecentVehicleSetting? = MyApplication.getInstance().getRecentVehicleSetting()
                            if (recentVehicleSetting != null && recentVehicleSetting.meterId != null && !recentVehicleSetting.meterId.equals("")) {
                                val mapProjection = MapProjection(18, false)
                                mapProjection.bind(view)
                            } else {
                                showPlaceholders(view)
                            }
                        }
                    } else {
                        showPlaceholders(view)
                    }
                } else {
                    showPlaceholders(view)
                }
            }
        } catch (e: Exception) {
            // When exception happens, all value should be placeholder.
            e.printStackTrace()
            showPlaceholders(view)
        }
    }

    /**
     * Each call returns a new ValueBox holding 1.
     */
    override fun get(): Any {
        return ValueBox(1)
    }

    override fun parse(record: FaultRecord, json: JSONObject): ResponseConfig {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)

// Parse on-demand upload settings
        val onDemandUploadRatePerMinute: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase: Double = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)

// Parse session event limits
        val sessionEventLimits: EventLimits
        // Without a "session" object an empty one is read, so the default of 8 applies either way;
        // the second limit is always 5.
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
        val featureFlags = FeatureFlags(
            collectReports = featuresJson.optBoolean("collect_reports", true),
            collectAnrs = featuresJson.optBoolean("collect_anrs", false),
            collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        )

// Use server-provided expiry or calculate from duration
        val expiresAt = if (json.has("expires_at")) {
            // optLong gives 0 when the value is not a number, which yields an expiry already in
            // the past.
            json.optLong("expires_at")
        } else {
            // The Long multiply keeps large durations from overflowing Int; the default 3600 gives
            // now + 3,600,000 ms, one hour ahead.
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

    override fun expandRows(view: View) {

        // A missing ID makes the cast throw before any click is sent; clicks fire in this order:
        // riding mode, KECS, preload.
        val riding_mode = view.findViewById<TextView>(R.id.vinfo_riding_mode) as TextView
        val vinfo_kecs_view = view.findViewById(R.id.vinfo_kecs_view) as TextView
        val vinfo_preload_view = view.findViewById(R.id.vinfo_preload_view) as TextView

        riding_mode.performClick()
        vinfo_kecs_view.performClick()
        vinfo_preload_view.performClick()

    }

    override fun writeGifData(data: Any?, file: File, responder: IndicationResponder): Boolean {
        // A data value that is not a ResourceWrapper holding a GifDrawable throws a
        // ClassCastException here, outside the try.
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
        // The named method is looked up by reflection with a single List parameter, and its result
        // is cast to Array<Any>.
        return ReflectionHelper.invokeMethod(target, "makePathElements", Array<Any>::class.java, List::class.java, pathEntries) as Array<Any>
    }

    override fun onError(error: Exception?) {
        LogInstrumentation.e("AWS pinpoint init","Initialization error.",error)
    }

    override fun onResult(result: Any?) {
        // The result must be a UserStateDetails; its user state is what gets logged.
        LogInstrumentation.i("AWS pinpoint init",  (result as UserStateDetails).getUserState().toString())
    }

    companion object {
        @JvmStatic
        fun createNavBackStackEntry(context : Context?, destination: ProxyState, bundle: Bundle?, hostLifecycleState: Lifecycle.State, viewModelStoreProvider: RequestKind?) : NavBackStackEntry {
            // Each call gets a fresh random UUID, so no two entries share an ID.
            return NavBackStackEntry(
                context, destination, bundle, hostLifecycleState, viewModelStoreProvider,
                UUID.randomUUID().toString(), null
            );
        }

        @JvmStatic
        fun createLinePath(startX : Float, startY : Float, toX : Float, toY : Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(toX, toY)
            return path
        }

        @JvmStatic
        fun showPlaceholders(view : View) {
            val riding_mode_value = view.findViewById(R.id.vinfo_riding_mode_value) as TextView
            val power_mode_value = view.findViewById(R.id.vinfo_power_mode_value) as TextView
            val ktrc_value = view.findViewById(R.id.vinfo_ktrc_value) as TextView
            val kecs_value = view.findViewById(R.id.vinfo_kecs_value) as TextView
            val frten_value = view.findViewById(R.id.vinfo_frten_value) as TextView
            val frcom_value = view.findViewById(R.id.vinfo_frcom_value) as TextView
            val rrten_value = view.findViewById(R.id.vinfo_rrten_value) as TextView
            val rrcom_value = view.findViewById(R.id.vinfo_rrcom_value) as TextView
            val preload_value_image = view.findViewById(R.id.vinfo_preload_value_image) as ImageView
            val preload_value_text = view.findViewById(R.id.vinfo_preload_value_text) as TextView
            val load_adjust_value = view.findViewById(R.id.vinfo_load_adjust_value) as TextView
            val kqs_value = view.findViewById(R.id.vinfo_kqs_value) as TextView
            val kebc_value = view.findViewById(R.id.vinfo_kebc_value) as TextView

            // The preload image is hidden and its text shown so the dashes below are what appears.
            preload_value_image.setVisibility(View.GONE)
            preload_value_text.setVisibility(View.VISIBLE)

            riding_mode_value.setText("---")
            power_mode_value.setText("---")
            ktrc_value.setText("---")
            kecs_value.setText("---")
            frten_value.setText("---")
            frcom_value.setText("---")
            rrten_value.setText("---")
            rrcom_value.setText("---")
            preload_value_text.setText("---")
            load_adjust_value.setText("---")
            kqs_value.setText("---")
            kebc_value.setText("---")

            val riding_mode_blindfold = view.findViewById(R.id.vinfo_riding_mode_blindfold) as TextView
            val power_mode_blindfold = view.findViewById(R.id.vinfo_power_blindfold) as TextView
            val ktrc_blindfold = view.findViewById(R.id.vinfo_ktrc_blindfold) as TextView
            val kecs_blindfold = view.findViewById(R.id.vinfo_kecs_blindfold) as TextView
            val frten_blindfold = view.findViewById(R.id.vinfo_frten_blindfold) as TextView
            val frcom_blindfold = view.findViewById(R.id.vinfo_frcom_blindfold) as TextView
            val rrten_blindfold = view.findViewById(R.id.vinfo_rrten_blindfold) as TextView
            val rrcom_blindfold = view.findViewById(R.id.vinfo_rrcom_blindfold) as TextView
            val preload_blindfold = view.findViewById(R.id.vinfo_preload_blindfold) as TextView
            val load_adjust_blindfold = view.findViewById(R.id.vinfo_load_adjust_blindfold) as TextView
            val kqs_blindfold = view.findViewById(R.id.vinfo_kqs_blindfold) as TextView
            val kebc_blindfold = view.findViewById(R.id.vinfo_kebc_blindfold) as TextView

            // The blindfold views are shown over every field that was just reset.
            riding_mode_blindfold.setVisibility(View.VISIBLE)
            power_mode_blindfold.setVisibility(View.VISIBLE)
            ktrc_blindfold.setVisibility(View.VISIBLE)
            kecs_blindfold.setVisibility(View.VISIBLE)
            frten_blindfold.setVisibility(View.VISIBLE)
            frcom_blindfold.setVisibility(View.VISIBLE)
            rrten_blindfold.setVisibility(View.VISIBLE)
            rrcom_blindfold.setVisibility(View.VISIBLE)
            preload_blindfold.setVisibility(View.VISIBLE)
            load_adjust_blindfold.setVisibility(View.VISIBLE)
            kqs_blindfold.setVisibility(View.VISIBLE)
            kebc_blindfold.setVisibility(View.VISIBLE)
        }
    }
}
