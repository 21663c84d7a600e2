/*
 * Handles taps on the contact screen of ContactFragment, with the constructor's mode choosing the
 * action. Modes 0 to 2 open a number-picker dialog over a fixed option list, and its positive
 * button acts on the chosen label. Mode 3 requests the vehicle list behind a cancellable progress
 * dialog, and mode 4 makes the model and year rows editable again. Any other mode checks the
 * comment field and opens a blank-notice or a confirmation dialog, whose buttons go to
 * ContactSubmitListener, which reaches the fragment through this listener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;

import app.common.OptionLists;
import app.dialog.ProgressDialogHelper;
import app.dialog.TuningClickListener;
import app.dialog2.DialogBuilder;
import app.fennonia.handlers.CallCancelListener;
import app.support3.UserPreferences;
import app.ui2.ThemedNumberPicker;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;

public final class ContactFragmentClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so every tap on this instance runs the same branch; unlisted values
     * fall to the comment-submit branch.
     */
    public final int mode;
    public final ContactFragment fragment;

    public ContactFragmentClickListener(ContactFragment fragment, int mode) {

        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (this.mode) {

            case 0: {

                ContactFragment obj = this.fragment;
                // The picker is only built when the fragment's stored dialog is absent or hidden,
                // so a tap while that dialog shows does nothing.
                if (obj.dialog == null || !obj.dialog.isShowing()) {
                    String[] items = OptionLists.contactLabels;
                    // Looked up under the tapped view, not under the fragment root as in the other
                    // picker branches.
                    TextView textview = v.findViewById(R.id.contact_content_inquiry_value);

                    //create number picker.
                    ThemedNumberPicker picker = new ThemedNumberPicker(obj.context, 0);
                    picker.setDisplayedValues(items);
                    picker.setMinValue(0);
                    // Picker indices 0 to length-1 map one-to-one onto the labels, so 5 labels
                    // give the range 0..4.
                    picker.setMaxValue(items.length - 1);
                    // Opens on the fragment's stored inquiry index, not on the text currently
                    // shown.
                    picker.setValue(obj.selectedInquiryIndex);
                    picker.setWrapSelectorWheel(false);
                    // Keeps the picker's child views, including its text field, from taking focus.
                    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                    DialogBuilder builder = new DialogBuilder();
                    builder.title = obj.context.getResources().getString(R.string.contact_label_content_of_inquiry);
                    builder.customView = picker;
                    builder.cancelable = false;
                    builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    // Unlike the model and year branches, the confirm action is handed this
                    // listener along with the value view and picker.
                    builder.setPositiveButton(R.string.common_dialog_positive_button,
                            new TuningClickListener(this, textview,
                                    picker, 5
                            ));
                    builder.show(obj.getChildFragmentManager());
                }
            }
            return;

            case 1: {

                ContactFragment obj = this.fragment;
                if (obj.dialog == null || !obj.dialog.isShowing()) {
                    String[] item = OptionLists.motorcycleModels;
                    TextView textView = obj.rootView.findViewById(R.id.contact_model_value);
                    String selfValue = textView.getText().toString();
                    // Finds the shown text in the option list so the picker opens on it; indexOf
                    // gives -1 when the text matches no entry.
                    int index = Arrays.asList(item).indexOf(selfValue);
                    ThemedNumberPicker picker = new ThemedNumberPicker(obj.context, 0);
                    picker.setDisplayedValues(item);
                    picker.setMinValue(0);
                    picker.setMaxValue(item.length - 1);
                    picker.setValue(index);
                    picker.setWrapSelectorWheel(false);
                    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                    DialogBuilder builder = new DialogBuilder();
                    builder.title = obj.context.getResources().getString(R.string.contact_label_bike_model);
                    builder.customView = picker;
                    builder.cancelable = false;
                    builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    // On confirm, PickerValueListener writes the label at the picker's position
                    // into the model field, e.g. position 2 writes item[2].
                    builder.setPositiveButton(R.string.common_dialog_set_btn, new PickerValueListener(textView, picker, 0));
                    builder.show(obj.getChildFragmentManager());
                }
            }
            return;

            case 2: {

                ContactFragment obj = this.fragment;
                if (obj.dialog == null || !obj.dialog.isShowing()) {
                    String[] items = OptionLists.modelYears;
                    TextView textView = obj.rootView.findViewById(R.id.contact_year_value);
                    String selfValue = textView.getText().toString();
                    int index = Arrays.asList(items).indexOf(selfValue);
                    ThemedNumberPicker picker = new ThemedNumberPicker(obj.context, 0);
                    picker.setDisplayedValues(items);
                    picker.setMinValue(0);
                    picker.setMaxValue(items.length - 1);
                    picker.setValue(index);
                    picker.setWrapSelectorWheel(false);
                    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                    DialogBuilder builder = new DialogBuilder();
                    builder.title = obj.context.getResources().getString(R.string.contact_label_model_year);
                    builder.customView = picker;
                    builder.cancelable = false;
                    builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                    builder.setPositiveButton(R.string.common_dialog_set_btn,
                            new PickerValueListener(textView, picker, 1));
                    builder.show(obj.getChildFragmentManager());
                }
            }
            return;
            case 3: {
                ContactFragment obj = this.fragment;
                // One-element array so the cancel listener, built before the request exists, can
                // reach the Call stored in slot 0 afterwards.
                final Call[] apiCall = new Call[1];

                ProgressDialogHelper.createDarkDialog(obj.getContext(), 1, new CallCancelListener(apiCall, 7)).show();

                // Requests all vehicles for the stored user id; the returned Call fills the slot
                // the cancel listener reads.
                apiCall[0] = new VehiclesRestAPI().getVehiclesAllwithCallback(obj.getContext(), UserPreferences.getUserId(obj.context), new VehiclesResponseCallback(obj, obj.getContext()));
            }
            return;
            case 4: {
                ContactFragment obj = this.fragment;
                // ContactSubmitListener later sends this field in its osver slot.
                obj.contactDetail = " ";

                LinearLayout modelValueLayout = obj.rootView.findViewById(R.id.contact_model_value_layout);
                LinearLayout modelYearValueLayout = obj.rootView.findViewById(R.id.contact_model_year_value_layout);
                ImageView modelArrow = obj.rootView.findViewById(R.id.contact_model_arrow);
                ImageView modelYearArrow = obj.rootView.findViewById(R.id.contact_year_arrow);

                // Re-enables the model and year rows with their arrows, then swaps the reset row
                // for the my-vehicle row.
                modelValueLayout.setClickable(true);
                modelYearValueLayout.setClickable(true);
                modelArrow.setVisibility(View.VISIBLE);
                modelYearArrow.setVisibility(View.VISIBLE);

                LinearLayout resetLayout = obj.rootView.findViewById(R.id.reset_layout);
                LinearLayout myVehicleLayout = obj.rootView.findViewById(R.id.my_vehicle_layout);

                resetLayout.setVisibility(View.GONE);
                myVehicleLayout.setVisibility(View.VISIBLE);
            }
            return;
            default: {
                ContactFragment obj = this.fragment;
                String mess = "";
                TextView textView = (TextView) obj.rootView.findViewById(R.id.contact_comment_value);

                mess = textView.getText().toString();
                //  行頭の空白文字列を削除
                mess = mess.replaceFirst("^[\\h]+", "");
                //  行末の空白文字列を削除
                mess = mess.replaceFirst("[\\h]+$", "");
                // E.g. "  hi  " trims to "hi" (length 2) and gets the confirmation, while "   "
                // trims to "" and gets the blank notice. A comment of only line breaks keeps its
                // length, because \h does not match them.
                int len = mess.length();

                // The trimmed text only drives this check; the submit step reads the field again
                // untrimmed.
                if (len < 1) {
                    // Stored on the fragment so ContactSubmitListener can dismiss it and the
                    // picker branches see it showing; mode 0 only dismisses.
                    obj.dialog = new AlertDialog.Builder(obj.context, R.style.DarkDialog)
                            .setPositiveButton(R.string.common_dialog_close_btn, new ContactSubmitListener(this, 0))
                            .create();
                    obj.dialog.setMessage(obj.context.getResources().getString(R.string.common_dialog_blank_notice));
                    obj.dialog.setCancelable(false);
                    obj.dialog.show();
                } else {
                    // The positive button runs ContactSubmitListener mode 1, which posts the
                    // inquiry; the negative button gets no listener.
                    obj.dialog = new AlertDialog.Builder(obj.context, R.style.DarkDialog)
                            .setNegativeButton(R.string.common_dialog_negative_button, null)
                            .setPositiveButton(R.string.common_dialog_positive_button, new ContactSubmitListener(this, 1))
                            .create();
                    obj.dialog.setMessage(obj.context.getResources().getString(R.string.common_dialog_message_notice));
                    obj.dialog.setCancelable(false);
                    obj.dialog.show();
                }

            }
            return;
        }
    }
}
