package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import java.util.Date;

/**
 * High-rate suspension and motion values of a 0x4B frame (PacketDecoder type 19). Fields are
 * boxed so each stays null when its block is absent.
 */
public final class CommandValue {
    public Date timestamp;
    public Double rrSuspensionStroke;
    public Double frSuspensionStroke;
    public Double frSuspensionStrokeVp;
    public Double rrSuspensionStrokeVp;
    public Double ayPsip1;
    public Double ay;
    public Double axPsip3;
    public Double ax;
    public Double azPsip2;
}
