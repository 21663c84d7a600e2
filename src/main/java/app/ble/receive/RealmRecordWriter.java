/*
 * Persists or forwards decoded BLE payloads. The kind given at construction fixes which of five
 * branches onReceived runs and which type the received object is cast to. Kinds 0 and 1 pass the
 * snapshot to the owning session's handleVehicleInformation. Kind 2 reads the log decoder's
 * current Counters, writes three field updates and a VehicleSummary to Realm, compacts the
 * database, logs analytics and resets the session's request and step state to IDLE. Kind 3 and the
 * default read the event and setting decoders' current values and store one row whose class
 * depends on whether the vehicle's power category is "ev".
 */
package app.ble.receive;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Date;

import app.analytics.AnalyticsLogger;
import app.ble.packet.BleListener;
import app.ble.packet.Counters;
import app.ble.packet.Measurements;
import app.ble.packet.PacketDecoder;
import app.ble.packet.Sample;
import app.ble.packet.SnapshotHolder;
import app.ble.packet.SnapshotWrapper;
import app.bridge.MeterIdParser;
import app.database.DatabaseManager;
import app.database.RenbeRiaFieldSetter;
import app.renberia.RenbeRiaDetail;
import app.renberia.RenbeRiaDoubles;
import app.renberia.RenbeRiaMetrics;
import app.renberia.RenbeRiaSummary;
import app.renberia.VehicleSummary;
import util.TextFormatter;
import app.support3.UserPreferences;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import vehicle.VehicleFieldUpdate;

public final class RealmRecordWriter implements BleListener {

    /**
     * 0 and 1 expect snapshots, 2 Counters and 3 a Sample; any other value is treated as
     * Measurements. A kind that does not match the object fails with ClassCastException at the
     * cast.
     */
    public final int kind;
    /**
     * Shared session state: the branches read its decoders, context and request fields, and kind 2
     * also writes its status fields.
     */
    public final BleSessionState owner;

