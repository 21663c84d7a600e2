/*
 * Runs one deferred action per instance, chosen by kind, and reads the two objects held in target
 * and payload. Kind is fixed at construction: the no-argument constructor gives 10 and the
 * referrer constructor gives 8. Target and payload are public and mutable. Cases 23 to 26 hand off
 * to private helpers that settle a task or call a listener under a holder's lock. The default case
 * drains a LimitedQueue starting from payload and may hand this same instance back to the queue's
 * dispatcher, overwriting payload with each next task as it goes.
 */
package app.runner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.h0_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.mlkit.common.MlKitException;
import com.isseiaoki.simplecropview.CropImageView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;

import app.bridge.AnalyticsTracker;

import kotlin.coroutines.EmptyCoroutineContext;

import app.support3.UserPreferences;
import app.support3.MarkerIconFactory;
import app.support3.UnitUtils;
import app.support3.BitmapUtils;

import retrofit2.Response;

import app.tracking.ThreadGuard;
import app.tracking.MeasurementService;
import app.tracking.DataCollectionManager;
import app.tracking.MeasurementHandler;
import app.tracking.MeasurementHelper;
import app.tracking.ConnectionManager;
import app.tracking.SessionStore;
import app.tracking.ConsentType;
import app.tracking.ConnectionHolder;
import app.tracking.ReferrerRequest;
import app.tracking.ReferrerOwner;
import app.tracking.DataCollectionLogger;
import app.tracking.ServiceProxy;
import app.tracking.EventHandler;
import app.tracking.SplashTaskHolder;
import app.tracking.TrackingFlags;

import app.trackingbase.TrackingComponent;

import app.ble.receive.StepState;
import app.ble.receive.ValueCheckState;
import app.ble.receive.BleSessionState;
import app.ble.receive.BleCommand;
import app.ble.error.BleErrorNotifier;

import app.analytics.AnalyticsEvent;
import app.renberia.ui2.MapProjection;
import app.renberia.cut.CutResultHolder;
import app.renberia.cut.CutScreenState;
import app.ui.vehicle.NearUserInfo;
import app.web.SettingKey;
import app.web.CloudWebViewFragment;
import app.webcontent.WebContentFragment;
import app.webcontent.WebContentKey;
import app.onboarding.CognitoTokenTask;
import app.onboarding.DispatchingCallback;
import app.map.route.PositionUpdateTask;
import app.map.route.RouteMapController;
import app.maps.MapMarker;
import app.listeners.ScreenWebViewClient;
import app.listeners.DispatchRunnable;
import app.wellenor.PermissionCallback;
import app.splash.NearUserIconLoader;
import app.dialog.ProgressDialogHelper;
import profile.edit.StateCallback;
import app.session.DialogActionListener;

import app.common.AccountAccessor;
import app.common.AccountAccessorStub;
import app.common.Checks;
import app.common.RemoteProxy;
import app.api.ApiClient;

import app.tasks.ListenerHolder;
import app.tasks.OnCompleteListener;
import app.tasks.OnSuccessListener;
import app.tasks.ResultSetter;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.TaskRunnerState;

import app.crop.CropImageLoader;
import app.font.FontRetrievedCallback;
import app.dispatch.CoroutineErrors;
import app.dispatch.TaskDispatcher;
import app.dispatchqueue.LimitedQueue;

/**
 * Out of the build (listed in excluded-sources.txt): the cases and constructors of DeferredTask that
 * no caller passes, moved here with their lines unchanged. They inline library internals (Play
 * services connection and sign-in, ML Kit, Firebase Measurement, SimpleCropView, font and task
 * callbacks, a coroutine dispatch queue). The built DeferredTask keeps the cases its callers pass (2, 3,
 * 5, 6, 7, 17, 18, 19, 20, 21).
 */
public final class DeferredTaskLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class DeferredTask implements Runnable {
    /**
     * kind is final and set only by the constructors, whereas target and payload can change after
     * construction.
     */
    public final int kind;
    public Object target;
    public Object payload;

