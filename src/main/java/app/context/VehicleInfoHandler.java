/*
 * Turns one vehicle-information snapshot into Realm writes for the vehicle id kept in user
 * preferences. The writes cover a display speed string, a settings record that is created or
 * updated, a vehicle record created with placeholders or updated with formatted readings, eight
 * packed-setting writes and one new MotionSensorData row. Each write opens its own default Realm,
 * runs one transaction and closes it. The BLE command then picks a follow-up, either a periodic
 * log write or a response command. execute is the Realm.Transaction body that deletes the
 * temporary riding logs.
 */
package app.context;

import android.content.Context;
import android.location.Location;

import app.analytics.AnalyticsLogger;
import app.background.TaskState;
import app.ble.packet.Snapshot;
import app.ble.receive.BleCommand;
import app.database.RenbeRiaFieldSetter;
import queries.RealmQueries;
import app.renberia.MotionSensorData;
import app.splash.NearUserIconLoader;
import app.support3.TimeFormatter;
import app.support3.UnitUtils;
import app.support3.UserPreferences;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;
import vehicle.Vehicle;
import vehicle.VehicleFieldUpdate;
import vehicle.VehicleSettings2;

import com.google.android.gms.internal.clearcut.f1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;
import java.util.Iterator;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

/**
 * Serves several callers through one object: the EMC vehicle-information writer (processVehicleInfo)
 * and the Realm transaction removing the temporary riding logs (execute). Its library roles are in
 * VehicleInfoHandlerLibraryCases.
 */
public final class VehicleInfoHandler implements Realm.Transaction {

    public final int mode;
    /**
     * Used for preferences, date formatting, the application object and the temporary-log label;
     * the holder passes the application context.
     */
    public final Context context;

