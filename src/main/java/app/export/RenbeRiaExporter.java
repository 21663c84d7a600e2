/*
 * Writes one trip's stored ride log to a Shift-JIS CSV file under the app's files directory. The
 * constructor builds the file name from the trip's UserRenbeRia label and leaves an empty file.
 * exportTrip then appends a block of summary rows, picks a column set from the trip's power type
 * and meter id, and passes the trip's detail list to writeRows, which appends a header and one row
 * per detail record. Each write opens a new appending stream on the shared file field and closes
 * it again, so rows land in call order. A second exportTrip call on the same instance appends a
 * second summary and log after the first.
 */
package app.export;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.DatabaseManager;

import queries.RealmQueries;

import csv.CsvWriter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;

import task.ExportTask;

import util.TextFormatter;

import app.vehicle.data.VehicleModel2;

public final class RenbeRiaExporter extends ExportTask {
    /**
     * Header for the 14-column layout. writeRows compares its columns argument with this array by
     * content (Arrays.equals) to choose the row layout, so a name added here needs a matching
     * field added in that branch, in the same position.
     */
    public static final String[] columnsFull = {"elapsed_msec", "gps_latitude", "gps_longitude", "instant_fuel_consumption", "water_temperature", "engine_RPM", "wheel_speed", "acceleration", "throttle_position", "gear_position", "lean_angle", "rideology_score", "flag_e_boost_status", "EV/HEV Mode"};
    /**
     * Header for the 8-column layout: position, speed, throttle, gear and the two mode flags, with
     * no fuel, temperature or RPM fields.
     */
    public static final String[] columnsEv = {"elapsed_msec", "gps_latitude", "gps_longitude", "wheel_speed", "throttle_position", "gear_position", "flag_e_boost_status", "EV/HEV Mode"};
    /**
     * Header for the 16-column layout. writeRows uses this layout for any columns array that
     * equals neither columnsFull nor columnsEv.
     */
    public static final String[] columnsEngine = {"elapsed_msec", "gps_latitude", "gps_longitude", "instant_fuel_consumption", "water_temperature", "boost_temperature", "engine_RPM", "wheel_speed", "acceleration", "throttle_position", "accel_grip_position", "boost_pressure", "gear_position", "brake_pressure_fr_caliper", "lean_angle", "rideology_score"};
    public final Context context;
    /**
     * Target file, emptied by the constructor. Every CsvWriter in this class opens it in append
     * mode, so output only grows.
     */
    public final File file;
    /**
     * Null until buildFileName first runs. During that call it briefly holds the sanitized label,
     * then the finished "Riding_<label>_<timestamp>.csv" name, which later calls reuse instead of
     * taking a new timestamp.
     */
    public String fileName = null;
    /**
     * Value matched against the "tripID" field when looking up the UserRenbeRia, both for the file
     * name and for the export.
     */
    public final String tripId;

