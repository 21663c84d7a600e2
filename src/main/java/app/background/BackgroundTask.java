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
import io.realm.BaseRealm;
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
 * Runnable whose work is selected by {@code kind}; the three object slots carry the arguments of that work.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Values 0 to 28 pick a case in run(). Any other value runs the image-loading default branch.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    public BackgroundTask(Object first, Object second, Enum third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The first argument goes to second and the second argument to first.
     */
    public BackgroundTask(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Arguments land as first, third and second, in that order.
     */
    public BackgroundTask(Object first, Object third, Object second, int kind, boolean alternateOrder) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Only for kind 24: the URL goes to first, the client to second and the callback to third.
     * appId must be non-empty.
     */
    public BackgroundTask(NetworkClient client, String appId, URL url, ResponseCallback callback) {
        this.kind = 24;
        this.second = client;
        Checks.requireNotEmpty(appId);
        this.first = url;
        this.third = callback;
    }

    /**
     * Expects first to be a list of intents, each carrying a "split_id" extra and a content URI.
     * Expects second to be the DialogController and third the listener. Exactly one listener call
     * is made, except when the lock is busy. Failure codes are -11 for verification, -12 for
     * emulation and -13 for file access or locking.
     */
    private void verifySplits() {
        List<Intent> intents = (List<Intent>) this.first;
        RequestKind listener = (RequestKind) this.third;
        DialogController controller = (DialogController) this.second;
        // An empty intent list leaves allVerified true, so the task goes straight to emulation
        // without copying anything.
        boolean allVerified = true;
        try {
            ReadRequestKind splitParser = controller.verifier;
            for (Intent intent : intents) {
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
            listener.onFailure(-11);
            return;
        }
        Context context = controller.context;
        // When every split already has a verified APK, nothing is copied. The splits are only
        // emulated, and the result is reported as installed rather than verified.
        if (allVerified) {
            boolean emulated;
            try {
                Context applicationContext = context.getApplicationContext();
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
        ReadRequestKind splitParser = controller.verifier;
        b_2 storage = controller.storage;
        Integer num = null;
        try {
            // The copy-and-verify phase runs only while this process holds an exclusive lock on
            // "lock.tmp" in the storage root. The lock is taken with tryLock, so the call never
            // waits for another holder.
            FileChannel fileChannel = new RandomAccessFile(new File(storage.g(), "lock.tmp"), "rw").getChannel();
            try {
                FileLock fileLock;
                try {
                    fileLock = fileChannel.tryLock();
                } catch (OverlappingFileLockException e) {
                    fileLock = null;
                }
                // tryLock returning null means another process holds the lock. An
                // OverlappingFileLockException means this JVM already holds it. Both skip the
                // copy, and num stays null.
                if (fileLock != null) {
                    int code;
                    // Copies the splits, verifies them and moves them to the verified directory.
                    copying: {
                        try {
                            LogInstrumentation.i("SplitCompat", "Copying splits.");
                            for (Intent intent : intents) {
                                String splitId = intent.getStringExtra("split_id");
                                AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(intent.getData(), "r");
                                try {
                                    File unverifiedDir = new File(storage.g(), "unverified-splits");
                                    b_2.e(unverifiedDir);
                                    File target = b_2.d(unverifiedDir, String.valueOf(splitId).concat(".apk"));
                                    // The copy runs only when no unverified file exists or its
                                    // length differs from the source. An existing verified APK
                                    // skips the copy even if the lengths differ.
                                    if (target.exists() && target.length() != fd.getLength() || !target.exists()) {
                                        File verifiedDir = new File(storage.g(), "verified-splits");
                                        b_2.e(verifiedDir);
                                        if (!b_2.d(verifiedDir, String.valueOf(splitId).concat(".apk")).exists()) {
                                            FileInputStream input = fd.createInputStream();
                                            InputStream in = new BufferedInputStream(input);
                                            try {
                                                OutputStream out = new FileOutputStream(target);
                                                try {
                                                    byte[] bb = new byte[4096];
                                                    while (true) {
                                                        int read = in.read(bb);
                                                        if (read <= 0) {
                                                            break;
                                                        }
                                                        out.write(bb, 0, read);
                                                    }
                                                } catch (Throwable th) {
                                                    // Closes the stream before rethrowing. A failure
                                                    // while closing is attached as suppressed, so the
                                                    // original copy error is the one that propagates.
                                                    // The enclosing blocks repeat this pattern for the
                                                    // input stream and the descriptor.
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
                            // Verification covers every file in the unverified directory,
                            // including files left from earlier runs, not only the ones copied in
                            // this call.
                            files = unverifiedDir.listFiles();
                        } catch (IOException e) {
                            LogInstrumentation.e("SplitCompat", "Cannot access directory for unverified splits.", e);
                            code = -13;
                            break copying;
                        }
                        boolean valid;
                        try {
                            // File checks run only after the signatures pass. An exception in
                            // either check maps to -11, the same code as a plain failed check.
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
                            // Files are moved in reverse name order. Sorting first makes that
                            // order the same on every run.
                            Arrays.sort(split);
                            int length = split.length;
                            while (--length >= 0) {
                                File apk = split[length];
                                // Write access is removed for the owner and then for everyone, so
                                // a file is read-only before it is moved into the verified
                                // directory.
                                apk.setWritable(false, true);
                                apk.setWritable(false, false);
                                File apkFile = split[length];
                                File verifiedDir = new File(storage.g(), "verified-splits");
                                b_2.e(verifiedDir);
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
                    // Every break out of the copying block assigns code first, so code is always
                    // set here. 0 means all files were moved.
                    num = code;
                    // The lock is released only on this path. On an exception, closing the channel
                    // below releases it instead.
                    fileLock.release();
                }
            } catch (Throwable th) {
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
            // Any failure while opening the lock file, locking or closing is reported as -13.
            LogInstrumentation.e("SplitCompat", "Error locking files.", e);
            num = -13;
        }
        // num stays null when the lock was not obtained. In that case the listener gets no
        // callback at all, neither success nor failure.
        if (num != null) {
            if (num.intValue() == 0) {
                listener.onSplitsVerified();
            } else {
                listener.onFailure(num);
            }
        }
    }

    private void buildLocaleRequest() {
        Payload payload = (Payload) this.first;
        LogEvent requestBuilder = (LogEvent) this.second;
        EventBody body = (EventBody) this.third;
        EventBuilder builder = (EventBuilder) requestBuilder.builder;
        builder.body = body;
        RequestHeader header = (RequestHeader) builder.header;
        String applicationId;
        // A missing header, a null application id and an empty one all become "NA".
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
        // The language tags are built once per process and cached on Payload under the class lock.
        // Concurrent first calls therefore build them only once, and later locale changes are not
        // picked up.
        synchronized (Payload.class) {
            languageTags = Payload.languageTags;
            if (languageTags == null) {
                LocaleList list = BaseRealm.getLocales(Resources.getSystem().getConfiguration());
                IndicationResponder locales = new IndicationResponder(new FragmentHolder(list));
                Object[] elements = new Object[4];
                int index = 0;
                int count = 0;
                while (index < locales.size()) {
                    Locale locale = locales.wrapper.locales.get(index);
                    RenbeRiaFieldSetter fieldSetter = SharedDefaults.fieldSetter;
                    String language = locale.toLanguageTag();
                    int newCount = count + 1;
                    int length = elements.length;
                    // Grows the backing array like a list builder does.
                    if (length < newCount) {
                        // Grows by half plus one. A full 4-slot array becomes 7, then 11. The
                        // highestOneBit fallback and the clamp to Integer.MAX_VALUE only take
                        // effect when that sum overflows int.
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
                // With no system locales, the shared empty list is cached instead of a new one.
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
        info.c = payload.versionTask.g() ? (String) payload.versionTask.e() : VersionLookup.instance.versionOf(payload.libraryName);
        info.f = payload.installIdTask.g() ? (String) payload.installIdTask.e() : payload.installIdSource.read();
        info.j = 10;
        requestBuilder.info = info;
        // info must be attached before sending, because the transport receives the builder as it
        // stands.
        payload.transport.send(requestBuilder);
    }

    /**
     * The cut selector is updated only in LOG_CUT view mode. The ViewUpdateTask is posted in every
     * mode.
     */
    private void updateRenbeRiaCut() {
        RenbeRiaSource renbeRia = (RenbeRiaSource) this.first;
        float lastIndex = (float) renbeRia.getLastIndex();
        RenbeRiaAnimationFragment renbeRiaDetailListener = (RenbeRiaAnimationFragment) this.second;
        renbeRiaDetailListener.animationSpeed = lastIndex;
        if (RenbeRiaDetailFragment.viewMode == RenbeRiaListType.LOG_CUT) {
            LogCutState timeSelector = renbeRiaDetailListener.logCutState;
            int lastIndex2 = (int) lastIndex;
            Date startTime = renbeRia.getStartTime();
            // The end time comes from the favorite log, from the favorite search result or from
            // the user log, depending on the source's mode.
            Date endDatetime = renbeRia.mode == RenbeRiaListType.FAVORITE ? renbeRia.favoriteLog.getEnd_time() : renbeRia.mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT ? renbeRia.favoriteSearchResult.getEnd_time() : renbeRia.userLog.getEnd_datetime();
            ArrayList passTimes = renbeRia.getPassTimes();
            timeSelector.maxIndex = lastIndex2;
            timeSelector.passTimes = passTimes;
            new Handler(Looper.getMainLooper()).post(new androidx.emoji2.text.i_2(lastIndex2, 3, timeSelector));
            timeSelector.startTime = startTime;
            timeSelector.endTime = endDatetime;
        }
        new Handler(Looper.getMainLooper()).post(new ViewUpdateTask(this, 15));
    }

    /**
     * Same flow as case 15 for MyTripLogListFragment. The export runs on the calling thread, and
     * an interrupt ends the task before any UI work.
     */
    private void sendLogByEmail() {
        RenbeRiaExporter exporter = new RenbeRiaExporter(((MyTripLogListFragment) this.second).requireContext(), (String) this.first);
        exporter.exportTrip();
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new m_2(12));
        String file_path = exporter.file.getPath();
        MapProjection listener = (MapProjection) this.third;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        MyTripLogListFragment fragment = (MyTripLogListFragment) listener.target;
        // The file is shared through FileProvider as a content URI, not as a file path.
        Uri fileUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", new File(file_path));
        LogInstrumentation.d("LogExport", "添付ファイル:" + fileUri.toString());
        ArrayList<Uri> uriAttachments = new ArrayList<>();
        uriAttachments.add(fileUri);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriAttachments);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        fragment.startActivity(Intent.createChooser(intent, "Email:").addFlags(268435456));
    }

    /**
     * Unlike case 16, this always updates the cut selector, with no check on the view mode.
     */
    private void updateRenbeRiaCutFennonia() {
        RenbeRiaSource renbeRia = (RenbeRiaSource) this.first;
        float lastIndex = (float) renbeRia.getLastIndex();
        FennoniaRenbeRiaCutFragment renbeRiaDetailListener = (FennoniaRenbeRiaCutFragment) this.second;
        renbeRiaDetailListener.timeRatio = lastIndex;
        LogCutState timeSelector = renbeRiaDetailListener.timeSelector;
        int lastIndex2 = (int) lastIndex;
        Date startTime = renbeRia.getStartTime();
        Date endDatetime = renbeRia.mode == RenbeRiaListType.FAVORITE ? renbeRia.favoriteLog.getEnd_time() : renbeRia.mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT ? renbeRia.favoriteSearchResult.getEnd_time() : renbeRia.userLog.getEnd_datetime();
        ArrayList passTimes = renbeRia.getPassTimes();
        timeSelector.maxIndex = lastIndex2;
        timeSelector.passTimes = passTimes;
        new Handler(Looper.getMainLooper()).post(new androidx.emoji2.text.i_2(lastIndex2, 5, timeSelector));
        timeSelector.startTime = startTime;
        timeSelector.endTime = endDatetime;
        new Handler(Looper.getMainLooper()).post(new ViewUpdateTask(this, 29));
    }

    /**
     * Expects first to be the ServiceBinder, second the parameter Bundle (may be null) and third
     * the app id. The row is written even when no parameters remain.
     */
    private void storeDefaultEventParams() {
        MeasurementStore store = ((ServiceBinder) this.first).engine.store;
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
        if (bundle != null && !bundle.isEmpty()) {
            // Works on a copy, so the caller's Bundle is never changed.
            Bundle bundle2 = new Bundle(bundle);
            Iterator<String> it = bundle2.keySet().iterator();
            while (it.hasNext()) {
                String str = it.next();
                if (str == null) {
                    DataCollectionLogger logger = manager.logger;
                    DataCollectionManager.ensureInitialized(logger);
                    logger.error.log("Param name can't be null");
                    // Removing through the key-set iterator is what drops the entry from the copy.
                    // A null key and a value that normalizes to null are both dropped and logged.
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
                // Kept entries are written back in their normalized form.
                utils1.putParam(bundle2, str, value);
            }
            eventParams = new zzbb(bundle2);
        } else {
            eventParams = new zzbb(new Bundle());
        }
        EventConverter converter = store.converter();
        c3 builder = d3.D();
        builder.d();
        d3.A(0L, (d3) builder.c);
        BaseBundle params = eventParams.a;
        for (String key : params.keySet()) {
            f3 param = g3.E();
            param.g(key);
            Object value = params.get(key);
            // Values cannot be null here, because null values were removed above.
            Checks.requireNotNull(value);
            converter.setParamValue(param, value);
            builder.f(param);
        }
        byte[] byteArrayForBundle = ((d3) builder.b()).c();
        DataCollectionLogger logger = store.logger();
        String formattedAppId = manager.nameFormatter.formatAppId(appId);
        Integer size = byteArrayForBundle.length;
        logger.verbose.logValues("Saving default event parameters, appId, data size", formattedAppId, size);
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", byteArrayForBundle);
        try {
            SQLiteDatabase database = store.database();
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row for
            // the app is replaced rather than kept. Both a -1 result and an SQLiteException are
            // only logged, never thrown.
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

    private void dispatchEvent() {
        ServiceBinder registerListener = (ServiceBinder) this.second;
        registerListener.engine.checkStarted();
        zzad ad = (zzad) this.first;
        Object value = ad.i.f0();
        zzo app = (zzo) this.third;
        // A null value clears the conditional property. Any other value sets it.
        if (value == null) {
            registerListener.engine.clearConditionalProperty(ad, app);
            return;
        }
        registerListener.engine.setConditionalProperty(ad, app);
    }

    private void sendConditionalEvent() {
        ServiceBinder registerListener = (ServiceBinder) this.second;
        registerListener.engine.checkStarted();
        registerListener.engine.logEventForApp((zzbg) this.first, (String) this.third);
    }

    /**
     * A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API" is renamed
     * to "_cmpx". Its parameters, origin and timestamp are kept.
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
        // The name is read after the possible rename, so a filtered campaign event is translated
        // and logged as "_cmpx".
        String eventName = setter.a;
        ConfigStore config = engine.config;
        EventConverter converter = engine.converter;
        MeasurementEngine.ensureInitialized(config);
        zzo app = (zzo) this.third;
        String appId = app.a;
        // With an empty app id or no stored config for it, the event is processed unchanged.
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
                // A config without a cached evaluator also leaves the event unchanged.
                if (evaluator == null) {
                    engine.logger().verbose.logValue(appId2, "EES not loaded for");
                    listener.processEvent(setter, app);
                    return;
                }
                boolean eventProcessingSucceeded;
                try {
                    MeasurementEngine.ensureInitialized(converter);
                    HashMap map = EventConverter.toMap(setter.c.g0(), true);
                    String translated = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                    // Names without a translation are evaluated under their own name.
                    String name = translated == null ? eventName : translated;
                    eventProcessingSucceeded = evaluator.b(new d_2(name, setter.j, map));
                } catch (zzc e) {
                    DataCollectionLogger logger = engine.logger();
                    String gmpAppId = app.c;
                    logger.error.logValues("EES error. appId, eventName", gmpAppId, eventName);
                    // An evaluator error is treated like an unapplied evaluation, and the original
                    // event is still processed.
                    eventProcessingSucceeded = false;
                }
                if (!eventProcessingSucceeded) {
                    engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                    listener.processEvent(setter, app);
                    return;
                }
                c_2 state = evaluator.c;
                // When b differs from a, the event rebuilt from b replaces the original. Events
                // listed in c are processed afterwards, each as a separate event.
                boolean edited = !state.b.equals(state.a);
                c_2 a = evaluator.c;
                if (edited) {
                    engine.logger().verbose.logValue(eventName, "EES edited event");
                    MeasurementEngine.ensureInitialized(converter);
                    listener.processEvent(EventConverter.toEvent(a.b), app);
                } else {
                    listener.processEvent(setter, app);
                }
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
        // Every path processes the main event exactly once.
        listener.processEvent(setter, app);
    }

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
     * Must run on the scheduler's worker thread. deliverResponse runs exactly once per call. An
     * IOException is passed along with no body. Any other Throwable is delivered with neither
     * exception nor body and then rethrown.
     */
    private void performHttpRequest() {
        Scheduler worker = ((DataCollectionManager) ((NetworkClient) this.second).service).worker;
        DataCollectionManager.ensureInitialized(worker);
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
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection opened = (HttpURLConnection) urlConnection;
            opened.setDefaultUseCaches(false);
            // Connect timeout is 60 s and read timeout 61 s.
            opened.setConnectTimeout(60000);
            opened.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response is delivered as is.
            opened.setInstanceFollowRedirects(false);
            opened.setDoInput(true);
            // Only a fully set up connection is disconnected on failure.
            connection = opened;
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            responseBytes = NetworkClient.readBytes(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            // responseCode is still 0 and headers still null when the failure came before the
            // response was read.
            deliverResponse(responseCode, e, null, headers);
            return;
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResponse(responseCode, null, null, headers);
            throw th;
        }
        connection.disconnect();
        deliverResponse(responseCode, null, responseBytes, headers);
    }

    /**
     * The finally block always hands appInstanceId to the receiver. With denied consent, no
     * service or a RemoteException, the receiver gets null.
     */
    private void fetchAppInstanceId() {
        zzo app = (zzo) this.first;
        s0_2 receiver = (s0_2) this.third;
        RemoteServiceClient client = (RemoteServiceClient) this.second;
        String appInstanceId = null;
        try {
            // With analytics storage consent denied, the id is cleared in both stores before
            // returning, not merely left unread.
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
     * The whole body runs while holding the monitor of the AtomicReference in first, which
     * notify() requires. The finally block wakes a thread waiting on it on every path. With no
     * service or on a RemoteException, the reference keeps its previous value.
     */
    private void fetchAppInstanceIdSync() {
        synchronized ((AtomicReference) this.first) {
            try {
                if (((RemoteServiceClient) this.second).settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    RemoteServiceClient client = (RemoteServiceClient) this.second;
                    MeasurementServiceApi resultWrapper = client.service;
                    // This return still passes through the finally block, so a waiting thread is
                    // woken.
                    if (resultWrapper == null) {
                        client.logger().error.log("Failed to get app instance id");
                        return;
                    }
                    Checks.requireNotNull((zzo) this.third);
                    ((AtomicReference) this.first).set(resultWrapper.getAppInstanceId((zzo) this.third));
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
     * With no service bound, the parameters are dropped after logging. A RemoteException is only
     * logged.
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

    /**
     * Expects first to be the JobRunner, second the JobParameters and third the logger.
     */
    private void finishUploadJob() {
        JobRunner report = (JobRunner) this.first;
        ((DataCollectionLogger) this.third).verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceCallback) report.callback).finishJob((JobParameters) this.second);
    }

    /**
     * Packs the status, exception, body and headers together with this task and posts them to the
     * client's scheduler, so none of the result is handled on this thread.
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
     * Each case casts the three slots to the types its constructor call supplied. A slot mismatch
     * shows up only here, as a ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Realm realm = Realm.getDefaultInstance();
                    RideInfo rideInfo = (RideInfo) this.first;
                    int phase = rideInfo.hashMode;
                    MyApplication application = (MyApplication) this.third;
                    h4 holder = (h4) this.second;
                    // Phase 1 arriving after a start is already recorded falls through to the
                    // record-writing branch.
                    if (phase == 1 && !application.histogramStarted) {
                        LogInstrumentation.d("HistogramLogic", "Histogram 開始");
                        String userId = UserPreferences.getUserId(((Context) holder.c).getApplicationContext());
                        Context context = (Context) holder.c;
                        String vehicleId = UserPreferences.getVehicleId(context.getApplicationContext());
                        BaseRealm baseRealm = realm;
                        Locale locale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss", locale);
                        long currentTimeMillis = System.currentTimeMillis();
                        String startTime = format.format(new Date(currentTimeMillis));
                        // Every non-digit is stripped from the start time, so the id is the user
                        // id, a colon, and only the digits of the start time.
                        String histogramId = userId + ":" + startTime.replaceAll("[^0-9]", "");
                        String battery1 = String.valueOf(rideInfo.primaryCode);
                        String battery2 = String.valueOf(rideInfo.secondaryCode);
                        // Mode 0 is Context.MODE_PRIVATE. The keys stored here are read back in
                        // the branch below.
                        SharedPreferences.Editor editor = context.getSharedPreferences("histogram", 0).edit();
                        editor.putString("histogramID", histogramId);
                        editor.putString("userID", userId);
                        editor.putString("vehicleID", vehicleId);
                        editor.putString("recordStartTime", startTime);
                        editor.putString("battery1", battery1);
                        editor.putString("battery2", battery2);
                        editor.apply();
                        Realm writeRealm = Realm.getDefaultInstance();
                        writeRealm.beginTransaction();
                        UserVehicleMetrics record = new UserVehicleMetrics();
                        record.userID = userId;
                        record.vehicleID = vehicleId;
                        record.histogramID = histogramId;
                        record.recordStartTime = startTime;
                        // The first record always has frame number 0. The branch below creates the
                        // records for later frames.
                        record.savedFrameNumber = 0;
                        record.recordEndTime = "";
                        writeRealm.checkIfValid();
                        HashMap map = new HashMap<>();
                        writeRealm.insertOrUpdate(record);
                        writeRealm.commitTransaction();
                        writeRealm.close();
                        application.histogramStarted = true;
                        // baseRealm is the same instance as realm, so this closes the instance
                        // opened at the start of the case.
                        baseRealm.close();
                    } else {
                        SharedPreferences sharedPreferences = ((Context) holder.c).getSharedPreferences("histogram", 0);
                        String histogramId = sharedPreferences.getString("histogramID", "");
                        String userId = sharedPreferences.getString("userID", "");
                        String vehicleId = sharedPreferences.getString("vehicleID", "");
                        String startTime = sharedPreferences.getString("recordStartTime", "");
                        String battery1 = sharedPreferences.getString("battery1", "");
                        String battery2 = sharedPreferences.getString("battery2", "");
                        // Without a stored histogram id, nothing is written and only the realm is
                        // closed.
                        if (histogramId != null && !histogramId.isEmpty()) {
                            RealmQuery query = realm.where(UserVehicleMetrics.class);
                            query.equalTo("histogramID", histogramId);
                            query.and();
                            query.equalTo("saved_frame_number", rideInfo.entryType);
                            // A record for this histogram id and frame number is inserted only
                            // when the check finds fewer than one. The lookup below reads the
                            // record through the same filter.
                            if (query.count() < 1L) {
                                String recordStart = String.valueOf(startTime);
                                int frameNumber = rideInfo.entryType;
                                Realm writeRealm = Realm.getDefaultInstance();
                                writeRealm.beginTransaction();
                                UserVehicleMetrics record = new UserVehicleMetrics();
                                record.userID = userId;
                                record.vehicleID = vehicleId;
                                record.histogramID = histogramId;
                                record.recordStartTime = recordStart;
                                record.savedFrameNumber = frameNumber;
                                record.recordEndTime = "";
                                writeRealm.checkIfValid();
                                HashMap map = new HashMap<>();
                                writeRealm.insertOrUpdate(record);
                                writeRealm.commitTransaction();
                                writeRealm.close();
                            }
                            RealmQuery query1 = realm.where(UserVehicleMetrics.class);
                            query1.equalTo("histogramID", histogramId);
                            query1.and();
                            query1.equalTo("saved_frame_number", rideInfo.entryType);
                            UserVehicleMetrics record = (UserVehicleMetrics) query1.findFirst();
                            int dataKind = rideInfo.hashSubType;
                            // Kinds 0 to 2 write an empty HistogramValues. Kind 3 fills three
                            // axes, kind 11 fills two bins, and the other kinds up to 12 fill
                            // seven. Any other kind writes nothing.
                            if (dataKind == 0) {
                                HistogramValues values = new HistogramValues();
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 1) {
                                HistogramValues values = new HistogramValues();
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 2) {
                                HistogramValues values = new HistogramValues();
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 3) {
                                HistogramValues values = new HistogramValues();
                                values.axisX = (double) rideInfo.threeValue1;
                                values.axisY = (double) rideInfo.threeValue2;
                                values.axisZ = (double) rideInfo.threeValue3;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 4) {
                                HistogramValues values = new HistogramValues();
                                values.kind4Bin1 = (double) rideInfo.fourValue1;
                                values.kind4Bin2 = (double) rideInfo.fourValue2;
                                values.kind4Bin3 = (double) rideInfo.fourValue3;
                                values.kind4Bin4 = (double) rideInfo.fourValue4;
                                values.kind4Bin5 = (double) rideInfo.fourValue5;
                                values.kind4Bin6 = (double) rideInfo.fourValue6;
                                values.kind4Bin7 = (double) rideInfo.fourValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 5) {
                                HistogramValues values = new HistogramValues();
                                values.kind5Bin1 = (double) rideInfo.fiveValue1;
                                values.kind5Bin2 = (double) rideInfo.fiveValue2;
                                values.kind5Bin3 = (double) rideInfo.fiveValue3;
                                values.kind5Bin4 = (double) rideInfo.fiveValue4;
                                values.kind5Bin5 = (double) rideInfo.fiveValue5;
                                values.kind5Bin6 = (double) rideInfo.fiveValue6;
                                values.kind5Bin7 = (double) rideInfo.fiveValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 6) {
                                HistogramValues values = new HistogramValues();
                                values.kind6Bin1 = (double) rideInfo.sixValue1;
                                values.kind6Bin2 = (double) rideInfo.sixValue2;
                                values.kind6Bin3 = (double) rideInfo.sixValue3;
                                values.kind6Bin4 = (double) rideInfo.sixValue4;
                                values.kind6Bin5 = (double) rideInfo.sixValue5;
                                values.kind6Bin6 = (double) rideInfo.sixValue6;
                                values.kind6Bin7 = (double) rideInfo.sixValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 7) {
                                HistogramValues values = new HistogramValues();
                                values.kind7Bin1 = (double) rideInfo.sevenValue1;
                                values.kind7Bin2 = (double) rideInfo.sevenValue2;
                                values.kind7Bin3 = (double) rideInfo.sevenValue3;
                                values.kind7Bin4 = (double) rideInfo.sevenValue4;
                                values.kind7Bin5 = (double) rideInfo.sevenValue5;
                                values.kind7Bin6 = (double) rideInfo.sevenValue6;
                                values.kind7Bin7 = (double) rideInfo.sevenValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 8) {
                                HistogramValues values = new HistogramValues();
                                values.kind8Bin1 = (double) rideInfo.eightValue1;
                                values.kind8Bin2 = (double) rideInfo.eightValue2;
                                values.kind8Bin3 = (double) rideInfo.eightValue3;
                                values.kind8Bin4 = (double) rideInfo.eightValue4;
                                values.kind8Bin5 = (double) rideInfo.eightValue5;
                                values.kind8Bin6 = (double) rideInfo.eightValue6;
                                values.kind8Bin7 = (double) rideInfo.eightValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 9) {
                                HistogramValues values = new HistogramValues();
                                values.kind9Bin1 = (double) rideInfo.nineValue1;
                                values.kind9Bin2 = (double) rideInfo.nineValue2;
                                values.kind9Bin3 = (double) rideInfo.nineValue3;
                                values.kind9Bin4 = (double) rideInfo.nineValue4;
                                values.kind9Bin5 = (double) rideInfo.nineValue5;
                                values.kind9Bin6 = (double) rideInfo.nineValue6;
                                values.kind9Bin7 = (double) rideInfo.nineValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 10) {
                                HistogramValues values = new HistogramValues();
                                values.kind10Bin1 = (double) rideInfo.tenValue1;
                                values.kind10Bin2 = (double) rideInfo.tenValue2;
                                values.kind10Bin3 = (double) rideInfo.tenValue3;
                                values.kind10Bin4 = (double) rideInfo.tenValue4;
                                values.kind10Bin5 = (double) rideInfo.tenValue5;
                                values.kind10Bin6 = (double) rideInfo.tenValue6;
                                values.kind10Bin7 = (double) rideInfo.tenValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 11) {
                                HistogramValues values = new HistogramValues();
                                values.kind11Bin1 = (double) rideInfo.elevenValue1;
                                values.kind11Bin2 = (double) rideInfo.elevenValue2;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 12) {
                                HistogramValues values = new HistogramValues();
                                values.kind12Bin1 = (double) rideInfo.twelveValue1;
                                values.kind12Bin2 = (double) rideInfo.twelveValue2;
                                values.kind12Bin3 = (double) rideInfo.twelveValue3;
                                values.kind12Bin4 = (double) rideInfo.twelveValue4;
                                values.kind12Bin5 = (double) rideInfo.twelveValue5;
                                values.kind12Bin6 = (double) rideInfo.twelveValue6;
                                values.kind12Bin7 = (double) rideInfo.twelveValue7;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            }
                            // battery1 and battery2 were saved from rideInfo when the histogram
                            // started and are compared here as text with the frame number. They
                            // therefore have to hold frame numbers.
                            if (battery1.equals(String.valueOf(rideInfo.entryType))) {
                                BaseRealm updateRealm = Realm.getDefaultInstance();
                                updateRealm.beginTransaction();
                                record.setBatteryId("0");
                                updateRealm.commitTransaction();
                                updateRealm.close();
                            } else {
                                // A match on the second stored frame gives "1" only when the
                                // current vehicle's power type is "ev". Every other frame gets
                                // "-".
                                boolean isSecondBattery = battery2.equals(String.valueOf(rideInfo.entryType));
                                String none = "-";
                                if (isSecondBattery) {
                                    String batteryKind = "ev".equals(MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId((Context) holder.c)).powerCategory)
                                            ? "1" : none;
                                    BaseRealm updateRealm = Realm.getDefaultInstance();
                                    updateRealm.beginTransaction();
                                    record.setBatteryId(batteryKind);
                                    updateRealm.commitTransaction();
                                    updateRealm.close();
                                } else {
                                    BaseRealm updateRealm = Realm.getDefaultInstance();
                                    updateRealm.beginTransaction();
                                    record.setBatteryId("-");
                                    updateRealm.commitTransaction();
                                    updateRealm.close();
                                }
                            }
                            RealmResults results = RealmQueries.findAll(realm, UserVehicleMetrics.class, "histogramID", histogramId);
                            Iterator iterator = results.iterator();
                            UserVehicleMetrics current;
                            // Finishes the histogram once every record holds all of its values.
                            do {
                                // The histogram finishes only when every record with this id has
                                // all 64 bins non-null. The first record with a null bin leaves
                                // the loop, and finishing is left to a later call.
                                if (!iterator.hasNext()) {
                                    LogInstrumentation.d("HistogramLogic", "Histogram 全件完了");
                                    Locale locale = Locale.getDefault();
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss", locale);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    String endTime = format.format(new Date(currentTimeMillis));
                                    RealmResults finishedResults = RealmQueries.findAll(realm, UserVehicleMetrics.class, "histogramID", histogramId);
                                    Iterator finishedIterator = finishedResults.iterator();
                                    while (finishedIterator.hasNext()) {
                                        UserVehicleMetrics finished = (UserVehicleMetrics) finishedIterator.next();
                                        BaseRealm updateRealm = Realm.getDefaultInstance();
                                        updateRealm.beginTransaction();
                                        finished.setRecordEndTime(endTime);
                                        updateRealm.commitTransaction();
                                        updateRealm.close();
                                    }
                                    // Clearing the preferences drops the stored histogram id.
                                    // Later calls outside phase 1 then find an empty id and write
                                    // nothing.
                                    sharedPreferences.edit().clear().apply();
                                    ((i_2) holder.i).r(new byte[]{30, 0});
                                    LogInstrumentation.d("HistogramLogic", "Histogram 終了");
                                    // Both flags stay set after finishing. The start branch above
                                    // runs only while histogramStarted is false.
                                    application.histogramStarted = true;
                                    application.histogramFinished = true;
                                    realm.close();
                                    return;
                                }
                                current = (UserVehicleMetrics) iterator.next();
                            } while (current.getSerialNumberOfBattery1() != null && (current.getSerialNumberOfBattery2() != null && (current.getSerialNumberOfBattery3() != null && (current.getSohOfBattery() != null
                                    && (current.getTotalAmountChargeAndDischarge() != null && (current.getCntSoc() != null && (current.getSocTemp20_1() != null && (current.getSocTemp20_2() != null
                                    && (current.getSocTemp20_3() != null && (current.getSocTemp20_4() != null && (current.getSocTemp20_5() != null && (current.getSocTemp20_6() != null
                                    && (current.getSocTemp20_7() != null && (current.getSocTemp20_8() != null && (current.getSocTemp20_9() != null && (current.getSocTemp20_10() != null
                                    && (current.getSocTemp40_1() != null && (current.getSocTemp40_2() != null && (current.getSocTemp40_3() != null && (current.getSocTemp40_4() != null
                                    && (current.getSocTemp40_5() != null && (current.getSocTemp40_6() != null && (current.getSocTemp40_7() != null && (current.getSocTemp40_8() != null
                                    && (current.getSocTemp40_9() != null && (current.getSocTemp40_10() != null && (current.getSocTemp60_1() != null && (current.getSocTemp60_2() != null
                                    && (current.getSocTemp60_3() != null && (current.getSocTemp60_4() != null && (current.getSocTemp60_5() != null && (current.getSocTemp60_6() != null
                                    && (current.getSocTemp60_7() != null && (current.getSocTemp60_8() != null && (current.getSocTemp60_9() != null && (current.getSocTemp60_10() != null
                                    && (current.getSocTemp80_1() != null && (current.getSocTemp80_2() != null && (current.getSocTemp80_3() != null && (current.getSocTemp80_4() != null
                                    && (current.getSocTemp80_5() != null && (current.getSocTemp80_6() != null && (current.getSocTemp80_7() != null && (current.getSocTemp80_8() != null
                                    && (current.getSocTemp80_9() != null && (current.getSocTemp80_10() != null && (current.getSocTemp100_1() != null && (current.getSocTemp100_2() != null
                                    && (current.getSocTemp100_3() != null && (current.getSocTemp100_4() != null && (current.getSocTemp100_5() != null && (current.getSocTemp100_6() != null
                                    && (current.getSocTemp100_7() != null && (current.getSocTemp100_8() != null && (current.getSocTemp100_9() != null && (current.getSocTemp100_10() != null
                                    && (current.getCntCurrent() != null && (current.getCurrent1() != null && (current.getCurrent2() != null && (current.getCurrent3() != null
                                    && (current.getCurrent4() != null && (current.getCurrent5() != null && (current.getCurrent6() != null && current.getCurrent7() != null)))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))));
                            realm.close();
                        }
                        realm.close();
                    }
                    return;
                }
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
            case 3:
                {
                    // "ev" in the "AppMode" preference selects the EV view mode through
                    // AppCodeConst.mapViewMode. Any other value uses the standard detail mode.
                    boolean isEv = ((Context) this.first).getSharedPreferences("ModeCheck", 0).getString("AppMode", "")
                            .equals("ev");
                    String logId = (String) this.third;
                    ChartDataSource source = (ChartDataSource) this.second;
                    if (isEv) {
                        RenbeRiaListType log = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
                        source.query = new RenbeRiaSource(logId, log);
                    } else {
                        RenbeRiaListType mode = RenbeRiaDetailFragment.viewMode;
                        source.query = new RenbeRiaSource(logId, mode);
                    }
                    source.query.getLastIndex();
                    return;
                }
            case 4:
                // Reschedules itself every 50 ms on the handler in third until the chart has no
                // handler. That stops the loop.
                if (((LineChart) this.first).getHandler() != null) {
                    i_2 state = (i_2) this.second;
                    LineChart chartView = (LineChart) state.c;
                    float lowestX = chartView.getLowestVisibleX();
                    float highestX = chartView.getHighestVisibleX();
                    GraphType[] graphTypes = GraphType.values();
                    int length = graphTypes.length;
                    for (int index = 0; index < length; index++) {
                        GraphType graphType = graphTypes[index];
                        HashMap sources = (HashMap) state.p;
                        if (sources.containsKey(graphType.toString())) {
                            ChartDataSource chartDataSource = (ChartDataSource) sources.get(graphType.toString());
                            Handler handler = chartView.getHandler();
                            float speed = ((PlaybackState) state.j).speed;
                            Looper looper = chartDataSource.thread.getLooper();
                            // Each data source adjusts its viewport on its own thread. Only the
                            // visible range and the playback speed are passed.
                            new Handler(looper).post(new ViewportAdjuster(chartDataSource, highestX, lowestX, speed, handler));
                        }
                    }
                    chartView.getHandler().post(new DispatchTask(state, 15));
                    ((Handler) this.third).postDelayed(this, 50L);
                }
                return;
            case 5:
                {
                    DispatchRunnable runnable = (DispatchRunnable) this.second;
                    ((ChartDataCheckButton) runnable.owner).valueText.setText((String) this.first);
                    ((ChartDataCheckButton) runnable.owner).unitText.setText((String) this.third);
                    return;
                }
            case 6:
                {
                    ChartDataSource chartDataSource = (ChartDataSource) this.first;
                    String label = chartDataSource.queryChartLabel();
                    // Polls every 200 ms until the chart label is non-empty. Only then is the data
                    // refreshed and the label posted to the main thread.
                    if (label != null && !label.equals("")) {
                        chartDataSource.refresh();
                        TextView view = ((ChartDataCheckButton) this.second).labelText;
                        Looper looper = Looper.getMainLooper();
                        new Handler(looper).post(new SceneTask(6, view, label));
                    } else {
                        ((Handler) this.third).postDelayed(this, 200L);
                    }
                    return;
                }
            case 7:
                {
                    LocalSplitInstaller installer = (LocalSplitInstaller) this.first;
                    ArrayList<Intent> installIntents = new ArrayList<>();
                    ArrayList<String> moduleNames = new ArrayList<>();
                    for (File apk : (List<File>) this.third) {
                        String splitId = SplitFiles.splitIdOf(apk);
                        Uri fromFile = Uri.fromFile(apk);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(fromFile, installer.context.getContentResolver().getType(fromFile));
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                        intent.addFlags(1);
                        // The module name is the split id up to the first ".config.". For example,
                        // "feature.config.en" gives "feature", and an id without that marker is
                        // used whole.
                        intent.putExtra("module_name", splitId.split("\\.config\\.", 2)[0]);
                        intent.putExtra("split_id", splitId);
                        installIntents.add(intent);
                        moduleNames.add(SplitFiles.splitIdOf(apk).split("\\.config\\.", 2)[0]);
                    }
                    DownloadState downloadState = (DownloadState) installer.stateRef.get();
                    // Without a current download state, the intents are built but no install task
                    // is submitted.
                    if (downloadState != null) {
                        DownloadProgress downloadProgress = (DownloadProgress) downloadState;
                        ArrayList languages = (ArrayList) (List) this.second;
                        long sessionId = downloadProgress.sessionId;
                        InstallTask task = new InstallTask(installer, sessionId, installIntents, moduleNames, languages);
                        installer.executor.execute(task);
                    }
                    return;
                }
            case 8:
                {
                    FennoniaAddNewVehicleFragment fragment4 = (FennoniaAddNewVehicleFragment) this.second;
                    // Cases 8, 10 and 12 differ only in the fragment type, its receiver and
                    // scanner fields, and the DispatchRunnable kind.
                    IntentFilter filter4 = new IntentFilter();
                    filter4.addAction("android.bluetooth.device.action.FOUND");
                    filter4.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                    filter4.addAction("android.bluetooth.device.action.UUID");
                    fragment4.getActivity().registerReceiver(fragment4.discoveryReceiver, filter4);
                    // Discovery that is already running is cancelled so that it restarts.
                    if (fragment4.bluetoothAdapter.isDiscovering()) {
                        fragment4.bluetoothAdapter.cancelDiscovery();
                    }
                    fragment4.bluetoothAdapter.startDiscovery();
                    // The no-argument Handler binds to this thread's Looper, so these cases must
                    // run on a thread that has one.
                    Handler handler6 = new Handler();
                    handler6.post(new DispatchRunnable(5, fragment4, handler6));
                    BluetoothLeScanner scanner = fragment4.leScanner;
                    ScanResultCallback callback = fragment4.leScanCallback;
                    scanner.startScan((List) this.first, (ScanSettings) this.third, callback);
                    return;
                }
            case 9:
                {
                    Object[] args = new Object[1];
                    UploadQueue queue = (UploadQueue) this.second;
                    ReportWithSessionId persistedReport2 = (ReportWithSessionId) this.first;
                    queue.sendReport(persistedReport2, (TaskResult) this.third);
                    ((AtomicInteger) queue.counter.count).set(0);
                    // The base delay is 60000 ms divided by the rate per minute, multiplied by
                    // base raised to the attempt index, and capped at 3.6E06 ms, one hour. For
                    // example, a rate of 10 gives 6000 ms, and base 2 at attempt 3 gives 48000 ms,
                    // logged as "48.00 s".
                    double delaySeconds3 = 60000.0 / queue.ratePerMinute;
                    double attempt = queue.attemptIndex();
                    double boundedDelay4 = Math.min(3.6E06, Math.pow(queue.base, attempt) * delaySeconds3);
                    StringBuilder builder = new StringBuilder("Delay for: ");
                    Locale locale3 = Locale.US;
                    args[0] = boundedDelay4 / 1000.0;
                    String message3 = builder.append(String.format(locale3, "%.2f", args)).append(" s for report: ").append(persistedReport2.sessionId)
                            .toString();
                    // Level 3 is Log.DEBUG, so the message is built every time but written only
                    // when that tag is loggable at debug.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        LogInstrumentation.d("FirebaseCrashlytics", message3, null);
                    }
                    try {
                        // The thread sleeps for the whole delay after sending. An interrupt only
                        // cuts the sleep short, and the task then returns.
                        Thread.sleep((long) boundedDelay4);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
            case 10:
                {
                    AddNewPairingFragment fragment11 = (AddNewPairingFragment) this.second;
                    IntentFilter filter11 = new IntentFilter();
                    filter11.addAction("android.bluetooth.device.action.FOUND");
                    filter11.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                    filter11.addAction("android.bluetooth.device.action.UUID");
                    fragment11.getActivity().registerReceiver(fragment11.listener, filter11);
                    if (fragment11.bluetoothAdapter.isDiscovering()) {
                        fragment11.bluetoothAdapter.cancelDiscovery();
                    }
                    fragment11.bluetoothAdapter.startDiscovery();
                    Handler handler11 = new Handler();
                    handler11.post(new DispatchRunnable(7, fragment11, handler11));
                    BluetoothLeScanner leScanner = fragment11.leScanner;
                    ScanResultCallback callback = fragment11.scanCallback;
                    leScanner.startScan((List) this.first, (ScanSettings) this.third, callback);
                    return;
                }
            case 11:
                {
                    EventLogger eventLogger = (EventLogger) this.first;
                    LogEvent owner = (LogEvent) this.second;
                    LogBody trackingEvent = (LogBody) this.third;
                    i_2 listener = (i_2) owner.builder;
                    listener.i = trackingEvent;
                    LogHeader header = (LogHeader) listener.c;
                    String applicationId;
                    if (header != null) {
                        int flags = HeaderConfig.flags;
                        applicationId = header.applicationId;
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
                    // Case 11 keeps its own cache on EventLogger, separate from the one in
                    // Payload, so each is computed once per process.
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
            case 12:
                {
                    AddNewVehicleFragment fragment12 = (AddNewVehicleFragment) this.second;
                    IntentFilter filter12 = new IntentFilter();
                    filter12.addAction("android.bluetooth.device.action.FOUND");
                    filter12.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                    filter12.addAction("android.bluetooth.device.action.UUID");
                    fragment12.getActivity().registerReceiver(fragment12.stopScanTask, filter12);
                    if (fragment12.bluetoothAdapter.isDiscovering()) {
                        fragment12.bluetoothAdapter.cancelDiscovery();
                    }
                    fragment12.bluetoothAdapter.startDiscovery();
                    Handler handler12 = new Handler();
                    handler12.post(new DispatchRunnable(9, fragment12, handler12));
                    BluetoothLeScanner bleScanner = fragment12.bleScanner;
                    ScanResultCallback callback = fragment12.scanCallback;
                    bleScanner.startScan((List) this.first, (ScanSettings) this.third, callback);
                    return;
                }
            case 13:
                {
                    boolean done = ((boolean[]) this.first)[0];
                    Handler handler = (Handler) this.second;
                    // Polls once a second until flag [0] turns true. It then finishes the logger
                    // and drops any pending repost of this task.
                    if (done) {
                        ((AnalyticsLogger) this.third).finish();
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 1000L);
                    }
                    return;
                }
            case 14:
                buildLocaleRequest();
                return;
            case 15:
                {
                    RenbeRiaExporter exporter = new RenbeRiaExporter(((RenbeRiaListFragment) this.second).requireContext(), (String) this.first);
                    exporter.exportTrip();
                    // After an interrupt, the export is kept but no UI update or share sheet
                    // follows.
                    if (!Thread.currentThread().isInterrupted()) {
                        Looper looper15 = Looper.getMainLooper();
                        new Handler(looper15).post(new m_2(1));
                        String filePath15 = exporter.file.getPath();
                        SwitchableHandler handler15 = (SwitchableHandler) this.third;
                        Intent intent15 = new Intent();
                        intent15.setAction("android.intent.action.SEND_MULTIPLE");
                        intent15.setType("text/plain");
                        intent15.putExtra("android.intent.extra.EMAIL", new String[0]);
                        Fragment fragment15 = (RenbeRiaListFragment) handler15.target;
                        Uri uri15 = FileProvider.getUriForFile(fragment15.requireContext(), fragment15.requireContext().getPackageName() + ".fileprovider", new File(filePath15));
                        LogInstrumentation.d("LogExport", "添付ファイル:" + uri15.toString());
                        ArrayList<Uri> files15 = new ArrayList<>();
                        files15.add(uri15);
                        intent15.putParcelableArrayListExtra("android.intent.extra.STREAM", files15);
                        fragment15.startActivity(Intent.createChooser(intent15, "Email:").addFlags(268435456));
                    }
                    return;
                }
            case 16:
                updateRenbeRiaCut();
                return;
            case 17:
                sendLogByEmail();
                return;
            case 18:
                updateRenbeRiaCutFennonia();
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
            case 25:
                fetchAppInstanceId();
                return;
            case 26:
                fetchAppInstanceIdSync();
                return;
            case 27:
                sendDefaultEventParams();
                return;
            case 28:
                finishUploadJob();
                return;
            // q0 is true only while the bitmap loads, and the finally block resets it even when
            // loading fails.
            default:
                {
                    CropImageView loader1 = (CropImageView) this.second;
                    try {
                        loader1.q0.set(true);
                        Uri uri = (Uri) this.first;
                        // A null URI keeps the URI already stored in b0.
                        if (uri != null) {
                            loader1.b0 = uri;
                        }
                        Bitmap temp = CropImageView.a(loader1);
                        loader1.a0.post(new TaskRunner(21, this, temp));
                    } catch (Exception e) {
                        CropCallback callback = (LoadCallback) this.third;
                        int unused = CropImageView.P0;
                        // On the main thread, the error callback runs directly. Elsewhere, it is
                        // posted through a0.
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
