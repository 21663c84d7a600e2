package bg;

import nh.GattManager;

/**
 * The BluetoothControlService that runs now: set when the service is created, cleared when it is
 * destroyed; null while no service runs.
 */
public final class BleHolder {
    public static GattManager current;

    private BleHolder() {
    }
}
