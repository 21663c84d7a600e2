package app.prisaria.ui;

import app.dialog.FragmentHolder;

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
import app.list.FennoniaVehicleInfo;
import app.list.MultiViewAdapter;
import app.scene.task.SceneTask;
import app.security.ssl.PermissionRequester;
import app.session.PairingScanTask;
import settings.SettingsVehicleAdapter;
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
     * Row index captured when the listener was created; it is compared against the owner's current
     * selection.
     */
    public final int position;

    /**
     * Always sets mode 3, so the owner must be a MultiViewAdapter and the payload an
     * FennoniaVehicleInfo.
     */
    public VehicleItemClickListener(MultiViewAdapter adapter, FennoniaVehicleInfo vehicleInfo, int position) {
        super();
        this.mode = 3;
        this.owner = adapter;
        this.payload = vehicleInfo;
        this.position = position;

    }

    /**
     * The owner and payload types must match the mode, or the casts in onClick throw
     * ClassCastException.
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
                // Tapping the already selected row clears the selection; any other row becomes the
                // selection. The comparison uses intValue, not Integer identity.
                if (selectedPos != null && this.position == selectedPos.intValue()) {
                    adapter.selectedPosition = null;
                } else {
                    adapter.selectedPosition = this.position;
                }
                // With no fragmentRef, a click only changes the selection and redraws the list.
                FailureListenerAdapter listener = adapter.fragmentRef;
                if (listener != null) {
                    Integer selected = adapter.selectedPosition;
                    String vehicleId = ((VehicleItem)this.payload).address;
                    ProfileFragment clickFragment = (ProfileFragment)listener.target;
                    // The button is enabled only while some row is selected.
                    clickFragment.setBtnStatus(selected != null);
                }
                // Full refresh, because both the old and the new row change their select mark.
                adapter.notifyDataSetChanged();
                break;
            }

            case 1: {
                FragmentHolder holder = (FragmentHolder)this.owner;
                fragment = (AddNewVehicleFragment)holder.ref;
                if (fragment != null) {
                    // A tap ends any running scan. The flag is cleared even when the Bluetooth
                    // adapter is missing or disabled and stopScan is skipped.
                    boolean stopScanning = fragment.mIsScanning;
                    if (stopScanning) {
                        fragment.mIsScanning = false;
                        BluetoothAdapter adapter = fragment.mBluetoothAdapter;
                        if (adapter != null && adapter.isEnabled()) {
                            fragment.bleScanner.stopScan(fragment.leScanCallback);
                        }
                    }
                    fragment.setRefreshState(false);
                }
                // holder.ref is read again and null-checked before use.
                fragment = (AddNewVehicleFragment)holder.ref;
                if (fragment != null) {
                    String deviceAddress = (String)((HashMap<?, ?>)this.payload).get("MacAddress");
                    // Every row is reset to FALSE first, so at most one row is ever flagged TRUE.
                    for (HashMap map : (ArrayList<HashMap>)fragment.mDeviceNameList) {
                        map.put("SelectState", Boolean.FALSE);
                    }
                    // Re-tapping the selected row deselects it: position -1, empty address, button
                    // hidden.
                    if (fragment.mSelectedPosition == this.position) {
                        fragment.mSelectedPosition = -1;
                        fragment.mSelectedMacAddress = "";
                        ((MyApplication)fragment.mContext.getApplicationContext()).deviceConnectID = "";
                        fragment.setButtonVisible(false);
                    } else {
                        // deviceConnectID is emptied in both branches, so the new selection starts
                        // with no connect ID.
                        fragment.mSelectedPosition = this.position;
                        fragment.mSelectedMacAddress = deviceAddress;
                        ((MyApplication)fragment.mContext.getApplicationContext()).deviceConnectID = "";
                        ((HashMap)fragment.mDeviceNameList.get(this.position)).put("SelectState", Boolean.TRUE);
                        fragment.setButtonVisible(true);
                    }
                    fragment.mDeviceListAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                FragmentHolder holder = (FragmentHolder)this.owner;
                FennoniaAddNewVehicleFragment fennoniaFragment = (FennoniaAddNewVehicleFragment)holder.ref;
                if (fennoniaFragment != null) {
                    boolean stopScanning = fennoniaFragment.mIsScanning;
                    if (stopScanning) {
                        fennoniaFragment.mIsScanning = false;
                        BluetoothAdapter adapter = fennoniaFragment.mBluetoothAdapter;
                        if (adapter != null && adapter.isEnabled()) {
                            fennoniaFragment.bleScanner.stopScan(fennoniaFragment.leScanCallback);
                        }
                    }
                    fennoniaFragment.stopRefreshing();
                }
                fennoniaFragment = (FennoniaAddNewVehicleFragment)holder.ref;
                if (fennoniaFragment != null) {
                    String deviceAddress = (String)((HashMap<?, ?>)this.payload).get("MacAddress");
                    for (HashMap map : (ArrayList<HashMap>)fennoniaFragment.mDeviceNameList) {
                        map.put("SelectState", Boolean.FALSE);
                    }
                    if (fennoniaFragment.mSelectedPosition == this.position) {
                        fennoniaFragment.mSelectedPosition = -1;
                        ((MyApplication)fennoniaFragment.mContext.getApplicationContext()).deviceConnectID = "";
                    } else {
                        // Only selecting, not deselecting, starts the Bluetooth permission
                        // requests. The pairing task runs through the SceneTask passed to
                        // requestAll.
                        fennoniaFragment.mSelectedPosition = this.position;
                        ((MyApplication)fennoniaFragment.mContext.getApplicationContext()).deviceConnectID = "";
                        ((HashMap)fennoniaFragment.mDeviceNameList.get(this.position)).put("SelectState", Boolean.TRUE);
                        PairingScanTask pairingTask = new PairingScanTask(fennoniaFragment, 1);
                        fennoniaFragment.mPermissionRequest = new PermissionRequester(fennoniaFragment, 2);
                        fennoniaFragment.mPermissionRequest.enqueueRequests(PermissionRequests.bluetoothRequests(fennoniaFragment.mContext));
                        fennoniaFragment.mPermissionRequest.requestAll(new SceneTask(fennoniaFragment, pairingTask, 8, false));
                    }
                    fennoniaFragment.mDeviceListAdapter.notifyDataSetChanged();
                }
                break;
            }

            case 3: {
                MultiViewAdapter adapter = (MultiViewAdapter)this.owner;
                FennoniaVehicleInfo vehicleInfo = (FennoniaVehicleInfo)this.payload;

                LogInstrumentation.d("接続確認", "Tap:" + vehicleInfo.name + "  position:" + this.position);

                MyApplication app = (MyApplication)adapter.context.getApplicationContext();

                // With no MultiRoleHandler, the home screen is left unchanged and only the list is
                // redrawn.
                MultiRoleHandler multiRole = (MultiRoleHandler)adapter.data;
                if (multiRole != null) {
                    FennoniaHomeFragment fennoniaHome = (FennoniaHomeFragment)multiRole.data;
                    fennoniaHome.tvVehicleName.setText(vehicleInfo.name);
                    ((MyApplication)multiRole.payload).lastVehicleId	= vehicleInfo.vehicleId;
                    fennoniaHome.address       	= vehicleInfo.address;
                    fennoniaHome.name          = vehicleInfo.name;
                    fennoniaHome.modelName     = vehicleInfo.modelName;
                    // isConnected wins over isLastConnected. Only the connected case passes an
                    // address to updateDisplay; the others pass null.
                    if (vehicleInfo.isConnected) {
                        fennoniaHome.imgConnected.setVisibility(View.VISIBLE);
                        fennoniaHome.imgLastConnect.setVisibility(View.INVISIBLE);
                        fennoniaHome.connectFlg = true;
                        fennoniaHome.updateDisplay(fennoniaHome.address);
                    } else if (vehicleInfo.isLastConnected) {
                        fennoniaHome.imgConnected.setVisibility(View.INVISIBLE);
                        fennoniaHome.imgLastConnect.setVisibility(View.VISIBLE);
                        fennoniaHome.connectFlg = false;
                        fennoniaHome.updateDisplay(null);
                    } else {
                        fennoniaHome.imgConnected.setVisibility(View.INVISIBLE);
                        fennoniaHome.imgLastConnect.setVisibility(View.INVISIBLE);
                        fennoniaHome.connectFlg = false;
                        fennoniaHome.updateDisplay(null);
                    }
                    // The vehicle image is copied from the tapped row. That drawable must be a
                    // BitmapDrawable; if it is null, the home image keeps its previous bitmap.
                    ImageView drawableInclude	= (ImageView)view.findViewById(R.id.connect_vehicle);
                    BitmapDrawable bd =(BitmapDrawable)drawableInclude.getDrawable();
                    if(bd != null){
                        Bitmap bit = bd.getBitmap();
                        fennoniaHome.ivVehicle.setImageBitmap(bit);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            }

            case 4: {
                FragmentHolder holder = (FragmentHolder)this.owner;
                AddNewPairingFragment pairingFragment = (AddNewPairingFragment)holder.ref;
                if (pairingFragment != null) {
                    boolean stopScanning = pairingFragment.isScanning;
                    if (stopScanning) {
                        pairingFragment.isScanning = false;
                        BluetoothAdapter adapter = pairingFragment.bluetoothAdapter;
                        if (adapter != null && adapter.isEnabled()) {
                            pairingFragment.leScanner.stopScan(pairingFragment.leScanCallback);
                        }
                    }
                    pairingFragment.setRefreshState(false);
                }
                pairingFragment = (AddNewPairingFragment)holder.ref;
                if (pairingFragment != null) {
                    String deviceAddress = (String)((HashMap<?, ?>)this.payload).get("MacAddress");
                    for (HashMap map : (ArrayList<HashMap>)pairingFragment.mDeviceNameList) {
                        map.put("SelectState", Boolean.FALSE);
                    }
                    // Same rules as mode 1, but the address is not stored and the button is not
                    // toggled.
                    if (pairingFragment.mSelectedPosition == this.position) {
                        pairingFragment.mSelectedPosition = -1;
                        ((MyApplication)pairingFragment.mContext.getApplicationContext()).deviceConnectID = "";
                    } else {
                        pairingFragment.mSelectedPosition = this.position;
                        ((MyApplication)pairingFragment.mContext.getApplicationContext()).deviceConnectID = "";
                        ((HashMap)pairingFragment.mDeviceNameList.get(this.position)).put("SelectState", Boolean.TRUE);
                        // As in mode 2, only a new selection requests permissions, with pairing
                        // handed to the PairingRunnable.
                        pairingFragment.requestPermission(new PairingRunnable(pairingFragment, 3));
                    }
                    pairingFragment.mDeviceListAdapter.notifyDataSetChanged();
                }
                break;
            }

            default: {
                SettingsVehicleAdapter adapter = (SettingsVehicleAdapter)this.owner;
                DatabaseManager dbManager = adapter.repository;
                // Only this one position is passed to the transaction, as a single-element list.
                List<Integer> positionList = Collections.singletonList(this.position);

                // A Realm instance is opened per click and closed in finally, even if the
                // transaction throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    VehicleSettingsReorderTransaction transaction = new VehicleSettingsReorderTransaction();
                    transaction.positions = positionList;
                    realm.executeTransaction(transaction);
                }
                finally {
                    realm.close();
                }

                // Runs only after executeTransaction returns; if the transaction throws, the
                // callback is skipped.
                Runnable postSubmit = (Runnable)this.payload;
                postSubmit.run();
                break;
            }

        }
    }
}
