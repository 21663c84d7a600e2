/*
 * Uploads general settings records to the general-settings endpoint as a JSON array of
 * PostGeneralSettingsCurrent. postGeneralSettingsCurrent resolves the base URL through service(),
 * which builds a new Constants, and then enqueues the POST. The reply body is Void, so only the
 * status handling in ErrorHandlingCallback applies.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GeneralRestAPI {
    /**
     * This method is static, so no GeneralRestAPI instance is needed. If a NullPointerException
     * occurs before the call is enqueued, the request is dropped silently and the callback never
     * runs.
     */
    public static void postGeneralSettingsCurrent(Context applicationContext, PostGeneralSettingsCurrent[] generalSettingsCurrents, ErrorHandlingCallback<Void> callback) {
        try {
            service(applicationContext).postGeneralSettingsCurrent(generalSettingsCurrents).enqueue(callback);
        } catch (NullPointerException ignored) {
        }
    }

    public static Service service(Context applicationContext) {
        Constants constants = new Constants(applicationContext);
        return ApiGatewayClient.client(applicationContext, constants.getGeneralRestApiUrl()).create(Service.class);
    }

    public interface Service {
        @POST("general/settings/current")
        Call<Void> postGeneralSettingsCurrent(@Body PostGeneralSettingsCurrent[] generalSettingsCurrents);
    }

    /**
     * This class is static, so callers can write new PostGeneralSettingsCurrent() without an
     * enclosing instance. Gson serializes its public fields under their exact names, so renaming a
     * field changes the JSON key the server receives.
     */
    public static class PostGeneralSettingsCurrent {
        public int autosync;
        public int clock_format;
        public int clock_hour;
        public int clock_minute;
        public int date_day;
        public int date_format;
        public int date_month;
        public int date_year;
        public String distance_unit;
        public String evmileage_unit;
        public int frequency_riding_log;
        public int frequency_riding_log_high_rate;
        public int frequency_riding_log_normal;
        public String mileage_unit;
        public int notify_call_and_mail;
        public String pressure_unit;
        public String record_time;
        public int shift_lamp;
        public String temperature_unit;
        public String vehicleID;
    }
}
