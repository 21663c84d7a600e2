package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.u9;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaLogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.LogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.GeneralSettingViewModelFactory;

import app.support3.CredentialUtils;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.TaskRunner;
import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.runner.ConnectionFailureHandler;
import app.runner.ConnectionTask;
import app.runner.DeferredTask;
import app.runner.TaskHandle;
import app.renberia.merge.LogMergeDialogFragment;
import app.renberia.merge.MergeCallback;
import app.fennonia.listeners.FragmentTouchListener;
import app.tuning.GeneralSettingFragment;
import app.tuning.ListRefreshHolder;
import app.ui.vehicle.NearByUsersCallback;
import app.ui.vehicle.VehicleMapClickListener;
import app.loader.MultiHandler;
import app.renberia.ui2.MapProjection;
import app.login.LoginStatusManager;
import app.login2.PeriodicStatusCallback;
import app.login2.StatusPollTask;
import app.web.CloudWebViewFragment;
import app.database.RenbeRiaSource;
import app.map.route.RouteMapController;
import app.tracking.AppState;
import app.tracking.BackgroundEvent;
import app.tracking.DataCollectionHolder;
import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;
import app.tracking.EventProcessor;
import app.tracking.JobScheduler;
import app.tracking.ListenerHolder;
import app.tracking.ReportScheduler;
import app.tracking.SessionTracker;
import app.tracking.SettingsStore;
import app.tracking.SyncScheduler;
import app.tracking.TimedTaskScheduler;
import app.tracking.TrackingComponent;
import app.tracking.TrackingCore;
import app.tracking.TrackingDelegate;
import app.tracking.TrackingFlags;
import app.tracking.TrackingService;
import app.tracking.UploadState;
import app.tracking.UploadTask;
import app.maps.GoogleMapWrapper;
import app.renberia.cut.CutDialogHolder;
import app.renberia.cut.DialogHolder;
import app.overlay.MarkerOverlay;
import profile.edit.StateCallback;
import app.render.RendererBase;
import app.web.CloudWebViewFragment;
import app.state.StateRefresher;

import org.rajawali3d.view.SurfaceView;

