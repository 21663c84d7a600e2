/*
 * Shows the user's vehicles as a horizontal strip. The constructor first gathers registered
 * vehicles that are valid, have a Bluetooth address and are not spin models. It then adds
 * unregistered vehicles whose meter ID parses to a hybrid or EV powertrain and whose MAC address
 * is not already listed. Finally it marks each row's connection state, builds the adapter over
 * that list and sizes the RecyclerView to fit it. Later, updateConnection recomputes those flags
 * on the adapter's own list, runs the caller's callback and redraws; connection state comes from
 * the stored Bluetooth address plus the application's BLE flag.
 */
package jp.co.valtenor.mce.rideologytheappv2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import meter.MeterModel;

import meter.MeterModelParser;

import click.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import brand.BrandUtils;

import listener.HorizontalListListener;

import x9.VehicleListItem;
import vehiclelist.VehicleListAdapter;

import app.support3.UserPreferences;

import repository.VehicleRepository;

@Instrumented
public class VehicleHorizontalListView extends ConstraintLayout {
    public enum ConnectionState {
        CONNECTED, LAST_CONNECTED, NOT_CONNECTED
    }
    public final String tag = VehicleListAdapter.class.getSimpleName();
    ;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Null until the end of the constructor; the first setConnectInfo pass runs before it is
     * built, so connectedVehicleId is only set by later updateConnection calls.
     */
    public VehicleListAdapter dataAdapter = null;
    public final RecyclerView recyclerView;
    public final Context mContext;
    public HorizontalListListener listener;
    public final View rootView;


    public VehicleHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        BrandUtils.applyTheme(context, BrandUtils.getMachineModel());

        // Inflating with this view as root attaches the layout and returns this view, so rootView
        // is the view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.vehicle_horizontal_list, this);

        LogInstrumentation.d(tag, " setViewObject start");

        RelativeLayout parentBar = rootView.findViewById(R.id.layout_vehicle_horizontal_list);
        recyclerView = rootView.findViewById(R.id.my_vehicles_recycler_view);
        recyclerView.setVisibility(View.VISIBLE);
        ImageView addNewVehicleBtn = rootView.findViewById(R.id.add_new_motorcycle);
        addNewVehicleBtn.setVisibility(View.GONE);

        LogInstrumentation.d(tag, " initRecyclerViewData start");

        ArrayList<VehicleListItem> dataList = new ArrayList<>();
        // This repository serves both lists and is closed only after both loops have finished.
        VehicleRepository vehicleRepo = new VehicleRepository();

        List<MyVehicles> myVehicles = vehicleRepo.getMyVehicles();
        if (!myVehicles.isEmpty()) {
            for (MyVehicles m : myVehicles) {
                if (!m.isInvalid() && m.getBluetooth_address() != null && !m.getBluetooth_address().isEmpty() && !VehicleModel.isSpinModel(m.getMeterId())) {
                    String vId = m.getVehicleID();
                    String vNickname = !m.getNickname().isEmpty() ? m.getNickname() : m.getBluetooth_address();
                    // Falls back to the Bluetooth address when the display name is empty, so each
                    // registered row gets a non-empty label.
                    String mDispName = !m.getModelDisplayName().isEmpty() ? m.getModelDisplayName() : m.getBluetooth_address();

                    String pwrType = "";
                    // Power type comes from a second lookup by vehicle ID on its own repository,
                    // closed on each pass; if the vehicle is not found it stays empty.
                    VehicleRepository repo = new VehicleRepository();
                    MyVehicles mv = repo.findVehicle(vId);
                    if (mv != null) {
                        pwrType = mv.getPowerType();
                    }
                    repo.close();

                    dataList.add(new VehicleListItem(vId, mDispName, m.getBluetooth_address(), pwrType));
                }
            }
        }

