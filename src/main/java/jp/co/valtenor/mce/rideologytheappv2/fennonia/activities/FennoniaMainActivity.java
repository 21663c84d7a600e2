/*
 * Main screen of the app. onCreate starts the login license check and hands notification extras
 * from the launch intent to a deferred task. It then registers the local stop receiver, requests
 * update info, records display size, fits the layout to the system bars on Android 15 and later,
 * and starts the dynamic-feature launcher and its dialog observers. onResume registers the
 * receiver again and starts the upload, Bluetooth and meter services that are not yet running,
 * with permission checks from Android 14. It then replays or clears the pending log-stop flags
 * held in MyApplication. onPause unregisters the receiver, so it stays live from onResume to
 * onPause.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.activities;

import app.background2.ServicePriority;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.t1_2;

import app.bridge.NavigationHelper;
import app.bridge.PermissionRequests;
import app.dialog.AlertDialogBuilder;
import app.onboarding.ComponentFactory;
import app.security.ssl.PermissionRequester;
import app.splash.callbacks.ActivityResultHandler;
import app.splash.callbacks.AppUpdateCallback;
import app.support3.UserPreferences;
import app.vehicle.RunnableDispatcher;
import app.web.CalligraphyBaseActivity;

import androidx.core.view.ViewCompat;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.download.DynamicFeatureModuleManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.VersionControlObserver;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageDialogForDynamicFeature;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UpdatesMaintenancesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;
import jp.co.valtenor.mce.rideologytheappv2.services.MeterIndicationService;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import androidx.core.app.NotificationManagerCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.TaskCompletionSource;

@Instrumented
public class FennoniaMainActivity extends CalligraphyBaseActivity {
    /**
     * @param activity
     * 実行中のアクティビティへの参照を保持する変数.public staticとして保持することで、
     * 他のクラスから参照を受けることができる。
     */
    public static FennoniaMainActivity current;

    /**
     * keyboard.
     */
    public InputMethodManager inputMethodManager;
    /**
     * @param stopReceiver
     * 受信設定と解除を行うブロードキャストレシーバー
     */
    @Nullable
    public b0_2 stopReceiver;

    /**
     * @param runningAlertView
     * 注意アラート画面表示を行う領域へのView
     */
    @Nullable
    public TextView runningAlertView;
    /**
     * @param toast
     * ログ停止を通知するためのトースト
     */
    @Nullable
    public Toast toast;

    /**
     * @param progressView
     * プログレスバー表示へのView
     */
    @Nullable
    public View progressView;

    /**
     * Created and started in onCreate and stopped in onDestroy. onResume also calls onAppResume on
     * it when MyApplication.isUpdating is set.
     */
    public DynamicFeatureModuleLauncher moduleLauncher = null;

    /**
     * When non-null, every activity result is passed to it, whatever the request code.
     */
    public ActivityResultHandler versionControl;

    private static final String TAG = "FennoniaMainActivity";

    /**
     * Needs runningAlertView, which is looked up in onResume, so call this only after onResume.
     * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    public final void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(runningAlertView.getWindowToken(), 2);
        runningAlertView.setFocusable(true);
    }

    /**
     * Stores the notification id and type, then opens the home screen
     * and the notification screen.
     */
    public final void handleNotification(String id, String type){
        // The id goes into lastDeviceAddress and the type into lastDeviceName on the shared
        // MyApplication instance.
        MyApplication.instance.lastDeviceAddress = id;
        MyApplication.instance.lastDeviceName = type;
        // Each button is found in its fragment's rootView and clicked, so its own click handler
        // does the navigation. If either fragment is absent from the layout, only that click is
        // skipped. The home click is issued first.
        FennoniaFooterFragment fragment = (FennoniaFooterFragment) getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        if (fragment != null) {
            ((TextView) fragment.rootView.findViewById(R.id.home_btn)).performClick();
        }
        FennoniaToolbarFragment fragmentI = (FennoniaToolbarFragment) getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragmentI != null) {
            ((ImageButton) fragmentI.rootView.findViewById(R.id.ev_hev_toolbar_notify_icon)).performClick();
        }
    }


    /**
     * @param onOff
     * ブロードキャストの受信設定と解除を行うメソッド
     */
    public final void setStopReceiverEnabled(boolean onOff) {
        // Enabling does nothing if a receiver is already held, so the calls from both onCreate and
        // onResume register only once. Disabling does nothing when no receiver is held.
        if (onOff) {
            if (stopReceiver == null) {
                stopReceiver = new b0_2(this, 25);
                IntentFilter filter = new IntentFilter();
                filter.addAction("VehicleStopJudge");
                filter.addAction("LOW_BATTERY_LOG_STOP");
                filter.addAction("REACH_LOG_TIME_LIMIT");
                filter.addAction("BLUETOOTH_ADAPTER_OFF");
                filter.addAction("CONVERSATION_LOG_CONTROL");
                filter.addAction("PROGRESS_INDICATOR");
                // Registered with LocalBroadcastManager, so it only receives broadcasts sent
                // within this app for these six actions.
                LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, filter);
            }
        } else {
            if (stopReceiver != null) {
                // A failed unregister is only printed. The field is still cleared, so the next
                // enable builds and registers a fresh receiver.
                try {
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopReceiver = null;
            }
        }
    }

    /**
     * @param text
     * トーストに表示する文字列
     */
    public final void showToast(String text) {
        // One Toast is kept in the field and reused, so repeated calls change its text rather than
        // creating a new Toast each time.
        if (toast == null) {
            // If the Toast object hasn't been initialized, then initialize it.
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            // If the Toast object has been initialized, then reset the toast
            // message.
            toast.setText(text);
        }
        // Display the new Toast message.
        toast.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handler sees every result first. The dynamic-feature request code below is only
        // logged, as OK or not OK.
        ActivityResultHandler resultHandler = versionControl;
        if (resultHandler != null) {
            resultHandler.handleResult(this, data);
        }
        if (requestCode == DynamicFeatureModuleManager.Companion.getDFM_REQUEST_CODE()) {
            if (resultCode == RESULT_OK) {
                LogInstrumentation.d(TAG, "onActivityResult: RESULT_OK");
            } else {
                LogInstrumentation.d(TAG, "onActivityResult: RESULT_NG");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ev_hev_activity_main);

        // Stored for hideKeyboard.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The license check starts before current points at this instance.
        ScheduledActivationVerification.startLoginLicenseCheck();
        // Static reference so other classes can reach the running instance. It is overwritten by
        // each new onCreate.
        current = this;
        final Intent intent1 = getIntent();
        // Runs only when the launch intent carries a notification_id. A missing
        // notification_notificationId defaults to 0.
        if (intent1 != null && intent1.getStringExtra("notification_id") != null) {
            final String amendId = intent1.getStringExtra("notification_id");
            final String amendType = intent1.getStringExtra("notification_type");
            final int notificationId = intent1.getIntExtra("notification_notificationId", 0);
            String cognitoPoolId = ApiPrefs.getCognitoIdentityPoolId(this.getApplicationContext());
            CognitoCachingCredentialsProvider cognitoProvider =
                    new CognitoCachingCredentialsProvider(getApplicationContext(), cognitoPoolId, Regions.EU_CENTRAL_1);
            Handler handler = new Handler();
            // Handler() binds to the main thread's Looper, so the task runs on the main thread
            // after this onCreate call has returned.
            handler.post(new t1_2(this, cognitoProvider,
                    amendId, amendType, notificationId));
        }
        // Registered here so broadcasts can arrive from creation. The matching call in onResume
        // then finds the receiver held and does nothing.
        setStopReceiverEnabled(true);

        UpdatesMaintenancesRestAPI impl = new UpdatesMaintenancesRestAPI();
        String userName = UserPreferences.getUserId(this);
        // When no user id is stored, the update request is sent with "No User" as the name.
        if (userName == null) {
            userName = "No User";
        }
        impl.getUpdateInfo(this, userName, new AppUpdateCallback(this, this,
                this, impl, userName));

        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        TaskCompletionSource source = new TaskCompletionSource();
        // The messaging instance and the completion source go to a dispatcher on a new thread, and
        // onCreate does not wait for it. The ComponentFactory listener runs once the source's task
        // completes.
        RunnableDispatcher dispatcher =
                new RunnableDispatcher(7, instance, source);
        new Thread(dispatcher).start();
        ComponentFactory listener =
                new ComponentFactory(this, 3);
        source.getTask().addOnCompleteListener(listener);

        // Store display density and size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Stored as: windowDensity gets density, windowWidth width in pixels, and windowHeight
        // height in pixels. For example, 1080x2400 at density 2.625 stores 2.625, 1080 and 2400.
        MyApplication.windowDensity = metrics.density;
        MyApplication.windowWidth = metrics.widthPixels;
        MyApplication.windowHeight = metrics.heightPixels;

        // Applies from Android 15 (API 35) onward.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            //間を開けるView 表示
            FrameLayout systemBarArea = findViewById(R.id.systemBarArea);
            systemBarArea.setVisibility(View.VISIBLE);

            //home画面にかぶらないように調整
            FragmentContainerView container = findViewById(R.id.fennoniaHomeFragment);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            // 130 is in raw pixels, not dp, so the gap varies with density. At density 2.625 it is
            // about 50 dp; at density 2 it is 65 dp.
            params.setMargins(0, 130, 0, 0);
            container.setLayoutParams(params);

            //フッターへのedgeToEdge適用
            View layout = findViewById(R.id.ev_hev_activity_layout);
            // The insets listener is attached to the root layout.
            ViewCompat.setOnApplyWindowInsetsListener(layout, new insets.InsetsListener(layout, 7));
        } else {
            // Below Android 15 the spacer is removed, so the home fragment keeps its layout
            // position.
            FrameLayout systemBarArea = findViewById(R.id.systemBarArea);
            systemBarArea.setVisibility(View.GONE);
        }

        // Must exist before onResume, which calls onAppResume on it when isUpdating is set.
        moduleLauncher = new DynamicFeatureModuleLauncher();
        moduleLauncher.start(this);

        // Both show and showError are called with the same fragment manager.
        ActivationStatusDialog.show(getSupportFragmentManager());
        ActivationStatusDialog.showError(getSupportFragmentManager());

        MessageDialogForDynamicFeature.startObservation(getSupportFragmentManager(), "VOICE");
        int i =2;

        // This observer is built with this activity and 2, then passed with the activity to
        // VoiceAssistVersionControl.observeMessage.
        VersionControlObserver observer = new VersionControlObserver(this, i);

        VoiceAssistVersionControl.INSTANCE.observeMessage(this, observer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stopped with the application context.
        if (moduleLauncher != null) {
            moduleLauncher.stop(getApplicationContext());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Handles a notification that arrives while this activity already exists. Unlike onCreate,
        // it calls handleNotification directly and builds no Cognito provider.
        if( intent.getStringExtra("notification_id") != null) {
            handleNotification(intent.getStringExtra("notification_id"), intent.getStringExtra("notification_type"));
            // Dismiss notification
            int notificationId = intent.getIntExtra("notification_notificationId", 0);
            NotificationManagerCompat manager = NotificationManagerCompat.from(this.getApplicationContext());
            // Cancels with a null tag and the id from the extras, or 0 when the extra is missing.
            manager.cancel(null, notificationId);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration at the start of onResume, so broadcasts are not received
        // while paused.
        setStopReceiverEnabled(false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A fresh requester records the permissions just asked for, then its success callback is
        // run whatever was granted.
        PermissionRequester requester = new PermissionRequester(this);
        requester.markPermissionsRequested(permissions);
        ((Runnable) requester.successCallback).run();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setStopReceiverEnabled(true);
        // Looked up again on each resume. hideKeyboard relies on runningAlertView being set here.
        runningAlertView = findViewById(R.id.running_alert);
        progressView = findViewById(R.id.fennonia_progress_with_background);
        MyApplication myApplication = (MyApplication) getApplication();
        LogInstrumentation.d(TAG, "startForegroundService");

        // Android 14 以上はパーミッション確認してサービス起動
        MyApplication ap = MyApplication.instance;
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // From Android 14 (API 34), services start only when the matching permissions are all
        // held.
        if(currentApiVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            //Android 14 以上
            boolean serviceLocation = PermissionRequester.hasAllPermissions(this.getApplicationContext(), PermissionRequests.locationRequests(this.getApplicationContext()));
            if(serviceLocation) {
                // The upload service also requires the app to be in the foreground, and only on
                // this branch.
                if(!ap.runningServices.entries.contains(ServicePriority.UPLOAD_CONTROL_SERVICE) && ap.isForeground()) {
                    LogInstrumentation.d(TAG, "startUploadControlService (Android 14 以上)");
                    Intent intent = new Intent(this , UploadControlService.class);
                    //API level20 以上
                    if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT_WATCH) {
                        this.getApplicationContext().startForegroundService(intent);
                    }
                }
            } else {
                //位置情報パーミッションが許可されていない場合は、ダイアログを表示する
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                String message = this.getString(R.string.fennonia_location_alert_dialog_service);
                dialog.bodyText = message;
                dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialog.show2(getSupportFragmentManager());
            }

            //Bluetoothパーミッション
            boolean serviceBluetooth = PermissionRequester.hasAllPermissions(this.getApplicationContext(), PermissionRequests.bluetoothRequests(this.getApplicationContext()));
            // Both the Bluetooth and meter services depend on the Bluetooth permissions. No dialog
            // is shown when those are missing.
            if(serviceBluetooth) {
                if (!ap.runningServices.entries.contains(ServicePriority.BLUETOOTH_CONTROL_SERVICE)) {
                    LogInstrumentation.d(TAG, "startBluetoothControlService (Android 14 以上)");
                    Intent intent = new Intent(this, BluetoothControlService.class);
                    //API level20 以上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        this.getApplicationContext().startForegroundService(intent);
                    }
                }

                if (!ap.runningServices.entries.contains(ServicePriority.METER_INDICATION_SERVICE)) {
                    LogInstrumentation.d(TAG, "startMeterIndicationService (Android 14 以上)");
                    Intent intent = new Intent(this, MeterIndicationService.class);
                    //API level20 以上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        this.getApplicationContext().startForegroundService(intent);
                    }
                }
            }
        } else {
            //Android 14 未満
            if(!ap.runningServices.entries.contains(ServicePriority.UPLOAD_CONTROL_SERVICE)) {
                LogInstrumentation.d(TAG, "startUploadControlService (Android 14 未満)");
                Intent intent = new Intent(this , UploadControlService.class);
                //API level20 以上
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT_WATCH) {
                    this.getApplicationContext().startForegroundService(intent);
                }
            }
            if(!ap.runningServices.entries.contains(ServicePriority.BLUETOOTH_CONTROL_SERVICE)) {
                LogInstrumentation.d(TAG, "startBluetoothControlService (Android 14 未満)");
                Intent intent = new Intent(this , BluetoothControlService.class);
                //API level20 以上
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT_WATCH) {
                    this.getApplicationContext().startForegroundService(intent);
                }
            }

            if(!ap.runningServices.entries.contains(ServicePriority.METER_INDICATION_SERVICE)) {
                LogInstrumentation.d(TAG, "startMeterIndicationService (Android 14 未満)");
                Intent intent = new Intent(this , MeterIndicationService.class);
                //API level20 以上
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT_WATCH) {
                    this.getApplicationContext().startForegroundService(intent);
                }
            }
        }

        // Clear the pending log stop notifications, or deliver them
        if (myApplication.isTripReset) {
            myApplication.isFirstLaunch = false;
            myApplication.isLoggedIn = false;
            myApplication.isRealmMigrated = false;
            myApplication.receiverRegistered = false;
        } else {
            // Each pending flag is cleared before its broadcast, so a later resume does not send
            // it again. The receiver was registered at the top of this method, so these actions
            // reach it.
            if (myApplication.isFirstLaunch) {
                myApplication.isFirstLaunch = false;
                Intent intent = new Intent("LOW_BATTERY_LOG_STOP");
                LocalBroadcastManager sender1 = LocalBroadcastManager.getInstance(getApplicationContext());
                sender1.sendBroadcast(intent);
            }
            if (myApplication.isLoggedIn) {
                myApplication.isLoggedIn = false;
                Intent intent = new Intent("REACH_LOG_TIME_LIMIT");
                LocalBroadcastManager sender2 = LocalBroadcastManager.getInstance(getApplicationContext());
                sender2.sendBroadcast(intent);
            }
            if (myApplication.isRealmMigrated) {
                myApplication.isRealmMigrated = false;
                Intent intent = new Intent("BLUETOOTH_ADAPTER_OFF");
                LocalBroadcastManager sender3 = LocalBroadcastManager.getInstance(getApplicationContext());
                sender3.sendBroadcast(intent);
            }
            // Shows the dialog built from dont_close_app_on_logging once, then clears the flag.
            if (myApplication.receiverRegistered) {
                myApplication.receiverRegistered = false;
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                String message = this.getString(R.string.dont_close_app_on_logging);
                dialog.bodyText = message;
                dialog.setPositiveButton(null, null);
                dialog.show2(this.getSupportFragmentManager());
            }

            // Skipped when a trip reset was pending.
            DynamicFeatureModuleLauncher.Companion.checkDownloadStatus(this, this, getSupportFragmentManager());
        }

        // This navigation is repeated on every resume while isPermissionGranted is set and
        // isFavoriteGuideActive is not.
        if (myApplication.isPermissionGranted && !myApplication.isFavoriteGuideActive) {
            int actionId = R.id.global_action_vehicleInfoFragment_to_vehicleMapFragmentPlus;
            NavigationHelper.findNavController(this, R.id.fennoniaHomeFragment).navigate(actionId,
                    null, null, null);
        }

        // moduleLauncher was set in onCreate, so it is non-null here.
        if (myApplication.isUpdating) {
            moduleLauncher.onAppResume(getApplicationContext());
        }

    }

    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ConstraintLayout layout = findViewById(R.id.ev_hev_activity_layout);
        layout.getHeight();
    }
}
