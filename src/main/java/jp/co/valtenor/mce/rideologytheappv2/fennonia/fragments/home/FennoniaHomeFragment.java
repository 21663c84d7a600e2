/*
 * Home screen fragment for electric and hybrid vehicles. It lists paired vehicles from the local
 * Realm database, plus unregistered ones whose meter ID maps to an "ev" or "hev" power category,
 * and shows stored riding logs. On each resume it registers a state receiver, rebuilds the vehicle
 * list, asks the server for vehicles and starts a trip download behind a cancelable progress
 * dialog, unless the app-wide tripsLoading flag shows one is already running; onTripLoadFinished
 * clears that flag. Listeners, callbacks and the receiver are handed this fragment and call back
 * into its public fields and methods. The receiver registered in onResume is unregistered in
 * onPause.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home;

import notification.NotificationCallback;
import app.database.DatabaseManager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.fennonia.handlers.BackPressCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.b_2;
import androidx.viewpager2.widget.ViewPager2;

import vehicle.Bookmark;
import vehicle.Article;
import vehicle.VehicleSettings2;
import vehicle.Vehicle;

import android.text.TextUtils;
import app.protobuf.ProtobufTag;
import androidx.navigation.Navigation;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.callback.TaskRunner;

import app.list.MultiViewAdapter;
import adapters.VehicleItem;
import app.database.MultiRoleHandler;
import adapter.VehicleActionListener;

import dialog.AlertDialogFragment;
import app.dialog.ProgressDialogHelper;

import app.fennonia.handlers.NoticesUnreadCallback;
import app.fennonia.handlers.TripsCallback;
import app.fennonia.handlers.FooterScrollListener;
import app.fennonia.handlers.FennoniaHomeClickListener;
import app.fennonia.handlers.VehicleIconCallback;
import app.fennonia.handlers.VehicleStatePagerAdapter;
import app.fennonia.handlers.VehicleListCallback;

import listener.ResultListener;
import app.prisaria.ui.DelayedTask;

import decoration.DividerUtils;
import queries.RealmQueries;
import app.vehicle2.VehicleInfoHolder;
import app.bridge.MeterIdParser;
import receiver.BluetoothStateReceiver;
import app.session.DialogActionListener;
import app.support3.UserPreferences;

import retrofit2.Call;

/**
 * EV・HEV ホーム画面
 */
public class FennoniaHomeFragment extends Fragment implements VehicleActionListener {
    public View rootView;
    /**
     * Mode 0 is passed to the toolbar, the scroll view's footer listener and the footer's tab
     * selection.
     */
    public static final int DEFAULT_MODE = 0;
    public View contentView;
    public View bleOnView;
    public View bleOffView;
    public ViewPager2 viewPager;
    public ImageView viewPagerMarker;
    public TextView myVehicleTitle;
    public ImageView addMotorcycleButton, addVehicleButton;
    public ImageView bikeImageIcon;
    public TextView bikeNameText;

    public TextView openButton;
    public TextView closeButton;
    public ImageView callIcon, mailIcon, bluetoothIcon, bluetoothLastConnectedIcon;

    public ImageView maintenanceIcon, statisticsIcon, logEveryoneIcon;
    public ImageView addVehicleIcon, rankingIcon;
    public ImageView settingVisibilityIcon;

    /**
     * Created lazily in onResume and set back to null in onPause, so each resume registers a new
     * instance.
     */
    public BluetoothStateReceiver statusReceiver; //  接続状態受信用
    public boolean isLoading = false;
    public boolean isNavigating = false;                  // 記録詳細への遷移中かどうか

    public boolean hasActiveVehicle;                      // 選択車両が接続中かどうか

