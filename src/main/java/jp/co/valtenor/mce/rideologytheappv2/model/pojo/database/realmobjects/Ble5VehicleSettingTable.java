package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

/**
 * Has the same columns as Ble5VehicleSettingConfigTable, but boxed as Integer. Realm therefore
 * stores them as nullable, so each setting can be null, which the int table cannot hold. This
 * class has no setAll, so copying between the two tables has to go field by field.
 */
public class Ble5VehicleSettingTable extends RealmObject {

    private String vehicleID;
    /**
     * Any getter below may return null. Assigning the result straight to an int unboxes it and
     * throws NullPointerException.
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
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Integer getTuning_capability_fiEcu() {
        return tuning_capability_fiEcu;
    }

    public void setTuning_capability_fiEcu(Integer tuning_capability_fiEcu) {
        this.tuning_capability_fiEcu = tuning_capability_fiEcu;
    }

    public Integer getTuning_capability_meter() {
        return tuning_capability_meter;
    }

    public void setTuning_capability_meter(Integer tuning_capability_meter) {
        this.tuning_capability_meter = tuning_capability_meter;
    }

    public Integer getRiding_mode() {
        return riding_mode;
    }

    public void setRiding_mode(Integer riding_mode) {
        this.riding_mode = riding_mode;
    }

    public Integer getKqs() {
        return kqs;
    }

    public void setKqs(Integer kqs) {
        this.kqs = kqs;
    }

    public Integer getKebc() {
        return kebc;
    }

    public void setKebc(Integer kebc) {
        this.kebc = kebc;
    }

    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power) {
        this.power = power;
    }

    public Integer getKecs_preload_mode() {
        return kecs_preload_mode;
    }

    public void setKecs_preload_mode(Integer kecs_preload_mode) {
        this.kecs_preload_mode = kecs_preload_mode;
    }

    public Integer getKecs_mode() {
        return kecs_mode;
    }

    public void setKecs_mode(Integer kecs_mode) {
        this.kecs_mode = kecs_mode;
    }

    public Integer getKecs_load_adjustment() {
        return kecs_load_adjustment;
    }

    public void setKecs_load_adjustment(Integer kecs_load_adjustment) {
        this.kecs_load_adjustment = kecs_load_adjustment;
    }

    public Integer getKecs_damping_frCom() {
        return kecs_damping_frCom;
    }

    public void setKecs_damping_frCom(Integer kecs_damping_frCom) {
        this.kecs_damping_frCom = kecs_damping_frCom;
    }

    public Integer getKecs_damping_frTen() {
        return kecs_damping_frTen;
    }

    public void setKecs_damping_frTen(Integer kecs_damping_frTen) {
        this.kecs_damping_frTen = kecs_damping_frTen;
    }

    public Integer getKecs_damping_rrCom() {
        return kecs_damping_rrCom;
    }

    public void setKecs_damping_rrCom(Integer kecs_damping_rrCom) {
        this.kecs_damping_rrCom = kecs_damping_rrCom;
    }

    public Integer getKecs_damping_rrTen() {
        return kecs_damping_rrTen;
    }

    public void setKecs_damping_rrTen(Integer kecs_damping_rrTen) {
        this.kecs_damping_rrTen = kecs_damping_rrTen;
    }

    public Integer getKtrc() {
        return ktrc;
    }

    public void setKtrc(Integer ktrc) {
        this.ktrc = ktrc;
    }
}
