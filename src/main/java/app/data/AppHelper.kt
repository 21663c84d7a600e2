/*
 * Builds the ride summary item list for the last-used vehicle, deletes favourite rows that carry a
 * like status, and maps model names to part numbers. getItems calls loadVehicleInfo. That method
 * reads the last vehicle ID from UserPreferences, looks up its MyVehicles row in the default
 * Realm, and hands the meter ID to MeterIdParser. Fields of the returned holder then decide which
 * summary items are added. No state is kept between calls, and each lookup opens and closes its
 * own Realm instance.
 */
package app.data

import app.background2.PendingActionList
import app.bridge.MeterIdParser
import app.display.ItemSource
import app.display.RideSummaryTextSupplier
import app.support3.UserPreferences
import app.vehicle.data.VehicleModel2
import app.vehicle2.VehicleInfoHolder
import app.vehicle3.FuelLevelItemFactory
import app.vehicle3.VehicleListItemFactory
import io.realm.Realm
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel

/**
 * Its kinds as callers pass them: 0 is the Realm configuration's migration holder (the schema steps
 * are in AppHelperMigration.kt, out of the build), 7 the Realm.Transaction that deletes the
 * FavoriteRenbeRia rows that carry a like_status (FavoriteTripLogListFragment), 18 the ride summary
 * ItemSource of MyApplication.eventHandler. The library callbacks no caller reaches are in
 * AppHelperLibraryCases.kt, out of the build.
 */
class AppHelper(val kind: Int) : Realm.Transaction, ItemSource {

    /**
     * Selectors 0, 7 and 6 are always added. Each other item is added only when info is null or
     * its matching field is not -1, so an unresolved vehicle gets every item. For example, a
     * vehicle whose getRange() returns -1 gets no selector-9 item.
     */
    override fun getItems(): PendingActionList {
        val info = loadVehicleInfo()

        val list = PendingActionList(4)
        list.addEvent(
            VehicleListItemFactory(
                RideSummaryTextSupplier(this, 0),
                6
            )
        )
        list.addEvent(
            VehicleListItemFactory(
                RideSummaryTextSupplier(this, 7),
                11
            )
        )
        if (info == null || info.information.getTotal_time() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 8),
                    10
                )
            )
        }
        if (info == null || info.information.getRange() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 9),
                    8
                )
            )
        }
        if (info == null || info.information.getFuel_gauge() != -1) {
            // For any fuel gauge value other than -1 the item is still added. The flag is true
            // only for a gauge value of 6, or when no vehicle info exists.
            val shouldPaint = info == null || info.information.getFuel_gauge() == 6
            list.addEvent(
                FuelLevelItemFactory(
                    RideSummaryTextSupplier(this, 10),
                    shouldPaint
                )
            )
        }
        val appContext = MyApplication.instance.getApplicationContext()
        // The short-circuit means getVehicleModel is only reached with a non-null holder. Only an
        // EV0321 match drops the selector-11 item.
        if (info == null || VehicleModel.getVehicleModel(
                appContext,
                info.vehicleName
            ) != VehicleModel2.EV0321
        ) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 11),
                    0
                )
            )
        }
        if (info == null || info.information.getFuel_consumption() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 12),
                    3
                )
            )
        }
        if (info == null || info.information.getAverage_speed() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 1),
                    1
                )
            )
        }
        if (info == null || info.information.getMax_lean_angle() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 2),
                    5
                )
            )
        }
        if (info == null || info.information.getKawasaki_service() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 3),
                    4
                )
            )
        }
        if (info == null || info.information.getOil_change() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 4),
                    7
                )
            )
        }
        if (info == null || info.information.getRider_setting() != -1) {
            list.addEvent(
                VehicleListItemFactory(
                    RideSummaryTextSupplier(this, 5),
                    9
                )
            )
        }
        list.addEvent(
            VehicleListItemFactory(
                RideSummaryTextSupplier(this, 6),
                2
            )
        )
        return list
    }

    /**
     * This runs inside the write transaction that Realm opens for a Realm.Transaction. The
     * like_status name queried here is the one that step 5 of migrateRealm passes for
     * FavoriteRenbeRia.
     */
    override fun execute(realm: Realm) {
        val query = realm.where(FavoriteRenbeRia::class.java)
        // Only rows whose like_status is non-null match, so rows with a null like_status survive
        // the delete.
        query.isNotNull("like_status")
        val result = query.findAll()
        // An empty result skips the delete call entirely.
        if (result.size > 0) {
            result.deleteAllFromRealm()
        }
    }

    companion object {
        @JvmStatic
        fun loadVehicleInfo(): VehicleInfoHolder? {
            // The ID comes from preferences each call, so switching the saved vehicle changes the
            // result without any other reset.
            val vehicleID = UserPreferences.getLastVehicleId(MyApplication.instance.getApplicationContext())
            // This value reaches MeterIdParser in all three outcomes: a found row gives its
            // meterId, a missing row gives "not find", and a Realm failure leaves this initial
            // value.
            var meterId = ""
            try {
                // meterId is copied out inside the block because use closes the Realm afterwards,
                // also on exception, and a managed MyVehicles object cannot be read once its Realm
                // is closed.
                Realm.getDefaultInstance().use { realm ->
                    val query = realm.where(MyVehicles::class.java)
                    query.equalTo("vehicleID", vehicleID)
                    val myVehicles = query.findFirst() as MyVehicles?
                    meterId = if (myVehicles == null) {
                        "not find"
                    } else {
                        myVehicles.meterId
                    }
                }
            } catch (e: Exception) {
                // The failure is only printed and the method continues, so callers cannot tell a
                // Realm error from a missing row except through the parser's result.
                e.printStackTrace()
            }
            return MeterIdParser.findVehicleByMeterId(meterId)
        }

        @JvmStatic
        fun getPartNumber(model: String): String {
            // Matching is exact and case-sensitive on the whole string, so a model name with
            // different spacing or case falls to the else branch and yields an empty string.
            return when (model) {
                "Ninja H2 SX" -> "25031-0838"
                "Z H2 SE" -> "6DE81-0280"
                "VERSYS 1000" -> "25031-0818"
                "Z H2" -> "6DE80-0243"
                "Z900" -> "E7FE0-0227"
                "VERSYS 650" -> "9F6D0-0297"
                "Ninja 1000SX" -> "89EF0-0240"
                "Ninja H2" -> "25031-0841"
                "VERSYS 1000 S" -> "25031-0940"
                "Ninja ZX-10R" -> "8D9B0-0272"
                "Z650/Ninja650" -> "9AE60-0237"
                else -> ""
            }
        }
    }
}
