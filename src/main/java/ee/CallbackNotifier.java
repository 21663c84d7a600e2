/*
 * Opens the picker dialogs of the feedback form and writes each chosen value into the matching
 * text view of the fragment's root view. Each picker is a ThemedNumberPicker built by picker()
 * inside a DialogBuilder from builder(), shown on the fragment's child fragment manager. Kind 3
 * first fetches the vehicles asynchronously behind a dark progress dialog, then showMyVehicles
 * offers the Bluetooth-linked ones, and setRowsLocked switches the model and year rows between
 * locked and editable.
 */
package ee;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import app.common.OptionLists;
import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.listeners.PickerValueListener;
import app.support3.UserPreferences;
import app.ui2.ThemedNumberPicker;
import brand.BrandUtils;
import brand.MachineModel;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.FeedbackFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Rows of the feedback screen (FeedbackFragment), by kind: 0 the inquiry type picker (the picked
 * index is kept and the activation error block follows it), 1 the model picker, 2 the model year
 * picker, 3 "my vehicle": the rider's linked vehicles from the vehicles API, the picked one fills
 * model and year and locks both rows, 4 reset: both rows editable again. Pickers open only while
 * the screen's dialog is not showing.
 */
public final class CallbackNotifier implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final int kind;

    public CallbackNotifier(FeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FeedbackFragment f = fragment;
        switch (kind) {
            case 0: {
                if (f.dialog != null && f.dialog.isAdded()) return;
                String[] items = OptionLists.contactLabels;
                TextView valueView = f.mRootView.findViewById(R.id.contact_label_content_of_inquiry);
                // The wheel starts at the index kept from the last confirmed choice, so reopening
                // shows that choice.
                NumberPicker picker = picker(f.mContext, items, f.selectedIndex);
                DialogBuilder builder = builder(f.mContext, R.string.contact_label_content_of_inquiry, picker);
                // Values are read from the picker only when this button is tapped; the negative
                // button leaves the label, selectedIndex and the error block as they were.
                builder.setPositiveButton(R.string.common_dialog_positive_button, v -> {
                    valueView.setText(items[picker.getValue()]);
                    f.selectedIndex = picker.getValue();
                    FeedbackFragment.updateErrorDetail(f);
                });
                builder.show(f.getChildFragmentManager());
                return;
            }
            case 1:
            case 2: {
                if (f.dialog != null && f.dialog.isAdded()) return;
                // Kind 2 always lists model years; kind 1 lists the Bimota models when the brand
                // check returns Bimota, and the general motorcycle models otherwise.
                String[] items = kind == 2 ? OptionLists.modelYears
                        : BrandUtils.getMachineModel() == MachineModel.Bimota ? OptionLists.bimotaModels
                        : OptionLists.motorcycleModels;
                TextView valueView = f.mRootView.findViewById(kind == 2 ? R.id.contact_year_value : R.id.contact_model_value);
                // The start index comes from the text now shown; indexOf gives -1 when that text
                // is not among the items, for example while the row is still empty.
                NumberPicker picker = picker(f.mContext, items, Arrays.asList(items).indexOf(valueView.getText().toString()));
                DialogBuilder builder = builder(f.mContext,
                        kind == 2 ? R.string.contact_label_model_year : R.string.contact_label_bike_model, picker);
                // kind - 1 maps the model row to 0 and the year row to 1 for PickerValueListener.
                builder.setPositiveButton(R.string.common_dialog_set_btn, new PickerValueListener(valueView, picker, kind - 1));
                builder.show(f.getChildFragmentManager());
                return;
            }
            case 3: {
                // The progress dialog is reached again only through the static
                // ProgressDialogHelper.darkDialog, which the callback below dismisses.
                ProgressDialogHelper.createDarkDialog(f.getContext(), 1, null).show();
                // The fetch uses the user id held in the preferences; the answer comes back later
                // through this callback.
                new VehiclesRestAPI().getVehiclesAllwithCallback(f.mContext, UserPreferences.getUserId(f.mContext),
                        new ErrorHandlingCallback(f.mContext) {
                            @Override
                            public void onResponse(Call call, Response response) {
                                super.onResponse(call, response);
                                // The progress dialog is closed before the success check, so it
                                // goes away whether or not the response succeeded.
                                if (ProgressDialogHelper.darkDialog != null) ProgressDialogHelper.darkDialog.dismiss();
                                // An unsuccessful response or an empty body ends here and no
                                // picker opens.
                                if (!response.isSuccessful() || response.body() == null) return;
                                showMyVehicles(((VehiclesRestAPI.GetVehicleResponse) response.body()).record);
                            }
                        });
                return;
            }
            // Kind 4, and any kind not matched above, makes the rows editable again.
            default:
                setRowsLocked(false);
        }
    }

    /** The linked vehicles (those with a Bluetooth address) to pick from. */
    void showMyVehicles(VehiclesRestAPI.VehicleRecord[] records) {
        FeedbackFragment f = fragment;
        ArrayList<String> models = new ArrayList<>();
        ArrayList<String> years = new ArrayList<>();
        // A null record array is treated as empty.
        for (VehiclesRestAPI.VehicleRecord record : records == null ? new VehiclesRestAPI.VehicleRecord[0] : records) {
            // Only records with a Bluetooth address are offered; models and years are filled in
            // step, so one index names one vehicle in both lists.
            if (record.bluetooth_address != null) {
                models.add(record.model_display_name);
                years.add(record.model_year);
            }
        }
        // With no linked vehicle nothing opens and the rows keep their state.
        if (models.isEmpty()) return;
        TextView modelView = f.mRootView.findViewById(R.id.contact_model_value);
        TextView yearView = f.mRootView.findViewById(R.id.contact_year_value);
        String[] items = models.toArray(new String[0]);
        // Starts at the shown model if it is one of the linked names; when two vehicles share a
        // model name, indexOf picks the first.
        NumberPicker picker = picker(f.mContext, items, models.indexOf(modelView.getText().toString()));
        DialogBuilder builder = builder(f.mContext, R.string.contact_select_my_vehicle_dialog_title, picker);
        builder.setPositiveButton(R.string.common_dialog_set_btn, v -> {
            modelView.setText(items[picker.getValue()]);
            // The year comes from the parallel list by the same index; for example index 1 fills
            // the second linked vehicle's model and year.
            yearView.setText(years.get(picker.getValue()));
            // Locking keeps the values taken from the vehicle from being changed by the pickers
            // until the reset row is tapped.
            setRowsLocked(true);
        });
        builder.show(f.getChildFragmentManager());
    }

    /** Locked: model and year rows take no clicks, their arrows hide and the reset row replaces "my vehicle". */
    void setRowsLocked(boolean locked) {
        View root = fragment.mRootView;
        LinearLayout modelRow = root.findViewById(R.id.contact_model_value_layout);
        LinearLayout yearRow = root.findViewById(R.id.contact_model_year_value_layout);
        ImageView modelArrow = root.findViewById(R.id.contact_model_arrow);
        ImageView yearArrow = root.findViewById(R.id.contact_year_arrow);
        modelRow.setClickable(!locked);
        yearRow.setClickable(!locked);
        // INVISIBLE keeps the arrows' space so the rows do not shift, while the reset and
        // my-vehicle rows swap places using GONE.
        modelArrow.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        yearArrow.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        root.findViewById(R.id.reset_layout).setVisibility(locked ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.my_vehicle_layout).setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    /**
     * Values 0 to items.length - 1 map to the labels by index; blocking descendant focus keeps the
     * picker's inner text field from taking keyboard focus.
     */
    static NumberPicker picker(Context context, String[] items, int value) {
        ThemedNumberPicker picker = new ThemedNumberPicker(context, 0);
        picker.setDisplayedValues(items);
        picker.setMinValue(0);
        picker.setMaxValue(items.length - 1);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * Shared dialog frame with a title from a string resource and the picker as content; the
     * negative button has no listener, and each caller adds its own positive button.
     */
    static DialogBuilder builder(Context context, int titleId, NumberPicker picker) {
        DialogBuilder builder = new DialogBuilder();
        builder.title = context.getResources().getString(titleId);
        builder.customView = picker;
        builder.cancelable = false;
        builder.setNegativeButton(R.string.common_dialog_negative_button, null);
        return builder;
    }
}
