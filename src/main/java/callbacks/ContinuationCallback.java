package callbacks;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;
import maintenance.MaintenanceDataStore;

/**
 * Next step after the maintenance items arrived (kind 12, history screen): the filter shows every
 * item and the history is loaded.
 */
public final class ContinuationCallback implements Runnable {
    public final int kind;
    public final Object owner;

    public ContinuationCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 12) {
            return;
        }
        MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) owner;
        if (MaintenanceDataStore.filter != null) {
            MaintenanceDataStore.filter.f = MaintenanceDataStore.buildConditionMap();
        }
        if (fragment.isAdded()) {
            fragment.loadHistory(false);
        }
    }
}
