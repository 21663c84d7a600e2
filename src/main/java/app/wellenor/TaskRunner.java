/*
 * Runs one of several unrelated jobs, picked by the integer type, with owner holding the object
 * the job acts on and payload holding its argument. Some jobs post themselves back onto a Handler
 * until a condition holds (types 1, 25 and 26). Type 24 drains a SerialExecutor queue and keeps
 * the task it is running in payload, which toString reports. Type 7 guards a task with an
 * AtomicReference slot. The other jobs show dialogs, send broadcasts, update views or write values
 * into a WebView's local storage. A runner that reposts itself keeps the same owner and payload on
 * every pass.
 */
package app.wellenor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONObject;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaCutFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

import app.bridge.AnalyticsTracker;

import app.support3.UserPreferences;
import app.support3.BitmapUtils;

import app.analytics.AnalyticsEvent;
import app.background.BackgroundTask;
import app.ble.receive.BleCommand;
import app.ble.receive.BleProtocol;
import app.ble.receive.PutVehicleCallback;
import app.ble.receive.StepState;
import app.ble.receive.BleSessionState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.concurrent.SerialExecutor;
import app.concurrent.SerialState;
import app.database.DatabaseManager;
import app.database.RenbeRiaSource;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import androidx.core.util.Consumer;
import app.listeners.DispatchRunnable;
import app.listeners.ScreenWebViewClient;
import app.loader.MultiHandler;
import app.map.route.RouteData;
import app.map.route.RouteMapController;
import app.map.route.RouteUpdateTask;
import app.onboarding.CognitoTokenTask;
import app.analytics.AnalyticsLogger;
import app.renberia.cut.DialogHolder;
import app.logcut.LogCutState;
import profile.edit.StateCallback;
import app.renberia.timer.CountUpTimer;
import app.session.DialogActionListener;
import app.vehicle.data.PackedSettings;
import app.splash.SplashStateManager;
import app.tuning.GeneralSettingFragment;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Runnable whose work is selected by {@code type}; {@code owner} and {@code payload} carry its arguments.
 */
public final class TaskRunner implements Runnable {
    /**
     * Object the job acts on; each case casts it to the class its type expects, so a mismatched
     * owner fails with a ClassCastException when run executes.
     */
    public Object owner;
    /**
     * Argument of the job; for type 24 drainQueue overwrites it with the task being executed and
     * sets it back to null afterwards.
     */
    public Object payload;
    /**
     * Selects the branch in run; values the switch does not handle (for example 3 or 6) make run
     * return without doing anything.
     */
    public final int type;

