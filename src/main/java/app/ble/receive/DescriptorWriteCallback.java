package app.ble.receive;

import android.bluetooth.BluetoothGattCharacteristic;

public interface DescriptorWriteCallback {

	void onWrite(BluetoothGattCharacteristic characteristic, int status);
}
