/*
 * Turns a swipe on the statistics overlay into a click on the matching arrow view, so paging
 * always goes through the arrows' own click handling. The x position saved when a gesture starts
 * is compared with the x position where it ends, and ArrowClickListener.directionOf chooses the
 * direction.
 */
package listeners;

import android.gesture.GestureOverlayView;
import android.view.MotionEvent;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment;
import stats.ArrowState;

/**
 * Swipes on the statistics screen's gesture overlay turn the page as the arrows do (the pager
 * itself takes no input).
 */
public final class GestureListener implements GestureOverlayView.OnGestureListener {
    public final StatisticsFragment fragment;
    /**
     * Written at the start of each gesture and read only when that gesture ends.
     */
    public float startX;

    public GestureListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
        startX = event.getX();
    }

    @Override
    public void onGesture(GestureOverlayView overlay, MotionEvent event) {
    }

    @Override
    public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
        // The screen's view may be gone before the gesture ends; then the swipe is dropped.
        if (fragment.rootView == null) {
            return;
        }
        ArrowState direction = ArrowClickListener.directionOf(startX, event.getX());
        View arrow = null;
        if (direction == ArrowState.RIGHT) {
            arrow = fragment.rootView.findViewById(R.id.statistics_right_arrow);
        } else if (direction == ArrowState.LEFT) {
            arrow = fragment.rootView.findViewById(R.id.statistics_left_arrow);
        }
        // Any direction other than LEFT or RIGHT leaves arrow null, so no page turns.
        if (arrow != null) {
            arrow.performClick();
        }
    }

    @Override
    public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {
    }
}
