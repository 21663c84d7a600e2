package com.google.android.gms.internal.measurement;

import android.content.Context;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.support3.UserPreferences;
import app.vehicle.data.RecentServiceIndicator;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * The app's merged holder (not a Play services class): a case number and two slots, c and i.
 * Case 5 carries the Bluetooth link's context (c) and BLE client (i) to the battery histogram
 * writer (app.background.BackgroundTask case 0). As a Realm transaction, case 25 writes the
 * distance ridden so far (i, an Integer) into the temporary log being recorded (c, the context
 * giving its label). Case 24 stores a downloaded riding-log detail file (i, its rows as column
 * name -> text maps, TripLogDownloader) as the detail rows of the own log with tripID c, and
 * switches on the logging items the rows carry, as FavoriteRenbeRiaTransaction does for a
 * favourite log. Cases 26, 27 and 28 each store one periodic row of the current vehicle: 26 the
 * vehicle settings (i, a RecentVehicleSetting) in VehicleSettingsLog, 27 the general settings (i,
 * PackedSettings; fields as the LEAD DECISION names them, unit codes as numbers in text as in
 * VehicleInfoLog) in GeneralSettingsLog, 28 the service indicator (i, RecentServiceIndicator) in
 * ServiceIndicatorLog, whose dates stay null while a reminder is not set (notify 1, shown "---").
 * Case 7 carries a graph check button's playback timer (c) and the button (i) to app.callback.TaskRunner 7 and
 * its ChartProgressListener (mode 1), which show the button's value at each playback position.
 * Other callers add their cases and members.
 */
public final class h4 implements Realm.Transaction {
    public final int kind;
    public Object c;
    public Object i;

