/*
 * Lists Bluetooth devices for vehicle pairing in a RecyclerView. startScan fills devices with one
 * HashMap row for each bonded device that passes the class-service and connected-vehicle checks,
 * queues a delayed PairingRunnable and a BackgroundTask that carries three BLE service UUID
 * filters, and then binds the rows to a new LogListAdapter. onAttach stores the context that later
 * methods read, onActivityCreated and onResume register one receiver for six vehicle-state
 * actions, and onPause stops any scan and unregisters that receiver. clearSelection and
 * updateConnectState change row maps in place and then notify the adapter, which holds the same
 * list reference.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.security.ssl.PermissionRequester;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.prisaria.ui.LogListAdapter;

import app.session.SwitchableHandler;
import app.session.ScanResultCallback;
import app.session.IntentActionReceiver;

import app.scene.task.SceneTask;

import app.background.BackgroundTask;

import app.ui.listeners.PairingRunnable;
import app.ui.listeners.PairingClickListener;

import app.dialog2.AlertDialogFragment;
import app.dialog2.DialogBuilder;

import app.ui2.SpacingItemDecoration;

import app.vehicle.export.RenbeRiaJsonMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.PermissionRequests;

import app.protobuf.ProtobufTag;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.content.ContextCompat;


import app.web.ResumeTrackingFragment;

/**
 * Bluetooth車両リストに関するFragmentクラス。
 */
@Instrumented
public class AddNewPairingFragment extends ResumeTrackingFragment {
    /**
     * BLEスキャン中かどうかを示すフラグ
     */
    public boolean isScanning;
    /**
     * ListViewのオブジェクト
     */
    public ListView listView;
    /**
     * RecyclerView (接続が完了した車両を除いたリスト)
     */
    public RecyclerView deviceListView;
    /**
     * リストに表示する内容を格納するArrayList型オブジェクト
     */
    public ArrayList devices = null;
    public final ArrayList nullDataDevices = new ArrayList();
    /**
     * RecyclerViewを構成するAdapterクラス
     */
    public LogListAdapter deviceAdapter = null;
    /**
     * 親のアクティビティ
     */
    public FragmentActivity activity;
    /**
     * Bluetooth用のアダプターのオブジェクト
     */
    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Bluetooth用のLEスキャナーのオブジェクト
     */
    public BluetoothLeScanner leScanner = null;
    public boolean flagL;
    public boolean flagH;
    /**
     * 選択された車両のリスト内インデックスを保持する変数
     */
    public int selectedIndex = -1;
    public String name;
    /**
     * Created with code 2 in onCreate, and created again in startScan if it is null there.
     */
    public ProtobufTag bleHelper;
    /**
     * 登録解除する車両を選択するダイアログ
     */
    public AlertDialogFragment dialog;
    /**
     * 車両の状態に関するbroadcastを受け取るレシーバー
     */
    public b0_2 receiver;

    /**
     * BLEスキャンに対するコールバック処理を行う ScanCallback  オブジェクト
     */
    public final ScanResultCallback scanCallback = new ScanResultCallback(this, 1);
    /**
     * Set in onAttach; the lifecycle methods and startScan all read it, so none of them may run
     * before the fragment is attached.
     */
    public Context context;
    /**
     * Replaced on every requestPermissionThen call, so onRequestPermissionsResult forwards results
     * only to the latest requester.
     */
    public PermissionRequester permissionRequester;
    public View rootView;
    public final IntentActionReceiver listener = new IntentActionReceiver(1);

    /**
     * Sets the SelectState of the row at selectedIndex to false, resets the index to -1 and
     * redraws the list. With the index already at -1, only the reset and redraw happen; otherwise
     * devices must be non-null and the index in range. Example: with selectedIndex 2, row 2 gets
     * SelectState false and selectedIndex becomes -1.
     */
    public final void clearSelection() {
        int n = selectedIndex;
        if (n != -1) {
            HashMap map = (HashMap) devices.get(n);
            map.put("SelectState", Boolean.FALSE);
        }
        selectedIndex = -1;
        // The redraw is skipped while no adapter exists, as before the first startScan.
        RecyclerView.Adapter adapterBase = deviceAdapter;
        if (adapterBase != null) {
            adapterBase.notifyDataSetChanged();
        }
    }

    /**
     * 動的取得パーミッションを許可するためのメソッド。
     */
    public final void requestPermissionThen(Runnable runnable) {
        // A new requester is built on each call, so requests queued on an earlier one are not
        // carried over.
        permissionRequester = new PermissionRequester(this, 2);
        permissionRequester.enqueueRequests(PermissionRequests.bluetoothRequests(this.context));
        // The runnable is not run here; it is wrapped in a SceneTask with code 11 and passed to
        // requestAll.
        permissionRequester.requestAll(new SceneTask(this, runnable, 11, false));
    }

