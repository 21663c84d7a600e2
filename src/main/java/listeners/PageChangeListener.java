package listeners;

import androidx.viewpager2.widget.ViewPager2;

import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment;

/**
 * Keeps the statistics pager's currentPage (1 to 3) in step with the item shown; the copies at
 * items 0 and 4 stand for pages 3 and 1, and the pager is moved onto the page itself.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StatisticsFragment fragment;

    public PageChangeListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.pagerAdapter == null || fragment.viewPager == null) {
            return;
        }
        if (position == 0) {
            fragment.pagerAdapter.currentPage = 3;
            fragment.viewPager.setCurrentItem(3, false);
        } else if (position == 4) {
            fragment.pagerAdapter.currentPage = 1;
            fragment.viewPager.setCurrentItem(1, false);
        } else {
            fragment.pagerAdapter.currentPage = position;
        }
    }
}
