/*
 * Holds the current value of each adjustable setting as an int. isVehicleSettings reports whether
 * at least one of the checked settings holds something other than -1.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean;

@SuppressWarnings("unused")
public class VehicleSettings {
    /**
     * Fields start at 0, not -1, so a new instance that no setter has touched already counts as
     * having settings in isVehicleSettings.
     */
    private int preset_mode;
    private int rider_mode;
    private int power_mode;
    private int ktrc;
    private int kecs_mode;
    private int rain_mode;

    private int fr_tens;
    private int fr_comp;
    private int load_adjustment;
    private int preload_mode;

    private int Rr_tens;
    private int Rr_comp;
    private int kqs;
    private int kebc;

    public void setPreset_mode(int preset_mode) {
        this.preset_mode = preset_mode;
    }

    public void setRider_mode(int rider_mode) {
        this.rider_mode = rider_mode;
    }

    public void setPower_mode(int power_mode) {
        this.power_mode = power_mode;
    }

    public void setKtrc(int ktrc) {
        this.ktrc = ktrc;
    }

    public void setKecs_mode(int kecs_mode) {
        this.kecs_mode = kecs_mode;
    }

    public void setRain_mode(int rain_mode) {
        this.rain_mode = rain_mode;
    }

    public void setFr_tens(int fr_tens) {
        this.fr_tens = fr_tens;
    }

    public void setFr_comp(int fr_comp) {
        this.fr_comp = fr_comp;
    }
    public void setLoad_adjustment(int load_adjustment) {
        this.load_adjustment = load_adjustment;
    }


    public void setPreload_mode(int preload_mode) {
        this.preload_mode = preload_mode;
    }

    /**
     * The parameter rr_tens differs from the field Rr_tens only by case, which Java treats as
     * distinct names, so the plain assignment writes the field.
     */
    public void setRr_tens(int rr_tens) {
        Rr_tens = rr_tens;
    }

    public void setRr_comp(int rr_comp) {
        Rr_comp = rr_comp;
    }

    public void setKqs(int kqs) {
        this.kqs = kqs;
    }

    public void setKebc(int kebc) {
        this.kebc = kebc;
    }

    public int getPreset_mode() {
        return preset_mode;
    }

    public int getRider_mode() {
        return rider_mode;
    }

    public int getPower_mode() {
        return power_mode;
    }

    public int getKtrc() {
        return ktrc;
    }

    public int getKecs_mode() {
        return kecs_mode;
    }

    public int getRain_mode() {
        return rain_mode;
    }

    public int getFr_tens() {
        return fr_tens;
    }

    public int getFr_comp() {
        return fr_comp;
    }

    public int getLoad_adjustment() {
        return load_adjustment;
    }

    public int getPreload_mode() {
        return preload_mode;
    }

    public int getRr_tens() {
        return Rr_tens;
    }

    public int getRr_comp() {
        return Rr_comp;
    }

    public int getKqs() {
        return kqs;
    }

    public int getKebc() {
        return kebc;
    }

    /**
     * Returns true as soon as any of eleven fields is not -1; preset_mode, rain_mode and
     * load_adjustment are not consulted. Example: all eleven set to -1 gives false, and changing
     * only kqs to 2 gives true. Setting rain_mode to 3 with the rest at -1 still gives false.
     */
    public boolean isVehicleSettings(){
        if(rider_mode != -1 || power_mode != -1 || ktrc != -1 || kecs_mode != -1 || fr_tens != -1 || fr_comp != -1 || Rr_tens != -1 || Rr_comp != -1 || preload_mode != -1 || kqs != -1 || kebc != -1){
            return true;
        }
        return false;
    }
}
