/*
 * Stores a MAC address, a meter ID and a user ID as one Realm object. Each value is read and
 * written through a realmGet$/realmSet$ accessor, so a managed proxy can redirect the access to
 * the database.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UnregisteredVehicle extends RealmObject {
    private String macAddress;
    private String meterId;
    private String UserID;

    /**
     * Only a Realm proxy instance runs the context injection; a plain instance stays unmanaged.
     */
    public UnregisteredVehicle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress( macAddress);
    }

    public String getMeterId() {
        return realmGet$meterId();
    }

    public void setMeterId(String meterId) {
        realmSet$meterId( meterId);
    }

    public String getUserID() {
        return realmGet$UserID();
    }

    public void setUserID(String userID) {
        realmSet$UserID( userID);
    }

    // Field accessors overridden by the Realm proxy
    public String realmGet$UserID () { return UserID; }

    /**
     * The accessor names follow the field name UserID, capital U included, while the public pair
     * is spelled getUserID/setUserID.
     */
    public void realmSet$UserID (String x) { this.UserID = x; }

    public String realmGet$macAddress () { return macAddress; }

    public void realmSet$macAddress (String x) { this.macAddress = x; }

    public String realmGet$meterId () { return meterId; }

    public void realmSet$meterId (String x) { this.meterId = x; }

}
