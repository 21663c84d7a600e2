package ce;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The app's touch listeners (a merged class under this short name, GUIDE rule 2). Case 3: the
 * engine location screen's nearby-panel handle hands its touches to the gesture detector; when the
 * finger lifts and no fling closed the panel, the panel snaps open or shut (toggleNearbyLayout).
 */
public final class g_2 implements View.OnTouchListener {
    public final Object target;
    public final GestureDetector detector;
    public final int kind;

    public g_2(Object target, GestureDetector detector, int kind) {
        this.target = target;
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind != 3) {
            return false;
        }
        final LocationFragment fragment = (LocationFragment) target;
        if (fragment.layoutAnimating) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!fragment.skipRefresh) {
                    fragment.toggleNearbyLayout();
                }
            }, 200);
        }
        return detector.onTouchEvent(event);
    }
}