    /**
     * Written by updateVehicleList with the connected vehicle, or else the first listed one;
     * onResume passes it to updateConnectionIcons.
     */
    public String selectedVehicleId;                 // 選択中の車両ID
    public String selectedVehicleName;             // 選択中の車両名
    public String selectedBluetoothAddress;        // 選択中のBluetoothアドレス
    public ImageView addNewMotorcycleButton;
    /**
     * Stays null until loadRidingLogs finds at least one riding log.
     */
    public RecyclerView fennoniaListRecyclerView = null;
    public ImageView startRenbeRiaButton;
    /**
     * Holds the trips request started in onResume when the app-wide tripsLoading flag was false.
     */
    public Call tripsCall = null;
    /**
     * Created once, lazily, by updateVehicleList with argument 2, and kept across later rebuilds
     * of the list.
     */
    public ProtobufTag vehicleListState;
    public RecyclerView vehiclesRecyclerView;
    /**
     * Replaced by a new adapter on every updateVehicleList call.
     */
    public MultiViewAdapter vehicleAdapter = null;
    /**
     * Stored in onAttach and used for system services, preferences, adapters and toasts, so it is
     * null before the fragment is attached.
     */
    public Context context;
    public Toast toast;
    public boolean bleConnected;
    public boolean resumed;
    public boolean pendingRefresh;
    /** Raised by the pairing dialog's cancel button; the pairing poll (androidx.fragment.app.t1_2 kind 1) ends on it. */
    public boolean dialogAccepted;
    /** Run once by HomeResultCallback when the permission request launched for it returns. */
    public Runnable pendingPermissionAction;
    /** Set by HomeResultCallback when a RenbeRia result has arrived. */
    public boolean renbeRiaResultReceived;
    /** Pending automatic connect and reconnect, consumed by HomeDialogRunnable's connect prompt; nothing sets them in this version. */
    public boolean autoConnectPending, reconnectPending;

    /**
     * 指定車両のレコードを削除
     */
    public static void deleteVehicleTripRecords(String vehicleId) {
        // Vehicle rows matching the ID are found first, then deleted inside a write transaction,
        // which Realm requires for changes. The Realm is closed after the commit; if nothing
        // matches, the commit changes nothing.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Vehicle> results = realm.where(Vehicle.class).equalTo("vehicleID", vehicleId).findAll();
        // トランザクション内で削除
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 指定車両のレコードを削除
     */
    public static void deleteVehicleInfoRecords(String vehicleId) {
        // Same steps as deleteVehicleTripRecords, but for the VehicleSettings2 rows of the
        // vehicle.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<VehicleSettings2> results = realm.where(VehicleSettings2.class).equalTo("vehicleID", vehicleId).findAll();
        // トランザクション内で削除
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later use, since the views and helpers below need a Context outside the attach
        // callback.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key "HomeDialogResult" must match the key the dialogs use when they set their
        // result.
        // VehicleOperationDialogFragment is shown on this fragment's child manager and
        // posts there, so the listener is registered on the child manager.
        getChildFragmentManager().setFragmentResultListener(
                "HomeDialogResult",
                this,
                new ResultListener(24, this));

        // --- 戻るボタン処理 ---
        BackPressCallback callback = new BackPressCallback(2, this, true);

        // Registering with this fragment as lifecycle owner makes the dispatcher use the callback
        // only while the fragment is started, and remove it when the fragment is destroyed; the
        // callback is created enabled.
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(this, callback);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.ev_hev_fragment_home, container, false);

        // The toolbar fragment lives in the activity's fragment manager, not in this fragment's
        // child manager, so it is looked up there.
        Fragment fragment2 = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment); // headerのFragment

