/*
 * Lists Bluetooth LE devices found by a filtered scan and shows connect or disconnect controls for
 * the selected one. On creation it registers a broadcast receiver and, when the adapter is on,
 * requests Bluetooth permissions, handing a follow-up task to the requester. startBleScan checks
 * network access, builds three service filters and binds a fresh deviceList to a new
 * LogListAdapter. Each list entry is a HashMap keyed by "MacAddress", "ConnectState" and
 * "SelectState", and selectedPosition and selectedAddress track the chosen row. onPause stops the
 * scan and unregisters the receiver; onResume registers it again and refreshes connect states from
 * the application object.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.background.BackgroundTask;
import app.bridge.DialogLayoutUtil;
import app.bridge.PermissionRequests;
import app.dialog2.AlertDialogFragment;
import app.dialog2.DialogBuilder;
import app.profile.PairingClickListener;
import app.profile.ScanUpdateListener;
import app.prisaria.ui.LogListAdapter;
import app.scene.task.SceneTask;
import app.security.ssl.PermissionRequester;
import app.session.IntentActionReceiver;
import app.session.ScanResultCallback;
import app.support2.ModeSwitchedHandler;
import app.ui2.SpacingItemDecoration;
import app.web.ResumeTrackingFragment;

import buttons.CloseButtonListener;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.protobuf.ProtobufTag;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Instrumented
public class AddNewVehicleFragment extends ResumeTrackingFragment {
    /**
     * Set in onAttach. Every Android call here (receivers, system services, broadcasts) goes
     * through it, so nothing may run before attach.
     */
    public Context context;
    public FragmentActivity activity;

    /**
     * startBleScan creates a new adapter each time. It stays null until the first scan, which is
     * why clearSelection and onDestroy check it.
     */
    public LogListAdapter deviceAdapter = null;
    public RecyclerView deviceRecyclerView;
    public ProtobufTag scanHelper;

    public ListView listView;
    public View rootView;
    public final ArrayList pendingDevices = new ArrayList();
    public String lastAddress = "";

    public boolean needsRefresh;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothLeScanner bleScanner = null;
    /**
     * -1 means no row is selected. clearSelection restores this value together with an empty
     * selectedAddress.
     */
    public int selectedPosition = -1;
    public String selectedAddress = "";
    /**
     * The adapter's items refer to this same list, so entries added or changed here appear after
     * notifyDataSetChanged. It stays null until startBleScan passes its network check.
     */
    public ArrayList deviceList = null;
    public boolean pendingFlag;
    /**
     * True from the moment startBleScan queues the scan task until onPause, which uses it to
     * decide whether stopScan is needed.
     */
    public boolean isScanning;
    /**
     * Non-null exactly while registered. onActivityCreated and onResume register only when it is
     * null, and onPause unregisters it and sets it back to null, so a pause/resume cycle never
     * registers twice.
     */
    public b0_2 stateReceiver;
    public AlertDialogFragment dialog;
    public PermissionRequester permissionHelper;
    /**
     * onPause passes this final instance to stopScan, and the scanner matches a running scan only
     * by the callback object it was started with.
     */
    public final ScanResultCallback scanCallback = new ScanResultCallback(this, 2);
    public final IntentActionReceiver stopScanTask = new IntentActionReceiver(2);

    /**
     * When a row was selected, every entry's "SelectState" is set false. Then the address and
     * position return to "" and -1, the list is redrawn if an adapter exists, and the button group
     * is hidden. The hidden branch of setButtonsVisible does not index deviceList, so calling it
     * with position -1 works.
     */
    public final void clearSelection() {
        if (selectedPosition != -1) {
            Iterator it = deviceList.iterator();
            while (it.hasNext()) {
                HashMap next = (HashMap) it.next();
                next.put("SelectState", false);
            }
        }
        selectedAddress = "";
        selectedPosition = -1;
        RecyclerView.Adapter adapter = deviceAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setButtonsVisible(false);
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers registered with that in-process
     * manager get it, not the Context receiver registered in onActivityCreated. onPause sends
     * false.
     */
    public final void sendRefreshState(boolean state) {
        LocalBroadcastManager sender = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent("RefreshBtnStop");
        intent.putExtra("state", state);
        sender.sendBroadcast(intent);
    }

    /**
     * When visible is true, deviceList.get(selectedPosition) must have a non-null "ConnectState",
     * or the unboxing throws. Only one of connect or disconnect is shown, chosen by that flag.
     */
    public final void setButtonsVisible(boolean visible) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.vehicle_pairing_btn_group);
        Button connectButton = (Button) rootView.findViewById(R.id.vehicle_pairing_connect_btn);
        Button disconnectButton = (Button) rootView.findViewById(R.id.vehicle_pairing_disconnect_btn);
        ImageView connectImage = (ImageView) rootView.findViewById(R.id.vehicle_pairing_connect_img);
        ImageView disconnectImage = (ImageView) rootView.findViewById(R.id.vehicle_pairing_disconnect_img);
        if (visible) {
            if (((Boolean) ((HashMap) deviceList.get(selectedPosition)).get("ConnectState")).booleanValue()) {
                connectButton.setVisibility(View.GONE);
                disconnectButton.setVisibility(View.VISIBLE);
                connectImage.setVisibility(View.GONE);
                disconnectImage.setVisibility(View.VISIBLE);
            } else {
                connectButton.setVisibility(View.VISIBLE);
                disconnectButton.setVisibility(View.GONE);
                connectImage.setVisibility(View.VISIBLE);
                disconnectImage.setVisibility(View.GONE);
            }
            DialogLayoutUtil.show(constraintLayout);
            return;
        }
        DialogLayoutUtil.hide(constraintLayout);
        connectButton.setVisibility(View.GONE);
        disconnectButton.setVisibility(View.GONE);
        connectImage.setVisibility(View.GONE);
        disconnectImage.setVisibility(View.GONE);
    }

    /**
     * Starts a new scan session only with network access. Without it, a non-cancelable dialog is
     * shown and the method returns before any Bluetooth or list state changes, so deviceList keeps
     * its previous value.
     */
    public final void startBleScan() {
        boolean connected;
        Context ctx = this.context;
        try {
            // "connectivity" is the connectivity service name. A null active network or any
            // exception while querying it counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
            connected = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
        } catch (Exception e) {
            connected = false;
        }
        if (!connected) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.body = getString(R.string.motorcycle_pairing_msg_network_disconnected);
            dialogBuilder.setNegativeButton(R.string.common_dialog_close_btn, new CloseButtonListener(this, 8));
            dialogBuilder.cancelable = false;
            dialogBuilder.show(getChildFragmentManager());
            return;
        }
        // A fresh list per scan drops the results of any earlier scan. The adapter built below is
        // bound to this same list.
        deviceList = new ArrayList();
        this.bluetoothAdapter = ctx.getSystemService(BluetoothManager.class).getAdapter();
        this.bleScanner = this.bluetoothAdapter.getBluetoothLeScanner();
        ScanSettings scanSettings = new ScanSettings.Builder().build();
        // The scanner reports a result that matches any one filter in the list, so a device
        // advertising any of these three service UUIDs passes.
        ScanFilter filter1 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("C5664E44-D60B-4342-8B7B-35BD6AE28E3F")).build();
        ScanFilter filter2 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("4fbb7609-f50a-40c6-89a9-9be7ea880e95")).build();
        ScanFilter filter3 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("99eb13ac-42c9-4745-8b76-c30141401ce5")).build();
        ArrayList filters = new ArrayList();
        filters.add(filter1);
        filters.add(filter2);
        filters.add(filter3);
        // Both tasks run on the main looper. ScanUpdateListener runs about 10 seconds (10000 ms)
        // from now. BackgroundTask, which gets the filters and settings built above, runs only
        // after this method returns, since post merely queues it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ScanUpdateListener(this, 2), 10000L);
        // Set before the task is queued, so from this point on onPause treats a scan as running.
        isScanning = true;
        LogInstrumentation.d("MotorcyclePairing", "スキャン開始");
        handler.post(new BackgroundTask(this, filters, scanSettings, 12));
        // onCreate normally creates it. This check covers a cleared field, so it is non-null after
        // every scan.
        if (scanHelper == null) {
            scanHelper = new ProtobufTag(2);
        }
        FragmentActivity fragmentActivity = this.activity;
        ArrayList devices = this.deviceList;
        // The adapter gets deviceList itself rather than a copy, and the activity for inflating
        // rows.
        LogListAdapter logListAdapter = new LogListAdapter(0);
        logListAdapter.context = fragmentActivity;
        logListAdapter.items = devices;
        logListAdapter.inflater = LayoutInflater.from(fragmentActivity);
        this.deviceAdapter = logListAdapter;
        this.deviceRecyclerView.setAdapter(this.deviceAdapter);
        // Registers this fragment with the adapter. onDestroy clears the reference.
        this.deviceAdapter.favoriteLogs = this;
    }

    /**
     * Finds the first entry whose "MacAddress" equals address, sets its "ConnectState" to
     * connected, redraws the list and stops. A null entry, or one without "MacAddress", raises a
     * NullPointerException that is caught and printed, and the loop moves on. No match, or a null
     * deviceList, leaves everything as is. Example: for entries [null, {MacAddress=A}] and address
     * A, the first throws and is skipped and the second is updated.
     */
    public final void updateConnectState(String address, boolean connected) {
        ArrayList arrayList = this.deviceList;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    try {
                        HashMap hashMap = (HashMap) it.next();
                        if (hashMap != null) {
                            if (hashMap.get("MacAddress").equals(address)) {
                                if (connected) {
                                    hashMap.put("ConnectState", true);
                                } else {
                                    hashMap.put("ConnectState", false);
                                }
                                this.deviceAdapter.notifyDataSetChanged();
                                return;
                            }
                        } else {
                            throw new NullPointerException();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Replaces any previous requester, so onRequestPermissionsResult forwards to the newest one.
     * The field is assigned before requestAll is called.
     */
    public final void requestPermissionsThen(Runnable runnable) {
        this.permissionHelper = new PermissionRequester(this, 2);
        this.permissionHelper.enqueueRequests(PermissionRequests.bluetoothRequests(this.context));
        this.permissionHelper.requestAll(new SceneTask(this, runnable, 14, false));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs before the first onResume, which then finds the receiver set and skips its own
        // registration.
        if (this.stateReceiver == null) {
            this.stateReceiver = new b0_2(this, 9);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
            intentFilter.addAction("FAIL_CONNECTION_UNSUPPORTED_MODEL");
            intentFilter.addAction("ACTION_VEHICLE_REGISTERED");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_OPEN");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_CLOSE");
            intentFilter.addAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
            // From API 33 a runtime-registered receiver must declare an export flag.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.stateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this.stateReceiver, intentFilter);
            }
        }
        // 12 is BluetoothAdapter.STATE_ON. In any other state, including turning on, only a toast
        // is shown and no permission request is made.
        if (this.context.getSystemService(BluetoothManager.class).getAdapter().getState() == 12) {
            requestPermissionsThen(new ScanUpdateListener(this, 0));
        } else {
            Toast.makeText(this.context, R.string.motorcycle_pairing_bluetooth_scan_off_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAttach(Context newContext) {
        super.onAttach(newContext);
        this.context = newContext;
        this.activity = getActivity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A fresh instance starts with no scan in progress and its own scanHelper.
        super.onCreate(bundle);
        this.isScanning = false;
        this.scanHelper = new ProtobufTag(2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // PairingClickListener modes 1 to 4 serve the connect, disconnect, help and dialog
        // positive buttons. The recycler gets its decoration and linear layout here, before
        // startBleScan sets an adapter on it.
        this.rootView = layoutInflater.inflate(R.layout.fragment_settings_motorcycle_pairing, viewGroup, false);
        Button connectButton = (Button) this.rootView.findViewById(R.id.vehicle_pairing_connect_btn);
        Button disconnectButton = (Button) this.rootView.findViewById(R.id.vehicle_pairing_disconnect_btn);
        connectButton.setOnClickListener(new PairingClickListener(this, 1));
        disconnectButton.setOnClickListener(new PairingClickListener(this, 2));
        this.rootView.findViewById(R.id.motorcycle_pairing_scan_help_btn).setOnClickListener(new PairingClickListener(this, 3));
        this.deviceRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.motorcycle_device_list_recycler_view_scan);
        this.deviceRecyclerView.addItemDecoration(SpacingItemDecoration.createPairingDecoration(this.activity));
        this.deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setPositiveButton(R.string.motorcycle_pairng_unregister_bike_dialog_newbike_button, new PairingClickListener(this, 4));
        dialogBuilder.setCustomViewLayout(R.layout.unregister_bike_select_entry, new ModeSwitchedHandler(this, 20));
        dialogBuilder.cancelable = false;
        // The dialog is built once per view and kept in the dialog field without being shown here.
        // Cancelable is turned off before build.
        this.dialog = dialogBuilder.build();
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the adapter's reference back to this fragment, so the adapter no longer calls a
        // destroyed fragment.
        LogListAdapter logListAdapter = this.deviceAdapter;
        if (logListAdapter != null) {
            logListAdapter.favoriteLogs = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isScanning is cleared first so a second pause does not stop again. stopScan is skipped
        // when the adapter is off or was never obtained.
        if (this.isScanning) {
            this.isScanning = false;
            BluetoothAdapter adapter = this.bluetoothAdapter;
            if (adapter != null && adapter.isEnabled()) {
                this.bleScanner.stopScan(this.scanCallback);
            }
        }
        // Sent on every pause, whether or not a scan was running.
        sendRefreshState(false);
        b0_2 receiver = this.stateReceiver;
        if (receiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch lets the pause continue, and the field is cleared either way
            // so onResume registers anew.
            try {
                this.context.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.stateReceiver = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is null when requestPermissionsThen has not run in this instance.
        if (this.permissionHelper != null) {
            this.permissionHelper.finishRequest(permissions);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is applied only when the toolbar container holds a ToolbarFragment.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolbar_title_settings_pairing_vehicle);
        }
        if (this.stateReceiver == null) {
            this.stateReceiver = new b0_2(this, 9);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
            intentFilter.addAction("FAIL_CONNECTION_UNSUPPORTED_MODEL");
            intentFilter.addAction("ACTION_VEHICLE_REGISTERED");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_OPEN");
            intentFilter.addAction("ACTION_PROCESSING_DIALOG_CLOSE");
            intentFilter.addAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.stateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this.stateReceiver, intentFilter);
            }
        }
        // Same connectivity test as startBleScan, but here a thrown exception silently leaves
        // connected false.
        Context ctx = this.context;
        boolean connected = false;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                connected = activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
        }
        if (connected) {
            // The application's deviceName is matched against each entry's "MacAddress", and
            // stateIconVisible becomes that entry's "ConnectState".
            MyApplication myApplication = (MyApplication) this.context.getApplicationContext();
            LogInstrumentation.d("MotorcyclePairing", "車両リストの状態更新");
            updateConnectState(myApplication.deviceName, myApplication.stateIconVisible);
        }
    }
}
