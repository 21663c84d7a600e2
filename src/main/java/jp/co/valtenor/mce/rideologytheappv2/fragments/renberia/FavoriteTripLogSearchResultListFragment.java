/*
 * Shows trip search results in a RecyclerView whose adapter starts from the favorite search
 * results held by DatabaseManager, and shows a logo when the list is empty. onCreateView picks a
 * mode from its arguments: with "SEARCH_ENTRY_NEAR_USER_ID" it hides the search button and loads
 * that user's trips; otherwise it wires the search button and loads public trips filtered by
 * values from "SearchDialogPreferences". Both loaders check connectivity first. When offline they
 * clear the list and show a toast; when online they show a progress dialog and call TripsRestAPI
 * with a callback that holds this fragment and lastId. The database is opened in onAttach and
 * closed in onDetach.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import transactions.CaseTransaction;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

import app.renberia.ui.FavoriteTripSearchCallback;
import app.renberia.ui.SearchCallback;

import app.database.DatabaseManager;

import decoration.DividerUtils;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import listeners.DialogButtonListener;

import app.dialog.ProgressDialogHelper;

import retrofit2.Call;

import app.prisaria.ui.FavoriteSearchAdapter;
import app.prisaria.ui.FavoriteSearchListener;

public class FavoriteTripLogSearchResultListFragment extends Fragment implements FavoriteSearchListener {

    public static final int NO_FLAGS = 0;
    public View rootView;
    public RecyclerView tripList = null;
    public ImageView searchButton;
    public ImageView backLogo;
    /**
     * Created in onAttach and closed in onDetach; the adapter takes its first items from this
     * manager's getFavoriteSearchResults().
     */
    public DatabaseManager database;
    public FavoriteSearchAdapter adapter;
    public Call tripsCall;
    public boolean loading = false;
    public boolean refreshing = false;
    public boolean connectedFlag = false;
    // Set when a follow-up page comes back empty; paging stops until a page with records arrives.
    public boolean reachedEnd = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A new manager is made on each attach, so each attach and detach cycle opens and closes
        // its own instance.
        database = new DatabaseManager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite_trip_log_search_result_list, container, false);
        connectedFlag = false;
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolbar_title_favorite_search_result);
        }

        backLogo = rootView.findViewById(R.id.rlog_back_logo);
        tripList = rootView.findViewById(R.id.rlog_list_recycler_view);
        tripList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tripList.addItemDecoration(DividerUtils.createDivider(getContext()));
        // The adapter gets this fragment as its FavoriteSearchListener.
        adapter = new FavoriteSearchAdapter(database.getFavoriteSearchResults(), getContext(), this);
        tripList.setAdapter(adapter);

        // Runs before any network load, so the logo shows at once when the stored results are
        // empty.
        updateEmptyView();

        //scrollHandler
        tripList.addOnScrollListener(new n_2(3, this));

        searchButton = rootView.findViewById(R.id.favorite_log_search);
        // Realm's executeTransaction runs the transaction on this thread and returns only when it
        // has finished.
        database.realm.executeTransaction(new CaseTransaction(5));

        Bundle bundle = getArguments();
        // With no arguments nothing is loaded and the search button gets no listener, so only the
        // stored results are shown.
        if (bundle != null) {
            if (bundle.getString("SEARCH_ENTRY_NEAR_USER_ID") != null) {
                searchButton.setVisibility(View.GONE);
                loadMyTrips(bundle.getString("SEARCH_ENTRY_NEAR_USER_ID"), null);
            } else {
                //お気に入りとしての検索実行ボタン
                searchButton.setOnClickListener(new DialogButtonListener(22, this));

                loadPublicTrips(null);
            }
        }

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The field is null only if onAttach never ran.
        if (database !=null) {
            database.close();
        }
    }

    /**
     * データが空のときにロゴを表示するかの制御。
     */
    public final void updateEmptyView(){
        // Does nothing until onCreateView has set the adapter.
        if(adapter != null){
            // The adapter is refreshed before it is counted. For example, 0 items makes the logo
            // VISIBLE and 3 items hides it.
            adapter.notifyDataSetChanged();
            int itemCount = adapter.getItemCount();
            boolean isEmpty = itemCount == 0;
            backLogo.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Empties the list after a failed search and shows the empty logo.
     */
    public final void refreshList() {
        // Unlike the offline paths in the loaders, this shows no toast.
        adapter.clearItems();
        updateEmptyView();
    }

    /**
     * 検索条件に合う公開トリップを取得するメソッド。
     */
    public final void loadPublicTrips(String lastId) {
        // requireContext throws IllegalStateException when the fragment is detached, while
        // loadMyTrips uses getContext, which returns null in that case.
        Context context = requireContext();
        boolean networkState;
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; any exception thrown
            // here, such as a SecurityException, counts as no network.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            networkState = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            networkState = false;
        }
        //つながっているネットワークを調べ、回線が無いときはトーストを出力してreturn
        if (!networkState) {
            // The list is cleared even when lastId is not null, so a paging request made while
            // offline empties the whole list.
            adapter.clearItems();
            updateEmptyView();
            Toast.makeText(getContext(), R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences preferences = requireContext().getSharedPreferences("SearchDialogPreferences", Context.MODE_PRIVATE);
        String startDialog = preferences.getString("startDialog", "");
        String endDialog = preferences.getString("endDialog", "");
        String displayDialog = preferences.getString("displayDialog", "");
        String nicknameDialog = preferences.getString("nicknameDialog", "");
        // A blank preference becomes null. For example, if only the nickname is set, the call
        // receives startDate, endDate and title as null and the nickname as given.
        String startDate = startDialog.isEmpty() ? null : startDialog;
        String endDate = endDialog.isEmpty() ? null : endDialog;
        String title = displayDialog.isEmpty() ? null : displayDialog;
        String nickname = nicknameDialog.isEmpty() ? null : nicknameDialog;
        //ロード中のくるくるを表示
        ProgressDialogHelper indicator = ProgressDialogHelper.createDarkDialog(getContext(), 1, null);
        indicator.show();
        // The callback gets this fragment, lastId and the progress dialog that is being shown.
        SearchCallback tripsResponseCallback = new SearchCallback(this, getContext(), lastId, indicator);
        TripsRestAPI tripsRestAPI = new TripsRestAPI();
        tripsRestAPI.getPublicTrips(getContext(), null, startDate, endDate, title, nickname, lastId, tripsResponseCallback);
    }

    /**
     * Same connectivity handling as loadPublicTrips but uses no search-dialog filters. If the
     * fragment is detached, getContext returns null, and the resulting NullPointerException in the
     * try block counts as no network.
     */
    public final void loadMyTrips(String user_id, String lastId) {
        Context context = getContext();
        boolean networkState;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            networkState = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            networkState = false;
        }
        if (!networkState) {
            adapter.clearItems();
            updateEmptyView();
            Toast.makeText(getContext(), R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialogHelper.createDarkDialog(getContext(), 1, null).show();
        TripsRestAPI tripsRestAPI = new TripsRestAPI();
        // The callback is FavoriteTripSearchCallback rather than SearchCallback, and it does not
        // receive a progress dialog.
        tripsRestAPI.getMyTrips(getContext(), user_id, lastId, new FavoriteTripSearchCallback(FavoriteTripLogSearchResultListFragment.this, getContext(), lastId));
    }

}
