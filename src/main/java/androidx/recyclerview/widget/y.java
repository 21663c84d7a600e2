package androidx.recyclerview.widget;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.OpenSearchListFragment;

/**
 * The app's paging scroll listener (a name in the RecyclerView package), by kind. 1: the engine
 * open-search list scrolled to its end asks for the next page of the search (from the sort key of
 * the last page) while more pages may come and none is loading. 2: the maintenance history
 * scrolled to its end loads the month before.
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
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (kind) {
            case 1: {
                OpenSearchListFragment fragment = (OpenSearchListFragment) owner;
                if (fragment.isLoading || !fragment.isSearching) {
                    return;
                }
                fragment.isLoading = true;
                fragment.searchTrips(fragment.keyword);
                return;
            }
            case 2: {
                MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) owner;
                fragment.historyList.removeOnScrollListener(this);
                fragment.loadHistory(true);
                return;
            }
            default:
                return;
        }
    }
}
