package androidx.emoji2.text;

import app.ble.receive.BleSessionState;

/**
 * The app's merged Runnables on the EV BLE session (not an emoji2 class); kind selects the step.
 * Only the kinds callers pass are here.
 */
public final class SessionTask implements Runnable {

    public final BleSessionState session;

    public final int kind;

    public SessionTask(BleSessionState session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7:
                // Posted once the connection is set up (handshakeState reset to IDLE); what this step did can't be told from its callers, so it does nothing.
                return;
            default:
                return;
        }
    }
}