    /**
     * Kind 10 expects target to be a list of triggers and payload an EventHandler. This
     * constructor sets neither, so both must be assigned before run.
     */
    public DeferredTask() {
        this.kind = 10;
    }



    /**
     * Kind 8: the request goes in target and the referrer service in payload. The service
     * connection argument is not stored.
     */
    public DeferredTask(ReferrerRequest referrerRequest, i0_2 referrerService, ServiceConnection serviceConnection) {
        this.kind = 8;
        this.target = referrerRequest;
        this.payload = referrerService;
    }


    /**
     * Maps a finished task onto completer. A cancelled task stays cancelled, an awaited value
     * becomes the result, and a failure becomes the exception.
     */
    private final void deliverTaskResult() {
        // Cancellation is checked first, so a cancelled task never reaches await.
        if (((TaskImpl) ((Task) this.payload)).cancelled) {
            ((TaskRunnerState) this.target).completer.setCancelled();
            return;
        }
        Object result;
        try {
            result = ((TaskRunnerState) this.target).awaiter.await((Task) this.payload);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ((TaskRunnerState) this.target).completer.setException((Exception) e.getCause());
            } else {
                ((TaskRunnerState) this.target).completer.setException(e);
            }
            return;
        } catch (Exception e2) {
            ((TaskRunnerState) this.target).completer.setException(e2);
            return;
        }
        ((TaskRunnerState) this.target).completer.setResult(result);
    }

    private final void notifyCallback() {
        // The listener is read and called while holding the holder's lock; a null listener means
        // nothing is called.
        synchronized (((ListenerHolder) this.target).lock) {
            OnCompleteListener onCompleteListener = (OnCompleteListener) ((ListenerHolder) this.target).listener;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete((Task) this.payload);
            }
        }
    }

    private final void notifyEvent() {
        // This works like notifyCallback, but passes the task's getResult to a success listener.
        synchronized (((ListenerHolder) this.target).lock) {
            OnSuccessListener onSuccessListener = (OnSuccessListener) ((ListenerHolder) this.target).listener;
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess(((Task) this.payload).getResult());
            }
        }
    }

    /**
     * The callable's value or failure is stored in the task. A Throwable that is not an Exception
     * is wrapped in RuntimeException, so setException always receives an Exception.
     */
    private final void runCallableAndComplete() {
        TaskImpl taskImpl = (TaskImpl) this.payload;
        try {
            taskImpl.setResult(((Callable) this.target).call());
        } catch (Exception e) {
            taskImpl.setException(e);
        } catch (Throwable th) {
            taskImpl.setException(new RuntimeException(th));
        }
    }

    @Override
    public final void run() {
        AccountAccessor accountAccessor;
        // alwaysTrue and zero are constants used inside the case expressions: zero in cases 0 and
        // 1, alwaysTrue in case 15.
        boolean alwaysTrue = true;
        int zero = 0;
        switch (this.kind) {
            case 0:
                androidx.camera.view.d_2 request = (androidx.camera.view.d_2) this.target;
                // The connection is looked up under key c in the controller's map. If there is
                // none, the result is dropped.
                ApiConnection connection = (ApiConnection) ((DialogController) request.f).connections.get((ClientKey) request.c);
                if (connection != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.payload;
                    // A result code c of 0 counts as success, and a is then set on the request.
                    // With c=0 the expression is 1, which is non-zero, so this branch is taken.
                    if ((connectionResult.c == 0 ? 1 : zero) != 0) {
                        request.a = true;
                        ApiClient client = (ApiClient) request.b;
                        // A client that needs no sign-in connects with no accessor and its own
                        // scopes. If that throws SecurityException, the client disconnects and
                        // ConnectionResult code 10 goes to the connection's failure handler.
                        if (!client.needsSignIn()) {
                            try {
                                client.connect(null, client.scopes());
                                return;
                            } catch (SecurityException securityException) {
                                LogInstrumentation.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                client.disconnect("Failed to get service from broker.");
                                connection.handleConnectionFailure(new ConnectionResult(10), null);
                                return;
                            }
                        }
                        // A client that needs sign-in connects only once an accessor is stored in
                        // d, with scopes in e; otherwise nothing happens here.
                        if (request.a && (accountAccessor = (AccountAccessor) request.d) != null) {
                            client.connect(accountAccessor, (Set) request.e);
                            return;
                        }
                        return;
                    }
                    // A non-zero result code goes straight to the connection's failure handler.
                    connection.handleConnectionFailure(connectionResult, null);
                    return;
                }
                return;
            // XOR with zero leaves the success test unchanged: code 0 continues, and any other
            // code goes to the callback's e. Both branches end by disconnecting the sign-in client
            // before return.
            case 1:
                zak signInResponse = (zak) this.payload;
                ConnectionResult signInResult = signInResponse.c;
                if (((signInResult.c != 0 ? 0 : 1) ^ zero) != 0) {
                    zav accountResolution = signInResponse.i;
                    Checks.notNull(accountResolution);
                    ConnectionResult resolutionResult = accountResolution.i;
                    // Sign-in can succeed while account resolution fails. In that case the
                    // resolution result goes to e and the client is disconnected before returning.
                    if (!(resolutionResult.c == 0)) {
                        new Exception();
                        String resultText = String.valueOf(resolutionResult);
                        "Sign-in succeeded with resolve account failure: ".concat(resultText);
                        ((ProxyState) this.target).connectionCallback.e(resolutionResult);
                        ((ProxyState) this.target).signInClient.disconnect();
                        return;
                    }
                    androidx.camera.view.d_2 resolvedCallback = ((ProxyState) this.target).connectionCallback;
                    AccountAccessor foundAccessor = null;
                    IBinder iBinder = accountResolution.c;
                    // A local interface in the same process is used directly; otherwise the binder
                    // is wrapped in a RemoteProxy with the same descriptor. A null binder leaves
                    // the accessor null.
                    if (iBinder != null) {
                        int stubFlags = AccountAccessorStub.flags;
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            foundAccessor = (AccountAccessor) localInterface;
                        } else {
                            foundAccessor = new RemoteProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    AccountAccessor resolvedAccessor = foundAccessor;
                    resolvedCallback.getClass();
                    // Both the accessor and the scopes are needed; if either is missing,
                    // ConnectionResult code 4 goes to the callback. With both present they are
                    // stored in d and e, and the client connects now only if case 0 has already
                    // set a.
                    if (resolvedAccessor != null) {
                        Set scopes = ((ProxyState) this.target).scopes;
                        if (scopes != null) {
                            resolvedCallback.d = resolvedAccessor;
                            resolvedCallback.e = scopes;
                            if (resolvedCallback.a) {
                                ((ApiClient) resolvedCallback.b).connect(resolvedAccessor, scopes);
                            }
                        } else {
                            new Exception();
                            resolvedCallback.e(new ConnectionResult(4));
                        }
                    } else {
                        new Exception();
                        resolvedCallback.e(new ConnectionResult(4));
                    }
                } else {
                    ((ProxyState) this.target).connectionCallback.e(signInResult);
                }
                ((ProxyState) this.target).signInClient.disconnect();
                return;
            case 4:
                // An MlKitException is passed through as it is. Any other exception is wrapped in
                // an MlKitException with code 13. Errors are not caught here.
                Callable callable = (Callable) this.payload;
                ResultSetter resultSetter = (ResultSetter) this.target;
                Object call;
                try {
                    call = callable.call();
                } catch (MlKitException mlKitException) {
                    resultSetter.setException(mlKitException);
                    return;
                } catch (Exception exception) {
                    resultSetter.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, exception));
                    return;
                }
                resultSetter.setResult(call);
                return;
            case 8:
                // This must run on the worker thread. It sends a bundle holding package_name over
                // the referrer binder with call code 1, and only logs a null response or an
                // exception.
                ReferrerRequest referrerRequest = (ReferrerRequest) this.target;
                ReferrerOwner referrerOwner = referrerRequest.owner;
                DataCollectionManager manager = referrerOwner.manager;
                ThreadGuard threadGuard = manager.threadGuard;
                DataCollectionManager.checkInitialized(threadGuard);
                threadGuard.checkOnWorkerThread();
                i0_2 referrerService = (i0_2) this.payload;
                DataCollectionLogger dataCollectionLogger = manager.logger;
                if (referrerService != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", referrerRequest.packageName);
                    try {
                        com.google.android.gms.internal.measurement.e0_2 binderProxy = (j0_2) referrerService;
                        Parcel requestParcel = binderProxy.g();
                        com.google.android.gms.internal.measurement.g0_2.c(requestParcel, bundle);
                        Parcel replyParcel = binderProxy.m0(requestParcel, 1);
                        Bundle response = (Bundle) com.google.android.gms.internal.measurement.g0_2.a(replyParcel, Bundle.CREATOR);
                        // The reply parcel is recycled once the bundle has been read out of it.
                        replyParcel.recycle();
                        if (response == null) {
                            DataCollectionManager.checkInitialized(dataCollectionLogger);
                            dataCollectionLogger.errorLog.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception referrerException) {
                        DataCollectionManager.checkInitialized(dataCollectionLogger);
                        String message = referrerException.getMessage();
                        dataCollectionLogger.errorLog.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    DataCollectionManager.checkInitialized(dataCollectionLogger);
                    dataCollectionLogger.warnLog.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                ThreadGuard threadGuard2 = referrerOwner.manager.threadGuard;
                DataCollectionManager.checkInitialized(threadGuard2);
                threadGuard2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 9:
                // A property whose f0() is null is removed; otherwise it is stored. In both
                // branches, app info for app id a must load, or nothing happens.
                MeasurementHandler measurementHandler = (MeasurementHandler) this.target;
                measurementHandler.service.verifyInitialized();
                zzad conditionalProperty = (zzad) this.payload;
                if (conditionalProperty.i.f0() == null) {
                    MeasurementService measurementService = measurementHandler.service;
                    measurementService.getClass();
                    String appId = conditionalProperty.a;
                    Checks.notNull(appId);
                    zzo appInfo = measurementService.loadAppInfo(appId);
                    if (appInfo != null) {
                        measurementService.removeProperty(conditionalProperty, appInfo);
                        return;
                    }
                    return;
                }
                MeasurementService storedService = measurementHandler.service;
                storedService.getClass();
                String storedAppId = conditionalProperty.a;
                Checks.notNull(storedAppId);
                zzo storedAppInfo = storedService.loadAppInfo(storedAppId);
                if (storedAppInfo != null) {
                    storedService.storeProperty(conditionalProperty, storedAppInfo);
                    return;
                }
                return;
            case 10:
                EventHandler eventHandler = (EventHandler) this.payload;
                eventHandler.checkOnWorkerThread();
                SparseArray triggerTimes = eventHandler.sessionStore().triggerTimestamps();
                for (zzmh trigger : (List<zzmh>) this.target) {
                    // A trigger is queued when its id i has no recorded timestamp or the recorded
                    // time is older than its c. Example: stored 500 with c 700 is queued; stored
                    // 700 with c 700 is not.
                    if (!triggerTimes.contains(trigger.i) || ((Long) triggerTimes.get(trigger.i)).longValue() < trigger.c) {
                        eventHandler.pendingTriggers().add(trigger);
                    }
                }
                // Pending triggers are processed once, after the whole list has been checked.
                eventHandler.processPendingTriggers();
                return;
            case 11:
                EventHandler propertyHandler = (EventHandler) this.target;
                propertyHandler.checkOnWorkerThread();
                propertyHandler.ensureInitialized();
                // The bundle must be non-null and its name non-empty. With measurement disabled,
                // only an info line is logged and nothing is cleared.
                Bundle conditionalBundle = (Bundle) this.payload;
                Checks.notNull(conditionalBundle);
                String propertyName = conditionalBundle.getString("name");
                Checks.notEmpty(propertyName);
                DataCollectionManager measurementManager = (DataCollectionManager) propertyHandler.owner;
                if (!measurementManager.isEnabled()) {
                    propertyHandler.logger().infoLog.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                zznc clearedProperty = new zznc(0L, null, propertyName, "");
                zzbg expiredEvent;
                // If building the expired event throws IllegalArgumentException, the clear is
                // abandoned without any log.
                try {
                    MeasurementHelper eventHelper = propertyHandler.measurementHelper();
                    conditionalBundle.getString("app_id");
                    expiredEvent = eventHelper.createEvent(conditionalBundle.getString("expired_event_name"), conditionalBundle.getBundle("expired_event_params"), "", conditionalBundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException ignored) {
                    return;
                }
                // Bundle fields are copied into the new conditional property with the expired
                // event attached. Missing long keys read as 0 through Bundle.getLong.
                zzad clearedConditionalProperty = new zzad(conditionalBundle.getString("app_id"), "", clearedProperty, conditionalBundle.getLong("creation_timestamp"), conditionalBundle.getBoolean("active"), conditionalBundle.getString("trigger_event_name"), null, conditionalBundle.getLong("trigger_timeout"), null, conditionalBundle.getLong("time_to_live"), expiredEvent);
                measurementManager.serviceLayer().clearConditionalProperty(clearedConditionalProperty);
                return;
            case 12:
                EventHandler sessionHandler = (EventHandler) this.target;
                TrackingComponent component = sessionHandler.sessionComponent();
                String disabledMessage = "getSessionId has been disabled.";
                ((v9_2) w9_2.c.get()).getClass();
                DataCollectionManager dataCollectionManager = (DataCollectionManager) component.owner;
                Long sessionId = null;
                // A session id is produced only when the session-id flag is on, analytics storage
                // consent is granted, the session has not expired at the current time, and the
                // stored id is non-zero. Any failed check leaves it null.
                if (dataCollectionManager.config.isFlagEnabled(null, TrackingFlags.sessionIdFlag)) {
                    if (!component.sessionStore().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        component.logger().debugLog.log("Analytics storage consent denied; will not get session id");
                    } else {
                        SessionStore sessionStore = component.sessionStore();
                        dataCollectionManager.clock.getClass();
                        if (!sessionStore.isSessionExpired(System.currentTimeMillis()) && component.sessionStore().sessionIdPref.get() != 0L) {
                            sessionId = Long.valueOf(component.sessionStore().sessionIdPref.get());
                        }
                    }
                } else {
                    component.logger().debugLog.log(disabledMessage);
                }
                DataCollectionManager sessionManager = (DataCollectionManager) sessionHandler.owner;
                com.google.android.gms.internal.measurement.s0_2 resultReceiver = (com.google.android.gms.internal.measurement.s0_2) this.payload;
                // A found id is sent as a long. Otherwise the receiver gets null, and a
                // RemoteException from that call is only logged.
                if (sessionId != null) {
                    MeasurementHelper measurementHelper = sessionManager.helper;
                    DataCollectionManager.requireService(measurementHelper);
                    measurementHelper.sendLong(resultReceiver, sessionId);
                    return;
                }
                try {
                    resultReceiver.k(null);
                    return;
                } catch (RemoteException remoteException) {
                    DataCollectionLogger sessionLogger = sessionManager.logger;
                    DataCollectionManager.checkInitialized(sessionLogger);
                    sessionLogger.errorLog.logValue(remoteException, "getSessionId failed with exception");
                    return;
                }
            case 13:
                // This runs under the holder's monitor and always clears connecting first. If the
                // manager is already connected, its current service is kept and the new proxy is
                // ignored.
                synchronized (((ConnectionHolder) this.target)) {
                    ((ConnectionHolder) this.target).connecting = false;
                    if (((ConnectionHolder) this.target).manager.isConnected()) {
                        return;
                    }
                    ((ConnectionHolder) this.target).manager.logger().verboseLog.log("Connected to remote service");
                    ConnectionManager connectionManager = ((ConnectionHolder) this.target).manager;
                    ServiceProxy serviceProxy = (ServiceProxy) this.payload;
                    connectionManager.checkOnWorkerThread();
                    // The proxy is installed before the idle timer starts and before queued work
                    // is sent.
                    connectionManager.service = serviceProxy;
                    connectionManager.startIdleTimer();
                    connectionManager.sendQueued();
                    return;
                }
            case 14:
                MeasurementService queueService = (MeasurementService) this.payload;
                queueService.verifyInitialized();
                queueService.scheduler().checkOnWorkerThread();
                // The pending list is created on first use. The target is appended, and then the
                // pending tasks are run.
                if (queueService.pendingTasks == null) {
                    queueService.pendingTasks = new ArrayList<>();
                }
                queueService.pendingTasks.add((Runnable) this.target);
                queueService.runPendingTasks();
                return;
            case 15:
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.target;
                MeasurementHelper dynamiteHelper = dynamiteService.a.helper;
                DataCollectionManager.requireService(dynamiteHelper);
                DataCollectionManager dynamiteManager = dynamiteService.a;
                // The reported value is true only when measurementEnabled is non-null and true;
                // null counts as false.
                boolean measurementEnabled = dynamiteManager.measurementEnabled == null || !dynamiteManager.measurementEnabled.booleanValue() ? false : alwaysTrue;
                dynamiteHelper.sendBoolean((com.google.android.gms.internal.measurement.s0_2) this.payload, measurementEnabled);
                return;
            case 16:
                CropImageLoader cropLoader = (CropImageLoader) this.target;
                CropImageView cropImageView = (CropImageView) cropLoader.cropView;
                // d0 is copied into j before the view receives a drawable made from the payload
                // bitmap with the view's resources.
                cropImageView.j = cropImageView.d0;
                CropImageView.d(cropImageView, new BitmapDrawable(((CropImageView) cropLoader.cropView).getResources(), (Bitmap) this.payload));
                return;
            case 22:
                // Here the typeface is in target and the callback holder is in payload. A null
                // callback drops the font.
                FontRetrievedCallback fontCallback = (FontRetrievedCallback) ((DispatchingCallback) this.payload).callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.target);
                }
                return;
            case 23:
                deliverTaskResult();
                return;
            case 24:
                notifyCallback();
                return;
            case 25:
                notifyEvent();
                return;
            case 26:
                runCallableAndComplete();
                return;
            default:
                // Runs queued tasks; after 16 runs hands the rest back to the dispatcher if it asks for that.
                int runCount = 0;
                LimitedQueue queue;
                TaskDispatcher dispatcher;
                // Each task's Throwable goes to CoroutineErrors.handle with an empty context, so
                // one failing task does not stop the loop.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        CoroutineErrors.handle(th, EmptyCoroutineContext.INSTANCE);
                    }
                    queue = (LimitedQueue) this.target;
                    Runnable next = queue.nextTask();
                    // An empty queue ends the loop with no dispatch.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    // The count is tested after the next task is already stored in payload, so
                    // that task runs first on redispatch. After 16 runs, if needsDispatch is
                    // false, the loop continues and asks again after every further task.
                    if (++runCount < 16) {
                        continue;
                    }
                    dispatcher = queue.dispatcher;
                    if (dispatcher.needsDispatch()) {
                        break;
                    }
                }
                // This same instance is handed to dispatchTask together with the queue, carrying
                // the next task in payload.
                dispatcher.dispatchTask(queue, this);
                return;
        }
    }
}
}
