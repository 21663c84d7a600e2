/*
 * Holds one vehicle's configuration record. It covers identity data such as VIN support, meter
 * IDs, model names, model year and power category, along with current and default general and
 * vehicle settings, valid setting ranges and vehicle information. Each field is reached through a
 * plain getter and setter with no validation or copying, so arrays and nested objects are shared
 * with whoever reads or sets them.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.json_mappings;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean.DataSource;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean.GeneralSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean.ValidSettingsRange;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean.VehicleInformation;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean.VehicleSettings;

public class Settings {

    /**
     * Primitive, so it reads false until set; its getter is isVin_support and its setter sits
     * further down, after the vehicle settings accessors.
     */
    private boolean vin_support;

    /**
     * Boxed, so an absent value stays null rather than false; unboxing it directly throws
     * NullPointerException in that case.
     */
    private Boolean is_intel_imu;

    /**
     * The getter hands back this same array, so a caller writing into it changes this record too;
     * the same holds for model_name.
     */
    private String[] meter_id;

    private DataSource data_source;

    private String power_category;

    private String[] model_name;

    /**
     * Primitive, so it reads 0 until a value is stored.
     */
    private int model_year;

    private GeneralSettings general_settings;

    /**
     * Kept beside general_settings as a separate object, and nothing here copies one into the
     * other; vehicle_settings and its default pair work the same way.
     */
    private GeneralSettings general_settings_default_value;

    private VehicleSettings vehicle_settings;

    private VehicleSettings vehicle_settings_default_value;

    private ValidSettingsRange valid_settings_range;

    private VehicleInformation vehicle_information;

    public boolean isVin_support ()
    {
        return vin_support;
    }

    public Boolean getIs_intel_imu() {
        return is_intel_imu;
    }

    public void setIs_intel_imu(Boolean is_intel_imu) {
        this.is_intel_imu = is_intel_imu;
    }

    public String[] getMeter_id() {
        return meter_id;
    }

    public void setMeter_id(String[] meter_id) {
        this.meter_id = meter_id;
    }

    public DataSource getData_source() {
        return data_source;
    }

    public void setData_source(DataSource data_source) {
        this.data_source = data_source;
    }

    public String getPower_category() {
        return power_category;
    }

    public void setPower_category(String power_category) {
        this.power_category = power_category;
    }

    public String[] getModel_name() {
        return model_name;
    }

    public void setModel_name(String[] model_name) {
        this.model_name = model_name;
    }

    public int getModel_year() {
        return model_year;
    }

    public void setModel_year(int model_year) {
        this.model_year = model_year;
    }

    public GeneralSettings getGeneral_settings() {
        return general_settings;
    }

    public void setGeneral_settings(GeneralSettings general_settings) {
        this.general_settings = general_settings;
    }

    public GeneralSettings getGeneral_settings_default_value() {
        return general_settings_default_value;
    }

    public void setGeneral_settings_default_value(GeneralSettings general_settings_default_value) {
        this.general_settings_default_value = general_settings_default_value;
    }

    public VehicleSettings getVehicle_settings() {
        return vehicle_settings;
    }

    public void setVehicle_settings(VehicleSettings vehicle_settings) {
        this.vehicle_settings = vehicle_settings;
    }

    public VehicleSettings getVehicle_settings_default_value() {
        return vehicle_settings_default_value;
    }

    public void setVehicle_settings_default_value(VehicleSettings vehicle_settings_default_value) {
        this.vehicle_settings_default_value = vehicle_settings_default_value;
    }

    public void setVin_support(boolean vin_support) {
        this.vin_support = vin_support;
    }

    public ValidSettingsRange getValid_settings_range() {
        return valid_settings_range;
    }

    public void setValid_settings_range(ValidSettingsRange valid_settings_range) {
        this.valid_settings_range = valid_settings_range;
    }

    public VehicleInformation getVehicle_information() {
        return vehicle_information;
    }

    public void setVehicle_information(VehicleInformation vehicle_information) {
        this.vehicle_information = vehicle_information;
    }

}
