/*
 * Turns the vehicle list response for the contact screen into a vehicle picker. After
 * ErrorHandlingCallback handles the response, it keeps only records with a Bluetooth address and
 * copies their model names, years and IDs into parallel arrays. It then shows a non-cancelable
 * dialog with a ThemedNumberPicker over the model names. The Set button passes those arrays to
 * VehicleSelectDialogListener in mode 0, which writes the choice back to the fragment. The shared
 * dark progress dialog is dismissed on every path that gets past the dialog check.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.ui2.ThemedNumberPicker;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehiclesResponseCallback extends ErrorHandlingCallback {

    public final ContactFragment fragment;

    public VehiclesResponseCallback(ContactFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        Dialog dialog = this.fragment.dialog;
        // If the fragment's dialog is already showing, nothing else runs, not even the progress
        // dialog dismissal at the end.
        if (dialog == null || !dialog.isShowing()) {
            if (response.isSuccessful()) {
                VehiclesRestAPI.VehicleRecord[] apiRecord;
                if (response.body() != null) {
                    apiRecord = (((VehiclesRestAPI.GetVehicleResponse) response.body())).record;
                } else {
                    apiRecord = null;
                }

                if (apiRecord != null) {
                    // Works in two passes. The first counts records with a Bluetooth address to
                    // size the arrays exactly, and the second fills them in the same order. For
                    // example, records whose addresses are set, null and set give num 2 and fill
                    // indices 0 and 1.
                    int num = 0;

                    for (VehiclesRestAPI.VehicleRecord vehicleRecord : apiRecord) {
                        if (vehicleRecord.bluetooth_address != null) num++;
                    }

                    // With no record that has an address, no picker is shown. The progress dialog
                    // is dismissed here because the return skips the dismissal at the end.
                    if (num == 0) {
                        ProgressDialogHelper dialogHelper = ProgressDialogHelper.darkDialog;
                        if (dialogHelper != null) dialogHelper.dismiss();
                        return;
                    }

                    String[] models = new String[num];
                    String[] years = new String[num];
                    String[] vehicleIDs = new String[num];
                    int idx = 0;

                    for (VehiclesRestAPI.VehicleRecord vehicleRecord : apiRecord) {
                        if (vehicleRecord.bluetooth_address != null) {
                            models[idx] = vehicleRecord.model_display_name;
                            years[idx] = vehicleRecord.model_year;
                            vehicleIDs[idx] = vehicleRecord.vehicleID;
                            idx++;
                        }
                    }

                    TextView modelTextView = this.fragment.rootView.findViewById(R.id.contact_model_value);
                    String modelText = modelTextView.getText().toString();
                    TextView yearTextView = this.fragment.rootView.findViewById(R.id.contact_year_value);

                    List asList = Arrays.asList(models);
                    // The picker starts at the model already shown in the form, found by matching
                    // its text against the collected model names.
                    int index = asList.indexOf(modelText);
                    ThemedNumberPicker numberPicker = new ThemedNumberPicker(this.fragment.context, 0);
                    numberPicker.setDisplayedValues(models);
                    numberPicker.setMinValue(0);
                    numberPicker.setMaxValue(num - 1);
                    numberPicker.setValue(index);
                    numberPicker.setWrapSelectorWheel(false);
                    numberPicker.setDescendantFocusability(393216);

                    DialogBuilder builder = new DialogBuilder();
                    builder.title = this.fragment.context.getResources().getString(R.string.contact_select_my_vehicle_dialog_title);
                    builder.customView = numberPicker;
                    builder.cancelable = false;
                    builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    builder.setPositiveButton(R.string.common_dialog_set_btn, new VehicleSelectDialogListener(this,
                            modelTextView, numberPicker, yearTextView, years, vehicleIDs, 0));
                    builder.show(this.fragment.getChildFragmentManager());
                }
            }

            // This runs for an unsuccessful response, a null body or null record list, and after
            // the picker dialog is shown.
            ProgressDialogHelper dialogHelper = ProgressDialogHelper.darkDialog;
            if (dialogHelper != null) dialogHelper.dismiss();
        }
    }
}
