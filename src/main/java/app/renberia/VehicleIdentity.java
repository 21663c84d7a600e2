/*
 * Pairs a vehicleID with a vin string as a Realm-persisted object, through realmGet$/realmSet$
 * accessors that only read or write the fields.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VehicleIdentity extends RealmObject {

    public String vehicleID;
    /**
     * Stored as given with no format or length check, and null until set.
     */
    public String vin;

    public VehicleIdentity() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public String realmGet$vin() {
        return vin;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

}