        List<UnregisteredVehicle> unregVehicles = vehicleRepo.getUnregisteredVehicles();
        if (!unregVehicles.isEmpty()) {
            for (UnregisteredVehicle u : unregVehicles) {
                boolean found = false;
                // An unregistered vehicle whose MAC matches the address of a row already in the
                // list is skipped, so a bike already listed is not added again.
                for (VehicleListItem vi : dataList) {
                    if (vi.address.equals(u.getMacAddress())) {
                        found = true;
                        break;
                    }
                }
                if (found) continue;
                MeterModel meterModel = MeterModelParser.parse(u.getMeterId());
                // Only hybrid and EV powertrains pass; any other unregistered vehicle is left out
                // of the strip.
                if (!"hev".equals(meterModel.powertrain)
                        && !"ev".equals(meterModel.powertrain)) continue;
                // Unregistered rows have no vehicle ID of their own, so they use the meter ID as
                // their ID.
                String vId = u.getMeterId();
                String vNickname = VehicleModel.getVehicleModelName(mContext, u.getMeterId());
                String mDispName = VehicleModel.getVehicleModelName(mContext, u.getMeterId());

                String intelModelId = u.getMeterId() == null
                        ? ""
                        : u.getMeterId();
                // Starts as hev, becomes ev when the ID is an EV model and engine when it is
                // neither EV nor hybrid; a null meter ID is checked as an empty string.
                String powerTypeFromMeterId = "hev";
                if (VehicleModel.isEvModel(intelModelId)) {
                    powerTypeFromMeterId = "ev";
                } else if (!VehicleModel.isHevModel(intelModelId)) {
                    powerTypeFromMeterId = "engine";
                }
                String pwrType = powerTypeFromMeterId;

                dataList.add(new VehicleListItem(vId, mDispName, u.getMacAddress(), pwrType));
            }
        }
        vehicleRepo.close();

        setConnectInfo(dataList);

        dataAdapter = new VehicleListAdapter(context, dataList, HomeFragment.vehicleIconCache);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        final float scale = context.getResources().getDisplayMetrics().density;
        int boxPixels = (int) (80 * scale);
        // Width is 80 dp per row: three rows at density 2.0 give 3 × 160 = 480 px, and an empty
        // list gives width 0.
        int recyclerWidth = dataList.size() * boxPixels;

        recyclerView.getLayoutParams().width = recyclerWidth;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.clickListener = new ItemClickListener(20, this);
    }


    /**
     *  接続状態を取得
     */
    public static ConnectionState getConnectionState(Context context, String address) {

        // Read on every call, so a change to the saved address shows up at the next check; the
        // empty default matches only an empty address.
        String connectAddress = context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE).getString("RegisteredMotorcycleAddress", "");
        // The application context must be a MyApplication, or the cast throws ClassCastException.
        MyApplication app = (MyApplication) context.getApplicationContext();

        // A matching address counts as CONNECTED only while the BLE flag is set, otherwise as
        // LAST_CONNECTED.
        if (connectAddress.equals(address) && app.isBleConnected) {
            return ConnectionState.CONNECTED;
        } else if (connectAddress.equals(address)) {
            return ConnectionState.LAST_CONNECTED;
        } else {
            return ConnectionState.NOT_CONNECTED;
        }
    }


    private void setConnectInfo(ArrayList<VehicleListItem> list) {
        // コネクション状態更新
        for (VehicleListItem data : list) {
            String vehicleId = data.vehicleId;

            // Each row ends with at most one of connected and lastConnected set; the state is
            // looked up again for the second branch, so preferences are read twice for rows that
            // are not connected.
            if (getConnectionState(mContext, data.address) == ConnectionState.CONNECTED) {
                data.connected = true;
                data.lastConnected = false;
                if(this.dataAdapter != null) {
                    this.dataAdapter.connectedVehicleId = vehicleId;
                }
            } else if (getConnectionState(mContext, data.address) == ConnectionState.LAST_CONNECTED) {
                data.connected = false;
                data.lastConnected = true;
            } else {
                data.connected = false;
                data.lastConnected = false;
            }
        }
    }

    /**
     * 車両情報のリストを取得する
     * @return ArrayList<VehicleListItem> List of VehicleListItem
     */
    public ArrayList<VehicleListItem> getDataList() {
        // Returns the list object the adapter holds, so changes to its items show once the adapter
        // is notified.
        return dataAdapter.dataList;
    }

    /**
     * 車両情報のアップデート処理
     * @param arg Runnable
     */
    public final void updateConnection(Runnable arg){
        LogInstrumentation.d(tag," updateConnection start");

       // Flags are refreshed first and the callback runs before notifyDataSetChanged, so one
       // redraw shows both.
       ArrayList<VehicleListItem> dataList = getDataList();
       setConnectInfo(dataList);

       arg.run();
       dataAdapter.notifyDataSetChanged();
    }


    /**
     * 車両リストのリスナーを設定する
     * @param listener HorizontalListListener
     */
    public void setListener(HorizontalListListener listener){
        this.listener = listener;
    }

    /**
     * リストの表示・非表示を設定する
     * @param isDisp　boolean
     */
    public void setVisibility(boolean isDisp){
        LogInstrumentation.d(tag," setVisibility start");
        // This overload takes a boolean, unlike View's int version; since rootView is this view,
        // false hides the whole strip, and GONE also frees its layout space.
        if (isDisp){
            rootView.setVisibility(View.VISIBLE);
        }else{
            rootView.setVisibility(View.GONE);
        }
    }

}
