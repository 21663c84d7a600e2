/*
 * Handles a vehicle registration request that timed out. onUpdate logs the timeout and removes the
 * given VehicleRecordListener from the vehicle manager's settings. It then clears the client's
 * task queue and calls disconnectAndReset. Mode 0 and every other mode run the same steps, so the
 * value of mode does not change the outcome.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.UpdateCallback;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.vehicle.VehicleRecordListener;


public final class RegisterTimeoutCallback implements UpdateCallback {
    final public int mode;

    final public Ble5Client owner;
    public final VehicleRecordListener entry;

    public RegisterTimeoutCallback(Ble5Client owner, VehicleRecordListener entry, int mode) {
        this.mode = mode;
 this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onUpdate() {
        switch (mode) {
            case 0:
                Ble5Client owner2 = this.owner;
                LogInstrumentation.d(owner2.tag, "RegisterMyVehicle: timeout");
                owner2.vehicleManager.settings.removeListener(this.entry);
                // The listener is removed first, so a reply arriving after the timeout is not
                // delivered to it; the queue is cleared before the reset so that no queued task
                // runs afterwards.
                owner2.taskQueue.clear();
                owner2.disconnectAndReset();
                break;
            default:
                Ble5Client owner = this.owner;
                LogInstrumentation.d(owner.tag, "RegisterMyVehicle: timeout");
                owner.vehicleManager.settings.removeListener(this.entry);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
        }
    }
}
