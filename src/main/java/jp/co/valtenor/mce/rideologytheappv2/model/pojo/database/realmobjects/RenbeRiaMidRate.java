/*
 * Stores one mid-rate sample for a vehicle: an identifier, a timestamp, a type string, front and
 * rear suspension stroke, front and rear caliper brake pressure, six IMU values and a pressure
 * unit code. As with the other Realm models here, each public accessor delegates to a realmGet$ or
 * realmSet$ method that a RealmObjectProxy subclass can override. Several public accessor names
 * differ from the field names they use: for example, getBrake_pressure_fr_caliper reads
 * brakePressureFrCaliper and getIMUAX reads imuAX. Code that refers to these values by name, such
 * as Realm queries, must use the field spelling.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

public class RenbeRiaMidRate extends RealmObject{
    private String vehicleID;
    private Date record_time;
    /**
     * Free-form String that is stored and copied as is; nothing in this class restricts its
     * values.
     */
    private String renbeRiaType;

    /**
     * Every reading is a boxed Float that may be null; each setter accepts null and each getter
     * can return it.
     */
    private Float rr_suspension_stroke;
    private Float fr_suspension_stroke;
    private Float brakePressureFrCaliper;
    private Float brakePressureRrCaliper;
    private Float imuAX;
    private Float imuWX;
    private Float imuAY;
    private Float imuWY;
    private Float imuAZ;
    private Float imuWZ;
    /**
     * The only primitive field, so it reads 0 on a new instance made with new. setAll does not
     * copy it.
     */
    private int pressure_unit;


    /**
     * When the instance is a RealmObjectProxy subclass, it asks the proxy to set up its object
     * context before any accessor runs. An instance made with new skips this step.
     */
    public RenbeRiaMidRate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public Date getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(Date record_time) {
        realmSet$record_time(record_time);
    }

    public String getRenbeRiaType() {
        return realmGet$renbeRiaType();
    }

    public void setRenbeRiaType(String renbeRiaType) {
        realmSet$renbeRiaType(renbeRiaType);
    }

    public Float getRr_suspension_stroke() {
        return realmGet$rr_suspension_stroke();
    }

    public void setRr_suspension_stroke(Float rr_suspension_stroke) {
        realmSet$rr_suspension_stroke(rr_suspension_stroke);
    }

    public Float getFr_suspension_stroke() {
        return realmGet$fr_suspension_stroke();
    }

    public void setFr_suspension_stroke(Float fr_suspension_stroke) {
        realmSet$fr_suspension_stroke(fr_suspension_stroke);
    }

    /**
     * Snake-case accessor pair backed by the camel-case field brakePressureFrCaliper; the rear
     * pair below maps to brakePressureRrCaliper in the same way.
     */
    public Float getBrake_pressure_fr_caliper() {
        return realmGet$brakePressureFrCaliper();
    }

    public void setBrake_pressure_fr_caliper(Float brake_pressure_fr_caliper) {
        realmSet$brakePressureFrCaliper(brake_pressure_fr_caliper);
    }

    public Float getBrake_pressure_rr_caliper() {
        return realmGet$brakePressureRrCaliper();
    }

    public void setBrake_pressure_rr_caliper(Float brake_pressure_rr_caliper) {
        realmSet$brakePressureRrCaliper(brake_pressure_rr_caliper);
    }

    /**
     * getIMUAX and setIMUAX map to the imuAX field, and the five other IMU pairs below follow the
     * same rule, for example getIMUWZ reads imuWZ.
     */
    public Float getIMUAX() {
        return realmGet$imuAX();
    }

    public void setIMUAX(Float imuAX) {
        realmSet$imuAX(imuAX);
    }

    public Float getIMUWX() {
        return realmGet$imuWX();
    }

    public void setIMUWX(Float imuWX) {
        realmSet$imuWX(imuWX);
    }

    public Float getIMUAY() {
        return realmGet$imuAY();
    }

    public void setIMUAY(Float imuAY) {
        realmSet$imuAY(imuAY);
    }

    public Float getIMUWY() {
        return realmGet$imuWY();
    }

    public void setIMUWY(Float imuWY) {
        realmSet$imuWY(imuWY);
    }

    public Float getIMUAZ() {
        return realmGet$imuAZ();
    }

    public void setIMUAZ(Float imuAZ) {
        realmSet$imuAZ(imuAZ);
    }

    public Float getIMUWZ() {
        return realmGet$imuWZ();
    }

    public void setIMUWZ(Float imuWZ) {
        realmSet$imuWZ(imuWZ);
    }

    public int getPressure_unit() {
        return realmGet$pressure_unit();
    }

    public void setPressure_unit(int pressure_unit) {
        realmSet$pressure_unit(pressure_unit);
    }

    /**
     * Copies the identifier, type, timestamp, both suspension strokes, both brake pressures and
     * all six IMU values. It calls realmSet$ directly rather than the public setters, which has
     * the same effect because those setters only delegate. Nulls in mid_rate are copied as null.
     * pressure_unit is not copied, so a target holding pressure_unit 2 keeps 2 whatever mid_rate
     * holds. A null mid_rate throws NullPointerException.
     */
    public void setAll(RenbeRiaMidRate mid_rate){
        realmSet$vehicleID(mid_rate.getVehicleID());
        realmSet$renbeRiaType(mid_rate.getRenbeRiaType());
        realmSet$record_time(mid_rate.getRecord_time());

        realmSet$rr_suspension_stroke(mid_rate.getRr_suspension_stroke());
        realmSet$fr_suspension_stroke(mid_rate.getFr_suspension_stroke());

        realmSet$brakePressureFrCaliper(mid_rate.getBrake_pressure_fr_caliper());
        realmSet$brakePressureRrCaliper(mid_rate.getBrake_pressure_rr_caliper());
        realmSet$imuAX(mid_rate.getIMUAX());
        realmSet$imuWX(mid_rate.getIMUWX());
        realmSet$imuAY(mid_rate.getIMUAY());
        realmSet$imuWY(mid_rate.getIMUWY());
        realmSet$imuAZ(mid_rate.getIMUAZ());
        realmSet$imuWZ(mid_rate.getIMUWZ());
   }

    /**
     * Field-level accessors behind the public getters and setters; here each one only returns or
     * assigns its field.
     */
    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date value) {
        // Assigns the Date reference itself, so on a plain instance a later change to that Date
        // object also shows through getRecord_time.
        this.record_time = value;
    }

    public Float realmGet$brakePressureFrCaliper() {
        return brakePressureFrCaliper;
    }

    public void realmSet$brakePressureFrCaliper(Float value) {
        this.brakePressureFrCaliper = value;
    }

    public Float realmGet$brakePressureRrCaliper() {
        return brakePressureRrCaliper;
    }

    public void realmSet$brakePressureRrCaliper(Float value) {
        this.brakePressureRrCaliper = value;
    }

    public Float realmGet$fr_suspension_stroke() {
        return fr_suspension_stroke;
    }

    public void realmSet$fr_suspension_stroke(Float value) {
        this.fr_suspension_stroke = value;
    }

    public Float realmGet$imuAX() {
        return imuAX;
    }

    public void realmSet$imuAX(Float value) {
        this.imuAX = value;
    }

    public Float realmGet$imuAY() {
        return imuAY;
    }

    public void realmSet$imuAY(Float value) {
        this.imuAY = value;
    }

    public Float realmGet$imuAZ() {
        return imuAZ;
    }

    public void realmSet$imuAZ(Float value) {
        this.imuAZ = value;
    }

    public Float realmGet$imuWX() {
        return imuWX;
    }

    public void realmSet$imuWX(Float value) {
        this.imuWX = value;
    }

    public Float realmGet$imuWY() {
        return imuWY;
    }

    public void realmSet$imuWY(Float value) {
        this.imuWY = value;
    }

    public Float realmGet$imuWZ() {
        return imuWZ;
    }

    public void realmSet$imuWZ(Float value) {
        this.imuWZ = value;
    }

    public Float realmGet$rr_suspension_stroke() {
        return rr_suspension_stroke;
    }

    public void realmSet$rr_suspension_stroke(Float value) {
        this.rr_suspension_stroke = value;
    }

    public String realmGet$renbeRiaType() {
        return renbeRiaType;
    }

    public void realmSet$renbeRiaType(String value) {
        this.renbeRiaType = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    /**
     * Returns the primitive field, which is 0 until set on a plain instance.
     */
    public int realmGet$pressure_unit() {
        return pressure_unit;
    }

    public void realmSet$pressure_unit(int value) {
        this.pressure_unit = value;
    }
}
