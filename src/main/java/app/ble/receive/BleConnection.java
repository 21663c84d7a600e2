/*
 * Holds one BLE GATT connection to a remote device, together with the callbacks that
 * BleGattCallback forwards events to. connect looks the device up by address, disconnects and
 * closes any previous gatt, and opens a new LE connection whose events go to a BleGattCallback
 * bound to this object. disconnect resets application vehicle state and only requests the
 * disconnect; the close happens later in the connection-state callback. The callback fields are
 * public and get reassigned after service discovery, so events are routed to whatever was assigned
 * last.
 */
package app.ble.receive;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.UUID;

import app.bridge2.VehicleInfoAdapter;
import app.background2.BleGattCallbackAdapter;
import app.background2.BluetoothEventHandler;
import app.background2.VehicleDisconnectTask;
import util.ResourceHelper;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public final class BleConnection {

    public final MyApplication app;
    public BluetoothGatt gatt;
    public BluetoothDevice device;
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public String deviceName;
    public String deviceAddress;
    // 通知受け取り用
    public CharacteristicCallback characteristicCallback;
    /**
     * Each callback field stays null until assigned elsewhere, and BleGattCallback skips the
     * matching event while its field is null.
     */
    public DescriptorWriteCallback writeCallback;
    public DescriptorWriteCallback2 descriptorCallback;
    public BleGattCallbackAdapter mtuCallback;
    public BluetoothEventHandler servicesCallback;
    public VehicleDisconnectTask disconnectCallback;

    public BleConnection() {
        this.app = MyApplication.instance;
    }

    // connect
    public final void connect(String deviceAdress) {
        MyApplication app = this.app;
        BluetoothManager bluetoothManager = (BluetoothManager) app.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        // Returns without touching device or gatt when the adapter is off, so any existing
        // connection is left as it is.
        if (!adapter.isEnabled()) {
            LogInstrumentation.d("BleCore", "adapter disabled");
            return;
        }
        this.device = adapter.getRemoteDevice(deviceAdress);

        // Any earlier gatt is disconnected and closed before being replaced by the new one.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }

        if (this.device != null) {
            // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces the
            // low-energy transport on dual-mode devices.
            this.gatt = this.device.connectGatt(app, false, new BleGattCallback(this)
                    , BluetoothDevice.TRANSPORT_LE);
        }

        if (this.gatt == null) {
            LogInstrumentation.d("BleCore", "Gatt作成失敗");
            return;
        }

        LogInstrumentation.d("BleCore", "gatt connect");
        // isDebugMode is set true only once a gatt exists; BleGattCallback.handleDisconnect sets
        // it back to false.
        app.isDebugMode = true;
    }

    public final void disconnect() {
        BluetoothGatt gatt = this.gatt;
        if (gatt == null) {
            return;
        } else {
            // Application state is reset before the disconnect request, whether or not a
            // disconnect callback ever arrives.
            MyApplication app = MyApplication.instance;
            app.engineType = "NotReceived";
            app.eventHandler = new ResourceHelper(19);
            app.dataProcessor = new VehicleInfoAdapter(18);
            gatt.disconnect();
        }
    }

    public final BluetoothGattCharacteristic getCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        // gatt must be non-null here. Returns null when the service is absent; otherwise it
        // returns whatever the service gives for the characteristic UUID.
        BluetoothGattService service = this.gatt.getService(serviceUuid);
        if (service == null) {
            return null;
        }
        return service.getCharacteristic(characteristicUuid);
    }
}
