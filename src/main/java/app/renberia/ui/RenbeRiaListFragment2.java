/*
 * Lists the user's own riding logs (UserRenbeRia) newest first in a RecyclerView and lets the user
 * select logs for cut, merge, delete or cancel actions through a button group. The Realm behind
 * the list belongs to a DatabaseManager created in onAttach and closed in onDetach. Opening a log
 * goes through the static openRenbeRia, which navigates at once when the log detail is stored
 * locally and otherwise checks the network and fetches the trip status through fetchTripsStatus.
 * onResume registers a local receiver for "CONVERSATION_LOG_CONTROL", and onPause unregisters it
 * and leaves edit mode.
 */
package app.renberia.ui;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DialogBuilder;
import app.background.BackgroundTask;
import app.bridge.DialogLayoutUtil;
import app.bridge.NavigationHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.FailureListenerAdapter;
import app.callback.TaskRunner;
import app.clicks.ClickDispatcher;
import app.database.DatabaseManager;
import app.ui2.SpacingItemDecoration;
import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.CallCancelListener;
import app.fennonia.handlers.TuningClickListener;
import queries.RealmQueries;
import app.prisaria.ui.PrisaRiaViewHolder;
import app.prisaria.ui.RenbeRiaAdapter;
import app.prisaria.ui.RenbeRiaListOwner;
import app.session.SwitchableHandler;
import app.web.ResumeTrackingFragment;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import retrofit2.Call;

public class RenbeRiaListFragment2 extends ResumeTrackingFragment implements RenbeRiaListOwner {
    /**
     * Created in onAttach and closed in onDetach; its realm backs the adapter's results and the
     * lookups in onItemClicked, so it must stay open while the view exists.
     */
    public DatabaseManager repository;
    public RecyclerView recyclerView = null;
    public RenbeRiaAdapter adapter = null;
    /**
     * Trip ids in click order; the merge check reads entries 0 and 1, and deselectAll swaps in a
     * new empty list.
     */
    public ArrayList selectedTripIds = new ArrayList();
    /**
     * Blocks a second open while one is in progress; it is reset in onCreateView and when a log is
     * rejected for missing data.
     */
    public boolean isOpening = false;
    public boolean isEditMode = false;
    /**
     * Created and registered in onResume, and unregistered and cleared in onPause.
     */
    public androidx.appcompat.app.b0_2 receiver;
    /**
     * Captured in onCreateView and used by onResume to obtain the LocalBroadcastManager.
     */
    public Context context;
    public LocalBroadcastManager broadcastManager;
    public View rootView;

    /**
     * Shows a progress dialog, then starts the my-trips status call; the one-element array lets
     * CallCancelListener, created first, reach the Call assigned afterwards. The same context is
     * passed twice to MyTripsStatusCallback.
     */
    public static void fetchTripsStatus(String tripId, Context context, StatusCallback callback) {
        Call[] callArr = {null};
        ProgressDialogHelper.createDarkDialog(context, 1, new CallCancelListener(callArr, 4)).show();
        callArr[0] = new TripsRestAPI().getMyTripsStatus(context, tripId, new MyTripsStatusCallback(context, context, tripId, callback));
    }

