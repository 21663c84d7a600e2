/*
 * Drives the fragment's Bluetooth LE pairing scan in three steps chosen by action. The default
 * action sets up and starts a scan: a fresh row list, the LE scanner, three service-UUID filters,
 * a 10-second timeout that reruns this class with action 0, and a list adapter bound to that row
 * list. Action 0 ends the scan. When nothing was found, it asks the REST API for the user's
 * vehicles, and VehicleListCallback shows the result. Action 1 asks the user to confirm a
 * connection to the selected row. The fragment's isScanning, vehicleItems, listAdapter, leScanner
 * and tag are the shared state these steps and ScanResultCallback read and write.
 */
package app.session;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.background.BackgroundTask;
import app.clicks.ClickDispatcher;
import app.dialog.AlertDialogBuilder;
import app.prisaria.ui.LogListAdapter;
import app.support3.UserPreferences;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.protobuf.ProtobufTag;

public final class PairingScanTask implements Runnable {

    public final int action;
    public final FennoniaAddNewVehicleFragment fragment;

    public PairingScanTask(FennoniaAddNewVehicleFragment fennoniaAddNewVehicleFragment, int action) {
        this.action = action;
        this.fragment = fennoniaAddNewVehicleFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // scan timeout: stop scanning and, if nothing was found, load the registered vehicles
                FennoniaAddNewVehicleFragment fragment = this.fragment;
                fragment.isScanning = false;
                BluetoothAdapter bluetoothAdapter = fragment.bluetoothAdapter;
                // The stop and the fetch go ahead only when the adapter exists, is enabled, and
                // the list holds zero rows. For example, if two devices were listed, both are
                // skipped and the scan is not stopped here.
                if (!(bluetoothAdapter == null || !bluetoothAdapter.isEnabled() || fragment.listAdapter.getItemCount() != 0)) {
                    fragment.leScanner.stopScan(fragment.leScanCallback);
                    VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
                    String userId = UserPreferences.getUserId(fragment.context);
                    Context context = fragment.context;
                    // The callback keeps this task so that it can later reach the fragment's
                    // layouts and recycler view through it.
                    vehiclesRestAPI.getVehiclesAll(context, userId, new VehicleListCallback(this, fragment.context));
                }
                // Runs on every path through action 0, whether or not the fetch was started.
                fragment.sendRefreshStopBroadcast(false);
                return;
            case 1:
                FennoniaAddNewVehicleFragment fragment2 = this.fragment;
                // -1 means no row is selected, and then nothing is shown.
                int position = fragment2.selectedIndex;
                if (position != -1) {
                    // Rows are the HashMaps that ScanResultCallback builds, with keys such as
                    // LocalName and ConnectState.
                    HashMap hashMap = (HashMap) fragment2.vehicleItems.get(position);
                    // The dialog opens only for a device that is not connected while bleHelper.ready
                    // is set. The poll-stop and cancel flags are cleared before it appears.
                    if (!((Boolean) hashMap.get("ConnectState")).booleanValue() && fragment2.tag.ready) {
                        fragment2.scanAgain = false;
                        fragment2.moveNext = false;
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                        Object localName = hashMap.get("LocalName");
                        Context context2 = fragment2.context;
                        Object[] formatArgs = new Object[1];
                        formatArgs[0] = localName;
                        alertDialogBuilder.bodyText = context2.getString(R.string.motorcycle_pairing_msg_connect_confirmation, formatArgs);
                        // The positive button passes the selected row map to ClickDispatcher
                        // action 1. The negative button is PairingClickListener action 0, which
                        // clears the selection.
                        alertDialogBuilder.setPositiveButton(null, new ClickDispatcher(1, fragment2, hashMap));
                        alertDialogBuilder.setNegativeButton(null, new PairingClickListener(fragment2, 0));
                        alertDialogBuilder.show2(fragment2.getChildFragmentManager());
                        return;
                    }
                    return;
                }
                return;
            default:
                FennoniaAddNewVehicleFragment fragment3 = this.fragment;
                // A new list replaces any earlier rows. The adapter built below is bound to this
                // same list, so the rows ScanResultCallback appends to vehicleItems are the
                // adapter's items.
                fragment3.vehicleItems = new ArrayList();
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                fragment3.bluetoothAdapter = defaultAdapter;
                fragment3.leScanner = defaultAdapter.getBluetoothLeScanner();
                ScanSettings build = new ScanSettings.Builder().build();
                ScanFilter.Builder serviceUuid = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("C5664E44-D60B-4342-8B7B-35BD6AE28E3F"));
                ScanFilter build2 = serviceUuid.build();
                ScanFilter.Builder serviceUuid2 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("4fbb7609-f50a-40c6-89a9-9be7ea880e95"));
                ScanFilter build3 = serviceUuid2.build();
                ScanFilter.Builder serviceUuid3 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("99eb13ac-42c9-4745-8b76-c30141401ce5"));
                ScanFilter build4 = serviceUuid3.build();
                // Android reports a result that matches any one filter in the list, so a device
                // advertising any of the three service UUIDs is reported.
                ArrayList arrayList = new ArrayList();
                arrayList.add(build3);
                arrayList.add(build2);
                arrayList.add(build4);
                Handler handler = new Handler(Looper.getMainLooper());
                // The timeout is queued before scanning starts. 10000 ms later, action 0 runs on
                // the main thread and ends the scan.
                handler.postDelayed(new PairingScanTask(fragment3, 0), 10000);
                fragment3.isScanning = true;
                LogInstrumentation.d("MotorcyclePairing", "スキャン開始");
                // The scan start is handed to BackgroundTask action 8 with the filters and default
                // settings. It is queued on the main looper, not run inline here.
                handler.post(new BackgroundTask(fragment3, arrayList, build, 8));
                // The tag is created only once and kept across rescans. Action 1 reads its ready
                // flag.
                if (fragment3.tag == null) {
                    fragment3.tag = new ProtobufTag(2);
                }
                // The fragmentManager field is typed FragmentActivity. It serves as the adapter's
                // context and the source of its inflater.
                FragmentActivity requireActivity = fragment3.fragmentManager;
                ArrayList arrayList2 = fragment3.vehicleItems;
                LogListAdapter logListAdapter = new LogListAdapter(1);
                logListAdapter.context = requireActivity;
                logListAdapter.items = arrayList2;
                logListAdapter.inflater = LayoutInflater.from(requireActivity);
                fragment3.listAdapter = logListAdapter;
                fragment3.vehicleRecyclerView.setAdapter(logListAdapter);
                fragment3.listAdapter.favoriteLogs = fragment3;
                return;
        }
    }
}
