/*
 * Memberless type; an instance carries no data beyond its class.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public final class EmptyPayload {
}
