/*
 * Sets out what a vehicle-settings editing screen must offer: picker choice arrays, labels for
 * current values, per-setting availability flags, setters that take a picker position, and saving.
 * The nested Setting class is a plain record with no logic, holding one set of values: a meter id,
 * fourteen int settings, a title, a memo and a vehicle id. RecentVehicleSetting feeds data in
 * through setDataFromVehicleSetting, and the changed state comes back out as a
 * VehicleSettingsDetail database object. The interface itself fixes no call order between loading,
 * editing and saving.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;

import app.vehicle.data.RecentVehicleSetting;

public interface VehicleSettingViewModel {


    /**
     * Plain value holder. Its int fields start at 0 and its String fields start at null until a
     * setter runs.
     */
    class Setting {

        public String getMeterId() {
            return meterId;
        }

        public void setMeterId(String meterId) {
            this.meterId = meterId;
        }

        /**
         * Declared apart from the other fields but set and read like them.
         */
        private String meterId;

        public int getPreset_mode() {
            return preset_mode;
        }

        public void setPreset_mode(int preset_mode) {
            this.preset_mode = preset_mode;
        }

        public int getRider_mode() {
            return rider_mode;
        }

        public void setRider_mode(int rider_mode) {
            this.rider_mode = rider_mode;
        }

        public int getPower_mode() {
            return power_mode;
        }

        public void setPower_mode(int power_mode) {
            this.power_mode = power_mode;
        }

        public int getKECS_mode() {
            return KECS_mode;
        }

        public void setKECS_mode(int KECS_mode) {
            this.KECS_mode = KECS_mode;
        }

        public int getRain_mode() {
            return rain_mode;
        }

        public void setRain_mode(int rain_mode) {
            this.rain_mode = rain_mode;
        }

        public int getKQS() {
            return KQS;
        }

        public void setKQS(int KQS) {
            this.KQS = KQS;
        }

        public int getKEBC() {
            return KEBC;
        }

        public void setKEBC(int KEBC) {
            this.KEBC = KEBC;
        }

        public int getKTRC() {
            return KTRC;
        }

        public void setKTRC(int KTRC) {
            this.KTRC = KTRC;
        }

        public int getFr_comp() {
            return fr_comp;
        }

        public void setFr_comp(int fr_comp) {
            this.fr_comp = fr_comp;
        }

        public int getFr_tens() {
            return fr_tens;
        }

        public void setFr_tens(int fr_tens) {
            this.fr_tens = fr_tens;
        }

        public int getRr_comp() {
            return rr_comp;
        }

        public void setRr_comp(int rr_comp) {
            this.rr_comp = rr_comp;
        }

        public int getRr_tens() {
            return rr_tens;
        }

        public void setRr_tens(int rr_tens) {
            this.rr_tens = rr_tens;
        }

        public int getPreload_mode() {
            return preload_mode;
        }

        public void setPreload_mode(int preload_mode) {
            this.preload_mode = preload_mode;
        }

        public int getLoad_adjustment() {
            return load_adjustment;
        }

        public void setLoad_adjustment(int load_adjustment) {
            this.load_adjustment = load_adjustment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * These names follow the spec keys where the spec has them, except that rr_comp and
         * rr_tens are lower-case here while the spec uses Rr_comp and Rr_tens.
         */
        private int preset_mode;
        private int rider_mode;
        private int power_mode;
        private int KECS_mode;
        private int rain_mode;
        private int KQS;
        private int KEBC;
        private int KTRC;
        private int fr_comp;
        private int fr_tens;
        private int rr_comp;
        private int rr_tens;
        private int preload_mode;
        private int load_adjustment;
        private String title;
        private String memo;
        private String vehicleId;
    }

    String[] getConnectingModelChoice();

    String[] getModelChoice();

    void setTitle (String title);

    /**
     * Takes an int, while Setting stores vehicleId as a String.
     */
    void setVehicleId (int vehicleId);

    /**
     * Fills the edit state from a recently used setting record.
     */
    void setDataFromVehicleSetting (RecentVehicleSetting vs);

    String getTitle();

    String getMeterId();

    String getMemo();

    void setMemo (String memo);

    String getCurrentModelChoice();

    String getCurrentPowerMode();

    String getCurrentKQS();

    String getCurrentKEBC();

    String getCurrentKTRC();

    String getCurrentKECS();

    String getCurrentFrCOM();

    String getCurrentFrTEN();

    String getCurrentRrCOM();

    String getCurrentRrTEN();

    String getCurrentRoadAdjustment();

    String getCurrentPreloadMode();

    /**
     * Unlike the other getCurrent* methods, this returns a drawable resource id rather than a
     * label.
     */
    int getCurrentPreloadModeIconId();

    String getCurrentRidingMode();

    String[] getPowerModeChoice();

    String[] getKQSChoice();

    String[] getKEBCChoice();

    String[] getKTRCChoice();

    String[] getKECSChoice();

    String[] getFrComChoice();

    String[] getFrTenChoice();

    String[] getRrComChoice();

    String[] getRrTenChoice();

    String[] getPreloadChoice();

    String[] getLoadAdjustChoice();

    String[] getRidingModeChoice();

    /**
     * Asks about the option at a picker position, while isRiderMode asks about the current state.
     */
    boolean isRiderModeByChoicePosition(int position);

    boolean isRiderMode();

    boolean isKQSValid();

    boolean isKEBCValid();

    boolean isKTRCValid();

    boolean isKECSValid();

    boolean isFrCOMValid();
    boolean isFrTENValid();
    boolean isRrCOMValid();
    boolean isRrTENValid();

    boolean isPreloadModeValid();
    boolean isPowerModeValid ();
    /**
     * Covers the same load_adjustment setting that VehicleSettingHelper.isRoadAjustmentValid
     * checks.
     */
    boolean isRoadAdjustmentValid();
    boolean isRidingModeValid();

    /**
     * One flag for whether editing is allowed at all, separate from the per-setting is*Valid
     * flags.
     */
    boolean isAvailableVehicleSettingEdit();

    /**
     * Each set*ByChoicePosition method receives an index chosen in a picker rather than a raw
     * setting value.
     */
    void setPowerModeByChoicePosition(int position);

    void setKQSByChoicePosition(int position);

    void setKEBCByChoicePosition(int position);

    void setKTRCByChoicePosition(int position);

    void setKECSByChoicePosition(int position);

    void setFrComByChoicePosition(int position);
    void setFrTenByChoicePosition(int position);
    void setRrComByChoicePosition(int position);
    void setRrTenByChoicePosition(int position);

    void setLoadAdjustByChoicePosition(int position);

    void setRidingModeByChoicePosition(int position);

    /**
     * Takes no argument, so the new riding mode is decided inside the implementation.
     */
    void changeRidingMode();

    void setPreloadModeByChoicePosition(int position);

    /**
     * Persists the edited values; the interface exposes no success or failure result.
     */
    void saveToDB();

    /**
     * Supplies the label an implementation uses when a setting is unavailable.
     */
    void setInvalidLabel(String invalidLabel);

    /**
     * Returns the edited state as a database entity.
     */
    VehicleSettingsDetail getChangedVehicleModelSetting ();

    /**
     * Returns meter ids as a String array, alongside the getModelChoice labels.
     */
    String [] getModelChoiceMeterId ();
}
