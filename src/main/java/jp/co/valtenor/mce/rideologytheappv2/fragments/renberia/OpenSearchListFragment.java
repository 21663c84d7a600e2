/*
 * Lists open-search trips held in the local database and lets the toolbar run a server search over
 * them. onAttach runs a Realm transaction through a VehicleRepository. onCreateView hooks this
 * fragment into the toolbar, loads the stored trips into a TripListAdapter and shows the title,
 * subtitle and sample image only while the list is empty. searchTrips checks connectivity and
 * either shows an alert or starts a cancelable progress dialog and a TripsRestAPI request whose
 * OpenSearchTripsCallback receives this fragment. The adapter and the callback both get a
 * reference to this fragment, so its public fields and methods are reachable from them.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import androidx.fragment.app.FragmentTransaction;


import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.OpenSearchTripsCallback;

import decoration.DividerUtils;

import app.dialog.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import brand.BrandUtils;

import retrofit2.Call;

import adapters.TripListAdapter;

import dialog.AlertDialogFragment;

import repository.VehicleRepository;

import transactions.CaseTransaction;

public class OpenSearchListFragment extends BaseFragment {
    public View            rootView;
    public TextView        titleView;
    public TextView        subtitleView;
    public ImageView       sampleImage;
    public TripListAdapter adapter;
    public RecyclerView    recyclerView       = null;
    public String          keyword            = "";
    /**
     * Starts empty and is passed unchanged as the search condition in every searchTrips request.
     */
    public String          searchCondition    = "";
    public boolean         isLoading          = false;
    public boolean         isSearching        = false;
    /**
     * Reset to false when the view is created and each time the failure dialog is shown.
     */
    public boolean         downloadFailed     = false;
    public Call searchCall;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The repository is closed on both success and failure; a close error during failure is
        // added as suppressed so the original error is the one rethrown. Any Exception, including
        // that rethrow, is only printed, so attaching goes on.
        try {
            VehicleRepository repository = new VehicleRepository();
            try {
                repository.realm.executeTransaction(new CaseTransaction(5));
            } catch (Throwable e) {
                try {
                    repository.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            repository.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_open_search_list, container, false);
        downloadFailed = false;
        // Toolbar
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_favorite_search_result);
            toolbarFragment.setSearchMode(false);
            toolbarFragment.searchListener = this;
            toolbarFragment.editorListener = this;
            // The search field is looked up again from the toolbar's root view and emptied, so no
            // earlier query text is carried into this screen.
            toolbarFragment.searchEditText = toolbarFragment.rootView.findViewById(R.id.toolbar_edit_text);
            toolbarFragment.searchEditText.setText("");
        }
        // Footer
        ((FooterFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment)).animateFooter(true);
        // Title
        titleView = rootView.findViewById(R.id.text1);
        subtitleView = rootView.findViewById(R.id.text2);
        sampleImage = rootView.findViewById(R.id.image3);
        Locale locale = Locale.getDefault();
        // Locale.JAPAN is ja_JP and Locale.JAPANESE is plain ja. So ja_JP and ja get the Japanese
        // sample image, while en_US, or ja with any other country such as ja_US, gets the English
        // one.
        if (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
            sampleImage.setImageResource(BrandUtils.resolveResourceId(getContext(), R.attr.imgOpenSearchSampleJp));
        } else {
            sampleImage.setImageResource(BrandUtils.resolveResourceId(getContext(), R.attr.imgOpenSearchSampleEn));
        }
        recyclerView = rootView.findViewById(R.id.rlog_list_recycler_view);    // Recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));     // use a linear layout manager
        recyclerView.addItemDecoration(DividerUtils.createDivider(getContext()));
        ArrayList items;
        // If reading the stored trips fails, the error is printed and the list falls back to
        // empty, which makes the empty-state views visible.
        try {
            VehicleRepository repository = new VehicleRepository();
            try {
                items = new ArrayList<>(repository.getOpenSearchTrips());
            } catch (Throwable e) {
                try {
                    repository.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            repository.close();
        } catch (Exception e) {
            e.printStackTrace();
            items = new ArrayList<>();
        }
        Context context = getContext();
        // The items, context and fragment are set on the adapter as fields, all before it is
        // attached to the RecyclerView.
        TripListAdapter tripListAdapter = new TripListAdapter(2);
        tripListAdapter.items = items;
        tripListAdapter.context = context;
        adapter = tripListAdapter;
        tripListAdapter.fragment = this;
        recyclerView.setAdapter(tripListAdapter);
        // Called only after the adapter field is set, because updateEmptyState does nothing while
        // the adapter is null.
        updateEmptyState();
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.y(1, this));
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Undoes the listener wiring from onCreateView so the toolbar no longer calls into this
        // detached fragment.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.searchListener = null;
            toolbarFragment.editorListener = null;
        }
    }

    /**
     * Runs a server search for searchText with the current searchCondition. Results and errors
     * arrive through the callback, not through a return value.
     */
    public final void searchTrips(String searchText) {
        boolean isNetworkAvailable = false;
        Context c = requireContext();
        // A missing service or any exception leaves isNetworkAvailable false, as does a null
        // active network. A network that exists but is not connected also counts as offline.
        try {
            ConnectivityManager conMgr = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net = conMgr.getActiveNetworkInfo();
            if (net != null) {
                isNetworkAvailable = net.isConnected();
            }
        } catch (Exception e) {
            // treated as disconnected
        }
        // Offline: shows the disconnected alert through the child fragment manager and returns
        // before any dialog or request is started.
        if(!isNetworkAvailable){
            String message = getString(R.string.motorcycle_pairing_msg_network_disconnected);
            FragmentManager fm = getChildFragmentManager();
            AlertDialogFragment alertDialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, null, false);
            alertDialog.customView = null;
            alertDialog.entryLayoutId = null;
            alertDialog.entryClickListener = null;
            // With cancelable set to false, the alert cannot be dismissed by the back key or an
            // outside touch.
            alertDialog.setCancelable(false);
            alertDialog.title = null;
            alertDialog.message = message;
            alertDialog.detail = null;
            // add the dialog and commit
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(alertDialog, "AlertDialog");
            // commitAllowingStateLoss lets the dialog be added even after state was saved, at the
            // price of it not being restored.
            transaction.commitAllowingStateLoss();
            return;
        }
        // The same progress dialog is handed to the callback along with the query text and this
        // fragment.
        ProgressDialogHelper manager = ProgressDialogHelper.createCancelableDialog(getContext(), 1, null);
        manager.show();
        TripsRestAPI api = new TripsRestAPI();
        api.getOpenSearchTripsWithSearchCondition(getContext(), searchCondition, searchText,
                new OpenSearchTripsCallback(this, getContext(), searchText, manager)
        );
    }

    /**
     * Refreshes the list and ties the three empty-state views to the item count: 0 items shows all
     * three, while 3 items hides them. It needs onCreateView to have run, since it uses views
     * bound there.
     */
    public final void updateEmptyState() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            int size = adapter.items.size();
            boolean isEmpty = (size == 0);
            titleView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            subtitleView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            sampleImage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    public final void showDownloadFailedDialog() {
        // Closes the progress dialog through the helper's static method before the failure alert
        // is added under the tag "AlertDialog".
        ProgressDialogHelper.dismissCancelableDialog();
        downloadFailed = false;
        String message = getString(R.string.riding_log_download_failed_msg);
        FragmentManager fm = getChildFragmentManager();
        AlertDialogFragment alertDialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, null, false);
        alertDialog.customView = null;
        alertDialog.entryLayoutId = null;
        alertDialog.entryClickListener = null;
        alertDialog.setCancelable(false);
        alertDialog.title = null;
        alertDialog.message = message;
        alertDialog.detail = null;
        // add the dialog and commit
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(alertDialog, "AlertDialog");
        transaction.commitAllowingStateLoss();
    }
}
