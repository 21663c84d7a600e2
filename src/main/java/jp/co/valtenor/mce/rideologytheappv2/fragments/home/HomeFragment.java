/*
 * Runs the home screen. It lists the rider's vehicles, marks the connected or last-connected one,
 * shows the riding-log list and navigation license icons, and posts one local notice per app run.
 * onCreateView inflates the layout, binds views and listeners, runs two Realm tasks, and either
 * starts a notice download or shows a stored notice. onResume registers a receiver, rebuilds the
 * vehicle list, starts API fetches when a network is up, and updates the toolbar and footer. The
 * selected vehicle fields, the static icon cache and flags on MyApplication are shared between
 * these steps and the callback classes. this.context is set in onAttach and cleared in onDetach,
 * so every method that reads it must run while the fragment is attached.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.home;


import androidx.fragment.app.FragmentTransaction;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import listeners.BackPressedCallback;
import listeners.ScrollTouchListener;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.Trace;


import observers.VehicleStateObserver;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import tasks.RefreshTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import vehicle.Article;
import vehicle.Vehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import brand.BrandUtils;
import brand.MachineModel;

import retrofit2.Call;

import adapters.TripListAdapter;
import adapters.VehicleAdapter;
import adapters.VehicleItem;

import app.support3.UserPreferences;
import androidx.navigation.Navigation;
import util.SelectionListener;
import app.bridge.MeterIdParser;

import homeui.ConnectionIconTask;
import homeui.DialogResultListener;
import homeui.HomeClickListener;
import homeui.HomeResultCallback;
import homeui.HomeSlideController;
import homeui.HomeViewPagerAdapter;
import homeui.NaviButtonClickListener;
import homeui.TripsCallback;
import homeui.VehicleIconCacheEntry;
import homeui.VehicleIconCallback;
import homeui.VehiclesCallback;

import repository.VehicleRepository;

import app.vehicle2.VehicleInfoHolder;
import dialog.AlertDialogFragment;
import decoration.DividerUtils;
import notice.NoticeLoader;
import dbtasks.DbTask;
import dbcleanup.CleanupTask;
import naviicon.NaviIconUpdater;
import notices.NoticeBadgeTask;
import app.common.OptionLists;
import app.notification.detail.NotificationDetailCallback;

/**
 * Fields are public, and every listener and callback below is built with this fragment, so they
 * receive the same view references and selection state that the methods here write.
 */
@Instrumented
public class HomeFragment extends BaseFragment {

    public View rootView;
    public LinearLayout btnClose, btnOpen;
    public View home_content, bimota_white_bg, bimota_home_card, ble_off, ble_on;
    public ImageView bikeImageIcon;
    public ViewPager2 viewPager2;
    public ImageView callIcon, mailIcon;
    public TextView myVehicleTitle;
    public TextView bikeNameText;
    public ImageView addMyVehicleButton;
    /**
     * Set true only when refreshVehicleList finds a connected item. It is set false when the list
     * falls back to its first item.
     */
    public boolean isSelectedActive; // 接続中の車両が選択されているかどうかのフラグ
    public ImageView addVehicleButton;

    public ImageView addNewMotorcycleButton;
    public ImageView tuningButton;
    public ImageView logEveryoneButton;
    public ImageView startRenbeRiaButton;
    public ImageView logNavigationButton;
    public ImageView rankingButton;
    public ImageView maintenanceButton;
    public ImageView statisticsButton, bluetoothDownIcon, bluetoothUpIcon;
    public ImageView bluetoothLastConnectedIcon;
    public ImageView settingVisibilityButton, bluetoothOffIcon;

    public Context context;
    /**
     * Created in onResume when null and registered for ACTION_REFRESH_STATE_ICON. onPause
     * unregisters it and sets it back to null, so each resume registers a fresh instance.
     */
    public b0_2 receiver;

    /**
     * Cleared to false at the end of onCreateView.
     */
    public boolean pendingRefresh = false;
    public boolean loadingFlag;
    /**
     * Set true in onResume. Nothing in this class sets it back.
     */
    public boolean resumed;
    public boolean pendingLoad;
    /**
     * Assigned only by refreshRenbeRia and only when at least one trip exists, so it stays null
     * until then.
     */
    public RecyclerView fennoniaListView = null;


    public RecyclerView vehiclesRecyclerView;
    /**
     * Replaced with a new adapter on every refreshVehicleList call. Any reference taken earlier
     * points at the old list.
     */
    public VehicleAdapter vehicleAdapter = null;
    /**
     * Created lazily, once per fragment instance, on the first refreshVehicleList call.
     */
    public h0.b_2 locationHelper;
    /**
     * Registered in onCreate because AndroidX requires registerForActivityResult before the
     * fragment reaches the started state. Results go to HomeResultCallback.
     */
    public ActivityResultLauncher<String[]> activityLauncher = null;
    /**
     * The three selection fields are written together by refreshVehicleList, either from the
     * connected item or from the first item. onResume passes selectedVehicleId to
     * updateConnectionIcons.
     */
    public String selectedVehicleId;
    public String selectedVehicleName;
    public String selectedMacAddress;
    /**
     * Added to the application's stateNotifier in onCreateView and removed in onDestroyView, so
     * each view lifetime holds exactly one registration.
     */
    public VehicleStateObserver vehicleObserver;
    public Runnable pendingRunnable;
    /**
     * Static, so it is shared by every instance of this fragment and outlives view recreation. It
     * maps vehicle id to VehicleIconCacheEntry. It is a raw map, so reads need casts, and entries
     * are never removed here.
     */
    public static final HashMap vehicleIconCache = new HashMap<>();
    /**
     * Holds the Retrofit call from the latest fetchTrips. Each call overwrites it.
     */
    public Call tripsCall;
    // the local notice's detail text asked once (詳細APIへの問い合わせ)
    public boolean detailRequested;

