/*
 * Defines a Realm-stored pair of boxed Double coordinates, read and written through getters and
 * setters.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LocationPoint extends RealmObject {

    /**
     * Boxed, so null means unset. Unboxing a null latitude into a double throws
     * NullPointerException.
     */
    public Double latitude;
    public Double longitude;

    public LocationPoint() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // getters
    public Double getLatitude() {return latitude;}
    public Double getLongitude() {return longitude;}

    // setters
    public void setLatitude(Double v) {this.latitude = v;}
    public void setLongitude(Double v) {this.longitude = v;}
}
