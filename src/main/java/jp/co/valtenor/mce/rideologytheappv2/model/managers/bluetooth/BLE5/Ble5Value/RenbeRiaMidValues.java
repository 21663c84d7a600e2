package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import java.util.Date;

/**
 * Mid-rate values of a 0x4A frame (BlePacketParser kind 3). Fields are boxed so each stays null
 * when its format flag marks it absent.
 */
public final class RenbeRiaMidValues {
    public Date timestamp;
    public Double statusFuelInjection;
    public Integer wheelSpeed;
    public Integer engineRpm;
    public Integer gearPosition;
    public Double riderThrottleInput;
    public Double mechaThrottleInput;
    public Double acceleration;
    public Double leanAngle;
    public Integer wheelieFlag;
    public Double wheelieAngle;
    public Integer tcsLevelHb;
    public Integer tcsLevelLb;
    public Integer riderTorqueRequest;
    public Integer engineTorqueRequest;
    public Integer engineTorqueActual;
    public Integer absCplInspMode;
    public Integer absSystemError;
    public Integer absFrontStatus;
    public Integer absRearStatus;
    public Double frontBrakePressureCaliper;
    public Integer absTarget;
    public Integer absIndicator;
    public Integer switchingInfo;
}
