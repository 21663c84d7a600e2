package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import java.util.Date;

/**
 * Service indicator values of a 0x1E frame (BlePacketParser kind 4): the maker service, oil change
 * and rider setting blocks. Fields are boxed so each stays null when its format flag marks it
 * absent.
 */
public final class ServiceRecord {
    public Date timestamp;
    public Integer kawasakiCapability;
    public Integer kawasakiNotify;
    public Integer kawasakiMonth;
    public Integer kawasakiDay;
    public Integer kawasakiYear;
    public Integer kawasakiDistance;
    public Integer oilCapability;
    public Integer oilNotify;
    public Integer oilMonth;
    public Integer oilDay;
    public Integer oilYear;
    public Integer oilDistance;
    public Integer riderCapability;
    public Integer riderNotify;
    public Integer riderMonth;
    public Integer riderDay;
    public Integer riderYear;
    public Integer riderDistance;
}
