/*
 * Defines a Realm-stored note attached to a vehicleID. The note uses a getter and setter, and
 * vehicleID uses realmGet$ and realmSet$, which a RealmObjectProxy subclass may override.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VehicleInfo2 extends RealmObject{
    public String vehicleID;
    public String note;

    public VehicleInfo2() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String v) {
        this.note = v;
    }

    public String realmGet$vehicleID() {
        return this.vehicleID;
    }

    public void realmSet$vehicleID(String v) {
        this.vehicleID = v;
    }

}
