package androidx.appcompat.widget;

import android.graphics.Point;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * The app's own merged layout listener under this short name (GUIDE rule 2), one case a caller
 * passes. 2: the engine favourite log detail info, 3: the engine riding log detail info. Once the
 * screen is laid out, its movable panel gets its bounds (the title and handle at the lowest, two
 * thirds of the screen at the highest) and starts at the highest; the pager fills the panel.
 */
public final class n0_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public n0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 2) {
            FavoriteLogDetailInfoFragment fra = (FavoriteLogDetailInfoFragment) target;
            fra.titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (fra.getActivity() != null) {
                Point size = new Point();
                fra.getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                fra.layoutTopOffset = size.y - fra.rootView.getHeight();
                fra.minPanelHeight = fra.titleView.getHeight() + fra.moveHandle.getHeight();
                fra.maxPanelHeight = fra.rootView.getHeight() * 2f / 3f;
                fra.layoutParams = fra.movableLayout.getLayoutParams();
                fra.layoutParams.height = (int) fra.maxPanelHeight;
                fra.movableLayout.setLayoutParams(fra.layoutParams);
                ViewGroup.LayoutParams pagerParams = fra.viewPager.getLayoutParams();
                pagerParams.height = (int) fra.maxPanelHeight - (fra.moveHandle.getHeight() + fra.titleView.getHeight());
                fra.viewPager.setLayoutParams(pagerParams);
            }
        } else if (kind == 3) {
            RenbeRiaDetailInfoFragment fra = (RenbeRiaDetailInfoFragment) target;
            fra.titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (fra.getActivity() != null) {
                Point size = new Point();
                fra.getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                fra.layoutTopOffset = size.y - fra.rootView.getHeight();
                fra.minPanelHeight = fra.titleView.getHeight() + fra.moveHandle.getHeight();
                fra.maxPanelHeight = fra.rootView.getHeight() * 2f / 3f;
                fra.layoutParams = fra.movableLayout.getLayoutParams();
                fra.layoutParams.height = (int) fra.maxPanelHeight;
                fra.movableLayout.setLayoutParams(fra.layoutParams);
                ViewGroup.LayoutParams pagerParams = fra.viewPager.getLayoutParams();
                pagerParams.height = (int) fra.maxPanelHeight - (fra.moveHandle.getHeight() + fra.titleView.getHeight());
                fra.viewPager.setLayoutParams(pagerParams);
            }
        }
    }
}
