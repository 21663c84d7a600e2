/*
 * Builds a fixed 35-byte packet from a navigation state, a turn type, a distance unit and an int,
 * then writes it with the Ble5Client. execute casts each DeviceStatus holder's state, adds a
 * BleResponseListener to decoder14 before the write, and after the write passes a
 * BleRequestCallback to the helper built from 3000 and the client's handler.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DistanceUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.NavigationState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.TurnType;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.ui.vehicle.Action;
import app.vehicle.data.DeviceStatus;

// Builds and writes the 35-byte navigation settings packet
public final class Ble5SettingsCommand implements Action {

    @Override
    public final void execute() {
        Ble5Client ble5Client = this.connection;

        // A holder whose state has a different type throws ClassCastException here, before any
        // listener is added or any byte is written.
        NavigationState navigationState = (NavigationState) this.channelHolder.state;
        TurnType turnType = (TurnType) this.unitHolder.state;
        DistanceUnit distanceUnit = (DistanceUnit) this.levelHolder.state;

        androidx.appcompat.widget.a_2 timeoutHelper = new androidx.appcompat.widget.a_2(3000, ble5Client.handler);
        BleResponseListener bleResponseListener = new BleResponseListener(ble5Client, timeoutHelper, 6);
        // The listener is added before writeCharacteristic, so a reply arriving straight after the
        // write can still reach it.
        ble5Client.decoder14.addListener(bleResponseListener);

        byte[] bArr = new byte[35];
        bArr[0] = 20;
        bArr[1] = 8;
        bArr[2] = 0;
        bArr[3] = -1;
        bArr[4] = -1;
        bArr[5] = 5;
        bArr[6] = 112;
        // The id fills the high nibble and the low nibble stays zero: id 3 gives 0x30 (48); bits
        // pushed past bit 7 are cut by & 255.
        bArr[7] = (byte) ((navigationState.getId() << 4) & 255);
        // A byte of 0x80 or more is negative, so toBinaryString sign-extends it: id 8 logs 32
        // digits.
        LogInstrumentation.d("Ble5NaviControlPointFactory", "d007_b7 : ".concat(Integer.toBinaryString(bArr[7])));
        LogInstrumentation.d("Ble5NaviControlPointFactory", "bytes[7] : " + Integer.toBinaryString(bArr[7]));
        bArr[8] = -1;
        bArr[9] = -1;
        bArr[10] = -1;
        bArr[11] = -1;
        bArr[12] = -1;
        // Only the id's low four bits survive, so id 2 and id 18 both give 0x20.
        bArr[13] = (byte) ((((byte) ((distanceUnit.getId() & 15) << 4)) & 255) & 255);
        bArr[14] = -1;
        bArr[15] = 5;
        bArr[16] = 113;
        bArr[17] = turnType.getId();
        // high, middle and low bytes of the config value
        int i = this.configValue;
        int i2 = i & 65280;
        int i3 = i & 16711680;
        // configValue 70000 (0x011170) yields 0x01, 0x11, 0x70; bits above bit 23 are dropped.
        bArr[18] = (byte) ((i3 >>> 16) & 255);
        bArr[19] = (byte) ((i2 >>> 8) & 255);
        bArr[20] = (byte) (i & 255); // low 8 bits
        bArr[21] = -1;
        bArr[22] = -1;
        bArr[23] = -1;
        bArr[24] = -1;
        bArr[25] = -1;
        bArr[26] = -1;
        bArr[27] = -1;
        bArr[28] = -1;
        bArr[29] = -1;
        bArr[30] = -1;
        bArr[31] = -1;
        bArr[32] = -1;
        bArr[33] = -1;
        bArr[34] = -1;

        ble5Client.writeCharacteristic(bArr);
        timeoutHelper.d(new BleRequestCallback(ble5Client, bleResponseListener, 3));
    }

    public final DeviceStatus channelHolder;
    public final Ble5Client connection;
    public final int configValue;
    public final DeviceStatus levelHolder;
    public final DeviceStatus unitHolder;

    public Ble5SettingsCommand(Ble5Client connection, DeviceStatus channelHolder, DeviceStatus unitHolder, DeviceStatus levelHolder, int i) {
        this.connection = connection;
        this.channelHolder = channelHolder;
        this.unitHolder = unitHolder;
        this.levelHolder = levelHolder;
        this.configValue = i;
    }
}
