/*
 * Keeps the phone linked to a registered motorcycle meter over BLE for as long as the service
 * lives. onCreate adds the service to the app's running set and registers receivers for Bluetooth
 * adapter, battery and power changes. It then starts a network callback, builds the BLE connection
 * objects, and fetches the vehicle list when online. Finally it tries an automatic reconnect and
 * posts four check tasks on one shared Handler. onDestroy undoes these steps behind null checks,
 * and removes the service from the running set last. handleLowBattery is a static entry point that
 * closes or discards the temporary log through Realm and puts the app back to IDLE.
 */
package jp.co.valtenor.mce.rideologytheappv2.services;

import app.background2.BatteryBluetoothReceiver;
import app.background2.BluetoothEventHandler;
import app.background2.ServicePriority;
import app.background2.ServiceType;
import app.background2.VehicleListCallback;
import app.background2.VehicleStopJudgeTask;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.l0_2;
import androidx.camera.core.impl.i_2;

import app.ble.receive.Ble5Client;
import app.ble.receive.BleConnection;
import app.ble.receive.BleSessionState;

import app.bridge.PermissionRequests;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.access.ApplicationAccessor;

import app.database.DatabaseManager;

import app.security.ssl.PermissionRequester;

import app.splash.SplashStateManager;

import app.state.AppMode;

import app.support3.UserPreferences;

import network.NetworkState;
import network.NetworkStateCallback;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.BaseRealm;

import java.util.Date;
import java.util.LinkedList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.analytics.AnalyticsLogger;
import events.EventListener2;

/**
 * Rideologyアプリとメーター間の接続/切断・バイク停車判定などを行う
 */
@Instrumented
public class BluetoothControlService extends l0_2 {

    public static final int initialValue = 0;
    //Handler
    public Handler handler;
    //アプリクラス
    public MyApplication app = null;

    //停車判定Task
    public VehicleStopJudgeTask stopJudgeTask;
    //バッテリーレベル判定Task
    public VehicleStopJudgeTask batteryLowTask;
    //給電状態取得Task
    public VehicleStopJudgeTask powerStateTask;
    //メーター連携状態チェックTask
    public VehicleStopJudgeTask meterCheckTask;

    //サービス停止フラグ
    public boolean destroyed;

    //BLE接続/切断の検知クラス
    public i_2 bleHelper;
    //BLEドライバ
    public BleConnection bluetoothManager;
    //BLEコマンド送信class
    public BleSessionState linkState;
    //BLEの状態変化を検知するble接続クラス
    public Ble5Client deviceMonitor;
    //イベントリスナー
    public EventListener2 notifier;
    //Bluetooth状態変化のリスナー
    public AnalyticsLogger scanner;

    // Bluetoothの接続状態を取得するBroadcastReceiver
    public BatteryBluetoothReceiver bluetoothStateReceiver;
    //バッテリー状態変化を受信
    public BatteryBluetoothReceiver batteryReceiver;
    //給電接続/切断通知を受信
    public BatteryBluetoothReceiver powerReceiver;

    //インターネット接続の状態を監視する
    public i_2 networkMonitor;
    //接続補助クラス
    public ApplicationAccessor connectionHelper;

    /**
     * Reports this service's type as BLUETOOTH_CONTROL_SERVICE; MeterIndicationService answers the
     * same override with its own constant.
     */
    @Override
    public final ServiceType d() {
        return ServiceType.BLUETOOTH_CONTROL_SERVICE;
    }

    /**
     * The title is looked up from string resources through the application context on every call,
     * not cached.
     */
    @Override
    public final String c() {

        String notificationsTitle = getApplicationContext().getString(R.string.notification_rideology_title);
        return notificationsTitle;
    }

    /**
     * Uses the same description resource as MeterIndicationService, so both services show the same
     * text.
     */
    @Override
    public final String b() {

        String notificationsText = getApplicationContext().getString(R.string.notification_rideology_description);
        return notificationsText;
    }

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Order matters here: onPrepareBLEComponentInitialize must run before
     * reconnectRegisteredMotorcycle, because the reconnect calls connect on bluetoothManager,
     * which only that method creates.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        LogInstrumentation.d("BluetoothControlService", "BluetoothControlService onCreate");