    public VehicleInfoHandler(Context context, int mode, boolean zero) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * request supplies the snapshot and the identity fields of the motion record. A batteryFlag or
     * speedFlag of 1 keeps the snapshot's first or second value, and any other value writes "-1".
     * originalSpeed is an offset added to the speed.
     */
    public void processVehicleInfo(NearUserIconLoader request, BleCommand command,
                                   int batteryFlag, int speedFlag, int originalSpeed) {
        Context context = this.context;
        MyApplication config = (MyApplication) context.getApplicationContext();
        // Opened here and closed only at the end; every write below uses its own instance instead.
        Realm realm = Realm.getDefaultInstance();
        TaskState state = TaskState.IDLE;
        String vehicleId = UserPreferences.getVehicleId(context);
        String timestamp = TimeFormatter.formatDateTime(context, new Date());
        RecentVehicleInfo vehicleInfo = config.recentVehicleInfo;
        String speedStr;
        // Values above 999 skip unit conversion and later show as "---".
        int speed = ((Snapshot) request.snapshot).index;
        if (speed <= 999) {
            // In km/h the offset is added as is, so index 120 with originalSpeed 5 gives 125.
            // Otherwise the value goes through kmToMiles, is rounded to 0 decimals and then
            // offset.
            if (UnitUtils.getSpeedUnitFromContext(context).equals(SpeedUnit.km_h)) {
                speed += originalSpeed;
            } else {
                speed = (int) UnitUtils.roundTo(UnitUtils.kmToMiles(speed), 0) + originalSpeed;
            }
        }
        // Checked again because the offset can push a value past 999: 998 plus 5 gives 1003, which
        // shows "---".
        if (speed <= 999) {
            speedStr = Integer.toString(speed);
        } else {
            speedStr = "---";
        }
        // A vehicle without settings gets a new record with the model, two trip strings, the fuel
        // gauge and the speed; the flags are not consulted on this path.
        if (!VehicleSettings2.hasVehicle(vehicleId)) {
            String model = config.vehicleModelName;
            // Each trip string is the snapshot value times ten, divided by 65.533005, floored and
            // cut to int.
            int tripA = (int) ((float) Math.floor((((Snapshot) request.snapshot).first.doubleValue() * 10.0D) / 65.533005F));
            int tripB = (int) ((float) Math.floor((((Snapshot) request.snapshot).second.doubleValue() * 10.0D) / 65.533005F));
            VehicleSettings2.addSettings(vehicleId, timestamp, model,
                    Integer.toString(tripA), Integer.toString(tripB),
                    Integer.toString(vehicleInfo.fuelGauge), speedStr);
        } else {
            // Existing settings are updated one field at a time; each RenbeRiaFieldSetter gets a
            // numeric code, the vehicle id and the new string, here the timestamp.
            Realm realmDb = Realm.getDefaultInstance();
            try {
                realmDb.executeTransaction(new RenbeRiaFieldSetter(17, vehicleId, timestamp));
            } finally {
                // finally releases the instance even when the transaction throws.
                realmDb.close();
            }
            // Any flag other than 1 writes "-1" instead of keeping a value.
            if (batteryFlag != 1) {
                VehicleSettings2.updateVehicle(vehicleId, "-1");
            }
            if (speedFlag != 1) {
                Realm flagDb = Realm.getDefaultInstance();
                try {
                    flagDb.executeTransaction(new RenbeRiaFieldSetter(14, vehicleId, "-1"));
                } finally {
                    flagDb.close();
                }
            }
            // The speed string is written on every update, whatever the flags.
            Realm speedDb = Realm.getDefaultInstance();
            try {
                speedDb.executeTransaction(new RenbeRiaFieldSetter(16, vehicleId, speedStr));
            } finally {
                speedDb.close();
            }
        }
        // The instance is closed before any write, so the lookup is reduced to a boolean first;
        // the managed object cannot be read after close.
        Realm realmDb = Realm.getDefaultInstance();
        Vehicle checkVehicle = RealmQueries.findFirst(realmDb, Vehicle.class, "vehicleID", vehicleId);
        boolean exists = checkVehicle != null;
        realmDb.close();
        if (!exists) {
            // A first sighting stores the timestamp, two "0.0" values and "---" in every other
            // field instead of readings.
            Vehicle.addVehicle(vehicleId, timestamp, "0.0", "0.0",
                    "---", "---", "---", "---", "---", "---",
                    "---", "---", "---", "---", "---", "---",
                    "---", "---", "---", "---", "---", "---");
        } else {
            Realm db2 = Realm.getDefaultInstance();
            try {
                db2.executeTransaction(new VehicleFieldUpdate(2, vehicleId, timestamp));
            } finally {
                db2.close();
            }
            // "#.0" always prints one decimal and may drop the leading zero: 12.34 gives "12.3",
            // and 0.5 gives ".5".
            Format format = new DecimalFormat("#.0");
            // With batteryFlag 1 the snapshot's first value is stored formatted, otherwise "-1",
            // as on the settings path.
            if (batteryFlag == 1) {
                String formatted = format.format(((Snapshot) request.snapshot).first);
                Realm db3 = Realm.getDefaultInstance();
                try {
                    db3.executeTransaction(new VehicleFieldUpdate(3, vehicleId, formatted));
                } finally {
                    db3.close();
                }
            } else {
                Realm db3 = Realm.getDefaultInstance();
                try {
                    db3.executeTransaction(new VehicleFieldUpdate(3, vehicleId, "-1"));
                } finally {
                    db3.close();
                }
            }
            // speedFlag governs the second value in the same way, under code 4.
            if (speedFlag == 1) {
                String formatted = format.format(((Snapshot) request.snapshot).second);
                Realm db3 = Realm.getDefaultInstance();
                try {
                    db3.executeTransaction(new VehicleFieldUpdate(4, vehicleId, formatted));
                } finally {
                    db3.close();
                }
            } else {
                Realm db3 = Realm.getDefaultInstance();
                try {
                    db3.executeTransaction(new VehicleFieldUpdate(4, vehicleId, "-1"));
                } finally {
                    db3.close();
                }
            }
            // Rates at or above 2046 show "---"; lower ones are formatted, so 45.27 gives "45.3".
            String fuel = ((Snapshot) request.snapshot).rate.compareTo(new BigDecimal(2046)) >= 0
                    ? "---" : format.format(((Snapshot) request.snapshot).rate);
            Realm db4 = Realm.getDefaultInstance();
            try {
                db4.executeTransaction(new RenbeRiaFieldSetter(19, vehicleId, fuel));
            } finally {
                db4.close();
            }
        }

        // Four general-settings values are each written twice: swingArmLevel under codes 3 and 7,
        // swingArmMode under 2 and 6, rearMode under 4 and 8, and rearLevel under 5 and 9. Each
        // write is a separate f1_2 transaction built from the vehicle id, the value and the code.
        PackedSettings settings = config.generalSettings;
        int packedValue = settings.swingArmLevel;
        Realm db5 = Realm.getDefaultInstance();
        try {
            db5.executeTransaction(new f1_2(vehicleId, packedValue, 3));
        } finally {
            db5.close();
        }
        packedValue = settings.swingArmMode;
        Realm db6 = Realm.getDefaultInstance();
        try {
            db6.executeTransaction(new f1_2(vehicleId, packedValue, 2));
        } finally {
            db6.close();
        }
        packedValue = settings.rearMode;
        Realm db7 = Realm.getDefaultInstance();
        try {
            db7.executeTransaction(new f1_2(vehicleId, packedValue, 4));
        } finally {
            db7.close();
        }
        packedValue = settings.rearLevel;
        Realm db8 = Realm.getDefaultInstance();
        try {
            db8.executeTransaction(new f1_2(vehicleId, packedValue, 5));
        } finally {
            db8.close();
        }
        packedValue = settings.swingArmMode;
        Realm db9 = Realm.getDefaultInstance();
        try {
            db9.executeTransaction(new f1_2(vehicleId, packedValue, 6));
        } finally {
            db9.close();
        }
        packedValue = settings.swingArmLevel;
        Realm db10 = Realm.getDefaultInstance();
        try {
            db10.executeTransaction(new f1_2(vehicleId, packedValue, 7));
        } finally {
            db10.close();
        }
        packedValue = settings.rearMode;
        Realm db11 = Realm.getDefaultInstance();
        try {
            db11.executeTransaction(new f1_2(vehicleId, packedValue, 8));
        } finally {
            db11.close();
        }
        packedValue = settings.rearLevel;
        Realm db12 = Realm.getDefaultInstance();
        try {
            db12.executeTransaction(new f1_2(vehicleId, packedValue, 9));
        } finally {
            db12.close();
        }

        LogInstrumentation.d("Debug", "EmcVehicleInfo受信 ope: " + command);
        String vid = (String) request.vehicleId;
        Date recordTime = (Date) request.receivedAt;
        String summary = (String) request.modelCode;
        // scale, first, second, third, rate and index fill the six motion fields in that order.
        Snapshot snap = (Snapshot) request.snapshot;
        float lateralG = snap.scale;
        float longitudinalG = snap.first.floatValue();
        float verticalG = snap.second.floatValue();
        float yawRate = snap.third.floatValue();
        float rollAngle = snap.rate.floatValue();
        float pitchAngle = snap.index;
        Realm db13 = Realm.getDefaultInstance();
        // This write uses explicit begin and commit instead of executeTransaction; copyToRealm
        // stores a managed copy of the new object.
        db13.beginTransaction();
        MotionSensorData ml = new MotionSensorData();
        ml.vehicleID = vid;
        ml.recordTime = recordTime;
        ml.surfaceType = summary;
        ml.lateralG = lateralG;
        ml.longitudinalG = longitudinalG;
        ml.verticalG = verticalG;
        ml.yawRate = yawRate;
        ml.rollAngle = rollAngle;
        ml.pitchAngle = pitchAngle;
        db13.copyToRealm(ml);
        db13.commitTransaction();
        db13.close();

        // Only the three request commands below lead to further work; any other command ends after
        // the writes.
        switch (command) {
            case REQ_V_INFO_PERIODIC_LOG:
                LogInstrumentation.d("Debug", "定期取得：VehicleInfo");
                RecentVehicleInfo info = config.recentVehicleInfo;
                Location loc = config.lastLocation;
                // The periodic log needs recent info, a last location and general settings; if any
                // of them is null, the log is skipped without a message.
                if (info != null && loc != null) {
                    PackedSettings valSettings = config.generalSettings;
                    if (valSettings != null) {
                        Realm db14 = Realm.getDefaultInstance();
                        try {
                            db14.executeTransaction(new NearUserIconLoader(10, context, info, loc, valSettings));
                        } finally {
                            db14.close();
                        }
                    }
                }
                break;
            case REQ_V_INFO_SCREEN_UPDATE:
                // Screen-update and conversation requests each answer with their matching response
                // command and an empty string argument.
                AnalyticsLogger.sendCommand(context, BleCommand.RES_V_INFO, "");
                break;
            case REQ_V_INFO_CONVERSATION:
                AnalyticsLogger.sendCommand(context, BleCommand.RES_V_INFO_CONVERSATION, "");
                break;
        }
        BleCommand unused = BleCommand.IDLE;
        realm.close();
    }

    /**
     * Realm calls this inside the write transaction when the object is passed to
     * executeTransaction. Logs are matched by data_label against the temporary-log string
     * resource.
     */
    @Override
    public void execute(Realm realm) {
        RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
        query.equalTo("data_label", context.getString(R.string.recording_temporary_log_name));
        RealmResults<UserRenbeRia> results = query.findAll();
        Iterator<UserRenbeRia> it = results.iterator();
        while (it.hasNext()) {
            // Each log's details and settings are deleted before the logs themselves, because
            // after deleteAllFromRealm the logs are invalid and their links can no longer be
            // followed.
            UserRenbeRia log = (UserRenbeRia) it.next();
            log.getRiding_log_detail().deleteAllFromRealm();
            log.getRenbeRiaSettings().deleteFromRealm();
        }
        results.deleteAllFromRealm();
    }

}
