package callback;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment;

/**
 * Told by a statistics page when it has shown the data it was given (the yearly pages rebuilt by
 * StatisticsFragment.selectPage): once no request is in flight the screen's progress overlay goes.
 */
public final class PageLoadCallback {
    public final StatisticsFragment fragment;

    public PageLoadCallback(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageLoaded() {
        if (fragment.progressView != null && fragment.pendingRequests <= 0) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
