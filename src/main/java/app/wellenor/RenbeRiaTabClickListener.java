/*
 * Switches the detail info pager between its two tabs and keeps the title and scroll arrows in
 * step. Mode 0 selects tab 1 with the animation title and shows only the left arrow. Every other
 * mode selects tab 0 with the graph title and shows only the right arrow.
 */
package app.wellenor;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;

/**
 * ライディングログ詳細画面におけるタブ切り替え（グラフ・アニメ）を管理するリスナー
 */
public final class RenbeRiaTabClickListener implements View.OnClickListener {

    /**
     * 0 moves to tab 1; every other value moves to tab 0.
     */
    public final int mode;
    public final FennoNiaRenbeRiaDetailInfoFragment fragment;
    public final TabLayout tabLayout;

    public RenbeRiaTabClickListener(FennoNiaRenbeRiaDetailInfoFragment fragment, TabLayout layout, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.tabLayout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // getTabAt returns null when the index is out of range, so the layout must hold at
                // least two tabs.
                this.tabLayout.getTabAt(1).select();
                FennoNiaRenbeRiaDetailInfoFragment target = this.fragment;
                target.pagerTitle.setText(R.string.riding_log_detail2_anime);
                target.scrollableArrowLeft.setVisibility(View.VISIBLE);
                // INVISIBLE hides the arrow but keeps its space, so the title does not shift
                // between tabs.
                target.scrollableArrowRight.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                this.tabLayout.getTabAt(0).select();
                FennoNiaRenbeRiaDetailInfoFragment target = this.fragment;
                target.pagerTitle.setText(R.string.riding_log_detail2_graph);
                // The arrow visibilities mirror mode 0, so exactly one arrow shows on each tab.
                target.scrollableArrowLeft.setVisibility(View.INVISIBLE);
                target.scrollableArrowRight.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
