/*
 * Shows the riding log list as tabs in a ViewPager and loads trips from the server when the list
 * is refreshed. A toolbar refresh first checks the network, then calls loadMyTrips on tab 0 or
 * loadFavoriteTrips on any other tab; each loader shows a cancelable progress dialog and starts a
 * TripsRestAPI call whose callback receives this fragment. Non-forced loads whose application flag
 * is already set only broadcast a view update and do not fetch. onResume registers a local
 * broadcast receiver and, when the application has just received data, deletes thumbnail files
 * that belong to no saved trip before reloading. onDetach unregisters the receiver and the toolbar
 * listener.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import queries.RealmQueries;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.SelectionListener;

import com.google.android.material.tabs.TabLayout;

import app.dialog.ProgressDialogHelper;

import app.database.DatabaseManager;
import app.database.MultiRoleHandler;

import listeners.RefreshListener;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.support3.UserPreferences;

import app.renberia.ui.TabTitleListener;
import app.renberia.ui.TabsPagerAdapter;

import app.wellenor.RenbeRiaListCallback;
import app.wellenor.RenbeRiaCancelListener;
import app.wellenor.FavoriteTripsCallback;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import transactions.CaseTransaction;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;

import app.web.ResumeTrackingFragment;

/**
 * 走行ログ一覧画面.
 */
public class FennoniaRenbeRiaListFragment extends ResumeTrackingFragment implements RefreshListener, SelectionListener {

    public View rootView;
    public ViewGroup contentContainer;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Context context;

    /**
     * Chooses the loader in onRefresh: 0 loads my trips, any other value loads favorites.
     */
    public int currentTab = 0;

    public ProgressDialogHelper loadingDialog;
    /**
     * Holds the request started by loadFavoriteTrips.
     */
    public Call favoriteCall = null;
    /**
     * Holds the request started by loadMyTrips.
     */
    public Call myTripsCall = null;

    public FennoniaToolbarFragment toolbarFragment;
    /**
     * Created once in onResume and unregistered in onDetach.
     */
    public b0_2 tripsReceiver;

    @Override
    public void onSelectionChanged(boolean selection) {
        contentContainer = (ViewGroup) rootView;
        AutoTransition transition = new AutoTransition();
        // The delayed transition animates the tab bar showing or hiding.
        TransitionManager.beginDelayedTransition(contentContainer, transition);
        // While a selection is active the tabs are hidden, so switching tabs is not possible
        // during it.
        if (selection) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        boolean isConnected = false;
        // Any exception from the connectivity check is treated as having no connection.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) isConnected = activeNetwork.isConnected();
        } catch (Exception e) {
            // Unused
        }
        if (!isConnected) {
            Toast.makeText(context, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
            // Tells the toolbar's refresh button to stop, because no load will start and no
            // callback will stop it.
            sendRefreshStop();
            return;
        }
        if (currentTab == 0) {
            this.loadMyTrips(true);
        } else {
            this.loadFavoriteTrips(true);
        }
    }

