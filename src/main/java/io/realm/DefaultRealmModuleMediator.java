package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.renberia.BatteryStatus;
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
import app.renberia.VehicleConfig;
import app.renberia.VehicleIdentity;
import app.renberia.VehicleInfo;
import app.renberia.VehicleInfo2;
import app.renberia.VehicleRecord;
import app.renberia.VehicleStats;
import app.renberia.VehicleStatus;
import app.renberia.VehicleSummary;
import app.renberia.VehicleTelemetry;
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
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoDetail;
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
import vehicle.Account2;
import vehicle.Article;
import vehicle.Bookmark;
import vehicle.Vehicle;
import vehicle.VehicleSettings2;


/**
 * Realm module mediator whose only data is the static MODEL_CLASSES set. Instances hold no state
 * of their own, so every instance reports the same classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All model classes handled by this module.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 73 equals the number of add calls below. It is only a sizing
        // hint: HashSet grows as needed, so adding or removing a class never fails because of it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(73);
        // The entries come from three packages and are listed by package, but the order carries no
        // meaning. HashSet keeps no insertion order, so iteration over MODEL_CLASSES may differ
        // from this listing. Adding a class twice leaves a single entry, so the set size counts
        // distinct classes only. A class must appear here to be in MODEL_CLASSES; it is not picked
        // up by being in one of these packages.
        modelClasses.add(VehicleSettingsLog.class);
        modelClasses.add(VehicleSettingsList.class);
        modelClasses.add(VehicleSettingsDetail.class);
        modelClasses.add(VehicleInfoLog.class);
        modelClasses.add(UserRenbeRiaSettings.class);
        modelClasses.add(UserRenbeRiaDetail.class);
        modelClasses.add(UserRenbeRia.class);
        modelClasses.add(UnregisteredVehicle.class);
        modelClasses.add(ServiceIndicatorLog.class);
        modelClasses.add(RenbeRiaMidRate.class);
        modelClasses.add(RenbeRiaHighRate.class);
        modelClasses.add(RenbeRia.class);
        modelClasses.add(RealmFloat.class);
        modelClasses.add(PrivateArea.class);
        modelClasses.add(MyVehicles.class);
        modelClasses.add(VehicleInfoDetail.class);
        modelClasses.add(MyTripLog.class);
        modelClasses.add(KhiPartNumberOfTheModelLog.class);
        modelClasses.add(Gps.class);
        modelClasses.add(GeneralSettingsLog.class);
        modelClasses.add(FcmHistory.class);
        modelClasses.add(FavoriteRenbeRiaTime.class);
        modelClasses.add(FavoriteRenbeRiaSettings.class);
        modelClasses.add(FavoriteRenbeRiaSearchResult.class);
        modelClasses.add(FavoriteRenbeRiaDetail.class);
        modelClasses.add(FavoriteRenbeRia.class);
        modelClasses.add(ErrorLog.class);
        modelClasses.add(DiagCodeLog.class);
        modelClasses.add(Ble5VehicleSettingTable.class);
        modelClasses.add(Ble5VehicleSettingConfigTable.class);
        modelClasses.add(Ble5ServiceIndicatorTable.class);
        modelClasses.add(Ble5ServiceIndicatorConfigTable.class);
        modelClasses.add(Ble5RenbeRiaTable.class);
        modelClasses.add(Ble5RenbeRiaMidTable.class);
        modelClasses.add(Ble5RenbeRiaHighTable.class);
        modelClasses.add(Ble5McInfoTable.class);
        modelClasses.add(Ble5McInfoConfigTable.class);
        modelClasses.add(Vehicle.class);
        modelClasses.add(VehicleSettings2.class);
        modelClasses.add(Article.class);
        modelClasses.add(Bookmark.class);
        modelClasses.add(Account2.class);
        modelClasses.add(DriveControlState.class);
        modelClasses.add(MotionSensorData.class);
        modelClasses.add(BatteryStatus.class);
        modelClasses.add(VehicleIdentity.class);
        modelClasses.add(EngineDiagnostics.class);
        modelClasses.add(TripStats2.class);
        modelClasses.add(VehicleStats.class);
        modelClasses.add(RenbeRiaSummary2.class);
        modelClasses.add(RenbeRiaDetail.class);
        modelClasses.add(RenbeRiaDoubles.class);
        modelClasses.add(RenbeRiaMetrics.class);
        modelClasses.add(RenbeRiaSummary.class);
        modelClasses.add(FloatRidingMetrics.class);
        modelClasses.add(RenbeRiaEntry.class);
        modelClasses.add(LocationPoint.class);
        modelClasses.add(VehicleInfo2.class);
        modelClasses.add(UserVehicleMetrics.class);
        modelClasses.add(VehicleSummary.class);
        modelClasses.add(VehicleRecord.class);
        modelClasses.add(TripStats.class);
        modelClasses.add(VehicleConfig.class);
        modelClasses.add(GpsPoint.class);
        modelClasses.add(DriveSummary.class);
        modelClasses.add(VehicleInfo.class);
        modelClasses.add(VehicleTelemetry.class);
        modelClasses.add(VehicleStatus.class);
        modelClasses.add(SearchHistoryTable.class);
        modelClasses.add(RouteTable.class);
        modelClasses.add(LicenseInfoTable.class);
        modelClasses.add(FavoriteLocationTable.class);
        modelClasses.add(DataPackVersionTable.class);
        // Readers get an unmodifiable view, so add, remove or clear on MODEL_CLASSES throw
        // UnsupportedOperationException. The backing set never escapes this block, so the contents
        // are fixed once class initialization finishes. The final static field is assigned inside
        // the static initializer, so every thread sees the complete set without extra
        // synchronization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and does nothing beyond the superclass constructor, because all module
     * data lives in the static set.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Resolves model names to classes and supplies per-class schema info for every model in this
     * module. The name table in getClazzImpl and the Class-keyed map in getExpectedObjectSchemaInfoMap
     * cover the same 73 classes. Adding or removing a model means editing both, in the same order, so
     * the two lists can be compared line by line.
     */


    /**
     * Shared by every caller of getModelClasses. The reference itself is returned, so a change
     * made to the set by one caller is seen by all.
     */
    public static final Set modelClasses = MODEL_CLASSES;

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
        equals = className.equals("VehicleInfoDetail");
        if (equals) {
            return VehicleInfoDetail.class;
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
        // 73 matches the number of entries put below. A HashMap asked for 73 slots allocates a
        // 128-bucket table with a resize threshold of 96 (128 × 0.75), so all 73 puts fit without
        // a rehash. If the class count passes 96, raise this value or accept one resize.
        HashMap map = new HashMap<>(73);

        // Store the schema information in the Map
        map.put(VehicleSettingsLog.class, x6_2.c);
        // Each class returned by getClazzImpl needs an entry here under the same Class key. A
        // class resolvable by name but absent from this map has no expected schema info. Keys must
        // stay unique, since a second put for the same class silently replaces the first value.
        map.put(VehicleSettingsList.class, v6_2.schemaInfo);
        map.put(VehicleSettingsDetail.class, t6_2.c);
        map.put(VehicleInfoLog.class, r6_2.d);
        map.put(UserRenbeRiaSettings.class, p6_2.c);
        map.put(UserRenbeRiaDetail.class, k6_2.c);
        map.put(UserRenbeRia.class, m6_2.expectedObjectSchemaInfo);
        map.put(UnregisteredVehicle.class, i6_2.c);
        map.put(ServiceIndicatorLog.class, ServiceIndicatorLogRealmProxy.expectedObjectSchemaInfo);
        map.put(RenbeRiaMidRate.class, RenbeRiaMidRateRealmProxy.expectedObjectSchemaInfo);
        map.put(RenbeRiaHighRate.class, a6_2.schemaInfo);
        map.put(RenbeRia.class, RenbeRiaRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmFloat.class, y5_2.c);
        map.put(PrivateArea.class, w5.c);
        map.put(MyVehicles.class, u5_2.c);
        map.put(VehicleInfoDetail.class, VehicleInfoDetailRealmProxy.expectedObjectSchemaInfo);
        map.put(MyTripLog.class, s5.schemaInfo);
        map.put(KhiPartNumberOfTheModelLog.class, q5.c);
        map.put(Gps.class, o5_2.c);
        map.put(GeneralSettingsLog.class, m5_2.expectedObjectSchemaInfo);
        map.put(FcmHistory.class, k5_2.c);
        map.put(FavoriteRenbeRiaTime.class, i5_2.expectedObjectSchemaInfo);
        map.put(FavoriteRenbeRiaSettings.class, g5_2.c);
        map.put(FavoriteRenbeRiaSearchResult.class, d5.e);
        map.put(FavoriteRenbeRiaDetail.class, FavoriteRenbeRiaDetailRealmProxy.expectedObjectSchemaInfo);
        map.put(FavoriteRenbeRia.class, a5_2.e);
        map.put(ErrorLog.class, w4.c);
        map.put(DiagCodeLog.class, u4.c);
        map.put(Ble5VehicleSettingTable.class, s4.c);
        map.put(Ble5VehicleSettingConfigTable.class, q4.EXPECTED_OBJECT_SCHEMA_INFO);
        map.put(Ble5ServiceIndicatorTable.class, Ble5ServiceIndicatorTableRealmProxy.expectedObjectSchemaInfo);
        map.put(Ble5ServiceIndicatorConfigTable.class, m4.c);
        map.put(Ble5RenbeRiaTable.class, Ble5RenbeRiaTableRealmProxy.expectedObjectSchemaInfo);
        map.put(Ble5RenbeRiaMidTable.class, i4.c);
        map.put(Ble5RenbeRiaHighTable.class, g4.expectedObjectSchemaInfo);
        map.put(Ble5McInfoTable.class, e4.c);
        map.put(Ble5McInfoConfigTable.class, c4.c);
        // From here the keys are the classes reached through the renamed schema strings in
        // getClazzImpl, such as "FennoniaVehicleInfoDetailsLog" for Vehicle. The map is keyed by
        // Class, so those strings do not appear in it.
        map.put(Vehicle.class, a4.expectedObjectSchemaInfo);
        map.put(VehicleSettings2.class, y3.expectedObjectSchemaInfo);
        map.put(Article.class, FennoniaNotificationNoticeDataRealmProxy.expectedObjectSchemaInfo);
        map.put(Bookmark.class, FennoniaNotificationMessageDataRealmProxy.schemaInfo);
        map.put(Account2.class, s3.schemaInfo);
        map.put(DriveControlState.class, q3.expectedObjectSchemaInfo);
        map.put(MotionSensorData.class, VehicleInformationEmcRealmProxy.expectedObjectSchemaInfo);
        map.put(BatteryStatus.class, o3.expectedObjectSchemaInfo);
        map.put(VehicleIdentity.class, k3.expectedObjectSchemaInfo);
        map.put(EngineDiagnostics.class, i3.c);
        map.put(TripStats2.class, ServiceIndicatorRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleStats.class, e3.schemaInfo);
        map.put(RenbeRiaSummary2.class, c3.m);
        map.put(RenbeRiaDetail.class, a3.n);
        map.put(RenbeRiaDoubles.class, y2.objectSchemaInfo);
        map.put(RenbeRiaMetrics.class, w2.expectedObjectSchemaInfo);
        map.put(RenbeRiaSummary.class, RenbeRiaHighRateEVRealmProxy.expectedObjectSchemaInfo);
        map.put(FloatRidingMetrics.class, RenbeRiaHighRate2MCRealmProxy.expectedObjectSchemaInfo);
        map.put(RenbeRiaEntry.class, q2_2.expectedSchemaInfo);
        map.put(LocationPoint.class, LogRecordLatLngProxy.schemaInfo);
        map.put(VehicleInfo2.class, m2_2.schemaInfo);
        map.put(UserVehicleMetrics.class, HistogramRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        map.put(VehicleSummary.class, i2_2.expectedObjectSchemaInfo);
        map.put(VehicleRecord.class, g2_2.schemaInfo);
        map.put(TripStats.class, ChangeVehicleSettingsRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleConfig.class, c2_2.expectedObjectSchemaInfo);
        map.put(GpsPoint.class, a2_2.p);
        map.put(DriveSummary.class, BatteryInformationEVRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleInfo.class, BatteryIDdataRealmProxy.schemaInfo);
        map.put(VehicleTelemetry.class, BatteryFlagsHevRealmProxy.schemaInfo);
        map.put(VehicleStatus.class, s1_2.b0);
        map.put(SearchHistoryTable.class, SearchHistoryTableRealmProxy.schemaInfo);
        map.put(RouteTable.class, RouteTableRealmProxy.schemaInfo);
        map.put(LicenseInfoTable.class, m1_2.schemaInfo);
        map.put(FavoriteLocationTable.class, k1.expectedObjectSchemaInfo);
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


    /**
     * Mediator for the default module. It answers per-class questions for every model class listed in
     * k. Each class appears in k exactly once, so a new model class needs its own branch there, or
     * looking up its name fails.
     */


    /**
     * Matching uses equals, so only the exact listed class is accepted. A subclass of a listed
     * model does not match and falls through to the exception. A null argument throws
     * NullPointerException at the first check. Each class is tested once and the branches exclude
     * each other, so their order changes only how many comparisons run, not the result.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        // Maps each model class to its schema class name
        if (clazz.equals(VehicleSettingsLog.class)) {
            return "VehicleSettingsLog";
        } else if (clazz.equals(VehicleSettingsList.class)) {
            return "VehicleSettingsList";
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            return "VehicleSettingsDetail";
        } else if (clazz.equals(VehicleInfoLog.class)) {
            return "VehicleInfoLog";
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            return "UserRenbeRiaSettings";
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            return "UserRenbeRiaDetail";
        } else if (clazz.equals(UserRenbeRia.class)) {
            return "UserRenbeRia";
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            return "UnregisteredVehicle";
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            return "ServiceIndicatorLog";
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            return "RenbeRiaMidRate";
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            return "RenbeRiaHighRate";
        } else if (clazz.equals(RenbeRia.class)) {
            return "RenbeRia";
        } else if (clazz.equals(RealmFloat.class)) {
            return "RealmFloat";
        } else if (clazz.equals(PrivateArea.class)) {
            return "PrivateArea";
        } else if (clazz.equals(MyVehicles.class)) {
            return "MyVehicles";
        } else if (clazz.equals(VehicleInfoDetail.class)) {
            return "VehicleInfoDetail";
        } else if (clazz.equals(MyTripLog.class)) {
            return "MyTripLog";
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            return "KhiPartNumberOfTheModelLog";
        } else if (clazz.equals(Gps.class)) {
            return "Gps";
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            return "GeneralSettingsLog";
        } else if (clazz.equals(FcmHistory.class)) {
            return "FcmHistory";
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            return "FavoriteRenbeRiaTime";
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            return "FavoriteRenbeRiaSettings";
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            return "FavoriteRenbeRiaSearchResult";
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return "FavoriteRenbeRiaDetail";
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            return "FavoriteRenbeRia";
        } else if (clazz.equals(ErrorLog.class)) {
            return "ErrorLog";
        } else if (clazz.equals(DiagCodeLog.class)) {
            return "DiagCodeLog";
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            return "Ble5VehicleSettingTable";
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return "Ble5VehicleSettingConfigTable";
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return "Ble5ServiceIndicatorTable";
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return "Ble5ServiceIndicatorConfigTable";
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return "Ble5RidingLogTable";
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return "Ble5RidingLogMidTable";
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return "Ble5RidingLogHighTable";
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return "Ble5McInfoTable";
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return "Ble5McInfoConfigTable";
        } else if (clazz.equals(Vehicle.class)) {
            // From here through "BatteryFlagsEv", the returned name differs from the Java class
            // name. For example, Vehicle maps to "FennoniaVehicleInfoDetailsLog" and GpsPoint maps to
            // "BatteryInformationHEV". The schema uses the string, not the class name. Renaming
            // one of these Java classes therefore keeps the mapping, but editing a string here
            // binds the class to a differently named schema class.
            return "FennoniaVehicleInfoDetailsLog";
        } else if (clazz.equals(VehicleSettings2.class)) {
            return "FennoniaVehicleHistoryListLog";
        } else if (clazz.equals(Article.class)) {
            return "FennoniaNotificationNoticeData";
        } else if (clazz.equals(Bookmark.class)) {
            return "FennoniaNotificationMessageData";
        } else if (clazz.equals(Account2.class)) {
            return "FennoniaNotificationConfirmRetryData";
        } else if (clazz.equals(DriveControlState.class)) {
            // Letter case varies between names, as in "VehicleStatusEMC", "VehicleInformationEmc"
            // and "BatteryFlagsHev". Each string is used exactly as written, so keep its case when
            // touching it.
            return "VehicleStatusEMC";
        } else if (clazz.equals(MotionSensorData.class)) {
            return "VehicleInformationEmc";
        } else if (clazz.equals(BatteryStatus.class)) {
            return "VehicleInformation";
        } else if (clazz.equals(VehicleIdentity.class)) {
            return "VINdata";
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return "SystemConfigData";
        } else if (clazz.equals(TripStats2.class)) {
            return "ServiceIndicator";
        } else if (clazz.equals(VehicleStats.class)) {
            return "RenberiaHighRatePowerTrain";
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return "RidingLogV2S";
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return "RenbeRiaHighRatePowerTrainHEV";
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return "RenbeRiaHighRatePowerTrainEV";
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return "RenbeRiaHighRateHEV";
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return "RenbeRiaHighRateEV";
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return "RidingLogHighRate2MC";
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return "RenbeRiaEmc";
        } else if (clazz.equals(LocationPoint.class)) {
            return "LogRecordLatLng";
        } else if (clazz.equals(VehicleInfo2.class)) {
            return "KHIPartsNumberOfTheCluster";
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            return "Histogram";
        } else if (clazz.equals(VehicleSummary.class)) {
            return "CurrentVehicleSettingsEMC";
        } else if (clazz.equals(VehicleRecord.class)) {
            return "CurrentGeneralSettingsEMC";
        } else if (clazz.equals(TripStats.class)) {
            return "ChangeVehicleSettings";
        } else if (clazz.equals(VehicleConfig.class)) {
            return "ChangeGeneralSettingsEMC";
        } else if (clazz.equals(GpsPoint.class)) {
            return "BatteryInformationHEV";
        } else if (clazz.equals(DriveSummary.class)) {
            return "BatteryInformationEV";
        } else if (clazz.equals(VehicleInfo.class)) {
            return "BatteryIDdata";
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return "BatteryFlagsHev";
        } else if (clazz.equals(VehicleStatus.class)) {
            return "BatteryFlagsEv";
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // The last five classes come from a separate package and again map to their own simple
            // names.
            return "SearchHistoryTable";
        } else if (clazz.equals(RouteTable.class)) {
            return "RouteTable";
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return "LicenseInfoTable";
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return "FavoriteLocationTable";
        } else if (clazz.equals(DataPackVersionTable.class)) {
            return "DataPackVersionTable";
        } else {
            // Every class not listed above ends here, including subclasses of listed classes. The
            // inherited helper builds the exception and it is thrown here, so callers see a
            // failure instead of a null name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true only for KhiPartNumberOfTheModelLog, FavoriteRenbeRiaSearchResult and
     * FavoriteRenbeRia. Unlike k, this uses isAssignableFrom, so subclasses of these three also
     * give true. A null argument throws NullPointerException from isAssignableFrom.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        if (KhiPartNumberOfTheModelLog.class.isAssignableFrom(clazz)) {
            return true;
        } else if (VehicleInfoDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FavoriteRenbeRiaSearchResult.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FavoriteRenbeRia.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // Every other class gives false, whether or not k knows it; there is no missing-proxy
            // exception here. So a false answer alone does not show that the class belongs to the
            // module.
            return false;
        }
    }


    /**
     * Realm mediator for the default module. It answers column-info requests for every model class the
     * module covers, and the classes come from several packages. The if-chain holds exactly one branch
     * per model class. A class with no branch ends at the throw at the bottom, so any model class
     * added to the module needs a branch here as well.
     */


    /**
     * Builds the column info for one model class against the given schema. Matching uses
     * Class.equals, which is identity for classes, so only the exact model class matches. A
     * subclass of a model class reaches no branch and ends in the final throw. The first group of
     * branches builds a new column info inline, and the rest hand schemaInfo to a static call and
     * return its result unchanged.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class modelClass, OsSchemaInfo schemaInfo) {
        // Checked before any branch. Otherwise the first modelClass.equals call would fail with a
        // bare NullPointerException and no message naming the problem.
        if (modelClass == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Each branch first reads the proxy's static schema field so that the proxy class is initialised.
        if (modelClass.equals(VehicleSettingsLog.class)) {
            final OsObjectSchemaInfo expectedInfo = x6_2.c;
            // The count passed here is 16, and exactly 16 columns (e through t) are registered
            // below. Every inline branch keeps this match between the count and the number of
            // addColumnDetails calls, so a column added or removed must change both.
            w6_2 modelColumnInfo = new w6_2(16, true);
            // The class is found in schemaInfo by this string literal, not by the Java type.
            // Renaming the Java class alone leaves the lookup on "VehicleSettingsLog".
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleSettingsLog");
            // In every branch the same string is passed twice: first as the field name and then as
            // the stored column name. Each call's result goes into the next field letter in order,
            // starting at e.
            modelColumnInfo.e = modelColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            // VehicleSettingsDetail registers the same 16 names except this slot, where it has
            // meterId instead of record_time. All other letters line up between the two.
            modelColumnInfo.f = modelColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            modelColumnInfo.g = modelColumnInfo.addColumnDetails("KTRC", "KTRC", osObjectSchemaInfo);
            modelColumnInfo.h = modelColumnInfo.addColumnDetails("power_mode", "power_mode", osObjectSchemaInfo);
            modelColumnInfo.i = modelColumnInfo.addColumnDetails("KQS", "KQS", osObjectSchemaInfo);
            modelColumnInfo.j = modelColumnInfo.addColumnDetails("KEBC", "KEBC", osObjectSchemaInfo);
            modelColumnInfo.k = modelColumnInfo.addColumnDetails("load_adjustment", "load_adjustment", osObjectSchemaInfo);
            modelColumnInfo.l = modelColumnInfo.addColumnDetails("preload_mode", "preload_mode", osObjectSchemaInfo);
            modelColumnInfo.m = modelColumnInfo.addColumnDetails("preset_mode", "preset_mode", osObjectSchemaInfo);
            modelColumnInfo.n = modelColumnInfo.addColumnDetails("KECS_mode", "KECS_mode", osObjectSchemaInfo);
            modelColumnInfo.o = modelColumnInfo.addColumnDetails("fr_comp", "fr_comp", osObjectSchemaInfo);
            modelColumnInfo.p = modelColumnInfo.addColumnDetails("fr_tens", "fr_tens", osObjectSchemaInfo);
            modelColumnInfo.q = modelColumnInfo.addColumnDetails("rr_comp", "rr_comp", osObjectSchemaInfo);
            modelColumnInfo.r = modelColumnInfo.addColumnDetails("rr_tens", "rr_tens", osObjectSchemaInfo);
            modelColumnInfo.s = modelColumnInfo.addColumnDetails("rider_mode", "rider_mode", osObjectSchemaInfo);
            modelColumnInfo.t = modelColumnInfo.addColumnDetails("rain_mode", "rain_mode", osObjectSchemaInfo);
            // A new column info is built on every call. Nothing is cached here, so callers never
            // share an instance through this method.
            return modelColumnInfo;
        }
        if (modelClass.equals(VehicleSettingsList.class)) {
            final OsObjectSchemaInfo expectedInfo = v6_2.schemaInfo;
            // 7 columns, e through k.
            u6_2 modelColumnInfo = new u6_2(7, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleSettingsList");
            modelColumnInfo.e = modelColumnInfo.addColumnDetails("order", "order", osObjectSchemaInfo);
            modelColumnInfo.f = modelColumnInfo.addColumnDetails("title", "title", osObjectSchemaInfo);
            modelColumnInfo.g = modelColumnInfo.addColumnDetails("memo", "memo", osObjectSchemaInfo);
            modelColumnInfo.h = modelColumnInfo.addColumnDetails("meterId", "meterId", osObjectSchemaInfo);
            modelColumnInfo.i = modelColumnInfo.addColumnDetails("data", "data", osObjectSchemaInfo);
            modelColumnInfo.j = modelColumnInfo.addColumnDetails("is_upload", "is_upload", osObjectSchemaInfo);
            modelColumnInfo.k = modelColumnInfo.addColumnDetails("update_time", "update_time", osObjectSchemaInfo);
            return modelColumnInfo;
        }
        // The 16 column names match VehicleSettingsLog except f (meterId here, record_time there).
        // The column info types differ, so one cannot stand in for the other.
        if (modelClass.equals(VehicleSettingsDetail.class)) {
            final OsObjectSchemaInfo expectedInfo = t6_2.c;
            // 16 columns, e through t.
            s6_2 proxyCI = new s6_2(16, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleSettingsDetail");
            proxyCI.columnIndex0 = proxyCI.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            proxyCI.columnIndex1 = proxyCI.addColumnDetails("meterId", "meterId", osObjectSchemaInfo);
            proxyCI.columnIndex2 = proxyCI.addColumnDetails("KTRC", "KTRC", osObjectSchemaInfo);
            proxyCI.columnIndex3 = proxyCI.addColumnDetails("power_mode", "power_mode", osObjectSchemaInfo);
            proxyCI.columnIndex4 = proxyCI.addColumnDetails("KQS", "KQS", osObjectSchemaInfo);
            proxyCI.columnIndex5 = proxyCI.addColumnDetails("KEBC", "KEBC", osObjectSchemaInfo);
            proxyCI.columnIndex6 = proxyCI.addColumnDetails("load_adjustment", "load_adjustment", osObjectSchemaInfo);
            proxyCI.columnIndex7 = proxyCI.addColumnDetails("preload_mode", "preload_mode", osObjectSchemaInfo);
            proxyCI.columnIndex8 = proxyCI.addColumnDetails("preset_mode", "preset_mode", osObjectSchemaInfo);
            proxyCI.columnIndex9 = proxyCI.addColumnDetails("KECS_mode", "KECS_mode", osObjectSchemaInfo);
            proxyCI.columnIndex10 = proxyCI.addColumnDetails("fr_comp", "fr_comp", osObjectSchemaInfo);
            proxyCI.columnIndex11 = proxyCI.addColumnDetails("fr_tens", "fr_tens", osObjectSchemaInfo);
            proxyCI.columnIndex12 = proxyCI.addColumnDetails("rr_comp", "rr_comp", osObjectSchemaInfo);
            proxyCI.columnIndex13 = proxyCI.addColumnDetails("rr_tens", "rr_tens", osObjectSchemaInfo);
            proxyCI.columnIndex14 = proxyCI.addColumnDetails("rider_mode", "rider_mode", osObjectSchemaInfo);
            proxyCI.columnIndex15 = proxyCI.addColumnDetails("rain_mode", "rain_mode", osObjectSchemaInfo);
            return proxyCI;
        }
        if (modelClass.equals(VehicleInfoLog.class)) {
            // This proxy's static field is d, not c. The field name differs between proxy classes
            // (c, d, e), so a copied branch must read the field that its own class has.
            final OsObjectSchemaInfo expectedInfo = r6_2.d;
            // 16 columns, e through t.
            q6_2 columnInfo = new q6_2(16, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleInfoLog");
            columnInfo.e = columnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("odometer", "odometer", osObjectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("trip_a", "trip_a", osObjectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("trip_b", "trip_b", osObjectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("gas_mileage_ave", "gas_mileage_ave", osObjectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("max_lean_angle_L", "max_lean_angle_L", osObjectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("max_lean_angle_R", "max_lean_angle_R", osObjectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("total_time", "total_time", osObjectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("fuel_gauge", "fuel_gauge", osObjectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("fuel_consumption", "fuel_consumption", osObjectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("range", "range", osObjectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("speed_ave", "speed_ave", osObjectSchemaInfo);
            columnInfo.r = columnInfo.addColumnDetails("gps", "gps", osObjectSchemaInfo);
            columnInfo.s = columnInfo.addColumnDetails("distance_unit", "distance_unit", osObjectSchemaInfo);
            columnInfo.t = columnInfo.addColumnDetails("mileage_unit", "mileage_unit", osObjectSchemaInfo);
            return columnInfo;
        }
        if (modelClass.equals(UserRenbeRiaSettings.class)) {
            final OsObjectSchemaInfo expectedInfo = p6_2.c;
            // 14 columns, e through r. FavoriteRenbeRiaSettings registers these same 14 names,
            // but one letter later because tripID takes e there.
            o6_2 realmColumnInfo14 = new o6_2(14, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRenbeRiaSettings");
            realmColumnInfo14.e = realmColumnInfo14.addColumnDetails("speed", "speed", osObjectSchemaInfo);
            realmColumnInfo14.f = realmColumnInfo14.addColumnDetails("rpm", "rpm", osObjectSchemaInfo);
            realmColumnInfo14.g = realmColumnInfo14.addColumnDetails("gear", "gear", osObjectSchemaInfo);
            realmColumnInfo14.h = realmColumnInfo14.addColumnDetails("mileage", "mileage", osObjectSchemaInfo);
            realmColumnInfo14.i = realmColumnInfo14.addColumnDetails("throttle", "throttle", osObjectSchemaInfo);
            realmColumnInfo14.j = realmColumnInfo14.addColumnDetails("accelGrip", "accelGrip", osObjectSchemaInfo);
            realmColumnInfo14.k = realmColumnInfo14.addColumnDetails("brakePressure", "brakePressure", osObjectSchemaInfo);
            realmColumnInfo14.l = realmColumnInfo14.addColumnDetails("waterTemperature", "waterTemperature", osObjectSchemaInfo);
            realmColumnInfo14.m = realmColumnInfo14.addColumnDetails("boostTemperature", "boostTemperature", osObjectSchemaInfo);
            realmColumnInfo14.n = realmColumnInfo14.addColumnDetails("acceleration", "acceleration", osObjectSchemaInfo);
            realmColumnInfo14.o = realmColumnInfo14.addColumnDetails("boostPressure", "boostPressure", osObjectSchemaInfo);
            realmColumnInfo14.p = realmColumnInfo14.addColumnDetails("score", "score", osObjectSchemaInfo);
            realmColumnInfo14.q = realmColumnInfo14.addColumnDetails("leanAngle", "leanAngle", osObjectSchemaInfo);
            realmColumnInfo14.r = realmColumnInfo14.addColumnDetails("isAnimation", "isAnimation", osObjectSchemaInfo);
            return realmColumnInfo14;
        }
        if (modelClass.equals(UserRenbeRiaDetail.class)) {
            final OsObjectSchemaInfo expectedInfo = k6_2.c;
            // 19 columns, e through w. FavoriteRenbeRiaDetail registers the identical 19 names in
            // the identical order, but with its own column info type.
            j6_2 userRenbeRiaDetailColumnInfo = new j6_2(19, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRenbeRiaDetail");
            userRenbeRiaDetailColumnInfo.e = userRenbeRiaDetailColumnInfo.addColumnDetails("tripID", "tripID", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.f = userRenbeRiaDetailColumnInfo.addColumnDetails("rideology_score", "rideology_score", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.g = userRenbeRiaDetailColumnInfo.addColumnDetails("instant_fuel_consumption", "instant_fuel_consumption", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.h = userRenbeRiaDetailColumnInfo.addColumnDetails("water_temperature", "water_temperature", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.i = userRenbeRiaDetailColumnInfo.addColumnDetails("boost_temperature", "boost_temperature", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.j = userRenbeRiaDetailColumnInfo.addColumnDetails("engine_rmp", "engine_rmp", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.k = userRenbeRiaDetailColumnInfo.addColumnDetails("wheel_speed", "wheel_speed", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.l = userRenbeRiaDetailColumnInfo.addColumnDetails("acceleration", "acceleration", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.m = userRenbeRiaDetailColumnInfo.addColumnDetails("throttle_position", "throttle_position", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.n = userRenbeRiaDetailColumnInfo.addColumnDetails("accel_grip_position", "accel_grip_position", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.o = userRenbeRiaDetailColumnInfo.addColumnDetails("boost_pressure", "boost_pressure", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.p = userRenbeRiaDetailColumnInfo.addColumnDetails("gear_position", "gear_position", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.q = userRenbeRiaDetailColumnInfo.addColumnDetails("brakePressureFrCaliper", "brakePressureFrCaliper", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.r = userRenbeRiaDetailColumnInfo.addColumnDetails("latitude_position", "latitude_position", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.s = userRenbeRiaDetailColumnInfo.addColumnDetails("longitude_position", "longitude_position", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.t = userRenbeRiaDetailColumnInfo.addColumnDetails("lean_angle", "lean_angle", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.u = userRenbeRiaDetailColumnInfo.addColumnDetails("pass_time", "pass_time", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.v = userRenbeRiaDetailColumnInfo.addColumnDetails("flag_e_boost_status", "flag_e_boost_status", osObjectSchemaInfo);
            userRenbeRiaDetailColumnInfo.w = userRenbeRiaDetailColumnInfo.addColumnDetails("ev_hev_mode", "ev_hev_mode", osObjectSchemaInfo);
            return userRenbeRiaDetailColumnInfo;
        }
        if (modelClass.equals(UserRenbeRia.class)) {
            // This proxy's static field is e.
            final OsObjectSchemaInfo expectedInfo = m6_2.expectedObjectSchemaInfo;
            // 38 columns: the 22 lowercase letters e through z, then the 16 uppercase letters A
            // through P. Both the count and the letter run have to move together when a column
            // changes.
            l6_2 columnInfo = new l6_2(38, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRenbeRia");
            columnInfo.e = columnInfo.addColumnDetails("tripID", "tripID", osObjectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("meterID", "meterID", osObjectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("power_type", "power_type", osObjectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("comp_registration", "comp_registration", osObjectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("data_label", "data_label", osObjectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("advertise_name", "advertise_name", osObjectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("model_name", "model_name", osObjectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("start_datetime", "start_datetime", osObjectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("pause_time", "pause_time", osObjectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("resume_time", "resume_time", osObjectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("end_datetime", "end_datetime", osObjectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("total_time", "total_time", osObjectSchemaInfo);
            columnInfo.r = columnInfo.addColumnDetails("distance", "distance", osObjectSchemaInfo);
            columnInfo.s = columnInfo.addColumnDetails("mileage_average", "mileage_average", osObjectSchemaInfo);
            columnInfo.t = columnInfo.addColumnDetails("speed_average", "speed_average", osObjectSchemaInfo);
            columnInfo.u = columnInfo.addColumnDetails("max_lean_angle_left", "max_lean_angle_left", osObjectSchemaInfo);
            columnInfo.v = columnInfo.addColumnDetails("max_lean_angle_right", "max_lean_angle_right", osObjectSchemaInfo);
            columnInfo.w = columnInfo.addColumnDetails("rideology_total_score", "rideology_total_score", osObjectSchemaInfo);
            columnInfo.x = columnInfo.addColumnDetails("thumbnail_path", "thumbnail_path", osObjectSchemaInfo);
            columnInfo.y = columnInfo.addColumnDetails("memorial_photos_url", "memorial_photos_url", osObjectSchemaInfo);
            // Last lowercase slot. The next column continues at uppercase A.
            columnInfo.z = columnInfo.addColumnDetails("is_public", "is_public", osObjectSchemaInfo);
            // From here on the fields are uppercase letters, continuing the same registration
            // order.
            columnInfo.A = columnInfo.addColumnDetails("note", "note", osObjectSchemaInfo);
            columnInfo.B = columnInfo.addColumnDetails("registered_time", "registered_time", osObjectSchemaInfo);
            columnInfo.C = columnInfo.addColumnDetails("starting_city", "starting_city", osObjectSchemaInfo);
            columnInfo.D = columnInfo.addColumnDetails("ending_city", "ending_city", osObjectSchemaInfo);
            columnInfo.E = columnInfo.addColumnDetails("nickname", "nickname", osObjectSchemaInfo);
            columnInfo.F = columnInfo.addColumnDetails("like_count", "like_count", osObjectSchemaInfo);
            columnInfo.G = columnInfo.addColumnDetails("private_locations", "private_locations", osObjectSchemaInfo);
            columnInfo.H = columnInfo.addColumnDetails("riding_log_detail", "riding_log_detail", osObjectSchemaInfo);
            columnInfo.I = columnInfo.addColumnDetails("riding_log_settings", "riding_log_settings", osObjectSchemaInfo);
            columnInfo.J = columnInfo.addColumnDetails("temp_start_odo_km", "temp_start_odo_km", osObjectSchemaInfo);
            columnInfo.K = columnInfo.addColumnDetails("temp_paused_odo_km", "temp_paused_odo_km", osObjectSchemaInfo);
            columnInfo.L = columnInfo.addColumnDetails("temp_pausing_distance_km", "temp_pausing_distance_km", osObjectSchemaInfo);
            columnInfo.M = columnInfo.addColumnDetails("normal_rate_data_counts", "normal_rate_data_counts", osObjectSchemaInfo);
            columnInfo.N = columnInfo.addColumnDetails("mid_rate_data_counts", "mid_rate_data_counts", osObjectSchemaInfo);
            columnInfo.O = columnInfo.addColumnDetails("high_rate_data_counts", "high_rate_data_counts", osObjectSchemaInfo);
            columnInfo.P = columnInfo.addColumnDetails("gps_data_counts", "gps_data_counts", osObjectSchemaInfo);
            return columnInfo;
        }
        if (modelClass.equals(UnregisteredVehicle.class)) {
            final OsObjectSchemaInfo expectedInfo = i6_2.c;
            // 3 columns, e through g.
            h6_2 threeColumnInfo = new h6_2(3, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnregisteredVehicle");
            threeColumnInfo.e = threeColumnInfo.addColumnDetails("UserID", "UserID", osObjectSchemaInfo);
            threeColumnInfo.f = threeColumnInfo.addColumnDetails("macAddress", "macAddress", osObjectSchemaInfo);
            threeColumnInfo.g = threeColumnInfo.addColumnDetails("meterId", "meterId", osObjectSchemaInfo);
            return threeColumnInfo;
        }
        if (modelClass.equals(ServiceIndicatorLog.class)) {
            final OsObjectSchemaInfo expectedInfo = ServiceIndicatorLogRealmProxy.expectedObjectSchemaInfo;
            // 15 columns, e through s.
            ServiceIndicatorLogColumnInfo serviceIndicatorLogColumnInfo = new ServiceIndicatorLogColumnInfo(15, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceIndicatorLog");
            serviceIndicatorLogColumnInfo.vehicleIDColKey = serviceIndicatorLogColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.userIDColKey = serviceIndicatorLogColumnInfo.addColumnDetails("userID", "userID", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.record_timeColKey = serviceIndicatorLogColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.service_notifyColKey = serviceIndicatorLogColumnInfo.addColumnDetails("service_notify", "service_notify", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.service_dayColKey = serviceIndicatorLogColumnInfo.addColumnDetails("service_day", "service_day", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.service_monthColKey = serviceIndicatorLogColumnInfo.addColumnDetails("service_month", "service_month", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.service_yearColKey = serviceIndicatorLogColumnInfo.addColumnDetails("service_year", "service_year", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.service_distanceColKey = serviceIndicatorLogColumnInfo.addColumnDetails("service_distance", "service_distance", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.oil_change_notifyColKey = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_notify", "oil_change_notify", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.oil_change_dayColKey = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_day", "oil_change_day", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.oil_change_monthColKey = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_month", "oil_change_month", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.oil_change_yearColKey = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_year", "oil_change_year", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.oil_change_distanceColKey = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_distance", "oil_change_distance", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.rider_setting_notifyColKey = serviceIndicatorLogColumnInfo.addColumnDetails("rider_setting_notify", "rider_setting_notify", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.rider_setting_distanceColKey = serviceIndicatorLogColumnInfo.addColumnDetails("rider_setting_distance", "rider_setting_distance", osObjectSchemaInfo);
            return serviceIndicatorLogColumnInfo;
        }
        if (modelClass.equals(RenbeRiaMidRate.class)) {
            final OsObjectSchemaInfo expectedInfo = RenbeRiaMidRateRealmProxy.expectedObjectSchemaInfo;
            // 14 columns, e through r.
            RenbeRiaMidRateColumnInfo renbeRiaMidRateColumnInfo = new RenbeRiaMidRateColumnInfo(14, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenbeRiaMidRate");
            renbeRiaMidRateColumnInfo.e = renbeRiaMidRateColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.f = renbeRiaMidRateColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.g = renbeRiaMidRateColumnInfo.addColumnDetails("rr_suspension_stroke", "rr_suspension_stroke", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.h = renbeRiaMidRateColumnInfo.addColumnDetails("fr_suspension_stroke", "fr_suspension_stroke", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.i = renbeRiaMidRateColumnInfo.addColumnDetails("pressure_unit", "pressure_unit", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.j = renbeRiaMidRateColumnInfo.addColumnDetails("renbeRiaType", "renbeRiaType", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.k = renbeRiaMidRateColumnInfo.addColumnDetails("brakePressureFrCaliper", "brakePressureFrCaliper", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.l = renbeRiaMidRateColumnInfo.addColumnDetails("brakePressureRrCaliper", "brakePressureRrCaliper", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.m = renbeRiaMidRateColumnInfo.addColumnDetails("imuAX", "imuAX", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.n = renbeRiaMidRateColumnInfo.addColumnDetails("imuWX", "imuWX", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.o = renbeRiaMidRateColumnInfo.addColumnDetails("imuAY", "imuAY", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.p = renbeRiaMidRateColumnInfo.addColumnDetails("imuWY", "imuWY", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.q = renbeRiaMidRateColumnInfo.addColumnDetails("imuAZ", "imuAZ", osObjectSchemaInfo);
            renbeRiaMidRateColumnInfo.r = renbeRiaMidRateColumnInfo.addColumnDetails("imuWZ", "imuWZ", osObjectSchemaInfo);
            return renbeRiaMidRateColumnInfo;
        }
        if (modelClass.equals(RenbeRiaHighRate.class)) {
            final OsObjectSchemaInfo expectedInfo = a6_2.schemaInfo;
            // 21 columns, e through y.
            z5_2 renbeRiaHighRateColumnInfo = new z5_2(21, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenbeRiaHighRate");
            renbeRiaHighRateColumnInfo.e = renbeRiaHighRateColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.f = renbeRiaHighRateColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.g = renbeRiaHighRateColumnInfo.addColumnDetails("engine_RPM", "engine_RPM", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.h = renbeRiaHighRateColumnInfo.addColumnDetails("wheel_speed", "wheel_speed", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.i = renbeRiaHighRateColumnInfo.addColumnDetails("acceleration", "acceleration", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.j = renbeRiaHighRateColumnInfo.addColumnDetails("lean_angle", "lean_angle", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.k = renbeRiaHighRateColumnInfo.addColumnDetails("wheelie_flag", "wheelie_flag", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.l = renbeRiaHighRateColumnInfo.addColumnDetails("wheelie_angle", "wheelie_angle", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.m = renbeRiaHighRateColumnInfo.addColumnDetails("rr_suspension_stroke_high", "rr_suspension_stroke_high", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.n = renbeRiaHighRateColumnInfo.addColumnDetails("fr_suspension_stroke_high", "fr_suspension_stroke_high", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.o = renbeRiaHighRateColumnInfo.addColumnDetails("yaw_rate_reserve", "yaw_rate_reserve", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.p = renbeRiaHighRateColumnInfo.addColumnDetails("roll_rate", "roll_rate", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.q = renbeRiaHighRateColumnInfo.addColumnDetails("throttle_position", "throttle_position", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.r = renbeRiaHighRateColumnInfo.addColumnDetails("boost_pressure", "boost_pressure", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.s = renbeRiaHighRateColumnInfo.addColumnDetails("gear_position", "gear_position", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.t = renbeRiaHighRateColumnInfo.addColumnDetails("tcs_level_lb", "tcs_level_lb", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.u = renbeRiaHighRateColumnInfo.addColumnDetails("tcs_level_hb", "tcs_level_hb", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.v = renbeRiaHighRateColumnInfo.addColumnDetails("front_abs_status", "front_abs_status", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.w = renbeRiaHighRateColumnInfo.addColumnDetails("rear_abs_status", "rear_abs_status", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.x = renbeRiaHighRateColumnInfo.addColumnDetails("distance_unit", "distance_unit", osObjectSchemaInfo);
            renbeRiaHighRateColumnInfo.y = renbeRiaHighRateColumnInfo.addColumnDetails("pressure_unit", "pressure_unit", osObjectSchemaInfo);
            return renbeRiaHighRateColumnInfo;
        }
        if (modelClass.equals(RenbeRia.class)) {
            final OsObjectSchemaInfo expectedInfo = RenbeRiaRealmProxy.expectedObjectSchemaInfo;
            // 13 columns, e through q.
            RenbeRiaColumnInfo renbeRiaColumnInfo = new RenbeRiaColumnInfo(13, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenbeRia");
            renbeRiaColumnInfo.vehicleIDColKey = renbeRiaColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            renbeRiaColumnInfo.recordTimeColKey = renbeRiaColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            renbeRiaColumnInfo.instantFuelConsumptionColKey = renbeRiaColumnInfo.addColumnDetails("instant_fuel_consumption", "instant_fuel_consumption", osObjectSchemaInfo);
            renbeRiaColumnInfo.odometerColKey = renbeRiaColumnInfo.addColumnDetails("odometer", "odometer", osObjectSchemaInfo);
            renbeRiaColumnInfo.waterTemperatureColKey = renbeRiaColumnInfo.addColumnDetails("water_temperature", "water_temperature", osObjectSchemaInfo);
            renbeRiaColumnInfo.boostTemperatureColKey = renbeRiaColumnInfo.addColumnDetails("boost_temperature", "boost_temperature", osObjectSchemaInfo);
            renbeRiaColumnInfo.batteryVoltageColKey = renbeRiaColumnInfo.addColumnDetails("battery_voltage", "battery_voltage", osObjectSchemaInfo);
            renbeRiaColumnInfo.tirePressureFrColKey = renbeRiaColumnInfo.addColumnDetails("tire_pressure_fr", "tire_pressure_fr", osObjectSchemaInfo);
            renbeRiaColumnInfo.tirePressureRrColKey = renbeRiaColumnInfo.addColumnDetails("tire_pressure_rr", "tire_pressure_rr", osObjectSchemaInfo);
            renbeRiaColumnInfo.distanceUnitColKey = renbeRiaColumnInfo.addColumnDetails("distance_unit", "distance_unit", osObjectSchemaInfo);
            renbeRiaColumnInfo.mileageUnitColKey = renbeRiaColumnInfo.addColumnDetails("mileage_unit", "mileage_unit", osObjectSchemaInfo);
            renbeRiaColumnInfo.temperatureUnitColKey = renbeRiaColumnInfo.addColumnDetails("temperature_unit", "temperature_unit", osObjectSchemaInfo);
            renbeRiaColumnInfo.pressureUnitColKey = renbeRiaColumnInfo.addColumnDetails("pressure_unit", "pressure_unit", osObjectSchemaInfo);
            return renbeRiaColumnInfo;
        }
        if (modelClass.equals(RealmFloat.class)) {
            final OsObjectSchemaInfo expectedInfo = y5_2.c;
            // A single column, "val", in e.
            x5_2 singleColumnInfo = new x5_2(1, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFloat");
            singleColumnInfo.e = singleColumnInfo.addColumnDetails("val", "val", osObjectSchemaInfo);
            return singleColumnInfo;
        }
        if (modelClass.equals(PrivateArea.class)) {
            final OsObjectSchemaInfo expectedInfo = w5.c;
            // 4 columns, e through h. For each corner the longitude is registered before the
            // latitude, so e holds upper_left_longitude and f holds upper_left_latitude, not the
            // other way round.
            v5_2 quadColumnInfo = new v5_2(4, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrivateArea");
            quadColumnInfo.e = quadColumnInfo.addColumnDetails("upper_left_longitude", "upper_left_longitude", osObjectSchemaInfo);
            quadColumnInfo.f = quadColumnInfo.addColumnDetails("upper_left_latitude", "upper_left_latitude", osObjectSchemaInfo);
            quadColumnInfo.g = quadColumnInfo.addColumnDetails("lower_right_longitude", "lower_right_longitude", osObjectSchemaInfo);
            quadColumnInfo.h = quadColumnInfo.addColumnDetails("lower_right_latitude", "lower_right_latitude", osObjectSchemaInfo);
            return quadColumnInfo;
        }
        if (modelClass.equals(VehicleInfoDetail.class)) {
            return VehicleInfoDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(MyVehicles.class)) {
            final OsObjectSchemaInfo expectedInfo = u5_2.c;
            // 11 columns, e through o.
            t5_2 myVehiclesColumnInfo = new t5_2(11, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyVehicles");
            myVehiclesColumnInfo.e = myVehiclesColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            myVehiclesColumnInfo.f = myVehiclesColumnInfo.addColumnDetails("bluetooth_address", "bluetooth_address", osObjectSchemaInfo);
            myVehiclesColumnInfo.g = myVehiclesColumnInfo.addColumnDetails("nickname", "nickname", osObjectSchemaInfo);
            myVehiclesColumnInfo.h = myVehiclesColumnInfo.addColumnDetails("model_display_name", "model_display_name", osObjectSchemaInfo);
            myVehiclesColumnInfo.i = myVehiclesColumnInfo.addColumnDetails("userId", "userId", osObjectSchemaInfo);
            myVehiclesColumnInfo.j = myVehiclesColumnInfo.addColumnDetails("meterId", "meterId", osObjectSchemaInfo);
            myVehiclesColumnInfo.k = myVehiclesColumnInfo.addColumnDetails("power_type", "power_type", osObjectSchemaInfo);
            myVehiclesColumnInfo.l = myVehiclesColumnInfo.addColumnDetails("vin", "vin", osObjectSchemaInfo);
            myVehiclesColumnInfo.m = myVehiclesColumnInfo.addColumnDetails("invalid", "invalid", osObjectSchemaInfo);
            myVehiclesColumnInfo.n = myVehiclesColumnInfo.addColumnDetails("manual_vin", "manual_vin", osObjectSchemaInfo);
            myVehiclesColumnInfo.o = myVehiclesColumnInfo.addColumnDetails("lastConnectedDt", "lastConnectedDt", osObjectSchemaInfo);
            return myVehiclesColumnInfo;
        }
        if (modelClass.equals(MyTripLog.class)) {
            final OsObjectSchemaInfo expectedInfo = s5.schemaInfo;
            // 3 columns, e through g.
            r5_2 myTripLogColumnInfo = new r5_2(3, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyTripLog");
            myTripLogColumnInfo.e = myTripLogColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            myTripLogColumnInfo.f = myTripLogColumnInfo.addColumnDetails("start_time", "start_time", osObjectSchemaInfo);
            myTripLogColumnInfo.g = myTripLogColumnInfo.addColumnDetails("end_time", "end_time", osObjectSchemaInfo);
            return myTripLogColumnInfo;
        }
        if (modelClass.equals(KhiPartNumberOfTheModelLog.class)) {
            final OsObjectSchemaInfo expectedInfo = q5.c;
            // 2 columns, e and f.
            p5_2 realmColumnInfo2 = new p5_2(2, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("KhiPartNumberOfTheModelLog");
            realmColumnInfo2.e = realmColumnInfo2.addColumnDetails("id", "id", osObjectSchemaInfo);
            realmColumnInfo2.f = realmColumnInfo2.addColumnDetails("khi_part_number_of_the_model", "khi_part_number_of_the_model", osObjectSchemaInfo);
            return realmColumnInfo2;
        }
        if (modelClass.equals(Gps.class)) {
            final OsObjectSchemaInfo expectedInfo = o5_2.c;
            // 6 columns, e through j.
            SixColumnInfo2 sixColumnInfo2 = new SixColumnInfo2(6, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gps");
            sixColumnInfo2.column1 = sixColumnInfo2.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            sixColumnInfo2.column2 = sixColumnInfo2.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            sixColumnInfo2.column3 = sixColumnInfo2.addColumnDetails("gps_latitude", "gps_latitude", osObjectSchemaInfo);
            sixColumnInfo2.column4 = sixColumnInfo2.addColumnDetails("gps_longitude", "gps_longitude", osObjectSchemaInfo);
            sixColumnInfo2.column5 = sixColumnInfo2.addColumnDetails("gps_altitude", "gps_altitude", osObjectSchemaInfo);
            sixColumnInfo2.column6 = sixColumnInfo2.addColumnDetails("gps_accuracy", "gps_accuracy", osObjectSchemaInfo);
            return sixColumnInfo2;
        }
        if (modelClass.equals(GeneralSettingsLog.class)) {
            final OsObjectSchemaInfo expectedInfo = m5_2.expectedObjectSchemaInfo;
            // 18 columns, e through v.
            l5_2 generalSettingsLogColumnInfo = new l5_2(18, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeneralSettingsLog");
            generalSettingsLogColumnInfo.e = generalSettingsLogColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.f = generalSettingsLogColumnInfo.addColumnDetails("userID", "userID", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.g = generalSettingsLogColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.h = generalSettingsLogColumnInfo.addColumnDetails("autosync", "autosync", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.i = generalSettingsLogColumnInfo.addColumnDetails("notify_call_and_mail", "notify_call_and_mail", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.j = generalSettingsLogColumnInfo.addColumnDetails("date_format", "date_format", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.k = generalSettingsLogColumnInfo.addColumnDetails("clock_format", "clock_format", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.l = generalSettingsLogColumnInfo.addColumnDetails("date_day", "date_day", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.m = generalSettingsLogColumnInfo.addColumnDetails("date_month", "date_month", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.n = generalSettingsLogColumnInfo.addColumnDetails("date_year", "date_year", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.o = generalSettingsLogColumnInfo.addColumnDetails("clock_hour", "clock_hour", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.p = generalSettingsLogColumnInfo.addColumnDetails("clock_minute", "clock_minute", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.q = generalSettingsLogColumnInfo.addColumnDetails("distance_unit", "distance_unit", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.r = generalSettingsLogColumnInfo.addColumnDetails("mileage_unit", "mileage_unit", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.s = generalSettingsLogColumnInfo.addColumnDetails("temperature_unit", "temperature_unit", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.t = generalSettingsLogColumnInfo.addColumnDetails("tire_pressure_unit", "tire_pressure_unit", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.u = generalSettingsLogColumnInfo.addColumnDetails("shift_lamp", "shift_lamp", osObjectSchemaInfo);
            generalSettingsLogColumnInfo.v = generalSettingsLogColumnInfo.addColumnDetails("frequency_riding_log", "frequency_riding_log", osObjectSchemaInfo);
            return generalSettingsLogColumnInfo;
        }
        if (modelClass.equals(FcmHistory.class)) {
            final OsObjectSchemaInfo expectedInfo = k5_2.c;
            // 8 columns, e through l.
            j5_2 fcmHistoryColumnInfo = new j5_2(8, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("FcmHistory");
            fcmHistoryColumnInfo.e = fcmHistoryColumnInfo.addColumnDetails("title", "title", osObjectSchemaInfo);
            fcmHistoryColumnInfo.f = fcmHistoryColumnInfo.addColumnDetails("text", "text", osObjectSchemaInfo);
            fcmHistoryColumnInfo.g = fcmHistoryColumnInfo.addColumnDetails("imageUrl", "imageUrl", osObjectSchemaInfo);
            fcmHistoryColumnInfo.h = fcmHistoryColumnInfo.addColumnDetails("url", "url", osObjectSchemaInfo);
            fcmHistoryColumnInfo.i = fcmHistoryColumnInfo.addColumnDetails("sentTime", "sentTime", osObjectSchemaInfo);
            fcmHistoryColumnInfo.j = fcmHistoryColumnInfo.addColumnDetails("isChecked", "isChecked", osObjectSchemaInfo);
            fcmHistoryColumnInfo.k = fcmHistoryColumnInfo.addColumnDetails("isSelected", "isSelected", osObjectSchemaInfo);
            fcmHistoryColumnInfo.l = fcmHistoryColumnInfo.addColumnDetails("expireTime", "expireTime", osObjectSchemaInfo);
            return fcmHistoryColumnInfo;
        }
        if (modelClass.equals(FavoriteRenbeRiaTime.class)) {
            final OsObjectSchemaInfo expectedInfo = i5_2.expectedObjectSchemaInfo;
            // A single column, operated_time, in e.
            h5_2 oneColumnInfo = new h5_2(1, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRenbeRiaTime");
            oneColumnInfo.e = oneColumnInfo.addColumnDetails("operated_time", "operated_time", osObjectSchemaInfo);
            return oneColumnInfo;
        }
        if (modelClass.equals(FavoriteRenbeRiaSettings.class)) {
            final OsObjectSchemaInfo expectedInfo = g5_2.c;
            // 18 columns, e through v. Because tripID takes e, the 14 names shared with
            // UserRenbeRiaSettings sit one letter later here. For example, speed is f here and e
            // there, and isAnimation is s here and r there. The three unit columns t through v
            // exist only in this class.
            f5_2 favoriteRenbeRiaSettingsColumnInfo = new f5_2(18, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRenbeRiaSettings");
            favoriteRenbeRiaSettingsColumnInfo.e = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("tripID", "tripID", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.f = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("speed", "speed", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.g = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("rpm", "rpm", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.h = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("gear", "gear", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.i = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("mileage", "mileage", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.j = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("throttle", "throttle", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.k = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("accelGrip", "accelGrip", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.l = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("brakePressure", "brakePressure", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.m = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("waterTemperature", "waterTemperature", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.n = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("boostTemperature", "boostTemperature", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.o = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("acceleration", "acceleration", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.p = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("boostPressure", "boostPressure", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.q = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("score", "score", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.r = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("leanAngle", "leanAngle", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.s = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("isAnimation", "isAnimation", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.t = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("speedUnit", "speedUnit", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.u = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("mileageUnit", "mileageUnit", osObjectSchemaInfo);
            favoriteRenbeRiaSettingsColumnInfo.v = favoriteRenbeRiaSettingsColumnInfo.addColumnDetails("temperatureUnit", "temperatureUnit", osObjectSchemaInfo);
            return favoriteRenbeRiaSettingsColumnInfo;
        }
        if (modelClass.equals(FavoriteRenbeRiaSearchResult.class)) {
            // This proxy's static field is e.
            final OsObjectSchemaInfo expectedInfo = d5.e;
            // 31 columns: 22 lowercase (e through z), then 9 uppercase (A through I).
            c5 largeColumnInfo = new c5(31, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRenbeRiaSearchResult");
            largeColumnInfo.e = largeColumnInfo.addColumnDetails("tripID", "tripID", osObjectSchemaInfo);
            largeColumnInfo.f = largeColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            largeColumnInfo.g = largeColumnInfo.addColumnDetails("userID", "userID", osObjectSchemaInfo);
            largeColumnInfo.h = largeColumnInfo.addColumnDetails("meterID", "meterID", osObjectSchemaInfo);
            largeColumnInfo.i = largeColumnInfo.addColumnDetails("power_type", "power_type", osObjectSchemaInfo);
            largeColumnInfo.j = largeColumnInfo.addColumnDetails("start_time", "start_time", osObjectSchemaInfo);
            largeColumnInfo.k = largeColumnInfo.addColumnDetails("pause_time", "pause_time", osObjectSchemaInfo);
            largeColumnInfo.l = largeColumnInfo.addColumnDetails("resume_time", "resume_time", osObjectSchemaInfo);
            largeColumnInfo.m = largeColumnInfo.addColumnDetails("end_time", "end_time", osObjectSchemaInfo);
            largeColumnInfo.n = largeColumnInfo.addColumnDetails("trip_name", "trip_name", osObjectSchemaInfo);
            largeColumnInfo.o = largeColumnInfo.addColumnDetails("model_display_name", "model_display_name", osObjectSchemaInfo);
            largeColumnInfo.p = largeColumnInfo.addColumnDetails("rideology_total_score", "rideology_total_score", osObjectSchemaInfo);
            largeColumnInfo.q = largeColumnInfo.addColumnDetails("total_time", "total_time", osObjectSchemaInfo);
            largeColumnInfo.r = largeColumnInfo.addColumnDetails("distance", "distance", osObjectSchemaInfo);
            largeColumnInfo.s = largeColumnInfo.addColumnDetails("mileage_ave", "mileage_ave", osObjectSchemaInfo);
            largeColumnInfo.t = largeColumnInfo.addColumnDetails("speed_ave", "speed_ave", osObjectSchemaInfo);
            largeColumnInfo.u = largeColumnInfo.addColumnDetails("max_lean_angle_L", "max_lean_angle_L", osObjectSchemaInfo);
            largeColumnInfo.v = largeColumnInfo.addColumnDetails("max_lean_angle_R", "max_lean_angle_R", osObjectSchemaInfo);
            largeColumnInfo.w = largeColumnInfo.addColumnDetails("note", "note", osObjectSchemaInfo);
            largeColumnInfo.x = largeColumnInfo.addColumnDetails("is_public", "is_public", osObjectSchemaInfo);
            largeColumnInfo.y = largeColumnInfo.addColumnDetails("thumbnail_url", "thumbnail_url", osObjectSchemaInfo);
            largeColumnInfo.z = largeColumnInfo.addColumnDetails("memorial_photos_url", "memorial_photos_url", osObjectSchemaInfo);
            largeColumnInfo.A = largeColumnInfo.addColumnDetails("starting_city", "starting_city", osObjectSchemaInfo);
            // Up to F (registered_time), the letters match FavoriteRenbeRia, but
            // FavoriteRenbeRia inserts reference_time at G.
            largeColumnInfo.B = largeColumnInfo.addColumnDetails("ending_city", "ending_city", osObjectSchemaInfo);
            largeColumnInfo.C = largeColumnInfo.addColumnDetails("nickname", "nickname", osObjectSchemaInfo);
            largeColumnInfo.D = largeColumnInfo.addColumnDetails("profile_icon_url", "profile_icon_url", osObjectSchemaInfo);
            largeColumnInfo.E = largeColumnInfo.addColumnDetails("like_count", "like_count", osObjectSchemaInfo);
            largeColumnInfo.F = largeColumnInfo.addColumnDetails("registered_time", "registered_time", osObjectSchemaInfo);
            // private_locations is G here but H in FavoriteRenbeRia. The remaining two also sit
            // one letter earlier here, so letters cannot be copied between the two branches past
            // F.
            largeColumnInfo.G = largeColumnInfo.addColumnDetails("private_locations", "private_locations", osObjectSchemaInfo);
            largeColumnInfo.H = largeColumnInfo.addColumnDetails("riding_log_detail", "riding_log_detail", osObjectSchemaInfo);
            largeColumnInfo.I = largeColumnInfo.addColumnDetails("riding_log_settings", "riding_log_settings", osObjectSchemaInfo);
            return largeColumnInfo;
        }
        if (modelClass.equals(FavoriteRenbeRiaDetail.class)) {
            final OsObjectSchemaInfo expectedInfo = FavoriteRenbeRiaDetailRealmProxy.expectedObjectSchemaInfo;
            // 19 columns, e through w. Same names and order as UserRenbeRiaDetail.
            x4 colInfo = new x4(19, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRenbeRiaDetail");
            colInfo.e = colInfo.addColumnDetails("tripID", "tripID", osObjectSchemaInfo);
            colInfo.f = colInfo.addColumnDetails("rideology_score", "rideology_score", osObjectSchemaInfo);
            colInfo.g = colInfo.addColumnDetails("instant_fuel_consumption", "instant_fuel_consumption", osObjectSchemaInfo);
            colInfo.h = colInfo.addColumnDetails("water_temperature", "water_temperature", osObjectSchemaInfo);
            colInfo.i = colInfo.addColumnDetails("boost_temperature", "boost_temperature", osObjectSchemaInfo);
            colInfo.j = colInfo.addColumnDetails("engine_rmp", "engine_rmp", osObjectSchemaInfo);
            colInfo.k = colInfo.addColumnDetails("wheel_speed", "wheel_speed", osObjectSchemaInfo);
            colInfo.l = colInfo.addColumnDetails("acceleration", "acceleration", osObjectSchemaInfo);
            colInfo.m = colInfo.addColumnDetails("throttle_position", "throttle_position", osObjectSchemaInfo);
            colInfo.n = colInfo.addColumnDetails("accel_grip_position", "accel_grip_position", osObjectSchemaInfo);
            colInfo.o = colInfo.addColumnDetails("boost_pressure", "boost_pressure", osObjectSchemaInfo);
            colInfo.p = colInfo.addColumnDetails("gear_position", "gear_position", osObjectSchemaInfo);
            colInfo.q = colInfo.addColumnDetails("brakePressureFrCaliper", "brakePressureFrCaliper", osObjectSchemaInfo);
            colInfo.r = colInfo.addColumnDetails("latitude_position", "latitude_position", osObjectSchemaInfo);
            colInfo.s = colInfo.addColumnDetails("longitude_position", "longitude_position", osObjectSchemaInfo);
            colInfo.t = colInfo.addColumnDetails("lean_angle", "lean_angle", osObjectSchemaInfo);
            colInfo.u = colInfo.addColumnDetails("pass_time", "pass_time", osObjectSchemaInfo);
            colInfo.v = colInfo.addColumnDetails("flag_e_boost_status", "flag_e_boost_status", osObjectSchemaInfo);
            colInfo.w = colInfo.addColumnDetails("ev_hev_mode", "ev_hev_mode", osObjectSchemaInfo);
            return colInfo;
        }
        if (modelClass.equals(FavoriteRenbeRia.class)) {
            // This proxy's static field is e.
            final OsObjectSchemaInfo expectedInfo = a5_2.e;
            // 33 columns: 22 lowercase (e through z), then 11 uppercase (A through K). That is two
            // more than FavoriteRenbeRiaSearchResult: reference_time at G and like_status at K.
            z4 columnInfo = new z4(33, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRenbeRia");
            columnInfo.e = columnInfo.addColumnDetails("tripID", "tripID", osObjectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("userID", "userID", osObjectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("meterID", "meterID", osObjectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("power_type", "power_type", osObjectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("start_time", "start_time", osObjectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("pause_time", "pause_time", osObjectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("resume_time", "resume_time", osObjectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("end_time", "end_time", osObjectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("trip_name", "trip_name", osObjectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("model_display_name", "model_display_name", osObjectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("rideology_total_score", "rideology_total_score", osObjectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("total_time", "total_time", osObjectSchemaInfo);
            columnInfo.r = columnInfo.addColumnDetails("distance", "distance", osObjectSchemaInfo);
            columnInfo.s = columnInfo.addColumnDetails("mileage_ave", "mileage_ave", osObjectSchemaInfo);
            columnInfo.t = columnInfo.addColumnDetails("speed_ave", "speed_ave", osObjectSchemaInfo);
            columnInfo.u = columnInfo.addColumnDetails("max_lean_angle_L", "max_lean_angle_L", osObjectSchemaInfo);
            columnInfo.v = columnInfo.addColumnDetails("max_lean_angle_R", "max_lean_angle_R", osObjectSchemaInfo);
            columnInfo.w = columnInfo.addColumnDetails("note", "note", osObjectSchemaInfo);
            columnInfo.x = columnInfo.addColumnDetails("is_public", "is_public", osObjectSchemaInfo);
            columnInfo.y = columnInfo.addColumnDetails("thumbnail_url", "thumbnail_url", osObjectSchemaInfo);
            columnInfo.z = columnInfo.addColumnDetails("memorial_photos_url", "memorial_photos_url", osObjectSchemaInfo);
            columnInfo.A = columnInfo.addColumnDetails("starting_city", "starting_city", osObjectSchemaInfo);
            columnInfo.B = columnInfo.addColumnDetails("ending_city", "ending_city", osObjectSchemaInfo);
            columnInfo.C = columnInfo.addColumnDetails("nickname", "nickname", osObjectSchemaInfo);
            columnInfo.D = columnInfo.addColumnDetails("profile_icon_url", "profile_icon_url", osObjectSchemaInfo);
            columnInfo.E = columnInfo.addColumnDetails("like_count", "like_count", osObjectSchemaInfo);
            columnInfo.F = columnInfo.addColumnDetails("registered_time", "registered_time", osObjectSchemaInfo);
            columnInfo.G = columnInfo.addColumnDetails("reference_time", "reference_time", osObjectSchemaInfo);
            columnInfo.H = columnInfo.addColumnDetails("private_locations", "private_locations", osObjectSchemaInfo);
            columnInfo.I = columnInfo.addColumnDetails("riding_log_detail", "riding_log_detail", osObjectSchemaInfo);
            columnInfo.J = columnInfo.addColumnDetails("riding_log_settings", "riding_log_settings", osObjectSchemaInfo);
            // like_status has no counterpart in FavoriteRenbeRiaSearchResult. It is the last
            // column, so adding another one continues at L and raises the count to 34.
            columnInfo.K = columnInfo.addColumnDetails("like_status", "like_status", osObjectSchemaInfo);
            return columnInfo;
        }
        // From here to the end, no branch builds anything itself. Each passes schemaInfo to one
        // static call and returns the result as it comes back. There is no count or column list in
        // this method to keep in step for these classes.
        if (modelClass.equals(ErrorLog.class)) {
            return w4.d(schemaInfo);
        }
        if (modelClass.equals(DiagCodeLog.class)) {
            return u4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5VehicleSettingTable.class)) {
            return s4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5VehicleSettingConfigTable.class)) {
            return q4.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Ble5ServiceIndicatorTable.class)) {
            return Ble5ServiceIndicatorTableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return m4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5RenbeRiaTable.class)) {
            return Ble5RenbeRiaTableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Ble5RenbeRiaMidTable.class)) {
            return i4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5RenbeRiaHighTable.class)) {
            return g4.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Ble5McInfoTable.class)) {
            return e4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5McInfoConfigTable.class)) {
            return c4.d(schemaInfo);
        }
        // The static method name differs from branch to branch in this group (U, y, D, t, j and so
        // on). A copied or reordered branch has to keep the call that belongs to its own class.
        if (modelClass.equals(Vehicle.class)) {
            return a4.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleSettings2.class)) {
            return y3.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Article.class)) {
            return FennoniaNotificationNoticeDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Bookmark.class)) {
            return FennoniaNotificationMessageDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(Account2.class)) {
            return s3.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(DriveControlState.class)) {
            return q3.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(MotionSensorData.class)) {
            return VehicleInformationEmcRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(BatteryStatus.class)) {
            return o3.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleIdentity.class)) {
            return k3.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(EngineDiagnostics.class)) {
            return i3.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(TripStats2.class)) {
            return ServiceIndicatorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleStats.class)) {
            return e3.v(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaSummary2.class)) {
            return c3.r(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaDetail.class)) {
            return a3.t(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaDoubles.class)) {
            return y2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaMetrics.class)) {
            return w2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaSummary.class)) {
            return RenbeRiaHighRateEVRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(FloatRidingMetrics.class)) {
            return RenbeRiaHighRate2MCRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaEntry.class)) {
            return q2_2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(LocationPoint.class)) {
            return LogRecordLatLngProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleInfo2.class)) {
            return m2_2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(UserVehicleMetrics.class)) {
            // The method name here has a digit in it (L1), unlike the single-letter names around
            // it.
            return HistogramRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleSummary.class)) {
            return i2_2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleRecord.class)) {
            return g2_2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(TripStats.class)) {
            return ChangeVehicleSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleConfig.class)) {
            return c2_2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(GpsPoint.class)) {
            return a2_2.z(schemaInfo);
        }
        if (modelClass.equals(DriveSummary.class)) {
            return BatteryInformationEVRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleInfo.class)) {
            return BatteryIDdataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleTelemetry.class)) {
            // The method names in this branch and the next also carry a digit (V0, X0).
            return BatteryFlagsHevRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(VehicleStatus.class)) {
            return s1_2.X0(schemaInfo);
        }
        // The last five branches all call a method named d, like the first group of delegating
        // branches.
        if (modelClass.equals(SearchHistoryTable.class)) {
            return SearchHistoryTableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(RouteTable.class)) {
            return RouteTableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(LicenseInfoTable.class)) {
            return m1_2.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(FavoriteLocationTable.class)) {
            return k1.createColumnInfo(schemaInfo);
        }
        if (modelClass.equals(DataPackVersionTable.class)) {
            return i1_2.d(schemaInfo);
        }
        // Reached only for a non-null class with no branch above: an unlisted model class or a
        // subclass of a listed one, since the matching is exact. The call returns the exception,
        // and the throw is written here so that the method has no path that returns without a
        // value.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(modelClass);
    }


    /**
     * The mediator covers 73 model classes from four packages. A class added to or removed from the
     * schema must be changed in both o and p, in matching branches.
     */

    /**
     * This returns false for every one of the 73 listed classes and throws for any other, so it
     * never returns true. The list must match the one in p. A class present here but absent there
     * passes this method and then makes p throw.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        // Class.equals compares identity, so the order of the tests does not change the result,
        // only the cost. A lookup for DataPackVersionTable, the last entry, runs all 73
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
        if (clazz.equals(VehicleInfoDetail.class)) {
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
            throw getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * This builds a new object for the requested model class after passing obj and the remaining
     * arguments to b(). A null class ends in a NullPointerException and an unlisted class ends in
     * whatever RealmProxyMediator.g returns, both after b() and a() have run.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object obj, Row realmObjectTarget, ColumnInfo columnInfo, boolean flag, List list) {
        // The context is fetched before the try block, so if this line or its cast throws, the
        // finally below does not run and no a() call is made for this invocation.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // This runs before the null and class checks, so it runs even for a null or unlisted
            // class, and every constructor below runs only after it. If obj is not an BaseRealm, the
            // cast throws ClassCastException inside the try, so a() still runs.
            objectContext.set((BaseRealm) obj, realmObjectTarget, columnInfo, flag, list);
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
                    return (RealmModel) clazz.cast(new ServiceIndicatorLogRealmProxy());
                }
                if (clazz.equals(RenbeRiaMidRate.class)) {
                    return (RealmModel) clazz.cast(new RenbeRiaMidRateRealmProxy());
                }
                if (clazz.equals(RenbeRiaHighRate.class)) {
                    return (RealmModel) clazz.cast(new a6_2());
                }
                if (clazz.equals(RenbeRia.class)) {
                    return (RealmModel) clazz.cast(new RenbeRiaRealmProxy());
                }
                if (clazz.equals(RealmFloat.class)) {
                    return (RealmModel) clazz.cast(new y5_2());
                }
                if (clazz.equals(PrivateArea.class)) {
                    return (RealmModel) clazz.cast(new w5());
                }
                if (clazz.equals(VehicleInfoDetail.class)) {
                    return (RealmModel) clazz.cast(new VehicleInfoDetailRealmProxy());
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
                    return (RealmModel) clazz.cast(new FavoriteRenbeRiaDetailRealmProxy());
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
                    return (RealmModel) clazz.cast(new Ble5ServiceIndicatorTableRealmProxy());
                }
                if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
                    return (RealmModel) clazz.cast(new m4());
                }
                if (clazz.equals(Ble5RenbeRiaTable.class)) {
                    return (RealmModel) clazz.cast(new Ble5RenbeRiaTableRealmProxy());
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
                    return (RealmModel) clazz.cast(new FennoniaNotificationNoticeDataRealmProxy());
                }
                if (clazz.equals(Bookmark.class)) {
                    return (RealmModel) clazz.cast(new FennoniaNotificationMessageDataRealmProxy());
                }
                if (clazz.equals(Account2.class)) {
                    return (RealmModel) clazz.cast(new s3());
                }
                if (clazz.equals(DriveControlState.class)) {
                    return (RealmModel) clazz.cast(new q3());
                }
                if (clazz.equals(MotionSensorData.class)) {
                    return (RealmModel) clazz.cast(new VehicleInformationEmcRealmProxy());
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
                    return (RealmModel) clazz.cast(new ServiceIndicatorRealmProxy());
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
                    return (RealmModel) clazz.cast(new RenbeRiaHighRateEVRealmProxy());
                }
                if (clazz.equals(FloatRidingMetrics.class)) {
                    return (RealmModel) clazz.cast(new RenbeRiaHighRate2MCRealmProxy());
                }
                if (clazz.equals(RenbeRiaEntry.class)) {
                    return (RealmModel) clazz.cast(new q2_2());
                }
                if (clazz.equals(LocationPoint.class)) {
                    return (RealmModel) clazz.cast(new LogRecordLatLngProxy());
                }
                if (clazz.equals(VehicleInfo2.class)) {
                    return (RealmModel) clazz.cast(new m2_2());
                }
                if (clazz.equals(UserVehicleMetrics.class)) {
                    return (RealmModel) clazz.cast(new HistogramRealmProxy());
                }
                if (clazz.equals(VehicleSummary.class)) {
                    return (RealmModel) clazz.cast(new i2_2());
                }
                if (clazz.equals(VehicleRecord.class)) {
                    return (RealmModel) clazz.cast(new g2_2());
                }
                if (clazz.equals(TripStats.class)) {
                    return (RealmModel) clazz.cast(new ChangeVehicleSettingsRealmProxy());
                }
                if (clazz.equals(VehicleConfig.class)) {
                    return (RealmModel) clazz.cast(new c2_2());
                }
                if (clazz.equals(GpsPoint.class)) {
                    return (RealmModel) clazz.cast(new a2_2());
                }
                if (clazz.equals(DriveSummary.class)) {
                    return (RealmModel) clazz.cast(new BatteryInformationEVRealmProxy());
                }
                if (clazz.equals(VehicleInfo.class)) {
                    return (RealmModel) clazz.cast(new BatteryIDdataRealmProxy());
                }
                if (clazz.equals(VehicleTelemetry.class)) {
                    return (RealmModel) clazz.cast(new BatteryFlagsHevRealmProxy());
                }
                if (clazz.equals(VehicleStatus.class)) {
                    return (RealmModel) clazz.cast(new s1_2());
                }
                if (clazz.equals(SearchHistoryTable.class)) {
                    return (RealmModel) clazz.cast(new SearchHistoryTableRealmProxy());
                }
                if (clazz.equals(RouteTable.class)) {
                    return (RealmModel) clazz.cast(new RouteTableRealmProxy());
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
                    throw getMissingProxyClassException(clazz);
                }
                return (RealmModel) clazz.cast(new i1_2());
            }
            throw new NullPointerException("A class extending RealmObject must be provided");
        } finally {
            // This runs on every exit: after a successful return, after the unlisted-class throw,
            // after the NullPointerException below and after a failed cast. Each b() call above is
            // therefore always paired with exactly one a() call.
            objectContext.clear();
        }
    }

    /**
     * This returns true unconditionally; the result never depends on any class or state.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }


    /**
     * Mediator for the default module. It routes each model class to the copy routine of its generated
     * proxy. A class added to the schema needs its own branch here, or copying it reaches the
     * exception at the end of copyOrUpdate.
     */



    /**
     * Returns a managed copy of obj in realm, chosen by the exact model class. A non-frozen object
     * already managed by this Realm on this thread comes back unchanged. A managed object from
     * another thread throws IllegalArgumentException. A null obj fails at the class lookup before
     * any branch runs. The cache must be the same map across a whole copy, so shared and cyclic
     * references produce one row each. The update argument is passed on only to the
     * KhiPartNumberOfTheModelLog, FavoriteRenbeRiaSearchResult and FavoriteRenbeRia proxies;
     * every other branch copies without it.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, Map cacheMap, Set flags) {
        HashMap cache = (HashMap) cacheMap;
        // obj is either a generated proxy or an instance of the model class itself
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Classes are matched with equals, not instanceof. A user subclass of a model class
        // matches no branch and ends at the exception at the bottom. Each model class appears in
        // exactly one branch, so the order of the chain does not change the result.
        if (clazz.equals(VehicleSettingsLog.class)) {
            w6_2 columnInfo = (w6_2) realm.getSchema().getColumnInfo(VehicleSettingsLog.class);
            VehicleSettingsLog log = (VehicleSettingsLog) obj;
            OsObjectSchemaInfo schemaInfo = x6_2.c;
            // An object already managed by this Realm is returned unchanged
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                // A proxy with no realm attached is treated like an unmanaged object and copied
                // below.
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // The thread check runs before the path check, so an object from another
                    // thread throws even when it belongs to the same Realm file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Equal paths mean the object already lives in this Realm, so it is returned
                    // without copying. A managed object from a different file on the same thread
                    // falls through and is copied as a new row.
                    if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(log);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = contextHolder.get();
            // The cache is keyed by source object and lives for the whole copy. A hit means this
            // source was already copied earlier in the same call tree, for example when two
            // parents share it, so the existing copy is returned and no duplicate row is created.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(log);
            if (cachedObject != null) {
                log = (VehicleSettingsLog) cachedObject;
            } else {
                RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(log);
                if (copiedObject != null) {
                    log = (VehicleSettingsLog) copiedObject;
                } else {
                    RealmSchema schema = realm.getSchema();
                    Table table = schema.getTable(VehicleSettingsLog.class);
                    // The builder writes into this Realm's table for the class. Column keys come
                    // from this Realm's schema, not the source object's, so a managed source from
                    // another file is read through its getters and written by key here.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, log.realmGet$vehicleID());
                    builder.addDate(columnInfo.f, log.realmGet$record_time());
                    builder.addInteger(columnInfo.g, log.realmGet$KTRC());
                    builder.addInteger(columnInfo.h, log.realmGet$power_mode());
                    builder.addInteger(columnInfo.i, log.realmGet$KQS());
                    builder.addInteger(columnInfo.j, log.realmGet$KEBC());
                    builder.addInteger(columnInfo.k, log.realmGet$load_adjustment());
                    builder.addInteger(columnInfo.l, log.realmGet$preload_mode());
                    builder.addInteger(columnInfo.m, log.realmGet$preset_mode());
                    builder.addInteger(columnInfo.n, log.realmGet$KECS_mode());
                    builder.addInteger(columnInfo.o, log.realmGet$fr_comp());
                    builder.addInteger(columnInfo.p, log.realmGet$fr_tens());
                    builder.addInteger(columnInfo.q, log.realmGet$rr_comp());
                    builder.addInteger(columnInfo.r, log.realmGet$rr_tens());
                    builder.addInteger(columnInfo.s, log.realmGet$rider_mode());
                    builder.addInteger(columnInfo.t, log.realmGet$rain_mode());
                    // The row is inserted first, and only then is a proxy built for it. The proxy
                    // is constructed between set and clear on the thread-local context so that it
                    // binds to this row and realm. Clearing straight afterwards stops the next
                    // proxy built on this thread from picking up the same row.
                    UncheckedRow row = builder.createNewObject();
                    // This is the same thread-local instance read earlier; the earlier read is not
                    // used on this path.
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, schema.getColumnInfo(VehicleSettingsLog.class), false, Collections.emptyList());
                    VehicleSettingsLog newObject = new x6_2();
                    newObjectContext.clear();
                    // The source is put in the cache before any linked object is copied, so a link
                    // chain that leads back to this same source finds this proxy instead of
                    // creating a second row and recursing again.
                    cache.put(log, newObject);
                    log = newObject;
                }
            }
            // The cast checks at run time that the result is an instance of the requested model
            // class. The proxies subclass their model class, so a freshly built proxy passes the
            // check.
            return (RealmModel) clazz.cast(log);
        } else if (clazz.equals(VehicleSettingsList.class)) {
            u6_2 columnInfo = (u6_2) realm.getSchema().getColumnInfo(VehicleSettingsList.class);
            VehicleSettingsList list = (VehicleSettingsList) obj;
            OsObjectSchemaInfo schemaInfo = v6_2.schemaInfo;
            if (list instanceof RealmObjectProxy && !RealmObject.isFrozen(list)) {
                RealmObjectProxy proxy = (RealmObjectProxy) list;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(list);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(list);
            if (cachedObject != null) {
                list = (VehicleSettingsList) cachedObject;
            } else {
                RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(list);
                if (copiedObject != null) {
                    list = (VehicleSettingsList) copiedObject;
                } else {
                    RealmSchema schema = realm.getSchema();
                    Table table = schema.getTable(VehicleSettingsList.class);
                    // Values are read from the source through its getters, so a managed source
                    // from another Realm file is read from that file and written to this one.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, list.realmGet$order());
                    builder.addString(columnInfo.f, list.realmGet$title());
                    builder.addString(columnInfo.g, list.realmGet$memo());
                    builder.addString(columnInfo.h, list.realmGet$meterId());
                    builder.addBoolean(columnInfo.j, list.realmGet$is_upload());
                    builder.addDate(columnInfo.k, list.realmGet$update_time());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, schema.getColumnInfo(VehicleSettingsList.class), false, Collections.emptyList());
                    v6_2 newObject = new v6_2();
                    newObjectContext.clear();
                    cache.put(list, newObject);
                    // A null data link is written explicitly as null on the new object. A non-null
                    // one reuses an earlier copy from the cache before a new copy is made.
                    VehicleSettingsDetail detail = list.realmGet$data();
                    if (detail == null) {
                        newObject.realmSet$data(null);
                    } else {
                        // A cache hit means this detail was already copied during this call,
                        // possibly as the parent of this list, so the existing copy is linked.
                        VehicleSettingsDetail cachedDetail = (VehicleSettingsDetail) cache.get(detail);
                        if (cachedDetail != null) {
                            newObject.realmSet$data(cachedDetail);
                        } else {
                            newObject.realmSet$data(t6_2.c(realm, (s6_2) schema.getColumnInfo(VehicleSettingsDetail.class), detail, cache, flags));
                        }
                    }
                    list = newObject;
                }
            }
            // Returns either the cached copy, the newly built proxy with its data link set, or the
            // original managed object from the early return.
            return (RealmModel) clazz.cast(list);
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            // This class has its own copy routine in its proxy. It is used both here and when a
            // VehicleSettingsList links to a detail, so both paths share one cache.
            return (RealmModel) clazz.cast(t6_2.c(realm, (s6_2) realm.getSchema().getColumnInfo(VehicleSettingsDetail.class), (VehicleSettingsDetail) obj, cache, flags));
        } else if (clazz.equals(VehicleInfoLog.class)) {
            q6_2 columnInfo = (q6_2) realm.getSchema().getColumnInfo(VehicleInfoLog.class);
            VehicleInfoLog log = (VehicleInfoLog) obj;
            OsObjectSchemaInfo schemaInfo = r6_2.d;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(log);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(log);
            if (cachedObject != null) {
                log = (VehicleInfoLog) cachedObject;
            } else {
                RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(log);
                if (copiedObject != null) {
                    log = (VehicleInfoLog) copiedObject;
                } else {
                    RealmSchema schema = realm.getSchema();
                    Table table = schema.getTable(VehicleInfoLog.class);
                    // Each scalar column is read through the source's getter and written under the
                    // column key from this Realm's schema.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, log.realmGet$vehicleID());
                    builder.addDate(columnInfo.f, log.realmGet$record_time());
                    builder.addInteger(columnInfo.g, log.realmGet$odometer());
                    builder.addFloat(columnInfo.h, log.realmGet$trip_a());
                    builder.addFloat(columnInfo.i, log.realmGet$trip_b());
                    builder.addFloat(columnInfo.j, log.realmGet$gas_mileage_ave());
                    builder.addInteger(columnInfo.k, log.realmGet$max_lean_angle_L());
                    builder.addInteger(columnInfo.l, log.realmGet$max_lean_angle_R());
                    builder.addInteger(columnInfo.m, log.realmGet$total_time());
                    builder.addInteger(columnInfo.n, log.realmGet$fuel_gauge());
                    builder.addFloat(columnInfo.o, log.realmGet$fuel_consumption());
                    builder.addInteger(columnInfo.p, log.realmGet$range());
                    builder.addInteger(columnInfo.q, log.realmGet$speed_ave());
                    builder.addString(columnInfo.s, log.realmGet$distance_unit());
                    builder.addString(columnInfo.t, log.realmGet$mileage_unit());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleInfoLog.class), false, Collections.emptyList());
                    r6_2 newObject = new r6_2();
                    newObjectContext.clear();
                    // The cache entry comes before the gps list is copied, so any element that
                    // leads back to this log resolves to this proxy.
                    cache.put(log, newObject);
                    // If the source list is null, the new object's list is left untouched.
                    // Otherwise it is cleared and refilled in source order. Each element is looked
                    // up in the cache first. For example, a source [a, b, a] becomes [a', b', a'],
                    // with a' created only once.
                    RealmList gpsList = log.realmGet$gps();
                    if (gpsList != null) {
                        RealmList newGpsList = newObject.realmGet$gps();
                        newGpsList.clear();
                        for (int i = 0; i < gpsList.size(); i++) {
                            RealmFloat gpsItem = (RealmFloat) gpsList.get(i);
                            RealmFloat cachedGpsItem = (RealmFloat) cache.get(gpsItem);
                            if (cachedGpsItem != null) {
                                newGpsList.add(cachedGpsItem);
                            } else {
                                // A RealmFloat element not seen before is copied through
                                // ImmutableCollectionBase, with the same cache and flags as the
                                // parent.
                                newGpsList.add(y5_2.c(realm, (x5_2) schema.getColumnInfo(RealmFloat.class), gpsItem, cache, flags));
                            }
                        }
                    }
                    log = newObject;
                }
            }
            // Returns the cached copy or the new proxy with its gps list filled.
            return (RealmModel) clazz.cast(log);
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            // Model classes from here down delegate entirely to their proxy's own copy routine.
            // Each receives the column info from this Realm's schema, cast to the proxy's own
            // column-info type.
            return (RealmModel) clazz.cast(p6_2.c(realm, (o6_2) realm.getSchema().getColumnInfo(UserRenbeRiaSettings.class), (UserRenbeRiaSettings) obj, cache, flags));
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(k6_2.c(realm, (j6_2) realm.getSchema().getColumnInfo(UserRenbeRiaDetail.class), (UserRenbeRiaDetail) obj, cache, flags));
        } else if (clazz.equals(UserRenbeRia.class)) {
            l6_2 columnInfo = (l6_2) realm.getSchema().getColumnInfo(UserRenbeRia.class);
            UserRenbeRia log = (UserRenbeRia) obj;
            OsObjectSchemaInfo schemaInfo = m6_2.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(log);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(log);
            if (cachedObject != null) {
                log = (UserRenbeRia) cachedObject;
            } else {
                RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(log);
                if (copiedObject != null) {
                    log = (UserRenbeRia) copiedObject;
                } else {
                    RealmSchema schema = realm.getSchema();
                    Table table = schema.getTable(UserRenbeRia.class);
                    // Only scalar columns go through the builder. The two lists and the settings
                    // link are filled on the proxy after the row exists.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, log.realmGet$tripID());
                    builder.addString(columnInfo.f, log.realmGet$meterID());
                    builder.addString(columnInfo.g, log.realmGet$power_type());
                    builder.addInteger(columnInfo.h, log.realmGet$comp_registration());
                    builder.addString(columnInfo.i, log.realmGet$vehicleID());
                    builder.addString(columnInfo.j, log.realmGet$data_label());
                    builder.addString(columnInfo.k, log.realmGet$advertise_name());
                    builder.addString(columnInfo.l, log.realmGet$model_name());
                    builder.addDate(columnInfo.m, log.realmGet$start_datetime());
                    builder.addString(columnInfo.n, log.realmGet$pause_time());
                    builder.addString(columnInfo.o, log.realmGet$resume_time());
                    builder.addDate(columnInfo.p, log.realmGet$end_datetime());
                    builder.addInteger(columnInfo.q, log.realmGet$total_time());
                    builder.addInteger(columnInfo.r, log.realmGet$distance());
                    builder.addFloat(columnInfo.s, log.realmGet$mileage_average());
                    builder.addFloat(columnInfo.t, log.realmGet$speed_average());
                    builder.addInteger(columnInfo.u, log.realmGet$max_lean_angle_left());
                    builder.addInteger(columnInfo.v, log.realmGet$max_lean_angle_right());
                    builder.addInteger(columnInfo.w, log.realmGet$rideology_total_score());
                    builder.addString(columnInfo.x, log.realmGet$thumbnail_path());
                    builder.addString(columnInfo.y, log.realmGet$memorial_photos_url());
                    builder.addInteger(columnInfo.z, log.realmGet$is_public());
                    builder.addString(columnInfo.A, log.realmGet$note());
                    builder.addDate(columnInfo.B, log.realmGet$registered_time());
                    builder.addString(columnInfo.C, log.realmGet$starting_city());
                    builder.addString(columnInfo.D, log.realmGet$ending_city());
                    builder.addString(columnInfo.E, log.realmGet$nickname());
                    builder.addInteger(columnInfo.F, log.realmGet$like_count());
                    builder.addInteger(columnInfo.J, log.realmGet$temp_start_odo_km());
                    builder.addInteger(columnInfo.K, log.realmGet$temp_paused_odo_km());
                    builder.addInteger(columnInfo.L, log.realmGet$temp_pausing_distance_km());
                    builder.addInteger(columnInfo.M, log.realmGet$normal_rate_data_counts());
                    builder.addInteger(columnInfo.N, log.realmGet$mid_rate_data_counts());
                    builder.addInteger(columnInfo.O, log.realmGet$high_rate_data_counts());
                    builder.addInteger(columnInfo.P, log.realmGet$gps_data_counts());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(UserRenbeRia.class), false, Collections.emptyList());
                    m6_2 newObject = new m6_2();
                    newObjectContext.clear();
                    // The cache entry is written before the three link fields are copied, so a
                    // detail, area or settings object that refers back to this log reuses this
                    // proxy rather than starting another copy of it.
                    cache.put(log, newObject);
                    // Link fields are filled only after the row and its proxy exist, because the
                    // targets must be managed objects in this Realm before they can be linked.
                    RealmList privateLocations = log.realmGet$private_locations();
                    if (privateLocations != null) {
                        RealmList newPrivateLocations = newObject.realmGet$private_locations();
                        newPrivateLocations.clear();
                        // Element order is kept. A repeated element in the source maps to the same
                        // copied area through the cache.
                        for (int i = 0; i < privateLocations.size(); i++) {
                            PrivateArea area = (PrivateArea) privateLocations.get(i);
                            PrivateArea cachedArea = (PrivateArea) cache.get(area);
                            if (cachedArea != null) {
                                newPrivateLocations.add(cachedArea);
                            } else {
                                // An area not yet in the cache is copied through its proxy with
                                // the same cache, so later lists that hold it reuse the copy.
                                newPrivateLocations.add(w5.c(realm, (v5_2) schema.getColumnInfo(PrivateArea.class), area, cache, flags));
                            }
                        }
                    }
                    // This list shares the same cache as the private areas and settings. A detail
                    // reached from more than one place is copied once.
                    RealmList renbeRiaDetails = log.realmGet$riding_log_detail();
                    if (renbeRiaDetails != null) {
                        RealmList newRenbeRiaDetails = newObject.realmGet$riding_log_detail();
                        newRenbeRiaDetails.clear();
                        for (int i = 0; i < renbeRiaDetails.size(); i++) {
                            UserRenbeRiaDetail detail = (UserRenbeRiaDetail) renbeRiaDetails.get(i);
                            UserRenbeRiaDetail cachedDetail = (UserRenbeRiaDetail) cache.get(detail);
                            if (cachedDetail != null) {
                                newRenbeRiaDetails.add(cachedDetail);
                            } else {
                                // A detail not yet in the cache is copied through the same proxy
                                // routine used by the top-level UserRenbeRiaDetail branch.
                                newRenbeRiaDetails.add(k6_2.c(realm, (j6_2) schema.getColumnInfo(UserRenbeRiaDetail.class), detail, cache, flags));
                            }
                        }
                    }
                    // A null settings link is written explicitly as null. A non-null one is reused
                    // from the cache or copied through the settings proxy.
                    UserRenbeRiaSettings settings = log.realmGet$riding_log_settings();
                    if (settings == null) {
                        newObject.realmSet$riding_log_settings(null);
                    } else {
                        UserRenbeRiaSettings cachedSettings = (UserRenbeRiaSettings) cache.get(settings);
                        if (cachedSettings != null) {
                            newObject.realmSet$riding_log_settings(cachedSettings);
                        } else {
                            // Uncached settings are copied through the same routine used by the
                            // top-level UserRenbeRiaSettings branch.
                            newObject.realmSet$riding_log_settings(p6_2.c(realm, (o6_2) schema.getColumnInfo(UserRenbeRiaSettings.class), settings, cache, flags));
                        }
                    }
                    log = newObject;
                }
            }
            // Returns the cached copy or the new proxy with both lists and the settings link
            // filled.
            return (RealmModel) clazz.cast(log);
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            h6_2 columnInfo = (h6_2) realm.getSchema().getColumnInfo(UnregisteredVehicle.class);
            UnregisteredVehicle vehicle = (UnregisteredVehicle) obj;
            OsObjectSchemaInfo schemaInfo = i6_2.c;
            if (vehicle instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicle)) {
                RealmObjectProxy proxy = (RealmObjectProxy) vehicle;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(vehicle);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = contextHolder.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(vehicle);
            if (cachedObject != null) {
                vehicle = (UnregisteredVehicle) cachedObject;
            } else {
                RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(vehicle);
                if (copiedObject != null) {
                    vehicle = (UnregisteredVehicle) copiedObject;
                } else {
                    // This class has no link fields. The cache entry below only serves later
                    // references to the same source within this copy.
                    Table table = realm.getSchema().getTable(UnregisteredVehicle.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, vehicle.realmGet$UserID());
                    builder.addString(columnInfo.f, vehicle.realmGet$macAddress());
                    builder.addString(columnInfo.g, vehicle.realmGet$meterId());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(UnregisteredVehicle.class), false, Collections.emptyList());
                    UnregisteredVehicle newObject = new i6_2();
                    newObjectContext.clear();
                    // Registered so another reference to this same source within the copy reuses
                    // this row.
                    cache.put(vehicle, newObject);
                    vehicle = newObject;
                }
            }
            // Returns the cached copy or the new proxy.
            return (RealmModel) clazz.cast(vehicle);
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            return (RealmModel) clazz.cast(ServiceIndicatorLogRealmProxy.copyOrUpdate(realm, (ServiceIndicatorLogColumnInfo) realm.getSchema().getColumnInfo(ServiceIndicatorLog.class), (ServiceIndicatorLog) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            return (RealmModel) clazz.cast(RenbeRiaMidRateRealmProxy.copyOrUpdate(realm, (RenbeRiaMidRateColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaMidRate.class), (RenbeRiaMidRate) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            return (RealmModel) clazz.cast(a6_2.copyOrUpdate(realm, (z5_2) realm.getSchema().getColumnInfo(RenbeRiaHighRate.class), (RenbeRiaHighRate) obj, cache, flags));
        } else if (clazz.equals(RenbeRia.class)) {
            return (RealmModel) clazz.cast(RenbeRiaRealmProxy.copyOrUpdate(realm, (RenbeRiaColumnInfo) realm.getSchema().getColumnInfo(RenbeRia.class), (RenbeRia) obj, cache, flags));
        } else if (clazz.equals(RealmFloat.class)) {
            return (RealmModel) clazz.cast(y5_2.c(realm, (x5_2) realm.getSchema().getColumnInfo(RealmFloat.class), (RealmFloat) obj, cache, flags));
        } else if (clazz.equals(PrivateArea.class)) {
            return (RealmModel) clazz.cast(w5.c(realm, (v5_2) realm.getSchema().getColumnInfo(PrivateArea.class), (PrivateArea) obj, cache, flags));
        } else if (clazz.equals(MyVehicles.class)) {
            return (RealmModel) clazz.cast(u5_2.c(realm, (t5_2) realm.getSchema().getColumnInfo(MyVehicles.class), (MyVehicles) obj, cache, flags));
        } else if (clazz.equals(VehicleInfoDetail.class)) {
            return (RealmModel) clazz.cast(VehicleInfoDetailRealmProxy.copyOrUpdate(realm, (VehicleInfoDetailRealmProxy.VehicleInfoDetailColumnInfo) realm.getSchema().getColumnInfo(VehicleInfoDetail.class), (VehicleInfoDetail) obj, update, cache, flags));
        } else if (clazz.equals(MyTripLog.class)) {
            return (RealmModel) clazz.cast(s5.copyOrUpdate(realm, (r5_2) realm.getSchema().getColumnInfo(MyTripLog.class), (MyTripLog) obj, cache, flags));
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            // One of the three branches that pass the update argument on to the proxy.
            return (RealmModel) clazz.cast(q5.c(realm, (p5_2) realm.getSchema().getColumnInfo(KhiPartNumberOfTheModelLog.class), (KhiPartNumberOfTheModelLog) obj, update, cache, flags));
        } else if (clazz.equals(Gps.class)) {
            return (RealmModel) clazz.cast(o5_2.c(realm, (SixColumnInfo2) realm.getSchema().getColumnInfo(Gps.class), (Gps) obj, cache, flags));
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            return (RealmModel) clazz.cast(m5_2.copyOrUpdate(realm, (l5_2) realm.getSchema().getColumnInfo(GeneralSettingsLog.class), (GeneralSettingsLog) obj, cache, flags));
        } else if (clazz.equals(FcmHistory.class)) {
            return (RealmModel) clazz.cast(k5_2.c(realm, (j5_2) realm.getSchema().getColumnInfo(FcmHistory.class), (FcmHistory) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            return (RealmModel) clazz.cast(i5_2.copyOrUpdate(realm, (h5_2) realm.getSchema().getColumnInfo(FavoriteRenbeRiaTime.class), (FavoriteRenbeRiaTime) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            return (RealmModel) clazz.cast(g5_2.c(realm, (f5_2) realm.getSchema().getColumnInfo(FavoriteRenbeRiaSettings.class), (FavoriteRenbeRiaSettings) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            // Passes update on, like the KhiPartNumberOfTheModelLog branch.
            return (RealmModel) clazz.cast(d5.c(realm, (c5) realm.getSchema().getColumnInfo(FavoriteRenbeRiaSearchResult.class), (FavoriteRenbeRiaSearchResult) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (x4) realm.getSchema().getColumnInfo(FavoriteRenbeRiaDetail.class), (FavoriteRenbeRiaDetail) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            // Passes update on, like the two branches above.
            return (RealmModel) clazz.cast(a5_2.c(realm, (z4) realm.getSchema().getColumnInfo(FavoriteRenbeRia.class), (FavoriteRenbeRia) obj, update, cache, flags));
        } else if (clazz.equals(ErrorLog.class)) {
            return (RealmModel) clazz.cast(w4.c(realm, (v4) realm.getSchema().getColumnInfo(ErrorLog.class), (ErrorLog) obj, cache, flags));
        } else if (clazz.equals(DiagCodeLog.class)) {
            return (RealmModel) clazz.cast(u4.c(realm, (t4) realm.getSchema().getColumnInfo(DiagCodeLog.class), (DiagCodeLog) obj, cache, flags));
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            return (RealmModel) clazz.cast(s4.c(realm, (r4) realm.getSchema().getColumnInfo(Ble5VehicleSettingTable.class), (Ble5VehicleSettingTable) obj, cache, flags));
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return (RealmModel) clazz.cast(q4.copyOrUpdate(realm, (p4) realm.getSchema().getColumnInfo(Ble5VehicleSettingConfigTable.class), (Ble5VehicleSettingConfigTable) obj, cache, flags));
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return (RealmModel) clazz.cast(Ble5ServiceIndicatorTableRealmProxy.copyOrUpdate(realm, (NineteenColumnInfo) realm.getSchema().getColumnInfo(Ble5ServiceIndicatorTable.class), (Ble5ServiceIndicatorTable) obj, cache, flags));
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return (RealmModel) clazz.cast(m4.c(realm, (l4) realm.getSchema().getColumnInfo(Ble5ServiceIndicatorConfigTable.class), (Ble5ServiceIndicatorConfigTable) obj, cache, flags));
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return (RealmModel) clazz.cast(Ble5RenbeRiaTableRealmProxy.copyOrUpdate(realm, (Ble5RenbeRiaTableColumnInfo) realm.getSchema().getColumnInfo(Ble5RenbeRiaTable.class), (Ble5RenbeRiaTable) obj, cache, flags));
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return (RealmModel) clazz.cast(i4.c(realm, (h4) realm.getSchema().getColumnInfo(Ble5RenbeRiaMidTable.class), (Ble5RenbeRiaMidTable) obj, cache, flags));
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return (RealmModel) clazz.cast(g4.copyOrUpdate(realm, (f4) realm.getSchema().getColumnInfo(Ble5RenbeRiaHighTable.class), (Ble5RenbeRiaHighTable) obj, cache, flags));
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return (RealmModel) clazz.cast(e4.c(realm, (d4) realm.getSchema().getColumnInfo(Ble5McInfoTable.class), (Ble5McInfoTable) obj, cache, flags));
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return (RealmModel) clazz.cast(c4.c(realm, (b4) realm.getSchema().getColumnInfo(Ble5McInfoConfigTable.class), (Ble5McInfoConfigTable) obj, cache, flags));
        } else if (clazz.equals(Vehicle.class)) {
            return (RealmModel) clazz.cast(a4.copyOrUpdate(realm, (z3) realm.getSchema().getColumnInfo(Vehicle.class), (Vehicle) obj, cache, flags));
        } else if (clazz.equals(VehicleSettings2.class)) {
            return (RealmModel) clazz.cast(y3.copyOrUpdate(realm, (x3) realm.getSchema().getColumnInfo(VehicleSettings2.class), (VehicleSettings2) obj, cache, flags));
        } else if (clazz.equals(Article.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationNoticeDataRealmProxy.copyOrUpdate(realm, (v3) realm.getSchema().getColumnInfo(Article.class), (Article) obj, cache, flags));
        } else if (clazz.equals(Bookmark.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationMessageDataRealmProxy.copyOrUpdate(realm, (FennoniaNotificationMessageDataColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class), (Bookmark) obj, cache, flags));
        } else if (clazz.equals(Account2.class)) {
            return (RealmModel) clazz.cast(s3.copyOrUpdate(realm, (r3) realm.getSchema().getColumnInfo(Account2.class), (Account2) obj, cache, flags));
        } else if (clazz.equals(DriveControlState.class)) {
            return (RealmModel) clazz.cast(q3.copyOrUpdate(realm, (p3) realm.getSchema().getColumnInfo(DriveControlState.class), (DriveControlState) obj, cache, flags));
        } else if (clazz.equals(MotionSensorData.class)) {
            return (RealmModel) clazz.cast(VehicleInformationEmcRealmProxy.copyOrUpdate(realm, (VehicleInformationEmcColumnInfo) realm.getSchema().getColumnInfo(MotionSensorData.class), (MotionSensorData) obj, cache, flags));
        } else if (clazz.equals(BatteryStatus.class)) {
            return (RealmModel) clazz.cast(o3.s(realm, (TwelveColumnInfo) realm.getSchema().getColumnInfo(BatteryStatus.class), (BatteryStatus) obj, cache, flags));
        } else if (clazz.equals(VehicleIdentity.class)) {
            return (RealmModel) clazz.cast(k3.copyOrUpdate(realm, (j3) realm.getSchema().getColumnInfo(VehicleIdentity.class), (VehicleIdentity) obj, cache, flags));
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return (RealmModel) clazz.cast(i3.c(realm, (h3) realm.getSchema().getColumnInfo(EngineDiagnostics.class), (EngineDiagnostics) obj, cache, flags));
        } else if (clazz.equals(TripStats2.class)) {
            return (RealmModel) clazz.cast(ServiceIndicatorRealmProxy.copyOrUpdate(realm, (ServiceIndicatorColumnInfo) realm.getSchema().getColumnInfo(TripStats2.class), (TripStats2) obj, cache, flags));
        } else if (clazz.equals(VehicleStats.class)) {
            return (RealmModel) clazz.cast(e3.u(realm, (d3) realm.getSchema().getColumnInfo(VehicleStats.class), (VehicleStats) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return (RealmModel) clazz.cast(c3.q(realm, (b3) realm.getSchema().getColumnInfo(RenbeRiaSummary2.class), (RenbeRiaSummary2) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(a3.s(realm, (z2) realm.getSchema().getColumnInfo(RenbeRiaDetail.class), (RenbeRiaDetail) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return (RealmModel) clazz.cast(y2.copyOrUpdate(realm, (x2) realm.getSchema().getColumnInfo(RenbeRiaDoubles.class), (RenbeRiaDoubles) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return (RealmModel) clazz.cast(w2.copyOrUpdate(realm, (v2) realm.getSchema().getColumnInfo(RenbeRiaMetrics.class), (RenbeRiaMetrics) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRateEVRealmProxy.copyOrUpdate(realm, (RenbeRiaHighRateEVColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaSummary.class), (RenbeRiaSummary) obj, cache, flags));
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRate2MCRealmProxy.copyOrUpdate(realm, (r2_2) realm.getSchema().getColumnInfo(FloatRidingMetrics.class), (FloatRidingMetrics) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return (RealmModel) clazz.cast(q2_2.copyOrUpdate(realm, (p2_2) realm.getSchema().getColumnInfo(RenbeRiaEntry.class), (RenbeRiaEntry) obj, cache, flags));
        } else if (clazz.equals(LocationPoint.class)) {
            return (RealmModel) clazz.cast(LogRecordLatLngProxy.copy(realm, (TwoColumnInfo) realm.getSchema().getColumnInfo(LocationPoint.class), (LocationPoint) obj, cache, flags));
        } else if (clazz.equals(VehicleInfo2.class)) {
            return (RealmModel) clazz.cast(m2_2.copyOrUpdate(realm, (l2_2) realm.getSchema().getColumnInfo(VehicleInfo2.class), (VehicleInfo2) obj, cache, flags));
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            return (RealmModel) clazz.cast(HistogramRealmProxy.copyOrUpdate(realm, (HistogramColumnInfo) realm.getSchema().getColumnInfo(UserVehicleMetrics.class), (UserVehicleMetrics) obj, cache, flags));
        } else if (clazz.equals(VehicleSummary.class)) {
            return (RealmModel) clazz.cast(i2_2.copyOrUpdate(realm, (h2_2) realm.getSchema().getColumnInfo(VehicleSummary.class), (VehicleSummary) obj, cache, flags));
        } else if (clazz.equals(VehicleRecord.class)) {
            return (RealmModel) clazz.cast(g2_2.copy(realm, (f2) realm.getSchema().getColumnInfo(VehicleRecord.class), (VehicleRecord) obj, cache, flags));
        } else if (clazz.equals(TripStats.class)) {
            return (RealmModel) clazz.cast(ChangeVehicleSettingsRealmProxy.copyOrUpdate(realm, (d2_2) realm.getSchema().getColumnInfo(TripStats.class), (TripStats) obj, cache, flags));
        } else if (clazz.equals(VehicleConfig.class)) {
            return (RealmModel) clazz.cast(c2_2.copyOrUpdate(realm, (b2_2) realm.getSchema().getColumnInfo(VehicleConfig.class), (VehicleConfig) obj, cache, flags));
        } else if (clazz.equals(GpsPoint.class)) {
            return (RealmModel) clazz.cast(a2_2.y(realm, (z1_2) realm.getSchema().getColumnInfo(GpsPoint.class), (GpsPoint) obj, cache, flags));
        } else if (clazz.equals(DriveSummary.class)) {
            return (RealmModel) clazz.cast(BatteryInformationEVRealmProxy.copy(realm, (x1_2) realm.getSchema().getColumnInfo(DriveSummary.class), (DriveSummary) obj, cache, flags));
        } else if (clazz.equals(VehicleInfo.class)) {
            return (RealmModel) clazz.cast(BatteryIDdataRealmProxy.copyOrUpdate(realm, (BatteryIDdataColumnInfo) realm.getSchema().getColumnInfo(VehicleInfo.class), (VehicleInfo) obj, cache, flags));
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return (RealmModel) clazz.cast(BatteryFlagsHevRealmProxy.copyOrUpdate(realm, (BatteryFlagsHevColumnInfo) realm.getSchema().getColumnInfo(VehicleTelemetry.class), (VehicleTelemetry) obj, cache, flags));
        } else if (clazz.equals(VehicleStatus.class)) {
            return (RealmModel) clazz.cast(s1_2.W0(realm, (r1_2) realm.getSchema().getColumnInfo(VehicleStatus.class), (VehicleStatus) obj, cache, flags));
        } else if (clazz.equals(SearchHistoryTable.class)) {
            return (RealmModel) clazz.cast(SearchHistoryTableRealmProxy.copyOrUpdate(realm, (p1_2) realm.getSchema().getColumnInfo(SearchHistoryTable.class), (SearchHistoryTable) obj, cache, flags));
        } else if (clazz.equals(RouteTable.class)) {
            return (RealmModel) clazz.cast(RouteTableRealmProxy.copyOrUpdate(realm, (RouteTableColumnInfo) realm.getSchema().getColumnInfo(RouteTable.class), (RouteTable) obj, cache, flags));
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return (RealmModel) clazz.cast(m1_2.copyOrUpdate(realm, (l1_2) realm.getSchema().getColumnInfo(LicenseInfoTable.class), (LicenseInfoTable) obj, cache, flags));
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return (RealmModel) clazz.cast(k1.copyOrUpdate(realm, (j1_2) realm.getSchema().getColumnInfo(FavoriteLocationTable.class), (FavoriteLocationTable) obj, cache, flags));
        } else if (clazz.equals(DataPackVersionTable.class)) {
            return (RealmModel) clazz.cast(i1_2.c(realm, (h1_2) realm.getSchema().getColumnInfo(DataPackVersionTable.class), (DataPackVersionTable) obj, cache, flags));
        }
        // Reached only when the class matched no branch, meaning it is not part of this module's
        // schema.
        throw getMissingProxyClassException(clazz);
    }


    /**
     * Each model class in this module is mapped to the code that writes it into its table. insert
     * picks a branch by exact class equality, so an unmanaged instance of a subclass of a listed class
     * matches no branch and reaches the exception at the end.
     */



    // Writes one model object into its table, chosen by the object's class, and returns its row key.
    @Override
    public final long insert(Realm realm, RealmModel object, Map cacheMap) {
        HashMap cache = (HashMap) cacheMap;
        // A managed object is a generated proxy whose superclass is the model class
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog.class)) {
            VehicleSettingsLog log = (VehicleSettingsLog) object;
            OsObjectSchemaInfo schemaInfo = x6_2.c;
            // An object already managed by this realm keeps its row
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                // The existing key is returned only when the proxy has a realm and that realm's
                // i.c equals this realm's i.c. Every other case is written as a brand new row
                // here, including a proxy with no realm or one whose i.c differs.
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // This return comes before any cache.put, so a reused proxy is never added to
                    // the cache. A later reference to the same proxy just passes this check again
                    // and gets the same key.
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(VehicleSettingsLog.class);
            long tablePtr = table.nativeTableRefPtr;
            w6_2 columnInfo = (w6_2) realm.schema.getColumnInfo(VehicleSettingsLog.class);
            // The row starts empty. Each nullable field below is written only when it is non-null,
            // so a null value leaves that column as the new row first holds it.
            long rowKey = OsObject.createRow(table);
            // The key goes into the cache as soon as the row exists, before any link or list is
            // written. A nested object that points back to this one, or a second reference to it
            // elsewhere in the same graph, then finds this row in the cache. Without this, it
            // would be inserted again or recursed into without end.
            cache.put(log, rowKey);
            String vehicleId = log.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleId, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                // Dates are stored as Date.getTime(), in milliseconds since the epoch. A Date one
                // and a half seconds after the epoch is written as 1500.
                Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, recordTime.getTime(), false);
            }
            // These fourteen writes have no null check, so every row always gets a value in
            // columns g through t, unlike the nullable string and date above.
            Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, log.realmGet$KTRC(), false);
            Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, log.realmGet$power_mode(), false);
            Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, log.realmGet$KQS(), false);
            Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, log.realmGet$KEBC(), false);
            Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, log.realmGet$load_adjustment(), false);
            Table.nativeSetLong(tablePtr, columnInfo.l, rowKey, log.realmGet$preload_mode(), false);
            Table.nativeSetLong(tablePtr, columnInfo.m, rowKey, log.realmGet$preset_mode(), false);
            Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, log.realmGet$KECS_mode(), false);
            Table.nativeSetLong(tablePtr, columnInfo.o, rowKey, log.realmGet$fr_comp(), false);
            Table.nativeSetLong(tablePtr, columnInfo.p, rowKey, log.realmGet$fr_tens(), false);
            Table.nativeSetLong(tablePtr, columnInfo.q, rowKey, log.realmGet$rr_comp(), false);
            Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, log.realmGet$rr_tens(), false);
            Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, log.realmGet$rider_mode(), false);
            Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, log.realmGet$rain_mode(), false);
            // The returned key is the new row's key, already stored in the cache for this object.
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList.class)) {
            VehicleSettingsList settingsList = (VehicleSettingsList) object;
            OsObjectSchemaInfo schemaInfo = v6_2.schemaInfo;
            if (settingsList instanceof RealmObjectProxy && !RealmObject.isFrozen(settingsList)) {
                RealmObjectProxy proxy = (RealmObjectProxy) settingsList;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(VehicleSettingsList.class);
            long tablePtr = table.nativeTableRefPtr;
            u6_2 columnInfo = (u6_2) realm.schema.getColumnInfo(VehicleSettingsList.class);
            long rowKey = OsObject.createRow(table);
            cache.put(settingsList, rowKey);
            // order is written without a null check, so every settings row always has one.
            Table.nativeSetLong(tablePtr, columnInfo.e, rowKey, settingsList.realmGet$order(), false);
            String title = settingsList.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, title, false);
            }
            String memo = settingsList.realmGet$memo();
            if (memo != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, memo, false);
            }
            String meterId = settingsList.realmGet$meterId();
            if (meterId != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, meterId, false);
            }
            VehicleSettingsDetail detail = settingsList.realmGet$data();
            if (detail != null) {
                Long cachedKey = (Long) cache.get(detail);
                // A detail already written through this cache is linked by its cached key.
                // Otherwise t6_2.e runs with the same cache, and the key it returns is linked. The
                // linked row therefore always exists before nativeSetLink runs.
                Long detailKey = cachedKey == null ? Long.valueOf(t6_2.e(realm, detail, cache)) : cachedKey;
                Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, detailKey, false);
            }
            // is_upload is always written, so a new row never keeps its initial value in this
            // column.
            Table.nativeSetBoolean(tablePtr, columnInfo.j, rowKey, settingsList.realmGet$is_upload(), false);
            Date updateTime = settingsList.realmGet$update_time();
            if (updateTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.k, rowKey, updateTime.getTime(), false);
            }
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail.class)) {
            // The whole write is handed to t6_2.e with the same cache. A VehicleSettingsDetail
            // inserted here and one linked from a VehicleSettingsList in the same call resolve to
            // one row.
            return t6_2.e(realm, (VehicleSettingsDetail) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog.class)) {
            VehicleInfoLog log = (VehicleInfoLog) object;
            OsObjectSchemaInfo schemaInfo = r6_2.d;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(VehicleInfoLog.class);
            long tablePtr = table.nativeTableRefPtr;
            q6_2 columnInfo = (q6_2) realm.schema.getColumnInfo(VehicleInfoLog.class);
            long rowKey = OsObject.createRow(table);
            cache.put(log, rowKey);
            String vehicleId = log.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleId, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, recordTime.getTime(), false);
            }
            Number odometer = log.realmGet$odometer();
            if (odometer != null) {
                // Number values go through longValue(), which drops any fractional part. A value
                // of 12.7 is stored as 12, and -3.9 as -3.
                Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, odometer.longValue(), false);
            }
            Float tripA = log.realmGet$trip_a();
            if (tripA != null) {
                // The Float is unboxed into nativeSetFloat only after the null check, so a null
                // trip_a never reaches the table call.
                Table.nativeSetFloat(tablePtr, columnInfo.h, rowKey, tripA, false);
            }
            Float tripB = log.realmGet$trip_b();
            if (tripB != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.i, rowKey, tripB, false);
            }
            Float gasMileageAverage = log.realmGet$gas_mileage_ave();
            if (gasMileageAverage != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.j, rowKey, gasMileageAverage, false);
            }
            Number maxLeanAngleLeft = log.realmGet$max_lean_angle_L();
            if (maxLeanAngleLeft != null) {
                Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, maxLeanAngleLeft.longValue(), false);
            }
            Number maxLeanAngleRight = log.realmGet$max_lean_angle_R();
            if (maxLeanAngleRight != null) {
                Table.nativeSetLong(tablePtr, columnInfo.l, rowKey, maxLeanAngleRight.longValue(), false);
            }
            Number totalTime = log.realmGet$total_time();
            if (totalTime != null) {
                Table.nativeSetLong(tablePtr, columnInfo.m, rowKey, totalTime.longValue(), false);
            }
            Number fuelGauge = log.realmGet$fuel_gauge();
            if (fuelGauge != null) {
                Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, fuelGauge.longValue(), false);
            }
            Float fuelConsumption = log.realmGet$fuel_consumption();
            if (fuelConsumption != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.o, rowKey, fuelConsumption, false);
            }
            Number range = log.realmGet$range();
            if (range != null) {
                Table.nativeSetLong(tablePtr, columnInfo.p, rowKey, range.longValue(), false);
            }
            Number speedAverage = log.realmGet$speed_ave();
            if (speedAverage != null) {
                Table.nativeSetLong(tablePtr, columnInfo.q, rowKey, speedAverage.longValue(), false);
            }
            RealmList gpsValues = log.realmGet$gps();
            if (gpsValues != null) {
                // The list column is touched only when the list is non-null. An empty list still
                // builds the OsList but appends nothing. Items are appended in iteration order.
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.r);
                for (RealmFloat realmFloat : (Iterable<RealmFloat>) gpsValues) {
                    // A RealmFloat already written through this cache reuses its key; any other is
                    // written now by y5_2.e. The same element listed twice is appended twice as
                    // the same row, not copied.
                    Long itemKey = (Long) cache.get(realmFloat);
                    if (itemKey == null) {
                        itemKey = y5_2.e(realm, realmFloat, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            String distanceUnit = log.realmGet$distance_unit();
            if (distanceUnit != null) {
                Table.nativeSetString(tablePtr, columnInfo.s, rowKey, distanceUnit, false);
            }
            String mileageUnit = log.realmGet$mileage_unit();
            if (mileageUnit != null) {
                Table.nativeSetString(tablePtr, columnInfo.t, rowKey, mileageUnit, false);
            }
            // Both distance_unit and mileage_unit are plain strings stored as given.
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings.class)) {
            // Handed off with the same cache. Settings linked from a UserRenbeRia later in the
            // same call reuse this row instead of creating another.
            return p6_2.e(realm, (UserRenbeRiaSettings) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail.class)) {
            // Handed off with the same cache. The riding_log_detail list of a UserRenbeRia can
            // then append this row by its cached key.
            return k6_2.e(realm, (UserRenbeRiaDetail) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia.class)) {
            UserRenbeRia log = (UserRenbeRia) object;
            OsObjectSchemaInfo schemaInfo = m6_2.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(UserRenbeRia.class);
            long tablePtr = table.nativeTableRefPtr;
            l6_2 columnInfo = (l6_2) realm.schema.getColumnInfo(UserRenbeRia.class);
            long rowKey = OsObject.createRow(table);
            cache.put(log, rowKey);
            String tripId = log.realmGet$tripID();
            if (tripId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, tripId, false);
            }
            String meterId = log.realmGet$meterID();
            if (meterId != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, meterId, false);
            }
            String powerType = log.realmGet$power_type();
            if (powerType != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, powerType, false);
            }
            Number compRegistration = log.realmGet$comp_registration();
            if (compRegistration != null) {
                Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, compRegistration.longValue(), false);
            }
            String vehicleId = log.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowKey, vehicleId, false);
            }
            String dataLabel = log.realmGet$data_label();
            if (dataLabel != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, dataLabel, false);
            }
            String advertiseName = log.realmGet$advertise_name();
            if (advertiseName != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, rowKey, advertiseName, false);
            }
            String modelName = log.realmGet$model_name();
            if (modelName != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, modelName, false);
            }
            Date startDatetime = log.realmGet$start_datetime();
            if (startDatetime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.m, rowKey, startDatetime.getTime(), false);
            }
            // pause_time and resume_time are strings, not timestamps, and are stored exactly as
            // given. Only start_datetime, end_datetime and registered_time go through getTime().
            String pauseTime = log.realmGet$pause_time();
            if (pauseTime != null) {
                Table.nativeSetString(tablePtr, columnInfo.n, rowKey, pauseTime, false);
            }
            String resumeTime = log.realmGet$resume_time();
            if (resumeTime != null) {
                Table.nativeSetString(tablePtr, columnInfo.o, rowKey, resumeTime, false);
            }
            Date endDatetime = log.realmGet$end_datetime();
            if (endDatetime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.p, rowKey, endDatetime.getTime(), false);
            }
            Number totalTime = log.realmGet$total_time();
            if (totalTime != null) {
                Table.nativeSetLong(tablePtr, columnInfo.q, rowKey, totalTime.longValue(), false);
            }
            Number distance = log.realmGet$distance();
            if (distance != null) {
                Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, distance.longValue(), false);
            }
            Float mileageAverage = log.realmGet$mileage_average();
            if (mileageAverage != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.s, rowKey, mileageAverage, false);
            }
            // speed_average is written with no null check, unlike mileage_average just above, so
            // this column is always set.
            Table.nativeSetFloat(tablePtr, columnInfo.t, rowKey, log.realmGet$speed_average(), false);
            Number maxLeanAngleLeft = log.realmGet$max_lean_angle_left();
            if (maxLeanAngleLeft != null) {
                Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, maxLeanAngleLeft.longValue(), false);
            }
            Number maxLeanAngleRight = log.realmGet$max_lean_angle_right();
            if (maxLeanAngleRight != null) {
                Table.nativeSetLong(tablePtr, columnInfo.v, rowKey, maxLeanAngleRight.longValue(), false);
            }
            Number totalScore = log.realmGet$rideology_total_score();
            if (totalScore != null) {
                Table.nativeSetLong(tablePtr, columnInfo.w, rowKey, totalScore.longValue(), false);
            }
            String thumbnailPath = log.realmGet$thumbnail_path();
            if (thumbnailPath != null) {
                Table.nativeSetString(tablePtr, columnInfo.x, rowKey, thumbnailPath, false);
            }
            String memorialPhotosUrl = log.realmGet$memorial_photos_url();
            if (memorialPhotosUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowKey, memorialPhotosUrl, false);
            }
            // is_public is stored as a long column, not a boolean. Any fractional part would be
            // dropped by longValue().
            Number isPublic = log.realmGet$is_public();
            if (isPublic != null) {
                Table.nativeSetLong(tablePtr, columnInfo.z, rowKey, isPublic.longValue(), false);
            }
            String note = log.realmGet$note();
            if (note != null) {
                Table.nativeSetString(tablePtr, columnInfo.A, rowKey, note, false);
            }
            Date registeredTime = log.realmGet$registered_time();
            if (registeredTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.B, rowKey, registeredTime.getTime(), false);
            }
            String startingCity = log.realmGet$starting_city();
            if (startingCity != null) {
                Table.nativeSetString(tablePtr, columnInfo.C, rowKey, startingCity, false);
            }
            String endingCity = log.realmGet$ending_city();
            if (endingCity != null) {
                Table.nativeSetString(tablePtr, columnInfo.D, rowKey, endingCity, false);
            }
            String nickname = log.realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tablePtr, columnInfo.E, rowKey, nickname, false);
            }
            Number likeCount = log.realmGet$like_count();
            if (likeCount != null) {
                Table.nativeSetLong(tablePtr, columnInfo.F, rowKey, likeCount.longValue(), false);
            }
            RealmList privateLocations = log.realmGet$private_locations();
            if (privateLocations != null) {
                // private_locations follows the same list rule as gps. A null list leaves column G
                // untouched, and each PrivateArea is looked up in the cache before w5.e writes it.
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.G);
                for (PrivateArea area : (Iterable<PrivateArea>) privateLocations) {
                    Long itemKey = (Long) cache.get(area);
                    if (itemKey == null) {
                        itemKey = w5.e(realm, area, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            RealmList renbeRiaDetails = log.realmGet$riding_log_detail();
            if (renbeRiaDetails != null) {
                // Details already written through this cache, for example in an earlier branch of
                // the same call, are appended by their existing key rather than inserted twice.
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.H);
                for (UserRenbeRiaDetail detail : (Iterable<UserRenbeRiaDetail>) renbeRiaDetails) {
                    Long itemKey = (Long) cache.get(detail);
                    if (itemKey == null) {
                        itemKey = k6_2.e(realm, detail, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            UserRenbeRiaSettings settings = log.realmGet$riding_log_settings();
            if (settings != null) {
                // The settings link follows the same rule as the detail link in
                // VehicleSettingsList. The cached key is used when present; otherwise p6_2.e
                // writes the settings first.
                Long cachedKey = (Long) cache.get(settings);
                Long settingsKey = cachedKey == null ? Long.valueOf(p6_2.e(realm, settings, cache)) : cachedKey;
                Table.nativeSetLink(tablePtr, columnInfo.I, rowKey, settingsKey, false);
            }
            // The temp_*_km values are stored as whole longs, so 10.5 km is kept as 10.
            Number tempStartOdoKm = log.realmGet$temp_start_odo_km();
            if (tempStartOdoKm != null) {
                Table.nativeSetLong(tablePtr, columnInfo.J, rowKey, tempStartOdoKm.longValue(), false);
            }
            Number tempPausedOdoKm = log.realmGet$temp_paused_odo_km();
            if (tempPausedOdoKm != null) {
                Table.nativeSetLong(tablePtr, columnInfo.K, rowKey, tempPausedOdoKm.longValue(), false);
            }
            Number tempPausingDistanceKm = log.realmGet$temp_pausing_distance_km();
            if (tempPausingDistanceKm != null) {
                Table.nativeSetLong(tablePtr, columnInfo.L, rowKey, tempPausingDistanceKm.longValue(), false);
            }
            // The four data-count columns are each nullable and independent. A null count leaves
            // its column unset; it is not treated as zero.
            Number normalRateDataCounts = log.realmGet$normal_rate_data_counts();
            if (normalRateDataCounts != null) {
                Table.nativeSetLong(tablePtr, columnInfo.M, rowKey, normalRateDataCounts.longValue(), false);
            }
            Number midRateDataCounts = log.realmGet$mid_rate_data_counts();
            if (midRateDataCounts != null) {
                Table.nativeSetLong(tablePtr, columnInfo.N, rowKey, midRateDataCounts.longValue(), false);
            }
            Number highRateDataCounts = log.realmGet$high_rate_data_counts();
            if (highRateDataCounts != null) {
                Table.nativeSetLong(tablePtr, columnInfo.O, rowKey, highRateDataCounts.longValue(), false);
            }
            Number gpsDataCounts = log.realmGet$gps_data_counts();
            if (gpsDataCounts != null) {
                Table.nativeSetLong(tablePtr, columnInfo.P, rowKey, gpsDataCounts.longValue(), false);
            }
            // Every column of a UserRenbeRia, including its two lists and its settings link, has
            // been written before the key is returned.
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle.class)) {
            UnregisteredVehicle unregisteredVehicle = (UnregisteredVehicle) object;
            OsObjectSchemaInfo schemaInfo = i6_2.c;
            if (unregisteredVehicle instanceof RealmObjectProxy && !RealmObject.isFrozen(unregisteredVehicle)) {
                RealmObjectProxy proxy = (RealmObjectProxy) unregisteredVehicle;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(UnregisteredVehicle.class);
            long tablePtr = table.nativeTableRefPtr;
            h6_2 columnInfo = (h6_2) realm.schema.getColumnInfo(UnregisteredVehicle.class);
            long rowKey = OsObject.createRow(table);
            cache.put(unregisteredVehicle, rowKey);
            // UnregisteredVehicle has only three string columns, and each is written only when
            // non-null. A fully null object still gets a row and a key.
            String userId = unregisteredVehicle.realmGet$UserID();
            if (userId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, userId, false);
            }
            String macAddress = unregisteredVehicle.realmGet$macAddress();
            if (macAddress != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, macAddress, false);
            }
            String meterId = unregisteredVehicle.realmGet$meterId();
            if (meterId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, meterId, false);
            }
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog.class)) {
            ServiceIndicatorLog log = (ServiceIndicatorLog) object;
            OsObjectSchemaInfo schemaInfo = ServiceIndicatorLogRealmProxy.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(ServiceIndicatorLog.class);
            long tablePtr = table.nativeTableRefPtr;
            ServiceIndicatorLogColumnInfo columnInfo = (ServiceIndicatorLogColumnInfo) realm.schema.getColumnInfo(ServiceIndicatorLog.class);
            long rowKey = OsObject.createRow(table);
            cache.put(log, rowKey);
            String vehicleId = log.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.vehicleIDColKey, rowKey, vehicleId, false);
            }
            String userId = log.realmGet$userID();
            if (userId != null) {
                Table.nativeSetString(tablePtr, columnInfo.userIDColKey, rowKey, userId, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.record_timeColKey, rowKey, recordTime.getTime(), false);
            }
            // service_notify is always written. The day, month and year that follow are three
            // separate nullable long columns, not one timestamp, so any of them may be missing on
            // its own.
            Table.nativeSetLong(tablePtr, columnInfo.service_notifyColKey, rowKey, log.realmGet$service_notify(), false);
            Number serviceDay = log.realmGet$service_day();
            if (serviceDay != null) {
                Table.nativeSetLong(tablePtr, columnInfo.service_dayColKey, rowKey, serviceDay.longValue(), false);
            }
            Number serviceMonth = log.realmGet$service_month();
            if (serviceMonth != null) {
                Table.nativeSetLong(tablePtr, columnInfo.service_monthColKey, rowKey, serviceMonth.longValue(), false);
            }
            Number serviceYear = log.realmGet$service_year();
            if (serviceYear != null) {
                Table.nativeSetLong(tablePtr, columnInfo.service_yearColKey, rowKey, serviceYear.longValue(), false);
            }
            // The distance and notify columns here and below are always written, unlike the
            // nullable date parts.
            Table.nativeSetLong(tablePtr, columnInfo.service_distanceColKey, rowKey, log.realmGet$service_distance(), false);
            Table.nativeSetLong(tablePtr, columnInfo.oil_change_notifyColKey, rowKey, log.realmGet$oil_change_notify(), false);
            Number oilChangeDay = log.realmGet$oil_change_day();
            if (oilChangeDay != null) {
                Table.nativeSetLong(tablePtr, columnInfo.oil_change_dayColKey, rowKey, oilChangeDay.longValue(), false);
            }
            Number oilChangeMonth = log.realmGet$oil_change_month();
            if (oilChangeMonth != null) {
                Table.nativeSetLong(tablePtr, columnInfo.oil_change_monthColKey, rowKey, oilChangeMonth.longValue(), false);
            }
            Number oilChangeYear = log.realmGet$oil_change_year();
            if (oilChangeYear != null) {
                Table.nativeSetLong(tablePtr, columnInfo.oil_change_yearColKey, rowKey, oilChangeYear.longValue(), false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.oil_change_distanceColKey, rowKey, log.realmGet$oil_change_distance(), false);
            Table.nativeSetLong(tablePtr, columnInfo.rider_setting_notifyColKey, rowKey, log.realmGet$rider_setting_notify(), false);
            Table.nativeSetLong(tablePtr, columnInfo.rider_setting_distanceColKey, rowKey, log.realmGet$rider_setting_distance(), false);
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate.class)) {
            RenbeRiaMidRate rate = (RenbeRiaMidRate) object;
            OsObjectSchemaInfo schemaInfo = RenbeRiaMidRateRealmProxy.expectedObjectSchemaInfo;
            if (rate instanceof RealmObjectProxy && !RealmObject.isFrozen(rate)) {
                RealmObjectProxy proxy = (RealmObjectProxy) rate;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(RenbeRiaMidRate.class);
            long tablePtr = table.nativeTableRefPtr;
            RenbeRiaMidRateColumnInfo columnInfo = (RenbeRiaMidRateColumnInfo) realm.schema.getColumnInfo(RenbeRiaMidRate.class);
            long rowKey = OsObject.createRow(table);
            cache.put(rate, rowKey);
            String vehicleId = rate.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleId, false);
            }
            Date recordTime = rate.realmGet$record_time();
            if (recordTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, recordTime.getTime(), false);
            }
            // Each column is chosen by its columnInfo field, not by statement order. Rear stroke
            // goes to g and front to h. Reordering these writes changes nothing as long as every
            // getter stays paired with its own field.
            Float rearSuspensionStroke = rate.realmGet$rr_suspension_stroke();
            if (rearSuspensionStroke != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.g, rowKey, rearSuspensionStroke, false);
            }
            Float frontSuspensionStroke = rate.realmGet$fr_suspension_stroke();
            if (frontSuspensionStroke != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.h, rowKey, frontSuspensionStroke, false);
            }
            // pressure_unit is always written, even when every other measurement in this row is
            // null.
            Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, rate.realmGet$pressure_unit(), false);
            String renbeRiaType = rate.realmGet$renbeRiaType();
            if (renbeRiaType != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, renbeRiaType, false);
            }
            Float brakePressureFront = rate.realmGet$brakePressureFrCaliper();
            if (brakePressureFront != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.k, rowKey, brakePressureFront, false);
            }
            Float brakePressureRear = rate.realmGet$brakePressureRrCaliper();
            if (brakePressureRear != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.l, rowKey, brakePressureRear, false);
            }
            // The six imu columns are each guarded on their own, so a sample can carry any subset
            // of them.
            Float imuAX = rate.realmGet$imuAX();
            if (imuAX != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.m, rowKey, imuAX, false);
            }
            Float imuWX = rate.realmGet$imuWX();
            if (imuWX != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.n, rowKey, imuWX, false);
            }
            Float imuAY = rate.realmGet$imuAY();
            if (imuAY != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.o, rowKey, imuAY, false);
            }
            Float imuWY = rate.realmGet$imuWY();
            if (imuWY != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.p, rowKey, imuWY, false);
            }
            Float imuAZ = rate.realmGet$imuAZ();
            if (imuAZ != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.q, rowKey, imuAZ, false);
            }
            Float imuWZ = rate.realmGet$imuWZ();
            if (imuWZ != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.r, rowKey, imuWZ, false);
            }
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate.class)) {
            // Handed off with the same cache, like the other single-call branches below. Whether
            // the object is already managed is decided inside the called method, not here.
            return a6_2.insert(realm, (RenbeRiaHighRate) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia.class)) {
            return RenbeRiaRealmProxy.insert(realm, (RenbeRia) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat.class)) {
            return y5_2.e(realm, (RealmFloat) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea.class)) {
            return w5.e(realm, (PrivateArea) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles.class)) {
            return u5_2.d(realm, (MyVehicles) object, cache);
        } else if (clazz.equals(VehicleInfoDetail.class)) {
            return VehicleInfoDetailRealmProxy.insert(realm, (VehicleInfoDetail) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog.class)) {
            MyTripLog log = (MyTripLog) object;
            OsObjectSchemaInfo schemaInfo = s5.schemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
                }
            }
            Table table = realm.schema.getTable(MyTripLog.class);
            long tablePtr = table.nativeTableRefPtr;
            r5_2 columnInfo = (r5_2) realm.schema.getColumnInfo(MyTripLog.class);
            long rowKey = OsObject.createRow(table);
            cache.put(log, rowKey);
            String vehicleId = log.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleId, false);
            }
            // start_time and end_time are both optional and written independently. Nothing here
            // requires end_time to follow start_time.
            Date startTime = log.realmGet$start_time();
            if (startTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.f, rowKey, startTime.getTime(), false);
            }
            Date endTime = log.realmGet$end_time();
            if (endTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.g, rowKey, endTime.getTime(), false);
            }
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.KhiPartNumberOfTheModelLog.class)) {
            return q5.d(realm, (KhiPartNumberOfTheModelLog) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps.class)) {
            return o5_2.d(realm, (Gps) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog.class)) {
            return m5_2.insert(realm, (GeneralSettingsLog) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FcmHistory.class)) {
            return k5_2.d(realm, (FcmHistory) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaTime.class)) {
            return i5_2.insert(realm, (FavoriteRenbeRiaTime) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings.class)) {
            return g5_2.e(realm, (FavoriteRenbeRiaSettings) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult.class)) {
            return d5.e(realm, (FavoriteRenbeRiaSearchResult) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail.class)) {
            return FavoriteRenbeRiaDetailRealmProxy.insert(realm, (FavoriteRenbeRiaDetail) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia.class)) {
            return a5_2.e(realm, (FavoriteRenbeRia) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ErrorLog.class)) {
            return w4.e(realm, (ErrorLog) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog.class)) {
            return u4.e(realm, (DiagCodeLog) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingTable.class)) {
            return s4.f(realm, (Ble5VehicleSettingTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable.class)) {
            return q4.insert(realm, (Ble5VehicleSettingConfigTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorTable.class)) {
            return Ble5ServiceIndicatorTableRealmProxy.insert(realm, (Ble5ServiceIndicatorTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable.class)) {
            return m4.f(realm, (Ble5ServiceIndicatorConfigTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable.class)) {
            return Ble5RenbeRiaTableRealmProxy.insert(realm, (Ble5RenbeRiaTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable.class)) {
            return i4.f(realm, (Ble5RenbeRiaMidTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable.class)) {
            return g4.insert(realm, (Ble5RenbeRiaHighTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoTable.class)) {
            return e4.f(realm, (Ble5McInfoTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable.class)) {
            return c4.f(realm, (Ble5McInfoConfigTable) object, cache);
        } else if (clazz.equals(vehicle.Vehicle.class)) {
            // The vehicle.* and app.renberia.* classes are dispatched the same way. Each gets the
            // realm, the object cast to its exact class, and the shared cache.
            return a4.insert(realm, (Vehicle) object, cache);
        } else if (clazz.equals(vehicle.VehicleSettings2.class)) {
            return y3.insert(realm, (VehicleSettings2) object, cache);
        } else if (clazz.equals(vehicle.Article.class)) {
            return FennoniaNotificationNoticeDataRealmProxy.insert(realm, (Article) object, cache);
        } else if (clazz.equals(vehicle.Bookmark.class)) {
            return FennoniaNotificationMessageDataRealmProxy.insert(realm, (Bookmark) object, cache);
        } else if (clazz.equals(vehicle.Account2.class)) {
            return s3.insert(realm, (Account2) object, cache);
        } else if (clazz.equals(app.renberia.DriveControlState.class)) {
            return q3.insert(realm, (DriveControlState) object, cache);
        } else if (clazz.equals(app.renberia.MotionSensorData.class)) {
            return VehicleInformationEmcRealmProxy.insert(realm, (MotionSensorData) object, cache);
        } else if (clazz.equals(app.renberia.BatteryStatus.class)) {
            return o3.v(realm, (BatteryStatus) object, cache);
        } else if (clazz.equals(app.renberia.VehicleIdentity.class)) {
            return k3.insert(realm, (VehicleIdentity) object, cache);
        } else if (clazz.equals(app.renberia.EngineDiagnostics.class)) {
            return i3.e(realm, (EngineDiagnostics) object, cache);
        } else if (clazz.equals(app.renberia.TripStats2.class)) {
            return ServiceIndicatorRealmProxy.insert(realm, (TripStats2) object, cache);
        } else if (clazz.equals(app.renberia.VehicleStats.class)) {
            return e3.x(realm, (VehicleStats) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaSummary2.class)) {
            return c3.t(realm, (RenbeRiaSummary2) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaDetail.class)) {
            return a3.v(realm, (RenbeRiaDetail) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaDoubles.class)) {
            return y2.insert(realm, (RenbeRiaDoubles) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaMetrics.class)) {
            return w2.insert(realm, (RenbeRiaMetrics) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaSummary.class)) {
            return RenbeRiaHighRateEVRealmProxy.insert(realm, (RenbeRiaSummary) object, cache);
        } else if (clazz.equals(app.renberia.FloatRidingMetrics.class)) {
            return RenbeRiaHighRate2MCRealmProxy.insert(realm, (FloatRidingMetrics) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaEntry.class)) {
            return q2_2.insert(realm, (RenbeRiaEntry) object, cache);
        } else if (clazz.equals(app.renberia.LocationPoint.class)) {
            return LogRecordLatLngProxy.insert(realm, (LocationPoint) object, cache);
        } else if (clazz.equals(app.renberia.VehicleInfo2.class)) {
            return m2_2.insert(realm, (VehicleInfo2) object, cache);
        } else if (clazz.equals(app.renberia.UserVehicleMetrics.class)) {
            return HistogramRealmProxy.insert(realm, (UserVehicleMetrics) object, cache);
        } else if (clazz.equals(app.renberia.VehicleSummary.class)) {
            return i2_2.insert(realm, (VehicleSummary) object, cache);
        } else if (clazz.equals(app.renberia.VehicleRecord.class)) {
            return g2_2.insert(realm, (VehicleRecord) object, cache);
        } else if (clazz.equals(app.renberia.TripStats.class)) {
            return ChangeVehicleSettingsRealmProxy.insert(realm, (TripStats) object, cache);
        } else if (clazz.equals(app.renberia.VehicleConfig.class)) {
            return c2_2.insert(realm, (VehicleConfig) object, cache);
        } else if (clazz.equals(app.renberia.GpsPoint.class)) {
            return a2_2.B(realm, (GpsPoint) object, cache);
        } else if (clazz.equals(app.renberia.DriveSummary.class)) {
            return BatteryInformationEVRealmProxy.insert(realm, (DriveSummary) object, cache);
        } else if (clazz.equals(app.renberia.VehicleInfo.class)) {
            return BatteryIDdataRealmProxy.insert(realm, (VehicleInfo) object, cache);
        } else if (clazz.equals(app.renberia.VehicleTelemetry.class)) {
            return BatteryFlagsHevRealmProxy.insert(realm, (VehicleTelemetry) object, cache);
        } else if (clazz.equals(app.renberia.VehicleStatus.class)) {
            return s1_2.Z0(realm, (VehicleStatus) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable.class)) {
            // The dynamicfeature bean classes are matched last. A class listed twice would only
            // ever reach its first branch.
            return SearchHistoryTableRealmProxy.insert(realm, (SearchHistoryTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable.class)) {
            return RouteTableRealmProxy.insert(realm, (RouteTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable.class)) {
            return m1_2.insert(realm, (LicenseInfoTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable.class)) {
            return k1.insert(realm, (FavoriteLocationTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable.class)) {
            return i1_2.f(realm, (DataPackVersionTable) object, cache);
        } else {
            // Any class not matched above ends here, including a model class from outside this
            // module. No row has been created for the object at this point, so nothing for it is
            // left half-written.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    /**
     * This is the default module mediator. It routes each per-class operation to the proxy code for
     * that model class.
     */



    /**
     * Writes one object, and any objects it reaches through links and lists, into the given Realm,
     * then returns the object key of its row. Like every Realm write, this must run inside a write
     * transaction. The cache maps each source object to the key it was written under. It is shared
     * through all nested inserts in one call, so no instance is written twice. The branch is
     * chosen by exact class, so a subclass that is not a proxy falls through to the exception.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel object, Map cacheMap) {
        HashMap cache = (HashMap) cacheMap;
        // Managed objects are instances of a proxy subclass, so the model class is recovered from
        // the superclass. Without this step every managed object would fail the exact equals()
        // checks below and reach the missing-proxy exception.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching is done with exact class equality, so the order of the branches has no effect
        // on which branch runs.
        if (clazz.equals(VehicleSettingsLog.class)) {
            // The double cast through Object is needed because the parameter type is not related
            // to this model class at compile time.
            VehicleSettingsLog log = (VehicleSettingsLog) (Object) object;
            OsObjectSchemaInfo schemaInfo = x6_2.c;
            // A frozen object and an unmanaged object both skip the shortcut and are copied into a
            // new row, even if a frozen one came from this same file.
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                // Files are matched by path rather than by instance, so an object managed by
                // another open instance of the same file still counts as already stored. An object
                // from a different file is copied instead.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is returned as it is. No fields are rewritten and the cache
                    // is not updated for this object.
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            // The table and the column keys come from this Realm's schema, so the column keys
            // match the file being written and not a fixed layout.
            Table table = realm.getSchema().getTable(VehicleSettingsLog.class);
            // The raw table pointer is read once and reused for every column write of this row.
            long tableNativePtr = table.getNativePtr();
            w6_2 columnInfo = (w6_2) realm.getSchema().getColumnInfo(VehicleSettingsLog.class);
            // Each call that gets past the shortcut adds a new row. No field is used to look for
            // an existing row, so inserting equal data twice with separate caches stores two rows.
            long objKey = OsObject.createRow(table);
            // The new key goes into the cache before any field or link is written. Nested inserts
            // below look the same instance up by identity, so an object reached twice, or through
            // a cycle, maps to this one row and is not inserted again. Moving this line after the
            // link and list steps would allow duplicate rows or endless recursion.
            cache.put(log, objKey);
            String vehicleID = log.realmGet$vehicleID();
            // A nullable string column gets an explicit null when the field is null, so the new
            // row always reflects the source field.
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                // Dates are stored as milliseconds since the epoch through getTime(). For example,
                // a Date 1.5 seconds after the epoch is stored as 1500.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objKey, recordTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            // These getters return primitives, so they need no null branch and are always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, log.realmGet$KTRC(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, log.realmGet$power_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, log.realmGet$KQS(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, log.realmGet$KEBC(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, log.realmGet$load_adjustment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, log.realmGet$preload_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, log.realmGet$preset_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, log.realmGet$KECS_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, log.realmGet$fr_comp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, log.realmGet$fr_tens(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, log.realmGet$rr_comp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, log.realmGet$rr_tens(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, log.realmGet$rider_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, log.realmGet$rain_mode(), false);
            return objKey;
        } else if (clazz.equals(VehicleSettingsList.class)) {
            // The settings list has one link to a detail object. That object is resolved through
            // the cache before the link is set.
            VehicleSettingsList list = (VehicleSettingsList) (Object) object;
            OsObjectSchemaInfo schemaInfo = v6_2.schemaInfo;
            if (list instanceof RealmObjectProxy && !RealmObject.isFrozen(list)) {
                RealmObjectProxy proxy = (RealmObjectProxy) list;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(VehicleSettingsList.class);
            long tableNativePtr = table.getNativePtr();
            u6_2 columnInfo = (u6_2) realm.getSchema().getColumnInfo(VehicleSettingsList.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the data link is followed, so a detail that points back at
            // this list reuses the row.
            cache.put(list, objKey);
            // The order value is a primitive and is always written. A field the caller never set
            // is stored as 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, list.realmGet$order(), false);
            String title = list.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String memo = list.realmGet$memo();
            if (memo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, memo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            // The meter ID is nullable and is written as null when absent.
            String meterId = list.realmGet$meterId();
            if (meterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, meterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            // The linked detail is resolved to a key before the link is set, because a link can
            // only point at an existing row. A null value clears the link.
            VehicleSettingsDetail data = list.realmGet$data();
            if (data != null) {
                Long cachedKey = (Long) cache.get(data);
                // A cache hit reuses the key. A miss inserts the child recursively, and that
                // insert records the child in the same cache.
                Long dataKey = cachedKey == null ? Long.valueOf(t6_2.f(realm, data, cache)) : cachedKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, dataKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
            }
            // The boolean flag is written directly. An unset field is stored as false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, list.realmGet$is_upload(), false);
            Date updateTime = list.realmGet$update_time();
            if (updateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, updateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            // The whole insert is delegated to this class's proxy with the same cache, so objects
            // shared between classes are still written only once per call.
            return t6_2.f(realm, (VehicleSettingsDetail) (Object) object, cache);
        } else if (clazz.equals(VehicleInfoLog.class)) {
            // The vehicle info log mixes long, float, string and list columns. Each nullable one
            // is written as null when its source is null.
            VehicleInfoLog log = (VehicleInfoLog) (Object) object;
            OsObjectSchemaInfo schemaInfo = r6_2.d;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(VehicleInfoLog.class);
            long tableNativePtr = table.getNativePtr();
            q6_2 columnInfo = (q6_2) realm.getSchema().getColumnInfo(VehicleInfoLog.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the gps list is walked, so list items that lead back to
            // this log reuse its row.
            cache.put(log, objKey);
            String vehicleID = log.realmGet$vehicleID();
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objKey, recordTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            // Boxed numbers are stored as long through longValue(). An integer value such as 12
            // becomes 12L, and a fractional value would lose its fraction, so 12.9 would become
            // 12.
            Number odometer = log.realmGet$odometer();
            if (odometer != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, odometer.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            // Float fields are unboxed here only after the null check. A null value leaves the
            // column null rather than 0.
            Float tripA = log.realmGet$trip_a();
            if (tripA != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, tripA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Float tripB = log.realmGet$trip_b();
            if (tripB != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, tripB, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            Float gasMileageAve = log.realmGet$gas_mileage_ave();
            if (gasMileageAve != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.j, objKey, gasMileageAve, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            Number maxLeanAngleL = log.realmGet$max_lean_angle_L();
            if (maxLeanAngleL != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, maxLeanAngleL.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            Number maxLeanAngleR = log.realmGet$max_lean_angle_R();
            if (maxLeanAngleR != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, maxLeanAngleR.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Number totalTime = log.realmGet$total_time();
            if (totalTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, totalTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            Number fuelGauge = log.realmGet$fuel_gauge();
            if (fuelGauge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, fuelGauge.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            Float fuelConsumption = log.realmGet$fuel_consumption();
            if (fuelConsumption != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.o, objKey, fuelConsumption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            Number range = log.realmGet$range();
            if (range != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, range.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            Number speedAve = log.realmGet$speed_ave();
            if (speedAve != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, speedAve.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            // The list is bound to the row that was just created, so its stored size starts at 0.
            // The in-place branch below therefore runs only when the source list is non-null and
            // empty. Any non-empty source list goes through the clear-and-append branch.
            OsList gpsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.r);
            RealmList<RealmFloat> gpsList = log.realmGet$gps();
            // When the sizes match, each slot is overwritten in place. Otherwise the stored list
            // is cleared and rebuilt, so stored order always follows the source order. A null
            // source list leaves the stored list empty.
            if (gpsList != null && gpsList.size() == gpsOsList.size()) {
                int size = gpsList.size();
                for (int i = 0; i < size; i++) {
                    RealmFloat item = gpsList.get(i);
                    // A RealmFloat already written during this call reuses its row. Two list slots
                    // holding the same instance therefore point at one row. A new instance gets
                    // its own row even if it has the same value.
                    Long itemKey = (Long) cache.get(item);
                    if (itemKey == null) {
                        itemKey = y5_2.f(realm, item, cache);
                    }
                    gpsOsList.setRow(i, itemKey);
                }
            } else {
                // The list is cleared first so that appending cannot leave stale entries in front
                // of the source items.
                gpsOsList.removeAll();
                if (gpsList != null) {
                    for (RealmFloat item : gpsList) {
                        Long itemKey = (Long) cache.get(item);
                        if (itemKey == null) {
                            itemKey = y5_2.f(realm, item, cache);
                        }
                        gpsOsList.addRow(itemKey);
                    }
                }
            }
            // The unit strings are written after the gps list. Order does not matter here, because
            // all writes target the same new row.
            String distanceUnit = log.realmGet$distance_unit();
            if (distanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, distanceUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            String mileageUnit = log.realmGet$mileage_unit();
            if (mileageUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, mileageUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            // Delegated insert; the cache passed in lets a settings object already written as a
            // link be reused.
            return p6_2.f(realm, (UserRenbeRiaSettings) (Object) object, cache);
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            // Delegated insert; details already written while walking a riding log list are found
            // in the shared cache.
            return k6_2.f(realm, (UserRenbeRiaDetail) (Object) object, cache);
        } else if (clazz.equals(UserRenbeRia.class)) {
            // Riding logs hold scalar fields, two lists and one link. The lists and the link
            // recurse into child proxies through the shared cache.
            UserRenbeRia log = (UserRenbeRia) (Object) object;
            OsObjectSchemaInfo schemaInfo = m6_2.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(UserRenbeRia.class);
            long tableNativePtr = table.getNativePtr();
            l6_2 columnInfo = (l6_2) realm.getSchema().getColumnInfo(UserRenbeRia.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the lists and the settings link are walked, so a child that
            // refers back to this log resolves to this row.
            cache.put(log, objKey);
            String tripID = log.realmGet$tripID();
            if (tripID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, tripID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String meterID = log.realmGet$meterID();
            if (meterID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, meterID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String powerType = log.realmGet$power_type();
            if (powerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, powerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Number compRegistration = log.realmGet$comp_registration();
            if (compRegistration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, compRegistration.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String vehicleID = log.realmGet$vehicleID();
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String dataLabel = log.realmGet$data_label();
            if (dataLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, dataLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String advertiseName = log.realmGet$advertise_name();
            if (advertiseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, advertiseName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String modelName = log.realmGet$model_name();
            if (modelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, modelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            // The start and end timestamps are stored in milliseconds. The pause and resume values
            // are stored as strings, not timestamps.
            Date startDatetime = log.realmGet$start_datetime();
            if (startDatetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, startDatetime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            String pauseTime = log.realmGet$pause_time();
            if (pauseTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, pauseTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            String resumeTime = log.realmGet$resume_time();
            if (resumeTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, resumeTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            Date endDatetime = log.realmGet$end_datetime();
            if (endDatetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, objKey, endDatetime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            Number totalTime = log.realmGet$total_time();
            if (totalTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, totalTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            Number distance = log.realmGet$distance();
            if (distance != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, distance.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
            }
            Float mileageAverage = log.realmGet$mileage_average();
            if (mileageAverage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.s, objKey, mileageAverage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            // This value is written without a null branch, unlike the other numeric fields of this
            // class.
            Table.nativeSetFloat(tableNativePtr, columnInfo.t, objKey, log.realmGet$speed_average(), false);
            Number maxLeanAngleLeft = log.realmGet$max_lean_angle_left();
            if (maxLeanAngleLeft != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, maxLeanAngleLeft.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
            }
            Number maxLeanAngleRight = log.realmGet$max_lean_angle_right();
            if (maxLeanAngleRight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, maxLeanAngleRight.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            Number rideologyTotalScore = log.realmGet$rideology_total_score();
            if (rideologyTotalScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, rideologyTotalScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
            }
            String thumbnailPath = log.realmGet$thumbnail_path();
            if (thumbnailPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, thumbnailPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
            }
            String memorialPhotosUrl = log.realmGet$memorial_photos_url();
            if (memorialPhotosUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, memorialPhotosUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
            }
            Number isPublic = log.realmGet$is_public();
            if (isPublic != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.z, objKey, isPublic.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
            }
            String note = log.realmGet$note();
            if (note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
            }
            Date registeredTime = log.realmGet$registered_time();
            if (registeredTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.B, objKey, registeredTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
            }
            String startingCity = log.realmGet$starting_city();
            if (startingCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, objKey, startingCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
            }
            String endingCity = log.realmGet$ending_city();
            if (endingCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, objKey, endingCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
            }
            String nickname = log.realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.E, objKey, nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
            }
            Number likeCount = log.realmGet$like_count();
            if (likeCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.F, objKey, likeCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
            }
            // This list follows the same rules as gps: children already in the cache are linked
            // without a second insert, and order follows the source list.
            OsList privateLocationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.G);
            RealmList<PrivateArea> privateLocations = log.realmGet$private_locations();
            if (privateLocations != null && privateLocations.size() == privateLocationsOsList.size()) {
                int size = privateLocations.size();
                for (int i = 0; i < size; i++) {
                    PrivateArea area = privateLocations.get(i);
                    Long itemKey = (Long) cache.get(area);
                    if (itemKey == null) {
                        itemKey = w5.f(realm, area, cache);
                    }
                    privateLocationsOsList.setRow(i, itemKey);
                }
            } else {
                privateLocationsOsList.removeAll();
                if (privateLocations != null) {
                    for (PrivateArea area : privateLocations) {
                        Long itemKey = (Long) cache.get(area);
                        if (itemKey == null) {
                            itemKey = w5.f(realm, area, cache);
                        }
                        privateLocationsOsList.addRow(itemKey);
                    }
                }
            }
            // Detail items are inserted through their own proxy with the same cache. A detail that
            // is shared with another list, or that was inserted earlier in this call, is linked
            // rather than copied.
            OsList renbeRiaDetailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.H);
            RealmList<UserRenbeRiaDetail> renbeRiaDetails = log.realmGet$riding_log_detail();
            if (renbeRiaDetails != null && renbeRiaDetails.size() == renbeRiaDetailOsList.size()) {
                int size = renbeRiaDetails.size();
                for (int i = 0; i < size; i++) {
                    UserRenbeRiaDetail detail = renbeRiaDetails.get(i);
                    Long itemKey = (Long) cache.get(detail);
                    if (itemKey == null) {
                        itemKey = k6_2.f(realm, detail, cache);
                    }
                    renbeRiaDetailOsList.setRow(i, itemKey);
                }
            } else {
                renbeRiaDetailOsList.removeAll();
                if (renbeRiaDetails != null) {
                    for (UserRenbeRiaDetail detail : renbeRiaDetails) {
                        Long itemKey = (Long) cache.get(detail);
                        if (itemKey == null) {
                            itemKey = k6_2.f(realm, detail, cache);
                        }
                        renbeRiaDetailOsList.addRow(itemKey);
                    }
                }
            }
            // A null settings object clears the link rather than leaving it unset. A non-null one
            // is inserted first only if this call has not already written it.
            UserRenbeRiaSettings settings = log.realmGet$riding_log_settings();
            if (settings != null) {
                Long cachedKey = (Long) cache.get(settings);
                Long settingsKey = cachedKey == null ? Long.valueOf(p6_2.f(realm, settings, cache)) : cachedKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.I, objKey, settingsKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.I, objKey);
            }
            // The temporary odometer and distance values are stored as long through longValue(),
            // so any fraction is dropped.
            Number tempStartOdoKm = log.realmGet$temp_start_odo_km();
            if (tempStartOdoKm != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.J, objKey, tempStartOdoKm.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
            }
            Number tempPausedOdoKm = log.realmGet$temp_paused_odo_km();
            if (tempPausedOdoKm != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.K, objKey, tempPausedOdoKm.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.K, objKey, false);
            }
            Number tempPausingDistanceKm = log.realmGet$temp_pausing_distance_km();
            if (tempPausingDistanceKm != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.L, objKey, tempPausingDistanceKm.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, objKey, false);
            }
            // Each count column stays null when its source is null, which keeps "not recorded"
            // apart from 0.
            Number normalRateDataCounts = log.realmGet$normal_rate_data_counts();
            if (normalRateDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.M, objKey, normalRateDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.M, objKey, false);
            }
            Number midRateDataCounts = log.realmGet$mid_rate_data_counts();
            if (midRateDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.N, objKey, midRateDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
            }
            Number highRateDataCounts = log.realmGet$high_rate_data_counts();
            if (highRateDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.O, objKey, highRateDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.O, objKey, false);
            }
            Number gpsDataCounts = log.realmGet$gps_data_counts();
            if (gpsDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.P, objKey, gpsDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.P, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            // Unregistered vehicles have only string fields. Each one is written as null or as its
            // value, and there are no links to resolve.
            UnregisteredVehicle vehicle = (UnregisteredVehicle) (Object) object;
            OsObjectSchemaInfo schemaInfo = i6_2.c;
            if (vehicle instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicle)) {
                RealmObjectProxy proxy = (RealmObjectProxy) vehicle;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(UnregisteredVehicle.class);
            long tableNativePtr = table.getNativePtr();
            h6_2 columnInfo = (h6_2) realm.getSchema().getColumnInfo(UnregisteredVehicle.class);
            // Each call adds a new row for an unregistered vehicle. Any uniqueness of the MAC
            // address or meter ID is not enforced here.
            long objKey = OsObject.createRow(table);
            // The key is cached even though this class has no links, so a later reference to the
            // same instance within this call reuses the row.
            cache.put(vehicle, objKey);
            String userID = vehicle.realmGet$UserID();
            if (userID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, userID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String macAddress = vehicle.realmGet$macAddress();
            if (macAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, macAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String meterId = vehicle.realmGet$meterId();
            if (meterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, meterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            return ServiceIndicatorLogRealmProxy.insert(realm, (ServiceIndicatorLog) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            return RenbeRiaMidRateRealmProxy.insert(realm, (RenbeRiaMidRate) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            return a6_2.insert(realm, (RenbeRiaHighRate) (Object) object, cache);
        } else if (clazz.equals(RenbeRia.class)) {
            return RenbeRiaRealmProxy.insert(realm, (RenbeRia) (Object) object, cache);
        } else if (clazz.equals(RealmFloat.class)) {
            // RealmFloat objects inserted directly follow the same cache rules as those reached
            // through a gps list.
            return y5_2.f(realm, (RealmFloat) (Object) object, cache);
        } else if (clazz.equals(PrivateArea.class)) {
            // PrivateArea objects inserted directly follow the same cache rules as those reached
            // through private_locations.
            return w5.f(realm, (PrivateArea) (Object) object, cache);
        } else if (clazz.equals(MyVehicles.class)) {
            return u5_2.e(realm, (MyVehicles) (Object) object, cache);
        } else if (clazz.equals(VehicleInfoDetail.class)) {
            return VehicleInfoDetailRealmProxy.insertOrUpdate(realm, (VehicleInfoDetail) object, cache);
        } else if (clazz.equals(MyTripLog.class)) {
            // Trip logs store a vehicle ID and two timestamps. Null timestamps stay null rather
            // than becoming the epoch.
            MyTripLog log = (MyTripLog) (Object) object;
            OsObjectSchemaInfo schemaInfo = s5.schemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(MyTripLog.class);
            long tableNativePtr = table.getNativePtr();
            r5_2 columnInfo = (r5_2) realm.getSchema().getColumnInfo(MyTripLog.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the fields are written, the same as in the other inline
            // branches.
            cache.put(log, objKey);
            String vehicleID = log.realmGet$vehicleID();
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Date startTime = log.realmGet$start_time();
            if (startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objKey, startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Date endTime = log.realmGet$end_time();
            if (endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, objKey, endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            // The proxy name differs from the model class name; dispatch goes by the model class
            // only.
            return q5.e(realm, (KhiPartNumberOfTheModelLog) (Object) object, cache);
        } else if (clazz.equals(Gps.class)) {
            return o5_2.e(realm, (Gps) (Object) object, cache);
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            return m5_2.insert(realm, (GeneralSettingsLog) (Object) object, cache);
        } else if (clazz.equals(FcmHistory.class)) {
            return k5_2.e(realm, (FcmHistory) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            return i5_2.insert(realm, (FavoriteRenbeRiaTime) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            return g5_2.f(realm, (FavoriteRenbeRiaSettings) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            return d5.f(realm, (FavoriteRenbeRiaSearchResult) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return FavoriteRenbeRiaDetailRealmProxy.insert(realm, (FavoriteRenbeRiaDetail) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            return a5_2.f(realm, (FavoriteRenbeRia) (Object) object, cache);
        } else if (clazz.equals(ErrorLog.class)) {
            return w4.f(realm, (ErrorLog) (Object) object, cache);
        } else if (clazz.equals(DiagCodeLog.class)) {
            return u4.f(realm, (DiagCodeLog) (Object) object, cache);
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            return s4.g(realm, (Ble5VehicleSettingTable) (Object) object, cache);
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return q4.insert(realm, (Ble5VehicleSettingConfigTable) (Object) object, cache);
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return Ble5ServiceIndicatorTableRealmProxy.insert(realm, (Ble5ServiceIndicatorTable) (Object) object, cache);
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return m4.g(realm, (Ble5ServiceIndicatorConfigTable) (Object) object, cache);
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return Ble5RenbeRiaTableRealmProxy.insert(realm, (Ble5RenbeRiaTable) (Object) object, cache);
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return i4.g(realm, (Ble5RenbeRiaMidTable) (Object) object, cache);
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return g4.insert(realm, (Ble5RenbeRiaHighTable) (Object) object, cache);
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return e4.g(realm, (Ble5McInfoTable) (Object) object, cache);
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return c4.g(realm, (Ble5McInfoConfigTable) (Object) object, cache);
        } else if (clazz.equals(Vehicle.class)) {
            return a4.insert(realm, (Vehicle) (Object) object, cache);
        } else if (clazz.equals(VehicleSettings2.class)) {
            return y3.insert(realm, (VehicleSettings2) (Object) object, cache);
        } else if (clazz.equals(Article.class)) {
            return FennoniaNotificationNoticeDataRealmProxy.insert(realm, (Article) (Object) object, cache);
        } else if (clazz.equals(Bookmark.class)) {
            return FennoniaNotificationMessageDataRealmProxy.insert(realm, (Bookmark) (Object) object, cache);
        } else if (clazz.equals(Account2.class)) {
            return s3.insert(realm, (Account2) (Object) object, cache);
        } else if (clazz.equals(DriveControlState.class)) {
            // The model class and its proxy have different names here and in the branches below.
            // Dispatch relies only on the model class in each equals() check.
            return q3.insert(realm, (DriveControlState) (Object) object, cache);
        } else if (clazz.equals(MotionSensorData.class)) {
            return VehicleInformationEmcRealmProxy.insert(realm, (MotionSensorData) (Object) object, cache);
        } else if (clazz.equals(BatteryStatus.class)) {
            return o3.w(realm, (BatteryStatus) (Object) object, cache);
        } else if (clazz.equals(VehicleIdentity.class)) {
            return k3.insert(realm, (VehicleIdentity) (Object) object, cache);
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return i3.f(realm, (EngineDiagnostics) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return c3.u(realm, (RenbeRiaSummary2) (Object) object, cache);
        } else if (clazz.equals(TripStats2.class)) {
            return ServiceIndicatorRealmProxy.insert(realm, (TripStats2) (Object) object, cache);
        } else if (clazz.equals(VehicleStats.class)) {
            return e3.y(realm, (VehicleStats) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return a3.w(realm, (RenbeRiaDetail) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return y2.insert(realm, (RenbeRiaDoubles) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return w2.insert(realm, (RenbeRiaMetrics) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return RenbeRiaHighRateEVRealmProxy.insert(realm, (RenbeRiaSummary) (Object) object, cache);
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return RenbeRiaHighRate2MCRealmProxy.insert(realm, (FloatRidingMetrics) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return q2_2.insert(realm, (RenbeRiaEntry) (Object) object, cache);
        } else if (clazz.equals(LocationPoint.class)) {
            return LogRecordLatLngProxy.insert(realm, (LocationPoint) (Object) object, cache);
        } else if (clazz.equals(VehicleInfo2.class)) {
            return m2_2.insert(realm, (VehicleInfo2) (Object) object, cache);
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            // The parameter already has this type, so the object is passed without a cast.
            return HistogramRealmProxy.insert(realm, (UserVehicleMetrics) object, cache);
        } else if (clazz.equals(VehicleSummary.class)) {
            return i2_2.insert(realm, (VehicleSummary) (Object) object, cache);
        } else if (clazz.equals(VehicleRecord.class)) {
            return g2_2.insert(realm, (VehicleRecord) (Object) object, cache);
        } else if (clazz.equals(TripStats.class)) {
            return ChangeVehicleSettingsRealmProxy.insert(realm, (TripStats) (Object) object, cache);
        } else if (clazz.equals(VehicleConfig.class)) {
            return c2_2.insert(realm, (VehicleConfig) (Object) object, cache);
        } else if (clazz.equals(GpsPoint.class)) {
            return a2_2.C(realm, (GpsPoint) (Object) object, cache);
        } else if (clazz.equals(DriveSummary.class)) {
            return BatteryInformationEVRealmProxy.insert(realm, (DriveSummary) (Object) object, cache);
        } else if (clazz.equals(VehicleInfo.class)) {
            return BatteryIDdataRealmProxy.insert(realm, (VehicleInfo) (Object) object, cache);
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return BatteryFlagsHevRealmProxy.insert(realm, (VehicleTelemetry) (Object) object, cache);
        } else if (clazz.equals(VehicleStatus.class)) {
            return s1_2.a1(realm, (VehicleStatus) (Object) object, cache);
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // Delegated insert for a table from the dynamic feature's database beans. It uses the
            // same cache as every other class.
            return SearchHistoryTableRealmProxy.insert(realm, (SearchHistoryTable) (Object) object, cache);
        } else if (clazz.equals(RouteTable.class)) {
            return RouteTableRealmProxy.insert(realm, (RouteTable) (Object) object, cache);
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return m1_2.insert(realm, (LicenseInfoTable) (Object) object, cache);
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return k1.insert(realm, (FavoriteLocationTable) (Object) object, cache);
        } else if (clazz.equals(DataPackVersionTable.class)) {
            // This is the last known class; anything else reaches the exception below.
            return i1_2.g(realm, (DataPackVersionTable) (Object) object, cache);
        } else {
            // Any class without a branch here cannot be inserted. A new model class needs its own
            // branch, and it must also be listed among the module's classes.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    // Creates an unmanaged copy of a managed object. A cached copy is reused as is when it was made at
    // depth 0; otherwise it is filled again and its depth is reset to 0.
    @Override
    @SuppressWarnings("cast")
    public final RealmModel createDetachedCopy(RealmModel object, int maxDepth, Map cacheMap) {
        HashMap cache = (HashMap) cacheMap;
        // Managed objects are instances of generated proxy subclasses, so the model class is the
        // superclass of the runtime class. Branches match with equals, so their order does not
        // matter. A subclass of a model never falls into its parent's branch.
        Class<?> clazz = object.getClass().getSuperclass();
        // Each inline branch follows the same steps: look up the source in the cache, create or
        // reuse the unmanaged copy, then copy the fields one by one. Every field of the model must
        // be listed in its branch. A field left out keeps its default value in the copy, and no
        // error is raised.
        if (clazz.equals(VehicleSettingsLog.class)) {
            VehicleSettingsLog source = (VehicleSettingsLog) object;
            OsObjectSchemaInfo schemaInfo = x6_2.c;
            // The cache is keyed by the source object and shared with every helper called below.
            // An object reached more than once during one copy therefore maps to a single
            // unmanaged instance, and references that are shared in the source stay shared in the
            // result.
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            VehicleSettingsLog copy;
            if (hit == null) {
                copy = new VehicleSettingsLog();
                // The entry is stored before any field or child is copied. A link that leads back
                // to this source then finds the entry and gets this same copy, instead of
                // recursing without end. Depth 0 marks the copy as made for a top-level request.
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                // A minDepth of 0 or less means this copy was already filled at top level, so it
                // is returned without copying again. A larger value means it was first reached as
                // a child, for example at depth 1 below a parent. In that case the same instance
                // is filled again here, so every reference to it already handed out sees the full
                // data.
                if (hit.minDepth <= 0) {
                    // The cached object was created by this same branch for this same source, so
                    // the cast to clazz always holds.
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (VehicleSettingsLog) hit.object;
                    // Lowering minDepth before the refill makes any later lookup of this source
                    // during the same copy return the instance as it is.
                    hit.minDepth = 0;
                }
            }
            // The source must be a generated proxy and its realm must be a Realm instance;
            // otherwise these casts throw ClassCastException.
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            // Values are read from the managed object and written to the plain fields of the copy.
            // Each setter writes a separate field, so their order has no effect on the result.
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$KTRC(source.realmGet$KTRC());
            copy.realmSet$power_mode(source.realmGet$power_mode());
            copy.realmSet$KQS(source.realmGet$KQS());
            copy.realmSet$KEBC(source.realmGet$KEBC());
            copy.realmSet$load_adjustment(source.realmGet$load_adjustment());
            copy.realmSet$preload_mode(source.realmGet$preload_mode());
            copy.realmSet$preset_mode(source.realmGet$preset_mode());
            copy.realmSet$KECS_mode(source.realmGet$KECS_mode());
            copy.realmSet$fr_comp(source.realmGet$fr_comp());
            copy.realmSet$fr_tens(source.realmGet$fr_tens());
            copy.realmSet$rr_comp(source.realmGet$rr_comp());
            copy.realmSet$rr_tens(source.realmGet$rr_tens());
            copy.realmSet$rider_mode(source.realmGet$rider_mode());
            copy.realmSet$rain_mode(source.realmGet$rain_mode());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(VehicleSettingsList.class)) {
            VehicleSettingsList source = (VehicleSettingsList) object;
            OsObjectSchemaInfo schemaInfo = v6_2.schemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            VehicleSettingsList copy;
            if (hit == null) {
                copy = new VehicleSettingsList();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (VehicleSettingsList) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$order(source.realmGet$order());
            copy.realmSet$title(source.realmGet$title());
            copy.realmSet$memo(source.realmGet$memo());
            copy.realmSet$meterId(source.realmGet$meterId());
            // The linked object goes through the shared cache at depth 1, one level below this
            // top-level copy. A detail that is also linked from another object in the same copy
            // resolves to the same instance.
            copy.realmSet$data(t6_2.d(source.realmGet$data(), 1, cache));
            copy.realmSet$is_upload(source.realmGet$is_upload());
            copy.realmSet$update_time(source.realmGet$update_time());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            // A top-level request for this type goes to its helper at depth 0 with the caller's
            // cache. That is the same helper used at depth 1 when the type is reached as a child,
            // and the cache entry's minDepth tells the two cases apart.
            return (RealmModel) clazz.cast(t6_2.d((VehicleSettingsDetail) object, 0, cache));
        } else if (clazz.equals(VehicleInfoLog.class)) {
            VehicleInfoLog source = (VehicleInfoLog) object;
            OsObjectSchemaInfo schemaInfo = r6_2.d;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            VehicleInfoLog copy;
            if (hit == null) {
                copy = new VehicleInfoLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (VehicleInfoLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            // This branch mixes plain fields with a list of linked objects. The list is rebuilt
            // below rather than assigned directly.
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$odometer(source.realmGet$odometer());
            copy.realmSet$trip_a(source.realmGet$trip_a());
            copy.realmSet$trip_b(source.realmGet$trip_b());
            copy.realmSet$gas_mileage_ave(source.realmGet$gas_mileage_ave());
            copy.realmSet$max_lean_angle_L(source.realmGet$max_lean_angle_L());
            copy.realmSet$max_lean_angle_R(source.realmGet$max_lean_angle_R());
            copy.realmSet$total_time(source.realmGet$total_time());
            copy.realmSet$fuel_gauge(source.realmGet$fuel_gauge());
            copy.realmSet$fuel_consumption(source.realmGet$fuel_consumption());
            copy.realmSet$range(source.realmGet$range());
            copy.realmSet$speed_ave(source.realmGet$speed_ave());
            // A fresh unmanaged RealmList replaces the managed one, so the copy does not hold the
            // source's list.
            RealmList gpsList = source.realmGet$gps();
            RealmList gpsCopy = new RealmList();
            // The new list is attached before it is filled. It is the same instance, so every
            // element added in the loop appears in the copy.
            copy.realmSet$gps(gpsCopy);
            // Elements are copied in index order, so the copy keeps the source order. An empty
            // source list gives an empty list in the copy. Each element goes through the shared
            // cache at depth 1, so an object that appears twice in the list yields the same
            // unmanaged instance twice.
            int size = gpsList.size();
            for (int i = 0; i < size; i++) {
                // If a helper throws here, the cache already holds this copy with minDepth 0 but
                // only partly filled. A caller that reuses the same cache map afterwards would get
                // that partial copy back from the check above.
                gpsCopy.add(y5_2.d((RealmFloat) gpsList.get(i), 1, cache));
            }
            // Fields after the list are copied only once every element has been copied.
            copy.realmSet$distance_unit(source.realmGet$distance_unit());
            copy.realmSet$mileage_unit(source.realmGet$mileage_unit());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            return (RealmModel) clazz.cast(p6_2.d((UserRenbeRiaSettings) object, 0, cache));
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(k6_2.d((UserRenbeRiaDetail) object, 0, cache));
        } else if (clazz.equals(UserRenbeRia.class)) {
            UserRenbeRia source = (UserRenbeRia) object;
            OsObjectSchemaInfo schemaInfo = m6_2.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            UserRenbeRia copy;
            if (hit == null) {
                copy = new UserRenbeRia();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (UserRenbeRia) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            // This type has the most fields of the inline branches. Scalars come first, then two
            // lists and a single link, then the remaining counters and temporary odometer values.
            copy.realmSet$tripID(source.realmGet$tripID());
            copy.realmSet$meterID(source.realmGet$meterID());
            copy.realmSet$power_type(source.realmGet$power_type());
            copy.realmSet$comp_registration(source.realmGet$comp_registration());
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$data_label(source.realmGet$data_label());
            copy.realmSet$advertise_name(source.realmGet$advertise_name());
            copy.realmSet$model_name(source.realmGet$model_name());
            copy.realmSet$start_datetime(source.realmGet$start_datetime());
            copy.realmSet$pause_time(source.realmGet$pause_time());
            copy.realmSet$resume_time(source.realmGet$resume_time());
            copy.realmSet$end_datetime(source.realmGet$end_datetime());
            copy.realmSet$total_time(source.realmGet$total_time());
            copy.realmSet$distance(source.realmGet$distance());
            copy.realmSet$mileage_average(source.realmGet$mileage_average());
            copy.realmSet$speed_average(source.realmGet$speed_average());
            copy.realmSet$max_lean_angle_left(source.realmGet$max_lean_angle_left());
            copy.realmSet$max_lean_angle_right(source.realmGet$max_lean_angle_right());
            copy.realmSet$rideology_total_score(source.realmGet$rideology_total_score());
            copy.realmSet$thumbnail_path(source.realmGet$thumbnail_path());
            copy.realmSet$memorial_photos_url(source.realmGet$memorial_photos_url());
            copy.realmSet$is_public(source.realmGet$is_public());
            copy.realmSet$note(source.realmGet$note());
            copy.realmSet$registered_time(source.realmGet$registered_time());
            copy.realmSet$starting_city(source.realmGet$starting_city());
            copy.realmSet$ending_city(source.realmGet$ending_city());
            copy.realmSet$nickname(source.realmGet$nickname());
            copy.realmSet$like_count(source.realmGet$like_count());
            // Same list pattern as for gps: a fresh unmanaged list is attached first, then filled
            // in source order with elements copied at depth 1 through the shared cache.
            RealmList privateLocations = source.realmGet$private_locations();
            RealmList privateLocationsCopy = new RealmList();
            copy.realmSet$private_locations(privateLocationsCopy);
            int size = privateLocations.size();
            for (int i = 0; i < size; i++) {
                privateLocationsCopy.add(w5.d((PrivateArea) privateLocations.get(i), 1, cache));
            }
            // A detail that appears in this list and is also copied elsewhere through the same
            // cache ends up as one unmanaged instance shared by both.
            RealmList details = source.realmGet$riding_log_detail();
            RealmList detailsCopy = new RealmList();
            copy.realmSet$riding_log_detail(detailsCopy);
            int detailCount = details.size();
            for (int i = 0; i < detailCount; i++) {
                detailsCopy.add(k6_2.d((UserRenbeRiaDetail) details.get(i), 1, cache));
            }
            // The single settings link is copied at depth 1 by the same helper that handles a
            // top-level UserRenbeRiaSettings at depth 0.
            copy.realmSet$riding_log_settings(p6_2.d(source.realmGet$riding_log_settings(), 1, cache));
            // These counters and temporary values are plain fields. They are copied after the
            // links, and their order does not change the result.
            copy.realmSet$temp_start_odo_km(source.realmGet$temp_start_odo_km());
            copy.realmSet$temp_paused_odo_km(source.realmGet$temp_paused_odo_km());
            copy.realmSet$temp_pausing_distance_km(source.realmGet$temp_pausing_distance_km());
            copy.realmSet$normal_rate_data_counts(source.realmGet$normal_rate_data_counts());
            copy.realmSet$mid_rate_data_counts(source.realmGet$mid_rate_data_counts());
            copy.realmSet$high_rate_data_counts(source.realmGet$high_rate_data_counts());
            copy.realmSet$gps_data_counts(source.realmGet$gps_data_counts());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            UnregisteredVehicle source = (UnregisteredVehicle) object;
            OsObjectSchemaInfo schemaInfo = i6_2.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            UnregisteredVehicle copy;
            if (hit == null) {
                copy = new UnregisteredVehicle();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (UnregisteredVehicle) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            // Only three fields exist for this type, and all three are copied. Any field added to
            // the model must also be added here.
            copy.realmSet$UserID(source.realmGet$UserID());
            copy.realmSet$macAddress(source.realmGet$macAddress());
            copy.realmSet$meterId(source.realmGet$meterId());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            ServiceIndicatorLog source = (ServiceIndicatorLog) object;
            OsObjectSchemaInfo schemaInfo = ServiceIndicatorLogRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ServiceIndicatorLog copy;
            if (hit == null) {
                copy = new ServiceIndicatorLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (ServiceIndicatorLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$userID(source.realmGet$userID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$service_notify(source.realmGet$service_notify());
            copy.realmSet$service_day(source.realmGet$service_day());
            copy.realmSet$service_month(source.realmGet$service_month());
            copy.realmSet$service_year(source.realmGet$service_year());
            copy.realmSet$service_distance(source.realmGet$service_distance());
            copy.realmSet$oil_change_notify(source.realmGet$oil_change_notify());
            copy.realmSet$oil_change_day(source.realmGet$oil_change_day());
            copy.realmSet$oil_change_month(source.realmGet$oil_change_month());
            copy.realmSet$oil_change_year(source.realmGet$oil_change_year());
            copy.realmSet$oil_change_distance(source.realmGet$oil_change_distance());
            copy.realmSet$rider_setting_notify(source.realmGet$rider_setting_notify());
            copy.realmSet$rider_setting_distance(source.realmGet$rider_setting_distance());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            RenbeRiaMidRate source = (RenbeRiaMidRate) object;
            OsObjectSchemaInfo schemaInfo = RenbeRiaMidRateRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            RenbeRiaMidRate copy;
            if (hit == null) {
                copy = new RenbeRiaMidRate();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (RenbeRiaMidRate) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$rr_suspension_stroke(source.realmGet$rr_suspension_stroke());
            copy.realmSet$fr_suspension_stroke(source.realmGet$fr_suspension_stroke());
            copy.realmSet$pressure_unit(source.realmGet$pressure_unit());
            copy.realmSet$renbeRiaType(source.realmGet$renbeRiaType());
            copy.realmSet$brakePressureFrCaliper(source.realmGet$brakePressureFrCaliper());
            copy.realmSet$brakePressureRrCaliper(source.realmGet$brakePressureRrCaliper());
            copy.realmSet$imuAX(source.realmGet$imuAX());
            copy.realmSet$imuWX(source.realmGet$imuWX());
            copy.realmSet$imuAY(source.realmGet$imuAY());
            copy.realmSet$imuWY(source.realmGet$imuWY());
            copy.realmSet$imuAZ(source.realmGet$imuAZ());
            copy.realmSet$imuWZ(source.realmGet$imuWZ());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            RenbeRiaHighRate source = (RenbeRiaHighRate) object;
            OsObjectSchemaInfo schemaInfo = a6_2.schemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            RenbeRiaHighRate copy;
            if (hit == null) {
                copy = new RenbeRiaHighRate();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (RenbeRiaHighRate) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$engine_RPM(source.realmGet$engine_RPM());
            copy.realmSet$wheel_speed(source.realmGet$wheel_speed());
            copy.realmSet$acceleration(source.realmGet$acceleration());
            copy.realmSet$lean_angle(source.realmGet$lean_angle());
            copy.realmSet$wheelie_flag(source.realmGet$wheelie_flag());
            copy.realmSet$wheelie_angle(source.realmGet$wheelie_angle());
            copy.realmSet$rr_suspension_stroke_high(source.realmGet$rr_suspension_stroke_high());
            copy.realmSet$fr_suspension_stroke_high(source.realmGet$fr_suspension_stroke_high());
            copy.realmSet$yaw_rate_reserve(source.realmGet$yaw_rate_reserve());
            copy.realmSet$roll_rate(source.realmGet$roll_rate());
            copy.realmSet$throttle_position(source.realmGet$throttle_position());
            copy.realmSet$boost_pressure(source.realmGet$boost_pressure());
            copy.realmSet$gear_position(source.realmGet$gear_position());
            copy.realmSet$tcs_level_lb(source.realmGet$tcs_level_lb());
            copy.realmSet$tcs_level_hb(source.realmGet$tcs_level_hb());
            copy.realmSet$front_abs_status(source.realmGet$front_abs_status());
            copy.realmSet$rear_abs_status(source.realmGet$rear_abs_status());
            copy.realmSet$distance_unit(source.realmGet$distance_unit());
            copy.realmSet$pressure_unit(source.realmGet$pressure_unit());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(RenbeRia.class)) {
            RenbeRia source = (RenbeRia) object;
            OsObjectSchemaInfo schemaInfo = RenbeRiaRealmProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            RenbeRia copy;
            if (hit == null) {
                copy = new RenbeRia();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (RenbeRia) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$instant_fuel_consumption(source.realmGet$instant_fuel_consumption());
            copy.realmSet$odometer(source.realmGet$odometer());
            copy.realmSet$water_temperature(source.realmGet$water_temperature());
            copy.realmSet$boost_temperature(source.realmGet$boost_temperature());
            copy.realmSet$battery_voltage(source.realmGet$battery_voltage());
            copy.realmSet$tire_pressure_fr(source.realmGet$tire_pressure_fr());
            copy.realmSet$tire_pressure_rr(source.realmGet$tire_pressure_rr());
            copy.realmSet$distance_unit(source.realmGet$distance_unit());
            copy.realmSet$mileage_unit(source.realmGet$mileage_unit());
            copy.realmSet$temperature_unit(source.realmGet$temperature_unit());
            copy.realmSet$pressure_unit(source.realmGet$pressure_unit());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(RealmFloat.class)) {
            // RealmFloat is copied here as a top-level request and also as a list element under
            // VehicleInfoLog. Both paths use the same helper and differ only in depth: 0 here, 1
            // there.
            return (RealmModel) clazz.cast(y5_2.d((RealmFloat) object, 0, cache));
        } else if (clazz.equals(PrivateArea.class)) {
            // PrivateArea works the same way: depth 0 here, depth 1 as an element of the
            // private_locations list of UserRenbeRia.
            return (RealmModel) clazz.cast(w5.d((PrivateArea) object, 0, cache));
        } else if (clazz.equals(VehicleInfoDetail.class)) {
            return (RealmModel) clazz.cast(VehicleInfoDetailRealmProxy.createDetachedCopy((VehicleInfoDetail) object, 0, cache));
        } else if (clazz.equals(MyVehicles.class)) {
            MyVehicles source = (MyVehicles) object;
            OsObjectSchemaInfo schemaInfo = u5_2.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            MyVehicles copy;
            if (hit == null) {
                copy = new MyVehicles();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (MyVehicles) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$bluetooth_address(source.realmGet$bluetooth_address());
            copy.realmSet$nickname(source.realmGet$nickname());
            copy.realmSet$model_display_name(source.realmGet$model_display_name());
            copy.realmSet$userId(source.realmGet$userId());
            copy.realmSet$meterId(source.realmGet$meterId());
            copy.realmSet$power_type(source.realmGet$power_type());
            copy.realmSet$vin(source.realmGet$vin());
            copy.realmSet$invalid(source.realmGet$invalid());
            copy.realmSet$manual_vin(source.realmGet$manual_vin());
            copy.realmSet$lastConnectedDt(source.realmGet$lastConnectedDt());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(MyTripLog.class)) {
            MyTripLog source = (MyTripLog) object;
            OsObjectSchemaInfo schemaInfo = s5.schemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            MyTripLog copy;
            if (hit == null) {
                copy = new MyTripLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (MyTripLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$start_time(source.realmGet$start_time());
            copy.realmSet$end_time(source.realmGet$end_time());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            KhiPartNumberOfTheModelLog source = (KhiPartNumberOfTheModelLog) object;
            OsObjectSchemaInfo schemaInfo = q5.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            KhiPartNumberOfTheModelLog copy;
            if (hit == null) {
                copy = new KhiPartNumberOfTheModelLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (KhiPartNumberOfTheModelLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$khi_part_number_of_the_model(source.realmGet$khi_part_number_of_the_model());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(Gps.class)) {
            Gps source = (Gps) object;
            OsObjectSchemaInfo schemaInfo = o5_2.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            Gps copy;
            if (hit == null) {
                copy = new Gps();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (Gps) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$gps_latitude(source.realmGet$gps_latitude());
            copy.realmSet$gps_longitude(source.realmGet$gps_longitude());
            copy.realmSet$gps_altitude(source.realmGet$gps_altitude());
            copy.realmSet$gps_accuracy(source.realmGet$gps_accuracy());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            GeneralSettingsLog source = (GeneralSettingsLog) object;
            OsObjectSchemaInfo schemaInfo = m5_2.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            GeneralSettingsLog copy;
            if (hit == null) {
                copy = new GeneralSettingsLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (GeneralSettingsLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$userID(source.realmGet$userID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$autosync(source.realmGet$autosync());
            copy.realmSet$notify_call_and_mail(source.realmGet$notify_call_and_mail());
            copy.realmSet$date_format(source.realmGet$date_format());
            copy.realmSet$clock_format(source.realmGet$clock_format());
            copy.realmSet$date_day(source.realmGet$date_day());
            copy.realmSet$date_month(source.realmGet$date_month());
            copy.realmSet$date_year(source.realmGet$date_year());
            copy.realmSet$clock_hour(source.realmGet$clock_hour());
            copy.realmSet$clock_minute(source.realmGet$clock_minute());
            copy.realmSet$distance_unit(source.realmGet$distance_unit());
            copy.realmSet$mileage_unit(source.realmGet$mileage_unit());
            copy.realmSet$temperature_unit(source.realmGet$temperature_unit());
            copy.realmSet$tire_pressure_unit(source.realmGet$tire_pressure_unit());
            copy.realmSet$shift_lamp(source.realmGet$shift_lamp());
            copy.realmSet$frequency_riding_log(source.realmGet$frequency_riding_log());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(FcmHistory.class)) {
            FcmHistory source = (FcmHistory) object;
            OsObjectSchemaInfo schemaInfo = k5_2.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            FcmHistory copy;
            if (hit == null) {
                copy = new FcmHistory();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (FcmHistory) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$title(source.realmGet$title());
            copy.realmSet$text(source.realmGet$text());
            copy.realmSet$imageUrl(source.realmGet$imageUrl());
            copy.realmSet$url(source.realmGet$url());
            copy.realmSet$sentTime(source.realmGet$sentTime());
            copy.realmSet$isChecked(source.realmGet$isChecked());
            copy.realmSet$isSelected(source.realmGet$isSelected());
            copy.realmSet$expireTime(source.realmGet$expireTime());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            FavoriteRenbeRiaTime source = (FavoriteRenbeRiaTime) object;
            OsObjectSchemaInfo schemaInfo = i5_2.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            FavoriteRenbeRiaTime copy;
            if (hit == null) {
                copy = new FavoriteRenbeRiaTime();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (FavoriteRenbeRiaTime) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            // This type carries a single field, so the copy consists of that one value.
            copy.realmSet$operated_time(source.realmGet$operated_time());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            // Handed to its helper at depth 0, as with the other types that are also reached as
            // children.
            return (RealmModel) clazz.cast(g5_2.d((FavoriteRenbeRiaSettings) object, 0, cache));
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            // This helper takes no depth argument, unlike the ones called just above. Only the
            // object and the shared cache are passed.
            return (RealmModel) clazz.cast(d5.d((FavoriteRenbeRiaSearchResult) object, cache));
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(FavoriteRenbeRiaDetailRealmProxy.createDetachedCopy((FavoriteRenbeRiaDetail) object, 0, cache));
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            // Also called without a depth. Any tracking of nested links happens inside the helper
            // through the shared cache.
            return (RealmModel) clazz.cast(a5_2.d((FavoriteRenbeRia) object, cache));
        } else if (clazz.equals(ErrorLog.class)) {
            ErrorLog source = (ErrorLog) object;
            OsObjectSchemaInfo schemaInfo = w4.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            ErrorLog copy;
            if (hit == null) {
                copy = new ErrorLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (ErrorLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$error_created_at(source.realmGet$error_created_at());
            copy.realmSet$error_code(source.realmGet$error_code());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(DiagCodeLog.class)) {
            DiagCodeLog source = (DiagCodeLog) object;
            OsObjectSchemaInfo schemaInfo = u4.c;
            io.realm.internal.RealmObjectProxy.CacheData hit = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            DiagCodeLog copy;
            if (hit == null) {
                copy = new DiagCodeLog();
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(0, copy));
            } else {
                if (hit.minDepth <= 0) {
                    return (RealmModel) clazz.cast(hit.object);
                } else {
                    copy = (DiagCodeLog) hit.object;
                    hit.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$vehicleID(source.realmGet$vehicleID());
            copy.realmSet$record_time(source.realmGet$record_time());
            copy.realmSet$diag_code(source.realmGet$diag_code());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            // From here on, every type is copied entirely by its helper with only the object and
            // the shared cache. This method passes no depth, so the depth rules above apply only
            // to the inline branches and the helpers that receive one.
            return (RealmModel) clazz.cast(s4.e((Ble5VehicleSettingTable) object, cache));
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return (RealmModel) clazz.cast(q4.createDetachedCopy((Ble5VehicleSettingConfigTable) object, cache));
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return (RealmModel) clazz.cast(Ble5ServiceIndicatorTableRealmProxy.copy((Ble5ServiceIndicatorTable) object, cache));
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return (RealmModel) clazz.cast(m4.e((Ble5ServiceIndicatorConfigTable) object, cache));
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return (RealmModel) clazz.cast(Ble5RenbeRiaTableRealmProxy.createDetachedCopy((Ble5RenbeRiaTable) object, cache));
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return (RealmModel) clazz.cast(i4.e((Ble5RenbeRiaMidTable) object, cache));
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return (RealmModel) clazz.cast(g4.createDetachedCopy((Ble5RenbeRiaHighTable) object, cache));
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return (RealmModel) clazz.cast(e4.e((Ble5McInfoTable) object, cache));
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return (RealmModel) clazz.cast(c4.e((Ble5McInfoConfigTable) object, cache));
        } else if (clazz.equals(Vehicle.class)) {
            // The helper method names differ from type to type. Each branch must call the copy
            // method of the helper that matches its model class.
            return (RealmModel) clazz.cast(a4.createDetachedCopy((Vehicle) object, cache));
        } else if (clazz.equals(VehicleSettings2.class)) {
            return (RealmModel) clazz.cast(y3.createDetachedCopy((VehicleSettings2) object, cache));
        } else if (clazz.equals(Article.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationNoticeDataRealmProxy.createDetachedCopy((Article) object, cache));
        } else if (clazz.equals(Bookmark.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationMessageDataRealmProxy.createDetachedCopy((Bookmark) object, cache));
        } else if (clazz.equals(Account2.class)) {
            return (RealmModel) clazz.cast(s3.createDetachedCopy((Account2) object, cache));
        } else if (clazz.equals(DriveControlState.class)) {
            return (RealmModel) clazz.cast(q3.createDetachedCopy((DriveControlState) object, cache));
        } else if (clazz.equals(MotionSensorData.class)) {
            return (RealmModel) clazz.cast(VehicleInformationEmcRealmProxy.createDetachedCopy((MotionSensorData) object, cache));
        } else if (clazz.equals(BatteryStatus.class)) {
            return (RealmModel) clazz.cast(o3.u((BatteryStatus) object, cache));
        } else if (clazz.equals(VehicleIdentity.class)) {
            return (RealmModel) clazz.cast(k3.createDetachedCopy((VehicleIdentity) object, cache));
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return (RealmModel) clazz.cast(i3.d((EngineDiagnostics) object, 0, cache));
        } else if (clazz.equals(VehicleStats.class)) {
            return (RealmModel) clazz.cast(e3.w((VehicleStats) object, cache));
        } else if (clazz.equals(TripStats2.class)) {
            return (RealmModel) clazz.cast(ServiceIndicatorRealmProxy.createDetachedCopy((TripStats2) object, cache));
        } else if (clazz.equals(VehicleSummary.class)) {
            return (RealmModel) clazz.cast(i2_2.createDetachedCopy((VehicleSummary) object, cache));
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(a3.u((RenbeRiaDetail) object, cache));
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return (RealmModel) clazz.cast(y2.createDetachedCopy((RenbeRiaDoubles) object, cache));
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return (RealmModel) clazz.cast(w2.createDetachedCopy((RenbeRiaMetrics) object, cache));
        } else if (clazz.equals(LocationPoint.class)) {
            return (RealmModel) clazz.cast(LogRecordLatLngProxy.createDetachedCopy((LocationPoint) object, cache));
        } else if (clazz.equals(VehicleInfo2.class)) {
            return (RealmModel) clazz.cast(m2_2.createDetachedCopy((VehicleInfo2) object, cache));
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRate2MCRealmProxy.copy((FloatRidingMetrics) object, cache));
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return (RealmModel) clazz.cast(q2_2.createDetachedCopy((RenbeRiaEntry) object, cache));
        } else if (clazz.equals(GpsPoint.class)) {
            return (RealmModel) clazz.cast(a2_2.A((GpsPoint) object, cache));
        } else if (clazz.equals(DriveSummary.class)) {
            return (RealmModel) clazz.cast(BatteryInformationEVRealmProxy.createDetachedCopy((DriveSummary) object, cache));
        } else if (clazz.equals(VehicleInfo.class)) {
            return (RealmModel) clazz.cast(BatteryIDdataRealmProxy.createDetachedCopy((VehicleInfo) object, cache));
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return (RealmModel) clazz.cast(BatteryFlagsHevRealmProxy.createDetachedCopy((VehicleTelemetry) object, cache));
        } else if (clazz.equals(VehicleStatus.class)) {
            return (RealmModel) clazz.cast(s1_2.Y0((VehicleStatus) object, cache));
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRateEVRealmProxy.createDetachedCopy((RenbeRiaSummary) object, cache));
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return (RealmModel) clazz.cast(c3.s((RenbeRiaSummary2) object, cache));
        } else if (clazz.equals(TripStats.class)) {
            return (RealmModel) clazz.cast(ChangeVehicleSettingsRealmProxy.createDetachedCopy((TripStats) object, cache));
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            return (RealmModel) clazz.cast(HistogramRealmProxy.createDetachedCopy((UserVehicleMetrics) object, cache));
        } else if (clazz.equals(VehicleConfig.class)) {
            return (RealmModel) clazz.cast(c2_2.createDetachedCopy((VehicleConfig) object, cache));
        } else if (clazz.equals(VehicleRecord.class)) {
            return (RealmModel) clazz.cast(g2_2.createDetachedCopy((VehicleRecord) object, cache));
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // These five types are copied the same way as the ones above: the object and the
            // shared cache are passed to the matching helper.
            return (RealmModel) clazz.cast(SearchHistoryTableRealmProxy.createDetachedCopy((SearchHistoryTable) object, cache));
        } else if (clazz.equals(RouteTable.class)) {
            return (RealmModel) clazz.cast(RouteTableRealmProxy.createDetachedCopy((RouteTable) object, cache));
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return (RealmModel) clazz.cast(m1_2.createDetachedCopy((LicenseInfoTable) object, cache));
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return (RealmModel) clazz.cast(k1.createDetachedCopy((FavoriteLocationTable) object, cache));
        } else if (clazz.equals(DataPackVersionTable.class)) {
            return (RealmModel) clazz.cast(i1_2.e((DataPackVersionTable) object, cache));
        } else {
            // Reached when no branch matches the model class. This covers classes outside this
            // module and any object whose runtime class is not a generated proxy. Nothing has been
            // written to the cache on this path before the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Realm mediator for the default module. It dispatches on model classes by comparing them with
     * each imported model type in turn. Only the embedded-object update is handled in this class.
     */


    /**
     * Every path through this method ends in a throw, so it never returns normally and never
     * changes managedObject. Callers should expect an exception for every class listed here and
     * for every class that is not. The realm, unmanagedObject, cache and flags arguments are not
     * read.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm,
                                           RealmModel unmanagedObject,
                                           RealmModel managedObject,
                                           Map cache,
                                           Set flags) {
        // Realm hands out managed objects as instances of a generated proxy subclass, so the model
        // class sits one level up. A plain unmanaged model instance passed here gives that model's
        // own parent type instead, which matches no branch. A null managedObject fails with a
        // NullPointerException before any branch is reached.
        Class clazz = managedObject.getClass().getSuperclass();
        
        // Class.equals is an exact identity test, so a subclass of a listed model does not match
        // its parent's branch. Each class appears in only one branch, so reordering the branches
        // does not change which exception is thrown. A new model class needs its own branch here,
        // or it falls through to the final else.
        if (clazz.equals(VehicleSettingsLog.class)) {
            // The value passed to i is a fully qualified class name written out as a string
            // literal. It is not derived from clazz, so renaming or moving a model class leaves
            // this literal unchanged unless it is edited by hand.
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog");
        } else if (clazz.equals(VehicleSettingsList.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList");
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail");
        } else if (clazz.equals(VehicleInfoLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog");
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings");
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail");
        } else if (clazz.equals(UserRenbeRia.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia");
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle");
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog");
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate");
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate");
        } else if (clazz.equals(RenbeRia.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia");
        } else if (clazz.equals(RealmFloat.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat");
        } else if (clazz.equals(PrivateArea.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea");
        } else if (clazz.equals(MyVehicles.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles");
        } else if (clazz.equals(VehicleInfoDetail.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoDetail");
        } else if (clazz.equals(MyTripLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog");
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.KhiPartNumberOfTheModelLog");
        } else if (clazz.equals(Gps.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps");
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog");
        } else if (clazz.equals(FcmHistory.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FcmHistory");
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaTime");
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings");
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult");
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail");
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia");
        } else if (clazz.equals(ErrorLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ErrorLog");
        } else if (clazz.equals(DiagCodeLog.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog");
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingTable");
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable");
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorTable");
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable");
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable");
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable");
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable");
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoTable");
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable");
        } else if (clazz.equals(Vehicle.class)) {
            // From here the literals name a package path that is spelled out independently of the
            // import above. Edit the class check and its string together, because neither is
            // derived from the other.
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaVehicleInfoDetailsLog");
        } else if (clazz.equals(VehicleSettings2.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaVehicleHistoryListLog");
        } else if (clazz.equals(Article.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaNotificationNoticeData");
        } else if (clazz.equals(Bookmark.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaNotificationMessageData");
        } else if (clazz.equals(Account2.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaNotificationConfirmRetryData");
        } else if (clazz.equals(DriveControlState.class)) {
            // This group covers the evhevtable types. It follows the same pattern: exact class
            // match, then a throw carrying the name literal.
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VehicleStatusEMC");
        } else if (clazz.equals(MotionSensorData.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VehicleInformationEmc");
        } else if (clazz.equals(BatteryStatus.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VehicleInformation");
        } else if (clazz.equals(VehicleIdentity.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VINdata");
        } else if (clazz.equals(EngineDiagnostics.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.SystemConfigData");
        } else if (clazz.equals(TripStats2.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.ServiceIndicator");
        } else if (clazz.equals(VehicleStats.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenberiaHighRatePowerTrain");
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaV2S");
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRatePowerTrainHEV");
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRatePowerTrainEV");
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRateHEV");
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRateEV");
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRate2MC");
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaEmc");
        } else if (clazz.equals(LocationPoint.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.LogRecordLatLng");
        } else if (clazz.equals(VehicleInfo2.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.KHIPartsNumberOfTheCluster");
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.Histogram");
        } else if (clazz.equals(VehicleSummary.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.CurrentVehicleSettingsEMC");
        } else if (clazz.equals(VehicleRecord.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.CurrentGeneralSettingsEMC");
        } else if (clazz.equals(TripStats.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.ChangeVehicleSettings");
        } else if (clazz.equals(VehicleConfig.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.ChangeGeneralSettingsEMC");
        } else if (clazz.equals(GpsPoint.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryInformationHEV");
        } else if (clazz.equals(DriveSummary.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryInformationEV");
        } else if (clazz.equals(VehicleInfo.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryIDdata");
        } else if (clazz.equals(VehicleTelemetry.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryFlagsHev");
        } else if (clazz.equals(VehicleStatus.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryFlagsEv");
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // This group covers the dynamicfeature bean types. These are matched and thrown the
            // same way as the model classes above.
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable");
        } else if (clazz.equals(RouteTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable");
        } else if (clazz.equals(LicenseInfoTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable");
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable");
        } else if (clazz.equals(DataPackVersionTable.class)) {
            throw getNotEmbeddedClassException("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable");
        } else {
            // This is reached for any class not listed above. That includes the parent type of an
            // unmanaged instance and any subclass of a listed model. The exception comes from the
            // RealmProxyMediator base and is built from the class that was actually checked.
            throw getMissingProxyClassException(clazz);
        }
    }
}
