/*
 * Builds the vehicle list screen from Realm data. onCreate registers a BluetoothStateReceiver for
 * "ACTION_REFRESH_STATE_ICON", and onDestroy unregisters it. onCreateView collects registered and
 * unregistered vehicles, decides which vehicle counts as connected and which as last registered,
 * and creates zeroed VehicleSettings2 and detail records for vehicles that lack them.
 * onActivityCreated then calls loadVehicles, which turns every VehicleSettings2 row into a Map for
 * VehicleListAdapter, and attaches a swipe handler. That order matters: connectedVehicleId and
 * lastVehicleId, and the records created in onCreateView, must exist before loadVehicles reads
 * them. onResume marks the footer tab and creates the AnalyticsLogger once.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import a2.RealmHelper;

import androidx.core.content.ContextCompat;

import vehicle.VehicleSettings2;

import app.support3.UserPreferences;

import e7.DateFormatter;
import app.support3.TimeFormatter;
import app.support3.UnitUtils;

import receiver.BluetoothStateReceiver;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.list.VehicleListAdapter;

import app.dialog.AlertDialogFragment;

import vehicle.edit.NoOpTouchListener;

import app.vehicle.data.VehicleModel2;

import app.analytics.AnalyticsLogger;

import x9.VehicleListItem;
import app.renberia.ui2.MapProjection;
import x9.VehicleSwipeCallback;

import decoration.DividerUtils;

/**
 * 車両情報一覧画面
 */
public class FennoniaVehicleInfoListFragment extends Fragment {
    public RecyclerView vehicleRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout; //スワイプで更新
    public View rootView;
    // 一覧表示用データ
    public final ArrayList vehicleItems = new ArrayList<>();
    public VehicleListAdapter vehicleAdapter;
    public AlertDialogFragment pendingRequest;
    /**
     * Sentinel text compared against vehicle IDs in loadVehicles. A row is marked "true" only when
     * onCreateView has replaced this with a real ID.
     */
    public String connectedVehicleId = "not connected now"; //接続中の車両ID
    /**
     * Stays empty unless some item's address equals the stored "RegisteredMotorcycleAddress".
     */
    public String lastVehicleId = "";