    public void sendRefreshStop() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("RefreshBtnStop").putExtra("state", false));
    }

    public void loadFavoriteTrips(boolean forceLoad) {

        MyApplication app = (MyApplication) getActivity().getApplication();

        boolean isConnected = false;
        // isVehicleConnected is set true before the first request, so later non-forced calls only
        // broadcast a view update and make no network request.
        if (!forceLoad && app.isVehicleConnected) {
            Intent intent = RealmQueries.createIntent("FAVORITE_LOG_REVIEW", "type", "view_update");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }

        // ネットワークに接続できるかどうか
        Context appContext = app.getApplicationContext();
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) {
                isConnected = activeNetwork.isConnected();
            }
        } catch (Exception e) {
            // Unused
        }

        // Offline, the method returns without any message and without changing the flag.
        if (!isConnected) {
            return;
        }
        app.isVehicleConnected = true;

        // The cancel listener receives this fragment, so the request can be handled when the
        // dialog is cancelled.
        ProgressDialogHelper.createCancelableDialog(context, 1, new RenbeRiaCancelListener(this, 0)).show();

        TripsRestAPI api = new TripsRestAPI();
        // The user id comes from preferences; the result is handled by FavoriteTripsCallback.
        favoriteCall = api.getFavoriteTrips(context, UserPreferences.getUserId(context), null, new FavoriteTripsCallback(this, context, null));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * フラグメント画面生成時に呼ばれる.
     *
     * @param inflater           Inflater
     * @param container          Container
     * @param savedInstanceState saveInstanceState
     * @return View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate view
        rootView = inflater.inflate(R.layout.fragment_fennonia_riding_log_list, container, false);

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragment instanceof FennoniaToolbarFragment) {
            toolbarFragment = (FennoniaToolbarFragment) fragment;
            toolbarFragment.setTitle(R.string.fennonia_toolbar_title_riding_log_list);
        }

        tabLayout = rootView.findViewById(R.id.fennonia_tab_layout);
        viewPager = rootView.findViewById(R.id.fennonia_view_pager);

        // The pager adapter and page listener both get this fragment, so page changes can be
        // reported back here.
        TabsPagerAdapter tabAdapter = new TabsPagerAdapter(this, getChildFragmentManager(), 1);
        viewPager.setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(new TabTitleListener(this, 1));
        tabLayout.setupWithViewPager(viewPager);

        // Passing null removes the selected-tab underline.
        tabLayout.setSelectedTabIndicator(null);

        // アクションツールバーの更新ボタンの処理
        FennoniaToolbarFragment frag = (FennoniaToolbarFragment) ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Makes toolbar refresh taps call onRefresh; this is undone in onDetach.
        if (frag != null) frag.setRefreshListener(this);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (tripsReceiver != null) {
            try {
                // Exceptions from unregistering are printed, and the toolbar cleanup below still
                // runs.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(tripsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FennoniaToolbarFragment toolbar = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Re-enables the toolbar refresh button and removes this fragment as its listener, so
        // later refresh taps do not reach this fragment.
        toolbar.setRefreshEnabled(true);
        toolbar.removeRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check keeps the receiver from being registered again on each resume.
        if (tripsReceiver == null) {
            tripsReceiver = new b0_2(this, 16);
            IntentFilter filter = new IntentFilter();
            filter.addAction("UPDATE_MY_TRIP_SAVED_DATA");
            LocalBroadcastManager.getInstance(context).registerReceiver(tripsReceiver, filter);
        }

        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        if (myApplication.isReceivingData) {
            // Cleared first, so this cleanup and reload run once for each time the flag is set.
            myApplication.isReceivingData = false;

            DatabaseManager databaseManager = new DatabaseManager();
            databaseManager.realm.executeTransaction(new CaseTransaction(8));
            // Starts with every thumbnail file; names still in the list after the loop are
            // deleted.
            ArrayList<String> fileNameList = MultiRoleHandler.getInstance(context).listThumbnailFiles();

            // 保存済みの走行ログのサムネイルは削除対象から外す
            for (String tripId : (ArrayList<String>) databaseManager.getRenbeRiaIds()) {
                // The file name of every saved trip whose thumbnail loads is taken off the list;
                // for example, files for trips a, b and c with saved trips a and c leave only b's
                // file to delete.
                if (MultiRoleHandler.getInstance(context).loadThumbnail(tripId) != null) {
                    fileNameList.remove(MultiRoleHandler.thumbnailFileName(tripId));
                }
            }
            // The Realm is closed before the files are deleted, because only the file names are
            // needed after this point.
            databaseManager.closeRealm();
            MultiRoleHandler thumbnailHandler = MultiRoleHandler.getInstance(context);
            for (String fileName : fileNameList) {
                ((Context) thumbnailHandler.payload).deleteFile(fileName);
            }
            // Not forced, so it only broadcasts a view update when isBleConnected is already set.
            this.loadMyTrips(false);
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FennoniaFooterFragment footer = (FennoniaFooterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
            if (footer != null) {
                // Marks footer tab 3 as the selected one while this list is showing.
                footer.updateSelectedTab(3);
            }
        }
    }

    public void loadMyTrips(boolean forceLoad) {

        MyApplication app = MyApplication.instance;

        boolean isConnected = false;
        // Same pattern as loadFavoriteTrips, but with the isBleConnected flag and a different
        // broadcast action.
        if (!forceLoad && app.isBleConnected) {
            Intent intent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "view_update");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }

        // ネットワークに接続できるかどうか
        Context appContext = app.getApplicationContext();
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) {
                isConnected = activeNetwork.isConnected();
            }
        } catch (Exception e) {
            // Unused
        }

        if (!isConnected) {
            return;
        }
        // Set before the request, so a later non-forced call such as the one from onResume only
        // broadcasts.
        app.isBleConnected = true;

        loadingDialog = null;

        // The dialog is kept in loadingDialog, and its cancel listener receives this fragment.
        loadingDialog = ProgressDialogHelper.createCancelableDialog(context, 1, new RenbeRiaCancelListener(this, 1));
        loadingDialog.show();

        TripsRestAPI api = new TripsRestAPI();
        // The result of the request is handled by RenbeRiaListCallback.
        myTripsCall = api.getMyTrips(context, UserPreferences.getUserId(context), null, new RenbeRiaListCallback(this, context, null));
    }
}
