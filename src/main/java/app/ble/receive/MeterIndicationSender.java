/*
 * Builds and writes one meter-indication request over BLE from four device statuses: battery,
 * voice assistant, headset LED and recording state. The constructor only stores the client and the
 * four statuses, and it fixes duration at 0. execute() casts each status's state to its BLE5 enum
 * and registers a response listener on the client's decoder14. It then packs the four enum ids
 * into two bytes of a fixed 15-byte frame, writes the frame, and passes a request callback to the
 * helper built from the client's handler.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.BatteryState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.LedState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RecordingState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VoiceAssistantState;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.ui.vehicle.Action;
import app.vehicle.data.DeviceStatus;

public final class MeterIndicationSender implements Action {

    public final Ble5Client device;
    public final DeviceStatus batteryValue;
    public final DeviceStatus voiceValue;
    public final DeviceStatus headsetValue;
    public final DeviceStatus renbeRiaValue;
    /**
     * Always 0 from the constructor; only the log line at the end of execute() reads it.
     */
    public final int duration;

    public MeterIndicationSender(Ble5Client device,
                                 DeviceStatus batteryValue,
                                 DeviceStatus voiceValue,
                                 DeviceStatus headsetValue,
                                 DeviceStatus renbeRiaValue) {
        this.device = device;
        this.batteryValue = batteryValue;
        this.voiceValue = voiceValue;
        this.headsetValue = headsetValue;
        this.renbeRiaValue = renbeRiaValue;
        this.duration = 0;
    }

    @Override
    public final void execute() {
        final Ble5Client client = this.device;
        // Throws NullPointerException here if device is null, before any listener is registered or
        // anything is sent.
        client.getClass();
        // Each of these casts throws ClassCastException if that status holds a state of another
        // type, again before the write.
        BatteryState battery = (BatteryState) this.batteryValue.state;
        VoiceAssistantState voiceState = (VoiceAssistantState) this.voiceValue.state;
        LedState ledState = (LedState) this.headsetValue.state;
        RecordingState recordingState = (RecordingState) this.renbeRiaValue.state;

        final androidx.appcompat.widget.a_2 id = new androidx.appcompat.widget.a_2(3000, client.handler);
        String tag = client.tag;
        LogInstrumentation.d(tag, "meterIndicationAction: send");
        // Added to decoder14 before the write, so a reply decoded right after writeCharacteristic
        // already has a listener.
        BleResponseListener listener = new BleResponseListener(client, id, 5);
        client.decoder14.addListener(listener);
        // Each status byte packs two states: one in the high nibble, one in the low nibble
        byte b1 = (byte) (battery.getId() << 4);
        // The low nibble stays separate from the battery bits only when the voice id is below 16.
        // Example: battery id 2 and voice id 1 give 0x20 | 0x01 = 0x21, or 33.
        byte b2 = (byte) (voiceState.getId() & 0xff);
        byte b3 = (byte) ((b1 | b2) & 0xff);

        byte b4 = (byte) (ledState.getId() << 4);
        byte b5 = (byte) (recordingState.getId() & 0xff);
        // The two packed status bytes sit at indexes 7 and 8; every other byte of the frame is
        // fixed.
        final byte[] array = {19, 12, 0, -1, -1, 5, 0, b3, (byte) (b4 | b5), -1, -1, -1, -1, -1, -1};
        client.writeCharacteristic(array);
        LogInstrumentation.d(tag, "meterIndicationAction : リクエストを送信");
        id.d(new BleRequestCallback(client, listener, 2));

        LogInstrumentation.d(tag, "send Data MeterIndication :  battery : " + (BatteryState) this.batteryValue.state + " voice status : " + (VoiceAssistantState) this.voiceValue.state + " headset status : " + (LedState) this.headsetValue.state + " riding log status : " + (RecordingState) this.renbeRiaValue.state + " riding log duration : " + duration);
    }
}
