/*
 * Submits the contact form as a user inquiry when the dialog's submit button is pressed, or only
 * dismisses the dialog for the other button. On submit it shows a cancelable progress dialog and
 * reads the form fields from the fragment's root view. It then resolves the inquiry type and
 * country and builds a JSON inquiry list, parsed into PostUserInquiry objects. These are posted
 * with an InquiryCallback that receives the outcome.
 */
package app.fennonia.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.CallCancelListener;
import app.support3.RenbeRiaSerializer;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;

public final class ContactSubmitListener implements DialogInterface.OnClickListener {
    /**
     * Selects the behaviour: 0 only dismisses the fragment's dialog, and any other value submits
     * the form.
     */
    public final int index;
    /**
     * Listener that created this one; its fragment supplies the views, context, selected vehicle,
     * user data and dialog.
     */
    public final ContactClickListener owner;

    public ContactSubmitListener(ContactClickListener owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                this.owner.fragment.dialog.dismiss();
                return;
            default:
                FennoNiaContactFragment fragment = this.owner.fragment;

                // One-slot holder made before the request exists, so CallCancelListener can reach
                // the Call that is stored in calls[0] once postUserInquiry returns.
                Call[] calls = new Call[1];
                ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 1, new CallCancelListener(calls, 10)).show();
                TextView contactModel = fragment.rootView.findViewById(R.id.contact_model_value);
                TextView contactYear = fragment.rootView.findViewById(R.id.contact_year_value);
                TextView contactComment = fragment.rootView.findViewById(R.id.contact_comment_value);
                TextView phoneModel = fragment.rootView.findViewById(R.id.phone_model);
                TextView appName = fragment.rootView.findViewById(R.id.app_name);
                RadioGroup radioGroup = fragment.rootView.findViewById(R.id.contact_radio_group);
                String userID = UserPreferences.getUserId(fragment.context);
                int selectedRadio = radioGroup.getCheckedRadioButtonId();
                String inquiryType;
                // Any unmatched id falls through to "Suggestion", including the -1 that
                // getCheckedRadioButtonId returns when nothing is checked.
                if (selectedRadio == R.id.contact_improve_btn) {
                    inquiryType = "Improvement";
                } else if (selectedRadio == R.id.contact_voiceassistant_btn) {
                    inquiryType = "VoiceAssist";
                } else if (selectedRadio == R.id.contact_navigation_btn) {
                    inquiryType = "Navigation";
                } else {
                    inquiryType = "Suggestion";
                }

                String country;
                try {
                    country = fragment.context.getResources().getConfiguration().locale.getCountry();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If reading the locale throws, the country sent is a single space.
                    country = " ";
                }

                String vehicleId = fragment.selectedVehicleId;
                String modelText = contactModel.getText().toString();
                // For example, API level 34 gives "Android-34".
                String deviceos = "Android-" + String.valueOf(Build.VERSION.SDK_INT);
                String deviceName = phoneModel.getText().toString();
                String appNameText = appName.getText().toString();
                String yearText = contactYear.getText().toString();
                String commentText = contactComment.getText().toString();
                String code;
                // Voice assistant and navigation inquiries carry the activation code ahead of the comment
                if (selectedRadio == R.id.contact_voiceassistant_btn || selectedRadio == R.id.contact_navigation_btn) {
                    code = "";
                    if (inquiryType.equals("Navigation")) {
                        code = ActivationLicenseManager.getNaviActivationID();
                    }

                    if (inquiryType.equals("VoiceAssist")) {
                        code = ActivationLicenseManager.getVoiceActivationID();
                    }

                    // Fallback order: the mode's activation ID, then APIManager.QRCode if it is
                    // non-empty, then a fixed marker text. Example: a Navigation inquiry with a
                    // null navi ID and QRCode "Q1" uses "Q1".
                    if (code == null || code.equals("")) {
                        if (!APIManager.QRCode.equals("")) {
                            code = APIManager.QRCode;
                        } else {
                            code = "activateCode不明";
                        }
                    }

                    // With model name "M", code "Q1" and comment "hi", the comment sent becomes
                    // "M\nQ1\nhi".
                    commentText = fragment.vehicleModelName + "\n" + code + "\n" + commentText;
                }

                UserRestAPI userRestAPI = new UserRestAPI();
                String obj
                        = app.support3.RequestKind.toInquiryJsonList(userID, inquiryType, country, vehicleId, modelText, commentText, deviceos, deviceName, appNameText, yearText);
                // The JSON string from toInquiryJsonList is parsed back through
                // GsonInstrumentation.fromJson into the array type that postUserInquiry takes.
                UserRestAPI.PostUserInquiry[] json2 = GsonInstrumentation.fromJson(new Gson(), obj, UserRestAPI.PostUserInquiry[].class);
                Context context = fragment.getContext();
                InquiryCallback inquiryCallback = new InquiryCallback(fragment, fragment.getContext());
                calls[0] = userRestAPI.postUserInquiry(context, json2, inquiryCallback);
                // The form dialog closes right after the request is sent, without waiting for the
                // response, which reaches InquiryCallback instead.
                this.owner.fragment.dialog.dismiss();
                return;
        }
    }
}
