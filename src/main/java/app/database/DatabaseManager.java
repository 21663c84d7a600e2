/*
 * Wraps Realm's default instance to read and write the app's stored riding logs, GPS points,
 * vehicles and favorites, and to run upkeep such as renaming a vehicle ID across tables and
 * compacting the file. Instance methods share the single Realm opened in the constructor, and the
 * managed objects they return stay usable only until close() or closeRealm() runs. Static methods
 * open their own default instance and close it in a finally block instead. Most writes go through
 * transaction objects handed to executeTransaction, and the log getters drop rows whose vehicle ID
 * starts with "TEMP_".
 */
package app.database;

import java.util.Iterator;
import android.content.Context;

import app.bridge2.VehicleInfoAdapter;
import app.callback.RealmInstanceCountCallback;
import listeners.ChartSourceListener;
import app.context.VehicleInfoHandler;
import app.renberia.BatteryStatus;
import app.renberia.DriveControlState;
import app.renberia.DriveSummary;
import app.renberia.EngineDiagnostics;
import app.renberia.FloatRidingMetrics;
import app.renberia.GpsPoint;
import app.renberia.MotionSensorData;
import app.renberia.RenbeRiaEntry;
import app.renberia.RenbeRiaMetrics;
import app.renberia.RenbeRiaSummary;
import app.renberia.RenbeRiaSummary2;
import app.renberia.TripStats2;
import app.renberia.UserVehicleMetrics;
import app.renberia.VehicleIdentity;
import app.renberia.VehicleRecord;
import app.renberia.VehicleStats;
import app.renberia.VehicleStatus;
import app.renberia.VehicleSummary;
import app.renberia.VehicleTelemetry;
import app.splitinstall.PlayCoreLogger;
import app.support3.UserPreferences;
import app.renberia.MyVehiclesUpsertTransaction;
import queries.RealmQueries;
import app.vehicle.data.VehicleModel2;
import app.vin.VinSegment;

import com.google.android.gms.internal.measurement.h4;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmCache;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

/**
 * Implements AutoCloseable so a caller can hold the manager in try-with-resources; a Realm
 * instance is confined to the thread that opened it, so each manager has to be used and closed on
 * one thread.
 */
public final class DatabaseManager implements AutoCloseable {
    /**
     * Public so callers can build their own queries; everything the instance methods return is
     * read through this instance and becomes invalid once it is closed.
     */
    public final Realm realm;

