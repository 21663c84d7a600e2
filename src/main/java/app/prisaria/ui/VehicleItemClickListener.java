/*
 * Handles a tap on a row of one of several vehicle or device lists, choosing the action by the
 * mode fixed at construction and casting owner and payload to the types that mode expects. Modes
 * 1, 2 and 4 share a path: stop a running Bluetooth LE scan on the owning fragment, clear every
 * row's SelectState, then deselect the tapped row or select and flag it, and refresh the
 * fragment's list adapter. Modes 2 and 4 also start pairing work after a selection. Mode 0 toggles
 * the cloud adapter's selection, mode 3 copies the tapped vehicle into the home screen, and any
 * other mode runs a Realm transaction and then the Runnable payload.
 */
package app.prisaria.ui;

import app.prisaria.ui.LogListAdapter;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bridge.PermissionRequests;
import app.callback.FailureListenerAdapter;
import app.database.DatabaseManager;
import app.database.MultiRoleHandler;
import app.database.VehicleSettingsReorderTransaction;
import app.list.MultiViewAdapter;
import app.scene.task.SceneTask;
import app.security.ssl.PermissionRequester;
import app.session.PairingScanTask;
import app.tuning.SettingsFragmentBase;
import app.ui.listeners.PairingRunnable;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;

/**
 * Click listener shared by several vehicle/pairing lists.
 *
 * Mode values and their meanings:
 *   0 - CloudVehicleAdapter item click (toggles the selected cloud vehicle)
 *   1 - device list item click in AddNewVehicleFragment
 *   2 - device list item click in FennoniaAddNewVehicleFragment
 *   3 - vehicle list item click shown in FennoniaHomeFragment
 *   4 - device list item click in AddNewPairingFragment
 *   other - saves the position in Realm and runs the given callback
 */
