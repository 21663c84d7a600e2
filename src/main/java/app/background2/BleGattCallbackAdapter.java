/*
 * Forwards Bluetooth callbacks to the Ble5Client it wraps, with one object serving four callback
 * interfaces. Descriptor writes pass straight to the client. A notification is handled only when
 * its UUID is in Ble5Client.notifyUuids, and then by the first registered FrameHandler that
 * accepts the bytes. A characteristic write may log a delete-list result, then always advances the
 * splash manager. The id given at construction decides whether onUpdate drops the connection or
 * moves on to the next queued task.
 */
package app.background2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Iterator;
import java.util.UUID;

import app.analytics.AnalyticsLogger;

import app.ble.packet.FrameHandler;
import app.ble.receive.BleCommand;
import app.ble.receive.Ble5Client;
import app.ble.receive.CharacteristicCallback;
import app.ble.receive.DescriptorWriteCallback2;
import app.ble.receive.DescriptorWriteCallback;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.UpdateCallback;

public final class BleGattCallbackAdapter
        implements DescriptorWriteCallback, CharacteristicCallback, DescriptorWriteCallback2, UpdateCallback {


    /**
     * Selects the onUpdate branch: 4 and 5 log a rejection and proceed the queue, and every other
     * value, including unlisted ones, clears the queue and disconnects.
     */
    public final int id;

    public final Ble5Client manager;

    public BleGattCallbackAdapter(Ble5Client ble5Client, int i) {
        id = i;
        this.manager = ble5Client;
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        this.manager.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, i);
    }

    @Override
    public final void onCharacteristicChanged(final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // UUID and value are read once, so every handler check below sees the same bytes.
        final UUID uuid = bluetoothGattCharacteristic.getUuid();
        final byte[] data = bluetoothGattCharacteristic.getValue();
        Iterator iterator = Ble5Client.notifyUuids.iterator();

        // The outer loop runs only once: every path ends at the return, and each inner break just
        // leaves the UUID scan.
        while (true) {
            while (iterator.hasNext()) {
                // If the UUID is not in notifyUuids, the scan runs out and the data is ignored.
                if (!((UUID)iterator.next()).equals(uuid)) {
                    continue;
                }

                // 最初にデータを受け付けたハンドラで処理する
                Iterator handlerIterator = manager.registry.listeners.iterator();

                FrameHandler frameHandler;
                // Handlers are tried in registry order and the first whose isValid returns true
                // wins. If two handlers both accept a frame, only the earlier one processes it.
                while (true) {
                    if (!handlerIterator.hasNext()) {
                        frameHandler = null;
                        break;
                    }

                    frameHandler = (FrameHandler)handlerIterator.next();
                    if (frameHandler.isValid(data)) {
                        break;
                    }
                }

                // No handler accepted the frame, so it is dropped.
                if (frameHandler == null) {
                    break;
                }

                frameHandler.process(data);
                // Stops after the first matching UUID, so a UUID listed twice does not dispatch
                // the same data twice.
                break;
            }

            return;
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {

        final Ble5Client manager = this.manager;
        byte[] value = bluetoothGattCharacteristic.getValue();
        // Only a non-empty value whose first byte is 10 is logged as a delete-list result. A null
        // or empty value skips logging but still reaches postNextRunnable.
        if (value != null && value.length > 0 && value[0] == 10) {
            MyApplication application = manager.app;
            if (i == BluetoothGatt.GATT_SUCCESS) {
                AnalyticsLogger.log(application, BleCommand.WRITE_RES_DELETE_LIST, "success");
            } else {
                AnalyticsLogger.log(application, BleCommand.WRITE_RES_DELETE_LIST, "failure");
            }
        }

        // Runs for every write whatever the status, so the splash manager's sequence advances
        // after a failed write as well.
        manager.splashManager.postNextRunnable();
    }

    @Override
    public final void onUpdate() {
        Ble5Client client;

        // Ids 0–3, 6–9 and the default share one action: the task queue is cleared before
        // disconnectAndReset is called.
        switch (id) {
            case 0:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 1:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 2:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 3:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 4:
                client = this.manager;
                // Ids 4 and 5 treat the update as a rejected setting: they log it and proceed with
                // the next queued task, keeping the connection.
                AnalyticsLogger.log(client.app, BleCommand.ERR_REJECT_G_SETTING, "");
                client.taskQueue.proceed();
                break;
            case 5:
                client = this.manager;
                AnalyticsLogger.log(client.app, BleCommand.ERR_REJECT_SETTING, "");
                client.taskQueue.proceed();
                break;
            case 6:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 7:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 8:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            case 9:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
                break;
            default:
                client = this.manager;
                client.taskQueue.clear();
                client.disconnectAndReset();
        }
    }
}
