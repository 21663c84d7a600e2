package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

/**
 * 非公開エリア
 */
public class PrivateArea extends RealmObject {

    /**
     * A float keeps about seven significant digits. Near longitude 139 the step between values is
     * 2^-16 ≈ 0.000015°, which is about 1.7 m.
     */
    private float upper_left_latitude;
    private float upper_left_longitude;

    private float lower_right_latitude;
    private float lower_right_longitude;

    public PrivateArea() {
    }

    public float getUpperLeftLatitude() {
        return upper_left_latitude;
    }

    /**
     * Sets both coordinates of this corner together. Nothing checks that this corner lies
     * north-west of the lower-right one.
     */
    public void setUpperLeft(float latitude, float longitude) {
        this.upper_left_latitude = latitude;
        this.upper_left_longitude = longitude;
    }

    public float getUpperLeftLongitude() {
        return upper_left_longitude;
    }

    public float getLowerRightLatitude() {
        return lower_right_latitude;
    }

    public void setLowerRight(float latitude, float longitude) {
        this.lower_right_latitude = latitude;
        this.lower_right_longitude = longitude;
    }

    public float getLowerRightLongitude() {
        return lower_right_longitude;
    }
}
