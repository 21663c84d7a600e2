/*
 * Lets the user pick the app mode from a radio group and then restart the app. When the view is
 * created, it reads the stored user id and gives this fragment to a ModeRadioListener on the radio
 * group and a ClickDispatcher on the restart button. The two static helpers save "ev" or "engine"
 * under "AppMode" in the "ModeCheck" preferences and then start RestartActivity. They use the
 * context saved in onAttach, so they must only run while the fragment is attached.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;

import app.clicks.ClickDispatcher;
import app.ui.listeners.ModeRadioListener;

public class ModeSelectFragment extends Fragment {
    /**
     * Filled in onViewCreated from the "userID" key of the "userInfo" preferences; it is an empty
     * string when no id is stored.
     */
    public String userId;
    public boolean enabled = true;
    public Context context;

    /**
     * Throws a NullPointerException if fragment.context is still null, which means onAttach has
     * not run yet.
     */
    public static void setEvModeAndRestart(ModeSelectFragment fragment) {
        //アンドロイド側でモードが変更されたことを記録する
        SharedPreferences.Editor editor = fragment.context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit();
        editor.putString("AppMode", "ev");
        // apply() updates the in-memory preferences at once and writes to disk later, so reads in
        // the same process after the restart see the new mode.
        editor.apply();
        fragment.startActivity(RestartActivity.createIntent(fragment.context));
    }

    public static void setEngineModeAndRestart(ModeSelectFragment fragment) {
        //アンドロイド側でモードが変更されたことを記録する
        SharedPreferences.Editor editor = fragment.context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit();
        editor.putString("AppMode", "engine");
        editor.apply();
        fragment.startActivity(RestartActivity.createIntent(fragment.context));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The static mode helpers read this field because they have no context of their own.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mode_select, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The instanceof check also rejects null, so nothing happens when the activity has no
        // toolbar fragment under this id.
        Fragment fragment_helpMode = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mode_toolbar_fragment);
        if (fragment_helpMode instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment_helpMode).applyToolbarState(R.string.modechange_selectmode_label_toolbar_title);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences pref_userinfo = requireActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = pref_userinfo.getString("userID", "");

        RadioGroup mode_radioGroup = view.findViewById(R.id.select_mode);
        Button restart_button = view.findViewById(R.id.restart_button);

        // Both listeners get this fragment itself; fragment_mode_select must contain select_mode
        // and restart_button, or findViewById returns null and these calls throw.
        mode_radioGroup.setOnCheckedChangeListener(new ModeRadioListener(this, 0));
        restart_button.setOnClickListener(new ClickDispatcher(5, this, restart_button));
    }


}
