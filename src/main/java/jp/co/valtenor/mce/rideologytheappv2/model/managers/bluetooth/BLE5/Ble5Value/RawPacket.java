/*
 * Holds one byte array in a public mutable field that starts null.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public final class RawPacket {
    public byte[] bytes;
}
