/*
 * Runs the screen for adding a vehicle found by a Bluetooth scan, started by pull-to-refresh or by
 * any of the four scan buttons. startScan checks the network, shows a progress dialog and hides
 * every panel. It then shows the panel for "scan unavailable" or "permissions missing", or asks
 * for permissions before scanning, or shows the devices already found. Scan outcomes come back
 * through scanHelper.callback and through the broadcast receiver registered in onResume. onPause
 * stops the scan and sets scanResumePending, and onResume replays the stored outcome. onCreateView
 * must run before onResume and onPause, because it creates scanHelper and the views they use.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common.vehiclemenu;

import transaction.FragmentTransactionHelper;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.VehicleListAdapter;

import callbacks.PermissionCallback;

import listeners.ClickDispatcher;

import com.google.android.material.datepicker.c_2;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import config.ConfigManager;

import decoration.ItemSpacingDecoration;

import events.AppEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import maps.MapHolder;

import scan.ScanHelper;

import brand.BrandUtils;
import brand.MachineModel;

import permissions.RequiredPermissionsUtils;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import vehicleactions.ButtonClickListener;
import vehicleactions.ScanStartAction;

/**
 * The panel layouts, the list and the result text show one screen state at a time: hideAllPanels
 * hides them all, and the caller then makes one visible.
 */
@Instrumented
public class AddNewVehicleFragment extends BaseFragment {

    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    public AlertDialogFragment alertDialog;
    public AlertDialogFragment networkAlertDialog;
    /**
     * Stored in onAttach, so it is set before onCreateView resolves theme resources and before
     * checkNetwork or showAlertDialog use it.
     */
    public Context context;
    public FragmentActivity activity;
    /**
     * Set in onCreateView; showAlertDialog commits its dialog through this manager, so it must not
     * be called before the view exists.
     */
    public FragmentManager fragmentManager;
    public MapHolder googleMap;


    public RelativeLayout pat1Layout;
    public RelativeLayout pat2Layout;
    public RelativeLayout pat3Layout;
    public RelativeLayout pat5Layout;

    /**
     * 車両リスト
     */
    public RecyclerView recyclerView;
    public TextView searchResultText;
    public LinearLayout layoutAddNewVehicle;

    public ProgressDialog progressDialog;

    /**
     * Log tag passed to every LogInstrumentation.d call in this class.
     */
    public final String tag = "AddNewVehicleFragment";

    public VehicleListAdapter adapter = null;


    /**
     * スキャンで検出した車両リスト
     */
    public ArrayList vehicleList = null;

    public c_2 scanner;
    public ScanHelper scanHelper;
    public b0_2 receiver;
    public AppEventListener eventListener;


    /**
     * 許可なし画像
     */
    public ImageView nonPermissionImage;

    /**
     * 登録済み画像
     */
    public ImageView registeredImage;


    public String selectedAddress = "";

    /**
     * 選択位置番号
     */
    public int selectedIndex = -1;

    /**
     * スキャン再開フラグ
     */
    public boolean scanResumePending = false;

    /**
     * checkNetwork sets this and followingLocation to true each time it finds no connection;
     * nothing in this class sets them back to false.
     */
    public boolean loggingStarted;

    public boolean followingLocation;

    public boolean logStatusReceiver;

    public AddNewVehicleFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleMap = new MapHolder(1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_add_new_vehicle, container, false);
        // Saved here for showAlertDialog, which would otherwise have to reach requireActivity() at
        // call time.
        fragmentManager = requireActivity().getSupportFragmentManager();
        // Also called from onResume, so the title, back button and footer are set again when the
        // fragment returns to the foreground.
        updateToolbar();
        FooterFragment ffm = (FooterFragment) requireActivity().
                getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        if (ffm != null) {
            ffm.animateFooter(true);
        }

