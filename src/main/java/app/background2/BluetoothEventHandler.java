/*
 * Routes Bluetooth command events to one of three paths, chosen by the mode given at construction.
 * Mode 1 connects, disconnects, retries after GATT errors and changes GPS accuracy, and forwards
 * every other action to the service's notifier. Mode 2 drives the link-state client directly, by
 * posting retry tasks to its handler or by writing packed byte arrays. Any other mode builds tasks
 * for the deviceMonitor client, enqueues them and then calls start on its task queue. All paths
 * share the one service reference and read its fields fresh on each event.
 */
package app.background2;

import android.bluetooth.BluetoothGatt;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.IndicationStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

import app.bridge.PermissionRequests;
import events.EventListener2;
import app.runner.DeferredTask;
import app.security.ssl.PermissionRequester;
import app.vehicle.DispatchTask;
import app.vehicle.data.DeviceStatus;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleSetting;
import app.vehicle.data.WarningFlags;
import app.ble.packet.PackedRecord;
import app.ble.receive.Ble5Client;
import app.ble.receive.BleActionTask;
import app.ble.receive.Ble5SettingsCommand;
import app.ble.receive.BleCommand;
import app.ble.receive.BleCommandTask;
import app.ble.receive.RequestRetryTask;
import app.ble.receive.ChangeRequestTask;
import app.ble.receive.MeterIndicationSender;
import app.ble.receive.NotificationToggle;

/**
 * One instance serves one mode. Because service fields such as notifier, gatt or deviceMonitor are
 * read on every call, changes to them take effect without building a new handler.
 */
public final class BluetoothEventHandler implements EventListener2 {
    /**
     * Selects the branch in onEventInvoked: 1 for connection control, 2 for the link-state client,
     * and any other value for the deviceMonitor task queue. The field is final, so an instance
     * never changes branch.
     */
    public final int mode;    // これが識別子
    public final BluetoothControlService service;

