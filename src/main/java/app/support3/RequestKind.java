/*
 * Converts stored riding-log records (BLE5 normal, high and mid tables, vehicle info, GPS, normal,
 * high-rate and mid-rate readings) into org.json payloads, and also builds a one-item inquiry
 * array. Each converter is a stateless static method. It builds a fresh JSONObject, adds the
 * vehicle ID and a UTC record_time with milliseconds, and copies readings only when they are
 * non-null or below a cutoff. Every riding-log builder except vehicle info tags the payload with
 * riding_log_type. Most return serialized text and fall back to an empty string on any exception;
 * the vehicle-info converter instead returns the JSONObject itself. Only the normal converter
 * reads shared application state, which it uses to choose its branch.
 */
package app.support3;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.bridge.MeterIdParser;
import app.vehicle2.VehicleInfoHolder;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;

import org.json.JSONObject;

/**
 * Declared abstract and holding only static converters, so it is not instantiated directly;
 * callers invoke the methods on the class.
 */
public abstract class RequestKind {
    /**
     * Builds the normal_ble5 payload: vehicleID and record_time always, then each of eleven
     * readings only when its getter returns non-null, so an absent reading leaves its key out
     * instead of writing a JSON null.
     */
    public static String toBle5NormalJson(Ble5RenbeRiaTable realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("riding_log_type", "normal_ble5");
            jsonObject.put("vehicleID", realmObject.getVehicleID());
            Date date = realmObject.getRecord_time();
            // The pattern writes the letter Z literally and three millisecond digits, and
            // Locale.US keeps the digits ASCII whatever the device locale is. A new formatter per
            // call means no SimpleDateFormat, which holds mutable state, is shared between calls.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // Without this the formatter would use the device's default zone while still appending
            // the literal Z, so local time would be labelled as UTC.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);
            if (realmObject.getInstant_fuel_consumption() != null)
                jsonObject.put("instant_fuel_consumption", realmObject.getInstant_fuel_consumption() );
            if (realmObject.getWater_temperature() != null)
                jsonObject.put("water_temperature", realmObject.getWater_temperature());
            if (realmObject.getTire_pressure_fr() != null)
                jsonObject.put("tire_pressure_fr", realmObject.getTire_pressure_fr());
            if (realmObject.getTire_pressure_rr() != null)
                jsonObject.put("tire_pressure_rr", realmObject.getTire_pressure_rr());
            if (realmObject.getOil_temperature() != null)
                jsonObject.put("oil_temperature", realmObject.getOil_temperature());
            if (realmObject.getInlet_air_temperature() != null)
                jsonObject.put("inlet_air_temperature", realmObject.getInlet_air_temperature());
            if (realmObject.getLow_battery_voltage_fr() != null)
                jsonObject.put("low_battery_voltage_fr", realmObject.getLow_battery_voltage_fr());
            if (realmObject.getLow_battery_voltage_rr() != null)
                jsonObject.put("low_battery_voltage_rr", realmObject.getLow_battery_voltage_rr());
            if (realmObject.getAir_pressure_drop_fr() != null)
                jsonObject.put("air_pressure_drop_fr", realmObject.getAir_pressure_drop_fr());
            if (realmObject.getAir_pressure_drop_rr() != null)
                jsonObject.put("air_pressure_drop_rr", realmObject.getAir_pressure_drop_rr());
            if (realmObject.getOdometer() != null)
                jsonObject.put("odometer", realmObject.getOdometer());
            // Serializes through the instrumentation wrapper's toString rather than calling
            // jsonObject.toString() directly.
            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            // Any exception, including the one DateFormat.format raises for a null record time, is
            // printed and turned into an empty string, so callers receive "" instead of an
            // exception.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the high_ble5 payload with the same null-skipping rule. Several keys differ from
     * their getter names: getAx is written as ax_ax1, getAy as ay_ay1, getAz as az_psip2, and the
     * stroke_vp getters as *_suspension_vp. The keys, not the getters, define the output.
     */
    public static String toBle5HighJson(Ble5RenbeRiaHighTable realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("riding_log_type", "high_ble5");
            jsonObject.put("vehicleID", realmObject.getVehicleID());
            Date date = realmObject.getRecord_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);
            if (realmObject.getRr_suspension_stroke() != null)
                jsonObject.put("rr_suspension_stroke", realmObject.getRr_suspension_stroke());
            if (realmObject.getFr_suspension_stroke() != null)
                jsonObject.put("fr_suspension_stroke", realmObject.getFr_suspension_stroke());
            if (realmObject.getAx() != null)
                jsonObject.put("ax_ax1", realmObject.getAx());
            if (realmObject.getAx_psip3() != null)
                jsonObject.put("ax_psip3", realmObject.getAx_psip3());
            if (realmObject.getAy() != null)
                jsonObject.put("ay_ay1", realmObject.getAy());
            if (realmObject.getAy_psip1() != null)
                jsonObject.put("ay_psip1", realmObject.getAy_psip1());
            if (realmObject.getAz() != null)
                jsonObject.put("az_psip2", realmObject.getAz());
            if (realmObject.getRr_suspension_stroke_vp() != null)
                jsonObject.put("rr_suspension_vp", realmObject.getRr_suspension_stroke_vp());
            if (realmObject.getFr_suspension_stroke_vp() != null)
                jsonObject.put("fr_suspension_vp", realmObject.getFr_suspension_stroke_vp());
            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the mid_ble5 payload, copying each of twenty-two readings only when non-null.
     */
    public static String toBle5MidJson(Ble5RenbeRiaMidTable realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("riding_log_type", "mid_ble5");
            jsonObject.put("vehicleID", realmObject.getVehicleID());
            Date date = realmObject.getRecord_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);

            if (realmObject.getEngine_RPM() != null)
                jsonObject.put("engine_RPM", realmObject.getEngine_RPM());
            if (realmObject.getWheel_speed() != null)
                jsonObject.put("wheel_speed", realmObject.getWheel_speed());
            if (realmObject.getAcceleration() != null)
                jsonObject.put("acceleration", realmObject.getAcceleration());
            if (realmObject.getLean_angle() != null)
                jsonObject.put("lean_angle", realmObject.getLean_angle());
            if (realmObject.getWheelie_flag() != null)
                jsonObject.put("wheelie_flag", realmObject.getWheelie_flag());
            // Some keys here are renamed from their getters: rider throttle input is sent as
            // throttle_position, rear ABS status as abs_back_status, and front caliper pressure as
            // break_pressure_fr_caliper.
            if (realmObject.getRider_throttle_input() != null)
                jsonObject.put("throttle_position", realmObject.getRider_throttle_input());
            if (realmObject.getMecha_throttle_input() != null)
                jsonObject.put("mecha_throttle_position", realmObject.getMecha_throttle_input());
            if (realmObject.getGear_position() != null)
                jsonObject.put("gear_position", realmObject.getGear_position());
            if (realmObject.getTcs_level_lb() != null)
                jsonObject.put("tcs_level_lb", realmObject.getTcs_level_lb());
            if (realmObject.getTcs_level_hb() != null)
                jsonObject.put("tcs_level_hb", realmObject.getTcs_level_hb());
            if (realmObject.getAbs_front_status() != null)
                jsonObject.put("abs_front_status", realmObject.getAbs_front_status());
            if (realmObject.getAbs_rear_status() != null)
                jsonObject.put("abs_back_status", realmObject.getAbs_rear_status());
            if (realmObject.getFront_brake_pressure_caliper() != null)
                jsonObject.put("break_pressure_fr_caliper", realmObject.getFront_brake_pressure_caliper());
            if (realmObject.getStatus_fuel_injection() != null)
                jsonObject.put("status_fuel_injection", realmObject.getStatus_fuel_injection());
            if (realmObject.getRider_torque_request() != null)
                jsonObject.put("rider_torque_request", realmObject.getRider_torque_request());
            if (realmObject.getEngine_torque_request() != null)
                jsonObject.put("engine_torque_request", realmObject.getEngine_torque_request());
            if (realmObject.getEngine_torque_actual() != null)
                jsonObject.put("engine_torque_actual", realmObject.getEngine_torque_actual());
            if (realmObject.getAbs_cpl_insp_mode() != null)
                jsonObject.put("abs_cpl_insp_mode", realmObject.getAbs_cpl_insp_mode());
            if (realmObject.getAbs_system_error() != null)
                jsonObject.put("abs_system_error", realmObject.getAbs_system_error());
            if (realmObject.getAbs_target() != null)
                jsonObject.put("abs_target", realmObject.getAbs_target());
            if (realmObject.getAbs_indicator() != null)
                jsonObject.put("abs_indicator", realmObject.getAbs_indicator());
            if (realmObject.getSwitching_info() != null)
                jsonObject.put("switching_info", realmObject.getSwitching_info());
            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unlike the string converters, returns the JSONObject itself and adds no riding_log_type.
     * Because the object is created before the try, a failure partway through returns the keys
     * added so far rather than an empty result.
     */
    public static JSONObject toVehicleInfoJsonObject(VehicleInfoLog realmObject) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vehicleID", realmObject.getVehicleID());
            Date date = realmObject.getRecord_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);
            if (realmObject.getOdometer() != null)
                jsonObject.put("odometer", realmObject.getOdometer());
            if (realmObject.getTrip_a() != null)
                jsonObject.put("trip_a", new BigDecimal(String.valueOf(realmObject.getTrip_a())));
            if (realmObject.getTrip_b() != null)
                jsonObject.put("trip_b", new BigDecimal(String.valueOf(realmObject.getTrip_b())));
            if (realmObject.getGas_mileage_ave() != null)
                jsonObject.put("gas_mileage_ave", realmObject.getGas_mileage_ave());
            if (realmObject.getMax_lean_angle_L() != null)
                jsonObject.put("max_lean_angle_L", realmObject.getMax_lean_angle_L());
            if (realmObject.getMax_lean_angle_R() != null)
                jsonObject.put("max_lean_angle_R", realmObject.getMax_lean_angle_R());
            if (realmObject.getTotal_time() != null)
                jsonObject.put("total_time", realmObject.getTotal_time());
            if (realmObject.getFuel_gauge() != null)
                jsonObject.put("fuel_gauge", realmObject.getFuel_gauge());

