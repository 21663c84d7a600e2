/*
 * Builds the contact and feedback form. It fills in device info (API level, a fixed app version
 * string and the device model) and sets the default model, model year and inquiry type from
 * OptionLists. The choosers and the radio group are wired to listeners that receive this fragment
 * and a code. The send button starts in its inactive look through setSendButtonVisible(false), and
 * the feedback warning text gets one clickable span over its link phrase. Fields such as
 * selectedInquiryIndex, contactDetail and dialog are public so code holding this fragment, such as
 * those listeners, can use them.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.common.OptionLists;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.ui.listeners.ModeRadioListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.ManualLinkSpan;
import app.listeners.ContactFragmentClickListener;

import app.web.ResumeTrackingFragment;

@Instrumented
public class ContactFragment extends ResumeTrackingFragment {
    public View rootView;
    public Context context;
    public AlertDialog dialog;
    /**
     * Starts as a single space, not an empty string, so any emptiness check on it has to allow for
     * that.
     */
    public String contactDetail = " ";
    /**
     * Index into OptionLists.contactLabels. The default 0 selects the first label, and any later
     * value must stay inside that array.
     */
    public int selectedInquiryIndex = 0;

    public ContactFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_contact, container, false);

        // SDK_INT is the API level, not the release name, so on API 34 the label reads Android-34.
        String osVersion = Build.VERSION.SDK_INT + "";
        TextView osVersionTextView = rootView.findViewById(R.id.os_version);
        String androidName = "Android-" + osVersion;
        osVersionTextView.setText(androidName);

        TextView appVersionTextView = rootView.findViewById(R.id.app_version);
        // The version shown is this literal; it is not read from the installed package at runtime.
        String nowAppVersionName = "2.6.2";
        appVersionTextView.setText(nowAppVersionName);

        TextView phoneModelTextView = rootView.findViewById(R.id.phone_model);
        String phoneModel = Build.MODEL;
        phoneModelTextView.setText(phoneModel);

        TextView modelTextView = rootView.findViewById(R.id.contact_model_value);
        LinearLayout modelLayout = rootView.findViewById(R.id.contact_model_value_layout);
        LinearLayout modelYearLayout = rootView.findViewById(R.id.contact_model_year_value_layout);

        TextView modelYearTextView = rootView.findViewById(R.id.contact_year_value);
        RadioGroup modeRadioGroup = rootView.findViewById(R.id.contact_radio_group);

        LinearLayout myVehicleLayout = rootView.findViewById(R.id.my_vehicle_layout);

        LinearLayout resetLayout = rootView.findViewById(R.id.reset_layout);

        LinearLayout contentLayout = rootView.findViewById(R.id.contact_content_of_inquiry);

        TextView contentTextView = rootView.findViewById(R.id.contact_content_inquiry_value);


        RadioButton improveButton = rootView.findViewById(R.id.contact_improve_btn);
        RadioButton suggestionButton = rootView.findViewById(R.id.contact_suggestion_btn);
        RadioButton voiceAssistantButton = rootView.findViewById(R.id.contact_voiceassistant_btn);
        RadioButton navigationButton = rootView.findViewById(R.id.contact_navigation_btn);
        // The first entries of motorcycleModels and modelYears are the defaults, so both arrays must be
        // non-empty.
        modelTextView.setText(OptionLists.motorcycleModels[0]);
        modelYearTextView.setText(OptionLists.modelYears[0]);

        // Uses the current selectedInquiryIndex, which is 0 on a fresh fragment, so contactLabels
        // must be non-empty as well.
        contentTextView.setText(OptionLists.contactLabels[selectedInquiryIndex]);

        // Codes used here: 0 for inquiry content, 1 for model, 2 for model year, 3 for my vehicle
        // and 4 for reset. Each layout gets a distinct code.
        modelLayout.setOnClickListener(new ContactFragmentClickListener(this, 1));
        modelYearLayout.setOnClickListener(new ContactFragmentClickListener(this, 2));
        modeRadioGroup.setOnCheckedChangeListener(new ModeRadioListener(this, 2));
        myVehicleLayout.setOnClickListener(new ContactFragmentClickListener(this, 3));
        resetLayout.setOnClickListener(new ContactFragmentClickListener(this, 4));
        contentLayout.setOnClickListener(new ContactFragmentClickListener(this, 0));

        // Each radio button gets its own ColorStateList from a fresh call, and its tint then
        // follows its checked state without further code.
        improveButton.setButtonTintList(createButtonTintList());
        suggestionButton.setButtonTintList(createButtonTintList());
        voiceAssistantButton.setButtonTintList(createButtonTintList());
        navigationButton.setButtonTintList(createButtonTintList());

        // rootView must already be assigned, which is why this call comes after inflation. The
        // form opens with the inactive send view showing.
        setSendButtonVisible(false);
        Resources resources = MyApplication.instance.getResources();
        final String warning = resources.getString(R.string.feedback_warning);
        final String warningLink = resources.getString(R.string.feedback_warning_link);
        TextView warningTextView = rootView.findViewById(R.id.feedback_warning);
        SpannableString ss = new SpannableString(warning);

        // The link phrase is compiled as a regular expression, so any regex metacharacters in the
        // resource string change what matches. Only the first match is used.
        Pattern p = Pattern.compile(warningLink);
        Matcher m = p.matcher(warning);
        int start = 0;
        int end = 0;
        // If the phrase is not found, start and end stay 0 and the span covers an empty range,
        // leaving no tappable text.
        if (m.find()) {
            start = m.start();
            end = m.end();
        }
        ss.setSpan(new ManualLinkSpan(0), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        warningTextView.setText(ss);
        // A TextView needs a movement method for a clickable span in its text to receive taps.
        warningTextView.setMovementMethod(LinkMovementMethod.getInstance());
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings_contact);
        }
    }
    /**
     * Exactly one of the two send views is visible at a time: the active one when visible is true,
     * and the _false view otherwise. Both are looked up on every call, so rootView must be set.
     */
    public final void setSendButtonVisible(boolean visible) {
        TextView sendBtn = (TextView) rootView.findViewById(R.id.contact_send_btn);
        TextView sendBtn_false = (TextView) rootView.findViewById(R.id.contact_send_btn_false);
        if(visible) {
            sendBtn.setVisibility(View.VISIBLE);
            sendBtn_false.setVisibility(View.GONE);
        } else {
            sendBtn.setVisibility(View.GONE);
            sendBtn_false.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Android uses the first state set that matches. A checked button fails the first set, which
     * requires state_checked to be absent, then matches the second and gets the second color. An
     * unchecked button gets colorButtonNegative. Colors resolve against the context's theme, so
     * the fragment must be attached.
     */
    public final ColorStateList createButtonTintList() {
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked },
                new int[] { android.R.attr.state_checked }
        };
        int[] colors = new int[] {
                context.getResources().getColor(R.color.colorButtonNegative, context.getTheme()),
                context.getResources().getColor(R.color.colorKawasakiRimeGreen, context.getTheme())
        };
        return new ColorStateList(states, colors);
    }

}