    /**
     * When not null, the listener gets true after navigation and false when the device is offline
     * or the trip id is temporary; the status-fetch path passes it on with the other arguments.
     */
    public static void openRenbeRia(String tripId, Integer viewMode, Integer actionId, FragmentActivity activity, Context context, FailureListenerAdapter listener) {
        Realm realm = Realm.getDefaultInstance();
        UserRenbeRia userRenbeRia = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", tripId);
        RealmList riding_log_detail = null;
        try {
            // A null UserRenbeRia for an unknown trip id throws here and leaves riding_log_detail
            // null, which sends the call down the network path below.
            riding_log_detail = userRenbeRia.getRiding_log_detail();
        } catch (NullPointerException ignored) {
        }
        realm.close();
        if (riding_log_detail == null || riding_log_detail.size() <= 0) {
            boolean connected = false;
            try {
                NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (networkInfo != null) {
                    connected = networkInfo.isConnected();
                }
            } catch (Exception ignored) {
            }
            if (!connected) {
                Toast.makeText(context, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onResult(false);
                    return;
                }
                return;
            }
            // matches requires the whole id to fit the pattern, so "TEMP_123" is caught while
            // "X_TEMP_1" is not; such logs get a processing message instead of a fetch.
            if (tripId.matches("TEMP_.*")) {
                new AlertDialog.Builder(context, R.style.DarkDialog).setMessage(R.string.riding_log_map_image_processing_msg).setPositiveButton(R.string.common_dialog_positive_button, null).show();
                if (listener != null) {
                    listener.onResult(false);
                    return;
                }
                return;
            }
            fetchTripsStatus(tripId, context, new androidx.camera.core.impl.i_2(listener, tripId, viewMode, activity, actionId, 11));
        } else {
            // Detail is already stored, so the method navigates directly with the given view mode
            // and action.
            Bundle bundle = new Bundle();
            bundle.putString("RIDING_LOG_ID", tripId);
            bundle.putInt("RIDING_LOG_VIEW_MODE", viewMode);
            NavigationHelper.findNavController(activity, R.id.renbeRiaListFragment).navigate(actionId, bundle, null, null);
            if (listener != null) {
                listener.onResult(true);
            }
        }
    }

