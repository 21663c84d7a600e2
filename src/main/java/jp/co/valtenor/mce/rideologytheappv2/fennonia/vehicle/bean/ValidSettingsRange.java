/*
 * Holds one int array per adjustable setting, using the same fourteen setting names that
 * VehicleSettings stores as single ints. Setters keep the caller's array reference and getters
 * hand back that same reference, so no copy is made in either direction.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean;

public class ValidSettingsRange {
    /**
     * Each array stays null until its setter is called, and a null argument is stored as is, so
     * callers must check for null before reading length or elements.
     */
    private int[] rider_mode;
    private int[] power_mode;
    private int[] ktrc;
    private int[] kecs_mode;
    private int[] fr_tens;
    private int[] fr_comp;

    /**
     * Rr_tens and Rr_comp start with a capital letter, unlike the rest; their setters assign
     * without this because the lowercase parameter names already differ from the fields.
     */
    private int[] Rr_tens;
    private int[] Rr_comp;
    private int[] preload_mode;
    private int[] preset_mode;
    private int[] rain_mode;

    private int[] load_adjustment;
    private int[] kqs;
    private int[] kebc;

    public void setRider_mode(int[] rider_mode) {
        this.rider_mode = rider_mode;
    }

    public void setPower_mode(int[] power_mode) {
        this.power_mode = power_mode;
    }

    public void setKtrc(int[] ktrc) {
        this.ktrc = ktrc;
    }

    public void setKecs_mode(int[] kecs_mode) {
        this.kecs_mode = kecs_mode;
    }

    public void setFr_tens(int[] fr_tens) {
        this.fr_tens = fr_tens;
    }

    public void setFr_comp(int[] fr_comp) {
        this.fr_comp = fr_comp;
    }

    public void setRr_tens(int[] rr_tens) {
        Rr_tens = rr_tens;
    }

    public void setRr_comp(int[] rr_comp) {
        Rr_comp = rr_comp;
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

    public void setLoad_adjustment(int[] load_adjustment) {
        this.load_adjustment = load_adjustment;
    }

    public void setKqs(int[] kqs) {
        this.kqs = kqs;
    }

    public void setKebc(int[] kebc) {
        this.kebc = kebc;
    }

    /**
     * Because getters return the stored array, writing into it, for example getKtrc()[0] = 5,
     * changes this object's contents too; the same holds for an array the caller kept after
     * passing it to a setter.
     */
    public int[] getRider_mode() {
        return rider_mode;
    }

    public int[] getPower_mode() {
        return power_mode;
    }

    public int[] getKtrc() {
        return ktrc;
    }

    public int[] getKecs_mode() {
        return kecs_mode;
    }

    public int[] getFr_tens() {
        return fr_tens;
    }

    public int[] getFr_comp() {
        return fr_comp;
    }

    public int[] getRr_tens() {
        return Rr_tens;
    }

    public int[] getRr_comp() {
        return Rr_comp;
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

    public int[] getLoad_adjustment() {
        return load_adjustment;
    }

    public int[] getKqs() {
        return kqs;
    }

    public int[] getKebc() {
        return kebc;
    }
}
