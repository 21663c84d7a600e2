/*
 * Holds one saved set of vehicle settings as a Realm object: a vehicle ID, a meter ID and fourteen
 * integer setting values. setDefaultValue fills a new object from one of two sources. If
 * MeterIdParser finds a VehicleInfoHolder for the meter ID, the values come from that holder; if
 * it finds none, they come from a fixed table. copyAll overwrites every field from another
 * instance. Each public getter and setter goes through a matching realmGet$/realmSet$ accessor,
 * and those accessors are the only code that touches the fields, so a Realm proxy that overrides
 * them sees every read and write.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import android.content.Context;

import app.vehicle2.VehicleInfoHolder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.bridge.MeterIdParser;

public class VehicleSettingsDetail extends RealmObject {
    /**
     * Set by setDefaultValue, copyAll or setVehicleID; nothing here checks it for null or format.
     */
    private String vehicleID;
    /**
     * setDefaultValue fills this from its modelName argument, so on that path it holds the same
     * string used for the MeterIdParser lookup.
     */
    private String meterId;
    /**
     * This field and the thirteen ints after it are the settings that copyAll and both default
     * fillers write as a block; each starts at 0 on a new instance until one of them runs.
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

    public VehicleSettingsDetail() {
        // lets a Realm proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Starts a settings record for vehicleID. meterId is set to modelName, and modelName is also
     * the key passed to MeterIdParser.findVehicleByMeterId. A non-null result supplies all
     * fourteen settings through setBle4DefaultValue, and a null result falls back to the fixed
     * numbers in setBle5DefaultValue.
     */
    public void setDefaultValue(
            Context context, String vehicleID, String modelName) {
        realmSet$vehicleID(vehicleID);
        realmSet$meterId(modelName);

        // The fixed table is used only when this lookup returns null; any non-null holder is
        // trusted to carry settings.
        VehicleInfoHolder vehicleInfoHolder = MeterIdParser.findVehicleByMeterId(modelName);

        if (vehicleInfoHolder != null) {
            // ble 4
            setBle4DefaultValue(vehicleInfoHolder);
        } else {
            // ble 5
            setBle5DefaultValue();
        }
    }


    /**
     * Overwrites all sixteen fields, both identifiers included, with the values of setting, read
     * through its public getters, so a managed source gives its stored values. setting must not be
     * null. A field added to the class has to be added here as well, or copies keep their old
     * value for it.
     */
    public void copyAll(VehicleSettingsDetail setting) {
        realmSet$vehicleID(setting.getVehicleID());
        realmSet$meterId(setting.getMeterId());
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
     * Fallback values used when no VehicleInfoHolder matches the meter ID. KTRC through
     * preload_mode get 1, preset_mode and KECS_mode get 2, the four fr_/rr_ values get 6,
     * rider_mode gets 4, and rain_mode gets -1, the only negative default.
     */
    private void setBle5DefaultValue() {
        realmSet$KTRC(1);
        realmSet$power_mode(1);
        realmSet$KQS(1);
        realmSet$KEBC(1);
        realmSet$load_adjustment(1);
        realmSet$preload_mode(1);
        realmSet$preset_mode(2);
        realmSet$KECS_mode(2);
        realmSet$fr_comp(6);
        realmSet$fr_tens(6);
        realmSet$rr_comp(6);
        realmSet$rr_tens(6);
        realmSet$rider_mode(4);
        realmSet$rain_mode(-1);
    }

    /**
     * Copies the fourteen settings one to one from vehicleInfoHolder.secondarySettings, whose
     * getters use different capitals (getKtrc feeds KTRC, getKecs_mode feeds KECS_mode).
     * secondarySettings is dereferenced on every line, so it has to be non-null whenever the
     * holder is.
     */
    private void setBle4DefaultValue(VehicleInfoHolder vehicleInfoHolder) {
        realmSet$KTRC(vehicleInfoHolder.secondarySettings.getKtrc());
        realmSet$power_mode(vehicleInfoHolder.secondarySettings.getPower_mode());
        realmSet$KQS(vehicleInfoHolder.secondarySettings.getKqs());
        realmSet$KEBC(vehicleInfoHolder.secondarySettings.getKebc());
        realmSet$load_adjustment(vehicleInfoHolder.secondarySettings.getLoad_adjustment());
        realmSet$preload_mode(vehicleInfoHolder.secondarySettings.getPreload_mode());
        realmSet$preset_mode(vehicleInfoHolder.secondarySettings.getPreset_mode());
        realmSet$KECS_mode(vehicleInfoHolder.secondarySettings.getKecs_mode());

        // The four fr_/rr_ values are copied the same way; their ranges come from the holder, and
        // nothing here clamps them.
        realmSet$fr_comp(vehicleInfoHolder.secondarySettings.getFr_comp());
        realmSet$fr_tens(vehicleInfoHolder.secondarySettings.getFr_tens());
        realmSet$rr_comp(vehicleInfoHolder.secondarySettings.getRr_comp());
        realmSet$rr_tens(vehicleInfoHolder.secondarySettings.getRr_tens());
        realmSet$rider_mode(vehicleInfoHolder.secondarySettings.getRider_mode());
        realmSet$rain_mode(vehicleInfoHolder.secondarySettings.getRain_mode());
    }


    /**
     * Each public accessor calls the realmGet$/realmSet$ method of the same field rather than
     * using the field itself, so on a managed object callers get the proxy-backed value.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public String getMeterId() {
        return realmGet$meterId();
    }

    public void setMeterId(String meterId) {
        realmSet$meterId(meterId);
    }

    /**
     * KTRC through rain_mode follow the same pattern; no setter checks the range of its value.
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
     * Can be -1 after setBle5DefaultValue, so readers of this value have to accept negatives.
     */
    public int getRain_mode() {
        return realmGet$rain_mode();
    }

    public void setRain_mode(int rain_mode) {
        realmSet$rain_mode(rain_mode);
    }


    /**
     * The realmGet$/realmSet$ pairs from here down are the only methods that read or write the
     * fields directly; every other method in the class reaches the data through them.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String realmGet$meterId() {
        return meterId;
    }

    public void realmSet$meterId(String meterId) {
        this.meterId = meterId;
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
     * Last accessor pair; copyAll and both default fillers call these setters, not the public
     * ones.
     */
    public void realmSet$rain_mode(int rain_mode) {
        this.rain_mode = rain_mode;
    }

}
