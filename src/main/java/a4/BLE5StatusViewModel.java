package a4;

import android.widget.TextView;

import java.util.UUID;
import java.util.function.Consumer;

import app.ble.receive.Ble5Client;
import app.ble.receive.ProtocolV2;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Kind 23: the service UUID of the connected vehicle, marked on the system inspection screen's
 * line of the stack it belongs to (BLE5, BLE4 EV/HEV, else BLE4 engine).
 */
public final class BLE5StatusViewModel implements Consumer<UUID> {
    public final int kind;
    public final SystemInspectFragment fragment;

    public BLE5StatusViewModel(int kind, SystemInspectFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(UUID uuid) {
        if (kind != 23 || uuid == null) {
            return;
        }
        TextView line = uuid.equals(Ble5Client.serviceUuid) ? fragment.ble5IceUuidText
                : uuid.equals(ProtocolV2.uuidA) ? fragment.bleFennoniaUuidText : fragment.bleIceUuidText;
        line.setText(line.getText() + " (connected)");
    }
}
