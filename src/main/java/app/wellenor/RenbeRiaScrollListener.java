/*
 * Listens for RecyclerView scroll events and reads the adapter's item count, the child count and,
 * with a LinearLayoutManager, the last visible item position.
 */
package app.wellenor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RenbeRiaScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // getAdapter must return non-null here, or this call throws.
        recyclerView.getAdapter().getItemCount();
        recyclerView.getChildCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
    }
}
