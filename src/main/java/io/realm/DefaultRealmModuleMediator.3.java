package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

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
 * Realm mediator for the default module. It answers column-info requests for every model class the
 * module covers, and the classes come from several packages. The if-chain holds exactly one branch
 * per model class. A class with no branch ends at the throw at the bottom, so any model class
 * added to the module needs a branch here as well.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Builds the column info for one model class against the given schema. Matching uses
     * Class.equals, which is identity for classes, so only the exact model class matches. A
     * subclass of a model class reaches no branch and ends in the final throw. The first group of
     * branches builds a new column info inline, and the rest hand schemaInfo to a static call and
     * return its result unchanged.
     */
    @Override
    public final io.realm.ColumnInfo createColumnInfo(Class modelClass, OsSchemaInfo schemaInfo) {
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
            final OsObjectSchemaInfo expectedInfo = v6_2.c;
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
            proxyCI.e = proxyCI.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            proxyCI.f = proxyCI.addColumnDetails("meterId", "meterId", osObjectSchemaInfo);
            proxyCI.g = proxyCI.addColumnDetails("KTRC", "KTRC", osObjectSchemaInfo);
            proxyCI.h = proxyCI.addColumnDetails("power_mode", "power_mode", osObjectSchemaInfo);
            proxyCI.i = proxyCI.addColumnDetails("KQS", "KQS", osObjectSchemaInfo);
            proxyCI.j = proxyCI.addColumnDetails("KEBC", "KEBC", osObjectSchemaInfo);
            proxyCI.k = proxyCI.addColumnDetails("load_adjustment", "load_adjustment", osObjectSchemaInfo);
            proxyCI.l = proxyCI.addColumnDetails("preload_mode", "preload_mode", osObjectSchemaInfo);
            proxyCI.m = proxyCI.addColumnDetails("preset_mode", "preset_mode", osObjectSchemaInfo);
            proxyCI.n = proxyCI.addColumnDetails("KECS_mode", "KECS_mode", osObjectSchemaInfo);
            proxyCI.o = proxyCI.addColumnDetails("fr_comp", "fr_comp", osObjectSchemaInfo);
            proxyCI.p = proxyCI.addColumnDetails("fr_tens", "fr_tens", osObjectSchemaInfo);
            proxyCI.q = proxyCI.addColumnDetails("rr_comp", "rr_comp", osObjectSchemaInfo);
            proxyCI.r = proxyCI.addColumnDetails("rr_tens", "rr_tens", osObjectSchemaInfo);
            proxyCI.s = proxyCI.addColumnDetails("rider_mode", "rider_mode", osObjectSchemaInfo);
            proxyCI.t = proxyCI.addColumnDetails("rain_mode", "rain_mode", osObjectSchemaInfo);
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
            final OsObjectSchemaInfo expectedInfo = m6_2.e;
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
            final OsObjectSchemaInfo expectedInfo = g6_2.c;
            // 15 columns, e through s.
            f6_2 serviceIndicatorLogColumnInfo = new f6_2(15, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceIndicatorLog");
            serviceIndicatorLogColumnInfo.e = serviceIndicatorLogColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.f = serviceIndicatorLogColumnInfo.addColumnDetails("userID", "userID", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.g = serviceIndicatorLogColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.h = serviceIndicatorLogColumnInfo.addColumnDetails("service_notify", "service_notify", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.i = serviceIndicatorLogColumnInfo.addColumnDetails("service_day", "service_day", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.j = serviceIndicatorLogColumnInfo.addColumnDetails("service_month", "service_month", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.k = serviceIndicatorLogColumnInfo.addColumnDetails("service_year", "service_year", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.l = serviceIndicatorLogColumnInfo.addColumnDetails("service_distance", "service_distance", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.m = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_notify", "oil_change_notify", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.n = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_day", "oil_change_day", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.o = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_month", "oil_change_month", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.p = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_year", "oil_change_year", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.q = serviceIndicatorLogColumnInfo.addColumnDetails("oil_change_distance", "oil_change_distance", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.r = serviceIndicatorLogColumnInfo.addColumnDetails("rider_setting_notify", "rider_setting_notify", osObjectSchemaInfo);
            serviceIndicatorLogColumnInfo.s = serviceIndicatorLogColumnInfo.addColumnDetails("rider_setting_distance", "rider_setting_distance", osObjectSchemaInfo);
            return serviceIndicatorLogColumnInfo;
        }
        if (modelClass.equals(RenbeRiaMidRate.class)) {
            final OsObjectSchemaInfo expectedInfo = c6_2.c;
            // 14 columns, e through r.
            b6_2 renbeRiaMidRateColumnInfo = new b6_2(14, true);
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
            final OsObjectSchemaInfo expectedInfo = a6_2.c;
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
            final OsObjectSchemaInfo expectedInfo = e6.c;
            // 13 columns, e through q.
            d6_2 renbeRiaColumnInfo = new d6_2(13, true);
            final OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenbeRia");
            renbeRiaColumnInfo.e = renbeRiaColumnInfo.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            renbeRiaColumnInfo.f = renbeRiaColumnInfo.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            renbeRiaColumnInfo.g = renbeRiaColumnInfo.addColumnDetails("instant_fuel_consumption", "instant_fuel_consumption", osObjectSchemaInfo);
            renbeRiaColumnInfo.h = renbeRiaColumnInfo.addColumnDetails("odometer", "odometer", osObjectSchemaInfo);
            renbeRiaColumnInfo.i = renbeRiaColumnInfo.addColumnDetails("water_temperature", "water_temperature", osObjectSchemaInfo);
            renbeRiaColumnInfo.j = renbeRiaColumnInfo.addColumnDetails("boost_temperature", "boost_temperature", osObjectSchemaInfo);
            renbeRiaColumnInfo.k = renbeRiaColumnInfo.addColumnDetails("battery_voltage", "battery_voltage", osObjectSchemaInfo);
            renbeRiaColumnInfo.l = renbeRiaColumnInfo.addColumnDetails("tire_pressure_fr", "tire_pressure_fr", osObjectSchemaInfo);
            renbeRiaColumnInfo.m = renbeRiaColumnInfo.addColumnDetails("tire_pressure_rr", "tire_pressure_rr", osObjectSchemaInfo);
            renbeRiaColumnInfo.n = renbeRiaColumnInfo.addColumnDetails("distance_unit", "distance_unit", osObjectSchemaInfo);
            renbeRiaColumnInfo.o = renbeRiaColumnInfo.addColumnDetails("mileage_unit", "mileage_unit", osObjectSchemaInfo);
            renbeRiaColumnInfo.p = renbeRiaColumnInfo.addColumnDetails("temperature_unit", "temperature_unit", osObjectSchemaInfo);
            renbeRiaColumnInfo.q = renbeRiaColumnInfo.addColumnDetails("pressure_unit", "pressure_unit", osObjectSchemaInfo);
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
        if (modelClass.equals(MyVehicles.class)) {
            final OsObjectSchemaInfo expectedInfo = u5_2.c;
            // 9 columns, e through m.
            t5_2 myVehiclesColumnInfo = new t5_2(9, true);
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
            return myVehiclesColumnInfo;
        }
        if (modelClass.equals(MyTripLog.class)) {
            final OsObjectSchemaInfo expectedInfo = s5.c;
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
            sixColumnInfo2.e = sixColumnInfo2.addColumnDetails("vehicleID", "vehicleID", osObjectSchemaInfo);
            sixColumnInfo2.f = sixColumnInfo2.addColumnDetails("record_time", "record_time", osObjectSchemaInfo);
            sixColumnInfo2.g = sixColumnInfo2.addColumnDetails("gps_latitude", "gps_latitude", osObjectSchemaInfo);
            sixColumnInfo2.h = sixColumnInfo2.addColumnDetails("gps_longitude", "gps_longitude", osObjectSchemaInfo);
            sixColumnInfo2.i = sixColumnInfo2.addColumnDetails("gps_altitude", "gps_altitude", osObjectSchemaInfo);
            sixColumnInfo2.j = sixColumnInfo2.addColumnDetails("gps_accuracy", "gps_accuracy", osObjectSchemaInfo);
            return sixColumnInfo2;
        }
        if (modelClass.equals(GeneralSettingsLog.class)) {
            final OsObjectSchemaInfo expectedInfo = m5_2.c;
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
            final OsObjectSchemaInfo expectedInfo = i5_2.c;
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
            final OsObjectSchemaInfo expectedInfo = y4.c;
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
            return q4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5ServiceIndicatorTable.class)) {
            return o4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return m4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5RenbeRiaTable.class)) {
            return k4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5RenbeRiaMidTable.class)) {
            return i4.d(schemaInfo);
        }
        if (modelClass.equals(Ble5RenbeRiaHighTable.class)) {
            return g4.d(schemaInfo);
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
            return a4.U(schemaInfo);
        }
        if (modelClass.equals(VehicleSettings2.class)) {
            return y3.y(schemaInfo);
        }
        if (modelClass.equals(Article.class)) {
            return w3.D(schemaInfo);
        }
        if (modelClass.equals(Bookmark.class)) {
            return u3.t(schemaInfo);
        }
        if (modelClass.equals(Account2.class)) {
            return s3.j(schemaInfo);
        }
        if (modelClass.equals(DriveControlState.class)) {
            return q3.p(schemaInfo);
        }
        if (modelClass.equals(MotionSensorData.class)) {
            return m3.r(schemaInfo);
        }
        if (modelClass.equals(BatteryStatus.class)) {
            return o3.t(schemaInfo);
        }
        if (modelClass.equals(VehicleIdentity.class)) {
            return k3.d(schemaInfo);
        }
        if (modelClass.equals(EngineDiagnostics.class)) {
            return i3.N(schemaInfo);
        }
        if (modelClass.equals(TripStats2.class)) {
            return g3.B(schemaInfo);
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
            return y2.n(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaMetrics.class)) {
            return w2.t(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaSummary.class)) {
            return u2.l(schemaInfo);
        }
        if (modelClass.equals(FloatRidingMetrics.class)) {
            return s2_2.t(schemaInfo);
        }
        if (modelClass.equals(RenbeRiaEntry.class)) {
            return q2_2.D(schemaInfo);
        }
        if (modelClass.equals(LocationPoint.class)) {
            return o2.h(schemaInfo);
        }
        if (modelClass.equals(VehicleInfo2.class)) {
            return m2_2.f(schemaInfo);
        }
        if (modelClass.equals(UserVehicleMetrics.class)) {
            // The method name here has a digit in it (L1), unlike the single-letter names around
            // it.
            return k2_2.L1(schemaInfo);
        }
        if (modelClass.equals(VehicleSummary.class)) {
            return i2_2.l(schemaInfo);
        }
        if (modelClass.equals(VehicleRecord.class)) {
            return g2_2.L(schemaInfo);
        }
        if (modelClass.equals(TripStats.class)) {
            return e2_2.z(schemaInfo);
        }
        if (modelClass.equals(VehicleConfig.class)) {
            return c2_2.L(schemaInfo);
        }
        if (modelClass.equals(GpsPoint.class)) {
            return a2_2.z(schemaInfo);
        }
        if (modelClass.equals(DriveSummary.class)) {
            return y1_2.F(schemaInfo);
        }
        if (modelClass.equals(VehicleInfo.class)) {
            return w1_2.l(schemaInfo);
        }
        if (modelClass.equals(VehicleTelemetry.class)) {
            // The method names in this branch and the next also carry a digit (V0, X0).
            return u1_2.V0(schemaInfo);
        }
        if (modelClass.equals(VehicleStatus.class)) {
            return s1_2.X0(schemaInfo);
        }
        // The last five branches all call a method named d, like the first group of delegating
        // branches.
        if (modelClass.equals(SearchHistoryTable.class)) {
            return q1_2.d(schemaInfo);
        }
        if (modelClass.equals(RouteTable.class)) {
            return o1_2.d(schemaInfo);
        }
        if (modelClass.equals(LicenseInfoTable.class)) {
            return m1_2.d(schemaInfo);
        }
        if (modelClass.equals(FavoriteLocationTable.class)) {
            return k1.d(schemaInfo);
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
}
