package androidx.appcompat.app;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.listeners.UnitSelectionHandler;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;

/**
 * The app's merged click listener (not an androidx class). Kind 0: the set button of the unit
 * picker dialog of UnitSettingFragment (c = the fragment, j = the UnitSelectionHandler of the
 * row); a picked label equal to the one shown changes nothing.
 */
public final class i0_2 implements View.OnClickListener {

    public final int kind;
    public final Object c;
    public final Object j;
    public final Object picker;
    public final Object field;

    public i0_2(UnitSettingFragment fragment, NumberPicker picker, TextView field, UnitSelectionHandler handler) {
        this.kind = 0;
        this.c = fragment;
        this.picker = picker;
        this.field = field;
        this.j = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                NumberPicker numberPicker = (NumberPicker) picker;
                int value = numberPicker.getValue();
                if (!((TextView) field).getText().toString().equals(numberPicker.getDisplayedValues()[value])) {
                    ((UnitSelectionHandler) j).onClick(value);
                }
                return;
            }
            default:
                return;
        }
    }
}
