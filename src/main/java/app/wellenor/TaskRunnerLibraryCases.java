/*
 * Runs one of several unrelated jobs, chosen by the type field, with owner and payload holding the
 * objects that job reads. The instance is usually handed to a scheduler or executor, which calls
 * run later. Cases 10 to 19 drive a group of measurement components: case 11 performs the one-time
 * start-up of a DataCollectionManager, and the others update the app id, the enabled flag, DMA
 * consent or the service connection. Case 6 drains a reference queue and runs cleanup actions,
 * while cases 3, 21 and 22 hand a result to a handler or a crop view. Any type without its own
 * case runs a task continuation.
 */
package app.wellenor;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.u7;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.isseiaoki.simplecropview.CropImageView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.PrintStream;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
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
import app.bridge.VersionCheck;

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
import app.cleanup.CleanupReference;
import app.compat.LegacyReceiverRegistrar;
import app.compat.ReceiverRegistrar;
import app.component.OwnedComponent;
import app.concurrent.SerialExecutor;
import app.concurrent.SerialState;
import app.context.VehicleInfoHandlerHolder;
import app.database.DatabaseManager;
import app.database.RenbeRiaSource;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.executors.ListenerExecutor;
import androidx.core.util.Consumer;
import app.hooks.AppContextHolder;
import app.imaging.ImageReflectListener;
import app.listeners.DispatchRunnable;
import app.listeners.ScreenWebViewClient;
import app.loader.MultiHandler;
import app.logging.LogChannel;
import app.map.route.RouteData;
import app.map.route.RouteMapController;
import app.map.route.RouteUpdateTask;
import app.onboarding.CognitoTokenTask;
import app.analytics.AnalyticsLogger;
import app.renberia.cut.CutScreenHost;
import app.logcut.LogCutState;
import profile.edit.StateCallback;
import app.renberia.timer.CountUpTimer;
import app.runner.ResultHandler;
import app.session.DialogActionListener;
import app.vehicle.data.PackedSettings;
import app.splash.SplashStateManager;
import app.tasks.CanceledListener;
import app.tasks.CanceledListenerEntry;
import app.tasks.ContinuationRunner;
import app.tasks.DefaultExecutors;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;
import app.tuning.GeneralSettingFragment;
import com.google.android.gms.common.internal.Preconditions;

import app.tracking.AppIdentity;
import app.tracking.ConsentSettings;
import app.tracking.ConsentType;
import app.tracking.DataCollectionHolder;
import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;
import app.tracking.DelayedTask;
import app.tracking.DeviceInfo;
import app.tracking.DmaConsent;
import app.tracking.EnvironmentInfo;
import app.tracking.EventStore;
import app.tracking.FeatureFlag;
import app.tracking.FeatureFlags;
import app.tracking.InitParams;
import app.tracking.LifecycleTracker;
import app.tracking.LongPreference;
import app.tracking.MeasurementConfig;
import app.tracking.MeasurementConnection;
import app.tracking.MeasurementService;
import app.tracking.PreferenceStore;
import app.tracking.Scheduler;
import app.tracking.SchedulerProvider;
import app.tracking.ScreenInfo;
import app.tracking.ServiceClient;
import app.tracking.SessionState;
import app.tracking.ThreadCheck;
import app.tracking.TriggerTask;

/**
 * Out of the build (listed in excluded-sources.txt): the cases of app.wellenor.TaskRunner that no caller
 * passes, moved here with their lines unchanged. They inline library internals (Firebase app measurement
 * start-up, consent and service connection; Play services Tasks continuations; SimpleCropView drawing;
 * a reference-queue cleaner); the built TaskRunner keeps the cases its callers pass
 * (0, 1, 2, 4, 5, 7, 8, 9, 23 to 28).
 */
public final class TaskRunnerLibraryCases implements Runnable {
    /**
     * Main object for the selected case, cast to a different class in each one: a Set of live
     * references in case 6, a DataCollectionManager in case 11, a new id String in case 13, a
     * ContinuationRunner in the default case. It is public and not final, so it can be assigned
     * after construction.
     */
    public Object owner;
    /**
     * Second input for the selected case, for example the ReferenceQueue in case 6, the InitParams
     * in case 11, the proposed DmaConsent in case 15 or the Bitmap in cases 21 and 22.
     */
    public Object payload;
    /**
     * Chooses the switch branch in run and cannot change after construction. A value with no case
     * of its own falls to the default continuation branch.
     */
    public final int type;

