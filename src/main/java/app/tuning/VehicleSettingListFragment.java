/*
 * Lists the saved vehicle settings for the current vehicle in a RecyclerView. onCreateView
 * inflates the layout, wires the add button and shows the empty text when the query finds nothing.
 * onActivityCreated then builds the adapter over a new query, with holder objects that point back
 * to this fragment. onResume sets the toolbar title and registers a receiver for
 * "ACTION_REFRESH_STATE_ICON", which onPause unregisters. queryVehicleSettings picks rows by
 * connection state. When disconnected, it returns the not-yet-uploaded rows. On a BLE5 engine, it
 * returns rows for a meter id decoded from the VIN. Otherwise it returns rows for the vehicle
 * found from the app's fileName. Every branch sorts the final result by "order".
 */
package app.tuning;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseManager;
import app.prisaria.ui.VehicleSettingsAdapter;
import app.bridge.MeterIdParser;
import app.listeners.ActionClickListener;
import app.vehicle2.VehicleInfoHolder;
import app.vin.VinSegment;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

public class VehicleSettingListFragment extends SettingsFragmentBase {
    public View rootView;
    public RecyclerView recyclerView = null;
    public VehicleSettingsAdapter adapter = null;
    public Integer selectedPosition = null;
    /**
     * Not null only between onResume and onPause.
     */
    public b0_2 receiver;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView was set in onCreateView, which the fragment lifecycle runs before this method.
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.tuning_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, manager.getOrientation()));
        Context context = this.context;
        // A new query, separate from the one onCreateView used to decide whether to show the empty
        // text.
        RealmResults<VehicleSettingsList> queryVehicleSettings = queryVehicleSettings();
        // The select listener and the selection holder are two separate ListSettingsHolder
        // instances that point to the same fragment.
        ListSettingsHolder selectListener = new ListSettingsHolder(this);
        ListRefreshHolder menuListener = new ListRefreshHolder(this);
        ListSettingsHolder selectionHolder = new ListSettingsHolder(this);
        VehicleSettingsAdapter vehicleSettingsAdapter = new VehicleSettingsAdapter(queryVehicleSettings);
        vehicleSettingsAdapter.context = context;
        // The same results are also given to the constructor.
        vehicleSettingsAdapter.items = queryVehicleSettings;
        vehicleSettingsAdapter.onSelectListener = selectListener;
        vehicleSettingsAdapter.onMenuListener = menuListener;
        vehicleSettingsAdapter.selectionHolder = selectionHolder;
        this.adapter = vehicleSettingsAdapter;
        this.recyclerView.setAdapter(vehicleSettingsAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_tuning_vehicle_setting_list, container, false);
        ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressBar);
        ((ImageView) this.rootView.findViewById(R.id.tuning_add_button)).setOnClickListener(new ActionClickListener(this, 7));
        // Set only once, when the view is created. The empty text shows only when the query
        // returns no rows.
        this.rootView.findViewById(R.id.empty_text).setVisibility(queryVehicleSettings().size() != 0 ? View.GONE : View.VISIBLE);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        b0_2 settingsReceiver = this.receiver;
        if (settingsReceiver != null) {
            // The receiver is unregistered with the same context that registered it, then nulled.
            // This keeps a second pause from unregistering it twice and lets onResume build a new
            // one.
            this.context.unregisterReceiver(settingsReceiver);
            this.receiver = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // The instanceof test already rules out null.
        if (toolbarFragment != null && (toolbarFragment instanceof ToolbarFragment)) {
            ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_tuning_setting_list);
        }
        if (this.receiver == null) {
            // Reused if it is still present, so each resume registers exactly one receiver.
            this.receiver = new b0_2(this, 18);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_STATE_ICON");
        // From API 33, registerReceiver takes export flags, and 4 is Context.RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, intentFilter, 4);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
    }

    public final RealmResults<VehicleSettingsList> queryVehicleSettings() {
        MyApplication application = MyApplication.instance;
        // When disconnected, the result holds only rows with is_upload false. The query is first
        // sorted by update_time, then the results are sorted again by "order".
        if (!application.stateIconVisible) {
            DatabaseManager databaseManager = this.repository;
            RealmQuery<VehicleSettingsList> realmQuery = databaseManager.realm.where(VehicleSettingsList.class);
            realmQuery.sort("update_time", Sort.ASCENDING);
            realmQuery.equalTo("is_upload", false);
            RealmResults<VehicleSettingsList> findAll = realmQuery.findAll();
            return findAll.sort("order");
        }
        if (application.isEngineBle5()) {
            DatabaseManager databaseManager2 = this.repository;
            Context context = this.context;
            MyApplication app = (MyApplication) context.getApplicationContext();
            List<VinSegment> segments = new ArrayList<>();
            // The VIN layouts are tried in this order: 1, then 0, then 2.
            segments.add(new VinSegment(1));
            segments.add(new VinSegment(0));
            segments.add(new VinSegment(2));
            String vin = app.ble5ValueHolder.vin;
            Iterator<VinSegment> iterator = segments.iterator();
            VinSegment matchedSegment;
            // First segment layout that accepts the VIN decides the meter id
            while (true) {
                if (!iterator.hasNext()) {
                    matchedSegment = null;
                    break;
                }
                VinSegment segment = iterator.next();
                if (segment.isValid(vin)) {
                    matchedSegment = segment;
                    break;
                }
            }
            // If no layout accepts the VIN, the filter uses an empty meter id.
            String meterId = matchedSegment != null ? matchedSegment.decode(app.ble5ValueHolder.vin) : "";
            RealmQuery<VehicleSettingsList> realmQuery2 = databaseManager2.realm.where(VehicleSettingsList.class);
            realmQuery2.equalTo("meterId", meterId);
            RealmResults<VehicleSettingsList> findAll2 = realmQuery2.findAll();
            return findAll2.sort("order");
        }
        DatabaseManager databaseManager3 = this.repository;
        Context context2 = this.context;
        // The vehicle found from the app's fileName gives its vehicleName, which is used as the
        // meterId filter.
        VehicleInfoHolder vehicleInfo = MeterIdParser.findVehicleByMeterId(((MyApplication) context2.getApplicationContext()).fileName);
        RealmQuery<VehicleSettingsList> realmQuery3 = databaseManager3.realm.where(VehicleSettingsList.class);
        realmQuery3.equalTo("meterId", vehicleInfo.vehicleName);
        RealmResults<VehicleSettingsList> findAll3 = realmQuery3.findAll();
        return findAll3.sort("order");
    }
}
