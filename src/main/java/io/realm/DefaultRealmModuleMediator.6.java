package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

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
 * Mediator for the default module. It answers per-class questions for every model class listed in
 * k. Each class appears in k exactly once, so a new model class needs its own branch there, or
 * looking up its name fails.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Matching uses equals, so only the exact listed class is accepted. A subclass of a listed
     * model does not match and falls through to the exception. A null argument throws
     * NullPointerException at the first check. Each class is tested once and the branches exclude
     * each other, so their order changes only how many comparisons run, not the result.
     */
    @Override
    public final String k(Class clazz) {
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
    public final boolean l(Class clazz) {
        if (KhiPartNumberOfTheModelLog.class.isAssignableFrom(clazz)) {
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

}
