/*
 * Holds one labelled note about a vehicle as a Realm model: vehicle ID, record time, source, label
 * and remark strings, and an int count. Each accessor reads or writes only its own field.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class VehicleInfo extends RealmObject {
    public String vehicleID;
    public Date recordTime;
    public String source;
    public String label;
    public String remark;
    /**
     * count is stored as given; nothing here increments it or rejects negatives.
     */
    public int count;

    /**
     * Only a Realm-generated proxy attaches its Realm context here; new VehicleInfo() stays an
     * unmanaged object in memory.
     */
    public VehicleInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSource() {
        return source;
    }

    public String getRemark() {
        return remark;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The ID and time have only Realm-style accessors; on a plain instance they read and write the
     * fields directly.
     */
    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