    /**
     * アクティビティの作成後に行う処理を管理するメソッド
     * レシーバーを登録し、フラグメントのレシーバーを設定する
     *
     * @param savedInstanceState 前の状態を復元するための Bundle オブジェクト
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // まだ受信機が設定されていない場合
        if (receiver == null) {
            // 受信機を生成
            receiver = new b0_2(this, 6);
            // インテントフィルターを作成し、アクションを追加
            IntentFilter intentFilter = new IntentFilter();
            // Registration happens only while receiver is null, and onPause sets it back to null
            // after unregistering, so onActivityCreated and onResume together never register it
            // twice.
            intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
            intentFilter.addAction("FAIL_CONNECTION_UNSUPPORTED_MODEL");
            intentFilter.addAction("ACTION_VEHICLE_REGISTERED");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_OPEN");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_CLOSE");
            intentFilter.addAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
            // Androidのバージョンに応じてレシーバーを登録
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only
                // broadcasts from this app reach it; older releases take no flag.
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        }


        // Bluetooth のパーミッションをリクエスト
        if (BluetoothAdapter.getDefaultAdapter().getState() == 12) {
            // Permissions are requested, with a PairingRunnable of code 0 as the follow-up, only
            // when getState() on the default adapter returns 12; any other state shows a short
            // toast and requests nothing.
            requestPermissionThen(new PairingRunnable(this, 0));
        } else {
            Toast.makeText(this.context, R.string.motorcycle_pairing_bluetooth_scan_off_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * フラグメントをアクティビティに関連付けるメソッド
     *
     * @param context 関連付けるアクティビティ
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Context オブジェクトを保存
        this.context = context;

        // 親のアクティビティを取得
        activity = this.getActivity();
    }

    /**
     * フラグメント作成時に呼ばれるメソッド
     *
     * @param savedInstanceState 保存された状態
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // スキャン状態フラグをリセット
        isScanning = false;

        bleHelper = new ProtobufTag(2);
    }

    /**
     * フラグメントのViewが作成されたときに呼ばれるメソッド
     *
     * @param inflater           Layout inflater
     * @param container          ViewGroup コンテナ
     * @param savedInstanceState 保存された状態
     * @return 生成されたView
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // レイアウトをインフレート
        rootView = inflater.inflate(R.layout.ev_hev_fragment_add_motorcycle_pairing, container, false);

        // 起動ボタンのクリックリスナーを設定
        ((Button) rootView.findViewById(R.id.launch_button))
                .setOnClickListener(new PairingClickListener(this, 1));

        // RecyclerViewを設定
        deviceListView = (RecyclerView) rootView.findViewById(R.id.motorcycle_device_list_recycler_view_scan);
        deviceListView.addItemDecoration(SpacingItemDecoration.createPairingDecoration(activity));
        deviceListView.setLayoutManager(new LinearLayoutManager(activity));

        // ダイアログのビルダーを設定
        DialogBuilder dialogBuilder = new DialogBuilder();
        // The unregister dialog is built on each view creation as non-cancelable, with a positive
        // button bound to PairingClickListener code 2 and an entry layout handled by
        // SwitchableHandler code 12; it is stored here but not shown.
        dialogBuilder.setPositiveButton(R.string.motorcycle_pairng_unregister_bike_dialog_newbike_button,
                new PairingClickListener(this, 2));
        dialogBuilder.setCustomViewLayout(R.layout.unregister_bike_select_entry,
                new SwitchableHandler(this, 12));
        dialogBuilder.cancelable = false;
        dialog = dialogBuilder.build();

        return rootView;
    }

    /**
     * フラグメントが破棄されるときに呼ばれるメソッド
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // アダプターからこのフラグメントへの参照を解除
        if (deviceAdapter != null) {
            deviceAdapter.favoriteLogs = null;
        }
    }

    /**
     * フラグメントが一時停止されたときに呼ばれるメソッド
     */
    @Override
    public final void onPause() {
        super.onPause();

        // スキャン中の場合、スキャンを停止

        if (isScanning) {
            // isScanning is cleared first, and stopScan runs only when an adapter exists and is
            // enabled; with Bluetooth off no stop call is made, but the flag is still cleared.
            isScanning = false;
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                // stopScan must get the same callback object as the scan it ends, which is why
                // scanCallback is a final field.
                leScanner.stopScan(scanCallback);
            }
        }

        // スキャン停止を通知
        sendRefreshState(false);

        b0_2 settingsReceiver;
        // 動的に登録したReceiverを解除
        settingsReceiver = receiver;
        if (settingsReceiver != null) {
            try {
                // A failed unregister is printed and swallowed, and receiver is still set to null,
                // so onResume registers a fresh one.
                context.unregisterReceiver(settingsReceiver);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            receiver = null;
        }
    }

