package ce;

import android.view.GestureDetector;
import android.view.MotionEvent;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The app's gesture listeners (a merged class under this short name, GUIDE rule 2). Case 3: the
 * engine location screen's nearby-riders panel follows a drag between its open place and one panel
 * height below it, fading as it goes down; a downward fling closes it.
 */
public final class f_2 extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (kind == 3) {
            ((LocationFragment) target).skipRefresh = false;
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (kind != 3 || e1 == null) {
            return false;
        }
        LocationFragment fragment = (LocationFragment) target;
        if (fragment.layoutAnimating) {
            return true;
        }
        // A new drag: the panel's open place and its lowest place are read once.
        if (fragment.savedOffset != e1.getY()) {
            fragment.savedOffset = e1.getY();
            fragment.menuStartY = fragment.nearbyLayout.getY();
            fragment.offsetY = fragment.menuStartY + fragment.nearbyLayout.getHeight();
        }
        float y = Math.max(fragment.menuStartY, Math.min(fragment.offsetY, fragment.menuStartY + (e2.getRawY() - e1.getRawY())));
        fragment.nearbyLayout.setY(y);
        float height = fragment.nearbyLayout.getHeight();
        fragment.nearbyLayout.setAlpha(height > 0 ? 1f - (y - fragment.menuStartY) / height : 1f);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (kind != 3 || e1 == null) {
            return false;
        }
        LocationFragment fragment = (LocationFragment) target;
        if (fragment.layoutAnimating) {
            return true;
        }
        if (e2.getRawY() - e1.getRawY() > 0) {
            fragment.skipRefresh = true;
            fragment.hideNearbyLayout(200L, fragment.offsetY - fragment.nearbyLayout.getY());
        }
        return false;
    }
}
