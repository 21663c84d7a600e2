package app.support3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide animations of the screens' floating buttons.
 */
public final class AnimatorUtil {
    private static final long SLIDE_DURATION_MS = 200L;

    private AnimatorUtil() {
    }

    /**
     * Slides view in from (dx, dy) to its place when show is set, or out from its place to
     * (dx, dy) otherwise, fading with it; delay is the start delay in ms. A view slid out ends
     * invisible.
     */
    public static Animator createSlideAnimator(final View view, float dx, float dy, long delay, final boolean show) {
        float fromX = show ? dx : 0f;
        float toX = show ? 0f : dx;
        float fromY = show ? dy : 0f;
        float toY = show ? 0f : dy;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX, toX),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f));
        set.setDuration(SLIDE_DURATION_MS);
        set.setStartDelay(delay);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        return set;
    }
}
