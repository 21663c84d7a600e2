/*
 * Reports that a characteristic write has completed, along with its GATT status code.
 */
package app.ble.receive;

import android.bluetooth.BluetoothGattCharacteristic;

public interface DescriptorWriteCallback {

	void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);
}
