/*
 * Builds the feedback form. It fills in read-only device details, and sets the vehicle model and
 * year rows to the first entries of OptionLists. It then wires the rows, the radio group and the
 * reset row to listeners, each given this fragment and a number. The public fields hold the form's
 * selections. The static helpers mark a category button as selected or show the inquiry-content
 * row. The send button starts in its disabled form until setSendButtonVisible(true) is called.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.OptionLists;

import app.ui.listeners.ModeRadioListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.fennonia.ui.ContactClickListener;

public class FennoNiaContactFragment extends Fragment {

    public View rootView;
    public Context context;

    /**
     * Starting value for both selectedCategory and inquiryTypeIndex.
     */
    public static final int defaultSelection = 0;
    public AlertDialog dialog;
    public boolean isSendEnabled = false;
    public String selectedReason = " ";
    /** The reason category picked in the radio group: improvement 0, suggestion 1, voice assistant 2, navigation 3. */
    public int selectedCategory = defaultSelection;
    /** The picked entry of OptionLists.contactLabels. */
    public int inquiryTypeIndex = defaultSelection;
    /** The vehicle the inquiry is about, " " when none is picked (reset). */
    public String selectedVehicleId = " ";
    /** The model name of the picked vehicle, put ahead of voice-assistant and navigation comments. */
    public String vehicleModelName = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fennonia_fragment_contact, container, false);

        // ツールバーのタイトルを設定
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbarFragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) toolbarFragment;
            fennoniaToolbarFragment.setTitle(R.string.toolbar_title_settings_feedback);
        }

        // OSバージョン
        TextView textView_osVersion = rootView.findViewById(R.id.os_version);
        // Shows the SDK level after a prefix; for example, SDK_INT 34 gives Android-34.
        textView_osVersion.setText("Android-" + String.valueOf(Build.VERSION.SDK_INT));
        // アプリバージョン
        TextView textView_appVersion = rootView.findViewById(R.id.app_version);
        String versionName = "2.3.1";
        textView_appVersion.setText(versionName);
        // 端末モデル
        TextView textView_phoneModel = rootView.findViewById(R.id.phone_model);
        textView_phoneModel.setText(Build.MODEL);

        // 車種
        TextView textView_contactCar = (TextView) rootView.findViewById(R.id.contact_model_value);
        // 車種
        LinearLayout linearLayout_contactCar = (LinearLayout) rootView.findViewById(R.id.contact_model_value_layout);
        // 車種年式
        LinearLayout linearLayout_contactYear = (LinearLayout) rootView.findViewById(R.id.contact_model_year_value_layout);
        // 年式
        TextView textView_contactYear = (TextView) rootView.findViewById(R.id.contact_year_value);

        // ラジオボタン
        RadioGroup radioGroup_contactReason = (RadioGroup) rootView.findViewById(R.id.contact_radio_group);
        // マイ車種-layout
        LinearLayout linearLayout_myCar = (LinearLayout) rootView.findViewById(R.id.my_vehicle_layout);
        // 入力内容を破棄-layout
        LinearLayout linearLayout_reset = rootView.findViewById(R.id.reset_layout);

        // 初期値
        textView_contactCar.setText(OptionLists.motorcycleModels[0]);
        // Both rows start at index 0, so OptionLists.motorcycleModels and modelYears must each
        // have at least one entry.
        textView_contactYear.setText(OptionLists.modelYears[0]);

        // リスナー設定
        // 車種
        linearLayout_contactCar.setOnClickListener(new ContactClickListener(this, 1));
        // 車種年式
        linearLayout_contactYear.setOnClickListener(new ContactClickListener(this, 2));
        // ラジオグループ
        radioGroup_contactReason.setOnCheckedChangeListener(new ModeRadioListener(this, 3));
        // マイ車種
        linearLayout_myCar.setOnClickListener(new ContactClickListener(this, 3));
        // リセットボタン
        linearLayout_reset.setOnClickListener(new ContactClickListener(this, 4));

        // 送信ボタン
        setSendButtonVisible(false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // フッター
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footerFragment.setFooterVisible(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Two separate views stand for the send button, one enabled and one disabled; after each call
     * exactly one of them is visible.
     */
    public void setSendButtonVisible(boolean isVisible) {
        TextView textView_contactSend = rootView.findViewById(R.id.contact_send_btn);
        TextView textView_contactSend_false = rootView.findViewById(R.id.contact_send_btn_false);
        if (isVisible) {
            textView_contactSend.setVisibility(View.VISIBLE);
            textView_contactSend_false.setVisibility(View.GONE);
        } else {
            textView_contactSend.setVisibility(View.GONE);
            textView_contactSend_false.setVisibility(View.VISIBLE);
        }
    }

    /** Shows one reason category button as active (selected) or not. */
    public static void setCategoryButtonState(FennoNiaContactFragment fragment, int viewId, Boolean active, int category) {
        // setSelected switches the view's selected state, which drives any selector drawable on
        // it. active is unboxed, so it must not be null, and rootView must already exist.
        fragment.rootView.findViewById(viewId).setSelected(active);
    }

    /** Shows the content-of-inquiry row (voice assistant and navigation reasons) or hides it. */
    public static void setInquiryContentVisible(FennoNiaContactFragment fragment, boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden row takes up no space in the layout.
        fragment.rootView.findViewById(R.id.contact_content_of_inquiry).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
