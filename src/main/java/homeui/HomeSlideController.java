package homeui;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callback of the engine home's pager (the EV home's b_2 2 is its twin): the pages
 * need nothing done when one is selected.
 */
public final class HomeSlideController extends ViewPager2.OnPageChangeCallback {
}
