/*
 * On a tap of the history month label (kind 13), a NumberPicker over
 * MaintenanceDataStore.filterLabels is shown inside an AlertDialogFragment. The positive button
 * copies the chosen entry of filterOptions into the store's filter and reloads the history. The
 * picker's position indexes filterOptions directly, so labels and options must be parallel lists.
 */
package events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import dialog.AlertDialogFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;
import maintenance.MaintenanceDataStore;

/**
 * The maintenance history's month label (kind 13): a picker of the months the history can show;
 * the month picked is loaded.
 */
public final class DateFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final MaintenanceHistoryFragment fragment;

    public DateFilterClickListener(int kind, MaintenanceHistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no filter options nothing opens; other kinds are ignored too.
        if (kind != 13 || MaintenanceDataStore.filterOptions.length == 0) {
            return;
        }
        String[] labels = (String[]) MaintenanceDataStore.filterLabels.toArray(new String[0]);
        NumberPicker picker = new NumberPicker(fragment.requireContext());
        picker.setDisplayedValues(labels);
        picker.setMinValue(0);
        // The range runs from 0 to the last label, so three labels give 0..2.
        picker.setMaxValue(labels.length - 1);
        // Without wrapping, scrolling past the last month stops there instead of rolling back to
        // the first.
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so its
        // value can't be typed.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        AlertDialogFragment dialog = new AlertDialogFragment(null, null, null, null, true, true,
                R.string.common_dialog_positive_button, R.string.common_dialog_negative_button,
                v -> {
                    // Each filterOptions entry is read as a pair: element 0 goes to filter.a and
                    // element 1 to filter.b.
                    int[] month = MaintenanceDataStore.filterOptions[picker.getValue()];
                    MaintenanceDataStore.filter.a = month[0];
                    MaintenanceDataStore.filter.b = month[1];
                    fragment.loadHistory(false);
                }, null, false);
        dialog.customView = picker;
        dialog.show(fragment.getChildFragmentManager(), "");
    }
}
