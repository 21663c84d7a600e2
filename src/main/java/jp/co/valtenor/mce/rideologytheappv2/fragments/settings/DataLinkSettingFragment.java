/*
 * Lets the user choose a location accuracy level with three radio buttons and keeps the choice in
 * the private preferences file "gps_accuracy" under the key "accuracy". onCreateView themes the
 * screen, sets the toolbar title, checks the saved option and then listens for changes, which
 * setAccuracy writes back. onResume creates a LocationHelper if none is held, and onPause releases
 * it.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import brand.BrandUtils;

import location.LocationHelper;

public class DataLinkSettingFragment extends BaseFragment {
    public View rootView;
    /**
     * Values 0 for high accuracy, 1 for balance and 2 for battery saving, as written by
     * setAccuracy.
     */
    public int selectedAccuracy; // 位置測位精度
    /**
     * Set in onAttach; onCreateView and setAccuracy read preferences through it.
     */
    public Context context;

    public LocationHelper locationRequest;
    /**
     * Cleared to false by the LocationHelper callback passed in onResume.
     */
    public boolean isCheckPending = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * View を作成し、XMLレイアウトをインスタンス化する
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_data_link, container, false);

        BrandUtils.applyTheme(requireContext(), BrandUtils.getMachineModel());
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment toolbarFrag = fragmentManager.findFragmentById(R.id.toolbar_fragment);
        if (toolbarFrag instanceof ToolbarFragment) {
            ToolbarFragment tf = (ToolbarFragment) toolbarFrag;
            tf.applyToolbarState(R.string.toolbar_title_settings_data_link);
        }

        RadioGroup radioGroup = rootView.findViewById(R.id.data_link_radio_group);
        RadioButton radioBtnHigh = rootView.findViewById(R.id.high_accuracy);
        RadioButton radioBtnBalance = rootView.findViewById(R.id.balance);
        RadioButton radioBtnSaveBattery = rootView.findViewById(R.id.save_battery);

        SharedPreferences prefs;

        prefs = context.getSharedPreferences("gps_accuracy", Context.MODE_PRIVATE);
        // Any saved value other than 0 or 1 (for example 5) selects the battery-saving button.
        int accuracy = prefs.getInt("accuracy", 0); // デフォルト値は0:高精度
        if (accuracy == 0) {
            // The saved option is checked before the listener is attached, so restoring it does
            // not write it back.
            radioGroup.check(R.id.high_accuracy);
        } else if (1 == accuracy) {
            radioGroup.check(R.id.balance);
        } else {
            radioGroup.check(R.id.save_battery);
        }

        // 選択時の処理
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.high_accuracy) {
                setAccuracy(0);
            } else if (checkedId == R.id.balance) {
                setAccuracy(1);
            } else {
                setAccuracy(2);
            }
        });

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases the helper while paused; the field keeps its reference.
        if (locationRequest != null) locationRequest.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A helper is created only when the field is null; its callback clears isCheckPending
        // whatever value it receives.
        if (locationRequest == null) locationRequest = LocationHelper.create(context, (prepared) -> {
            this.isCheckPending = false;
        });
        // footerの制御
        FooterFragment fragment =
                (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        fragment.animateFooter(true);
    }

    /**
     * 選択した位置測位精度を保存
     */
    private void setAccuracy(int num) {
        // 選択された値を保存
        selectedAccuracy = num;
        // Same file and key that onCreateView reads, so the next time the screen opens it shows
        // this choice.
        SharedPreferences sharedPreferences = context.getSharedPreferences("gps_accuracy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("accuracy", selectedAccuracy);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply(); // プリファレンスに保存
    }
}
