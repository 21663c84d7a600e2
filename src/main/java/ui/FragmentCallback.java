/*
 * Dispatches maintenance-screen callbacks on an integer kind and casts the untyped owner to the
 * fragment that kind belongs to. onRefresh acts only for kind 14 and onItemChecked only for kind
 * 13, and every other kind makes both calls do nothing.
 */
package ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceDisplayConditionFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;

/**
 * Callbacks of the maintenance screens, by kind. 14: the history's pull-to-refresh reloads the
 * month asked. 13: a display condition item checked or unchecked.
 */
public final class FragmentCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (kind == 14) {
            ((MaintenanceHistoryFragment) owner).loadHistory(false);
        }
    }

    public void onItemChecked(String maintCode, boolean checked) {
        if (kind == 13) {
            MaintenanceDisplayConditionFragment fragment = (MaintenanceDisplayConditionFragment) owner;
            // Any change, checked or unchecked, clears the adapter's all-unchecked flag before the
            // item's state is stored under its code. A repeated code replaces the earlier entry.
            fragment.itemAdapter.allUnchecked = false;
            fragment.conditionMap.put(maintCode, checked);
        }
    }
}
