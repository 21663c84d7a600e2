/*
 * Settings screen for switching the app mode. onViewCreated reads the stored user ID and connects
 * two mode buttons to ModeChangeClickListener, with 1 for the engine button and 0 for the EMC
 * button. The static helpers take the fragment as an argument. switchToEngineMode writes "engine"
 * under "AppMode" in the "ModeCheck" preferences and starts the intent from
 * RestartActivity.createIntent. showRebootButton shows exactly one of two reboot views. Both
 * helpers need an attached fragment with its view already created.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.fennonia.ui.ModeChangeClickListener;

public class FennoNiaModeChangeFragment extends Fragment {

    public View rootView;

    /**
     * Read in onViewCreated from the "userInfo" preferences, and an empty string when no userID is
     * stored.
     */
    public String userId;

    public boolean rebootPending = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fennonia_fragment_mode_change, container, false);

        FragmentActivity activity = getActivity();

        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (header instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) header).setTitle(R.string.modechange_appmode_label_toolbar_title);
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.userId = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userID", "");

        LinearLayout engineModeButton = (LinearLayout)view.findViewById(R.id.fennonia_engine_mode_btn);
        engineModeButton.setOnClickListener(new ModeChangeClickListener(this, 1));

        LinearLayout emcModeButton = (LinearLayout)view.findViewById(R.id.fennonia_emc_mode_btn);
        emcModeButton.setOnClickListener(new ModeChangeClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        // This looks in a second toolbar slot, R.id.toolbar_fragment, and applies a title only
        // when a ToolbarFragment is there.
        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (header instanceof ToolbarFragment) {
            ((ToolbarFragment)header).applyToolbarState(R.string.toolbar_title_settings_logout);
        }

        // This cast is unchecked, so the host activity must provide a FennoniaFooterFragment under
        // this ID.
        Fragment footer = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        ((FennoniaFooterFragment)footer).setFooterVisible(true);
    }

    /**
     * getActivity is used without a check, so the fragment passed in must still be attached to its
     * activity.
     */
    public static void switchToEngineMode(FennoNiaModeChangeFragment fragment) {
        String modeKey = "AppMode";
        String modeValue = "engine";

        SharedPreferences sp = fragment.getActivity().getSharedPreferences("ModeCheck", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(modeKey, modeValue);
        // commit writes synchronously, so the new mode is stored before the restart intent is
        // launched.
        editor.commit();

        Intent newIntent = RestartActivity.createIntent(fragment.getActivity());
        fragment.startActivity(newIntent);
    }

    /**
     * Uses fragment.rootView, so onCreateView must have run first. Passing true shows reboot_btn
     * and hides reboot_btn_false, and passing false does the reverse, so exactly one of the two is
     * visible.
     */
    public static void showRebootButton(FennoNiaModeChangeFragment fragment, boolean showBoolean) {
        TextView rebootButton = (TextView) fragment.rootView.findViewById(R.id.reboot_btn);
        TextView rebootButtonFalse = (TextView) fragment.rootView.findViewById(R.id.reboot_btn_false);

        if (showBoolean) {
            rebootButton.setVisibility(View.VISIBLE);
            rebootButtonFalse.setVisibility(View.GONE);
        } else {
            rebootButton.setVisibility(View.GONE);
            rebootButtonFalse.setVisibility(View.VISIBLE);
        }
    }
}
