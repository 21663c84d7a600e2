/*
 * Logout settings screen. It sets the Fennonia toolbar title when the view is created, shows the
 * footer on resume and gives the logout button an ActionClickListener bound to this fragment.
 * logout works in order: it stops updates on the application's LoginStatusManager, signs out of
 * AWSMobileClient, clears ApiCallLogger after handing it the application, and opens
 * FennoniaLogoutCompleteActivity.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import app.support.ApiCallLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.LoginStatusManager;

import com.amazonaws.mobile.client.AWSMobileClient;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaLogoutCompleteActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.listeners.ActionClickListener;

public class FennoNiaLogoutFragment extends Fragment {

    /**
     * Set in onAttach; logout reaches MyApplication through it, so logout must run while the
     * fragment is attached.
     */
    public Context context;

    public View rootView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fennonia_fragment_logout, container, false);

        FragmentActivity activity = getActivity();
        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (header instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) header).setTitle(R.string.toolbar_title_settings_logout);
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView logoutButton = (TextView)view.findViewById(R.id.logout_button);

        logoutButton.setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();

        // This cast is unchecked, so the host activity must provide a FennoniaFooterFragment under
        // this ID.
        Fragment footer = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        ((FennoniaFooterFragment) footer).setFooterVisible(true);
    }

    public final void logout() {
        LoginStatusManager connectionManager = ((MyApplication)context.getApplicationContext()).connectionManager;
        // When the application has no LoginStatusManager, logout returns here, with no sign-out,
        // no log clearing and no navigation.
        if(connectionManager == null) {
            return;
        } else {
            connectionManager.stopUpdates();
        }

        // Sign-out runs only after the manager's updates have been stopped.
        AWSMobileClient.getInstance().signOut();
        ApiCallLogger.setApplication((MyApplication) context.getApplicationContext());
        ApiCallLogger.clear();

        // This starts the completion screen only; nothing here finishes the current activity.
        startActivity(new Intent(context, FennoniaLogoutCompleteActivity.class));
    }
}
