/*
 * Receives decoded BLE replies to requests the Ble5Client sent and advances the client once the
 * expected reply arrives. Modes 0 to 6 expect a RawPacket from decoder14. Mode 7 expects AlertInfo
 * from decoder22, mode 8 DeviceStatus from decoder18, mode 9 Ble5ShiftLampConfig from decoder16
 * and mode 10 SensorStatus from decoder20. Any other mode expects VehicleSettings2 from decoder21.
 * On a match the listener sets b on the object passed as timer, removes itself from its decoder,
 * and then either calls taskQueue.proceed or passes a flag from the reply to handleConnectResult.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.AlertInfo;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampConfig;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RawPacket;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.SensorStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.ble.packet.BleListener;
import app.util.HexUtils;

public final class BleResponseListener implements BleListener {


    /**
     * The same object is shared with the timeout side of the request; every case that accepts a
     * reply sets its b field to true.
     */
    public final androidx.appcompat.widget.a_2 timer;


    final public Ble5Client owner;
     final public int mode;

    public BleResponseListener(Ble5Client owner,
                               androidx.appcompat.widget.a_2 timer, int mode) {
        this.mode = mode;
 this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void onReceived(Object obj) {
        switch (mode) {
            case 8:
                DeviceStatus deviceStatus = (DeviceStatus) obj;
                this.timer.b = true;
                Ble5Client owner2 = this.owner;
                owner2.decoder18.removeListener(this);
                owner2.app.ble5ValueHolder.deviceStatus = deviceStatus;
                // The queue is not advanced here; the outcome is left to handleConnectResult,
                // which gets the status's valid flag after the status is stored on
                // ble5ValueHolder.
                Ble5Client.handleConnectResult(owner2, deviceStatus.valid);
                return;
            case 6:
                // Acknowledgements share decoder14, so each RawPacket mode checks byte 3 for its
                // own code: mode 6 expects 20, 2 expects 69, 3 expects 66, 5 expects 19, 4 expects
                // 18 and 1 expects 8. A packet with another code returns without removing the
                // listener, so the listener keeps waiting for its own code or for the timeout.
                int i = ((RawPacket) obj).bytes[3];
                if (i == 20) {
                    Ble5Client owner3 = this.owner;
                    owner3.decoder14.removeListener(this);
                    this.timer.b = true;
                    owner3.taskQueue.proceed();
                }
                return;
            case 2:
                if (((RawPacket) obj).bytes[3] == 69) {
                    Ble5Client owner4 = this.owner;
                    owner4.decoder14.removeListener(this);
                    this.timer.b = true;
                    // Mode 2 also records settingAckReceived on the application before the queue
                    // moves on.
                    owner4.app.settingAckReceived = true;
                    owner4.taskQueue.proceed();
                }
                return;
            case 10:
                SensorStatus sensorStatus = (SensorStatus) obj;
                this.timer.b = true;
                Ble5Client owner6 = this.owner;
                owner6.app.ble5ValueHolder.sensorStatus = sensorStatus;
                owner6.decoder20.removeListener(this);
                Ble5Client.handleConnectResult(owner6, sensorStatus.valid);
                return;
            // Mode 0 does not look at byte 3, so the first RawPacket decoder14 delivers completes
            // it.
            case 0:
                ((RawPacket) obj).getClass();
                Ble5Client owner7 = this.owner;
                owner7.decoder14.removeListener(this);
                this.timer.b = true;
                owner7.taskQueue.proceed();
                return;
            case 3:
                if (((RawPacket) obj).bytes[3] == 66) {
                    Ble5Client owner8 = this.owner;
                    owner8.decoder14.removeListener(this);
                    this.timer.b = true;
                    owner8.taskQueue.proceed();
                }
                return;
            case 7:
                // The alert text is stored as the VIN before the failed check, so it is kept even
                // when the model is rejected.
                AlertInfo alertInfo = (AlertInfo) obj;
                Ble5Client owner9 = this.owner;
                owner9.decoder22.removeListener(this);
                this.timer.b = true;
                MyApplication application = owner9.app;
                application.ble5ValueHolder.vin = alertInfo.text;
                // A failed alert ends the session. The queue is cleared, the connection is reset,
                // a toast is shown and FAIL_CONNECTION_UNSUPPORTED_MODEL is broadcast through the
                // application context.
                if (alertInfo.failed) {
                    Ble5Client owner10 = this.owner;
                    owner10.taskQueue.clear();
                    owner10.disconnectAndReset();
                    Context context = owner10.app;
                    Toast.makeText(context, R.string.motorcycle_pairing_msg_unsupported_model, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent("FAIL_CONNECTION_UNSUPPORTED_MODEL");
                    context.sendBroadcast(intent);
                } else {
                    BleConnection bleConnection = owner9.connection;
                    String str = bleConnection.deviceAddress;
                    // Without a device address nothing is saved, but the queue still proceeds
                    // below.
                    if (str != null) {
                        MyApplication myApplication = MyApplication.instance;
                        myApplication.deviceName = str;
                        myApplication.deviceAddress = bleConnection.deviceName;
                        application.engineType = "engine_ble5";
                        // Mode 0 is MODE_PRIVATE, and apply writes the preference in the
                        // background instead of blocking this callback.
                        SharedPreferences.Editor edit = myApplication.getSharedPreferences("BluetoothPreferences", 0).edit();
                        edit.putString("RegisteredMotorcycleAddress", bleConnection.deviceAddress);
                        edit.apply();
                    }
                    owner9.taskQueue.proceed();
                }
                return;
            case 5:
                byte[] bArr = ((RawPacket) obj).bytes;
                if (bArr[3] == 19) {
                    Ble5Client owner11 = this.owner;
                    // Mode 5 logs the whole acknowledgement as hex before continuing, which helps
                    // match it against the timeout log in BleRequestCallback.
                    LogInstrumentation.d(owner11.tag, "sendMeterIndication Ac Received: " + HexUtils.toHex(bArr));
                    owner11.decoder14.removeListener(this);
                    this.timer.b = true;
                    owner11.taskQueue.proceed();
                }
                return;
            case 9:
                Ble5ShiftLampConfig shiftLampConfig = (Ble5ShiftLampConfig) obj;
                this.timer.b = true;
                Ble5Client owner12 = this.owner;
                MyApplication application2 = owner12.app;
                application2.ble5ValueHolder.shiftLampConfig = shiftLampConfig;
                owner12.decoder16.removeListener(this);
                // For the shift-lamp config, the active flag rather than a valid flag is what
                // decides the connect result.
                Ble5Client.handleConnectResult(owner12, shiftLampConfig.active);
                return;
            case 4:
                if (((RawPacket) obj).bytes[3] == 18) {
                    Ble5Client owner13 = this.owner;
                    owner13.decoder14.removeListener(this);
                    this.timer.b = true;
                    owner13.taskQueue.proceed();
                }
                return;
            case 1:
                if (((RawPacket) obj).bytes[3] == 8) {
                    Ble5Client owner14 = this.owner;
                    owner14.decoder14.removeListener(this);
                    this.timer.b = true;
                    owner14.taskQueue.proceed();
                }
                return;
            default:
                // Every mode not listed, including values outside 0 to 10, lands here and expects
                // VehicleSettings2; any other object type throws ClassCastException.
                VehicleSettings2 settings = (VehicleSettings2) obj;
                this.timer.b = true;
                Ble5Client owner15 = this.owner;
                owner15.app.ble5ValueHolder.vehicleSettings = settings;
                owner15.decoder21.removeListener(this);
                Ble5Client.handleConnectResult(owner15, settings.valid);
                return;
        }
    }
}
