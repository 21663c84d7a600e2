/*
 * Consumes every long click on the view it is attached to, because onLongClick returns true for
 * any mode; no mode does other work.
 */
package app.notification.detail;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public ConsumeLongClickListener(int code) {
        mode = code;
    }

    public final int mode;

    public boolean onLongClick(View v) {
        switch (mode) {
            case 1: {

            } break;
        }
        return true;
    }
}
