package app.ble.receive;

import java.util.UUID;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;
import app.ble.packet.BleListener;

/**
 * Only casts obj to EmptyPayload; a value of another type throws ClassCastException.
 */
public final class BleValueCallback implements BleListener {

    @Override
    public final void onValueChanged(Object obj) {
        Ble5Value.EmptyPayload payload = (Ble5Value.EmptyPayload)obj;
        UUID value = Ble5Client.SERVICE_UUID;
    }
}
