package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmProxyMediator;
import io.realm.annotations.RealmModule;
import java.util.List;

import app.renberia.BatteryStatus;
import app.renberia.DriveControlState;
import app.renberia.EngineDiagnostics;
import app.renberia.FloatRidingMetrics;
import app.renberia.GpsPoint;
import app.renberia.LocationPoint;
import app.renberia.MotionSensorData;
import app.renberia.RenbeRiaDetail;
import app.renberia.RenbeRiaDoubles;
import app.renberia.RenbeRiaEntry;
import app.renberia.RenbeRiaMetrics;
import app.renberia.RenbeRiaSummary;
import app.renberia.RenbeRiaSummary2;
import app.renberia.TripStats;
import app.renberia.TripStats2;
import app.renberia.UserVehicleMetrics;
import app.renberia.VehicleConfig;
import app.renberia.VehicleIdentity;
import app.renberia.VehicleInfo;
import app.renberia.VehicleInfo2;
import app.renberia.VehicleRecord;
import app.renberia.VehicleStats;
import app.renberia.VehicleStatus;
import app.renberia.VehicleSummary;
import app.renberia.VehicleTelemetry;
import app.renberia.DriveSummary;
import vehicle.Account2;
import vehicle.Article;
import vehicle.Bookmark;
import vehicle.Vehicle;
import vehicle.VehicleSettings2;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ErrorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaTime;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FcmHistory;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.KhiPartNumberOfTheModelLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

