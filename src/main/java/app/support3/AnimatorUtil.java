package app.support3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animators of the playback-speed button fans (detail and replay screens) and of the vehicle
 * info error text. A speed button slides between its place under the speed button (offset 0,0)
 * and its spot in the fan (x, y): show = true slides it out and fades it in, show = false slides
 * it back and hides it at the end. Each button of a row starts after the given delay.
 */
public final class AnimatorUtil {

    public static final long DURATION = 300L;

    private AnimatorUtil() {
    }

    public static Animator createSlideAnimator(final View view, float x, float y, long delay, final boolean show) {
        AnimatorSet set = new AnimatorSet();
        float fromX = show ? 0f : x;
        float toX = show ? x : 0f;
        float fromY = show ? 0f : y;
        float toY = show ? y : 0f;
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX, toX),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f));
        set.setDuration(DURATION);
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

    public static Animator createAnimator(View view, float x, float y, long delay, boolean show) {
        return createSlideAnimator(view, x, y, delay, show);
    }

    public static Animator createMoveAnimator(View view, float x, float y, long delay, boolean show) {
        return createSlideAnimator(view, x, y, delay, show);
    }

    public static Animator createSlide(View view, float x, float y, long delay, boolean show) {
        return createSlideAnimator(view, x, y, delay, show);
    }

    /**
     * The blinking of a view's text (the fuel gauge error): one animator per view, kept in the
     * view's tag so a recycled row can cancel the one it started.
     */
    public static Animator getAnimator(View view) {
        Object tag = view.getTag(jp.co.valtenor.mce.rideologytheappV2.R.id.blink_animator);
        if (tag instanceof Animator) {
            return (Animator) tag;
        }
        ObjectAnimator blink = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        blink.setDuration(500L);
        blink.setRepeatMode(ValueAnimator.REVERSE);
        blink.setRepeatCount(ValueAnimator.INFINITE);
        view.setTag(jp.co.valtenor.mce.rideologytheappV2.R.id.blink_animator, blink);
        return blink;
    }
}
