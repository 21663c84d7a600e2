package app.ble.receive;

import actions.Action;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;
import app.vehicle.data.WarningFlags;

/**
 * kind 0 mirrors hasAlert as an INCOMING_CALL event, and any other kind mirrors hasWarning as an
 * EMAIL event.
 */
public final class NotificationToggle implements Action {

    public final int kind;
    public final Ble5Client owner;
    public final WarningFlags info;

    public NotificationToggle(Ble5Client ble5Client, WarningFlags warningFlags, int i) {
        this.kind = i;
        this.owner = ble5Client;
        this.info = warningFlags;
    }

    @Override
    public final void onUpdate() {
        switch (this.kind) {
            case 0:
                Ble5Client ble5Client = this.owner;
                WarningFlags motorSettings = this.info;
                // A set flag sends ADDED with byte 1, and a cleared flag sends REMOVED with byte
                // 0.
                ble5Client.sendCommand(motorSettings.hasAlert ?
                        new Ble5Value.NotificationEvent(Ble5Value.NotificationType.INCOMING_CALL, Ble5Value.ChangeType.ADDED, (byte) 1) :
                        new Ble5Value.NotificationEvent(Ble5Value.NotificationType.INCOMING_CALL, Ble5Value.ChangeType.REMOVED, (byte) 0));
                break;
            default:
                Ble5Client ble5Client2 = this.owner;
                WarningFlags info = this.info;
                ble5Client2.sendCommand(info.hasWarning ?
                        new Ble5Value.NotificationEvent(Ble5Value.NotificationType.EMAIL, Ble5Value.ChangeType.ADDED, (byte) 1) :
                        new Ble5Value.NotificationEvent(Ble5Value.NotificationType.EMAIL, Ble5Value.ChangeType.REMOVED, (byte) 0));
                break;
        }
    }
}
