package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm stores each field as a column, so renaming or retyping a field changes the schema. Every
 * reading is boxed and may be null. pressure_unit is the only primitive and reads 0 until set.
 */
public class RenbeRiaMidRate extends RealmObject{
    private String vehicleID;
    private Date record_time;
    private String renbeRiaType;

    private Float rr_suspension_stroke;
    private Float fr_suspension_stroke;
    /**
     * Realm names the column after the field, not after the snake_case accessors below. Renaming
     * these fields changes the schema; renaming the accessors does not.
     */
    private Float brakePressureFrCaliper;
    private Float brakePressureRrCaliper;
    private Float imuAX;
    private Float imuWX;
    private Float imuAY;
    private Float imuWY;
    private Float imuAZ;
    private Float imuWZ;
    private int pressure_unit;


    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RenbeRiaMidRate() {
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Date getRecord_time() {
        return record_time;
    }

    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public String getRenbeRiaType() {
        return renbeRiaType;
    }

    public void setRenbeRiaType(String renbeRiaType) {
        this.renbeRiaType = renbeRiaType;
    }

    public Float getRr_suspension_stroke() {
        return rr_suspension_stroke;
    }

    public void setRr_suspension_stroke(Float rr_suspension_stroke) {
        this.rr_suspension_stroke = rr_suspension_stroke;
    }

    public Float getFr_suspension_stroke() {
        return fr_suspension_stroke;
    }

    public void setFr_suspension_stroke(Float fr_suspension_stroke) {
        this.fr_suspension_stroke = fr_suspension_stroke;
    }

    public Float getBrake_pressure_fr_caliper() {
        return brakePressureFrCaliper;
    }

    public void setBrake_pressure_fr_caliper(Float brake_pressure_fr_caliper) {
        this.brakePressureFrCaliper = brake_pressure_fr_caliper;
    }

    public Float getBrake_pressure_rr_caliper() {
        return brakePressureRrCaliper;
    }

    public void setBrake_pressure_rr_caliper(Float brake_pressure_rr_caliper) {
        this.brakePressureRrCaliper = brake_pressure_rr_caliper;
    }

    public Float getIMUAX() {
        return imuAX;
    }

    public void setIMUAX(Float imuAX) {
        this.imuAX = imuAX;
    }

    public Float getIMUWX() {
        return imuWX;
    }

    public void setIMUWX(Float imuWX) {
        this.imuWX = imuWX;
    }

    public Float getIMUAY() {
        return imuAY;
    }

    public void setIMUAY(Float imuAY) {
        this.imuAY = imuAY;
    }

    public Float getIMUWY() {
        return imuWY;
    }

    public void setIMUWY(Float imuWY) {
        this.imuWY = imuWY;
    }

    public Float getIMUAZ() {
        return imuAZ;
    }

    public void setIMUAZ(Float imuAZ) {
        this.imuAZ = imuAZ;
    }

    public Float getIMUWZ() {
        return imuWZ;
    }

    public void setIMUWZ(Float imuWZ) {
        this.imuWZ = imuWZ;
    }

    public int getPressure_unit() {
        return pressure_unit;
    }

    public void setPressure_unit(int pressure_unit) {
        this.pressure_unit = pressure_unit;
    }

    /**
     * Copies every field except pressure_unit, which keeps this object's value. Null readings in
     * mid_rate overwrite existing values with null. A null mid_rate throws NullPointerException.
     */
    public void setAll(RenbeRiaMidRate mid_rate){
        this.vehicleID = mid_rate.getVehicleID();
        this.renbeRiaType = mid_rate.getRenbeRiaType();
        this.record_time = mid_rate.getRecord_time();

        this.rr_suspension_stroke = mid_rate.getRr_suspension_stroke();
        this.fr_suspension_stroke = mid_rate.getFr_suspension_stroke();

        this.brakePressureFrCaliper = mid_rate.getBrake_pressure_fr_caliper();
        this.brakePressureRrCaliper = mid_rate.getBrake_pressure_rr_caliper();
        this.imuAX = mid_rate.getIMUAX();
        this.imuWX = mid_rate.getIMUWX();
        this.imuAY = mid_rate.getIMUAY();
        this.imuWY = mid_rate.getIMUWY();
        this.imuAZ = mid_rate.getIMUAZ();
        this.imuWZ = mid_rate.getIMUWZ();
   }

}
