/*
 * Drives a view's height from a float animator, writing each frame's value as the layout height;
 * both modes do the same thing.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View target;

    public HeightAnimatorListener(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                // The animator must produce Float values, as ValueAnimator.ofFloat does, or this
                // cast throws.
                float value = (float) animation.getAnimatedValue();

                ViewGroup.LayoutParams p = target.getLayoutParams();
                // Truncates toward zero, so 120.9 becomes 120; setLayoutParams then requests the
                // relayout.
                p.height = (int) value;
                target.setLayoutParams(p);
            }
            break;
            default: {
                float value = (float) animation.getAnimatedValue();

                ViewGroup.LayoutParams p = target.getLayoutParams();
                p.height = (int) value;
                target.setLayoutParams(p);
            }
            break;
        }
    }
}
