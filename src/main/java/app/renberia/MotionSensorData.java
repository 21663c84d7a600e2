/*
 * Stores one timestamped motion sample for a vehicle as a Realm-persisted object: three g-force
 * components, three rotation values and a surface label. The float and String readings use
 * getX/setX, while vehicleID and recordTime use realmGet$/realmSet$. Each accessor only reads or
 * writes its own field.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MotionSensorData extends RealmObject {

    public String vehicleID;
    public Date recordTime;

    /**
     * Float fields start at 0.0f, and their setters store any float unchanged, including NaN,
     * infinity and negative values.
     */
    public float lateralG;
    public float longitudinalG;
    public float verticalG;
    public float rollAngle;
    public float pitchAngle;
    public float yawRate;
    /**
     * Free text with no fixed set of values. Like vehicleID and recordTime, it is null until set.
     */
    public String surfaceType;

    public MotionSensorData() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getLongitudinalG() {
        return longitudinalG;
    }

    public float getVerticalG() {
        return verticalG;
    }

    public float getYawRate() {
        return yawRate;
    }

    public float getLateralG() { return lateralG; }

    public float getRollAngle() {
        return rollAngle;
    }

    public float getPitchAngle() {
        return pitchAngle;
    }

    public String getSurfaceType() {
        return surfaceType;
    }

    public void setLongitudinalG(float longitudinalG) {
        this.longitudinalG = longitudinalG;
    }

    public void setVerticalG(float verticalG) {
        this.verticalG = verticalG;
    }

    public void setYawRate(float yawRate) {
        this.yawRate = yawRate;
    }

    public void setLateralG(float lateralG) {
        this.lateralG = lateralG;
    }

    public void setRollAngle(float rollAngle) {
        this.rollAngle = rollAngle;
    }

    public void setPitchAngle(float pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public void setSurfaceType(String surfaceType) {
        this.surfaceType = surfaceType;
    }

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
