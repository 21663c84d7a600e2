package androidx.appcompat.app;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceDisplayConditionFragment;
import maintenance.MaintenanceDataStore;

/**
 * The display condition screen's vehicle load (the app's listener in the AppCompat package): once
 * the rider's vehicles are stored, the vehicle picker's names get the "none" entry first and the
 * vehicle of the filter (its index, -1 for none) is shown.
 */
public final class i implements MaintenanceDataStore.VehiclesLoadedListener {
    public final int selectionIndex;
    public final MaintenanceDisplayConditionFragment fragment;

    public i(int selectionIndex, MaintenanceDisplayConditionFragment fragment) {
        this.selectionIndex = selectionIndex;
        this.fragment = fragment;
    }

    @Override
    public void onVehiclesLoaded() {
        if (!fragment.isAdded()) {
            return;
        }
        String[] names = MaintenanceDataStore.vehicleNames;
        String[] withNone = new String[names.length + 1];
        withNone[0] = fragment.requireContext().getString(R.string.common_not_available_hyphen);
        System.arraycopy(names, 0, withNone, 1, names.length);
        MaintenanceDisplayConditionFragment.vehicleNames = withNone;
        int index = MaintenanceDataStore.indexOfVehicle(maintenance.VehicleKey.VEHICLE_ID, (String) fragment.filter.e);
        fragment.vehicleInput.setText(withNone[index + 1]);
    }
}
