/*
 * Handles a BLE request that got no reply. When onUpdate fires, it detaches the given listener
 * from the decoder that mode selects, then either continues or aborts the client's task queue.
 * Modes 2 and 3 call proceed, so the queue moves to its next task and the connection is kept. Mode
 * 2 also logs a meter-indication timeout. Every other mode clears the queue and calls
 * disconnectAndReset, which ends the session.
 */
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

        // Mode picks the decoder. Mode 9 uses decoder21, 5 uses decoder22, 7 uses decoder20 and 8
        // uses decoder16. Any unlisted mode uses decoder18, and modes 0, 1, 4, 6 and 10 use
        // decoder14. Each case removes the listener before touching the queue, so a late reply can
        // no longer reach it.
        switch (mode) {
            case 9:
                owner.decoder21.removeListener(request);
                // The queue is cleared before the reset so that none of its remaining tasks runs
                // afterwards.
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 6:
                owner.decoder14.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 10:
                owner.decoder14.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 4:
                owner.decoder14.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 5:
                owner.decoder22.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 2:
                LogInstrumentation.d(owner.tag, "sendMeterIndication : timeout");
                owner.decoder14.removeListener(request);
                // Here a missed reply is tolerated: the queue continues instead of being cleared
                // and the connection is not reset.
                owner.taskQueue.proceed();
                break;
            case 7:
                owner.decoder20.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 3:
                owner.decoder14.removeListener(request);
                owner.taskQueue.proceed();
                break;
            case 1:
                owner.decoder14.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            case 8:
                Ble5Client ownerCase2 = this.owner;
                ownerCase2.decoder16.removeListener(request);
                ownerCase2.taskQueue.clear();
                ownerCase2.disconnectAndReset();
                break;
            case 0:
                owner.decoder14.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
            default:
                owner.decoder18.removeListener(request);
                owner.taskQueue.clear();
                owner.disconnectAndReset();
                break;
        }
    }
}
