/*
 * Shows the trip list produced by the favorite search, and can send a further search to the
 * server. onAttach opens a DatabaseManager. onCreateView fills a MultiViewAdapter from the stored
 * favorite search results, hooks the shared toolbar's click and action listeners to this fragment,
 * and adds a scroll listener that is given this fragment. searchTrips checks the network, then
 * hands the query and searchCondition to TripsRestAPI along with a SearchCallback.
 * updateEmptyState keeps the empty-state views in line with the adapter's count. onDetach runs a
 * transaction, closes the database and unhooks the toolbar listeners.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prisaria.ui.FavoriteSearchListener;
import app.list.MultiViewAdapter;

import app.database.DatabaseManager;

import app.dialog.ProgressDialogHelper;

import app.wellenor.SearchCallback;

import interfaces.ToolbarActionListener;
import interfaces.ToolbarClickListener;

import io.realm.RealmResults;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import retrofit2.Call;

import decoration.DividerUtils;

public class FennoniaOpenSearchListFragment extends Fragment implements FavoriteSearchListener, ToolbarClickListener, ToolbarActionListener {

    public View rootView;
    /**
     * Opened in onAttach and swapped by resetRealmIfClosed whenever its realm is closed; every
     * Realm access here goes through it, so it must be set before onCreateView runs.
     */
    public DatabaseManager realmHelper;
    public MultiViewAdapter adapter;
    public TextView emptyTitleView;
    public TextView emptyMessageView;
    public ImageView sampleImageView;
    public RecyclerView recyclerView = null;
    public Call searchCall;
    public String pendingQuery = "";
    /**
     * Sent alongside every query by searchTrips; it stays empty unless something outside this
     * class sets it.
     */
    public String searchCondition = "";
    public boolean isRefreshing = false;
    public boolean hasMoreResults = false;
    /**
     * Cleared when the view is built and again when searchTrips gives up for lack of a network.
     */
    public boolean isSearchPending = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        realmHelper = new DatabaseManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fennonia_fragment_open_search_list, container, false);

        isSearchPending = false;

        // Only a FennoniaToolbarFragment gets the title and listeners; any other fragment in that
        // slot is left as it is. onDetach clears the listeners set here.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbarFragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) toolbarFragment;
            fennoniaToolbarFragment.setTitle(R.string.toolbar_title_favorite_search_result);
            fennoniaToolbarFragment.animateIcons(false);

            fennoniaToolbarFragment.clickListener = this;
            fennoniaToolbarFragment.actionListener = this;
        }

        // The cast needs the activity's footer slot to hold a FennoniaFooterFragment.
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footerFragment.setFooterVisible(true);

        emptyTitleView = rootView.findViewById(R.id.text1);
        emptyMessageView = rootView.findViewById(uk.co.chrisjenx.calligraphy.R.id.text2);
        sampleImageView = rootView.findViewById(R.id.image3);

        // Locale.JAPAN is ja_JP and Locale.JAPANESE is bare ja, so only those two exact locales
        // get the Japanese sample; ja_US, for example, matches neither and gets the English image.
        Locale locale = Locale.getDefault();
        if (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
            sampleImageView.setImageResource(R.drawable.fennonia_log_search_list_sample_jp);
        } else {
            sampleImageView.setImageResource(R.drawable.fennonia_log_search_list_sample_en);
        }

        // Runs before the results are read, so the query below works on an open realm.
        resetRealmIfClosed();
        recyclerView = rootView.findViewById(R.id.rlog_list_recycler_view);
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerUtils.createListDivider(getContext()));
        RealmResults sortedTrips = realmHelper.getFavoriteSearchResults();
        adapter = new MultiViewAdapter(1);
        // The items are a new ArrayList built from copyFromRealm of the results, so the adapter
        // holds a list of its own rather than the RealmResults object.
        adapter.items = new java.util.ArrayList(realmHelper.realm.copyFromRealm(sortedTrips));
        adapter.context = getContext();
        adapter.data = this;
        recyclerView.setAdapter(adapter);

        // Runs once the adapter is attached, so the empty-state views match the starting count.
        updateEmptyState();
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.n_2(2, this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        resetRealmIfClosed();
        // resetRealmIfClosed must come first because executeTransaction needs an open realm, and
        // this transaction must run before close() below.
        realmHelper.realm.executeTransaction(new transactions.CaseTransaction(5));

        if (realmHelper != null) {
            realmHelper.close();
        }

        // Removes the listeners set in onCreateView, so the toolbar no longer calls into this
        // fragment after it is detached.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment) fragment;
            toolbarFragment.clickListener = null;
            toolbarFragment.actionListener = null;
        }
    }

    /**
     * Redraws the list, then shows all three empty-state views when there are no items. It returns
     * at once if onCreateView has not yet built the adapter.
     */
    public void updateEmptyState() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // visibility is 1 when adapter.getItemCount() returns 0, and 0 otherwise. It is used as a flag below,
        // not as a View constant: all three views are shown together or hidden together.
        int visibility = ((adapter != null ? adapter.getItemCount() : 0) == 0) ? 1 : 0;
        emptyTitleView.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);
        emptyMessageView.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);
        sampleImageView.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts in a new DatabaseManager only when the current one's realm is closed; with an open
     * realm it does nothing. realmHelper must be non-null when this is called.
     */
    public void resetRealmIfClosed() {
        if (realmHelper.realm.isClosed()) {
            realmHelper = null;
            realmHelper = new DatabaseManager();
        }
    }

    public void searchTrips(final String query) {
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        boolean isNetworkAvailable = false;
        // Any exception while reading connectivity leaves isNetworkAvailable false, and a null
        // active network does the same, so both count as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                isNetworkAvailable = netInfo.isConnected();
            }
        } catch (Exception e) {
        }

        if (!isNetworkAvailable) {
            Toast.makeText(getContext(), R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
            // No request: a next-page ask (n_2 2) is no longer pending.
            isSearchPending = false;
            return;
        }

        // The dialog is shown before the request starts, then passed to SearchCallback together
        // with the query and this fragment.
        ProgressDialogHelper dialog = ProgressDialogHelper.createCancelableDialog(getContext(), 1, null);
        dialog.show();

        new TripsRestAPI().getOpenSearchTripsWithSearchCondition(
                getContext(),
                searchCondition,
                query,
                new SearchCallback(this, getContext(), query, dialog)
        );
    }
}
