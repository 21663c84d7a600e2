package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a gray-out overlay (kind 7: the meter notification settings while no
 * vehicle is connected): it takes every touch, so the controls under it cannot be used.
 */
public final class GrayoutTouchListener implements View.OnTouchListener {
    public final int kind;

    public GrayoutTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
