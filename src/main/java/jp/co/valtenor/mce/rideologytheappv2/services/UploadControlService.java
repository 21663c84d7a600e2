/*
 * Uploads vehicle data stored in Realm to REST endpoints in batches, and runs Realm transactions
 * that take a cutoff date, chosen per ApiType. onStartCommand schedules an UploadTimerTask on a
 * Timer every 15 seconds and hands it the service and the application. The static send methods
 * take the service as a parameter and read its public app field, which is set only in onCreate, so
 * they depend on onCreate having run. Each upload block opens its own default Realm and reads one
 * table. It turns the rows into request objects, either through JSON text parsed by Gson or by
 * direct field assignment, then posts them with a callback object built around the service.
 * uploadByType runs the cutoff transactions, and markAndUpload wraps it with a marker kept in
 * SharedPreferences.
 */
package jp.co.valtenor.mce.rideologytheappv2.services;

import queries.RealmQueries;

import app.background2.BatteryInfoCallback;
import app.background2.ServicePriority;
import app.background2.ServiceType;
import app.background2.SettingsUploadCallback;
import app.background2.SystemConfigUploadCallback;
import app.background2.UploadTimerTask;
import app.background2.UploadTypeCallback;
import app.background2.VinRecordsUploadCallback;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.app.l0_2;

import app.database.RecordTimeCleaner;
import app.database.RenbeRiaCleanupTransaction;

import app.renberia.DriveSummary;
import app.renberia.EngineDiagnostics;
import app.renberia.MotionSensorData;
import app.renberia.VehicleIdentity;
import app.renberia.VehicleRecord;
import app.renberia.VehicleStatus;
import app.renberia.VehicleSummary;

import app.support3.RenbeRiaSerializer;
import app.support3.TimeFormatter;

import app.versioning.VersatileDelegate;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import com.google.gson.Gson;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiType;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.GeneralRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.SendAPIToKinesis;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ServiceRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.DiagCodeLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

import org.json.JSONObject;

/**
 * Service whose lifecycle methods register and unregister it in app.runningServices, start and
 * stop the dynamic-feature service, and own the single repeating upload Timer. Its static methods
 * read Realm and post to the REST API classes, using the instance only for its app field and as a
 * callback argument.
 */
@Instrumented
public class UploadControlService extends l0_2 {

    public static final int DEFAULT_FLAGS = 0;
    public final Handler handler = new Handler();
    public MyApplication app;
    public int retryLimit = 40;
    /**
     * Created fresh in every onCreate; public and not private, so code outside this class can
     * reach it.
     */
    public SendAPIToKinesis kinesis;
    /**
     * Null until the first onStartCommand; each start replaces it, so one service instance drives
     * at most one timer at a time.
     */
    private Timer uploadTimer;

    @Override
    public final void onCreate() {
        // The superclass onCreate runs first, before app is assigned or the service is registered.
        super.onCreate();
        kinesis = new SendAPIToKinesis();
        // Cast of the Application to MyApplication; the static send methods read this field from
        // the service they are given, so it must be set before they run.
        app = (MyApplication) getApplication();
        // Registration with the same ServicePriority value that onDestroy removes, which keeps
        // runningServices balanced across one create/destroy cycle.
        app.runningServices.addService(ServicePriority.UPLOAD_CONTROL_SERVICE);
        LogInstrumentation.d("UploadControlService", "onCreate: ");

        // Paired with stopDFMService in onDestroy, so the dynamic-feature service runs only while
        // this service is alive.
        ScheduledActivationVerification.startDFMService();
    }

    @Override
    public final void onDestroy() {
        LogInstrumentation.d("UploadControlService", "onDestroy");
        // Unregisters before the timer is cancelled, mirroring the order of registration in
        // onCreate.
        app.runningServices.removeService(ServicePriority.UPLOAD_CONTROL_SERVICE);
        // The null check covers a service destroyed before any onStartCommand, when no timer was
        // ever created.
        if (uploadTimer != null) {
            uploadTimer.cancel();
            // Clearing the reference means a cancelled Timer is never cancelled twice and never
            // reused, since a cancelled java.util.Timer rejects new tasks.
            uploadTimer = null;
        }
        super.onDestroy();
        // The dynamic-feature service is stopped after super.onDestroy, the reverse of onCreate,
        // where it was started after super.onCreate.
        ScheduledActivationVerification.stopDFMService();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass result is discarded; this method always returns START_NOT_STICKY itself.
        super.onStartCommand(intent, flags, startId);

        // This local takes the global MyApplication.instance and shadows the app field, so the
        // timer task is handed the static instance, not the field set in onCreate.
        MyApplication app = MyApplication.instance;
        // Each start command cancels the earlier timer before making a new one, so repeated starts
        // never stack several 15-second schedules.
        if (uploadTimer != null) {
            uploadTimer.cancel();
        }
        // A non-daemon Timer thread, so a pending upload task does not let the JVM treat the
        // thread as disposable.
        uploadTimer = new Timer(false);
        // Delay 0 and period 15000 ms: the task runs at once and then about every 15 seconds.
        // Timer.schedule uses fixed-delay timing, so a run that takes 20 seconds pushes the next
        // start back rather than starting two runs in a row to catch up.
        uploadTimer.schedule(new UploadTimerTask(this, app), 0, 15000);

        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // another start intent arrives, and that intent builds a fresh timer.
        return Service.START_NOT_STICKY;
    }

    @Override
    public final String b() {
        // Returns the string resource notification_rideology_description, resolved through the
        // application context rather than the service context.
        return getApplicationContext().getString(R.string.notification_rideology_description);
    }

    @Override
    public final String c() {
        // Returns the string resource notification_rideology_title from the application context.
        return getApplicationContext().getString(R.string.notification_rideology_title);
    }

    @Override
    public final ServiceType d() {
        // The ServiceType this class reports, always UPLOAD_CONTROL_SERVICE.
        return ServiceType.UPLOAD_CONTROL_SERVICE;
    }


