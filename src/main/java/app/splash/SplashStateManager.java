/*
 * Combines several unrelated jobs in one class, and the constructor used decides which job an
 * instance does. Four shared fields (holder, store, owner, active) change meaning with that job,
 * and each method casts them to the types its job expects, so an instance must only get the
 * methods that match how it was built. The singleton job drives the onboarding screens: it moves
 * through boot, splash, notification permission, walkthrough, terms, privacy policy, country and
 * login, using acceptance flags saved in SharedPreferences, and reports each step to a registered
 * listener. The other jobs are a Handler send queue, a serial executor, a key/value buffer with
 * one pending flush, a cached preference string, a QR format and version reader over a BitMatrix,
 * a legacy barcode detector, a messaging auto-init check, a Realm account insert, a disk-cache
 * edit and a favorite toggle action.
 */
package app.splash;

import listeners.LegacyDeviceListener;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzal;
import com.google.android.gms.internal.mlkit_vision_barcode.zzam;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.events.Subscriber;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.zzp;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.CommonConvertUtils;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.google.zxing.common.BitMatrix;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.mlkit.common.MlKitException;
import com.google.zxing.FormatException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import com.google.android.gms.dynamic.ObjectWrapper;

import cb.EntryBuffer;

import app.prisaria.ui.ActionListener;
import app.prisaria.ui.FavoriteSearchAdapter;
import app.prisaria.ui.FavoriteSearchListener;
import app.prisaria.ui.PrisaRiaViewHolder;

import ih.ScreenType;
import ih.SplashStateListener;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.dialog2.DialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.CountrySelectActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.PrivacyPolicyPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

import app.bridge.PreferenceWriter;

import app.support3.VersionUtils;

import app.renberia.ui.FavoriteToggleClickListener;

import app.wellenor.TaskRunner;

import app.tuning.GeneralSettingFragment;

import pc.ExecutorTask;

import app.bridge2.PendingCallback;

import barcode.Detector;

import td.ErrorLevel;
import td.FormatInfo;
import td.VersionInfo;

import app.tracking.PreferenceStore;

import vehicle.Account2;

public final class SplashStateManager implements ActionListener, Detector, Realm.Transaction, LegacyDeviceListener {
    /**
     * Shared splash-flow instance, created on the first getInstance call and reused afterwards.
     */
    public static SplashStateManager instance;
    /**
     * Meaning depends on the job: current ScreenType, preference key, markable buffer reference,
     * Handler, BitMatrix, Context, cache editor, favorite result, user id, event subscriber, or
     * the lock used by executeOrQueue.
     */
    public Object holder;
    /**
     * One flag with a meaning per job: splash may complete, handler queue busy, executor running,
     * preference already read, matrix read transposed, module download already requested, trip
     * already favorited, or account synced.
     */
    public boolean active;
    /**
     * Per job: pending task queue, pending flush callback, cached string, cached VersionInfo,
     * detector options, favorite view holder, account name, or cached auto-init Boolean.
     */
    public Object store;
    /**
     * Per job: application, drain runnable, cached FormatInfo, loaded detector, adapter,
     * background worker, preference store, cache, messaging instance or account email.
     */
    public Object owner;
    /**
     * The screen currently shown in the splash flow; each onboarding activity sets itself here.
     */
    public SplashStateListener callback;

    /**
     * Leaves every field null or false; the caller assigns the fields later, as getInstance does
     * for the splash job.
     */
    public SplashStateManager() {
    }