/**
 * The mediator covers 72 model classes from four packages. A class added to or removed from the
 * schema must be changed in both o and p, in matching branches.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * This returns false for every one of the 72 listed classes and throws for any other, so it
     * never returns true. The list must match the one in p. A class present here but absent there
     * passes this method and then makes p throw.
     */
    @Override
    public final boolean o(Class clazz) {
        // Class.equals compares identity, so the order of the tests does not change the result,
        // only the cost. A lookup for DataPackVersionTable, the last entry, runs all 72
        // comparisons. A null clazz throws NullPointerException on this first equals call, with no
        // custom message.
        if (clazz.equals(VehicleSettingsLog.class)) {
            return false;
        }
        if (clazz.equals(VehicleSettingsList.class)) {
            return false;
        }
        if (clazz.equals(VehicleSettingsDetail.class)) {
            return false;
        }
        if (clazz.equals(VehicleInfoLog.class)) {
            return false;
        }
        if (clazz.equals(UserRenbeRiaSettings.class)) {
            return false;
        }
        if (clazz.equals(UserRenbeRiaDetail.class)) {
            return false;
        }
        if (clazz.equals(UserRenbeRia.class)) {
            return false;
        }
        if (clazz.equals(UnregisteredVehicle.class)) {
            return false;
        }
        if (clazz.equals(ServiceIndicatorLog.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaMidRate.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaHighRate.class)) {
            return false;
        }
        if (clazz.equals(RenbeRia.class)) {
            return false;
        }
        if (clazz.equals(RealmFloat.class)) {
            return false;
        }
        if (clazz.equals(PrivateArea.class)) {
            return false;
        }
        if (clazz.equals(MyVehicles.class)) {
            return false;
        }
        if (clazz.equals(MyTripLog.class)) {
            return false;
        }
        if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            return false;
        }
        if (clazz.equals(Gps.class)) {
            return false;
        }
        if (clazz.equals(GeneralSettingsLog.class)) {
            return false;
        }
        if (clazz.equals(FcmHistory.class)) {
            return false;
        }
        if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            return false;
        }
        if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            return false;
        }
        if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            return false;
        }
        if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return false;
        }
        if (clazz.equals(FavoriteRenbeRia.class)) {
            return false;
        }
        if (clazz.equals(ErrorLog.class)) {
            return false;
        }
        if (clazz.equals(DiagCodeLog.class)) {
            return false;
        }
        if (clazz.equals(Ble5VehicleSettingTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5McInfoTable.class)) {
            return false;
        }
        if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return false;
        }
        if (clazz.equals(Vehicle.class)) {
            return false;
        }
        if (clazz.equals(VehicleSettings2.class)) {
            return false;
        }
        if (clazz.equals(Article.class)) {
            return false;
        }
        if (clazz.equals(Bookmark.class)) {
            return false;
        }
        if (clazz.equals(Account2.class)) {
            return false;
        }
        if (clazz.equals(DriveControlState.class)) {
            return false;
        }
        if (clazz.equals(MotionSensorData.class)) {
            return false;
        }
        if (clazz.equals(BatteryStatus.class)) {
            return false;
        }
        if (clazz.equals(VehicleIdentity.class)) {
            return false;
        }
        if (clazz.equals(EngineDiagnostics.class)) {
            return false;
        }
        if (clazz.equals(TripStats2.class)) {
            return false;
        }
        if (clazz.equals(VehicleStats.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaSummary2.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaDetail.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaDoubles.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaMetrics.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaSummary.class)) {
            return false;
        }
        if (clazz.equals(FloatRidingMetrics.class)) {
            return false;
        }
        if (clazz.equals(RenbeRiaEntry.class)) {
            return false;
        }
        if (clazz.equals(LocationPoint.class)) {
            return false;
        }
        if (clazz.equals(VehicleInfo2.class)) {
            return false;
        }
        if (clazz.equals(UserVehicleMetrics.class)) {
            return false;
        }
        if (clazz.equals(VehicleSummary.class)) {
            return false;
        }
        if (clazz.equals(VehicleRecord.class)) {
            return false;
        }
        if (clazz.equals(TripStats.class)) {
            return false;
        }
        if (clazz.equals(VehicleConfig.class)) {
            return false;
        }
        if (clazz.equals(GpsPoint.class)) {
            return false;
        }
        if (clazz.equals(DriveSummary.class)) {
            return false;
        }
        if (clazz.equals(VehicleInfo.class)) {
            return false;
        }
        if (clazz.equals(VehicleTelemetry.class)) {
            return false;
        }
        if (clazz.equals(VehicleStatus.class)) {
            return false;
        }
        if (clazz.equals(SearchHistoryTable.class)) {
            return false;
        }
        if (clazz.equals(RouteTable.class)) {
            return false;
        }
        if (clazz.equals(LicenseInfoTable.class)) {
            return false;
        }
        if (clazz.equals(FavoriteLocationTable.class)) {
            return false;
        }
        // This uses the same inverted final test as p. An unlisted class throws whatever RealmProxyMediator.g
        // returns instead of getting a false answer.
        if (!clazz.equals(DataPackVersionTable.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return false;
    }

    /**
     * This builds a new object for the requested model class after passing obj and the remaining
     * arguments to b(). A null class ends in a NullPointerException and an unlisted class ends in
     * whatever RealmProxyMediator.g returns, both after b() and a() have run.
     */
    @Override
    public final RealmModel p(Class clazz, Object obj, Row realmObjectTarget, ColumnInfo columnInfo, boolean flag, List list) {
        // The context is fetched before the try block, so if this line or its cast throws, the
        // finally below does not run and no a() call is made for this invocation.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.v_2.get();
        try {
            // This runs before the null and class checks, so it runs even for a null or unlisted
            // class, and every constructor below runs only after it. If obj is not an BaseRealm, the
            // cast throws ClassCastException inside the try, so a() still runs.
            objectContext.b((BaseRealm) obj, realmObjectTarget, columnInfo, flag, list);
            // A null class is rejected only after b() has run. Without this check, clazz.equals
            // would throw a NullPointerException without the message below.
            if (clazz != null) {
                // Each branch must construct the object paired with its class. clazz.cast throws
                // ClassCastException if the new object is not an instance of clazz, so a
                // mismatched pair fails at this point.
                if (clazz.equals(VehicleSettingsLog.class)) {
                    return (RealmModel) clazz.cast(new x6_2());
                }
                if (clazz.equals(VehicleSettingsList.class)) {
                    return (RealmModel) clazz.cast(new v6_2());
                }
                if (clazz.equals(VehicleSettingsDetail.class)) {
                    return (RealmModel) clazz.cast(new t6_2());
                }
                if (clazz.equals(VehicleInfoLog.class)) {
                    return (RealmModel) clazz.cast(new r6_2());
                }
                if (clazz.equals(UserRenbeRiaSettings.class)) {
                    return (RealmModel) clazz.cast(new p6_2());
                }
                if (clazz.equals(UserRenbeRiaDetail.class)) {
                    return (RealmModel) clazz.cast(new k6_2());
                }
                if (clazz.equals(UserRenbeRia.class)) {
                    return (RealmModel) clazz.cast(new m6_2());
                }
                if (clazz.equals(UnregisteredVehicle.class)) {
                    return (RealmModel) clazz.cast(new i6_2());
                }
                if (clazz.equals(ServiceIndicatorLog.class)) {
                    return (RealmModel) clazz.cast(new g6_2());
                }
                if (clazz.equals(RenbeRiaMidRate.class)) {
                    return (RealmModel) clazz.cast(new c6_2());
                }
                if (clazz.equals(RenbeRiaHighRate.class)) {
                    return (RealmModel) clazz.cast(new a6_2());
                }
                if (clazz.equals(RenbeRia.class)) {
                    return (RealmModel) clazz.cast(new e6());
                }
                if (clazz.equals(RealmFloat.class)) {
                    return (RealmModel) clazz.cast(new y5_2());
                }
                if (clazz.equals(PrivateArea.class)) {
                    return (RealmModel) clazz.cast(new w5());
                }
                if (clazz.equals(MyVehicles.class)) {
                    return (RealmModel) clazz.cast(new u5_2());
                }
                if (clazz.equals(MyTripLog.class)) {
                    return (RealmModel) clazz.cast(new s5());
                }
                if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
                    return (RealmModel) clazz.cast(new q5());
                }
                if (clazz.equals(Gps.class)) {
                    return (RealmModel) clazz.cast(new o5_2());
                }
                if (clazz.equals(GeneralSettingsLog.class)) {
                    return (RealmModel) clazz.cast(new m5_2());
                }
                if (clazz.equals(FcmHistory.class)) {
                    return (RealmModel) clazz.cast(new k5_2());
                }
                if (clazz.equals(FavoriteRenbeRiaTime.class)) {
                    return (RealmModel) clazz.cast(new i5_2());
                }
                if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
                    return (RealmModel) clazz.cast(new g5_2());
                }
                if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
                    return (RealmModel) clazz.cast(new d5());
                }
                if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
                    return (RealmModel) clazz.cast(new y4());
                }
                if (clazz.equals(FavoriteRenbeRia.class)) {
                    return (RealmModel) clazz.cast(new a5_2());
                }
                if (clazz.equals(ErrorLog.class)) {
                    return (RealmModel) clazz.cast(new w4());
                }
                if (clazz.equals(DiagCodeLog.class)) {
                    return (RealmModel) clazz.cast(new u4());
                }
                if (clazz.equals(Ble5VehicleSettingTable.class)) {
                    return (RealmModel) clazz.cast(new s4());
                }
                if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
                    return (RealmModel) clazz.cast(new q4());
                }
                if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
                    return (RealmModel) clazz.cast(new o4());
                }
                if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
                    return (RealmModel) clazz.cast(new m4());
                }
                if (clazz.equals(Ble5RenbeRiaTable.class)) {
                    return (RealmModel) clazz.cast(new k4());
                }
                if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
                    return (RealmModel) clazz.cast(new i4());
                }
                if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
                    return (RealmModel) clazz.cast(new g4());
                }
                if (clazz.equals(Ble5McInfoTable.class)) {
                    return (RealmModel) clazz.cast(new e4());
                }
                if (clazz.equals(Ble5McInfoConfigTable.class)) {
                    return (RealmModel) clazz.cast(new c4());
                }
                if (clazz.equals(Vehicle.class)) {
                    return (RealmModel) clazz.cast(new a4());
                }
                if (clazz.equals(VehicleSettings2.class)) {
                    return (RealmModel) clazz.cast(new y3());
                }
                if (clazz.equals(Article.class)) {
                    return (RealmModel) clazz.cast(new w3());
                }
                if (clazz.equals(Bookmark.class)) {
                    return (RealmModel) clazz.cast(new u3());
                }
                if (clazz.equals(Account2.class)) {
                    return (RealmModel) clazz.cast(new s3());
                }
                if (clazz.equals(DriveControlState.class)) {
                    return (RealmModel) clazz.cast(new q3());
                }
                if (clazz.equals(MotionSensorData.class)) {
                    return (RealmModel) clazz.cast(new m3());
                }
                if (clazz.equals(BatteryStatus.class)) {
                    return (RealmModel) clazz.cast(new o3());
                }
                if (clazz.equals(VehicleIdentity.class)) {
                    return (RealmModel) clazz.cast(new k3());
                }
                if (clazz.equals(EngineDiagnostics.class)) {
                    return (RealmModel) clazz.cast(new i3());
                }
                if (clazz.equals(TripStats2.class)) {
                    return (RealmModel) clazz.cast(new g3());
                }
                if (clazz.equals(VehicleStats.class)) {
                    return (RealmModel) clazz.cast(new e3());
                }
                if (clazz.equals(RenbeRiaSummary2.class)) {
                    return (RealmModel) clazz.cast(new c3());
                }
                if (clazz.equals(RenbeRiaDetail.class)) {
                    return (RealmModel) clazz.cast(new a3());
                }
                if (clazz.equals(RenbeRiaDoubles.class)) {
                    return (RealmModel) clazz.cast(new y2());
                }
                if (clazz.equals(RenbeRiaMetrics.class)) {
                    return (RealmModel) clazz.cast(new w2());
                }
                if (clazz.equals(RenbeRiaSummary.class)) {
                    return (RealmModel) clazz.cast(new u2());
                }
                if (clazz.equals(FloatRidingMetrics.class)) {
                    return (RealmModel) clazz.cast(new s2_2());
                }
                if (clazz.equals(RenbeRiaEntry.class)) {
                    return (RealmModel) clazz.cast(new q2_2());
                }
                if (clazz.equals(LocationPoint.class)) {
                    return (RealmModel) clazz.cast(new o2());
                }
                if (clazz.equals(VehicleInfo2.class)) {
                    return (RealmModel) clazz.cast(new m2_2());
                }
                if (clazz.equals(UserVehicleMetrics.class)) {
                    return (RealmModel) clazz.cast(new k2_2());
                }
                if (clazz.equals(VehicleSummary.class)) {
                    return (RealmModel) clazz.cast(new i2_2());
                }
                if (clazz.equals(VehicleRecord.class)) {
                    return (RealmModel) clazz.cast(new g2_2());
                }
                if (clazz.equals(TripStats.class)) {
                    return (RealmModel) clazz.cast(new e2_2());
                }
                if (clazz.equals(VehicleConfig.class)) {
                    return (RealmModel) clazz.cast(new c2_2());
                }
                if (clazz.equals(GpsPoint.class)) {
                    return (RealmModel) clazz.cast(new a2_2());
                }
                if (clazz.equals(DriveSummary.class)) {
                    return (RealmModel) clazz.cast(new y1_2());
                }
                if (clazz.equals(VehicleInfo.class)) {
                    return (RealmModel) clazz.cast(new w1_2());
                }
                if (clazz.equals(VehicleTelemetry.class)) {
                    return (RealmModel) clazz.cast(new u1_2());
                }
                if (clazz.equals(VehicleStatus.class)) {
                    return (RealmModel) clazz.cast(new s1_2());
                }
                if (clazz.equals(SearchHistoryTable.class)) {
                    return (RealmModel) clazz.cast(new q1_2());
                }
                if (clazz.equals(RouteTable.class)) {
                    return (RealmModel) clazz.cast(new o1_2());
                }
                if (clazz.equals(LicenseInfoTable.class)) {
                    return (RealmModel) clazz.cast(new m1_2());
                }
                if (clazz.equals(FavoriteLocationTable.class)) {
                    return (RealmModel) clazz.cast(new k1());
                }
                // This inverted test makes DataPackVersionTable the last accepted class. Any class
                // not matched above, including a subclass of a listed class since Class.equals is
                // exact, lands here, and whatever RealmProxyMediator.g returns is thrown.
                if (!clazz.equals(DataPackVersionTable.class)) {
                    throw RealmProxyMediator.g(clazz);
                }
                return (RealmModel) clazz.cast(new i1_2());
            }
            throw new NullPointerException("A class extending RealmObject must be provided");
        } finally {
            // This runs on every exit: after a successful return, after the unlisted-class throw,
            // after the NullPointerException below and after a failed cast. Each b() call above is
            // therefore always paired with exactly one a() call.
            objectContext.a();
        }
    }

    /**
     * This returns true unconditionally; the result never depends on any class or state.
     */
    @Override
    public final boolean q() {
        return true;
    }
}
