/*
 * Shows the favourite trips stored in Realm, sorted by registered_time newest first, and reacts to
 * taps on them: while selectionMode is set a tap toggles the trip in selectedIds, otherwise it
 * asks the server for the favourite trips status. The Realm comes from tripRepository, created in
 * onAttach and closed in onDetach, so the view can only be built between the two. onPause always
 * ends any selection and hides the button group. A local broadcast receiver for
 * "FAVORITE_LOG_REVIEW" is registered in onResume and unregistered in onPause.
 */
package app.renberia.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import app.bridge.DialogLayoutUtil;
import app.bridge2.VehicleInfoAdapter;
import app.clicks.ClickDispatcher;
import app.database.DatabaseManager;
import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.fennonia.handlers.CallCancelListener;
import app.prisaria.ui.PrisaRiaSelectionListener;
import app.prisaria.ui.PrisaRiaViewHolder;
import app.prisaria.ui.RenbeRiaAdapter;
import app.support3.UserPreferences;
import app.ui2.SpacingItemDecoration;
import app.web.ResumeTrackingFragment;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import queries.RealmQueries;
import retrofit2.Call;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FavoriteTripLogListFragment extends ResumeTrackingFragment implements PrisaRiaSelectionListener {
    public View rootView;
    public RecyclerView recyclerView = null;
    public Context appContext;
    public RenbeRiaAdapter adapter;
    public DatabaseManager tripRepository;
    /**
     * Trip IDs currently selected; toggleItemSelection adds an ID only when indexOf does not find
     * it, so its own additions never duplicate one.
     */
    public ArrayList selectedIds = new ArrayList();
    /**
     * Set while a status request is being prepared or sent, so repeated taps do not start a second
     * one.
     */
    public boolean requestInFlight = false;
    public LocalBroadcastManager receiverManager;
    public b0_2 receiverHandle;
    public boolean selectionMode = false;
    public Call apiCall;

    public final void setButtonGroupVisible(boolean show) {
        View btnGroup = rootView.findViewById(R.id.btn_group);
        if (show) {
            DialogLayoutUtil.showView(btnGroup);
        } else {
            DialogLayoutUtil.hideView(btnGroup);
        }
    }

    /**
     * Only rows that currently have a view holder are reset, since positions without one return
     * null. Afterwards the selection list is replaced with a new empty one instead of being
     * cleared in place.
     */
    public final void clearSelection() {
        for (int j = 0; j < adapter.items.size(); j++) {
            PrisaRiaViewHolder holder = (PrisaRiaViewHolder) recyclerView.findViewHolderForAdapterPosition(j);
            if (holder != null) {
                holder.setSelectedState(requireContext(), false);
            }
        }
        selectedIds = new ArrayList();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Created here so that onCreateView can read its realm and onDetach can close it.
        tripRepository = new DatabaseManager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        rootView = inflater.inflate(R.layout.fragment_favorite_trip_log_list, container, false);
        appContext = getContext();
        requestInFlight = false;
        recyclerView = rootView.findViewById(R.id.rlog_list_recycler_view);
        RecyclerView rv = recyclerView;
        getActivity();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(SpacingItemDecoration.createVinfoDecoration(getContext()));
        DatabaseManager repo = tripRepository;
        VehicleInfoAdapter compat = new VehicleInfoAdapter(7);
        repo.realm.executeTransaction(compat);
        // The stored favourites are gone: the list asks the gateway for them again (RenbeRiaListFragment.loadFavoriteTrips).
        jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance.isVehicleConnected = false;
        // All favourites are queried, and a result sorted by registered_time descending is passed
        // to the adapter's constructor.
        RealmResults tripResults = repo.realm.where(FavoriteRenbeRia.class).findAll();
        Context ctx = getContext();
        RealmResults sortedResults = tripResults.sort("registered_time", Sort.DESCENDING);
        RenbeRiaAdapter log = new RenbeRiaAdapter(sortedResults, 0);
        log.context = ctx;
        log.items = tripResults;
        log.favoriteSource = this;
        log.userSource = this;
        adapter = log;
        recyclerView.setAdapter(adapter);
        // Does nothing until the fragment is marked resumed; onResume calls it again.
        updateEmptyState();
        // One GroupClickListener class serves the search, delete and cancel buttons, told apart by
        // the codes 0, 1 and 2.
        rootView.findViewById(R.id.favorite_log_search).setOnClickListener(new GroupClickListener(this, 0));
        rootView.findViewById(R.id.delete_group).setOnClickListener(new GroupClickListener(this, 1));
        rootView.findViewById(R.id.cancel_group).setOnClickListener(new GroupClickListener(this, 2));
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        DatabaseManager repo = tripRepository;
        if (repo != null) {
            repo.closeRealm();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The fields are nulled only after a successful unregister, so onResume builds a fresh
        // receiver next time; if unregistering throws, the error is logged and the old handles
        // stay.
        if (receiverManager != null && receiverHandle != null) {
            try {
                receiverManager.unregisterReceiver(receiverHandle);
                receiverManager = null;
                receiverHandle = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Leaving the screen ends any selection, so on return a tap starts a status request again
        // instead of toggling a trip.
        selectionMode = false;
        clearSelection();
        setButtonGroupVisible(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each part is created only when missing, so a resume after a failed unregister does not
        // register a second receiver.
        if (receiverManager == null) {
            receiverManager = LocalBroadcastManager.getInstance(appContext);
        }
        if (receiverHandle == null) {
            receiverHandle = new b0_2(this, 11);
            IntentFilter intentFilter = new IntentFilter("FAVORITE_LOG_REVIEW");
            receiverManager.registerReceiver(receiverHandle, intentFilter);
        }
        updateEmptyState();
    }

    public final void updateEmptyState() {
        if (!resumed) {
            return;
        }
        adapter.notifyDataSetChanged();
        // An empty list gives 0 (View.VISIBLE) for the background logo and any other size gives 8
        // (View.GONE); e.g. with 0 items the inner test yields 1, which is non-zero, so the logo
        // is shown.
        int visibility = (adapter.items.size() == 0 ? 1 : 0) != 0 ? 0 : 8;
        rootView.findViewById(R.id.rlog_back_logo).setVisibility(visibility);
    }

    /**
     * Taps are accepted only when the stored favourite exists and isPowerTypeEngineBle5 holds, or
     * when a display title is given; any other tap shows an error dialog.
     */
    public final void toggleItemSelection(String fileId, String displayTitle, PrisaRiaViewHolder holder) {
        FavoriteRenbeRia vinfo = (FavoriteRenbeRia) RealmQueries.findFirst(tripRepository.realm, FavoriteRenbeRia.class, "tripID", fileId);
        if (((vinfo == null || !vinfo.isPowerTypeEngineBle5()) ? 0 : 1) != 0 || displayTitle != null) {
            if (selectionMode) {
                if (selectedIds.indexOf(fileId) > -1) {
                    selectedIds.remove(selectedIds.indexOf(fileId));
                    holder.setSelectedState(requireContext(), false);
                } else {
                    selectedIds.add(fileId);
                    holder.setSelectedState(requireContext(), true);
                }
                // Removing the last selected trip leaves selection mode entirely.
                if (selectedIds.size() > 0) {
                    setButtonGroupVisible(true);
                } else {
                    selectionMode = false;
                    clearSelection();
                    setButtonGroupVisible(false);
                }
            } else if (!requestInFlight) {
                requestInFlight = true;
                Context ref = getContext();
                boolean connectedFlag;
                try {
                    // "connectivity" is the Context.CONNECTIVITY_SERVICE key; no active network or
                    // any exception counts as disconnected.
                    NetworkInfo info = ((ConnectivityManager) ref.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (info != null) {
                        connectedFlag = info.isConnected();
                    } else {
                        connectedFlag = false;
                    }
                } catch (Exception ignored) {
                    connectedFlag = false;
                }
                if (!connectedFlag) {
                    Toast.makeText(getContext(), R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
                    // Cleared on this early exit so the next tap can try again; once a request is
                    // sent this method leaves the flag set.
                    requestInFlight = false;
                    return;
                }
                // The cancel listener is built before the call exists, so it receives a
                // one-element array whose slot is filled with the call once it is created.
                Call[] cancelWrapper = {null};
                ProgressDialogHelper dialog = ProgressDialogHelper.createDarkDialog(getContext(), 1, new CallCancelListener(cancelWrapper, 2));
                dialog.show();
                TripsRestAPI api = new TripsRestAPI();
                Call apiCall = api.getFavoriteTripsStatus(getContext(), UserPreferences.getUserId(getContext()), new FavoriteTripsCallback(this, getContext(), fileId, api));
                cancelWrapper[0] = apiCall;
            }
        } else {
            new AlertDialog.Builder(getContext(), R.style.DarkDialog).setMessage(R.string.favorite_log_search_select_data_error).setPositiveButton(R.string.common_dialog_positive_button, null).show();
        }
    }

    /**
     * Asks before deleting: the dialog cannot be dismissed without a button, and its positive
     * button hands tripIds to ClickDispatcher under code 17.
     */
    public final void confirmDelete(ArrayList tripIds) {
        DialogBuilder dialog = new DialogBuilder();
        dialog.body = getString(R.string.favorite_log_delete_msg);
        dialog.setPositiveButton(null, new ClickDispatcher(17, this, tripIds));
        dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
        dialog.cancelable = false;
        dialog.show(getChildFragmentManager());
    }
}
