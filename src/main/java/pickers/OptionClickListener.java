package pickers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import dialog.AlertDialogFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * A picker field of the maintenance note form: a tap opens a wheel of the options (kind 9 a
 * value, 11 a vehicle), and OK hands the index picked to the callback.
 */
public class OptionClickListener implements View.OnClickListener {
    /** Told of the index picked. */
    public interface OptionCallback {
        void onOptionSelected(int index);
    }

    public final Fragment fragment;
    public final String[] options;
    public final OptionCallback callback;
    public final int kind;
    public NumberPicker picker;

    public OptionClickListener(Fragment fragment, String[] options, OptionCallback callback, int kind) {
        this.fragment = fragment;
        this.options = options;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (options == null || options.length == 0 || !fragment.isAdded()) {
            return;
        }
        picker = new NumberPicker(fragment.requireContext());
        picker.setDisplayedValues(options);
        picker.setMinValue(0);
        picker.setMaxValue(options.length - 1);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (view instanceof android.widget.TextView) {
            int current = java.util.Arrays.asList(options).indexOf(((android.widget.TextView) view).getText().toString());
            if (current >= 0) {
                picker.setValue(current);
            }
        }
        NumberPicker shown = picker;
        AlertDialogFragment dialog = new AlertDialogFragment(null, null, null, null, true, true,
                R.string.common_dialog_positive_button, R.string.common_dialog_negative_button,
                v -> callback.onOptionSelected(shown.getValue()), null, false);
        dialog.customView = picker;
        dialog.show(fragment.getChildFragmentManager(), "");
    }
}
