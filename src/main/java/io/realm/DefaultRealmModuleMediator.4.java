package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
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

// This class provides access to the proxy classes generated by the Realm annotation processor.

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    public static final Set a;

    // Creates an unmanaged copy of a managed object. A cached copy is reused as is when it was made at
    // depth 0; otherwise it is filled again and its depth is reset to 0.
    @Override
    @SuppressWarnings("cast")
    public final RealmModel c(RealmModel object, HashMap cache) {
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
            OsObjectSchemaInfo schemaInfo = v6_2.c;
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
            n6_2 source = (UserRenbeRia) object;
            OsObjectSchemaInfo schemaInfo = m6_2.e;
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
            OsObjectSchemaInfo schemaInfo = g6_2.c;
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
            OsObjectSchemaInfo schemaInfo = c6_2.c;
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
            OsObjectSchemaInfo schemaInfo = a6_2.c;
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
            OsObjectSchemaInfo schemaInfo = e6.c;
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
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(MyTripLog.class)) {
            MyTripLog source = (MyTripLog) object;
            OsObjectSchemaInfo schemaInfo = s5.c;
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
            OsObjectSchemaInfo schemaInfo = m5_2.c;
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
            OsObjectSchemaInfo schemaInfo = i5_2.c;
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
            return (RealmModel) clazz.cast(q4.e((Ble5VehicleSettingConfigTable) object, cache));
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return (RealmModel) clazz.cast(o4.e((Ble5ServiceIndicatorTable) object, cache));
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return (RealmModel) clazz.cast(m4.e((Ble5ServiceIndicatorConfigTable) object, cache));
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return (RealmModel) clazz.cast(k4.e((Ble5RenbeRiaTable) object, cache));
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return (RealmModel) clazz.cast(i4.e((Ble5RenbeRiaMidTable) object, cache));
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return (RealmModel) clazz.cast(g4.e((Ble5RenbeRiaHighTable) object, cache));
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return (RealmModel) clazz.cast(e4.e((Ble5McInfoTable) object, cache));
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return (RealmModel) clazz.cast(c4.e((Ble5McInfoConfigTable) object, cache));
        } else if (clazz.equals(Vehicle.class)) {
            // The helper method names differ from type to type. Each branch must call the copy
            // method of the helper that matches its model class.
            return (RealmModel) clazz.cast(a4.V((Vehicle) object, cache));
        } else if (clazz.equals(VehicleSettings2.class)) {
            return (RealmModel) clazz.cast(y3.z((VehicleSettings2) object, cache));
        } else if (clazz.equals(Article.class)) {
            return (RealmModel) clazz.cast(w3.E((Article) object, cache));
        } else if (clazz.equals(Bookmark.class)) {
            return (RealmModel) clazz.cast(u3.u((Bookmark) object, cache));
        } else if (clazz.equals(Account2.class)) {
            return (RealmModel) clazz.cast(s3.k((Account2) object, cache));
        } else if (clazz.equals(DriveControlState.class)) {
            return (RealmModel) clazz.cast(q3.q((DriveControlState) object, cache));
        } else if (clazz.equals(MotionSensorData.class)) {
            return (RealmModel) clazz.cast(m3.s((MotionSensorData) object, cache));
        } else if (clazz.equals(BatteryStatus.class)) {
            return (RealmModel) clazz.cast(o3.u((BatteryStatus) object, cache));
        } else if (clazz.equals(VehicleIdentity.class)) {
            return (RealmModel) clazz.cast(k3.e((VehicleIdentity) object, cache));
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return (RealmModel) clazz.cast(i3.O((EngineDiagnostics) object, cache));
        } else if (clazz.equals(VehicleStats.class)) {
            return (RealmModel) clazz.cast(g3.C((VehicleStats) object, cache));
        } else if (clazz.equals(TripStats2.class)) {
            return (RealmModel) clazz.cast(e3.w((TripStats2) object, cache));
        } else if (clazz.equals(VehicleSummary.class)) {
            return (RealmModel) clazz.cast(c3.s((VehicleSummary) object, cache));
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(a3.u((RenbeRiaDetail) object, cache));
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return (RealmModel) clazz.cast(y2.o((RenbeRiaDoubles) object, cache));
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return (RealmModel) clazz.cast(w2.u((RenbeRiaMetrics) object, cache));
        } else if (clazz.equals(LocationPoint.class)) {
            return (RealmModel) clazz.cast(u2.m((LocationPoint) object, cache));
        } else if (clazz.equals(VehicleInfo2.class)) {
            return (RealmModel) clazz.cast(s2_2.u((VehicleInfo2) object, cache));
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return (RealmModel) clazz.cast(q2_2.E((FloatRidingMetrics) object, cache));
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return (RealmModel) clazz.cast(o2.i((RenbeRiaEntry) object, cache));
        } else if (clazz.equals(GpsPoint.class)) {
            return (RealmModel) clazz.cast(m2_2.g((GpsPoint) object, cache));
        } else if (clazz.equals(DriveSummary.class)) {
            return (RealmModel) clazz.cast(k2_2.M1((DriveSummary) object, cache));
        } else if (clazz.equals(VehicleInfo.class)) {
            return (RealmModel) clazz.cast(i2_2.m((VehicleInfo) object, cache));
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return (RealmModel) clazz.cast(g2_2.M((VehicleTelemetry) object, cache));
        } else if (clazz.equals(VehicleStatus.class)) {
            return (RealmModel) clazz.cast(e2_2.A((VehicleStatus) object, cache));
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return (RealmModel) clazz.cast(c2_2.M((RenbeRiaSummary) object, cache));
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return (RealmModel) clazz.cast(a2_2.A((RenbeRiaSummary2) object, cache));
        } else if (clazz.equals(TripStats.class)) {
            return (RealmModel) clazz.cast(y1_2.G((TripStats) object, cache));
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            return (RealmModel) clazz.cast(w1_2.m((UserVehicleMetrics) object, cache));
        } else if (clazz.equals(VehicleConfig.class)) {
            return (RealmModel) clazz.cast(u1_2.W0((VehicleConfig) object, cache));
        } else if (clazz.equals(VehicleRecord.class)) {
            return (RealmModel) clazz.cast(s1_2.Y0((VehicleRecord) object, cache));
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // These five types are copied the same way as the ones above: the object and the
            // shared cache are passed to the matching helper.
            return (RealmModel) clazz.cast(q1_2.e((SearchHistoryTable) object, cache));
        } else if (clazz.equals(RouteTable.class)) {
            return (RealmModel) clazz.cast(o1_2.e((RouteTable) object, cache));
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return (RealmModel) clazz.cast(m1_2.e((LicenseInfoTable) object, cache));
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return (RealmModel) clazz.cast(k1.e((FavoriteLocationTable) object, cache));
        } else if (clazz.equals(DataPackVersionTable.class)) {
            return (RealmModel) clazz.cast(i1_2.e((DataPackVersionTable) object, cache));
        } else {
            // Reached when no branch matches the model class. This covers classes outside this
            // module and any object whose runtime class is not a generated proxy. Nothing has been
            // written to the cache on this path before the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

}
