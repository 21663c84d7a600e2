package app.vehicle.data;

import java.util.Date;

/**
 * The last high-rate riding values from the vehicle, as BleGattCallback decodes each high-rate
 * packet into MyApplication.recentRideSettings. The stop judge reads the speed from it.
 */
public final class HighRateData {
    public int rpm;
    public int torque;
    public int speedRaw;
    public int distance;
    public float angle;
    public int pitch;
    public int roll;
    public int throttle;
    public int gear;
    public int clutch;
    public Date timestamp;
    public int indicatorFlag;
    public float firstScaledValue;
    public float secondScaledValue;
    public int modeUpper;
    public int modeMiddle;
    public int modeBit1;
    public int modeBit0;
}
