package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The app's merged page-change callback (kept under the name its caller uses). Kind 2: the EV
 * home's vehicle-state pager. Its adapter (VehicleStatePagerAdapter) has a single page and the home
 * has a single page marker, so a page change implies no action: nothing is done.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
    }
}
