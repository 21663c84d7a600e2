/*
 * Turns the user's vehicle list from the server into a picker dialog on the contact screen.
 * onResponse keeps only records that have a Bluetooth address and builds parallel arrays of model
 * name, model year and vehicle id from them. It then shows a picker whose positive button hands
 * those arrays to VehicleSelectDialogListener. The shared progress dialog is closed at the end on
 * every path except the early return taken when another dialog is showing.
 */
package app.fennonia.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.listeners.VehicleSelectDialogListener;
import app.ui2.ThemedNumberPicker;

import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleListCallback extends ErrorHandlingCallback {

    public final FennoNiaContactFragment fragment;

    public VehicleListCallback(FennoNiaContactFragment fennoNiaContactFragment, Context context) {
        super(context);
        this.fragment = fennoNiaContactFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        FennoNiaContactFragment fennoNiaContactFragment = this.fragment;
        Dialog dialog = fennoNiaContactFragment.dialog;
        // If a dialog stored in the fragment is already on screen, nothing else opens; this path
        // returns before the progress dialog is dismissed below.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (response.isSuccessful()) {
            VehiclesRestAPI.VehicleRecord[] records;
            // An empty body leaves records null, and that, like a failed status, goes straight to
            // dismissing the progress dialog with no picker.
            if (response.body() != null) {
                records = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
            } else {
                records = null;
            }
            if (records != null) {
                // only vehicles paired over Bluetooth can be picked
                int count = 0;
                for (int index = 0; index < records.length; index++) {
                    if (records[index].bluetooth_address != null) {
                        count++;
                    }
                }
                // With no vehicle that has an address, the progress dialog is closed and nothing
                // is shown.
                if (count == 0) {
                    ProgressDialogHelper progressDialogHelper = ProgressDialogHelper.cancelableDialog;
                    if (progressDialogHelper != null) {
                        progressDialogHelper.dismiss();
                    }
                    return;
                }
                String[] modelNames = new String[count];
                String[] modelYears = new String[count];
                String[] vehicleIds = new String[count];
                int position = 0;
                // The second pass copies in the same order, so for A, B, C the arrays hold A and C
                // at indexes 0 and 1, and one index names the same vehicle in all three arrays.
                for (int index = 0; index < records.length; index++) {
                    VehiclesRestAPI.VehicleRecord vehicle = records[index];
                    if (vehicle.bluetooth_address != null) {
                        modelNames[position] = vehicle.model_display_name;
                        modelYears[position] = vehicle.model_year;
                        vehicleIds[position] = vehicle.vehicleID;
                        position++;
                    }
                }
                TextView modelView = (TextView) fennoNiaContactFragment.rootView.findViewById(R.id.contact_model_value);
                TextView yearView = (TextView) fennoNiaContactFragment.rootView.findViewById(R.id.contact_year_value);
                // The picker starts at the vehicle whose name matches the model field; no match,
                // or an empty field, gives -1.
                int activeModelIndex = Arrays.asList(modelNames).indexOf(modelView.getText().toString());
                ThemedNumberPicker picker = new ThemedNumberPicker(fennoNiaContactFragment.context, 1);
                picker.setDisplayedValues(modelNames);
                picker.setMinValue(0);
                // count - 1 is at least 0 here, because count 0 returned above.
                picker.setMaxValue(count - 1);
                picker.setValue(activeModelIndex);
                picker.setWrapSelectorWheel(false);
                picker.setDescendantFocusability(393216);
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.title =
                        fennoNiaContactFragment.context.getResources().getString(R.string.contact_select_my_vehicle_dialog_title);
                dialogBuilder.customView = picker;
                dialogBuilder.cancelable = false;
                dialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialogBuilder.setPositiveButton(
                        R.string.common_dialog_positive_button,
                        new VehicleSelectDialogListener(this, modelView, picker, yearView, modelYears, vehicleIds, 1));
                dialogBuilder.show2(fennoNiaContactFragment.getChildFragmentManager());
            }
        }
        ProgressDialogHelper progressDialogHelper2 = ProgressDialogHelper.cancelableDialog;
        if (progressDialogHelper2 != null) {
            progressDialogHelper2.dismiss();
        }
    }
}
