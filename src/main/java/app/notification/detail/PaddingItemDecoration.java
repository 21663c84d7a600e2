/*
 * Gives every RecyclerView item a 20 pixel inset on all four sides, so two neighbouring items end
 * up 40 pixels apart.
 */
package app.notification.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = 20;
        outRect.bottom = 20;
        outRect.left = 20;
        outRect.right = 20;
    }
}