    /**
     * Opens the default Realm on the calling thread and runs one transaction for the given type
     * with beforeDate as its cutoff. A null date does nothing but close the instance. A type that
     * has no case in the switch also does nothing, and the Realm is closed after the switch.
     */
    public static void uploadByType(ApiType uploadType, Date beforeDate) {
        Realm realm = Realm.getDefaultInstance();
        // Null beforeDate is the only early exit; no transaction runs and the instance opened
        // above is closed at once.
        if (beforeDate == null)
            realm.close();
        else {
            switch (uploadType) {
                case API_VEHICLE_INFO:
                    // API_VEHICLE_INFO and API_MY_TRIP_LOG share RenbeRiaCleanupTransaction and
                    // differ only in the int passed with the date, 3 versus 4.
                    realm.executeTransaction(new RenbeRiaCleanupTransaction(beforeDate, 3));
                    break;
                case API_VEHICLE_SETTINGS:
                    // Four types use RecordTimeCleaner, each with its own int: vehicle settings 2,
                    // general settings 3, service indicator 4, diagnostic codes 1.
                    realm.executeTransaction(new RecordTimeCleaner(beforeDate, 2));
                    break;
                case API_SETTING_FILE:
                    // Only API_SETTING_FILE builds its own query here, and the transaction below
                    // receives the results instead of the date.
                    final RealmQuery<VehicleSettingsList> realmQuery = realm.where(VehicleSettingsList.class);
                    realmQuery.lessThan("update_time", beforeDate);
                    realmQuery.equalTo("is_upload", false);
                    // not() negates only the next condition, so this line and the next keep rows
                    // whose data.vehicleID does not begin with "TEMP_". The full filter is:
                    // update_time earlier than beforeDate, is_upload false, and ID not TEMP_.
                    // Example: an old, non-uploaded row with ID "TEMP_7" is excluded, while the
                    // same row with ID "ABC" is included.
                    realmQuery.not();
                    realmQuery.beginsWith("data.vehicleID", "TEMP_");
                    RealmResults<VehicleSettingsList> queryResult = realmQuery.findAll();
                    // The transaction runs only when at least one row matches, so an empty result
                    // starts no write transaction.
                    if (queryResult.size() > 0) {
                        realm.executeTransaction(new VersatileDelegate(queryResult, 26));
                    }
                    break;
                case API_GENERAL_SETTINGS:
                    realm.executeTransaction(new RecordTimeCleaner(beforeDate, 3));
                    break;
                case API_MY_TRIP_LOG:
                    realm.executeTransaction(new RenbeRiaCleanupTransaction(beforeDate, 4));
                    break;
                case API_SERVICE_INDICATOR:
                    realm.executeTransaction(new RecordTimeCleaner(beforeDate, 4));
                    break;
                case API_DIAG_COD_LOG:
                    realm.executeTransaction(new RecordTimeCleaner(beforeDate, 1));
                    break;
            }
            realm.close();
        }
    }

