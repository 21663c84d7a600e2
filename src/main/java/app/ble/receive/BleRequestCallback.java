package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.UpdateCallback;

import app.ble.packet.BleListener;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;


public final class BleRequestCallback implements UpdateCallback {
    final public int mode;

    final public Ble5Client owner;
    public final BleListener request;


    public BleRequestCallback(Ble5Client owner,
                              BleListener request, int mode) {
        this.mode = mode;
 this.owner = owner;
        this.request = request;
    }

    @Override
    public void onUpdate() {

        switch (mode) {
            case 9:
                owner.registerWaiters.entries.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 6:
                owner.listeners.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 10:
                owner.listeners.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 4:
                owner.listeners.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 5:
                owner.indicationWaiters.entries.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 2:
                LogInstrumentation.d(owner.tag, "sendMeterIndication : timeout");
                owner.listeners.remove(request);
                owner.stepper.proceed();
                break;
            case 7:
                owner.alertWaiters.entries.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 3:
                owner.listeners.remove(request);
                owner.stepper.proceed();
                break;
            case 1:
                owner.listeners.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            case 8:
                Ble5Client ownerCase2 = this.owner;
                ownerCase2.meterWaiters.entries.remove(request);
                ownerCase2.stepper.complete();
                ownerCase2.disconnectAndReset();
                break;
            case 0:
                owner.listeners.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
            default:
                owner.settingsWaiters.entries.remove(request);
                owner.stepper.complete();
                owner.disconnectAndReset();
                break;
        }
    }
}
