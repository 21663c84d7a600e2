/*
 * Runnable that picks one of two deferred actions by kind and casts its untyped target and
 * arguments to match. Kind 0 sends a vehicle update through VehicleManager.putVehicle. Any other
 * kind sends an encrypted message on a BleSessionState, then schedules a follow-up
 * RunnableDispatcher.
 */
package app.vehicle;

import app.ble.receive.BleSessionState;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    /**
     * The runtime types of target and both arguments must match the chosen kind, or run throws
     * ClassCastException. For kind 0, pojoVehicles and callback carry two Strings.
     */
    public DispatchTask(Object target, Object pojoVehicles, Object callback, int kind) {
        this.target = target;
        this.firstArg = pojoVehicles;
        this.secondArg = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind but 0 falls to default and is treated as a VehicleLink send.
        switch (this.kind) {
            case 0:
            {
                VehicleManager manager = (VehicleManager) this.target;
                String userID = (String) this.firstArg;
                String str = (String) this.secondArg;
                manager.putVehicle(userID, str);
            }
            return;
            default:
            {
                BleSessionState vehicleLink = (BleSessionState) this.target;
                String sharedKey = (String) this.firstArg;
                vehicleLink.sendEncryptedMessage(sharedKey);
                // The second argument must be a byte array. It goes to RunnableDispatcher kind 29
                // on the session's handler, 500 ms after the send.
                vehicleLink.handler.postDelayed(new RunnableDispatcher(29, vehicleLink, (byte[]) this.secondArg), 500L);
            }
        }
    }
}
