package listeners;

import android.view.View;
import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment;
import stats.ArrowState;

/**
 * Page arrows of the statistics screen. Kind 0, the right arrow, shows the newer period (the
 * position before); kind 1, the left arrow, the older one (the position after).
 */
public final class ArrowClickListener implements View.OnClickListener {
    public final StatisticsFragment fragment;
    public final ImageView arrow;
    public final int kind;

    public ArrowClickListener(StatisticsFragment fragment, ImageView arrow, int kind) {
        this.fragment = fragment;
        this.arrow = arrow;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.pagerAdapter == null || !arrow.isEnabled()) {
            return;
        }
        int position = fragment.pagerAdapter.getPosition(fragment.periodType);
        if (kind == 0) {
            StatisticsFragment.selectPage(fragment, position - 1, null);
        } else {
            StatisticsFragment.selectPage(fragment, position + 1, null);
        }
    }

    /** The arrow a swipe stands for: a swipe to the right as the right arrow, to the left as the left. */
    public static ArrowState directionOf(float fromX, float toX) {
        if (toX > fromX) {
            return ArrowState.RIGHT;
        }
        return toX < fromX ? ArrowState.LEFT : ArrowState.NONE;
    }
}
