/*
 * VehicleInfoAdapter does two unrelated jobs. As a Realm transaction, execute runs inside a write
 * that the caller opens, and either deletes favorite rows or flags every Article as a draft. As a
 * view binder, bind reads the last stored vehicle id, looks up its MyVehicles row and hands the
 * view to GoogleMapWrapper or MapProjection. It falls back to showPlaceholders whenever the
 * vehicle, its live data or a lookup is missing, or when anything throws. expandRows only
 * simulates clicks on three row headers, and the static showPlaceholders fills every value with
 * "---" and shows its blindfold view.
 */
package app.bridge2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.realm.Realm
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles
import app.map.GoogleMapWrapper
import app.support3.UserPreferences
import app.renberia.ui2.MapProjection
import app.vehicle.data.RecentVehicleSetting
import vehicle.Article
import vehicleinfoview.VehicleInfoBinder

/**
 * Its kinds as callers pass them: 7 and 20 are Realm.Transactions (DatabaseManager and the renberia
 * FavoriteTripLogListFragment delete the FavoriteRenbeRia rows that carry a like_status; NoticeListCallback
 * marks every Article as a draft), 18 is the placeholder VehicleInfoBinder of MyApplication.dataProcessor.
 * The library callbacks no caller reaches are in VehicleInfoAdapterLibraryCases.kt, out of the build.
 */
class VehicleInfoAdapter(val kind: Int) : Realm.Transaction, VehicleInfoBinder {
    /**
     * Kind 7 removes FavoriteRenbeRia rows that carry a like_status; every other kind keeps all
     * Article rows and only sets isDraft on each.
     */
    override fun execute(realm: Realm) {
        when(kind){
            7 -> {
                // The isNotNull filter means rows whose like_status is null survive the delete.
                val result = realm.where(FavoriteRenbeRia::class.java).isNotNull("like_status").findAll()
                if(result.size > 0){
                    result.deleteAllFromRealm()
                }
            }
            else -> {
                val result = realm.where(Article::class.java).findAll()
                for (item in result) {
                    // Assigning to managed objects is allowed here only because Realm runs execute
                    // inside a write transaction, and the changes commit together when execute
                    // returns.
                    item.isDraft = true
                }
            }
        }
    }

    override fun bind(view: View) {
        // The id can be null when no vehicle was stored, and the check right after this sends that
        // case to placeholders.
        val vehicleID = UserPreferences.getLastVehicleId(MyApplication.getInstance().applicationContext)
        try {
            // use closes this Realm instance when the block ends, including when an exception
            // jumps to the catch below.
            Realm.getDefaultInstance().use { realm ->
                if(vehicleID != null) {
                    // This query only proves that some row with this id has a non-null invalid
                    // field. The query below drops that filter, so if several rows share a
                    // vehicleID it may return a different row.
                    var myVehicles = realm.where(MyVehicles::class.java).equalTo("vehicleID", vehicleID).isNotNull("invalid").findFirst()
                    if (myVehicles != null) {
                        myVehicles = realm.where(MyVehicles::class.java).equalTo("vehicleID", vehicleID).findFirst()
                        // The !! holds because the first query already found a row with this
                        // vehicleID.
                        if (myVehicles!!.isBle5Model) {
                            // For BLE5 models, binding goes to GoogleMapWrapper only once
                            // ble5ValueHolder reports a device status; until then the view shows
                            // placeholders.
                            if (MyApplication.getInstance().ble5ValueHolder.deviceStatus != null) {
                                val googleMapWrapper = GoogleMapWrapper(28, false)
                                googleMapWrapper.bind(view)
                            } else {
                                showPlaceholders(view)
                            }
                        } else {
                            val recentVehicleSetting: RecentVehicleSetting? = MyApplication.getInstance().getRecentVehicleSetting()
                            // Other models need a meterId that is non-null and not empty. For
                            // example, a setting with meterId "" falls through to placeholders.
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
            // showPlaceholders throws if the view lacks any of its ids, and that exception is not
            // caught here, so it leaves bind.
            showPlaceholders(view)
        }
    }

    override fun expandRows(view: View) {

        // Each cast fails with an exception if the id is absent from this view, because
        // findViewById then returns null.
        val riding_mode = view.findViewById<TextView>(R.id.vinfo_riding_mode) as TextView
        val vinfo_kecs_view = view.findViewById(R.id.vinfo_kecs_view) as TextView
        val vinfo_preload_view = view.findViewById(R.id.vinfo_preload_view) as TextView

        // performClick runs each row's click listener, if one is set, in this order. Whether a row
        // actually expands depends on that listener.
        riding_mode.performClick()
        vinfo_kecs_view.performClick()
        vinfo_preload_view.performClick()

    }

    companion object {
        /**
         * JvmStatic lets Java code call VehicleInfoAdapter.showPlaceholders(view) without going
         * through Companion.
         */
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

            // The preload row normally has an image, so it is hidden and the text view shown,
            // which lets the "---" below be seen.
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

            // The blindfold ids follow no single pattern; for example, power uses
            // vinfo_power_blindfold, not vinfo_power_mode_blindfold.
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

            // This method only makes the twelve blindfold views visible and never hides them.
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
