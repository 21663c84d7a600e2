/*
 * Shows the user's saved trip logs in a pull-to-refresh list, loaded from Realm newest first, and
 * runs a selection mode for merging or deleting logs. loadRidingLogs replaces the adapter's log
 * list, and refreshList redraws rows, switches the empty-state views, adds or removes this
 * fragment as the toolbar's selection listener and broadcasts the log count. Selection mode starts
 * through onSelectionChanged(true) and ends through exitSelectionMode, which onPause, onResume and
 * resetTab also call. Each side toggles the footer, back button, pull-to-refresh and the layout of
 * visible rows. openRenbeRia navigates at once to a log whose detail is stored locally; otherwise
 * it checks the network and asks the server for the trip status.
 */
package app.wellenor;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.bridge.DialogLayoutUtil;
import app.bridge.NavigationHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.clicks.ClickDispatcher;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.CallCancelListener;
import app.fennonia.handlers.FooterScrollListener;
import app.list.LogSelectionHolder;
import app.list.RenbeRiaAdapter;
import app.list.RenbeRiaViewHolder2;
import app.loader.MultiHandler;
import app.background.BackgroundTask;
import app.renberia.merge.MergeListener;
import app.renberia.ui2.MapProjection;
import app.scene.task.SceneTask;
import app.ui.SelectionListener;
import queries.RealmQueries;
import app.web.ResumeTrackingFragment;
import app.ui2.SpacingItemDecoration;

import retrofit2.Call;

