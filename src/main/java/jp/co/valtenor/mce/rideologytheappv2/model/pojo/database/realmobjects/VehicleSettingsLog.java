/*
 * A Realm object that records one snapshot of vehicle settings with a vehicle ID and a record
 * time. It has the same fourteen integer setting fields as VehicleSettingsDetail but no meter ID.
 * setAll copies every field, record time included, from another log entry through that entry's
 * getters. Public getters and setters pass through realmGet$/realmSet$ accessors, which are the
 * only code that touches the fields, so a Realm proxy that overrides them sees every read and
 * write.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class VehicleSettingsLog extends RealmObject {
    private String vehicleID;
    /**
     * Time of the snapshot; it stays null until set, and setAll copies it along with the rest.
     */
    private Date record_time;
    /**
     * The fourteen ints from here to rain_mode match VehicleSettingsDetail by name and order; each
     * starts at 0 on a new instance until set.
     */
    private int KTRC;
    private int power_mode;
    private int KQS;
    private int KEBC;
    private int load_adjustment;
    private int preload_mode;
    private int preset_mode;
    private int KECS_mode;
    private int fr_comp;
    private int fr_tens;
    private int rr_comp;
    private int rr_tens;
    private int rider_mode;
    private int rain_mode;

    public VehicleSettingsLog() {
        // lets a Realm proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overwrites all sixteen fields with the values of setting, so the target also takes the
     * source's vehicleID and record_time. To log the same settings at a new time, set record_time
     * after this call. setting must not be null. The parameter is another log entry, not a
     * VehicleSettingsDetail, so moving values over from a detail record needs the individual
     * setters.
     */
    public void setAll(VehicleSettingsLog setting) {
        realmSet$vehicleID(setting.getVehicleID());
        realmSet$record_time(setting.getRecord_time());
        realmSet$KTRC(setting.getKTRC());
        realmSet$power_mode(setting.getPower_mode());
        realmSet$KQS(setting.getKQS());
        realmSet$KEBC(setting.getKEBC());
        realmSet$load_adjustment(setting.getLoad_adjustment());
        realmSet$preload_mode(setting.getPreload_mode());
        realmSet$preset_mode(setting.getPreset_mode());
        realmSet$KECS_mode(setting.getKECS_mode());
        realmSet$fr_comp(setting.getFr_comp());
        realmSet$fr_tens(setting.getFr_tens());
        realmSet$rr_comp(setting.getRr_comp());
        realmSet$rr_tens(setting.getRr_tens());
        realmSet$rider_mode(setting.getRider_mode());
        realmSet$rain_mode(setting.getRain_mode());

    }

    /**
     * Each public accessor passes through the realmGet$/realmSet$ pair of its field, which keeps
     * direct field access in one place.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    /**
     * Returns null if no time has been set, since nothing here fills it automatically.
     */
    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    /**
     * The setting accessors below take and return plain ints with no range checks, so any value a
     * caller stores is kept unchanged.
     */
    public int getKTRC() {
        return realmGet$KTRC();
    }

    public void setKTRC(int KTRC) {
        realmSet$KTRC(KTRC);
    }

    public int getPower_mode() {
        return realmGet$power_mode();
    }

    public void setPower_mode(int power_mode) {
        realmSet$power_mode(power_mode);
    }

    public int getKQS() {
        return realmGet$KQS();
    }

    public void setKQS(int KQS) {
        realmSet$KQS(KQS);
    }

    public int getKEBC() {
        return realmGet$KEBC();
    }

    public void setKEBC(int KEBC) {
        realmSet$KEBC(KEBC);
    }

    public int getLoad_adjustment() {
        return realmGet$load_adjustment();
    }

    public void setLoad_adjustment(int load_adjustment) {
        realmSet$load_adjustment(load_adjustment);
    }

    public int getPreload_mode() {
        return realmGet$preload_mode();
    }

    public void setPreload_mode(int preload_mode) {
        realmSet$preload_mode(preload_mode);
    }

    public int getPreset_mode() {
        return realmGet$preset_mode();
    }

    public void setPreset_mode(int preset_mode) {
        realmSet$preset_mode(preset_mode);
    }

    public int getKECS_mode() {
        return realmGet$KECS_mode();
    }

    public void setKECS_mode(int KECS_mode) {
        realmSet$KECS_mode(KECS_mode);
    }

    public int getFr_comp() {
        return realmGet$fr_comp();
    }

    public void setFr_comp(int fr_comp) {
        realmSet$fr_comp(fr_comp);
    }

    public int getFr_tens() {
        return realmGet$fr_tens();
    }

    public void setFr_tens(int fr_tens) {
        realmSet$fr_tens(fr_tens);
    }

    public int getRr_comp() {
        return realmGet$rr_comp();
    }

    public void setRr_comp(int rr_comp) {
        realmSet$rr_comp(rr_comp);
    }

    public int getRr_tens() {
        return realmGet$rr_tens();
    }

    public void setRr_tens(int rr_tens) {
        realmSet$rr_tens(rr_tens);
    }

    public int getRider_mode() {
        return realmGet$rider_mode();
    }

    public void setRider_mode(int rider_mode) {
        realmSet$rider_mode(rider_mode);
    }

    /**
     * Negative values, such as the -1 that VehicleSettingsDetail uses as its fixed rain_mode
     * default, are stored as given.
     */
    public int getRain_mode() {
        return realmGet$rain_mode();
    }

    public void setRain_mode(int rain_mode) {
        realmSet$rain_mode(rain_mode);
    }


    /**
     * The lowest-level accessors: only these methods read or write the fields, and both setAll and
     * the public setters go through them.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date record_time) {
        this.record_time = record_time;
    }

    public int realmGet$KTRC() {
        return KTRC;
    }

    public void realmSet$KTRC(int KTRC) {
        this.KTRC = KTRC;
    }

    public int realmGet$power_mode() {
        return power_mode;
    }

    public void realmSet$power_mode(int power_mode) {
        this.power_mode = power_mode;
    }

    public int realmGet$KQS() {
        return KQS;
    }

    public void realmSet$KQS(int KQS) {
        this.KQS = KQS;
    }

    public int realmGet$KEBC() {
        return KEBC;
    }

    public void realmSet$KEBC(int KEBC) {
        this.KEBC = KEBC;
    }

    public int realmGet$load_adjustment() {
        return load_adjustment;
    }

    public void realmSet$load_adjustment(int load_adjustment) {
        this.load_adjustment = load_adjustment;
    }

    public int realmGet$preload_mode() {
        return preload_mode;
    }

    public void realmSet$preload_mode(int preload_mode) {
        this.preload_mode = preload_mode;
    }

    public int realmGet$preset_mode() {
        return preset_mode;
    }

    public void realmSet$preset_mode(int preset_mode) {
        this.preset_mode = preset_mode;
    }

    public int realmGet$KECS_mode() {
        return KECS_mode;
    }

    public void realmSet$KECS_mode(int KECS_mode) {
        this.KECS_mode = KECS_mode;
    }

    public int realmGet$fr_comp() {
        return fr_comp;
    }

    public void realmSet$fr_comp(int fr_comp) {
        this.fr_comp = fr_comp;
    }

    public int realmGet$fr_tens() {
        return fr_tens;
    }

    public void realmSet$fr_tens(int fr_tens) {
        this.fr_tens = fr_tens;
    }

    public int realmGet$rr_comp() {
        return rr_comp;
    }

    public void realmSet$rr_comp(int rr_comp) {
        this.rr_comp = rr_comp;
    }

    public int realmGet$rr_tens() {
        return rr_tens;
    }

    public void realmSet$rr_tens(int rr_tens) {
        this.rr_tens = rr_tens;
    }

    public int realmGet$rider_mode() {
        return rider_mode;
    }

    public void realmSet$rider_mode(int rider_mode) {
        this.rider_mode = rider_mode;
    }

    public int realmGet$rain_mode() {
        return rain_mode;
    }

    /**
     * Last accessor pair; setAll ends with this setter after copying the other fifteen fields.
     */
    public void realmSet$rain_mode(int rain_mode) {
        this.rain_mode = rain_mode;
    }

}
