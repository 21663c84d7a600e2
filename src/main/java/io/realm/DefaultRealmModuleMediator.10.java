package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

import vehicle.Account2;
import vehicle.Bookmark;
import vehicle.Article;
import vehicle.VehicleSettings2;
import vehicle.Vehicle;
import app.renberia.VehicleStatus;
import app.renberia.VehicleTelemetry;
import app.renberia.VehicleInfo;
import app.renberia.DriveSummary;
import app.renberia.GpsPoint;
import app.renberia.VehicleConfig;
import app.renberia.TripStats;
import app.renberia.VehicleRecord;
import app.renberia.VehicleSummary;
import app.renberia.UserVehicleMetrics;
import app.renberia.VehicleInfo2;
import app.renberia.LocationPoint;
import app.renberia.RenbeRiaEntry;
import evhevtable.RenbeRiaHighRate2MC;
import app.renberia.RenbeRiaSummary;
import app.renberia.RenbeRiaMetrics;
import app.renberia.RenbeRiaDoubles;
import app.renberia.RenbeRiaDetail;
import evhevtable.RenbeRiaV2S;
import app.renberia.VehicleStats;
import app.renberia.TripStats2;
import app.renberia.EngineDiagnostics;
import app.renberia.VehicleIdentity;
import app.renberia.BatteryStatus;
import app.renberia.MotionSensorData;
import app.renberia.DriveControlState;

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
 * Realm mediator for the default module. It dispatches on model classes by comparing them with
 * each imported model type in turn. Only the embedded-object update is handled in this class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
                                           HashMap cache,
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
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog");
        } else if (clazz.equals(VehicleSettingsList.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList");
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail");
        } else if (clazz.equals(VehicleInfoLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog");
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings");
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail");
        } else if (clazz.equals(UserRenbeRia.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia");
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle");
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog");
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate");
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate");
        } else if (clazz.equals(RenbeRia.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia");
        } else if (clazz.equals(RealmFloat.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat");
        } else if (clazz.equals(PrivateArea.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea");
        } else if (clazz.equals(MyVehicles.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles");
        } else if (clazz.equals(MyTripLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog");
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.KhiPartNumberOfTheModelLog");
        } else if (clazz.equals(Gps.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps");
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog");
        } else if (clazz.equals(FcmHistory.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FcmHistory");
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaTime");
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings");
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult");
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail");
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia");
        } else if (clazz.equals(ErrorLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ErrorLog");
        } else if (clazz.equals(DiagCodeLog.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog");
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingTable");
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable");
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorTable");
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable");
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable");
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable");
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable");
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoTable");
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable");
        } else if (clazz.equals(Vehicle.class)) {
            // From here the literals name a package path that is spelled out independently of the
            // import above. Edit the class check and its string together, because neither is
            // derived from the other.
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaVehicleInfoDetailsLog");
        } else if (clazz.equals(VehicleSettings2.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaVehicleHistoryListLog");
        } else if (clazz.equals(Article.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaNotificationNoticeData");
        } else if (clazz.equals(Bookmark.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaNotificationMessageData");
        } else if (clazz.equals(Account2.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.model.pojo.database.realmobjects.FennoniaNotificationConfirmRetryData");
        } else if (clazz.equals(DriveControlState.class)) {
            // This group covers the evhevtable types. It follows the same pattern: exact class
            // match, then a throw carrying the name literal.
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VehicleStatusEMC");
        } else if (clazz.equals(MotionSensorData.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VehicleInformationEmc");
        } else if (clazz.equals(BatteryStatus.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VehicleInformation");
        } else if (clazz.equals(VehicleIdentity.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.VINdata");
        } else if (clazz.equals(EngineDiagnostics.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.SystemConfigData");
        } else if (clazz.equals(TripStats2.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.ServiceIndicator");
        } else if (clazz.equals(VehicleStats.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenberiaHighRatePowerTrain");
        } else if (clazz.equals(RenbeRiaV2S.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaV2S");
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRatePowerTrainHEV");
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRatePowerTrainEV");
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRateHEV");
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRateEV");
        } else if (clazz.equals(RenbeRiaHighRate2MC.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaHighRate2MC");
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.RenbeRiaEmc");
        } else if (clazz.equals(LocationPoint.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.LogRecordLatLng");
        } else if (clazz.equals(VehicleInfo2.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.KHIPartsNumberOfTheCluster");
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.Histogram");
        } else if (clazz.equals(VehicleSummary.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.CurrentVehicleSettingsEMC");
        } else if (clazz.equals(VehicleRecord.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.CurrentGeneralSettingsEMC");
        } else if (clazz.equals(TripStats.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.ChangeVehicleSettings");
        } else if (clazz.equals(VehicleConfig.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.ChangeGeneralSettingsEMC");
        } else if (clazz.equals(GpsPoint.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryInformationHEV");
        } else if (clazz.equals(DriveSummary.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryInformationEV");
        } else if (clazz.equals(VehicleInfo.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryIDdata");
        } else if (clazz.equals(VehicleTelemetry.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryFlagsHev");
        } else if (clazz.equals(VehicleStatus.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.fennonia.database.table.BatteryFlagsEv");
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // This group covers the dynamicfeature bean types. These are matched and thrown the
            // same way as the model classes above.
            throw i("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable");
        } else if (clazz.equals(RouteTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable");
        } else if (clazz.equals(LicenseInfoTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable");
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable");
        } else if (clazz.equals(DataPackVersionTable.class)) {
            throw i("jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable");
        } else {
            // This is reached for any class not listed above. That includes the parent type of an
            // unmanaged instance and any subclass of a listed model. The exception comes from the
            // RealmProxyMediator base and is built from the class that was actually checked.
            throw getMissingProxyClassException(clazz);
        }
    }

}
