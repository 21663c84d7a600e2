/*
 * Runs one of thirteen unrelated jobs chosen by kind: recording battery histogram frames into
 * Realm and closing the histogram once it is complete, building or refreshing chart data sources,
 * polling loops that post themselves again on a Handler, starting classic Bluetooth discovery
 * together with a BLE scan from a pairing screen, and exporting a trip log and opening an email
 * chooser. The three Object slots hold each job's arguments, and each case casts them to the types
 * it expects, so a slot filled in the wrong order fails with ClassCastException only when run()
 * executes, not when the task is built. Several cases move work across threads by posting
 * runnables to the main looper, to a chart's handler or to a data source's own looper. The polling
 * cases (4, 6 and 13) keep going by posting this same instance again, so their slots must stay
 * valid for as long as the loop runs.
 */
package app.background;

import app.analytics.AnalyticsLogger;
import app.ble.model.RideInfo;
import app.bridge.MeterIdParser;
import app.callback.DispatchRunnable;
import app.callback.DispatchTask;
import app.database.RenbeRiaSource;
import app.export.RenbeRiaExporter;
import app.renberia.UserVehicleMetrics;
import app.histogram.values.HistogramValues;
import records.RecordBinder;
import app.login.ChartDataSource;
import app.login.GraphType;
import app.login.ViewportAdjuster;
import app.logcut.LogCutState;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.TaskRunnable;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui2.MapProjection;
import app.wellenor.MyTripLogListFragment;
import app.session.ScanResultCallback;
import app.session.SwitchableHandler;
import queries.RealmQueries;
import app.support3.UserPreferences;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import app.scene.task.SceneTask;

