package vehicle.edit;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every method is empty except onInterceptTouchEvent, which returns true for every event.
 */
public final class NoOpTouchListener implements RecyclerView.OnItemTouchListener, View.OnTouchListener {
    /** Which list row the listener is set on (the adapters pass 0 to 5); every kind acts alike. */
    public final int kind;

    public NoOpTouchListener() {
        this.kind = 0;
    }

    public NoOpTouchListener(int kind) {
        this.kind = kind;
    }

    /** A row's own touch listener: takes no touch, so the row's click listeners get it. */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}
