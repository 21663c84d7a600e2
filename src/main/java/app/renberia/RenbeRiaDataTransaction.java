package app.renberia;

import android.content.Context;

import io.realm.Realm;

import app.support3.UserPreferences;
import app.vehicle.data.HighRateData;
import app.vehicle.data.PackedSettings;
import db.MidRateData;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

/**
 * Stores one legacy sensor frame of the running ride (BleGattCallback), as one new row: kind 15 a
 * high-rate frame (HighRateData) in RenbeRiaHighRate, kind 16 a mid-rate frame (MidRateData) in
 * RenbeRiaMidRate. The vehicle id is the current one, the units come from the general settings
 * (distance unit = swingArmMode, tire pressure unit = cornerMode).
 *
 * The values are stored in the order the frame carries them, which is the columns' order:
 * high rate bytes 2-3, 4-5, 6-7, 8-9, 10-11 are engine_RPM, wheel_speed, acceleration, lean_angle
 * (zeroed for models without lean angle) and wheelie_angle; the 2019 models' bytes 12-13 and 14-15
 * are yaw_rate_reserve and roll_rate, the other models' two 1/64 values the front and rear
 * suspension strokes; byte 16 the throttle, 17 the gear. The bit fields of the other models are
 * the wheelie flag (byte 10, beside the wheelie angle), the two 3-bit TCS levels and the two ABS
 * status bits (byte 19); for 2019 models these columns stay null. Byte 18 (HighRateData.clutch)
 * has no column, and boost_pressure no value in the frame: it stays 0.
 * Mid rate: bytes 2-3 and 4-5 are the front and rear brake caliper pressures (same 9-bit 50/256
 * scale; the rear only on models that report it), then the IMU axes alternating acceleration
 * (4.1768 span) and angular rate (163.84 span): imuAX, imuWX, imuAY, imuWY, imuAZ, imuWZ. The
 * 2019 models' lean and lean rate have no column and are not stored; their brake and IMU columns
 * stay null, as do renbeRiaType and the suspension strokes, which this frame does not carry.
 */
public final class RenbeRiaDataTransaction implements Realm.Transaction {
    public final Context context;
    public final Object values;
    public final PackedSettings settings;
    public final int kind;

    public RenbeRiaDataTransaction(Context context, Object values, PackedSettings settings, int kind) {
        this.context = context;
        this.values = values;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 15: {
                HighRateData data = (HighRateData) values;
                RenbeRiaHighRate row = realm.createObject(RenbeRiaHighRate.class);
                row.setVehicleID(UserPreferences.getVehicleId(context));
                row.setRecord_time(data.timestamp);
                row.setEngine_RPM(data.speedRaw);
                row.setWheel_speed(data.distance);
                row.setAcceleration(data.angle);
                row.setLean_angle(data.pitch);
                row.setWheelie_angle(data.roll);
                row.setThrottle_position(data.throttle);
                row.setGear_position(data.gear);
                row.setDistance_unit(settings.swingArmMode);
                row.setPressure_unit(settings.cornerMode);
                MyApplication app = (MyApplication) context.getApplicationContext();
                if (app.modelSettingSpec != null && app.modelSettingSpec.model_year == 2019) {
                    row.setYaw_rate_reserve(data.rpm);
                    row.setRoll_rate(data.torque);
                } else if (app.modelSettingSpec != null) {
                    row.setFr_suspension_stroke_high(data.firstScaledValue);
                    row.setRr_suspension_stroke_high(data.secondScaledValue);
                    row.setWheelie_flag(data.indicatorFlag);
                    row.setTcs_level_hb(data.modeUpper);
                    row.setTcs_level_lb(data.modeMiddle);
                    row.setFront_abs_status(data.modeBit1);
                    row.setRear_abs_status(data.modeBit0);
                }
                return;
            }
            case 16: {
                MidRateData data = (MidRateData) values;
                RenbeRiaMidRate row = realm.createObject(RenbeRiaMidRate.class);
                row.setVehicleID(UserPreferences.getVehicleId(context));
                row.setRecord_time(data.timestamp);
                row.setBrake_pressure_fr_caliper(data.throttle);
                row.setPressure_unit(settings.cornerMode);
                String meterId = VehicleModel.getCurrentMeterId(context);
                if (app.bridge.MeterIdParser.findVehicleByMeterId(meterId).modelYear != 2019) {
                    if (VehicleModel.isRearBrakePressSupported(VehicleModel.getVehicleModel(context, meterId))) {
                        row.setBrake_pressure_rr_caliper(data.brakePress);
                    }
                    row.setIMUAX(data.accelX);
                    row.setIMUWX(data.accelY);
                    row.setIMUAY(data.accelZ);
                    row.setIMUWY(data.gyroX);
                    row.setIMUAZ(data.gyroY);
                    row.setIMUWZ(data.gyroZ);
                }
                return;
            }
            default:
                return;
        }
    }
}