    /**
     * パーミッションリクエストの結果を処理するメソッド
     *
     * @param requestCode パーミッションリクエストのコード
     * @param strArr パーミッションの配列
     * @param ignored 処理不要の、パーミッションの許可状態を表す配列
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] ignored) {
        super.onRequestPermissionsResult(requestCode, strArr, ignored);
        // permissionRequester is null when requestPermissionThen has not run in this instance.
        if (permissionRequester != null) {
            // Only the permission names are forwarded; the grant results array is not passed on.
            permissionRequester.finishRequest(strArr);
        }
    }

    /**
     * フラグメントがResumed状態になったときに呼ばれるメソッド
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The toolbar title is set only when the fragment in mode_toolbar_fragment is a
        // ToolbarFragment; any other fragment, or none, leaves the toolbar as it is.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.mode_toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_pairing_motorcycle);
        }
        b0_2 settingsReceiver = receiver;

        // Registers again after onPause has cleared receiver, with the same six actions as
        // onActivityCreated.
        if (settingsReceiver == null) {
            // 受信機を生成
            receiver = new b0_2(this, 6);
            // インテントフィルターを作成し、アクションを追加
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
            intentFilter.addAction("FAIL_CONNECTION_UNSUPPORTED_MODEL");
            intentFilter.addAction("ACTION_VEHICLE_REGISTERED");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_OPEN");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_CLOSE");
            intentFilter.addAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
            // Androidのバージョンに応じてレシーバーを登録
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        }

        // 車両情報を更新
        MyApplication app = (MyApplication) this.context.getApplicationContext();
        LogInstrumentation.d("MotorcyclePairing", "車両リストの状態更新");
        // Copies the application's current deviceName and stateIconVisible into the matching row's
        // ConnectState, so a change made while paused shows on return.
        updateConnectState(app.deviceName, app.stateIconVisible);
    }

    /**
     * ブロードキャストを送信するメソッド
     *
     * @param bl ブロードキャストするbool値
     */
    public final void sendRefreshState(boolean bl) {
        // LocalBroadcastManager delivers only within this process, to receivers registered with
        // it, so the context-registered receiver field does not get this RefreshBtnStop broadcast.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent("RefreshBtnStop");
        intent.putExtra("state", bl);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Bluetoothのスキャンを開始するメソッド
     */
    public final void startScan() {
        // 既存のデバイスリストを初期化、Bluetoothアダプタを取得
        devices = new ArrayList();
        // selectedIndex is reset together with the new list, so clearSelection never indexes into
        // rows it did not select.
        selectedIndex = -1;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is off, and onPause calls stopScan on
        // this field only when the adapter is enabled.
        leScanner = bluetoothAdapter.getBluetoothLeScanner();

        // 既存のBluetoothデバイスがnullでない場合、それらのデバイスを処理
        BluetoothAdapter bluetoothAdapter2 = bluetoothAdapter;
        if (bluetoothAdapter2 != null) {
            devicesLoop:
            for (BluetoothDevice knownDevice : bluetoothAdapter2.getBondedDevices()) {
                String address = knownDevice.getAddress();
                // The permission check runs once per device; without BLUETOOTH_CONNECT every
                // bonded device is skipped, and no bonded rows are added.
                if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                    continue;
                }
                // A bonded device whose BluetoothClass reports any of these service values is left
                // out; one value is added only from API 33, so older releases test eight values
                // and newer ones nine.
                ArrayList<Integer> knownServices = new ArrayList<>();
                knownServices.add(2097152);
                knownServices.add(524288);
                knownServices.add(8388608);
                if (Build.VERSION.SDK_INT >= 33) {
                    knownServices.add(16384);
                }
                knownServices.add(131072);
                knownServices.add(1048576);
                knownServices.add(65536);
                knownServices.add(262144);
                knownServices.add(4194304);
                // いずれかのサービスを持つデバイスは対象外
                BluetoothClass bluetoothClass = knownDevice.getBluetoothClass();
                String TAG = RenbeRiaJsonMapper.class.getSimpleName();
                for (Integer service : knownServices) {
                    int intValue = service;
                    if (bluetoothClass.hasService(intValue)) {
                        LogInstrumentation.d(TAG, "hasService: " + intValue);
                        // The labeled continue moves to the next bonded device at the first
                        // matching service and logs the value that matched.
                        continue devicesLoop;
                    }
                }
                // 接続済みの車両を除外
                MyApplication app = MyApplication.instance;
                // A device is listed unless its address equals the application's deviceName while
                // stateIconVisible is true. Example: with deviceName A and the icon visible, A is
                // dropped and B is kept; with the icon hidden, both are listed.
                if (address != null && (!app.deviceName.equals(address) || !app.stateIconVisible)) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("MacAddress", address);
                    String localName;
                    // LocalName falls back to the address when the device has no name; ModelName
                    // and RssiLevel below start as the address and 0.
                    if ((localName = knownDevice.getName()) != null) {
                        hashMap.put("LocalName", localName);
                    } else {
                        hashMap.put("LocalName", address);
                    }
                    if (knownDevice.getBondState() == 12) {
                        hashMap.put("Bonded", Boolean.TRUE);
                    } else {
                        hashMap.put("Bonded", Boolean.FALSE);
                    }
                    hashMap.put("ModelName", address);
                    hashMap.put("RssiLevel", 0);
                    MyApplication app2 = (MyApplication) context.getApplicationContext();
                    if (address.equals(app2.deviceName) && app2.stateIconVisible) {
                        hashMap.put("ConnectState", Boolean.TRUE);
                    } else {
                        hashMap.put("ConnectState", Boolean.FALSE);
                    }
                    // LastConnected is true only when the address saved under
                    // RegisteredMotorcycleAddress in BluetoothPreferences equals this device's
                    // address.
                    String lastConnectedAddress = context
                            .getSharedPreferences("BluetoothPreferences", 0)
                            .getString("RegisteredMotorcycleAddress", "");
                    if (lastConnectedAddress.equals(address)) {
                        hashMap.put("LastConnected", Boolean.TRUE);
                    } else {
                        hashMap.put("LastConnected", Boolean.FALSE);
                    }
                    hashMap.put("SelectState", Boolean.FALSE);
                    devices.add(hashMap);
                }
            }
        }

