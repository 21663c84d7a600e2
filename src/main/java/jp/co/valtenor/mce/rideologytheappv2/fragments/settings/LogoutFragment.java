/*
 * Settings screen with one logout button. Its ActionClickListener gets this fragment. logout()
 * ends the application's SessionTracker if there is one, signs out of AWSMobileClient, clears
 * preferences and user data through UserDataCleaner, and then opens LogoutCompleteActivity.
 * logout() reads the context saved in onAttach, so it must only run while the fragment is
 * attached.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cleanup.UserDataCleaner;

import com.amazonaws.mobile.client.AWSMobileClient;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LogoutCompleteActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.listeners.ActionClickListener;

import session.SessionTracker;

public class LogoutFragment extends Fragment {
    /**
     * Saved in onAttach and used by logout() to reach the application object and to build the
     * cleaner and the intent.
     */
    public Context context;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logout, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The instanceof check also covers the case where the activity has no fragment under
        // toolbar_fragment.
        Fragment fragment_settings = requireActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment_settings instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment_settings).applyToolbarState(R.string.toolbar_title_settings_logout);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Button logout_button = view.findViewById(R.id.logout_button);
        logout_button.setOnClickListener(new ActionClickListener(this, 0));
    }

    public final void logout(){
        // 現在のセッションを記録してたやつを終わらせる
        SessionTracker tracker = ((MyApplication) context.getApplicationContext()).sessionTracker;
        // The tracker may be null, for example before any session has started; in that case no
        // session is ended.
        if(tracker != null) tracker.end();
        AWSMobileClient.getInstance().signOut();
        // セッションの終了を受けて設定値をもろもろ消す
        UserDataCleaner dataCleaner = new UserDataCleaner(context);
        // Preferences are cleared before user data; both steps run before the completion screen
        // starts.
        dataCleaner.clearPreferences();
        dataCleaner.clearUserData();
        // ログアウト完了画面へ遷移する
        startActivity(new Intent(context, LogoutCompleteActivity.class));
    }
}
