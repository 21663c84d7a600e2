/*
 * Runs one deferred GATT operation against whatever session.connection.gatt holds when run()
 * executes, skipping each GATT call while that field is null. Kind 0 writes the characteristic
 * after a 50 ms sleep. Every other kind enables local notifications and then writes
 * ENABLE_NOTIFICATION_VALUE to the characteristic's CLIENT_CONFIG_UUID descriptor.
 */
package app.ble.receive;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Kind 0 writes the characteristic after a short pause; any other kind enables its notifications.
 */
public final class GattOperationTask implements Runnable {

    public final int kind;
    public final BluetoothGattCharacteristic characteristic;
    public final Ble5Client session;


    public GattOperationTask(Ble5Client session, BluetoothGattCharacteristic characteristic, int i) {
        this.kind = i;
        this.session = session;
        this.characteristic = characteristic;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                session.getClass();
                try {
                    // The sleep blocks the thread running this task. An interrupt is only printed,
                    // and the write still proceeds.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BluetoothGatt bluetoothGatt = session.connection.gatt;
                if (bluetoothGatt != null) {
                    bluetoothGatt.writeCharacteristic(characteristic);
                    return;
                }
                return;
            case 1:
            default:

                BleConnection gattManager = session.connection;
                BluetoothGatt notifyGatt = gattManager.gatt;
                if (notifyGatt != null) {
                    notifyGatt.setCharacteristicNotification(characteristic, true);
                }
                // The descriptor is looked up and set even when gatt is null. If the
                // characteristic has no CLIENT_CONFIG_UUID descriptor, getDescriptor returns null
                // and setValue throws.
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleConnection.CLIENT_CONFIG_UUID);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // gatt is read again, so the descriptor write uses the connection's value at this
                // moment.
                BluetoothGatt descriptorGatt = gattManager.gatt;
                if (descriptorGatt != null) {
                    descriptorGatt.writeDescriptor(descriptor);
                    return;
                }
                return;
        }
    }
}
