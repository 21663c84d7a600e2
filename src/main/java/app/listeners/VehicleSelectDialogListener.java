/*
 * Applies the vehicle picked in a number picker dialog to a contact form. The picker index selects
 * the model label, year and key from three parallel arrays. The label and year go to two text
 * views and the key is saved on the owning fragment. The form then disables its model and year
 * rows, hides their arrows, shows the reset layout and hides the my-vehicle layout. Mode 0 reaches
 * the fragment through a VehiclesResponseCallback and stores the key in contactDetail, while any
 * other mode goes through a VehicleListCallback and stores it in selectedVehicleId.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.fennonia.ui.VehicleListCallback;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

public final class VehicleSelectDialogListener implements View.OnClickListener {

    public final int mode;
    public final ErrorHandlingCallback callback;
    public final TextView textView;
    public final NumberPicker picker;
    public final TextView valueView;
    /**
     * values and keys must run parallel to the picker's displayed values, one entry per index, or
     * the lookups below pick mismatched data or go out of bounds.
     */
    public final String[] values;
    public final String[] keys;

    public VehicleSelectDialogListener(ErrorHandlingCallback callback, TextView textView, NumberPicker picker, TextView valueView, String[] values, String[] keys, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.textView = textView;
        this.picker = picker;
        this.valueView = valueView;
        this.values = values;
        this.keys = keys;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                NumberPicker picker = this.picker;
                TextView textView = this.textView;

                // For example, with displayed values A and B and picker value 1, the label B,
                // values[1] and keys[1] are applied together.
                String model = this.picker.getDisplayedValues()[picker.getValue()];
                textView.setText(model);
                String year = this.values[picker.getValue()];
                this.valueView.setText(year);
                // The callback is cast according to the mode, so mode 0 must come with a
                // VehiclesResponseCallback, which is the class that builds this listener with mode
                // 0.
                ContactFragment contactFragment = ((VehiclesResponseCallback) this.callback).fragment;
                contactFragment.contactDetail = this.keys[picker.getValue()];
                LinearLayout contactModelValueLayout = contactFragment.rootView.findViewById(R.id.contact_model_value_layout);
                LinearLayout contactModelYearValueLayout = contactFragment.rootView.findViewById(R.id.contact_model_year_value_layout);
                ImageView contactModelArrow = contactFragment.rootView.findViewById(R.id.contact_model_arrow);
                ImageView contactYearArrow = contactFragment.rootView.findViewById(R.id.contact_year_arrow);
                // Disabling clicks on both rows and hiding their arrows keeps the chosen vehicle
                // fixed on the form.
                contactModelValueLayout.setClickable(false);
                contactModelYearValueLayout.setClickable(false);
                contactModelArrow.setVisibility(View.INVISIBLE);
                contactYearArrow.setVisibility(View.INVISIBLE);
                LinearLayout resetLayout = contactFragment.rootView.findViewById(R.id.reset_layout);
                LinearLayout myVehicleLayout = contactFragment.rootView.findViewById(R.id.my_vehicle_layout);
                resetLayout.setVisibility(View.VISIBLE);
                myVehicleLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                NumberPicker picker = this.picker;
                TextView textView = this.textView;

                String model = this.picker.getDisplayedValues()[picker.getValue()];
                textView.setText(model);
                String year = this.values[picker.getValue()];
                this.valueView.setText(year);
                // Any mode other than 0 expects a VehicleListCallback, and its fragment's root
                // view is searched for the same view IDs as in mode 0.
                VehicleListCallback listCallback = (VehicleListCallback) this.callback;
                listCallback.fragment.selectedVehicleId = this.keys[picker.getValue()];
                LinearLayout contactModelValueLayout = listCallback.fragment.rootView.findViewById(R.id.contact_model_value_layout);
                LinearLayout contactModelYearValueLayout = listCallback.fragment.rootView.findViewById(R.id.contact_model_year_value_layout);
                ImageView contactModelArrow = listCallback.fragment.rootView.findViewById(R.id.contact_model_arrow);
                ImageView contactYearArrow = listCallback.fragment.rootView.findViewById(R.id.contact_year_arrow);
                contactModelValueLayout.setClickable(false);
                contactModelYearValueLayout.setClickable(false);
                contactModelArrow.setVisibility(View.INVISIBLE);
                contactYearArrow.setVisibility(View.INVISIBLE);
                LinearLayout resetLayout = listCallback.fragment.rootView.findViewById(R.id.reset_layout);
                LinearLayout myVehicleLayout = listCallback.fragment.rootView.findViewById(R.id.my_vehicle_layout);
                resetLayout.setVisibility(View.VISIBLE);
                myVehicleLayout.setVisibility(View.GONE);
            }
        }
    }
}