    public TaskRunner(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The flag is ignored; apart from the argument order this matches the first constructor.
     */
    public TaskRunner(Object payload, Object owner, int type, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * The view is not stored; the handler becomes payload, and case 1 uses it to repost this
     * runner every 100 ms until the fragment's log loader is set.
     */
    public TaskRunner(FennoniaRenbeRiaCutFragment fragment, View view, Handler handler) {
        this.type = 1;
        this.owner = fragment;
        this.payload = handler;
    }

    /**
     * Width and height are not stored; the callback is passed on to the RouteUpdateTask that type
     * 27 posts to the main looper.
     */
    public TaskRunner(RouteMapController controller, int width, int height, Runnable callback) {
        this.type = 27;
        this.owner = controller;
        this.payload = callback;
    }

    /**
     * Payload starts as null and is filled by drainQueue with each task while that task runs.
     */
    public TaskRunner(SerialExecutor executor) {
        this.type = 24;
        this.owner = executor;
    }

    /**
     * Payload must be a retrofit Response. The progress dialog is dismissed first so it does not
     * stay over the result dialog.
     */
    private final void showCutResult() {
        ProgressDialogHelper.dismissDialog();
        boolean successful = ((Response) this.payload).isSuccessful();
        StateCallback callback = (StateCallback) this.owner;
        if (successful) {
            // The dialog context is reached through the callback's DialogHolder and its
            // LogCutState. After the success dialog is shown, a back press is sent to the host's
            // dispatcher.
            new AlertDialog.Builder(((LogCutState) ((androidx.appcompat.app.i0_2) ((DialogHolder) callback.target).dialog).j).context,
                    R.style.WhiteBasicDialog).setMessage(R.string.ev_hev_riding_log_cut_success_msg)
                    .setPositiveButton(R.string.common_dialog_positive_button, new DialogActionListener(this, 15)).show();
            ((androidx.appcompat.app.i0_2) ((DialogHolder) callback.target).dialog).c
                    .getOnBackPressedDispatcher().onBackPressed();
        } else {
            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(
                    ((LogCutState) ((androidx.appcompat.app.i0_2) ((DialogHolder) callback.target).dialog).j).context,
                    R.style.WhiteBasicDialog);
            dialog.setMessage(R.string.riding_log_cut_failed_msg);
            // A null listener means the button only closes the dialog.
            dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
            dialog.show();
        }
    }

    /**
     * RuntimeExceptions are handled inside drainQueue, so only Errors reach this catch. The state
     * is reset to IDLE under the queue lock so a later worker can start draining; left as RUNNING,
     * every later drain would return at once. The Error is then rethrown.
     */
    private final void runSafely() {
        try {
            this.drainQueue();
            return;
        } catch (Error e) {
            synchronized (((SerialExecutor) this.owner).queue) {
                ((SerialExecutor) this.owner).state = SerialState.IDLE;
            }
            throw e;
        }
    }

    /**
     * Waits for the session's status slot to be free before sending the settings frame in payload.
     * When the slot is IDLE it claims it with RUNNING and the change-setting request, writes the
     * frame and stops. While another request is still running it checks again every 50 ms. If the
     * status is COMPLETED or either flag is set, it releases the slot without sending this frame.
     */
    private final void pollChangeVSettings() {
        BleSessionState link = (BleSessionState) this.owner;
        StepState state = link.statusState;
        StepState idle = StepState.IDLE;
        if (state == idle) {
            link.statusRequest = BleCommand.CHANGE_V_SETTING_SCREEN_UPDATE;
            link.statusState = StepState.RUNNING;
            androidx.camera.core.impl.i_2 client = link.bleClient;
            BleProtocol protocol = (BleProtocol) client.quinary;
            if (protocol != null) {
                // The frame is built from the payload bytes; with no protocol or a null frame
                // nothing is written, but the status has already been set to RUNNING.
                byte[] packet = protocol.buildSettingFrame((byte[]) this.payload);
                if (packet != null) {
                    client.writeCharacteristic(packet);
                }
            }

            // Drops any pending repost of this runner so it does not fire again.
            link.handler.removeCallbacks(this);
            return;
        }
        // Example: status RUNNING with readyFlag and connectedFlag both false, so the runner is
        // posted again after 50 ms.
        if (state != StepState.COMPLETED && !link.readyFlag && !link.connectedFlag) {
            link.handler.postDelayed(this, 50L);
            return;
        }
        link.statusState = idle;
        link.statusRequest = BleCommand.IDLE;
        // Three error events are logged only when a flag ended the wait; a COMPLETED status
        // releases the slot without logging.
        if (link.readyFlag || link.connectedFlag) {
            AnalyticsTracker.logEvent(link.context, AnalyticsEvent.EV_BL_ERR_CHANGE_V_SETTINGS);
            AnalyticsLogger.logEvent(link.context, BleCommand.ERR_REJECT_SETTING, "");
            AnalyticsLogger.logEvent(link.context, BleCommand.ERR_REJECT_SETTING_CONVERSATION, "");
        }

        link.handler.removeCallbacks(this);
    }

    /**
     * Polls the application's vehicleType once a second through the payload Handler until it is
     * non-empty. The value new vehicle is cleared before registerVehicle is called; any other
     * value leads to a connectivity check that picks between saving locally and calling the API.
     */
    private final void retryPutVehicle() {
        BleSessionState link = (BleSessionState) this.owner;
        MyApplication applicationContext = (MyApplication) link.context.getApplicationContext();
        String vehicleType = applicationContext.vehicleType;
        // vehicleType must be non-null here, since equals is called on it directly.
        boolean empty = vehicleType.equals("");
        Handler handler = (Handler) this.payload;
        if (!empty) {
            if (vehicleType.equals("new vehicle")) {
                applicationContext.vehicleType = "";
                link.registerVehicle();
            } else {
                Context context = link.context;
                boolean connected;
                try {
                    // Any exception while querying the connectivity service is treated as offline,
                    // the same as a null active network.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    } else {
                        connected = false;
                    }
                } catch (Exception e) {
                    connected = false;
                }
                if (!connected) {
                    // When offline, the pending userId, macAddress and clusterPartNumber are saved
                    // to the local database. The dialog-close broadcast is then sent, the
                    // connection is marked established and registrationPending is cleared.
                    DatabaseManager database = new DatabaseManager();
                    database.insertRecord((String) link.pendingVehicleParams.get("userId"),
                            (String) link.pendingVehicleParams.get("macAddress"),
                            (String) link.pendingVehicleParams.get("clusterPartNumber"));
                    database.closeRealm();
                    Intent intent = new Intent();
                    intent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
                    // This is a system-wide broadcast through the context, not a
                    // LocalBroadcastManager one.
                    context.sendBroadcast(intent);
                    link.onConnectionEstablished();
                    link.registrationPending = false;
                } else {
                    String macAddress = (String) link.pendingVehicleParams.get("macAddress");
                    // When online, the vehicle is sent with the stored MAC address, and
                    // PutVehicleCallback handles the response.
                    new VehiclesRestAPI().putVehicles(context, vehicleType, macAddress, new PutVehicleCallback(link, context));
                }
            }

            // Every non-empty path stops the polling; only an empty vehicleType schedules another
            // check.
            handler.removeCallbacks(this);
        } else {
            handler.postDelayed(this, 1000L);
        }
    }

    /**
     * Route data is built on the calling thread. The RouteUpdateTask, carrying the payload
     * callback, is then posted to the main looper so it runs on the main thread.
     */
    private final void dispatchOnMainThread() {
        RouteMapController controller = (RouteMapController) this.owner;
        RouteData route = RouteMapController.buildRouteData(controller, controller.pathData);
        new Handler(Looper.getMainLooper()).post(new RouteUpdateTask(controller, route, (Runnable) this.payload, 4));
    }

    /**
     * Hands the owner object to the payload Consumer.
     */
    private final void acceptValue() {
        ((Consumer) this.payload).accept(this.owner);
    }

    /** Runs the executor's queued tasks one after another until the queue is empty. */
    public void drainQueue() {
        // This method is the worker behind the type 24 runner. Only one drain runs per executor at
        // a time: the first pass checks the state under the queue lock and returns at once if
        // another worker is already RUNNING. A drain that does start counts itself once in
        // sequence.
        boolean interrupted = false;

        // Makes sure the RUNNING check and the sequence increment happen only on the first pass
        // through the loop.
        boolean started = false;
        try {
            while (true) {
                Runnable next;
                synchronized (((SerialExecutor) this.owner).queue) {
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) this.owner;
                        SerialState running = SerialState.RUNNING;
                        if (executor.state == running) {
                            return;
                        }

                        executor.sequence += 1L;
                        executor.state = running;
                        started = true;
                    }

                    // Polling the next task and switching to IDLE on an empty queue happen under
                    // the same lock as the start check. Payload holds the polled task so toString
                    // can name it.
                    next = (Runnable) ((SerialExecutor) this.owner).queue.poll();
                    this.payload = next;
                    if (next == null) {
                        ((SerialExecutor) this.owner).state = SerialState.IDLE;
                        return;
                    }
                }

                // Each task starts with the interrupt flag cleared, so an interrupt raised by one
                // task does not reach the next. The flags are combined and restored on the thread
                // when the drain ends.
                interrupted |= Thread.interrupted();

                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and draining continues with the next task; an
                    // Error leaves the loop and reaches runSafely.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared after every task so toString shows the executor state between tasks.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The failure message is shown only if the call was not canceled, as a dialog that
                // cannot be dismissed by cancelling. The cancelable progress dialog is dismissed
                // either way.
                if (!((Call) this.payload).isCanceled()) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    LogRegisterCallback callback = (LogRegisterCallback) this.owner;
                    dialog.bodyText = callback.fragment.getString(R.string.favorite_log_delete_failed_msg);
                    dialog.setPositiveButton(null, null);
                    dialog.cancelable = false;
                    dialog.show2(callback.fragment.getChildFragmentManager());
                }

                ProgressDialogHelper.dismissCancelableDialog();
                return;
            }
            case 1: {
                FennoniaRenbeRiaCutFragment fragment = (FennoniaRenbeRiaCutFragment) this.owner;
                RenbeRiaSource source = fragment.logLoader;
                // Until the fragment's log loader exists, this runner is posted again on the
                // payload handler every 100 ms.
                if (source != null) {
                    CountUpTimer slider = fragment.cutSlider;
                    // The time bar is reset to 0 of 1000 before the loading task is posted to the
                    // looper of the fragment's realm thread.
                    fragment.timeBar.setMax(1000);
                    fragment.timeBar.setProgress(0);
                    Looper looper = fragment.realmThread.getLooper();
                    new Handler(looper).post(new BackgroundTask(fragment, source, slider, 18));
                } else {
                    ((Handler) this.payload).postDelayed(this, 100L);
                }
                return;
            }
            case 2: {
                LogInstrumentation.d("TripLog", "Thumbnail get Completed");
                Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
                intent.putExtra("type", "view_update");
                // The trip id from the payload map is sent under the extra key taget_tripID, so
                // receivers must read that exact key.
                intent.putExtra("taget_tripID", (String) ((HashMap) this.payload).get("tripID"));
                // Sent through LocalBroadcastManager, so only receivers in this process get it.
                LocalBroadcastManager.getInstance(((RenbeRiaResponseRunnable) this.owner).owner.fragment.context).sendBroadcast(intent);
                return;
            }
            case 4: {
                GeneralSettingFragment fragment = (GeneralSettingFragment) this.owner;
                boolean ble5 = fragment.app.isEngineBle5();
                View view = (View) this.payload;
                if (ble5) {
                    Ble5ShiftLampSetting settings = fragment.app.ble5ValueHolder.shiftLampSetting;
                    // Only the shift lamp view is refreshed. On BLE5 engines the level comes from
                    // the BLE5 shift lamp setting; otherwise it comes from the application's general
                    // settings, and nothing happens if those are null.
                    if (view.getId() == R.id.general_shift_lamp_value) {
                        fragment.viewModel.setShiftLampLevel(settings.value);
                    }
                } else {
                    PackedSettings settings = ((MyApplication) fragment.context.getApplicationContext()).generalSettings;
                    if (settings != null && view.getId() == R.id.general_shift_lamp_value) {
                        fragment.viewModel.setShiftLampLevel(settings.rideMode);
                    }
                }

                return;
            }
            case 5: {
                // The payload bitmap is converted by BitmapUtils, set on the handler's target
                // ImageView, and the view is made visible.
                MultiHandler handler = (MultiHandler) this.owner;
                ((ImageView) handler.target).setImageBitmap(BitmapUtils.toDisplayBitmap((Bitmap) this.payload));
                ((ImageView) handler.target).setVisibility(View.VISIBLE);
                return;
            }
            case 7: {
                Runnable task = (Runnable) this.owner;
                SplashStateManager manager = (SplashStateManager) this.payload;
                // The reference must be empty when the task starts, so a second thread or a nested
                // call fails this check instead of running at the same time. On both the normal
                // and the exceptional path the slot is cleared and executeNextQueued runs afterwards.
                Preconditions.checkState((Thread) ((AtomicReference) manager.owner).getAndSet(Thread.currentThread()) == null);

                try {
                    task.run();
                } catch (Throwable e) {
                    try {
                        ((AtomicReference) manager.owner).set(null);
                        manager.executeNextQueued();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    // The task's own throwable is rethrown, with any failure from the cleanup
                    // attached to it as suppressed.
                    throw e;
                }
                ((AtomicReference) manager.owner).set(null);
                manager.executeNextQueued();
                return;
            }
            case 8: {
                // The payload exception's message is printed to standard output. The user then
                // sees an auth-error toast and the activity's login-failure handling runs.
                PrintStream out = System.out;
                out.println("AWS Cognito User pool :JSONObject expansion fails");
                out.println("e.getMessage = " + ((Exception) this.payload).getMessage());
                CognitoTokenTask task = (CognitoTokenTask) this.owner;
                Toast.makeText(task.activity.context, R.string.login_msg_auth_error, Toast.LENGTH_SHORT).show();
                task.activity.onLoginFailed();
                return;
            }
            case 9: {
                NewUserActivity activity = (NewUserActivity) ((ScreenWebViewClient) ((DispatchRunnable) this.owner).target).host;
                String token = (String) this.payload;
                // Nothing is written unless the activity is resumed.
                if (activity.resumed) {
                    try {
                        // JSONObject.quote turns the value into a quoted, escaped string literal,
                        // so quotes in the token cannot break the script.
                        activity.webView.evaluateJavascript("localStorage.setItem('cognito-token'," + JSONObject.quote(token) + ")", null);
                        LogInstrumentation.d("NewUserActivity", "cognitoToken:[redacted]");
                        // The token is logged only as a redacted marker, while the id, language
                        // and region are logged in full.
                        String cognitoId = UserPreferences.getCognitoId(activity.activity);
                        activity.webView.evaluateJavascript("localStorage.setItem('cognito-id'," + JSONObject.quote(cognitoId) + ")", null);
                        LogInstrumentation.d("NewUserActivity", "cognitoID:" + cognitoId);
                        NewUserActivity host = activity.activity;
                        Constants constants = new Constants(host);
                        String webViewDisplayLanguage = constants.getWebViewDisplayLanguage();
                        activity.webView.evaluateJavascript("localStorage.setItem('language'," + JSONObject.quote(webViewDisplayLanguage) + ")",
                                null);
                        LogInstrumentation.d("NewUserActivity", "language:" + webViewDisplayLanguage);
                        activity.webView.evaluateJavascript("localStorage.setItem('region'," + JSONObject.quote(constants.getRegion().getName())
                                + ")", null);
                        LogInstrumentation.d("NewUserActivity", "Region:" + constants.getRegion().getName());
                        // startProcess is called only after all four localStorage items have been
                        // written, and the progress bar is hidden afterwards.
                        activity.webView.evaluateJavascript("window.startProcess();", null);
                        activity.progressBar.setVisibility(View.GONE);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                return;
            }
            case 23: {
                this.showCutResult();
                return;
            }
            case 24: {
                this.runSafely();
                return;
            }
            case 25: {
                this.pollChangeVSettings();
                return;
            }
            case 26: {
                this.retryPutVehicle();
                return;
            }
            case 27: {
                this.dispatchOnMainThread();
                return;
            }
            case 28: {
                this.acceptValue();
                return;
            }
        }
    }

    @Override
    public String toString() {
        // For a type 24 worker, the text shows the task currently running or, between tasks, the
        // executor's state; other types use the default Object text.
        if (this.type != 24) {
            return super.toString();
        } else {
            Runnable running = (Runnable) this.payload;
            return running != null ? "SequentialExecutorWorker{running=" + running + "}"
                    : "SequentialExecutorWorker{state=" + ((SerialExecutor) this.owner).state + "}";
        }
    }
}
