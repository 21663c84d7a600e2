/*
 * Holds one vehicle's settings record as plain mutable fields. Each getter returns the stored
 * reference and each setter stores the given one, with no validation or copying. The live settings
 * and their default values are kept in separate fields of the same bean types, so replacing one
 * never changes the other.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.json_mappings;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.DataSource;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.GeneralSettings;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.ValidSettingsRange;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.VehicleInformation;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.VehicleSettings;

public class Settings {
    private DataSource data_source;
    private GeneralSettings general_settings;
    /**
     * Has the same type as general_settings but is its own reference, so setting it leaves
     * general_settings unchanged.
     */
    private GeneralSettings general_settings_default_value;
    /**
     * This is a boxed Boolean, so it stays null until set and getIs_intel_imu can return null;
     * unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean is_intel_imu;
    /**
     * Arrays are stored and returned by reference, so a caller that edits the array from a getter
     * also changes the array held here; the same holds for model_name.
     */
    private String[] meter_id;
    private String[] model_name;
    /**
     * This is a primitive int, so an unset model year reads as 0 rather than null.
     */
    private int model_year;
    private String power_category;
    private ValidSettingsRange valid_settings_range;
    private VehicleInformation vehicle_information;
    private VehicleSettings vehicle_settings;
    /**
     * Sits beside vehicle_settings as its default counterpart; the two are independent unless a
     * caller sets both to the same object.
     */
    private VehicleSettings vehicle_settings_default_value;
    /**
     * This is a primitive boolean, so it reads false until set, unlike is_intel_imu.
     */
    private boolean vin_support;

    public DataSource getData_source() {
        return data_source;
    }

    public void setData_source(DataSource data_source) {
        this.data_source = data_source;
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

    public String getPower_category() {
        return power_category;
    }

    public void setPower_category(String power_category) {
        this.power_category = power_category;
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

    public boolean isVin_support() {
        return vin_support;
    }

    public void setVin_support(boolean vin_support) {
        this.vin_support = vin_support;
    }

}
