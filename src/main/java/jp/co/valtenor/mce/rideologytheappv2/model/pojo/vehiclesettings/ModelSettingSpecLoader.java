/*
 * Loads one vehicle model's setting spec from a JSON file in the app assets and maps it with Gson
 * onto nested classes of public fields. The constructor only stores the context and model.
 * loadSettings asks getFilePath for the asset path, reads the file line by line into a buffer, and
 * parses the text into a Settings tree. It returns null when there is no path, no context or no
 * text, so callers must handle a missing spec. The inner classes hold no logic, and each field
 * name must match its JSON key exactly for Gson to fill it.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.vehicle.data.VehicleModel2;

@SuppressWarnings("unused")
public class ModelSettingSpecLoader {

    /**
     * Asset folder prefix: a model whose file name is "x" is read from "vehicle_settings/x.json".
     */
    private static final String BASE_PATH = "vehicle_settings/";
    private Context context;
    /**
     * Public because VehicleSettingHelper reads it directly to choose riding-mode labels.
     */
    public VehicleModel2 model;

    public ModelSettingSpecLoader(Context context, VehicleModel2 model) {
        this.context = context;
        this.model = model;
    }

    /**
     * Returns null for VehicleModel2.UNSUPPORTED even when it has a file name, and for any model
     * whose file name is null.
     */
    private String getFilePath(VehicleModel2 vehicleModel) {

        String filename = vehicleModel.getFileName();
        if (filename == null || vehicleModel == VehicleModel2.UNSUPPORTED ) return null;

        return BASE_PATH + filename + ".json";
    }

    /**
     * Each call reopens and reparses the asset, and nothing is cached.
     */
    public Settings loadSettings() {
        String filepath = getFilePath(this.model);

        if (filepath == null || context == null) return null;

        AssetManager assetManager = context.getResources().getAssets();

        StringBuilder buf = new StringBuilder();
        BufferedReader reader;

        try {
            InputStream json = assetManager.open(filepath);
            // Lines are appended without their line breaks. In well-formed JSON those breaks are
            // only whitespace between tokens, so the parse result is unchanged.
            reader = new BufferedReader(new InputStreamReader(json));
            String str;
            while ( (str=reader.readLine()) != null) {
                buf.append(str);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty buffer covers both a missing asset and an empty file, and both give null rather
        // than a parse attempt.
        if (buf.toString().isEmpty()) {
            return null;
        }

        Gson gson = new Gson();

        // The parse goes through New Relic's Gson instrumentation wrapper rather than calling
        // gson.fromJson directly.
        return GsonInstrumentation.fromJson(gson, buf.toString(), Settings.class);

    }

    /**
     * Root of the parsed spec. Each *_default_value field reuses the same class as its
     * current-value twin.
     */
    public class Settings {

        public int model_year;
        public String [] meter_id;
        public GeneralSettings general_settings;
        public GeneralSettings general_settings_default_value;
        public VehicleInformation vehicle_information;
        /**
         * One int array per setting, using the same keys as VehicleSettings.
         */
        public ValidSettingsRange valid_settings_range;
        /**
         * VehicleSettingHelper treats -1 in any of these fields as "this model lacks the setting".
         */
        public VehicleSettings vehicle_settings;
        public VehicleSettings vehicle_settings_default_value;
        public DataSource data_source;

    }

    public class GeneralSettings{

        public int unit_for_temperature;
        public int unit_for_mileage;
        public int unit_for_distance;
        public int date_format;
        public int clock_format;
        public int shift_lamp;
        public int min_shift_lamp;

    }

    public class VehicleInformation {

        public int fuel_gauge;
        public int range;
        public int fuel_consumption;
        public int max_lean_angle;
        public int average_speed;
        public int total_time;
        public int kawasaki_service;
        public int oil_change;
        public int rider_setting;

    }

    public class ValidSettingsRange {

        public int[] rider_mode;
        public int[] preset_mode;
        public int[] power_mode;
        public int[] rain_mode;
        public int[] kecs_mode;
        public int[] kebc;
        public int[] kqs;
        public int[] fr_tens;
        public int[] fr_comp;
        public int[] Rr_tens;
        public int[] Rr_comp;
        public int[] preload_mode;
        public int[] load_adjustment;
        public int[] ktrc;

    }

    public class VehicleSettings {

        public int rider_mode;
        public int preset_mode;
        public int power_mode;
        public int rain_mode;
        public int kecs_mode;
        public int kebc;
        public int kqs;
        public int fr_tens;
        public int fr_comp;
        public int Rr_tens;
        public int Rr_comp;
        public int preload_mode;
        public int load_adjustment;
        public int ktrc;

    }

    /**
     * One flag per live data channel in the spec; the shown code does not read these flags.
     */
    public class DataSource {

        public boolean speed;
        public boolean rpm;
        public boolean gear;
        public boolean throttle;
        public boolean acceleration;
        public boolean water_temperature;
        public boolean boost_pressure;
        public boolean boost_temperature;
        public boolean mileage;
        public boolean break_pressure;

    }

}
