package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import java.util.Date;

/**
 * Vehicle setting values of a 0x48 frame (BlePacketParser kind 5). Fields are boxed so each stays
 * null when its format flag marks it absent.
 */
public final class ConfirmValue {
    public Date timestamp;
    public Integer meterTuningCapability;
    public Integer ecuTuningCapability;
    public Integer ktrc;
    public Integer ridingMode;
    public Integer kqs;
    public Integer kebc;
    public Integer power;
    public Integer kecsPreloadMode;
    public Integer kecsMode;
    public Integer kecsLoadAdjustment;
    public Integer kecsDampingFrCom;
    public Integer kecsDampingFrTen;
    public Integer kecsDampingRrCom;
    public Integer kecsDampingRrTen;
    /** Result of a change request; 0 accepted, 16 still pending. */
    public int resultCode;
    /**
     * Values of a change request (bytes 8 and 9 of the 0x48 command, as ChangeRequestTask reads
     * them): the KTRC level, the riding (preset) mode, KQS and power, in the bits the vehicle
     * reports them in (ktrc, ridingMode, kqs, power above).
     */
    public Integer channel;
    public Integer slot;
    public Integer group;
    public Integer index;
}
