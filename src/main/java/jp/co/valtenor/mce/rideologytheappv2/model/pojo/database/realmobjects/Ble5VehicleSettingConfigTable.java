/*
 * Holds one persisted row of per-vehicle setting values for the Realm database: a vehicle ID
 * string and fourteen int settings. Each public get/set pair only forwards to a matching realmGet$
 * or realmSet$ accessor. On a plain unmanaged instance those accessors read and write the private
 * fields directly, while a Realm proxy subclass overrides them to reach the stored row. setAll
 * copies a whole record from another instance through the same getters and setters.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Every setting is a primitive int, so an unset value reads as 0 and cannot be stored as null.
 * Ble5VehicleSettingTable uses the same column names as nullable Integer, which is the type to use
 * when absence must stay distinct from 0.
 */
public class Ble5VehicleSettingConfigTable extends RealmObject {

    /**
     * When Realm creates its proxy subclass, this check passes and the proxy attaches its object
     * context before any accessor runs. For a plain new instance the check fails and nothing
     * happens, so the object stays unmanaged.
     */
    public Ble5VehicleSettingConfigTable() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This is the only String field and so the only one that can hold null; setAll copies a null
     * ID from the source as null.
     */
    private String vehicleID;
    /**
     * Java initialises each of the fourteen ints to 0, so a new unmanaged row reports 0 for every
     * setting until its setter is called.
     */
    private int tuning_capability_fiEcu;
    private int tuning_capability_meter;
    private int riding_mode;
    private int kqs;
    private int kebc;
    private int power;
    private int kecs_preload_mode;
    private int kecs_mode;
    private int kecs_load_adjustment;
    private int kecs_damping_frCom;
    private int kecs_damping_frTen;
    private int kecs_damping_rrCom;
    private int kecs_damping_rrTen;
    private int ktrc;

    /**
     * The public methods add no logic; they go through realmGet$/realmSet$ so that managed and
     * unmanaged instances both work. A new column needs a field, both accessors and this public
     * pair; a public method that touched the field directly would bypass the proxy.
     */
    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public int getTuning_capability_fiEcu() {
        return realmGet$tuning_capability_fiEcu();
    }

    public void setTuning_capability_fiEcu(int tuning_capability_fiEcu) {
        realmSet$tuning_capability_fiEcu(tuning_capability_fiEcu);
    }

    public int getTuning_capability_meter() {
        return realmGet$tuning_capability_meter();
    }

    public void setTuning_capability_meter(int tuning_capability_meter) {
        realmSet$tuning_capability_meter(tuning_capability_meter);
    }

    public int getRiding_mode() {
        return realmGet$riding_mode();
    }

    public void setRiding_mode(int riding_mode) {
        realmSet$riding_mode(riding_mode);
    }

    public int getKqs() {
        return realmGet$kqs();
    }

    public void setKqs(int kqs) {
        realmSet$kqs(kqs);
    }

    public int getKebc() {
        return realmGet$kebc();
    }

    public void setKebc(int kebc) {
        realmSet$kebc(kebc);
    }

    public int getPower() {
        return realmGet$power();
    }

    public void setPower(int power) {
        realmSet$power(power);
    }

    public int getKecs_preload_mode() {
        return realmGet$kecs_preload_mode();
    }

    public void setKecs_preload_mode(int kecs_preload_mode) {
        realmSet$kecs_preload_mode(kecs_preload_mode);
    }

    public int getKecs_mode() {
        return realmGet$kecs_mode();
    }

    public void setKecs_mode(int kecs_mode) {
        realmSet$kecs_mode(kecs_mode);
    }

    public int getKecs_load_adjustment() {
        return realmGet$kecs_load_adjustment();
    }

    public void setKecs_load_adjustment(int kecs_load_adjustment) {
        realmSet$kecs_load_adjustment(kecs_load_adjustment);
    }

    public int getKecs_damping_frCom() {
        return realmGet$kecs_damping_frCom();
    }

    public void setKecs_damping_frCom(int kecs_damping_frCom) {
        realmSet$kecs_damping_frCom(kecs_damping_frCom);
    }

    public int getKecs_damping_frTen() {
        return realmGet$kecs_damping_frTen();
    }

    public void setKecs_damping_frTen(int kecs_damping_frTen) {
        realmSet$kecs_damping_frTen(kecs_damping_frTen);
    }

    public int getKecs_damping_rrCom() {
        return realmGet$kecs_damping_rrCom();
    }

    public void setKecs_damping_rrCom(int kecs_damping_rrCom) {
        realmSet$kecs_damping_rrCom(kecs_damping_rrCom);
    }

