/*
 * Holds one int array per vehicle setting, using the same fourteen names as the int fields of
 * VehicleSettings, so each array can be paired with the single value of the same name. The class
 * only stores and returns the arrays and applies no check against them.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle.bean;

public class ValidSettingsRange {

    /**
     * Arrays start as null, so a caller must handle null for any range that was never set.
     */
    private int[] rider_mode;
    private int[] kecs_mode;
    private int[] Rr_tens;
    private int[] Rr_comp;
    private int[] power_mode;
    private int[] preload_mode;
    private int[] fr_tens;
    private int[] fr_comp;
    private int[] kqs;
    private int[] ktrc;
    private int[] kebc;
    private int[] preset_mode;
    private int[] load_adjustment;
    private int[] rain_mode;

    /**
     * Getters return the stored array itself, not a copy, so a change made through the returned
     * array is seen by every later reader.
     */
    public int[] getFr_comp() {
        return fr_comp;
    }

    public int[] getFr_tens() {
        return fr_tens;
    }

    public int[] getKebc() {
        return kebc;
    }

    public int[] getKecs_mode() {
        return kecs_mode;
    }

    public int[] getKqs() {
        return kqs;
    }

    public int[] getKtrc() {
        return ktrc;
    }

    public int[] getLoad_adjustment() {
        return load_adjustment;
    }

    public int[] getPower_mode() {
        return power_mode;
    }

    public int[] getPreload_mode() {
        return preload_mode;
    }

    public int[] getPreset_mode() {
        return preset_mode;
    }

    public int[] getRain_mode() {
        return rain_mode;
    }

    public int[] getRider_mode() {
        return rider_mode;
    }

    public int[] getRr_comp() {
        return Rr_comp;
    }

    public int[] getRr_tens() {
        return Rr_tens;
    }

    /**
     * Setters keep the caller's array reference, so later changes the caller makes to that array
     * also show up here.
     */
    public void setFr_comp(int[] fr_comp) {
        this.fr_comp = fr_comp;
    }

    public void setFr_tens(int[] fr_tens) {
        this.fr_tens = fr_tens;
    }

    public void setKebc(int[] kebc) {
        this.kebc = kebc;
    }

    public void setKecs_mode(int[] kecs_mode) {
        this.kecs_mode = kecs_mode;
    }

    public void setKqs(int[] kqs) {
        this.kqs = kqs;
    }

    public void setKtrc(int[] ktrc) {
        this.ktrc = ktrc;
    }

    public void setLoad_adjustment(int[] load_adjustment) {
        this.load_adjustment = load_adjustment;
    }

    public void setPower_mode(int[] power_mode) {
        this.power_mode = power_mode;
    }

    public void setPreload_mode(int[] preload_mode) {
        this.preload_mode = preload_mode;
    }

    public void setPreset_mode(int[] preset_mode) {
        this.preset_mode = preset_mode;
    }

    public void setRain_mode(int[] rain_mode) {
        this.rain_mode = rain_mode;
    }

    public void setRider_mode(int[] rider_mode) {
        this.rider_mode = rider_mode;
    }

    public void setRr_comp(int[] rr_comp) {
        // The parameter is rr_comp and the field is Rr_comp, so the assignment needs no this. The
        // same holds in setRr_tens.
        Rr_comp = rr_comp;
    }

    public void setRr_tens(int[] rr_tens) {
        Rr_tens = rr_tens;
    }
}
