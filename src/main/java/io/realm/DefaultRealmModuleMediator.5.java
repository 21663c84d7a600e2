package io.realm;

import app.renberia.BatteryStatus;
import app.renberia.VehicleConfig;
import app.renberia.DriveControlState;
import app.renberia.DriveSummary;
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
import app.renberia.VehicleIdentity;
import app.renberia.VehicleInfo;
import app.renberia.VehicleInfo2;
import app.renberia.VehicleRecord;
import app.renberia.VehicleStats;
import app.renberia.VehicleStatus;
import app.renberia.VehicleSummary;
import app.renberia.VehicleTelemetry;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;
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
 * Resolves model names to classes and supplies per-class schema info for every model in this
 * module. The name table in getClazzImpl and the Class-keyed map in getExpectedObjectSchemaInfoMap
 * cover the same 72 classes. Adding or removing a model means editing both, in the same order, so
 * the two lists can be compared line by line.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every caller of getModelClasses. The reference itself is returned, so a change
     * made to the set by one caller is seen by all.
     */
    public static final Set modelClasses;

    /**
     * Maps a schema name to its model class. Null or empty input throws NullPointerException, and
     * an unknown name throws RealmException. Neither case ever returns null.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // Empty names are rejected here along with null, and both throw NullPointerException
        // rather than RealmException. Callers that catch only RealmException for bad names will
        // not catch these.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Matching is exact and case-sensitive via String.equals, so "renberia" or "RenbeRia "
        // never resolve. Because every test is a full-string comparison, "RenbeRia" cannot
        // capture "RenbeRiaMidRate" or "RenbeRiaHighRate", and the order of the checks changes
        // only how many comparisons run, not which class is returned.
        boolean equals = className.equals("VehicleSettingsLog");
        if (equals) {
            return VehicleSettingsLog.class;
        }
        equals = className.equals("VehicleSettingsList");
        if (equals) {
            return VehicleSettingsList.class;
        }
        equals = className.equals("VehicleSettingsDetail");
        if (equals) {
            return VehicleSettingsDetail.class;
        }
        equals = className.equals("VehicleInfoLog");
        if (equals) {
            return VehicleInfoLog.class;
        }
        equals = className.equals("UserRenbeRiaSettings");
        if (equals) {
            return UserRenbeRiaSettings.class;
        }
        equals = className.equals("UserRenbeRiaDetail");
        if (equals) {
            return UserRenbeRiaDetail.class;
        }
        equals = className.equals("UserRenbeRia");
        if (equals) {
            return UserRenbeRia.class;
        }
        equals = className.equals("UnregisteredVehicle");
        if (equals) {
            return UnregisteredVehicle.class;
        }
        equals = className.equals("ServiceIndicatorLog");
        if (equals) {
            return ServiceIndicatorLog.class;
        }
        equals = className.equals("RenbeRiaMidRate");
        if (equals) {
            return RenbeRiaMidRate.class;
        }
        equals = className.equals("RenbeRiaHighRate");
        if (equals) {
            return RenbeRiaHighRate.class;
        }
        equals = className.equals("RenbeRia");
        if (equals) {
            return RenbeRia.class;
        }
        equals = className.equals("RealmFloat");
        if (equals) {
            return RealmFloat.class;
        }
        equals = className.equals("PrivateArea");
        if (equals) {
            return PrivateArea.class;
        }
        equals = className.equals("MyVehicles");
        if (equals) {
            return MyVehicles.class;
        }
        equals = className.equals("MyTripLog");
        if (equals) {
            return MyTripLog.class;
        }
        equals = className.equals("KhiPartNumberOfTheModelLog");
        if (equals) {
            return KhiPartNumberOfTheModelLog.class;
        }
        equals = className.equals("Gps");
        if (equals) {
            return Gps.class;
        }
        equals = className.equals("GeneralSettingsLog");
        if (equals) {
            return GeneralSettingsLog.class;
        }
        equals = className.equals("FcmHistory");
        if (equals) {
            return FcmHistory.class;
        }
        equals = className.equals("FavoriteRenbeRiaTime");
        if (equals) {
            return FavoriteRenbeRiaTime.class;
        }
        equals = className.equals("FavoriteRenbeRiaSettings");
        if (equals) {
            return FavoriteRenbeRiaSettings.class;
        }
        equals = className.equals("FavoriteRenbeRiaSearchResult");
        if (equals) {
            return FavoriteRenbeRiaSearchResult.class;
        }
        equals = className.equals("FavoriteRenbeRiaDetail");
        if (equals) {
            return FavoriteRenbeRiaDetail.class;
        }
        equals = className.equals("FavoriteRenbeRia");
        if (equals) {
            return FavoriteRenbeRia.class;
        }
        equals = className.equals("ErrorLog");
        if (equals) {
            return ErrorLog.class;
        }
        equals = className.equals("DiagCodeLog");
        if (equals) {
            return DiagCodeLog.class;
        }
        equals = className.equals("Ble5VehicleSettingTable");
        if (equals) {
            return Ble5VehicleSettingTable.class;
        }
        equals = className.equals("Ble5VehicleSettingConfigTable");
        if (equals) {
            return Ble5VehicleSettingConfigTable.class;
        }
        equals = className.equals("Ble5ServiceIndicatorTable");
        if (equals) {
            return Ble5ServiceIndicatorTable.class;
        }
        equals = className.equals("Ble5ServiceIndicatorConfigTable");
        if (equals) {
            return Ble5ServiceIndicatorConfigTable.class;
        }
        equals = className.equals("Ble5RidingLogTable");
        if (equals) {
            return Ble5RenbeRiaTable.class;
        }
        equals = className.equals("Ble5RidingLogMidTable");
        if (equals) {
            return Ble5RenbeRiaMidTable.class;
        }
        equals = className.equals("Ble5RidingLogHighTable");
        if (equals) {
            return Ble5RenbeRiaHighTable.class;
        }
        equals = className.equals("Ble5McInfoTable");
        if (equals) {
            return Ble5McInfoTable.class;
        }
        equals = className.equals("Ble5McInfoConfigTable");
        if (equals) {
            return Ble5McInfoConfigTable.class;
        }
        // From here the schema name no longer matches the returned class's simple name:
        // "FennoniaVehicleInfoDetailsLog" resolves to Vehicle, and every later key up to
        // "BatteryFlagsEv" maps to a differently named class. Lookups must use these exact
        // strings, not Class.getSimpleName() of the result.
        equals = className.equals("FennoniaVehicleInfoDetailsLog");
        if (equals) {
            return Vehicle.class;
        }
        equals = className.equals("FennoniaVehicleHistoryListLog");
        if (equals) {
            return VehicleSettings2.class;
        }
        equals = className.equals("FennoniaNotificationNoticeData");
        if (equals) {
            return Article.class;
        }
        equals = className.equals("FennoniaNotificationMessageData");
        if (equals) {
            return Bookmark.class;
        }
        equals = className.equals("FennoniaNotificationConfirmRetryData");
        if (equals) {
            return Account2.class;
        }
        // These names mix "EMC", "Emc", "Hev" and "HEV" casing. Since matching is exact, each key
        // must be kept with the casing shown here.
        equals = className.equals("VehicleStatusEMC");
        if (equals) {
            return DriveControlState.class;
        }
        equals = className.equals("VehicleInformationEmc");
        if (equals) {
            return MotionSensorData.class;
        }
        equals = className.equals("VehicleInformation");
        if (equals) {
            return BatteryStatus.class;
        }
        equals = className.equals("VINdata");
        if (equals) {
            return VehicleIdentity.class;
        }
        equals = className.equals("SystemConfigData");
        if (equals) {
            return EngineDiagnostics.class;
        }
        equals = className.equals("ServiceIndicator");
        if (equals) {
            return TripStats2.class;
        }
        equals = className.equals("RenberiaHighRatePowerTrain");
        if (equals) {
            return VehicleStats.class;
        }
        equals = className.equals("RidingLogV2S");
        if (equals) {
            return RenbeRiaSummary2.class;
        }
        equals = className.equals("RenbeRiaHighRatePowerTrainHEV");
        if (equals) {
            return RenbeRiaDetail.class;
        }
        equals = className.equals("RenbeRiaHighRatePowerTrainEV");
        if (equals) {
            return RenbeRiaDoubles.class;
        }
        equals = className.equals("RenbeRiaHighRateHEV");
        if (equals) {
            return RenbeRiaMetrics.class;
        }
        equals = className.equals("RenbeRiaHighRateEV");
        if (equals) {
            return RenbeRiaSummary.class;
        }
        equals = className.equals("RidingLogHighRate2MC");
        if (equals) {
            return FloatRidingMetrics.class;
        }
        equals = className.equals("RenbeRiaEmc");
        if (equals) {
            return RenbeRiaEntry.class;
        }
        equals = className.equals("LogRecordLatLng");
        if (equals) {
            return LocationPoint.class;
        }
        equals = className.equals("KHIPartsNumberOfTheCluster");
        if (equals) {
            return VehicleInfo2.class;
        }
        equals = className.equals("Histogram");
        if (equals) {
            return UserVehicleMetrics.class;
        }
        equals = className.equals("CurrentVehicleSettingsEMC");
        if (equals) {
            return VehicleSummary.class;
        }
        equals = className.equals("CurrentGeneralSettingsEMC");
        if (equals) {
            return VehicleRecord.class;
        }
        equals = className.equals("ChangeVehicleSettings");
        if (equals) {
            return TripStats.class;
        }
        // VehicleConfig is the one class in this group imported from the renberia
        // package rather than app.renberia. Its schema name and simple class name happen to
        // coincide.
        equals = className.equals("ChangeGeneralSettingsEMC");
        if (equals) {
            return VehicleConfig.class;
        }
        equals = className.equals("BatteryInformationHEV");
        if (equals) {
            return GpsPoint.class;
        }
        equals = className.equals("BatteryInformationEV");
        if (equals) {
            return DriveSummary.class;
        }
        equals = className.equals("BatteryIDdata");
        if (equals) {
            return VehicleInfo.class;
        }
        equals = className.equals("BatteryFlagsHev");
        if (equals) {
            return VehicleTelemetry.class;
        }
        equals = className.equals("BatteryFlagsEv");
        if (equals) {
            return VehicleStatus.class;
        }
        // The last five names match their class simple names again and resolve to the
        // dynamicfeature database bean classes.
        equals = className.equals("SearchHistoryTable");
        if (equals) {
            return SearchHistoryTable.class;
        }
        equals = className.equals("RouteTable");
        if (equals) {
            return RouteTable.class;
        }
        equals = className.equals("LicenseInfoTable");
        if (equals) {
            return LicenseInfoTable.class;
        }
        equals = className.equals("FavoriteLocationTable");
        if (equals) {
            return FavoriteLocationTable.class;
        }
        equals = className.equals("DataPackVersionTable");
        if (equals) {
            return DataPackVersionTable.class;
        }
        // No key matched. The message quotes the rejected name, so a case mismatch or trailing
        // space shows up in the log.
        throw new RealmException("'" + className + "' is not part of the schema for this Realm.");
    }

    /**
     * Builds a new map on every call, so callers may modify the result without affecting later
     * calls. Each key is a model class, and its value is the schema info for that class.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // 72 matches the number of entries put below. A HashMap asked for 72 slots allocates a
        // 128-bucket table with a resize threshold of 96 (128 × 0.75), so all 72 puts fit without
        // a rehash. If the class count passes 96, raise this value or accept one resize.
        HashMap map = new HashMap<>(72);

        // Store the schema information in the Map
        map.put(VehicleSettingsLog.class, x6_2.c);
        // Each class returned by getClazzImpl needs an entry here under the same Class key. A
        // class resolvable by name but absent from this map has no expected schema info. Keys must
        // stay unique, since a second put for the same class silently replaces the first value.
        map.put(VehicleSettingsList.class, v6_2.c);
        map.put(VehicleSettingsDetail.class, t6_2.c);
        map.put(VehicleInfoLog.class, r6_2.d);
        map.put(UserRenbeRiaSettings.class, p6_2.c);
        map.put(UserRenbeRiaDetail.class, k6_2.c);
        map.put(UserRenbeRia.class, m6_2.e);
        map.put(UnregisteredVehicle.class, i6_2.c);
        map.put(ServiceIndicatorLog.class, g6_2.c);
        map.put(RenbeRiaMidRate.class, c6_2.c);
        map.put(RenbeRiaHighRate.class, a6_2.c);
        map.put(RenbeRia.class, e6.c);
        map.put(RealmFloat.class, y5_2.c);
        map.put(PrivateArea.class, w5.c);
        map.put(MyVehicles.class, u5_2.c);
        map.put(MyTripLog.class, s5.c);
        map.put(KhiPartNumberOfTheModelLog.class, q5.c);
        map.put(Gps.class, o5_2.c);
        map.put(GeneralSettingsLog.class, m5_2.c);
        map.put(FcmHistory.class, k5_2.c);
        map.put(FavoriteRenbeRiaTime.class, i5_2.c);
        map.put(FavoriteRenbeRiaSettings.class, g5_2.c);
        map.put(FavoriteRenbeRiaSearchResult.class, d5.e);
        map.put(FavoriteRenbeRiaDetail.class, y4.c);
        map.put(FavoriteRenbeRia.class, a5_2.e);
        map.put(ErrorLog.class, w4.c);
        map.put(DiagCodeLog.class, u4.c);
        map.put(Ble5VehicleSettingTable.class, s4.c);
        map.put(Ble5VehicleSettingConfigTable.class, q4.c);
        map.put(Ble5ServiceIndicatorTable.class, o4.c);
        map.put(Ble5ServiceIndicatorConfigTable.class, m4.c);
        map.put(Ble5RenbeRiaTable.class, k4.c);
        map.put(Ble5RenbeRiaMidTable.class, i4.c);
        map.put(Ble5RenbeRiaHighTable.class, g4.c);
        map.put(Ble5McInfoTable.class, e4.c);
        map.put(Ble5McInfoConfigTable.class, c4.c);
        // From here the keys are the classes reached through the renamed schema strings in
        // getClazzImpl, such as "FennoniaVehicleInfoDetailsLog" for Vehicle. The map is keyed by
        // Class, so those strings do not appear in it.
        map.put(Vehicle.class, a4.C);
        map.put(VehicleSettings2.class, y3.p);
        map.put(Article.class, w3.r);
        map.put(Bookmark.class, u3.m);
        map.put(Account2.class, s3.g);
        map.put(DriveControlState.class, q3.j);
        map.put(MotionSensorData.class, m3.l);
        map.put(BatteryStatus.class, o3.o);
        map.put(VehicleIdentity.class, k3.e);
        map.put(EngineDiagnostics.class, i3.w);
        map.put(TripStats2.class, g3.p);
        map.put(VehicleStats.class, e3.o);
        map.put(RenbeRiaSummary2.class, c3.m);
        map.put(RenbeRiaDetail.class, a3.n);
        map.put(RenbeRiaDoubles.class, y2.k);
        map.put(RenbeRiaMetrics.class, w2.o);
        map.put(RenbeRiaSummary.class, u2.k);
        map.put(FloatRidingMetrics.class, s2_2.n);
        map.put(RenbeRiaEntry.class, q2_2.s);
        map.put(LocationPoint.class, o2.e);
        map.put(VehicleInfo2.class, m2_2.e);
        map.put(UserVehicleMetrics.class, k2_2.v0);
        map.put(VehicleSummary.class, i2_2.i);
        map.put(VehicleRecord.class, g2_2.w);
        map.put(TripStats.class, e2_2.q);
        map.put(VehicleConfig.class, c2_2.u);
        map.put(GpsPoint.class, a2_2.p);
        map.put(DriveSummary.class, y1_2.s);
        map.put(VehicleInfo.class, w1_2.i);
        map.put(VehicleTelemetry.class, u1_2.a0);
        map.put(VehicleStatus.class, s1_2.b0);
        map.put(SearchHistoryTable.class, q1_2.c);
        map.put(RouteTable.class, o1_2.c);
        map.put(LicenseInfoTable.class, m1_2.c);
        map.put(FavoriteLocationTable.class, k1.c);
        map.put(DataPackVersionTable.class, i1_2.c);
        return map;
    }

    /**
     * Returns the static set as is, without wrapping or copying. Callers get the same instance on
     * every call.
     */
    @Override
    public final Set getModelClasses() {
        Set modelClasses = DefaultRealmModuleMediator.modelClasses;
        return modelClasses;
    }
}