    /**
     * Argument order is type, owner, payload. This differs from the field order, so callers must
     * pass the owner second.
     */
    public TaskRunnerLibraryCases(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes the type at 13 but leaves owner and payload null. Case 13 casts the payload to
     * DataCollectionHolder and the owner to String, so both public fields must be set before run.
     * A null payload would fail as soon as the component's owner is read.
     */
    public TaskRunnerLibraryCases() {
        this.type = 13;
    }

    /**
     * Installs the payload as the holder's event interceptor, after checking the component, the
     * thread and initialization. A different interceptor is accepted only while none is set.
     * Passing the already installed instance again just reassigns it. Passing null while one is
     * set fails the precondition, so this path cannot clear an interceptor.
     */
    private final void setEventInterceptor() {
        DataCollectionHolder holder = ((AppMeasurementDynamiteService) this.owner).a.collectionHolder;
        DataCollectionManager.checkComponent(holder);
        holder.checkThread();
        holder.checkInitialized();
        AppContextHolder current = holder.eventInterceptor;
        AppContextHolder interceptor = (AppContextHolder) this.payload;
        if (interceptor != current) {
            Preconditions.checkState(current == null, "EventInterceptor already set.");
        }
        holder.eventInterceptor = interceptor;
    }

    /**
     * The owner BackgroundTask carries an optional listener in primary and the CropImageView in
     * secondary. The listener receives the payload bitmap only if it is present. The view is
     * invalidated only while its i0 flag is set; otherwise it is left as it is.
     */
    private final void applyCroppedBitmap() {
        BackgroundTask task = (BackgroundTask) this.owner;
        ImageReflectListener listener = (ImageReflectListener) task.primary;
        if (listener != null) {
            listener.onImageReflected((Bitmap) this.payload);
        }

        CropImageView cropView = (CropImageView) task.secondary;
        if (cropView.i0) {
            cropView.invalidate();
        }
    }
    @Override
    public final void run() {
        switch (this.type) {
            // Passes the entry's b value to the handler only when it is not null, so a null result
            // never reaches the handler.
            case 3: {
                androidx.emoji2.text.e_2 entry = (androidx.emoji2.text.e_2) this.payload;
                ResultHandler handler = (ResultHandler) this.owner;
                Object value = entry.b;
                if (value != null) {
                    handler.handle(value);
                }
                return;
            }
            case 6: {
                // Blocks the calling thread on queue.remove until a reference is enqueued, so this
                // loop does not return while the owner set still holds entries. The set is checked
                // only between removals. If it becomes empty while the thread is waiting, the loop
                // ends only after one more reference arrives.
                ReferenceQueue queue = (ReferenceQueue) this.payload;

                while (!((Set) this.owner).isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) queue.remove();
                        // Removing the reference from its pending set decides whether it is still
                        // live. A reference already taken out of the set is skipped, so each
                        // registered action runs at most once.
                        if (!reference.pending.remove(reference)) {
                            continue;
                        }

                        // The reference is cleared before its action runs. If the action throws,
                        // that unchecked exception leaves the loop, because only
                        // InterruptedException is caught.
                        reference.clear();
                        reference.action.run();
                    } catch (InterruptedException e) {
                        // keep waiting while references remain
                    }
                }

                return;
            }
            case 10: {
                // The provider is made ready before any dispatch check. When ThreadCheck says the
                // work belongs on another thread, this same instance is re-posted to the
                // provider's scheduler and the body runs on that later pass.
                SchedulerProvider provider = (SchedulerProvider) this.payload;
                provider.ensureReady();
                if (ThreadCheck.shouldDispatch()) {
                    provider.getScheduler().post(this);
                } else {
                    // Reads and resets the delay so that repeated runs collapse into one
                    // execution. Example: a delay of 500 gives pending 1, the delay is set to 0
                    // and execute runs. A second run then sees 0 and does nothing.
                    int pending = ((DelayedTask) this.owner).delay == 0L ? 0 : 1;
                    ((DelayedTask) this.owner).delay = 0L;
                    if (pending != 0) {
                        ((DelayedTask) this.owner).execute();
                    }
                }

                return;
            }
            case 11: {
                // Initializes the measurement components, then applies stored consent and app id settings.
                DataCollectionManager manager = (DataCollectionManager) this.owner;
                // The whole start-up sequence must run on the scheduler's thread. checkThread is
                // called before any component is created.
                Scheduler scheduler = manager.scheduler;
                DataCollectionManager.checkReady(scheduler);
                scheduler.checkThread();
                // Builds DeviceInfo, AppIdentity, EventStore and ServiceClient in that order and
                // initializes each one before storing it on the manager, so later steps read
                // completed parts. The identity starts with counter 0, no current id and the
                // InitParams timestamp as its start time.
                DeviceInfo deviceInfo = new DeviceInfo(manager);
                deviceInfo.init();
                manager.deviceInfo = deviceInfo;
                InitParams params = (InitParams) this.payload;
                long timestamp = params.timestamp;
                AppIdentity identity = new AppIdentity(manager);
                identity.counter = 0L;
                identity.currentId = null;
                identity.startTime = timestamp;
                identity.initialize();
                manager.appIdentity = identity;
                EventStore eventStore = new EventStore(manager);
                eventStore.initialize();
                manager.eventStore = eventStore;
                ServiceClient serviceClient = new ServiceClient(manager);
                serviceClient.initialize();
                manager.serviceClient = serviceClient;
                EnvironmentInfo environment = manager.environment;
                if (environment.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                environment.setUp();
                DataCollectionManager environmentOwner = (DataCollectionManager) environment.owner;
                environmentOwner.initializedCount.incrementAndGet();
                environment.initialized = true;
                PreferenceStore preferences = manager.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferences.onInitialize();
                ((DataCollectionManager) preferences.owner).initializedCount.incrementAndGet();
                preferences.initialized = true;
                AppIdentity storedIdentity = manager.appIdentity;
                if (storedIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                storedIdentity.onInitialize();
                ((DataCollectionManager) storedIdentity.owner).initializedCount.incrementAndGet();
                storedIdentity.initialized = true;
                DataCollectionLogger logger = manager.logger;
                DataCollectionManager.checkReady(logger);
                Long version = 82001L;
                LogChannel info = logger.info;
                info.logValue(version, "App measurement initialized, version");
                DataCollectionManager.checkReady(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appName = identity.getAppName();
                // The debug-mode hint is logged only when no app id override is set. An empty app
                // name always takes the second branch. Otherwise the system property
                // debug.firebase.analytics.app is compared with the app name to choose between the
                // two messages.
                if (TextUtils.isEmpty(manager.appIdOverride)) {
                    if (TextUtils.isEmpty(appName) ? false : environmentOwner.config.getProperty("debug.firebase.analytics.app").equals(appName)) {
                        DataCollectionManager.checkReady(logger);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        DataCollectionManager.checkReady(logger);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appName);
                    }
                }

                DataCollectionManager.checkReady(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = manager.componentCount;
                AtomicInteger initializedCount = manager.initializedCount;
                if (componentCount != initializedCount.get()) {
                    DataCollectionManager.checkReady(logger);
                    Integer expected = manager.componentCount;
                    Integer actual = initializedCount.get();
                    logger.error.logValues("Not all components initialized", expected, actual);
                }

                manager.initialized = true;
                zzdd initConfig = params.initConfig;
                Scheduler workScheduler = manager.scheduler;
                DataCollectionManager.checkReady(workScheduler);
                workScheduler.checkThread();
                l9_2.a();
                FeatureFlag triggerFlag = FeatureFlags.TRIGGER_URIS;
                MeasurementConfig config = manager.config;
                // Registers the trigger receiver only when the TRIGGER_URIS flag is on and the
                // environment's trigger mode is 1. VersionCheck chooses which registrar performs
                // the registration.
                if (config.isEnabled(null, triggerFlag)) {
                    DataCollectionManager.checkBase(environment);
                    environment.checkThread();
                    if ((environment.getTriggerMode() == 1L ? 1 : 0) != 0) {
                        environment.checkThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        DataCollectionManager receiverOwner = (DataCollectionManager) environment.owner;
                        androidx.appcompat.app.b0_2 receiver = new androidx.appcompat.app.b0_2(receiverOwner);
                        Context receiverContext = receiverOwner.context;
                        if (VersionCheck.useNewReceiverApi()) {
                            ReceiverRegistrar.register(receiverContext, receiver, filter, null, null, 2);
                        } else {
                            LegacyReceiverRegistrar.register(receiverContext, receiver, filter, null, null, 2);
                        }

                        environment.getLogger().debug.log("Registered app receiver");
                    }
                }

                DataCollectionManager.checkBase(preferences);
                // Starts from the stored consent. It is replaced only when the labeled blocks
                // below yield a non-null initialConsent.
                ConsentSettings consent = preferences.getConsentSettings();
                Boolean adStorage = config.getFlag("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = config.getFlag("google_analytics_default_allow_analytics_storage");
                long startTime = manager.startTime;
                DataCollectionHolder holder = manager.collectionHolder;
                ConsentSettings initialConsent;
                consentResolved: {
                    // The manifest defaults apply only if at least one of them is set and the
                    // stored consent allows an override at source -10. Otherwise the fallback
                    // runs. Example: adStorage true, analyticsStorage null and override allowed
                    // give ConsentSettings(true, null, -10), which is set on the holder and then
                    // applied.
                    if (adStorage == null && analyticsStorage == null || !preferences.canOverrideConsent(-10)) {
                        fallback: {
                            if (!TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId())) {
                                int source = consent.source;
                                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                    DataCollectionManager.checkComponent(holder);
                                    holder.setConsent(new ConsentSettings(null, null, -10), startTime);
                                    break fallback;
                                }
                            }

                            // Without a GMP app id, consent may come from the InitParams bundle at
                            // source 30, if the stored settings allow an override at 30.
                            if (TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId()) && initConfig != null) {
                                Bundle bundle = initConfig.r;
                                if (bundle != null && preferences.canOverrideConsent(30)) {
                                    initialConsent = ConsentSettings.fromBundle(30, bundle);
                                    Iterator iterator = initialConsent.flags.values().iterator();
                                    while (true) {
                                        int found;
                                        if (iterator.hasNext()) {
                                            if ((Boolean) iterator.next() == null) {
                                                continue;
                                            }
                                            found = 1;
                                        } else {
                                            found = 0;
                                        }
                                        if (found != 0) {
                                            break consentResolved;
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        initialConsent = null;
                    } else {
                        initialConsent = new ConsentSettings(adStorage, analyticsStorage, -10);
                    }
                }

                if (initialConsent != null) {
                    DataCollectionManager.checkComponent(holder);
                    holder.setConsent(initialConsent, startTime);
                    consent = initialConsent;
                }

                DataCollectionManager.checkComponent(holder);
                holder.applyConsent(consent);
                u7.a();
                // DMA consent is not written here. Each case posts a type-15 task to the holder's
                // scheduler instead. A manifest ad_user_data value is used when the stored DMA
                // source is -10 or higher. Without it, a GMP app id together with stored source 0
                // or 30 posts an empty consent at source -10.
                if (config.isEnabled(null, FeatureFlags.DMA_CONSENT)) {
                    preferences.checkThread();
                    int dmaSource = DmaConsent.parse(preferences.getPrefs().getString("dma_consent_settings", null)).source;
                    Boolean adUserData = config.getFlag("google_analytics_default_allow_ad_user_data");
                    if (adUserData != null && -10 <= dmaSource) {
                        DataCollectionManager.checkComponent(holder);
                        DmaConsent dmaConsent = new DmaConsent(adUserData, -10, null, null);
                        holder.getScheduler().post(new TaskRunner(15, holder, dmaConsent));
                    } else if (!TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        DataCollectionManager.checkComponent(holder);
                        DmaConsent dmaConsent = new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null);
                        holder.getScheduler().post(new TaskRunner(15, holder, dmaConsent));
                    } else {
                        // Without a GMP app id, the InitParams bundle supplies DMA consent at
                        // source 30 when the stored source is at least 30. It is posted only if
                        // the bundle sets at least one flag, using the same scan as the storage
                        // consent.
                        if (TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId()) && initConfig != null) {
                            Bundle bundle = initConfig.r;
                            if (bundle != null && 30 <= dmaSource) {
                                DmaConsent dmaConsent = DmaConsent.fromBundle(30, bundle);
                                Iterator iterator = dmaConsent.flags.values().iterator();
                                while (true) {
                                    int found;
                                    if (iterator.hasNext()) {
                                        if ((Boolean) iterator.next() == null) {
                                            continue;
                                        }
                                        found = 1;
                                    } else {
                                        found = 0;
                                    }
                                    if (found != 0) {
                                        DataCollectionManager.checkComponent(holder);
                                        holder.getScheduler().post(new TaskRunner(15, holder, dmaConsent));
                                    }
                                    break;
                                }
                            }
                        }

                        // Reads ad personalization from the bundle only when no value is stored
                        // yet. If parseFlag yields null, no user property is set.
                        if (TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId()) && initConfig != null) {
                            BaseBundle personalizationBundle = initConfig.r;
                            if (personalizationBundle != null && preferences.adPersonalization.readStoredString() == null) {
                                Boolean personalization = ConsentSettings.parseFlag(personalizationBundle.getString("ad_personalization"));
                                if (personalization != null) {
                                    DataCollectionManager.checkComponent(holder);
                                    String personalizationValue = personalization.toString();
                                    holder.setUserProperty(initConfig.k, "allow_personalized_ads", personalizationValue, false);
                                }
                            }
                        }
                    }
                }

                LongPreference firstOpen = preferences.firstOpenTime;
                if (firstOpen.get() == 0L) {
                    DataCollectionManager.checkReady(logger);
                    Long firstOpenTime = startTime;
                    logger.verbose.logValue(firstOpenTime, "Persisting first open");
                    firstOpen.set(startTime);
                }

                DataCollectionManager.checkComponent(holder);
                SessionState session = holder.sessionState;
                // Stored session data is cleared only when a session exists and is stale.
                if (session.hasSession() && session.isStale()) {
                    PreferenceStore sessionPreferences = session.manager.preferences;
                    DataCollectionManager.checkBase(sessionPreferences);
                    sessionPreferences.sessionData.writeStoredString(null);
                }

                uploadSetup: {
                    // When uploading is impossible, this branch only logs diagnostics, and only if
                    // the manager is enabled. The missing-permission and component checks are
                    // logged one by one, followed by the disabling message. None of the id,
                    // consent or collection steps of the else branch run.
                    if (!manager.isUploadPossible()) {
                        if (manager.isEnabled()) {
                            DataCollectionManager.checkBase(environment);
                            if (!environment.hasPermission("android.permission.INTERNET")) {
                                DataCollectionManager.checkReady(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }

                            if (!environment.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                DataCollectionManager.checkReady(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }

                            Context appContext = manager.context;
                            if (!VehicleInfoHandlerHolder.getInstance(appContext).isRestricted() && !config.skipsComponentCheck()) {
                                if (!EnvironmentInfo.isReceiverEnabled(appContext)) {
                                    DataCollectionManager.checkReady(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }

                                if (!EnvironmentInfo.isServiceEnabled(appContext)) {
                                    DataCollectionManager.checkReady(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }

                            DataCollectionManager.checkReady(logger);
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId());
                        SplashStateManager instanceIdStore = preferences.appInstanceId;
                        appIdCheck: {
                            if (noAppId) {
                                AppIdentity adMobSource = manager.getAppIdentity();
                                adMobSource.checkInitialized();
                                if (TextUtils.isEmpty(adMobSource.adMobAppId)) {
                                    break appIdCheck;
                                }
                            }

                            manager.ensureAppId();
                            String gmpAppId = manager.getAppIdentity().getGmpAppId();
                            preferences.checkThread();
                            String storedGmpAppId = preferences.getPrefs().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = manager.getAppIdentity();
                            currentIdentity.checkInitialized();
                            String adMobAppId = currentIdentity.adMobAppId;
                            preferences.checkThread();
                            // When the current ids differ from the stored ones, all preferences
                            // are wiped except measurement_enabled, which is read first and
                            // restored. The event store is cleared, the service reconnects, the
                            // first-open time is reset to startTime and the app instance id is
                            // removed.
                            if (EnvironmentInfo.hasAppIdChanged(gmpAppId, storedGmpAppId, adMobAppId,
                                    preferences.getPrefs().getString("admob_app_id", null))) {
                                DataCollectionManager.checkReady(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                preferences.checkThread();
                                preferences.checkThread();
                                Boolean measurementEnabled;
                                // contains separates "never set" from an explicit false. Only a
                                // stored value is written back after the clear, so an absent key
                                // stays absent.
                                if (preferences.getPrefs().contains("measurement_enabled")) {
                                    measurementEnabled = preferences.getPrefs().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }

                                SharedPreferences.Editor editor = preferences.getPrefs().edit();
                                // The clear is applied before the restore editor is created.
                                // Reversing the two would let the clear erase the restored flag.
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    preferences.checkThread();
                                    SharedPreferences.Editor restoreEditor = preferences.getPrefs().edit();
                                    restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    restoreEditor.apply();
                                }

                                manager.getEventStore().clear();
                                manager.serviceClient.disconnect();
                                manager.serviceClient.connectIfNeeded();
                                firstOpen.set(startTime);
                                instanceIdStore.writeStoredString(null);
                            }

                            // The current ids are stored so that the next start-up compares
                            // against them.
                            String newGmpAppId = manager.getAppIdentity().getGmpAppId();
                            preferences.checkThread();
                            SharedPreferences.Editor appIdEditor = preferences.getPrefs().edit();
                            appIdEditor.putString("gmp_app_id", newGmpAppId);
                            appIdEditor.apply();
                            AppIdentity latestIdentity = manager.getAppIdentity();
                            latestIdentity.checkInitialized();
                            String newAdMobAppId = latestIdentity.adMobAppId;
                            preferences.checkThread();
                            SharedPreferences.Editor adMobEditor = preferences.getPrefs().edit();
                            adMobEditor.putString("admob_app_id", newAdMobAppId);
                            adMobEditor.apply();
                        }

                        // Without analytics-storage consent the instance id is dropped, so the
                        // holder receives null on the next line.
                        if (!preferences.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            instanceIdStore.writeStoredString(null);
                        }

                        DataCollectionManager.checkComponent(holder);
                        holder.setAppInstanceId(instanceIdStore.readStoredString());
                        a8_2.c.get();
                        // If the FirebaseRemoteConfig class cannot be loaded, any stored rollout
                        // state is cleared with a warning. When the class loads, nothing happens.
                        if (config.isEnabled(null, FeatureFlags.ROLLOUTS)) {
                            DataCollectionManager.checkBase(environment);
                            try {
                                ((DataCollectionManager) environment.owner).context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                SplashStateManager rollouts = preferences.rolloutState;
                                if (!TextUtils.isEmpty(rollouts.readStoredString())) {
                                    DataCollectionManager.checkReady(logger);
                                    logger.warning.log("Remote config removed with active feature rollouts");
                                    rollouts.writeStoredString(null);
                                }
                            }
                        }

                        // With neither app id present, the rest of the upload set-up is skipped,
                        // so collection is not started and nothing is sent to the service.
                        if (TextUtils.isEmpty(manager.getAppIdentity().getGmpAppId())) {
                            AppIdentity adMobCheck = manager.getAppIdentity();
                            adMobCheck.checkInitialized();
                            if (TextUtils.isEmpty(adMobCheck.adMobAppId)) {
                                break uploadSetup;
                            }
                        }

                        boolean enabled = manager.isEnabled();
                        SharedPreferences storedPrefs = preferences.prefs;
                        // The deferred-collection flag is written only when no value is stored
                        // yet, or when the preferences object is null. It is skipped when
                        // firebase_analytics_collection_deactivated is true. The value stored is
                        // the inverse of enabled.
                        if (storedPrefs == null ? true : !storedPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getFlag("firebase_analytics_collection_deactivated");
                            if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                                preferences.setDeferredCollection(!enabled);
                            }
                        }

                        if (enabled) {
                            DataCollectionManager.checkComponent(holder);
                            holder.startCollection();
                        }

                        // Resets the lifecycle timer and requests the app instance id into a new
                        // AtomicReference that nothing keeps. Then it sends the stored default
                        // event parameters through a type-27 BackgroundTask on the service.
                        LifecycleTracker tracker = manager.lifecycleTracker;
                        DataCollectionManager.checkComponent(tracker);
                        tracker.timer.reset();
                        manager.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                        ServiceClient client = manager.getServiceClient();
                        Bundle defaults = preferences.defaultParams.getBundle();
                        client.checkThread();
                        client.checkInitialized();
                        zzo appInfo = client.buildAppInfo(false);
                        client.runOnService(new BackgroundTask(client, appInfo, defaults, 27));
                    }
                }

                l9_2.a();
                // Trigger handling runs on a new thread, under the same flag and trigger-mode
                // check as the receiver registration above.
                if (config.isEnabled(null, FeatureFlags.TRIGGER_URIS)) {
                    DataCollectionManager.checkBase(environment);
                    environment.checkThread();
                    if ((environment.getTriggerMode() == 1L ? 1 : 0) != 0) {
                        DataCollectionManager.checkComponent(holder);
                        TriggerTask triggerTask = new TriggerTask(0);
                        triggerTask.holder = holder;
                        new Thread(triggerTask).start();
                    }
                }

                // Reached on every path through case 11 that does not throw, including the early
                // break out of uploadSetup.
                preferences.startupFlag.set(true);
                return;
            }
            case 12: {
                // Builds the app info without the flag given to buildAppInfo and runs a type-25
                // BackgroundTask that carries the payload listener.
                ServiceClient client = ((AppMeasurementDynamiteService) this.owner).a.getServiceClient();
                client.checkThread();
                client.checkInitialized();
                zzo appInfo = client.buildAppInfo(false);
                com.google.android.gms.internal.measurement.s0_2 listener = (com.google.android.gms.internal.measurement.s0_2) this.payload;
                client.runOnService(new BackgroundTask(client, appInfo, listener, 25));
                return;
            }
            case 13: {
                // Replaces the identity's current id with the owner string. onIdChanged is called
                // only when an id was already set and differs. Example: "a" to "b" triggers it,
                // null to "a" does not, and "a" to "a" does not.
                OwnedComponent component = (DataCollectionHolder) this.payload;
                AppIdentity identity = ((DataCollectionManager) component.owner).getAppIdentity();
                String currentId = identity.currentId;
                String newId = (String) this.owner;
                int changed = currentId == null || currentId.equals(newId) ? 0 : 1;
                identity.currentId = newId;
                if (changed != 0) {
                    ((DataCollectionManager) component.owner).getAppIdentity().onIdChanged();
                }

                return;
            }
            case 14: {
                ((DataCollectionHolder) this.owner).setEnabled((Boolean) this.payload, true);
                return;
            }
            case 15: {
                OwnedComponent component = (DataCollectionHolder) this.owner;
                PreferenceStore store = component.getPreferences();
                store.checkThread();
                store.checkThread();
                DmaConsent stored = DmaConsent.parse(store.getPrefs().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.payload;
                // A lower source number takes precedence. The proposal is stored and the service
                // consent refreshed only if its source is no greater than the stored one. Example:
                // stored 30 and proposed -10 is accepted, while stored -10 and proposed 30 is
                // logged and ignored.
                int proposedSource = proposed.source;
                int storedSource = stored.source;
                ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
                if (proposedSource <= storedSource) {
                    SharedPreferences.Editor editor = store.getPrefs().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    editor.apply();
                    ((DataCollectionManager) component.owner).getServiceClient().refreshConsent(false);
                } else {
                    DataCollectionLogger logger = component.getLogger();
                    Integer source = proposed.source;
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 16: {
                // Without a connected service, the screen is dropped with an error log. A null
                // ScreenInfo sends null name and class with id 0. A RemoteException is logged and
                // not rethrown, and onServiceCall runs only after a successful send.
                ServiceClient client = (ServiceClient) this.owner;
                MeasurementService service = client.service;
                if (service == null) {
                    client.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        if (screen == null) {
                            service.sendScreen(null, null, ((DataCollectionManager) client.owner).context.getPackageName(), 0L);
                        } else {
                            long screenId = screen.screenId;
                            service.sendScreen(screen.screenName, screen.screenClass,
                                    ((DataCollectionManager) client.owner).context.getPackageName(), screenId);
                        }

                        client.onServiceCall();
                    } catch (RemoteException e) {
                        client.getLogger().error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 17: {
                // Same pattern as case 16: no service means a log entry only. checkNotNull rejects
                // a null app info before the call, and a RemoteException is logged instead of
                // rethrown.
                zzo appInfo = (zzo) this.payload;
                ServiceClient client = (ServiceClient) this.owner;
                MeasurementService service = client.service;
                if (service == null) {
                    client.getLogger().error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        Preconditions.checkNotNull(appInfo);
                        service.sendMeasurementEnabled(appInfo);
                        client.onServiceCall();
                    } catch (RemoteException e) {
                        client.getLogger().error.logValue(e, "Failed to send measurementEnabled to the service");
                    }
                }
                return;
            }
            case 18: {
                // Runs under the connection's lock, so the connecting flag and the service
                // assignment change together. If the client is already connected, the new service
                // is ignored and the existing one kept. Otherwise it is installed and the queued
                // work is flushed.
                synchronized ((MeasurementConnection) this.owner) {
                    ((MeasurementConnection) this.owner).connecting = false;
                    if (!((MeasurementConnection) this.owner).client.isConnected()) {
                        ((MeasurementConnection) this.owner).client.getLogger().verbose.log("Connected to service");
                        ServiceClient client = ((MeasurementConnection) this.owner).client;
                        MeasurementService service = (MeasurementService) this.payload;
                        client.checkThread();
                        client.service = service;
                        client.onServiceCall();
                        client.flushQueue();
                    }
                }

                return;
            }
            case 19: {
                // Acts only if a service is set. It clears the service and starts a reconnect, so
                // a repeated disconnect notice does nothing.
                ServiceClient client = ((MeasurementConnection) this.owner).client;
                client.checkThread();
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verbose.logValue((ComponentName) this.payload, "Disconnected from device MeasurementService");
                    client.checkThread();
                    client.connectIfNeeded();
                }

                return;
            }
            case 20: {
                this.setEventInterceptor();
                return;
            }
            case 21: {
                this.applyCroppedBitmap();
                return;
            }
            case 22: {
                // The payload bitmap is wrapped in a BitmapDrawable built with the view's
                // resources, so its density follows the device, before CropImageView.d applies it.
                CropImageView cropView = (CropImageView) this.owner;
                cropView.j = cropView.d0;
                Resources resources = cropView.getResources();
                Bitmap bitmap = (Bitmap) this.payload;
                CropImageView.d(cropView, new BitmapDrawable(resources, bitmap));
                return;
            }
            default: {
                // Runs the continuation on the finished payload task. A RuntimeExecutionException
                // is unwrapped to its cause when that cause is an Exception. Any other failure is
                // set on the result task as it is.
                ContinuationRunner runner = (ContinuationRunner) this.owner;
                PendingTask next;
                try {
                    next = (PendingTask) runner.continuation.then((PendingTask) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        runner.resultTask.setException((Exception) e.getCause());
                        return;
                    }

                    runner.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    runner.resultTask.setException(e);
                    return;
                }

                // A null result from the continuation fails the chain with a NullPointerException.
                // Otherwise the runner listens for success, failure and cancellation on the next
                // task. The cancel entry is added to the listener queue directly, and
                // notifyIfComplete is called right after adding it.
                if (next == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerExecutor executor = DefaultExecutors.LISTENER;
                    next.addSuccessListener(executor, runner);
                    next.addFailureListener(executor, runner);
                    PendingTaskImpl impl = (PendingTaskImpl) next;
                    CanceledListenerEntry entry = new CanceledListenerEntry(executor, (CanceledListener) runner);
                    impl.listenerQueue.add(entry);
                    impl.notifyIfComplete();
                }
                return;
            }
        }
    }
}
