/*
 * Builds the display-condition screen. It registers itself as MAINTENANCE_DISPLAY_CONDITION, shows
 * MaintenanceDataStore.conditionItems in a RecyclerView through a DisplayConditionAdapter, and
 * wires the clear, create-note and vehicle-input clicks. It shares MaintenanceDataStore's static
 * filter with the history screen, creating a default filter when none exists, then rebuilds
 * conditionMap from the check states saved in that filter. The vehicle label comes from the cached
 * vehicle names, or from an asynchronous vehicle load when the cache is empty.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n2_2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;

import listeners.FilterClickListener;

import ui.FragmentCallback;

import maintenance.MaintenanceDataStore;
import maintenance.VehicleKey;

@Instrumented
public class MaintenanceDisplayConditionFragment extends jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment {
    public final String logTag = "MaintenanceDisplayConditionFragment";

    public RecyclerView itemList;
    public adapters.DisplayConditionAdapter itemAdapter;
    /**
     * These are the display names with an extra first entry holding the not-available text.
     * Position i here therefore matches position i - 1 in MaintenanceDataStore.vehicleNames.
     */
    public static String[] vehicleNames;
    public View rootView;
    public TextView vehicleInput;
    public n2_2 filter;
    /**
     * This instance is used here only for loadVehicles; the other store members are reached
     * statically.
     */
    public final MaintenanceDataStore dataStore;
    public HashMap<String, Boolean> conditionMap;

    public MaintenanceDisplayConditionFragment() {
        this.itemList = null;
        this.itemAdapter = null;
        this.dataStore = new MaintenanceDataStore();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        this.rootView = layoutInflater.inflate(R.layout.fragment_maintenance_display_condition, viewGroup, false);

        LogInstrumentation.d(this.logTag, "onCreateView");
        // Called first, so the toolbar title changes and navigateToScreen treats this screen as
        // the source of the next transition.
        MaintenanceCommonFragment.setCurrentScreen(MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_DISPLAY_CONDITION);

        this.itemList = (RecyclerView) this.rootView.findViewById(R.id.recycler_view_maintenance_item);
        this.getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.itemList.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = decoration.DividerUtils.createListDivider(this.requireContext());
        this.itemList.addItemDecoration(itemDecoration);
        
        MaintenanceDataStore store = this.dataStore;
        ArrayList conditionItems = MaintenanceDataStore.conditionItems;
        
        // The adapter is built only once per fragment instance, so it survives view recreation
        // together with its allUnchecked state. Its items are the store's shared conditionItems
        // list, not a copy.
        if (this.itemAdapter == null) {
            FragmentActivity activity = this.requireActivity();
            FragmentCallback callback = new FragmentCallback(13, this);
            adapters.DisplayConditionAdapter adapter = new adapters.DisplayConditionAdapter();
            LogInstrumentation.d(adapters.DisplayConditionAdapter.class.getSimpleName(), "constructor");
            adapter.context = activity;
            adapter.items = conditionItems;
            adapter.listener = callback;
            this.itemAdapter = adapter;
        }

        this.itemList.setAdapter(this.itemAdapter);
        
        TextView btnCreateNote = (TextView) this.rootView.findViewById(R.id.btn_create_note);
        btnCreateNote.setOnClickListener(new CreateNoteClickListener(this));

        Button btnClear = (Button) this.rootView.findViewById(R.id.btn_maintenance_item_clear);
        // The clear button and the vehicle input share FilterClickListener and are told apart by
        // the int passed with the fragment: 0 here and 1 for the vehicle input.
        btnClear.setOnClickListener(new FilterClickListener(this, 0));

        // Initialize filter if null
        this.filter = MaintenanceDataStore.filter;
        // The default filter gets an empty e and -1 in a through d. After refreshFilterState runs,
        // this.filter is read back from the store so it refers to whatever filter the store holds
        // then.
        if (this.filter == null) {
            n2_2 newFilter = new n2_2();
            newFilter.e = "";
            newFilter.a = -1;
            newFilter.b = -1;
            newFilter.c = -1;
            newFilter.d = -1;
            MaintenanceDataStore.filter = newFilter;
            MaintenanceDataStore.refreshFilterState();
            this.filter = MaintenanceDataStore.filter;
        }

        // buildConditionMap supplies the keys. Each value is then overwritten by the loop below.
        this.conditionMap = MaintenanceDataStore.buildConditionMap();

        // Copy the saved check states, or uncheck everything when the adapter asks for it
        for (String key : this.conditionMap.keySet()) {
            Boolean value;
            if (this.itemAdapter.allUnchecked) {
                value = Boolean.FALSE;
            } else {
                // A key that is missing from the filter's saved map gets null here, not false.
                // When the adapter reports allUnchecked, every key is set to false instead,
                // whatever was saved.
                value = (Boolean) ((HashMap) MaintenanceDataStore.filter.f).get(key);
            }
            this.conditionMap.put(key, value);
        }

        this.vehicleInput = this.rootView.findViewById(R.id.txt_condition_vehicle_input);
        this.vehicleInput.setOnClickListener(new FilterClickListener(this, 1));

        // This is the position in the cached vehicles of the filter's vehicle id, looked up by
        // VehicleKey.VEHICLE_ID. The same index is used in both branches below.
        int vehicleSelectionIndex = MaintenanceDataStore.indexOfVehicle(VehicleKey.VEHICLE_ID, (String) this.filter.e);

        if (MaintenanceDataStore.vehicles.isEmpty()) {
            // With no cached vehicles, the index and this fragment go to the listener passed to
            // loadVehicles, and the label is left for that load to fill.
            androidx.appcompat.app.i vehicleSelectListener = new androidx.appcompat.app.i(vehicleSelectionIndex, this);
            store.loadVehicles(this.requireContext(), vehicleSelectListener);
        } else {
            // The first entry stands for "no vehicle selected"
            String[] currentNames = MaintenanceDataStore.vehicleNames;
            String[] newNames = new String[currentNames.length + 1];
            Context context = this.requireContext();
            String notAvailableText = context.getString(R.string.common_not_available_hyphen);
            newNames[0] = notAvailableText;
            System.arraycopy(currentNames, 0, newNames, 1, currentNames.length);
            vehicleNames = newNames;
            // The index is shifted by one because of the leading entry. If indexOfVehicle returns
            // -1, the label is newNames[0], the not-available text; an index of 2 shows
            // newNames[3], the third cached name.
            this.vehicleInput.setText(newNames[vehicleSelectionIndex + 1]);
        }

        return this.rootView;
    }
}
