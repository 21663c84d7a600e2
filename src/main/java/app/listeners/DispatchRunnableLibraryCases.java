/*
 * Runs one action chosen by type on a target object fixed at construction. The actions include
 * stopping or reporting on a connection task, reporting a connection failure, returning a
 * ViewPager to idle and flushing a tracker. Others record the app going to the background, bring
 * up a tracking core's components, register a data-collection trigger, request a surface render or
 * refresh a state holder. The constructors differ only in which of type and target they set; two
 * of them fix the type at 4 or 21 and drop their remaining arguments. The runnable holds no state
 * beyond these two fields, so running it twice repeats the same action on the same target.
 */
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
import androidx.appcompat.app.i_2;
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
 * Out of the build (listed in excluded-sources.txt): the cases of DispatchRunnable that no caller
 * passes and that inline library internals (Play services connection, ViewPager scrolling, Firebase
 * measurement upload and background tracking, a renderer surface refresh (16) and a state refresh (26)
 * no caller starts); the built DispatchRunnable keeps the app's cases.
 *
 * Runs one of many unrelated actions, chosen by type. Each case casts target to its own class, so
 * type and target must be paired correctly or run() fails with ClassCastException at the cast.
 */
public final class DispatchRunnableLibraryCases implements Runnable {

    /**
     * This picks the case in run(); it is final, so one instance always performs the same action.
     */
    public final int type;
    /**
     * The type-only constructor leaves this null, and every case except 4 reads it.
     */
    public Object target;

    public DispatchRunnableLibraryCases(int type) {
        this.type = type;
    }

    /**
     * The extra argument is accepted but not stored.
     */
    public DispatchRunnableLibraryCases(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
    }

