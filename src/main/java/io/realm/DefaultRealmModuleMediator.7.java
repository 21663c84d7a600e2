package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.Date;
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

/**
 * Each model class in this module is mapped to the code that writes it into its table. insert
 * picks a branch by exact class equality, so an unmanaged instance of a subclass of a listed class
 * matches no branch and reaches the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set a;

    // Writes one model object into its table, chosen by the object's class, and returns its row key.
    @Override
    public final long insert(Realm realm, RealmObject object, HashMap cache) {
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
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    // This return comes before any cache.put, so a reused proxy is never added to
                    // the cache. A later reference to the same proxy just passes this check again
                    // and gets the same key.
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(VehicleSettingsLog.class);
            long tablePtr = table.a;
            w6_2 columnInfo = (w6_2) realm.w.d(VehicleSettingsLog.class);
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
            OsObjectSchemaInfo schemaInfo = v6_2.c;
            if (settingsList instanceof RealmObjectProxy && !RealmObject.isFrozen(settingsList)) {
                RealmObjectProxy proxy = (RealmObjectProxy) settingsList;
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(VehicleSettingsList.class);
            long tablePtr = table.a;
            u6_2 columnInfo = (u6_2) realm.w.d(VehicleSettingsList.class);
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
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(VehicleInfoLog.class);
            long tablePtr = table.a;
            q6_2 columnInfo = (q6_2) realm.w.d(VehicleInfoLog.class);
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
                OsList osList = new OsList(table.q(rowKey), columnInfo.r);
                for (RealmFloat realmFloat : (Iterable<RealmFloat>) gpsValues) {
                    // A RealmFloat already written through this cache reuses its key; any other is
                    // written now by y5_2.e. The same element listed twice is appended twice as
                    // the same row, not copied.
                    Long itemKey = (Long) cache.get(realmFloat);
                    if (itemKey == null) {
                        itemKey = y5_2.e(realm, realmFloat, cache);
                    }
                    osList.l(itemKey);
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
            OsObjectSchemaInfo schemaInfo = m6_2.e;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(UserRenbeRia.class);
            long tablePtr = table.a;
            l6_2 columnInfo = (l6_2) realm.w.d(UserRenbeRia.class);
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
                OsList osList = new OsList(table.q(rowKey), columnInfo.G);
                for (PrivateArea area : (Iterable<PrivateArea>) privateLocations) {
                    Long itemKey = (Long) cache.get(area);
                    if (itemKey == null) {
                        itemKey = w5.e(realm, area, cache);
                    }
                    osList.l(itemKey);
                }
            }
            RealmList renbeRiaDetails = log.realmGet$riding_log_detail();
            if (renbeRiaDetails != null) {
                // Details already written through this cache, for example in an earlier branch of
                // the same call, are appended by their existing key rather than inserted twice.
                OsList osList = new OsList(table.q(rowKey), columnInfo.H);
                for (UserRenbeRiaDetail detail : (Iterable<UserRenbeRiaDetail>) renbeRiaDetails) {
                    Long itemKey = (Long) cache.get(detail);
                    if (itemKey == null) {
                        itemKey = k6_2.e(realm, detail, cache);
                    }
                    osList.l(itemKey);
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
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(UnregisteredVehicle.class);
            long tablePtr = table.a;
            h6_2 columnInfo = (h6_2) realm.w.d(UnregisteredVehicle.class);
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
            OsObjectSchemaInfo schemaInfo = g6_2.c;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(ServiceIndicatorLog.class);
            long tablePtr = table.a;
            f6_2 columnInfo = (f6_2) realm.w.d(ServiceIndicatorLog.class);
            long rowKey = OsObject.createRow(table);
            cache.put(log, rowKey);
            String vehicleId = log.realmGet$vehicleID();
            if (vehicleId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vehicleId, false);
            }
            String userId = log.realmGet$userID();
            if (userId != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, userId, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.g, rowKey, recordTime.getTime(), false);
            }
            // service_notify is always written. The day, month and year that follow are three
            // separate nullable long columns, not one timestamp, so any of them may be missing on
            // its own.
            Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, log.realmGet$service_notify(), false);
            Number serviceDay = log.realmGet$service_day();
            if (serviceDay != null) {
                Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, serviceDay.longValue(), false);
            }
            Number serviceMonth = log.realmGet$service_month();
            if (serviceMonth != null) {
                Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, serviceMonth.longValue(), false);
            }
            Number serviceYear = log.realmGet$service_year();
            if (serviceYear != null) {
                Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, serviceYear.longValue(), false);
            }
            // The distance and notify columns here and below are always written, unlike the
            // nullable date parts.
            Table.nativeSetLong(tablePtr, columnInfo.l, rowKey, log.realmGet$service_distance(), false);
            Table.nativeSetLong(tablePtr, columnInfo.m, rowKey, log.realmGet$oil_change_notify(), false);
            Number oilChangeDay = log.realmGet$oil_change_day();
            if (oilChangeDay != null) {
                Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, oilChangeDay.longValue(), false);
            }
            Number oilChangeMonth = log.realmGet$oil_change_month();
            if (oilChangeMonth != null) {
                Table.nativeSetLong(tablePtr, columnInfo.o, rowKey, oilChangeMonth.longValue(), false);
            }
            Number oilChangeYear = log.realmGet$oil_change_year();
            if (oilChangeYear != null) {
                Table.nativeSetLong(tablePtr, columnInfo.p, rowKey, oilChangeYear.longValue(), false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.q, rowKey, log.realmGet$oil_change_distance(), false);
            Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, log.realmGet$rider_setting_notify(), false);
            Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, log.realmGet$rider_setting_distance(), false);
            return rowKey;
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate.class)) {
            RenbeRiaMidRate rate = (RenbeRiaMidRate) object;
            OsObjectSchemaInfo schemaInfo = c6_2.c;
            if (rate instanceof RealmObjectProxy && !RealmObject.isFrozen(rate)) {
                RealmObjectProxy proxy = (RealmObjectProxy) rate;
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(RenbeRiaMidRate.class);
            long tablePtr = table.a;
            b6_2 columnInfo = (b6_2) realm.w.d(RenbeRiaMidRate.class);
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
            return a6_2.d(realm, (RenbeRiaHighRate) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia.class)) {
            return e6.d(realm, (RenbeRia) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat.class)) {
            return y5_2.e(realm, (RealmFloat) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea.class)) {
            return w5.e(realm, (PrivateArea) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles.class)) {
            return u5_2.d(realm, (MyVehicles) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog.class)) {
            MyTripLog log = (MyTripLog) object;
            OsObjectSchemaInfo schemaInfo = s5.c;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if ((BaseRealm) proxy.realmGet$proxyState().f != null && ((BaseRealm) proxy.realmGet$proxyState().f).i.c.equals(realm.i.c)) {
                    return ((Row) proxy.realmGet$proxyState().d).getObjectKey();
                }
            }
            Table table = realm.w.h(MyTripLog.class);
            long tablePtr = table.a;
            r5_2 columnInfo = (r5_2) realm.w.d(MyTripLog.class);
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
            return m5_2.d(realm, (GeneralSettingsLog) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FcmHistory.class)) {
            return k5_2.d(realm, (FcmHistory) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaTime.class)) {
            return i5_2.d(realm, (FavoriteRenbeRiaTime) object, cache);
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
            return q4.f(realm, (Ble5VehicleSettingConfigTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorTable.class)) {
            return o4.f(realm, (Ble5ServiceIndicatorTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable.class)) {
            return m4.f(realm, (Ble5ServiceIndicatorConfigTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable.class)) {
            return k4.f(realm, (Ble5RenbeRiaTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable.class)) {
            return i4.f(realm, (Ble5RenbeRiaMidTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable.class)) {
            return g4.f(realm, (Ble5RenbeRiaHighTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoTable.class)) {
            return e4.f(realm, (Ble5McInfoTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable.class)) {
            return c4.f(realm, (Ble5McInfoConfigTable) object, cache);
        } else if (clazz.equals(vehicle.Vehicle.class)) {
            // The vehicle.* and app.renberia.* classes are dispatched the same way. Each gets the
            // realm, the object cast to its exact class, and the shared cache.
            return a4.W(realm, (Vehicle) object, cache);
        } else if (clazz.equals(vehicle.VehicleSettings2.class)) {
            return y3.A(realm, (VehicleSettings2) object, cache);
        } else if (clazz.equals(vehicle.Article.class)) {
            return w3.F(realm, (Article) object, cache);
        } else if (clazz.equals(vehicle.Bookmark.class)) {
            return u3.v(realm, (Bookmark) object, cache);
        } else if (clazz.equals(vehicle.Account2.class)) {
            return s3.l(realm, (Account2) object, cache);
        } else if (clazz.equals(app.renberia.DriveControlState.class)) {
            return q3.r(realm, (DriveControlState) object, cache);
        } else if (clazz.equals(app.renberia.MotionSensorData.class)) {
            return m3.t(realm, (MotionSensorData) object, cache);
        } else if (clazz.equals(app.renberia.BatteryStatus.class)) {
            return o3.v(realm, (BatteryStatus) object, cache);
        } else if (clazz.equals(app.renberia.VehicleIdentity.class)) {
            return k3.f(realm, (VehicleIdentity) object, cache);
        } else if (clazz.equals(app.renberia.EngineDiagnostics.class)) {
            return i3.P(realm, (EngineDiagnostics) object, cache);
        } else if (clazz.equals(app.renberia.TripStats2.class)) {
            return g3.D(realm, (TripStats2) object, cache);
        } else if (clazz.equals(app.renberia.VehicleStats.class)) {
            return e3.x(realm, (VehicleStats) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaSummary2.class)) {
            return c3.t(realm, (RenbeRiaSummary2) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaDetail.class)) {
            return a3.v(realm, (RenbeRiaDetail) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaDoubles.class)) {
            return y2.p(realm, (RenbeRiaDoubles) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaMetrics.class)) {
            return w2.v(realm, (RenbeRiaMetrics) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaSummary.class)) {
            return u2.n(realm, (RenbeRiaSummary) object, cache);
        } else if (clazz.equals(app.renberia.FloatRidingMetrics.class)) {
            return s2_2.v(realm, (FloatRidingMetrics) object, cache);
        } else if (clazz.equals(app.renberia.RenbeRiaEntry.class)) {
            return q2_2.F(realm, (RenbeRiaEntry) object, cache);
        } else if (clazz.equals(app.renberia.LocationPoint.class)) {
            return o2.j(realm, (LocationPoint) object, cache);
        } else if (clazz.equals(app.renberia.VehicleInfo2.class)) {
            return m2_2.h(realm, (VehicleInfo2) object, cache);
        } else if (clazz.equals(app.renberia.UserVehicleMetrics.class)) {
            return k2_2.N1(realm, (UserVehicleMetrics) object, cache);
        } else if (clazz.equals(app.renberia.VehicleSummary.class)) {
            return i2_2.n(realm, (VehicleSummary) object, cache);
        } else if (clazz.equals(app.renberia.VehicleRecord.class)) {
            return g2_2.N(realm, (VehicleRecord) object, cache);
        } else if (clazz.equals(app.renberia.TripStats.class)) {
            return e2_2.B(realm, (TripStats) object, cache);
        } else if (clazz.equals(app.renberia.VehicleConfig.class)) {
            return c2_2.N(realm, (VehicleConfig) object, cache);
        } else if (clazz.equals(app.renberia.GpsPoint.class)) {
            return a2_2.B(realm, (GpsPoint) object, cache);
        } else if (clazz.equals(app.renberia.DriveSummary.class)) {
            return y1_2.H(realm, (DriveSummary) object, cache);
        } else if (clazz.equals(app.renberia.VehicleInfo.class)) {
            return w1_2.n(realm, (VehicleInfo) object, cache);
        } else if (clazz.equals(app.renberia.VehicleTelemetry.class)) {
            return u1_2.X0(realm, (VehicleTelemetry) object, cache);
        } else if (clazz.equals(app.renberia.VehicleStatus.class)) {
            return s1_2.Z0(realm, (VehicleStatus) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable.class)) {
            // The dynamicfeature bean classes are matched last. A class listed twice would only
            // ever reach its first branch.
            return q1_2.f(realm, (SearchHistoryTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.RouteTable.class)) {
            return o1_2.f(realm, (RouteTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable.class)) {
            return m1_2.f(realm, (LicenseInfoTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.FavoriteLocationTable.class)) {
            return k1.f(realm, (FavoriteLocationTable) object, cache);
        } else if (clazz.equals(jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.DataPackVersionTable.class)) {
            return i1_2.f(realm, (DataPackVersionTable) object, cache);
        } else {
            // Any class not matched above ends here, including a model class from outside this
            // module. No row has been created for the object at this point, so nothing for it is
            // left half-written.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
