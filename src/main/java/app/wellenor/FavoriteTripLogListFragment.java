/*
 * Shows the user's favorite riding logs from Realm in a RecyclerView with swipe-to-refresh, and
 * asks the server for a log's status on request. onAttach opens a DatabaseManager that
 * requestTripStatus reuses, reopening it if its Realm was closed, and onDetach closes it.
 * loadFavoriteLogs copies every FavoriteRenbeRia row into a new LogListAdapter. onCreateView
 * builds the list, wires the refresh and touch handlers, and registers a local FAVORITE_LOG_REVIEW
 * receiver that onDetach unregisters. requestTripStatus allows one request at a time through the
 * requesting flag and passes the reply to FavoriteTripStatusCallback.
 */
package app.wellenor;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmQuery;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import retrofit2.Call;

import queries.RealmQueries;
import app.database.DatabaseManager;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.CallCancelListener;
import app.fennonia.handlers.FooterScrollListener;
import app.list.ListActions;
import app.list.TripViewHolder;
import app.prisaria.ui.LogListAdapter;
import app.renberia.ui2.MapProjection;
import app.data.AppHelper;
import app.support3.UserPreferences;
import app.web.ResumeTrackingFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui2.SpacingItemDecoration;

public class FavoriteTripLogListFragment extends ResumeTrackingFragment implements ListActions {

    /**
     * Opened in onAttach and closed in onDetach; requestTripStatus replaces it when its Realm has
     * been closed.
     */
    public DatabaseManager tripRepository;
    public View rootView;
    public ImageView backLogo;
    /**
     * Created and registered in onCreateView only while null, and unregistered in onDetach.
     */
    public androidx.appcompat.app.b0_2 favoriteReviewReceiver;
    public LogListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Cleared to null by FavoriteToggleCallback's default failure path.
     */
    public Call statusCall;

    // List view for trip logs
    public RecyclerView recyclerView = null;

    // Set while a status request is in progress
    public boolean requesting;
    public boolean paused;

    /**
     * Both flags start false; onCreateView resets requesting again for each new view.
     */
    public FavoriteTripLogListFragment() {
        new ArrayList<>();
        requesting = false;
        paused = false;
    }

    /**
     * Notifies the adapter, then shows the back logo and empty text only when the adapter's list
     * is empty: 0 logs gives VISIBLE, 3 logs gives GONE. It does nothing while resumed is false,
     * so onResume calls it again.
     */
    public final void updateEmptyView() {
        if (this.resumed) {
            this.adapter.notifyDataSetChanged();

            View backLogoView = this.rootView.findViewById(R.id.rlog_back_logo);
            TextView emptyText = (TextView) this.rootView.findViewById(R.id.empty_log_txt);

            // 条件に応じて表示・非表示を切り替え
            int visibility = (((List) this.adapter.favoriteLogs).size() == 0) ? View.VISIBLE : View.GONE;
            backLogoView.setVisibility(visibility);
            emptyText.setVisibility(visibility);
        }
    }