    public DispatchRunnableLibraryCases(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The type is fixed at 4 with the builder as target; the handle is not kept.
     */
    public DispatchRunnableLibraryCases(TaskHandle handle, i_2 builder) {
        this.type = 4;
        this.target = builder;
    }

    /**
     * The type is fixed at 21 with the component as target; the flag is not kept.
     */
    public DispatchRunnableLibraryCases(TrackingComponent component, boolean flag) {
        this.type = 21;
        this.target = component;
    }

    @Override
    public final void run() {
        // There is no default branch, so a type without a case, such as 5, does nothing.
        switch (type) {
            case 1: {
                ((ConnectionTask) target).stop();
                break;
            }
            // A sign-out disconnect message goes to the logger of the connection task held by the
            // projection's target, prefixed with that logger's class name.
            case 2: {
                ((ConnectionTask) ((MapProjection) target).target).logger.write(((ConnectionTask) ((MapProjection) target).target).logger.getClass().getName() + " disconnecting because it was signed out.");
                break;
            }
            // The failure goes straight to the handler's listener, with a new ConnectionResult
            // carrying code 4.
            case 3: {
                ((ConnectionFailureHandler) target).listener.onConnectionFailed(new ConnectionResult(4));
                break;
            }
            case 4:
                throw null;
            case 17: {
                // Scroll state 0 is ViewPager's idle state; it is set before the pager's follow-up
                // call.
                ViewPager viewPager17 = (ViewPager) target;
                viewPager17.setScrollState(0);
                viewPager17.q();
                break;
            }
            // The component's tracker is flushed on whichever thread runs this runnable.
            case 21:
                ((TrackingComponent) target).tracker.flush();
                break;
            case 22: {
                // This records a background transition: it pauses tracking, logs it, sets the
                // state flag and marks the service backgrounded, then chooses how to report the
                // time.
                BackgroundEvent event22 = (BackgroundEvent) target;

                TrackingService trackingService22 = (TrackingService) event22.appHolder.tracking;
                trackingService22.pauseTracking();


                TrackingService trackingService = (TrackingService) event22.appHolder.tracking;

                trackingService.getLogger().infoLog.log("Application going to the background");
                trackingService.getPrefs().stateFlag.set(true);
                trackingService.pauseTracking();
                trackingService.backgrounded = true;

                DataCollectionManager dataCollectionManager = (DataCollectionManager) trackingService.owner;

                // While the manager's config is not ready, the scheduler's executor is cancelled
                // and a new schedule is made from the event's time field.
                if (!dataCollectionManager.config.isReady()) {
                    Long timestampMillis16 = event22.time;
                    TimedTaskScheduler timedTaskScheduler16 = trackingService.scheduler;
                    timedTaskScheduler16.executor.cancel();
                    timedTaskScheduler16.schedule(false, false, timestampMillis16);

                }

                ((u9) r9_2.c.get()).getClass();
                // The background flag chooses the report: when set, the timestamp is only written
                // to the event log; otherwise an event is logged with origin auto and an empty
                // bundle.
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
                // Each component of the tracking core is created, started and stored in turn:
                // listener, event processor, delegate app state, job, report and sync schedulers,
                // session tracker and uploader.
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

                // The sync scheduler is the only component built with an extra argument, here 1.
                SyncScheduler syncScheduler23 = new SyncScheduler(trackingCore23, 1);
                syncScheduler23.start();

                trackingCore23.syncScheduler = syncScheduler23;

                SessionTracker sessionTracker = new SessionTracker(trackingCore23);
                sessionTracker.start();

                trackingCore23.sessionTracker = sessionTracker;

                TrackingComponent trackingComponent = new TrackingComponent(trackingCore23);

                trackingCore23.uploader = trackingComponent;

                // A mismatch between expected and initialized component counts is only logged, and
                // the core is still marked initialized.
                if (trackingCore23.expectedComponents != trackingCore23.initializedComponents) {
                    trackingCore23.getLogger().errorLog.logArgs("Not all upload components initialized", trackingCore23.expectedComponents, trackingCore23.initializedComponents);
                }

                trackingCore23.initialized = true;
                trackingCore23.getTaskManager().init();


                // The event processor is attached and dispatched only after initialized is set and
                // the task manager is initialised a second time.
                EventProcessor eventProcessor = trackingCore23.eventProcessor;
                TrackingCore.attach(eventProcessor);

                eventProcessor.dispatch();

                // A stored last upload time of 0 is replaced with the current
                // System.currentTimeMillis() before all components are started.
                if (trackingCore23.jobScheduler.stats.getLastUploadTime() == 0) {
                    UploadState uploadState = trackingCore23.jobScheduler.stats;
                    trackingCore23.getClock().getClass();
                    uploadState.setLastUploadTime(System.currentTimeMillis());
                }

                trackingCore23.startAll();
                break;
            }
            case 24: {
                // The settings store is validated and initialised first, and the trigger count is
                // read from it afterwards.
                DataCollectionManager dataCollectionManager = (DataCollectionManager) target;
                SettingsStore settingsStore = dataCollectionManager.settings;
                DataCollectionManager.validate(settingsStore);
                SettingsStore settings = settingsStore;
                SettingsStore settingsStore1 = settings;
                settingsStore1.init();


                settings = settingsStore;
                Long triggerCount = settings.getTriggerCount();
                // The Long count is unboxed for the comparison, so a null count throws here; only
                // a count of exactly 1 starts an upload.
                if (triggerCount == 1) {

                    DataCollectionHolder dataCollectionHolder = dataCollectionManager.holder;
                    DataCollectionManager.prepare(dataCollectionHolder);

                    // The upload task is built with kind 3 and given the prepared holder before it
                    // runs.
                    UploadTask task = new UploadTask(3);
                    task.holder = dataCollectionHolder;

                    // Each eligible call starts a new thread of its own, so the caller is not
                    // blocked by the upload.
                    Thread thread = new Thread(task);
                    thread.start();
                } else {
                    // Any count other than 1 only writes a debug line saying the app is not
                    // eligible.
                    DataCollectionLogger dataCollectionLogger = dataCollectionManager.logger;
                    DataCollectionManager.check(dataCollectionLogger);
                    DataCollectionLogger logger = dataCollectionLogger;
                    logger.debugLog.log("registerTrigger called but app not eligible");
                }
                break;
            }
            case 16: {
                // A render is requested only once the renderer has a surface; before that this
                // case does nothing.
                if (((RendererBase) target).surface != null) {
                    ((SurfaceView) ((RendererBase) target).surface).requestRender();
                }
                break;
            }
            // The state holder is refreshed on whichever thread runs this runnable.
            case 26:
                ((StateRefresher) target).refresh();
                break;
        }
    }
}
