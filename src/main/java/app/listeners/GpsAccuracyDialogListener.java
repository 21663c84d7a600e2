/*
 * Applies the GPS accuracy picked in a number picker dialog. It shows the chosen label in the text
 * view, stores the picker index as "accuracy" in the "gps_accuracy" preferences and sets the
 * fragment's linkActive flag. It then logs the change as an analytics event and dismisses the
 * fragment's GPS dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.ble.receive.BleCommand;
import app.ui2.ThemedNumberPicker;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleLinkSettingFragment;

public final class GpsAccuracyDialogListener implements DialogInterface.OnClickListener {
    public final ActionClickListener owner;
    public final TextView textView;
    public final NumberPicker picker;

    public GpsAccuracyDialogListener(ActionClickListener owner, TextView textView, ThemedNumberPicker picker) {
        this.owner = owner;
        this.textView = textView;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The owner's target is cast to VehicleLinkSettingFragment, so any other target type
        // throws ClassCastException.
        VehicleLinkSettingFragment fragment = (VehicleLinkSettingFragment) owner.target;
        NumberPicker picker = this.picker;
        TextView textView = this.textView;

        // The picker value doubles as an index into the displayed values, which assumes a minimum
        // value of 0. For example, value 2 shows the third label and stores 2.
        int index = picker.getValue();

        String value = picker.getDisplayedValues()[index];
        textView.setText(value);

        SharedPreferences sp = fragment.mContext.getSharedPreferences(
                "gps_accuracy",
                Context.MODE_PRIVATE
        );

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("accuracy", index);
        editor.apply();

        fragment.linkActive = true;

        String accuracy = String.valueOf(index);

        AnalyticsLogger.logEvent(fragment.mContext,
                BleCommand.CHANGE_GPS_ACCURACY, accuracy);

        ((VehicleLinkSettingFragment) owner.target).gpsDialog.dismiss();
    }
}