    public final void setButtonGroupVisible(boolean z) {
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.btn_group);
        if (z) {
            DialogLayoutUtil.show(linearLayout);
        } else {
            DialogLayoutUtil.hide(linearLayout);
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must pick a button; the
     * positive one hands this fragment and the list to a ClickDispatcher.
     */
    public final void confirmDelete(ArrayList list) {
        DialogBuilder builder = new DialogBuilder();
        builder.body = getString(R.string.riding_log_list_dialog_delete);
        builder.setPositiveButton(null, new ClickDispatcher(18, this, list));
        builder.setNegativeButton(R.string.common_dialog_negative_button, null);
        builder.cancelable = false;
        builder.show(getChildFragmentManager());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.repository = new DatabaseManager();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_my_trip_log_list, viewGroup, false);
        this.context = getContext();
        isOpening = false;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rlog_list_recycler_view);
        this.recyclerView = recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.recyclerView.addItemDecoration(SpacingItemDecoration.createVinfoDecoration(getContext()));
        RealmResults userRidingLogs = this.repository.realm.where(UserRenbeRia.class).findAll();
        FragmentActivity activity = requireActivity();
        Context context = getContext();
        // The adapter shows the results sorted by start_datetime descending, while items holds the
        // unsorted results, which this class uses only for counts.
        RenbeRiaAdapter renbeRiaAdapter = new RenbeRiaAdapter(userRidingLogs.sort("start_datetime", Sort.DESCENDING), 1);
        renbeRiaAdapter.favoriteSource = activity;
        renbeRiaAdapter.context = context;
        renbeRiaAdapter.items = userRidingLogs;
        renbeRiaAdapter.userSource = this;
        this.adapter = renbeRiaAdapter;
        this.recyclerView.setAdapter(this.adapter);
        // Does nothing until the fragment is resumed; onResume repeats the call.
        refreshEmptyState();
        // The four groups share one listener class, told apart by action numbers 0 to 3.
        rootView.findViewById(R.id.cut_group).setOnClickListener(new RenbeRiaActionListener(this, 0));
        rootView.findViewById(R.id.merge_group).setOnClickListener(new RenbeRiaActionListener(this, 1));
        rootView.findViewById(R.id.delete_group).setOnClickListener(new RenbeRiaActionListener(this, 2));
        rootView.findViewById(R.id.cancel_group).setOnClickListener(new RenbeRiaActionListener(this, 3));
        ((ImageButton) rootView.findViewById(R.id.debug_add_log)).setOnClickListener(new TuningClickListener(1));
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        DatabaseManager realmRepository = this.repository;
        if (realmRepository != null) {
            realmRepository.closeRealm();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // The fields are nulled only after a successful unregister, so if it throws, onResume sees
        // them still set and does not register a second receiver.
        LocalBroadcastManager broadcastSender = this.broadcastManager;
        if (broadcastSender != null) {
            androidx.appcompat.app.b0_2 settingsReceiver = this.receiver;
            if (settingsReceiver != null) {
                try {
                    broadcastSender.unregisterReceiver(settingsReceiver);
                    this.broadcastManager = null;
                    this.receiver = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Leaving the screen ends edit mode and clears both the selection and the button group.
        this.isEditMode = false;
        deselectAll();
        setButtonGroupVisible(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.broadcastManager == null) {
            this.broadcastManager = LocalBroadcastManager.getInstance(this.context);
        }
        if (this.receiver == null) {
            this.receiver = new androidx.appcompat.app.b0_2(this, 12);
            this.broadcastManager.registerReceiver(this.receiver, new IntentFilter("CONVERSATION_LOG_CONTROL"));
        }
        refreshEmptyState();
    }

    /**
     * When called on the main thread, the posted TaskRunner runs only after this method returns,
     * so threads[0] already holds the started BackgroundTask thread when the runner reads the
     * array.
     */
    public final void runInBackground(String str, SwitchableHandler handler) {
        Thread[] threads = new Thread[1];
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, threads, 22, false));
        threads[0] = new Thread(new BackgroundTask(this, str, handler, 15));
        threads[0].start();
    }

    public final void deselectAll() {
        // Only holders currently laid out are found; off-screen positions give null and are
        // skipped, while the id list is reset regardless.
        for (int i = 0; i < this.adapter.items.size(); i++) {
            PrisaRiaViewHolder viewHolder = (PrisaRiaViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                viewHolder.setSelectedState(requireContext(), false);
            }
        }
        this.selectedTripIds = new ArrayList();
    }

    public final void refreshEmptyState() {
        if (this.resumed) {
            this.adapter.notifyDataSetChanged();
            // The back logo shows only when there are no logs.
            boolean z = this.adapter.items.size() == 0;
            ((ImageView) this.rootView.findViewById(R.id.rlog_back_logo)).setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * In edit mode a click toggles the selection and updates the cut and merge buttons; otherwise
     * it opens the log, guarded by isOpening.
     */
    public final void onItemClicked(String pCloudDataId, String vinfoDataId, String rlog_elevation, PrisaRiaViewHolder prisaRiaViewHolder, UserRenbeRia userRenbeRia) {
        boolean status = false, mergeable = true;
        if (this.isEditMode) {
            // The log currently being recorded cannot be selected.
            if (getString(R.string.recording_temporary_log_name).equals(vinfoDataId)) {
                Toast.makeText(getContext(), R.string.toolbar_title_riding_log_recording, Toast.LENGTH_SHORT).show();
                return;
            }
            // A log without an end time ends edit mode entirely; this check also means every
            // selected log has an end time for the overlap test below.
            if (userRenbeRia.getEnd_datetime() == null) {
                new AlertDialog.Builder(getContext(), R.style.DarkDialog).setMessage(getString(R.string.riding_log_not_registered_msg)).setPositiveButton(R.string.common_dialog_positive_button, null).show();
                this.isEditMode = false;
                deselectAll();
                setButtonGroupVisible(false);
                return;
            }
            if (this.selectedTripIds.indexOf(pCloudDataId) > -1) {
                this.selectedTripIds.remove(this.selectedTripIds.indexOf(pCloudDataId));
                prisaRiaViewHolder.setSelectedState(requireContext(), false);
            } else {
                this.selectedTripIds.add(pCloudDataId);
                prisaRiaViewHolder.setSelectedState(requireContext(), true);
            }
            // Counts above 2 are clamped to 3, so selecting 5 logs still disables both cut and
            // merge.
            int size = this.selectedTripIds.size();
            if (size > 2) {
                size = 3;
            }
            if (size == 0) {
                this.isEditMode = false;
                deselectAll();
                setButtonGroupVisible(false);
                return;
            }
            // The button group is shown only on reaching one selection; at two or more it stays as
            // it was.
            if (size == 1) {
                setCutEnabled(true);
                setMergeEnabled(false);
                setButtonGroupVisible(true);
                return;
            }
            if (size != 2) {
                if (size == 3) {
                    setCutEnabled(false);
                    setMergeEnabled(false);
                    return;
                }
                return;
            }
            // Two logs can merge only if they share a model name and do not overlap. Example: for
            // A 10:00–11:00 and B 10:30–12:00, A starts first and ends after B starts, so they
            // overlap and merge is disabled. Touching ranges, where A ends exactly at B's start,
            // count as not overlapping.
            setCutEnabled(false);
            UserRenbeRia userWelleNor = this.repository.getUserRenbeRiaByTripId((String) this.selectedTripIds.get(0));
            UserRenbeRia userRenbeRia3 = this.repository.getUserRenbeRiaByTripId((String) this.selectedTripIds.get(1));
            boolean equals = userWelleNor.getModel_name().equals(userRenbeRia3.getModel_name());
            // 2つのログの期間が重なっているか
            if (userWelleNor.getStart_datetime().before(userRenbeRia3.getStart_datetime())) {
                if (userWelleNor.getEnd_datetime().after(userRenbeRia3.getStart_datetime())) {
                    status = true;
                }
            } else if (userWelleNor.getStart_datetime().before(userRenbeRia3.getEnd_datetime())) {
                status = true;
            }
            if (!equals || status) {
                mergeable = false;
            }
            setMergeEnabled(mergeable);
            return;
        }
        // Ignores clicks while a previous open is still running.
        if (this.isOpening) {
            return;
        }
        this.isOpening = true;
        // The recording log goes to the record screen, and isOpening stays set until onCreateView
        // resets it.
        if (getString(R.string.recording_temporary_log_name).equals(vinfoDataId)) {
            NavigationHelper.findNavController(getActivity(), R.id.renbeRiaListFragment).navigate(R.id.action_renbeRiaListFragment_to_logRecordFragment, null, null, null);
            return;
        }
        UserRenbeRia userRenbeRia4 = (UserRenbeRia) RealmQueries.findFirst(this.repository.realm, UserRenbeRia.class, "tripID", pCloudDataId);
        // A log whose row is missing or lacks the isPowerTypeEngineBle5 flag is opened only when
        // rlog_elevation is not null.
        if ((userRenbeRia4 == null || !userRenbeRia4.isPowerTypeEngineBle5()) && rlog_elevation == null) {
            new AlertDialog.Builder(getContext(), R.style.DarkDialog).setMessage(R.string.favorite_log_search_select_data_error).setPositiveButton(R.string.common_dialog_positive_button, null).show();
            this.isOpening = false;
            return;
        }
        // View mode 0 is used for the user's own logs.
        openRenbeRia(pCloudDataId, 0, R.id.action_renbeRiaListFragment_to_showRenbeRiaFragment, getActivity(), getContext(), new FailureListenerAdapter(this, 25));
    }

    /**
     * Clickability and the icon and label colors change together, and the icon is tinted with
     * MULTIPLY.
     */
    public final void setCutEnabled(boolean z) {
        rootView.findViewById(R.id.cut_group).setClickable(z);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.cut_ic);
        TextView textView = (TextView) rootView.findViewById(R.id.cut_label);
        int color = requireContext().getColor(z ? R.color.floatingWindowActiveLabel : R.color.floatingWindowDisactiveLabel);
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(requireContext().getColor(z ? R.color.floatingWindowActiveLabel : R.color.floatingWindowDisactiveLabel));
    }

    /**
     * Same pattern as setCutEnabled, applied to the merge group.
     */
    public final void setMergeEnabled(boolean z) {
        rootView.findViewById(R.id.merge_group).setClickable(z);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.merge_ic);
        TextView textView = (TextView) rootView.findViewById(R.id.merge_label);
        int color = requireContext().getColor(z ? R.color.floatingWindowActiveLabel : R.color.floatingWindowDisactiveLabel);
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(requireContext().getColor(z ? R.color.floatingWindowActiveLabel : R.color.floatingWindowDisactiveLabel));
    }
}
