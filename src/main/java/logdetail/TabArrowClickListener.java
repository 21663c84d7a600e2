package logdetail;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;

/**
 * The engine favourite log detail info's page arrows: 1 (right) shows the animation page, 0 (left)
 * the graph page; the arrow pointing past the shown page hides and keeps its space.
 */
public final class TabArrowClickListener implements View.OnClickListener {
    public final FavoriteLogDetailInfoFragment fragment;
    public final TabLayout tabLayout;
    public final int kind;

    public TabArrowClickListener(FavoriteLogDetailInfoFragment fragment, TabLayout tabLayout, int kind) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            tabLayout.getTabAt(1).select();
            fragment.pagerTitle.setText(R.string.riding_log_detail2_anime);
            fragment.arrowLeft.setVisibility(View.VISIBLE);
            fragment.arrowRight.setVisibility(View.INVISIBLE);
        } else {
            tabLayout.getTabAt(0).select();
            fragment.pagerTitle.setText(R.string.riding_log_detail2_graph);
            fragment.arrowLeft.setVisibility(View.INVISIBLE);
            fragment.arrowRight.setVisibility(View.VISIBLE);
        }
    }
}
