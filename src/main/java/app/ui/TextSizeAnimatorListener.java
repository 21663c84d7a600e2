/*
 * Animates a toolbar title's text size and shows or hides three companion views from set
 * thresholds. Mode 0 reveals them once the size reaches 20, and any other mode hides them at 13 or
 * less. The views change only when the toolbar fragment's toolbarType is 0, and the animator must
 * produce Float values for the casts.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

public final class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FennoniaToolbarFragment toolbarFragment;
    public final TextView titleView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public TextSizeAnimatorListener(FennoniaToolbarFragment toolbarFragment, TextView titleView, View firstView, View secondView, View thirdView, int mode) {
        this.mode = mode;
        this.toolbarFragment = toolbarFragment;
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                float value = (float) animation.getAnimatedValue();
                // setTextSize(float) takes scaled pixels, so the animated value is in sp.
                titleView.setTextSize(value);

                // Below 20 the views are left as they are. Frames at 18 and 19.5 change nothing,
                // and 20.0 shows them.
                if (value >= 20f) {
                    if (toolbarFragment.toolbarType == 0) {
                        firstView.setVisibility(View.VISIBLE);
                        secondView.setVisibility(View.VISIBLE);
                        thirdView.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            default: {
                float value = (float) animation.getAnimatedValue();
                titleView.setTextSize(value);

                if (value <= 13f) {
                    if (toolbarFragment.toolbarType == 0) {
                        // GONE frees the views' layout space, unlike INVISIBLE.
                        firstView.setVisibility(View.GONE);
                        secondView.setVisibility(View.GONE);
                        thirdView.setVisibility(View.GONE);
                    }
                }
            }
            break;
        }
    }
}
