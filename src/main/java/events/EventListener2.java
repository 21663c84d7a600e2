package events;

import java.io.Serializable;

import app.ble.receive.BleCommand;

/**
 * Receives the BLE commands and results passed over AnalyticsLogger: the command, its text
 * value and an optional object.
 */
public interface EventListener2 {
    void onEventInvoked(BleCommand command, String stringValue, Serializable customObject);
}
