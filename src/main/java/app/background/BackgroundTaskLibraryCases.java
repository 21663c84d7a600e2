/*
 * Runs one of several library-side background steps, chosen by kind, on three untyped operands
 * (first, second, third) whose types change with the kind and are cast back in each handler. run()
 * is the only entry point and sends each kind to one private method or inline block. The split
 * steps report through a RequestKind listener. The measurement steps go through a ServiceBinder's
 * engine or a RemoteServiceClient. The HTTP step (kind 24) hands its result back through
 * deliverResponse. Callers must fill the operands that match the kind before the task runs,
 * because no handler checks them beyond the casts.
 */
package app.background;

import app.analytics.AnalyticsLogger;
import app.ble.model.RideInfo;
import app.bridge.EventLogger;
import app.bridge.HeaderConfig;
import app.bridge.LanguageList;
import app.bridge.LogBody;
import app.bridge.LogHeader;
import app.bridge.SplitFiles;
import app.bridge.MeterIdParser;
import app.callback.DispatchRunnable;
import app.callback.DispatchTask;
import app.collection.KeyValueMap;
import app.common.Checks;
import app.common.VersionLookup;
import app.crash.UploadQueue;
import app.crop.CropCallback;
import app.crop.LoadCallback;
import app.database.RenbeRiaFieldSetter;
import app.database.RenbeRiaSource;
import app.defaults.SharedDefaults;
import app.dialog2.ErrorPoster;
import app.export.RenbeRiaExporter;
import app.renberia.UserVehicleMetrics;
import app.histogram.values.HistogramValues;
import records.RecordBinder;
import app.locale.BaseRealm;
import app.dialog.FragmentHolder;
import app.locale.IndicationResponder;
import app.logevent.LogEvent;
import app.logevent.builder.EventBuilder;
import app.login.ChartDataSource;
import app.login.GraphType;
import app.login.ViewportAdjuster;
import app.logcut.LogCutState;
import app.renberia.playback.PlaybackState;
import app.renberia.playback.ViewUpdateTask;
import app.renberia.ui.RenbeRiaAnimationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui2.MapProjection;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.TaskRunner;
import app.scene.task.SceneTask;
import app.security.ssl.ReportWithSessionId;
import app.session.ScanResultCallback;
import app.session.SwitchableHandler;
import app.splash.ReadRequestKind;
import app.splitcompat.SplitEmulator;
import app.splitinstall.DialogController;
import app.splitinstall.local.InstallTask;
import app.splitinstall.local.LocalSplitInstaller;
import queries.RealmQueries;
import app.support.DownloadProgress;
import app.support.DownloadState;
import app.support.RequestKind;
import app.support3.EventBody;
import app.support3.Payload;
import app.support3.RequestConfig;
import app.support3.RequestHeader;
import app.support3.TagArrayList;
import app.support3.TagIterator;
import app.support3.TagListBase;
import app.support3.UserPreferences;
import app.tasks.TaskResult;
import app.tracking.ConfigStore;
import app.tracking.ConsentType;
import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;
import app.tracking.EventConverter;
import app.tracking.EventNames;
import app.tracking.JobServiceCallback;
import app.tracking.MeasurementEngine;
import app.tracking.MeasurementServiceApi;
import app.tracking.MeasurementStore;
import app.tracking.NetworkClient;
import app.tracking.ParamUtils;
import app.tracking.RemoteServiceClient;
import app.tracking.ResponseCallback;
import app.tracking.SafeAppId;
import app.tracking.Scheduler;
import app.tracking.ServiceBinder;
import app.tracking.job.JobRunner;
import app.tracking.log.LogChannel;

import android.app.job.JobParameters;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.a_2;
import androidx.camera.core.impl.i_2;
import androidx.core.content.FileProvider;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.c0_2;

import com.bumptech.glide.h;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d3;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.isseiaoki.simplecropview.CropImageView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.b_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaCutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

/**
 * Out of the build (listed in excluded-sources.txt): the cases and constructors of BackgroundTask that no
 * caller passes. They inline library internals (SplitCompat split verification and local install,
 * Crashlytics report upload, ML Kit / Firebase Measurement service calls, the measurement HTTP request,
 * the SimpleCropView image load) and a camera case nothing starts; the built BackgroundTask
 * keeps the cases its callers pass (0, 3-6, 8, 10-13, 15-18). Cases 25 and 27 (Firebase Measurement
 * service calls) are passed only from app.wellenor.TaskRunner cases 11 and 12, which no caller passes.
 * Case 11 (ML Kit event logging) is passed only from barcode/BarcodeDetectorEngine, out of the build.
 */
