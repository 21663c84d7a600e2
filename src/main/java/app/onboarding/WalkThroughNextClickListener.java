/*
 * Drives the walkthrough's next/start button. While pages remain, it moves the ViewPager forward
 * one page. On the final page, it saves the walk_check box state as isCheckedWalkThroughNeverShow
 * and reports completion to the activity's policy manager.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.PreferenceWriter;
import app.splash.SplashStateManager;

public final class WalkThroughNextClickListener implements View.OnClickListener {
    public final WalkThroughActivity owner;
    public final ViewPager pager;

    public WalkThroughNextClickListener(final WalkThroughActivity owner, final ViewPager pager) {
        this.owner = owner;
        this.pager = pager;
    }

    // Advances the pager; on the last page stores the "never show" choice once and ends the walkthrough
    @Override
    public final void onClick(final View view) {
        final WalkThroughActivity activity = this.owner;
        final ViewPager pager = this.pager;
        // For example, with 3 pages, item 1 gives 2 < 3, so the pager moves to item 2. At item 2,
        // 3 < 3 fails and the finishing branch runs.
        if (pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return;
        }
        // The flag is set before any work is done, so further taps on the last page skip the write
        // and the completion call unless something resets walkStarted.
        if (!activity.walkStarted) {
            activity.walkStarted = true;
            final CheckBox checkBox = (CheckBox)activity.findViewById(R.id.walk_check);
            final SplashStateManager policyManager = activity.policyManager;
            final Context owner = (MyApplication)policyManager.owner;
            final boolean checked = checkBox.isChecked();
            PreferenceWriter.putBoolean(owner, "isCheckedWalkThroughNeverShow", checked);
            activity.policyManager.onCompleteWalkThrough();
        }
    }
}
