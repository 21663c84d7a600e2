/*
 * A deferred retry posted by PollCallback; running it calls updateVehicleVin on the callback's
 * session with the callback's tag.
 */
package app.ble.receive;

public final class RetryRunnable implements Runnable {
    public final int kind;
    public final PollCallback owner;

    public RetryRunnable(PollCallback pollCallback, int kind) {
        this.kind = kind;
        this.owner = pollCallback;
    }

    @Override
    public final void run() {
        // Kind 0 comes from an unsuccessful status and kind 1 from a failure; both branches act
        // alike.
        switch (this.kind) {
            case 0:
                PollCallback pollCallback = this.owner;
                pollCallback.owner.updateVehicleVin(pollCallback.tag);
                return;
            default:
                PollCallback pollCallback2 = this.owner;
                pollCallback2.owner.updateVehicleVin(pollCallback2.tag);
                return;
        }
    }
}