            if (realmObject.getFuel_consumption() != null)
                jsonObject.put("fuel_consumption", new BigDecimal(String.valueOf(realmObject.getFuel_consumption())));
            if (realmObject.getRange() != null)
                jsonObject.put("range", realmObject.getRange());
            if (realmObject.getSpeed_ave() != null)
                jsonObject.put("speed_ave", realmObject.getSpeed_ave());

            // Latitude, longitude and altitude come from positions 0, 1 and 2 of the GPS list. An
            // exception from these lookups also skips both unit keys below, because the catch
            // returns the object as built so far.
            float gps_latitude = realmObject.getGps().get(0).getVal();
            float gps_longitude = realmObject.getGps().get(1).getVal();
            float gps_altitude = realmObject.getGps().get(2).getVal();
            // Three zeros are treated as absent and leave all GPS keys out. If any one value is
            // non-zero, for example (0, 0, 12.5), all three are written.
            if(!(gps_latitude == 0.0f && gps_longitude == 0.0f && gps_altitude == 0.0f)){
                jsonObject.put("gps_latitude", gps_latitude);
                jsonObject.put("gps_longitude", gps_longitude);
                jsonObject.put("gps_altitude", gps_altitude);
            }

            // Units are written without a null check; in org.json, put with a null value removes
            // the mapping, so a null unit simply leaves the key out.
            jsonObject.put("distance_unit", realmObject.getDistance_unit());
            jsonObject.put("mileage_unit", realmObject.getMileage_unit());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned after an exception as well, so a partial object can only be told from a
        // complete one by the keys it lacks.
        return jsonObject;
    }

    /**
     * Builds the gps payload, writing all four position values and the accuracy with no null or
     * range checks.
     */
    public static String toGpsJson(Gps realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vehicleID", realmObject.getVehicleID());
            Date date = realmObject.getRecord_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);
            jsonObject.put("riding_log_type", "gps");
            jsonObject.put("gps_latitude", realmObject.getGps_latitude());
            jsonObject.put("gps_longitude", realmObject.getGps_longitude());
            jsonObject.put("gps_altitude", realmObject.getGps_altitude());
            jsonObject.put("gps_accuracy", realmObject.getGps_accuracy());

            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Chooses one of three payload shapes from the vin that MeterIdParser resolves for this
     * vehicle: ev, hev, or any other value, which gets the engine payload.
     */
    public static String toRenbeRiaJson(RenbeRia realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();

            // Takes the meter id cached in the application-wide cachedValues under this vehicleID,
            // casts it to String and resolves it. A ClassCastException from a non-String cached
            // value, like any other failure here, ends in the empty-string result.
            VehicleInfoHolder vehicleInfo = MeterIdParser.findVehicleByMeterId((String) MyApplication.instance.cachedValues.get(realmObject.getVehicleID()));
            // Comparing from the literal side means a null vin does not throw; it falls through to
            // the engine branch.
            if ("ev".equals(vehicleInfo.vin)) {
                // Debug log only; it does not affect the payload.
                LogInstrumentation.d("knd", "0x03 EV");
                jsonObject.put("vehicleID", realmObject.getVehicleID());
                jsonObject.put("riding_log_type", "normal_ev");
                Date date = realmObject.getRecord_time();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String sDate = simpleDateFormat.format(date);
                jsonObject.put("record_time", sDate);
                // Values at or above a cutoff are omitted: an odometer of 1048574 is sent and
                // 1048575 is not. Every numeric cutoff in this file uses the same strict less-than
                // test.
                if (realmObject.getOdometer() < 1048575)
                    jsonObject.put("odometer", realmObject.getOdometer());
                if (realmObject.getBattery_voltage() < 255)
                    jsonObject.put("battery_voltage", new BigDecimal(String.valueOf(realmObject.getBattery_voltage())));
                jsonObject.put("distance_unit", realmObject.getDistance_unit());

            } else if ("hev".equals(vehicleInfo.vin)) {
                // The HEV payload adds the mileage and temperature units, instant fuel consumption
                // and water temperature to the EV fields, but has no boost temperature, tire
                // pressures or pressure unit.
                jsonObject.put("vehicleID", realmObject.getVehicleID());
                jsonObject.put("riding_log_type", "normal_hev");
                Date date = realmObject.getRecord_time();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String sDate = simpleDateFormat.format(date);
                jsonObject.put("record_time", sDate);
                jsonObject.put("distance_unit", realmObject.getDistance_unit());
                jsonObject.put("mileage_unit", realmObject.getMileage_unit());
                jsonObject.put("temperature_unit", realmObject.getTemperature_unit());
                // The outer null check means the inner ternary always takes its BigDecimal arm; a
                // reading of 4094 is sent, and 4095 or more is dropped.
                if (realmObject.getInstant_fuel_consumption() != null) {
                    if (realmObject.getInstant_fuel_consumption() < 4095)
                        jsonObject.put("instant_fuel_consumption", (realmObject.getInstant_fuel_consumption() != null) ? new BigDecimal(String.valueOf(realmObject.getInstant_fuel_consumption())) : null);
                } else {
                    // Reached only when the reading is null, so put receives null, which org.json
                    // treats as removing the key; the field is omitted either way.
                    jsonObject.put("instant_fuel_consumption", (realmObject.getInstant_fuel_consumption() != null) ? new BigDecimal(String.valueOf(realmObject.getInstant_fuel_consumption())) : null);
                }
                if (realmObject.getOdometer() < 1048575)
                    jsonObject.put("odometer", realmObject.getOdometer());
                if (realmObject.getWater_temperature() < 1023)
                    jsonObject.put("water_temperature", new BigDecimal(String.valueOf(realmObject.getWater_temperature())));
                if (realmObject.getBattery_voltage() < 255)
                    jsonObject.put("battery_voltage", new BigDecimal(String.valueOf(realmObject.getBattery_voltage())));

            } else {
                // This branch builds the fullest payload, adding boost temperature, both tire
                // pressures and all four units. It handles every vin other than ev or hev,
                // including null.
                LogInstrumentation.d("knd", "0x03 EG");
                jsonObject.put("vehicleID", realmObject.getVehicleID());

                if (realmObject.getInstant_fuel_consumption() != null) {
                    if (realmObject.getInstant_fuel_consumption() < 4095)
                        jsonObject.put("instant_fuel_consumption", (realmObject.getInstant_fuel_consumption() != null) ? new BigDecimal(String.valueOf(realmObject.getInstant_fuel_consumption())) : null);
                } else {
                    jsonObject.put("instant_fuel_consumption", (realmObject.getInstant_fuel_consumption() != null) ? new BigDecimal(String.valueOf(realmObject.getInstant_fuel_consumption())) : null);
                }
                if (realmObject.getOdometer() < 1048575)
                    jsonObject.put("odometer", realmObject.getOdometer());
                if (realmObject.getWater_temperature() < 1023)
                    jsonObject.put("water_temperature", new BigDecimal(String.valueOf(realmObject.getWater_temperature())));
                // Boost temperature uses the same 1023 cutoff as water temperature; 1022 is sent
                // and 1023 is dropped.
                if (realmObject.getBoost_temperature() < 1023)
                    jsonObject.put("boost_temperature", new BigDecimal(String.valueOf(realmObject.getBoost_temperature())));
                if (realmObject.getBattery_voltage() < 255)
                    jsonObject.put("battery_voltage", new BigDecimal(String.valueOf(realmObject.getBattery_voltage())));
                if (realmObject.getTire_pressure_fr() < 255)
                    jsonObject.put("tire_pressure_fr", realmObject.getTire_pressure_fr());
                if (realmObject.getTire_pressure_rr() < 255)
                    jsonObject.put("tire_pressure_rr", realmObject.getTire_pressure_rr());
                // Here riding_log_type and record_time are added after the readings, but each key
                // is still written once.
                jsonObject.put("riding_log_type", "normal");
                Date date = realmObject.getRecord_time();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String sDate = simpleDateFormat.format(date);
                jsonObject.put("record_time", sDate);
                jsonObject.put("distance_unit", realmObject.getDistance_unit());
                jsonObject.put("mileage_unit", realmObject.getMileage_unit());
                jsonObject.put("temperature_unit", realmObject.getTemperature_unit());
                jsonObject.put("pressure_unit", realmObject.getPressure_unit());
            }
            // All three branches share this serialization and the empty-string fallback below.
            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the high payload under three rules. Wheel speed, lean angle, wheelie angle, yaw rate
     * reserve, roll rate and gear position are always written. Engine RPM, acceleration, throttle
     * position and boost pressure are written only below their cutoffs. The remaining readings are
     * written only when non-null.
     */
    public static String toHighRateJson(RenbeRiaHighRate realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vehicleID", realmObject.getVehicleID());

            // An engine_RPM of 65535 or more is left out; 65534 is sent.
            if (realmObject.getEngine_RPM() < 65535)
                jsonObject.put("engine_RPM", realmObject.getEngine_RPM());

            jsonObject.put("wheel_speed", realmObject.getWheel_speed());
            // An acceleration of 510 is sent through its decimal text, while 511 or more is
            // dropped.
            if (realmObject.getAcceleration() < 511)
                jsonObject.put("acceleration", new BigDecimal(String.valueOf(realmObject.getAcceleration())));
            jsonObject.put("lean_angle", realmObject.getLean_angle());
            if (realmObject.getWheelie_flag() != null)
                jsonObject.put("wheelie_flag", realmObject.getWheelie_flag());
            jsonObject.put("wheelie_angle", realmObject.getWheelie_angle());
            if (realmObject.getRr_suspension_stroke_high() != null)
                jsonObject.put("rr_suspension_stroke_high", realmObject.getRr_suspension_stroke_high());
            if (realmObject.getFr_suspension_stroke_high() != null)
                jsonObject.put("fr_suspension_stroke_high", realmObject.getFr_suspension_stroke_high());
            jsonObject.put("yaw_rate_reserve", realmObject.getYaw_rate_reserve());
            jsonObject.put("roll_rate", realmObject.getRoll_rate());
            if (realmObject.getThrottle_position() < 255)
                jsonObject.put("throttle_position", realmObject.getThrottle_position());
            if (realmObject.getBoost_pressure() < 255)
                jsonObject.put("boost_pressure", realmObject.getBoost_pressure());
            jsonObject.put("gear_position", realmObject.getGear_position());
            if (realmObject.getTcs_level_lb() != null)
                jsonObject.put("tcs_level_lb", realmObject.getTcs_level_lb());
            if (realmObject.getTcs_level_hb() != null)
                jsonObject.put("tcs_level_hb", realmObject.getTcs_level_hb());
            if (realmObject.getFront_abs_status() != null)
                jsonObject.put("front_abs_status", realmObject.getFront_abs_status());
            if (realmObject.getRear_abs_status() != null)
                jsonObject.put("rear_abs_status", realmObject.getRear_abs_status());
            // The type tag, record_time and both units are added after the readings.
            jsonObject.put("riding_log_type", "high");
            Date date = realmObject.getRecord_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);
            jsonObject.put("distance_unit", realmObject.getDistance_unit());
            jsonObject.put("pressure_unit", realmObject.getPressure_unit());

            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the mid payload. Brake pressures must be non-null and below 511, the IMU values need
     * only be non-null, and suspension strokes are written through their decimal text.
     */
    public static String toMidRateJson(RenbeRiaMidRate realmObject) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vehicleID", realmObject.getVehicleID());
            // The && short-circuits, so a null pressure is never unboxed for the comparison. Null
            // and 511 are both skipped, while 510 is written.
            if (realmObject.getBrake_pressure_fr_caliper() != null && realmObject.getBrake_pressure_fr_caliper() < 511)
                jsonObject.put("brake_pressure_fr-caliper", realmObject.getBrake_pressure_fr_caliper());
            if (realmObject.getBrake_pressure_rr_caliper() != null && realmObject.getBrake_pressure_rr_caliper() < 511)
                jsonObject.put("brake_pressure_rr-caliper", realmObject.getBrake_pressure_rr_caliper());
            if (realmObject.getIMUAX() != null)
                jsonObject.put("imu_ax", realmObject.getIMUAX());
            if (realmObject.getIMUWX() != null)
                jsonObject.put("imu_wx", realmObject.getIMUWX());
            if (realmObject.getIMUAY() != null)
                jsonObject.put("imu_ay", realmObject.getIMUAY());
            if (realmObject.getIMUWY() != null)
                jsonObject.put("imu_wy", realmObject.getIMUWY());
            if (realmObject.getIMUAZ() != null)
                jsonObject.put("imu_az", realmObject.getIMUAZ());
            if (realmObject.getIMUWZ() != null)
                jsonObject.put("imu_wz", realmObject.getIMUWZ());
            // Each stroke is read once into a local, so its getter runs once, and the same value
            // is both null-checked and converted.
            Float rr_suspension_stroke = realmObject.getRr_suspension_stroke();
            if (rr_suspension_stroke != null)
                jsonObject.put("rr_suspension_stroke", new BigDecimal(String.valueOf(rr_suspension_stroke)));
            Float fr_suspension_stroke = realmObject.getFr_suspension_stroke();
            if (fr_suspension_stroke != null)
                jsonObject.put("fr_suspension_stroke", new BigDecimal(String.valueOf(fr_suspension_stroke)));

            jsonObject.put("riding_log_type", "mid");
            Date date = realmObject.getRecord_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = simpleDateFormat.format(date);
            jsonObject.put("record_time", sDate);
            return JSONObjectInstrumentation.toString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Packs the inquiry fields into one JSONObject and returns it as a one-element JSON array
     * string, such as [{...}]. It uses no instrumentation wrapper.
     */
    public static String toInquiryJsonList(String userID, String inquiry_category, String country_code, String vehicleID, String model_name, String comment, String os_version, String phone_model, String packageName, String model_year) {
        try {
            List<JSONObject> jsonObjectList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            // In org.json a null argument removes the key instead of writing null, so missing
            // inquiry fields are simply absent.
            jsonObject.put("userID", userID);
            jsonObject.put("inquiry_category", inquiry_category);
            jsonObject.put("country_code", country_code);
            jsonObject.put("vehicleID", vehicleID);
            jsonObject.put("model_name", model_name);
            jsonObject.put("comment", comment);
            jsonObject.put("os_version", os_version);
            // app_version is a literal here, not taken from any parameter.
            jsonObject.put("app_version", "2.6.2");
            jsonObject.put("phone_model", phone_model);
            jsonObject.put("app_name", packageName);
            jsonObject.put("model_year", model_year);
            jsonObjectList.add(jsonObject);
            // ArrayList.toString wraps the element's own toString in brackets; with a single
            // element no separator appears, giving a valid JSON array.
            return jsonObjectList.toString();
        } catch (Exception e) {
            // Any failure is printed and reported to the caller as an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
