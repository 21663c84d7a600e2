/*
 * Runs one of many small actions chosen by an integer type fixed at construction, casting the
 * single target field to the class that branch needs. In these files it is posted to main-looper
 * handlers, so branches touch views, dialogs and toasts on the UI thread. Type 0 reposts itself on
 * its accessor's handler instead. Some branches chain: type 10 posts a type 9 that wraps it, and
 * type 15 and the default branch install seek and chart listeners that receive this instance. A
 * target of the wrong class for its type fails with ClassCastException at the cast in run.
 */
package app.renberia.timer;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.b0_2;
import androidx.appcompat.app.AlertDialog;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.login.ChartProgressListener;
import app.prisaria.ui.CloudVehicleAdapter;
import app.prisaria.ui.VehicleItem;


import app.database.DatabaseManager;
import app.database.GpsLogWriter;
import app.database.RenbeRiaCounterTransaction;
import app.database.RenbeRiaSource;
import app.dialog2.DialogBuilder;
import app.clicks.ClickDispatcher;
import app.wellenor.LocationStateReceiver;
import app.wellenor.LogRecordReceiver;
import app.wellenor.MyTripLogListFragment;
import queries.RealmQueries;

import io.realm.Realm;

import java.util.Date;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaCutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

import app.state.AppMode;
import app.profile.PairingClickListener;
import app.profile.ProfileClickListener;
import app.profile.ScanUpdateListener;
import profile.edit.StateCallback;
import app.renberia.ui.AnimationSeekBarListener;
import app.renberia.ui.FavoriteToggleCallback;
import app.renberia.ui.FavoriteToggleClickListener;
import app.renberia.ui.FavoriteTripLogListFragment;
import app.renberia.ui.FavoriteTripSearchCallback;
import app.renberia.ui.ImageUploadCallback;
import app.renberia.ui.MainThreadCallback;
import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.RenbeRiaSummaryFragment;
import app.renberia.ui.SearchCallback;
import app.background.BackgroundTask;
import app.scene.task.SceneTask;
import app.fennonia.listeners.FragmentTouchListener;
import app.access.ApplicationAccessor;
import app.support3.UserPreferences;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run; it never changes after construction.
     */
    public final int type;
    /**
     * Object whose class depends on type. Each branch casts it, and several reach through its
     * fields to a fragment.
     */
    public final Object target;

    /**
     * Nothing here ties type to the target's class; a mismatch shows up only when run casts.
     */
    public TaskRunnable(Object target, int i8) {
        this.type = i8;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // Location loop: one pass per second for as long as this runnable stays queued on the
            // accessor's handler. The repost at the end of the branch happens even when no
            // location exists yet.
            case 0:
                ApplicationAccessor accessor = (ApplicationAccessor) this.target;
                MyApplication app = (MyApplication) accessor.application;
                Location location = app.lastLocation;
                if (location != null) {
                    // A fix is stored only while the state icon is visible and isRealmReady is
                    // false. The LocationUpdated broadcast below goes out for every non-null fix
                    // either way.
                    if (app.stateIconVisible && !app.isRealmReady) {
                        String vehicleId = UserPreferences.getVehicleId((Context) accessor.context);
                        // The default Realm is opened and closed around one GpsLogWriter
                        // transaction holding the vehicle id, the current time, coordinates,
                        // altitude and accuracy.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new GpsLogWriter(vehicleId, new Date(), location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy()));
                        realm.close();
                        // In LOGGING mode a counter transaction is also run through a separate
                        // DatabaseManager, whose Realm is closed straight after.
                        if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                            DatabaseManager databaseManager = new DatabaseManager();
                            Context applicationContext = ((MyApplication) accessor.application).getApplicationContext();
                            RenbeRiaCounterTransaction renbeRiaCounterTransaction = new RenbeRiaCounterTransaction(3, applicationContext, databaseManager);
                            databaseManager.realm.executeTransaction(renbeRiaCounterTransaction);
                            databaseManager.closeRealm();
                        }
                    }
                    // Local broadcast that carries the Location under the key "location".
                    Intent intent = new Intent("LocationUpdated");
                    intent.putExtra("location", location);
                    LocalBroadcastManager.getInstance((Context) accessor.context).sendBroadcast(intent);
                }
                ((Handler) accessor.handler).postDelayed(this, 1000L);
                return;
            // Finish notification, posted by CountUpTask once the position passes the timer's
            // duration.
            case 1:
                ((TimerListener) this.target).onFinish();
                return;
            // Asks the scan listener's fragment to refresh, passing true.
            case 3:
                ((ScanUpdateListener) this.target).fragment.sendRefreshState(true);
                return;
            case 4:
                AddNewVehicleFragment vehicleFragment = ((PairingClickListener) this.target).fragment;
                // A selectedPosition of -1 means no device is selected, and nothing happens.
                int i = vehicleFragment.selectedPosition;
                if (i != -1) {
                    HashMap<String, Object> device = (HashMap) vehicleFragment.deviceList.get(i);
                    // "ConnectState" must hold a non-null Boolean, or unboxing throws
                    // NullPointerException. The pairing prompt appears only for an unconnected
                    // device while scanHelper is ready.
                    if (!((Boolean) device.get("ConnectState")).booleanValue() && vehicleFragment.scanHelper.ready) {
                        // Both flags are cleared before the confirmation dialog is built.
                        vehicleFragment.pendingFlag = false;
                        vehicleFragment.needsRefresh = false;
                        DialogBuilder pairingDialog = new DialogBuilder();
                        // The message inserts the device map's LocalName entry into the pairing
                        // confirmation string.
                        pairingDialog.body = vehicleFragment.context.getString(R.string.motorcycle_pairing_msg_connect_confirmation, device.get("LocalName"));
                        // Confirming passes the fragment and the device map to a ClickDispatcher;
                        // declining goes to a new PairingClickListener for the same fragment.
                        pairingDialog.setPositiveButton(null, new ClickDispatcher(15, vehicleFragment, device));
                        pairingDialog.setNegativeButton(null, new PairingClickListener(vehicleFragment, 0));
                        pairingDialog.show(vehicleFragment.getChildFragmentManager());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ProfileFragment profileFragment = ((ProfileClickListener) this.target).fragment;
                CloudVehicleAdapter vehicleAdapter = profileFragment.vehicleAdapter;
                Integer selected = vehicleAdapter.selectedPosition;
                // A null selectedPosition gives a null item, and the branch ends without a dialog.
                VehicleItem item = selected == null ? null : (VehicleItem) vehicleAdapter.items.get(selected);
                if (item != null) {
                    Integer connectedPosition = profileFragment.vehicleAdapter.connectedPosition;
                    // The check below compares the two Integers with equals, so their values are
                    // compared, not the boxed objects.
                    Integer selectedPosition = profileFragment.vehicleAdapter.selectedPosition;
                    // Prompts when the selected row differs from the connected row, or when either
                    // is null, and only while collapseState is ready.
                    if ((selectedPosition == null || connectedPosition == null || !selectedPosition.equals(connectedPosition)) && profileFragment.collapseState.ready) {
                        // isLoading is cleared before the dialog. The dialog names the item and
                        // dispatches to a ClickDispatcher on confirm or a new ProfileClickListener
                        // on decline.
                        profileFragment.isLoading = false;
                        DialogBuilder profileDialog = new DialogBuilder();
                        profileDialog.body = profileFragment.context.getString(R.string.motorcycle_pairing_msg_connect_confirmation, item.name);
                        profileDialog.setPositiveButton(null, new ClickDispatcher(16, profileFragment, item));
                        profileDialog.setNegativeButton(null, new ProfileClickListener(profileFragment, 0));
                        profileDialog.show(profileFragment.getChildFragmentManager());
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Favourite-delete failure: the button group is shown again, a short toast reports
                // the failure, and the dark progress dialog is dismissed. The list fragment is
                // reached through the StateCallback's ClickDispatcher target.
                StateCallback favoriteDelete = (StateCallback) this.target;
                ((FavoriteTripLogListFragment) ((ClickDispatcher) favoriteDelete.target).target).setButtonGroupVisible(true);
                Toast.makeText(((FavoriteTripLogListFragment) ((ClickDispatcher) favoriteDelete.target).target).getContext(), R.string.favorite_log_delete_failed_msg, Toast.LENGTH_SHORT).show();
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 7:
                // Search failure for the favourite search list. The list is refreshed and a
                // non-cancelable dialog with a default positive button reports the failure. Then
                // the callback's own progress handle is dismissed and loading is cleared.
                FavoriteTripLogSearchResultListFragment favoriteTripLogSearchResultListFragment = ((SearchCallback) this.target).fragment;
                favoriteTripLogSearchResultListFragment.refreshList();
                DialogBuilder searchFailedDialog = new DialogBuilder();
                searchFailedDialog.body = favoriteTripLogSearchResultListFragment.getString(R.string.favorite_log_search_failed_msg);
                searchFailedDialog.setPositiveButton(null, null);
                searchFailedDialog.cancelable = false;
                searchFailedDialog.show(favoriteTripLogSearchResultListFragment.getChildFragmentManager());
                ((SearchCallback) this.target).progressHandle.dismiss();
                favoriteTripLogSearchResultListFragment.loading = false;
                return;
            case 8:
                // Same as type 7, except that the progress dialog is closed through
                // ProgressDialogHelper.dismissDarkDialog rather than a handle on the callback.
                FavoriteTripLogSearchResultListFragment favoriteTripLogSearchResultListFragment2 = ((FavoriteTripSearchCallback) this.target).fragment;
                favoriteTripLogSearchResultListFragment2.refreshList();
                DialogBuilder searchFailedDialog2 = new DialogBuilder();
                searchFailedDialog2.body = favoriteTripLogSearchResultListFragment2.getString(R.string.favorite_log_search_failed_msg);
                searchFailedDialog2.setPositiveButton(null, null);
                searchFailedDialog2.cancelable = false;
                searchFailedDialog2.show(favoriteTripLogSearchResultListFragment2.getChildFragmentManager());
                ProgressDialogHelper.dismissDarkDialog();
                favoriteTripLogSearchResultListFragment2.loading = false;
                return;
            case 9:
                // Here the target is itself a TaskRunnable (built by type 10) whose target is the
                // SceneTask that saved the favourite.
                FavoriteToggleClickListener toggleListener = ((FavoriteToggleCallback) ((SceneTask) ((TaskRunnable) this.target).target).owner).clickListener;
                // Redraws only the row at the adapter position reported by the click listener's
                // listener field.
                toggleListener.fragment.adapter.notifyItemChanged(toggleListener.listener.getAdapterPosition());
                return;
            case 10:
                // Makes this instance the target of a type 9 runnable posted to the main looper,
                // so the row refresh runs later on the UI thread whatever thread ran this.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 9));
                return;
            case 11:
                // Share-change failure toast; its context comes from the list fragment held as the
                // callback view's owner.
                Toast.makeText(((RenbeRiaListFragment2) ((MainThreadCallback) this.target).view.owner).getContext(), R.string.riding_log_share_change_failed, Toast.LENGTH_SHORT).show();
                return;
            case 12:
                Context context = ((ImageUploadCallback) this.target).uploader.fragment.getContext();
                // Thumbnail upload failure dialog in the DarkDialog style, with one positive
                // button that has no listener and only closes the dialog.
                AlertDialog.Builder uploadFailedDialog = new AlertDialog.Builder(context, R.style.DarkDialog);
                uploadFailedDialog.setMessage(R.string.riding_log_thumbnail_upload_failed);
                uploadFailedDialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                uploadFailedDialog.show();
                return;
            case 13:
                Context context2 = ((RenbeRiaListFragment2) ((ClickDispatcher) ((StateCallback) this.target).target).target).getContext();
                // Delete-failure dialog, after which the dark progress dialog is dismissed. The
                // fragment is reached through the StateCallback's ClickDispatcher target.
                AlertDialog.Builder deleteFailedDialog = new AlertDialog.Builder(context2, R.style.DarkDialog);
                deleteFailedDialog.setMessage(R.string.riding_log_list_dialog_delete_failed);
                deleteFailedDialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                deleteFailedDialog.show();
                ProgressDialogHelper.dismissDarkDialog();
                return;
            // Refreshes the list fragment's empty state, reaching the fragment through the
            // target's own target field.
            case 14:
                ((RenbeRiaListFragment2) ((b0_2) this.target).target).refreshEmptyState();
                return;
            case 15:
                // third holds the CountUpTimer and second the animation fragment. The seek
                // listener is installed and the bar is reset to 0 before the chart listener is
                // added.
                BackgroundTask animationTask = (BackgroundTask) this.target;
                ((RenbeRiaAnimationFragment) animationTask.second).timeBar.setOnSeekBarChangeListener(new AnimationSeekBarListener(0, this));
                RenbeRiaAnimationFragment renbeRiaAnimationFragment = (RenbeRiaAnimationFragment) animationTask.second;
                // updateTimeBar is static and takes the fragment, the start position 0 and the
                // fragment's animationSpeed.
                RenbeRiaAnimationFragment.updateTimeBar(renbeRiaAnimationFragment, 0.0f, renbeRiaAnimationFragment.animationSpeed);
                ((CountUpTimer) animationTask.third).addProgressListener(new ChartProgressListener(this, 2));
                return;
            case 16:
                // Resets the detail fragment's playback timer.
                RenbeRiaDetailFragment detailFragment = (RenbeRiaDetailFragment) this.target;
                detailFragment.playbackTimer.reset();
                return;
            // Snaps the movable layout to one of two heights, minPanelHeight or maxPanelHeight. With
            // flung set, the sign of swipeDistance decides. Otherwise the rule is whether the
            // drag passed halfway.
            case 17:
                RenbeRiaDetailFragment detail = (RenbeRiaDetailFragment) ((FragmentTouchListener) this.target).target;
                if (detail.flung) {
                    if (detail.swipeDistance > 0.0f) {
                        // Heights are truncated to int when they are assigned.
                        detail.layoutParams.height = (int) detail.minPanelHeight;
                    } else {
                        detail.layoutParams.height = (int) detail.maxPanelHeight;
                    }
                } else if (detail.panelHeight - detail.minPanelHeight < (detail.maxPanelHeight - detail.minPanelHeight) / 2.0f) {
                    detail.layoutParams.height = (int) detail.minPanelHeight;
                } else {
                    detail.layoutParams.height = (int) detail.maxPanelHeight;
                }
                // Setting the params back on movableLayout is what applies the new height.
                detail.movableLayout.setLayoutParams(detail.layoutParams);
                return;
            case 18:
                RenbeRiaSummaryFragment summary = (RenbeRiaSummaryFragment) this.target;
                // Reads the static RenbeRiaDetailFragment.viewMode when this runs, not a value
                // captured when the task was posted.
                RenbeRiaSource logSource = new RenbeRiaSource(summary.renbeRiaId, RenbeRiaDetailFragment.viewMode);
                // Neither read's result is kept, and the source is closed after both.
                logSource.getLoggingFlags();
                // Throws NullPointerException if the summary fragment is null.
                summary.getClass();
                logSource.getUserId(summary.context);
                summary.getClass();
                logSource.close();
                return;
            case 19:
                // Same pattern as type 16, here for the favourite-log info fragment's playback
                // controller.
                FennoNiaFavoriteLogDetailInfoFragment favoriteInfo = (FennoNiaFavoriteLogDetailInfoFragment) this.target;
                favoriteInfo.playbackController.reset();
                return;
            // Same snapping rule as type 17, using flung, swipeDistance and the
            // panel height fields.
            case 20:
                FennoNiaFavoriteLogDetailInfoFragment favoriteDetail = (FennoNiaFavoriteLogDetailInfoFragment) ((FragmentTouchListener) this.target).target;
                if (favoriteDetail.flung) {
                    if (favoriteDetail.swipeDistance > 0.0f) {
                        favoriteDetail.layoutParams.height = (int) favoriteDetail.minPanelHeight;
                    } else {
                        favoriteDetail.layoutParams.height = (int) favoriteDetail.maxPanelHeight;
                    }
                } else if (favoriteDetail.panelHeight - favoriteDetail.minPanelHeight < (favoriteDetail.maxPanelHeight - favoriteDetail.minPanelHeight) / 2.0f) {
                    favoriteDetail.layoutParams.height = (int) favoriteDetail.minPanelHeight;
                } else {
                    favoriteDetail.layoutParams.height = (int) favoriteDetail.maxPanelHeight;
                }
                // As in type 17, the params are set back on movableLayout to take effect.
                favoriteDetail.movableLayout.setLayoutParams(favoriteDetail.layoutParams);
                return;
            case 21:
                // The cancelable progress dialog is dismissed before the reset-favourite failure
                // alert is shown.
                ProgressDialogHelper.dismissCancelableDialog();
                AlertDialogBuilder resetFailedAlert = new AlertDialogBuilder();
                // These are the app.wellenor FavoriteTripLogListFragment and
                // FavoriteToggleCallback, not the app.renberia.ui classes with the same simple
                // names imported above; hence the full names.
                resetFailedAlert.bodyText = ((app.wellenor.FavoriteTripLogListFragment) ((app.wellenor.FavoriteToggleCallback) this.target).fragment).getString(R.string.ev_hev_riding_log_list_msg_fail_reset_favorite);
                resetFailedAlert.setPositiveButton(R.string.common_dialog_positive_button, null);
                resetFailedAlert.show2(((app.wellenor.FavoriteTripLogListFragment) ((app.wellenor.FavoriteToggleCallback) this.target).fragment).getChildFragmentManager());
                return;
            case 22:
                // Same reset pattern as types 16 and 19, here for the riding-log info fragment.
                FennoNiaRenbeRiaDetailInfoFragment ridingInfo = (FennoNiaRenbeRiaDetailInfoFragment) this.target;
                ridingInfo.playbackController.reset();
                return;
            case 23:
                // Same snapping rule as type 17, using flung, swipeDistance, panelHeight and
                // its bounds.
                FennoNiaRenbeRiaDetailInfoFragment ridingDetail = (FennoNiaRenbeRiaDetailInfoFragment) ((FragmentTouchListener) this.target).target;
                if (ridingDetail.flung) {
                    if (ridingDetail.swipeDistance > 0.0f) {
                        ridingDetail.layoutParams.height = (int) ridingDetail.minPanelHeight;
                    } else {
                        ridingDetail.layoutParams.height = (int) ridingDetail.maxPanelHeight;
                    }
                } else if (ridingDetail.panelHeight - ridingDetail.minPanelHeight < (ridingDetail.maxPanelHeight - ridingDetail.minPanelHeight) / 2.0f) {
                    ridingDetail.layoutParams.height = (int) ridingDetail.minPanelHeight;
                } else {
                    ridingDetail.layoutParams.height = (int) ridingDetail.maxPanelHeight;
                }
                ridingDetail.movableLayout.setLayoutParams(ridingDetail.layoutParams);
                return;
            case 24:
                // Uses the same action and "type" key as TripLogStarter's start broadcast, with
                // the value stop. The broadcast is sent before the fragment stops logging.
                Intent logStopIntent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "stop");
                LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(logStopIntent);
                FennoniaLogRecordControlFragment.stopLogging(((LogRecordReceiver) this.target).fragment);
                return;
            case 25:
                // Same stop broadcast as type 24, followed by a stop request on the map control
                // fragment held by the LocationStateReceiver.
                Intent locationStopIntent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "stop");
                LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(locationStopIntent);
                FennoniaLogRecordMapControlFragment.requestStop(((LocationStateReceiver) this.target).fragment);
                return;
            case 26:
                ProgressDialogHelper.dismissCancelableDialog();
                AlertDialogBuilder deleteFailedAlert = new AlertDialogBuilder();
                StateCallback tripDelete = (StateCallback) this.target;
                // Delete-failure alert for the trip log list, shown through the fragment's parent
                // fragment manager rather than its child manager.
                deleteFailedAlert.bodyText = ((MyTripLogListFragment) ((ClickDispatcher) tripDelete.target).target).getString(R.string.ev_hev_riding_log_list_dialog_delete_failed);
                deleteFailedAlert.setPositiveButton(R.string.common_dialog_positive_button, null);
                deleteFailedAlert.show2(((MyTripLogListFragment) ((ClickDispatcher) tripDelete.target).target).getParentFragmentManager());
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            case 27:
                // Open-search failure. A non-cancelable alert is shown, the callback's dialog
                // helper is dismissed and isSearchPending is cleared, as type 7 does for the other
                // search list.
                AlertDialogBuilder searchFailedAlert = new AlertDialogBuilder();
                app.wellenor.SearchCallback fennoniaSearch = (app.wellenor.SearchCallback) this.target;
                searchFailedAlert.bodyText = fennoniaSearch.fragment.getString(R.string.favorite_log_search_failed_msg);
                searchFailedAlert.setPositiveButton(null, null);
                searchFailedAlert.cancelable = false;
                FennoniaOpenSearchListFragment fennoniaOpenSearchListFragment = fennoniaSearch.fragment;
                searchFailedAlert.show2(fennoniaOpenSearchListFragment.getChildFragmentManager());
                fennoniaSearch.dialogHelper.dismiss();
                fennoniaOpenSearchListFragment.isSearchPending = false;
                return;
            case 28:
                // The static FennoniaRenbeRiaDetailFragment.viewMode is read and mapped when this
                // runs, not when the task is built.
                RenbeRiaListType mapViewMode = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
                FennoniaRenbeRiaCutFragment fennoniaRenbeRiaCutFragment = (FennoniaRenbeRiaCutFragment) this.target;
                // Replaces the cut fragment's logLoader with a new source for its renbeRiaId.
                fennoniaRenbeRiaCutFragment.logLoader = new RenbeRiaSource(fennoniaRenbeRiaCutFragment.renbeRiaId, mapViewMode);
                return;
            // Any type not listed above, including out-of-range values, lands here and needs a
            // BackgroundTask whose second is an FennoniaRenbeRiaCutFragment.
            default:
                BackgroundTask cutTask = (BackgroundTask) this.target;
                ((FennoniaRenbeRiaCutFragment) cutTask.second).timeBar.setOnSeekBarChangeListener(new AnimationSeekBarListener(1, this));
                FennoniaRenbeRiaCutFragment fennoniaRenbeRiaCutFragment2 = (FennoniaRenbeRiaCutFragment) cutTask.second;
                // Unlike type 15, the bar starts at 0 with the fragment's timeRatio. The seek
                // listener is built with 1 instead of 0, and the chart listener with 3 instead of
                // 2.
                FennoniaRenbeRiaCutFragment.updateTimeBar(fennoniaRenbeRiaCutFragment2, 0.0f, fennoniaRenbeRiaCutFragment2.timeRatio);
                ((CountUpTimer) cutTask.third).addProgressListener(new ChartProgressListener(this, 3));
                return;
        }
    }
}