    public h4(int kind, Object c, Object i) {
        this.kind = kind;
        this.c = c;
        this.i = i;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 25: {
                Context context = (Context) c;
                UserRenbeRia log = realm.where(UserRenbeRia.class).equalTo("data_label", context.getString(R.string.recording_temporary_log_name)).findFirst();
                if (log != null) {
                    log.setDistance((Integer) i);
                }
                return;
            }
            case 24: {
                String tripId = (String) c;
                UserRenbeRia log = realm.where(UserRenbeRia.class).equalTo("tripID", tripId).findFirst();
                if (log == null) {
                    return;
                }
                UserRenbeRiaSettings settings = realm.createObject(UserRenbeRiaSettings.class);
                settings.setLoggingItemAllFalse();
                boolean speed = false;
                boolean acceleration = false;
                boolean lean = false;
                for (Object o : (ArrayList) i) {
                    HashMap row = (HashMap) o;
                    UserRenbeRiaDetail detail = realm.createObject(UserRenbeRiaDetail.class);
                    detail.setTripID(tripId);
                    if (has(row, "rideology_score")) {
                        detail.setRideology_score(Integer.parseInt(text(row, "rideology_score")));
                        settings.setScore(true);
                    }
                    detail.setInstant_fuel_consumption(has(row, "instant_fuel_consumption") ? Float.parseFloat(text(row, "instant_fuel_consumption")) : 0.0f);
                    detail.setWater_temperature(has(row, "water_temperature") ? Float.parseFloat(text(row, "water_temperature")) : 0.0f);
                    detail.setBoost_temperature(has(row, "boost_temperature") ? Float.parseFloat(text(row, "boost_temperature")) : 0.0f);
                    detail.setEngine_rmp(has(row, "engine_RPM") ? Integer.parseInt(text(row, "engine_RPM")) : 0);
                    detail.setWheel_speed(has(row, "wheel_speed") ? (int) app.support3.UnitUtils.roundTo(Float.parseFloat(text(row, "wheel_speed")), 0) : 0);
                    detail.setAcceleration(has(row, "acceleration") ? Float.parseFloat(text(row, "acceleration")) : 0.0f);
                    detail.setThrottle_position(has(row, "throttle_position") ? Integer.parseInt(text(row, "throttle_position")) : 0);
                    detail.setAccel_grip_position(has(row, "accel_grip_position") ? Double.parseDouble(text(row, "accel_grip_position")) : 0.0);
                    detail.setBoost_pressure(has(row, "boost_pressure") ? Integer.parseInt(text(row, "boost_pressure")) : 0);
                    detail.setGear_position(has(row, "gear_position") ? Integer.parseInt(text(row, "gear_position")) : 0);
                    detail.setBrake_pressure_fr_caliper(has(row, "brake_pressure_fr_caliper") ? Float.parseFloat(text(row, "brake_pressure_fr_caliper")) : 0.0f);
                    detail.setLatitude_position(has(row, "gps_latitude") ? Float.parseFloat(text(row, "gps_latitude")) : 0.0f);
                    detail.setLongitude_position(has(row, "gps_longitude") ? Float.parseFloat(text(row, "gps_longitude")) : 0.0f);
                    detail.setPass_time(has(row, "elapsed_msec") ? Long.parseLong(text(row, "elapsed_msec")) : 0L);
                    detail.setLean_angle(has(row, "lean_angle") ? Integer.parseInt(text(row, "lean_angle")) : 0);
                    if (has(row, "instant_fuel_consumption")) settings.setMileage(true);
                    if (has(row, "water_temperature")) settings.setWaterTemperature(true);
                    if (has(row, "boost_temperature")) settings.setBoostTemperature(true);
                    if (has(row, "engine_RPM")) settings.setRpm(true);
                    if (has(row, "wheel_speed")) {
                        settings.setSpeed(true);
                        speed = true;
                    }
                    if (has(row, "acceleration")) {
                        settings.setAcceleration(true);
                        acceleration = true;
                    }
                    if (has(row, "throttle_position")) settings.setThrottle(true);
                    if (has(row, "accel_grip_position")) settings.setAccelGrip(true);
                    if (has(row, "boost_pressure")) settings.setBoostPressure(true);
                    if (has(row, "gear_position")) settings.setGear(true);
                    if (has(row, "lean_angle")) {
                        settings.setLeanAngle(true);
                        lean = true;
                    }
                    log.getRiding_log_detail().add(detail);
                }
                settings.setAnimation(speed && acceleration && lean);
                log.setRenbeRiaSettings(settings);
                return;
            }
            case 26: {
                Context context = (Context) c;
                RecentVehicleSetting setting = (RecentVehicleSetting) i;
                VehicleSettingsLog log = realm.createObject(VehicleSettingsLog.class);
                log.setVehicleID(UserPreferences.getVehicleId(context));
                log.setRecord_time(setting.recordTime != null ? setting.recordTime : new Date());
                log.setKTRC(setting.ktrc);
                log.setPower_mode(setting.powerMode);
                log.setKQS(setting.kqs);
                log.setKEBC(setting.kebc);
                log.setLoad_adjustment(setting.loadAdjustment);
                log.setPreload_mode(setting.preloadMode);
                log.setPreset_mode(setting.presetMode);
                log.setKECS_mode(setting.kecsMode);
                log.setFr_comp(setting.frontComp);
                log.setFr_tens(setting.frontTension);
                log.setRr_comp(setting.rearComp);
                log.setRr_tens(setting.rearTension);
                log.setRider_mode(setting.rideMode);
                log.setRain_mode(setting.rainMode);
                return;
            }
            case 27: {
                Context context = (Context) c;
                PackedSettings settings = (PackedSettings) i;
                if (settings == null) {
                    return;
                }
                GeneralSettingsLog log = realm.createObject(GeneralSettingsLog.class);
                log.setVehicleID(UserPreferences.getVehicleId(context));
                log.setUserID(UserPreferences.getUserId(context));
                log.setRecord_time(new Date());
                log.setAutosync(settings.frontMode);
                log.setNotify_call_and_mail(settings.frontLevel);
                log.setDate_format(settings.rearMode);
                log.setClock_format(settings.rearLevel);
                log.setDate_day(settings.frontDamping);
                log.setDate_month(settings.rearPreload);
                log.setDate_year(settings.rearDamping);
                log.setClock_hour(settings.frontPreload);
                log.setClock_minute(settings.frontRebound);
                log.setDistance_unit(Integer.toString(settings.swingArmMode));
                log.setMileage_unit(Integer.toString(settings.swingArmLevel));
                log.setTemperature_unit(Integer.toString(settings.rearRebound));
                log.setShift_lamp(settings.rideMode);
                log.setFrequency_riding_log(settings.rainMode);
                log.setTire_pressure_unit(Integer.toString(settings.cornerMode));
                return;
            }
            case 28: {
                Context context = (Context) c;
                RecentServiceIndicator stats = (RecentServiceIndicator) i;
                ServiceIndicatorLog log = realm.createObject(ServiceIndicatorLog.class);
                log.setVehicleID(UserPreferences.getVehicleId(context));
                log.setUserID(UserPreferences.getUserId(context));
                log.setRecord_time(new Date());
                log.setService_notify(stats.kawasakiServiceNotify);
                if (stats.kawasakiServiceNotify != 0x01) {
                    log.setService_day(stats.kawasakiServiceDay);
                    log.setService_month(stats.kawasakiServiceMonth);
                    log.setService_year(stats.kawasakiServiceYear);
                }
                log.setService_distance(stats.kawasakiServiceDistance);
                log.setOil_change_notify(stats.oilChangeNotify);
                if (stats.oilChangeNotify != 0x01) {
                    log.setOil_change_day(stats.oilChangeDay);
                    log.setOil_change_month(stats.oilChangeMonth);
                    log.setOil_change_year(stats.oilChangeYear);
                }
                log.setOil_change_distance(stats.oilChangeDistance);
                log.setRider_setting_notify(stats.riderSettingNotify);
                log.setRider_setting_distance(stats.riderSettingDistance);
                return;
            }
            default:
                return;
        }
    }

    /** A detail file column that is present and not empty (a missing one is stored as 0). */
    private static boolean has(HashMap row, String column) {
        String value = (String) row.get(column);
        return value != null && !value.isEmpty();
    }

    private static String text(HashMap row, String column) {
        return (String) row.get(column);
    }
}
