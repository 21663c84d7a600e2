/*
 * One listener class serves every engine home button, and each instance is fixed to the kind that
 * onClick switches on. Most kinds only hand a navigation id to the fragment's startLoader. Kind 0
 * first checks app-wide state and kind 2 a stored preference, and each picks its destination from
 * that. Kind 4 opens a dialog on the fragment's child fragment manager, and kinds 9 and 13 only
 * swap the visibility of the vehicle area and its open and close buttons, with no navigation.
 */
package homeui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.VehicleOperationDialogFragment;
import app.dialog2.DialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * Buttons of the engine home screen (the EV home's FennoniaHomeClickListener is its twin).
 * 0 add a vehicle (refused while a vehicle is connected), 1 public riding logs, 2 record a ride
 * (the note screen until "never show" is ticked), 3 maintenance notes, 4 the selected vehicle's
 * operations (VehicleOperationDialogFragment, answered through DialogResultListener), 5 ranking, 6 publish settings, 7 statistics, 8 tuning; 9 folds the vehicle
 * area and 13 unfolds it.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Set once in the constructor and never changed; any value outside 0 to 9 falls into the
     * default branch and unfolds the vehicle area, the same as 13.
     */
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The flag comes from the application object reached through fragment.context, so
                // the fragment must have its context set before a click. When the flag is true, a
                // dialog with only a close button is shown in place of the add-vehicle screen.
                if (((MyApplication) fragment.context.getApplicationContext()).stateIconVisible) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.body = fragment.getString(R.string.home_dialog_msg_cannot_add_vehicle);
                    builder.setNegativeButton(R.string.common_dialog_close_btn, null);
                    builder.show(fragment.getChildFragmentManager());
                } else {
                    fragment.startLoader(R.id.action_homeFragment_to_add_new_vehicle);
                }
                return;
            case 1:
                fragment.startLoader(R.id.action_homeFragment_to_fennonia_open_search_list);
                return;
            case 2:
                // The preference defaults to false, so the note screen comes first until something
                // stores true under this key in the "LogRecordNoteState" file.
                if (fragment.context.getSharedPreferences("LogRecordNoteState", Context.MODE_PRIVATE)
                        .getBoolean("isCheckedLogRecordNoteNeverShow", false)) {
                    fragment.startLoader(R.id.action_global_logRecordFragment);
                } else {
                    fragment.startLoader(R.id.action_global_LogRecordNoteFragment);
                }
                return;
            case 3:
                fragment.startLoader(R.id.action_homeFragment_to_fennonia_maintence_log);
                return;
            case 4: {
                // the dialog reports to the home's "HomeDialogResult" listener (child fragment manager)
                VehicleOperationDialogFragment dialog = new VehicleOperationDialogFragment();
                Bundle args = new Bundle();
                // The dialog gets the vehicle id under its own key "BUNDLE_VEHICLE_ID", while the
                // chosen operation comes back through the home's result listener.
                args.putString("BUNDLE_VEHICLE_ID", fragment.selectedVehicleId);
                dialog.setArguments(args);
                dialog.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 5:
                fragment.startLoader(R.id.action_homeFragment_to_fennonia_ranking);
                return;
            case 6:
                fragment.startLoader(R.id.publish_setting);
                return;
            case 7:
                fragment.startLoader(R.id.action_homeFragment_to_fennonia_statistics);
                return;
            case 8:
                fragment.startLoader(R.id.action_global_tuningFragment);
                return;
            case 9:
                // Folding hides both the content and the close button and shows only the open
                // button, so exactly one of the two toggle buttons is visible at a time.
                fragment.home_content.setVisibility(View.GONE);
                fragment.btnClose.setVisibility(View.GONE);
                fragment.btnOpen.setVisibility(View.VISIBLE);
                return;
            case 13:
            default:
                // This mirrors case 9 step for step: the content and close button are shown and
                // the open button is hidden.
                fragment.home_content.setVisibility(View.VISIBLE);
                fragment.btnOpen.setVisibility(View.GONE);
                fragment.btnClose.setVisibility(View.VISIBLE);
                return;
        }
    }
}
