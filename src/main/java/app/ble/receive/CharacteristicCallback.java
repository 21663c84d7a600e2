/*
 * Receives a GATT characteristic whose value has changed.
 */
package app.ble.receive;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicCallback {

	void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);
}
