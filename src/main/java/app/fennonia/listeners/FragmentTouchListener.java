/*
 * Forwards a view's touch events to a GestureDetector and, for most kinds, also posts a follow-up
 * task to the main thread when the finger lifts. The task is posted before the detector sees the
 * up event. Because it runs later on the same thread, anything the detector's callbacks write
 * during that up event is already in place when it runs.
 */
package app.fennonia.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callback.DispatchTask;
import app.listeners.DispatchRunnable;
import app.renberia.timer.TaskRunnable;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    // Selects the fragment type held in target
    public final int kind;
    public final Fragment target;
    public final GestureDetector gestureDetector;

    public FragmentTouchListener(Fragment fragment, GestureDetector detector, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.gestureDetector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                // While the nearby layout animates, every event is consumed without reaching the
                // detector, so no gesture callbacks run.
                if (!((FennoniaLocationFragment) this.target).isNearbyAnimating) {
                    // Action 1 is ACTION_UP; the task here waits 200 ms, while the ones below wait
                    // 10 ms.
                    if (motionEvent.getAction() == 1) {
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, 22), 200);
                    }
                    return this.gestureDetector.onTouchEvent(motionEvent);
                }
                return true;
            }
            case 1: {
                if (motionEvent.getAction() == 1) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 17), 10);
                }
                return this.gestureDetector.onTouchEvent(motionEvent);
            }
            case 2: {
                if (motionEvent.getAction() == 1) {
                    // A Handler made without a Looper binds to the calling thread's looper, which
                    // is the main thread for touch callbacks, so this matches the explicit
                    // main-looper posts above.
                    new Handler().postDelayed(new TaskRunnable(this, 20), 10);
                }
                return this.gestureDetector.onTouchEvent(motionEvent);
            }
            case 3: {
                if (motionEvent.getAction() == 1) {
                    new Handler().postDelayed(new TaskRunnable(this, 23), 10);
                }
                return this.gestureDetector.onTouchEvent(motionEvent);
            }
            case 5:
            case 6:
                // The engine detail info screens: the detector alone moves their panel.
                return this.gestureDetector.onTouchEvent(motionEvent);
            default: {
                if (motionEvent.getAction() == 1) {
                    new Handler().postDelayed(new DispatchRunnable(this, 5), 10);
                }
                return this.gestureDetector.onTouchEvent(motionEvent);
            }
        }
    }
}