    /** 状態アイコン更新の通知受信用 */
    public BluetoothStateReceiver statusReceiver;
    /**
     * Created lazily in onResume and reused on later resumes.
     */
    public AnalyticsLogger scanner;
    public Context context;
    public FragmentActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both are non-null once attached, and onCreate's registerReceiver depends on context
        // being set here.
        this.activity = getActivity();
        this.context = getContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 状態アイコン更新の通知を受け取る
        if (statusReceiver == null) {
            statusReceiver = new BluetoothStateReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter();
        // The receiver gets only broadcasts that carry exactly this action.
        intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
        // From API 33 the flag form is used; RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // sent from within this app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(statusReceiver, intentFilter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 画面読み込み
        rootView = inflater.inflate(R.layout.ev_hev_fragment_vehicle_list,container,false);

        // Swipeで更新
        swipeRefreshLayout = rootView.findViewById(R.id.ev_hev_swiper_vehicleinfo);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.fennoniaPurpleText));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // MapProjection with this fragment and code 2 handles pull-to-refresh; the same pair is
        // also passed to AnalyticsLogger.create in onResume.
        swipeRefreshLayout.setOnRefreshListener(new MapProjection(this, 2));

        //ツールバーのタイトル設定
        Fragment t = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The title is set only when the toolbar container holds an FennoniaToolbarFragment;
        // otherwise it is left alone.
        if (t instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment) t;
            toolbarFragment.setTitle(R.string.toolbar_title_vehicle_list);
        }

        // RecyclerViewの初期化
        vehicleRecyclerView = rootView.findViewById(R.id.ev_hev_vehicle_list_recycler_view);
        vehicleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        vehicleRecyclerView.addItemDecoration(DividerUtils.createDivider(activity));

        //登録済み・未登録の車両一覧を取得
        ArrayList<VehicleListItem> registeredItems = loadRegisteredVehicles();

        MyApplication pref = (MyApplication)context.getApplicationContext();
        // Read from MyApplication fields. The connected vehicle is decided only when auto-connect
        // is on.
        boolean autoConnect = pref.autoConnectEnabled;
        String lastAddress = pref.lastDeviceAddress;
        SharedPreferences preferences = context
                .getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE);
        // Defaults to "" when absent, so in that case no vehicle becomes the last registered one
        // unless an item's address is empty.
        String registeredAddress = preferences.getString("RegisteredMotorcycleAddress", "");

        // Realm
        Realm realm = Realm.getDefaultInstance();
        // Loaded once before the loop and used only to check whether each item's vehicleID already
        // has a settings row.
        RealmResults<VehicleSettings2> Presults = realm.where(VehicleSettings2.class).findAll();

        //車両データベースにない場合に作る
        for (int i = 0; i < registeredItems.size(); i++) {
            VehicleListItem item = registeredItems.get(i);
            String vehicleName = item.name;
            String vehicleID = item.vehicleId;
            String vehicleAddress = item.address;

            //自動接続が有効な場合、接続中の車両を記録
            if (autoConnect){
                if(vehicleAddress.equals(lastAddress)){
                    // There is no break, so if several items share lastAddress, the last one in
                    // registeredItems wins. The same holds for lastVehicleId below.
                    connectedVehicleId = vehicleID;
                }
            }

            //最後に登録された車両を記録
            if (vehicleAddress.equals(registeredAddress)) {
                lastVehicleId = vehicleID;
            }

            // A linear scan over all settings rows for each item; the first row with an equal
            // vehicleID ends the search.
            boolean dataExistsInRealm = false;
            for (int j = 0; j < Presults.size(); j++) {
                VehicleSettings2 data = Presults.get(j);
                if (data.realmGet$vehicleID().equals(vehicleID)) {
                    dataExistsInRealm = true;
                    break;
                }
            }

            //データベースにない場合に登録
            if (!dataExistsInRealm) {
                Date d = new Date();
                TimeFormatter.formatDate(context, d);
                String vehicleName1 = vehicleName;
                String meterPrintCode = "";

                // Creates the settings row with this ID, an empty meter print code, the item name,
                // three "0" values and "---". This lets loadVehicles list the vehicle even before
                // it has real data.
                VehicleSettings2.addMyVehicleRecord(vehicleID, meterPrintCode, vehicleName1, "0", "0", "0", "---");

                String distance = "0";
                String time = "0";
                String tripA_distance = "0";
                String tripA_time = "0";
                String tripB_distance = "0";
                String tripB_time = "0";
                String tripFE_distance = "0";
                String tripFE_time = "0";
                String tank_distance = "0";
                String tank_time = "0";
                String dayRide_distance = "0";
                String dayRide_time = "0";
                String elecRange_distance = "0";
                String elecRange_time = "0";
                String constRun_distance = "0";
                String constRun_time = "0";
                String battere_distance = "0";
                String battere_time = "0";
                String eco_distance = "0";
                String eco_time = "0";

                // Companion detail record with every distance and time counter set to "0" (ten
                // distance/time pairs).
                vehicle.Vehicle.addMyVehicleDetailRecord(vehicleID, meterPrintCode, distance, time, tripA_distance, tripA_time, tripB_distance, tripB_time, tripFE_distance, tripFE_time, tank_distance, tank_time, dayRide_distance, dayRide_time, elecRange_distance, elecRange_time, constRun_distance, constRun_time, battere_distance, battere_time, eco_distance, eco_time);
            }
        }
        // Presults belongs to this Realm instance and must not be used after it is closed.
        realm.close();
        vehicleRecyclerView.setOnTouchListener(new NoOpTouchListener(3));

        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // vehicleListを読み込む
        loadVehicles();
        vehicleRecyclerView = rootView.findViewById(R.id.ev_hev_vehicle_list_recycler_view);
        vehicleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        vehicleRecyclerView.addItemDecoration(DividerUtils.createDivider(activity));
        // The adapter receives the fragment and the shared vehicleItems list.
        vehicleAdapter = new VehicleListAdapter(getActivity(), this, vehicleItems);
        vehicleRecyclerView.setAdapter(vehicleAdapter);

        // スワイプ処理を登録
        VehicleSwipeCallback vehicleCB = new VehicleSwipeCallback(this);
        // ItemTouchHelper routes swipe gestures on the list rows to VehicleSwipeCallback, which
        // holds this fragment.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(vehicleCB);
        itemTouchHelper.attachToRecyclerView(vehicleRecyclerView);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate and uses the same context; unregistering a
        // receiver that was never registered throws.
        context.unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        // getActivity() can be null when the fragment is not attached, so the footer update is
        // skipped then.
        if (activity != null) {
            FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
            if (footerFragment != null) {
                // Footer tab index 1 is the one marked active on this screen.
                footerFragment.updateSelectedTab(1); // 車両情報タブを「アクティブ」にする
            }
        }
        // Ensures a single logger per fragment instance, no matter how many times the fragment
        // resumes.
        if (scanner == null) {
            scanner = AnalyticsLogger.create(this.context, new MapProjection(FennoniaVehicleInfoListFragment.this, 2));
        }
    }

    /**
     * Returns the list items. First come MyVehicles rows with invalid == false, a non-null
     * Bluetooth address and a meter model of EV0321 or HEV_0369. Then come unregistered vehicles
     * whose MAC matches no item already added. For example, a registered vehicle at address X plus
     * unregistered records at X and Y yield two items: the registered one, and "TEMP_Y_" followed
     * by the user ID.
     */
    private ArrayList<VehicleListItem> loadRegisteredVehicles() {
        ArrayList<VehicleListItem> items = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<MyVehicles> query = realm.where(MyVehicles.class);
        query.equalTo("invalid", false);  // invalidがfalseの項目のみ追加
        RealmResults<MyVehicles> results = query.findAll();
        if (results.size() != 0) {
            for (MyVehicles vehicle : results) {
                if (vehicle.getBluetooth_address() == null) {
                    continue;  // BluetoothAddressが無い場合スキップ
                }
                if (VehicleModel.getVehicleModel(getContext(),vehicle.getMeterId()) == VehicleModel2.EV0321 ||
                        VehicleModel.getVehicleModel(getContext(),vehicle.getMeterId()) == VehicleModel2.HEV_0369) {
                    // ニックネームがあればニックネームを、無ければBluetoothアドレスを登録名に使用
                    String registeredVehicleName = vehicle.getNickname().isEmpty() ? vehicle.getBluetooth_address() : vehicle.getNickname();
                    // ModelDisplayNameがあれば表示名として使用、なければBluetoothアドレスを使用
                    String displayName = vehicle.getModelDisplayName().isEmpty() ? vehicle.getBluetooth_address() : vehicle.getModelDisplayName();

                    // The item's name is the display name, meaning the model display name or the
                    // address, rather than the nickname.
                    items.add(new VehicleListItem(vehicle.getVehicleID(), displayName, vehicle.getBluetooth_address()));
                }
            }
        }
        // 未登録車両を取得
        RealmResults<UnregisteredVehicle> unresults = realm.where(UnregisteredVehicle.class).findAll();
        if (unresults.size() != 0) {
            for (UnregisteredVehicle unvehicle : unresults) {
                String unregisteredBluetoothAddress = unvehicle.getMacAddress();
                boolean matchFound = false;
                for (VehicleListItem item1 : items) {
                    // items grows inside this loop, so a second unregistered record with the same
                    // MAC also finds a match and is skipped; only the first is kept.
                    if (item1.address.equals(unregisteredBluetoothAddress)) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    VehicleModel.getVehicleModelName(this.context,unvehicle.getMeterId());
                    // 車両モデル名を表示名として使用
                    String displayName = VehicleModel.getVehicleModelName(this.context,unvehicle.getMeterId());
                    // 未登録用の自動生成IDを登録IDとして使用
                    String generatedId = "TEMP_" + unregisteredBluetoothAddress + "_" + UserPreferences.getUserId(this.context);

                    items.add(new VehicleListItem(generatedId, displayName, unvehicle.getMacAddress()));
                }
            }
        }
        // The items hold plain values copied from the getters, so the Realm can be closed before
        // they are returned.
        realm.close();
        return items;
    }


    /**
     * Clears vehicleItems and rebuilds it from every VehicleSettings2 row. A "blank" map always
     * comes first. With no rows, a "zero" map follows. Otherwise the connected or last-registered
     * vehicle comes next, then every other row in Realm order. Each row map carries VehicleID, a
     * connected flag ("true", "last" or "false"), name, range and, when available, unit, date and
     * gauge values.
     */
    public final void loadVehicles() {
        // Realm
        Realm realm = Realm.getDefaultInstance();
        RealmResults<VehicleSettings2> results = realm.where(VehicleSettings2.class).findAll();
        vehicleItems.clear();

        //データが0件の場合
        if(results.size()==0){
            // ダミーデータ
            Map<String, String> blankMap = new HashMap<>();
            blankMap.put("Category", "blank");
            vehicleItems.add(blankMap);
            Map<String, String> zeroMap = new HashMap<>();
            zeroMap.put("Category", "zero");
            vehicleItems.add(zeroMap);
            realm.close();
        } else {
            Map<String, String> blankMap = new HashMap<>();
            blankMap.put("Category", "blank");
            vehicleItems.add(blankMap);

            // -1 means neither the connected vehicle nor the last vehicle was found among the
            // rows.
            int index = -1; // 初期値として無効なインデックスを設定

            MyApplication pref = (MyApplication)context.getApplicationContext();

            //接続中または最後に接続した車両を探す
            for(int i = 0; i < results.size(); i++) {
                // There is no break, so the last matching row wins. With rows [C connected, L
                // last], index becomes 1, so L is placed first and C follows in the second loop.
                if(results.get(i).realmGet$vehicleID().equals(connectedVehicleId) ||
                        results.get(i).realmGet$vehicleID().equals(lastVehicleId)){
                    index = i;
                }
            }

            if (index != -1) {  // インデックスが見つかった場合のみ
                Map<String, String> map = RealmHelper.createMap("Category", "Header");
                map.put("VehicleID", results.get(index).realmGet$vehicleID());
                // When one ID equals both connectedVehicleId and lastVehicleId, "true" takes
                // priority over "last".
                if(results.get(index).realmGet$vehicleID().equals(connectedVehicleId)) {
                    map.put("connected", "true");
                } else if (results.get(index).realmGet$vehicleID().equals(lastVehicleId)) {
                    map.put("connected", "last");
                } else {
                    map.put("connected", "false");
                }

                map.put("VehicleName", results.get(index).getModel());
                // The stored value is either "---", shown as is, or text that Float.parseFloat
                // must accept; any other text throws NumberFormatException.
                if(!results.get(index).getColor().equals("---")) {
                    float range = Float.parseFloat(results.get(index).getColor());
                    // The number is formatted with the speed unit derived from this row's own
                    // distance_unit.
                    map.put("Range", UnitUtils.formatSpeedNumber(UnitUtils.speedUnitOf(results.get(index).realmGet$distance_unit()),range));
                } else map.put("Range", results.get(index).getColor());

                // UserProfileがnullでないか確認
                if (pref.userProfile != null) {
                    map.put("Unit", UnitUtils.getSpeedUnitLabel());
                    // The date is parsed with the row's own date and clock formats. If parsing
                    // returns null, the raw text is shown instead.
                    Date date = DateFormatter.parseDate(results.get(index).getMake(), results.get(index).realmGet$date_format(), results.get(index).realmGet$clock_format());
                    if (date != null) {
                        String formattedDate = TimeFormatter.formatDate(context, date);
                        map.put("Date", formattedDate);
                    } else {
                        String formattedDate  = results.get(index).getMake();
                        map.put("Date", formattedDate);
                    }
                }
                // The gauge keys depend on the current meter's model, not this row's, so every row
                // gets the same kind. EV0321 adds gauges A and B, HEV_0369 adds gauge A and the
                // fuel gauge, and any other model adds none.
                if(VehicleModel.getVehicleModel(this.context, VehicleModel.getCurrentMeterId(this.context)) == VehicleModel2.EV0321) {
                    map.put("Battery_gaugeA", results.get(index).getNickname());
                    map.put("Battery_gaugeB", results.get(index).getLicensePlate());
                } else if(VehicleModel.getVehicleModel(this.context, VehicleModel.getCurrentMeterId(this.context)) == VehicleModel2.HEV_0369) {
                    map.put("Battery_gaugeA", results.get(index).getNickname());
                    map.put("Fuel_gauge", results.get(index).getVin());
                }
                vehicleItems.add(map);
            }
            for(int i = 0; i < results.size(); i++) {
                // Skips the row already placed first, so no vehicle appears twice. When index is
                // -1, every row is added here in order.
                if(i != index) {
                    Map<String, String> map = RealmHelper.createMap("Category", "Header");
                    map.put("VehicleID", results.get(i).realmGet$vehicleID());
                    if(results.get(i).realmGet$vehicleID().equals(connectedVehicleId)) {
                        map.put("connected", "true");
                    } else if (results.get(i).realmGet$vehicleID().equals(lastVehicleId)) {
                        map.put("connected", "last");
                    } else {
                        map.put("connected", "false");
                    }

                    map.put("VehicleName", results.get(i).getModel());
                    if(!results.get(i).getColor().equals("---")) {
                        float range = Float.parseFloat(results.get(i).getColor());
                        map.put("Range", UnitUtils.formatSpeedNumber(UnitUtils.speedUnitOf(results.get(i).realmGet$distance_unit()),range));
                    } else map.put("Range", results.get(i).getColor());

                    // UserProfileがnullでないか確認
                    if (pref.userProfile != null) {
                        map.put("Unit", UnitUtils.getSpeedUnitLabel());
                        Date date = DateFormatter.parseDate(results.get(i).getMake(), results.get(i).realmGet$date_format(), results.get(i).realmGet$clock_format());
                        if (date != null) {
                            String formattedDate = TimeFormatter.formatDate(context, date);
                            map.put("Date", formattedDate);
                        } else {
                            String formattedDate  = results.get(i).getMake();
                            map.put("Date", formattedDate);
                        }
                    }

                    if(VehicleModel.getVehicleModel(this.context, VehicleModel.getCurrentMeterId(this.context)) == VehicleModel2.EV0321) {
                        map.put("Battery_gaugeA", results.get(i).getNickname());
                        map.put("Battery_gaugeB", results.get(i).getLicensePlate());
                    } else if(VehicleModel.getVehicleModel(this.context, VehicleModel.getCurrentMeterId(this.context)) == VehicleModel2.HEV_0369) {
                        map.put("Battery_gaugeA", results.get(i).getNickname());
                        map.put("Fuel_gauge", results.get(i).getVin());
                    }
                    vehicleItems.add(map);
                }
            }
            // The Realm is closed on both branches: the empty branch closes it above, this branch
            // closes it here.
            realm.close();

        }
    }
}
