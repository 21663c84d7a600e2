package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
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
 * Mediator for the default module. It routes each model class to the copy routine of its generated
 * proxy. A class added to the schema needs its own branch here, or copying it reaches the
 * exception at the end of copyOrUpdate.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this module covers. It is final, so once assigned the reference
     * cannot be replaced.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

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
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy or an instance of the model class itself
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Classes are matched with equals, not instanceof. A user subclass of a model class
        // matches no branch and ends at the exception at the bottom. Each model class appears in
        // exactly one branch, so the order of the chain does not change the result.
        if (clazz.equals(VehicleSettingsLog.class)) {
            ModelColumnInfo2 columnInfo = (ModelColumnInfo2) realm.getSchema().getColumnInfo(VehicleSettingsLog.class);
            VehicleSettingsLog log = (VehicleSettingsLog) obj;
            OsObjectSchemaInfo schemaInfo = VehicleSettingsLogRealmProxy.expectedObjectSchemaInfo;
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
                    builder.addString(columnInfo.vehicleIDColKey, log.realmGet$vehicleID());
                    builder.e(columnInfo.record_timeColKey, log.realmGet$record_time());
                    builder.addInteger(columnInfo.KTRCColKey, log.realmGet$KTRC());
                    builder.addInteger(columnInfo.power_modeColKey, log.realmGet$power_mode());
                    builder.addInteger(columnInfo.KQSColKey, log.realmGet$KQS());
                    builder.addInteger(columnInfo.KEBCColKey, log.realmGet$KEBC());
                    builder.addInteger(columnInfo.load_adjustmentColKey, log.realmGet$load_adjustment());
                    builder.addInteger(columnInfo.preload_modeColKey, log.realmGet$preload_mode());
                    builder.addInteger(columnInfo.preset_modeColKey, log.realmGet$preset_mode());
                    builder.addInteger(columnInfo.KECS_modeColKey, log.realmGet$KECS_mode());
                    builder.addInteger(columnInfo.fr_compColKey, log.realmGet$fr_comp());
                    builder.addInteger(columnInfo.fr_tensColKey, log.realmGet$fr_tens());
                    builder.addInteger(columnInfo.rr_compColKey, log.realmGet$rr_comp());
                    builder.addInteger(columnInfo.rr_tensColKey, log.realmGet$rr_tens());
                    builder.addInteger(columnInfo.rider_modeColKey, log.realmGet$rider_mode());
                    builder.addInteger(columnInfo.rain_modeColKey, log.realmGet$rain_mode());
                    // The row is inserted first, and only then is a proxy built for it. The proxy
                    // is constructed between set and clear on the thread-local context so that it
                    // binds to this row and realm. Clearing straight afterwards stops the next
                    // proxy built on this thread from picking up the same row.
                    UncheckedRow row = builder.createNewObject();
                    // This is the same thread-local instance read earlier; the earlier read is not
                    // used on this path.
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, schema.getColumnInfo(VehicleSettingsLog.class), false, Collections.emptyList());
                    VehicleSettingsLog newObject = new VehicleSettingsLogRealmProxy();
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
            ModelColumnInfo columnInfo = (ModelColumnInfo) realm.getSchema().getColumnInfo(VehicleSettingsList.class);
            VehicleSettingsList list = (VehicleSettingsList) obj;
            OsObjectSchemaInfo schemaInfo = VehicleSettingsListRealmProxy.expectedObjectSchemaInfo;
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
                    builder.addInteger(columnInfo.orderColKey, list.realmGet$order());
                    builder.addString(columnInfo.titleColKey, list.realmGet$title());
                    builder.addString(columnInfo.memoColKey, list.realmGet$memo());
                    builder.addString(columnInfo.meterIdColKey, list.realmGet$meterId());
                    builder.a(columnInfo.is_uploadColKey, list.realmGet$is_upload());
                    builder.e(columnInfo.update_timeColKey, list.realmGet$update_time());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, schema.getColumnInfo(VehicleSettingsList.class), false, Collections.emptyList());
                    VehicleSettingsListRealmProxy newObject = new VehicleSettingsListRealmProxy();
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
                            newObject.realmSet$data(VehicleSettingsDetailRealmProxy.copyOrUpdate(realm, (ProxyColumnInfo) schema.getColumnInfo(VehicleSettingsDetail.class), detail, cache, flags));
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
            return (RealmModel) clazz.cast(VehicleSettingsDetailRealmProxy.copyOrUpdate(realm, (ProxyColumnInfo) realm.getSchema().getColumnInfo(VehicleSettingsDetail.class), (VehicleSettingsDetail) obj, cache, flags));
        } else if (clazz.equals(VehicleInfoLog.class)) {
            VehicleInfoLogColumnInfo columnInfo = (VehicleInfoLogColumnInfo) realm.getSchema().getColumnInfo(VehicleInfoLog.class);
            VehicleInfoLog log = (VehicleInfoLog) obj;
            OsObjectSchemaInfo schemaInfo = VehicleInfoLogRealmProxy.expectedObjectSchemaInfo;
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
                    builder.addString(columnInfo.vehicleIDColKey, log.realmGet$vehicleID());
                    builder.e(columnInfo.record_timeColKey, log.realmGet$record_time());
                    builder.addInteger(columnInfo.odometerColKey, log.realmGet$odometer());
                    builder.h(columnInfo.trip_aColKey, log.realmGet$trip_a());
                    builder.h(columnInfo.trip_bColKey, log.realmGet$trip_b());
                    builder.h(columnInfo.gas_mileage_aveColKey, log.realmGet$gas_mileage_ave());
                    builder.addInteger(columnInfo.max_lean_angle_LColKey, log.realmGet$max_lean_angle_L());
                    builder.addInteger(columnInfo.max_lean_angle_RColKey, log.realmGet$max_lean_angle_R());
                    builder.addInteger(columnInfo.total_timeColKey, log.realmGet$total_time());
                    builder.addInteger(columnInfo.fuel_gaugeColKey, log.realmGet$fuel_gauge());
                    builder.h(columnInfo.fuel_consumptionColKey, log.realmGet$fuel_consumption());
                    builder.addInteger(columnInfo.rangeColKey, log.realmGet$range());
                    builder.addInteger(columnInfo.speed_aveColKey, log.realmGet$speed_ave());
                    builder.addString(columnInfo.distance_unitColKey, log.realmGet$distance_unit());
                    builder.addString(columnInfo.mileage_unitColKey, log.realmGet$mileage_unit());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleInfoLog.class), false, Collections.emptyList());
                    VehicleInfoLogRealmProxy newObject = new VehicleInfoLogRealmProxy();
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
                                newGpsList.add(ImmutableCollectionBase.copyOrUpdate(realm, (SingleColumnInfo) schema.getColumnInfo(RealmFloat.class), gpsItem, cache, flags));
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
            return (RealmModel) clazz.cast(UserRenbeRiaSettingsProxy.copyOrUpdate(realm, (RealmColumnInfo14) realm.getSchema().getColumnInfo(UserRenbeRiaSettings.class), (UserRenbeRiaSettings) obj, cache, flags));
        } else if (clazz.equals(UserRenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(UserRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (UserRenbeRiaDetailColumnInfo) realm.getSchema().getColumnInfo(UserRenbeRiaDetail.class), (UserRenbeRiaDetail) obj, cache, flags));
        } else if (clazz.equals(UserRenbeRia.class)) {
            UserRenbeRiaColumnInfo columnInfo = (UserRenbeRiaColumnInfo) realm.getSchema().getColumnInfo(UserRenbeRia.class);
            UserRenbeRia log = (UserRenbeRia) obj;
            OsObjectSchemaInfo schemaInfo = UserRenbeRiaRealmProxy.expectedObjectSchemaInfo;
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
                    builder.addString(columnInfo.tripIDColKey, log.realmGet$tripID());
                    builder.addString(columnInfo.meterIDColKey, log.realmGet$meterID());
                    builder.addString(columnInfo.power_typeColKey, log.realmGet$power_type());
                    builder.addInteger(columnInfo.comp_registrationColKey, log.realmGet$comp_registration());
                    builder.addString(columnInfo.vehicleIDColKey, log.realmGet$vehicleID());
                    builder.addString(columnInfo.data_labelColKey, log.realmGet$data_label());
                    builder.addString(columnInfo.advertise_nameColKey, log.realmGet$advertise_name());
                    builder.addString(columnInfo.model_nameColKey, log.realmGet$model_name());
                    builder.e(columnInfo.start_datetimeColKey, log.realmGet$start_datetime());
                    builder.addString(columnInfo.pause_timeColKey, log.realmGet$pause_time());
                    builder.addString(columnInfo.resume_timeColKey, log.realmGet$resume_time());
                    builder.e(columnInfo.end_datetimeColKey, log.realmGet$end_datetime());
                    builder.addInteger(columnInfo.total_timeColKey, log.realmGet$total_time());
                    builder.addInteger(columnInfo.distanceColKey, log.realmGet$distance());
                    builder.h(columnInfo.mileage_averageColKey, log.realmGet$mileage_average());
                    builder.h(columnInfo.speed_averageColKey, log.realmGet$speed_average());
                    builder.addInteger(columnInfo.max_lean_angle_leftColKey, log.realmGet$max_lean_angle_left());
                    builder.addInteger(columnInfo.max_lean_angle_rightColKey, log.realmGet$max_lean_angle_right());
                    builder.addInteger(columnInfo.rideology_total_scoreColKey, log.realmGet$rideology_total_score());
                    builder.addString(columnInfo.thumbnail_pathColKey, log.realmGet$thumbnail_path());
                    builder.addString(columnInfo.memorial_photos_urlColKey, log.realmGet$memorial_photos_url());
                    builder.addInteger(columnInfo.is_publicColKey, log.realmGet$is_public());
                    builder.addString(columnInfo.noteColKey, log.realmGet$note());
                    builder.e(columnInfo.registered_timeColKey, log.realmGet$registered_time());
                    builder.addString(columnInfo.starting_cityColKey, log.realmGet$starting_city());
                    builder.addString(columnInfo.ending_cityColKey, log.realmGet$ending_city());
                    builder.addString(columnInfo.nicknameColKey, log.realmGet$nickname());
                    builder.addInteger(columnInfo.like_countColKey, log.realmGet$like_count());
                    builder.addInteger(columnInfo.temp_start_odo_kmColKey, log.realmGet$temp_start_odo_km());
                    builder.addInteger(columnInfo.temp_paused_odo_kmColKey, log.realmGet$temp_paused_odo_km());
                    builder.addInteger(columnInfo.temp_pausing_distance_kmColKey, log.realmGet$temp_pausing_distance_km());
                    builder.addInteger(columnInfo.normal_rate_data_countsColKey, log.realmGet$normal_rate_data_counts());
                    builder.addInteger(columnInfo.mid_rate_data_countsColKey, log.realmGet$mid_rate_data_counts());
                    builder.addInteger(columnInfo.high_rate_data_countsColKey, log.realmGet$high_rate_data_counts());
                    builder.addInteger(columnInfo.gps_data_countsColKey, log.realmGet$gps_data_counts());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(UserRenbeRia.class), false, Collections.emptyList());
                    UserRenbeRiaRealmProxy newObject = new UserRenbeRiaRealmProxy();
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
                                newPrivateLocations.add(PrivateAreaRealmProxy.copyOrUpdate(realm, (QuadColumnInfo) schema.getColumnInfo(PrivateArea.class), area, cache, flags));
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
                                newRenbeRiaDetails.add(UserRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (UserRenbeRiaDetailColumnInfo) schema.getColumnInfo(UserRenbeRiaDetail.class), detail, cache, flags));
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
                            newObject.realmSet$riding_log_settings(UserRenbeRiaSettingsProxy.copyOrUpdate(realm, (RealmColumnInfo14) schema.getColumnInfo(UserRenbeRiaSettings.class), settings, cache, flags));
                        }
                    }
                    log = newObject;
                }
            }
            // Returns the cached copy or the new proxy with both lists and the settings link
            // filled.
            return (RealmModel) clazz.cast(log);
        } else if (clazz.equals(UnregisteredVehicle.class)) {
            ThreeColumnInfo columnInfo = (ThreeColumnInfo) realm.getSchema().getColumnInfo(UnregisteredVehicle.class);
            UnregisteredVehicle vehicle = (UnregisteredVehicle) obj;
            OsObjectSchemaInfo schemaInfo = UnregisteredVehicleRealmProxy.expectedObjectSchemaInfo;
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
                    builder.addString(columnInfo.UserIDColKey, vehicle.realmGet$UserID());
                    builder.addString(columnInfo.macAddressColKey, vehicle.realmGet$macAddress());
                    builder.addString(columnInfo.meterIdColKey, vehicle.realmGet$meterId());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(UnregisteredVehicle.class), false, Collections.emptyList());
                    UnregisteredVehicle newObject = new UnregisteredVehicleRealmProxy();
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
            return (RealmModel) clazz.cast(RenbeRiaHighRateRealmProxy.copyOrUpdate(realm, (RenbeRiaHighRateColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaHighRate.class), (RenbeRiaHighRate) obj, cache, flags));
        } else if (clazz.equals(RenbeRia.class)) {
            return (RealmModel) clazz.cast(RenbeRiaRealmProxy.copyOrUpdate(realm, (RenbeRiaColumnInfo) realm.getSchema().getColumnInfo(RenbeRia.class), (RenbeRia) obj, cache, flags));
        } else if (clazz.equals(RealmFloat.class)) {
            return (RealmModel) clazz.cast(ImmutableCollectionBase.copyOrUpdate(realm, (SingleColumnInfo) realm.getSchema().getColumnInfo(RealmFloat.class), (RealmFloat) obj, cache, flags));
        } else if (clazz.equals(PrivateArea.class)) {
            return (RealmModel) clazz.cast(PrivateAreaRealmProxy.copyOrUpdate(realm, (QuadColumnInfo) realm.getSchema().getColumnInfo(PrivateArea.class), (PrivateArea) obj, cache, flags));
        } else if (clazz.equals(MyVehicles.class)) {
            return (RealmModel) clazz.cast(MyVehiclesRealmProxy.copyOrUpdate(realm, (MyVehiclesColumnInfo) realm.getSchema().getColumnInfo(MyVehicles.class), (MyVehicles) obj, cache, flags));
        } else if (clazz.equals(MyTripLog.class)) {
            return (RealmModel) clazz.cast(MyTripLogProxy.copyOrUpdate(realm, (MyTripLogColumnInfo) realm.getSchema().getColumnInfo(MyTripLog.class), (MyTripLog) obj, cache, flags));
        } else if (clazz.equals(KhiPartNumberOfTheModelLog.class)) {
            // One of the three branches that pass the update argument on to the proxy.
            return (RealmModel) clazz.cast(KhiPartNumberOfTheModelLogRealmProxy.copyOrUpdate(realm, (RealmColumnInfo2) realm.getSchema().getColumnInfo(KhiPartNumberOfTheModelLog.class), (KhiPartNumberOfTheModelLog) obj, update, cache, flags));
        } else if (clazz.equals(Gps.class)) {
            return (RealmModel) clazz.cast(GpsRealmProxy.copyOrUpdate(realm, (SixColumnInfo2) realm.getSchema().getColumnInfo(Gps.class), (Gps) obj, cache, flags));
        } else if (clazz.equals(GeneralSettingsLog.class)) {
            return (RealmModel) clazz.cast(GeneralSettingsLogRealmProxy.copyOrUpdate(realm, (GeneralSettingsLogColumnInfo) realm.getSchema().getColumnInfo(GeneralSettingsLog.class), (GeneralSettingsLog) obj, cache, flags));
        } else if (clazz.equals(FcmHistory.class)) {
            return (RealmModel) clazz.cast(FcmHistoryRealmProxy.copyOrUpdate(realm, (FcmHistoryColumnInfo) realm.getSchema().getColumnInfo(FcmHistory.class), (FcmHistory) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaTime.class)) {
            return (RealmModel) clazz.cast(FavoriteRenbeRiaTimeRealmProxy.copyOrUpdate(realm, (RequestHeader) realm.getSchema().getColumnInfo(FavoriteRenbeRiaTime.class), (FavoriteRenbeRiaTime) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaSettings.class)) {
            return (RealmModel) clazz.cast(RealmFavoriteRenbeRiaSettingsProxy.copyOrUpdate(realm, (FavoriteRenbeRiaSettingsColumnInfo) realm.getSchema().getColumnInfo(FavoriteRenbeRiaSettings.class), (FavoriteRenbeRiaSettings) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaSearchResult.class)) {
            // Passes update on, like the KhiPartNumberOfTheModelLog branch.
            return (RealmModel) clazz.cast(FavoriteRenbeRiaSearchResultRealmProxy.copyOrUpdate(realm, (LargeColumnInfo) realm.getSchema().getColumnInfo(FavoriteRenbeRiaSearchResult.class), (FavoriteRenbeRiaSearchResult) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(FavoriteRenbeRiaDetailRealmProxy.copyOrUpdate(realm, (FavoriteRenbeRiaDetailColumnInfo) realm.getSchema().getColumnInfo(FavoriteRenbeRiaDetail.class), (FavoriteRenbeRiaDetail) obj, cache, flags));
        } else if (clazz.equals(FavoriteRenbeRia.class)) {
            // Passes update on, like the two branches above.
            return (RealmModel) clazz.cast(FavoriteRenbeRiaRealmProxy.copyOrUpdate(realm, (FavoriteRenbeRiaColumnInfo) realm.getSchema().getColumnInfo(FavoriteRenbeRia.class), (FavoriteRenbeRia) obj, update, cache, flags));
        } else if (clazz.equals(ErrorLog.class)) {
            return (RealmModel) clazz.cast(ErrorLogRealmProxy.copyOrUpdate(realm, (PairColumnInfo) realm.getSchema().getColumnInfo(ErrorLog.class), (ErrorLog) obj, cache, flags));
        } else if (clazz.equals(DiagCodeLog.class)) {
            return (RealmModel) clazz.cast(DiagCodeLogRealmProxy.copyOrUpdate(realm, (DiagCodeLogColumnInfo) realm.getSchema().getColumnInfo(DiagCodeLog.class), (DiagCodeLog) obj, cache, flags));
        } else if (clazz.equals(Ble5VehicleSettingTable.class)) {
            return (RealmModel) clazz.cast(Ble5VehicleSettingTableRealmProxy.copyOrUpdate(realm, (Ble5VehicleSettingTableColumnInfo) realm.getSchema().getColumnInfo(Ble5VehicleSettingTable.class), (Ble5VehicleSettingTable) obj, cache, flags));
        } else if (clazz.equals(Ble5VehicleSettingConfigTable.class)) {
            return (RealmModel) clazz.cast(Ble5VehicleSettingConfigTableRealmProxy.copyOrUpdate(realm, (Ble5VehicleSettingConfigTableColumnInfo) realm.getSchema().getColumnInfo(Ble5VehicleSettingConfigTable.class), (Ble5VehicleSettingConfigTable) obj, cache, flags));
        } else if (clazz.equals(Ble5ServiceIndicatorTable.class)) {
            return (RealmModel) clazz.cast(Ble5ServiceIndicatorTableRealmProxy.copyOrUpdate(realm, (NineteenColumnInfo) realm.getSchema().getColumnInfo(Ble5ServiceIndicatorTable.class), (Ble5ServiceIndicatorTable) obj, cache, flags));
        } else if (clazz.equals(Ble5ServiceIndicatorConfigTable.class)) {
            return (RealmModel) clazz.cast(Ble5ServiceIndicatorConfigTableRealmProxy.copyOrUpdate(realm, (Ble5ServiceIndicatorConfigTableColumnInfo) realm.getSchema().getColumnInfo(Ble5ServiceIndicatorConfigTable.class), (Ble5ServiceIndicatorConfigTable) obj, cache, flags));
        } else if (clazz.equals(Ble5RenbeRiaTable.class)) {
            return (RealmModel) clazz.cast(Ble5RenbeRiaTableRealmProxy.copyOrUpdate(realm, (Ble5RenbeRiaTableColumnInfo) realm.getSchema().getColumnInfo(Ble5RenbeRiaTable.class), (Ble5RenbeRiaTable) obj, cache, flags));
        } else if (clazz.equals(Ble5RenbeRiaMidTable.class)) {
            return (RealmModel) clazz.cast(Ble5RenbeRiaMidTableRealmProxy.copyOrUpdate(realm, (TwentyFiveColumnInfo) realm.getSchema().getColumnInfo(Ble5RenbeRiaMidTable.class), (Ble5RenbeRiaMidTable) obj, cache, flags));
        } else if (clazz.equals(Ble5RenbeRiaHighTable.class)) {
            return (RealmModel) clazz.cast(Ble5RenbeRiaHighTableProxy.copyOrUpdate(realm, (Ble5RenbeRiaHighTableColumnInfo) realm.getSchema().getColumnInfo(Ble5RenbeRiaHighTable.class), (Ble5RenbeRiaHighTable) obj, cache, flags));
        } else if (clazz.equals(Ble5McInfoTable.class)) {
            return (RealmModel) clazz.cast(Ble5McInfoTableRealmProxy.copyOrUpdate(realm, (Ble5McInfoTableColumnInfo) realm.getSchema().getColumnInfo(Ble5McInfoTable.class), (Ble5McInfoTable) obj, cache, flags));
        } else if (clazz.equals(Ble5McInfoConfigTable.class)) {
            return (RealmModel) clazz.cast(Ble5McInfoConfigTableRealmProxy.copyOrUpdate(realm, (Ble5McInfoConfigTableColumnInfo) realm.getSchema().getColumnInfo(Ble5McInfoConfigTable.class), (Ble5McInfoConfigTable) obj, cache, flags));
        } else if (clazz.equals(Vehicle.class)) {
            return (RealmModel) clazz.cast(FennoniaVehicleInfoDetailsLogRealmProxy.copyOrUpdate(realm, (VehicleInfoDetailsLogColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class), (Vehicle) obj, cache, flags));
        } else if (clazz.equals(VehicleSettings2.class)) {
            return (RealmModel) clazz.cast(VehicleSettings2RealmProxy.copyOrUpdate(realm, (MediumColumnInfo) realm.getSchema().getColumnInfo(VehicleSettings2.class), (VehicleSettings2) obj, cache, flags));
        } else if (clazz.equals(Article.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationNoticeDataRealmProxy.copyOrUpdate(realm, (v3) realm.getSchema().getColumnInfo(Article.class), (Article) obj, cache, flags));
        } else if (clazz.equals(Bookmark.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationMessageDataRealmProxy.copyOrUpdate(realm, (FennoniaNotificationMessageDataColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class), (Bookmark) obj, cache, flags));
        } else if (clazz.equals(Account2.class)) {
            return (RealmModel) clazz.cast(FennoniaNotificationConfirmRetryDataProxy.copyOrUpdate(realm, (FennoniaNotificationConfirmRetryDataColumnInfo) realm.getSchema().getColumnInfo(Account2.class), (Account2) obj, cache, flags));
        } else if (clazz.equals(DriveControlState.class)) {
            return (RealmModel) clazz.cast(VehicleStatusEMCRealmProxy.copyOrUpdate(realm, (RealmColumnInfo7) realm.getSchema().getColumnInfo(DriveControlState.class), (DriveControlState) obj, cache, flags));
        } else if (clazz.equals(MotionSensorData.class)) {
            return (RealmModel) clazz.cast(VehicleInformationEmcRealmProxy.copyOrUpdate(realm, (VehicleInformationEmcColumnInfo) realm.getSchema().getColumnInfo(MotionSensorData.class), (MotionSensorData) obj, cache, flags));
        } else if (clazz.equals(BatteryStatus.class)) {
            return (RealmModel) clazz.cast(VehicleInformationRealmProxy.copyOrUpdate(realm, (TwelveColumnInfo) realm.getSchema().getColumnInfo(BatteryStatus.class), (BatteryStatus) obj, cache, flags));
        } else if (clazz.equals(VehicleIdentity.class)) {
            return (RealmModel) clazz.cast(VINdataRealmProxy.copyOrUpdate(realm, (VINdataColumnInfo) realm.getSchema().getColumnInfo(VehicleIdentity.class), (VehicleIdentity) obj, cache, flags));
        } else if (clazz.equals(EngineDiagnostics.class)) {
            return (RealmModel) clazz.cast(SystemConfigDataRealmProxy.copyOrUpdate(realm, (TwentyColumnInfo) realm.getSchema().getColumnInfo(EngineDiagnostics.class), (EngineDiagnostics) obj, cache, flags));
        } else if (clazz.equals(TripStats2.class)) {
            return (RealmModel) clazz.cast(ServiceIndicatorRealmProxy.copyOrUpdate(realm, (FiveColumnInfo) realm.getSchema().getColumnInfo(TripStats2.class), (TripStats2) obj, cache, flags));
        } else if (clazz.equals(VehicleStats.class)) {
            return (RealmModel) clazz.cast(RenberiaHighRatePowerTrainRealmProxy.copyOrUpdate(realm, (FourColumnInfo) realm.getSchema().getColumnInfo(VehicleStats.class), (VehicleStats) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaSummary2.class)) {
            return (RealmModel) clazz.cast(RenbeRiaV2SProxy.copyOrUpdate(realm, (RenbeRiaV2SColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaSummary2.class), (RenbeRiaSummary2) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaDetail.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRatePowerTrainHEVRealmProxy.copyOrUpdate(realm, (RenbeRiaDetailColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaDetail.class), (RenbeRiaDetail) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaDoubles.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRatePowerTrainEVRealmProxy.copyOrUpdate(realm, (ThreeColumnInfo2) realm.getSchema().getColumnInfo(RenbeRiaDoubles.class), (RenbeRiaDoubles) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaMetrics.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRateHEVRealmProxy.copyOrUpdate(realm, (WideColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaMetrics.class), (RenbeRiaMetrics) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaSummary.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRateEVRealmProxy.copyOrUpdate(realm, (RenbeRiaHighRateEVColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaSummary.class), (RenbeRiaSummary) obj, cache, flags));
        } else if (clazz.equals(FloatRidingMetrics.class)) {
            return (RealmModel) clazz.cast(RenbeRiaHighRate2MCRealmProxy.copyOrUpdate(realm, (r2_2) realm.getSchema().getColumnInfo(FloatRidingMetrics.class), (FloatRidingMetrics) obj, cache, flags));
        } else if (clazz.equals(RenbeRiaEntry.class)) {
            return (RealmModel) clazz.cast(RenbeRiaEmcRealmProxy.copyOrUpdate(realm, (RenbeRiaEmcColumnInfo) realm.getSchema().getColumnInfo(RenbeRiaEntry.class), (RenbeRiaEntry) obj, cache, flags));
        } else if (clazz.equals(LocationPoint.class)) {
            return (RealmModel) clazz.cast(LogRecordLatLngProxy.copyOrUpdate(realm, (TwoColumnInfo) realm.getSchema().getColumnInfo(LocationPoint.class), (LocationPoint) obj, cache, flags));
        } else if (clazz.equals(VehicleInfo2.class)) {
            return (RealmModel) clazz.cast(KHIPartsNumberOfTheClusterRealmProxy.copyOrUpdate(realm, (VehicleInfo2ColumnInfo) realm.getSchema().getColumnInfo(VehicleInfo2.class), (VehicleInfo2) obj, cache, flags));
        } else if (clazz.equals(UserVehicleMetrics.class)) {
            return (RealmModel) clazz.cast(HistogramRealmProxy.copyOrUpdate(realm, (HistogramColumnInfo) realm.getSchema().getColumnInfo(UserVehicleMetrics.class), (UserVehicleMetrics) obj, cache, flags));
        } else if (clazz.equals(VehicleSummary.class)) {
            return (RealmModel) clazz.cast(CurrentVehicleSettingsEMCRealmProxy.copyOrUpdate(realm, (SixColumnInfo) realm.getSchema().getColumnInfo(VehicleSummary.class), (VehicleSummary) obj, cache, flags));
        } else if (clazz.equals(VehicleRecord.class)) {
            return (RealmModel) clazz.cast(CurrentGeneralSettingsEMCRealmProxy.copyOrUpdate(realm, (CurrentGeneralSettingsEMCColumnInfo) realm.getSchema().getColumnInfo(VehicleRecord.class), (VehicleRecord) obj, cache, flags));
        } else if (clazz.equals(TripStats.class)) {
            return (RealmModel) clazz.cast(ChangeVehicleSettingsRealmProxy.copyOrUpdate(realm, (d2_2) realm.getSchema().getColumnInfo(TripStats.class), (TripStats) obj, cache, flags));
        } else if (clazz.equals(VehicleConfig.class)) {
            return (RealmModel) clazz.cast(ChangeGeneralSettingsEMCRealmProxy.copyOrUpdate(realm, (ChangeGeneralSettingsEMCColumnInfo) realm.getSchema().getColumnInfo(VehicleConfig.class), (VehicleConfig) obj, cache, flags));
        } else if (clazz.equals(GpsPoint.class)) {
            return (RealmModel) clazz.cast(GpsPointRealmProxy.copyOrUpdate(realm, (GpsPointColumnInfo) realm.getSchema().getColumnInfo(GpsPoint.class), (GpsPoint) obj, cache, flags));
        } else if (clazz.equals(DriveSummary.class)) {
            return (RealmModel) clazz.cast(BatteryInformationEVRealmProxy.copy(realm, (x1_2) realm.getSchema().getColumnInfo(DriveSummary.class), (DriveSummary) obj, cache, flags));
        } else if (clazz.equals(VehicleInfo.class)) {
            return (RealmModel) clazz.cast(BatteryIDdataRealmProxy.copyOrUpdate(realm, (BatteryIDdataColumnInfo) realm.getSchema().getColumnInfo(VehicleInfo.class), (VehicleInfo) obj, cache, flags));
        } else if (clazz.equals(VehicleTelemetry.class)) {
            return (RealmModel) clazz.cast(BatteryFlagsHevRealmProxy.copyOrUpdate(realm, (BatteryFlagsHevColumnInfo) realm.getSchema().getColumnInfo(VehicleTelemetry.class), (VehicleTelemetry) obj, cache, flags));
        } else if (clazz.equals(VehicleStatus.class)) {
            return (RealmModel) clazz.cast(BatteryFlagsEvRealmProxy.copyOrUpdate(realm, (BatteryFlagsEvColumnInfo) realm.getSchema().getColumnInfo(VehicleStatus.class), (VehicleStatus) obj, cache, flags));
        } else if (clazz.equals(SearchHistoryTable.class)) {
            return (RealmModel) clazz.cast(SearchHistoryTableRealmProxy.copyOrUpdate(realm, (p1_2) realm.getSchema().getColumnInfo(SearchHistoryTable.class), (SearchHistoryTable) obj, cache, flags));
        } else if (clazz.equals(RouteTable.class)) {
            return (RealmModel) clazz.cast(RouteTableRealmProxy.copyOrUpdate(realm, (RouteTableColumnInfo) realm.getSchema().getColumnInfo(RouteTable.class), (RouteTable) obj, cache, flags));
        } else if (clazz.equals(LicenseInfoTable.class)) {
            return (RealmModel) clazz.cast(LicenseInfoTableRealmProxy.copyOrUpdate(realm, (LicenseInfoTableColumnInfo) realm.getSchema().getColumnInfo(LicenseInfoTable.class), (LicenseInfoTable) obj, cache, flags));
        } else if (clazz.equals(FavoriteLocationTable.class)) {
            return (RealmModel) clazz.cast(FavoriteLocationTableRealmProxy.copyOrUpdate(realm, (FavoriteLocationTableColumnInfo) realm.getSchema().getColumnInfo(FavoriteLocationTable.class), (FavoriteLocationTable) obj, cache, flags));
        } else if (clazz.equals(DataPackVersionTable.class)) {
            return (RealmModel) clazz.cast(DataPackVersionTableProxy.copyOrUpdate(realm, (DataPackVersionTableColumnInfo) realm.getSchema().getColumnInfo(DataPackVersionTable.class), (DataPackVersionTable) obj, cache, flags));
        }
        // Reached only when the class matched no branch, meaning it is not part of this module's
        // schema.
        throw getMissingProxyClassException(clazz);
    }

}
