/*
 * Shows vehicle-information entries in a RecyclerView and refreshes them on demand. loadItems
 * turns the application's event-handler entries into HashMaps held in vehicleInfoItems. The
 * adapter built in onActivityCreated holds that same list, so execute only has to reload it in
 * place and call notifyDataSetChanged. onAttach registers this tab with the parent
 * VehicleInformationFragment as infoTab. onCreateView inflates the layout that onActivityCreated
 * then searches, and onResume and onPause turn the adapter's blinking on and off.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prisaria.ui.VehicleInfoAdapter;
import app.web.ResumeTrackingFragment;
import app.ui2.SpacingItemDecoration;
import app.ui.vehicle.Action;

import com.newrelic.agent.android.util.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public class InformationTabFragment extends ResumeTrackingFragment implements Action {
    public View rootView;
    public FragmentActivity activity;
    public Context context;
    public Toast toast;
    /**
     * The adapter is given this exact list object, so its contents are replaced in place and the
     * reference never changes; assigning a new list here would leave the adapter showing the old
     * one.
     */
    public final ArrayList<HashMap> vehicleInfoItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public VehicleInfoAdapter adapter;

    @Override
    public void execute() {
        // Reload must come before notifyDataSetChanged, otherwise the adapter redraws the previous
        // contents.
        loadItems();
        adapter.notifyDataSetChanged();
        String msg = getString(R.string.vehicle_info_msg_refresh_completed);
        // One Toast is created on the first refresh and reused afterwards, with only its text
        // changed before each show.
        if(toast == null){
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }

    public void loadItems() {
        MyApplication application = MyApplication.instance;
        // 各項目を表示用のマップへ変換
        Iterable newItems = (Collection) application.eventHandler.getItems().entries.stream()
                .map(new a_2(1)).collect(Collectors.toList());

        ArrayList<HashMap> items = vehicleInfoItems;
        // Clearing first means the list afterwards holds exactly the new entries, with no
        // duplicates left from an earlier load.
        items.clear();
        newItems.forEach((Consumer<HashMap>) items::add);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Items are loaded before the adapter is attached, so the first layout already has data.
        loadItems();

        // rootView comes from onCreateView, which runs before onActivityCreated.
        recyclerView = (RecyclerView)rootView.findViewById(R.id.vinfo_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // activity was stored in onAttach, which runs earlier in the lifecycle.
        recyclerView.addItemDecoration(SpacingItemDecoration.createVinfoDecoration(activity));

        FragmentActivity currentActivity = getActivity();
        VehicleInfoAdapter newAdapter = new VehicleInfoAdapter();
        newAdapter.inflater = LayoutInflater.from(currentActivity);
        newAdapter.context = currentActivity;
        newAdapter.items = vehicleInfoItems;
        adapter = newAdapter;
        recyclerView.setAdapter(newAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = getActivity();
        this.context = getContext();

        final VehicleInformationFragment parentFragment = (VehicleInformationFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.infoTab = this;
        }
    }

    @Override
    public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
          R.layout.fragment_vehicle_info_list, container, false
        );

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the adapter field is still null but the view exists, the adapter already set on the
        // RecyclerView is used instead.
        if (adapter == null && recyclerView != null) {
            adapter = (VehicleInfoAdapter)recyclerView.getAdapter();
        }
        if (adapter != null) {
            adapter.setBlinking(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same fallback as onPause, so blinking resumes on whichever adapter the list is currently
        // showing.
        if (adapter == null && recyclerView != null) {
            adapter = (VehicleInfoAdapter)recyclerView.getAdapter();
        }
        if (adapter != null) {
            adapter.setBlinking(true);
        }
    }
}
