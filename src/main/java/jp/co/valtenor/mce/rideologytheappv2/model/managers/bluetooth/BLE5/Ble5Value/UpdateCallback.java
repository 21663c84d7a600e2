/*
 * Single-method callback with no arguments and no result, so it can be given as a lambda.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public interface UpdateCallback {
    void onUpdate();
}