        layoutAddNewVehicle = (LinearLayout) rootView.findViewById(R.id.layout_add_new_vehicle);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiped_my_list);
        // A pull starts startScan, whose first step clears the pull spinner; the progress dialog
        // takes its place.
        refreshLayout.setOnRefreshListener(this::startScan);


        // On the White model the refresh indicator is made fully transparent, and other models
        // take both colours from theme attributes.
        if(BrandUtils.getMachineModel() == MachineModel.White){
            int transparent = Color.TRANSPARENT;
            refreshLayout.setProgressBackgroundColorSchemeColor(transparent);
            refreshLayout.setColorSchemeColors(transparent);
        }else{
            int refreshIconBackgroundColor = BrandUtils.resolveColor(requireContext(), R.attr.colorRefreshIconBackground);
            int fontColor2 = BrandUtils.resolveColor(requireContext(), R.attr.fontColor2);
            refreshLayout.setProgressBackgroundColorSchemeColor(refreshIconBackgroundColor);
            refreshLayout.setColorSchemeColors(fontColor2);
        }


        pat1Layout = (RelativeLayout) rootView.findViewById(R.id.pat_1);
        Button btn1 = rootView.findViewById(R.id.pat_1_scan_btn);
        btn1.setOnClickListener(view -> startScan());

        pat2Layout = (RelativeLayout) rootView.findViewById(R.id.pat_2);

        TextView textView26 = rootView.findViewById(R.id.textView26);
        // On API 31 (S) or later the note uses the _2 string, and on older versions the _1 string.
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.S) {
            textView26.setText(R.string.ev_hev_add_vehicle_empty_image_note_app_bt_2);
        }
        else {
            textView26.setText(R.string.ev_hev_add_vehicle_empty_image_note_app_bt_1);
        }

        nonPermissionImage = rootView.findViewById(R.id.imageView7);
        Locale current = Locale.getDefault();

        // Locale.equals compares language, country and variant. ja_JP or plain ja picks the
        // Japanese image, while en_US, or ja with any other region, falls to the En image.
        if (current.equals(Locale.JAPAN) || current.equals(Locale.JAPANESE) ) {
            int resId = BrandUtils.resolveResourceId(context, R.attr.icAddNewVehicleNonPermission);
            nonPermissionImage.setImageResource(resId);

        } else {
            int resId = BrandUtils.resolveResourceId(context, R.attr.icAddNewVehicleNonPermissionEn);
            nonPermissionImage.setImageResource(resId);

        }

        Button btn2 = rootView.findViewById(R.id.pat_2_scan_btn);
        btn2.setOnClickListener(view -> startScan());

        Button btn3 = rootView.findViewById(R.id.conf_btn);
        btn3.setOnClickListener(new ButtonClickListener(this, 0));

        pat3Layout = (RelativeLayout) rootView.findViewById(R.id.pat_3);

        registeredImage = rootView.findViewById(R.id.imageView8);
        Locale current2 = Locale.getDefault();
        if (current2.equals(Locale.JAPAN) || current2.equals(Locale.JAPANESE)) {
            int resId2 = BrandUtils.resolveResourceId(context, R.attr.icAddNewVehicleRegistered);
            registeredImage.setImageResource(resId2);
        } else {
            int resId2 = BrandUtils.resolveResourceId(context, R.attr.icAddNewVehicleRegisteredEn);
            registeredImage.setImageResource(resId2);

        }

        Button btn4 = rootView.findViewById(R.id.pat_3_scan_btn);
        btn4.setOnClickListener(view -> startScan());

        pat5Layout = (RelativeLayout) rootView.findViewById(R.id.pat_5);
        Button btn5 = rootView.findViewById(R.id.pat_5_scan_btn);
        btn5.setOnClickListener(view -> startScan());

        searchResultText = rootView.findViewById(R.id.add_vehicle_search_result);
        recyclerView = rootView.findViewById(R.id.vehicle_list_recycler_view);
        ///////セパレータ追加////////////////////////////////////////////////
        int dp1 = activity.getResources().getDimensionPixelSize(R.dimen.dimension_paring_list_item);
        ItemSpacingDecoration d = new ItemSpacingDecoration();
        d.spacing = dp1;
        recyclerView.i(d);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        scanHelper = new ScanHelper(activity);
        // onResume calls this callback's onDevicesFound, onNoDevicesFound and onBluetoothDisabled
        // when it replays a paused scan; onDestroy clears it.
        scanHelper.callback = new ConfigManager(28,this);
        eventListener = new AppEventListener(3, this);
        // Registered each time the view is created and removed in onDestroyView, so a recreated
        // view does not leave two listeners on the app-wide manager.
        MyApplication.instance.vehicleEventManager.addListener(eventListener);

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the adapter listener and the scan callback, so events that arrive after
        // destruction no longer reach this fragment.
        if (adapter != null) {
            adapter.listener = null;
        }


        if (networkAlertDialog != null) {
            networkAlertDialog = null;
        }

        if (scanHelper != null) {
            scanHelper.callback = null;
        }

        dismissProgress();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (eventListener != null) {
            MyApplication.instance.vehicleEventManager.removeListener(eventListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The scanning state is read before stopScan, so onResume knows that a scan was cut short
        // and replays its result.
        if (scanHelper.isScanning) {
            scanResumePending = true;
        }
        scanHelper.stopScan();
        dismissProgress();

        // Unregistering fails with an exception if the receiver is not registered; the exception
        // is only printed. The field is then nulled so onResume registers a fresh receiver.
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // scanner exists only once startScan has gone down the permission-request path, and the
        // permission results are passed on to it.
        if (scanner != null) {
            scanner.e(permissions);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateToolbar();
        // onPause nulls the receiver, so each resume registers exactly one receiver.
        if (receiver == null) {
            receiver = new b0_2(14, this);
            IntentFilter inf = new IntentFilter();
            inf.addAction("ACTION_REFRESH_STATE_ICON");
            inf.addAction("FAIL_CONNECTION_UNSUPPORTED_MODEL");
            inf.addAction("FAIL_CONNECTION_UNSUPPORTED_BIMOTA_MODEL");
            inf.addAction("FAIL_CONNECTION_UNSUPPORTED_V2_MODEL");
            inf.addAction("ACTION_VEHICLE_REGISTERED");
            inf.addAction("ACTION_PROCESSING_DIALOG_OPEN");
            inf.addAction("ACTION_PROCESSING_DIALOG_CLOSE");

            // On API 33 and later it is registered as not exported, so broadcasts from other apps
            // cannot reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, inf, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, inf);
            }

        }
        MyApplication mbc = (MyApplication) context.getApplicationContext();
        LogInstrumentation.d(tag, "車両リストの状態更新");
        // Brings the ConnectState entry of the stored device address in vehicleList up to date;
        // this does nothing when offline or when the list is null.
        if (mbc.deviceAddress != null) {
            updateConnectState(mbc.deviceAddress, mbc.isVehicleConnected);
        }

        // Replay order: any devices found give onDevicesFound and an early return. With none, an
        // enabled adapter gives onNoDevicesFound. A missing or disabled adapter gives
        // onBluetoothDisabled.
        if (scanResumePending) {
            scanResumePending = false;
            if (scanHelper.callback != null) {
                if (!scanHelper.foundDevices.isEmpty()) {
                    scanHelper.callback.onDevicesFound(scanHelper.foundDevices);
                    return;
                }

                BluetoothAdapter ba = scanHelper.bluetoothAdapter;
                if (ba != null && ba.isEnabled()) {
                    scanHelper.callback.onNoDevicesFound();
                } else {
                    scanHelper.callback.onBluetoothDisabled();
                }
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports connected. Any exception while
     * querying, such as a missing ConnectivityManager, yields false.
     */
    public final boolean checkNetwork() {
        boolean ret;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            ret = ni != null && ni.isConnected();
        } catch (Exception ignore) {
            ret = false;
        }
        // Offline sets both flags and shows the network alert at most once while networkAlertDialog
        // holds a dialog. A ConnectivityManager failure or no active network counts as offline.
        if (!ret) {
            followingLocation = true;
            loggingStarted = true;
            if (networkAlertDialog == null) {
                networkAlertDialog = showAlertDialog(R.string.motorcycle_pairing_msg_network_disconnected,
                        new ClickDispatcher(22, this), false);
            }
            return false;
        } else {
            return true;
        }
    }

    public final void startScan() {
        // The spinner is cleared even when the network check below fails, so a pull never leaves
        // it spinning.
        refreshLayout.setRefreshing(false);

        if (!checkNetwork()) {
            return;
        }

        Boolean isCloseButton = false;
        // Any earlier dialog is dismissed first; otherwise overwriting progressDialog would leave
        // it on screen with no handle to close it.
        dismissProgress();
        progressDialog = ProgressDialog.newInstance(isCloseButton, null);
        progressDialog.show(requireActivity().getSupportFragmentManager(), "");
        hideAllPanels();

        // Each failure path shows exactly one explanatory panel and closes the progress dialog,
        // because no scan result will arrive to close it.
        if (!ScanHelper.isScanAvailable())
        {
            pat1Layout.setVisibility(View.VISIBLE);
            dismissProgress();
            return;
        }
        if (!c_2.d(context, RequiredPermissionsUtils.getRequiredPermissions(context))) {
            pat2Layout.setVisibility(View.VISIBLE);
            dismissProgress();
            return;
        }

        // A new scanner is created on each fresh start and kept in the field, so
        // onRequestPermissionsResult can forward the results to it. ScanStartAction is the
        // follow-up passed along with the permission callback.
        if (!scanHelper.isScanning) {
            clearSelection();
            LogInstrumentation.d(tag, "リスト更新開始");
            ScanStartAction callback = new ScanStartAction(this, 0);

            scanner = new c_2(this);
            scanner.a(RequiredPermissionsUtils.getRequiredPermissions(context));
            scanner.k(new PermissionCallback(11, this, callback, false));
        } else {
            LogInstrumentation.d(tag, "Scanning has already started.");
            // vehicleList now refers to the same list object as scanHelper.foundDevices, so
            // devices found later show up on the next notifyDataSetChanged.
            vehicleList = scanHelper.foundDevices;
            showScanResults();
        }
    }

    /**
     * selectedIndex -1 means nothing is selected. With selectedIndex 2, item 2 gets SelectState
     * false and the index returns to -1. vehicleList must hold that index whenever selectedIndex
     * is not -1.
     */
    public final void clearSelection() {
        if (selectedIndex != -1)
        {
            HashMap h = (HashMap) vehicleList.get(selectedIndex);
            h.put("SelectState",false);
        }
        selectedIndex = -1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateToolbar() {
        Fragment fragmentToolbar = requireActivity().
                getSupportFragmentManager().
                findFragmentById(R.id.toolbar_fragment);

        ToolbarFragment tfm = null;
        // The instanceof test rejects both a missing fragment and a fragment of another type; the
        // footer cast below has no such check and depends only on the null test.
        if (fragmentToolbar instanceof ToolbarFragment) {
            tfm = (ToolbarFragment) fragmentToolbar;
        }

        if (tfm != null) {
            tfm.applyToolbarState(R.string.toolbar_title_settings_pairing_vehicle);
            tfm.setBackButtonVisible(false);
        }

        FooterFragment fffm = (FooterFragment) requireActivity().
                getSupportFragmentManager().findFragmentById(R.id.footer_fragment);

        if (fffm != null) {
            fffm.animateFooter(true);
        }
    }

    public final void hideAllPanels() {
        pat1Layout.setVisibility(View.GONE);
        pat2Layout.setVisibility(View.GONE);
        pat3Layout.setVisibility(View.GONE);
        pat5Layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        searchResultText.setVisibility(View.GONE);
        layoutAddNewVehicle.setVisibility(View.GONE);
    }

    /**
     * The dialog cannot be cancelled and offers only a close button. It is returned so callers can
     * keep a handle to it, as checkNetwork does with networkAlertDialog.
     */
    public final AlertDialogFragment showAlertDialog(int message, View.OnClickListener doAction, boolean stringResult) {
        Integer positive = R.string.common_dialog_close_btn;
        String messageString = context.getString(message);

        AlertDialogFragment ad = new AlertDialogFragment(null, null, messageString, null,
                false, true, null, positive, null, doAction, stringResult);
        ad.customView = null;
        ad.entryLayoutId = null;
        ad.entryClickListener = null;
        ad.setCancelable(false);
        ad.title = null;
        ad.message = messageString;
        ad.detail = null;

        // The dialog is added under the tag "AlertDialog" through the manager saved in
        // onCreateView.
        FragmentManager supportFragmentManager = fragmentManager;
        a_2 fragmentTransaction =
                FragmentTransactionHelper.newTransaction(supportFragmentManager, supportFragmentManager);
        fragmentTransaction.c(0, ad, "AlertDialog", 1);
        fragmentTransaction.h(true, true);
        return ad;
    }

    /**
     * Nulling the field makes repeated calls harmless, which lets onPause, onDestroy and every
     * startScan exit path call it freely.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Only the first map whose MacAddress equals macAddress is updated, and ConnectState takes the
     * value of status. A null entry or a missing MacAddress key throws NullPointerException, which
     * is printed before the loop moves on. The adapter is not notified here.
     */
    public final void updateConnectState(String macAddress, boolean status) {
        if (!checkNetwork()) {
            return;
        }
        if (vehicleList != null) {
            for (Object oh : vehicleList) {
                try {
                    if(oh == null){
                        throw new NullPointerException();
                    }
                    HashMap h = (HashMap) oh;
                    if (h.get("MacAddress").equals(macAddress)) {
                        if (status) {
                            h.put("ConnectState", true);
                        } else {
                            h.put("ConnectState", false);
                        }
                        return;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * With a null or empty list nothing happens, so the progress dialog and the hidden panels stay
     * as startScan left them. With one or more devices the list and the result text replace every
     * panel.
     */
    public final void showScanResults() {
        if (vehicleList != null && vehicleList.size() > 0) {
            hideAllPanels();
            recyclerView.setVisibility(View.VISIBLE);
            searchResultText.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            dismissProgress();
        }
    }

}
