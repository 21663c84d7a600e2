/*
 * Records one diagnostic code string, the vehicle ID it belongs to and the time it was recorded,
 * as a Realm object whose public accessors forward to realmGet$/realmSet$ methods that a Realm
 * proxy can override. setAll copies all three values from another instance.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

public class DiagCodeLog extends RealmObject {

    public DiagCodeLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String vehicleID;
    /**
     * On an unmanaged instance the setter keeps the Date reference it receives, so changing that
     * Date later also changes this record's time.
     */
    private Date record_time;
    private String diag_code;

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

    public String getDiag_code() {
        return realmGet$diag_code();
    }

    public void setDiag_code(String diag_code) {
        realmSet$diag_code(diag_code);
    }

    /**
     * A null resultData throws NullPointerException at the first getter, before any field is
     * written; null values inside it are copied as null.
     */
    public void setAll(final DiagCodeLog resultData){
        this.setVehicleID(resultData.getVehicleID());
        this.setRecord_time(resultData.getRecord_time());
        this.setDiag_code(resultData.getDiag_code());
    }

    public Date realmGet$record_time() {
        return record_time;
    }

    public void realmSet$record_time(Date value) {
        this.record_time = value;
    }

    public String realmGet$diag_code() {
        return diag_code;
    }

    public void realmSet$diag_code(String value) {
        this.diag_code = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }
}
