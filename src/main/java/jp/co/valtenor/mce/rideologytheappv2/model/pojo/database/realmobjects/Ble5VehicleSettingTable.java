/*
 * Holds per-vehicle setting values for the Realm database with the same vehicle ID and fourteen
 * setting columns as Ble5VehicleSettingConfigTable, but every setting is a nullable Integer, so a
 * column can record that no value is known. Each public get/set pair forwards to a
 * realmGet$/realmSet$ accessor, which on an unmanaged instance reads or writes the private field
 * and which a Realm proxy subclass overrides to reach the stored row. There is no setAll, so
 * copying a record means calling every setter.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Ble5VehicleSettingTable extends RealmObject {

    /**
     * This is the same context-injection step as in the other Realm classes: only a proxy instance
     * passes the instanceof check, and a plain new object stays unmanaged.
     */
    public Ble5VehicleSettingTable() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String vehicleID;
    /**
     * Boxed fields start as null, not 0. Assigning a getter result to an int unboxes it and throws
     * NullPointerException while the value is still null, for example getKqs() before setKqs was
     * ever called.
     */
    private Integer tuning_capability_fiEcu;
    private Integer tuning_capability_meter;
    private Integer riding_mode;
    private Integer kqs;
    private Integer kebc;
    private Integer power;
    private Integer kecs_preload_mode;
    private Integer kecs_mode;
    private Integer kecs_load_adjustment;
    private Integer kecs_damping_frCom;
    private Integer kecs_damping_frTen;
    private Integer kecs_damping_rrCom;
    private Integer kecs_damping_rrTen;
    private Integer ktrc;

    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    /**
     * This returns the boxed value as stored, null included. Check it before arithmetic; comparing
     * two Integer objects with == compares references outside the cached range -128 to 127, so two
     * separately boxed values of 200 may compare unequal.
     */
    public Integer getTuning_capability_fiEcu() {
        return realmGet$tuning_capability_fiEcu();
    }

    public void setTuning_capability_fiEcu(Integer tuning_capability_fiEcu) {
        realmSet$tuning_capability_fiEcu(tuning_capability_fiEcu);
    }

    public Integer getTuning_capability_meter() {
        return realmGet$tuning_capability_meter();
    }

    public void setTuning_capability_meter(Integer tuning_capability_meter) {
        realmSet$tuning_capability_meter(tuning_capability_meter);
    }

    public Integer getRiding_mode() {
        return realmGet$riding_mode();
    }

    public void setRiding_mode(Integer riding_mode) {
        realmSet$riding_mode(riding_mode);
    }

    public Integer getKqs() {
        return realmGet$kqs();
    }

    public void setKqs(Integer kqs) {
        realmSet$kqs(kqs);
    }

    public Integer getKebc() {
        return realmGet$kebc();
    }

    public void setKebc(Integer kebc) {
        realmSet$kebc(kebc);
    }

    public Integer getPower() {
        return realmGet$power();
    }

    public void setPower(Integer power) {
        realmSet$power(power);
    }

    public Integer getKecs_preload_mode() {
        return realmGet$kecs_preload_mode();
    }

    public void setKecs_preload_mode(Integer kecs_preload_mode) {
        realmSet$kecs_preload_mode(kecs_preload_mode);
    }

    public Integer getKecs_mode() {
        return realmGet$kecs_mode();
    }

    public void setKecs_mode(Integer kecs_mode) {
        realmSet$kecs_mode(kecs_mode);
    }

    public Integer getKecs_load_adjustment() {
        return realmGet$kecs_load_adjustment();
    }

    public void setKecs_load_adjustment(Integer kecs_load_adjustment) {
        realmSet$kecs_load_adjustment(kecs_load_adjustment);
    }

    public Integer getKecs_damping_frCom() {
        return realmGet$kecs_damping_frCom();
    }

    public void setKecs_damping_frCom(Integer kecs_damping_frCom) {
        realmSet$kecs_damping_frCom(kecs_damping_frCom);
    }

    public Integer getKecs_damping_frTen() {
        return realmGet$kecs_damping_frTen();
    }

    public void setKecs_damping_frTen(Integer kecs_damping_frTen) {
        realmSet$kecs_damping_frTen(kecs_damping_frTen);
    }

    public Integer getKecs_damping_rrCom() {
        return realmGet$kecs_damping_rrCom();
    }

    public void setKecs_damping_rrCom(Integer kecs_damping_rrCom) {
        realmSet$kecs_damping_rrCom(kecs_damping_rrCom);
    }

    public Integer getKecs_damping_rrTen() {
        return realmGet$kecs_damping_rrTen();
    }

    public void setKecs_damping_rrTen(Integer kecs_damping_rrTen) {
        realmSet$kecs_damping_rrTen(kecs_damping_rrTen);
    }

    /**
     * setKtrc(null) is accepted and stores null, clearing the value rather than setting it to 0.
     */
    public Integer getKtrc() {
        return realmGet$ktrc();
    }

    public void setKtrc(Integer ktrc) {
        realmSet$ktrc(ktrc);
    }

    /**
     * The accessors below follow alphabetical rather than field order; their position in the class
     * has no effect on behavior.
     */
    public Integer realmGet$kebc() {
        return kebc;
    }

    public void realmSet$kebc(Integer value) {
        this.kebc = value;
    }

    public Integer realmGet$kecs_damping_frCom() {
        return kecs_damping_frCom;
    }

    public void realmSet$kecs_damping_frCom(Integer value) {
        this.kecs_damping_frCom = value;
    }

    public Integer realmGet$kecs_damping_frTen() {
        return kecs_damping_frTen;
    }

    public void realmSet$kecs_damping_frTen(Integer value) {
        this.kecs_damping_frTen = value;
    }

    public Integer realmGet$kecs_damping_rrCom() {
        return kecs_damping_rrCom;
    }

    public void realmSet$kecs_damping_rrCom(Integer value) {
        this.kecs_damping_rrCom = value;
    }

    public Integer realmGet$kecs_damping_rrTen() {
        return kecs_damping_rrTen;
    }

    public void realmSet$kecs_damping_rrTen(Integer value) {
        this.kecs_damping_rrTen = value;
    }

    public Integer realmGet$kecs_load_adjustment() {
        return kecs_load_adjustment;
    }

    public void realmSet$kecs_load_adjustment(Integer value) {
        this.kecs_load_adjustment = value;
    }

    public Integer realmGet$kecs_mode() {
        return kecs_mode;
    }

    public void realmSet$kecs_mode(Integer value) {
        this.kecs_mode = value;
    }

    public Integer realmGet$kecs_preload_mode() {
        return kecs_preload_mode;
    }

    public void realmSet$kecs_preload_mode(Integer value) {
        this.kecs_preload_mode = value;
    }

    public Integer realmGet$kqs() {
        return kqs;
    }

    public void realmSet$kqs(Integer value) {
        this.kqs = value;
    }

    public Integer realmGet$ktrc() {
        return ktrc;
    }

    public void realmSet$ktrc(Integer value) {
        this.ktrc = value;
    }

    public Integer realmGet$power() {
        return power;
    }

    public void realmSet$power(Integer value) {
        this.power = value;
    }

    public Integer realmGet$riding_mode() {
        return riding_mode;
    }

    public void realmSet$riding_mode(Integer value) {
        this.riding_mode = value;
    }

    public Integer realmGet$tuning_capability_fiEcu() {
        return tuning_capability_fiEcu;
    }

    public void realmSet$tuning_capability_fiEcu(Integer value) {
        this.tuning_capability_fiEcu = value;
    }

    public Integer realmGet$tuning_capability_meter() {
        return tuning_capability_meter;
    }

    public void realmSet$tuning_capability_meter(Integer value) {
        this.tuning_capability_meter = value;
    }

    /**
     * Like every setter in this class, this stores null unchanged, with no check.
     */
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }
}