/**
 * Runs one of many unrelated actions, chosen by type. Each case casts target to its own class, so
 * type and target must be paired correctly or run() fails with ClassCastException at the cast.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;
    public Object target;

    /**
     * Leaves target null. Every case in run() reads target, so it must be assigned before this
     * runnable executes.
     */
    public DispatchRunnable(int type) {
        this.type = type;
    }

    /**
     * Type comes first here. The two-argument constructor below takes target first instead.
     */
    public DispatchRunnable(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
    }

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always selects case 4, with the dialog builder as target.
     */
    public DispatchRunnable(TaskHandle handle, AlertDialog.Builder builder) {
        this.type = 4;
        this.target = builder;
    }

    /**
     * Always selects case 21, which flushes this component's tracker.
     */
    public DispatchRunnable(TrackingComponent component, boolean flag) {
        this.type = 21;
        this.target = component;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ProgressDialogHelper.dismissDarkDialog();
                ((LogoutFragment) target).logout();
                break;
            }
            case 1: {
                ((ConnectionTask) target).stop();
                break;
            }
            case 2: {
                ((ConnectionTask) ((MapProjection) target).target).logger.write(((ConnectionTask) ((MapProjection) target).target).logger.getClass().getName() + " disconnecting because it was signed out.");
                break;
            }
            case 3: {
                ((ConnectionFailureHandler) target).listener.onConnectionFailed(new ConnectionResult(4));
                break;
            }
            case 4:
                throw null;
            case 5: {
                LogMergeDialogFragment dialogFragment = (LogMergeDialogFragment) ((FragmentTouchListener) target).fragment;
                if (dialogFragment.merging) {
                    // While merging, any downward drag (current Y above 0) collapses the dialog to
                    // dragOffset. Otherwise it expands to the full dialogHeight, pinned at y = 40.
                    if (dialogFragment.dragCurrentY > 0.0f) {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dragOffset;
                    } else {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dialogHeight;
                        dialogFragment.rootView.setY(40);
                    }
                } else {
                    // Snaps to whichever height is nearer the drag start. Example: dialogHeight
                    // 1000 and dragOffset 200 give a threshold of 400. A start at 500 (500 - 200 =
                    // 300) collapses; a start at 700 (700 - 200 = 500) expands.
                    if (dialogFragment.dragStartY - dialogFragment.dragOffset < (dialogFragment.dialogHeight - dialogFragment.dragOffset) / 2) {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dragOffset;
                    } else {
                        dialogFragment.layoutParams.height = (int) dialogFragment.dialogHeight;
                        dialogFragment.rootView.setY(40);
                    }
                }

                // Only the collapsed height re-enables the toolbar and trip list. If both heights
                // truncate to the same int, the expanded branch also matches here.
                if (dialogFragment.layoutParams.height == (int) dialogFragment.dragOffset) {
                    FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) dialogFragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
                    fennoniaToolbarFragment.setToolbarEnabled(true);

                    MyTripLogListFragment tripLogListFragment = (MyTripLogListFragment) dialogFragment.controller;
                    tripLogListFragment.setListEnabled(true);
                }

                // Changing the height field alone is not laid out. setLayoutParams must run after
                // both branches so the final height takes effect.
                dialogFragment.dialogLayout.setLayoutParams(dialogFragment.layoutParams);
                break;
            }
            // Merge failure uses the light dialog style. Cut failures are shown in the dark style
            // by case 10 and the light style by case 27.
            case 6:
                ProgressDialogHelper.dismissDialog();
                Context context = ((MergeCallback) target).dialog.context;
                AlertDialog.Builder mergeError = new AlertDialog.Builder(context, R.style.WhiteBasicDialog);
                mergeError.setMessage(R.string.riding_log_merge_failed);
                mergeError.setPositiveButton(R.string.common_dialog_positive_button, null);
                mergeError.show();
                break;
            // Self-rescheduling poll every 200 ms. Setting the fragment's handler to null stops it
            // after the current run.
            case 7: {
                TextView notAvailable = ((GeneralSettingFragment) target).rootView.findViewById(R.id.general_not_available);
                // The "not available" label is shown exactly when stateIconVisible is false.
                // Visibility is only touched when it actually differs.
                if (((MyApplication) ((GeneralSettingFragment) target).context.getApplicationContext()).stateIconVisible) {
                    if (notAvailable.getVisibility() == View.VISIBLE) {
                        notAvailable.setVisibility(View.GONE);
                    }
                } else {
                    if (notAvailable.getVisibility() != View.VISIBLE) {
                        notAvailable.setVisibility(View.VISIBLE);
                    }
                }

                boolean isConnected = ((MyApplication) ((GeneralSettingFragment) target).context.getApplicationContext()).stateIconVisible;
                // The view model is rebuilt and views refreshed only when the connection state
                // changes, not on every tick. wasConnected keeps the last state seen.
                if (isConnected != ((GeneralSettingFragment) target).wasConnected) {
                    ((GeneralSettingFragment) target).viewModel = GeneralSettingViewModelFactory.getGeneralSettingViewModel(((GeneralSettingFragment) target).context);
                    ((GeneralSettingFragment) target).updateViews();
                    ((GeneralSettingFragment) target).wasConnected = isConnected;
                }

                if (((GeneralSettingFragment) target).handler != null) {
                    ((GeneralSettingFragment) target).handler.postDelayed(this, 200);
                }
                break;
            }
            case 8:
                ((VehicleSettingEditFragment) target).navigateToTuning();
                break;
            case 9: {
                ((ListRefreshHolder) ((GoogleMapWrapper) target).holder).listFragment.adapter.notifyDataSetChanged();
                // データ数によって空画面
                View emptyContents =
                        ((ListRefreshHolder) ((GoogleMapWrapper) target).holder)
                                .listFragment
                                .rootView
                                .findViewById(R.id.empty_text);

                // The adapter is notified first so the list and the empty text agree. The empty
                // text shows only when the query returns zero settings.
                emptyContents.setVisibility(((ListRefreshHolder) ((GoogleMapWrapper) target).holder).listFragment.queryVehicleSettings().size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case 10: {
                ProgressDialogHelper.dismissDarkDialog();

                Context context10 = ((CutDialogHolder) ((i0_2) ((DialogHolder) ((StateCallback) target).target).dialog).j).context;
                AlertDialog.Builder cutError = new AlertDialog.Builder(context10, R.style.DarkDialog);
                cutError.setMessage(R.string.riding_log_cut_failed_msg);
                cutError.setPositiveButton(R.string.common_dialog_positive_button, null);
                cutError.show();

                break;
            }
            case 11:
                ProgressDialogHelper.dismissCancelableDialog();
                ((FennoNiaLogoutFragment) target).logout();
                break;
            case 12: {
                // The callback is optional; when it is null this case does nothing.
                Runnable vehicleMapCallback = ((NearByUsersCallback) target).callback;
                if (vehicleMapCallback != null) {
                    vehicleMapCallback.run();
                }
                break;
            }
            case 13: {
                VehicleMapFragment vehicleMapFragment = (VehicleMapFragment) target;
                // getContext() is null once the fragment is detached. getString and the child
                // fragment manager need an attached fragment, so the failure dialog is skipped
                // then.
                if (vehicleMapFragment.getContext() != null) {
                    DialogBuilder dialog13 = new DialogBuilder();
                    dialog13.body = vehicleMapFragment.getString(R.string.near_user_failed_msg);
                    dialog13.setButtons(null, null);
                    dialog13.show(vehicleMapFragment.getChildFragmentManager());
                }
                break;
            }
            case 14: {
                VehicleMapClickListener vehicleMapClickListenerRef = ((VehicleMapClickListener) target);
                // Restores the nearby-user refresh button by removing its tint and enabling it
                // again.
                vehicleMapClickListenerRef.fragment.nearbyUserUpdateButton.clearColorFilter();
                vehicleMapClickListenerRef.fragment.nearbyUserUpdateButton.setEnabled(true);
                break;
            }
            case 15:
                ((MarkerOverlay) target).offset = 0.0f;
                break;
            case 16: {
                // A render is requested only once a surface is attached.
                if (((RendererBase) target).surface != null) {
                    ((SurfaceView) ((RendererBase) target).surface).requestRender();
                }
                break;
            }
            case 17: {
                ViewPager viewPager17 = (ViewPager) target;
                // Scroll state 0 is ViewPager.SCROLL_STATE_IDLE.
                viewPager17.setScrollState(0);
                viewPager17.q();
                break;
            }
            case 18: {
                // The token is read on whichever thread runs this. The follow-up task that
                // receives it is posted to the main thread.
                String IdToken = CredentialUtils.getCognitoToken(((CloudWebViewFragment) ((ScreenWebViewClient) target).host).context);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DeferredTask(5, this, IdToken));
                break;
            }
            case 19: {
                LogInstrumentation.d("LoginProcessActivity", "FederatedSignIn完了により一旦再起動");
                LoginProcessActivity loginProcessActivity19 = (LoginProcessActivity) ((MultiHandler) target).target;
                int loginMode = LoginProcessActivity.loginMode;
                loginProcessActivity19.resumeLogin();
                break;
            }
            case 20: {
                // As in case 18, the token is read here and handed to a task posted on the main
                // thread.
                String idToken = CredentialUtils.getCognitoToken(((NewUserActivity) ((ScreenWebViewClient) target).host).activity);
                Handler looper20 = new Handler(Looper.getMainLooper());
                looper20.post(new TaskRunner(9, this, idToken));
                break;
            }
            case 21:
                ((TrackingComponent) target).tracker.flush();
                break;
            case 22: {
                BackgroundEvent event22 = (BackgroundEvent) target;

                // Background handling runs in a fixed order: log, set the state flag, pause
                // tracking and mark backgrounded, all before any reporting below.
                TrackingService trackingService22 = (TrackingService) event22.appHolder.tracking;
                trackingService22.pauseTracking();


                TrackingService trackingService = (TrackingService) event22.appHolder.tracking;

                trackingService.getLogger().infoLog.log("Application going to the background");
                trackingService.getPrefs().stateFlag.set(true);
                trackingService.pauseTracking();
                trackingService.backgrounded = true;

                DataCollectionManager dataCollectionManager = (DataCollectionManager) trackingService.owner;

                // While the config is not ready, the pending timed task is cancelled and
                // rescheduled from the event's time.
                if (!dataCollectionManager.config.isReady()) {
                    Long timestampMillis16 = event22.time;
                    TimedTaskScheduler timedTaskScheduler16 = trackingService.scheduler;
                    timedTaskScheduler16.executor.cancel();
                    timedTaskScheduler16.schedule(false, false, timestampMillis16);

                }

                ((u9) r9_2.c.get()).getClass();
                // With the background flag set, the background time is only logged. Otherwise it
                // is recorded as an "_ab" event with origin "auto" and an empty bundle.
                boolean enableBackgroundReporting = dataCollectionManager.config.getFlag(null, TrackingFlags.BACKGROUND_FLAG);

                Long timestampMillis;

                if (enableBackgroundReporting) {
                    timestampMillis = event22.timestampMillis;
                    trackingService.getLogger().eventLog.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                } else {
                    timestampMillis = event22.timestampMillis;
                    trackingService.getEventLogger().logEvent(timestampMillis, new Bundle(), "auto", "_ab");
                }
                break;
            }
            case 23: {
                // Each component is created, started and stored on trackingCore in turn.
                // initialized is set only after all of them exist, and startAll runs last.
                TrackingCore trackingCore23 = (TrackingCore) target;
                trackingCore23.getTaskManager().init();
                trackingCore23.listener = new ListenerHolder(trackingCore23);

                EventProcessor eventProcessor23 = new EventProcessor(trackingCore23);
                eventProcessor23.start();

                trackingCore23.eventProcessor = eventProcessor23;

                TrackingDelegate trackingDelegate23 = trackingCore23.getDelegate();
                AppState appState23 = trackingCore23.appState;
                p7.u_2.i(appState23);
                trackingDelegate23.appState = appState23;
                JobScheduler jobScheduler23 = new JobScheduler(trackingCore23);
                jobScheduler23.start();

                trackingCore23.jobScheduler = jobScheduler23;

                ReportScheduler reportScheduler23 = new ReportScheduler(trackingCore23);
                reportScheduler23.start();

                trackingCore23.reportScheduler = reportScheduler23;

                SyncScheduler syncScheduler23 = new SyncScheduler(trackingCore23, 1);
                syncScheduler23.start();

                trackingCore23.syncScheduler = syncScheduler23;

                SessionTracker sessionTracker = new SessionTracker(trackingCore23);
                sessionTracker.start();

                trackingCore23.sessionTracker = sessionTracker;

                TrackingComponent trackingComponent = new TrackingComponent(trackingCore23);

                trackingCore23.uploader = trackingComponent;

                // A component count mismatch is only logged; initialization still continues.
                if (trackingCore23.expectedComponents != trackingCore23.initializedComponents) {
                    trackingCore23.getLogger().errorLog.logArgs("Not all upload components initialized", trackingCore23.expectedComponents, trackingCore23.initializedComponents);
                }

                trackingCore23.initialized = true;
                trackingCore23.getTaskManager().init();


                EventProcessor eventProcessor = trackingCore23.eventProcessor;
                TrackingCore.attach(eventProcessor);

                eventProcessor.dispatch();

                // A last-upload time of 0 is treated as unset and replaced with the current time.
                if (trackingCore23.jobScheduler.stats.getLastUploadTime() == 0) {
                    UploadState uploadState = trackingCore23.jobScheduler.stats;
                    trackingCore23.getClock().getClass();
                    uploadState.setLastUploadTime(System.currentTimeMillis());
                }

                trackingCore23.startAll();
                break;
            }
            case 24: {
                DataCollectionManager dataCollectionManager = (DataCollectionManager) target;
                SettingsStore settingsStore = dataCollectionManager.settings;
                DataCollectionManager.validate(settingsStore);
                SettingsStore settings = settingsStore;
                SettingsStore settingsStore1 = settings;
                settingsStore1.init();


                settings = settingsStore;
                // Only a trigger count of exactly 1 starts the upload, on a new thread. Any other
                // count only logs.
                Long triggerCount = settings.getTriggerCount();
                if (triggerCount == 1) {

                    DataCollectionHolder dataCollectionHolder = dataCollectionManager.holder;
                    DataCollectionManager.prepare(dataCollectionHolder);

                    UploadTask task = new UploadTask(3);
                    task.holder = dataCollectionHolder;

                    Thread thread = new Thread(task);
                    thread.start();
                } else {
                    DataCollectionLogger dataCollectionLogger = dataCollectionManager.logger;
                    DataCollectionManager.check(dataCollectionLogger);
                    DataCollectionLogger logger = dataCollectionLogger;
                    logger.debugLog.log("registerTrigger called but app not eligible");
                }
                break;
            }
            case 25: {
                StatusPollTask task25 = (StatusPollTask) target;
                // tickCount rises on every run. While connected, every tick checks the status;
                // while disconnected, only every fifth tick does. Example: ticks 1 to 4 return
                // early, then tick 5 resets the count to 0 and checks.
                int i = ++task25.tickCount;
                boolean isConnected = ((MyApplication) task25.manager.application).stateIconVisible;
                if (!isConnected && i < 5) {
                    break;
                }
                task25.tickCount = 0;
                Context context25 = ((MyApplication) task25.manager.application).getApplicationContext();
                boolean b;

                // Any failure while reading network state counts as offline.
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context25.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    // No active network also counts as offline.
                    b = activeNetwork != null ? activeNetwork.isConnected() : false;
                } catch (Exception e2) {
                    b = false;
                }

                if (b) {
                    LoginStatusManager loginStatusManager = task25.manager;
                    loginStatusManager.getClass();
                    UserRestAPI api = new UserRestAPI();
                    PeriodicStatusCallback statusCallback = new PeriodicStatusCallback(loginStatusManager);
                    api.getUserStatus((MyApplication) loginStatusManager.application, statusCallback);
                } else {
                    // When offline, only dragging is cleared and no status request is sent.
                    task25.manager.dragging = false;
                }
                break;
            }
            case 26:
                ((StateRefresher) target).refresh();
                break;
            case 27: {
                ProgressDialogHelper.dismissDialog();

                Context context27 = ((CutDialogHolder) ((i0_2) ((DialogHolder) ((StateCallback) target).target).dialog).j).context;
                AlertDialog.Builder cutError = new AlertDialog.Builder(context27, R.style.WhiteBasicDialog);
                cutError.setMessage(R.string.riding_log_cut_failed_msg);
                cutError.setPositiveButton(R.string.common_dialog_positive_button, null);
                cutError.show();
                break;

            }
            case 28: {
                RouteMapController routeMapController28 = (RouteMapController) target;
                RenbeRiaSource source = routeMapController28.pathData;
                // pathData may be null; closing is skipped then.
                if (source != null) {
                    source.close();
                }
                break;
            }
            default: {
                // Every type not listed above, including negative values, lands here. The target
                // must be a ScreenWebViewClient whose host is a CloudWebScreen.
                String _token = CredentialUtils.getCognitoToken(((CloudWebViewFragment) ((ScreenWebViewClient) target).host).context);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DeferredTask(19, this, _token));
                break;
            }
        }
    }
}