    public RealmRecordWriter(BleSessionState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceived(Object object) {
        switch (this.kind) {

            case 0:
                final SnapshotHolder snap32 = (SnapshotHolder) object;
                final BleSessionState link2 = this.owner;
                // Throws NullPointerException if the writer was built with a null owner.
                link2.getClass();
                link2.handleVehicleInformation(snap32.snapshot);
                break;

            case 1:
                final SnapshotWrapper snapshot3 = (SnapshotWrapper) object;
                final BleSessionState link3 = this.owner;
                link3.getClass();
                link3.handleVehicleInformation(snapshot3.snapshot);
                break;

            case 2:
                // Vehicle settings: store each setting, then the summary record
                final Counters data = (Counters) object;
                final BleSessionState linkA = this.owner;
                // The stored values come from the log decoder's current value, not from the
                // received object, so they reflect whatever that decoder last decoded.
                final Counters v = (Counters) linkA.logDecoder.current;
                final Date now = new Date(System.currentTimeMillis());
                final String vehicleId = UserPreferences.getVehicleId(linkA.context);
                final int int1 = v.first;
                final int int2 = v.second;
                final int int3 = v.third;
                final int int4 = v.fourth;
                String shiftLabel = "";
                // Only 0, 1 and 2 are mapped; any other first value, such as 3, leaves shiftLabel
                // as the empty string it started with.
                switch (int1) {
                    case 0:
                        shiftLabel = "---";
                        break;
                    case 1:
                        shiftLabel = "AT";
                        break;
                    case 2:
                        shiftLabel = "MT";
                        break;
                }
                RenbeRiaFieldSetter setter = new RenbeRiaFieldSetter(29, UserPreferences.getVehicleId(linkA.context), shiftLabel);
                final io.realm.Realm realm2 = io.realm.Realm.getDefaultInstance();
                // The instance is closed in finally, so it is released even if the transaction
                // throws; the next two updates follow the same pattern.
                try {
                    realm2.executeTransaction(setter);
                } finally {
                    realm2.close();
                }
                VehicleFieldUpdate cadenceUpdate = new VehicleFieldUpdate(0,
                        UserPreferences.getVehicleId(linkA.context),
                        String.valueOf(v.second));
                final io.realm.Realm realm3 = io.realm.Realm.getDefaultInstance();
                try {
                    realm3.executeTransaction(cadenceUpdate);
                } finally {
                    realm3.close();
                }
                String dirLabel = "";
                // Only 0 to 3 are mapped; any other fourth value keeps the empty label.
                switch (v.fourth) {
                    case 0:
                        dirLabel = "---";
                        break;
                    case 1:
                        dirLabel = "OFF";
                        break;
                    case 2:
                        dirLabel = "FORWARD";
                        break;
                    case 3:
                        dirLabel = "REVERSE";
                        break;
                }
                VehicleFieldUpdate speedUpdate = new VehicleFieldUpdate(1,
                        UserPreferences.getVehicleId(linkA.context), dirLabel);
                final io.realm.Realm realm4 = io.realm.Realm.getDefaultInstance();
                try {
                    realm4.executeTransaction(speedUpdate);
                } finally {
                    realm4.close();
                }
                final int n8 = int2;
                final io.realm.Realm r = io.realm.Realm.getDefaultInstance();
                // Begun and committed by hand rather than through executeTransaction, so close
                // runs only once commit has returned.
                r.beginTransaction();
                final VehicleSummary summary = new VehicleSummary();
                summary.vehicleID = vehicleId;
                summary.recordTime = now;
                // The four counters go in order, first to fourth, into steps, distance, calories
                // and duration.
                summary.steps = int1;
                summary.distance = n8;
                summary.calories = int3;
                summary.duration = int4;
                r.copyToRealm(summary);
                r.commitTransaction();
                r.close();
                // Called only after all four Realm instances opened in this branch have been
                // closed.
                DatabaseManager.compactRealm();
                // The step stays COMPLETED while analytics and the periodic flag are handled, then
                // returns to IDLE at the end of the branch.
                linkA.statusState = StepState.COMPLETED;
                switch (linkA.statusRequest) {
                    // With no break here, a conversation request logs both
                    // RES_V_SETTING_CONVERSATION and RES_V_SETTING. A screen-update request logs
                    // only RES_V_SETTING, and any other request logs nothing.
                    case REQ_V_SETTING_CONVERSATION:
                        AnalyticsLogger.log(linkA.context, BleCommand.RES_V_SETTING_CONVERSATION, "");
                    case REQ_V_SETTING_SCREEN_UPDATE:
                        AnalyticsLogger.log(linkA.context, BleCommand.RES_V_SETTING, "");
                        break;
                }

                if (linkA.statusRequest == BleCommand.REQ_V_SETTING_PERIODIC_LOG) {
                    LogInstrumentation.d("Debug", "定期取得：VehicleSettings");
                    // Set only when the request just served was the periodic log request.
                    linkA.periodicSettingsReceived = true;
                }
                // Both fields end at IDLE whichever request was served.
                linkA.statusRequest = BleCommand.IDLE;
                linkA.statusState = StepState.IDLE;
                break;

            case 3:
                final Sample sample = (Sample) object;
                final BleSessionState link = this.owner;
                // Casting a null current succeeds, and its fields are read only inside the null
                // checks below, so no row is written when the decoder holds nothing.
                final Sample value = (Sample) link.eventDecoder.current;
                // The vehicle is looked up from the application's meter file name on every call;
                // any powerCategory other than "ev" takes the hev branch.
                final boolean ev = "ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory);
                final Context context = link.context;
                final PacketDecoder decoder = link.eventDecoder;
                if (ev) {
                    final Date date = new Date(System.currentTimeMillis());
                    final String vehicleId2 = UserPreferences.getVehicleId(context);
                    if (decoder.current != null) {
                        // Four Sample fields are stored: quality as calories, lowerBound as
                        // duration, average as averageSpeed and marker as steps.
                        final int int5 = value.quality;
                        final int int6 = value.lowerBound;
                        final double double2 = value.average;
                        final int marker = value.marker;
                        final io.realm.Realm r2 = Realm.getDefaultInstance();
                        r2.beginTransaction();
                        final RenbeRiaSummary obj = new RenbeRiaSummary();
                        obj.vehicleID = vehicleId2;
                        obj.renbeRiaType = "ev";
                        obj.recordTime = date;
                        obj.calories = int5;
                        obj.duration = int6;
                        obj.averageSpeed = double2;
                        obj.steps = marker;
                        r2.copyToRealm(obj);
                        r2.commitTransaction();
                        r2.close();
                    }
                } else {
                    final Date date2 = new Date(System.currentTimeMillis());
                    final String vehicleId3 = UserPreferences.getVehicleId(context);
                    if (decoder.current != null) {
                        final double mean3 = value.scaledValue;
                        final int int8 = value.flags;
                        final int int9 = value.quality;
                        // The int lowerBound widens to double before it is stored as speed.
                        final double distanceValue = value.lowerBound;
                        final int upperBound = value.upperBound;
                        final double mean4 = value.average;
                        final double mean5 = value.deviation;
                        final int marker2 = value.marker;
                        final io.realm.Realm r3 = Realm.getDefaultInstance();
                        r3.beginTransaction();
                        final RenbeRiaMetrics obj2 = new RenbeRiaMetrics();
                        obj2.vehicleID = vehicleId3;
                        obj2.renbeRiaType = "hev";
                        obj2.recordTime = date2;
                        // The rest follow by position: quality to lap, upperBound to duration,
                        // average to altitude, deviation to distance and marker to calories.
                        obj2.steps = int8;
                        obj2.lap = int9;
                        obj2.speed = distanceValue;
                        obj2.duration = upperBound;
                        obj2.altitude = mean4;
                        obj2.distance = mean5;
                        obj2.calories = marker2;
                        r3.copyToRealm(obj2);
                        r3.commitTransaction();
                        r3.close();
                    }
                }
                break;

            default:
                final Measurements d = (Measurements) object;
                final BleSessionState link4 = this.owner;
                // This branch has no null check, so a null current throws NullPointerException at
                // the first field read in either branch.
                final Measurements value2 = (Measurements) link4.settingDecoder.current;
                final boolean ev2 = "ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory);
                final Context context2 = link4.context;
                if (ev2) {
                    final Date date3 = new Date(System.currentTimeMillis());
                    final String vehicleId4 = UserPreferences.getVehicleId(context2);
                    // Five doubles map in order: alpha to speed, beta to distance, gamma to
                    // altitude, rangeLow to temperature and rangeHigh to power.
                    final double double4 = value2.alphaValue;
                    final double double5 = value2.betaValue;
                    final double mean6 = value2.gammaValue;
                    final double mean7 = value2.rangeLow;
                    final double mean8 = value2.rangeHigh;
                    final io.realm.Realm r4 = Realm.getDefaultInstance();
                    r4.beginTransaction();
                    final RenbeRiaDoubles obj3 = new RenbeRiaDoubles();
                    obj3.vehicleID = vehicleId4;
                    obj3.renbeRiaType = "ev";
                    obj3.recordTime = date3;
                    obj3.speed = double4;
                    obj3.distance = double5;
                    obj3.altitude = mean6;
                    obj3.temperature = mean7;
                    obj3.power = mean8;
                    r4.copyToRealm(obj3);
                    r4.commitTransaction();
                    r4.close();
                } else {
                    final Date date4 = new Date(System.currentTimeMillis());
                    final String vehicleId5 = UserPreferences.getVehicleId(context2);
                    final double double6 = value2.alphaValue;
                    final double mean9 = value2.gammaValue;
                    final double bit = value2.sampleCount;
                    final double distanceProgress = value2.rangeLow;
                    final double runningAverage = value2.rangeHigh;
                    final double baseline = value2.offsetValue;
                    final double sumAbsolute = value2.scaleValue;
                    final double sum = value2.baseline;
                    final io.realm.Realm r5 = Realm.getDefaultInstance();
                    r5.beginTransaction();
                    // Eight values copied by position. alpha, gamma, sampleCount, rangeLow,
                    // rangeHigh, offset, scale and baseline map to the powertrain columns in schema
                    // order, batteryPack1Current to fuelInjectionQuantity.
                    final RenbeRiaDetail obj4 = new RenbeRiaDetail();
                    // The hev row does not read betaValue, which only the ev branch stores.
                    obj4.vehicleID = vehicleId5;
                    obj4.renbeRiaType = "hev";
                    obj4.recordTime = date4;
                    obj4.realmSet$batteryPack1Current(double6);
                    obj4.realmSet$inverter1Current(mean9);
                    obj4.realmSet$inverter2Current(bit);
                    obj4.realmSet$motorTorqueActual(distanceProgress);
                    obj4.realmSet$motorTorqueRequest(runningAverage);
                    obj4.realmSet$engineTorqueActual(baseline);
                    obj4.realmSet$engineTorqueRequest(sumAbsolute);
                    obj4.realmSet$fuelInjectionQuantity(sum);
                    r5.copyToRealm(obj4);
                    r5.commitTransaction();
                    // Each branch opens its own default instance and closes it after commit, so no
                    // Realm instance outlives the call.
                    r5.close();
                }
                break;
        }
    }
}
