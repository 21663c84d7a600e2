/*
 * Runs one of two deferred actions against a Ble5Client, chosen by mode. Mode 0 stores a new
 * descriptorTask for the characteristic UUID held in payload, then queues a GattOperationTask if
 * the service has that characteristic. Every other mode treats payload as a Ble5ShiftLampSetting
 * and sets the time-sync state to CHANGE_REQUEST. It then writes the built command and attaches a
 * BleGattCallbackAdapter to the client's new responseTimer.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import app.ui.vehicle.Action;
import app.onboarding.DispatchingCallback;
import app.background2.BleGattCallbackAdapter;


public final class BleActionTask implements Action {
    public final int mode;

    final public Ble5Client owner;
    public final Object payload;

    public BleActionTask(Ble5Client owner, Object payload,
                                 int mode) {
        this.mode = mode;
 this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void execute() {
        switch (mode) {
            default:
                Ble5Client self = this.owner;
                // The object is stored on the client before the write, and this same instance
                // receives the callback adapter after the write.
                self.responseTimer = new androidx.appcompat.widget.a_2(4000, self.handler);
                self.timeSyncState = TimeSyncRequestState.CHANGE_REQUEST;

                // Every mode other than 0 lands here, so a payload of any other type throws
                // ClassCastException.
                Ble5ShiftLampSetting setting = (Ble5ShiftLampSetting) this.payload;
                self.writeCharacteristic(new DispatchingCallback(setting, 14).buildBleCommand());
                self.responseTimer.d(new BleGattCallbackAdapter(self, 4));
                break;
            case 0:
                Ble5Client owner = this.owner;
                owner.descriptorTask = new androidx.camera.view.t_2(19, owner, (UUID) this.payload);

                BluetoothGattCharacteristic characteristic = owner.connection.getCharacteristic(Ble5Client.serviceUuid, (UUID) this.payload);
                // A UUID the service lacks gives null, so nothing is queued, but the
                // descriptorTask set above stays in place.
                if (characteristic != null) {
                    GattOperationTask operationTask = new GattOperationTask(owner, characteristic, 1);
                    owner.splashManager.enqueueTask(operationTask);
                }
                break;
        }
    }
}
