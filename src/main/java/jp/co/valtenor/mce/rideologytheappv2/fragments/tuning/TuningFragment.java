/*
 * Builds a two-tab tuning screen whose pages come from a pager adapter bound to this fragment. On
 * every resume, if the device reports a connected active network, it requests the user's full
 * vehicle list from the REST API and hands the result to a callback bound to the attached context.
 * The context stored in onAttach is what onResume relies on for both the connectivity lookup and
 * the request, so onAttach must have run first.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.tuning;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.support3.UserPreferences;

import app.renberia.ui.TabTitleListener;
import app.renberia.ui.TabsPagerAdapter;

import app.tuning.VehicleListCallback;

import app.web.ResumeTrackingFragment;


public class TuningFragment extends ResumeTrackingFragment {

    /**
     * Set in onAttach and read in onResume for the system service lookup, the user ID and the API
     * call.
     */
    public Context context;
    public CustomViewPager viewPager;
    public TabLayout tabLayout;
    public View rootView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        rootView = inflater.inflate(R.layout.fragment_tuning, group, false);

        tabLayout = rootView.findViewById(R.id.tuning_tabLayout);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(R.string.tuning_tab_title_vehicle);
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(R.string.tuning_tab_title_general);
        tabLayout.addTab(tab2);

        viewPager = rootView.findViewById(R.id.tuning_view_pager);
        // Pages and the page-change listener both take this fragment, so page creation and title
        // handling are driven from the adapter and listener rather than from code here.
        viewPager.setAdapter(new TabsPagerAdapter(this, getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new TabTitleListener(this, 2));
        tabLayout.setupWithViewPager(viewPager);

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts false so that a null active network or any exception thrown during the lookup
        // leaves the request skipped.
        boolean connected = false;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                connected = activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
            // treated as offline
        }
        // The list is requested again on every resume, not only the first one; when offline no
        // request is made and no message is shown.
        if (connected) {
            new VehiclesRestAPI().getVehiclesAll(context, UserPreferences.getUserId(context), new VehicleListCallback(context));
        }
    }
}
