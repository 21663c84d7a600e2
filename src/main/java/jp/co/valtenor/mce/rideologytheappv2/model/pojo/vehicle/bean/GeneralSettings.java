/*
 * Stores general display settings as int codes with plain accessors: date and clock format, units
 * for distance, temperature and mileage, and shift lamp values.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean;

public class GeneralSettings {

    /**
     * Each field starts at 0 and accepts any int its setter receives, with no range check.
     */
    private int date_format;
    private int clock_format;
    private int unit_for_distance;
    private int unit_for_temperature;
    private int unit_for_mileage;
    /**
     * shift_lamp and min_shift_lamp are separate fields, and nothing here keeps one consistent
     * with the other.
     */
    private int shift_lamp;
    private int min_shift_lamp;

    public int getClock_format() {
        return clock_format;
    }

    public int getDate_format() {
        return date_format;
    }

    public int getMin_shift_lamp() {
        return min_shift_lamp;
    }

    public int getShift_lamp() {
        return shift_lamp;
    }

    public int getUnit_for_distance() {
        return unit_for_distance;
    }

    public int getUnit_for_mileage() {
        return unit_for_mileage;
    }

    public int getUnit_for_temperature() {
        return unit_for_temperature;
    }

    public void setClock_format(int clock_format) {
        this.clock_format = clock_format;
    }

    public void setDate_format(int date_format) {
        this.date_format = date_format;
    }

    public void setMin_shift_lamp(int min_shift_lamp) {
        this.min_shift_lamp = min_shift_lamp;
    }

    public void setShift_lamp(int shift_lamp) {
        this.shift_lamp = shift_lamp;
    }

    public void setUnit_for_distance(int unit_for_distance) {
        this.unit_for_distance = unit_for_distance;
    }

    public void setUnit_for_mileage(int unit_for_mileage) {
        this.unit_for_mileage = unit_for_mileage;
    }

    public void setUnit_for_temperature(int unit_for_temperature) {
        this.unit_for_temperature = unit_for_temperature;
    }
}
