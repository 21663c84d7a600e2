package androidx.recyclerview.widget;

import android.os.Bundle;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

/**
 * The app's merged scroll listener (not a RecyclerView class), switched on kind. Kind 3: paging of
 * FavoriteTripLogSearchResultListFragment; once the list cannot scroll further down and no page is
 * loading, the next page is asked for after the last trip shown (the user's trips when the screen
 * was opened for one user, otherwise the public search). Kind 2: paging of the EV/HEV
 * FennoniaOpenSearchListFragment, as the engine's y 1; at the list's end, while the last page
 * flagged more results and no search is pending, the next page is asked for from the kept sort
 * key. Other callers add their kinds.
 */
public final class n_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 3: {
                FavoriteTripLogSearchResultListFragment fragment = (FavoriteTripLogSearchResultListFragment) target;
                if (dy <= 0 || fragment.loading || fragment.reachedEnd || recyclerView.canScrollVertically(1) || fragment.adapter == null) {
                    return;
                }
                ArrayList items = fragment.adapter.items;
                if (items == null || items.isEmpty()) {
                    return;
                }
                String lastId = ((FavoriteRenbeRiaSearchResult) items.get(items.size() - 1)).getTrip_id();
                Bundle arguments = fragment.getArguments();
                String userId = arguments != null ? arguments.getString("SEARCH_ENTRY_NEAR_USER_ID") : null;
                fragment.loading = true;
                if (userId != null) {
                    fragment.loadMyTrips(userId, lastId);
                } else {
                    fragment.loadPublicTrips(lastId);
                }
                return;
            }
            case 2: {
                FennoniaOpenSearchListFragment fragment = (FennoniaOpenSearchListFragment) target;
                if (dy <= 0 || recyclerView.canScrollVertically(1) || !fragment.hasMoreResults || fragment.isSearchPending) {
                    return;
                }
                fragment.isSearchPending = true;
                fragment.searchTrips(fragment.pendingQuery);
                return;
            }
            default:
                return;
        }
    }
}
