/*
 * Drives the screen for registering a new vehicle over Bluetooth. onCreateView wires up the
 * panels, the list and the buttons, and updateScreenState picks one panel from network
 * reachability, the Bluetooth adapter state and granted permissions, then starts a scan. A scan
 * goes through startScan, which queues Bluetooth permission requests on a PermissionRequester and
 * gives a ScanCompleteListener the runnable to run afterwards; onRequestPermissionsResult feeds
 * results back to that same helper. onResume registers a BluetoothStateReceiver and syncs the
 * current device's connection flag into vehicleItems, while onPause stops any running LE scan and
 * unregisters that receiver, so the two stay paired. Vehicle rows are HashMaps keyed by
 * "MacAddress", "ConnectState" and "SelectState", and selectedIndex points at the selected row or
 * is -1.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.protobuf.ProtobufTag;

import receiver.BluetoothStateReceiver;
import app.session.IntentActionReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.security.ssl.PermissionRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import listeners.ScanCompleteListener;

import app.prisaria.ui.LogListAdapter;

import dialog.AlertDialogFragment;
import app.dialog.ProgressDialogHelper;

import app.session.PairingClickListener;
import app.session.PairingScanTask;
import app.session.BackPressListener;
import app.session.ScanResultCallback;
import callbacks.RefreshListener;

import app.bridge.PermissionRequests;

import decoration.DividerUtils;

public class FennoniaAddNewVehicleFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public LogListAdapter listAdapter = null;
    /**
     * Rows shown in the vehicle list, each a HashMap. updateConnectState skips it while it is
     * null, and clearSelection indexes it only when selectedIndex is not -1.
     */
    public ArrayList vehicleItems = null;
    public final ArrayList deviceItems = new ArrayList();
    public String selectedAddress = "";

    /**
     * True while an LE scan runs. onPause clears it and stops the scanner, and updateScreenState
     * starts a new scan only while it is false.
     */
    public boolean isScanning;
    public AlertDialogFragment ad;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothLeScanner leScanner = null;
    /**
     * Index into vehicleItems of the selected row, or -1 for none; clearSelection resets both this
     * and that row's "SelectState".
     */
    public int selectedIndex = -1;
    /**
     * Created anew by each startScan call and kept so that onRequestPermissionsResult can hand the
     * system's answer back to it.
     */
    public PermissionRequester permissionHelper;
    /**
     * Non-null while registered: onResume registers a new receiver only when this is null, and
     * onPause unregisters it and sets it back to null.
     */
    public BluetoothStateReceiver stateReceiver;
    public ProtobufTag tag;
    /**
     * Holds the host activity, set in onAttach; onCreateView uses it as the context for the list
     * divider.
     */
    public FragmentActivity fragmentManager;
    public View rootView;
    public Button pat1ScanButton;
    public Button pat2ScanButton;
    public Button pat3ScanButton;
    public Button pat5ScanButton;
    public Button confirmButton;
    public RelativeLayout pat1Layout;
    public RelativeLayout pat2Layout;
    public RelativeLayout pat3Layout;
    public RelativeLayout pat5Layout;
    public ImageView registrationImage;
    public ImageView guideImage;
    public TextView noteText;
    public LinearLayout addNewVehicleLayout;
    public FennoniaToolbarFragment toolbarFragment;
    public RecyclerView vehicleRecyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    public boolean moveNext;
    public boolean scanAgain;
    /**
     * Built once in the constructor, so onPause can pass to stopScan the same callback instance a
     * scan was started with, which BluetoothLeScanner needs to find that scan.
     */
    public final ScanResultCallback leScanCallback;
    /**
     * Set in onAttach and used for system services, receiver registration and broadcasts, so those
     * methods need the fragment attached.
     */
    public Context context;
    /** Bluetooth discovery receiver, registered when a scan starts (as on the engine pairing screen). */
    public final IntentActionReceiver discoveryReceiver = new IntentActionReceiver(1);


    public FennoniaAddNewVehicleFragment() {
        leScanCallback = new ScanResultCallback(this, 0);
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);

        this.context=activity;
        this.fragmentManager = getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isScanning = false;
        this.tag = new ProtobufTag(2);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(
                R.layout.ev_hev_fragment_add_new_vehicle,
                container, false);

        Fragment toolbar =
                (getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.ev_hev_toolbar_fragment));
        FennoniaFooterFragment fennoniaFooterFragment =
                (FennoniaFooterFragment) (getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.ev_hev_footer_fragment));
        // The footer is cast with no type check, so the host must always hold an
        // FennoniaFooterFragment under this id.
        fennoniaFooterFragment.setFooterVisible(true);
        // The toolbar may be missing or of another type; only a FennoniaToolbarFragment gets the
        // pairing title and has its icon animation turned off.
        if (toolbar instanceof FennoniaToolbarFragment) {
            toolbarFragment = (FennoniaToolbarFragment) toolbar;
            toolbarFragment.setTitle(
                    R.string.toolbar_title_settings_pairing_vehicle);
            toolbarFragment.animateIcons(false);
        }

        this.addNewVehicleLayout =
                rootView.findViewById(R.id.add_new_vehicle);

        pat1Layout = rootView.findViewById(R.id.pat_1);
        pat2Layout = rootView.findViewById(R.id.pat_2);
        pat3Layout = rootView.findViewById(R.id.pat_3);
        pat5Layout = rootView.findViewById(R.id.pat_5);
        registrationImage = rootView.findViewById(R.id.imageView7);
        guideImage = rootView.findViewById(R.id.imageView8);
        pat1ScanButton = rootView.findViewById(R.id.pat_1_scan_btn);
        pat2ScanButton = rootView.findViewById(R.id.pat_2_scan_btn);
        pat3ScanButton = rootView.findViewById(R.id.pat_3_scan_btn);
        pat5ScanButton = rootView.findViewById(R.id.pat_5_scan_btn);
        confirmButton = rootView.findViewById(R.id.conf_btn);
        noteText = rootView.findViewById(R.id.textView26);

        this.vehicleRecyclerView =
                rootView.findViewById(R.id.fennonia_rlog_list_recycler_view);
        vehicleRecyclerView.addItemDecoration(DividerUtils.createDivider(this.fragmentManager));
        vehicleRecyclerView.setLayoutManager(
                new LinearLayoutManager(
                        getContext()));

        PairingClickListener buttonClickListener = new PairingClickListener(this);
        RefreshListener refreshListener = new RefreshListener(this);
        // Dialog for choosing among unregistered bikes. Its entries use the select-entry layout
        // and send clicks to a RefreshListener, and the new-bike button goes to a
        // PairingClickListener. It cannot be cancelled, and here it is only stored in ad, not
        // shown.
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(
                null,
                null,
                null,
                null,
                true,
                false,
                Integer.valueOf(R.string.motorcycle_pairng_unregister_bike_dialog_newbike_button),
                null,
                buttonClickListener,
                null,
                false);
        alertDialogFragment.customView = null;
        alertDialogFragment.entryLayoutId = R.layout.ev_hev_unregister_bike_select_entry;
        alertDialogFragment.entryClickListener = refreshListener;
        alertDialogFragment.setCancelable(false);
        this.ad = alertDialogFragment;

        swipeRefresh = rootView.findViewById(R.id.swiped_my_list);
        // Pulling the list down triggers a separate RefreshListener instance, not the one the
        // dialog entries use.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        // Colour 0 is fully transparent ARGB, so the spinner's background and its arrow are both
        // transparent.
        swipeRefresh.setProgressBackgroundColorSchemeColor(0);
        swipeRefresh.setColorSchemeColors(0);

        // All buttons use PairingClickListener and are told apart by a code: pat1 to pat3 pass 1
        // to 3, pat5 passes 4 and confirm passes 5.
        pat1ScanButton.setOnClickListener(new PairingClickListener(this, 1));
        pat2ScanButton.setOnClickListener(new PairingClickListener(this, 2));
        pat3ScanButton.setOnClickListener(new PairingClickListener(this, 3));
        pat5ScanButton.setOnClickListener(new PairingClickListener(this, 4));
        confirmButton.setOnClickListener(new PairingClickListener(this, 5));

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // listAdapter stays null unless a list was built, so release runs only in that case.
        if (this.listAdapter != null) {
            this.listAdapter.release();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The flag is cleared even when the adapter is off or missing, but stopScan is called only
        // when an enabled adapter exists.
        if (this.isScanning) {
            this.isScanning = false;
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                this.leScanner.stopScan(this.leScanCallback);
            }
        }

        // Runs on every pause, so local listeners for "RefreshBtnStop" always learn that
        // refreshing has ended.
        this.sendRefreshStopBroadcast(false);

        if (this.stateReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Here the error is only printed, and the field is nulled either way so
            // that onResume registers a fresh receiver.
            try {
                this.context.unregisterReceiver(this.stateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.stateReceiver = null;
        }

    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults
    ) {
        // Results go to the helper from the latest startScan, and only the permission names are
        // passed on. With no helper, such as before any scan, the callback does nothing.
        if (this.permissionHelper != null) {
            this.permissionHelper.finishRequest(permissions);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Fragment toolbarFragment;
        // Looks up the toolbar under toolbar_fragment, a different id from the one onCreateView
        // used, and applies the pairing title only if it is a ToolbarFragment.
        if ((toolbarFragment =
                getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.toolbar_fragment)) instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbarFragment)
                    .applyToolbarState(R.string.toolbar_title_settings_pairing_vehicle);
        }

        // Registers only when no receiver is held, so repeated resumes without a pause do not
        // register twice.
        if (this.stateReceiver == null) {
            this.stateReceiver = new BluetoothStateReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_REFRESH_STATE_ICON");
            filter.addAction("FAIL_CONNECTION_UNSUPPORTED_MODEL");
            filter.addAction("ACTION_VEHICLE_REGISTERED");
            filter.addAction("ACTION_PROCESSING_DIALOG_OPEN");
            filter.addAction("ACTION_PROCESSING_DIALOG_CLOSE");
            filter.addAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the overload taking flags is used; not exported, these custom actions
                // are only accepted from inside the app.
                this.context.registerReceiver(this.stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this.stateReceiver, filter);
            }
        }

        // The application object holds the last device address and its connection flag. With an
        // address, updateConnectState marks that row in vehicleItems; with null, nothing is
        // synced.
        String address = ((MyApplication) this.context.getApplicationContext()).deviceAddress;
        if (address != null) {
            this.updateConnectState(
                    address,
                    ((MyApplication) this.context.getApplicationContext()).isVehicleConnected);
        }

    }

    /**
     * Picks the panel in this order: network check, loading indicator, Bluetooth off (pat1),
     * missing permissions (pat2), and otherwise a fresh scan.
     */
    public final void updateScreenState() {
        boolean networkReachable = false;
        // Any failure while reading connectivity, including a null service that breaks the cast
        // call, counts as unreachable.
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) this.context.getSystemService(
                    Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null) {
                networkReachable = networkInfo.isConnected();
            }
        } catch (Exception e) {
            networkReachable = false;
        }

        // The offline dialog is shown without returning, so the checks below still run behind it.
        // Its close button goes to BackPressListener with code 1, while updateConnectState uses
        // code 0.
        if (!networkReachable) {
            String messageBody = getString(
                    R.string.motorcycle_pairing_msg_network_disconnected);
            Integer negativeButtonText = R.string.common_dialog_close_btn;
            BackPressListener negativeClickListener = new BackPressListener(
                    this, 1);
            FragmentManager fragmentManager = getParentFragmentManager();
            AlertDialogFragment dialog = new AlertDialogFragment(
                    null, null,
                    messageBody, null,
                    false, true,
                    null, negativeButtonText,
                    null, negativeClickListener,
                    false);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
        }

        Context context = this.getContext();
        // The indicator is also stored in ProgressDialogHelper.cancelableDialog with request id 1.
        // The Bluetooth-off and permission branches dismiss it before returning, but the scan path
        // leaves it showing here.
        ProgressDialogHelper loadingIndicator = ProgressDialogHelper.createCancelableDialog(context, 1, null);
        ProgressDialogHelper.cancelableDialog = loadingIndicator;
        loadingIndicator.requestId = 1;
        loadingIndicator.show();

        // All panels start hidden, and each branch below shows only the one that fits.
        this.pat1Layout.setVisibility(View.GONE);
        this.pat2Layout.setVisibility(View.GONE);
        this.pat3Layout.setVisibility(View.GONE);
        this.pat5Layout.setVisibility(View.GONE);
        this.vehicleRecyclerView.setVisibility(View.GONE);
        this.addNewVehicleLayout.setVisibility(View.GONE);

        // 12 is BluetoothAdapter.STATE_ON
        if (BluetoothAdapter.getDefaultAdapter().getState() != 12) {
            // Any state other than on, for example STATE_OFF (10) or STATE_TURNING_ON (11), shows
            // only pat1.
            this.pat1Layout.setVisibility(View.VISIBLE);
            ProgressDialogHelper.dismissCancelableDialog();
            return;
        }

        Context ctx = this.context;
        // Checks the same permission set that startScan later requests, so when some are missing
        // the pat2 guidance appears instead of a prompt.
        if (!PermissionRequester.hasAllPermissions(ctx, PermissionRequests.bluetoothRequests(ctx))) {
            Locale locale = Locale.getDefault();

            boolean isJapanese = true;

            // Locale.equals compares language and country exactly: ja_JP and plain ja choose the
            // first image, while en_US, or ja with another country such as ja_US, gets the second.
            if (!(locale.equals(Locale.JAPAN) ||
                    locale.equals(Locale.JAPANESE))) {
                isJapanese = false;
            }

            if (isJapanese) {
                this.registrationImage.setImageResource(
                        R.drawable.ic_new_vehicle_registration_android_2);
            } else {
                this.registrationImage.setImageResource(
                        R.drawable.fennonia_new_vehicle_registration_android_2);
            }

            this.pat2Layout.setVisibility(View.VISIBLE);
            // API 31 is Android 12; from there on, the note switches to the second text.
            boolean isAndroid12OrAbove = Build.VERSION.SDK_INT >= 31;

            int textRes = R.string.ev_hev_add_vehicle_empty_image_note_app_bt_1;

            if (isAndroid12OrAbove) {
                textRes = R.string.ev_hev_add_vehicle_empty_image_note_app_bt_2;
            }

            this.noteText.setText(textRes);

            ProgressDialogHelper.dismissCancelableDialog();
            return;
        }

        // A running scan is left alone. Otherwise the old selection is dropped before a scan whose
        // follow-up is a PairingScanTask with code 2.
        if (!this.isScanning) {
            this.clearSelection();
            this.startScan(new PairingScanTask(this, 2));
        }
    }

    /**
     * Sets the selected row's "SelectState" to false and selectedIndex to -1, then refreshes the
     * adapter if there is one. When selectedIndex is already -1, only the refresh happens.
     */
    public final void clearSelection() {
        int index = this.selectedIndex;
        if (index != -1) {
            ((HashMap) this.vehicleItems.get(index)).put("SelectState", Boolean.FALSE);
        }

        this.selectedIndex = -1;
        RecyclerView.Adapter adapter = this.listAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces any earlier helper, queues the Bluetooth permission set for this context and then
     * asks for all of them. The ScanCompleteListener, built with code 15, holds
     * afterPermissionRunnable for after the requests.
     */
    public final void startScan(Runnable afterPermissionRunnable) {
        this.permissionHelper = new PermissionRequester(this, 2);

        PermissionRequester helper = this.permissionHelper;
        helper.enqueueRequests(PermissionRequests.bluetoothRequests(this.context));

        // 콜백 등록
        this.permissionHelper.requestAll(
                new ScanCompleteListener(
                        this,
                        15,
                        afterPermissionRunnable
                )
        );
    }

    /**
     * Sends "RefreshBtnStop" through LocalBroadcastManager, so only receivers in this process see
     * it; the "state" extra is false whatever value is passed.
     */
    public final void sendRefreshStopBroadcast(boolean value) {
        LocalBroadcastManager manager =
                LocalBroadcastManager.getInstance(this.context);

        Intent intent =
                new Intent("RefreshBtnStop");

        intent.putExtra("state", false);
        manager.sendBroadcast(intent);
    }

    /**
     * When offline, shows the same close-only dialog as updateScreenState, with listener code 0,
     * and changes no rows. When online, sets "ConnectState" on the first row whose "MacAddress"
     * equals address and stops there.
     */
    public final void updateConnectState(String address, boolean isConnected) {
        boolean networkReachable = false;
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (networkInfo != null) {
                networkReachable = networkInfo.isConnected();
            }
        } catch (Exception e) {
            networkReachable = false;
        }

        if (!networkReachable) {
            String messageBody =
                    getString(R.string.motorcycle_pairing_msg_network_disconnected);

            Integer okButton =
                    R.string.common_dialog_close_btn;

            BackPressListener listener =
                    new BackPressListener(this, 0);

            FragmentManager fragmentManager = getParentFragmentManager();

            AlertDialogFragment dialog =
                    new AlertDialogFragment(
                            null,
                            null,
                            messageBody,
                            null,
                            false,
                            true,
                            null,
                            okButton,
                            null,
                            listener,
                            false
                    );

            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
        } else {
            ArrayList dataList = this.vehicleItems;
            if (dataList != null) {
                Iterator iterator = dataList.iterator();

                while (iterator.hasNext()) {
                    // A null row, or a row without "MacAddress", raises a NullPointerException
                    // that is printed and skipped, so the search moves on to the next row.
                    HashMap<String, Object> vehicleModel = (HashMap<String, Object>) iterator.next();
                    try {
                        if (vehicleModel != null) {
                            Object macAddress = vehicleModel.get("MacAddress");
                            if (macAddress.equals(address)) {
                                // For example, address "A" with isConnected false sets that row's
                                // flag to false even if it was true, and rows after the match are
                                // never visited.
                                if (isConnected) {
                                    vehicleModel.put("ConnectState", true);
                                } else {
                                    vehicleModel.put("ConnectState", false);
                                }
                                break;
                            } else {
                                continue;
                            }
                        } else {
                            throw new NullPointerException();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