    /**
     * Relies on a default Realm configuration already being set, since getDefaultInstance has
     * nothing to open without it.
     */
    public DatabaseManager() {
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Lowers Realm's reference count for this thread's instance; close() delegates here, so
     * calling both closes twice.
     */
    public final void closeRealm() {
        realm.close();
    }

    /**
     * Runs a single transaction built from code 24, the vehicle ID and the mapping list on a
     * private instance, so it does not depend on any open manager.
     */
    public static void rewriteTripIds(String myVehicleId, ArrayList mapping) {
        Realm temporaryRealmRewrite;
        temporaryRealmRewrite = Realm.getDefaultInstance();
        try {
            // executeTransaction cancels the transaction and rethrows if the callback throws, and
            // the finally block still closes the instance.
            temporaryRealmRewrite.executeTransaction(new h4(24, myVehicleId, mapping));
        } finally {
            temporaryRealmRewrite.close();
        }
    }


    /**
     * The transaction object takes its arguments in a different order from this method: the import
     * date first, then the constant 0, then vehicleID and goodVehicleId.
     */
    public void insertRecord(final String vehicleID, final String importDateString, final String goodVehicleId) {
        realm.executeTransaction(new UnregisteredVehicleTransaction(importDateString, 0, vehicleID, goodVehicleId));
    }

    /**
     * The parameter order differs from the transaction's constructor, where boxSn comes before
     * vehicleID, so both lists need checking when adding a field.
     */
    public void insertTripRecord(String vehicleID,
                                 String boxSn,
                                 String tripId,
                                 String startTimeString,
                                 String startTime,
                                 String endTimeString,
                                 String endTime,
                                 String distanceString,
                                 String duration) {
        // The two leading nulls fill the first constructor slots, and the whole upsert runs
        // synchronously on this manager's Realm.
        realm.executeTransaction(new MyVehiclesUpsertTransaction(null, null, boxSn, vehicleID, tripId, startTimeString, startTime, endTimeString, endTime, distanceString, duration));
    }

    /**
     * Returns the first UserRenbeRia whose tripID matches, or null when none does; the object
     * stays managed by this manager's Realm.
     */
    public UserRenbeRia getUserRenbeRiaByTripId(String tripID) {
        return RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", tripID);
    }

    /**
     * Runs the same query as getUserRenbeRiaByTripId and reduces it to a presence test.
     */
    public boolean hasUserRenbeRia(String tripID) {
        return RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", tripID) != null;
    }

    /**
     * Differs from removeLogsMode2 and removeLogsForUser only in the last TripLogStateUpdater
     * argument: 1 here, 2 and 0 there.
     */
    public static void removeLogsMode1(Context appContext, int itemsToDelete) {
        Realm realmStagingUnregisteredVehicleInsert = Realm.getDefaultInstance();
        try {
            // The whole update commits or rolls back as one transaction, and the finally block
            // closes the private instance on both paths.
            realmStagingUnregisteredVehicleInsert.executeTransaction(new TripLogStateUpdater(appContext, itemsToDelete, 1));
        } finally {
            realmStagingUnregisteredVehicleInsert.close();
        }
    }

    /**
     * Same pattern as removeLogsMode1, but passes mode 2 to TripLogStateUpdater.
     */
    public static void removeLogsMode2(Context appContext, int itemsToDelete) {
        Realm realmStagingUnregisteredVehicleInsert = Realm.getDefaultInstance();
        try {
            realmStagingUnregisteredVehicleInsert.executeTransaction(new TripLogStateUpdater(appContext, itemsToDelete, 2));
        } finally {
            realmStagingUnregisteredVehicleInsert.close();
        }
    }

    /**
     * Runs a VehicleInfoHandler transaction built with code 3 and false on its own instance,
     * independent of any manager.
     */
    public static void clearAllLogs(Context appContext) {
        Realm realmStagingUnregisteredVehicleInsert = Realm.getDefaultInstance();
        try {
            realmStagingUnregisteredVehicleInsert.executeTransaction(new VehicleInfoHandler(appContext, 3, false));
        } finally {
            realmStagingUnregisteredVehicleInsert.close();
        }
    }

    /**
     * Every record in the array is written inside one transaction, so an exception part way
     * through rolls back the whole batch rather than leaving some records saved.
     */
    public static void saveTripRecords(TripsRestAPI.MyTripRecord[] tripRecords) {
        Realm realmStagingUnregisteredVehicleInsert = Realm.getDefaultInstance();
        try {
            realmStagingUnregisteredVehicleInsert.executeTransaction(new TripRecordSaver(tripRecords));
        } finally {
            realmStagingUnregisteredVehicleInsert.close();
        }
    }

    /**
     * The label is looked up from a string resource, so the match follows the current resource
     * value. Returns null when no record carries that label.
     */
    public UserRenbeRia getTemporaryLog(Context context) {
        return realm.where(UserRenbeRia.class).equalTo("data_label", context.getString(R.string.recording_temporary_log_name)).findFirst();
    }

    /**
     * Returns GPS records in ascending record_time order, leaving out provisional vehicle IDs. The
     * RealmList is unmanaged but holds managed Gps objects tied to this manager's Realm.
     */
    public RealmList<Gps> getValidGpsRecords() {
        RealmResults<Gps> allGpsRecords = realm.where(Gps.class).findAll().sort("record_time", Sort.ASCENDING);
        RealmList<Gps> validGpsRecords = new RealmList<>();
        // With no rows the loop is skipped and an empty list is returned rather than null.
        if (allGpsRecords.size() > 0) {
            Iterator itr = allGpsRecords.iterator();
            while (itr.hasNext()) {
                Gps gps = (Gps) itr.next();
                // 暫定vehicleIDの場合は除外
                if (gps.getVehicleID().matches("TEMP_.*")) {
                    continue;
                }
                validGpsRecords.add(gps);
            }
        }
        return validGpsRecords;
    }

    /**
     * Returns true only when a record with the temporary-log label was found and the transaction
     * built from it, the recording time and code 17 committed. Otherwise it returns false.
     */
    public static boolean finishTemporaryLog(Context appContext, Date recordingTime) {
        Realm temporaryRealmStopRecording = Realm.getDefaultInstance();
        try {
            // The record is read from the same instance that runs the transaction, so the
            // transaction can change it directly.
            UserRenbeRia prisaRia = temporaryRealmStopRecording.where(UserRenbeRia.class).equalTo("data_label", appContext.getString(R.string.recording_temporary_log_name)).findFirst();
            if (prisaRia != null) {
                temporaryRealmStopRecording.executeTransaction(new ChartSourceListener(prisaRia, recordingTime, appContext, 17));
            } else {
                // 暫定ロギングフラグが立っている記録が存在しなかった場合
                return false;
            }
        } finally {
            // Runs on both the early return false and the normal path, so the private instance is
            // always closed.
            temporaryRealmStopRecording.close();
        }
        return true;
    }

    public void setLogFlag(String tripID, Boolean favFlag) {
        // Runs synchronously on this manager's Realm with the trip ID and flag passed through
        // unchanged.
        realm.executeTransaction(new LikeRenbeRiaTransaction(tripID, favFlag));
    }


    /**
     * Reads the stored user ID twice, once for the debug log and once for the comparison. equals
     * is called on the stored value, so a null userId gives false.
     */
    public static boolean isCurrentUser(DatabaseManager manager, String userId) {
        LogInstrumentation.d("DatabaseManager", "ログのUserId: " + userId + ", 自分のUserId: " + UserPreferences.getUserId(MyApplication.instance.getApplicationContext()));
        return UserPreferences.getUserId(MyApplication.instance.getApplicationContext()).equals(userId);
    }

    public static void removeLogsForUser(Context appContext, int numberOfItemsToDelete) {
        Realm realmStagingLocalLogFlagWrite = Realm.getDefaultInstance();
        try {
            realmStagingLocalLogFlagWrite.executeTransaction(new TripLogStateUpdater(appContext, numberOfItemsToDelete, 0));
        } finally {
            realmStagingLocalLogFlagWrite.close();
        }
    }

    public static void compactRealm() {
        MyApplication __instance = MyApplication.instance;
        // Realmファイルを圧縮し、開いているインスタンス数と共にログに出す
        OsSharedRealm sharedRealm = OsSharedRealm.getInstance(__instance.realmConfiguration, OsSharedRealm.VersionID.LIVE);
        // Compaction runs on a raw shared Realm opened at the live version with the application's
        // configuration, and that handle is closed right after.
        boolean didResize = sharedRealm.compact();
        sharedRealm.close();
        AtomicInteger ii = new AtomicInteger(0);
        // Counts open instances for the configuration into the AtomicInteger after compaction has
        // run. The count appears only in the log line and does not affect any result.
        RealmCache.invokeWithGlobalRefCount(__instance.realmConfiguration, new RealmInstanceCountCallback(ii, 10));
        LogInstrumentation.d("knd", "R e a l m Try to Resize : " + String.valueOf(didResize) + " opened: " + ii.get());
    }

    public void rewriteVehicleId(String previousVehicleId, String junkyVehicleId, String totallyRewrittenVehicleId) {
        // The provisional ID is built as "TEMP_" + junkyVehicleId + "_" + previousVehicleId, so
        // previous "V1" and junky "J9" give "TEMP_J9_V1". If either is null, nothing is rewritten.
        String newVehicleID = ((junkyVehicleId != null) & (previousVehicleId != null)) ? "TEMP_" + junkyVehicleId + "_" + previousVehicleId : null;
        // Every rename below targets rows whose ID still equals this provisional value; a null
        // target skips the whole method.
        if (newVehicleID != null && totallyRewrittenVehicleId != null) {
            // Each RenbeRiaFieldSetter call is its own transaction, run in the order 1, 2, 3, 5,
            // 4, 6 through 10. A failure part way leaves the earlier codes committed.
            realm.executeTransaction(new RenbeRiaFieldSetter(1, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(2, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(3, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(5, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(4, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(6, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(7, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(8, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(9, newVehicleID, totallyRewrittenVehicleId));
            realm.executeTransaction(new RenbeRiaFieldSetter(10, newVehicleID, totallyRewrittenVehicleId));

            LogInstrumentation.d("knd", "running rewriteVehicleID: ");

            // Each of the nineteen blocks below opens the default instance, finds every row of one
            // class whose vehicleID equals the provisional ID, sets it to the final ID and
            // commits. On the same thread, getDefaultInstance returns the cached instance with a
            // raised reference count, so close only lowers that count.
            Realm hogehoge = Realm.getDefaultInstance();
            hogehoge.beginTransaction();
            // A class with no matching rows gives an empty result, so its transaction commits with
            // no changes.
            RealmResults<VehicleStatus> vehicleStatus1s = RealmQueries.findAll(hogehoge, VehicleStatus.class, "vehicleID", newVehicleID);
            Iterator itr1 = vehicleStatus1s.iterator();
            while (itr1.hasNext()) {
                ((VehicleStatus) itr1.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge.commitTransaction();
            hogehoge.close();

            // The blocks are independent: if one class's update throws, the classes already
            // handled keep the new ID.
            Realm hogehoge2 = Realm.getDefaultInstance();
            hogehoge2.beginTransaction();
            RealmResults<VehicleTelemetry> vehicleStatus2s = RealmQueries.findAll(hogehoge2, VehicleTelemetry.class, "vehicleID", newVehicleID);
            Iterator itr2 = vehicleStatus2s.iterator();
            while (itr2.hasNext()) {
                ((VehicleTelemetry) itr2.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge2.commitTransaction();
            hogehoge2.close();

            Realm hogehoge3 = Realm.getDefaultInstance();
            hogehoge3.beginTransaction();
            RealmResults<DriveSummary> vehicleStatus3s = RealmQueries.findAll(hogehoge3, DriveSummary.class, "vehicleID", newVehicleID);
            Iterator itr3 = vehicleStatus3s.iterator();
            while (itr3.hasNext()) {
                ((DriveSummary) itr3.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge3.commitTransaction();
            hogehoge3.close();

            Realm hogehoge4 = Realm.getDefaultInstance();
            hogehoge4.beginTransaction();
            RealmResults<GpsPoint> vehicleStatus4s = RealmQueries.findAll(hogehoge4, GpsPoint.class, "vehicleID", newVehicleID);
            Iterator itr4 = vehicleStatus4s.iterator();
            while (itr4.hasNext()) {
                ((GpsPoint) itr4.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge4.commitTransaction();
            hogehoge4.close();

            Realm hogehoge5 = Realm.getDefaultInstance();
            hogehoge5.beginTransaction();
            RealmResults<VehicleRecord> vehicleRecord5s = RealmQueries.findAll(hogehoge5, VehicleRecord.class, "vehicleID", newVehicleID);
            Iterator itr5 = vehicleRecord5s.iterator();
            while (itr5.hasNext()) {
                ((VehicleRecord) itr5.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge5.commitTransaction();
            hogehoge5.close();

            Realm hogehoge6 = Realm.getDefaultInstance();
            hogehoge6.beginTransaction();
            RealmResults<VehicleSummary> vehicleStatus6s = RealmQueries.findAll(hogehoge6, VehicleSummary.class, "vehicleID", newVehicleID);
            Iterator itr6 = vehicleStatus6s.iterator();
            while (itr6.hasNext()) {
                ((VehicleSummary) itr6.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge6.commitTransaction();
            hogehoge6.close();

            Realm hogehoge7 = Realm.getDefaultInstance();
            hogehoge7.beginTransaction();
            RealmResults<UserVehicleMetrics> uservMetrics7 = RealmQueries.findAll(hogehoge7, UserVehicleMetrics.class, "vehicleID", newVehicleID);
            Iterator itr7 = uservMetrics7.iterator();
            while (itr7.hasNext()) {
                ((UserVehicleMetrics) itr7.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge7.commitTransaction();
            hogehoge7.close();

            Realm hogehoge8 = Realm.getDefaultInstance();
            hogehoge8.beginTransaction();
            RealmResults<RenbeRiaSummary2> uservMetrics8 = RealmQueries.findAll(hogehoge8, RenbeRiaSummary2.class, "vehicleID", newVehicleID);
            Iterator itr8 = uservMetrics8.iterator();
            while (itr8.hasNext()) {
                ((RenbeRiaSummary2) itr8.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge8.commitTransaction();
            hogehoge8.close();

            Realm hogehoge9 = Realm.getDefaultInstance();
            hogehoge9.beginTransaction();
            RealmResults<RenbeRiaEntry> uservMetrics9 = RealmQueries.findAll(hogehoge9, RenbeRiaEntry.class, "vehicleID", newVehicleID);
            Iterator itr9 = uservMetrics9.iterator();
            while (itr9.hasNext()) {
                ((RenbeRiaEntry) itr9.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge9.commitTransaction();
            hogehoge9.close();

            // Follows the same find, set and commit pattern as the blocks above, this time for
            // FloatRidingMetrics rows.
            Realm hogehoge10 = Realm.getDefaultInstance();
            hogehoge10.beginTransaction();
            RealmResults<FloatRidingMetrics> uservMetrics10 = RealmQueries.findAll(hogehoge10, FloatRidingMetrics.class, "vehicleID", newVehicleID);
            Iterator itr10 = uservMetrics10.iterator();
            while (itr10.hasNext()) {
                ((FloatRidingMetrics) itr10.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge10.commitTransaction();
            hogehoge10.close();

            Realm hogehoge11 = Realm.getDefaultInstance();
            hogehoge11.beginTransaction();
            RealmResults<RenbeRiaSummary> uservMetrics11 = RealmQueries.findAll(hogehoge11, RenbeRiaSummary.class, "vehicleID", newVehicleID);
            Iterator itr11 = uservMetrics11.iterator();
            while (itr11.hasNext()) {
                ((RenbeRiaSummary) itr11.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge11.commitTransaction();
            hogehoge11.close();

            Realm hogehoge12 = Realm.getDefaultInstance();
            hogehoge12.beginTransaction();
            RealmResults<RenbeRiaMetrics> uservMetrics12 = RealmQueries.findAll(hogehoge12, RenbeRiaMetrics.class, "vehicleID", newVehicleID);
            Iterator itr12 = uservMetrics12.iterator();
            while (itr12.hasNext()) {
                ((RenbeRiaMetrics) itr12.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge12.commitTransaction();
            hogehoge12.close();

            Realm hogehoge13 = Realm.getDefaultInstance();
            hogehoge13.beginTransaction();
            RealmResults<VehicleStats> uservMetrics13 = RealmQueries.findAll(hogehoge13, VehicleStats.class, "vehicleID", newVehicleID);
            Iterator itr13 = uservMetrics13.iterator();
            while (itr13.hasNext()) {
                ((VehicleStats) itr13.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge13.commitTransaction();
            hogehoge13.close();

            Realm hogehoge14 = Realm.getDefaultInstance();
            hogehoge14.beginTransaction();
            RealmResults<TripStats2> uservMetrics14 = RealmQueries.findAll(hogehoge14, TripStats2.class, "vehicleID", newVehicleID);
            Iterator itr14 = uservMetrics14.iterator();
            while (itr14.hasNext()) {
                ((TripStats2) itr14.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge14.commitTransaction();
            hogehoge14.close();

            Realm hogehoge15 = Realm.getDefaultInstance();
            hogehoge15.beginTransaction();
            RealmResults<EngineDiagnostics> uservMetrics15 = RealmQueries.findAll(hogehoge15, EngineDiagnostics.class, "vehicleID", newVehicleID);
            Iterator itr15 = uservMetrics15.iterator();
            while (itr15.hasNext()) {
                ((EngineDiagnostics) itr15.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge15.commitTransaction();
            hogehoge15.close();

            Realm hogehoge16 = Realm.getDefaultInstance();
            hogehoge16.beginTransaction();
            RealmResults<BatteryStatus> uservMetrics16 = RealmQueries.findAll(hogehoge16, BatteryStatus.class, "vehicleID", newVehicleID);
            Iterator itr16 = uservMetrics16.iterator();
            while (itr16.hasNext()) {
                ((BatteryStatus) itr16.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge16.commitTransaction();
            hogehoge16.close();

            Realm hogehoge17 = Realm.getDefaultInstance();
            hogehoge17.beginTransaction();
            RealmResults<MotionSensorData> uservMetrics17 = RealmQueries.findAll(hogehoge17, MotionSensorData.class, "vehicleID", newVehicleID);
            Iterator itr17 = uservMetrics17.iterator();
            while (itr17.hasNext()) {
                ((MotionSensorData) itr17.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge17.commitTransaction();
            hogehoge17.close();

            Realm hogehoge18 = Realm.getDefaultInstance();
            hogehoge18.beginTransaction();
            RealmResults<DriveControlState> uservMetrics18 = RealmQueries.findAll(hogehoge18, DriveControlState.class, "vehicleID", newVehicleID);
            Iterator itr18 = uservMetrics18.iterator();
            while (itr18.hasNext()) {
                ((DriveControlState) itr18.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge18.commitTransaction();
            hogehoge18.close();

            // VehicleIdentity is the last class handled; adding a vehicleID-bearing class means
            // adding another block like this one.
            Realm hogehoge19 = Realm.getDefaultInstance();
            hogehoge19.beginTransaction();
            RealmResults<VehicleIdentity> uservMetrics19 = RealmQueries.findAll(hogehoge19, VehicleIdentity.class, "vehicleID", newVehicleID);
            Iterator itr19 = uservMetrics19.iterator();
            while (itr19.hasNext()) {
                ((VehicleIdentity) itr19.next()).realmSet$vehicleID(totallyRewrittenVehicleId);
            }
            hogehoge19.commitTransaction();
            hogehoge19.close();
        }
    }

    /**
     * Returns at most one vehicle per deduplication key. BLE5 models are keyed by the decoded VIN
     * shape and the rest by resolved vehicle model, and the first vehicle in query order wins each
     * key.
     */
    public ArrayList<MyVehicles> getConnectableVehicles(Context context) {
        ArrayList connectableVehicleList = new ArrayList<MyVehicles>();
        HashSet<VehicleModel2> processed = new HashSet<>();
        // BLE5車種での車両設定変更情報毎の重複排除用セット
        HashSet<String> processedBle5Vins = new HashSet<>();
        Realm realm = this.realm;
        // The query already excludes invalid vehicles; the loop still rechecks each one and also
        // requires a non-empty Bluetooth address.
        RealmResults<MyVehicles> meterVehicles = realm.where(MyVehicles.class).equalTo("invalid", false).findAll();
        Iterator vehicleItr = meterVehicles.iterator();
        while (vehicleItr.hasNext()) {
            MyVehicles myVehicles = (MyVehicles) vehicleItr.next();
            if (myVehicles.isInvalid()) continue;
            String bluetoothAddress = myVehicles.getBluetooth_address();
            if (bluetoothAddress == null || bluetoothAddress.isEmpty()) continue;
            // BLE5車種の場合は別処理
            if (myVehicles.isBle5Model()) {
                String vehicleID = myVehicles.getVehicleID();
                String vin = myVehicles.getVin();
                if (vin == null || vin.isEmpty()) continue;
                // VINに合致する区分を順に探す
                ArrayList<VinSegment> vinList = new ArrayList<>();
                // Segments are tried in the order 1, 0, 2, and the first whose isValid accepts the
                // VIN is used. A VIN that no segment accepts is skipped.
                vinList.add(new VinSegment(1));
                vinList.add(new VinSegment(0));
                vinList.add(new VinSegment(2));
                VinSegment myOwnSegment = null;
                for (VinSegment segment : vinList) {
                    if (segment.isValid(vin)) {
                        myOwnSegment = segment;
                        break;
                    }
                }
                if (myOwnSegment == null) continue;
                // 接続しようとしている車両のVINから車両設定変更可能な部分を切り取り
                String shape = myOwnSegment.decode(vin);
                // 同じVINで同じ車両設定変更ができる車種を重複排除しリストに加える
                Ble5VehicleSettingConfigTable ble5VehicleSetting = RealmQueries.findFirst(realm, Ble5VehicleSettingConfigTable.class, "vehicleID", vehicleID);
                if (ble5VehicleSetting != null) {
                    ble5VehicleSetting.getTuning_capability_fiEcu();
                    ble5VehicleSetting.getKtrc();
                    ble5VehicleSetting.getRiding_mode();
                    ble5VehicleSetting.getKqs();
                    ble5VehicleSetting.getKebc();
                    ble5VehicleSetting.getPower();
                    int tuning_capability_meter = ble5VehicleSetting.getTuning_capability_meter();
                    ble5VehicleSetting.getKecs_preload_mode();
                    ble5VehicleSetting.getKecs_mode();
                    ble5VehicleSetting.getKecs_load_adjustment();

                    ble5VehicleSetting.getKecs_damping_frCom();
                    ble5VehicleSetting.getKecs_damping_frTen();
                    ble5VehicleSetting.getKecs_damping_rrCom();
                    ble5VehicleSetting.getKecs_damping_rrTen();
                    // Only a tuning_capability_meter of 0 lets the vehicle through; any other
                    // value skips it.
                    if (tuning_capability_meter != 0) continue;
                    // 既に同じVIN（シェイプ）の車両が登録されていたらスキップ
                    if (processedBle5Vins.contains(shape)) continue;
                    connectableVehicleList.add(myVehicles);
                    // The shape is recorded only after the vehicle is added, so a later vehicle
                    // with the same shape is dropped even if its own settings row would have
                    // passed.
                    processedBle5Vins.add(shape);
                }
                continue;
            }


            String meterId = myVehicles.getMeterId();
            // Non-BLE5 vehicles need a meter ID to resolve a model; without one they are skipped.
            if (meterId == null || meterId.isEmpty()) {
                continue;
            }
            VehicleModel2 vehicle = VehicleModel.getVehicleModel(context, meterId);
            // Drops unsupported models, NINJA_H2_SX_4532, models flagged as lacking settings
            // changes, and any model already taken. Two vehicles that resolve to the same model
            // yield only the first.
            if ((vehicle != VehicleModel2.UNSUPPORTED)
                    && (vehicle != VehicleModel2.NINJA_H2_SX_4532)
                    && (!VehicleModel.isChangeVehicleSettingsNotImplementedModel(vehicle))
                    && (!processed.contains(vehicle))
            ) {
                connectableVehicleList.add(myVehicles);
                processed.add(vehicle);
            }

        }
        return connectableVehicleList;
    }


    /**
     * Returns up to 1200 non-provisional RenbeRia records in the order RealmQueries.findAllSorted
     * gives for record_time.
     */
    public RealmList<RenbeRia> getRidingLogs() {
        RealmResults<RenbeRia> realmResults = RealmQueries.findAllSorted(realm, RenbeRia.class, "record_time");

        RealmList<RenbeRia> detailLog = new RealmList<RenbeRia>();
        if (realmResults.size() > 0) {
            int counter = 0;
            Iterator iterator = realmResults.iterator();
            while (iterator.hasNext()) {
                RenbeRia riding_log = (RenbeRia) iterator.next();

                // The cap is checked before the TEMP_ filter and counts only kept rows. With 1300
                // rows, 50 of them provisional and near the front, the list holds 1200
                // non-provisional rows.
                if (counter >= 1200) break;
                if (riding_log.getVehicleID().matches("TEMP_.*")) continue;
                counter++;

                detailLog.add(riding_log);
            }
        }
        return detailLog;
    }

    /**
     * Same filter as getRidingLogs with a cap of 9000, applied to high-rate records.
     */
    public RealmList<RenbeRiaHighRate> getHighRateLogs() {
        RealmResults<RenbeRiaHighRate> highRateResults = RealmQueries.findAllSorted(realm, RenbeRiaHighRate.class, "record_time");

        RealmList<RenbeRiaHighRate> detailHighRateLog = new RealmList<RenbeRiaHighRate>();
        if (highRateResults.size() > 0) {
            int counter = 0;
            Iterator highRateItr = highRateResults.iterator();
            while (highRateItr.hasNext()) {
                RenbeRiaHighRate riding_high_rate = (RenbeRiaHighRate) highRateItr.next();

                // Stops once 9000 rows have been kept; provisional rows skipped earlier do not
                // count toward the cap.
                if (counter >= 9000) break;
                if (riding_high_rate.getVehicleID().matches("TEMP_.*")) continue;
                counter++;

                detailHighRateLog.add(riding_high_rate);
            }
        }
        return detailHighRateLog;
    }

    /**
     * Same filter and 1200 cap as getRidingLogs, applied to mid-rate records.
     */
    public RealmList<RenbeRiaMidRate> getMidRateLogs() {
        RealmResults<RenbeRiaMidRate> midRateResults = RealmQueries.findAllSorted(realm, RenbeRiaMidRate.class, "record_time");

        RealmList<RenbeRiaMidRate> detailMidRateLog = new RealmList<RenbeRiaMidRate>();
        if (midRateResults.size() > 0) {
            int counter = 0;
            Iterator midRateItr = midRateResults.iterator();
            while (midRateItr.hasNext()) {
                RenbeRiaMidRate riding_mid_rate = (RenbeRiaMidRate) midRateItr.next();

                if (counter >= 1200) break;
                if (riding_mid_rate.getVehicleID().matches("TEMP_.*")) continue;
                counter++;

                detailMidRateLog.add(riding_mid_rate);
            }
        }
        return detailMidRateLog;
    }

    /**
     * Builds the list from every UserRenbeRia's riding_log_id, then appends each
     * FavoriteRenbeRia trip_id not already present. Only favorites are checked against the list,
     * so duplicates among the user log IDs are kept.
     */
    public ArrayList getRenbeRiaIds() {
        ArrayList<String> tripIdArray = new ArrayList<>();
        RealmResults<UserRenbeRia> tripIdResults = realm.where(UserRenbeRia.class).findAll();
        Iterator tripIdItr = tripIdResults.iterator();
        while (tripIdItr.hasNext()) {
            UserRenbeRia userRenbeRia = (UserRenbeRia) tripIdItr.next();
            tripIdArray.add(userRenbeRia.getRiding_log_id());
        }
        // A transaction built with code 7 runs after the user log IDs are collected and before
        // favorites are read, so the favorites query sees whatever it committed.
        realm.executeTransaction(new VehicleInfoAdapter(7));
        RealmQuery<FavoriteRenbeRia> favQuery = realm.where(FavoriteRenbeRia.class);
        RealmResults<FavoriteRenbeRia> favoriteRidingLogs = favQuery.findAll();
        Iterator favoriteRenbeRiaItr = favoriteRidingLogs.iterator();
        while (favoriteRenbeRiaItr.hasNext()) {
            FavoriteRenbeRia favoriteRenbeRia = (FavoriteRenbeRia) favoriteRenbeRiaItr.next();
            // contains scans the whole list, so the cost grows with the number of user logs times
            // the number of favorites.
            if (tripIdArray.contains(favoriteRenbeRia.getTrip_id())) continue;
            tripIdArray.add(favoriteRenbeRia.getTrip_id());
        }
        return tripIdArray;
    }

    /**
     * Every table is counted twice, once for the debug line and once for the weighted sum. An
     * empty database yields 0.
     */
    public long estimateStorageSize() {

        // The debug line lists the raw row count of each table before weighting.
        LogInstrumentation.d("Debug ", "残レコード数 " + "VehicleInfoLog:" + realm.where(VehicleInfoLog.class).count()
                + ", VehicleSettingsLog:" + realm.where(VehicleSettingsLog.class).count()
                + ", VehicleSettingsList:" + realm.where(VehicleSettingsList.class).count()
                + ", GeneralSettingsLog:" + realm.where(GeneralSettingsLog.class).count()
                + ", ServiceIndicatorLog:" + realm.where(ServiceIndicatorLog.class).count()
                + ", RenbeRia:" + realm.where(RenbeRia.class).count()
                + ", RenbeRiaMidRate:" + realm.where(RenbeRiaMidRate.class).count()
                + ", RenbeRiaHighRate:" + realm.where(RenbeRiaHighRate.class).count()
                + ", MyTripLog:" + realm.where(MyTripLog.class).count()
                + ", DiagCode:" + realm.where(DiagCodeLog.class).count()
                + ", ");

        // Each table's figure from c() is multiplied by a fixed per-table weight, and the products
        // are summed. A figure of 100 for RenbeRia adds 100 × 122 = 12,200. A new log table
        // counts only once it is added here and to the debug line above.
        long totalLogs = realm.where(VehicleInfoLog.class).count() * 138 + // VehicleInfoLog
                realm.where(VehicleSettingsLog.class).count() * 138 + // VehicleSettingsLog
                realm.where(VehicleSettingsList.class).count() * 177 + // VehicleSettingList
                realm.where(GeneralSettingsLog.class).count() * 105 + // GeneralSettings
                realm.where(ServiceIndicatorLog.class).count() * 93 + // ServiceIndicatorLog
                realm.where(RenbeRia.class).count() * 122 + // RenbeRia
                realm.where(RenbeRiaMidRate.class).count() * 106 + // RenbeRiaMid
                realm.where(RenbeRiaHighRate.class).count() * 154 + // RenbeRiaHigh
                realm.where(MyTripLog.class).count() * 106 + // TripLog
                realm.where(DiagCodeLog.class).count() * 106; // DiagCode
        return totalLogs;
    }


    /**
     * Returns valid vehicles that have no meter ID and whose vehicle ID maps in v to a value equal
     * to field. With v = {"A": "x"} and field "x", vehicle A is returned only if its meter ID is
     * null or empty.
     */
    public ArrayList findVehiclesByValue(String field, HashMap<String, String> v) {

        ArrayList vehicle = new ArrayList<MyVehicles>();

        // A null or empty field, or an empty map, returns an empty list without querying.
        if (field == null || field.equals("")) return vehicle;
        if (v == null || v.size() == 0) return vehicle;

        RealmQuery<MyVehicles> myVehicleQuery = realm.where(MyVehicles.class);

        myVehicleQuery.and();
        myVehicleQuery.equalTo("invalid", false);
        RealmResults<MyVehicles> meterVehicles = myVehicleQuery.findAll();
        Iterator iterator = meterVehicles.iterator();
        while (iterator.hasNext()) {
            MyVehicles x = (MyVehicles) iterator.next();

            String value = x.getMeterId();
            if (value == null || value.equals("")) {
                // The map is keyed by vehicle ID; vehicles missing from it are skipped.
                if (v.containsKey(x.getVehicleID())) {
                    String val = v.get(x.getVehicleID());
                    if (val.equals(field)) {
                        vehicle.add(x);
                    }
                }
            }
        }
        return vehicle;
    }

    /**
     * Returns the live results of every stored favorite search result, valid while this manager's
     * Realm stays open.
     */
    public RealmResults getFavoriteSearchResults() {
        return realm.where(FavoriteRenbeRiaSearchResult.class).findAll();
    }

    public RealmList getFavoriteRidingDetail(String tripID) {
        // A transaction built from the trip ID and code 3 commits before the lookup below, so the
        // read sees its changes.
        realm.executeTransaction(new PlayCoreLogger(tripID, 3));
        return realm.where(FavoriteRenbeRiaSearchResult.class).equalTo("tripID", tripID).findFirst().getRiding_log_detail();
    }

    @Override
    public void close() {
        // Makes try-with-resources release the same Realm that closeRealm releases.
        closeRealm();
    }
}
