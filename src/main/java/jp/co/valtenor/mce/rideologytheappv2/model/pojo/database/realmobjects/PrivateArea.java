/*
 * Stores one rectangular area as a Realm object by its upper-left and lower-right corners, each
 * given as a float latitude and longitude. Corners are set only as pairs, through setUpperLeft and
 * setLowerRight. Each value is reached through realmGet$/realmSet$ accessors, which a
 * RealmObjectProxy subclass can override.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * 非公開エリア
 */
public class PrivateArea extends RealmObject {

    /**
     * A float keeps about 7 significant digits. Near a longitude of 139 the step between values is
     * 2^-16, about 0.000015 degrees, so finer input is rounded.
     */
    private float upper_left_latitude;
    private float upper_left_longitude;

    private float lower_right_latitude;
    private float lower_right_longitude;

    public PrivateArea() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getUpperLeftLatitude() {
        return realmGet$upper_left_latitude();
    }

    /**
     * Writes the latitude and then the longitude of one corner; nothing compares the two corners
     * with each other.
     */
    public void setUpperLeft(float latitude, float longitude) {
        realmSet$upper_left_latitude(latitude);
        realmSet$upper_left_longitude(longitude);
    }

    public float getUpperLeftLongitude() {
        return realmGet$upper_left_longitude();
    }

    public float getLowerRightLatitude() {
        return realmGet$lower_right_latitude();
    }

    public void setLowerRight(float latitude, float longitude) {
        realmSet$lower_right_latitude(latitude);
        realmSet$lower_right_longitude(longitude);
    }

    public float getLowerRightLongitude() {
        return realmGet$lower_right_longitude();
    }

    public float realmGet$lower_right_latitude() {
        return lower_right_latitude;
    }

    public void realmSet$lower_right_latitude(float value) {
        this.lower_right_latitude = value;
    }

    public float realmGet$lower_right_longitude() {
        return lower_right_longitude;
    }

    public void realmSet$lower_right_longitude(float value) {
        this.lower_right_longitude = value;
    }

    public float realmGet$upper_left_latitude() {
        return upper_left_latitude;
    }

    public void realmSet$upper_left_latitude(float value) {
        this.upper_left_latitude = value;
    }

    public float realmGet$upper_left_longitude() {
        return upper_left_longitude;
    }

    public void realmSet$upper_left_longitude(float value) {
        this.upper_left_longitude = value;
    }
}
