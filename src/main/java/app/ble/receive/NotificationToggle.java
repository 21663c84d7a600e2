/*
 * Action that sends one BLE5 notification event through its Ble5Client. Kind 0 maps
 * WarningFlags.hasAlert to an INCOMING_CALL event, and any other kind maps hasWarning to an EMAIL
 * event. A set flag sends ChangeType.ADDED with byte 1, and a cleared flag sends REMOVED with byte
 * 0.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ChangeType;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.NotificationEvent;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.NotificationType;

import app.ui.vehicle.Action;
import app.vehicle.data.WarningFlags;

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
    public final void execute() {
        switch (this.kind) {
            case 0:
                Ble5Client ble5Client = this.owner;
                WarningFlags motorSettings = this.info;
                // The flag is read when execute runs, so the event reflects info at that moment,
                // not when the action was built.
                ble5Client.sendCommand(motorSettings.hasAlert ?
                        new NotificationEvent(NotificationType.INCOMING_CALL, ChangeType.ADDED, (byte) 1) :
                        new NotificationEvent(NotificationType.INCOMING_CALL, ChangeType.REMOVED, (byte) 0));
                break;
            default:
                Ble5Client ble5Client2 = this.owner;
                WarningFlags info = this.info;
                ble5Client2.sendCommand(info.hasWarning ?
                        new NotificationEvent(NotificationType.EMAIL, ChangeType.ADDED, (byte) 1) :
                        new NotificationEvent(NotificationType.EMAIL, ChangeType.REMOVED, (byte) 0));
                break;
        }
    }
}
