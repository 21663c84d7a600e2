package nh;

import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

/**
 * The running BluetoothControlService as the system inspection screen reads it (through
 * BleHolder.current): its GATT connection, protocol and BLE5 client.
 */
public final class GattManager {
    public final BluetoothControlService controlService;

    public GattManager(BluetoothControlService controlService) {
        this.controlService = controlService;
    }
}
