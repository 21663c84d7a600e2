/*
 * Stores display and unit preferences as int codes, each with a plain setter and getter and no
 * checks.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean;

@SuppressWarnings("unused")
public class GeneralSettings {
    /**
     * Every field is a primitive int that starts at 0, so an unset preference cannot be told apart
     * from one set to 0; setters accept any int, including negatives, and the meaning of each code
     * is left to whoever reads it.
     */
    private int shift_lamp;
    private int min_shift_lamp;
    private int date_format;
    private int clock_format;
    private int unit_for_distance;
    private int unit_for_temperature;
    private int unit_for_mileage;

    /**
     * Each setter overwrites one field on its own; min_shift_lamp is not compared with shift_lamp
     * here.
     */
    public void setShift_lamp(int shift_lamp) {
        this.shift_lamp = shift_lamp;
    }

    public void setMin_shift_lamp(int min_shift_lamp) {
        this.min_shift_lamp = min_shift_lamp;
    }

    public void setDate_format(int date_format) {
        this.date_format = date_format;
    }

    public void setClock_format(int clock_format) {
        this.clock_format = clock_format;
    }

    public void setUnit_for_distance(int unit_for_distance) {
        this.unit_for_distance = unit_for_distance;
    }

    public void setUnit_for_temperature(int unit_for_temperature) {
        this.unit_for_temperature = unit_for_temperature;
    }

    public void setUnit_for_mileage(int unit_for_mileage) {
        this.unit_for_mileage = unit_for_mileage;
    }

    public int getShift_lamp() {
        return shift_lamp;
    }

    public int getMin_shift_lamp() {
        return min_shift_lamp;
    }

    public int getDate_format() {
        return date_format;
    }

    public int getClock_format() {
        return clock_format;
    }

    public int getUnit_for_distance() {
        return unit_for_distance;
    }

    public int getUnit_for_temperature() {
        return unit_for_temperature;
    }

    public int getUnit_for_mileage() {
        return unit_for_mileage;
    }
}
