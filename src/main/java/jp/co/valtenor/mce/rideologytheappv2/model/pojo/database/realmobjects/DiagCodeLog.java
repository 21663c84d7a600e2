package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

import java.util.Date;

/**
 * No field is marked as a primary key, so identical vehicle, time and code entries are kept as
 * separate rows.
 */
public class DiagCodeLog extends RealmObject {

    private String vehicleID;
    private Date record_time;
    private String diag_code;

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

    public String getDiag_code() {
        return diag_code;
    }

    public void setDiag_code(String diag_code) {
        this.diag_code = diag_code;
    }

    /**
     * Takes all three fields from resultData. A null resultData throws NullPointerException before
     * any field changes.
     */
    public void setAll(final DiagCodeLog resultData){
        this.setVehicleID(resultData.getVehicleID());
        this.setRecord_time(resultData.getRecord_time());
        this.setDiag_code(resultData.getDiag_code());
    }
}
