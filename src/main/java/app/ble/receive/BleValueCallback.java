/*
 * Listener whose onReceived casts the incoming object to EmptyPayload, so any other type throws
 * ClassCastException.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.EmptyPayload;

import java.util.UUID;

import app.ble.packet.BleListener;

public final class BleValueCallback implements BleListener {

    @Override
    public final void onReceived(Object obj) {
        EmptyPayload payload = (EmptyPayload)obj;
        UUID value = Ble5Client.serviceUuid;
    }
}
