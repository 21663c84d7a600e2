/*
 * Settings version of the mode choice screen. Its radio listener gets the restart button as well
 * as this fragment, and the button uses ClickDispatcher with code 22. Unlike ModeSelectFragment it
 * keeps no context field. Its one static helper reaches preferences and the activity through
 * requireActivity(), saves "ev" under "AppMode" in "ModeCheck", and then starts RestartActivity.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.clicks.ClickDispatcher;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.ModeRadioListener;

public class ModeChangeFragment extends Fragment {

    /**
     * Read in onViewCreated from the "userID" key of the "userInfo" preferences; it is an empty
     * string when no id is stored.
     */
    public String userId;
    public boolean enabled = true;

    @Override
    public final void onAttach(Context context) {
        // Only calls the superclass; this fragment stores no context.
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_mode_change, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment fragment_settings = requireActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment_settings instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment_settings).applyToolbarState(R.string.toolbar_title_settings_mode_change);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences pref_userInfo = requireActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = pref_userInfo.getString("userID", "");

        RadioGroup mode_radioGroup = view.findViewById(R.id.select_mode);
        Button restart_button = view.findViewById(R.id.restart_button);

        // The listener gets the restart button as well as this fragment.
        mode_radioGroup.setOnCheckedChangeListener(new ModeRadioListener(this, restart_button));

        restart_button.setOnClickListener(new ClickDispatcher(22, this, restart_button));
    }

    // EVモードを保存してアプリを再起動する
    public static void setEvModeAndRestart(ModeChangeFragment f) {
        // Reaches preferences through f.requireActivity() rather than a stored context, so the fragment must be
        // attached. This method writes only "ev".
        SharedPreferences.Editor editor = f.requireActivity().getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit();
        editor.putString("AppMode", "ev");
        // apply() makes the new value visible to in-process reads at once, before the restart
        // intent below is started.
        editor.apply();

        // requireActivity() throws IllegalStateException when the fragment is detached, so the
        // restart is never started without an activity.
        Intent intent = (RestartActivity.createIntent(f.requireActivity()));
        f.startActivity(intent);
    }

}
