/*
 * Serializes one RenbeRiaMetrics record into a JSON string tagged high_hev, with vehicleID, a UTC
 * timestamp and the readings that pass their limit checks. It also provides a helper that copies a
 * double array into a float array. Any exception inside toJson is printed and an empty string is
 * returned.
 */
package app.vehicle.export;

import app.renberia.RenbeRiaMetrics;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public abstract class RenbeRiaJsonMapper {

    // ヘルパ関数
    public static float[] copyToFloatArray(final double[] input, float[] sample) {
        if (input == null || sample == null)
            return sample;

        // Fills the caller's array in place, so sample needs at least input.length slots or an
        // ArrayIndexOutOfBoundsException is thrown. If either argument is null, sample is returned
        // untouched.
        for (int i=0; i < input.length; i++)
            sample[i] = (float)input[i];
        return sample;
    }

    static public String toJson(RenbeRiaMetrics metrics) {
        String json = "";
        try {
            final JSONObject jsonData = new JSONObject();
            jsonData.put("riding_log_type", "high_hev");
            jsonData.put("vehicleID", metrics.realmGet$vehicleID());

            Date recordTime=metrics.realmGet$recordTime();
            // Creating a new formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe. Locale.US keeps the digits ASCII.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // Without this line the device's default zone would be used, while the pattern still
            // appends a literal Z.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            jsonData.put("record_time",dateFormat.format(recordTime));


            // Values at or above these limits are left out of the payload
            if (metrics.getLap() <Short.MAX_VALUE)
                jsonData.put("motor_speed",metrics.getLap());

            // The checks are strict: a speed of 65535.0 is omitted, while 65534.9 is written.
            if (metrics.getSpeed() <65535.0)
                jsonData.put("wheel_speed",metrics.getSpeed());

            jsonData.put("gear_position",metrics.getCalories());

            if (metrics.getAltitude() <255.0)
                jsonData.put("accel_grip_position",metrics.getAltitude());

            if (metrics.getTemperature() <1023.0)
                jsonData.put("wheelie_angle",metrics.getTemperature());

            if (metrics.getDistance() <65535.0)
                jsonData.put("acceleration",metrics.getDistance());

            if (metrics.getSteps() <65535)
                jsonData.put("engine_RPM",metrics.getSteps());

            if (metrics.getDuration() <1023)
                jsonData.put("lean_angle",metrics.getDuration());

            jsonData.put("distance_unit",metrics.realmGet$distance_unit());

            json = JSONObjectInstrumentation.toString(jsonData);

        }  catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
