/*
 * Keeps the drive-control readings of one vehicle as a Realm-persisted object: brakes, sidestand,
 * fan, clutch and throttle, each an int behind a getX/setX pair. Only vehicleID goes through
 * realmGet$/realmSet$. Accessors only read or write their field, with no checks or links between
 * fields.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DriveControlState extends RealmObject {

    /**
     * Null until set, while all int fields start at 0, so a reading that was never written reads
     * back as 0.
     */
    public String vehicleID;
    public int brakeRear;
    public int brakeFront;
    public int sidestandState;
    public int fanSpeed;
    public int clutchPosition;
    public int throttleRate;

    public DriveControlState() {
        // Managed proxies get their Realm context wired up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getBrakeRear() {
        return brakeRear;
    }

    public int getSidestandState() {
        return sidestandState;
    }

    public int getClutchPosition() {
        return clutchPosition;
    }

    public int getBrakeFront() {
        return brakeFront;
    }

    public int getFanSpeed() {
        return fanSpeed;
    }

    public int getThrottleRate() {
        return throttleRate;
    }


    public void setBrakeRear(int brakeRear) {
        this.brakeRear = brakeRear;
    }

    /**
     * Accepts any int, because this class enforces no set of allowed states.
     */
    public void setSidestandState(int sidestandState) {
        this.sidestandState = sidestandState;
    }

    public void setClutchPosition(int clutchPosition) {
        this.clutchPosition = clutchPosition;
    }

    public void setBrakeFront(int brakeFront) {
        this.brakeFront = brakeFront;
    }

    public void setFanSpeed(int fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public void setThrottleRate(int throttleRate) {
        this.throttleRate = throttleRate;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