import androidx.camera.core.impl.i_2;
import androidx.core.content.FileProvider;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.measurement.h4;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.BaseRealm;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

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
     * Values 0 to 18 pick a case in run(); the cases no caller passes are in BackgroundTaskLibraryCases.
     */
    public final int kind;
    /**
     * First argument slot; its type depends on kind, for example a RideInfo for kind 0, a Context
     * for kind 3, a LineChart for kind 4, a scan filter List for kinds 8, 10 and 12, a boolean[]
     * flag for kind 13 and a log ID String for kinds 15 and 17.
     */
    public Object first;
    /**
     * Second argument slot, usually the fragment, button or source whose fields the case reads or
     * writes; for kind 13 it is the Handler that reschedules the task.
     */
    public Object second;
    /**
     * Third argument slot, often the Handler a polling case posts itself on (kinds 4 and 6) or the
     * ScanSettings for kinds 8, 10 and 12.
     */
    public Object third;

    /**
     * When the third argument is an Enum, Java picks this overload over the next one because its
     * third parameter is more specific, so the first two arguments land in first and second in
     * order; with a non-Enum third argument the next overload applies instead and swaps them.
     */
    public BackgroundTask(Object first, Object second, Enum third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameter order is (second, first, third), so the first argument a caller passes ends up
     * in the second slot, which is the slot run() reads for screens and handlers.
     */
    public BackgroundTask(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The boolean only selects this overload; the arguments fill the slots in the order first,
     * third, second, so the middle argument becomes third.
     */
    public BackgroundTask(Object first, Object third, Object second, int kind, boolean alternateOrder) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind 16: reads the last index of the RenbeRiaSource in the first slot and passes it to the
     * animation fragment in the second slot. The log-cut selector is filled only while the detail
     * screen is in LOG_CUT mode, but the final TaskRunnable is posted to the main thread in every
     * mode.
     */
    private void updateRenbeRiaCut() {
        RenbeRiaSource renbeRia = (RenbeRiaSource) this.first;
        // The index is converted to float and later to int, so maxIndex is the float value
        // truncated toward zero; whole numbers above 16,777,216 may not survive the float step
        // exactly.
        float lastIndex = (float) renbeRia.getLastIndex();
        RenbeRiaAnimationFragment renbeRiaDetailListener = (RenbeRiaAnimationFragment) this.second;
        renbeRiaDetailListener.animationSpeed = lastIndex;
        if (RenbeRiaDetailFragment.viewMode == RenbeRiaListType.LOG_CUT) {
            LogCutState timeSelector = renbeRiaDetailListener.logCutState;
            int lastIndex2 = (int) lastIndex;
            Date startTime = renbeRia.getStartTime();
            // The end time comes from a different record for each list mode: the favorite log for
            // FAVORITE, the search result for FAVORITE_SEARCH_RESULT, and the user log for every
            // other mode. The object for the chosen mode must be present or this line throws.
            Date endDatetime = renbeRia.mode == RenbeRiaListType.FAVORITE ? renbeRia.favoriteLog.getEnd_time() : renbeRia.mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT ? renbeRia.favoriteSearchResult.getEnd_time() : renbeRia.userLog.getEnd_datetime();
            ArrayList passTimes = renbeRia.getPassTimes();
            timeSelector.maxIndex = lastIndex2;
            timeSelector.passTimes = passTimes;
            // maxIndex and passTimes are set before this main-thread post, while startTime and
            // endTime are assigned after it, on the calling thread.
            new Handler(Looper.getMainLooper()).post(new androidx.emoji2.text.i_2(lastIndex2, 3, timeSelector));
            timeSelector.startTime = startTime;
            timeSelector.endTime = endDatetime;
        }
        // Posted outside the LOG_CUT check, so it runs even when the selector was left untouched.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 15));
    }

    /**
     * Kind 17: exports the trip whose ID is the String in the first slot, using the list fragment
     * in the second slot only as the Context for the exporter. The email intent is then started
     * from the fragment that the MapProjection in the third slot targets.
     */
    private void sendLogByEmail() {
        RenbeRiaExporter exporter = new RenbeRiaExporter(((MyTripLogListFragment) this.second).requireContext(), (String) this.first);
        exporter.exportTrip();
        // isInterrupted() does not clear the flag; an interrupted export stops here, before the
        // main-thread post and before the chooser is shown.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new m_2(12));
        String file_path = exporter.file.getPath();
        MapProjection listener = (MapProjection) this.third;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/plain");
        // The empty recipient array leaves the To field blank, so the user fills it in from the
        // mail app.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        MyTripLogListFragment fragment = (MyTripLogListFragment) listener.target;
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority whose paths cover the
        // exported file is declared.
        Uri fileUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", new File(file_path));
        LogInstrumentation.d("LogExport", "添付ファイル:" + fileUri.toString());
        ArrayList<Uri> uriAttachments = new ArrayList<>();
        uriAttachments.add(fileUri);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriAttachments);
        // The single file is still sent as a one-element list because ACTION_SEND_MULTIPLE expects
        // EXTRA_STREAM to be an ArrayList of Uri; the chooser is started with an extra launch flag
        // added.
        fragment.startActivity(Intent.createChooser(intent, "Email:").addFlags(268435456));
    }

    /**
     * Kind 18: the same steps as updateRenbeRiaCut for the FennoniaRenbeRiaCutFragment, except
     * that the selector is always filled, with no view-mode check, and the numbers passed to the
     * posted runnables differ (5 and 29).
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
        // As in kind 16, startTime and endTime are set only after this post is queued.
        new Handler(Looper.getMainLooper()).post(new androidx.emoji2.text.i_2(lastIndex2, 5, timeSelector));
        timeSelector.startTime = startTime;
        timeSelector.endTime = endDatetime;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 29));
    }

    @Override
    public final void run() {
        // A kind with no case here, such as 1, 2, 7, 9, 11 or 14, leaves run() without doing
        // anything.
        switch (this.kind) {
            case 0:
                {
                    // This instance is closed on each exit path below: through baseRealm in the
                    // start branch, before the early return when the histogram finishes, or at the
                    // end of the else branch.
                    Realm realm = Realm.getDefaultInstance();
                    RideInfo rideInfo = (RideInfo) this.first;
                    int phase = rideInfo.hashMode;
                    MyApplication application = (MyApplication) this.third;
                    h4 holder = (h4) this.second;
                    // A frame with hashMode 1 starts a new histogram only if none has started yet;
                    // any other frame, including a repeated start once the flag is set, is treated
                    // as data for the stored histogram.
                    if (phase == 1 && !application.histogramStarted) {
                        LogInstrumentation.d("HistogramLogic", "Histogram 開始");
                        String userId = UserPreferences.getUserId(((Context) holder.c).getApplicationContext());
                        Context context = (Context) holder.c;
                        String vehicleId = UserPreferences.getVehicleId(context.getApplicationContext());
                        BaseRealm baseRealm = realm;
                        Locale locale = Locale.getDefault();
                        // The pattern ends in "sss", which prints the seconds a second time padded
                        // to three digits, not milliseconds; for example, 7 seconds prints as
                        // ":07.007".
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss", locale);
                        long currentTimeMillis = System.currentTimeMillis();
                        String startTime = format.format(new Date(currentTimeMillis));
                        // The histogram ID is the user ID, a colon and the timestamp with every
                        // non-digit removed; with ASCII digits this leaves 17 digits, because the
                        // pattern writes 4+2+2+2+2+2+3 of them.
                        String histogramId = userId + ":" + startTime.replaceAll("[^0-9]", "");
                        String battery1 = String.valueOf(rideInfo.primaryCode);
                        String battery2 = String.valueOf(rideInfo.secondaryCode);
                        // The session lives in the "histogram" preferences file (mode 0, private
                        // to the app) so later frames, handled by later tasks, can find the same
                        // histogram ID, vehicle and battery codes.
                        SharedPreferences.Editor editor = context.getSharedPreferences("histogram", 0).edit();
                        editor.putString("histogramID", histogramId);
                        editor.putString("userID", userId);
                        editor.putString("vehicleID", vehicleId);
                        editor.putString("recordStartTime", startTime);
                        editor.putString("battery1", battery1);
                        editor.putString("battery2", battery2);
                        editor.apply();
                        // Each write uses its own default Realm instance and its own transaction,
                        // which is closed right after commit; the outer realm is only read.
                        Realm writeRealm = Realm.getDefaultInstance();
                        writeRealm.beginTransaction();
                        UserVehicleMetrics record = new UserVehicleMetrics();
                        record.userID = userId;
                        record.vehicleID = vehicleId;
                        record.histogramID = histogramId;
                        record.recordStartTime = startTime;
                        // The first record of a histogram always has frame number 0 and an empty
                        // end time; the end time is filled in only when every record is complete.
                        record.savedFrameNumber = 0;
                        record.recordEndTime = "";
                        writeRealm.checkIfValid();
                        HashMap map = new HashMap<>();
                        writeRealm.insertOrUpdate(record);
                        writeRealm.commitTransaction();
                        writeRealm.close();
                        // This flag is what routes every later frame into the else branch for the
                        // rest of the session.
                        application.histogramStarted = true;
                        baseRealm.close();
                    } else {
                        // Missing keys come back as empty strings, so after the session is cleared
                        // or before any start, histogramId is empty and the whole update is
                        // skipped.
                        SharedPreferences sharedPreferences = ((Context) holder.c).getSharedPreferences("histogram", 0);
                        String histogramId = sharedPreferences.getString("histogramID", "");
                        String userId = sharedPreferences.getString("userID", "");
                        String vehicleId = sharedPreferences.getString("vehicleID", "");
                        String startTime = sharedPreferences.getString("recordStartTime", "");
                        String battery1 = sharedPreferences.getString("battery1", "");
                        String battery2 = sharedPreferences.getString("battery2", "");
                        if (histogramId != null && !histogramId.isEmpty()) {
                            // Realm queries use the field names of the model schema, so
                            // "histogramID" and "saved_frame_number" must match the names declared
                            // in UserVehicleMetrics.
                            RealmQuery query = realm.where(UserVehicleMetrics.class);
                            query.equalTo("histogramID", histogramId);
                            query.and();
                            query.equalTo("saved_frame_number", rideInfo.entryType);
                            // A record is created at most once per histogram and frame number: a
                            // repeated frame finds the existing row and only updates it below.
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
                                // Unlike the start record, the frame number here is the entryType
                                // of the incoming frame, which is also what the battery comparison
                                // below uses.
                                record.savedFrameNumber = frameNumber;
                                record.recordEndTime = "";
                                writeRealm.checkIfValid();
                                HashMap map = new HashMap<>();
                                writeRealm.insertOrUpdate(record);
                                writeRealm.commitTransaction();
                                writeRealm.close();
                            }
                            // The query is run again so the row inserted through writeRealm is
                            // fetched as a managed object, which the binder and setBatteryId then
                            // change.
                            RealmQuery query1 = realm.where(UserVehicleMetrics.class);
                            query1.equalTo("histogramID", histogramId);
                            query1.and();
                            query1.equalTo("saved_frame_number", rideInfo.entryType);
                            UserVehicleMetrics record = (UserVehicleMetrics) query1.findFirst();
                            // Sub-types 0 to 12 each bind a fresh HistogramValues to the record; 0
                            // to 2 bind it with no fields set, 3 sets three axes, 11 sets two
                            // bins, the rest set seven. Any other sub-type binds nothing but still
                            // gets a battery ID and the completion check.
                            int dataKind = rideInfo.hashSubType;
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
                                // Each value is widened to double; the numbers are copied exactly,
                                // whatever their integer type on RideInfo.
                                values.axisX = (double) rideInfo.threeValue1;
                                values.axisY = (double) rideInfo.threeValue2;
                                values.axisZ = (double) rideInfo.threeValue3;
                                new RecordBinder(0).bindValues(values, record, rideInfo);
                            } else if (dataKind == 4) {
                                HistogramValues values = new HistogramValues();
                                // Only the bins of the current sub-type are set; the other fields
                                // of this HistogramValues keep their defaults.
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
                                // Sub-type 11 sets two bins; all the other multi-value sub-types
                                // set seven.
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
                            // Both sides are compared as strings, so with battery1 stored as "3",
                            // a frame with entryType 3 gets battery ID "0".
                            if (battery1.equals(String.valueOf(rideInfo.entryType))) {
                                BaseRealm updateRealm = Realm.getDefaultInstance();
                                updateRealm.beginTransaction();
                                record.setBatteryId("0");
                                updateRealm.commitTransaction();
                                updateRealm.close();
                            } else {
                                // A match on the second battery code gets "1" only when the
                                // vehicle found for the current meter ID has the power category
                                // "ev"; otherwise, and for a frame that matches neither code, the
                                // battery ID is "-".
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
                            // Every record of this histogram is checked, not only the one just
                            // written, so the histogram ends only when the last missing frame has
                            // arrived.
                            RealmResults results = RealmQueries.findAll(realm, UserVehicleMetrics.class, "histogramID", histogramId);
                            Iterator iterator = results.iterator();
                            UserVehicleMetrics current;
                            // Finishes the histogram once every record holds all of its values.
                            do {
                                // Reaching the end of the results means no record had a null
                                // field, so this branch is the only place the histogram is
                                // finished; an empty result set would also land here at once.
                                if (!iterator.hasNext()) {
                                    LogInstrumentation.d("HistogramLogic", "Histogram 全件完了");
                                    Locale locale = Locale.getDefault();
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss", locale);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    String endTime = format.format(new Date(currentTimeMillis));
                                    // The end time is written to every record of the histogram,
                                    // one transaction per record, so all records carry the same
                                    // end time.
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
                                    // Clearing the preferences empties the stored histogram ID, so
                                    // any frame that arrives later is ignored by the check above;
                                    // a two-byte value is then written to the characteristic.
                                    sharedPreferences.edit().clear().apply();
                                    ((i_2) holder.i).writeCharacteristic(new byte[]{30, 0});
                                    LogInstrumentation.d("HistogramLogic", "Histogram 終了");
                                    // Both flags are set, and histogramStarted stays true, so a
                                    // later start frame does not begin a new histogram in this
                                    // process.
                                    application.histogramStarted = true;
                                    application.histogramFinished = true;
                                    realm.close();
                                    return;
                                }
                                // The loop moves on only while the current record has all
                                // sixty-four checked getters non-null; the first record with any
                                // null ends the loop and leaves the histogram open for later
                                // frames.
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
                        }
                        // Reached when the stored ID is empty or when some record is still
                        // incomplete; in both cases nothing is marked finished.
                        realm.close();
                    }
                    return;
                }
            case 3:
                {
                    // The app mode decides which detail screen's static view mode builds the
                    // source; only the exact string "ev" counts, and a missing key reads as empty
                    // and takes the other branch.
                    boolean isEv = ((Context) this.first).getSharedPreferences("ModeCheck", 0).getString("AppMode", "")
                            .equals("ev");
                    String logId = (String) this.third;
                    ChartDataSource source = (ChartDataSource) this.second;
                    if (isEv) {
                        // The Fennonia view mode goes through AppCodeConst.mapViewMode, so a mode
                        // with no entry in that map gives null to RenbeRiaSource.
                        RenbeRiaListType log = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
                        source.query = new RenbeRiaSource(logId, log);
                    } else {
                        RenbeRiaListType mode = RenbeRiaDetailFragment.viewMode;
                        source.query = new RenbeRiaSource(logId, mode);
                    }
                    // getLastIndex() is called here on this thread and its value is discarded.
                    source.query.getLastIndex();
                    return;
                }
            case 4:
                // The loop stops once the chart's getHandler() returns null, which a View does
                // when it is not attached to a window; no further post happens after that.
                if (((LineChart) this.first).getHandler() != null) {
                    i_2 state = (i_2) this.second;
                    LineChart chartView = (LineChart) state.c;
                    float lowestX = chartView.getLowestVisibleX();
                    float highestX = chartView.getHighestVisibleX();
                    GraphType[] graphTypes = GraphType.values();
                    int length = graphTypes.length;
                    for (int index = 0; index < length; index++) {
                        GraphType graphType = graphTypes[index];
                        // Only graph types that have a source in the map get an update; the map
                        // key is the GraphType's toString() value.
                        HashMap sources = (HashMap) state.p;
                        if (sources.containsKey(graphType.toString())) {
                            ChartDataSource chartDataSource = (ChartDataSource) sources.get(graphType.toString());
                            Handler handler = chartView.getHandler();
                            float speed = ((CountUpTimer) state.j).speed;
                            Looper looper = chartDataSource.thread.getLooper();
                            // Each adjuster runs on its source's own looper and gets the chart
                            // handler, so results can be posted back to the chart's thread; note
                            // that highestX is passed before lowestX.
                            new Handler(looper).post(new ViewportAdjuster(chartDataSource, highestX, lowestX, speed, handler));
                        }
                    }
                    // After queuing the adjusters, a DispatchTask goes to the chart's thread, and
                    // the task then posts itself to the third-slot handler again after 50 ms,
                    // about 20 passes per second.
                    chartView.getHandler().post(new DispatchTask(state, 15));
                    ((Handler) this.third).postDelayed(this, 50L);
                }
                return;
            case 5:
                {
                    // The button comes from the owner of the DispatchRunnable in the second slot;
                    // because it sets TextView text, this case must run on the thread that owns
                    // those views.
                    DispatchRunnable runnable = (DispatchRunnable) this.second;
                    ((ChartDataCheckButton) runnable.owner).valueText.setText((String) this.first);
                    ((ChartDataCheckButton) runnable.owner).unitText.setText((String) this.third);
                    return;
                }
            case 6:
                {
                    ChartDataSource chartDataSource = (ChartDataSource) this.first;
                    String label = chartDataSource.getLabel();
                    // While the label is null or empty, the case retries every 200 ms on the
                    // third-slot handler, with no limit; once a label exists the source is
                    // refreshed here and the label text is posted to the main thread.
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
            case 8:
                {
                    // Kinds 8, 10 and 12 do the same steps on three different pairing screens,
                    // each with its own receiver and scan callback fields; they differ only in the
                    // number given to the DispatchRunnable (5, 7 or 9).
                    FennoniaAddNewVehicleFragment fragment4 = (FennoniaAddNewVehicleFragment) this.second;
                    IntentFilter filter4 = new IntentFilter();
                    filter4.addAction("android.bluetooth.device.action.FOUND");
                    filter4.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                    filter4.addAction("android.bluetooth.device.action.UUID");
                    fragment4.getActivity().registerReceiver(fragment4.discoveryReceiver, filter4);
                    // A discovery that is already running is cancelled first so startDiscovery
                    // begins a fresh pass.
                    if (fragment4.bluetoothAdapter.isDiscovering()) {
                        fragment4.bluetoothAdapter.cancelDiscovery();
                    }
                    fragment4.bluetoothAdapter.startDiscovery();
                    // Handler() with no argument binds to the current thread's Looper, so this
                    // case must run on a thread that has one, or the constructor throws.
                    Handler handler6 = new Handler();
                    handler6.post(new DispatchRunnable(5, fragment4, handler6));
                    BluetoothLeScanner scanner = fragment4.leScanner;
                    ScanResultCallback callback = fragment4.leScanCallback;
                    // The BLE scan runs next to classic discovery, with the filter List from the
                    // first slot and the ScanSettings from the third.
                    scanner.startScan((List) this.first, (ScanSettings) this.third, callback);
                    return;
                }
            case 10:
                {
                    // Same sequence as kind 8, for AddNewPairingFragment.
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
            case 12:
                {
                    // Same sequence as kind 8, for AddNewVehicleFragment.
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
                    // The one-element array is a mutable flag that other code sets; the task
                    // checks it once a second until it is true.
                    boolean done = ((boolean[]) this.first)[0];
                    Handler handler = (Handler) this.second;
                    if (done) {
                        ((AnalyticsLogger) this.third).finish();
                        // removeCallbacks drops any copy of this task still queued, so finish() is
                        // called once and the loop ends.
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 1000L);
                    }
                    return;
                }
            case 15:
                {
                    // Kind 15 follows the same steps as sendLogByEmail, but for
                    // RenbeRiaListFragment2, and takes the target fragment from the
                    // SwitchableHandler in the third slot.
                    RenbeRiaExporter exporter = new RenbeRiaExporter(((RenbeRiaListFragment2) this.second).requireContext(), (String) this.first);
                    exporter.exportTrip();
                    // An interrupt during export skips the main-thread post and the chooser, and
                    // the case returns without any other effect.
                    if (!Thread.currentThread().isInterrupted()) {
                        Looper looper15 = Looper.getMainLooper();
                        new Handler(looper15).post(new m_2(1));
                        String filePath15 = exporter.file.getPath();
                        SwitchableHandler handler15 = (SwitchableHandler) this.third;
                        Intent intent15 = new Intent();
                        // These string literals are the values of Intent.ACTION_SEND_MULTIPLE,
                        // EXTRA_EMAIL and EXTRA_STREAM, so the intent matches the one built in
                        // sendLogByEmail.
                        intent15.setAction("android.intent.action.SEND_MULTIPLE");
                        intent15.setType("text/plain");
                        intent15.putExtra("android.intent.extra.EMAIL", new String[0]);
                        Fragment fragment15 = (RenbeRiaListFragment2) handler15.target;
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
                // Kinds 16 to 18 hand off to the private methods above, which read the same three
                // slots.
                updateRenbeRiaCut();
                return;
            case 17:
                // Runs the export on whatever thread executes this task; the interrupt check
                // inside depends on that thread's flag.
                sendLogByEmail();
                return;
            case 18:
                updateRenbeRiaCutFennonia();
                return;
        }
    }
}
