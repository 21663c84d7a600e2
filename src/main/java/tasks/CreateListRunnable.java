package tasks;

import android.view.View;

import com.newrelic.agent.android.util.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.stream.Collectors;

import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoDetailsFragment;
import jp.co.valtenor.mce.rideologytheappv2.views.VehicleHorizontalListView;
import x9.VehicleListItem;

/**
 * The app's merged Runnable, one case per caller. 5: the vehicle details screen's list
 * (VehicleInfoDetailsFragment.createList). With no stored vehicle the "no vehicle" layout shows.
 * Otherwise the picker's vehicle (the selected one, else the first) is shown; while it is the
 * vehicle linked now, its rows are the vehicle's current values as the vehicle information screen
 * lists them (MyApplication.eventHandler); a vehicle not linked has no current values, and the
 * blank layout shows in place of the rows.
 */
public final class CreateListRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CreateListRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 5) {
            return;
        }
        VehicleInfoDetailsFragment fragment = (VehicleInfoDetailsFragment) target;
        if (!fragment.isAdded() || fragment.rootView == null) {
            return;
        }
        fragment.closeProgressbar();
        ArrayList<VehicleListItem> vehicles = fragment.myVehiclesList.getDataList();
        if (vehicles.isEmpty()) {
            fragment.noVehicleLayout.setVisibility(View.VISIBLE);
            fragment.headerLayout.setVisibility(View.GONE);
            fragment.mainLayout.setVisibility(View.INVISIBLE);
            return;
        }
        fragment.noVehicleLayout.setVisibility(View.GONE);
        fragment.headerLayout.setVisibility(View.VISIBLE);
        fragment.mainLayout.setVisibility(View.VISIBLE);

        MyApplication application = MyApplication.instance;
        VehicleListItem selected = null;
        for (VehicleListItem vehicle : vehicles) {
            if (vehicle.vehicleId.equals(fragment.selectedVehicleId)) {
                selected = vehicle;
            }
        }
        if (selected == null) {
            selected = vehicles.get(VehicleHorizontalListView.DEFAULT_POSITION);
            fragment.selectedVehicleId = selected.vehicleId;
            fragment.powerType = selected.powerType == null ? "" : selected.powerType;
            application.selectedVehicleId = selected.vehicleId;
        }

        ArrayList rows = fragment.vehicleList;
        rows.clear();
        boolean linked = application.isVehicleConnected
                && selected.vehicleId.equals(UserPreferences.getVehicleId(application));
        if (linked && application.eventHandler != null) {
            rows.addAll((Collection<HashMap>) application.eventHandler.getItems().entries.stream()
                    .map(new a_2(1)).collect(Collectors.toList()));
        }
        fragment.blankLayout.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.vehicleInfoAdapter.notifyDataSetChanged();
    }
}
