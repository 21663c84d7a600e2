/*
 * Lists riding logs in two tabs, my trips at position 0 and favorite trips otherwise. The toolbar
 * reaches refresh through CheckCallback. onResume registers this fragment as the toolbar's
 * checkCallback and onPause removes it. loadMyTrips and loadFavoriteTrips check connectivity and
 * start a REST call with a progress dialog, but only when forced or when their app-wide flag is
 * still false; otherwise they broadcast a view update. onResume registers a receiver for
 * saved-data updates. When the application reports received data, onResume also deletes thumbnail
 * files that no saved log uses and reloads my trips.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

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

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dialog.ProgressDialogHelper;

import app.database.DatabaseManager;
import app.database.MultiRoleHandler;

import app.ui.listeners.CheckCallback;

import app.support3.UserPreferences;

import app.web.ResumeTrackingFragment;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.renberia.ui.FavoriteTripsPageCallback;
import app.renberia.ui.MyTripsCallback;
import app.renberia.ui.RenbeRiaDialogClickListener;
import app.renberia.ui.TabTitleListener;
import app.renberia.ui.TabsPagerAdapter;

import retrofit2.Call;

import transactions.CaseTransaction;

public class RenbeRiaListFragment extends ResumeTrackingFragment implements CheckCallback {

    public Context context;
    public ToolbarFragment toolbar;
    public View listView;
    /**
     * Created and registered in onResume, then unregistered and cleared in onPause so the next
     * resume builds a new one.
     */
    public b0_2 refreshReceiver;
    public LocalBroadcastManager broadcastManager;
    /**
     * Read by refresh to choose the list: 0 reloads my trips, any other value reloads favorites.
     */
    public int tabPosition = 0;

    /**
     * The latest request objects returned by TripsRestAPI, kept on the fragment after each load.
     */
    public Call favoriteTripsCall = null;
    public Call myTripsCall = null;

    /**
     * Called through CheckCallback while the toolbar holds this fragment. Loads are forced with
     * true so the app flags cannot skip them.
     */
    @Override
    public final void refresh() {
        Context ctx = this.context;
        boolean isConnected = false;
        try {
            // A null ConnectivityManager throws inside the try, which counts as offline.
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                isConnected = networkInfo.isConnected();
            }
        } catch (Exception e) {
            // Treat exception as no connection
        }

        if (isConnected == false) {
            // Show network disconnected message
            Toast.makeText(this.context, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
            // Offline means no request starts, so the stop broadcast ends the refresh indicator.
            sendRefreshStopBroadcast();
        } else {
            // connected
            // if position is 0 refresh my trips, otherwise refresh favorite trips
            if (tabPosition == 0) {
                loadMyTrips(true);
            } else {
                loadFavoriteTrips(true);
            }
        }
    }

    public final void sendRefreshStopBroadcast() {
        // refresh loading stop
        LocalBroadcastManager sender = LocalBroadcastManager.getInstance(this.context);
        Intent intent = new Intent("RefreshBtnStop");
        // The state extra is false, telling listeners of "RefreshBtnStop" to stop.
        intent.putExtra("state", false);
        sender.sendBroadcast(intent);
    }

    public final void loadFavoriteTrips(boolean forceRefresh) {
        MyApplication app = (MyApplication) getActivity().getApplication();

        // isVehicleConnected stays false until a favorites request is issued, so only the first
        // unforced call goes to the network. If offline here, it returns with no dialog and no
        // broadcast.
        if (forceRefresh || !app.isVehicleConnected) {

            // forced, or not requested yet
            Context appCtx = app.getApplicationContext();
            boolean isConnected = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) appCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected();
                }
            } catch (Exception e) {
                // Ignore exception, treat as not connected
            }

            if (!isConnected) {
                return;
            } else {

                // connected
                app.isVehicleConnected = true;
                ProgressDialogHelper.createDarkDialog(this.context, 1, new RenbeRiaDialogClickListener(this, 0)).show();

                TripsRestAPI api = new TripsRestAPI();
                // Fetches favorites for the user id in preferences; FavoriteTripsPageCallback,
                // bound to this fragment, receives the result.
                this.favoriteTripsCall = api.getFavoriteTrips(
                        this.context,
                        UserPreferences.getUserId(this.context),
                        null,
                        new FavoriteTripsPageCallback(this, this.context, null));
            }

        } else {
            // already requested, without force refresh: only update the view
            Intent intent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "view_update");

            LocalBroadcastManager sender = LocalBroadcastManager.getInstance(this.context);
            sender.sendBroadcast(intent);
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.context = ctx;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_riding_log_list, container, /* attachToRoot */ false);
        listView = root;

        // Set up toolbar fragment
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbarFragment instanceof ToolbarFragment) {
            toolbar = (ToolbarFragment) toolbarFragment;
            toolbar.applyToolbarState(R.string.toolbar_title_riding_log_list);
        }

        // Set up ViewPager + TabLayout
        TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) root.findViewById(R.id.view_pager);

        // The adapter and the page-change listener each hold this fragment, so page changes can
        // report back to it.
        TabsPagerAdapter adapter = new TabsPagerAdapter(this, this.getChildFragmentManager(), 0);
        viewPager.setAdapter(adapter);

        TabTitleListener tabTitleListener = new TabTitleListener(this, 0);
        viewPager.addOnPageChangeListener(tabTitleListener);

        tabLayout.setupWithViewPager(viewPager);

        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both must be set to unregister; clearing them makes onResume register a new receiver.
        if (broadcastManager != null && refreshReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(refreshReceiver);
                broadcastManager = null;
                refreshReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ToolbarFragment toolbar = this.toolbar;
        // Only clears the callback if it still points here, so a registration made since by
        // another fragment is kept.
        if (toolbar.checkCallback == this) {
            toolbar.checkCallback = null;

            // stop refresh animation
            toolbar.setRefreshing(false);
        }
    }

    /**
     * Called when fragment is resumed.
     * Registers broadcast receiver and checks received vehicle data.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if(broadcastManager == null) {
            broadcastManager = LocalBroadcastManager.getInstance(context);
        }

        if(refreshReceiver == null) {
            refreshReceiver = new b0_2(this, 13);

            IntentFilter filter = new IntentFilter();
            filter.addAction("UPDATE_MY_TRIP_SAVED_DATA");
            broadcastManager.registerReceiver(refreshReceiver, filter);
        }

        MyApplication app = MyApplication.instance;

        // The flag is reset before the cleanup, so each data reception triggers this work once.
        if (app.isReceivingData) {
            app.isReceivingData = false;

            DatabaseManager dbManager = new DatabaseManager();

            CaseTransaction faultRecord = new CaseTransaction(8);
            // Runs synchronously on the manager's Realm before the ids are read below.
            dbManager.realm.executeTransaction(faultRecord);

            // Fetch the list of thumbnail files
            MultiRoleHandler h = MultiRoleHandler.getInstance(context);
            // Starts with every thumbnail file; each saved log whose thumbnail loads removes its
            // file name. With files a, b, c and logs a, c, only b remains and is deleted.
            ArrayList<String> list = h.listThumbnailFiles();

            // Keep the thumbnails that still belong to a saved riding log
            ArrayList<String> ridingIdSet = (ArrayList<String>) dbManager.getRenbeRiaIds();
            for (String ridingId : ridingIdSet) {

                if (MultiRoleHandler.getInstance(context).loadThumbnail(ridingId) != null) {
                    list.remove(MultiRoleHandler.thumbnailFileName(ridingId));
                }
            }

            // The Realm is closed once the ids are read; the deletion loop below needs only file
            // names.
            dbManager.closeRealm();

            // Delete the remaining thumbnail files
            h = MultiRoleHandler.getInstance(context);
            for (String fileName : list) {
                ((Context) h.payload).deleteFile(fileName);
            }

            // My trips log list update
            loadMyTrips(false);
        }
        this.toolbar.checkCallback = this;
    }

    public final void loadMyTrips(boolean forceRefresh) {
        MyApplication app = MyApplication.instance;

        // Same rule as loadFavoriteTrips but gated by isBleConnected. When offline it returns
        // silently.
        if (forceRefresh || !app.isBleConnected) {
            Context appCtx = app.getApplicationContext();
            boolean isNetworkAvailable = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) appCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    isNetworkAvailable = networkInfo.isConnected();
                }
            } catch (Exception e) {
                // Ignore exception, treat as no network
            }

            if (!isNetworkAvailable) return;

            // network available
            app.isBleConnected = true;
            Context screenCtx = this.context;
            ProgressDialogHelper.createDarkDialog(this.context, 1, new RenbeRiaDialogClickListener(this, 1)).show();
            TripsRestAPI api = new TripsRestAPI();
            this.myTripsCall = api.getMyTrips(
                    screenCtx,
                    UserPreferences.getUserId(screenCtx),
                    null,
                    new MyTripsCallback(this, this.context, null));
        } else {
            Intent intent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "view_update");
            LocalBroadcastManager sender = LocalBroadcastManager.getInstance(this.context);
            sender.sendBroadcast(intent);
        }
    }
}
