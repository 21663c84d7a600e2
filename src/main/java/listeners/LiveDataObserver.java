package listeners;

import androidx.lifecycle.Observer;

import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment;
import stats.PeriodType;

/**
 * Observer of the statistics view model (kind 0): a period picked on a page becomes the screen's
 * period, and the pages show that period's list at its kept position.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final StatisticsFragment fragment;

    public LiveDataObserver(int kind, StatisticsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0 && value instanceof PeriodType && fragment.pagerAdapter != null) {
            fragment.periodType = (PeriodType) value;
            StatisticsFragment.selectPage(fragment, fragment.pagerAdapter.getPosition(fragment.periodType), null);
        }
    }
}