    public BluetoothEventHandler(BluetoothControlService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    /**
     * What stringValue and customObject mean depends on the action. Several cases cast
     * customObject without checking, so callers must pass the type each action expects or a
     * ClassCastException follows. Actions with no case in mode 2 or the default branch are dropped
     * silently.
     */
    @Override
    public void onEventInvoked(BleCommand action,
                               String stringValue,
                               Serializable customObject) {
        switch (mode) {
            case 1:
            {
                // 接続・切断・GPS精度変更（その他はリスナーへ転送）
                switch (action) {
                    case CLOSE:
                        // Only tears down the current link; no reconnect follows.
                        service.bluetoothManager.disconnect();
                        break;
                    case CONNECT: {
                        // Without every Bluetooth permission the request is ignored with no
                        // callback, so the caller sees no connection attempt at all.
                        if (PermissionRequester.hasAllPermissions(
                                service.getApplicationContext(),
                                PermissionRequests.bluetoothRequests(
                                        service.getApplicationContext()))) {

                            // Disconnecting first drops any existing link before the new connect;
                            // stringValue is passed to connect unchanged.
                            service.bluetoothManager.disconnect();
                            service.bluetoothManager.connect(stringValue);
                        }
                        break;
                    }
                    case CHANGE_GPS_ACCURACY:
                        // GPS精度設定変更
                        if (!stringValue.equals("Completed")) {
                            int gps_setting = -1;
                            // Maps the incoming choice in reverse order: "0" becomes 2, "1" stays
                            // 1, "2" becomes 0, and any other string leaves -1.
                            switch (stringValue) {
                                case "0":
                                    gps_setting = 2;
                                    break;
                                case "1":
                                    gps_setting = 1;
                                    break;
                                case "2":
                                    gps_setting = 0;
                                    break;
                            }
                            // Precision defaults to 100 and changes only for setting 0 (104) or
                            // setting 1 (102). So "0" and unknown strings both give 100, "1" gives
                            // 102 and "2" gives 104.
                            int locationPrecision = 100;
                            switch (gps_setting) {
                                case 0:
                                    locationPrecision = 104;
                                    break;
                                case 1:
                                    locationPrecision = 102;
                                    break;
                            }
                            LogInstrumentation.d("LocationGetter", "GPS精度変更".concat(stringValue));
                            // Updates are stopped before they are restarted, so the restart runs
                            // with the newly chosen precision.
                            service.connectionHelper.stopLocationUpdates();
                            service.connectionHelper.startLocationUpdates(locationPrecision);
                        }
                        break;
                    case ERROR: {
                        LogInstrumentation.d(TAG, "Gattエラーによるリトライ");
                        // Closes the failed GATT handle, if any, before retrying. Unlike CONNECT,
                        // no disconnect call comes before the new connect, and the same permission
                        // check applies.
                        BluetoothGatt gatt = service.bluetoothManager.gatt;
                        if (gatt != null) {
                            gatt.close();
                        }
                        if (PermissionRequester.hasAllPermissions(
                                service.getApplicationContext(),
                                PermissionRequests.bluetoothRequests(
                                        service.getApplicationContext()))) {
                            service.bluetoothManager.connect(stringValue);
                        }
                        break;
                    }
                    default: {
                        // Any action not handled above in mode 1 goes to the service notifier; if
                        // none is set, the event is dropped.
                        EventListener2 listener = service.notifier;
                        if (listener != null) {
                            listener.onEventInvoked(action, stringValue, customObject);
                        }
                        break;
                    }
                }
                break;
            }
            case 2:
            {
                switch (action) {
                    case REQ_V_INFO_SCREEN_UPDATE:
                    case REQ_V_INFO_CONVERSATION:
                        // 車両情報（標準）
                        if (service.linkState.bleClient.primary != null) {
                            service.linkState.handler.post(
                                    new RequestRetryTask(service.linkState, action, 0));
                        }
                        break;
                    case REQ_V_SETTING_SCREEN_UPDATE:
                    case REQ_V_SETTING_CONVERSATION:
                        // 車両設定（標準）
                        if (service.linkState.bleClient.primary != null) {
                            service.linkState.handler.post(
                                    new RequestRetryTask(service.linkState, action, 2));
                        }
                        break;
                    case CHANGE_V_SETTING_SCREEN_UPDATE:
                    case CHANGE_V_SETTING_SCREEN_UPDATE_CONVERSATION: {
                        // （標準）設定送信
                        RecentVehicleSetting setting = (RecentVehicleSetting) customObject;
                        // This local mode shadows the handler's mode field: it holds the preset
                        // mode, not the branch selector.
                        int mode = setting.presetMode;
                        // Outside presets 4–7 the seven tuning fields are zeroed before packing,
                        // so they go out as 0. Inside that range they keep their values and
                        // rideMode is forced to 2. For example, preset 2 sends powerMode 0
                        // whatever the caller set.
                        if (mode < 4 || mode > 7) {
                            setting.powerMode = 0;
                            setting.ktrc = 0;
                            setting.kecsMode = 0;
                            setting.frontTension = 0;
                            setting.frontComp = 0;
                            setting.rearTension = 0;
                            setting.rearComp = 0;
                        } else {
                            setting.rideMode = 2;
                        }

                        // Each byte packs two or three fields by shifting. For example, powerMode
                        // 1 and ktrc 2 give 1 | (2 << 4) = 33. A field wider than its slot spills
                        // into its neighbour's bits, and the cast keeps only the low 8 bits.
                        byte val1 = (byte) (setting.powerMode | (setting.ktrc << 4));
                        byte val2 = (byte) ((setting.kqs << 4) | (setting.kebc << 2));
                        byte val3 = (byte) ((setting.loadAdjustment << 3) | setting.preloadMode);
                        // With preset 5 and kecsMode 1, val4 = (5 << 3) | 1 = 41. Because preset 5
                        // is in range, rideMode is 2, which puts 2 << 6 = 128 into val7 before the
                        // cast.
                        byte val4 = (byte) ((mode << 3) | setting.kecsMode);
                        byte val5 = (byte) (setting.frontTension | (setting.frontComp << 4));
                        byte val6 = (byte) (setting.rearTension | (setting.rearComp << 4));
                        byte val7 = (byte) ((setting.rideMode << 6) | (setting.rainMode << 4));

                        byte[] setData = new byte[]{val1, val2, val3, val4, val5, val6, val7};
                        // The device model is sent at once, and the seven setting bytes follow 500
                        // ms later through DispatchTask on the link-state handler, along with
                        // stringValue and the constant 8.
                        service.linkState.bleClient.sendDeviceModel();
                        service.linkState.handler.postDelayed(
                                new DispatchTask(service.linkState, stringValue, setData, 8), 500L);
                        break;
                    }
                    case CHANGE_G_SETTING_SCREEN_UPDATE: {
                        // （G版）ライダー設定送信
                        PackedSettings configCurrent = (PackedSettings) customObject;
                        // Unlike the vehicle-setting path, nothing is sent before this, and the
                        // task is posted without delay.
                        byte[] configBytes = configCurrent.toBytes();
                        service.linkState.handler.post(
                                new DeferredTask(20, service.linkState, configBytes));
                        break;
                    }
                    case CHANGE_G_SETTING_NOTIFY:
                        // Any object that is not a PackedSettings is treated as a PackedRecord.
                        // Both are written straight through writeGSetting, with no handler post.
                        if (customObject instanceof PackedSettings) {
                            PackedSettings configNotify = (PackedSettings) customObject;
                            service.linkState.bleClient.writeGSetting(configNotify.toBytes());
                        } else {
                            PackedRecord packedRecord = (PackedRecord) customObject;
                            service.linkState.bleClient.writeGSetting(packedRecord.toBytes());
                        }
                        break;
                    // The three status actions are handled identically: each posts the retry task
                    // with 1 when primary is set.
                    case REQ_V_STATUS_SCREEN_UPDATE:
                        if (service.linkState.bleClient.primary != null) {
                            service.linkState.handler.post(
                                    new RequestRetryTask(service.linkState, action, 1));
                        }
                        break;
                    case REQ_V_STATUS_STOP_JUDGE:
                        if (service.linkState.bleClient.primary != null) {
                            service.linkState.handler.post(
                                    new RequestRetryTask(service.linkState, action, 1));
                        }
                        break;
                    case REQ_V_STATUS_CONVERSATION:
                        if (service.linkState.bleClient.primary != null) {
                            service.linkState.handler.post(
                                    new RequestRetryTask(service.linkState, action, 1));
                        }
                        break;
                    case CHANGE_NOTIFICATION_ICONS: {
                        // メーター通知設定
                        WarningFlags data = (WarningFlags) customObject;
                        // The twelve icon bytes start at zero. An alert sets byte 1 and a warning
                        // sets byte 6 to -127, which is 0x81 as an unsigned byte; with neither
                        // flag set, all twelve stay 0.
                        byte[] icons = new byte[12];
                        if (data.hasAlert) {
                            icons[1] = -127;
                        }
                        if (data.hasWarning) {
                            icons[6] = -127;
                        }
                        // 先頭2バイトはコマンド種別と長さ
                        byte[] packet = new byte[20];
                        packet[0] = 10;
                        packet[1] = 12;
                        System.arraycopy(icons, 0, packet, 2, 12);
                        service.linkState.bleClient.writeCharacteristic(packet);
                        break;
                    }
                    case PHONE_NAME_MANUAL:
                        // （標準）スマホ名送信
                        service.linkState.bleClient.sendDeviceModel();
                        break;
                    case SETTING_NAME_MANUAL:
                        // （標準）設定名送信
                        service.linkState.sendEncryptedMessage(stringValue);
                        break;
                    case REQ_V_INFO_LIST_SCREEN_UPDATE_EMC:
                        // Only "Start" sets busyFlag. Other values leave it as it is, and nothing
                        // in this handler clears it.
                        if (stringValue.equals("Start")) {
                            service.linkState.busyFlag = true;
                        }
                        break;
                    case REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC:
                        if (stringValue.equals("Start")) {
                            service.linkState.busyFlag = true;
                        }
                        break;
                    case START_R_LOG_MANUAL:
                        // This branch begins the log with an empty packet, whereas the default
                        // branch queues command 2 for the same action.
                        service.linkState.sendEmptyPacket();
                        break;
                    case DELETE_LIST_MANUAL:
                        // Written straight to the characteristic as a two-byte command, with no
                        // check on primary.
                        service.linkState.bleClient.writeCharacteristic(new byte[]{17, 0});
                        break;
                }
                break;
            }
            default: {
                // Every action in this branch builds tasks for deviceMonitor. Each case enqueues
                // its tasks and then calls start, except where a guard breaks out first or proceed
                // is called instead.
                switch (action) {
                    case REQ_V_INFO_SCREEN_UPDATE: {
                        Ble5Client client = service.deviceMonitor;
                        // Commands are enqueued in the order 18, 9, 0 before start is called.
                        client.taskQueue.enqueue(new BleCommandTask(client, 18));
                        client.taskQueue.enqueue(new BleCommandTask(client, 9));
                        client.taskQueue.enqueue(new BleCommandTask(client, 0));
                        client.taskQueue.start();
                        break;
                    }
                    case REQ_V_SETTING_SCREEN_UPDATE: {
                        Ble5Client client = service.deviceMonitor;
                        client.taskQueue.enqueue(new BleCommandTask(client, 7));
                        client.taskQueue.enqueue(new BleCommandTask(client, 3));
                        client.taskQueue.start();
                        break;
                    }
                    case REQ_G_SETTING_SCREEN_UPDATE:
                    case CHANGE_G_SETTING_SCREEN_UPDATE: { // （共通）ライダーモード切りかえ
                        Ble5Client client = service.deviceMonitor;
                        PackedSettings settings = (PackedSettings) customObject;
                        Ble5ShiftLampSetting value = new Ble5ShiftLampSetting();
                        // kind is 1 for any positive rideMode and 0 otherwise, while value keeps
                        // the raw rideMode; rideMode 3 gives kind 1 and value 3.
                        value.kind = settings.rideMode > 0 ? 1 : 0;
                        value.value = settings.rideMode;
                        // All six date and time fields are set to -1 rather than to a real time.
                        value.day = -1;
                        value.month = -1;
                        value.year = -1;
                        value.hour = -1;
                        value.minute = -1;
                        value.second = -1;
                        client.taskQueue.enqueue(new BleActionTask(client, value, 1));
                        client.taskQueue.start();
                        break;
                    }
                    case CHANGE_V_SETTING_SCREEN_UPDATE:
                    case CHANGE_V_SETTING_SCREEN_UPDATE_CONVERSATION: {
                        // 設定送信
                        Ble5Client client = service.deviceMonitor;
                        RecentVehicleSetting setting = (RecentVehicleSetting) customObject;
                        ConfirmValue value = new ConfirmValue();
                        // ktrc 1 keeps level 10, ktrc 2–6 map to ktrc - 1 (ktrc 4 gives 3), and
                        // any other value, including 0 and 7, gives 0.
                        int ktrcLevel = 10;
                        switch (setting.ktrc) {
                            case 1:
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                ktrcLevel = setting.ktrc - 1;
                                break;
                            default:
                                ktrcLevel = 0;
                                break;
                        }
                        // Fields are renamed between the two types: the ktrc level goes to
                        // channel, presetMode to slot, kqs to group and powerMode to index. Unlike
                        // mode 2, nothing here is zeroed by preset range.
                        value.channel = ktrcLevel;
                        value.slot = setting.presetMode;
                        value.group = setting.kqs;
                        value.kebc = setting.kebc;
                        value.index = setting.powerMode;
                        value.kecsPreloadMode = setting.preloadMode;
                        value.kecsMode = setting.kecsMode;
                        value.kecsLoadAdjustment = setting.loadAdjustment;
                        value.kecsDampingFrCom = setting.frontComp;
                        value.kecsDampingFrTen = setting.frontTension;
                        value.kecsDampingRrCom = setting.rearComp;
                        value.kecsDampingRrTen = setting.rearTension;
                        // stringValue is passed with the value into ChangeRequestTask.
                        client.taskQueue.enqueue(new ChangeRequestTask(client, stringValue, value));
                        client.taskQueue.start();
                        break;
                    }
                    case START_R_LOG_MANUAL: {
                        Ble5Client client = service.deviceMonitor;
                        client.taskQueue.enqueue(new BleCommandTask(client, 2));
                        client.taskQueue.start();
                        break;
                    }
                    case DELETE_LIST_MANUAL: {
                        Ble5Client client = service.deviceMonitor;
                        client.taskQueue.enqueue(new BleCommandTask(client, 4));
                        client.taskQueue.start();
                        break;
                    }
                    case CHANGE_NOTIFICATION_ICONS: {
                        // メーター通知設定
                        Ble5Client client = service.deviceMonitor;
                        WarningFlags flags = (WarningFlags) customObject;
                        // When the client is not connected, the action is dropped and the queue is
                        // not started.
                        if (!client.connected) {
                            break;
                        }
                        // Two toggle tasks carry the same flags, indexed 0 then 1.
                        client.taskQueue.enqueue(new NotificationToggle(client, flags, 0));
                        client.taskQueue.enqueue(new NotificationToggle(client, flags, 1));
                        client.taskQueue.start();
                        break;
                    }
                    case METER_INDICATION: {
                        // メーター情報送信
                        LogInstrumentation.d(TAG, "METER_INDICATION BLE5");
                        MyApplication myApplication = MyApplication.instance;
                        Ble5Client client = service.deviceMonitor;
                        // All four meter values are read from the application instance at the time
                        // of the event, so MyApplication.instance must already be set.
                        DeviceStatus vehicleStatus = myApplication.vehicleStatusLiveData;
                        DeviceStatus speed = myApplication.speedLiveData;
                        DeviceStatus fuel = myApplication.fuelLiveData;
                        DeviceStatus gear = myApplication.gearLiveData;
                        LogInstrumentation.d(client.tag, "sendMeterIndication: called");
                        IndicationStatus status = client.appState.ble5ValueHolder.indicationStatus;
                        // The sender is queued only if meterIndication differs from 15 or any of
                        // the four meter items differs from 3. When all five match, nothing is
                        // sent and proceed is called on the queue instead.
                        if (status.meterIndication != 15
                                || status.firstMeterItem != 3
                                || status.secondMeterItem != 3
                                || status.thirdMeterItem != 3
                                || status.fourthMeterItem != 3) {
                            client.taskQueue.enqueue(
                                    new MeterIndicationSender(client, vehicleStatus, speed, fuel, gear));
                            client.taskQueue.start();
                            break;
                        }
                        client.taskQueue.proceed();
                        break;
                    }
                    case NAVI_CONTROL_POINT: {
                        LogInstrumentation.d(TAG, "NAVI_CONTROL_POINT BLE5");
                        MyApplication myApplication2 = MyApplication.instance;
                        Ble5Client client = service.deviceMonitor;
                        DeviceStatus throttle = myApplication2.throttleLiveData;
                        DeviceStatus voltage = myApplication2.voltageLiveData;
                        DeviceStatus warning = myApplication2.warningLiveData;
                        // retryCount is read once here and passed into the command.
                        int retryCount = myApplication2.retryCount;
                        LogInstrumentation.d(client.tag, "sendNaviControlPoint : called");
                        int naviState = client.appState.ble5ValueHolder.indicationStatus.naviControlPoint;
                        // Follows the METER_INDICATION pattern with a single field: any
                        // naviControlPoint other than 15 queues the command, and 15 calls proceed.
                        if (naviState != 15) {
                            client.taskQueue.enqueue(
                                    new Ble5SettingsCommand(client, throttle, voltage, warning, retryCount));
                            client.taskQueue.start();
                            break;
                        }
                        client.taskQueue.proceed();
                        break;
                    }
                }
                break;
            }
        }
    }



    /**
     * Log tag shared by the mode 1 and default branches.
     */
    private static final String TAG = "BluetoothControlService";
}