    /**
     * buildFileName queries the trip's UserRenbeRia, so a log with this tripId must exist. An
     * existing file of that name is deleted because every later write appends. A failed
     * createNewFile is only printed, and the field is set regardless.
     */
    public RenbeRiaExporter(Context context, String tripId) {
        this.context = context;
        this.tripId = tripId;
        String buildFileName = buildFileName();
        File file = new File(buildFileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            // Asks the media scanner to index the new path. The listener is null, so completion is
            // not reported back.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"test/csv"}, (MediaScannerConnection.OnScanCompletedListener) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.file = file;
        LogInstrumentation.d("LogExport", buildFileName);
    }

    /**
     * The directory created here is the files directory itself. The returned path, formatted from
     * it and "/LogExport", is created by buildFileName before the file is made.
     */
    public static String getExportDir(Context context) {
        StringBuilder sb = new StringBuilder();
        String absolutePath = context.getFilesDir().getAbsolutePath();
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return TextFormatter.format(sb, absolutePath, "/LogExport");
    }

    /**
     * Maps a stored gear code to its CSV text: 0 gives "N", 1 to 6 give the digit, 11 to 14 give
     * "D", "F/R", "F" and "R", and any other value, such as 7 or -1, gives "Error". Only the full
     * and EV layouts call this; the engine layout uses its own switch.
     */
    public static String gearName(int gear) {
        switch (gear) {
            case 0:
                return "N";
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "4";
            case 5:
                return "5";
            case 6:
                return "6";
            case 11:
                return "D";
            case 12:
                return "F/R";
            case 13:
                return "F";
            case 14:
                return "R";
            default:
                return "Error";
        }
    }

    /**
     * Returns the absolute path of the CSV. Only the first call reads the database and stamps the
     * time; after that the cached fileName is appended to the directory unchanged.
     */
    public final String buildFileName() {
        StringBuilder sb = new StringBuilder();
        String exportDir = getExportDir(this.context);
        File file = new File(exportDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        sb.append(exportDir);
        sb.append("/");
        String str = this.fileName;
        if (str == null) {
            // Opens its own default Realm only to read the label, and closes it once the label
            // string has been copied into fileName.
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(UserRenbeRia.class);
            query.equalTo("tripID", this.tripId);
            this.fileName = ((UserRenbeRia) query.findFirst()).getData_label();
            realm.close();
            // Replace characters that are not allowed in file names.
            for (int i = 0; i < 10; i++) {
                // The loop bound of 10 equals the length of the character list, so each listed
                // character is replaced by '_'. For example, "a/b:c" becomes "a_b_c". Adding a
                // character to the list needs the bound raised too.
                this.fileName = this.fileName.replace("\"*:<>?\\|/\u007f".charAt(i), '_');
            }
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append("Riding_");
            nameBuilder.append(this.fileName);
            // Adds an underscore and a 14-digit timestamp in the default locale, so two exports of
            // the same label get different names only if they start in different seconds.
            nameBuilder.append(new SimpleDateFormat("_yyyyMMddhhmmss", Locale.getDefault()).format(new Date()));
            nameBuilder.append(".csv");
            str = nameBuilder.toString();
            // Caching the full name here keeps the constructor and any later caller on the same
            // path.
            this.fileName = str;
        }
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends the header, then one row per non-null record in the order of the layout chosen by
     * the content of columns. Both exit paths close databaseManager's Realm, which owns the
     * managed list, so the list cannot be read after this returns.
     */
    public final void writeRows(RealmList realmList, String[] columns, DatabaseManager databaseManager) {
        try {
            // A failure on the header is only printed, and the loop still tries to append the rows
            // after it.
            CsvWriter csvWriter = new CsvWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file, true), "Shift-JIS")));
            csvWriter.writeRow(columns, true);
            csvWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int i = 0;
        // The size is read again on every pass, against the same list that is being exported.
        while (i < realmList.size()) {
            UserRenbeRiaDetail userRenbeRiaDetail = (UserRenbeRiaDetail) realmList.get(i);
            // A null entry writes nothing, but it still reaches the interrupt check below.
            if (userRenbeRiaDetail != null) {
                if (Arrays.equals(columns, columnsFull)) {
                    try {
                        // A new appending Shift-JIS writer is opened for each row. Closing it
                        // flushes the row before the next row opens another stream on the file.
                        CsvWriter csvWriter = new CsvWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file, true), "Shift-JIS")));
                        ArrayList row = new ArrayList();
                        row.add(Long.toString(userRenbeRiaDetail.getPass_time()));
                        row.add(Float.toString(userRenbeRiaDetail.getLatitude_position()));
                        row.add(Float.toString(userRenbeRiaDetail.getLongitude_position()));
                        // Fuel consumption is read as a boxed number and converted with
                        // floatValue, unlike the primitive getters around it.
                        row.add(Float.toString(userRenbeRiaDetail.getInstant_fuel_consumption().floatValue()));
                        row.add(Float.toString(userRenbeRiaDetail.getWater_temperature()));
                        row.add(Integer.toString(userRenbeRiaDetail.getEngine_rmp()));
                        row.add(Float.toString(userRenbeRiaDetail.getWheel_speed()));
                        row.add(Float.toString(userRenbeRiaDetail.getAcceleration()));
                        row.add(Integer.toString(userRenbeRiaDetail.getThrottle_position()));
                        row.add(gearName(userRenbeRiaDetail.getGear_position()));
                        row.add(Integer.toString(userRenbeRiaDetail.getLean_angle()));
                        row.add(Integer.toString(userRenbeRiaDetail.getRideology_score()));
                        row.add(Integer.toString(userRenbeRiaDetail.getFlag_e_boost_status()));
                        row.add(Integer.toString(userRenbeRiaDetail.getEv_hev_mode()));
                        csvWriter.writeRow((String[]) row.toArray(new String[0]), false);
                        csvWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (Arrays.equals(columns, columnsEv)) {
                    try {
                        CsvWriter csvWriter = new CsvWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file, true), "Shift-JIS")));
                        ArrayList row = new ArrayList();
                        row.add(Long.toString(userRenbeRiaDetail.getPass_time()));
                        row.add(Float.toString(userRenbeRiaDetail.getLatitude_position()));
                        row.add(Float.toString(userRenbeRiaDetail.getLongitude_position()));
                        row.add(Float.toString(userRenbeRiaDetail.getWheel_speed()));
                        row.add(Integer.toString(userRenbeRiaDetail.getThrottle_position()));
                        row.add(gearName(userRenbeRiaDetail.getGear_position()));
                        row.add(Integer.toString(userRenbeRiaDetail.getFlag_e_boost_status()));
                        row.add(Integer.toString(userRenbeRiaDetail.getEv_hev_mode()));
                        csvWriter.writeRow((String[]) row.toArray(new String[0]), false);
                        csvWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        CsvWriter csvWriter = new CsvWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file, true), "Shift-JIS")));
                        ArrayList row = new ArrayList();
                        row.add(Long.toString(userRenbeRiaDetail.getPass_time()));
                        row.add(Float.toString(userRenbeRiaDetail.getLatitude_position()));
                        row.add(Float.toString(userRenbeRiaDetail.getLongitude_position()));
                        row.add(Float.toString(userRenbeRiaDetail.getInstant_fuel_consumption().floatValue()));
                        row.add(Float.toString(userRenbeRiaDetail.getWater_temperature()));
                        row.add(Float.toString(userRenbeRiaDetail.getBoost_temperature()));
                        row.add(Integer.toString(userRenbeRiaDetail.getEngine_rmp()));
                        row.add(Float.toString(userRenbeRiaDetail.getWheel_speed()));
                        row.add(Float.toString(userRenbeRiaDetail.getAcceleration()));
                        row.add(Integer.toString(userRenbeRiaDetail.getThrottle_position()));
                        row.add(Double.toString(userRenbeRiaDetail.getAccel_grip_position()));
                        row.add(Integer.toString(userRenbeRiaDetail.getBoost_pressure()));
                        String str;
                        // Covers only codes 0 to 6. Code 11, which gearName writes as "D", appears
                        // here as "Error".
                        switch (userRenbeRiaDetail.getGear_position()) {
                            case 0:
                                str = "N";
                                break;
                            case 1:
                                str = "1";
                                break;
                            case 2:
                                str = "2";
                                break;
                            case 3:
                                str = "3";
                                break;
                            case 4:
                                str = "4";
                                break;
                            case 5:
                                str = "5";
                                break;
                            case 6:
                                str = "6";
                                break;
                            default:
                                str = "Error";
                                break;
                        }
                        row.add(str);
                        row.add(Float.toString(userRenbeRiaDetail.getBrake_pressure_fr_caliper()));
                        row.add(Integer.toString(userRenbeRiaDetail.getLean_angle()));
                        row.add(Integer.toString(userRenbeRiaDetail.getRideology_score()));
                        csvWriter.writeRow((String[]) row.toArray(new String[0]), false);
                        csvWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Checked after each record, so an interrupted thread stops the export early. The file
            // is left holding the header and the rows written so far, and the Realm is still
            // closed.
            if (Thread.currentThread().isInterrupted()) {
                databaseManager.closeRealm();
                return;
            }
            i++;
        }
        // Normal completion also closes the Realm, which matches the early return above.
        databaseManager.closeRealm();
    }

    /**
     * Appends the summary rows and then the detail log for tripId. Every summary row has three
     * cells: a label, an empty cell, and a value.
     */
    public final void exportTrip() {
        // Each label pair is {text, ""}, so the second cell of every summary row stays empty, the
        // same as in the Distance, Time and R.Score rows.
        String[] nicknameLabel = {"Vehicle Nickname", ""};
        String[] commentLabel = {"Comment", ""};
        String[] titleLabel = {"Title", ""};
        String[] accountLabel = {"UserAccount Name", ""};
        // This manager's Realm holds the detail list that is read later, and writeRows closes it.
        DatabaseManager databaseManager = new DatabaseManager();
        String tripId = this.tripId;
        UserRenbeRia renbeRia = databaseManager.getUserRenbeRiaByTripId(tripId);
        try {
            CsvWriter csvWriter = new CsvWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file, true), "Shift-JIS")));
            csvWriter.writeRow(new String[]{accountLabel[0], accountLabel[1], renbeRia.getNickname()}, false);
            csvWriter.writeRow(new String[]{titleLabel[0], titleLabel[1], renbeRia.getData_label()}, false);
            csvWriter.writeRow(new String[]{commentLabel[0], commentLabel[1], renbeRia.getNote()}, false);
            csvWriter.writeRow(new String[]{nicknameLabel[0], nicknameLabel[1], renbeRia.getNickname()}, false);
            // A null distance still writes a three-cell row, with an empty value. intValue drops
            // any fractional part.
            if (renbeRia.getDistance() != null) {
                String distanceLabel = "Distance";
                String[] distanceRow = {distanceLabel, "", Integer.toString(renbeRia.getDistance().intValue())};
                csvWriter.writeRow(distanceRow, false);
            } else {
                csvWriter.writeRow(new String[]{"Distance", "", ""}, false);
            }
            csvWriter.writeRow(new String[]{"Time", "", Integer.toString(renbeRia.getTotal_time().intValue())}, false);
            // The R.Score row has three outcomes. For BLE5 engine trips it is written with the
            // score when score logging is on, or with an empty value when it is off. For other
            // trips the row is left out entirely when the meter id is in the EV0321 spec list, and
            // is written with the score otherwise.
            if (renbeRia.isPowerTypeEngineBle5()) {
                if (renbeRia.getRenbeRiaSettings().isScoreLogging()) {
                    csvWriter.writeRow(new String[]{"R.Score", "", Integer.toString(renbeRia.getRideology_total_score().intValue())}, false);
                } else {
                    csvWriter.writeRow(new String[]{"R.Score", "", ""}, false);
                }
            } else {
                if (!Arrays.asList(new ModelSettingSpecLoader(this.context.getApplicationContext(), VehicleModel2.EV0321).loadSettings().meter_id).contains(renbeRia.getMeterID())) {
                    csvWriter.writeRow(new String[]{"R.Score", "", Integer.toString(renbeRia.getRideology_total_score().intValue())}, false);
                }
            }
            // One close flushes all the summary rows together, and only after that does writeRows
            // open its own streams.
            csvWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The detail list comes from this query on databaseManager's Realm, the same Realm that
        // writeRows closes when it finishes.
        UserRenbeRia userRenbeRia = (UserRenbeRia) RealmQueries.findFirstEqualTo(databaseManager.realm, UserRenbeRia.class, "tripID", tripId);
        RealmList realmList = null;
        try {
            realmList = userRenbeRia.getRiding_log_detail();
        } catch (NullPointerException e) {
            // Left null when no log is found for the trip.
        }
        // Logs how many detail records were found.
        LogInstrumentation.d("LogExport", "出力対象ログ" + realmList.size() + "件");
        // Pick the column set from the power type and the meter id.
        boolean powerTypeEngineBle5 = renbeRia.isPowerTypeEngineBle5();
        String[] engineColumns = columnsEngine;
        if (powerTypeEngineBle5) {
            writeRows(realmList, engineColumns, databaseManager);
            return;
        }
        // Loads the EV0321 spec list again. An exact equals match on the meter id selects the EV
        // layout.
        for (String meterId : new ModelSettingSpecLoader(this.context.getApplicationContext(), VehicleModel2.EV0321).loadSettings().meter_id) {
            if (renbeRia.getMeterID().equals(meterId)) {
                writeRows(realmList, columnsEv, databaseManager);
                return;
            }
        }
        // Reached only when no EV0321 id matched. A match in this list selects the full layout,
        // which includes the EV/HEV mode column.
        String[] hevMeterIds = new ModelSettingSpecLoader(this.context.getApplicationContext(), VehicleModel2.HEV_0369).loadSettings().meter_id;
        for (String meterId : hevMeterIds) {
            if (renbeRia.getMeterID().equals(meterId)) {
                writeRows(realmList, columnsFull, databaseManager);
                return;
            }
        }
        // Fallback for meter ids found in neither spec list.
        writeRows(realmList, engineColumns, databaseManager);
    }
}
