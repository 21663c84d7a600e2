/*
 * Wraps the vehicle endpoints of a REST API behind a Retrofit interface and the request and
 * response shapes they exchange. Each wrapper method builds a request body or query map, gets a
 * Service proxy through service(context), and enqueues the call with the caller's
 * ErrorHandlingCallback, so results arrive asynchronously and the methods themselves return
 * nothing (except getVehiclesAllwithCallback). service(context) is called again for every request,
 * using the base URL from Constants, and the class keeps no fields, so calls share no state and
 * need no set order. Every @Body in Service is an array, so wrappers that take one record wrap it
 * in a one-element array first.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import queries.RealmQueries;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Has no fields, so an instance carries no state; it is still needed as the enclosing object when
 * building the non-static nested types such as PostVehicle, PostVehiclesIcon, PostDiag and
 * PostVehiclesCurrent, which is why most wrappers are instance methods while the three settings
 * senders are static.
 */
public class VehiclesRestAPI {

    /**
     * Builds a client for the vehicles base URL read from Constants and has Retrofit create a
     * proxy whose methods turn into HTTP requests per the Service annotations; the relative paths
     * in Service, such as "vehicles/icon", resolve against that URL.
     */
    public static Service service(Context context) {
        return ApiGatewayClient.client(context, new Constants(context).getVehiclesRestApiUrl()).create(Service.class);
    }

