/*
 * Defines a Realm-stored row of five double measures tagged by recordTime, vehicleID and
 * renbeRiaType. The measures use getters and setters on public fields. The tags use realmGet$ and
 * realmSet$ accessors, which a RealmObjectProxy subclass may override.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RenbeRiaDoubles extends RealmObject{
    public Date recordTime;
    public String vehicleID;
    public String renbeRiaType;
    public double speed;
    public double distance;
    public double altitude;
    /**
     * temperature is double here but int in RenbeRiaEntry and VehicleRecord. Copying -3.7 across
     * with a cast gives -3, truncating toward zero.
     */
    public double temperature;
    /**
     * power is double here but int in RenbeRiaEntry and VehicleRecord. Casting 250.6 across gives
     * 250.
     */
    public double power;

    /**
     * Built with new, the row has 0.0 in each measure and null in each tag until they are set.
     */
    public RenbeRiaDoubles() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getSpeed() {
        return speed;
    }

    public double getDistance() {
        return distance;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getTemperature() {
        return temperature;
    }
    public double getPower() { return power; }

    public void setSpeed(double v) {
        this.speed = v;
    }

    public void setDistance(double v) {
        this.distance = v;
    }

    public void setAltitude(double v) {
        this.altitude = v;
    }

    public void setTemperature(double v) {
        this.temperature = v;
    }
    public void setPower(double v) {
        this.power = v;
    }

    public Date realmGet$recordTime() {
        return recordTime;
    }

    public String realmGet$renbeRiaType() {
        return renbeRiaType;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$recordTime(Date v) {
        this.recordTime = v;
    }

    public void realmSet$renbeRiaType(String v) {
        this.renbeRiaType = v;
    }

    public void realmSet$vehicleID(String v) {
        this.vehicleID = v;
    }
}
