/*
 * Serves several unrelated callback and adapter roles from one class: the constructor fixes mode
 * and target, and each method casts target to the type its role needs, so an instance may only be
 * used through the interface it was built for. Only onSuccess, onResult, onError and toString
 * branch on mode; every other method ignores it. The AWS sign-in callback moves a splash screen on
 * to a splash step, a server user lookup or a login-status request. Other methods wrap an
 * ImageReader for CameraX, forward a StateFlow, turn analytics events into crash breadcrumbs,
 * build a shift-lamp BLE command, store a polling frequency, list component registrars and report
 * preview failures.
 */
package app.onboarding;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.media.Image;
import android.media.ImageReader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.ReadableConfig;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.RequestManager;
import java.util.concurrent.Executor;

import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.bridge.PreferenceWriter;
import com.newrelic.agent.android.NewRelic;
import reflection.ReflectionHelper;

import app.support.ApiCallLogger;
import app.common.AgreementUtils;
import app.login.LoginStatusManager;
import app.login2.LoginState;
import app.login2.LoginStatusCallback;
import app.splash.callbacks.UserInfoCallback;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import app.support3.UserPreferences;
import app.ble.receive.PollingTask;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;
import imaging.AndroidImageFrame;
import androidx.camera.core.ImageProxy;
import imaging.ForwardingImageListener;
import listeners.ChartSourceListener;
import vehicle.Article;
import scanner.CameraPreviewManager;
import app.database.RenbeRiaRepository;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every interface method reads the one shared target field, and registerBreadcrumbHandler
 * overwrites it, so an instance registered as a breadcrumb source must not also serve another
 * role.
 */