    /**
     * Registers a vehicle with userID, Bluetooth address, cluster part number and type approval;
     * nickname and the other PostVehicle fields stay null. The two postVehicles overloads differ
     * only in parameter positions (here the callback comes before type_approval, in the other it
     * is last and the fifth String is nickname), so mixing up the order silently calls the other
     * overload.
     */
    public void postVehicles(Context context, String user_id, String bluetoothAddress, String partNo, ErrorHandlingCallback<PostVehicleResponse> callback, String type_approval) {
        // The endpoint body is an array, so even a single registration is sent as a one-element
        // array.
        PostVehicle[] params = new PostVehicle[1];

        // PostVehicle is an inner class, so this construction binds it to the current
        // VehiclesRestAPI instance.
        params[0] = new PostVehicle();
        params[0].userID = user_id;
        params[0].bluetooth_address = bluetoothAddress;
        params[0].cluster_part_no = partNo;
        params[0].type_approval = type_approval;
        // A NullPointerException raised while building the service or enqueuing is caught and
        // dropped, so in that case the callback is never invoked; every wrapper below follows the
        // same pattern.
        try {
            service(context).postVehicles(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Same registration as the overload above, but sets nickname instead of type_approval, which
     * stays null here.
     */
    public void postVehicles(Context context, String user_id, String bluetoothAddress, String partNo, String nickname, ErrorHandlingCallback<PostVehicleResponse> callback) {
        PostVehicle[] params = new PostVehicle[1];

        params[0] = new PostVehicle();
        params[0].userID = user_id;
        params[0].bluetooth_address = bluetoothAddress;
        params[0].cluster_part_no = partNo;
        params[0].nickname = nickname;

        try {
            service(context).postVehicles(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Sends DELETE vehicles with the vehicleID as a query parameter, taken from the map
     * RealmQueries.singleEntry returns for that key and value.
     */
    public void deleteVehicles(Context context, String vehicleID, ErrorHandlingCallback<DeleteVehicleResponse> callback) {
        Map<String, String> params = RealmQueries.singleEntry("vehicleID", vehicleID);
        try {
            service(context).deleteVehicles(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Uses the same GET vehicles call as the other getVehicles wrappers; only the query map
     * differs, here a single vehicleID entry.
     */
    public void getVehiclesSpecify(Context context, String vehicleID, ErrorHandlingCallback<GetVehicleResponse> callback) {
        Map<String, String> params = RealmQueries.singleEntry("vehicleID", vehicleID);
        try {
            service(context).getVehicles(params).enqueue(callback);
        } catch (NullPointerException e) {

        }

    }

    /**
     * Looks up a vehicle by owner and Bluetooth address: userID "u1" and address "a1" produce GET
     * vehicles with query userID=u1 and bluetooth_address=a1 (HashMap order decides the parameter
     * order, which the server sees as unordered query fields).
     */
    public void getVehiclesCheckExistence(Context context, String userID, String bluetoothAddress, ErrorHandlingCallback<GetVehicleResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userID", userID);
        params.put("bluetooth_address", bluetoothAddress);
        try {
            service(context).getVehicles(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    public void getVehiclesAll(Context context, String userID, ErrorHandlingCallback<GetVehicleResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userID", userID);
        params.put("include_invalid", "true");
        try {
            service(context).getVehicles(params).enqueue(callback);
        } catch (NullPointerException e) {

        }

    }

    /**
     * Queries by userID alone, without the include_invalid entry getVehiclesAll adds, and returns
     * the enqueued Call so the caller can cancel it or check whether it ran.
     */
    public Call<GetVehicleResponse> getVehiclesAllwithCallback(Context context, String userID, ErrorHandlingCallback<GetVehicleResponse> callback) {
        Map<String, String> params = RealmQueries.singleEntry("userID", userID);
        try {
            Call<GetVehicleResponse> call = service(context).getVehicles(params);
            call.enqueue(callback);
            return call;
        } catch (NullPointerException e) {

        }
        // Reached only when a NullPointerException was caught above, so callers must handle a null
        // result.
        return null;
    }


    /**
     * Sends the caller's PutVehicle array unchanged as the body, with the target vehicleID in the
     * query string rather than in the body.
     */
    public void putVehicles(Context context, String vehicleID, PutVehicle[] params, ErrorHandlingCallback<PutVehicleResponse> callback) {
        Map<String, String> map = RealmQueries.singleEntry("vehicleID", vehicleID);
        try {
            service(context).putVehicles(map, params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Updates address and nickname; nickname is always assigned, so a null nickname is placed in
     * the body as null too.
     */
    public void putVehicles(Context context, String vehicleID, String bluetoothAddress, String nickname, ErrorHandlingCallback<PutVehicleResponse> callback) {
        Map<String, String> map = RealmQueries.singleEntry("vehicleID", vehicleID);
        PutVehicle[] params = new PutVehicle[1];
        params[0] = new PutVehicle();
        // A null address leaves the field at its default null rather than setting anything.
        if (bluetoothAddress != null) {
            params[0].bluetooth_address = bluetoothAddress;
        }
        params[0].nickname = nickname;
        try {
            service(context).putVehicles(map, params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Same as the address-and-nickname update, plus model_year copied as given, null included.
     */
    public void putVehicles(Context context, String vehicleID, String bluetoothAddress, String nickname, String modelYear, ErrorHandlingCallback<PutVehicleResponse> callback) {
        Map<String, String> map = RealmQueries.singleEntry("vehicleID", vehicleID);
        PutVehicle[] params = new PutVehicle[1];
        params[0] = new PutVehicle();
        if (bluetoothAddress != null) {
            params[0].bluetooth_address = bluetoothAddress;
        }
        params[0].nickname = nickname;
        params[0].model_year = modelYear;
        try {
            service(context).putVehicles(map, params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Fetches the vehicle's icon with a GET on vehicles/icon, keyed by vehicleID in the query.
     */
    public void getVehiclesIcon(Context context, String vehicleID, ErrorHandlingCallback<GetVehicleIconResponse> callback) {
        Map<String, String> map = RealmQueries.singleEntry("vehicleID", vehicleID);
        try {
            service(context).getVehiclesIcon(map).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Uploads an icon image string for one vehicle; coord_left_upper and coord_right_bottom are
     * not set here and stay null.
     */
    public void postVehiclesIcon(Context context, String vehicleID, String imageBody, ErrorHandlingCallback<PostVehicleIconResponse> callback) {
        PostVehiclesIcon[] params = new PostVehiclesIcon[1];

        params[0] = new PostVehiclesIcon();

        params[0].vehicleID = vehicleID;
        params[0].image_body = imageBody;
        try {
            service(context).postVehiclesIcon(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Updates only the Bluetooth address; with a null address the single PutVehicle in the body
     * has every field null.
     */
    public void putVehicles(Context context, String vehicleID, String bluetoothAddress, ErrorHandlingCallback<PutVehicleResponse> callback) {
        Map<String, String> map = RealmQueries.singleEntry("vehicleID", vehicleID);
        PutVehicle[] params = new PutVehicle[1];
        params[0] = new PutVehicle();
        if (bluetoothAddress != null) {
            params[0].bluetooth_address = bluetoothAddress;
        }
        try {
            service(context).putVehicles(map, params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    public void getVehiclesSupportFlag(Context context, String[] vehicleIDs, ErrorHandlingCallback<GetVehiclesSupportFlagResponse> callback) {
        try {
            service(context).getVehiclesSupportFlag(vehicleIDs).enqueue(callback);
        } catch (NullPointerException e) {
            
        }
    }

    /**
     * Posts the caller's support-flag records as given; VehiclesSupportFlagRecord is also the
     * record type returned by getVehiclesSupportFlag.
     */
    public void postVehiclesSupportFlag(Context context, VehiclesSupportFlagRecord[] params, ErrorHandlingCallback<PostVehiclesSupportFlagResponse> callback) {
        try {
            service(context).postVehiclesSupportFlag(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Static, like the EV and HEV variants below, so callers need no instance; all three post to
     * vehicles/settings/current and expect an empty (Void) response body.
     */
    public static void postVehiclesSettingsCurrent(Context context, VehiclesRestAPI.PostVehiclesSettingsCurrent[] params, ErrorHandlingCallback<Void> callback) {
        try {
            service(context).postVehiclesSettingsCurrent(params).enqueue(callback);
        } catch (NullPointerException e) {

        }

    }

    /**
     * EV variant of the settings post; the body carries only the EV-related subset of the full
     * settings fields.
     */
    public static void postVehiclesSettingsCurrentEv(Context context, VehiclesRestAPI.PostVehiclesSettingsCurrentEv[] params, ErrorHandlingCallback<Void> callback) {
        try {
            service(context).postVehiclesSettingsCurrentEv(params).enqueue(callback);
        } catch (NullPointerException e) {

        }

    }

    /**
     * HEV variant; same path, with the HEV subset of settings fields.
     */
    public static void postVehiclesSettingsCurrentHev(Context context, VehiclesRestAPI.PostVehiclesSettingsCurrentHev[] params, ErrorHandlingCallback<Void> callback) {
        try {
            service(context).postVehiclesSettingsCurrentHev(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Posts current ride and trip readings; PostVehiclesCurrent is an inner class, so callers need
     * a VehiclesRestAPI instance to build its elements.
     */
    public void postVehiclesCurrent(Context context, PostVehiclesCurrent[] params, ErrorHandlingCallback<Void> callback) {
        try {
            service(context).postVehiclesCurrent(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * The rider's maintenance history of one month (target_year/target_month, -1 for the latest
     * month with notes), of one vehicle when vehicleID is set.
     */
    public void postVehiclesLog(Context context, PostVehiclesLog params, ErrorHandlingCallback<PostVehiclesLogResponse> callback) {
        // The endpoint takes an array, so the single log request is wrapped in a one-element array
        // here.
        try {
            service(context).postVehiclesLog(new PostVehiclesLog[]{params}).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * PostDiag is an inner class, so its elements must be created through an instance of this
     * class.
     */
    public void postVehiclesDiag(Context context, PostDiag[] params, ErrorHandlingCallback<Void> callback) {
        try {
            service(context).postVehiclesDiag(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Service has two postVehiclesBattery overloads on the same path; Java picks this one from the
     * static PostBatteryInfoEv[] argument type.
     */
    public void postBatteryInformationEv(Context context, PostBatteryInfoEv[] params, ErrorHandlingCallback<PostVehicleBatteryResponse> callback) {
        try {
            service(context).postVehiclesBattery(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Single-record convenience form: wraps hev in a one-element array and reaches the
     * PostBatteryInfoHev[] overload of postVehiclesBattery.
     */
    public void postBatteryInformationHev(Context context, PostBatteryInfoHev hev, ErrorHandlingCallback<PostVehicleBatteryResponse> callback) {
        PostBatteryInfoHev[] params = {hev};
        try {
            service(context).postVehiclesBattery(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Array form of the HEV battery post, same endpoint as the single-record overload.
     */
    public void postBatteryInformationHev(Context context, PostBatteryInfoHev[] params, ErrorHandlingCallback<PostVehicleBatteryResponse> callback) {
        try {
            service(context).postVehiclesBattery(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * One of five Service methods posting to vehicles/emc; they differ only by body type, and all
     * decode into PostVehiclesEmcResponse.
     */
    public void postVehiclesEmcEv(Context context, PostVehiclesEmcEv[] params, ErrorHandlingCallback<PostVehiclesEmcResponse> callback) {
        try {
            service(context).postVehiclesEmcEv(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * EV battery flags go to vehicles/emc as well, with a PostVehiclesEmcResponse result even
     * though the method is named for battery flags.
     */
    public void postBatteryFlagsEv(Context context, PostBatteryFlagsEv[] params, ErrorHandlingCallback<PostVehiclesEmcResponse> callback) {
        try {
            service(context).postBatteryFlagsEv(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * HEV battery flags, also posted to vehicles/emc.
     */
    public void postBatteryFlagsHev(Context context, PostBatteryFlagsHev[] params, ErrorHandlingCallback<PostVehiclesEmcResponse> callback) {
        try {
            service(context).postBatteryFlagsHev(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    public void postSystemConfigData(Context context, PostSystemConfigData data, ErrorHandlingCallback<PostVehiclesEmcResponse> callback) {
        // Wraps the single configuration record into the array the endpoint expects.
        PostSystemConfigData[] params = {data};
        try {
            service(context).postSystemConfigData(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Array form of the system configuration post.
     */
    public void postSystemConfigData(Context context, PostSystemConfigData[] params, ErrorHandlingCallback<PostVehiclesEmcResponse> callback) {
        try {
            service(context).postSystemConfigData(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Sends HEV-style flags plus range and voltage readings through the Service method
     * postVehicleInformatiopEmc, again to vehicles/emc.
     */
    public void postVehicleInformationEmc(Context context, PostVehicleInformationEmc[] params, ErrorHandlingCallback<PostVehiclesEmcResponse> callback) {
        try {
            service(context).postVehicleInformatiopEmc(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }


    /**
     * Posts histogram uploads, each carrying its own list of per-battery histogram frames.
     */
    public void postVehicleHistogram(Context context, PostVehiclesHistogram[] params, ErrorHandlingCallback<PostVehicleHistogramResponse> callback) {
        try {
            service(context).postVehiclesHistogram(params).enqueue(callback);
        } catch (NullPointerException e) {

        }
    }

//    = Service =

    public interface Service {

        /**
         * Each method returns an unexecuted Call; the wrappers above call enqueue, which runs the
         * request asynchronously and delivers the outcome to the callback.
         */
        @POST("vehicles")
        Call<PostVehicleResponse> postVehicles(@Body PostVehicle[] params);

        @DELETE("vehicles")
        Call<DeleteVehicleResponse> deleteVehicles(@QueryMap Map<String, String> params);

        @GET("vehicles")
        Call<GetVehicleResponse> getVehicles(@QueryMap Map<String, String> params);

        /**
         * Same GET vehicles request as getVehicles, but the body is decoded as one VehicleRecord
         * instead of the result/msg/record wrapper.
         */
        @GET("vehicles")
        Call<VehicleRecord> getVehicleRecord(@QueryMap Map<String, String> params);

        @PUT("vehicles")
        Call<PutVehicleResponse> putVehicles(@QueryMap Map<String, String> map, @Body PutVehicle[] params);

        /**
         * Same PUT as putVehicles, decoded as a single VehicleRecord rather than
         * PutVehicleResponse.
         */
        @PUT("vehicles")
        Call<VehicleRecord> putVehicleRecord(@QueryMap Map<String, String> map, @Body PutVehicle[] params);

        @GET("vehicles/icon")
        Call<GetVehicleIconResponse> getVehiclesIcon(@QueryMap Map<String, String> params);

        @POST("vehicles/icon")
        Call<PostVehicleIconResponse> postVehiclesIcon(@Body PostVehiclesIcon[] params);

        @GET("vehicles/spflg")
        Call<GetVehiclesSupportFlagResponse> getVehiclesSupportFlag(@Query("vehicleID") String[] params);

        @POST("vehicles/spflg")
        Call<PostVehiclesSupportFlagResponse> postVehiclesSupportFlag(@Body VehiclesSupportFlagRecord[] params);

        /**
         * Three methods share this path and differ only in the element type of the body array.
         */
        @POST("vehicles/settings/current")
        Call<Void> postVehiclesSettingsCurrent(@Body VehiclesRestAPI.PostVehiclesSettingsCurrent[] params);

        @POST("vehicles/settings/current")
        Call<Void> postVehiclesSettingsCurrentEv(@Body VehiclesRestAPI.PostVehiclesSettingsCurrentEv[] params);

        @POST("vehicles/settings/current")
        Call<Void> postVehiclesSettingsCurrentHev(@Body VehiclesRestAPI.PostVehiclesSettingsCurrentHev[] params);

        @POST("vehicles/current")
        Call<Void> postVehiclesCurrent(@Body VehiclesRestAPI.PostVehiclesCurrent[] params);

        @POST("vehicles/log")
        Call<PostVehiclesLogResponse> postVehiclesLog(@Body VehiclesRestAPI.PostVehiclesLog[] params);

        @POST("vehicles/diag")
        Call<Void> postVehiclesDiag(@Body VehiclesRestAPI.PostDiag[] params);

        /**
         * Overloaded by array element type; both reach vehicles/battery.
         */
        @POST("vehicles/battery")
        Call<PostVehicleBatteryResponse> postVehiclesBattery(@Body PostBatteryInfoEv[] params);

        @POST("vehicles/battery")
        Call<PostVehicleBatteryResponse> postVehiclesBattery(@Body PostBatteryInfoHev[] params);

        /**
         * The next five methods all post to vehicles/emc with different body types.
         */
        @POST("vehicles/emc")
        Call<PostVehiclesEmcResponse> postVehiclesEmcEv(@Body PostVehiclesEmcEv[] params);

        @POST("vehicles/emc")
        Call<PostVehiclesEmcResponse> postBatteryFlagsEv(@Body PostBatteryFlagsEv[] params);

        @POST("vehicles/emc")
        Call<PostVehiclesEmcResponse> postBatteryFlagsHev(@Body PostBatteryFlagsHev[] params);

        @POST("vehicles/emc")
        Call<PostVehiclesEmcResponse> postSystemConfigData(@Body PostSystemConfigData[] params);

        @POST("vehicles/emc")
        Call<PostVehiclesEmcResponse> postVehicleInformatiopEmc(@Body PostVehicleInformationEmc[] params);

        /**
         * Histogram uploads get their own result/msg response type.
         */
        @POST("vehicles/histogram")
        Call<PostVehicleHistogramResponse> postVehiclesHistogram(@Body PostVehiclesHistogram[] params);

    }

    /**
     * EV battery reading. Primitive int fields default to 0 when not set, so an unset reading is
     * sent as 0 and cannot be told apart from a measured zero; the String fields default to null.
     */
    public static class PostBatteryInfoEv {
        public String vehicleID;
        public String record_time;
        public String power_type;
        public int batteryID;
        public int battery_SOC;
        public int battery_SOH;
        public int cycle_times;
        public int cell_voltage_max;
        public int cell_voltage_min;
        public String BMS_software_version;
        public String BMS_hardware_version;

        public int NTC1;
        public int NTC2;
        public int NTC3;
        public int NTC4;
        public int NTC5;

        public int FCC;
        public int RC;
    }

    /**
     * HEV battery reading; pack and cell voltages are doubles while SOC, SOH and temperatures are
     * ints.
     */
    public static class PostBatteryInfoHev {
        public String vehicleID;
        public String record_time;
        public String power_type;
        public int batteryID;
        public int battery_SOC;
        public int battery_SOH;
        public double battery_pack_voltage;
        public double battery_cell_voltage_max;
        public double battery_cell_voltage_min;
        public int battery_temperature_max;
        public int battery_temperature_min;
        public int FET_temperature_max;
        public int FET_temperature_min;
    }

    /**
     * Holds 47 int flags after the three identifying Strings; PostVehicleInformationEmc carries
     * the same flag names in a different order.
     */
    public static class PostBatteryFlagsHev {
        public String vehicleID;
        public String record_time;
        public String power_type;
        public int request_number;
        public int overcharge_abnormal;
        public int overcharge_protection;
        public int overdischarge_abnormal;
        public int overdischarge_abnormal2;
        public int undervoltage_shutdown_ECU;
        public int low_cell_voltage;
        public int high_cell_voltage;
        public int cell_voltage_sensor_failure;
        public int cell_balance_abnormal;
        public int high_charge_current;
        public int charge_current_abnormal;
        public int discharge_current_abnormal_1;
        public int discharge_current_abnormal_2;
        public int discharge_current_abnormal_3;
        public int high_discharge_current_1;
        public int high_discharge_current_2;
        public int high_discharge_current_3;
        public int low_temperature_abnormal_charge;
        public int low_temperature_charge;
        public int low_temperature_abnormal_discharge;
        public int low_temperature_discharge;
        public int high_temperature_abnormal_charge;
        public int high_temperature;
        public int high_temperature_abnormal_discharge;
        public int current_sensor_failure;
        public int ADC_error;
        public int BMU_HW_error;
        public int CAN_failure;
        public int pre_discharge_abnormal;
        public int pre_discharge_status_pre_charge_status;
        public int C_FET_status;
        public int D_FET_status;
        public int D_FET_OFF_failure;
        public int C_FET_OFF_failure;
        public int high_SOC;
        public int high_temperature_abnormal_FET;
        public int high_temperature_FET;
        public int pre_discharge_abnormal2;
        public int pre_discharge_FET_status;
        public int short_circuit_protection_charge;
        public int short_circuit_protection_discharge;
        public int fuse_blown;
        public int not_available;
        public int low_SOC;
        public int thermistor_sky_fault;
        public int thermistor_ground_fault;
    }

    /**
     * Per-battery status flags for up to three batteries, followed by two parallel blocks of
     * protection flags, the second block suffixed _2.
     */
    public static class PostBatteryFlagsEv {
        public String vehicleID;
        public String record_time;
        public String power_type;
        public int battery1_key_status_battery_flags;
        public int battery2_key_status_battery_flags;
        public int battery3_key_status_battery_flags;
        public int battery1_DSGMOS_status_battery_flags;
        public int battery2_DSGMOS_status_battery_flags;
        public int battery3_DSGMOS_status_battery_flags;
        public int battery1_CHGMOS_status_battery_flags;
        public int battery2_CHGMOS_status_battery_flags;
        public int battery3_CHGMOS_status_battery_flags;

        public int MOSFET_over_temp_protection;
        public int constant_charging_current_warning;
        public int max_discharge_current_in_10S_warning;
        public int max_regen_current_in_10S_warning;
        public int max_constant_discharge_current_warning;
        public int MOSFET_over_temp_protection_2;
        public int DCDC_wake_pp_request;

        public int battery_system_error_maintain;
        public int cell_over_voltage_protection;
        public int cell_low_voltage_protection;
        public int pack_over_voltage_protection;
        public int pack_low_voltage_protection;
        public int charge_over_temp_protection;
        public int charge_low_temp_protection;
        public int discharge_over_temp_protection;
        public int discharge_low_temp_protection;
        public int ntc_open_circuit_protection;
        public int ntc_short_circuit_protection;
        public int bully_charge_switch_and_fully_discharge_switch;
        public int short_circuit_protection;
        public int overcharge_current_protection;
        public int overdischarge_current_protection;
        public int imbalance_protection;
        public int battery_system_error_maintain_2;
        public int cell_over_voltage_protection_2;
        public int cell_low_voltage_protection_2;
        public int pack_over_voltage_protection_2;
        public int pack_low_voltage_protection_2;
        public int charge_over_temp_protection_2;
        public int charge_low_temp_protection_2;
        public int discharge_over_temp_protection_2;
        public int discharge_low_temp_protection_2;
        public int ntc_open_circuit_protection_2;
        public int ntc_short_circuit_protection_2;
        public int bully_charge_switch_and_fully_discharge_switch_2;
        public int short_circuit_protection_2;
        public int overcharge_current_protection_2;
        public int overdischarge_current_protection_2;
        public int imbalance_protection_2;
    }

    /**
     * Its fields are exactly the opening fields of PostVehiclesEmcEv, so one configuration
     * snapshot can be sent alone here or inside the combined EV record.
     */
    public static class PostSystemConfigData {

        public String vehicleID;
        public String record_time;
        public String power_type;
        public int num_of_battery_in_the_system;
        public int num_of_battery_in_use;

        /**
         * The A and B suffixes pair series count, pack count and sensor count for two battery
         * groups.
         */
        public int battery_series_qty_A;
        public int battery_pack_qty_A;
        public int temperature_sensor_qty_A;

        public int battery_series_qty_B;
        public int battery_pack_qty_B;
        public int temperature_sensor_qty_B;

        public int battery1_key_status_system_config;
        public int battery2_key_status_system_config;
        public int battery3_key_status_system_config;
        public int battery1_DSGMOS_status_system_config;
        public int battery2_DSGMOS_status_system_config;
        public int battery3_DSGMOS_status_system_config;
        public int battery1_CHGMOS_status_system_config;
        public int battery2_CHGMOS_status_system_config;
        public int battery3_CHGMOS_status_system_config;

    }

    /**
     * Combines every PostSystemConfigData field, every PostBatteryFlagsEv field and five float
     * readings (range, average mileage, two pack voltages and battery voltage) into one EV record.
     */
    public static class PostVehiclesEmcEv {
        public String vehicleID;
        public String record_time;
        public String power_type;
        public int num_of_battery_in_the_system;
        public int num_of_battery_in_use;

        public int battery_series_qty_A;
        public int battery_pack_qty_A;
        public int temperature_sensor_qty_A;

        public int battery_series_qty_B;
        public int battery_pack_qty_B;
        public int temperature_sensor_qty_B;

        /**
         * float readings, unlike the int counts and flags around them.
         */
        public float ev_range;
        public float ev_average_mileage;
        public float battery_pack_voltage_a;
        public float battery_pack_voltage_b;
        public float battery_voltage;

        public int battery1_key_status_system_config;
        public int battery2_key_status_system_config;
        public int battery3_key_status_system_config;
        public int battery1_DSGMOS_status_system_config;
        public int battery2_DSGMOS_status_system_config;
        public int battery3_DSGMOS_status_system_config;
        public int battery1_CHGMOS_status_system_config;
        public int battery2_CHGMOS_status_system_config;
        public int battery3_CHGMOS_status_system_config;
        public int battery1_key_status_battery_flags;
        public int battery2_key_status_battery_flags;
        public int battery3_key_status_battery_flags;
        public int battery1_DSGMOS_status_battery_flags;
        public int battery2_DSGMOS_status_battery_flags;
        public int battery3_DSGMOS_status_battery_flags;
        public int battery1_CHGMOS_status_battery_flags;
        public int battery2_CHGMOS_status_battery_flags;
        public int battery3_CHGMOS_status_battery_flags;

        public int MOSFET_over_temp_protection;
        public int constant_charging_current_warning;
        public int max_discharge_current_in_10S_warning;
        public int max_regen_current_in_10S_warning;
        public int max_constant_discharge_current_warning;
        public int MOSFET_over_temp_protection_2;
        public int DCDC_wake_pp_request;

        public int battery_system_error_maintain;
        public int cell_over_voltage_protection;
        public int cell_low_voltage_protection;
        public int pack_over_voltage_protection;
        public int pack_low_voltage_protection;
        public int charge_over_temp_protection;
        public int charge_low_temp_protection;
        public int discharge_over_temp_protection;
        public int discharge_low_temp_protection;
        public int ntc_open_circuit_protection;
        public int ntc_short_circuit_protection;
        public int bully_charge_switch_and_fully_discharge_switch;
        public int short_circuit_protection;
        public int overcharge_current_protection;
        public int overdischarge_current_protection;
        public int imbalance_protection;
        public int battery_system_error_maintain_2;
        public int cell_over_voltage_protection_2;
        public int cell_low_voltage_protection_2;
        public int pack_over_voltage_protection_2;
        public int pack_low_voltage_protection_2;
        public int charge_over_temp_protection_2;
        public int charge_low_temp_protection_2;
        public int discharge_over_temp_protection_2;
        public int discharge_low_temp_protection_2;
        public int ntc_open_circuit_protection_2;
        public int ntc_short_circuit_protection_2;
        public int bully_charge_switch_and_fully_discharge_switch_2;
        public int short_circuit_protection_2;
        public int overcharge_current_protection_2;
        public int overdischarge_current_protection_2;
        public int imbalance_protection_2;

    }

    /**
     * HEV counterpart of PostVehiclesEmcEv: the same five float readings plus the 47 flags also
     * found in PostBatteryFlagsHev.
     */
    public static class PostVehicleInformationEmc {

        public String vehicleID;
        public String record_time;
        public String power_type;

        public float ev_range;
        public float ev_average_mileage;
        public float battery_pack_voltage_a;
        public float battery_pack_voltage_b;
        public float battery_voltage;

        public int overcharge_protection;
        public int overcharge_abnormal;
        public int overdischarge_abnormal;
        public int overdischarge_abnormal2;
        public int undervoltage_shutdown_ECU;
        public int low_cell_voltage;
        public int cell_voltage_sensor_failure;
        public int charge_current_abnormal;
        public int high_temperature_abnormal_charge;
        public int low_temperature_abnormal_charge;
        public int high_temperature;
        public int low_temperature_charge;
        public int not_available;
        public int discharge_current_abnormal_1;
        public int discharge_current_abnormal_2;
        public int discharge_current_abnormal_3;
        public int high_temperature_abnormal_discharge;
        public int low_temperature_abnormal_discharge;
        public int low_temperature_discharge;
        public int current_sensor_failure;
        public int cell_balance_abnormal;
        public int BMU_HW_error;
        public int CAN_failure;
        public int ADC_error;
        public int pre_discharge_abnormal;
        public int pre_discharge_abnormal2;
        public int pre_discharge_status_pre_charge_status;
        public int C_FET_status;
        public int D_FET_status;
        public int high_temperature_FET;
        public int high_temperature_abnormal_FET;
        public int D_FET_OFF_failure;
        public int C_FET_OFF_failure;
        public int low_SOC;
        public int pre_discharge_FET_status;
        public int short_circuit_protection_charge;
        public int short_circuit_protection_discharge;
        public int fuse_blown;
        public int thermistor_sky_fault;
        public int thermistor_ground_fault;
        public int request_number;
        public int high_SOC;
        public int high_cell_voltage;
        public int high_discharge_current_1;
        public int high_discharge_current_2;
        public int high_discharge_current_3;
        public int high_charge_current;

    }

    /**
     * Non-static inner class: outside an instance method it must be created as outer.new
     * PostDiag() with a VehiclesRestAPI instance.
     */
    public class PostDiag {
        public String record_time;
        public String vehicleID;
        public String diag_code;
    }

    /**
     * Mixes int and double readings; distance_unit and mileage_unit travel as Strings beside the
     * numbers they qualify.
     */
    public class PostVehiclesCurrent {
        public String vehicleID;
        public String record_time;
        public int odometer;
        public double trip_a;
        public double trip_b;
        public String distance_unit;
        public double fuel_consumption;
        public String mileage_unit;

        public int speed_ave;
        public int range;
        public int total_time;
        public double gps_longitude;
        public double gps_latitude;
        public int max_lean_angle_R;
        public int max_lean_angle_L;
        public int fuel_gauge;
        public double gas_mileage_ave;
        public double gps_altitude;
    }

    /**
     * The full settings snapshot; the EV and HEV variants below carry only subsets of these
     * fields.
     */
    public static class PostVehiclesSettingsCurrent {
        public String vehicleID;
        public String record_time;
        public int ev_hev_mode;
        public int power_mode;
        public int preload_mode;
        public int atmt_mode;
        public int KTRC;
        public int KECS_mode;
        public int rain_mode;
        public int KEBC;
        public int KQS;
        public int rr_tens;
        public int rr_comp;
        public int fr_tens;
        public int fr_comp;
        public int load_adjustment;
        public int walk_status;
        public int preset_mode;
        public int rider_mode;
        public int low_mode_sw;
    }

    /**
     * Holds only ev_hev_mode, low_mode_sw and walk_status besides the identifiers, each also
     * present in PostVehiclesSettingsCurrent.
     */
    public static class PostVehiclesSettingsCurrentEv {
        public String vehicleID;
        public String record_time;
        public int ev_hev_mode;
        public int low_mode_sw;
        public int walk_status;
    }

    /**
     * Holds only ev_hev_mode, atmt_mode and walk_status besides the identifiers.
     */
    public static class PostVehiclesSettingsCurrentHev {
        public String vehicleID;
        public String record_time;
        public int ev_hev_mode;
        public int atmt_mode;
        public int walk_status;
    }

    /**
     * Inner class; the postVehicles wrappers fill at most four of these fields, leaving the rest
     * null in the body.
     */
    public class PostVehicle {
        public String userID;
        public String bluetooth_address;
        public String cluster_part_no;
        public String type_approval;
        public String nickname;
        public String VIN;
        public String model_display_name;
        public String displacement;
        public String category;
        public String model_year;
    }

    /**
     * Static, unlike PostVehicle, so callers can build it without an instance; the wrappers above
     * never set vehicleID here and pass it in the query instead, and it has no userID,
     * cluster_part_no or type_approval field.
     */
    public static class PutVehicle {
        public String vehicleID;
        public String bluetooth_address;
        public String nickname;
        public String VIN;
        public String model_display_name;
        public String displacement;
        public String category;
        public String model_year;
        public String last_connected_dt;
    }

    /**
     * One histogram upload: time range and identifiers, plus an array with one entry per battery
     * frame.
     */
    public static class PostVehiclesHistogram {
        public String userID;
        public String vehicleID;
        public String histogramID;
        public String record_start_time;
        public String record_end_time;
        public HistogramDataEMCList[] histogram_data_emc_list;
    }

    /**
     * batteryID is a String here, while PostBatteryInfoEv and PostBatteryInfoHev use int.
     */
    public static class HistogramDataEMCList {
        public String batteryID;
        public int saved_frame_number;
        public HistogramDataEMC histogram_data_emc;
    }

    /**
     * Boxed Double fields stay null when unset, so a missing value can be told apart from 0.0,
     * unlike the primitive ints elsewhere. Holds five groups of ten soc_temp values (20, 40, 60,
     * 80, 100) and seven current buckets, each group followed by a count field.
     */
    public static class HistogramDataEMC {
        public Double total_amount_charge_and_discharge;
        public Double soc_temp_20_1;
        public Double soc_temp_20_2;
        public Double soc_temp_20_3;
        public Double soc_temp_20_4;
        public Double soc_temp_20_5;
        public Double soc_temp_20_6;
        public Double soc_temp_20_7;
        public Double soc_temp_20_8;
        public Double soc_temp_20_9;
        public Double soc_temp_20_10;
        public Double soc_temp_40_1;
        public Double soc_temp_40_2;
        public Double soc_temp_40_3;
        public Double soc_temp_40_4;
        public Double soc_temp_40_5;
        public Double soc_temp_40_6;
        public Double soc_temp_40_7;
        public Double soc_temp_40_8;
        public Double soc_temp_40_9;
        public Double soc_temp_40_10;
        public Double soc_temp_60_1;
        public Double soc_temp_60_2;
        public Double soc_temp_60_3;
        public Double soc_temp_60_4;
        public Double soc_temp_60_5;
        public Double soc_temp_60_6;
        public Double soc_temp_60_7;
        public Double soc_temp_60_8;
        public Double soc_temp_60_9;
        public Double soc_temp_60_10;
        public Double soc_temp_80_1;
        public Double soc_temp_80_2;
        public Double soc_temp_80_3;
        public Double soc_temp_80_4;
        public Double soc_temp_80_5;
        public Double soc_temp_80_6;
        public Double soc_temp_80_7;
        public Double soc_temp_80_8;
        public Double soc_temp_80_9;
        public Double soc_temp_80_10;
        public Double soc_temp_100_1;
        public Double soc_temp_100_2;
        public Double soc_temp_100_3;
        public Double soc_temp_100_4;
        public Double soc_temp_100_5;
        public Double soc_temp_100_6;
        public Double soc_temp_100_7;
        public Double soc_temp_100_8;
        public Double soc_temp_100_9;
        public Double soc_temp_100_10;
        public Double cnt_soc;
        public Double current_1;
        public Double current_2;
        public Double current_3;
        public Double current_4;
        public Double current_5;
        public Double current_6;
        public Double current_7;
        public Double soh_of_battery;
        public String serial_number_of_battery;
        public Double cnt_current;

    }

    /**
     * Each response below shares the result and msg pair; some add a record array.
     */
    public class PostVehiclesSupportFlagResponse {
        public String result;
        public String msg;
    }

    public class PostVehiclesEmcResponse {
        public String result;
        public String msg;
    }

    public class PostVehicleIconResponse {
        public String result;
        public String msg;
    }

    public class PostVehicleBatteryResponse {
        public String result;
        public String msg;
    }

    public class PostVehicleHistogramResponse {
        public String result;
        public String msg;
    }

    /**
     * PUT returns the affected vehicles as VehicleRecord entries.
     */
    public class PutVehicleResponse {
        public String result;
        public String msg;
        public VehicleRecord[] record;
    }

    /**
     * Registration returns the stored vehicles, including the vehicleID assigned to the new one.
     */
    public class PostVehicleResponse {
        public String result;
        public String msg;
        public VehicleRecord[] record;
    }

    public class DeleteVehicleResponse {
        public String result;
        public String msg;
    }

    /**
     * record reuses the same type that postVehiclesSupportFlag sends.
     */
    public class GetVehiclesSupportFlagResponse {
        public String result;
        public String msg;
        public VehiclesSupportFlagRecord[] record;
    }

    /**
     * Each record carries the image type beside the image string.
     */
    public class GetVehicleIconResponse {
        public String result;
        public String msg;
        public VehicleIconRecord[] record;
    }

    /**
     * Static so callers can build instances for postVehiclesSupportFlag; the three config values
     * are opaque Strings here.
     */
    public static class VehiclesSupportFlagRecord {
        public String vehicleID;
        public String record_time;
        public String common_service_config;
        public String tuning_config;
        public String info_config;
    }

    /**
     * Shared by all getVehicles wrappers; record holds one entry per matching vehicle and may be
     * empty.
     */
    public class GetVehicleResponse {
        public String result;
        public String msg;
        public VehicleRecord[] record;
    }

    /**
     * Every field is a String, including invalid and model_year, so callers parse any numbers or
     * flags themselves.
     */
    public class VehicleRecord {
        public String vehicleID;
        public String power_type;
        public String userID;
        public String bluetooth_address;
        public String cluster_part_no;
        public String type_approval;

        public String nickname;
        public String VIN;
        public String model_display_name;
        public String displacement;
        public String category;
        public String model_year;
        public String invalid;
        // the VIN the rider entered by hand, and the link's last connection (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC)
        public String manual_vin;
        public String last_connected_dt;

    }

    public class VehicleIconRecord {
        public String vehicleID;
        public String image_type;
        public String image_body;
    }

    /**
     * Inner class; coord_left_upper and coord_right_bottom are int arrays that postVehiclesIcon
     * leaves null.
     */
    public class PostVehiclesIcon {
        public String vehicleID;
        public String image_body;
        public int[] coord_left_upper;
        public int[] coord_right_bottom;
    }

    // メンテナンス履歴リクエスト
    public static class PostVehiclesLog {
        public String userID;
        public String vehicleID;
        public String disp_distance_unit;
        /**
         * Left unset, both are 0, not the -1 that the postVehiclesLog comment gives for the latest
         * month, so callers must assign them.
         */
        public int target_year;
        public int target_month;
    }

    /**
     * record uses the maintenance note type from MaintenanceAPI rather than a type declared here.
     */
    public class PostVehiclesLogResponse {
        public String result;
        public String msg;
        public MaintenanceAPI.MaintenanceNoteRecord[] record;
    }
}
