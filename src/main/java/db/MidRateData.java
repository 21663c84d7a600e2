package db;

import java.util.Date;

/**
 * The riding values of one legacy mid-rate (0x02) sensor packet, as app.background2.BleGattCallback
 * decodes it before it is stored: lean and lean rate (model code 2019) or brake pressure and the
 * accelerometer/gyro axes (other models), the throttle and the time of decoding.
 */
public final class MidRateData {
    public float lean;
    public float leanRate;
    public float brakePress;
    public float accelX;
    public float accelY;
    public float accelZ;
    public float gyroX;
    public float gyroY;
    public float gyroZ;
    public float throttle;
    public Date timestamp;
}