    /**
     * token may be null only when the stored log reports isPowerTypeEngineBle5. Otherwise an alert
     * says no data was selected and no request is made.
     */
    public final void requestTripStatus(String tripId, String token) {

        // Reopen the database repository if its Realm is closed
        if (tripRepository.realm.isClosed()) {
            tripRepository = null;
            tripRepository = new DatabaseManager();
        }

        // Load saved record
        FavoriteRenbeRia log = (FavoriteRenbeRia) RealmQueries.findFirst(tripRepository.realm, FavoriteRenbeRia.class, "tripID", tripId);

        // log is null when the trip is not stored locally; canDownloadDirectly then stays false.
        boolean canDownloadDirectly = false;
        if (log != null && log.isPowerTypeEngineBle5()) {
            canDownloadDirectly = true;
        }
        // For example, a null token with a BLE5 log goes on to the request, while a null token
        // with no stored log shows the alert.
        if (token == null && !canDownloadDirectly) {
            AlertDialogBuilder alertDialog = new AlertDialogBuilder();
            alertDialog.bodyText = getString(R.string.favorite_log_search_select_data_error);
            alertDialog.setPositiveButton(R.string.common_dialog_positive_button, null);
            alertDialog.show2(getChildFragmentManager());
            return;
        }
        // Ignore while a request is already running
        if (requesting) return;
        // Set before the network check, and reset only on the offline path. After a request is
        // sent it stays true, so later calls are ignored until something clears it; onCreateView
        // also clears it.
        requesting = true;
        boolean networkConnected = false;

        // Any exception during the connectivity lookup counts as offline.
        try {
            ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnected()) {
                    networkConnected = true;
                } else {
                    networkConnected = false;
                }
            } else {
                networkConnected = false;
            }
        } catch (Exception e) {
            networkConnected = false;
        }
        if (!networkConnected) {
            AlertDialogBuilder alertDialog = new AlertDialogBuilder();
            alertDialog.bodyText = getString(R.string.common_msg_network_disconnected);
            alertDialog.setPositiveButton(R.string.common_dialog_positive_button, null);
            alertDialog.show2(getChildFragmentManager());
            requesting = false;
            return;
        }
        // The one-element holder is given to the cancel listener before the call exists. The
        // listener can reach the call only after the assignment below has run.
        Call[] call = new Call[]{null};
        ProgressDialogHelper.createCancelableDialog(getContext(), 1, new CallCancelListener(call, 5)).show();

        TripsRestAPI service = new TripsRestAPI();
        // The callback receives this fragment, the trip ID and the same TripsRestAPI instance for
        // its follow-up work.
        call[0] = service.getFavoriteTripsStatus(getContext(), UserPreferences.getUserId(getContext()), new FavoriteTripStatusCallback(this, getContext(), tripId, service));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Opened here, before onCreateView runs, so requestTripStatus finds a repository to check.
        tripRepository = new DatabaseManager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fennonia_fragment_favorite_trip_log_list, container, false);

        // Reset for each new view, so a flag left set by an earlier view does not block new
        // requests.
        this.requesting = false;

        this.backLogo = (ImageView) this.rootView.findViewById(R.id.rlog_back_logo);

        // Back logo image depends on the locale
        Locale currentLocale = Locale.getDefault();
        // Only the Japan locale and the plain Japanese locale get the second image; every other
        // locale gets the first.
        if (!currentLocale.equals(Locale.JAPAN) && !currentLocale.equals(Locale.JAPANESE)) {
            this.backLogo.setImageResource(2131231365);
        } else {
            this.backLogo.setImageResource(2131231364);
        }
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rlog_list_recycler_view);
        getActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.addItemDecoration(SpacingItemDecoration.createVinfoDecoration(getContext()));
        // Runs after setLayoutManager and before updateEmptyView, which reads the adapter this
        // call creates.
        loadFavoriteLogs();

        // For swipe refresh
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swiped_my_trip);
        this.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.fennoniaPurpleText));
        this.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.fennoniaBackgroundWhite));
        // On Swiped Actions
        this.swipeRefresh.setOnRefreshListener(new MapProjection(this, 1));
        this.recyclerView.setOnTouchListener(new FooterScrollListener(this, 1));
        // Has no effect here unless the fragment is already resumed; onResume repeats it.
        updateEmptyView();
        FavoriteTripLogListFragment detailFragment = this;
        // The null check keeps the receiver from being registered a second time if the view is
        // recreated while the fragment stays attached.
        if (detailFragment.favoriteReviewReceiver == null) {
            detailFragment.favoriteReviewReceiver = new androidx.appcompat.app.b0_2(this, 14);
            IntentFilter intentFilter = new IntentFilter("FAVORITE_LOG_REVIEW");
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            localBroadcastManager.registerReceiver(detailFragment.favoriteReviewReceiver, intentFilter);
        }
        return this.rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        FavoriteTripLogListFragment detailFragment = this;
        // Unregister errors are caught and printed, so detaching still goes on to close the
        // repository.
        if (detailFragment.favoriteReviewReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(detailFragment.favoriteReviewReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.tripRepository != null) this.tripRepository.closeRealm();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = false;
        for (int i = 0; i < ((List) this.adapter.favoriteLogs).size(); i++) {
            TripViewHolder item = (TripViewHolder) this.recyclerView.findViewHolderForAdapterPosition(i);
        }
        new ArrayList<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the empty-state update that onCreateView may have skipped while the fragment was
        // not resumed.
        updateEmptyView();
    }

    /**
     * Opens the default Realm, runs an AppHelper transaction, then copies every FavoriteRenbeRia
     * row out before closing it. It installs a new adapter that holds those copies.
     */
    public final void loadFavoriteLogs() {
        Realm rm = Realm.getDefaultInstance();
        // The transaction runs before the query, so the query sees its changes.
        rm.executeTransaction(new AppHelper(7));

        // Query the results and copy them out of Realm for the list
        RealmQuery realmQuery = rm.where(FavoriteRenbeRia.class);
        // copyFromRealm makes detached copies; managed results would become unusable once rm is
        // closed on the next step.
        ArrayList favoriteLogs = new ArrayList(rm.copyFromRealm(realmQuery.findAll()));

        rm.close();

        Context context = getContext();
        LogListAdapter adapter = new LogListAdapter(2);
        adapter.favoriteLogs = favoriteLogs;
        adapter.context = context;
        // The fragment is set as both items and listActions, so adapter events come back to it.
        adapter.items = this;
        this.adapter = adapter;

        // Set listener
        adapter.listActions = this;

        this.recyclerView.setAdapter(adapter);
    }
}
