package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.view.View;

import maintenance.MaintenanceDataStore;

/**
 * The display condition screen's confirm button: the items checked and the vehicle become the
 * history filter, and the history is loaded anew under it.
 */
public final class CreateNoteClickListener implements View.OnClickListener {
    public final MaintenanceDisplayConditionFragment fragment;

    public CreateNoteClickListener(MaintenanceDisplayConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MaintenanceDataStore.filter.f = fragment.conditionMap;
        MaintenanceDataStore.resetHistory();
        MaintenanceCommonFragment.navigateToScreen(fragment.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_HISTORY);
    }
}
