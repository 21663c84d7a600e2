/*
 * Switches the favorite log pager between its two tabs on click and keeps the title and scroll
 * arrows in step. Mode 0 moves to tab 1 with the anime title and only the left arrow shown; any
 * other mode moves to tab 0 with the graph title and only the right arrow shown.
 */
package app.wellenor;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;

public final class FavoriteLogTabClickListener implements View.OnClickListener {
    public final int mode;
    public final FennoNiaFavoriteLogDetailInfoFragment fragment;
    public final TabLayout tabLayout;

    public FavoriteLogTabClickListener(FennoNiaFavoriteLogDetailInfoFragment fragment, TabLayout tabLayout, int mode) {
        this.mode = mode; this.fragment = fragment; this.tabLayout = tabLayout; }

    @Override public final void onClick(View view) {
        switch(mode) {
            // getTabAt returns null for an index that does not exist, so the TabLayout must hold
            // at least two tabs for this branch.
            case 0 : tabLayout.getTabAt(1).select();
                fragment.pagerTitle.setText(R.string.riding_log_tab_anime);
                fragment.scrollArrowLeft.setVisibility(View.VISIBLE);
                fragment.scrollArrowRight.setVisibility(View.INVISIBLE);
                break;

            default :
                tabLayout.getTabAt(0).select();
                fragment.pagerTitle.setText(R.string.riding_log_tab_graph);
                fragment.scrollArrowLeft.setVisibility(View.INVISIBLE);
                fragment.scrollArrowRight.setVisibility(View.VISIBLE);
                break;
        }
    }
}
