/*
 * Copies the label at a NumberPicker's current position into a TextView on click; the contact
 * screen's model and year pickers use it as their confirm action.
 */
package app.listeners;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

public final class PickerValueListener implements View.OnClickListener {

    public final int mode;
    public final TextView valueView;
    public final NumberPicker picker;

    public PickerValueListener(TextView valueView, NumberPicker picker, int mode) {

        this.mode = mode;
        this.valueView = valueView;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {

        // All modes run the same lookup, so the mode does not change the result.
        switch (this.mode) {

            case 0: {
                // getValue indexes the labels directly because the callers set the minimum to 0;
                // e.g. value 3 writes labels[3].
                String s = this.picker.getDisplayedValues()[this.picker.getValue()];
                this.valueView.setText(s);
            }
            return;
            case 1: {
                String s = this.picker.getDisplayedValues()[this.picker.getValue()];
                this.valueView.setText(s);
            }
            return;
            case 2: {
                String s = this.picker.getDisplayedValues()[this.picker.getValue()];
                this.valueView.setText(s);
            }
            return;
            default: {
                String s = this.picker.getDisplayedValues()[this.picker.getValue()];
                this.valueView.setText(s);
            }
            return;
        }
    }
}