    /**
     * Keeps the host context for the rest of the class. It is cleared again in onDetach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Sets up three things that must exist before the view: a fragment-result listener for
     * "HomeDialogResult" on the child fragment manager, a back-press callback, and the permission
     * launcher.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 子 Fragment の結果を受け取るためのリスナー設定
        getChildFragmentManager().setFragmentResultListener("HomeDialogResult", this, new DialogResultListener(0, this));


        // Passing this fragment as the LifecycleOwner to addCallback makes the dispatcher remove
        // the callback when the fragment is destroyed. No manual removal is needed.
        BackPressedCallback callback = new BackPressedCallback(true, 5);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // RequestMultiplePermissions delivers a map of permission to granted flag to
        // HomeResultCallback. The same callback class also receives the notice download result
        // below.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new HomeResultCallback(this));
    }

    /**
     * Builds the whole home view in a fixed order. It binds views first, because the listeners,
     * refreshRenbeRia and the navigation icons all read the bound fields. It then wires the pager
     * and listeners, refreshes trips, runs the Realm tasks, handles notices, sets the navigation
     * icons, and registers the state observer last.
     */
    @SuppressLint({"UseCompatLoadingForColorStateLists", "ClickableViewAccessibility"})
    @Trace
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Toolbar 部分の操作
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // instanceof is also false for null, so a missing toolbar fragment is skipped without a
        // separate null check.
        if (toolbarFragment instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbarFragment).setTitleType(0);
        }

        // scrollView2上のタッチイベントを取得する。
        ((ScrollView) rootView.findViewById(R.id.scrollView2)).setOnTouchListener(new ScrollTouchListener(this, 3));

        // レイアウトからビューを取得
        this.home_content = rootView.findViewById(R.id.home_content);
        // bimota_white_bg starts hidden here. Other code can make it visible later.
        this.bimota_white_bg = rootView.findViewById(R.id.bimota_white_bg);
        this.bimota_white_bg.setVisibility(View.GONE); // 最初に非表示
        this.bimota_home_card = rootView.findViewById(R.id.bimota_home_card);
        this.ble_off = rootView.findViewById(R.id.ble_off);
        this.ble_on = rootView.findViewById(R.id.ble_on);

        this.myVehicleTitle = rootView.findViewById(R.id.my_vehicle_title);
        this.addMyVehicleButton = rootView.findViewById(R.id.add_my_vehicle);
        this.bikeImageIcon = rootView.findViewById(R.id.bike_img_icon);
        this.bikeNameText = rootView.findViewById(R.id.bike_name);
        this.callIcon = rootView.findViewById(R.id.home_call_icon);
        this.mailIcon = rootView.findViewById(R.id.home_mail_icon);
        this.bluetoothDownIcon = rootView.findViewById(R.id.bluetooth_icon_down);
        this.bluetoothUpIcon = rootView.findViewById(R.id.bluetooth_icon_up);
        this.bluetoothLastConnectedIcon = rootView.findViewById(R.id.bluetooth_icon_last_connected);
        this.bluetoothOffIcon = rootView.findViewById(R.id.bluetooth_off_icon_up);
        this.btnClose = rootView.findViewById(R.id.btn_close);
        this.btnOpen = rootView.findViewById(R.id.btn_open);
        this.maintenanceButton = rootView.findViewById(R.id.maintenance);
        this.statisticsButton = rootView.findViewById(R.id.statistics);
        this.addVehicleButton = rootView.findViewById(R.id.add_vehicle);
        this.tuningButton = rootView.findViewById(R.id.home_tuning);
        this.logEveryoneButton = rootView.findViewById(R.id.log_everyone);
        this.rankingButton = rootView.findViewById(R.id.ranking);
        this.settingVisibilityButton = rootView.findViewById(R.id.setting_visibility);
        this.logNavigationButton = rootView.findViewById(R.id.log_navigation);
        addNewMotorcycleButton = rootView.findViewById(R.id.add_new_motorcycle);
        startRenbeRiaButton = rootView.findViewById(R.id.start_renberia_button);
        // 車両リスト用 RecyclerView の参照
        vehiclesRecyclerView = rootView.findViewById(R.id.home_vehicles_recycler_view);

        {
            // R.attr.slideSelectedIcon 属性を一時的に保持する配列
            int[] attr = {R.attr.slideSelectedIcon};
            TypedArray value = context.obtainStyledAttributes(attr);
            value.getResourceId(0, 0);
            value.recycle();
        }
        {
            // R.attr.slideUnselectedIcon 属性を一時的に保持する配列
            int[] attr = {R.attr.slideUnselectedIcon};
            TypedArray value = context.obtainStyledAttributes(attr);
            value.getResourceId(0, 0);
            value.recycle();
        }

        //---------------------------------------------------------------------
        // Viewpager2
        //---------------------------------------------------------------------
        this.viewPager2 = rootView.findViewById(R.id.viewPager2);
        // The pager adapter is built with this fragment, and page changes are reported to
        // HomeSlideController.
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(this);
        this.viewPager2.setAdapter(adapter);
        this.viewPager2.registerOnPageChangeCallback(new HomeSlideController());


        //---------------------------------------------------------------------
        // OnClick Listeners
        //---------------------------------------------------------------------
        this.btnOpen.setOnClickListener(new HomeClickListener(this, 13));
        this.btnClose.setOnClickListener(new HomeClickListener(this, 9));

        this.maintenanceButton.setOnClickListener(new HomeClickListener(this, 3));

        this.statisticsButton.setOnClickListener(new HomeClickListener(this, 7));

        this.addMyVehicleButton.setOnClickListener(new HomeClickListener(this, 0));

        this.addVehicleButton.setOnClickListener(new HomeClickListener(this, 0));

        this.tuningButton.setOnClickListener(new HomeClickListener(this, 8));

        this.logEveryoneButton.setOnClickListener(new HomeClickListener(this, 1));

        // The navigation button alone uses its own listener class, not a HomeClickListener code.
        this.logNavigationButton.setOnClickListener(new NaviButtonClickListener(this));

        this.rankingButton.setOnClickListener(new HomeClickListener(this, 5));

        this.settingVisibilityButton.setOnClickListener(new HomeClickListener(this, 6));

        this.bikeImageIcon.setOnClickListener(new HomeClickListener(this, 4));

        this.addNewMotorcycleButton.setOnClickListener(new HomeClickListener(this, 0));

        this.startRenbeRiaButton.setOnClickListener(new HomeClickListener(this, 2));

        // ライディングログリフレッシュ
        this.refreshRenbeRia();

        //-----------------------------------------------------------------------------
        // Realm のトランザクションを実行
        //-----------------------------------------------------------------------------
        try {
            // Repeats the try-with-resources pattern by hand. On failure the realm is closed, any
            // close error is added as suppressed, and the original is rethrown to the outer catch,
            // which only prints it. A failing task therefore does not stop view creation, but a
            // thrown Error still escapes.
            Realm realm = Realm.getDefaultInstance();
            try {
                // Two separate transactions. Realm cancels a transaction whose body throws, and if
                // DbTask throws, CleanupTask does not run.
                realm.executeTransaction(new DbTask(7));
                realm.executeTransaction(new CleanupTask());
            } catch (Throwable throwable1) {
                try {
                    realm.close();
                } catch (Throwable throwable2) {
                    throwable1.addSuppressed(throwable2);
                }
                throw throwable1;
            }
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //-----------------------------------------------------------------------------
        // Inform the user on unread local notifications.(ローカルの通知は未読情報があるか)
        //-----------------------------------------------------------------------------
        NoticeLoader noticeService = new NoticeLoader(29);
        // Compares the stored notice file name with "NoticeManagement_V2.json". If it differs,
        // including when the key is missing (the default ""), a download starts in the background.
        // Otherwise the stored notice is shown at once.
        if(!requireContext()
                .getSharedPreferences(
                        "NoticeManagement",
                        Context.MODE_PRIVATE
                ).getString(
                        jp.co.valtenor.mce.rideologytheappv2
                                .model
                                .pojo
                                .notification
                                .NoticePreference.keyOf(
                                        jp.co.valtenor.mce.rideologytheappv2.model.pojo.notification.NoticePreference.FILE_NAME),
                        ""
                )
                .equals("NoticeManagement_V2.json")) {
            // This local shadows the field of the same name for the rest of this block.
            Context context = requireContext();
            HomeResultCallback callback = new HomeResultCallback(this);
            // A new single-thread executor is created on each view creation and handed to the task
            // together with the loader and callback.
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(
                    new jp.co.valtenor.mce.rideologytheappv2.model.pojo.notification.NoticeDownloadTask(
                            noticeService, context, callback, executor
                    )
            );
        } else {
            this.showLocalNotice();
        }

        ImageView nv_icon = rootView.findViewById(R.id.log_navigation_icon);
        ImageView nv_complete_icon = rootView.findViewById(R.id.log_navigation_chk_icon);
        MyApplication appState = (MyApplication) this.context.getApplicationContext();
        // With a navigation license, both icons are resolved from theme attributes through
        // BrandUtils. Without one, fixed drawables are used.
        if (ActivationLicenseManager.isNaviLicense()) {
            nv_icon.setImageDrawable(ResourcesCompat.getDrawable(this.context.getResources(), BrandUtils.resolveResourceId(this.context, R.attr.homeNaviIcon), null));
            nv_complete_icon.setImageDrawable(ResourcesCompat.getDrawable(this.context.getResources(), BrandUtils.resolveResourceId(this.context, R.attr.homeCompletedIcon), null));
        } else {
            nv_icon.setImageResource(R.drawable.un_navigation_icon);
            nv_complete_icon.setImageResource(R.drawable.lock_icon);
        }

        // NaviIconUpdater receives the same two image views, so the license update can change the
        // icons set just above.
        ActivationStatusDialog.updateLicense(new NaviIconUpdater(this, nv_icon, nv_complete_icon, 1));

        this.pendingRefresh = false;
        // Registration must be paired with the removal in onDestroyView. Otherwise every view
        // recreation would leave another observer on the application's notifier.
        this.vehicleObserver = new VehicleStateObserver(4, this);
        MyApplication.instance.stateNotifier.addObserver(this.vehicleObserver);

        return rootView;
    }

    /**
     * Removes the observer added in onCreateView. The null check covers a view creation that
     * stopped before the observer was built.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (vehicleObserver != null) {
            MyApplication.instance.stateNotifier.deleteObserver(this.vehicleObserver);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this point this.context is null. Any method below that reads it must run while
        // attached.
        this.context = null;
    }

    //----------------------------------------------
    // onPause：Broadcast Receiver 登録済の場合解除
    //----------------------------------------------
    @Override
    public final void onPause() {
        super.onPause();

        if (null != this.receiver) {
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.receiver = null;
        }
    }

    //----------------------------------------------
    // onResume
    //----------------------------------------------
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onResume() {
        super.onResume();
        // Because onPause always nulls the receiver, a new one is built here on each resume.
        if (null == this.receiver) {
            this.receiver = new b0_2(15, this);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
        // From API 33 a context-registered receiver can be given an export flag.
        // RECEIVER_NOT_EXPORTED limits this one to broadcasts sent from inside the app.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Check targetSdkVersion >= 33 (Android 13/TIRAMISU)
            this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
        this.resumed = true;

        // 車両一覧を更新
        this.refreshVehicleList();

        // Returns early without a network, so nothing is requested offline.
        this.fetchVehicles();

        MyApplication appState = MyApplication.instance;
        // tripsRequested lives on the application object and is set true before the first fetch.
        // Every later resume in the same process broadcasts CONVERSATION_LOG_CONTROL with type
        // view_update instead of fetching again.
        if(appState.tripsRequested) {
            // 旅程取得済みの場合は会話ログの画面更新を通知する
            Intent conv_log = new Intent("CONVERSATION_LOG_CONTROL");
            conv_log.putExtra("type", "view_update");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(conv_log);
        } else {

            //============================================
            // Check to see if there exists network connectivity for all API calls:
            //============================================
            boolean has_connectivity = false;
            {
                // No active network, a disconnected one, or any exception (for example a null
                // ConnectivityManager) all leave has_connectivity false.
                try {
                    ConnectivityManager cm = (ConnectivityManager) appState.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                    has_connectivity =
                            (null == activeNetwork) ? false : activeNetwork.isConnected();
                } catch (Exception ex) {
                    has_connectivity = false;
                }
            }
            if(has_connectivity) {
                //============================================
                // Fetch the next trip
                //============================================
                appState.tripsRequested = true;
                // Both arguments are null here. fetchTrips passes the null page key to the API and
                // the null list to TripsCallback.
                fetchTrips(null, null);
            }
        }

        // ライディングログリフレッシュ
        this.refreshRenbeRia();

        {
            // ツールバーとフッターの表示を更新
            ToolbarFragment fragment_toolbar;
            FooterFragment fragment_footer;
            // The toolbar and footer are updated only while an activity is present. A missing
            // fragment of either kind is skipped.
            FragmentActivity activity = this.getActivity();
            if (null != activity) {
                fragment_toolbar =
                        (ToolbarFragment) this.getActivity().getSupportFragmentManager()
                                .findFragmentById(R.id.toolbar_fragment);
                fragment_footer = (FooterFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.footer_fragment);
                if (null != fragment_toolbar) {
                    fragment_toolbar.setActionButtonVisible(false);
                }
                if (null != fragment_footer) {
                    // The footer is told tab 0 and animateFooter(false).
                    fragment_footer.updateTabIcons(0);
                    fragment_footer.animateFooter(false);
                }
            }
        }

        // 現在の選択車両に基づいて通信状態を確認
        if(! TextUtils.isEmpty(selectedVehicleId)) {
            updateConnectionIcons(selectedVehicleId);
        }
        else {
            updateConnectionIcons("");
        }
    }

    /**
     * Builds the list from two repository sources. It first adds registered vehicles, then
     * unregistered HEV or EV meters whose MAC address is not yet listed. It flags the connected or
     * last-connected item, rebuilds the adapter and RecyclerView width, and picks the vehicle
     * shown in the header.
     */
    public final void refreshVehicleList() {

        if (this.locationHelper == null) {
            // Created only on the first call. Later calls reuse it.
            this.locationHelper = new h0.b_2(1);
        }

        ArrayList<VehicleItem> vehicles = new ArrayList<>();

        //----------------------------------------------
        // MyVehicles
        //----------------------------------------------
        VehicleRepository repo = new VehicleRepository();
        List<MyVehicles> myVehicleList = repo.getMyVehicles();

        // A registered vehicle is skipped when invalid, when it has no Bluetooth address, or when
        // its meter id is a spin model. An empty nickname or model name falls back to the
        // Bluetooth address, so a vehicle with nickname "" and address AA:BB:CC:DD:EE:FF is listed
        // under that address.
        if (myVehicleList.size() != 0) {

            for (MyVehicles mv : myVehicleList) {
                // 無効な車両は除外
                if (mv.isInvalid()) continue;
                // mac_address が無い場合も除外
                if (mv.getBluetooth_address() == null || mv.getBluetooth_address().isEmpty())
                    continue;

                if (VehicleModel.isSpinModel(mv.getMeterId())) {
                    // スピンモデルは、車両リストに登録しません。
                } else {
                    vehicles.add(new VehicleItem(
                            mv.getVehicleID(),
                            mv.getNickname().isEmpty() ? mv.getBluetooth_address() : mv.getNickname(),
                            mv.getModelDisplayName().isEmpty() ? mv.getBluetooth_address() : mv.getModelDisplayName(),
                            mv.getBluetooth_address()
                    ));

                }
            }
        }

        //----------------------------------------------
        // UnregisteredVehicle
        //----------------------------------------------
        List<UnregisteredVehicle> unregVehicleList = repo.getUnregisteredVehicles();

        // 既に取得した車両とMACアドレスが一致する場合は除外
        if (!unregVehicleList.isEmpty()) {

            // The MAC comparison also covers unregistered entries added earlier in this same loop,
            // so two unregistered rows with one address produce a single item. String.equals is
            // case-sensitive.
            for (UnregisteredVehicle uv : unregVehicleList) {
                String uvId = uv.getMacAddress();
                boolean exists = false;

                for (VehicleItem v : vehicles) {
                    if (v.macAddress.equals(uvId)) {
                        //同じMACアドレスがあるのでスキップ
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    // Unregistered items use the meter id as their vehicleId, and the model name
                    // from that meter id as both name and model name. Only powerCategory "hev" or
                    // "ev" is added.
                    VehicleInfoHolder meterModel = MeterIdParser.findVehicleByMeterId(uv.getMeterId());

                    //HEV,EV以外のメーターの場合は、車両リストに登録しません。
                    if ("hev".equals(meterModel.powerCategory) || "ev".equals(meterModel.powerCategory)) {
                        vehicles.add(new VehicleItem(
                                uv.getMeterId(),
                                VehicleModel.getVehicleModelName(context, uv.getMeterId()),
                                VehicleModel.getVehicleModelName(context, uv.getMeterId()),
                                uv.getMacAddress()
                        ));
                    }
                }
            }
        }
        // Closed only after both lists have been read and copied into VehicleItem objects.
        repo.close();

        //車両が無い場合はBLE OFF表示、ある場合はBLE ON表示
        if (vehicles.size() == 0) {
            ble_on.setVisibility(View.GONE);
            ble_off.setVisibility(View.VISIBLE);
        } else {
            ble_off.setVisibility(View.GONE);
            ble_on.setVisibility(View.VISIBLE);
        }

        // 接続中の車両に状態フラグを設定
        String connectedVehicleId = UserPreferences.getVehicleId(context);
        MyApplication appState = (MyApplication) this.context.getApplicationContext();
        vehicles.forEach(vehicle -> {
            if (connectedVehicleId.equals(vehicle.vehicleId) && appState.isBleConnected) {
                // active
                vehicle.connected = true;
                vehicle.lastConnected = false;
            } else if (connectedVehicleId.equals(vehicle.vehicleId)) {
                // 最近接続したことがある機種
                vehicle.lastConnected = true;
                vehicle.connected = false;
            } else {
                // 他
                vehicle.lastConnected = false;
                vehicle.connected = false;
            }
        });

        // Adapterをセット
        this.vehicleAdapter = new VehicleAdapter(2);
        this.vehicleAdapter.fragment = this;
        this.vehicleAdapter.context = this.context;
        this.vehicleAdapter.items = vehicles;

        // The width is 80 dp converted to pixels times the item count. At density 3.0 with 4
        // items, each item is 240 px and the list is 960 px. At density 2.625 the cast truncates
        // 210.0 to 210, and an empty list gives width 0.
        int liastSize = vehicles.size();
        int itemWidth = 80; // アイテムの幅をdpで指定
        float scale = context.getResources().getDisplayMetrics().density;
        int pixelItemWidth = (int) (itemWidth * scale);

        // RecyclerViewの幅を設定します。(アイテムの幅 * アイテム数)で計算
        int recyclerViewWidth = pixelItemWidth * liastSize;
        ViewGroup.LayoutParams layoutParams = this.vehiclesRecyclerView.getLayoutParams();
        layoutParams.width = recyclerViewWidth;

        // RecyclerViewにLayoutManagerとAdapterを設定
        this.vehiclesRecyclerView.setLayoutManager(new LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false));
        this.vehiclesRecyclerView.setAdapter(this.vehicleAdapter);

        // リストの内容に応じて、UIを更新
        if (vehicles.size() > 0) {
            // Every connected item rewrites the header and selection, so if more than one item
            // were connected, the last one in list order would end up selected.
            boolean showActiveVehicle = false;
            for (VehicleItem vehicle : vehicles) {
                String vehicleId = vehicle.vehicleId;
                String vehicleName = vehicle.name;
                // Holds vehicle.connected despite its name.
                boolean chargingStatus = vehicle.connected;

                if (chargingStatus) {
                    this.bikeNameText.setText(vehicleName);
                    appState.selectedModelName = vehicle.modelName;
                    appState.selectedVehicleId = vehicleId;
                    loadVehicleIcon(this.context, vehicleId, this.bikeImageIcon);

                    // The white theme shows the down icon for an active connection. Other themes
                    // show the up icon.
                    if (isWhiteTheme()) {
                        this.bluetoothDownIcon.setVisibility(View.VISIBLE);
                        this.bluetoothLastConnectedIcon.setVisibility(View.GONE);
                        this.bluetoothUpIcon.setVisibility(View.GONE);
                        this.bluetoothOffIcon.setVisibility(View.GONE);
                    } else {
                        this.bluetoothDownIcon.setVisibility(View.GONE);
                        this.bluetoothLastConnectedIcon.setVisibility(View.GONE);
                        this.bluetoothUpIcon.setVisibility(View.VISIBLE);
                        this.bluetoothOffIcon.setVisibility(View.GONE);
                    }
                    isSelectedActive = true;
                    this.selectedVehicleId = vehicleId;
                    this.selectedVehicleName = vehicleName;
                    this.selectedMacAddress = vehicle.macAddress;

                    // 選択された車両に基づいて通信状態を確認
                    updateConnectionIcons(vehicleId);

                    showActiveVehicle = true; // 一回でも True があったら True

                }
            }

            // The loop breaks after its first pass, so only the first list item is ever used as
            // the fallback selection.
            if (!showActiveVehicle) {
                // アクティブ車両が無い場合、最初のアイテムを選択
                for (VehicleItem vehicle : vehicles) {
                    bikeNameText.setText(vehicle.name);
                    String vehicleId = vehicle.vehicleId;
                    appState.selectedModelName = vehicle.modelName;
                    loadVehicleIcon(this.context, vehicleId, bikeImageIcon);
                    // A last-connected item shows a theme-dependent icon (the last-connected icon
                    // on white, the off icon otherwise). A never-connected item hides all four
                    // Bluetooth icons.
                    if (vehicle.lastConnected) {
                        if (isWhiteTheme()) {
                            this.bluetoothDownIcon.setVisibility(View.GONE);
                            this.bluetoothLastConnectedIcon.setVisibility(View.VISIBLE);
                            this.bluetoothUpIcon.setVisibility(View.GONE);
                            this.bluetoothOffIcon.setVisibility(View.GONE);
                        } else {
                            this.bluetoothDownIcon.setVisibility(View.GONE);
                            this.bluetoothLastConnectedIcon.setVisibility(View.GONE);
                            this.bluetoothUpIcon.setVisibility(View.GONE);
                            this.bluetoothOffIcon.setVisibility(View.VISIBLE);
                        }
                        isSelectedActive = false;
                    } else {
                        this.bluetoothDownIcon.setVisibility(View.GONE);
                        this.bluetoothUpIcon.setVisibility(View.GONE);
                        this.bluetoothLastConnectedIcon.setVisibility(View.GONE);
                        this.bluetoothOffIcon.setVisibility(View.GONE);
                        isSelectedActive = false;
                    }

                    // Passing null hides the call and mail icons before the selection fields are
                    // written.
                    updateConnectionIcons(null);
                    this.selectedVehicleId = vehicleId;
                    appState.selectedVehicleId = this.selectedVehicleId;
                    this.selectedVehicleName = vehicle.name;
                    this.selectedMacAddress = vehicle.macAddress;
                    break;
                }
            }
        }

        // 車両アイテム選択時の処理
        this.vehicleAdapter.listener = new SelectionListener(9, this, appState);
    }


    //----------------------------------------------
    // 指定した画面へ遷移する
    //----------------------------------------------
    public final void startLoader(int id) {
        try {
            Navigation.findNavController(this.rootView).navigate(id, null, null, null);
        } catch (Exception error) {
            this.showErrorDialog(R.string.settings_msg_move_error);
            error.printStackTrace();
        }
        return;
    }

    /**
     * Same as startLoader, but passes the bundle as destination arguments.
     */
    public final void startLoaderWithArgs(
            int id, Bundle bundle
    ) {
        try {
            Navigation.findNavController(this.rootView).navigate(id, bundle, null, null);
        } catch (Exception error) {
            this.showErrorDialog(R.string.settings_msg_move_error);
            error.printStackTrace();
        }
        return;
    }


    // ライディングログをリフレッシュ
    public final void refreshRenbeRia() {
        // ライディングログ部分の処理
        VehicleRepository repo = new VehicleRepository();
        // The repository is closed only after the adapter has been given the list.
        List myTripsList = repo.getTrips();
        if (myTripsList.size() > 0) {//tripが一つ以上の場合
            ((RelativeLayout) this.rootView.findViewById(R.id.not_riding_log_record)).setVisibility(View.INVISIBLE);
            ((RelativeLayout) this.rootView.findViewById(R.id.renberia_near)).setVisibility(View.VISIBLE);

            this.fennoniaListView = (RecyclerView) rootView.findViewById(R.id.fennonia_list_recycler_view);   // 表示するカスタムセル
            RecyclerView.LayoutManager listLayoutManager = new LinearLayoutManager(getActivity()); // レイアウトマネージャーのセット
            this.fennoniaListView.setLayoutManager(listLayoutManager);

            // This method runs from both onCreateView and onResume. The count check stops a second
            // divider from being stacked on each run.
            if (this.fennoniaListView.getItemDecorationCount() == 0) {
                this.fennoniaListView.addItemDecoration(DividerUtils.createListDivider(getContext()));
            }

            // Adapterをセット
            requireActivity();
            TripListAdapter adapter = new TripListAdapter(3);
            adapter.context = getContext();
            adapter.items = myTripsList;
            adapter.fragment = this;
            this.fennoniaListView.setAdapter(adapter);
        }
        repo.close();
    }


    /**
     * 通信状態に応じて電話・メールアイコンを更新する
     */
    public final void updateConnectionIcons(String selectedVehicleId) {
        if (selectedVehicleId != null && !selectedVehicleId.isEmpty()) {
            // 車両が選択されている場合
            Handler handler = new Handler();
            handler.post(new ConnectionIconTask(this, selectedVehicleId, handler, 0));
        } else {
            // 車両が選択されていない場合
            // 電話アイコン非表示
            LogInstrumentation.d("接続確認", "電話アイコン非表示");
            this.callIcon.setVisibility(View.INVISIBLE);
            // メールアイコン非表示
            LogInstrumentation.d("接続確認", "メールアイコン非表示");
            this.mailIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * メインスレッドでタスクを実行する
     */
    public static void refreshOnMainThread(Context context) {
        new Handler(Looper.getMainLooper())
                .post(new RefreshTask(context, 1));
    }

    /***
     * 車両関連のデータを削除する
     */
    public static void deleteVehicleRecords(String vehicleId) {
        try {
            // Realm データベースに接続
            Realm realm = Realm.getDefaultInstance();
            try {
                //FennoniaVehicleInfoDetailsLog テーブルから該当する車両データを取得して削除
                RealmQuery<Vehicle> fennoniaVehicleInfoQuery = realm.where(Vehicle.class);
                fennoniaVehicleInfoQuery
                        .equalTo("vehicleID", vehicleId);
                RealmResults<Vehicle> fennoniaVehicleInfoResults = fennoniaVehicleInfoQuery.findAll();

                // VehicleInfoDetail テーブルから該当する車両データを取得して削除
                RealmQuery<VehicleInfoDetail> vehicleInfoDetailQuery = realm.where(VehicleInfoDetail.class);
                vehicleInfoDetailQuery
                        .equalTo("vehicleID", vehicleId);
                RealmResults<VehicleInfoDetail> vehicleInfoDetailResults = vehicleInfoDetailQuery.findAll();

                realm.executeTransaction(r -> {
                    fennoniaVehicleInfoResults.deleteAllFromRealm();
                    vehicleInfoDetailResults.deleteAllFromRealm();
                });
            } catch (Throwable throwable1) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable throwable2) {
                        throwable1.addSuppressed(throwable2);
                    }
                }
                throw throwable1;
            }
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides which Bluetooth icon variants refreshVehicleList shows.
     */
    public static boolean isWhiteTheme() {
        return BrandUtils.getMachineModel() == MachineModel.White;
    }

    /**
     * Shows the message only when the application allows a dialog. The dialog is not cancelable
     * and is committed with commitAllowingStateLoss, so it can be added after state is saved
     * without an exception, but it may be lost if that state is later restored.
     */
    public final void showErrorDialog(int msgId) {
        MyApplication appState = (MyApplication) this.context.getApplicationContext();
        if (appState.canShowDialog()) {
            String msg = this.context.getString(msgId);
            FragmentManager fm = getChildFragmentManager();

            // AlertDialogFragment作成(インスタンス化)
            AlertDialogFragment dialog = new AlertDialogFragment(
                    null,
                    null,
                    msg,
                    null,
                    false,
                    true,
                    null,
                    null,
                    null,
                    null,
                    true);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = null;
            dialog.message = msg;
            dialog.detail = null;
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, "AlertDialog");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Same as showErrorDialog, except the text comes from the fragment's getString, which requires
     * the fragment to be attached.
     */
    public final void showAlertDialog(final int msgId) {
        MyApplication appState = (MyApplication) this.context.getApplicationContext();
        if (appState.canShowDialog()) {
            String alertMsg = getString(msgId);
            FragmentManager fm = getChildFragmentManager();

            // AlertDialogFragment作成(インスタンス化)
            AlertDialogFragment dialog =
                    new AlertDialogFragment(null, null, alertMsg,
                            null, false, true, null, null, null,
                            null, true);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = null;
            dialog.message = alertMsg;
            dialog.detail = null;
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, "AlertDialog");
            ft.commitAllowingStateLoss();

        }
    }

    /**
     * Checks connectivity the same way as onResume and returns silently when offline. Otherwise it
     * requests all vehicles for the saved user id, and VehiclesCallback receives the fragment and
     * its context.
     */
    public final void fetchVehicles() {
        //============================================
        // Check to see if there exists network connectivity for all API calls:
        //============================================
        Context context = this.context;
        boolean has_connectivity = false;
        {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                has_connectivity =
                        (null == activeNetwork) ? false : activeNetwork.isConnected();
            } catch (Exception ignored) {
                has_connectivity = false;
            }
        }
        if(!has_connectivity) return;
        VehiclesRestAPI api = new VehiclesRestAPI();
        api.getVehiclesAll(
                context,
                UserPreferences.getUserId(context),
                new VehiclesCallback(this, this.context));
    }

    //同じアイコンの場合無駄に通信しない様にする。
    public final void loadVehicleIcon(Context context, String vehicleId, ImageView iconView) {
        VehicleIconCacheEntry vehicleCache = (VehicleIconCacheEntry) vehicleIconCache.get(vehicleId);
        if (vehicleCache == null) {
            // キャッシュにエントリを追加
            vehicleIconCache.put(vehicleId, new VehicleIconCacheEntry());
            vehicleCache = (VehicleIconCacheEntry) vehicleIconCache.get(vehicleId);
        }
        if (vehicleCache.cached) {
            // キャッシュ済みの場合
            LogInstrumentation.d("FennoniaHomeFragment", "getVehicleIcon: USE local bitmap @ home");
            // Reads the same entry again from the map. It is the object already held in
            // vehicleCache.
            iconView.setImageBitmap(((VehicleIconCacheEntry) (vehicleIconCache.get(vehicleId))).bitmap);
        } else {
            // 新しいアイコンを取得
            Bitmap localVehicle = MeterIdParser.getVehicleBitmap(this.context, vehicleId);
            if (localVehicle == null) {
                VehiclesRestAPI api = new VehiclesRestAPI();
                api.getVehiclesIcon(context, vehicleId, new VehicleIconCallback(this, context, vehicleId, iconView, context));
            } else {
                iconView.setImageBitmap(localVehicle);

                // vehicleIconCacheを更新
                vehicleCache.bitmap = localVehicle;
                vehicleCache.cached = true;
            }
        }
    }

    /**
     * Stores the returned call in tripsCall. The list passed in goes to TripsCallback together
     * with the page key sent to the API.
     */
    public final void fetchTrips(String pageKey, ArrayList trips) {
        TripsRestAPI api = new TripsRestAPI();
        Context context = this.context;
        tripsCall = api.getMyTrips(context, UserPreferences.getUserId(context), pageKey, new TripsCallback(this, this.context, trips));
    }

    /**
     * Finds the unconfirmed notice with the latest applyTime, breaking ties by lowest noticeId. It
     * copies it out of Realm, posts the badge state, then either requests its detail text or posts
     * it as a system notification, at most once per process.
     */
    public final void showLocalNotice() {
        Article doDisplay;
        try {
            Realm realm =
                    Realm.getDefaultInstance();
            try {
                RealmQuery<Article> notificationNoticeDataRealmQuery = realm.where(Article.class);
                notificationNoticeDataRealmQuery.equalTo("confirmed", false);
                notificationNoticeDataRealmQuery.sort(
                        new String[]{"applyTime", "noticeId"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING}
                );
                // copyFromRealm with Integer.MAX_VALUE depth yields an unmanaged copy, which stays
                // readable after the realm is closed below.
                Article firstValidNotice = (Article) notificationNoticeDataRealmQuery.findFirst();
                doDisplay = (null == firstValidNotice)
                        ?
                        null :
                        (Article) realm.copyFromRealm(
                                firstValidNotice,
                                Integer.MAX_VALUE
                        );
            } catch (Throwable throwable1) {
                try {
                    realm.close();
                } catch (Throwable throwable2) {
                    throwable1.addSuppressed(throwable2);
                }
                throw throwable1;
            }
            realm.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any query failure is treated as having no notice, so the badge task is told false.
            doDisplay = null;
        }
        boolean displayableNoticeExists = (doDisplay != null);
        {
            Handler handler = new Handler();
            handler.post(
                    new NoticeBadgeTask(this, displayableNoticeExists, handler)
            );
        }
        // The list stores a notice without its detail text (getImageUrl): as the notice screen does,
        // the detail API is asked once (the row's or the device's country and language), the answer
        // stored in the row and the home made again from it, which posts the notice with its text.
        if (displayableNoticeExists && !MyApplication.instance.localNoticeShown && !detailRequested && "".equals(doDisplay.getImageUrl())) {
            detailRequested = true;
            String language = OptionLists.voiceLanguages.containsKey(Locale.getDefault().getLanguage()) ? Locale.getDefault().getLanguage() : "en";
            NotificationDetailCallback.request(this, doDisplay.getAuthor(), null,
                    doDisplay.getSummary().equals("") ? Locale.getDefault().getCountry() : doDisplay.getSummary(),
                    doDisplay.getThumbnail().equals("") ? language : doDisplay.getThumbnail(), doDisplay.getSubtitle());
            return;
        }
        // The notice row holds the title and detail text (getImageUrl) it was fetched with.
        if (displayableNoticeExists && !MyApplication.instance.localNoticeShown) {
            HashMap<String, String> processedExtras =
                    new HashMap<String, String>();
            // 通知情報の処理
            processedExtras.put("id", doDisplay.getAuthor());
            // The type is always "0" here, so the later null check depends only on the notice id.
            processedExtras.put("type", "0");
            {
                processedExtras.put("title", doDisplay.realmGet$title());
                processedExtras.put("body", doDisplay.getImageUrl());
                // カスタムNotificationの設定
                Context pushNotificationContext = MyApplication.instance.getApplicationContext();

                String id = processedExtras.get("id");
                String type = processedExtras.get("type");
                String title = "";
                String body = "";
                // A missing title or body from the map becomes "", so the builder never receives
                // null text.
                if (processedExtras.get("title") != null) {
                    title = processedExtras.get("title");
                }
                if (processedExtras.get("body") != null) {
                    body = processedExtras.get("body");
                }
                if (null != id && null != type) {
                    // The id's hashCode is both the PendingIntent request code and the
                    // notification id, so posting the same notice id again replaces the earlier
                    // one. For example, "abc" gives 96354, and two different ids could share a
                    // hash.
                    int requestId = id.hashCode();
                    String CHANNEL_ID = "NOTIFICATION_LOCAL";

                    String CHANNEL_NAME = "Notifications";
                    String CHANNEL_DESCRIPTION = "Notice from RideologyTheApp";

                    {
                        // Create an channel and push the Notification there.
                        NotificationChannel channel;
                        // Creating a channel whose id already exists does not create a second one;
                        // at most its name and description are updated. NotificationChannel needs
                        // API 26 or later.
                        channel = new NotificationChannel(CHANNEL_ID,
                                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setDescription(CHANNEL_DESCRIPTION);

                        // Register the channel with the system. You can't change the importance
                        // or other notification behaviors after this.
                        NotificationManager notificationManager
                                = pushNotificationContext.getSystemService(
                                NotificationManager.class);

                        notificationManager.createNotificationChannel(channel);
                    }

                    Intent intentMainActivity = new Intent(pushNotificationContext, MainActivity.class);
                    intentMainActivity.setAction("LocalNotification");
                    intentMainActivity.putExtra("notification_id", id);
                    intentMainActivity.putExtra("notification_type", type);
                    intentMainActivity.putExtra("notification_notificationId", requestId);

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
                    // the same request code. FLAG_IMMUTABLE is required for PendingIntents from
                    // API 31.
                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(
                                    pushNotificationContext, requestId, intentMainActivity,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    NotificationCompat.Builder builder1 = new NotificationCompat.Builder(pushNotificationContext, CHANNEL_ID);
                    builder1.setContentTitle(title);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(body);
                    builder1.setStyle(bigTextStyle);
                    builder1.setSmallIcon(R.mipmap.ic_launcher);
                    builder1.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder1.setContentIntent(pendingIntent);
                    // The notification is built in every case but posted only when
                    // POST_NOTIFICATIONS is granted. Without the permission it is dropped.
                    Notification notificationObject = builder1.build();
                    // permission check for notifications:
                    if (ContextCompat.checkSelfPermission(pushNotificationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        // notificationId is a unique int for each notification, posted with a null
                        // tag.
                        NotificationManagerCompat.from(pushNotificationContext).notify(null, requestId, notificationObject);
                    }

                }
            }
            // Set even when the permission check stopped the post, so no later call in this
            // process builds the notice again.
            MyApplication.instance.localNoticeShown = true;
        }
    }
}
