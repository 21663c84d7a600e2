package vehicle.edit;

import android.view.MotionEvent;

import androidx.recyclerview.widget.e1_2;

/**
 * Every method is empty except c, which returns true for every event.
 */
public final class NoOpTouchListener implements e1_2 {
    public NoOpTouchListener() {
    }

    @Override
    public final void b(MotionEvent motionEvent) {
    }

    @Override
    public final boolean c(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void e(boolean z) {
    }
}
