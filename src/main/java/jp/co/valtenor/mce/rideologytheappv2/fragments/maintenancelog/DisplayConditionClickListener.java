/*
 * Wires the history screen's display condition button to a screen change; it keeps no state beyond
 * the history fragment whose root view is handed to the navigation.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.view.View;

/**
 * The maintenance history's "display condition" button: opens the display condition screen.
 */
public final class DisplayConditionClickListener implements View.OnClickListener {
    public final MaintenanceHistoryFragment fragment;

    public DisplayConditionClickListener(MaintenanceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MaintenanceCommonFragment.navigateToScreen(fragment.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_DISPLAY_CONDITION);
    }
}
