/*
 * Shows the vehicle data initialization screen, whose one button hands its clicks to an
 * ActionClickListener built with this fragment. onAttach keeps the context, and onCreateView
 * inflates the layout, wires the button and sets the toolbar title. onPause releases any
 * AnalyticsLogger held in vehicleInitializer and clears the field, and onResume turns the footer
 * on.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.listeners.ActionClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.analytics.AnalyticsLogger;

/**
 * 車両のデータ初期化画面
 */

public class FennoniaVehicleInitializeFragment extends Fragment {

    public View rootView;
    /**
     * Set in onAttach and not cleared in onDetach, so it still refers to the last context after
     * detach.
     */
    public Context context;
    /**
     * Not assigned in this class; onPause releases and nulls whatever this public field holds, so
     * anything stored here lasts at most until the next pause.
     */
    public AnalyticsLogger vehicleInitializer;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Viewの生成時に呼ばれる
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // vehicle_init View
        rootView = inflater.inflate(R.layout.fennonia_fragment_settings_vehicle_initialize, container, false);

        // 初期化ボタン
        TextView pressViewVehicleInit = rootView.findViewById(R.id.ev_hev_data_init_init_btn);
        // 初期化ボタンのリスナー
        pressViewVehicleInit.setOnClickListener(new ActionClickListener(this, 11));

        // ToolbarのTitle書き換え
        Fragment toolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbar instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) toolbar).setTitle(R.string.initialize_title);
        }

        // The inflated root is also kept in rootView.
        return rootView;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // 初期化処理を停止して破棄する
    @Override
    public void onPause() {
        super.onPause();
        // Errors from release are printed and swallowed so the pause goes on, and the field is
        // cleared either way, so the next pause does not release the same object again.
        if ((vehicleInitializer != null)) {
            try {
                vehicleInitializer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            vehicleInitializer = null;
        }
    }

    // Viewが表示時に呼ばれる
    @Override
    public void onResume() {
        // Runs on every resume, so the footer is shown again whenever this screen comes back.
        super.onResume();

        // フッター表示をONに
        ((FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment)).setFooterVisible(true);
    }
}
