/*
 * Forwards a click on another view to the stored CheckBox by calling performClick, so the box
 * reacts as if tapped directly; every mode behaves the same.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {

    public final int mode;
    public final CheckBox checkBox;

    public CheckBoxClickListener(CheckBox checkBox, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            case 1:
            default:
                checkBox.performClick();
        }
    }
}