        app = MyApplication.instance;
        // Publishes a GattManager for this service in a static holder; onDestroy sets the holder
        // back to null near its start.
        bg.BleHolder.current = new nh.GattManager(this);

        // Pairs with removeService at the end of onDestroy; both use the same ServicePriority
        // constant.
        app.runningServices.addService(ServicePriority.BLUETOOTH_CONTROL_SERVICE);

        //Bluetoothの接続状態をチェック
        bluetoothStateReceiver = new BatteryBluetoothReceiver(this, 1);
        IntentFilter bluetoothStateChangedIntentFilter = new IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED);
        // Bluetoothの接続状態を取得したいときのActionを登録
        getApplicationContext().registerReceiver(bluetoothStateReceiver, bluetoothStateChangedIntentFilter);

        //インターネット接続状態の監視を開始
        Context monitorContext = getApplicationContext();
        // The monitor's slots serve as fields: primary holds the ConnectivityManager, secondary
        // the application, tertiary the callback, quaternary this service and quinary the context.
        // onDestroy reads primary and tertiary back to unregister.
        i_2 monitor = new i_2(6);
        MyApplication monitorApp = (MyApplication) monitorContext.getApplicationContext();
        monitor.secondary = monitorApp;
        //接続状態の初期化
        monitorApp.networkState = NetworkState.NETWORK_DISCONNECT;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) monitorContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        monitor.primary = connectivityManager;
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        monitor.quinary = monitorContext;
        networkMonitor = monitor;
        // Without a ConnectivityManager no callback is created here, and onDestroy skips
        // unregistering when tertiary is null.
        if (connectivityManager != null) {
            LogInstrumentation.d("NetworkMonitor", "ネットワーク状態監視 開始");
            monitor.tertiary = new NetworkStateCallback(monitor);
            connectivityManager.registerNetworkCallback(builder.build(), (NetworkStateCallback) monitor.tertiary);
        }
        // Set outside the null check, so the monitor refers to this service whether or not a
        // callback was registered; onDestroy clears it.
        networkMonitor.quaternary = this;

        boolean networkConnected = false;
        getApplicationContext().getSharedPreferences("BluetoothPreferences", MODE_PRIVATE);

        //BLE接続クラスの準備
        onPrepareBLEComponentInitialize();

        //インターネット接続状態チェック：接続があるときのみRestAPIを実行する。
        Context apiContext = getApplicationContext();
        // A one-off check of the active network decides whether to fetch the vehicle list now. Any
        // exception, such as a null system service, leaves networkConnected false.
        try {
            NetworkInfo activeNetworkInfo =
                    ((ConnectivityManager) apiContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                networkConnected = activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
            // 接続状態を取得できない場合は未接続として扱う
        }
        if (networkConnected) {
            // Requests all vehicles for the stored user id; the reply is handed to a
            // VehicleListCallback that holds this service and the context.
            new VehiclesRestAPI().getVehiclesAll(apiContext, UserPreferences.getUserId(apiContext),
                    new VehicleListCallback(this, apiContext));
        }

        //端末の登録状況確認
        //自動接続可能か再接続処理：切断ボタン使って接続切断している場合は再接続しない
        reconnectRegisteredMotorcycle();

        // 自動車の停車判定タスクを実行
        stopJudgeTask = new VehicleStopJudgeTask(this, 1);
        // A Handler built without a Looper uses the calling thread's looper; onCreate runs on the
        // main thread, so all four tasks are posted there. onDestroy uses this one handler to
        // remove all four.
        if (handler == null) {
            handler = new Handler();
        }
        // post runs the task once, as soon as the main thread is free; any repetition depends on
        // the task itself.
        handler.post(stopJudgeTask);
        LogInstrumentation.d("BluetoothControlService", "停車判定開始");

        // Registered on the application context, so onDestroy must unregister it from the same
        // context.
        batteryReceiver = new BatteryBluetoothReceiver(this, 0);
        IntentFilter batteryChangedIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        getApplicationContext().registerReceiver(batteryReceiver, batteryChangedIntentFilter);

        // One receiver covers both ACTION_POWER_CONNECTED and ACTION_POWER_DISCONNECTED through a
        // single filter.
        powerReceiver = new BatteryBluetoothReceiver(this, 2);
        IntentFilter powerMessageIntentFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerMessageIntentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        getApplicationContext().registerReceiver(powerReceiver, powerMessageIntentFilter);


        LogInstrumentation.d("BluetoothControlService", "バッテリー低下検知開始");
        batteryLowTask = new VehicleStopJudgeTask(this, 0);

        if (handler == null) {
            handler = new Handler();
        }
        handler.post(batteryLowTask);

        //給電確認チェック
        if (powerStateTask == null) {
            // powerStateTask and meterCheckTask are created only when still null, whereas
            // stopJudgeTask and batteryLowTask are always replaced.
            powerStateTask = new VehicleStopJudgeTask(this, 2);
        }
        handler.post(powerStateTask);

        //メーター連携状態をチェック
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (meterCheckTask == null) {
            meterCheckTask = new VehicleStopJudgeTask(this, 3);
        }
        handler.post(meterCheckTask);
    }

    /**
     * destroyed is raised first. Receivers, the network callback, the handler tasks, the BLE
     * objects and the connection helper are then released, each behind its own null check. A
     * partly built service can therefore still be torn down, and most released fields are set to
     * null.
     */
    @Override
    public final void onDestroy() {

            LogInstrumentation.d("BluetoothControlService", "stopAllTask");

            destroyed = true;
            bg.BleHolder.current = null;
            //Bluetoothの接続状態をチェックしていたレシーバを終了
            if (bluetoothStateReceiver != null) {
                try {
                    // unregisterReceiver throws if the receiver is not registered; the exception
                    // is printed and teardown continues.
                    getApplicationContext().unregisterReceiver(bluetoothStateReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //インターネット接続状態チェックを終了
            if (networkMonitor != null) {
                // These are the manager and callback stored in primary and tertiary during
                // onCreate.
                ConnectivityManager connectivityNetworkManager = (ConnectivityManager) networkMonitor.primary;
                if (connectivityNetworkManager != null) {
                    NetworkStateCallback networkCallback = (NetworkStateCallback) networkMonitor.tertiary;
                    if (networkCallback != null) {
                        try {
                            connectivityNetworkManager.unregisterNetworkCallback(networkCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The monitor's back reference to this service is cleared before the monitor
                // itself is dropped.
                networkMonitor.quaternary = null;
                networkMonitor = null;
            }

            //各Taskの終了
            if (handler != null) {
                //自動車の停車判定タスクを終了
                if (stopJudgeTask != null) {
                    // removeCallbacks drops only pending posts of the task; a run already in
                    // progress is not interrupted.
                    handler.removeCallbacks(stopJudgeTask);
                    stopJudgeTask = null;
                }
                //給電状態状態チェックタスクを終了
                if (powerStateTask != null) {
                    handler.removeCallbacks(powerStateTask);
                    powerStateTask = null;
                }
                //メーター連携状態のチェックタスクを終了
                if (meterCheckTask != null) {
                    handler.removeCallbacks(meterCheckTask);
                    meterCheckTask = null;
                }
                //バッテリー低下検知タスクを終了
                if (batteryLowTask != null) {
                    handler.removeCallbacks(batteryLowTask);
                    batteryLowTask = null;
                }
                handler = null;
            }
            if (batteryReceiver != null) {
                //バッテリー状態変化の受信を終了
                try {
                    getApplicationContext().unregisterReceiver(batteryReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                batteryReceiver = null;
            }

            if (powerReceiver != null) {
                //給電の接続/切断を受信するレシーバーを終了
                try {
                    getApplicationContext().unregisterReceiver(powerReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                powerReceiver = null;
            }

            // scanner comes from AnalyticsLogger.create in onPrepareBLEComponentInitialize.
            // release is wrapped so that a failure there does not stop the rest of teardown.
            if (scanner != null) {
                try {
                    scanner.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scanner = null;
            }

            // readyFlag is set, and linkReady and dataReady are cleared, before disconnect is
            // called on the BleConnection kept in the holder's primary slot; the holder's tertiary
            // slot is then emptied.
            if (linkState != null) {
                linkState.readyFlag = true;
                i_2 linkHolder = linkState.bleClient;
                if (linkHolder != null) {
                    linkState.linkReady = false;
                    linkState.dataReady = false;
                    ((BleConnection) linkHolder.primary).disconnect();
                    linkHolder.tertiary = null;
                }
                LocalBroadcastManager sender = linkState.broadcastManager;
                // The session's local receiver is unregistered only when both it and its
                // LocalBroadcastManager are present; both fields are cleared afterwards.
                if (sender != null && linkState.networkReceiver != null) {
                    try {
                        sender.unregisterReceiver(linkState.networkReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    linkState.broadcastManager = null;
                    linkState.networkReceiver = null;
                }
                linkState = null;
            }

            if (bleHelper != null) {
                // bleHelper's quaternary slot is read back as a SplashStateManager and released.
                // Its primary slot, which onPrepareBLEComponentInitialize set to bluetoothManager,
                // is cleared.
                SplashStateManager statusController = (SplashStateManager) bleHelper.quaternary;
                if (statusController != null) {
                    statusController.release();
                    bleHelper.quaternary = null;
                }
                if (bleHelper.primary != null) {
                    bleHelper.primary = null;
                }
                bleHelper = null;
            }

            // stop is the counterpart of the start call made in onPrepareBLEComponentInitialize.
            if (connectionHelper != null) {
                connectionHelper.stop();
                connectionHelper = null;
            }

            // Removed as the last step before super.onDestroy, which matches the addService call
            // near the start of onCreate.
            app.runningServices.removeService(ServicePriority.BLUETOOTH_CONTROL_SERVICE);
            super.onDestroy();
    }

    //BLE通信準備
    @SuppressLint("MissingPermission")
    private void onPrepareBLEComponentInitialize() {

            // The BLE stack is built only while bleHelper is null, so a repeated call builds no
            // second stack. The SplashStateManager starts with its own Handler, an empty
            // LinkedList and active false, and linkState and deviceMonitor share it.
            // bluetoothManager is shared by bleHelper's primary slot and deviceMonitor.
            if (bleHelper == null) {
                //BLE接続クラスの初期化
                bluetoothManager = new BleConnection();
                // A BluetoothEventHandler with argument 0 serves as the connection's services
                // callback, and another with the same argument becomes the static AnalyticsLogger
                // listener below.
                bluetoothManager.servicesCallback = new BluetoothEventHandler(this, 0);
                SplashStateManager statusController = new SplashStateManager();
                statusController.holder = new Handler();
                statusController.store = new LinkedList<>();
                statusController.active = false;

                i_2 helper = new i_2(18);
                helper.secondary = MyApplication.instance;
                helper.primary = bluetoothManager;
                bleHelper = helper;
                linkState = new BleSessionState(helper, getApplicationContext(), statusController);
                deviceMonitor = new Ble5Client(statusController, bluetoothManager);

                //Bluetoothが接続状態を変化した場合のリスナーを受信するメソッド
                scanner = AnalyticsLogger.create(this, new BluetoothEventHandler(this, 1));
                //共通のリスナーを設定
                AnalyticsLogger.listener = new BluetoothEventHandler(this, 0);
            }

            // The accessor comes from getInstance and is started only when this service holds no
            // reference yet.
            if (connectionHelper == null) {
                connectionHelper = ApplicationAccessor.getInstance(getApplicationContext());
                connectionHelper.start();
            }
    }

    //バイクへ自動接続可能か再接続処理
    public final void reconnectRegisteredMotorcycle() {
        //メーターと切断したときの対応
        SharedPreferences bluetoothSettings = getSharedPreferences("BluetoothPreferences", MODE_PRIVATE);
        //今回メーター切断ボタン(管理からメーターボタン)実施有り無し
        boolean autoConnectionEnable = bluetoothSettings.getBoolean("meterDisconnectManual", false);
        // Each check returns early, in this order: manual-disconnect flag set, state icon visible,
        // Bluetooth permissions missing, meter already connected, no stored address. For example,
        // with the flag false, the icon hidden, permissions granted, no meter link and an address
        // saved, connect is called with that address.
        if (autoConnectionEnable) {//メーター手動切断の場合再接続しない
            return;
        }

        //既にバイクが接続されている場合は接続処理をスキップする。
        if (MyApplication.instance.stateIconVisible) {
            return;
        }
        //BLE権限を確認する
        if (!PermissionRequester.hasAllPermissions(getApplicationContext(),
                PermissionRequests.bluetoothRequests(getApplicationContext()))) {
            return;
        }
        //メーターと通信している場合は接続処理を行わない
        if (MyApplication.instance.isMeterConnected) {
            return;
        }

        String meterAddress = getApplicationContext().getSharedPreferences("BluetoothPreferences", MODE_PRIVATE)
                .getString("RegisteredMotorcycleAddress", "");
        // The empty string is the default when no address was saved. bluetoothManager must already
        // exist, which onCreate ensures by calling onPrepareBLEComponentInitialize first.
        if (meterAddress.equals("")) {
            return;
        }

        //自動接続
        bluetoothManager.connect(meterAddress);
    }

    /**
     * START_NOT_STICKY: if the system kills the process, the service is not recreated until
     * something starts it again.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;
    }

    /**
     * Acts only in LOGGING or PAUSE. It broadcasts a state-icon refresh, switches to IDLE, and
     * closes the temporary log with the current time. If closing returns false or throws
     * NullPointerException, all logs are cleared instead. A foreground app then gets
     * LOW_BATTERY_LOG_STOP through a local broadcast, while a background app gets isFirstLaunch
     * set true.
     */
    public static void handleLowBattery(BluetoothControlService service) {
        LogInstrumentation.d("BluetoothControlService", "バッテリー低下時処理");
        MyApplication app = MyApplication.instance;
        switch (app.connectionState) {
            case LOGGING:
            case PAUSE:
            {
                //状態別処理
                Intent refreshIntent = new Intent();
                refreshIntent.setAction("ACTION_REFRESH_STATE_ICON");
                app.sendBroadcast(refreshIntent);
                app.connectionState = AppMode.IDLE;
                //ログを停止
                Context instance = service.getApplicationContext();
                // A default Realm instance is opened around each DatabaseManager call and closed
                // right after; the helpers themselves receive only the context.
                BaseRealm realm = Realm.getDefaultInstance();
                boolean logClosed;
                try {
                    logClosed = DatabaseManager.finishTemporaryLog(instance, new Date());
                } catch (NullPointerException ne) {
                    logClosed = false;
                }
                realm.close();
                //仮ログ確かめる
                if (!logClosed) {
                    Context instance2 = service.getApplicationContext();
                    BaseRealm realm2 = Realm.getDefaultInstance();
                    DatabaseManager.clearAllLogs(instance2);//全ログ削除
                    realm2.close();
                }

                if (app.isForeground()) {
                    final Intent intent = new Intent("LOW_BATTERY_LOG_STOP");
                    LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
                } else {
                    app.isFirstLaunch = true;
                }
            }
            // The LOGGING and PAUSE block falls through to this break; IDLE and any state without
            // a case change nothing.
            case IDLE: //LOGGING,PAUSE以外は何もしない
                break;
        }
    }
}
