package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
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
 * This is the default module mediator. It routes each per-class operation to the proxy code for
 * that model class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This set holds the model classes this mediator handles. It should list exactly the classes
     * that have a branch in insert, otherwise the schema and the dispatch disagree.
     */
    public static final Set MODEL_CLASSES;

    /**
     * Writes one object, and any objects it reaches through links and lists, into the given Realm,
     * then returns the object key of its row. Like every Realm write, this must run inside a write
     * transaction. The cache maps each source object to the key it was written under. It is shared
     * through all nested inserts in one call, so no instance is written twice. The branch is
     * chosen by exact class, so a subclass that is not a proxy falls through to the exception.
     */
    @Override
    public final long insert(Realm realm, UserVehicleMetrics object, HashMap cache) {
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
            OsObjectSchemaInfo schemaInfo = VehicleSettingsLogRealmProxy.expectedObjectSchemaInfo;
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
            VehicleSettingsLogColumnInfo columnInfo = (VehicleSettingsLogColumnInfo) realm.getSchema().getColumnInfo(VehicleSettingsLog.class);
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
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                // Dates are stored as milliseconds since the epoch through getTime(). For example,
                // a Date 1.5 seconds after the epoch is stored as 1500.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.record_timeColKey, objKey, recordTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.record_timeColKey, objKey, false);
            }
            // These getters return primitives, so they need no null branch and are always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.KTRCColKey, objKey, log.realmGet$KTRC(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.power_modeColKey, objKey, log.realmGet$power_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.KQSColKey, objKey, log.realmGet$KQS(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.KEBCColKey, objKey, log.realmGet$KEBC(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.load_adjustmentColKey, objKey, log.realmGet$load_adjustment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.preload_modeColKey, objKey, log.realmGet$preload_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.preset_modeColKey, objKey, log.realmGet$preset_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.KECS_modeColKey, objKey, log.realmGet$KECS_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fr_compColKey, objKey, log.realmGet$fr_comp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fr_tensColKey, objKey, log.realmGet$fr_tens(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rr_compColKey, objKey, log.realmGet$rr_comp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rr_tensColKey, objKey, log.realmGet$rr_tens(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rider_modeColKey, objKey, log.realmGet$rider_mode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rain_modeColKey, objKey, log.realmGet$rain_mode(), false);
            return objKey;
        } else if (clazz.equals(VehicleSettingsList.class)) {
            // The settings list has one link to a detail object. That object is resolved through
            // the cache before the link is set.
            VehicleSettingsList list = (VehicleSettingsList) (Object) object;
            OsObjectSchemaInfo schemaInfo = VehicleSettingsListRealmProxy.expectedObjectSchemaInfo;
            if (list instanceof RealmObjectProxy && !RealmObject.isFrozen(list)) {
                RealmObjectProxy proxy = (RealmObjectProxy) list;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(VehicleSettingsList.class);
            long tableNativePtr = table.getNativePtr();
            VehicleSettingsListColumnInfo columnInfo = (VehicleSettingsListColumnInfo) realm.getSchema().getColumnInfo(VehicleSettingsList.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the data link is followed, so a detail that points back at
            // this list reuses the row.
            cache.put(list, objKey);
            // The order value is a primitive and is always written. A field the caller never set
            // is stored as 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, list.realmGet$order(), false);
            String title = list.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String memo = list.realmGet$memo();
            if (memo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, objKey, memo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, objKey, false);
            }
            // The meter ID is nullable and is written as null when absent.
            String meterId = list.realmGet$meterId();
            if (meterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meterIdColKey, objKey, meterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meterIdColKey, objKey, false);
            }
            // The linked detail is resolved to a key before the link is set, because a link can
            // only point at an existing row. A null value clears the link.
            VehicleSettingsDetail data = list.realmGet$data();
            if (data != null) {
                Long cachedKey = (Long) cache.get(data);
                // A cache hit reuses the key. A miss inserts the child recursively, and that
                // insert records the child in the same cache.
                Long dataKey = cachedKey == null ? Long.valueOf(VehicleSettingsDetailRealmProxy.insert(realm, data, cache)) : cachedKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, dataKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, objKey);
            }
            // The boolean flag is written directly. An unset field is stored as false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_uploadColKey, objKey, list.realmGet$is_upload(), false);
            Date updateTime = list.realmGet$update_time();
            if (updateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_timeColKey, objKey, updateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.update_timeColKey, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(VehicleSettingsDetail.class)) {
            // The whole insert is delegated to this class's proxy with the same cache, so objects
            // shared between classes are still written only once per call.
            return VehicleSettingsDetailRealmProxy.insert(realm, (VehicleSettingsDetail) (Object) object, cache);
        } else if (clazz.equals(VehicleInfoLog.class)) {
            // The vehicle info log mixes long, float, string and list columns. Each nullable one
            // is written as null when its source is null.
            VehicleInfoLog log = (VehicleInfoLog) (Object) object;
            OsObjectSchemaInfo schemaInfo = VehicleInfoLogRealmProxy.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(VehicleInfoLog.class);
            long tableNativePtr = table.getNativePtr();
            VehicleInfoLogColumnInfo columnInfo = (VehicleInfoLogColumnInfo) realm.getSchema().getColumnInfo(VehicleInfoLog.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the gps list is walked, so list items that lead back to
            // this log reuse its row.
            cache.put(log, objKey);
            String vehicleID = log.realmGet$vehicleID();
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
            }
            Date recordTime = log.realmGet$record_time();
            if (recordTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.record_timeColKey, objKey, recordTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.record_timeColKey, objKey, false);
            }
            // Boxed numbers are stored as long through longValue(). An integer value such as 12
            // becomes 12L, and a fractional value would lose its fraction, so 12.9 would become
            // 12.
            Number odometer = log.realmGet$odometer();
            if (odometer != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.odometerColKey, objKey, odometer.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.odometerColKey, objKey, false);
            }
            // Float fields are unboxed here only after the null check. A null value leaves the
            // column null rather than 0.
            Float tripA = log.realmGet$trip_a();
            if (tripA != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.trip_aColKey, objKey, tripA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trip_aColKey, objKey, false);
            }
            Float tripB = log.realmGet$trip_b();
            if (tripB != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.trip_bColKey, objKey, tripB, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trip_bColKey, objKey, false);
            }
            Float gasMileageAve = log.realmGet$gas_mileage_ave();
            if (gasMileageAve != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.gas_mileage_aveColKey, objKey, gasMileageAve, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gas_mileage_aveColKey, objKey, false);
            }
            Number maxLeanAngleL = log.realmGet$max_lean_angle_L();
            if (maxLeanAngleL != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.max_lean_angle_LColKey, objKey, maxLeanAngleL.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.max_lean_angle_LColKey, objKey, false);
            }
            Number maxLeanAngleR = log.realmGet$max_lean_angle_R();
            if (maxLeanAngleR != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.max_lean_angle_RColKey, objKey, maxLeanAngleR.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.max_lean_angle_RColKey, objKey, false);
            }
            Number totalTime = log.realmGet$total_time();
            if (totalTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.total_timeColKey, objKey, totalTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.total_timeColKey, objKey, false);
            }
            Number fuelGauge = log.realmGet$fuel_gauge();
            if (fuelGauge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fuel_gaugeColKey, objKey, fuelGauge.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuel_gaugeColKey, objKey, false);
            }
            Float fuelConsumption = log.realmGet$fuel_consumption();
            if (fuelConsumption != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fuel_consumptionColKey, objKey, fuelConsumption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuel_consumptionColKey, objKey, false);
            }
            Number range = log.realmGet$range();
            if (range != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rangeColKey, objKey, range.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rangeColKey, objKey, false);
            }
            Number speedAve = log.realmGet$speed_ave();
            if (speedAve != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speed_aveColKey, objKey, speedAve.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speed_aveColKey, objKey, false);
            }
            // The list is bound to the row that was just created, so its stored size starts at 0.
            // The in-place branch below therefore runs only when the source list is non-null and
            // empty. Any non-empty source list goes through the clear-and-append branch.
            OsList gpsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gpsColKey);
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
                        itemKey = RealmFloatRealmProxy.insert(realm, item, cache);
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
                            itemKey = RealmFloatRealmProxy.insert(realm, item, cache);
                        }
                        gpsOsList.addRow(itemKey);
                    }
                }
            }
            // The unit strings are written after the gps list. Order does not matter here, because
            // all writes target the same new row.
            String distanceUnit = log.realmGet$distance_unit();
            if (distanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distance_unitColKey, objKey, distanceUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distance_unitColKey, objKey, false);
            }
            String mileageUnit = log.realmGet$mileage_unit();
            if (mileageUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mileage_unitColKey, objKey, mileageUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mileage_unitColKey, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(UserRenbeRiaSettings.class)) {
            // Delegated insert; the cache passed in lets a settings object already written as a
            // link be reused.
            return UserRenbeRiaSettingsProxy.insert(realm, (UserRenbeRiaSettings) (Object) object, cache);
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            // Delegated insert; details already written while walking a riding log list are found
            // in the shared cache.
            return UserRenbeRiaDetailRealmProxy.insert(realm, (UserRenbeRiaDetail) (Object) object, cache);
        } else if (clazz.equals(UserRenbeRia.class)) {
            // Riding logs hold scalar fields, two lists and one link. The lists and the link
            // recurse into child proxies through the shared cache.
            UserRenbeRia log = (UserRenbeRia) (Object) object;
            OsObjectSchemaInfo schemaInfo = UserRenbeRiaRealmProxy.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(UserRenbeRia.class);
            long tableNativePtr = table.getNativePtr();
            UserRenbeRiaColumnInfo columnInfo = (UserRenbeRiaColumnInfo) realm.getSchema().getColumnInfo(UserRenbeRia.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the lists and the settings link are walked, so a child that
            // refers back to this log resolves to this row.
            cache.put(log, objKey);
            String tripID = log.realmGet$tripID();
            if (tripID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tripIDColKey, objKey, tripID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tripIDColKey, objKey, false);
            }
            String meterID = log.realmGet$meterID();
            if (meterID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meterIDColKey, objKey, meterID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meterIDColKey, objKey, false);
            }
            String powerType = log.realmGet$power_type();
            if (powerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.power_typeColKey, objKey, powerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.power_typeColKey, objKey, false);
            }
            Number compRegistration = log.realmGet$comp_registration();
            if (compRegistration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.comp_registrationColKey, objKey, compRegistration.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comp_registrationColKey, objKey, false);
            }
            String vehicleID = log.realmGet$vehicleID();
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
            }
            String dataLabel = log.realmGet$data_label();
            if (dataLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data_labelColKey, objKey, dataLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data_labelColKey, objKey, false);
            }
            String advertiseName = log.realmGet$advertise_name();
            if (advertiseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.advertise_nameColKey, objKey, advertiseName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.advertise_nameColKey, objKey, false);
            }
            String modelName = log.realmGet$model_name();
            if (modelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_nameColKey, objKey, modelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.model_nameColKey, objKey, false);
            }
            // The start and end timestamps are stored in milliseconds. The pause and resume values
            // are stored as strings, not timestamps.
            Date startDatetime = log.realmGet$start_datetime();
            if (startDatetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_datetimeColKey, objKey, startDatetime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_datetimeColKey, objKey, false);
            }
            String pauseTime = log.realmGet$pause_time();
            if (pauseTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pause_timeColKey, objKey, pauseTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pause_timeColKey, objKey, false);
            }
            String resumeTime = log.realmGet$resume_time();
            if (resumeTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resume_timeColKey, objKey, resumeTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resume_timeColKey, objKey, false);
            }
            Date endDatetime = log.realmGet$end_datetime();
            if (endDatetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_datetimeColKey, objKey, endDatetime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_datetimeColKey, objKey, false);
            }
            Number totalTime = log.realmGet$total_time();
            if (totalTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.total_timeColKey, objKey, totalTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.total_timeColKey, objKey, false);
            }
            Number distance = log.realmGet$distance();
            if (distance != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, objKey, distance.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, objKey, false);
            }
            Float mileageAverage = log.realmGet$mileage_average();
            if (mileageAverage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.mileage_averageColKey, objKey, mileageAverage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mileage_averageColKey, objKey, false);
            }
            // This value is written without a null branch, unlike the other numeric fields of this
            // class.
            Table.nativeSetFloat(tableNativePtr, columnInfo.speed_averageColKey, objKey, log.realmGet$speed_average(), false);
            Number maxLeanAngleLeft = log.realmGet$max_lean_angle_left();
            if (maxLeanAngleLeft != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.max_lean_angle_leftColKey, objKey, maxLeanAngleLeft.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.max_lean_angle_leftColKey, objKey, false);
            }
            Number maxLeanAngleRight = log.realmGet$max_lean_angle_right();
            if (maxLeanAngleRight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.max_lean_angle_rightColKey, objKey, maxLeanAngleRight.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.max_lean_angle_rightColKey, objKey, false);
            }
            Number rideologyTotalScore = log.realmGet$rideology_total_score();
            if (rideologyTotalScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rideology_total_scoreColKey, objKey, rideologyTotalScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rideology_total_scoreColKey, objKey, false);
            }
            String thumbnailPath = log.realmGet$thumbnail_path();
            if (thumbnailPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnail_pathColKey, objKey, thumbnailPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnail_pathColKey, objKey, false);
            }
            String memorialPhotosUrl = log.realmGet$memorial_photos_url();
            if (memorialPhotosUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memorial_photos_urlColKey, objKey, memorialPhotosUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memorial_photos_urlColKey, objKey, false);
            }
            Number isPublic = log.realmGet$is_public();
            if (isPublic != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.is_publicColKey, objKey, isPublic.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_publicColKey, objKey, false);
            }
            String note = log.realmGet$note();
            if (note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, objKey, false);
            }
            Date registeredTime = log.realmGet$registered_time();
            if (registeredTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.registered_timeColKey, objKey, registeredTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registered_timeColKey, objKey, false);
            }
            String startingCity = log.realmGet$starting_city();
            if (startingCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.starting_cityColKey, objKey, startingCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.starting_cityColKey, objKey, false);
            }
            String endingCity = log.realmGet$ending_city();
            if (endingCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ending_cityColKey, objKey, endingCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ending_cityColKey, objKey, false);
            }
            String nickname = log.realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
            }
            Number likeCount = log.realmGet$like_count();
            if (likeCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.like_countColKey, objKey, likeCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.like_countColKey, objKey, false);
            }
            // This list follows the same rules as gps: children already in the cache are linked
            // without a second insert, and order follows the source list.
            OsList privateLocationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.private_locationsColKey);
            RealmList<PrivateArea> privateLocations = log.realmGet$private_locations();
            if (privateLocations != null && privateLocations.size() == privateLocationsOsList.size()) {
                int size = privateLocations.size();
                for (int i = 0; i < size; i++) {
                    PrivateArea area = privateLocations.get(i);
                    Long itemKey = (Long) cache.get(area);
                    if (itemKey == null) {
                        itemKey = PrivateAreaRealmProxy.insert(realm, area, cache);
                    }
                    privateLocationsOsList.setRow(i, itemKey);
                }
            } else {
                privateLocationsOsList.removeAll();
                if (privateLocations != null) {
                    for (PrivateArea area : privateLocations) {
                        Long itemKey = (Long) cache.get(area);
                        if (itemKey == null) {
                            itemKey = PrivateAreaRealmProxy.insert(realm, area, cache);
                        }
                        privateLocationsOsList.addRow(itemKey);
                    }
                }
            }
            // Detail items are inserted through their own proxy with the same cache. A detail that
            // is shared with another list, or that was inserted earlier in this call, is linked
            // rather than copied.
            OsList renbeRiaDetailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.riding_log_detailColKey);
            RealmList<UserRenbeRiaDetail> renbeRiaDetails = log.realmGet$riding_log_detail();
            if (renbeRiaDetails != null && renbeRiaDetails.size() == renbeRiaDetailOsList.size()) {
                int size = renbeRiaDetails.size();
                for (int i = 0; i < size; i++) {
                    UserRenbeRiaDetail detail = renbeRiaDetails.get(i);
                    Long itemKey = (Long) cache.get(detail);
                    if (itemKey == null) {
                        itemKey = UserRenbeRiaDetailRealmProxy.insert(realm, detail, cache);
                    }
                    renbeRiaDetailOsList.setRow(i, itemKey);
                }
            } else {
                renbeRiaDetailOsList.removeAll();
                if (renbeRiaDetails != null) {
                    for (UserRenbeRiaDetail detail : renbeRiaDetails) {
                        Long itemKey = (Long) cache.get(detail);
                        if (itemKey == null) {
                            itemKey = UserRenbeRiaDetailRealmProxy.insert(realm, detail, cache);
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
                Long settingsKey = cachedKey == null ? Long.valueOf(UserRenbeRiaSettingsProxy.insert(realm, settings, cache)) : cachedKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.riding_log_settingsColKey, objKey, settingsKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.riding_log_settingsColKey, objKey);
            }
            // The temporary odometer and distance values are stored as long through longValue(),
            // so any fraction is dropped.
            Number tempStartOdoKm = log.realmGet$temp_start_odo_km();
            if (tempStartOdoKm != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.temp_start_odo_kmColKey, objKey, tempStartOdoKm.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temp_start_odo_kmColKey, objKey, false);
            }
            Number tempPausedOdoKm = log.realmGet$temp_paused_odo_km();
            if (tempPausedOdoKm != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.temp_paused_odo_kmColKey, objKey, tempPausedOdoKm.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temp_paused_odo_kmColKey, objKey, false);
            }
            Number tempPausingDistanceKm = log.realmGet$temp_pausing_distance_km();
            if (tempPausingDistanceKm != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.temp_pausing_distance_kmColKey, objKey, tempPausingDistanceKm.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temp_pausing_distance_kmColKey, objKey, false);
            }
            // Each count column stays null when its source is null, which keeps "not recorded"
            // apart from 0.
            Number normalRateDataCounts = log.realmGet$normal_rate_data_counts();
            if (normalRateDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.normal_rate_data_countsColKey, objKey, normalRateDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normal_rate_data_countsColKey, objKey, false);
            }
            Number midRateDataCounts = log.realmGet$mid_rate_data_counts();
            if (midRateDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mid_rate_data_countsColKey, objKey, midRateDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mid_rate_data_countsColKey, objKey, false);
            }
            Number highRateDataCounts = log.realmGet$high_rate_data_counts();
            if (highRateDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.high_rate_data_countsColKey, objKey, highRateDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.high_rate_data_countsColKey, objKey, false);
            }
            Number gpsDataCounts = log.realmGet$gps_data_counts();
            if (gpsDataCounts != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gps_data_countsColKey, objKey, gpsDataCounts.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gps_data_countsColKey, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            // Unregistered vehicles have only string fields. Each one is written as null or as its
            // value, and there are no links to resolve.
            UnregisteredVehicle vehicle = (UnregisteredVehicle) (Object) object;
            OsObjectSchemaInfo schemaInfo = UnregisteredVehicleRealmProxy.expectedObjectSchemaInfo;
            if (vehicle instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicle)) {
                RealmObjectProxy proxy = (RealmObjectProxy) vehicle;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(UnregisteredVehicle.class);
            long tableNativePtr = table.getNativePtr();
            UnregisteredVehicleColumnInfo columnInfo = (UnregisteredVehicleColumnInfo) realm.getSchema().getColumnInfo(UnregisteredVehicle.class);
            // Each call adds a new row for an unregistered vehicle. Any uniqueness of the MAC
            // address or meter ID is not enforced here.
            long objKey = OsObject.createRow(table);
            // The key is cached even though this class has no links, so a later reference to the
            // same instance within this call reuses the row.
            cache.put(vehicle, objKey);
            String userID = vehicle.realmGet$UserID();
            if (userID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, userID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
            }
            String macAddress = vehicle.realmGet$macAddress();
            if (macAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macAddressColKey, objKey, macAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.macAddressColKey, objKey, false);
            }
            String meterId = vehicle.realmGet$meterId();
            if (meterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meterIdColKey, objKey, meterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meterIdColKey, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(ServiceIndicatorLog.class)) {
            return ServiceIndicatorLogRealmProxy.insert(realm, (ServiceIndicatorLog) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaMidRate.class)) {
            return RenbeRiaMidRateRealmProxy.insert(realm, (RenbeRiaMidRate) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaHighRate.class)) {
            return RenbeRiaHighRateRealmProxy.insert(realm, (RenbeRiaHighRate) (Object) object, cache);
        } else if (clazz.equals(RenbeRia.class)) {
            return RenbeRiaRealmProxy.insert(realm, (RenbeRia) (Object) object, cache);
        } else if (clazz.equals(RealmFloat.class)) {
            // RealmFloat objects inserted directly follow the same cache rules as those reached
            // through a gps list.
            return RealmFloatRealmProxy.insert(realm, (RealmFloat) (Object) object, cache);
        } else if (clazz.equals(PrivateArea.class)) {
            // PrivateArea objects inserted directly follow the same cache rules as those reached
            // through private_locations.
            return PrivateAreaRealmProxy.insert(realm, (PrivateArea) (Object) object, cache);
        } else if (clazz.equals(MyVehicles.class)) {
            return MyVehiclesRealmProxy.insert(realm, (MyVehicles) (Object) object, cache);
        } else if (clazz.equals(MyTripLog.class)) {
            // Trip logs store a vehicle ID and two timestamps. Null timestamps stay null rather
            // than becoming the epoch.
            MyTripLog log = (MyTripLog) (Object) object;
            OsObjectSchemaInfo schemaInfo = MyTripLogProxy.expectedObjectSchemaInfo;
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(MyTripLog.class);
            long tableNativePtr = table.getNativePtr();
            MyTripLogColumnInfo columnInfo = (MyTripLogColumnInfo) realm.getSchema().getColumnInfo(MyTripLog.class);
            long objKey = OsObject.createRow(table);
            // The key is cached before the fields are written, the same as in the other inline
            // branches.
            cache.put(log, objKey);
            String vehicleID = log.realmGet$vehicleID();
            if (vehicleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIDColKey, objKey, vehicleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIDColKey, objKey, false);
            }
            Date startTime = log.realmGet$start_time();
            if (startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_timeColKey, objKey, startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, objKey, false);
            }
            Date endTime = log.realmGet$end_time();
            if (endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_timeColKey, objKey, endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, objKey, false);
            }
            return objKey;
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            // The proxy name differs from the model class name; dispatch goes by the model class
            // only.
            return PartNumberOfTheModelLogRealmProxy.insert(realm, (KhiPartNumberOfTheModelLog) (Object) object, cache);
        } else if (clazz.equals(Gps.class)) {
            return GpsRealmProxy.insert(realm, (Gps) (Object) object, cache);
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            return GeneralSettingsLogRealmProxy.insert(realm, (GeneralSettingsLog) (Object) object, cache);
        } else if (clazz.equals(FcmHistory.class)) {
            return FcmHistoryRealmProxy.insert(realm, (FcmHistory) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            return FavoriteRenbeRiaTimeRealmProxy.insert(realm, (FavoriteRenbeRiaTime) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            return RealmFavoriteRenbeRiaSettingsProxy.insert(realm, (FavoriteRenbeRiaSettings) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            return FavoriteRenbeRiaSearchResultRealmProxy.insert(realm, (FavoriteRenbeRiaSearchResult) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return FavoriteRenbeRiaDetailRealmProxy.insert(realm, (FavoriteRenbeRiaDetail) (Object) object, cache);
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            return FavoriteRenbeRiaRealmProxy.insert(realm, (FavoriteRenbeRia) (Object) object, cache);
        } else if (clazz.equals(ErrorLog.class)) {
            return ErrorLogRealmProxy.insert(realm, (ErrorLog) (Object) object, cache);
        } else if (clazz.equals(DiagCodeLog.class)) {
            return DiagCodeLogRealmProxy.insert(realm, (DiagCodeLog) (Object) object, cache);
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            return Ble5VehicleSettingTableRealmProxy.insert(realm, (Ble5VehicleSettingTable) (Object) object, cache);
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return Ble5VehicleSettingConfigTableRealmProxy.insert(realm, (Ble5VehicleSettingConfigTable) (Object) object, cache);
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return Ble5ServiceIndicatorTableRealmProxy.insert(realm, (Ble5ServiceIndicatorTable) (Object) object, cache);
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return Ble5ServiceIndicatorConfigTableRealmProxy.insert(realm, (Ble5ServiceIndicatorConfigTable) (Object) object, cache);
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return Ble5RenbeRiaTableRealmProxy.insert(realm, (Ble5RenbeRiaTable) (Object) object, cache);
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return Ble5RenbeRiaMidTableRealmProxy.insert(realm, (Ble5RenbeRiaMidTable) (Object) object, cache);
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return Ble5RenbeRiaHighTableProxy.insert(realm, (Ble5RenbeRiaHighTable) (Object) object, cache);
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return Ble5McInfoTableRealmProxy.insert(realm, (Ble5McInfoTable) (Object) object, cache);
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return Ble5McInfoConfigTableRealmProxy.insert(realm, (Ble5McInfoConfigTable) (Object) object, cache);
        } else if (clazz.equals(Vehicle.class)) {
            return VehicleRealmProxy.insert(realm, (Vehicle) (Object) object, cache);
        } else if (clazz.equals(VehicleSettings2.class)) {
            return VehicleSettings2RealmProxy.insert(realm, (VehicleSettings2) (Object) object, cache);
        } else if (clazz.equals(Article.class)) {
            return ArticleRealmProxy.insert(realm, (Article) (Object) object, cache);
        } else if (clazz.equals(Bookmark.class)) {
            return BookmarkRealmProxy.insert(realm, (Bookmark) (Object) object, cache);
        } else if (clazz.equals(Account2.class)) {
            return Account2RealmProxy.insert(realm, (Account2) (Object) object, cache);
        } else if (clazz.equals(DriveControlState.class)) {
            // The model class and its proxy have different names here and in the branches below.
            // Dispatch relies only on the model class in each equals() check.
            return VehicleStatusEMCRealmProxy.insert(realm, (DriveControlState) (Object) object, cache);
        } else if (clazz.equals(MotionSensorData.class)) {
            return VehicleInformationEmcRealmProxy.insert(realm, (MotionSensorData) (Object) object, cache);
        } else if (clazz.equals(BatteryStatus.class)) {
            return VehicleInformationRealmProxy.insert(realm, (BatteryStatus) (Object) object, cache);
        } else if (clazz.equals(VehicleIdentity.class)) {
            return VINdataRealmProxy.insert(realm, (VehicleIdentity) (Object) object, cache);
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return SystemConfigDataRealmProxy.insert(realm, (EngineDiagnostics) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return RenbeRiaV2SProxy.insert(realm, (RenbeRiaSummary2) (Object) object, cache);
        } else if (clazz.equals(TripStats2.class)) {
            return ServiceIndicatorRealmProxy.insert(realm, (TripStats2) (Object) object, cache);
        } else if (clazz.equals(VehicleStats.class)) {
            return RenberiaHighRatePowerTrainRealmProxy.insert(realm, (VehicleStats) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return RenbeRiaHighRatePowerTrainHEVRealmProxy.insert(realm, (RenbeRiaDetail) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return RenbeRiaHighRatePowerTrainEVRealmProxy.insert(realm, (RenbeRiaDoubles) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return RenbeRiaHighRateHEVRealmProxy.insert(realm, (RenbeRiaMetrics) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return RenbeRiaHighRateEVRealmProxy.insert(realm, (RenbeRiaSummary) (Object) object, cache);
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return RenbeRiaHighRate2MCRealmProxy.insert(realm, (FloatRidingMetrics) (Object) object, cache);
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return RenbeRiaEmcRealmProxy.insert(realm, (RenbeRiaEntry) (Object) object, cache);
        } else if (clazz.equals(LocationPoint.class)) {
            return LogRecordLatLngProxy.insert(realm, (LocationPoint) (Object) object, cache);
        } else if (clazz.equals(VehicleInfo2.class)) {
            return VehicleInfo2RealmProxy.insert(realm, (VehicleInfo2) (Object) object, cache);
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            // The parameter already has this type, so the object is passed without a cast.
            return HistogramRealmProxy.insert(realm, object, cache);
        } else if (clazz.equals(VehicleSummary.class)) {
            return CurrentVehicleSettingsEMCRealmProxy.insert(realm, (VehicleSummary) (Object) object, cache);
        } else if (clazz.equals(VehicleRecord.class)) {
            return CurrentGeneralSettingsEMCRealmProxy.insert(realm, (VehicleRecord) (Object) object, cache);
        } else if (clazz.equals(TripStats.class)) {
            return ChangeVehicleSettingsRealmProxy.insert(realm, (TripStats) (Object) object, cache);
        } else if (clazz.equals(VehicleConfig.class)) {
            return ChangeGeneralSettingsEMCRealmProxy.insert(realm, (VehicleConfig) (Object) object, cache);
        } else if (clazz.equals(GpsPoint.class)) {
            return GpsPointRealmProxy.insert(realm, (GpsPoint) (Object) object, cache);
        } else if (clazz.equals(DriveSummary.class)) {
            return BatteryInformationEVRealmProxy.insert(realm, (DriveSummary) (Object) object, cache);
        } else if (clazz.equals(VehicleInfo.class)) {
            return BatteryIDdataRealmProxy.insert(realm, (VehicleInfo) (Object) object, cache);
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return BatteryFlagsHevRealmProxy.insert(realm, (VehicleTelemetry) (Object) object, cache);
        } else if (clazz.equals(VehicleStatus.class)) {
            return BatteryFlagsEvRealmProxy.insert(realm, (VehicleStatus) (Object) object, cache);
        } else if (clazz.equals(SearchHistoryTable.class)) {
            // Delegated insert for a table from the dynamic feature's database beans. It uses the
            // same cache as every other class.
            return SearchHistoryTableRealmProxy.insert(realm, (SearchHistoryTable) (Object) object, cache);
        } else if (clazz.equals(RouteTable.class)) {
            return RouteTableRealmProxy.insert(realm, (RouteTable) (Object) object, cache);
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return LicenseInfoTableRealmProxy.insert(realm, (LicenseInfoTable) (Object) object, cache);
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return FavoriteLocationTableRealmProxy.insert(realm, (FavoriteLocationTable) (Object) object, cache);
        } else if (clazz.equals(DataPackVersionTable.class)) {
            // This is the last known class; anything else reaches the exception below.
            return DataPackVersionTableProxy.insert(realm, (DataPackVersionTable) (Object) object, cache);
        } else {
            // Any class without a branch here cannot be inserted. A new model class needs its own
            // branch, and it must also be listed among the module's classes.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
