package listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * The engine riding log detail info's page arrows: 0 (right) shows the animation page, 1 (left)
 * the graph page; the arrow pointing past the shown page hides and keeps its space.
 */
public final class PagerArrowListener implements View.OnClickListener {
    public final RenbeRiaDetailInfoFragment fragment;
    public final TabLayout tabLayout;
    public final int kind;

    public PagerArrowListener(RenbeRiaDetailInfoFragment fragment, TabLayout tabLayout, int kind) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            tabLayout.getTabAt(1).select();
            fragment.pagerTitleView.setText(R.string.riding_log_detail2_anime);
            fragment.arrowLeftView.setVisibility(View.VISIBLE);
            fragment.arrowRightView.setVisibility(View.INVISIBLE);
        } else {
            tabLayout.getTabAt(0).select();
            fragment.pagerTitleView.setText(R.string.riding_log_detail2_graph);
            fragment.arrowLeftView.setVisibility(View.INVISIBLE);
            fragment.arrowRightView.setVisibility(View.VISIBLE);
        }
    }
}
