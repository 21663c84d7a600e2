/*
 * Three static aliases point at the live instance from onCreate until that same instance's
 * onDestroy. A StopReceiver turns local broadcasts about logging stops, the running state and
 * progress into toasts, the running alert and the progress overlay. onResume starts whichever of
 * the upload, Bluetooth and meter foreground services are not yet running, gated by permissions
 * from Android 14 on. It then sends stop broadcasts for flags left set on MyApplication.
 * Notification intents from onCreate and onNewIntent open the notice screen, and every permission
 * or activity result runs the one-shot pendingAction.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.background2.ServicePriority;
import app.bridge.PermissionRequests;
import app.dialog2.DialogBuilder;
import app.onboarding.VersionCheckCallback;
import app.security.ssl.PermissionRequester;
import app.support3.UserPreferences;
import app.web.CalligraphyBaseActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.VersionControlObserver;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageDialogForDynamicFeature;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UpdatesMaintenancesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;
import jp.co.valtenor.mce.rideologytheappv2.services.MeterIndicationService;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.model.lifecycle.KvaLifecycleEventObserver;

/**
 * Main screen of the engine mode: toolbar, footer and the navigation host of the main screens.
 * The EV/HEV twin is FennoniaMainActivity. The stop receiver is registered in onCreate and
 * onResume and removed in onPause.
 */
@Instrumented
public class MainActivity extends CalligraphyBaseActivity {
    private static final String TAG = "MainActivity";

    /** The running activity, for callers that need it outside a fragment. */
    public static MainActivity instance;
    /**
     * current and activity always hold the same object as instance: all three are set together in
     * onCreate and cleared together in onDestroy.
     */
    public static MainActivity current;
    public static MainActivity activity;

    /**
     * Work left by a screen for after a permission or an activity result, e.g. the photo
     * picker's result of the profile picture. Runs once and is cleared.
     */
    @Nullable
    public Runnable pendingAction;

    /**
     * Obtained in onCreate; hideKeyboard relies on it being set.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Non-null exactly while the receiver is registered; setStopReceiverEnabled uses it as the
     * registration flag.
     */
    @Nullable
    public BroadcastReceiver stopReceiver;
    /**
     * Looked up again on every onResume, so it is null before the first one; StopReceiver and
     * hideKeyboard check for that.
     */
    @Nullable
    public TextView runningAlertView;
    /**
     * One Toast is reused by showToast, so a new message replaces the text of the one on screen
     * instead of queuing another.
     */
    @Nullable
    public Toast toast;
    @Nullable
    public View progressView;

    /**
     * Created and started in onCreate and stopped in onDestroy. onResume also tells it about
     * resumes when MyApplication.isUpdating is set.
     */
    public DynamicFeatureModuleLauncher moduleLauncher = null;

    /**
     * Receives the logging stops, the vehicle running state and the progress indicator while
     * the screen is in front.
     */
    public static final class StopReceiver extends BroadcastReceiver {
        /**
         * The owning screen; the receiver reads and changes its views and toast directly.
         */
        public final MainActivity activity;