    /**
     * Preference-string job; the key must be non-empty, because checkNotEmpty throws otherwise,
     * and nothing is read until the first readStoredString call.
     */
    public SplashStateManager(PreferenceStore owner, String key) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.holder = key;
    }

    /**
     * Buffer job: the buffer holds 8192 entries when active is true and 1024 otherwise, the mark
     * starts false to show nothing is unsaved, and store stays null while no flush is pending.
     */
    public SplashStateManager(CrashlyticsBackgroundWorker owner, boolean active) {
        this.owner = owner;
        this.store = new AtomicReference<>(null);
        this.active = active;
        EntryBuffer buffer = new EntryBuffer(active ? 8192 : 1024);
        this.holder = new AtomicMarkableReference<>(buffer, false);
    }

    /**
     * Realm account job; active is set to true, so execute saves the new account as synced.
     */
    public SplashStateManager(String userId, String store, String owner) {
        this.holder = userId;
        this.store = store;
        this.owner = owner;
        this.active = true;
    }

    public SplashStateManager(DiskLruCache owner, DiskLruCache.Editor entry) {
        this.owner = owner;
        this.holder = entry;
        // The editor itself records which values have been written in this edit.
        this.store = null;
    }

    /**
     * The first call starts the flow at ScreenType.Boot, bound to the application; callback stays
     * null until a screen registers itself, and setState needs it set.
     */
    public static SplashStateManager getInstance() {
        if (instance == null) {
            instance = new SplashStateManager();
            instance.holder = ScreenType.Boot;
            instance.owner = MyApplication.instance;
        }
        return instance;
    }

    /**
     * Starts the country screen and finishes the caller so that Back does not return to it.
     */
    public static void goToCountry(Activity activity) {
        LogInstrumentation.d("SplashStateManager", "goToCountry");
        Intent intent = new Intent(activity.getApplication(), CountrySelectActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the system notification-listener settings without finishing the caller, so the user
     * returns to the same screen afterwards.
     */
    public static void goToNotifyPermission(Activity activity) {
        LogInstrumentation.d("SplashStateManager", "goToNotifyPermission");
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void goToPrivacyPolicy(Activity activity) {
        LogInstrumentation.d("SplashStateManager", "goToPrivacyPolicy");
        Intent intent = new Intent(activity.getApplication(), PrivacyPolicyPreCheckActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToSplash(Activity activity) {
        LogInstrumentation.d("SplashStateManager", "gotToSplash");
        Intent intent = new Intent(activity.getApplication(), SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToTerms(Activity activity) {
        LogInstrumentation.d("SplashStateManager", "goToTerms");
        Intent intent = new Intent(activity.getApplication(), TermsPreCheckActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Reads the colon-separated list of enabled listener components and returns true if any entry
     * belongs to this package. Entries that fail to parse are skipped, and an empty or missing
     * setting gives false. Example: with "a.b/.X:my.app/.L" and package my.app, the second entry
     * matches.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        String packageName = context.getPackageName();
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(enabledListeners)) {
            String[] parts = enabledListeners.split(":");
            for (int i = 0; i < parts.length; i++) {
                ComponentName component = ComponentName.unflattenFromString(parts[i]);
                if (component != null && TextUtils.equals(packageName, component.getPackageName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Needs parseFormatInfo to have cached a FormatInfo in owner and does nothing otherwise; its
     * dataMask selects the ErrorLevel entry that unmasks a square of side equal to the matrix
     * height.
     */
    public void unmaskMatrix() {
        FormatInfo formatInfo = (FormatInfo) this.owner;
        if (formatInfo == null) return;
        ErrorLevel errorLevel = ErrorLevel.values()[formatInfo.dataMask];
        BitMatrix bitMatrix = (BitMatrix) this.holder;
        errorLevel.unmaskBitMatrix(bitMatrix, bitMatrix.getHeight());
    }

    /**
     * Three cases. When the queue is empty and idle, the task is posted at once. When more than 30
     * tasks are waiting, all of them are dropped and the new task is posted. Otherwise the task is
     * queued and one drain runnable is posted, remembered in owner so it is only posted while
     * owner is null. Example: with 31 waiting, a new task discards all 31 and runs next.
     */
    public void enqueueTask(Runnable task) {
        LinkedList<Runnable> queue = (LinkedList<Runnable>) this.store;
        Handler handler = (Handler) this.holder;
        if (queue.peek() == null && !this.active) {
            handler.post(task);
            this.active = true;
        } else if (queue.size() > 30) {
            stashAllTasks();
            handler.post(task);
            this.active = true;
        } else {
            queue.offer(task);
            if ((Runnable) this.owner != null) return;
            androidx.emoji2.text.i_2 drainTask = new androidx.emoji2.text.i_2(this, 6);
            this.owner = drainTask;
            handler.post(drainTask);
        }
    }

    /**
     * Returns false without scheduling anything when the buffer reports that setEntry did not take
     * the value. Otherwise it marks the buffer as changed while holding the lock, and then at most
     * one flush callback is submitted: compareAndSet from null wins only when none is pending, and
     * a failed swap with a callback already present returns true at once.
     */
    public boolean addEntry(String key, String value) {
        synchronized (this) {
            EntryBuffer buffer = (EntryBuffer) ((AtomicMarkableReference) this.holder).getReference();
            if (!buffer.setEntry(key, value)) {
                return false;
            }
            AtomicMarkableReference markable = (AtomicMarkableReference) this.holder;
            markable.set((EntryBuffer) markable.getReference(), true);
        }
        PendingCallback callback = new PendingCallback(this, 2);
        AtomicReference reference = (AtomicReference) this.store;
        // Only schedule the callback when none is pending yet
        while (!reference.compareAndSet(null, callback)) {
            if (reference.get() != null) {
                return true;
            }
        }
        ((CrashlyticsBackgroundWorker) this.owner).submit(callback);
        return true;
    }

    /** A legacy link starts with an empty send queue. */
    @Override
    public void onLegacyServicesDiscovered() {
        stashAllTasks();
    }

    /**
     * Empties the queue and marks the handler idle; runnables already posted to the Handler still
     * run.
     */
    public void stashAllTasks() {
        LogInstrumentation.d("BleSendQueue", "stashAllTask");
        LinkedList<Runnable> queue = (LinkedList<Runnable>) this.store;
        queue.clear();
        this.active = false;
    }

    /**
     * Runs tasks one at a time in arrival order: while a task is running, new tasks wait in the
     * ArrayDeque with their own executor. Only the flag check happens under the lock, and the task
     * itself starts outside it.
     */
    public void executeOrQueue(Runnable task, Executor executor) {
        synchronized (this.holder) {
            if (this.active) {
                ((ArrayDeque) this.store).add(new ExecutorTask(task, executor));
                return;
            }
            this.active = true;
        }
        executeTask(task, executor);
    }

    /**
     * Returns false while active is false, which onCreateSplashActivity sets when the splash is
     * shown; otherwise it picks the next screen and returns true.
     */
    public boolean tryCompleteSplashScreen() {
        LogInstrumentation.d("SplashStateManager", "tryCompleteSplashScreen");
        if (!this.active) {
            return false;
        }
        LogInstrumentation.d("SplashStateManager", "tryCompleteSplashScreen:toNext");
        LogInstrumentation.d("SplashStateManager", "onCompleteSplashScreen");
        boolean useNotify = GeneralSettingFragment.isCallNotifyOn();
        MyApplication app = (MyApplication) this.owner;
        // By operator precedence this reads as (neither call nor mail notification enabled) OR
        // listener granted; the permission screen appears only when a notification feature is on
        // but access is missing.
        if (!useNotify && !MyApplication.instance.getSharedPreferences("notifyMC_settings", 0).getBoolean("booleanMail", false) || isNotificationListenerEnabled(app.getApplicationContext())) {
            LogInstrumentation.d("SplashStateManager", "onCompleteNotifyScreen");
            // The walkthrough is shown when it has never been launched, or when "never show" has
            // not been checked; otherwise the flow moves on to the terms check.
            if (!PreferenceWriter.getFlag(app, "isLaunchedWalkThrough")) {
                LogInstrumentation.d("SplashStateManager", "onCompleteSplashScreen:toWalkThrough1");
                setState(ScreenType.WalkThrough);
            } else {
                boolean skipWalkThrough = app.getSharedPreferences("SplashState", 0).getBoolean("isCheckedWalkThroughNeverShow", false);
                if (!skipWalkThrough) {
                    LogInstrumentation.d("SplashStateManager", "onCompleteSplashScreen:toWalkThrough2");
                    setState(ScreenType.WalkThrough);
                } else {
                    LogInstrumentation.d("SplashStateManager", "onCompleteSplashScreen:toNext");
                    onCompleteWalkThrough();
                }
            }
        } else {
            setState(ScreenType.NotifyPermission);
        }
        return true;
    }

    /**
     * Reads the preference only on the first call and then serves the cached value, including a
     * cached null.
     */
    public String readStoredString() {
        if (!this.active) {
            this.active = true;
            PreferenceStore owner = (PreferenceStore) this.owner;
            SharedPreferences prefs = owner.getPreferences();
            String value = prefs.getString((String) this.holder, null);
            this.store = value;
        }
        return (String) this.store;
    }

    /**
     * apply saves to disk in the background, but the cached value is updated at once, so the next
     * readStoredString returns the new value.
     */
    public void writeStoredString(String value) {
        PreferenceStore ownerObj = (PreferenceStore) this.owner;
        SharedPreferences prefs = ownerObj.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString((String) this.holder, value);
        editor.apply();
        this.store = value;
    }

    /**
     * When the executor rejects the task, that task is dropped and the next queued one is tried,
     * so the queue keeps draining and does not stay marked as running.
     */
    public void executeTask(Runnable task, Executor executor) {
        TaskRunner runner = new TaskRunner(this, task, 7, false);
        try {
            executor.execute(runner);
        } catch (RejectedExecutionException e) {
            executeNextQueued();
        }
    }

    /**
     * Moves the queue on: with nothing left it clears active, so the next executeOrQueue runs
     * directly; the task it removes is started outside the lock.
     */
    public void executeNextQueued() {
        ExecutorTask next;
        synchronized (this.holder) {
            if (((ArrayDeque) this.store).isEmpty()) {
                this.active = false;
                return;
            }
            next = (ExecutorTask) ((ArrayDeque) this.store).remove();
        }
        Executor executor = next.executor;
        executeTask(next.runnable, executor);
    }

    @Override
    public ArrayList detectImage(InputImage inputImage) throws MlKitException {
        if ((zzaj) this.owner == null) {
            isOperational();
        }
        zzaj detector = (zzaj) this.owner;
        if (detector == null) {
            throw new MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14);
        }
        InputImage inputImage2 = inputImage;
        int width = inputImage2.getWidth();
        int height = inputImage2.getHeight();
        int rotation = inputImage2.getRotationDegrees();
        int rotationCode = CommonConvertUtils.convertToMVRotation(rotation);
        zzan frameInfo = new zzan(width, height, 0, 0L, rotationCode);
        try {
            zzu[] results;
            int format = inputImage.getFormat();
            // Format -1 means the frame carries a Bitmap. It goes to the detector's bitmap call
            // with the frame metadata.
            if (format == -1) {
                Bitmap bitmap = inputImage.getBitmapInternal();
                IObjectWrapper bitmapWrapper = ObjectWrapper.wrap(bitmap);
                results = detector.zzf(bitmapWrapper, frameInfo);
            } else {
                if (format == 17) {
                    // NV21 format
                    results = detector.zze(ObjectWrapper.wrap(inputImage.getByteBuffer()), frameInfo);
                } else
                if (format == 35) {
                    // Only the first plane is passed, and its row stride is written into the
                    // metadata so the detector can step across rows.
                    Image.Plane[] planes = inputImage.getPlanes();
                    Preconditions.checkNotNull(planes);
                    frameInfo.zza = planes[0].getRowStride();
                    ByteBuffer buffer = planes[0].getBuffer();
                    results = detector.zze(ObjectWrapper.wrap(buffer), frameInfo);
                } else
                if (format == 842094169) {
                    // Pixels in this format are first converted to an NV21 buffer, then sent like
                    // the NV21 case.
                    ByteBuffer buffer = ImageConvertUtils.getInstance().convertToNv21Buffer(inputImage, false);
                    results = detector.zze(ObjectWrapper.wrap(buffer), frameInfo);
                } else {
                    format = inputImage.getFormat();
                    // The 37 only sets the builder's starting capacity.
                    String msg = new StringBuilder(37).append("Unsupported image format: ").append(format).toString();
                    throw new MlKitException(msg, 3);
                }
            }
            ArrayList list = new ArrayList();
            for (zzu barcodeResult : results) {
                zzp mapper = new zzp(barcodeResult);
                Barcode wrapper = new Barcode(mapper);
                list.add(wrapper);
            }
            return list;
        } catch (RemoteException re) {
            throw new MlKitException("Failed to detect with legacy barcode detector", 13, re);
        }
    }

    @Override
    public void onActionStart() {
        // Adapter, result and view holder come from the fields; the fragment is reached through
        // the adapter's listener.
        FavoriteSearchAdapter adapter = (FavoriteSearchAdapter) this.owner;
        FavoriteSearchListener fragment = adapter.listener;
        FavoriteRenbeRiaSearchResult result = (FavoriteRenbeRiaSearchResult) this.holder;
        String tripId = result.getTrip_id();
        FavoriteTripLogSearchResultListFragment frag = (FavoriteTripLogSearchResultListFragment) fragment;
        Context context = frag.getContext();
        boolean networkConnected = false;
        // Any failure while checking connectivity, including a missing network info, counts as
        // offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                networkConnected = netInfo.isConnected();
            } else {
                networkConnected = false;
            }
        } catch (Exception e) {
            networkConnected = false;
        }
        if (!networkConnected) {
            Toast.makeText(
                frag.getContext(),
                R.string.common_msg_network_disconnected,
                Toast.LENGTH_SHORT
            ).show();
        } else {
            // active is true when the trip is already a favorite, so the dialog offers to delete
            // it; otherwise it offers to register it.
            boolean isFavorited = this.active;
            String msg = isFavorited
                ? frag.getContext().getResources().getString(R.string.favorite_log_delete_msg)
                : frag.getContext().getResources().getString(R.string.favorite_log_register_msg);
            DialogBuilder builder = new DialogBuilder();
            builder.body = msg;
            FavoriteToggleClickListener listener = new FavoriteToggleClickListener(frag, isFavorited, tripId, (PrisaRiaViewHolder) this.store);
            builder.setPositiveButton(null, listener);
            builder.setNegativeButton(R.string.common_dialog_negative_button, null);
            // The dialog cannot be dismissed, so the user must press one of its two buttons.
            builder.cancelable = false;
            builder.show(frag.getChildFragmentManager());
        }
    }

    /**
     * Discards the edit held in holder, leaving the cache entry as it was.
     */
    public void abortEdit() throws IOException {
        ((DiskLruCache.Editor) this.holder).abort();
    }

    /**
     * A failed remote release is only logged; owner is still cleared, so the next detectImage
     * loads a new detector.
     */
    @Override
    public void release() {
        zzaj detector = (zzaj) this.owner;
        if (detector != null) {
            try {
                detector.zzd();
            } catch (RemoteException re) {
                LogInstrumentation.e("LegacyBarcodeScanner", "Failed to release legacy barcode detector.", re);
            }
            this.owner = null;
        }
    }

    // Shifts the module at (x, y) into bits; coordinates are swapped when active is set
    public int appendBit(int x, int y, int bits) {
        boolean isBitSet;
        BitMatrix bitMatrix = (BitMatrix) this.holder;
        if (this.active) {
            isBitSet = bitMatrix.get(y, x);
        } else {
            isBitSet = bitMatrix.get(x, y);
        }
        if (isBitSet) {
            // Example: with bits 0b101 and the module set, the result is 0b1011; with it unset,
            // 0b1010.
            return (bits << 1) | 1;
        }
        return bits << 1;
    }

    @Override
    public void execute(Realm realm) {
        Account2 account = (Account2) realm.createObject(Account2.class);
        String id = (String) this.holder;
        account.realmSet$userId(id);
        account.setName((String) this.store);
        account.setEmail((String) this.owner);
        account.setSynced(this.active);
    }

    /**
     * Called once a posted task finishes: it marks the queue idle and posts the next task if there
     * is one. An empty queue leaves it idle, so the next enqueueTask posts directly.
     */
    public void postNextRunnable() {
        this.active = false;
        LinkedList<Runnable> queue = (LinkedList<Runnable>) this.store;
        Runnable next = queue.poll();
        if (next != null) {
            LogInstrumentation.d("BleSendQueue", "Queue executeNext() - post");
            Handler handler = (Handler) this.holder;
            handler.post(next);
            this.active = true;
        }
    }

    public File getCacheFile() throws IOException {
        // Only the editor currently attached to the entry may hand out its file; it marks value 0
        // as written and creates the cache directory.
        return ((DiskLruCache.Editor) this.holder).getFile(0);
    }

    @Override
    public void showMenu(View v) {
    }

    /**
     * Runs only once per instance. It caches the explicit setting, and when neither preferences
     * nor the manifest give one, it also subscribes to changes of the data-collection default.
     */
    public synchronized void ensureAutoInitState() {
        if (this.active) return;
        Boolean storedValue = readAutoInitFlag();
        this.store = storedValue;
        if (storedValue == null) {
            androidx.camera.lifecycle.c_2 callback = new androidx.camera.lifecycle.c_2(3);
            Subscriber registry = (Subscriber) this.holder;
            registry.subscribe(DataCollectionDefaultChange.class, callback);
        }
        this.active = true;
    }

    /**
     * An explicit preference or manifest value wins; with neither, the result follows the default
     * FirebaseApp's data-collection setting.
     */
    public synchronized boolean isAutoInitEnabled() {
        ensureAutoInitState();
        Boolean val = (Boolean) this.store;
        if (val != null) {
            return val.booleanValue();
        }
        FirebaseMessaging fm = (FirebaseMessaging) this.owner;
        FirebaseApp app = FirebaseApp.getInstance();
        return app.isDataCollectionDefaultEnabled();
    }

    /**
     * Saves isLoginReboot as true only for Login, so a restart during login resumes there; the
     * state is saved and recorded before the listener is told.
     */
    public void setState(ScreenType type) {
        boolean isLogin = (type == ScreenType.Login);
        PreferenceWriter.putFlag((MyApplication) this.owner, "isLoginReboot", isLogin);
        this.holder = type;
        this.callback.onStateChanged(type);
    }

    public void onCompleteLogin() {
        LogInstrumentation.d("SplashStateManager", "onCompleteLogin");
        setState(ScreenType.LoginComplete);
    }

    /**
     * When the saved version, read as "1.0.0" if missing, is judged older, acceptance is cleared
     * and must be given again. Without acceptance the flow returns to the splash screen. With it,
     * the flow moves to Country and then saves the country flag and version, so the listener runs
     * before those writes.
     */
    public void onCompletePrivacyPolicy() {
        LogInstrumentation.d("SplashStateManager", "onCompletePrivacyPolicy");
        MyApplication app = (MyApplication) this.owner;
        SharedPreferences prefs = app.getSharedPreferences("SplashState", 0);
        String savedVersion = prefs.getString("acceptPrivacyPolicyVersion", "1.0.0");
        boolean needsUpdate = VersionUtils.isOlderThan262(savedVersion);
        if (needsUpdate) {
            boolean isAccepted = false;
            PreferenceWriter.putFlag(app, "isAcceptPrivacyPolicy", isAccepted);
        }
        SharedPreferences splashPrefs = app.getSharedPreferences("SplashState", 0);
        boolean accepted = splashPrefs.getBoolean("isAcceptPrivacyPolicy", false);
        if (!accepted) {
            LogInstrumentation.d("SplashStateManager", "onCompletePrivacyPolicy:toSplash");
            setState(ScreenType.SplashScreen);
        } else {
            LogInstrumentation.d("SplashStateManager", "onCompletePrivacyPolicy:toCountry");
            setState(ScreenType.Country);
            PreferenceWriter.putFlag((MyApplication) this.owner, "isAcceptCountry", true);
            SharedPreferences.Editor edit = ((MyApplication) this.owner).getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit();
            edit.putString("acceptCountryVersion", "2.6.2");
            edit.apply();
        }
    }

    /**
     * After terms, the privacy policy is checked the same way: if it is not accepted the flow
     * shows it and clears the country flag; if it is accepted, onCompletePrivacyPolicy runs its
     * own version check again.
     */
    public void onCompleteTerms() {
        LogInstrumentation.d("SplashStateManager", "onCompleteTerms");
        MyApplication myApp = (MyApplication) this.owner;
        SharedPreferences myPrefs = myApp.getSharedPreferences("SplashState", Context.MODE_PRIVATE);
        String versionStored = myPrefs.getString("acceptTermsVersion", "1.0.0");
        boolean outdated = VersionUtils.isOlderThan262(versionStored);
        if (outdated) {
            PreferenceWriter.putFlag(myApp, "isAcceptTerms", false);
        }
        SharedPreferences checkAgain = myApp.getSharedPreferences("SplashState", Context.MODE_PRIVATE);
        boolean termsAccepted = checkAgain.getBoolean("isAcceptTerms", false);
        if (!termsAccepted) {
            LogInstrumentation.d("SplashStateManager", "onCompleteTerms:toSplash");
            setState(ScreenType.SplashScreen);
        } else {
            MyApplication newApp = (MyApplication) this.owner;
            SharedPreferences newPrefs = newApp.getSharedPreferences("SplashState", Context.MODE_PRIVATE);
            String valNew = newPrefs.getString("acceptPrivacyPolicyVersion", "1.0.0");
            boolean newerNeeded = VersionUtils.isOlderThan262(valNew);
            if (newerNeeded) {
                PreferenceWriter.putFlag(newApp, "isAcceptPrivacyPolicy", false);
            }
            SharedPreferences privacyPrefs = newApp.getSharedPreferences("SplashState", Context.MODE_PRIVATE);
            boolean privacyAccepted = privacyPrefs.getBoolean("isAcceptPrivacyPolicy", false);
            if (!privacyAccepted) {
                LogInstrumentation.d("SplashStateManager", "onCompleteTerms:toPrivacyPolicy");
                setState(ScreenType.PrivacyPolicy);
                MyApplication finalApp = (MyApplication) this.owner;
                PreferenceWriter.putFlag(finalApp, "isAcceptCountry", false);
            } else {
                LogInstrumentation.d("SplashStateManager", "onCompleteTerms:toNext");
                onCompletePrivacyPolicy();
            }
        }
    }

    /**
     * Starts the chain walkthrough → terms → privacy → country. A step whose flag is already
     * accepted is skipped, so a returning user who accepted everything goes straight to Country.
     */
    public void onCompleteWalkThrough() {
        LogInstrumentation.d("SplashStateManager", "onCompleteWalkThrough");
        MyApplication ownerApp = (MyApplication) this.owner;
        SharedPreferences prefs = ownerApp.getSharedPreferences("SplashState", Context.MODE_PRIVATE);
        String storedVersion = prefs.getString("acceptTermsVersion", "1.0.0");
        boolean mustUpdateTerms = VersionUtils.isOlderThan262(storedVersion);
        if (mustUpdateTerms) {
            PreferenceWriter.putFlag(ownerApp, "isAcceptTerms", false);
        }
        SharedPreferences splashPrefs = ownerApp.getSharedPreferences("SplashState", Context.MODE_PRIVATE);
        boolean termsFlag = splashPrefs.getBoolean("isAcceptTerms", false);
        if (!termsFlag) {
            LogInstrumentation.d("SplashStateManager", "onCompleteWalkThrough:toTerms");
            setState(ScreenType.Terms);
        } else {
            LogInstrumentation.d("SplashStateManager", "onCompleteWalkThrough:toNext");
            onCompleteTerms();
        }
    }

    /**
     * The flow goes to Login when the current state is Login or the saved isLoginReboot flag is
     * set. Otherwise active is reset, so tryCompleteSplashScreen refuses until it is set again,
     * and the splash screen is shown.
     */
    public void onCreateSplashActivity() {
        LogInstrumentation.d("SplashStateManager", "onCreateSplashActivity");
        ScreenType currentState = (ScreenType) this.holder;
        ScreenType targetState = ScreenType.Login;
        if (currentState == targetState) {
            LogInstrumentation.d("SplashStateManager", "onCreateSplashActivity:toLogin1");
            setState(targetState);
        } else {
            MyApplication mApp = (MyApplication) this.owner;
            boolean isRebootLogin = PreferenceWriter.getFlag(mApp, "isLoginReboot");
            if (isRebootLogin) {
                LogInstrumentation.d("SplashStateManager", "onCreateSplashActivity:toLogin2");
                setState(targetState);
            } else {
                LogInstrumentation.d("SplashStateManager", "onCreateSplashActivity:toSplashScreen");
                boolean isActive = false;
                this.active = isActive;
                setState(ScreenType.SplashScreen);
            }
        }
    }

    /**
     * Checks in order: the saved "auto_init" preference, then the manifest meta-data, read with
     * flag 128 (GET_META_DATA), then null. A package lookup failure also gives null.
     */
    public Boolean readAutoInitFlag() {
        FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
        FirebaseApp app = FirebaseApp.getInstance();
        Context ctx = app.getApplicationContext();
        SharedPreferences prefs = ctx.getSharedPreferences("com.google.firebase.messaging", 0);
        if (prefs.contains("auto_init")) {
            boolean val = prefs.getBoolean("auto_init", false);
            return Boolean.valueOf(val);
        }
        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                String pkg = ctx.getPackageName();
                ApplicationInfo appInfo = pm.getApplicationInfo(pkg, 128);
                if (appInfo != null) {
                    BaseBundle metaData = appInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        boolean meta = appInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                        return Boolean.valueOf(meta);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * The result is cached in owner. Each copy gathers 15 bits: the first takes 6+3+6 around the
     * top-left corner, skipping index 6; the second takes 7 down the left column and 8 along the
     * top row. For a matrix of size 21, the second copy reads rows 20..14 at column 8, then
     * columns 13..20 at row 8.
     */
    public FormatInfo parseFormatInfo() throws FormatException {
        FormatInfo cached = (FormatInfo) this.owner;
        if (cached != null) {
            return cached;
        }

        int secondCopy = 0;
        int firstCopy = 0;
        int i = 0;

        // Read the top-left format info bits (first copy)
        for (; i < 6; i++) {
            firstCopy = appendBit(i, 8, firstCopy);
        }
        firstCopy = appendBit(7, 8, firstCopy);
        firstCopy = appendBit(8, 8, firstCopy);
        firstCopy = appendBit(8, 7, firstCopy);
        for (int row = 5; row >= 0; row--) {
            firstCopy = appendBit(8, row, firstCopy);
        }

        BitMatrix matrix = (BitMatrix) this.holder;
        int matrixSize = matrix.getHeight();

        // Read the second copy from the bottom-left and top-right format info bits
        int lowerRowStart = matrixSize - 7;
        int row = matrixSize - 1;
        while (row >= lowerRowStart) {
            secondCopy = appendBit(8, row, secondCopy);
            row--;
        }

        int col = matrixSize - 8;
        while (col < matrixSize) {
            secondCopy = appendBit(col, 8, secondCopy);
            col++;
        }

        // Decode format info from first and second copies
        FormatInfo formatInfo = FormatInfo.decode(firstCopy, secondCopy);

        // Retry with the bits XOR-ed by 0x5412 if plain decoding fails
        if (formatInfo == null) {
            formatInfo = FormatInfo.decode(firstCopy ^ 0x5412, secondCopy ^ 0x5412);
        }

        // A failed decode stores null, so the next call reads the bits again before throwing.
        this.owner = formatInfo;
        if (formatInfo == null) {
            throw FormatException.getFormatInstance();
        }
        return formatInfo;
    }

    /**
     * The version comes from the size: (size−17)/4, so 21 gives 1 and 45 gives 7. Versions up to 6
     * are returned without reading bits or caching. Larger ones read 18 bits from the top-right
     * 6×3 block and accept the decode only if it matches the size; otherwise they read the
     * bottom-left block with row and column swapped, and throw if that fails too.
     */
    public VersionInfo parseVersionInfo() throws FormatException {
        VersionInfo existing = (VersionInfo) this.store;
        if (existing != null) {
            return existing;
        }
        BitMatrix bitMatrix = (BitMatrix) this.holder;
        int matrixSize = bitMatrix.getHeight();
        int derivedVersion = (matrixSize - 17) / 4;
        if (derivedVersion <= 6) {
            return VersionInfo.fromNumber(derivedVersion);
        }

        int versionBitString = 0;
        int rowCount = matrixSize - 11;
        int outerIndex = 5;

        while (outerIndex >= 0) {
            // For size 45 this scans columns 36 down to 34 on each of rows 5..0.
            for (int colIndex = matrixSize - 9; colIndex >= rowCount; colIndex--) {
                versionBitString = appendBit(colIndex, outerIndex, versionBitString);
            }
            outerIndex--;
        }

        VersionInfo candidate = VersionInfo.decodeBits(versionBitString);
        if (candidate != null && candidate.number * 4 + 17 == matrixSize) {
            this.store = candidate;
            return candidate;
        }

        versionBitString = 0;
        for (int colIndex = 5; colIndex >= 0; colIndex--) {
            for (int rowIndex = matrixSize - 9; rowIndex >= rowCount; rowIndex--) {
                versionBitString = appendBit(colIndex, rowIndex, versionBitString);
            }
        }

        candidate = VersionInfo.decodeBits(versionBitString);
        if (candidate != null && candidate.number * 4 + 17 == matrixSize) {
            this.store = candidate;
            return candidate;
        }

        throw FormatException.getFormatInstance();
    }

    @Override
    public boolean isOperational() throws MlKitException {
        zzaj detector;
        Context context = (Context) this.holder;
        detector = (zzaj) this.owner;
        if (detector != null) {
            return false;
        }
        try {
            IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.vision.dynamite")
                    .instantiate("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator");
            int version = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            zzam creator;
            if (binder == null) {
                creator = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
                // A binder in the same process provides the interface directly; otherwise a proxy
                // wraps the binder.
                creator = localInterface instanceof zzam ? (zzam) localInterface
                        : zzal.zza(binder);
            }
            IObjectWrapper wrapper = ObjectWrapper.wrap(context);
            zzah zzadVar = (zzah) this.store;
            detector = creator.zzd(wrapper, zzadVar);
            this.owner = detector;
            if (detector == null && !this.active) {
                LogInstrumentation.d("LegacyBarcodeScanner", "Request optional module download.");
                Intent intent = new Intent();
                intent.setClassName("com.google.android.gms", "com.google.android.gms.vision.DependencyBroadcastReceiverProxy");
                intent.setAction("com.google.android.gms.vision.DEPENDENCY");
                intent.putExtra("com.google.android.gms.vision.DEPENDENCIES", "barcode");
                context.sendBroadcast(intent);
                this.active = true;
            }
            return false;
        } catch (RemoteException re) {
            throw new MlKitException("Failed to create legacy barcode detector.", 13, re);
        } catch (DynamiteModule.LoadingException de) {

            throw new MlKitException("Failed to load deprecated vision dynamite module.", 13, de);
        }
    }
}
