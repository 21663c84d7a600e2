/*
 * Acts on the buttons of the comment dialogs that ContactFragmentClickListener opens. Mode 0
 * closes the blank notice, and any other mode gathers the contact form and posts it as a user
 * inquiry. That branch reads the fragment's views, radio choice, locale and stored values, then
 * builds a JSON list through RequestKind. It parses the list back into PostUserInquiry objects
 * with Gson and sends them via UserRestAPI behind a cancellable progress dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.CallCancelListener;
import app.support3.RenbeRiaSerializer;
import app.support3.RequestKind;
import app.support3.UserPreferences;

import retrofit2.Call;

public final class ContactSubmitListener implements DialogInterface.OnClickListener {

    /**
     * 0 dismisses the fragment's stored dialog; every other value submits.
     */
    public final int mode;
    public final ContactFragmentClickListener owner;

    public ContactSubmitListener(ContactFragmentClickListener owner, int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.mode) {

            case 0: {

                this.owner.fragment.dialog.dismiss();
            }

            return;

            default: {

                ContactFragmentClickListener oo = this.owner;
                ContactFragment obj = oo.fragment;
                // Filled only after postUserInquiry returns, so the cancel listener made just
                // before can reach the live Call.
                final Call[] apiCall = new Call[1];
                ProgressDialogHelper.createDarkDialog(obj.getContext(), 1, new CallCancelListener(apiCall, 8)).show();

                TextView contadctModelValue = obj.rootView.findViewById(R.id.contact_model_value);
                TextView contadctYearValue = obj.rootView.findViewById(R.id.contact_year_value);
                TextView contact_comment_value = obj.rootView.findViewById(R.id.contact_comment_value);
                TextView phone_model = obj.rootView.findViewById(R.id.phone_model);
                TextView app_name = obj.rootView.findViewById(R.id.app_name);
                RadioGroup buttonGroup = obj.rootView.findViewById(R.id.contact_radio_group);
                String userId = UserPreferences.getUserId(obj.context);

                String inquiryType;
                // Each radio button maps to one type; no match, including -1 when nothing is
                // checked, gives "Suggestion".
                int checkedButtonId = buttonGroup.getCheckedRadioButtonId();
                if (checkedButtonId == R.id.contact_improve_btn) {
                    inquiryType = "Improvement";
                } else if (checkedButtonId == R.id.contact_voiceassistant_btn) {
                    inquiryType = "VoiceAssist";
                } else if (checkedButtonId == R.id.contact_navigation_btn) {
                    inquiryType = "Navigation";
                } else
                {
                    inquiryType = "Suggestion";
                }

//      国コード
                String country = " ";
                // Stays " " if reading the locale throws; otherwise it is the locale's country
                // code, which can be empty.
                try {
                    country = obj.context.getResources().getConfiguration().locale.getCountry();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // contactDetail travels in the osver slot; mode 4 of the click listener resets it
                // to " ".
                String osver = obj.contactDetail;
                String phonename = contadctModelValue.getText().toString();
                // E.g. "Android-33" on an API level 33 device.
                String osmodel = "Android" + '-' + Build.VERSION.SDK_INT;
                String phonemodel = phone_model.getText().toString();
                String appVersion = app_name.getText().toString();
                String phoneyear = contadctYearValue.getText().toString();
                String phonedetail = contact_comment_value.getText().toString();

//      アクティベーション関連
                if (checkedButtonId == R.id.contact_voiceassistant_btn || checkedButtonId == R.id.contact_navigation_btn) {
                    String activateCode = "";
                    // Only the voice-assistant and navigation choices get here, so exactly one of
                    // the two lookups runs.
                    if (inquiryType.equals("Navigation")) {
                        activateCode = ActivationLicenseManager.getNaviActivationID();
                    }
                    if (inquiryType.equals("VoiceAssist")) {
                        activateCode = ActivationLicenseManager.getVoiceActivationID();
                    }
                    // A null or empty activation ID falls back to APIManager.QRCode when that is
                    // non-empty, else to a fixed marker text.
                    if (activateCode == null || activateCode.equals("")) {
                        if (!APIManager.QRCode.equals("")) {
                            activateCode = APIManager.QRCode;
                        } else {
                            activateCode = "activateCode不明";
                        }
                    }

                    // E.g. index 2, code "ABC" and comment "hi" give "2\nABC\nhi".
                    phonedetail = obj.selectedInquiryIndex + "\n" + activateCode + "\n" + phonedetail;

                }

                UserRestAPI api = new UserRestAPI();

                // Arguments are positional, so reordering them moves values between inquiry
                // fields.
                String jsonString = RequestKind.toInquiryJsonList(userId, inquiryType, country, osver, phonename, phonedetail, osmodel, phonemodel, appVersion, phoneyear);
                // Round-trips the JSON into the PostUserInquiry array that postUserInquiry takes.
                UserRestAPI.PostUserInquiry[] inquiryArray = GsonInstrumentation.fromJson(new Gson(), jsonString, UserRestAPI.PostUserInquiry[].class);
                apiCall[0] = api.postUserInquiry(obj.getContext(), inquiryArray, new InquiryResponseCallback(obj, obj.getContext()));

                // The confirmation closes only after the request has started; the progress dialog
                // is left as it is.
                oo.fragment.dialog.dismiss();
            }
            return;
        }
    }
}