        public StopReceiver(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * A null action is ignored. Only the six actions added to the filter in
         * setStopReceiverEnabled are delivered, and the default case ignores anything else.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "VehicleStopJudge":
                    // The running alert shows while the vehicle runs (state RUNNING).
                    if (activity.runningAlertView != null) {
                        // Any state other than exactly "RUNNING", including a missing extra, hides
                        // the alert.
                        boolean running = "RUNNING".equals(intent.getStringExtra("state"));
                        activity.runningAlertView.setVisibility(running ? View.VISIBLE : View.GONE);
                    }
                    break;
                case "LOW_BATTERY_LOG_STOP":
                    activity.showToast(activity.getString(R.string.recording_msg_low_battery));
                    break;
                case "REACH_LOG_TIME_LIMIT":
                    activity.showToast(activity.getString(R.string.main_msg_log_time_limit));
                    break;
                case "BLUETOOTH_ADAPTER_OFF":
                    activity.showToast(activity.getString(R.string.main_msg_log_bluetooth_off));
                    break;
                case "PROGRESS_INDICATOR":
                    if (activity.progressView != null) {
                        // Only "start" shows the overlay; "stop" or a missing status hides it.
                        boolean start = "start".equals(intent.getStringExtra("status"));
                        activity.progressView.setVisibility(start ? View.VISIBLE : View.GONE);
                    }
                    break;
                case "CONVERSATION_LOG_CONTROL":
                    // A log stopped while recording ends the recording and closes the temporary log at
                    // the current time (the services' stops set IDLE and close the log themselves); the
                    // progress shown for it ends.
                    if ("stop".equals(intent.getStringExtra("type"))) {
                        // Skipped when the app is already IDLE, so a repeated stop does not finish
                        // the temporary log a second time.
                        if (MyApplication.instance.connectionState != app.state.AppMode.IDLE) {
                            app.support3.RenbeRiaController.updateTripState(app.state.AppMode.IDLE, MyApplication.instance);
                            app.database.DatabaseManager.finishTemporaryLog(MyApplication.instance, new java.util.Date());
                        }
                        if (activity.progressView != null) {
                            activity.progressView.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void hideKeyboard() {
        // With nothing focused, the running alert view lends its window token. If that view is
        // also null, nothing happens.
        View view = getCurrentFocus() != null ? getCurrentFocus() : runningAlertView;
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    /**
     * Stores the notice id and kind ("0" notice, "1" message) for the notice lists, then opens the
     * notice screen on that tab.
     */
    public final void handleNotification(String id, String type) {
        MyApplication.instance.lastDeviceAddress = id;
        MyApplication.instance.lastDeviceName = type;
        MyApplication.instance.notificationTabIndex = type;
        // Navigation failures, such as no controller being found for the host id, are only logged.
        try {
            NavController navController = Navigation.findNavController(this, R.id.homeFragment);
            navController.navigate(R.id.notificationFragment);
        } catch (Exception e) {
            LogInstrumentation.d(TAG, "handleNotification: " + e);
        }
    }

    /**
     * Idempotent both ways: enabling while registered and disabling while unregistered change
     * nothing. That lets onCreate and onResume both enable it safely.
     */
    public final void setStopReceiverEnabled(boolean onOff) {
        if (onOff) {
            if (stopReceiver == null) {
                stopReceiver = new StopReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction("VehicleStopJudge");
                filter.addAction("LOW_BATTERY_LOG_STOP");
                filter.addAction("REACH_LOG_TIME_LIMIT");
                filter.addAction("BLUETOOTH_ADAPTER_OFF");
                filter.addAction("CONVERSATION_LOG_CONTROL");
                filter.addAction("PROGRESS_INDICATOR");
                LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, filter);
            }
        } else if (stopReceiver != null) {
            // An unregister failure is only logged. The field is still cleared, so the next enable
            // registers a new receiver.
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopReceiver = null;
        }
    }

    public final void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /** Opens the notice of a "LocalNotification" intent and removes its system notification. */
    private boolean openNotification(Intent intent) {
        // Intents without a notification_id are ignored and return false. A missing notificationId
        // defaults to 0 for the cancel below.
        if (intent == null || intent.getStringExtra("notification_id") == null) {
            return false;
        }
        final String id = intent.getStringExtra("notification_id");
        final String type = intent.getStringExtra("notification_type");
        int notificationId = intent.getIntExtra("notification_notificationId", 0);
        // Posted so that the navigation host exists when the notice screen is opened.
        new Handler().post(() -> handleNotification(id, type));
        // The system notification is removed at once, while the notice screen opens in the posted
        // handler step.
        NotificationManagerCompat.from(getApplicationContext()).cancel(notificationId);
        return true;
    }

    /**
     * The field is cleared before run, so an action that stores a new pendingAction keeps it for
     * the next result instead of losing it.
     */
    private void runPendingAction() {
        Runnable action = pendingAction;
        if (action != null) {
            pendingAction = null;
            action.run();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result runs the pending action, whatever its request or result code.
        runPendingAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ui);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        ScheduledActivationVerification.startLoginLicenseCheck();
        // From here until onDestroy, other code can reach this screen through any of the three
        // static fields.
        instance = this;
        current = this;
        activity = this;

        // The navigation host is reached by both its ids (renbeRiaListFragment wraps homeFragment).
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        if (navHost != null) {
            Navigation.setViewNavController(findViewById(R.id.renbeRiaListFragment), navHost.getNavController());
        }

        // The launch intent is checked for a notice to open. The receiver is registered before the
        // first onResume, which then finds it already in place.
        openNotification(getIntent());
        setStopReceiverEnabled(true);

        UpdatesMaintenancesRestAPI impl = new UpdatesMaintenancesRestAPI();
        String userName = UserPreferences.getUserId(this);
        // An absent user id is sent as "No User".
        if (userName == null) {
            userName = "No User";
        }
        // The update check always gets a non-null user name, and the same name and API object are
        // handed to VersionCheckCallback.
        impl.getUpdateInfo(this, userName, new VersionCheckCallback(this, this, this, impl, userName));

        FrameLayout systemBarArea = findViewById(R.id.systemBarArea);
        // The system bar area shows from API 35 (VANILLA_ICE_CREAM) on: for example, visible on 35
        // and gone on 34.
        systemBarArea.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? View.VISIBLE : View.GONE);

        // Kept in a field so that onDestroy can stop it and onResume can pass resumes to it.
        moduleLauncher = new DynamicFeatureModuleLauncher();
        moduleLauncher.start(this);

        ActivationStatusDialog.show(getSupportFragmentManager());
        ActivationStatusDialog.showError(getSupportFragmentManager());
        MessageDialogForDynamicFeature.startObservation(getSupportFragmentManager(), "VOICE");
        VoiceAssistVersionControl.INSTANCE.observeMessage(this, new VersionControlObserver(this, 1));
        // Back in the hub, the assistant (once its service is initialised) reads the contacts again.
        getLifecycle().addObserver(new KvaLifecycleEventObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (moduleLauncher != null) {
            moduleLauncher.stop(getApplicationContext());
        }
        // The statics are cleared only if they still point here, so a newer MainActivity that
        // already replaced them keeps them.
        if (instance == this) {
            instance = null;
            current = null;
            activity = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before its notice is opened.
        setIntent(intent);
        openNotification(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver listens only while the screen is in front; onResume registers it again.
        setStopReceiverEnabled(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every requested permission is recorded as asked, whatever the outcome, and then the
        // pending action runs.
        new PermissionRequester(this).markPermissionsRequested(permissions);
        runPendingAction();
    }

    private void startServiceOnce(ServicePriority service, Class<?> serviceClass) {
        MyApplication ap = MyApplication.instance;
        // A service already listed in runningServices.entries is not started again; otherwise it
        // is started as a foreground service.
        if (!ap.runningServices.entries.contains(service)) {
            LogInstrumentation.d(TAG, "start " + serviceClass.getSimpleName());
            getApplicationContext().startForegroundService(new Intent(this, serviceClass));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the broadcasts sent further down, so this receiver is already
        // listening when they go out.
        setStopReceiverEnabled(true);
        runningAlertView = findViewById(R.id.running_alert);
        progressView = findViewById(R.id.main_progress_with_background);
        MyApplication myApplication = (MyApplication) getApplication();

        // From Android 14 the services start only with their permissions: upload needs location
        // and a foreground app, the Bluetooth and meter services need Bluetooth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Context context = getApplicationContext();
            // Upload needs all location permissions and a foreground app. Without those
            // permissions a dialog is shown instead, on every resume until they are granted.
            if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
                if (myApplication.isForeground()) {
                    startServiceOnce(ServicePriority.UPLOAD_CONTROL_SERVICE, UploadControlService.class);
                }
            } else {
                DialogBuilder dialog = new DialogBuilder();
                dialog.body = getString(R.string.fennonia_location_alert_dialog_service);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialog.show(getSupportFragmentManager());
            }
            // Both Bluetooth services start only when all Bluetooth permissions are held;
            // otherwise they are skipped without notice.
            if (PermissionRequester.hasAllPermissions(context, PermissionRequests.bluetoothRequests(context))) {
                startServiceOnce(ServicePriority.BLUETOOTH_CONTROL_SERVICE, BluetoothControlService.class);
                startServiceOnce(ServicePriority.METER_INDICATION_SERVICE, MeterIndicationService.class);
            }
        } else {
            // Below Android 14, all three services start without any permission check, still at
            // most once each.
            startServiceOnce(ServicePriority.UPLOAD_CONTROL_SERVICE, UploadControlService.class);
            startServiceOnce(ServicePriority.BLUETOOTH_CONTROL_SERVICE, BluetoothControlService.class);
            startServiceOnce(ServicePriority.METER_INDICATION_SERVICE, MeterIndicationService.class);
        }

        // Log stops raised while no screen listened are delivered now, each once.
        if (myApplication.isTripReset) {
            // A trip reset drops all four pending flags without sending anything, and it also
            // skips the download status check.
            myApplication.isFirstLaunch = false;
            myApplication.isLoggedIn = false;
            myApplication.isRealmMigrated = false;
            myApplication.receiverRegistered = false;
        } else {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
            // Each flag is cleared before its broadcast, so each is sent only once. For example,
            // isFirstLaunch set to true sends LOW_BATTERY_LOG_STOP, and the receiver shows the
            // low-battery toast.
            if (myApplication.isFirstLaunch) {
                myApplication.isFirstLaunch = false;
                broadcastManager.sendBroadcast(new Intent("LOW_BATTERY_LOG_STOP"));
            }
            if (myApplication.isLoggedIn) {
                myApplication.isLoggedIn = false;
                broadcastManager.sendBroadcast(new Intent("REACH_LOG_TIME_LIMIT"));
            }
            if (myApplication.isRealmMigrated) {
                myApplication.isRealmMigrated = false;
                broadcastManager.sendBroadcast(new Intent("BLUETOOTH_ADAPTER_OFF"));
            }
            // This flag shows a dialog rather than sending a broadcast.
            if (myApplication.receiverRegistered) {
                myApplication.receiverRegistered = false;
                DialogBuilder dialog = new DialogBuilder();
                dialog.body = getString(R.string.dont_close_app_on_logging);
                dialog.setPositiveButton(null, null);
                dialog.show(getSupportFragmentManager());
            }
            DynamicFeatureModuleLauncher.Companion.checkDownloadStatus(this, this, getSupportFragmentManager());
        }

        // moduleLauncher is always set by onCreate before any onResume, so this call needs no null
        // check.
        if (myApplication.isUpdating) {
            moduleLauncher.onAppResume(getApplicationContext());
        }
    }
}
