/*
 * Adds the same bottom gap under every item of a RecyclerView, with the gap size taken from a
 * dimension resource by one of two factory methods.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both branches of getItemOffsets set the same bottom offset, so mode does not change the
     * result.
     */
    public final int mode;
    public int bottomSpace;

    /**
     * The pairing decoration is built with the no-argument constructor (mode 0) and gets its gap
     * assigned afterwards, while the vinfo one passes its gap to the constructor (mode 1).
     */
    public static SpacingItemDecoration createPairingDecoration(Context ctx) {
        // getDimensionPixelSize converts the dimension to a whole number of pixels for this
        // screen's density.
        int v1 = ctx.getResources().getDimensionPixelSize(
                R.dimen.dimension_paring_list_item);
        SpacingItemDecoration item = new SpacingItemDecoration();
        item.bottomSpace = v1;
        return item;
    }

    public static SpacingItemDecoration createVinfoDecoration(Context ctx) {
        int v1 = ctx.getResources().getDimensionPixelSize(
                R.dimen.dimension_vinfo_list_item);
        return new SpacingItemDecoration(v1);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                // Only the bottom offset is set, and the other sides are left as they are.
                outRect.bottom = bottomSpace;
                break;
            default:
                outRect.bottom = bottomSpace;
                break;
        }
    }

    public SpacingItemDecoration(int bottomSpace) {
        this.mode = 1;
        this.bottomSpace = bottomSpace;
    }

    public SpacingItemDecoration() {
        this.mode = 0;
        this.bottomSpace = 0;
    }
}
