/*
 * Supplies the two pages of the riding log detail pager: the graph at position 0 and the animation
 * at position 1. Each real page receives the log id in its arguments and the screen's shared
 * CountUpTimer, and is added as a stop listener of that timer, so both pages follow the same
 * timer.
 */
package listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.renberia.timer.CountUpTimer;
import app.renberia.ui.RenbeRiaAnimationDummyFragment;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.RenbeRiaGraphFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * The engine riding log detail info's two pages (kind 1): the graph, and the animation (a
 * placeholder page when the log can't be animated), both driven by the screen's timer.
 */
public final class LogPagerAdapter extends FragmentPagerAdapter {
    public final RenbeRiaDetailInfoFragment fragment;
    public final CountUpTimer timer;
    public final int kind;

    public LogPagerAdapter(RenbeRiaDetailInfoFragment fragment, FragmentManager fm, CountUpTimer timer, int kind) {
        // Mode 0 is FragmentPagerAdapter's legacy behaviour, which marks pages with
        // setUserVisibleHint instead of limiting only the current page to RESUMED.
        super(fm, 0);
        this.fragment = fragment;
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // The count stays 2 whether or not the log can be animated; position 1 then becomes the
        // placeholder page.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.getString(position == 0 ? R.string.riding_log_tab_graph : R.string.riding_log_tab_anime);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("RIDING_LOG_ID", fragment.prisaRiaId);
        if (position == 0) {
            RenbeRiaGraphFragment graph = new RenbeRiaGraphFragment();
            graph.setArguments(args);
            graph.dataSource = timer;
            timer.addStopListener(graph);
            return graph;
        }
        // The placeholder gets no arguments and is not registered with the timer.
        if (!fragment.canAnimate()) {
            return new RenbeRiaAnimationDummyFragment();
        }
        RenbeRiaAnimationFragment animation = new RenbeRiaAnimationFragment();
        animation.setArguments(args);
        animation.playbackController = timer;
        timer.addStopListener(animation);
        return animation;
    }
}