public final class BackgroundTaskLibraryCases implements Runnable {
    /**
     * Picks the branch in run(); it is fixed at construction, while the operands can be filled in
     * later.
     */
    public final int kind;
    /**
     * The operand roles depend on the kind: for kind 24 this is the URL, for kind 2 the list of
     * split intents, and for kinds 25 and 27 the zzo app argument.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind-only constructor: the caller fills first, second and third directly before posting,
     * since this constructor sets none of them.
     */
    public BackgroundTaskLibraryCases(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 24 setup: the URL, the network client and the callback go into first, second and third.
     * The app id is only checked to be non-empty and is not stored, so an empty or null id fails
     * here, before any request is made.
     */
    public BackgroundTaskLibraryCases(NetworkClient client, String appId, URL url, ResponseCallback callback) {
        this.kind = 24;
        this.second = client;
        Checks.requireNotEmpty(appId);
        this.first = url;
        this.third = callback;
    }

    /**
     * Kind 2: if every requested split already has a verified APK, it emulates their install;
     * otherwise it copies, verifies and promotes them under a file lock. The outcome is reported
     * to the listener as onSplitsInstalled, onSplitsVerified or onFailure with a negative code.
     */
    private void verifySplits() {
        List<Intent> intents = (List<Intent>) this.first;
        RequestKind listener = (RequestKind) this.third;
        DialogController controller = (DialogController) this.second;
        // The check stops at the first split without a verified APK, so one missing file sends the
        // whole batch down the copy path.
        boolean allVerified = true;
        try {
            ReadRequestKind splitParser = controller.verifier;
            for (Intent intent : intents) {
                // A null split_id becomes the text "null" through String.valueOf, so it still
                // makes a file name rather than throwing.
                String splitId = intent.getStringExtra("split_id");
                b_2 storage = (b_2) splitParser.storage;
                File verifiedDir = new File(storage.g(), "verified-splits");
                b_2.e(verifiedDir);
                if (!b_2.d(verifiedDir, String.valueOf(splitId).concat(".apk")).exists()) {
                    allVerified = false;
                    break;
                }
            }
        } catch (Exception e) {
            LogInstrumentation.e("SplitCompat", "Error checking verified files.", e);
            // Failing to check the verified directory counts as a verification failure (-11), not
            // a storage one.
            listener.onFailure(-11);
            return;
        }
        Context context = controller.context;
        // Everything is already verified, so only the emulated install remains, and its failures
        // are all reported as -12.
        if (allVerified) {
            boolean emulated;
            try {
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred and the given context is the fallback when
                // none is returned; the boolean result decides between success and -12.
                emulated = SplitEmulator.install(applicationContext != null ? applicationContext : context, true);
            } catch (Exception e) {
                LogInstrumentation.e("SplitCompat", "Error emulating splits.", e);
                listener.onFailure(-12);
                return;
            }
            if (!emulated) {
                LogInstrumentation.e("SplitCompat", "Emulating splits failed.");
                listener.onFailure(-12);
            } else {
                LogInstrumentation.i("SplitCompat", "Splits installed.");
                listener.onSplitsInstalled();
            }
            return;
        }
        // From here on, at least one split lacked a verified copy.
        ReadRequestKind splitParser = controller.verifier;
        b_2 storage = controller.storage;
        Integer num = null;
        try {
            // The lock file sits in the same storage root as both split directories, so only one
            // holder at a time can copy and promote.
            FileChannel fileChannel = new RandomAccessFile(new File(storage.g(), "lock.tmp"), "rw").getChannel();
            try {
                FileLock fileLock;
                try {
                    // Another thread of this process holding the lock throws
                    // OverlappingFileLockException; that is treated like tryLock returning null
                    // (lock busy), and no listener callback fires because num stays null.
                    fileLock = fileChannel.tryLock();
                } catch (OverlappingFileLockException e) {
                    fileLock = null;
                }
                if (fileLock != null) {
                    // Each failure inside the labelled block sets code and breaks out, so the lock
                    // is still released below with that code as the result.
                    int code;
                    // Copies the splits, verifies them and moves them to the verified directory.
                    copying: {
                        try {
                            LogInstrumentation.i("SplitCompat", "Copying splits.");
                            for (Intent intent : intents) {
                                String splitId = intent.getStringExtra("split_id");
                                // Each split is read through the content resolver from the
                                // intent's data URI, and the descriptor is closed on both the
                                // normal and the exception path.
                                AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(intent.getData(), "r");
                                try {
                                    File unverifiedDir = new File(storage.g(), "unverified-splits");
                                    b_2.e(unverifiedDir);
                                    File target = b_2.d(unverifiedDir, String.valueOf(splitId).concat(".apk"));
                                    // A copy is made when no unverified file exists or when one
                                    // exists with a length that differs from the source
                                    // descriptor. For example, a 1000-byte leftover copy of a
                                    // 2000-byte source is overwritten, while one of 2000 bytes is
                                    // kept as is.
                                    if (target.exists() && target.length() != fd.getLength() || !target.exists()) {
                                        File verifiedDir = new File(storage.g(), "verified-splits");
                                        b_2.e(verifiedDir);
                                        // A split that was promoted meanwhile is not copied again,
                                        // even when its unverified copy is missing.
                                        if (!b_2.d(verifiedDir, String.valueOf(splitId).concat(".apk")).exists()) {
                                            FileInputStream input = fd.createInputStream();
                                            InputStream in = new BufferedInputStream(input);
                                            try {
                                                OutputStream out = new FileOutputStream(target);
                                                try {
                                                    // Streams the source in 4096-byte chunks until read
                                                    // returns zero or -1, so a 10000-byte split takes
                                                    // three reads of data (4096, 4096, 1808).
                                                    byte[] bb = new byte[4096];
                                                    while (true) {
                                                        int read = in.read(bb);
                                                        if (read <= 0) {
                                                            break;
                                                        }
                                                        out.write(bb, 0, read);
                                                    }
                                                } catch (Throwable th) {
                                                    try {
                                                        out.close();
                                                    } catch (Throwable suppressed) {
                                                        th.addSuppressed(suppressed);
                                                    }
                                                    throw th;
                                                }
                                                out.close();
                                            } catch (Throwable th) {
                                                try {
                                                    in.close();
                                                } catch (Throwable suppressed) {
                                                    th.addSuppressed(suppressed);
                                                }
                                                throw th;
                                            }
                                            in.close();
                                        }
                                    }
                                } catch (Throwable th) {
                                    if (fd != null) {
                                        try {
                                            fd.close();
                                        } catch (Throwable suppressed) {
                                            th.addSuppressed(suppressed);
                                        }
                                    }
                                    throw th;
                                }
                                if (fd != null) {
                                    fd.close();
                                }
                            }
                            LogInstrumentation.i("SplitCompat", "Splits copied.");
                        } catch (Exception e) {
                            LogInstrumentation.e("SplitCompat", "Error copying splits.", e);
                            code = -13;
                            break copying;
                        }
                        File[] files;
                        try {
                            File unverifiedDir = new File(storage.g(), "unverified-splits");
                            b_2.e(unverifiedDir);
                            // All files in the unverified directory are checked, including
                            // leftovers from earlier runs, not only the ones copied now.
                            files = unverifiedDir.listFiles();
                        } catch (IOException e) {
                            LogInstrumentation.e("SplitCompat", "Cannot access directory for unverified splits.", e);
                            code = -13;
                            break copying;
                        }
                        boolean valid;
                        try {
                            // Signatures are checked first, and the file check runs only if they
                            // pass; an exception from either counts as -11, the same as a plain
                            // false.
                            valid = splitParser.areSignaturesValid(files) && splitParser.areFilesValid(files);
                        } catch (Exception e) {
                            LogInstrumentation.e("SplitCompat", "Error verifying splits.", e);
                            code = -11;
                            break copying;
                        }
                        if (!valid) {
                            LogInstrumentation.e("SplitCompat", "Split verification failed.");
                            code = -11;
                            break copying;
                        }
                        try {
                            File unverifiedDir = new File(storage.g(), "unverified-splits");
                            b_2.e(unverifiedDir);
                            File[] split = unverifiedDir.listFiles();
                            // The files are sorted and then walked from the last to the first.
                            // Each is made read-only for its owner and for everyone before it is
                            // moved into the verified directory under its own name.
                            Arrays.sort(split);
                            int length = split.length;
                            while (--length >= 0) {
                                File apk = split[length];
                                apk.setWritable(false, true);
                                apk.setWritable(false, false);
                                File apkFile = split[length];
                                File verifiedDir = new File(storage.g(), "verified-splits");
                                b_2.e(verifiedDir);
                                // The renameTo result is not checked, so a failed move still
                                // counts as verified here and only shows on the next all-verified
                                // check.
                                apkFile.renameTo(b_2.d(verifiedDir, apkFile.getName()));
                            }
                        } catch (IOException e) {
                            LogInstrumentation.e("SplitCompat", "Cannot write verified split.", e);
                            code = -13;
                            break copying;
                        }
                        LogInstrumentation.i("SplitCompat", "Splits verified.");
                        code = 0;
                    }
                    // Only reached while the lock is held. Without the lock, num stays null and
                    // the method ends silently.
                    num = code;
                    fileLock.release();
                }
            } catch (Throwable th) {
                // Closes the channel before rethrowing, keeping any close failure as a suppressed
                // exception.
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (Exception e) {
            // Failing to open or lock the lock file is a storage failure, -13, like a copy
            // failure.
            LogInstrumentation.e("SplitCompat", "Error locking files.", e);
            num = -13;
        }
        // Code 0 means verified but not yet installed, which is why this path calls
        // onSplitsVerified and not onSplitsInstalled.
        if (num != null) {
            if (num.intValue() == 0) {
                listener.onSplitsVerified();
            } else {
                listener.onFailure(num);
            }
        }
    }

    /**
     * Kind 14: attaches the event body to the request's builder, fills an h info record from the
     * payload and the device locales, and hands the request to the payload's transport. Kind 11
     * below does the same for an EventLogger.
     */
    private void buildLocaleRequest() {
        Payload payload = (Payload) this.first;
        LogEvent requestBuilder = (LogEvent) this.second;
        EventBody body = (EventBody) this.third;
        EventBuilder builder = (EventBuilder) requestBuilder.builder;
        builder.body = body;
        RequestHeader header = (RequestHeader) builder.header;
        String applicationId;
        // The application id falls back to "NA" both when the header is missing and when its id is
        // null or empty, so the request never carries an empty id.
        if (header != null) {
            int flags = RequestConfig.flags;
            applicationId = header.applicationId;
            if (applicationId == null || applicationId.isEmpty()) {
                applicationId = "NA";
            }
        } else {
            applicationId = "NA";
        }
        h info = new h();
        info.a = payload.appId;
        info.b = payload.appVersion;
        TagArrayList languageTags;
        // The locale tag list is built once per process and cached on Payload.languageTags. The
        // class lock makes concurrent first calls build it only once.
        synchronized (Payload.class) {
            languageTags = Payload.languageTags;
            if (languageTags == null) {
                LocaleList list = BaseRealm.getLocales(Resources.getSystem().getConfiguration());
                IndicationResponder locales = new IndicationResponder(new FragmentHolder(list));
                Object[] elements = new Object[4];
                int index = 0;
                int count = 0;
                // Collects each system locale's BCP 47 tag (for example "en-US") in the system's
                // preference order.
                while (index < locales.size()) {
                    Locale locale = locales.wrapper.locales.get(index);
                    RenbeRiaFieldSetter fieldSetter = SharedDefaults.fieldSetter;
                    String language = locale.toLanguageTag();
                    int newCount = count + 1;
                    int length = elements.length;
                    // Grows the backing array like a list builder does.
                    if (length < newCount) {
                        // Grows by half plus one: a full 4-slot array becomes 7 slots for the
                        // fifth tag and 11 for the eighth. The highest-one-bit fallback and the
                        // clamp to Integer.MAX_VALUE handle sizes where that sum falls short or
                        // overflows.
                        int capacity = length + (length >> 1) + 1;
                        if (capacity < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            capacity = highestOneBit + highestOneBit;
                        }
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                        elements = Arrays.copyOf(elements, capacity);
                    }
                    elements[count] = language;
                    index++;
                    count = newCount;
                }
                TagIterator emptyIterator = TagListBase.emptyIterator;
                // With no locales, the shared empty list is cached, so later calls skip the scan
                // instead of rebuilding an empty list each time.
                if (count == 0) {
                    languageTags = TagArrayList.EMPTY;
                } else {
                    languageTags = new TagArrayList(elements, count);
                }
                Payload.languageTags = languageTags;
            }
        }
        info.e = languageTags;
        info.h = Boolean.TRUE;
        info.d = applicationId;
        // When the version task's g() holds, its e() result is used; otherwise the version is
        // looked up by library name. The install id on the next line is chosen the same way.
        info.c = payload.versionTask.g() ? (String) payload.versionTask.e() : VersionLookup.instance.versionOf(payload.libraryName);
        info.f = payload.installIdTask.g() ? (String) payload.installIdTask.e() : payload.installIdSource.read();
        info.j = 10;
        requestBuilder.info = info;
        // Sending happens outside the lock, after requestBuilder.info is set; the transport
        // receives the whole builder.
        payload.transport.send(requestBuilder);
    }

    /**
     * Kind 19: cleans the given parameter bundle, serializes it and stores it as the default event
     * parameters for the app id. A row already stored for that id is replaced.
     */
    private void storeDefaultEventParams() {
        MeasurementStore store = ((ServiceBinder) this.first).engine.store;
        // Must run on the store's worker thread after the store is initialized; the assert calls
        // enforce this before any work.
        MeasurementEngine.ensureInitialized(store);
        store.assertOnWorker();
        store.assertInitialized();
        String appId = (String) this.third;
        Checks.requireNotEmpty(appId);
        Checks.requireNotEmpty("dep");
        TextUtils.isEmpty("");
        Bundle bundle = (Bundle) this.second;
        DataCollectionManager manager = (DataCollectionManager) store.owner;
        zzbb eventParams;
        // A null or empty bundle still stores a row, with an empty parameter set, so an earlier
        // row is overwritten rather than kept.
        if (bundle != null && !bundle.isEmpty()) {
            // Works on a copy so that removing or normalizing entries never changes the caller's
            // bundle.
            Bundle bundle2 = new Bundle(bundle);
            Iterator<String> it = bundle2.keySet().iterator();
            while (it.hasNext()) {
                String str = it.next();
                // Null keys and values that normalize to null are logged and dropped. The other
                // values are written back in their normalized form.
                if (str == null) {
                    DataCollectionLogger logger = manager.logger;
                    DataCollectionManager.ensureInitialized(logger);
                    logger.error.log("Param name can't be null");
                    it.remove();
                    continue;
                }
                ParamUtils utils = manager.utils;
                DataCollectionManager.ensureCreated(utils);
                Object value = utils.normalizeParam(bundle2.get(str), str);
                if (value == null) {
                    DataCollectionLogger logger = manager.logger;
                    DataCollectionManager.ensureInitialized(logger);
                    String str2 = manager.nameFormatter.formatParam(str);
                    logger.warning.logValue(str2, "Param value can't be null");
                    it.remove();
                    continue;
                }
                ParamUtils utils1 = manager.utils;
                DataCollectionManager.ensureCreated(utils1);
                utils1.putParam(bundle2, str, value);
            }
            eventParams = new zzbb(bundle2);
        } else {
            eventParams = new zzbb(new Bundle());
        }
        EventConverter converter = store.converter();
        c3 builder = d3.D();
        builder.d();
        // The zero passed with the builder to A is set before any parameter is added.
        d3.A(0L, (d3) builder.c);
        BaseBundle params = eventParams.a;
        for (String key : params.keySet()) {
            f3 param = g3.E();
            param.g(key);
            Object value = params.get(key);
            // Every value left after cleaning must be non-null; requireNotNull enforces this
            // before conversion.
            Checks.requireNotNull(value);
            converter.setParamValue(param, value);
            builder.f(param);
        }
        byte[] byteArrayForBundle = ((d3) builder.b()).c();
        DataCollectionLogger logger = store.logger();
        String formattedAppId = manager.nameFormatter.formatAppId(appId);
        // The logged size is the number of serialized bytes, not the number of parameters.
        Integer size = byteArrayForBundle.length;
        logger.verbose.logValues("Saving default event parameters, appId, data size", formattedAppId, size);
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        // The row holds the app id and the serialized parameter bytes.
        values.put("parameters", byteArrayForBundle);
        try {
            SQLiteDatabase database = store.database();
            // A SQLiteDatabase goes through the instrumented insert so the write is traced.
            // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so one row per app id is kept. A
            // result of -1 means nothing was written and is logged.
            if ((!(database instanceof SQLiteDatabase)
                    ? database.insertWithOnConflict("default_event_params", null, values, 5)
                    : SQLiteInstrumentation.insertWithOnConflict(database, "default_event_params", null, values, 5))
                    == -1L) {
                store.logger().error.logValue(DataCollectionLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
            }
        } catch (SQLiteException e) {
            DataCollectionLogger errorLogger = store.logger();
            SafeAppId safeAppId = DataCollectionLogger.wrapAppId(appId);
            errorLogger.error.logValues("Error storing default event parameters. appId", safeAppId, e);
        }
    }

    /**
     * Kind 20: applies a conditional property for the app once the engine has started. A null
     * value from f0() clears the property; any other value sets it.
     */
    private void dispatchEvent() {
        ServiceBinder registerListener = (ServiceBinder) this.second;
        registerListener.engine.checkStarted();
        zzad ad = (zzad) this.first;
        Object value = ad.i.f0();
        zzo app = (zzo) this.third;
        if (value == null) {
            registerListener.engine.clearConditionalProperty(ad, app);
            return;
        }
        registerListener.engine.setConditionalProperty(ad, app);
    }

    /**
     * Kind 21: logs the zzbg event for the app id in third, after the started check.
     */
    private void sendConditionalEvent() {
        ServiceBinder registerListener = (ServiceBinder) this.second;
        registerListener.engine.checkStarted();
        registerListener.engine.logEventForApp((zzbg) this.first, (String) this.third);
    }

    /**
     * Kind 22: renames referrer-sourced "_cmp" events to "_cmpx", then passes the event through
     * the app's EES evaluator when one is configured and loaded. The result is forwarded to
     * processEvent; the evaluator may edit the event and may add new ones.
     */
    private void applyEventFilters() {
        ServiceBinder listener = (ServiceBinder) this.second;
        zzbg setter = (zzbg) this.first;
        boolean isCampaign = "_cmp".equals(setter.a);
        MeasurementEngine engine = listener.engine;
        if (isCampaign) {
            zzbb campaignParams = setter.c;
            if (campaignParams != null) {
                BaseBundle campaignBundle = campaignParams.a;
                // Only a "_cmp" event with a non-empty parameter bundle and a "_cis" source of
                // "referrer broadcast" or "referrer API" is renamed. The new event keeps its
                // parameters, origin and timestamp.
                if (campaignBundle.size() != 0) {
                    String source = campaignBundle.getString("_cis");
                    if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                        DataCollectionLogger logger = engine.logger();
                        String str = setter.toString();
                        logger.debug.logValue(str, "Event has been filtered ");
                        String origin = setter.i;
                        long timestamp = setter.j;
                        zzbb params = setter.c;
                        setter = new zzbg("_cmpx", params, origin, timestamp);
                    }
                }
            }
        }
        // The name is read after the rename, so a renamed event is evaluated and logged as
        // "_cmpx".
        String eventName = setter.a;
        ConfigStore config = engine.config;
        EventConverter converter = engine.converter;
        MeasurementEngine.ensureInitialized(config);
        zzo app = (zzo) this.third;
        String appId = app.a;
        // An empty app id, a missing config, or a config whose q() is 0 skips the evaluator and
        // processes the event unchanged at the end.
        if (!TextUtils.isEmpty(appId)) {
            KeyValueMap fileModTimes = config.configs;
            w_2 evaluator = null;
            q2_2 eesConfig = (q2_2) fileModTimes.getOrDefault(appId, null);
            if (eesConfig != null && eesConfig.q() != 0) {
                LogChannel verbose = engine.logger().verbose;
                String appId2 = app.a;
                verbose.logValue(appId2, "EES config found for");
                ConfigStore eventHandler = engine.config;
                MeasurementEngine.ensureInitialized(eventHandler);
                if (!TextUtils.isEmpty(appId2)) {
                    evaluator = (w_2) eventHandler.evaluatorCache.lookup(appId2);
                }
                // A config that exists without a loaded evaluator also processes the event
                // unchanged.
                if (evaluator == null) {
                    engine.logger().verbose.logValue(appId2, "EES not loaded for");
                    listener.processEvent(setter, app);
                    return;
                }
                boolean eventProcessingSucceeded;
                try {
                    MeasurementEngine.ensureInitialized(converter);
                    HashMap map = EventConverter.toMap(setter.c.g0(), true);
                    // The evaluator sees the translated event name when a translation exists, and
                    // the original name otherwise.
                    String translated = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                    String name = translated == null ? eventName : translated;
                    eventProcessingSucceeded = evaluator.b(new d_2(name, setter.j, map));
                } catch (zzc e) {
                    DataCollectionLogger logger = engine.logger();
                    String gmpAppId = app.c;
                    logger.error.logValues("EES error. appId, eventName", gmpAppId, eventName);
                    eventProcessingSucceeded = false;
                }
                if (!eventProcessingSucceeded) {
                    engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                    listener.processEvent(setter, app);
                    return;
                }
                c_2 state = evaluator.c;
                // The event counts as edited when the evaluator's b state differs from its a
                // state; the edited version then replaces the original.
                boolean edited = !state.b.equals(state.a);
                c_2 a = evaluator.c;
                if (edited) {
                    engine.logger().verbose.logValue(eventName, "EES edited event");
                    MeasurementEngine.ensureInitialized(converter);
                    listener.processEvent(EventConverter.toEvent(a.b), app);
                } else {
                    listener.processEvent(setter, app);
                }
                // Events created by the evaluator are forwarded after the main event, each as its
                // own processEvent call with the same app.
                if (!evaluator.c.c.isEmpty()) {
                    for (d_2 wrapperEvent : (ArrayList<d_2>) a.c) {
                        DataCollectionLogger logger = engine.logger();
                        String createdName = wrapperEvent.a;
                        logger.verbose.logValue(createdName, "EES logging created event");
                        MeasurementEngine.ensureInitialized(converter);
                        listener.processEvent(EventConverter.toEvent(wrapperEvent), app);
                    }
                }
                return;
            }
        }
        listener.processEvent(setter, app);
    }

    /**
     * Kind 23: sets or clears one user property for the app after the started check. A null f0()
     * value clears the property named by its c field.
     */
    private void dispatchUserProperty() {
        ServiceBinder listener = (ServiceBinder) this.second;
        listener.engine.checkStarted();
        zznc property = (zznc) this.first;
        Object value = property.f0();
        zzo app = (zzo) this.third;
        if (value == null) {
            listener.engine.clearUserProperty(property.c, app);
            return;
        }
        listener.engine.setUserProperty(property, app);
    }

    /**
     * Kind 24: one GET-style request to the stored URL from the client's worker thread. The
     * status, headers and body, or the failure, go to deliverResponse, which posts them to the
     * client's scheduler.
     */
    private void performHttpRequest() {
        Scheduler worker = ((DataCollectionManager) ((NetworkClient) this.second).service).worker;
        DataCollectionManager.ensureInitialized(worker);
        // Fails fast when called off the worker thread, before any connection is opened.
        worker.assertOnThread();
        int responseCode = 0;
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        byte[] responseBytes;
        try {
            URL url = (URL) this.first;
            synchronized (n0_2.class) {
            }
            URLConnection urlConnection = URLConnectionInstrumentation.openConnection(url.openConnection());
            if (!(urlConnection instanceof HttpURLConnection)) {
                // A non-HTTP URL connection is turned into an IOException so that it takes the
                // ordinary failure path with status 0.
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection opened = (HttpURLConnection) urlConnection;
            opened.setDefaultUseCaches(false);
            // 60 s to connect and 61 s to read. Redirects are not followed, so a redirect status
            // comes back as the response itself.
            opened.setConnectTimeout(60000);
            opened.setReadTimeout(61000);
            opened.setInstanceFollowRedirects(false);
            opened.setDoInput(true);
            // Only a fully set up connection is disconnected on failure.
            connection = opened;
            // On a failure before this line, responseCode stays 0 and headers stay null in the
            // delivered result.
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            responseBytes = NetworkClient.readBytes(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            // An I/O failure is delivered with its exception and no body; the method returns
            // normally.
            deliverResponse(responseCode, e, null, headers);
            return;
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            // Any other throwable is still delivered, with no exception and no body, so the
            // callback always runs, and then it is rethrown to the caller.
            deliverResponse(responseCode, null, null, headers);
            throw th;
        }
        connection.disconnect();
        // On success the connection is closed before delivery, and the body bytes go out with the
        // status and headers.
        deliverResponse(responseCode, null, responseBytes, headers);
    }

    /**
     * Kind 26: fetches the app instance id into the AtomicReference in first while holding its
     * monitor, then notifies on every exit path. A caller waiting on that reference wakes after
     * the stored value is final.
     */
    private void fetchAppInstanceIdSync() {
        synchronized ((AtomicReference) this.first) {
            try {
                // Without analytics storage consent, the stored id and the preference are cleared
                // and the reference is set to null.
                if (((RemoteServiceClient) this.second).settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    RemoteServiceClient client = (RemoteServiceClient) this.second;
                    MeasurementServiceApi resultWrapper = client.service;
                    // With no bound service, the reference is left as it was, and notify still
                    // runs in finally.
                    if (resultWrapper == null) {
                        client.logger().error.log("Failed to get app instance id");
                        return;
                    }
                    Checks.requireNotNull((zzo) this.third);
                    ((AtomicReference) this.first).set(resultWrapper.getAppInstanceId((zzo) this.third));
                    // A non-null id is copied into the identity store and the preference, so later
                    // reads need no service call.
                    String appInstanceId = (String) ((AtomicReference) this.first).get();
                    if (appInstanceId != null) {
                        ((RemoteServiceClient) this.second).identityStore().setAppInstanceId(appInstanceId);
                        ((RemoteServiceClient) this.second).settings().instanceIdPref.set(appInstanceId);
                    }
                    ((RemoteServiceClient) this.second).onServiceCalled();
                    return;
                }
                ((RemoteServiceClient) this.second).logger().info.log("Analytics storage consent denied; will not get app instance id");
                ((RemoteServiceClient) this.second).identityStore().setAppInstanceId(null);
                ((RemoteServiceClient) this.second).settings().instanceIdPref.set(null);
                ((AtomicReference) this.first).set(null);
            } catch (RemoteException e) {
                ((RemoteServiceClient) this.second).logger().error.logValue(e, "Failed to get app instance id");
            } finally {
                ((AtomicReference) this.first).notify();
            }
        }
    }

    /**
     * Kind 28: logs that the last upload request was processed and finishes the job given in
     * second through the runner's callback.
     */
    private void finishUploadJob() {
        JobRunner report = (JobRunner) this.first;
        ((DataCollectionLogger) this.third).verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceCallback) report.callback).finishJob((JobParameters) this.second);
    }

    /**
     * Puts the status, exception, body and headers into a t1_2 task and posts it to the client's
     * scheduler, so the result is handled off the request thread.
     */
    public void deliverResponse(int statusCode, IOException exception, byte[] responseBytes, Map headers) {
        Scheduler scheduler = ((NetworkClient) this.second).scheduler();
        t1_2 task = new t1_2();
        task.i = this;
        task.c = statusCode;
        task.j = exception;
        task.k = responseBytes;
        task.p = headers;
        scheduler.post(task);
    }

    /**
     * Kind 25: the asynchronous form of kind 26. The id, or null on denial or failure, is always
     * returned to the receiver in finally.
     */
    private void fetchAppInstanceId() {
        zzo app = (zzo) this.first;
        s0_2 receiver = (s0_2) this.third;
        RemoteServiceClient client = (RemoteServiceClient) this.second;
        String appInstanceId = null;
        try {
            // Consent denial clears the stored id and preference the same way kind 26 does.
            if (!client.settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                client.logger().info.log("Analytics storage consent denied; will not get app instance id");
                client.identityStore().setAppInstanceId(null);
                client.settings().instanceIdPref.set(null);
                return;
            }
            MeasurementServiceApi service = client.service;
            if (service == null) {
                client.logger().error.log("Failed to get app instance id");
                return;
            }
            Checks.requireNotNull(app);
            appInstanceId = service.getAppInstanceId(app);
            if (appInstanceId != null) {
                client.identityStore().setAppInstanceId(appInstanceId);
                client.settings().instanceIdPref.set(appInstanceId);
            }
            client.onServiceCalled();
        } catch (RemoteException e) {
            client.logger().error.logValue(e, "Failed to get app instance id");
        } finally {
            client.utils().returnString(appInstanceId, receiver);
        }
    }

    /**
     * Kind 27: hands the default event parameter bundle in third to the bound service for the app.
     * Without a service, or on a remote failure, it only logs.
     */
    private void sendDefaultEventParams() {
        zzo app = (zzo) this.first;
        RemoteServiceClient client = (RemoteServiceClient) this.second;
        MeasurementServiceApi service = client.service;
        if (service == null) {
            client.logger().error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            Checks.requireNotNull(app);
            service.setDefaultEventParameters((Bundle) this.third, app);
        } catch (RemoteException e) {
            client.logger().error.logValue(e, "Failed to send default event parameters to service");
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25:
                fetchAppInstanceId();
                return;
            case 27:
                sendDefaultEventParams();
                return;
            case 1:
                {
                    h4 holder = (h4) this.second;
                    ((c0_2) holder.c).f((androidx.camera.core.impl.d0_2) this.first);
                    ((c0_2) holder.c).e((androidx.camera.core.impl.d0_2) this.third);
                    return;
                }
            case 2:
                verifySplits();
                return;
            case 7:
                {
                    LocalSplitInstaller installer = (LocalSplitInstaller) this.first;
                    ArrayList<Intent> installIntents = new ArrayList<>();
                    ArrayList<String> moduleNames = new ArrayList<>();
                    // Each APK becomes a VIEW intent with read-URI permission (flag 1). The module
                    // name is the part of the split id before ".config.", so "maps.config.xxhdpi"
                    // gives "maps", and a split id without that marker is kept whole.
                    for (File apk : (List<File>) this.third) {
                        String splitId = SplitFiles.splitIdOf(apk);
                        Uri fromFile = Uri.fromFile(apk);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(fromFile, installer.context.getContentResolver().getType(fromFile));
                        intent.addFlags(1);
                        intent.putExtra("module_name", splitId.split("\\.config\\.", 2)[0]);
                        intent.putExtra("split_id", splitId);
                        installIntents.add(intent);
                        moduleNames.add(SplitFiles.splitIdOf(apk).split("\\.config\\.", 2)[0]);
                    }
                    DownloadState downloadState = (DownloadState) installer.stateRef.get();
                    // Installing needs a current download state for its session id; without one
                    // the built intents are dropped and nothing runs.
                    if (downloadState != null) {
                        DownloadProgress downloadProgress = (DownloadProgress) downloadState;
                        ArrayList languages = (ArrayList) (List) this.second;
                        long sessionId = downloadProgress.sessionId;
                        InstallTask task = new InstallTask(installer, sessionId, installIntents, moduleNames, languages);
                        installer.executor.execute(task);
                    }
                    return;
                }
            case 9:
                {
                    Object[] args = new Object[1];
                    UploadQueue queue = (UploadQueue) this.second;
                    ReportWithSessionId persistedReport2 = (ReportWithSessionId) this.first;
                    queue.sendReport(persistedReport2, (TaskResult) this.third);
                    ((AtomicInteger) queue.counter.count).set(0);
                    // The base delay in milliseconds is 60000 divided by the rate per minute,
                    // scaled by base to the attempt index and capped at one hour (3.6e6 ms). For
                    // example, a rate of 2, base 2 and attempt 3 give 30000 × 8 = 240000 ms,
                    // logged as 240.00 s.
                    double delaySeconds3 = 60000.0 / queue.ratePerMinute;
                    double attempt = queue.attemptIndex();
                    double boundedDelay4 = Math.min(3.6E06, Math.pow(queue.base, attempt) * delaySeconds3);
                    StringBuilder builder = new StringBuilder("Delay for: ");
                    Locale locale3 = Locale.US;
                    args[0] = boundedDelay4 / 1000.0;
                    String message3 = builder.append(String.format(locale3, "%.2f", args)).append(" s for report: ").append(persistedReport2.sessionId)
                            .toString();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        LogInstrumentation.d("FirebaseCrashlytics", message3, null);
                    }
                    try {
                        // The delay blocks this thread, so the next report on the same thread
                        // waits the full time.
                        Thread.sleep((long) boundedDelay4);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
            case 14:
                buildLocaleRequest();
                return;
            case 19:
                storeDefaultEventParams();
                return;
            case 20:
                dispatchEvent();
                return;
            case 21:
                sendConditionalEvent();
                return;
            case 22:
                applyEventFilters();
                return;
            case 23:
                dispatchUserProperty();
                return;
            case 24:
                performHttpRequest();
                return;
            case 26:
                fetchAppInstanceIdSync();
                return;
            case 28:
                finishUploadJob();
                return;
            case 11:
                {
                    EventLogger eventLogger = (EventLogger) this.first;
                    LogEvent owner = (LogEvent) this.second;
                    LogBody trackingEvent = (LogBody) this.third;
                    i_2 listener = (i_2) owner.builder;
                    // Kind 11 repeats the kind 14 request build for an EventLogger. The only
                    // difference is that the tag list is gathered with an a_2 builder and cached
                    // on EventLogger.languageTags.
                    listener.i = trackingEvent;
                    LogHeader header = (LogHeader) listener.c;
                    String applicationId;
                    if (header != null) {
                        int flags = HeaderConfig.flags;
                        applicationId = header.applicationId;
                        // Null or empty header ids fall back to "NA", as in kind 14.
                        if (applicationId == null || applicationId.isEmpty()) {
                            applicationId = "NA";
                        }
                    } else {
                        applicationId = "NA";
                    }
                    h info = new h();
                    info.a = eventLogger.appId;
                    info.b = eventLogger.appVersion;
                    LanguageList languageTags;
                    synchronized (EventLogger.class) {
                        languageTags = EventLogger.languageTags;
                        if (languageTags == null) {
                            LocaleList loc = BaseRealm.getLocales(Resources.getSystem().getConfiguration());
                            IndicationResponder locales = new IndicationResponder(new FragmentHolder(loc));
                            a_2 part = new a_2();
                            for (int index = 0; index < locales.size(); index++) {
                                Locale locale = locales.wrapper.locales.get(index);
                                RenbeRiaFieldSetter fieldSetter = SharedDefaults.fieldSetter;
                                part.e(locale.toLanguageTag());
                            }
                            // The built list is cached once per process under the EventLogger
                            // class lock.
                            languageTags = part.h();
                            EventLogger.languageTags = languageTags;
                        }
                    }
                    info.e = languageTags;
                    info.h = Boolean.TRUE;
                    info.d = applicationId;
                    info.c = eventLogger.versionTask.g() ? (String) eventLogger.versionTask.e() : VersionLookup.instance.versionOf(eventLogger.libraryName);
                    info.f = eventLogger.installIdTask.g() ? (String) eventLogger.installIdTask.e() : eventLogger.installIdSource.read();
                    info.j = 10;
                    owner.info = info;
                    eventLogger.transport.send(owner);
                    return;
                }
            default:
                {
                    // Every other kind loads an image into the crop view. q0 is set for the
                    // duration of the call and cleared in finally, on success and failure alike.
                    CropImageView loader1 = (CropImageView) this.second;
                    try {
                        loader1.q0.set(true);
                        Uri uri = (Uri) this.first;
                        // A null URI keeps the view's current b0, so the load repeats the earlier
                        // source.
                        if (uri != null) {
                            loader1.b0 = uri;
                        }
                        Bitmap temp = CropImageView.a(loader1);
                        // The decoded bitmap goes back to the view through a TaskRunner of kind 21
                        // posted to a0, not applied on this thread.
                        loader1.a0.post(new TaskRunner(21, this, temp));
                    } catch (Exception e) {
                        CropCallback callback = (LoadCallback) this.third;
                        int unused = CropImageView.P0;
                        // Errors reach the callback directly when already on the main thread, and
                        // are otherwise posted through a0 as an ErrorPoster carrying the
                        // exception.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            callback.onError();
                        } else {
                            loader1.a0.post(new ErrorPoster(26, callback, e));
                        }
                    } finally {
                        loader1.q0.set(false);
                    }
                    return;
                }
        }
    }
}