        ScanSettings settings = new ScanSettings.Builder().build();
        // The three filters act as alternatives: a result that advertises any one of these service
        // UUIDs passes. ScanSettings keeps the builder defaults.
        ScanFilter scanFilter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("C5664E44-D60B-4342-8B7B-35BD6AE28E3F"))
                .build();
        ScanFilter scanFilter2 = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("4fbb7609-f50a-40c6-89a9-9be7ea880e95"))
                .build();
        ScanFilter scanFilter3 = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("99eb13ac-42c9-4745-8b76-c30141401ce5"))
                .build();
        ArrayList arrayList = new ArrayList();
        arrayList.add(scanFilter);
        arrayList.add(scanFilter2);
        arrayList.add(scanFilter3);

        Handler handler = new Handler(Looper.getMainLooper());
        // Queues a PairingRunnable with code 2 to run on the main thread 10000 ms after this call.
        handler.postDelayed(new PairingRunnable(this, 2), 10000);

        // isScanning is set before the posted BackgroundTask runs, because post only queues the
        // task on the main looper; onPause reads this flag to decide whether to call stopScan.
        isScanning = true;
        LogInstrumentation.d("MotorcyclePairing", "スキャン開始");
        handler.post(new BackgroundTask(this, arrayList, settings, 10));
        if (bleHelper == null) {
            bleHelper = new ProtobufTag(2);
        }
        FragmentActivity activityContext = activity;
        ArrayList deviceList = devices;
        // A new adapter is built on every scan and shares the devices list by reference, so row
        // edits show after notifyDataSetChanged; favoriteLogs is set to this fragment here and
        // cleared in onDestroy.
        LogListAdapter logListAdapter = new LogListAdapter(3);
        logListAdapter.context = activityContext;
        logListAdapter.items = deviceList;
        logListAdapter.inflater = LayoutInflater.from(activityContext);
        deviceAdapter = logListAdapter;
        deviceListView.setAdapter(logListAdapter);
        deviceAdapter.favoriteLogs = this;
    }

    /**
     * 現在の接続状態を更新するメソッド
     *
     * @param address 接続先デバイスのアドレス
     * @param state   接続状態
     */
    public final void updateConnectState(String address, boolean state) {
        // Sets ConnectState on the first row whose MacAddress equals address, then redraws and
        // returns; with devices still null, nothing happens. Example: for rows A and B and the
        // call (B, true), A is skipped and B's ConnectState becomes TRUE. A null row or missing
        // MacAddress throws NullPointerException, which is printed before the loop moves to the
        // next row.
        ArrayList deviceList = devices;
        if (deviceList != null) {
            Iterator iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                HashMap device = (HashMap) iterator.next();
                try {
                    if (device == null) {
                        throw new NullPointerException();
                    }
                    if (device.get("MacAddress").equals(address)) {
                        if (state) {
                            device.put("ConnectState", Boolean.TRUE);
                        } else {
                            device.put("ConnectState", Boolean.FALSE);
                        }
                        deviceAdapter.notifyDataSetChanged();
                        return;
                    }
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }




}