    public int getKecs_damping_rrTen() {
        return realmGet$kecs_damping_rrTen();
    }

    public void setKecs_damping_rrTen(int kecs_damping_rrTen) {
        realmSet$kecs_damping_rrTen(kecs_damping_rrTen);
    }

    public int getKtrc() {
        return realmGet$ktrc();
    }

    public void setKtrc(int ktrc) {
        realmSet$ktrc(ktrc);
    }

    /**
     * Overwrites all fifteen values with those of resultData, reading through the source's getters
     * so a managed source is read from its row. A null argument throws NullPointerException at the
     * first getter, before anything is written. Passing this leaves every value unchanged, and on
     * a managed target Realm requires an open write transaction.
     */
    public void setAll(Ble5VehicleSettingConfigTable resultData){
        this.setVehicleID(resultData.getVehicleID());
        this.setTuning_capability_fiEcu(resultData.getTuning_capability_fiEcu());
        this.setTuning_capability_meter(resultData.getTuning_capability_meter());
        // ktrc is copied here, not last as in the field list; each setter touches only its own
        // column, so line order has no effect on the result.
        this.setKtrc(resultData.getKtrc());
        this.setRiding_mode(resultData.getRiding_mode());
        this.setKqs(resultData.getKqs());
        this.setKebc(resultData.getKebc());
        this.setPower(resultData.getPower());
        this.setKecs_preload_mode(resultData.getKecs_preload_mode());
        this.setKecs_mode(resultData.getKecs_mode());
        this.setKecs_load_adjustment(resultData.getKecs_load_adjustment());
        this.setKecs_damping_frCom(resultData.getKecs_damping_frCom());
        this.setKecs_damping_frTen(resultData.getKecs_damping_frTen());
        this.setKecs_damping_rrCom(resultData.getKecs_damping_rrCom());
        this.setKecs_damping_rrTen(resultData.getKecs_damping_rrTen());
    }

    /**
     * These accessors are the storage itself for an unmanaged instance, and every public method
     * above depends on them. Their names and signatures must keep matching the fields for a Realm
     * proxy to override them.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    public int realmGet$kebc() {
        return kebc;
    }

    public void realmSet$kebc(int value) {
        this.kebc = value;
    }

    public int realmGet$kecs_damping_frCom() {
        return kecs_damping_frCom;
    }

    public void realmSet$kecs_damping_frCom(int value) {
        this.kecs_damping_frCom = value;
    }

    public int realmGet$kecs_damping_frTen() {
        return kecs_damping_frTen;
    }

    public void realmSet$kecs_damping_frTen(int value) {
        this.kecs_damping_frTen = value;
    }

    public int realmGet$kecs_damping_rrCom() {
        return kecs_damping_rrCom;
    }

    public void realmSet$kecs_damping_rrCom(int value) {
        this.kecs_damping_rrCom = value;
    }

    public int realmGet$kecs_damping_rrTen() {
        return kecs_damping_rrTen;
    }

    public void realmSet$kecs_damping_rrTen(int value) {
        this.kecs_damping_rrTen = value;
    }

    public int realmGet$kecs_load_adjustment() {
        return kecs_load_adjustment;
    }

    public void realmSet$kecs_load_adjustment(int value) {
        this.kecs_load_adjustment = value;
    }

    public int realmGet$kecs_mode() {
        return kecs_mode;
    }

    public void realmSet$kecs_mode(int value) {
        this.kecs_mode = value;
    }

    public int realmGet$kecs_preload_mode() {
        return kecs_preload_mode;
    }

    public void realmSet$kecs_preload_mode(int value) {
        this.kecs_preload_mode = value;
    }

    public int realmGet$kqs() {
        return kqs;
    }

    public void realmSet$kqs(int value) {
        this.kqs = value;
    }

    public int realmGet$ktrc() {
        return ktrc;
    }

    public void realmSet$ktrc(int value) {
        this.ktrc = value;
    }

    public int realmGet$power() {
        return power;
    }

    public void realmSet$power(int value) {
        this.power = value;
    }

    public int realmGet$riding_mode() {
        return riding_mode;
    }

    public void realmSet$riding_mode(int value) {
        this.riding_mode = value;
    }

    /**
     * No range check is done: any int, negative included, is stored as given.
     */
    public int realmGet$tuning_capability_fiEcu() {
        return tuning_capability_fiEcu;
    }

    public void realmSet$tuning_capability_fiEcu(int value) {
        this.tuning_capability_fiEcu = value;
    }

    public int realmGet$tuning_capability_meter() {
        return tuning_capability_meter;
    }

    public void realmSet$tuning_capability_meter(int value) {
        this.tuning_capability_meter = value;
    }
}
