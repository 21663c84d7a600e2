package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * One position record per vehicleID and recordTime. Coordinates and altitude are doubles, and the
 * remaining readings are ints.
 */
public class GpsPoint extends RealmObject {
    public String vehicleID;
    public Date recordTime;

    /**
     * latitude and longitude start at 0.0, which is a valid coordinate. An unset point cannot be
     * told apart from one at 0,0.
     */
    public double latitude;
    public double longitude;
    public double altitude;
    public int speed;
    public int heading;
    public int accuracy;
    public int satellites;
    /**
     * segment and lap are plain ints. Nothing here orders them or keeps them consistent between
     * points.
     */
    public int segment;
    public int lap;
    public int fixType;
    public String provider;

    /**
     * The call runs only for proxy subclasses. A plain instance made with new skips it.
     */
    public GpsPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public int getLap() {
        return lap;
    }

    public void setLap(int lap) {
        this.lap = lap;
    }

    public int getFixType() {
        return fixType;
    }

    public void setFixType(int fixType) {
        this.fixType = fixType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * vehicleID and recordTime have only realmGet$/realmSet$ accessors.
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
