package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.background2.ServicePriority;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;
import jp.co.valtenor.mce.rideologytheappv2.services.MeterIndicationService;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

/**
 * The app's local-broadcast receivers, one case per registering screen; both argument orders of
 * the constructor occur. Case 23: MyApplication's APPLICATION_KILLED receiver. Cases 10 and 18
 * (ProfileFragment, VehicleSettingListFragment; the callers' SettingsReceiver name) follow the
 * vehicle connection state (ACTION_REFRESH_STATE_ICON). Cases 11-13: the engine riding-log list
 * screens (favourites, my logs, the list host); 14-16 their EV twins (owner first).
 * The two argument orders number their kinds apart: (owner, N) and (N, owner) with the same N
 * are different screens (7, 14, 15, 16), so those cases dispatch on the owner's type.
 */
public final class b0_2 extends BroadcastReceiver {
    public final int kind;
    public final Object target;
    /** Case 10: while false (the profile is pairing or unpairing a vehicle) the broadcast is ignored. */
    public boolean enabled = true;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public b0_2(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 23: {
                // The main screen is gone (ForegroundTracker): the status poll stops and the
                // services that screen started are stopped and taken off the service list.
                MyApplication application = (MyApplication) target;
                LogInstrumentation.d("MyApplication", "APPLICATION_KILLED");
                if (application.connectionManager != null) {
                    application.connectionManager.stopUpdates();
                }
                application.stopService(new Intent(application, UploadControlService.class));
                application.stopService(new Intent(application, MeterIndicationService.class));
                application.stopService(new Intent(application, BluetoothControlService.class));
                if (application.pendingRequests != null) {
                    application.pendingRequests.entries.remove(ServicePriority.UPLOAD_CONTROL_SERVICE);
                    application.pendingRequests.entries.remove(ServicePriority.METER_INDICATION_SERVICE);
                    application.pendingRequests.entries.remove(ServicePriority.BLUETOOTH_CONTROL_SERVICE);
                }
                return;
            }
            case 25: {
                // The EV main screen, as its engine twin's stop receiver: the running alert, the
                // logging-stop toasts and the progress view. A log stopped while recording
                // (CONVERSATION_LOG_CONTROL "stop") ends the recording and closes the temporary log
                // at the current time; the services' stops set IDLE and close the log themselves.
                jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity activity =
                        (jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity) target;
                String action = intent.getAction();
                if ("VehicleStopJudge".equals(action) && activity.runningAlertView != null) {
                    boolean running = "RUNNING".equals(intent.getStringExtra("state"));
                    activity.runningAlertView.setVisibility(running ? android.view.View.VISIBLE : android.view.View.GONE);
                } else if ("LOW_BATTERY_LOG_STOP".equals(action)) {
                    activity.showToast(activity.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.recording_msg_low_battery));
                } else if ("REACH_LOG_TIME_LIMIT".equals(action)) {
                    activity.showToast(activity.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.main_msg_log_time_limit));
                } else if ("BLUETOOTH_ADAPTER_OFF".equals(action)) {
                    activity.showToast(activity.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.main_msg_log_bluetooth_off));
                } else if ("PROGRESS_INDICATOR".equals(action) && activity.progressView != null) {
                    boolean start = "start".equals(intent.getStringExtra("status"));
                    activity.progressView.setVisibility(start ? android.view.View.VISIBLE : android.view.View.GONE);
                } else if ("CONVERSATION_LOG_CONTROL".equals(action) && "stop".equals(intent.getStringExtra("type"))) {
                    if (MyApplication.instance.connectionState != app.state.AppMode.IDLE) {
                        app.support3.RenbeRiaController.updateTripState(app.state.AppMode.IDLE, activity.getApplicationContext());
                        app.database.DatabaseManager.finishTemporaryLog(activity.getApplicationContext(), new java.util.Date());
                    }
                    if (activity.progressView != null) {
                        activity.progressView.setVisibility(android.view.View.GONE);
                    }
                }
                return;
            }
            case 15: {
                // The EV "my logs" tab (CONVERSATION_LOG_CONTROL), as the engine's case 12: a
                // view_update (a sync stored the logs, a delete, a thumbnail) reads the stored logs
                // again (FragmentActionRunnable 1; a thumbnail of one row only redraws, 0); a
                // data_update (a merge or cut changed the logs at the gateway) has the host fetch
                // them, whose sync ends in a view_update. "to_unchecked" leaves the selection.
                if (target instanceof app.wellenor.MyTripLogListFragment) {
                    app.wellenor.MyTripLogListFragment list = (app.wellenor.MyTripLogListFragment) target;
                    if ("data_update".equals(intent.getStringExtra("type"))) {
                        if (list.getParentFragment() instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment) {
                            ((jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment) list.getParentFragment()).loadMyTrips(true);
                        }
                    } else {
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                                new app.wellenor.FragmentActionRunnable(this, intent.hasExtra("taget_tripID") ? 0 : 1));
                    }
                    if (intent.getBooleanExtra("to_unchecked", false) && list.resumed) {
                        list.exitSelectionMode();
                    }
                    return;
                }
                // The engine home (15, owner) follows the vehicle connection state
                // (ACTION_REFRESH_STATE_ICON): its vehicle list and the selected vehicle's call/mail
                // icons are shown again.
                jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment home =
                        (jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment) target;
                if (home.context != null && home.rootView != null) {
                    home.refreshVehicleList();
                    home.updateConnectionIcons(home.selectedVehicleId);
                }
                return;
            }
            case 6:
            case 9: {
                // The pairing screens (6: fragments.common.AddNewPairingFragment, 9: the profile's
                // AddNewVehicleFragment) on the vehicle link's broadcasts: a link state change
                // re-syncs the listed devices' link state from the application, as their onResume
                // does; a registered vehicle shows as linked; a vehicle refused as an unsupported
                // model is unpicked (the link has shown the notice). The processing-dialog and
                // unregister-dialog broadcasts change nothing here.
                MyApplication application = MyApplication.instance;
                String action = intent.getAction();
                if (kind == 6) {
                    jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment pairing =
                            (jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment) target;
                    if ("ACTION_REFRESH_STATE_ICON".equals(action)) {
                        pairing.updateConnectState(application.deviceName, application.stateIconVisible);
                    } else if ("ACTION_VEHICLE_REGISTERED".equals(action)) {
                        pairing.updateConnectState(intent.getStringExtra("bluetoothAddress"), true);
                    } else if ("FAIL_CONNECTION_UNSUPPORTED_MODEL".equals(action)) {
                        pairing.clearSelection();
                    }
                } else {
                    jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment pairing =
                            (jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment) target;
                    if ("ACTION_REFRESH_STATE_ICON".equals(action)) {
                        pairing.updateConnectState(application.deviceName, application.stateIconVisible);
                    } else if ("ACTION_VEHICLE_REGISTERED".equals(action)) {
                        pairing.updateConnectState(intent.getStringExtra("bluetoothAddress"), true);
                    } else if ("FAIL_CONNECTION_UNSUPPORTED_MODEL".equals(action)) {
                        pairing.clearSelection();
                    }
                }
                return;
            }
            case 7: {
                // The engine vehicle list (ACTION_REFRESH_STATE_ICON, the vehicle link came up or
                // went down): the link states are read again and the rows rebuilt. (StatusBarFragment
                // registers case 7 too, on a receiver of its own.)
                if (target instanceof jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoListFragment) {
                    jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoListFragment list =
                            (jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoListFragment) target;
                    list.refreshConnectedVehicle();
                    list.loadVehicleHistory();
                    if (list.adapter != null) {
                        list.adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 10: {
                // The profile's vehicle list shows which vehicle is connected and which was last.
                jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment fragment =
                        (jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment) target;
                if (!enabled) {
                    return;
                }
                if (fragment.vehicleAdapter != null && fragment.vehicleAdapter.items != null) {
                    fragment.updateSelection(fragment.vehicleAdapter.items);
                    fragment.vehicleAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 18: {
                // Which saved settings are listed depends on the connection, so the list is
                // queried again.
                app.tuning.VehicleSettingListFragment fragment = (app.tuning.VehicleSettingListFragment) target;
                if (fragment.adapter != null && fragment.rootView != null) {
                    io.realm.RealmResults items = fragment.queryVehicleSettings();
                    fragment.adapter.items = items;
                    fragment.adapter.notifyDataSetChanged();
                    fragment.rootView.findViewById(jp.co.valtenor.mce.rideologytheappV2.R.id.empty_text)
                            .setVisibility(items.size() != 0 ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                return;
            }
            case 11: {
                // Engine favourites tab (FAVORITE_LOG_REVIEW): the favourites were synced into
                // Realm on a worker thread; the list and its empty logo are refreshed.
                ((app.renberia.ui.FavoriteTripLogListFragment) target).updateEmptyState();
                return;
            }
            case 12: {
                // Engine "my logs" tab (CONVERSATION_LOG_CONTROL): the list is refreshed on the main
                // looper (TaskRunnable 14 reads this receiver's target).
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.renberia.timer.TaskRunnable(this, 14));
                return;
            }
            case 13: {
                // Engine log list (UPDATE_MY_TRIP_SAVED_DATA "update", sent after a log cut): the
                // user's logs are fetched again.
                if ("update".equals(intent.getStringExtra("type"))) {
                    ((jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment) target).loadMyTrips(true);
                }
                return;
            }
            case 14: {
                // The EV favourites tab (FAVORITE_LOG_REVIEW view_update, as the engine's case 11):
                // the synced favourites are read again (the list holds copies) and the empty logo
                // set. ((14, owner) is the excluded vehiclemenu pairing screen.)
                if (target instanceof app.wellenor.FavoriteTripLogListFragment) {
                    app.wellenor.FavoriteTripLogListFragment list = (app.wellenor.FavoriteTripLogListFragment) target;
                    if (list.getView() != null) {
                        list.loadFavoriteLogs();
                        list.updateEmptyView();
                    }
                }
                return;
            }
            case 16: {
                if (target instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment) {
                    // The EV log list host (UPDATE_MY_TRIP_SAVED_DATA "update", sent after a log
                    // cut), as the engine's case 13: the user's logs are fetched again.
                    if ("update".equals(intent.getStringExtra("type"))) {
                        ((jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment) target).loadMyTrips(true);
                    }
                } else {
                    // The engine notification settings (16, owner) on ACTION_REFRESH_STATE_ICON.
                    ((jp.co.valtenor.mce.rideologytheappv2.fragments.home.NotificationSettingFragment) target).applySwitchState();
                }
                return;
            }
            case 5:
                // The EV notification settings on ACTION_REFRESH_STATE_ICON.
                ((jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaNotificationSettingFragment) target).applySwitchState();
                return;
            case 17:
                // The vehicle setting editor on ACTION_REFRESH_STATE_ICON: the model-mismatch icon.
                ((jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment) target).updateDropIcon();
                return;
            case 8:
                // The toolbar's "RefreshBtnStop" (the log list, the pairing scan): the refresh icon
                // turns or stops as the "state" extra says.
                ((jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment) target)
                        .setRefreshing(intent.getBooleanExtra("state", false));
                return;
            default:
                return;
        }
    }
}
