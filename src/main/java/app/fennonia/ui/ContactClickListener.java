/*
 * Handles taps on the contact form. Modes 0 to 2 open a wheel picker for inquiry type, bike model
 * or model year. Mode 3 fetches the user's vehicles for VehicleListCallback to offer, and mode 4
 * clears a chosen vehicle and unlocks manual model and year entry. Any other mode checks the
 * comment text and opens either a blank notice or a confirmation dialog. The fragment's dialog
 * field is shared state: the picker branches open nothing while it is showing, and the submit
 * branch stores its dialog there.
 */
package app.fennonia.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.OptionLists;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.dialog.TuningClickListener;
import app.fennonia.handlers.CallCancelListener;
import app.listeners.PickerValueListener;
import app.support3.UserPreferences;
import app.ui2.ThemedNumberPicker;

import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;

public final class ContactClickListener implements View.OnClickListener {

    /**
     * 0 is inquiry type, 1 model, 2 year, 3 vehicle fetch, 4 reset, and anything else submits; it
     * never changes after construction.
     */
    public final int mode;
    public final FennoNiaContactFragment fragment;

    public ContactClickListener(FennoNiaContactFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder dialogBuilder;
        switch (this.mode) {
            case 0:
                FennoNiaContactFragment fennoNiaContactFragment = this.fragment;
                // A picker is built only when no dialog stored in the fragment is on screen, so a
                // tap while a notice or confirmation is open does nothing.
                if (fennoNiaContactFragment.dialog == null || !fennoNiaContactFragment.dialog.isShowing()) {
                    String[] contentOfInquirys = OptionLists.contactLabels;
                    // This branch looks up the label in the tapped view, not in rootView, so the
                    // listener must sit on a view that contains contact_label_content_of_inquiry.
                    TextView textView =
                            (TextView) view.findViewById(R.id.contact_label_content_of_inquiry);
                    ThemedNumberPicker picker = new ThemedNumberPicker(fennoNiaContactFragment.context, 1);
                    picker.setDisplayedValues(contentOfInquirys);
                    picker.setMinValue(0);
                    // The range covers the label indexes, e.g. five labels give 0 to 4, so the
                    // picker value is the array index of the shown label.
                    picker.setMaxValue(contentOfInquirys.length - 1);
                    // The starting value comes from the fragment's stored inquiryTypeIndex, not
                    // from the label text as in the model and year pickers.
                    picker.setValue(fennoNiaContactFragment.inquiryTypeIndex);
                    picker.setWrapSelectorWheel(false);
                    picker.setDescendantFocusability(393216);
                    dialogBuilder = new AlertDialogBuilder();
                    dialogBuilder.title =
                            fennoNiaContactFragment.context.getResources().getString(R.string.contact_label_content_of_inquiry);
                    dialogBuilder.customView = picker;
                    dialogBuilder.cancelable = false;
                    dialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    dialogBuilder.setPositiveButton(
                            R.string.common_dialog_positive_button,
                            new TuningClickListener(this, textView, picker, 8));
                    dialogBuilder.show2(fennoNiaContactFragment.getChildFragmentManager());
                    return;
                }
                return;
            case 1:
                FennoNiaContactFragment fennoNiaContactFragment2 = this.fragment;
                if (fennoNiaContactFragment2.dialog == null || !fennoNiaContactFragment2.dialog.isShowing()) {
                    String[] modelNames = OptionLists.motorcycleModels;
                    TextView motorcycleModel =
                            (TextView) fennoNiaContactFragment2.rootView.findViewById(R.id.contact_model_value);
                    // The current selection is found by matching the shown text against the option
                    // list, so text not in the list, such as an empty field, gives -1.
                    int activeModelIndex =
                            Arrays.asList(modelNames).indexOf(motorcycleModel.getText().toString());
                    ThemedNumberPicker numberPicker = new ThemedNumberPicker(fennoNiaContactFragment2.context, 1);
                    numberPicker.setDisplayedValues(modelNames);
                    numberPicker.setMinValue(0);
                    numberPicker.setMaxValue(modelNames.length - 1);
                    numberPicker.setValue(activeModelIndex);
                    numberPicker.setWrapSelectorWheel(false);
                    numberPicker.setDescendantFocusability(393216);
                    dialogBuilder = new AlertDialogBuilder();
                    dialogBuilder.title =
                            fennoNiaContactFragment2.context.getResources().getString(R.string.contact_label_bike_model);
                    dialogBuilder.customView = numberPicker;
                    dialogBuilder.cancelable = false;
                    dialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    dialogBuilder.setPositiveButton(
                            R.string.common_dialog_positive_button,
                            new PickerValueListener(motorcycleModel, numberPicker, 2));
                    dialogBuilder.show2(fennoNiaContactFragment2.getChildFragmentManager());
                    return;
                }
                return;
            case 2:
                FennoNiaContactFragment fennoNiaContactFragment3 = this.fragment;
                if (fennoNiaContactFragment3.dialog == null || !fennoNiaContactFragment3.dialog.isShowing()) {
                    String[] modelYears = OptionLists.modelYears;
                    TextView modelYear =
                            (TextView) fennoNiaContactFragment3.rootView.findViewById(R.id.contact_year_value);
                    // Same lookup as for the model: the year text must match an entry of
                    // OptionLists.modelYears exactly, or the index is -1.
                    int activeYearIndex =
                            Arrays.asList(modelYears).indexOf(modelYear.getText().toString());
                    ThemedNumberPicker yearPicker = new ThemedNumberPicker(fennoNiaContactFragment3.context, 1);
                    yearPicker.setDisplayedValues(modelYears);
                    yearPicker.setMinValue(0);
                    yearPicker.setMaxValue(modelYears.length - 1);
                    yearPicker.setValue(activeYearIndex);
                    yearPicker.setWrapSelectorWheel(false);
                    yearPicker.setDescendantFocusability(393216);
                    dialogBuilder = new AlertDialogBuilder();
                    dialogBuilder.title =
                            fennoNiaContactFragment3.context.getResources().getString(R.string.contact_label_model_year);
                    dialogBuilder.customView = yearPicker;
                    dialogBuilder.cancelable = false;
                    dialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    dialogBuilder.setPositiveButton(
                            R.string.common_dialog_positive_button,
                            new PickerValueListener(modelYear, yearPicker, 3));
                    dialogBuilder.show2(fennoNiaContactFragment3.getChildFragmentManager());
                    return;
                }
                return;
            case 3:
                FennoNiaContactFragment fragment = this.fragment;
                // A one-slot array lets CallCancelListener be built before the request exists; the
                // slot is filled once getVehiclesAllwithCallback returns its Call.
                Call[] callArr = new Call[]{null};
                // The progress dialog is shown before the request so it covers the wait.
                // VehicleListCallback closes it through ProgressDialogHelper.cancelableDialog when
                // the response comes.
                ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 1, new CallCancelListener(callArr, 9)).show();
                callArr[0] = new VehiclesRestAPI().getVehiclesAllwithCallback(fragment.getContext(),
                        UserPreferences.getUserId(fragment.context), new VehicleListCallback(fragment, fragment.getContext()));
                return;
            case 4:
                FennoNiaContactFragment fennoNiaContactFragment4 = this.fragment;
                // The selected vehicle id is set to a single space here, not to null or an empty
                // string.
                fennoNiaContactFragment4.selectedVehicleId = " ";
                LinearLayout linearLayout =
                        (LinearLayout) fennoNiaContactFragment4.rootView.findViewById(R.id.contact_model_value_layout);
                LinearLayout linearLayout2 =
                        (LinearLayout) fennoNiaContactFragment4.rootView.findViewById(R.id.contact_model_year_value_layout);
                ImageView imageView = (ImageView) fennoNiaContactFragment4.rootView.findViewById(R.id.contact_model_arrow);
                ImageView imageView2 = (ImageView) fennoNiaContactFragment4.rootView.findViewById(R.id.contact_year_arrow);
                // Making both value rows clickable and showing their arrows lets the model and
                // year pickers of modes 1 and 2 be opened again.
                linearLayout.setClickable(true);
                linearLayout2.setClickable(true);
                imageView.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) fennoNiaContactFragment4.rootView.findViewById(R.id.reset_layout);
                linearLayout2 = (LinearLayout) fennoNiaContactFragment4.rootView.findViewById(R.id.my_vehicle_layout);
                // The reset row hides and the my-vehicle row shows, so the next choice can come
                // from the vehicle list of mode 3.
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.VISIBLE);
                return;
            default:
                boolean isMessageEmpty;
                FennoNiaContactFragment fennoNiaContactFragment5 = this.fragment;
                TextView comment = (TextView) fennoNiaContactFragment5.rootView.findViewById(R.id.contact_comment_value);
                // Strips leading and trailing horizontal whitespace, spaces and tabs as matched by
                // \h, so "  hi  " gives "hi"; line breaks are not \h and are kept.
                String trim = comment.getText().toString().replaceFirst("^[\\h]+", "").replaceFirst("[\\h]+$", "");
                // A length under 1 means the comment was empty or held only horizontal whitespace.
                if (trim.length() < 1) {
                    isMessageEmpty = true;
                } else {
                    isMessageEmpty = false;
                }
                // Blank text gets a close-only notice built with ContactSubmitListener mode 0.
                if (isMessageEmpty) {
                    fennoNiaContactFragment5.dialog = new AlertDialog.Builder(fennoNiaContactFragment5.context, R.style.WhiteBasicDialog)
                            .setPositiveButton(R.string.common_dialog_close_btn, new ContactSubmitListener(this, 0)).create();
                    fennoNiaContactFragment5.dialog.setMessage(fennoNiaContactFragment5.context.getResources().getString(R.string.common_dialog_blank_notice));
                    // With setCancelable(false), back or an outside tap won't close the dialog;
                    // only its buttons do, and the same holds for the confirmation below.
                    fennoNiaContactFragment5.dialog.setCancelable(false);
                    fennoNiaContactFragment5.dialog.show();
                    return;
                }
                // Non-blank text asks for confirmation. Only the positive button, with
                // ContactSubmitListener mode 1, goes on, and the negative button just closes
                // the dialog.
                fennoNiaContactFragment5.dialog = new AlertDialog.Builder(fennoNiaContactFragment5.context, R.style.WhiteBasicDialog)
                        .setNegativeButton(R.string.common_dialog_negative_button, null)
                        .setPositiveButton(R.string.common_dialog_positive_button, new ContactSubmitListener(this, 1)).create();
                fennoNiaContactFragment5.dialog.setMessage(fennoNiaContactFragment5.context.getResources().getString(R.string.common_dialog_message_notice));
                fennoNiaContactFragment5.dialog.setCancelable(false);
                fennoNiaContactFragment5.dialog.show();
                return;
        }
    }
}
