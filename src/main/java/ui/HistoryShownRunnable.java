package ui;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;

/**
 * Runs after the maintenance history list is shown again (kind 9): the wait ends (loading dialog,
 * pull-to-refresh spinner) and the list pages to earlier months when scrolled to its end.
 */
public final class HistoryShownRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public HistoryShownRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 9) {
            return;
        }
        MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) owner;
        MaintenanceCommonFragment.dismissLoadingDialog();
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (fragment.historyList != null && fragment.scrollListener != null) {
            fragment.historyList.removeOnScrollListener(fragment.scrollListener);
            fragment.historyList.addOnScrollListener(fragment.scrollListener);
        }
    }
}