public final class VehicleItemClickListener
implements View.OnClickListener {

    /** 切り替え用識別子 */
    public final int mode;

    /** 対応する Fragment、または Adapter を保持 */
    public final Object owner;

    /**
     * Holds a different type per mode: VehicleItem for 0, a HashMap with a "MacAddress" key for 1,
     * 2 and 4, FennoniaVehicleInfo for 3, and a Runnable otherwise.
     */
    public final Object payload;
    /**
     * Row index captured when the listener is built; each mode compares it with the owner's stored
     * selection to choose between selecting and deselecting.
     */
    public final int position;

    /**
     * Always sets mode 3, so the owner must be a MultiViewAdapter and the payload an
     * FennoniaVehicleInfo.
     */
    public VehicleItemClickListener(MultiViewAdapter adapter, adapters.VehicleItem vehicleInfo, int position) {
        super();
        this.mode = 3;
        this.owner = adapter;
        // The payload here is an adapters.VehicleItem, which case 3 casts back to read name,
        // vehicleId, macAddress, modelName and the connected flags.
        this.payload = vehicleInfo;
        this.position = position;

    }

    /**
     * The caller's mode decides how onClick casts obj and selectedVehicle, so the pair must match
     * that mode; a mismatch ends in a ClassCastException when the row is tapped.
     */
    public VehicleItemClickListener(Object obj, int position, Object selectedVehicle, int mode) {
        super();
        this.mode = mode;
        this.owner = obj;
        this.position = position;
        this.payload = selectedVehicle;
    }

    @Override
    public final void onClick(View view) {
        AddNewVehicleFragment fragment;
        switch (this.mode) {
            case 0: {
                CloudVehicleAdapter adapter = (CloudVehicleAdapter)this.owner;
                Integer selectedPos = adapter.selectedPosition;
                // Tapping the row that is already selected clears the selection; any other row
                // replaces it, so at most one row is selected at a time.
                if (selectedPos != null && this.position == selectedPos.intValue()) {
                    adapter.selectedPosition = null;
                } else {
                    adapter.selectedPosition = this.position;
                }
                // When fragmentRef is null, only the adapter is redrawn.
                FailureListenerAdapter listener = adapter.fragmentRef;
                if (listener != null) {
                    Integer selected = adapter.selectedPosition;
                    String vehicleId = ((VehicleItem)this.payload).address;
                    ProfileFragment clickFragment = (ProfileFragment)listener.target;
                    // The fragment gets true when a row is now selected and false after a
                    // deselect, so a second tap on the same row passes false.
                    clickFragment.updateConnectionButtons(selected != null);
                }
                // A full rebind is needed because both the previously selected row and the newly
                // selected one change their select mark.
                adapter.notifyDataSetChanged();
                break;
            }

            case 1: {
                LogListAdapter holder = (LogListAdapter)this.owner;
                fragment = (AddNewVehicleFragment)holder.favoriteLogs;
                if (fragment != null) {
                    // A scan is stopped only when one is running and the Bluetooth adapter exists
                    // and is enabled; isScanning is cleared even when stopScan is skipped.
                    boolean stopScanning = fragment.isScanning;
                    if (stopScanning) {
                        fragment.isScanning = false;
                        BluetoothAdapter adapter = fragment.bluetoothAdapter;
                        if (adapter != null && adapter.isEnabled()) {
                            fragment.bleScanner.stopScan(fragment.scanCallback);
                        }
                    }
                    // Sent whether or not a scan was running.
                    fragment.sendRefreshState(false);
                }
                fragment = (AddNewVehicleFragment)holder.favoriteLogs;
                if (fragment != null) {
                    String deviceAddress = (String)((HashMap<?, ?>)this.payload).get("MacAddress");
                    // Clearing SelectState on every map first keeps at most one row flagged after
                    // the branch below.
                    for (HashMap map : (ArrayList<HashMap>)fragment.deviceList) {
                        map.put("SelectState", Boolean.FALSE);
                    }
                    // Matching the stored selection turns a second tap into a deselect. Example:
                    // with selectedPosition 3, tapping row 3 gives -1, an empty address and hidden
                    // buttons, while tapping row 5 gives 5 with that row's MacAddress and shows
                    // the buttons. Both branches clear the application's deviceConnectID.
                    if (fragment.selectedPosition == this.position) {
                        fragment.selectedPosition = -1;
                        fragment.selectedAddress = "";
                        ((MyApplication)fragment.context.getApplicationContext()).deviceConnectID = "";
                        fragment.setButtonsVisible(false);
                    } else {
                        fragment.selectedPosition = this.position;
                        fragment.selectedAddress = deviceAddress;
                        ((MyApplication)fragment.context.getApplicationContext()).deviceConnectID = "";
                        ((HashMap)fragment.deviceList.get(this.position)).put("SelectState", Boolean.TRUE);
                        fragment.setButtonsVisible(true);
                    }
                    // Redraws the device list so every row shows its new SelectState.
                    fragment.deviceAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                LogListAdapter holder = (LogListAdapter)this.owner;
                FennoniaAddNewVehicleFragment fennoniaFragment = (FennoniaAddNewVehicleFragment)holder.favoriteLogs;
                if (fennoniaFragment != null) {
                    boolean stopScanning = fennoniaFragment.isScanning;
                    if (stopScanning) {
                        fennoniaFragment.isScanning = false;
                        BluetoothAdapter adapter = fennoniaFragment.bluetoothAdapter;
                        if (adapter != null && adapter.isEnabled()) {
                            fennoniaFragment.leScanner.stopScan(fennoniaFragment.leScanCallback);
                        }
                    }
                    // Sent after the scan check, whatever the scan state was.
                    fennoniaFragment.sendRefreshStopBroadcast(false);
                }
                fennoniaFragment = (FennoniaAddNewVehicleFragment)holder.favoriteLogs;
                if (fennoniaFragment != null) {
                    String deviceAddress = (String)((HashMap<?, ?>)this.payload).get("MacAddress");
                    for (HashMap map : (ArrayList<HashMap>)fennoniaFragment.vehicleItems) {
                        map.put("SelectState", Boolean.FALSE);
                    }
                    // Deselecting here only resets selectedIndex to -1; no address is stored and
                    // no buttons change.
                    if (fennoniaFragment.selectedIndex == this.position) {
                        fennoniaFragment.selectedIndex = -1;
                        ((MyApplication)fennoniaFragment.context.getApplicationContext()).deviceConnectID = "";
                    } else {
                        fennoniaFragment.selectedIndex = this.position;
                        ((MyApplication)fennoniaFragment.context.getApplicationContext()).deviceConnectID = "";
                        ((HashMap)fennoniaFragment.vehicleItems.get(this.position)).put("SelectState", Boolean.TRUE);
                        // A selection starts pairing through a permission chain: a new
                        // PermissionRequester is stored on the fragment, the Bluetooth permission
                        // requests for its context are queued on it, and requestAll is given a
                        // SceneTask that wraps this PairingScanTask as its follow-up.
                        PairingScanTask pairingTask = new PairingScanTask(fennoniaFragment, 1);
                        fennoniaFragment.permissionHelper = new PermissionRequester(fennoniaFragment, 2);
                        fennoniaFragment.permissionHelper.enqueueRequests(PermissionRequests.bluetoothRequests(fennoniaFragment.context));
                        fennoniaFragment.permissionHelper.requestAll(new SceneTask(fennoniaFragment, pairingTask, 8, false));
                    }
                    // Redraws the list so the cleared and newly set SelectState flags show.
                    fennoniaFragment.listAdapter.notifyDataSetChanged();
                }
                break;
            }

            case 3: {
                MultiViewAdapter adapter = (MultiViewAdapter)this.owner;
                adapters.VehicleItem vehicleInfo = (adapters.VehicleItem)this.payload;

                // Logs the tapped vehicle name and row position under a fixed tag.
                LogInstrumentation.d("接続確認", "Tap:" + vehicleInfo.name + "  position:" + this.position);

                MyApplication app = (MyApplication)adapter.context.getApplicationContext();

                // The home fragment and the application object are reached through the adapter's
                // data; when it is null, only the adapter redraw runs.
                MultiRoleHandler multiRole = (MultiRoleHandler)adapter.data;
                if (multiRole != null) {
                    FennoniaHomeFragment fennoniaHome = (FennoniaHomeFragment)multiRole.data;
                    fennoniaHome.bikeNameText.setText(vehicleInfo.name);
                    ((MyApplication)multiRole.payload).lastVehicleId	= vehicleInfo.vehicleId;
                    fennoniaHome.selectedBluetoothAddress       	= vehicleInfo.macAddress;
                    fennoniaHome.selectedVehicleName          = vehicleInfo.name;
                    app.selectedModelName     = vehicleInfo.modelName;
                    // The connected flag wins over lastConnected. Only a connected vehicle sets
                    // hasActiveVehicle and passes its address to updateConnectionIcons; the other
                    // two cases pass null and differ only in which icon is visible.
                    if (vehicleInfo.connected) {
                        fennoniaHome.bluetoothIcon.setVisibility(View.VISIBLE);
                        fennoniaHome.bluetoothLastConnectedIcon.setVisibility(View.INVISIBLE);
                        fennoniaHome.hasActiveVehicle = true;
                        fennoniaHome.updateConnectionIcons(fennoniaHome.selectedBluetoothAddress);
                    } else if (vehicleInfo.lastConnected) {
                        fennoniaHome.bluetoothIcon.setVisibility(View.INVISIBLE);
                        fennoniaHome.bluetoothLastConnectedIcon.setVisibility(View.VISIBLE);
                        fennoniaHome.hasActiveVehicle = false;
                        fennoniaHome.updateConnectionIcons(null);
                    } else {
                        fennoniaHome.bluetoothIcon.setVisibility(View.INVISIBLE);
                        fennoniaHome.bluetoothLastConnectedIcon.setVisibility(View.INVISIBLE);
                        fennoniaHome.hasActiveVehicle = false;
                        fennoniaHome.updateConnectionIcons(null);
                    }
                    // The bitmap comes from the connect_vehicle image inside the tapped row, so
                    // that layout must contain the view holding a BitmapDrawable; with no
                    // drawable, the home image stays as it was.
                    ImageView drawableInclude	= (ImageView)view.findViewById(R.id.connect_vehicle);
                    BitmapDrawable bd =(BitmapDrawable)drawableInclude.getDrawable();
                    if(bd != null){
                        Bitmap bit = bd.getBitmap();
                        fennoniaHome.bikeImageIcon.setImageBitmap(bit);
                    }
                }
                // Rebinds every row of the home vehicle list after the selection is copied.
                adapter.notifyDataSetChanged();
                break;
            }

            case 4: {
                LogListAdapter holder = (LogListAdapter)this.owner;
                AddNewPairingFragment pairingFragment = (AddNewPairingFragment)holder.favoriteLogs;
                if (pairingFragment != null) {
                    // Same scan stop as in modes 1 and 2: isScanning is cleared, and stopScan runs
                    // only with an enabled adapter.
                    boolean stopScanning = pairingFragment.isScanning;
                    if (stopScanning) {
                        pairingFragment.isScanning = false;
                        BluetoothAdapter adapter = pairingFragment.bluetoothAdapter;
                        if (adapter != null && adapter.isEnabled()) {
                            pairingFragment.leScanner.stopScan(pairingFragment.scanCallback);
                        }
                    }
                    pairingFragment.sendRefreshState(false);
                }
                pairingFragment = (AddNewPairingFragment)holder.favoriteLogs;
                if (pairingFragment != null) {
                    String deviceAddress = (String)((HashMap<?, ?>)this.payload).get("MacAddress");
                    for (HashMap map : (ArrayList<HashMap>)pairingFragment.devices) {
                        map.put("SelectState", Boolean.FALSE);
                    }
                    // Deselecting resets selectedIndex to -1; selecting flags the tapped row's map
                    // and hands a PairingRunnable to requestPermissionThen.
                    if (pairingFragment.selectedIndex == this.position) {
                        pairingFragment.selectedIndex = -1;
                        ((MyApplication)pairingFragment.context.getApplicationContext()).deviceConnectID = "";
                    } else {
                        pairingFragment.selectedIndex = this.position;
                        ((MyApplication)pairingFragment.context.getApplicationContext()).deviceConnectID = "";
                        ((HashMap)pairingFragment.devices.get(this.position)).put("SelectState", Boolean.TRUE);
                        pairingFragment.requestPermissionThen(new PairingRunnable(pairingFragment, 3));
                    }
                    // Redraws the device list after the flags change.
                    pairingFragment.deviceAdapter.notifyDataSetChanged();
                }
                break;
            }

            default: {
                // In any mode outside 0 to 4, the owner must be a SettingsFragmentBase and the
                // payload a Runnable.
                SettingsFragmentBase adapter = (SettingsFragmentBase)this.owner;
                DatabaseManager dbManager = adapter.repository;
                // Wraps the tapped position in a one-element list, which the transaction receives
                // as deletedOrders.
                List<Integer> positionList = Collections.singletonList(this.position);

                // getDefaultInstance returns a reference-counted instance, so the finally block
                // closes this one even when the transaction throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    VehicleSettingsReorderTransaction transaction = new VehicleSettingsReorderTransaction();
                    transaction.deletedOrders = positionList;
                    // executeTransaction runs the transaction on this thread and commits it, or
                    // cancels it and rethrows if it fails.
                    realm.executeTransaction(transaction);
                }
                finally {
                    realm.close();
                }

                // The callback runs only after the Realm instance is closed, and is skipped when
                // the transaction throws.
                Runnable postSubmit = (Runnable)this.payload;
                postSubmit.run();
                break;
            }

        }
    }
}
