package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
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
 * Realm module mediator whose only data is the static MODEL_CLASSES set. Instances hold no state
 * of their own, so every instance reports the same classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All model classes handled by this module.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 72 equals the number of add calls below. It is only a sizing
        // hint: HashSet grows as needed, so adding or removing a class never fails because of it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(72);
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

}