public class DispatchingCallback implements
        Callback,
        Realm.Transaction,
        RequestManagerTreeNode,
        ReadableConfig,
        ImageReaderProxy,
        FutureCallback,
        StateFlow,
        OnSuccessListener,
        BreadcrumbSource,
        AnalyticsEventReceiver {

    // Selects which of the implemented behaviours this instance serves.
    public final int mode;
    // Object the selected behaviour works on; its type depends on the mode.
    public Object target;

    /**
     * Leaves target null, so this form suits only registerBreadcrumbHandler, which sets target
     * itself.
     */
    public DispatchingCallback(int mode) {
        this.mode = mode;
    }

    /**
     * obj must be of the type the intended role casts target to, for example an ImageReader for
     * the ImageReaderProxy methods or a PollingTask for saveRenbeRiaFrequency; a mismatch surfaces
     * as ClassCastException on the first call.
     */
    public DispatchingCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void onSuccess(Object object) {
        // The result is ignored.
        switch (mode) {
            case 12: {
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onResult(Object object) {
        // Mode 0 drives SplashActivity and every other mode drives FennoniaSplashActivity, so target
        // must match the mode.
        switch (mode) {
            case 0: {
                // object must be a UserStateDetails, and its state alone picks the branch:
                // SIGNED_IN goes on to the stored id, and any other state ends in the
                // NOT_SIGNED_IN step.
                UserStateDetails userStateDetails = (UserStateDetails)object;
                LogInstrumentation.d("SplashActivity", "onResult:" + userStateDetails.getUserState());
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    System.out.println("SIGNED_IN");
                    // The stored id is compared against two marker strings, "Registering User" and
                    // "No User"; any other value is treated as a real user id and goes on to the
                    // connectivity check below.
                    String userId = UserPreferences.getUserId(((SplashActivity)target).getApplicationContext());
                    if ("Registering User".equals(userId)) {
                        NewRelic.setUserId(userId);
                        // Signs out of AWS and removes "userID" before splash step 0 is posted;
                        // commit() writes synchronously, so the removal has reached storage before
                        // the step is queued, and post() runs that step on the view's UI thread
                        // after onResult has returned.
                        AWSMobileClient.getInstance().signOut();
                        SharedPreferences.Editor editor = ((SplashActivity)this.target).getApplicationContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
                        editor.remove("userID");
                        editor.commit();
                        ((SplashActivity)target).buttonLayout.post((Runnable)new SplashStepRunnable(this, 0));
                        break;
                    }
                    if ("No User".equals(userId)) {
                        LogInstrumentation.d("SplashActivity", "No User");
                        int flag = SplashActivity.DEFAULT_FLAG;
                        // The Cognito id kept in "userInfo" is sent to getUsers, and if none is
                        // stored the default "No User" is sent as is; UserLookupCallback then
                        // continues the splash flow from the server's answer.
                        SharedPreferences sharedPreferences = ((SplashActivity)target).getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                        String cognitoId = sharedPreferences.getString("cognitoID", "No User");
                        UserRestAPI userRestAPI = new UserRestAPI();
                        UserLookupCallback userLookupCallback = new UserLookupCallback((SplashActivity)target, (SplashActivity)target);
                        userRestAPI.getUsers((Context)((SplashActivity)target), cognitoId, userLookupCallback);
                        break;
                    }
                    NewRelic.setUserId(userId);
                    Context context = ((SplashActivity)this.target).getApplicationContext();
                    boolean connected = false;
                    // Any exception while reading connectivity, or a null active network, leaves
                    // connected false, so the no-connection path is taken.
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = networkInfo != null ? networkInfo.isConnected() : false;
                        connected = isConnected;
                    }
                    catch (Exception exception) {}
                    if (connected) {
                        Context appContext = ((SplashActivity)this.target).getApplicationContext();
                        int flag = SplashActivity.DEFAULT_FLAG;
                        // The terms agreement is posted only while the "isCompleteAgreementUpload"
                        // flag is unset; the login-status request below is issued either way.
                        if (!PreferenceWriter.getFlag(appContext, "isCompleteAgreementUpload")) {
                            ApiCallLogger eventLogger = new ApiCallLogger(appContext, (byte) 0);
                            AgreementUtils.postAgreement(appContext, userId, "terms", new ChartSourceListener(appContext, userId, eventLogger, 10));
                        }
                        LoginStatusManager loginStatusManager = ((MyApplication)((SplashActivity)this.target).getApplication()).connectionManager;
                        // The shared LoginStatusManager gets this activity and LOGIN_NO_BLUETOOTH
                        // before getUserStatus runs, since the LoginStatusCallback built next is
                        // handed that same manager.
                        loginStatusManager.chart = (SplashActivity)target;
                        loginStatusManager.loginType = LoginState.LOGIN_NO_BLUETOOTH;
                        UserRestAPI userRestAPI = new UserRestAPI();
                        MyApplication myApplication = (MyApplication)loginStatusManager.application;
                        LoginStatusCallback loginStatusCallback = new LoginStatusCallback(loginStatusManager, (MyApplication)loginStatusManager.application);
                        userRestAPI.getUserStatus((Context)myApplication, loginStatusCallback);
                        break;
                    }
                    ((SplashActivity)target).handleNoConnection();
                    break;
                }
                // Reached for every state other than SIGNED_IN, and posts splash step 1.
                System.out.println("NOT_SIGNED_IN");
                ((SplashActivity)target).buttonLayout.post((Runnable)new SplashStepRunnable(this, 1));
                break;
            }
            // Same flow for FennoniaSplashActivity, with three differences: the removal uses apply(),
            // each outcome ends in updateAppMode instead of a posted splash step, and the online
            // path posts no agreement.
            default: {
                UserStateDetails userStateDetails = (UserStateDetails)object;
                LogInstrumentation.d("SplashActivity", "onResult:" + userStateDetails.getUserState());
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    System.out.println("SIGNED_IN");
                    String userId = UserPreferences.getUserId(((FennoniaSplashActivity)target).getApplicationContext());
                    if ("Registering User".equals(userId)) {
                        NewRelic.setUserId(userId);
                        AWSMobileClient.getInstance().signOut();
                        SharedPreferences.Editor editor = ((FennoniaSplashActivity)this.target).getApplicationContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
                        editor.remove("userID");
                        // apply() updates the in-memory preferences at once and writes to storage
                        // in the background, so updateAppMode already sees the id removed.
                        editor.apply();
                        ((FennoniaSplashActivity)target).updateAppMode();
                        break;
                    }
                    if ("No User".equals(userId)) {
                        LogInstrumentation.d("SplashActivity", "No User");
                        int state = FennoniaSplashActivity.INITIAL_STATE;
                        SharedPreferences sharedPreferences = ((FennoniaSplashActivity)target).getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                        String cognitoId = sharedPreferences.getString("cognitoID", "No User");
                        UserRestAPI userRestAPI = new UserRestAPI();
                        // Uses UserInfoCallback where mode 0 uses UserLookupCallback; both get the
                        // activity as both constructor arguments.
                        UserInfoCallback userInfoCallback = new UserInfoCallback((FennoniaSplashActivity)target, (FennoniaSplashActivity)target);
                        userRestAPI.getUsers((Context)((FennoniaSplashActivity)target), cognitoId, userInfoCallback);
                        break;
                    }
                    NewRelic.setUserId(userId);
                    Context context = ((FennoniaSplashActivity)this.target).getApplicationContext();
                    boolean connected = false;
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = false;
                        if (networkInfo != null) {
                            isConnected = networkInfo.isConnected();
                        }
                        connected = isConnected;
                    }
                    catch (Exception exception) {
                    }
                    if (connected) {
                        int state = FennoniaSplashActivity.INITIAL_STATE;
                        LoginStatusManager loginStatusManager = ((MyApplication)((FennoniaSplashActivity)this.target).getApplication()).connectionManager;
                        loginStatusManager.chart = (FennoniaSplashActivity)target;
                        loginStatusManager.loginType = LoginState.LOGIN_NO_BLUETOOTH;
                        UserRestAPI userRestAPI = new UserRestAPI();
                        MyApplication myApplication = (MyApplication)loginStatusManager.application;
                        LoginStatusCallback loginStatusCallback = new LoginStatusCallback(loginStatusManager, (MyApplication)loginStatusManager.application);
                        userRestAPI.getUserStatus((Context)myApplication, loginStatusCallback);
                        break;
                    }
                    ((FennoniaSplashActivity)target).handleNoConnection();
                    break;
                }
                System.out.println("NOT_SIGNED_IN");
                ((FennoniaSplashActivity)target).updateAppMode();
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        // Mode 0 answers any sign-in error with splash step 2; other modes fall back to
        // updateAppMode, as on their not-signed-in path.
        switch (mode) {
            case 0: {
                exception.printStackTrace();
                ((SplashActivity)target).buttonLayout.post((Runnable)new SplashStepRunnable(this, 2));
                break;
            }
            default: {
                exception.printStackTrace();
                ((FennoniaSplashActivity)target).updateAppMode();
            }
        }
    }

    /**
     * target must be an ImageProxy; it is closed here so the frame is released even though the
     * future failed.
     */
    @Override
    public void onFailure(Throwable throwable) {
        ((ImageProxy)target).close();
    }

    /**
     * Realm.Transaction body: deletes every Article in the realm held by the RenbeRiaRepository in
     * target, leaving that table empty.
     */
    @Override
    public void execute(Realm realm) {
        ((RenbeRiaRepository)target).realm.where(Article.class).findAll().deleteAllFromRealm();
    }

    /**
     * Maps a null Integer to -1 and unboxes any other value, e.g. null gives -1 and 7 gives 7, so
     * buildBleCommand does not throw on a missing date or time field.
     */
    public static int unboxOrNegativeOne(Integer value) {
        return value != null ? value.intValue() : -1;
    }

    /**
     * Every ImageReader method here is synchronized on this instance, so reader calls and listener
     * changes made through one adapter never overlap.
     */
    @Override
    public synchronized Surface getSurface() {
        return ((ImageReader)target).getSurface();
    }

    @Override
    public synchronized void close() {
        ((ImageReader)target).close();
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        Image image;
        try {
            image = ((ImageReader)target).acquireLatestImage();
        } catch (RuntimeException runtimeException) {
            // Only a RuntimeException whose message is exactly "ImageReaderContext is not
            // initialized" is swallowed and treated as no image; any other runtime failure
            // propagates to the caller.
            if (!"ImageReaderContext is not initialized".equals(runtimeException.getMessage())) {
                throw runtimeException;
            }
            image = null;
        }
        // A null image, whether none was queued or the exception above was swallowed, returns null
        // rather than a wrapper; otherwise the Image is wrapped in AndroidImageFrame.
        if (image == null) {
            return null;
        }
        return new AndroidImageFrame(image);
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        ((ImageReader)target).setOnImageAvailableListener(null, null);
    }

    @Override
    public androidx.camera.core.impl.Config getConfig() {
        // ReadableConfig role: target itself must be the Config, and the same object is returned.
        return (androidx.camera.core.impl.Config)target;
    }

    @Override
    public synchronized int getHeight() {
        return ((ImageReader)target).getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return ((ImageReader)target).getWidth();
    }

    @Override
    public synchronized int getImageFormat() {
        return ((ImageReader)target).getImageFormat();
    }

    @Override
    public synchronized int getMaxImages() {
        return ((ImageReader)target).getMaxImages();
    }

    /**
     * Same as acquireLatestImage(), but takes the next queued image instead of the latest.
     */
    @Override
    public synchronized ImageProxy acquireNextImage() {
        Image image;
        try {
            image = ((ImageReader)target).acquireNextImage();
        } catch (RuntimeException runtimeException) {
            if (!"ImageReaderContext is not initialized".equals(runtimeException.getMessage())) {
                throw runtimeException;
            }
            image = null;
        }
        if (image == null) {
            return null;
        }
        return new AndroidImageFrame(image);
    }

    /**
     * Replaces any earlier listener on the reader. clearOnImageAvailableListener() clears it again.
     */
    @Override
    public synchronized void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        // The reader's callback is a ForwardingImageListener built from this adapter, the caller's
        // executor and the caller's listener, and the reader delivers it through
        // MainThreadAsyncHandler's handler.
        ForwardingImageListener forwardingListener = new ForwardingImageListener(this, executor, listener);
        ((ImageReader)this.target).setOnImageAvailableListener(forwardingListener, MainThreadAsyncHandler.getInstance());
    }

    /**
     * Builds a 15-byte command: eight fixed leading bytes, the packed kind/value byte, then month,
     * day, year, hour, minute and second, each cut to its low eight bits. The year is sent as an
     * offset from 2000, so 2024 gives 24. Example: kind 2 and value 5 pack to (2 << 6) | 5 = 133,
     * stored as byte -123. A null field becomes -1 and so byte 0xFF, except year, where -1 - 2000
     * = -2001 truncates to 47.
     */
    public byte[] buildBleCommand() {
        Ble5ShiftLampSetting settingV2 = (Ble5ShiftLampSetting)this.target;
        // two bits of kind in the top of the byte, six bits of value below
        int packed = (DispatchingCallback.unboxOrNegativeOne(settingV2.kind) & 3) << 6 | settingV2.value & 63;
        int month = DispatchingCallback.unboxOrNegativeOne(settingV2.month);
        int day = DispatchingCallback.unboxOrNegativeOne(settingV2.day);
        int year = DispatchingCallback.unboxOrNegativeOne(settingV2.year) - 2000;
        int hour = DispatchingCallback.unboxOrNegativeOne(settingV2.hour);
        int minute = DispatchingCallback.unboxOrNegativeOne(settingV2.minute);
        int second = DispatchingCallback.unboxOrNegativeOne(settingV2.second);
        return new byte[]{27, 12, 0, -1, -1, 5, 74, 1, (byte)packed, (byte)month, (byte)day, (byte)year, (byte)hour, (byte)minute, (byte)second};
    }

    @Override
    public String toString() {
        switch (mode) {
            // Only mode 6 appends the SupportRequestManagerFragment. Every other mode uses Object.toString.
            case 6: {
                String base = super.toString();
                SupportRequestManagerFragment fragment = (SupportRequestManagerFragment)target;
                return new StringBuilder().append(base).append("{fragment=").append(fragment).append("}").toString();
            }
        }
        return super.toString();
    }

    /**
     * Mode 6: the request managers under the fragment, as the fragment's own tree node reports
     * them.
     */
    @Override
    public Set<RequestManager> getDescendants() {
        return ((SupportRequestManagerFragment)target).getRequestManagerTreeNode().getDescendants();
    }

    /**
     * Pure delegation, so target must be a StateFlow.
     */
    @Override
    public Object getValue() {
        return ((StateFlow)target).getValue();
    }

    @Override
    public Object collect(FlowCollector sink, Continuation continuation) {
        // Passes the caller's collector and continuation straight through, so any suspension and
        // the returned value come from target's collect.
        return ((StateFlow)target).collect(sink, continuation);
    }

    @Override
    public List getReplayCache() {
        return ((StateFlow)target).getReplayCache();
    }

    /**
     * Does nothing until registerBreadcrumbHandler has stored a handler. The breadcrumb is "$A$:"
     * plus the event JSON, which the handler stamps with the time since start and writes to the
     * log on its worker. An event that cannot be serialized is dropped with a
     * warning.
     */
    @Override
    public void onEvent(String eventName, Bundle bundle) {
        BreadcrumbHandler readRequestKind = (BreadcrumbHandler)target;
        if (readRequestKind != null) {
            try {
                // bundleToJson runs before the prefix is added, so a JSONException drops the whole
                // event without calling the handler.
                String json = DispatchingCallback.bundleToJson(bundle, eventName);
                String breadcrumb = new StringBuilder().append("$A$:").append(json).toString();
                readRequestKind.handleBreadcrumb(breadcrumb);
            }
            catch (JSONException jsonException) {
                LogInstrumentation.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler readRequestKind) {
        // Replaces whatever target held, including an object given to the two-argument
        // constructor; from here on onEvent forwards events to this handler.
        this.target = readRequestKind;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            LogInstrumentation.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Produces an object with "name" and "parameters", each bundle key copied as is, e.g. event
     * "open" with bundle {count=3} gives {"name":"open","parameters":{"count":3}}. An empty bundle
     * gives an empty parameters object. JSONObject.put throws JSONException for a non-finite
     * number such as NaN, and onEvent then drops the event.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        Iterator iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            parameters.put(key, bundle.get(key));
        }
        event.put("name", eventName);
        event.put("parameters", parameters);
        return JSONObjectInstrumentation.toString(event);
    }

    /**
     * Adds each file in the set to the context's AssetManager; addAssetPath logs each int result
     * and the results are otherwise discarded. An empty set changes nothing, and because the
     * method is synchronized on this instance, two batches never interleave.
     */
    public synchronized void addAssetPaths(Context context, HashSet<File> hashSet) {
        AssetManager assetManager = context.getAssets();
        for (File file : hashSet) {
            DispatchingCallback.addAssetPath(assetManager, file);
        }
    }

    /**
     * AssetManager.addAssetPath is called by name through ReflectionHelper.invokeMethod. The cast
     * unboxes, so a null return would throw NullPointerException.
     */
    public static final int addAssetPath(AssetManager assetManager, File file) {
        int result = (Integer)ReflectionHelper.invokeMethod(assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
        LogInstrumentation.d("SplitCompat", "addAssetPath completed with " + result);
        return result;
    }

    /**
     * A frequency of -1 counts as no answer: only requested is cleared, and finished, the stored
     * value and sync are left alone. Any other value marks the task finished, stores it in
     * "BluetoothPreferences" under "RenbeRiaFrequency" only if it differs from the stored one
     * (default 1), then starts sync with it. Example: stored 1 and frequency 5 writes 5 and calls
     * startSync(5); frequency 1 with nothing stored writes nothing and calls startSync(1).
     */
    public void saveRenbeRiaFrequency(int frequency) {
        ((PollingTask)target).requested = false;
        if (frequency != -1) {
            ((PollingTask)target).finished = true;
            SharedPreferences sharedPreferences = ((PollingTask)this.target).owner.context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE);
            int storedFrequency = sharedPreferences.getInt("RenbeRiaFrequency", 1);
            if (frequency != storedFrequency) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("RenbeRiaFrequency", frequency);
                editor.apply();
                storedFrequency = frequency;
            }
            ((PollingTask)target).owner.startSync(storedFrequency);
        }
    }

    /**
     * object must be a Context and target the Class of a service component for it, whose metadata
     * bundle is read from the PackageManager. A missing PackageManager, missing service info or
     * unknown component each leave the bundle null and return the immutable empty list; otherwise
     * a new mutable ArrayList is returned.
     */
    public List discoverRegistrars(Object object) {
        Context context = (Context)object;
        Class clazz = (Class)target;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                LogInstrumentation.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, clazz), 128);
                if (serviceInfo == null) {
                    LogInstrumentation.w("ComponentDiscovery", clazz + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogInstrumentation.w("ComponentDiscovery", "Application info not found.");
        }
        List list;
        if (bundle == null) {
            LogInstrumentation.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            list = Collections.emptyList();
        } else {
            ArrayList registrars = new ArrayList<>();
            list = registrars;
            for (String key : bundle.keySet()) {
                // A key counts only when its value equals the registrar marker string and the key
                // starts with the "com.google.firebase.components:" prefix; a non-string value
                // never matches.
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // 31 is the length of that prefix, so "com.google.firebase.components:a.b.C"
                    // yields "a.b.C".
                    registrars.add(key.substring(31));
                }
            }
        }
        return list;
    }

    public void notifyPreviewFailed() {
        // previewActive is checked and the failure message sent while holding the manager's lock,
        // so the check and the send cannot be split by another holder of that lock changing the
        // flag.
        synchronized (((CameraPreviewManager)this.target).lock) {
            if (((CameraPreviewManager)this.target).previewActive) {
                ((CameraPreviewManager)this.target).handler.obtainMessage(jp.co.valtenor.mce.rideologytheappV2.R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }
}