public class MyTripLogListFragment
        extends ResumeTrackingFragment
        implements LogSelectionHolder, SelectionListener, MergeListener {
    /**
     * Registered for CONVERSATION_LOG_CONTROL in onCreateView or onResume, whichever first finds
     * it null, and unregistered in onDetach. onDetach does not null the field, so the same
     * instance never registers a second receiver.
     */
    public androidx.appcompat.app.b0_2 settingsReceiver;
    public View rootView;
    public RecyclerView recyclerView = null;

    /**
     * Created once by loadRidingLogs and reused afterwards. Several methods read adapter.logs
     * without a null check, so they need loadRidingLogs to have run first.
     */
    public RenbeRiaAdapter adapter = null;
    public FrameLayout mergeFragmentContainer = null;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ConstraintLayout contentLayout = null;
    /**
     * The activity's fragment manager, set in onCreateView. exitSelectionMode looks up the footer
     * through it before any null check, so that method needs onCreateView to have run.
     */
    public FragmentManager fragmentManager = null;
    /**
     * exitSelectionMode replaces this with a new empty list instead of clearing it. Any object
     * already given the old list keeps that list's contents.
     */
    public ArrayList selectedItems = new ArrayList();
    /**
     * Set true once openRenbeRia has read the local detail. Cleared each time the view is
     * created.
     */
    public boolean isOpeningLog = false;
    public boolean isSelecting = false;

    public MyTripLogListFragment() {
    }


    /**
     * Called by the toolbar fragment this fragment is registered with: true enters selection mode
     * and false leaves it.
     */
    @Override
    public void onSelectionChanged(boolean selected) {
        if (selected) {
            RenbeRiaViewHolder2 holder;
            // The bound runs to size inclusive. findViewHolderForAdapterPosition returns null for
            // a position with no laid-out view, so only rows currently on screen change here.
            for (int i = 0; i <= adapter.logs.size(); i++) {
                holder = (RenbeRiaViewHolder2) recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.applyCompactLayout(getContext(), true);
                }
            }

            // The adapter is told selection is on before the surrounding chrome changes.
            adapter.selectionMode = true;
            isSelecting = true;
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) fragmentManager.findFragmentById(R.id.ev_hev_footer_fragment);
            fennoniaFooterFragment.setFooterVisible(true);

            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            ImageButton backButton = (ImageButton) fennoniaToolbarFragment.rootView.findViewById(R.id.ev_hev_back_button);
            // INVISIBLE hides the back button but keeps its space, so the toolbar layout does not
            // shift.
            backButton.setVisibility(View.INVISIBLE);

            // Pull-to-refresh is off during selection, so a swipe cannot reload the list under a
            // selection.
            swipeRefreshLayout.setEnabled(false);
        } else {
            exitSelectionMode();
        }
    }

    /**
     * Shows or hides the merge/delete button group; exitSelectionMode always hides it.
     */
    public void setButtonGroupVisible(final boolean isVisible) {
        LinearLayout buttonGroup = (LinearLayout) this.rootView.findViewById(R.id.btn_group);
        if (isVisible) DialogLayoutUtil.show(buttonGroup);
        else DialogLayoutUtil.hide(buttonGroup);
    }

    /**
     * Asks before deleting. Only the yes button acts, through a ClickDispatcher given this
     * fragment and the list passed in. The dialog is not cancelable, so the user has to choose.
     */
    public void showDeleteConfirmDialog(ArrayList selectedItems) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = getString(R.string.ev_hev_riding_log_list_dialog_delete);
        builder.setPositiveButton(R.string.fennonia_riding_log_list_dialog_confirm_yes, new ClickDispatcher(21, MyTripLogListFragment.this, selectedItems));
        builder.setNegativeButton(R.string.fennonia_riding_log_list_dialog_confirm_no, null);
        builder.cancelable = false;
        builder.show2(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_fennonia_my_trip_log_list, container, false);
        contentLayout = (ConstraintLayout) rootView.findViewById(R.id.my_trip_log_list);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.fennonia_rlog_list_recycler_view);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(SpacingItemDecoration.createVinfoDecoration(getContext()));

        // This runs before swipeRefreshLayout is looked up, which is fine because loadRidingLogs
        // only uses the adapter and recyclerView. It builds the adapter on the first call and only
        // swaps its list afterwards.
        loadRidingLogs();

        swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swiped_my_trip);
        int swipeIndClr = ContextCompat.getColor(getContext(), R.color.fennoniaPurpleText);
        int swipeBgClr = ContextCompat.getColor(getContext(), R.color.fennoniaBackgroundWhite);

        swipeRefreshLayout.setColorSchemeColors(swipeIndClr);

        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(swipeBgClr);

        swipeRefreshLayout.setOnRefreshListener(new MultiHandler(this, 3));

        this.fragmentManager = getActivity().getSupportFragmentManager();
        // This sets the same adapter instance that loadRidingLogs already set.
        recyclerView.setAdapter(this.adapter);
        this.fragmentManager = getActivity().getSupportFragmentManager();
        recyclerView.setOnTouchListener(new FooterScrollListener(this, 2));
        recyclerView.addOnScrollListener(new RenbeRiaScrollListener());
        // Does nothing unless resumed is set; onResume calls it again once the fragment is
        // resumed.
        refreshList(null);

        if (settingsReceiver == null) {
            settingsReceiver = new androidx.appcompat.app.b0_2(this, 15);
            IntentFilter filter = new IntentFilter("CONVERSATION_LOG_CONTROL");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(settingsReceiver, filter);
        }
        mergeFragmentContainer = (FrameLayout) rootView.findViewById(R.id.frame_merge_fragment);
        // The merge and delete groups share one listener class; modes 0 and 1 pick the action.
        rootView.findViewById(R.id.merge_group).setOnClickListener(new TripLogOpenClickListener(this, 0));
        rootView.findViewById(R.id.delete_group).setOnClickListener(new TripLogOpenClickListener(this, 1));
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Navigation is enabled on each view creation, in case selection mode had turned it off.
        fennoniaToolbarFragment.setNavigationEnabled(true);

        fragmentManager = getActivity().getSupportFragmentManager();
        fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Registers for selection events; refreshList removes this registration again while the
        // list is empty.
        fennoniaToolbarFragment.addSelectionListener(this);
        // Clears the flag that openRenbeRia set for the view being replaced.
        this.isOpeningLog = false;
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (settingsReceiver != null) {
            // Any exception from unregistering is only printed, so detach still goes on to remove
            // the toolbar listener.
            try {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(settingsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Stops the toolbar from calling onSelectionChanged on this detached fragment.
        fennoniaToolbarFragment.removeSelectionListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always ends selection mode, so returning starts from the normal list.
        exitSelectionMode();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (settingsReceiver == null) {
            settingsReceiver = new androidx.appcompat.app.b0_2(this, 15);
            IntentFilter filter = new IntentFilter("CONVERSATION_LOG_CONTROL");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(settingsReceiver, filter);
        }

        // Redraws all rows, because logs may have changed while the fragment was paused.
        refreshList(null);
        if (mergeFragmentContainer != null) {
            // The merge panel is collapsed on every resume.
            mergeFragmentContainer.setVisibility(View.GONE);
        }
        exitSelectionMode();
    }

    /**
     * Posts a SceneTask holding the one-element thread array to the main thread, then creates and
     * starts a worker thread running BackgroundTask for log_id and listener. When this method runs
     * on the main thread, the posted task runs only after the method returns, and by then slot 0
     * holds the started thread.
     */
    public void downloadTripDetail(final String log_id, MapProjection listener) {
        Thread[] thread = new Thread[1];
        new Handler(Looper.getMainLooper()).post(
                new SceneTask(this, thread, 25, false));

        thread[0] = new Thread(new BackgroundTask(this, log_id, listener, 17));
        thread[0].start();
    }

    /**
     * With a log id, only that row is redrawn; with null, the whole list is. For example, logs [A,
     * B, C] and id B give index 1, so only position 1 is notified. An id that matches nothing
     * leaves index at -1, and that value is passed on as is.
     */
    public void refreshList(String new_log_id) {
        // resumed comes from ResumeTrackingFragment, so calls made before onResume or after pause
        // do nothing at all.
        if (resumed) {
            int adapter_size;
            if (new_log_id != null) {
                RenbeRiaAdapter adapter = this.adapter;
                adapter_size = adapter.logs.size();

                int index = -1;
                for (int i = 0; i < adapter_size; i++) {
                    UserRenbeRia curLog = (UserRenbeRia) adapter.logs.get(i);
                    if (new_log_id.equals(curLog.getRiding_log_id())) {
                        index = i;
                        break;
                    }
                }
                this.adapter.notifyItemChanged(index);
            } else {
                this.adapter.notifyDataSetChanged();
            }

            adapter_size = this.adapter.logs.size();
            // All four empty-state views follow one flag: visible when there are zero logs and
            // GONE otherwise.
            boolean isEmpty = adapter_size == 0;

            TextView emptyText = (TextView) this.rootView.findViewById(R.id.empty_my_trip_txt);
            ImageView emptyImage = (ImageView) this.rootView.findViewById(R.id.rlog_back_logo);
            TextView swipe_txt = (TextView) this.rootView.findViewById(R.id.swipe_updown);
            ImageView swipe_logo = (ImageView) this.rootView.findViewById(R.id.updown_logo);

            emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            emptyImage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            swipe_txt.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            swipe_logo.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

            boolean logsArroyed = adapter_size != 0;
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            // An empty list drops this fragment as a selection listener, so the toolbar has no one
            // to report selection to; a non-empty list adds it back.
            if (logsArroyed) {
                fennoniaToolbarFragment.addSelectionListener(this);
            } else {
                fennoniaToolbarFragment.removeSelectionListener(this);
            }

            // Sent on every refresh, even when the count is unchanged. For example, five logs
            // broadcast list_count 5 with type list_count_change.
            Intent intent = new Intent("UPDATE_MY_TRIP_SAVED_DATA");
            intent.putExtra("type", "list_count_change");
            intent.putExtra("list_count", adapter_size);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Broadcasts a reset_tab update, resets the toolbar if it can be found, and ends selection
     * mode. exitSelectionMode then resets the toolbar a second time.
     */
    public void resetTab() {
        Intent intent = RealmQueries.createIntent("UPDATE_MY_TRIP_SAVED_DATA", "type", "reset_tab");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        if (fragmentManager != null) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) this.fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            if (fennoniaToolbarFragment != null) {
                fennoniaToolbarFragment.resetToolbar(true);
            }
        }
        exitSelectionMode();
    }

    /**
     * Reads every UserRenbeRia row sorted by registered_time, newest first. copyFromRealm makes
     * detached copies, so the list stays usable after realm.close() below.
     */
    public void loadRidingLogs() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<UserRenbeRia> logs = realm.where(UserRenbeRia.class) // RealmQuery<UserRenbeRia>
                .findAll() // RealmResults<UserRenbeRia>
                .sort("registered_time", Sort.DESCENDING);

        ArrayList<UserRenbeRia> logList = (ArrayList<UserRenbeRia>) realm.copyFromRealm(logs);

        // The first call builds the adapter and wires its selection callbacks to this fragment.
        // Later calls only swap in the new list.
        if (this.adapter == null) {
            FragmentActivity activity = this.requireActivity();
            Context context = this.getContext();
            RenbeRiaAdapter adapter = new RenbeRiaAdapter();
            adapter.selectionMode = false;
            adapter.activity = activity;
            adapter.context = context;
            adapter.logs = logList;

            this.adapter = adapter;
            adapter.selection = this;
        } else {

            this.adapter.logs = logList;
        }
        realm.close();

        // Setting the adapter again makes the list rebind against the new logs.
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Turns the trip list's touch and pull-to-refresh on or off (back on when the merge panel
     * returns to its collapsed height).
     */
    public void setListEnabled(boolean enabled) {
        recyclerView.setEnabled(enabled);
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Toggles whether the merge group reacts to taps and recolors its icon and label. Disabled
     * uses the button background color, and enabled uses the normal button text color.
     */
    public void setMergeEnabled(boolean isEnabled) {
        rootView.findViewById(R.id.merge_group).setClickable(isEnabled);
        ImageView icon = (ImageView) rootView.findViewById(R.id.merge_ic);
        TextView label = (TextView) rootView.findViewById(R.id.merge_label);
        icon.setColorFilter(requireContext().getColor(isEnabled ? R.color.fennoniaButtonTextNormal : R.color.fennoniaButtonBackgroundNormal), PorterDuff.Mode.SRC_ATOP);
        label.setTextColor(requireContext().getColor(isEnabled ? R.color.fennoniaButtonTextNormal : R.color.fennoniaButtonBackgroundNormal));
    }

    /**
     * Leaves selection mode and restores the normal list: rows back to full layout, footer hidden,
     * back button visible, navigation and pull-to-refresh on, selection emptied, button group
     * hidden, toolbar reset. It reads adapter, fragmentManager and swipeRefreshLayout, so
     * onCreateView must already have run.
     */
    public void exitSelectionMode() {
        RenbeRiaViewHolder2 holder;
        isSelecting = false;
        // The first pass restores row layout, going to size inclusive like onSelectionChanged.
        for (int i = 0; i <= adapter.logs.size(); i++) {
            holder = (RenbeRiaViewHolder2) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.applyCompactLayout(getContext(), false);
            }
        }
        adapter.selectionMode = false;
        FragmentManager fragmentManager = this.fragmentManager;
        FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) fragmentManager.findFragmentById(R.id.ev_hev_footer_fragment);
        fennoniaFooterFragment.setFooterVisible(false);
        FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        ImageButton backButton = (ImageButton) fennoniaToolbarFragment.rootView.findViewById(R.id.ev_hev_back_button);
        backButton.setVisibility(View.VISIBLE);
        fennoniaToolbarFragment.setNavigationEnabled(true);
        swipeRefreshLayout.setEnabled(true);

        // The second pass clears each visible row's selected look, this time stopping before size.
        for (int i = 0; i < adapter.logs.size(); i++) {
            holder = (RenbeRiaViewHolder2) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.setSelectionState(requireContext(), false);
            }
        }
        // A fresh list, not clear(), so a list handed out earlier keeps its contents.
        selectedItems = new ArrayList<>();
        setButtonGroupVisible(false);
        if (fragmentManager != null) {
            fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            if (fennoniaToolbarFragment != null) {
                fennoniaToolbarFragment.resetToolbar(true);
            }
        }
    }

    /**
     * Looks up the log by tripID and copies its stored detail entries. If there are any, it
     * navigates with max_logs as the destination and a bundle holding the log id and view mode,
     * then reports true. Otherwise it reports false when offline or for a temporary id, and in the
     * remaining case leaves the result to the server status request.
     */
    public void openRenbeRia(String log_id, Integer mode, Integer max_logs, Activity activity, Context context, RenbeRiaResultListener listener) {

        final Realm realm = Realm.getDefaultInstance();
        UserRenbeRia cur_log = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", log_id);
        RealmList detail;
        try {
            // A missing log makes cur_log null, and the catch then turns detail into null.
            detail = cur_log.getRiding_log_detail();
        } catch (NullPointerException cpe) {
            detail = null;
        }
        List detail_list = realm.copyFromRealm(detail);
        realm.close();
        // Set whether or not navigation follows.
        this.isOpeningLog = true;

        if (detail_list.size() > 0) {

            Bundle bundle = new Bundle();
            bundle.putString("RIDING_LOG_ID", log_id);
            bundle.putInt("RIDING_LOG_VIEW_MODE", mode);


            NavigationHelper.findNavController(rootView).navigate(max_logs, bundle, null, null);
            listener.onResult(true);
        } else {

            boolean isConnected;
            try {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Any exception, such
                // as a null service, counts as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    isConnected = activeNetworkInfo.isConnected();
                } else {
                    isConnected = false;
                }
            } catch (Exception e) {
                isConnected = false;
            }
            if (!isConnected) {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.bodyText = getString(R.string.common_msg_network_disconnected);
                builder.setPositiveButton(R.string.common_dialog_positive_button, null);
                builder.show2(getChildFragmentManager());
                listener.onResult(false);
                return;
            }

            // The id must start with TEMP_: "TEMP_42" matches, but "LOG_TEMP_1" does not, because
            // matches needs the whole string to fit.
            boolean is_temp = log_id.matches("TEMP_.*");

            if (is_temp) {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.bodyText = getString(R.string.riding_log_map_image_processing_msg);
                builder.setPositiveButton(R.string.common_dialog_positive_button, null);
                builder.show2(getChildFragmentManager());
                listener.onResult(false);
                return;
            }

            // The wrapping listener carries the log id, mode, activity and max_logs, so it can
            // finish the open after the status reply.
            fetchTripsStatus(log_id, context, new androidx.camera.core.impl.i_2(listener, log_id, mode, (FragmentActivity) activity, max_logs, 12));
        }
    }

    /**
     * Shows a cancelable progress dialog whose cancel handler shares the one-element call array,
     * then starts the status request and stores its Call in slot 0. When this runs on the main
     * thread, a cancel tap cannot be handled until after the slot is set.
     */
    public static void fetchTripsStatus(String tripId, Context context, RenbeRiaResultListener listener) {
        final Call[] call = new Call[1];
        ProgressDialogHelper.createCancelableDialog(
                context,
                1,
                new CallCancelListener(call, 6)).show();

        TripsRestAPI api = new TripsRestAPI();
        call[0] = api.getMyTripsStatus(context, tripId, new TripLogDownloadCallback(context, context, tripId, listener));
    }

}