        // The header is updated only when the found fragment is an FennoniaToolbarFragment, and is
        // skipped when it is absent.
        if (fragment2 instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) fragment2).updateToolbarMode(DEFAULT_MODE);
        }

        // Touches on the scroll view go to a FooterScrollListener built with this fragment and
        // mode 0.
        ScrollView sv = rootView.findViewById(R.id.scrollView2);
        sv.setOnTouchListener(new FooterScrollListener(this, DEFAULT_MODE));

        contentView = rootView.findViewById(R.id.content);
        bleOffView = rootView.findViewById(R.id.ble_off);
        bleOnView = rootView.findViewById(R.id.ble_on);

        viewPagerMarker = rootView.findViewById(R.id.viewpager_marker1);
        myVehicleTitle = rootView.findViewById(R.id.my_vehicle_title);
        addMotorcycleButton = rootView.findViewById(R.id.add_my_motorcycle);
        ImageView vehiclePopup = rootView.findViewById(R.id.vehicle_popup);
        TextView popupText1 = rootView.findViewById(R.id.popup_text1);
        TextView popupText2 = rootView.findViewById(R.id.popup_text2);
        addVehicleButton = rootView.findViewById(R.id.add_my_vehicle);
        bikeImageIcon = rootView.findViewById(R.id.bike_img_icon);
        bikeNameText = rootView.findViewById(R.id.bike_name);
        callIcon = rootView.findViewById(R.id.call_icon);
        mailIcon = rootView.findViewById(R.id.mail_icon);
        bluetoothIcon = rootView.findViewById(R.id.bluetooth_icon);
        bluetoothLastConnectedIcon = rootView.findViewById(R.id.bluetooth_icon_last_connected);
        closeButton = rootView.findViewById(R.id.btn_close);
        openButton = rootView.findViewById(R.id.btn_open);
        maintenanceIcon = rootView.findViewById(R.id.maintenance);
        statisticsIcon = rootView.findViewById(R.id.statistics);
        addVehicleIcon = rootView.findViewById(R.id.add_vehicle);
        logEveryoneIcon = rootView.findViewById(R.id.log_everyone);
        rankingIcon = rootView.findViewById(R.id.ranking);
        settingVisibilityIcon = rootView.findViewById(R.id.setting_visibility);
        addNewMotorcycleButton = rootView.findViewById(R.id.add_new_motorcycle);
        startRenbeRiaButton = rootView.findViewById(R.id.start_renberia_button);

        vehiclesRecyclerView = rootView.findViewById(R.id.home_vehicles_recycler_view);
        // The divider is added once per view creation; updateVehicleList later sets a fresh layout
        // manager and adapter on this list.
        vehiclesRecyclerView.addItemDecoration(DividerUtils.createDivider(context));
        vehiclesRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // ----- SharedPreferencesから現在の選択車両の愛称を読み出して画面に表示する -----
        SharedPreferences preferences = context.getSharedPreferences("MyVehicleNickName", Context.MODE_PRIVATE);
        // An empty string is shown if no nickname was stored; updateVehicleList overwrites the
        // text whenever it finds at least one vehicle.
        String bikeName = preferences.getString("MotorcycleNickName", "");

        bikeNameText.setText(bikeName);

        viewPager = rootView.findViewById(R.id.viewPager2);
        VehicleStatePagerAdapter pagerAdapter = new VehicleStatePagerAdapter(this);
        // The pager's one page: no page fragment is in the tree, so it is an empty page (the
        // vehicle's state shows in this screen's own views).
        pagerAdapter.fragments = new androidx.fragment.app.Fragment[] {new androidx.fragment.app.Fragment()};
        // The pager adapter is given its page array before it is attached to the pager.
        viewPager.setAdapter(pagerAdapter);

        viewPager.registerOnPageChangeCallback(new b_2(2, this));

        // Each listener gets this fragment and an action code. The add-vehicle button, the
        // add-vehicle icon and the add-new-motorcycle button all use code 0, so they trigger the
        // same action.
        openButton.setOnClickListener(new FennoniaHomeClickListener(this, 13, 0));
        closeButton.setOnClickListener(new FennoniaHomeClickListener(this, 9, 0));
        addMotorcycleButton.setOnClickListener(new FennoniaHomeClickListener(this, 1, 0));
        maintenanceIcon.setOnClickListener(new FennoniaHomeClickListener(this, 4, 0));
        statisticsIcon.setOnClickListener(new FennoniaHomeClickListener(this, 8, 0));
        addVehicleButton.setOnClickListener(new FennoniaHomeClickListener(this, 0, 0));
        addVehicleIcon.setOnClickListener(new FennoniaHomeClickListener(this, 0, 0));
        logEveryoneIcon.setOnClickListener(new FennoniaHomeClickListener(this, 2, 0));
        rankingIcon.setOnClickListener(new FennoniaHomeClickListener(this, 6, 0));
        settingVisibilityIcon.setOnClickListener(new FennoniaHomeClickListener(this, 7, 0));
        bikeImageIcon.setOnClickListener(new FennoniaHomeClickListener(this, 5, 0));
        addNewMotorcycleButton.setOnClickListener(new FennoniaHomeClickListener(this, 0, 0));
        startRenbeRiaButton.setOnClickListener(new FennoniaHomeClickListener(this, 3, 0));

        // rootView is already inflated at this point, which loadRidingLogs needs for its
        // findViewById calls; it runs again on every resume.
        loadRidingLogs();

        // 未確認のお知らせ・メッセージがあるか確認
        DatabaseManager notificationTask = new DatabaseManager();
        // Both NotificationCallback transactions run on the manager's Realm before the counts, so
        // the counts see any changes they made.
        Realm realm = notificationTask.realm;
        realm.executeTransaction(new NotificationCallback(notificationTask, 1));
        realm.executeTransaction(new NotificationCallback(notificationTask, 2));
        int unconfirmedNotices = realm.where(Article.class).equalTo("confirmed", false).findAll().size();
        int unconfirmedMessages = realm.where(Bookmark.class).equalTo("confirmed", false).findAll().size();
        // Any unconfirmed item of either kind sets the flag; for example, 0 notices and 2 messages
        // give 2, so hasUnconfirmed is true.
        boolean hasUnconfirmed = unconfirmedMessages + unconfirmedNotices != 0;
        // The counts are read before the Realm is closed, because results from a closed Realm can
        // no longer be read.
        notificationTask.close();
        Handler handler = new Handler();
        // Handler() binds to the current thread's looper, the main thread here, so DelayedTask
        // runs with the flag after the current view setup ends.
        handler.post(new DelayedTask(1, this, handler, hasUnconfirmed));
        boolean networkAvailable;
        // A null active network, a disconnected network or any exception from the lookup all count
        // as offline.
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            networkAvailable = false;
        }
        if (networkAvailable) {
            CommonRestAPI commonRestAPI = new CommonRestAPI();
            // The unread-notices request is sent only when online; its callback gets this fragment
            // and the context.
            commonRestAPI.getNoticesUnread(context, UserPreferences.getUserId(context), new NoticesUnreadCallback(this, context));
        }

        isLoading = false;

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

        // A receiver is created only when none is held, so a fresh one is made after each onPause.
        if (statusReceiver == null) {
            statusReceiver = new BluetoothStateReceiver(this);
        }

        // 受信したいアクションをフィルターに追加
        IntentFilter filter = new IntentFilter();
        // Only this one custom action is received; the sender's Intent must use the same action
        // string.
        filter.addAction("ACTION_REFRESH_STATE_ICON");

        // From TIRAMISU (API 33) a receiver registered for non-system broadcasts must declare an
        // export flag, and RECEIVER_NOT_EXPORTED keeps broadcasts from outside the app away.
        // The action string must match the one the sender puts in its Intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(statusReceiver, filter);
        }

        resumed = true;

        // The local list is drawn first so the screen has content at once. fetchVehicles then asks
        // the server, and returns without a request when offline.
        updateVehicleList();
        fetchVehicles();

        MyApplication app = MyApplication.instance;
        // tripsLoading is app-wide and stays true until onTripLoadFinished, so a resume during a
        // download skips a second request. Such a resume sends a view-update broadcast instead.
        if (!app.tripsLoading) {
            Context applicationContext = app.getApplicationContext();
            boolean networkAvailable;
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Exception e) {
                networkAvailable = false;
            }
            if (networkAvailable) {
                app.tripsLoading = true;
                // The progress dialog is shown before the request starts and can be cancelled
                // through DialogActionListener kind 1.
                ProgressDialogHelper.createCancelableDialog(context, 1, new DialogActionListener(this, 1)).show();
                // The request is kept in tripsCall; TripsCallback gets this fragment and the
                // context, with null passed in its last argument and in the request's third
                // argument.
                tripsCall = new TripsRestAPI().getMyTrips(context, UserPreferences.getUserId(context), null, new TripsCallback(this, context, null));
            }
        } else {
            // The intent is built from these three strings by RealmQueries.createIntent and is
            // sent only inside the app through LocalBroadcastManager.
            Intent intent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL",
                    "type", "view_update");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        // The riding-log list is redrawn on every resume, whether or not a download was started.
        loadRidingLogs();

        FennoniaToolbarFragment headerFragment;
        FennoniaFooterFragment footerFragment;
        FragmentActivity parentActivity = getActivity();
        // getActivity returns null once the fragment is detached, so the toolbar and footer are
        // only touched while it has an activity.
        if (parentActivity != null) {
            headerFragment = (FennoniaToolbarFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
            footerFragment = (FennoniaFooterFragment) parentActivity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
            // The toolbar's checkbox area and content are hidden, and the footer, when present, is
            // switched to tab 0 and hidden.
            boolean uContentVisible = false;
            headerFragment.setCheckboxAreaVisible(uContentVisible);
            headerFragment.setContentVisible(uContentVisible);
            if (footerFragment != null) {
                footerFragment.updateSelectedTab(DEFAULT_MODE);
                footerFragment.setFooterVisible(false);
            }
        }

        // TextUtils.isEmpty covers both null and "". In the else branch "" is passed, which
        // updateConnectionIcons treats like null and uses to hide the call and mail icons.
        if (!TextUtils.isEmpty(selectedVehicleId)) {
            updateConnectionIcons(selectedVehicleId);
        } else {
            updateConnectionIcons("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // unregisterReceiver throws when the receiver is not registered, so the error is caught
        // and logged. The field is then cleared so the next onResume registers a new receiver.
        if (statusReceiver != null) {
            try {
                context.unregisterReceiver(statusReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            statusReceiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 車両一覧取得
     */
    public void fetchVehicles() {
        // The same connectivity check as in onCreateView: offline, the method returns silently and
        // the displayed list stays as updateVehicleList built it from the database.
        boolean networkAvailable;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            networkAvailable = false;
        }
        if (!networkAvailable) {
            return;
        }

        VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
        // VehicleListCallback receives the server's vehicle list, with this fragment and the
        // context.
        vehiclesRestAPI.getVehiclesAll(context, UserPreferences.getUserId(context), new VehicleListCallback(this, context));
    }

    /**
     * データベースと連携して車両を取得
     */
    public void updateVehicleList() {
        // Created only on the first call; later rebuilds reuse the same instance.
        if (vehicleListState == null) {
            vehicleListState = new ProtobufTag(2);
        }

        ArrayList<VehicleItem> vehicleList = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();

        // 登録済み車両
        RealmResults<MyVehicles> registeredItems = realm
                .where(MyVehicles.class)
                .equalTo("invalid", false)
                .findAll();

        // The query already excludes invalid rows, and the loop checks again. It also skips the
        // "engine" and "engine_ble5" power types and any vehicle without a Bluetooth address, so
        // only vehicles that can connect over Bluetooth remain.
        if (registeredItems.size() != 0) {
            for (MyVehicles device : registeredItems) {
                if (!device.isInvalid() &&
                        !device.getPowerType().equals("engine") &&
                        !device.getPowerType().equals("engine_ble5") &&
                        device.getBluetooth_address() != null &&
                        !device.getBluetooth_address().isEmpty()) {
                    String id = device.getVehicleID();
                    // An empty nickname or model name falls back to the Bluetooth address:
                    // nickname "" with address "X" gives the name "X".
                    String nickname = device.getNickname().isEmpty() ? device.getBluetooth_address() : device.getNickname();
                    String modelDisplayName = device.getModelDisplayName().isEmpty() ? device.getBluetooth_address() : device.getModelDisplayName();
                    String bluetoothAddress = device.getBluetooth_address();
                    vehicleList.add(new VehicleItem(id, nickname, modelDisplayName, bluetoothAddress));
                }
            }
        }

        // Unregistered vehicles come second. One is added only if no registered item already has
        // its MAC address, and only if its meter ID maps to the "hev" or "ev" category.
        RealmResults<UnregisteredVehicle> results = realm
                .where(UnregisteredVehicle.class).findAll();
        if (results.size() != 0) {
            for (UnregisteredVehicle device : results) {
                String bluetoothAddress = device.getMacAddress();
                boolean registered = false;
                // The inner loop has no break, so it checks every item; one matching MAC is enough
                // to mark the vehicle as registered.
                for (VehicleItem item : vehicleList) {
                    if (item.macAddress.equals(bluetoothAddress)) {
                        registered = true;
                    }
                }
                if (!registered) {
                    VehicleInfoHolder meterInfo = MeterIdParser.findVehicleByMeterId(device.getMeterId());
                    String powerPrefix = meterInfo.powerCategory;
                    if ("hev".equals(powerPrefix) || "ev".equals(powerPrefix)) {
                        String meterId = device.getMeterId();
                        String modelName = VehicleModel.getVehicleModelName(context, device.getMeterId());
                        String vehicleName = VehicleModel.getVehicleModelName(context, device.getMeterId());
                        String bluetoothAddress2 = device.getMacAddress();
                        // For these items the meter ID is used as the vehicle ID, and the model
                        // name fills both the name and the model fields.
                        vehicleList.add(new VehicleItem(meterId, modelName, vehicleName, bluetoothAddress2));
                    }
                }
            }
        }

        realm.close();

        // An empty list shows the Bluetooth-off layout instead of the vehicle layout.
        if (vehicleList.size() == 0) {
            bleOnView.setVisibility(View.GONE);
            bleOffView.setVisibility(View.VISIBLE);
        } else {
            bleOffView.setVisibility(View.GONE);
            bleOnView.setVisibility(View.VISIBLE);
        }


        // 最後に使用した車両を取得

        String lastUsed = UserPreferences.getLastVehicleId(context);

        // An item whose ID equals the last-used ID is marked connected when the app reports a BLE
        // connection, and last-connected otherwise; every other item is neither. For example, with
        // lastUsed "A" and no connection, item "A" gets lastConnected true.
        MyApplication application = (MyApplication) context.getApplicationContext();

        for (VehicleItem item : vehicleList) {
            if (lastUsed.equals(item.vehicleId) && application.isBleConnected) {
                item.connected = true;
                item.lastConnected = false;
            } else if (lastUsed.equals(item.vehicleId)) {
                item.connected = false;
                item.lastConnected = true;
            } else {
                item.connected = false;
                item.lastConnected = false;
            }
        }

        // A new adapter of kind 0 replaces the old one on each rebuild, with the list and context
        // assigned before it is set on the RecyclerView.
        vehicleAdapter = new MultiViewAdapter(0);
        vehicleAdapter.items = vehicleList;
        vehicleAdapter.context = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        vehiclesRecyclerView.setLayoutManager(layoutManager);
        vehiclesRecyclerView.setAdapter(vehicleAdapter);


        // The flag records whether a connected item was found, which decides whether the
        // first-item fallback below runs.
        boolean flag = false;
        // 車両名の表示
        if (vehicleList.size() > 0) {

            // Only an item whose ID equals lastUsed can be connected, so normally at most one
            // matches; if IDs repeat, the last match's values remain.
            for (VehicleItem vehicle : vehicleList) {
                if (vehicle.connected) {
                    bikeNameText.setText(vehicle.name);
                    application.selectedModelName = vehicle.modelName;
                    // アイコン表示
                    VehiclesRestAPI vehicleAPI = new VehiclesRestAPI();
                    VehicleIconCallback vehicleIconCallback = new VehicleIconCallback(context, context, vehicle.vehicleId, bikeImageIcon);
                    // The icon is loaded asynchronously; VehicleIconCallback gets the vehicle ID
                    // and the image view to fill.
                    vehicleAPI.getVehiclesIcon(context, vehicle.vehicleId, vehicleIconCallback);

                    bluetoothIcon.setVisibility(View.VISIBLE);
                    bluetoothLastConnectedIcon.setVisibility(View.INVISIBLE);
                    flag = true;

                    // 現在の選択車両ID
                    selectedVehicleId = vehicle.vehicleId;
                    selectedVehicleName = vehicle.name;
                    selectedBluetoothAddress = vehicle.macAddress;
                    hasActiveVehicle = true;

                    updateConnectionIcons(vehicle.vehicleId);
                }
            }

            // いずれの車両もアクティブでない場合は先頭の車両を選択
            if (!flag) {
                // The break at the end of the loop means only the first item is used. The
                // Bluetooth icon stays hidden, and the last-connected icon shows only if that item
                // was the last used.
                for (VehicleItem vehicle : vehicleList) {
                    bikeNameText.setText(vehicle.name);
                    application.selectedModelName = vehicle.modelName;
                    // アイコン表示
                    VehiclesRestAPI vehicleAPI = new VehiclesRestAPI();
                    VehicleIconCallback vehicleIconCallback = new VehicleIconCallback(context, context, vehicle.vehicleId, bikeImageIcon);
                    vehicleAPI.getVehiclesIcon(context, vehicle.vehicleId, vehicleIconCallback);

                    if (vehicle.lastConnected) {
                        bluetoothIcon.setVisibility(View.INVISIBLE);
                        bluetoothLastConnectedIcon.setVisibility(View.VISIBLE);
                        hasActiveVehicle = false;
                    } else {
                        bluetoothIcon.setVisibility(View.INVISIBLE);
                        bluetoothLastConnectedIcon.setVisibility(View.INVISIBLE);
                        hasActiveVehicle = false;
                    }

                    // Passing null hides the call and mail icons, since no vehicle is connected.
                    updateConnectionIcons(null);

                    // 現在の選択車両ID
                    selectedVehicleId = vehicle.vehicleId;
                    selectedVehicleName = vehicle.name;
                    selectedBluetoothAddress = vehicle.macAddress;
                    break;
                }
            }
        }

        // The handler is attached after the selection fields are set, and receives this fragment,
        // the application and kind 11.
        vehicleAdapter.data = new MultiRoleHandler(this, application, 11, false);
    }

    // ---------------------------
    // 画面遷移関連
    // ---------------------------
    public void navigateTo(int actionId) {
        // findNavController throws when the view has no NavController, and a navigate call with an
        // unknown action also throws. Either failure shows the move-error toast and logs the error
        // instead of crashing.
        try {
            Navigation.findNavController(rootView).navigate(actionId, null);
        } catch (Exception e) {
            showToast(R.string.settings_msg_move_error);
            e.printStackTrace();
        }
    }

    /**
     * Same as navigateTo, but the Bundle is passed to the destination as its arguments.
     */
    public void navigateWithArgs(int actionId, Bundle bundle) {
        try {
            Navigation.findNavController(rootView).navigate(actionId, bundle);
        } catch (Exception e) {
            showToast(R.string.settings_msg_move_error);
            e.printStackTrace();
        }
    }

    public void loadRidingLogs() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm makes detached copies, so the list stays usable after the Realm is closed
        // at the end of the method; the rows are sorted newest first by registered_time.
        ArrayList<UserRenbeRia> ridingLogs = new ArrayList<>(realm.copyFromRealm(realm.where(UserRenbeRia.class).findAll().sort("registered_time", Sort.DESCENDING)));

        // With no logs, the views and any earlier adapter are left as they were.
        if (ridingLogs.size() > 0) {
            rootView.findViewById(R.id.not_riding_log_record).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.renberia_near).setVisibility(View.VISIBLE);
            fennoniaListRecyclerView = rootView.findViewById(R.id.fennonia_list_recycler_view);
            getActivity();
            fennoniaListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // This method runs on every resume and refresh, so the divider is added only when the
            // list has none, and dividers do not pile up.
            if (fennoniaListRecyclerView.getItemDecorationCount() == 0) {
                fennoniaListRecyclerView.addItemDecoration(DividerUtils.createListDivider(getContext()));
            }
            requireActivity();
            // ② RecyclerView + Adapter にデータをセット
            Context context = getContext();
            // Adapter kind 2 gets the copied logs, and this fragment as its data.
            MultiViewAdapter adapter = new MultiViewAdapter(2);
            adapter.items = ridingLogs;
            adapter.context = context;
            adapter.data = this;
            fennoniaListRecyclerView.setAdapter(adapter);
        }
        // The Realm is closed after the data is copied out, matching the getDefaultInstance call
        // above.
        realm.close();
    }

    // ------------------------
    // リフレッシュ アニメーション制御
    // ------------------------

    /**
     * リフレッシュボタンのアニメーションを停止する
     */
    public void stopRefreshAnimation(boolean tripsUpdated) {
        // A local broadcast with action "RefreshBtnStop" and "state" false goes to whatever
        // refresh button listens for it; the list is then reloaded from the database.
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("RefreshBtnStop").putExtra("state", false));
        // トップ画面のリストを再読み込み
        loadRidingLogs();
    }

    /** The riding-log list is drawn again from the local database (after a trip download ends). */
    public void updateTripList() {
        // loadRidingLogs rebuilds the adapter from the database, so trips saved by the download
        // show up.
        loadRidingLogs();
    }

    /**
     * The trip download has ended, failed or been cancelled: the app-wide loading flag set in
     * onResume is cleared, so the next resume may download again, and the refresh button stops.
     */
    public void onTripLoadFinished() {
        // Clearing the app-wide flag lets a later onResume start a new download.
        MyApplication.instance.tripsLoading = false;
        stopRefreshAnimation(false);
    }

    //  Call / Mail 表示切り替えメソッド
    public void setCallIconVisible(boolean visible) {
        if (visible) {
            // INVISIBLE keeps the icon's space in the layout, so nearby views do not move.
            callIcon.setVisibility(View.VISIBLE);
        } else {
            callIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void setMailIconVisible(boolean visible) {
        if (visible) {
            mailIcon.setVisibility(View.VISIBLE);
        } else {
            mailIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void updateConnectionIcons(String vehicleId) {
        // A null or empty ID hides both icons and stops. Otherwise TaskRunner kind 10 is posted to
        // a main-thread handler, so it runs after the current work ends.
        if (vehicleId == null || vehicleId.isEmpty()) {
            setCallIconVisible(false);
            setMailIconVisible(false);

            return;
        }
        Handler handler = new Handler();
        handler.post(new TaskRunner(this, handler, 10, false));
    }

    /**
     * 確認メッセージ表示
     */
    public void showMessageDialog(int resId) {

        // The dialog is shown only while the app is in the foreground; otherwise the message is
        // dropped.
        MyApplication global = ((MyApplication) context.getApplicationContext());
        if (global.isForeground()) {
            String message = getString(resId);
            FragmentManager manager = getParentFragmentManager();
            // AlertDialogFragment　指定パラメータのみ設定・表示する
            AlertDialogFragment dialog = new AlertDialogFragment(null, null, message, null, true, false, null, null, null, null, true);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            // A non-cancelable dialog can't be dismissed with the back button or an outside touch.
            dialog.setCancelable(false);
            // The dialog is shown on the parent fragment manager, with an empty tag.
            dialog.show(manager, "");
        }
    }

    /**
     * Toast表示
     */
    public void showToast(int resId) {

        // Nothing is shown while the app is in the background. One Toast instance is created on
        // the first call and reused later, with its text reset each time.
        MyApplication global = ((MyApplication) context.getApplicationContext());
        if (global.isForeground()) {
            if (toast == null) {
                toast = Toast.makeText(context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT);
            } else {
                toast.setText(getString(R.string.settings_msg_move_error));
            }
            toast.show();
        }
    }
}
