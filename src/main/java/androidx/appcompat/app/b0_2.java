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
 * screens (favourites, my logs, the list host).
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
                // The engine home follows the vehicle connection state (ACTION_REFRESH_STATE_ICON):
                // its vehicle list and the selected vehicle's call/mail icons are shown again.
                // (The EV log list registers case 15 in the other argument order; it has no case here.)
                if (!(target instanceof jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment)) {
                    return;
                }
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
            default:
                return;
        }
    }
}
