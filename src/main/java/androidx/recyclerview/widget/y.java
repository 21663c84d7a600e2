package androidx.recyclerview.widget;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;

/**
 * The app's paging scroll listener (a name in the RecyclerView package), by kind. 2: the
 * maintenance history scrolled to its end loads the month before.
 */
public final class y extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public y(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind != 2 || dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) owner;
        fragment.historyList.removeOnScrollListener(this);
        fragment.loadHistory(true);
    }
}
