package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;

/**
 * The app's touch listeners (merged class in the AppCompat package). Case 2: the location
 * screen's menu panel takes the touches over it, so they do not reach the map below. Case 3: a
 * touch on the maintenance note form hides the keyboard (MainActivity.hideKeyboard) and goes on.
 */
public final class f2_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public f2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            // Case 1: the engine recording map's root view takes every touch, as case 2 does.
            case 1:
            case 2:
                return true;
            case 3:
                ((MainActivity) target).hideKeyboard();
                return false;
            default:
                return false;
        }
    }
}
