/*
 * Callback contract reporting a Bluetooth GATT descriptor write and its status code.
 */
package app.ble.receive;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

public interface DescriptorWriteCallback2 {
    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
}