    /**
     * Sets the "Not_RenbeRia{id}" marker, runs uploadByType for the type, then sets the marker to
     * "". Exceptions are caught and printed, so after a failure the marker keeps the timestamp.
     */
    public static void markAndUpload(UploadControlService uploadControlService, ApiType uploadType, Date startDate) {
        // "Not_RenbeRia{id}" holds the timestamp for each ApiType while its records are being deleted,
        // and is cleared once the deletion has finished.
        final SharedPreferences sharedPreferences = uploadControlService.getSharedPreferences("need_to_delete_DB", MODE_PRIVATE);

        // One editor serves both writes below; each apply() commits to memory at once and persists
        // asynchronously.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // The pattern has no 'Z' and no time zone is set, so the marker is written in the device's
        // default time zone. This differs from the UTC "…'Z'" format used for record_time in the
        // send methods.
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        // The key is the prefix plus the type id, e.g. an id of 3 gives "Not_RenbeRia3".
        editor.putString("Not_RenbeRia" + uploadType.getId(), dateFormatter.format(startDate));
        // The marker is applied before uploadByType starts, so it is already in the preferences
        // while the transaction runs.
        editor.apply();
        try {
            uploadByType(uploadType, startDate);
            editor.putString("Not_RenbeRia" + uploadType.getId(), "");
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs six upload steps in fixed order: vehicle info, vehicle settings, diagnostic codes,
     * general settings, service indicator, and vehicle records. The first four steps and
     * sendServiceIndicatorLog share one pattern: read the table sorted by record_time, take up to
     * 50 non-TEMP_ rows, build a JSON array, turn it into request objects with Gson, and post with
     * an UploadTypeCallback that carries the last row's record_time. Steps do not depend on each
     * other; an empty table only skips its own step.
     */
    public static void sendVehicleLogs(UploadControlService uploadControlService) {
        // VEHICLE INFORMATION
        {
            LogInstrumentation.d("UploadControlService", "sendVehicleInfoLog");
            Realm realm = Realm.getDefaultInstance();

            // Live results bound to this Realm; the objects taken from them stay readable only
            // until realm.close below.
            RealmResults<VehicleInfoLog> queryResult = RealmQueries.findAllSorted(realm, VehicleInfoLog.class, "record_time");
            // An unmanaged RealmList used as a plain container for managed objects, so reading
            // them later still needs this Realm open.
            RealmList<VehicleInfoLog> vehicleInfoLogList = new RealmList<>();

            if (queryResult.size() > 0) {
                int i = 0;
                Iterator iterator = queryResult.iterator();
                while (iterator.hasNext()) {
                    VehicleInfoLog vehicleReecos = (VehicleInfoLog) iterator.next();
                    // i counts only added rows, so the loop walks every result but stops adding
                    // after 50. matches() checks the whole ID against "TEMP_.*", so IDs starting
                    // with TEMP_ are skipped. Example: 60 rows where the first 5 are TEMP_ gives
                    // rows 6 through 55.
                    if (i < 50 && !vehicleReecos.getVehicleID().matches("TEMP_.*")) {
                        vehicleInfoLogList.add(vehicleReecos);
                        i++;
                    }
                }
            }

            // No eligible rows means nothing to post; the Realm is closed and the block ends.
            if (vehicleInfoLogList.size() == 0) {
                realm.close();
            } else {
                Date latestTime = null;
                if (vehicleInfoLogList.size() > 0) {
                    // latestTime is the record_time of the last row in the batch, in the order
                    // returned by the sorted query. It is handed to UploadTypeCallback along with
                    // the type int.
                    latestTime = vehicleInfoLogList.get(vehicleInfoLogList.size() - 1).getRecord_time();
                }
                // A null record_time on that last row skips posting for the whole batch, even if
                // the other rows have times.
                if (latestTime == null) {
                    realm.close();
                } else {
                    String strObject = "";
                    try {
                        List<Object> jsonArray = new ArrayList<>();
                        // A second default Realm on the same thread, used only for the MyVehicles
                        // lookups and closed after the loop.
                        Realm realmSecond = Realm.getDefaultInstance();
                        for (VehicleInfoLog vehicleInfoLog : vehicleInfoLogList) {
                            RealmQuery<MyVehicles> vehicleQuery = realmSecond.where(MyVehicles.class);
                            // The lookup matches on the exact vehicleID. If no MyVehicles row
                            // exists, findFirst returns null, and calling isBle5Model on it throws
                            // into the catch below.
                            vehicleQuery.equalTo("vehicleID", vehicleInfoLog.getVehicleID());
                            // BLE5 models are serialized whole by RenbeRiaSerializer; all other
                            // models get the hand-built object with range filters below.
                            if (vehicleQuery.findFirst().isBle5Model()) {
                                jsonArray.add(RenbeRiaSerializer.toJson(vehicleInfoLog));
                                LogInstrumentation.d("GSON", "BLE5VehicleInformation");
                            } else {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("vehicleID", vehicleInfoLog.getVehicleID());
                                // A new formatter is built for each record. Fixed to UTC with a
                                // literal Z, the epoch instant 0 prints as
                                // "1970-01-01T00:00:00.000Z".
                                final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                                dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                                jsonObject.put("record_time", dateFormatter.format(vehicleInfoLog.getRecord_time()));

                                // A null odometer, or one at or above 1048575, leaves the key out
                                // of the JSON entirely rather than sending a value. Example:
                                // 1048574 is sent, 1048575 is dropped.
                                if ((vehicleInfoLog.getOdometer() != null) && (vehicleInfoLog.getOdometer() < 1048575)) {
                                    jsonObject.put("odometer", vehicleInfoLog.getOdometer());
                                }
                                if ((vehicleInfoLog.getTrip_a() != null) && (vehicleInfoLog.getTrip_a() < 131071.0f)) {
                                    // The BigDecimal is built from String.valueOf(float), which
                                    // keeps the float's short decimal text. So 12.3f is sent as
                                    // 12.3, not as the widened double 12.300000190734863. trip_b
                                    // below uses the same rule and the same 131071 limit.
                                    jsonObject.put("trip_a", vehicleInfoLog.getTrip_a() != null ? new BigDecimal(String.valueOf(vehicleInfoLog.getTrip_a())) : null);
                                }
                                if ((vehicleInfoLog.getTrip_b() != null) && (vehicleInfoLog.getTrip_b() < 131071.0f)) {
                                    jsonObject.put("trip_b", vehicleInfoLog.getTrip_b() != null ? new BigDecimal(String.valueOf(vehicleInfoLog.getTrip_b())) : null);
                                }
                                // Same pattern as the trip fields: gas_mileage_ave is sent only
                                // below 4095, through the float-to-string BigDecimal.
                                if ((vehicleInfoLog.getGas_mileage_ave() != null) && (vehicleInfoLog.getGas_mileage_ave() < 4095.0f)) {
                                    jsonObject.put("gas_mileage_ave", vehicleInfoLog.getGas_mileage_ave() != null ? new BigDecimal(String.valueOf(vehicleInfoLog.getGas_mileage_ave())) : null);
                                }
                                // Integer limits for the lean angles (127), total_time (8191),
                                // fuel_gauge (31) and range (1023) work the same way: a value at
                                // or above its limit, or null, omits the key.
                                if ((vehicleInfoLog.getMax_lean_angle_L() != null) && (vehicleInfoLog.getMax_lean_angle_L() < 127)) {
                                    jsonObject.put("max_lean_angle_L", vehicleInfoLog.getMax_lean_angle_L());
                                }
                                if ((vehicleInfoLog.getMax_lean_angle_R() != null) && (vehicleInfoLog.getMax_lean_angle_R() < 127)) {
                                    jsonObject.put("max_lean_angle_R", vehicleInfoLog.getMax_lean_angle_R());
                                }
                                if ((vehicleInfoLog.getTotal_time() != null) && (vehicleInfoLog.getTotal_time() < 8191)) {
                                    jsonObject.put("total_time", vehicleInfoLog.getTotal_time());
                                }
                                if ((vehicleInfoLog.getFuel_gauge()) != null && (vehicleInfoLog.getFuel_gauge() < 31)) {
                                    jsonObject.put("fuel_gauge", vehicleInfoLog.getFuel_gauge());
                                }
                                if ((vehicleInfoLog.getFuel_consumption() != null) && (vehicleInfoLog.getFuel_consumption() < 1023.0f)) {
                                    // fuel_consumption is a float limited to values below 1023,
                                    // sent through the same BigDecimal conversion as the trip
                                    // values.
                                    jsonObject.put("fuel_consumption", vehicleInfoLog.getFuel_consumption() != null ? new BigDecimal(String.valueOf(vehicleInfoLog.getFuel_consumption())) : null);
                                }
                                if ((vehicleInfoLog.getRange() != null) && (vehicleInfoLog.getRange() < 1023)) {
                                    jsonObject.put("range", vehicleInfoLog.getRange());
                                }
                                // Written without a range check. With org.json, putting a null
                                // value removes the key instead of writing JSON null.
                                jsonObject.put("speed_ave", vehicleInfoLog.getSpeed_ave());

                                // GPS values are read by position: index 0 latitude, 1 longitude,
                                // 2 altitude.
                                final float gps_latitude = vehicleInfoLog.getGps().get(0).getVal();
                                final float gps_longitude = vehicleInfoLog.getGps().get(1).getVal();
                                final float gps_altitude = vehicleInfoLog.getGps().get(2).getVal();

                                // GPS is left out only when all three values are zero
                                if(gps_latitude != 0 || gps_longitude != 0 || gps_altitude != 0) {
                                    // Widening the float to double sends the float's binary value.
                                    // For example, 35.1f becomes 35.099998474121094, unlike the
                                    // trip fields, which go through BigDecimal strings.
                                    jsonObject.put("gps_latitude", (double)gps_latitude);
                                    jsonObject.put("gps_longitude", (double)gps_longitude);
                                    jsonObject.put("gps_altitude", (double)gps_altitude);
                                }

                                // The unit values are copied unchanged and unfiltered.
                                jsonObject.put("distance_unit", vehicleInfoLog.getDistance_unit());
                                jsonObject.put("mileage_unit", vehicleInfoLog.getMileage_unit());
                                jsonArray.add(jsonObject);
                            }
                        }
                        realmSecond.close();
                        // ArrayList.toString() writes "[a, b]" from each element's toString(), so
                        // strObject is valid JSON only while every element, JSONObject or
                        // RenbeRiaSerializer output, prints itself as JSON text. An empty list
                        // gives "[]".
                        strObject = jsonArray.toString();
                    } catch (Exception exception) {
                        // Any exception while building the batch, such as a GPS list shorter than
                        // three entries, drops all JSON built so far and leaves strObject as "";
                        // the post below is then skipped.
                        exception.printStackTrace();
                    }

                    if (!strObject.isEmpty()) {
                        // Gson maps the JSON keys onto PostVehiclesCurrent fields by name. Keys
                        // left out by the range checks leave those fields at their defaults in the
                        // array that is posted.
                        VehiclesRestAPI.PostVehiclesCurrent[] postVehiclesCurrents = GsonInstrumentation.fromJson(new Gson(), strObject,
                                VehiclesRestAPI.PostVehiclesCurrent[].class);
                        VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
                        // The callback receives the service, its app, the batch's latestTime and
                        // the int 4. The five log steps pass 4, 0, 1, 3 and 2, one distinct int
                        // each.
                        vehiclesRestAPI.postVehiclesCurrent(uploadControlService.app, postVehiclesCurrents,
                                new UploadTypeCallback(uploadControlService, uploadControlService.app, latestTime, 4));
                    }
                    // The sorted results and batch objects are no longer read after the post call,
                    // so the Realm is closed only once it returns.
                    realm.close();
                }
            }
        }

        // VEHICLE SETTINGS
        {
            LogInstrumentation.d("UploadControlService", "sendVehicleSettingsLog");
            Realm realm = Realm.getDefaultInstance();
            // Same selection rules as the vehicle-info step: record_time order, TEMP_ IDs skipped,
            // at most 50 rows.
            RealmResults<VehicleSettingsLog> queryResult = RealmQueries.findAllSorted(realm, VehicleSettingsLog.class, "record_time");
            RealmList<VehicleSettingsLog> vehicleSettingsLogList = new RealmList<>();

            if (queryResult.size() > 0) {
                int i = 0;
                Iterator iterator = queryResult.iterator();
                while (iterator.hasNext()) {
                    VehicleSettingsLog vehicleSettingsLog = (VehicleSettingsLog) iterator.next();
                    if (i < 50 && !vehicleSettingsLog.getVehicleID().matches("TEMP_.*")) {
                        vehicleSettingsLogList.add(vehicleSettingsLog);
                        i++;
                    }
                }
            }
            if (vehicleSettingsLogList.size() == 0) {
                realm.close();
            } else {
                Date latestTime = null;
                if (vehicleSettingsLogList.size() > 0) {
                    latestTime = vehicleSettingsLogList.get(vehicleSettingsLogList.size() - 1).getRecord_time();
                }
                // A null record_time on the last row skips the whole settings batch, as in the
                // vehicle-info step.
                if (latestTime == null) {
                    realm.close();
                } else {
                    String strObject = "";
                    try {
                        List<JSONObject> jsonArray = new ArrayList<>();
                        for (VehicleSettingsLog vehicleSettingsLog : vehicleSettingsLogList) {

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("vehicleID", vehicleSettingsLog.getVehicleID());
                            final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                            jsonObject.put("record_time", dateFormatter.format(vehicleSettingsLog.getRecord_time()));

                            // Every settings field is written without range checks; only a null
                            // getter result drops a key.
                            jsonObject.put("KTRC", vehicleSettingsLog.getKTRC());
                            jsonObject.put("power_mode", vehicleSettingsLog.getPower_mode());
                            jsonObject.put("KQS", vehicleSettingsLog.getKQS());
                            jsonObject.put("KEBC", vehicleSettingsLog.getKEBC());
                            jsonObject.put("load_adjustment", vehicleSettingsLog.getLoad_adjustment());
                            jsonObject.put("preload_mode", vehicleSettingsLog.getPreload_mode());
                            jsonObject.put("preset_mode", vehicleSettingsLog.getPreset_mode());
                            jsonObject.put("KECS_mode", vehicleSettingsLog.getKECS_mode());
                            jsonObject.put("fr_comp", vehicleSettingsLog.getFr_comp());
                            jsonObject.put("fr_tens", vehicleSettingsLog.getFr_tens());
                            jsonObject.put("rr_comp", vehicleSettingsLog.getRr_comp());
                            jsonObject.put("rr_tens", vehicleSettingsLog.getRr_tens());
                            jsonObject.put("rider_mode", vehicleSettingsLog.getRider_mode());
                            jsonObject.put("rain_mode", vehicleSettingsLog.getRain_mode());

                            jsonArray.add(jsonObject);
                        }
                        // One JSONObject per log row, joined by ArrayList.toString, which prints
                        // each JSONObject as JSON text.
                        strObject = jsonArray.toString();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // There is no isEmpty check here, so the post happens even when the try
                    // failed. Gson returns null for an empty string, and that null array is what
                    // reaches postVehiclesSettingsCurrent.
                    VehiclesRestAPI.PostVehiclesSettingsCurrent[] postVehiclesSettingsCurrents = GsonInstrumentation.fromJson(new Gson(), strObject,
                            VehiclesRestAPI.PostVehiclesSettingsCurrent[].class);
                    VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
                    vehiclesRestAPI.postVehiclesSettingsCurrent(uploadControlService.app, postVehiclesSettingsCurrents,
                            new UploadTypeCallback(uploadControlService, uploadControlService.app, latestTime, 0));
                    realm.close();
                }
            }
        }

        // DTC
        {
            Realm realm = Realm.getDefaultInstance();
            // Diagnostic-code rows go through the same sorted, 50-row, non-TEMP_ selection.
            RealmResults<DiagCodeLog> queryResult = RealmQueries.findAllSorted(realm, DiagCodeLog.class,"record_time");
            RealmList<DiagCodeLog> diagCodeLogList = new RealmList<>();

            if (queryResult.size() > 0) {
                int i = 0;
                Iterator iterator = queryResult.iterator();
                while (iterator.hasNext()) {
                    DiagCodeLog diagCodeLog = (DiagCodeLog) iterator.next();
                    if (i < 50 && !diagCodeLog.getVehicleID().matches("TEMP_.*")) {
                        diagCodeLogList.add(diagCodeLog);
                        i++;
                    }
                }
            }

            if (diagCodeLogList.size() == 0) {
                realm.close();
            } else {
                Date latestTime = null;
                if (diagCodeLogList.size() > 0) {
                    latestTime = diagCodeLogList.get(diagCodeLogList.size() - 1).getRecord_time();
                }
                if (latestTime == null) {
                    realm.close();
                } else {
                    String strObject = "";
                    try {
                        List<JSONObject> jsonArray = new ArrayList<>();
                        for (DiagCodeLog diagCodeLog : diagCodeLogList) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("vehicleID", diagCodeLog.getVehicleID());
                            final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                            jsonObject.put("record_time", dateFormatter.format(diagCodeLog.getRecord_time()));
                            // Each entry carries only vehicleID, record_time and diag_code.
                            jsonObject.put("diag_code", diagCodeLog.getDiag_code());

                            jsonArray.add(jsonObject);
                        }
                        strObject = jsonArray.toString();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // As with settings, the conversion and post run whatever strObject holds,
                    // including "" after a failure.
                    VehiclesRestAPI.PostDiag[] postDiags = GsonInstrumentation.fromJson(new Gson(), strObject,
                            VehiclesRestAPI.PostDiag[].class);
                    VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
                    vehiclesRestAPI.postVehiclesDiag(uploadControlService.app, postDiags,
                            new UploadTypeCallback(uploadControlService, uploadControlService.app, latestTime, 1));
                    realm.close();
                }
            }
        }

        // GENERAL SETTINGS
        {
            LogInstrumentation.d("UploadControlService", "sendGeneralSettingsLog");
            Realm realm = Realm.getDefaultInstance();
            // General-settings rows follow the same selection rules as the other log steps.
            RealmResults<GeneralSettingsLog> queryResult = RealmQueries.findAllSorted(realm, GeneralSettingsLog.class, "record_time");
            RealmList<GeneralSettingsLog> generalSettingsLogList = new RealmList<>();

            if (queryResult.size() > 0) {
                int i = 0;
                Iterator iterator = queryResult.iterator();
                while (iterator.hasNext()) {
                    GeneralSettingsLog generalSettingsLog = (GeneralSettingsLog) iterator.next();
                    if (i < 50 && !generalSettingsLog.getVehicleID().matches("TEMP_.*")) {
                        generalSettingsLogList.add(generalSettingsLog);
                        i++;
                    }
                }
            }

            if (generalSettingsLogList.size() == 0) {
                realm.close();
            } else {
                Date latestTime = null;
                if (generalSettingsLogList.size() > 0) {
                    latestTime = generalSettingsLogList.get(generalSettingsLogList.size() - 1).getRecord_time();
                }
                if (latestTime == null) {
                    realm.close();
                } else {
                    String strObject = "";
                    try {
                        List<JSONObject> jsonArray = new ArrayList<>();
                        for (GeneralSettingsLog generalSettingsLog : generalSettingsLogList) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("vehicleID", generalSettingsLog.getVehicleID());
                            final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                            jsonObject.put("record_time", dateFormatter.format(generalSettingsLog.getRecord_time()));

                            jsonObject.put("autosync", generalSettingsLog.getAutosync());
                            jsonObject.put("notify_call_and_mail", generalSettingsLog.getNotify_call_and_mail());
                            jsonObject.put("date_format", generalSettingsLog.getDate_format());
                            jsonObject.put("clock_format", generalSettingsLog.getClock_format());
                            jsonObject.put("date_day", generalSettingsLog.getDate_day());
                            jsonObject.put("date_month", generalSettingsLog.getDate_month());
                            jsonObject.put("date_year", generalSettingsLog.getDate_year());
                            jsonObject.put("clock_hour", generalSettingsLog.getClock_hour());
                            jsonObject.put("clock_minute", generalSettingsLog.getClock_minute());
                            jsonObject.put("distance_unit", generalSettingsLog.getDistance_unit());
                            jsonObject.put("mileage_unit", generalSettingsLog.getMileage_unit());
                            jsonObject.put("temperature_unit", generalSettingsLog.getTemperature_unit());
                            // The JSON key is "pressure_unit" while the getter is
                            // getTire_pressure_unit. Gson fills PostGeneralSettingsCurrent by the
                            // key, so renaming either side breaks the mapping.
                            jsonObject.put("pressure_unit", generalSettingsLog.getTire_pressure_unit());
                            jsonObject.put("shift_lamp", generalSettingsLog.getShift_lamp());
                            jsonObject.put("frequency_riding_log", generalSettingsLog.getFrequency_riding_log());

                            jsonArray.add(jsonObject);
                        }
                        strObject = jsonArray.toString();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    GeneralRestAPI.PostGeneralSettingsCurrent[] postGeneralSettingsCurrents = GsonInstrumentation.fromJson(new Gson(), strObject,
                            GeneralRestAPI.PostGeneralSettingsCurrent[].class);
                    GeneralRestAPI generalRestAPI = new GeneralRestAPI();
                    generalRestAPI.postGeneralSettingsCurrent(uploadControlService.app, postGeneralSettingsCurrents,
                            new UploadTypeCallback(uploadControlService, uploadControlService, latestTime, 3));
                    realm.close();
                }
            }
        }

        // SERVICE INDICATOR
        {
            // The service-indicator step lives in an instance method that uses this.app, but
            // follows the same batching rules.
            uploadControlService.sendServiceIndicatorLog();
        }

        // VEHICLE RECORD
        {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<VehicleRecord> realmQuery = realm.where(VehicleRecord.class);
            // copyFromRealm makes unmanaged copies of every VehicleRecord row: no sort, no 50-row
            // cap, no TEMP_ filter. The copies stay usable after realm.close below.
            List<VehicleRecord> modelVehicleRecords = realm.copyFromRealm(realmQuery.findAll());

            VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
            int vehicleRecordsLength = modelVehicleRecords.size();
            // An empty table closes the Realm and posts nothing.
            if (vehicleRecordsLength == 0) {
                realm.close();
            } else {
                ArrayList<GeneralRestAPI.PostGeneralSettingsCurrent> arrayList = new ArrayList<>();
                for (int i = 0; i < vehicleRecordsLength; i++) {
                    GeneralRestAPI.PostGeneralSettingsCurrent item = new GeneralRestAPI.PostGeneralSettingsCurrent();
                    // Request objects are filled by direct assignment, not through JSON. The
                    // pairing between VehicleRecord getters and PostGeneralSettingsCurrent fields
                    // is set only by these lines, since the names do not correspond.
                    item.vehicleID = modelVehicleRecords.get(i).realmGet$vehicleID();
                    item.record_time = TimeFormatter.format(modelVehicleRecords.get(i).realmGet$recordTime());
                    item.autosync = modelVehicleRecords.get(i).realmGet$autosync();
                    item.notify_call_and_mail = modelVehicleRecords.get(i).getDistance();
                    item.date_format = modelVehicleRecords.get(i).getTemperature();
                    item.clock_format = modelVehicleRecords.get(i).getSpeed();
                    item.date_day = modelVehicleRecords.get(i).getAltitude();
                    item.date_month = modelVehicleRecords.get(i).getPressure();
                    item.date_year = modelVehicleRecords.get(i).getHumidity();
                    item.clock_hour = modelVehicleRecords.get(i).getCadence();
                    item.clock_minute = modelVehicleRecords.get(i).getHeartRate();
                    // Integer getters become decimal strings for the string-typed unit fields; for
                    // example, 42 becomes "42".
                    item.distance_unit = Integer.toString(modelVehicleRecords.get(i).getElevation());
                    item.mileage_unit = Integer.toString(modelVehicleRecords.get(i).getDuration());
                    item.evmileage_unit = Integer.toString(modelVehicleRecords.get(i).getSteps());
                    item.pressure_unit = Integer.toString(modelVehicleRecords.get(i).getRpm());
                    item.temperature_unit = Integer.toString(modelVehicleRecords.get(i).getLap());
                    item.shift_lamp = modelVehicleRecords.get(i).getCalories();
                    item.frequency_riding_log_normal = modelVehicleRecords.get(i).getLongitude();
                    item.frequency_riding_log_high_rate = modelVehicleRecords.get(i).getLatitude();
                    arrayList.add(item);
                }
                // The array is presized to the row count, which equals arrayList's size because
                // every row adds exactly one item.
                GeneralRestAPI.PostGeneralSettingsCurrent[] itemArray = arrayList.toArray(new GeneralRestAPI.PostGeneralSettingsCurrent[vehicleRecordsLength]);
                // Closed before posting, because only the plain items are used from here on.
                realm.close();
                // Posted through the static GeneralRestAPI method with a SettingsUploadCallback
                // marked 1; the VehicleSummary step in sendEmcLogs uses 0.
                GeneralRestAPI.postGeneralSettingsCurrent(uploadControlService.app, itemArray,
                        new SettingsUploadCallback(uploadControlService, uploadControlService, 1));
            }
        }
    }


    /**
     * Uploads four data sets: a combined record built from three tables, vehicle identity, the
     * VehicleSummary settings, and battery info. Each set copies its whole table out of Realm,
     * builds request objects by field assignment with range checks, closes its Realm, and posts
     * with its own callback type.
     */
    public static void sendEmcLogs(UploadControlService uploadControlService) {
        {
            Realm realm = Realm.getDefaultInstance();
            final RealmQuery<EngineDiagnostics> realmQuery1 = realm.where(EngineDiagnostics.class);
            List<EngineDiagnostics> modelEmcInfoList = realm.copyFromRealm(realmQuery1.findAll());

            // Three separate default Realm instances, one per table, all kept open until the
            // branch below closes them together.
            Realm realm3 = Realm.getDefaultInstance();
            final RealmQuery<VehicleStatus> realmQuery2 = realm3.where(VehicleStatus.class);
            List<VehicleStatus> modelBattStatusList = realm3.copyFromRealm(realmQuery2.findAll());

            Realm realm2 = Realm.getDefaultInstance();
            final RealmQuery<MotionSensorData> realmQuery = realm2.where(MotionSensorData.class);
            List<MotionSensorData> modelBattStatusEvList = realm2.copyFromRealm(realmQuery.findAll());

            VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
            int emcInfoListLength = modelEmcInfoList.size();
            int battStatusLength = modelBattStatusList.size();
            int battStatusEvLength = modelBattStatusEvList.size();

            // All three tables must have rows. If any one is empty, nothing from the combined step
            // is posted, even rows in the other two.
            if (emcInfoListLength == 0 || battStatusLength == 0 || battStatusEvLength == 0) {
                realm.close();
                realm3.close();
                realm2.close();
            } else {
                // minimumLength is the smallest of the three sizes. Example: 5, 3 and 4 rows give
                // 3, so the first 3 rows of each list are paired by index and the rest are not
                // sent.
                int minimumLength = emcInfoListLength > battStatusLength ? battStatusLength : emcInfoListLength;
                minimumLength = minimumLength > battStatusEvLength ? battStatusEvLength : minimumLength;

                ArrayList<VehiclesRestAPI.PostVehiclesEmcEv> arrayList = new ArrayList<>();
                for (int i = 0; i < minimumLength; i++) {
                    VehiclesRestAPI.PostVehiclesEmcEv item = new VehiclesRestAPI.PostVehiclesEmcEv();
                    // Row i of each of the three lists fills one item, so the pairing depends only
                    // on list position, not on matching IDs or times.
                    item.vehicleID = modelEmcInfoList.get(i).realmGet$vehicleID();
                    item.record_time = TimeFormatter.format(modelEmcInfoList.get(i).realmGet$recordTime());
                    item.power_type = modelEmcInfoList.get(i).getMode();
                    // Values at or above each limit are left unassigned on the item: 255 for
                    // num_of_battery_in_the_system, 15 for num_of_battery_in_use.
                    if (modelEmcInfoList.get(i).getGpsHeading() < 255) {
                        item.num_of_battery_in_the_system = modelEmcInfoList.get(i).getGpsHeading();
                    }
                    if (modelEmcInfoList.get(i).getGpsAltitude() < 15) {
                        item.num_of_battery_in_use = modelEmcInfoList.get(i).getGpsAltitude();
                    }
                    // The status fields taken from the first list are copied without checks.
                    item.battery1_CHGMOS_status_system_config = modelEmcInfoList.get(i).getEngineLoad();
                    item.battery1_DSGMOS_status_system_config = modelEmcInfoList.get(i).getEngineTemp();
                    item.battery2_CHGMOS_status_system_config = modelEmcInfoList.get(i).getOilPressure();
                    item.battery2_DSGMOS_status_system_config = modelEmcInfoList.get(i).getOilTemp();
                    item.battery3_CHGMOS_status_system_config = modelEmcInfoList.get(i).getBatteryVoltage();
                    item.battery3_DSGMOS_status_system_config = modelEmcInfoList.get(i).getBatteryCurrent();
                    item.battery1_key_status_system_config = modelEmcInfoList.get(i).getFuelLevel();
                    item.battery2_key_status_system_config = modelEmcInfoList.get(i).getFuelRate();
                    item.battery3_key_status_system_config = modelEmcInfoList.get(i).getAirFlow();
                    // The pack and sensor quantities, and the series quantities below, share the
                    // 255 limit.
                    if (modelEmcInfoList.get(i).getManifoldPressure() < 255) {
                        item.battery_pack_qty_A = modelEmcInfoList.get(i).getManifoldPressure();
                    }
                    if (modelEmcInfoList.get(i).getIntakeTemp() < 255) {
                        item.battery_pack_qty_B = modelEmcInfoList.get(i).getIntakeTemp();
                    }
                    if (modelEmcInfoList.get(i).getIgnitionTiming() < 255) {
                        item.temperature_sensor_qty_A = modelEmcInfoList.get(i).getIgnitionTiming();
                    }
                    if (modelEmcInfoList.get(i).getAmbientTemp() < 255) {
                        item.temperature_sensor_qty_B = modelEmcInfoList.get(i).getAmbientTemp();
                    }
                    if (modelEmcInfoList.get(i).getThrottleAngle() < 255) {
                        item.battery_series_qty_A = modelEmcInfoList.get(i).getThrottleAngle();
                    }
                    if (modelEmcInfoList.get(i).getIdleSpeed() < 255) {
                        item.battery_series_qty_B = modelEmcInfoList.get(i).getIdleSpeed();
                    }
                    // Battery-status flags come from the second list at the same index i, all
                    // copied unchecked.
                    item.DCDC_wake_pp_request = modelBattStatusList.get(i).getDcdcWakeUpRequest();
                    item.max_discharge_current_in_10S_warning = modelBattStatusList.get(i).getMaxDischargeCurrentin10SWarning();
                    item.max_constant_discharge_current_warning = modelBattStatusList.get(i).getMaxConstantDischargeCurrentWarning();
                    item.max_regen_current_in_10S_warning = modelBattStatusList.get(i).getMaxRegenCurrentin10SWarning();
                    item.constant_charging_current_warning = modelBattStatusList.get(i).getConstantChargingCurrentWarning();
                    item.charge_over_temp_protection = modelBattStatusList.get(i).getChargeOverTempProtection();
                    item.charge_low_temp_protection = modelBattStatusList.get(i).getChargeLowTempProtection();
                    item.discharge_over_temp_protection = modelBattStatusList.get(i).getDischargeOverTempProtection();
                    item.discharge_low_temp_protection = modelBattStatusList.get(i).getDischargeLowTempProtection();
                    item.imbalance_protection = modelBattStatusList.get(i).getImbalanceProtection();
                    item.charge_over_temp_protection_2 = modelBattStatusList.get(i).getChargeOverTempProtection2();
                    item.charge_low_temp_protection_2 = modelBattStatusList.get(i).getChargeLowTempProtection2();
                    item.discharge_over_temp_protection_2 = modelBattStatusList.get(i).getDischargeOverTempProtection2();
                    item.discharge_low_temp_protection_2 = modelBattStatusList.get(i).getDischargeLowTempProtection2();
                    item.imbalance_protection_2 = modelBattStatusList.get(i).getImbalanceProtection2();
                    item.battery_system_error_maintain = modelBattStatusList.get(i).getBatterySystemErrorMaintain();
                    item.battery_system_error_maintain_2 = modelBattStatusList.get(i).getBatterySystemErrorMaintain2();
                    item.pack_over_voltage_protection = modelBattStatusList.get(i).getPackOverVoltageProtection();
                    item.pack_over_voltage_protection_2 = modelBattStatusList.get(i).getPackOverVoltageProtection2();
                    item.MOSFET_over_temp_protection = modelBattStatusList.get(i).getMosFETOverTempProtection();
                    item.MOSFET_over_temp_protection_2 = modelBattStatusList.get(i).getMosFETOverTempProtection2();
                    item.battery1_key_status_battery_flags = modelBattStatusList.get(i).getBattery1KeyStatus();
                    item.battery2_key_status_battery_flags = modelBattStatusList.get(i).getBattery2KeyStatus();
                    item.battery3_key_status_battery_flags = modelBattStatusList.get(i).getBattery3KeyStatus();
                    item.cell_over_voltage_protection = modelBattStatusList.get(i).getCellOverVoltageProtection();
                    item.cell_over_voltage_protection_2 = modelBattStatusList.get(i).getCellOverVoltageProtection2();
                    item.pack_low_voltage_protection = modelBattStatusList.get(i).getPackLowVoltageProtection();
                    item.pack_low_voltage_protection_2 = modelBattStatusList.get(i).getPackLowVoltageProtection2();
                    item.cell_low_voltage_protection = modelBattStatusList.get(i).getCellLowVoltageProtection();
                    item.cell_low_voltage_protection_2 = modelBattStatusList.get(i).getCellLowVoltageProtection2();
                    item.short_circuit_protection = modelBattStatusList.get(i).getShortCircuitProtection();
                    item.short_circuit_protection_2 = modelBattStatusList.get(i).getShortCircuitProtection2();
                    item.ntc_short_circuit_protection = modelBattStatusList.get(i).getNtcShortCircuitprotection();
                    item.ntc_short_circuit_protection_2 = modelBattStatusList.get(i).getNtcShortCircuitprotection2();
                    item.ntc_open_circuit_protection = modelBattStatusList.get(i).getNtcOpenCircuitProtection();
                    item.ntc_open_circuit_protection_2 = modelBattStatusList.get(i).getNtcOpenCircuitProtection2();
                    item.battery3_CHGMOS_status_battery_flags = modelBattStatusList.get(i).getBattery3CHGMOSStatus();
                    item.battery3_DSGMOS_status_battery_flags = modelBattStatusList.get(i).getBattery3DSGMOSStatus();
                    item.bully_charge_switch_and_fully_discharge_switch = modelBattStatusList.get(i).getBullyChargeSwitchandFullyDischargeSwitch();
                    item.bully_charge_switch_and_fully_discharge_switch_2 = modelBattStatusList.get(i).getBullyChargeSwitchandFullyDischargeSwitch2();
                    item.overcharge_current_protection = modelBattStatusList.get(i).getOverchargeCurrentProtection();
                    item.overcharge_current_protection_2 = modelBattStatusList.get(i).getOverchargeCurrentProtection2();
                    item.overdischarge_current_protection = modelBattStatusList.get(i).getOverDischargeCurrentProtection();
                    item.overdischarge_current_protection_2 = modelBattStatusList.get(i).getOverDischargeCurrentProtection2();
                    item.battery2_CHGMOS_status_battery_flags = modelBattStatusList.get(i).getBattery2CHGMOSStatus2();
                    item.battery2_DSGMOS_status_battery_flags = modelBattStatusList.get(i).getBattery2DSGMOSStatus2();
                    item.battery1_CHGMOS_status_battery_flags = modelBattStatusList.get(i).getBattery1CHGMOSStatus();
                    item.battery1_DSGMOS_status_battery_flags = modelBattStatusList.get(i).getBattery1DSGMOSStatus();
                    // The last five fields come from the third list at index i.
                    item.battery_pack_voltage_a = modelBattStatusEvList.get(i).getLongitudinalG();
                    item.battery_pack_voltage_b = modelBattStatusEvList.get(i).getVerticalG();
                    item.battery_voltage = modelBattStatusEvList.get(i).getLateralG();
                    item.ev_average_mileage = modelBattStatusEvList.get(i).getRollAngle();
                    item.ev_range = modelBattStatusEvList.get(i).getPitchAngle();
                    arrayList.add(item);
                }
                // The array is sized to minimumLength, which matches arrayList's size.
                VehiclesRestAPI.PostVehiclesEmcEv[] itemArray = arrayList.toArray(new VehiclesRestAPI.PostVehiclesEmcEv[minimumLength]);
                realm.close();
                realm3.close();
                realm2.close();
                // Posted after all three Realms are closed, with a SystemConfigUploadCallback that
                // holds the service and its app.
                vehiclesRestAPI.postVehiclesEmcEv(uploadControlService.app, itemArray, new SystemConfigUploadCallback(uploadControlService, uploadControlService.app));
            }
        }

        {
            // The vehicle-identity upload runs between the combined record and the VehicleSummary
            // step.
            uploadControlService.sendVehicleIdentity();
        }

        {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<VehicleSummary> realmQuery = realm.where(VehicleSummary.class);
            // All VehicleSummary rows are copied unmanaged, with no filter or cap.
            List<VehicleSummary> modelSettingsList = realm.copyFromRealm(realmQuery.findAll());

            VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
            int settingsListLength = modelSettingsList.size();
            if (settingsListLength == 0) {
                realm.close();
            } else {
                ArrayList<VehiclesRestAPI.PostVehiclesSettingsCurrentEv> arrayList = new ArrayList<>();
                for (int i = 0; i < settingsListLength; i++) {
                    VehiclesRestAPI.PostVehiclesSettingsCurrentEv item = new VehiclesRestAPI.PostVehiclesSettingsCurrentEv();
                    item.vehicleID = modelSettingsList.get(i).realmGet$vehicleID();
                    item.record_time = TimeFormatter.format(modelSettingsList.get(i).realmGet$recordTime());
                    // Only three fields are sent per row, each copied from a VehicleSummary getter
                    // as assigned here.
                    item.low_mode_sw = modelSettingsList.get(i).getCalories();
                    item.ev_hev_mode = modelSettingsList.get(i).getDistance();
                    item.walk_status = modelSettingsList.get(i).getDuration();
                    arrayList.add(item);
                }
                VehiclesRestAPI.PostVehiclesSettingsCurrentEv[] itemArray = arrayList.toArray(new VehiclesRestAPI.PostVehiclesSettingsCurrentEv[settingsListLength]);
                realm.close();
                // SettingsUploadCallback marked 0, compared with 1 for the VehicleRecord step.
                vehiclesRestAPI.postVehiclesSettingsCurrentEv(uploadControlService.app, itemArray,
                        new SettingsUploadCallback(uploadControlService, uploadControlService, 0));
            }
        }

        // BATTERY INFO
        {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<DriveSummary> realmQuery = realm.where(DriveSummary.class);
            // Every DriveSummary row is copied out unmanaged.
            List<DriveSummary> modelBatTeryInfoList = realm.copyFromRealm(realmQuery.findAll());

            VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
            int batteryInfoLength = modelBatTeryInfoList.size();
            if (batteryInfoLength == 0) {
                realm.close();
            } else {
                ArrayList<VehiclesRestAPI.PostBatteryInfoEv> arrayList = new ArrayList<>();
                for (int i = 0; i < batteryInfoLength; i++) {
                    VehiclesRestAPI.PostBatteryInfoEv item = new VehiclesRestAPI.PostBatteryInfoEv();
                    item.vehicleID = modelBatTeryInfoList.get(i).realmGet$vehicleID();
                    item.record_time = TimeFormatter.format(modelBatTeryInfoList.get(i).realmGet$recordTime());
                    item.power_type = modelBatTeryInfoList.get(i).getPowerType();
                    // Range limits by field: batteryID, SOC and SOH below 255; NTC1 to NTC5 below
                    // 127; RC, FCC, cycle_times and the two cell voltages below 65535. A value at
                    // or above its limit is left unassigned.
                    if (modelBatTeryInfoList.get(i).getIdOf48VBattery() < 255) {
                        item.batteryID = modelBatTeryInfoList.get(i).getIdOf48VBattery();
                    }
                    if (modelBatTeryInfoList.get(i).getBatterySOC() < 255) {
                        item.battery_SOC = modelBatTeryInfoList.get(i).getBatterySOC();
                    }
                    if (modelBatTeryInfoList.get(i).getBatterySOH() < 255) {
                        item.battery_SOH = modelBatTeryInfoList.get(i).getBatterySOH();
                    }
                    if (modelBatTeryInfoList.get(i).getNtc1() < 127) {
                        item.NTC1 = modelBatTeryInfoList.get(i).getNtc1();
                    }
                    if (modelBatTeryInfoList.get(i).getNtc2() < 127) {
                        item.NTC2 = modelBatTeryInfoList.get(i).getNtc2();
                    }
                    if (modelBatTeryInfoList.get(i).getNtc3() < 127) {
                        item.NTC3 = modelBatTeryInfoList.get(i).getNtc3();
                    }
                    if (modelBatTeryInfoList.get(i).getNtc4() < 127) {
                        item.NTC4 = modelBatTeryInfoList.get(i).getNtc4();
                    }
                    if (modelBatTeryInfoList.get(i).getNtc5() < 127) {
                        item.NTC5 = modelBatTeryInfoList.get(i).getNtc5();
                    }
                    if (modelBatTeryInfoList.get(i).getRc() < 65535) {
                        item.RC = modelBatTeryInfoList.get(i).getRc();
                    }
                    if (modelBatTeryInfoList.get(i).getFcc() < 65535) {
                        item.FCC = modelBatTeryInfoList.get(i).getFcc();
                    }
                    if (modelBatTeryInfoList.get(i).getCycleTimes() < 65535) {
                        item.cycle_times = modelBatTeryInfoList.get(i).getCycleTimes();
                    }
                    if (modelBatTeryInfoList.get(i).getCellVoltageMax() < 65535) {
                        item.cell_voltage_max = modelBatTeryInfoList.get(i).getCellVoltageMax();
                    }
                    if (modelBatTeryInfoList.get(i).getCellVoltageMin() < 65535) {
                        item.cell_voltage_min = modelBatTeryInfoList.get(i).getCellVoltageMin();
                    }
                    arrayList.add(item);
                }
                VehiclesRestAPI.PostBatteryInfoEv[] itemArray = arrayList.toArray(new VehiclesRestAPI.PostBatteryInfoEv[batteryInfoLength]);
                realm.close();
                // The post happens after realm.close, with a BatteryInfoCallback holding the
                // service and its app.
                vehiclesRestAPI.postBatteryInformationEv(uploadControlService.app, itemArray, new BatteryInfoCallback(uploadControlService, uploadControlService.app));
            }
        }
    }

    /**
     * The same batching as the log steps in sendVehicleLogs: rows sorted by record_time, up to 50
     * non-TEMP_ rows, JSON through Gson. The callback gets this service twice and the type int 2.
     */
    public final void sendServiceIndicatorLog() {
        LogInstrumentation.d("UploadControlService", "sendServiceIndicatorLog");
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ServiceIndicatorLog> qTemp = RealmQueries.findAllSorted(realm, ServiceIndicatorLog.class, "record_time");
        RealmList<ServiceIndicatorLog> serviceIndicatorLogList = new RealmList<>();
        if (qTemp.size() > 0) {
            int i = 0;
            Iterator iterator = qTemp.iterator();
            while (iterator.hasNext()) {
                ServiceIndicatorLog serviceIndicatorLog = (ServiceIndicatorLog) iterator.next();
                // As elsewhere, i counts only accepted rows, so TEMP_ rows do not use up any of
                // the 50 places.
                if (i < 50 && !serviceIndicatorLog.getVehicleID().matches("TEMP_.*")) {
                    serviceIndicatorLogList.add(serviceIndicatorLog);
                    i++;
                }
            }
        }
        if (serviceIndicatorLogList.size() == 0) {
            realm.close();
        } else {
            Date latestTime = null;
            if (serviceIndicatorLogList.size() > 0) {
                latestTime = serviceIndicatorLogList.get(serviceIndicatorLogList.size() - 1).getRecord_time();
            }
            if (latestTime == null) {
                realm.close();
            } else {
                String strObject = "";
                try {
                    List<JSONObject> jsonArray = new ArrayList<>();
                    for (ServiceIndicatorLog serviceIndicatorLog : serviceIndicatorLogList) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("vehicleID", serviceIndicatorLog.getVehicleID());
                        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        jsonObject.put("record_time", dateFormatter.format(serviceIndicatorLog.getRecord_time()));
                        jsonObject.put("service_notify", serviceIndicatorLog.getService_notify());
                        jsonObject.put("service_day", serviceIndicatorLog.getService_day());
                        jsonObject.put("service_month", serviceIndicatorLog.getService_month());
                        jsonObject.put("service_year", serviceIndicatorLog.getService_year());
                        jsonObject.put("service_distance", serviceIndicatorLog.getService_distance());
                        jsonObject.put("oil_change_notify", serviceIndicatorLog.getOil_change_notify());
                        jsonObject.put("oil_change_day", serviceIndicatorLog.getOil_change_day());
                        jsonObject.put("oil_change_month", serviceIndicatorLog.getOil_change_month());
                        jsonObject.put("oil_change_year", serviceIndicatorLog.getOil_change_year());
                        jsonObject.put("oil_change_distance", serviceIndicatorLog.getOil_change_distance());
                        jsonObject.put("rider_setting_notify", serviceIndicatorLog.getRider_setting_notify());
                        // rider_setting_distance is sent only below 12750; at or above it the key
                        // is left out. Example: 12749 is sent, 12750 is dropped.
                        if (serviceIndicatorLog.getRider_setting_distance() < 12750) {
                            jsonObject.put("rider_setting_distance", serviceIndicatorLog.getRider_setting_distance());
                        }
                        jsonArray.add(jsonObject);
                    }
                    strObject = jsonArray.toString();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // With no isEmpty guard, a failed build still leads to the post call, with the
                // null array Gson returns for "".
                ServiceRestAPI.PostService[] postServices = GsonInstrumentation.fromJson(new Gson(), strObject, ServiceRestAPI.PostService[].class);
                ServiceRestAPI serviceRestAPI = new ServiceRestAPI();
                serviceRestAPI.postService(this.app, postServices, new UploadTypeCallback(this, this,
                        latestTime, 2));
                realm.close();
            }
        }
    }

    /**
     * Sends one PUT carrying every VehicleIdentity row as a vehicleID and VIN pair. The path
     * vehicleId is taken from the first row only. Example: rows A and B give vehicleId "A" with
     * both pairs in the body. An empty table sends nothing.
     */
    public final void sendVehicleIdentity() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<VehicleIdentity> realmQuery = realm.where(VehicleIdentity.class);
        List<VehicleIdentity> modelVinRecordsList = realm.copyFromRealm(realmQuery.findAll());

        VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
        int vinRecordsListLength = modelVinRecordsList.size();
        if (vinRecordsListLength == 0) {
            realm.close();
        } else {
            ArrayList<VehiclesRestAPI.PutVehicle> arrayList = new ArrayList<>();
            for (int i = 0; i < vinRecordsListLength; i++) {
                VehiclesRestAPI.PutVehicle item = new VehiclesRestAPI.PutVehicle();
                item.vehicleID = modelVinRecordsList.get(i).realmGet$vehicleID();
                item.VIN = modelVinRecordsList.get(i).realmGet$vin();
                arrayList.add(item);
            }
            VehiclesRestAPI.PutVehicle[] itemArray = arrayList.toArray(new VehiclesRestAPI.PutVehicle[vinRecordsListLength]);
            // Read before realm.close; copyFromRealm copies are unmanaged, and index 0 is safe
            // because this branch runs only when there is at least one row.
            String vehicleId = modelVinRecordsList.get(0).realmGet$vehicleID();
            realm.close();
            // The VinRecordsUploadCallback also receives the array that was sent.
            vehiclesRestAPI.putVehicles(this.app, vehicleId, itemArray, new VinRecordsUploadCallback(this, this.app, itemArray));
        }
    }
}
