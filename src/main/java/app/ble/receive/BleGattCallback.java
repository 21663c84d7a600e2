/*
 * Receives GATT events for one BleConnection and forwards them to the callback objects stored on
 * that connection. On connect it records the device name and address, starts service discovery and
 * logs analytics. After discovery it installs either the legacy handlers, or the BLE5 handlers
 * when the BLE5 service is present, and in the BLE5 case requests a 512-byte MTU. The MTU result
 * then leads to bonding or to subscription, and descriptor, change and write events pass through
 * to whichever handler is installed. A failure status or a disconnect on the current gatt runs
 * handleDisconnect.
 */
package app.ble.receive;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.UUID;

import app.analytics.AnalyticsLogger;
import app.background2.BleGattCallbackAdapter;
import app.background2.BluetoothEventHandler;
import app.background2.VehicleDisconnectTask;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;
import listeners.LegacyDeviceListener;
import androidx.core.content.ContextCompat;
import app.callback.DispatchRunnable;

public final class BleGattCallback extends BluetoothGattCallback {
    private static final String TAG = "BleCore";
    public final BleConnection connection;


    public BleGattCallback(BleConnection manager) {
        this.connection = manager;
    }

    // サービスの検出
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        LogInstrumentation.d(TAG, "onServicesDiscovered: ");
        BluetoothEventHandler servicesCallback = connection.servicesCallback;
        if (servicesCallback != null) { // あらかじめservicesCallbackにコールバックをセットしなければいけない
            BluetoothControlService service = servicesCallback.service;
            // Nothing is installed unless servicesCallback is set and its service holds a
            // BleConnection in bluetoothManager.
            if (service.bluetoothManager != null) {
                MyApplication app = MyApplication.instance;
                // Branches on whether Ble5Client.serviceUuid is among the discovered services: if
                // it is absent, the legacy block runs and returns; if it is present, the BLE5
                // setup after the block runs.
                if (gatt.getService(Ble5Client.serviceUuid) == null) {
                    // BLE5サービスが無い場合は従来のコントローラで処理する
                    BleConnection bleConnection = service.bluetoothManager;
                    ServiceUuids matchedProfile = null;
                    // The legacy path has no MTU step, so mtuCallback is cleared and onMtuChanged
                    // ignores any MTU event. Descriptor, write and change events each get their
                    // own app.background2.BleGattCallback over service.bleHelper.
                    bleConnection.mtuCallback = null;
                    bleConnection.descriptorCallback = new app.background2.BleGattCallback(service.bleHelper);
                    service.bluetoothManager.writeCallback = new app.background2.BleGattCallback(service.bleHelper);
                    service.bluetoothManager.characteristicCallback = new app.background2.BleGattCallback(service.bleHelper);
                    // The legacy path passes 0 and 2 here, where the BLE5 path below passes 1 and
                    // 3.
                    service.bluetoothManager.disconnectCallback = new VehicleDisconnectTask(service, app, 0);
                    service.notifier = new BluetoothEventHandler(service, 2);
                    androidx.camera.core.impl.i_2 legacyController = service.bleHelper;
                    // quaternary is cast to LegacyDeviceListener and is notified only when it is
                    // set.
                    LegacyDeviceListener listener = (LegacyDeviceListener) legacyController.quaternary;
                    if (listener != null) {
                        listener.onLegacyServicesDiscovered();
                    }
                    // The list holds one default ServiceUuids. Its uuid is compared with every
                    // discovered service UUID, and the first hit stops both loops.
                    ArrayList<ServiceUuids> profiles = new ArrayList<>();
                    profiles.add(new ServiceUuids());
                    ArrayList<UUID> serviceUuids = new ArrayList<>();
                    for (BluetoothGattService gattService : gatt.getServices()) {
                        serviceUuids.add(gattService.getUuid());
                    }
                    // 検出したサービスに一致するプロファイルを探す
                    search:
                    for (ServiceUuids profile : profiles) {
                        for (UUID uuid : serviceUuids) {
                            if (uuid.equals(profile.serviceUuid)) {
                                matchedProfile = profile;
                                break search;
                            }
                        }
                    }
                    // With only the default profile in the list, ProtocolV2 is stored in quinary
                    // when any discovered service matches its serviceUuid; otherwise ProtocolV1 is
                    // stored.
                    if (matchedProfile == null) {
                        legacyController.quinary = new ProtocolV1();
                    } else {
                        legacyController.quinary = new ProtocolV2();
                    }
                    BleSessionState leController = (BleSessionState) legacyController.tertiary;
                    if (leController != null) {
                        leController.connectionActive = true;
                        BleConnection leConnection = (BleConnection) leController.bleClient.primary;
                        // Skips bonding and the dispatch when no connection is held or, from API
                        // 31, BLUETOOTH_CONNECT is not granted. connectionActive is already true
                        // by then.
                        if (leConnection == null || Build.VERSION.SDK_INT >= 31
                                && ContextCompat.checkSelfPermission(leController.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                            return;
                        }
                        BluetoothDevice device = leConnection.device;
                        // Bonding starts only from BOND_NONE. A device that is already bonding or
                        // bonded goes straight to the dispatch.
                        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                            LogInstrumentation.d("BleSessionState", "createBond");
                            device.createBond();
                        }
                        // Posts DispatchRunnable kind 17 with the device on the session handler,
                        // whatever the bond state.
                        leController.handler.post(new DispatchRunnable(17, leController, device));
                    }
                    // Returning here keeps the BLE5 setup below from overwriting the legacy
                    // handlers.
                    return;
                }
                // On the BLE5 path, adapter modes 0 to 3 over service.deviceMonitor match the
                // fields they are stored in: MTU, descriptor, write and characteristic change.
                service.bluetoothManager.mtuCallback = new BleGattCallbackAdapter(service.deviceMonitor, 0);
                service.bluetoothManager.descriptorCallback = new BleGattCallbackAdapter(service.deviceMonitor, 1);
                service.bluetoothManager.writeCallback = new BleGattCallbackAdapter(service.deviceMonitor, 2);
                service.bluetoothManager.characteristicCallback = new BleGattCallbackAdapter(service.deviceMonitor, 3);
                service.bluetoothManager.disconnectCallback = new VehicleDisconnectTask(service, app, 1);
                service.notifier = new BluetoothEventHandler(service, 3);
                // Only the BLE5 path sends this request. Its result arrives in onMtuChanged, which
                // continues the setup through mtuCallback.
                gatt.requestMtu(512);
            }
        }
    }


    // MTU変更
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        LogInstrumentation.d(TAG, "onMtuChanged: ");
        BleGattCallbackAdapter mtuCallback = connection.mtuCallback;
        if (mtuCallback != null) { // あらかじめmtuCallbackにコールバックをセットしなければいけない
            Ble5Client client = mtuCallback.manager;
            BluetoothDevice device = gatt.getDevice();
            // The MTU value and status do not change the outcome. A bonded device subscribes at
            // once; any other device gets bondRequested set, a bond started and DispatchRunnable
            // kind 15 posted with the device.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                client.subscribeNotifications();
            } else {
                client.bondRequested = true;
                device.createBond();
                client.handler.post(new DispatchRunnable(15, client, device));
            }
        }
    }

    // ディスクリプタのパーミッション
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (connection.descriptorCallback != null) { // あらかじめdescriptorCallbackにコールバックをセットしなければいけない
            connection.descriptorCallback.onDescriptorWrite(gatt, descriptor, status);
        }

    }

    // charaの変更検知
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        if (connection.characteristicCallback != null) { // あらかじめcharacteristicCallbackにコールバックをセットしなければいけない
            // The gatt argument is not forwarded; the handler receives only the characteristic,
            // whose value holds the notified bytes.
            connection.characteristicCallback.onCharacteristicChanged(characteristic);
        }
    }

    // 書き込み検知
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) { // 上位から送信したメッセージの結果を受け取る
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (connection.writeCallback != null) { // あらかじめwriteCallbackにコールバックをセットしなければいけない
            // Status is passed through unchanged, so the installed handler decides how to treat a
            // failed write.
            connection.writeCallback.onCharacteristicWrite(characteristic, status);
        }

    }

    /**
     * Runs for a failure status or a disconnect on the current gatt. It clears isDebugMode, runs
     * the installed disconnect task, closes the stored gatt, forgets the name and address, then
     * logs Disconnected for both EMC commands. The gatt field itself is kept, so
     * BleConnection.connect still calls disconnect and close on it before opening a new one.
     */
    public void handleDisconnect() {
        LogInstrumentation.d(TAG, "onGattDisconnected");
        MyApplication.instance.isDebugMode = false;
        if (connection.disconnectCallback != null) {
            // The disconnect task runs before close, while the gatt is still open.
            connection.disconnectCallback.execute();
        }
        if (connection.gatt != null) {
            connection.gatt.close();
        }

        connection.deviceName = null;
        connection.deviceAddress = null;
        BleCommand command1 = BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC;
        MyApplication application1 = connection.app;
        AnalyticsLogger.logEvent(application1, command1, "Disconnected");
        BleCommand command2 = BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC;
        MyApplication application2 = connection.app;
        AnalyticsLogger.logEvent(application2, command2, "Disconnected");
    }

    // 接続変更
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        MyApplication app = connection.app;
        LogInstrumentation.d(TAG, "status: "+status+", newState: "+newState);
        // A disconnect reported by a gatt that is no longer the stored one only closes that gatt.
        if (connection.gatt != null && gatt != connection.gatt
                && (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED)) {
            gatt.close();
            return;
        }
        // Any non-success status on the current gatt counts as a disconnect, whatever newState
        // says. For example, a failed status with STATE_CONNECTED still runs handleDisconnect and
        // skips discovery.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            handleDisconnect();
            return;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            LogInstrumentation.d(TAG, "onGattConnected");
            BluetoothDevice device = gatt.getDevice();
            // Name and address are stored only when the gatt reports a device, and getName can
            // still give null for an unnamed device.
            if (gatt.getDevice() != null) {
                connection.deviceName = device.getName();
                connection.deviceAddress = device.getAddress();
            }
            // Discovery finishes in onServicesDiscovered, which installs the handlers; the
            // analytics events below are logged without waiting for it.
            gatt.discoverServices();
            BleCommand command1 = BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC;
            MyApplication application1 = connection.app;
            AnalyticsLogger.logEvent(application1, command1, "Connected");

            BleCommand command2 = BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC;
            MyApplication application2 = connection.app;
            AnalyticsLogger.logEvent(application2, command2, "Connected");
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            handleDisconnect();
        }
    }
}
