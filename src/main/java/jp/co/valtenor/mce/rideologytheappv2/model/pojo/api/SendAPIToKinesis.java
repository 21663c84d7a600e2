/*
 * Moves locally stored ride data into an Amazon Kinesis stream. sendRenbeRia_GPS is the entry
 * point: it caches the owned vehicle IDs, then calls twelve put methods. Each put method
 * initializes AWSMobileClient, and in its callback, when signed in, it copies one Realm table into
 * the shared KinesisRecorder as JSON bytes, deletes the local rows up to the last row's record
 * time, and calls sendData to flush the recorder. The tables are GPS, normal, mid and high rate
 * riding logs, their BLE5 variants, and EV/HEV tables. mRecorder is built asynchronously by the
 * constructor's callback. isSendingToKinesis marks a flush in progress so that a new round is not
 * started over it.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import app.support.ApiCallLogger;

import android.content.Context;
import android.content.SharedPreferences;

import app.renberia.RenbeRiaDetail;
import app.renberia.RenbeRiaDoubles;
import app.renberia.RenbeRiaEntry;
import app.renberia.RenbeRiaMetrics;
import app.renberia.RenbeRiaSummary;


import com.amazonaws.AmazonClientException;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.Ble5LogCleanupTransaction;
import app.database.RenbeRiaCleanupTransaction;
import app.database.RenbeRiaRepository;
import app.database.RecordTimeCleaner;
import app.database.DatabaseManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import app.vehicle.export.RenbeRiaJsonMapper;

import records.RecordBinder;
import records.RecordPruner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;

import app.support3.UserPreferences;
import app.support3.RenbeRiaSerializer;

/**
 * One instance owns one KinesisRecorder, and every put method writes into it and flushes it.
 * mRecorder stays null until the constructor's sign-in callback has run, so an instance is usable
 * for uploads only after that point.
 */
@Instrumented
public class SendAPIToKinesis {
    private final String TAG = "SendAPIToKinesis";
    /**
     * Gates every ApiCallLogger call in this class, both the per-record "Before API Call" entries
     * in the put methods and the "After API Call" entries at the end of sendRenbeRia_GPS.
     */
    private boolean isDebugOutputLog = false; // ログ出力用
    /**
     * Assigned only inside the constructor's AWSMobileClient callback, and only when the user is
     * signed in. Until then sendData reports "Kinesis Buffer is null" and isDiskBytesUsed returns
     * false.
     */
    private KinesisRecorder mRecorder;
    /**
     * Source of the AWS region used to build the recorder and of the stream name passed with every
     * saveRecord call.
     */
    private Constants mConstants;
    private Context mContext;
    /**
     * Checked only in sendRenbeRia_GPS, and only set around the flush call in sendData.
     */
    private boolean isSendingToKinesis = false;// 送信中の場合は処理を開始しないためのフラグ

    /**
     * The application context is taken from MyApplication.instance, so that singleton must already
     * exist when this constructor runs. No Activity context is held by this object.
     */
    public SendAPIToKinesis() {
        // Aws用Constantsクラスインスタンス生成
        mContext = MyApplication.instance.getApplicationContext();
        mConstants = new Constants(mContext);

        // The recorder is created from this callback rather than in the constructor body, because
        // it needs AWSMobileClient.getInstance() as its credentials provider, and that provider is
        // only usable once initialization reports a signed-in state.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails> () {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {

                    // The partition key is the vehicle ID read once, here at construction. Every
                    // record this instance saves uses that key, including rows that belong to
                    // other owned vehicles.
                    KinesisRecorderConfig ce = new KinesisRecorderConfig();

                    //  VehicleIDをKinesisRecorderの設定にセットする
                    ce.withPartitionKey(UserPreferences.getVehicleId(mContext));

                    // Kinesis Recorderを作成
                    mRecorder = new KinesisRecorder(
                            mContext.getDir("RenbeRia", Context.MODE_PRIVATE),
                            mConstants.getRegion(),
                            AWSMobileClient.getInstance(),
                            ce);
                } else {
                    // When the user is not signed in, mRecorder stays null. Later put callbacks
                    // then find no recorder, and sendData returns false without sending anything.
                    LogInstrumentation.d(TAG, "サインイン以外のため未アップロード");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     *
     * Kinesisにデータをアップロード
     *
     */
    // Gps
    private void putGps() {
        // Queues GPS rows and then flushes them. If the list is empty or the last row has no
        // record time, the method returns before sendData. If the disk-space check fails, it skips
        // queuing but still reaches sendData, so records already on disk are still submitted.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // Unlike the other uploads, GPS rows are queued only while the disk bytes used
                    // are below the recorder's byte limit minus 1.0f. The others require the disk
                    // bytes used to be exactly zero. Whichever way the check goes, sendData still runs afterwards.
                    if (mRecorder != null && mRecorder.getDiskBytesUsed() < mRecorder.getDiskByteLimit() - 1.0f) {
                        // チェック処理のためインスタンス生成
                        Date last_upload_date = null;
                        // A new DatabaseManager is opened for each call, and the finally block
                        // closes its realm on every exit path, including the early returns inside
                        // the try.
                        DatabaseManager databaseManager = new DatabaseManager();
                        try {
                            // GPS情報をRealmから取得
                            RealmList gps_data = databaseManager.getValidGpsRecords();
                            // GPSデータアップロード
                            if(!gps_data.isEmpty()){
                                // The record time of the last row in the list becomes the cutoff
                                // both for the cleanup transaction and for the "Gps" marker. Its
                                // validity is checked before anything is queued.
                                last_upload_date = ((Gps) gps_data.get(gps_data.size() - 1)).getRecord_time();

                                if(last_upload_date != null) {
                                    for (Gps gps : (Iterable<Gps>) gps_data) {
                                        //GPSデータをJson形式に変換する。
                                        String upload_json = RenbeRiaSerializer.toGpsJson(gps);
                                        // saveRecord only appends to the recorder's on-disk queue
                                        // under the stream name. Nothing goes over the network
                                        // until sendData calls submitAllRecords.
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                    }
                                    LogInstrumentation.d(TAG, "Kinesis GPS update loaded: " + gps_data.size());

                                    Gps gps = (Gps) gps_data.last();
                                    // The "need_to_delete_DB" preferences hold one timestamp per
                                    // table. While a key is non-empty, it records a cutoff whose
                                    // rows were queued but whose local delete had not yet
                                    // returned.
                                    SharedPreferences pref = mContext.getSharedPreferences("need_to_delete_DB", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();
                                    if (gps != null) {
                                        // The cutoff is formatted with millisecond precision and
                                        // Locale.US, so the stored string does not depend on the
                                        // device locale's digits.
                                        String last_succeeded_upload_date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(gps.getRecord_time());
                                        editor.putString("Gps", last_succeeded_upload_date);
                                        editor.apply();
                                    }

                                    // GPS情報の削除
                                    databaseManager.realm.executeTransaction(new RenbeRiaCleanupTransaction(last_upload_date, 5));
                                    // The marker is cleared only if the cleanup transaction above
                                    // returned normally. An exception jumps to the catch and
                                    // leaves the timestamp stored.
                                    editor.putString("Gps", "");
                                    editor.apply();
                                } else {
                                    // A null record time on the last row ends the callback here,
                                    // so neither a delete nor a flush happens for GPS on this
                                    // call.
                                    return;
                                }
                            } else {
                                LogInstrumentation.d(TAG, "Kinesis GPS データ無しの為、アップロードSkip");
                                // An empty GPS table also returns before sendData, unlike the
                                // signed-out or full-disk paths, which fall through to the flush.
                                return;
                            }
                        } catch (Exception e) {
                            // Any failure while reading, queuing or deleting is only printed.
                            // Control then continues past the try to sendData, so records queued
                            // before the failure are still flushed.
                            e.printStackTrace();
                        } finally {
                            databaseManager.closeRealm();
                        }
                    }
                }
                // This point is reached when the user is signed out, when the disk check fails, or
                // after a successful or failed queue-and-delete.
                sendData();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    // ライディングログ
    private void putRenbeRia() {
        // Queues normal riding logs, but only for vehicles present in
        // MyApplication.instance.cachedValues. It then deletes local rows up to the last row's
        // record time and flushes.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    DatabaseManager databaseManager = new DatabaseManager();
                    try {
                        // normalライディングログをRealmから取得
                        RealmList normal_data = databaseManager.getRidingLogs();
                        // An empty list returns before sendData. The size check that follows is
                        // therefore always true when reached.
                        if(!normal_data.isEmpty()){
                            Date last_upload_date = null;
                            if(normal_data.size() > 0) {
                                // The cutoff comes from the last row in list order, whether or not
                                // that row passes the owned-vehicle filter below. The cleanup is
                                // given this time however many rows were actually queued.
                                last_upload_date = ((RenbeRia) normal_data.get(normal_data.size() - 1)).getRecord_time();
                            }

                            if(last_upload_date != null) {
                                // While mRecorder.getDiskBytesUsed() is above zero, nothing is queued and nothing
                                // is deleted. The flush below still runs, so earlier data is
                                // pushed before new rows are added on a later call.
                                if (mRecorder.getDiskBytesUsed() > 0) {
                                    // 送信が完了していないデータがあるとき
                                    // 何もしない
                                } else {
                                    // 現在所有する車両のライディングログのループ
                                    for (RenbeRia rl : (Iterable<RenbeRia>) normal_data) {
                                        // cachedValues is rebuilt from MyVehicles at the start of
                                        // sendRenbeRia_GPS. If that map is empty, no normal log is
                                        // queued, yet the cleanup below still runs with the
                                        // cutoff.
                                        if(isExistCurrentMyVehicles(rl.getVehicleID())) {
                                            String upload_json = RenbeRiaSerializer.toRenbeRiaJson(rl);
                                            // Rows are queued before any delete, so once the
                                            // cleanup commits, the recorder's disk queue holds the
                                            // only copy of these rows until submitAllRecords sends
                                            // them.
                                            mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                            if(isDebugOutputLog) {
                                                new ApiCallLogger(mContext, (byte) 0).log(7, "Before API Call:", upload_json);
                                            }
                                        }
                                    }
                                    // Uses the same "need_to_delete_DB" file as putGps, but writes
                                    // to its own key, so each table's marker is independent.
                                    SharedPreferences pref = mContext.getSharedPreferences("need_to_delete_DB", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();

                                    // Same marker rule as GPS, under the "RenbeRia" key. It is
                                    // set before the delete and cleared only after the delete
                                    // returns.
                                    String last_succeeded_upload_date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(last_upload_date);
                                    editor.putString("RenbeRia", last_succeeded_upload_date);
                                    editor.apply();

                                    // ライディングログ情報の削除
                                    databaseManager.realm.executeTransaction(new RenbeRiaCleanupTransaction(last_upload_date, 2));
                                    // Reached only when the cleanup did not throw, so an
                                    // interrupted delete leaves the "RenbeRia" timestamp in
                                    // place.
                                    editor.putString("RenbeRia", "");
                                    // Clearing the key with apply() writes asynchronously. The
                                    // in-memory value is empty at once, and the disk write follows
                                    // later.
                                    editor.apply();
                                }
                            } else {
                                return;
                            }
                        } else {
                            // As in the other tables, an empty list skips sendData entirely on
                            // this call.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        databaseManager.closeRealm();
                    }
                }
                // Reached on every path that does not return early, including the signed-out path
                // and after a caught exception.
                LogInstrumentation.d(TAG, "normalデータ");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // BLE5ライディングログ
    private void putRenbeRiaBle5() {
        // Handles the BLE5 normal table through a RenbeRiaRepository opened in try-with-resources.
        // Unlike the non-BLE5 tables, it writes no marker to SharedPreferences and applies no
        // owned-vehicle filter.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    try (RenbeRiaRepository repository = new RenbeRiaRepository(0)) {
                        // normalライディングログをRealmから取得
                        RealmList normal_data = repository.getRidingLogs();
                        // An empty list returns from inside the try, and try-with-resources still
                        // closes the repository before the callback exits.
                        if(!normal_data.isEmpty()){
                            Date last_upload_date = null;
                            if(normal_data.size() > 0) {
                                last_upload_date = ((Ble5RenbeRiaTable) normal_data.get(normal_data.size() - 1)).getRecord_time();
                            }

                            if(last_upload_date != null) {
                                // While any bytes remain in the recorder's disk queue, this table
                                // is left untouched for this call. Its rows stay in Realm for a
                                // later round.
                                if (mRecorder.getDiskBytesUsed() > 0) {
                                    // 送信が完了していないデータがあるとき
                                    // 何もしない
                                } else {
                                    // 既存ライディングログのループ
                                    for (Ble5RenbeRiaTable rl : (Iterable<Ble5RenbeRiaTable>) normal_data) {
                                        // Each row is serialized by its own BLE5 normal
                                        // serializer. Every record carries the partition key fixed
                                        // in the constructor.
                                        String upload_json = RenbeRiaSerializer.toBle5NormalJson(rl);
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                        if(isDebugOutputLog) {
                                            new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:", upload_json);
                                        }
                                    }
                                    // ライディングログ情報の削除
                                    repository.realm.executeTransaction(new RenbeRiaCleanupTransaction(last_upload_date, 0));
                                    // The repository is closed explicitly after the delete
                                    // transaction, and try-with-resources closes it again when the
                                    // block exits.
                                    repository.close();
                                }
                            } else {
                                return;
                            }
                        } else {
                            // Reaching here means the BLE5 normal table had no rows. The return
                            // skips the debug log line and the flush.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogInstrumentation.d(TAG, "BLE5RidingLogデータ");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_high
    private void putRenbeRiaHigh() {
        // Handles the high-rate table through DatabaseManager.getHighRateLogs. It uses the
        // disk-empty gate, the "RenbeRiaHigh" marker and RenbeRiaCleanupTransaction with a
        // different int argument than the normal and GPS paths.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    DatabaseManager databaseManager = new DatabaseManager();
                    try {
                        // highライディングログをRealmから取得
                        RealmList high_data = databaseManager.getHighRateLogs();
                        if(!high_data.isEmpty()){
                            Date last_upload_date = null;
                            if(high_data.size() > 0) {
                                last_upload_date = ((RenbeRiaHighRate) high_data.get(high_data.size() - 1)).getRecord_time();
                            }

                            if(last_upload_date != null) {
                                if (mRecorder.getDiskBytesUsed() > 0) {
                                    // 送信が完了していないデータがあるとき
                                    // 何もしない
                                } else {
                                    // 既存ライディングログのループ
                                    for (RenbeRiaHighRate rl : (Iterable<RenbeRiaHighRate>) high_data) {
                                        // High-rate rows are serialized with toHighRateJson and
                                        // are not filtered by vehicle, unlike putRenbeRia.
                                        String upload_json = RenbeRiaSerializer.toHighRateJson(rl);
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                        if(isDebugOutputLog) {
                                            new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:", upload_json);
                                        }
                                    }
                                    SharedPreferences pref = mContext.getSharedPreferences("need_to_delete_DB", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();

                                    // Marker for the high-rate table under "RenbeRiaHigh". It is
                                    // written before the delete, and a failed delete leaves it
                                    // set.
                                    String last_succeeded_upload_date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(last_upload_date);
                                    editor.putString("RenbeRiaHigh", last_succeeded_upload_date);
                                    editor.apply();

                                    // ライディングログ情報の削除
                                    databaseManager.realm.executeTransaction(new RenbeRiaCleanupTransaction(last_upload_date, 1));
                                    // Cleared only after executeTransaction returns. A thrown
                                    // exception leaves "RenbeRiaHigh" holding the cutoff string.
                                    editor.putString("RenbeRiaHigh", "");
                                    editor.apply();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        databaseManager.closeRealm();
                    }
                }
                LogInstrumentation.d(TAG, "highデータ");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // BLE5ライディングログ_high
    private void putRenbeRiaHighBle5() {
        // BLE5 high-rate path. It mirrors putRenbeRiaBle5, but reads getRidingLogsHighRate and
        // deletes through Ble5LogCleanupTransaction rather than RenbeRiaCleanupTransaction.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    try (RenbeRiaRepository repository = new RenbeRiaRepository(0)) {
                        // highライディングログをRealmから取得
                        RealmList high_data = repository.getRidingLogsHighRate();
                        if(!high_data.isEmpty()){
                            Date last_upload_date = null;
                            if(high_data.size() > 0) {
                                last_upload_date = ((Ble5RenbeRiaHighTable) high_data.get(high_data.size() - 1)).getRecord_time();
                            }

                            if(last_upload_date != null) {
                                if (mRecorder.getDiskBytesUsed() > 0) {
                                    // 送信が完了していないデータがあるとき
                                    // 何もしない
                                } else {
                                    // 既存ライディングログのループ
                                    for (Ble5RenbeRiaHighTable rl : (Iterable<Ble5RenbeRiaHighTable>) high_data) {
                                        String upload_json = RenbeRiaSerializer.toBle5HighJson(rl);
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                        if(isDebugOutputLog) {
                                            new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:", upload_json);
                                        }
                                    }
                                    // ライディングログ情報の削除
                                    repository.realm.executeTransaction(new Ble5LogCleanupTransaction(last_upload_date, 0));
                                    // The same double close applies here: once explicitly, then
                                    // once more by try-with-resources on exit.
                                    repository.close();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogInstrumentation.d(TAG, "BLE5RenbeRiaHighデータ");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_mid
    private void putRenbeRiaMid() {
        // Mid-rate path. It has the same structure as putRenbeRiaHigh, but its delete goes through
        // RecordTimeCleaner and its marker is kept under "RenbeRiaMid".
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    DatabaseManager databaseManager = new DatabaseManager();
                    try {
                        // midライディングログをRealmから取得
                        RealmList low_data = databaseManager.getMidRateLogs();
                        // Despite its name, low_data holds the rows returned by getMidRateLogs.
                        if(!low_data.isEmpty()){
                            Date last_upload_date = null;
                            if(low_data.size() > 0) {
                                last_upload_date = ((RenbeRiaMidRate) low_data.get(low_data.size() - 1)).getRecord_time();
                            }

                            if(last_upload_date != null) {
                                if (mRecorder.getDiskBytesUsed() > 0) {
                                    // 送信が完了していないデータがあるとき
                                    // 何もしない
                                } else {
                                    for (RenbeRiaMidRate rl : (Iterable<RenbeRiaMidRate>) low_data) {
                                        String upload_json = RenbeRiaSerializer.toMidRateJson(rl);
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                        if(isDebugOutputLog) {
                                           new ApiCallLogger(mContext, (byte) 0).log(9,"Before API Call:",upload_json);
                                        }
                                    }

                                    SharedPreferences pref = mContext.getSharedPreferences("need_to_delete_DB", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();

                                    // Marker for the mid-rate table under "RenbeRiaMid". It is
                                    // written before the delete and cleared only once the delete
                                    // returns.
                                    String last_succeeded_upload_date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(last_upload_date);
                                    editor.putString("RenbeRiaMid", last_succeeded_upload_date);
                                    editor.apply();

                                    // ライディングログ情報の削除
                                    databaseManager.realm.executeTransaction(new RecordTimeCleaner(last_upload_date, 0));
                                    // Reached only when RecordTimeCleaner's transaction completed.
                                    // Otherwise the catch prints the error and the "RenbeRiaMid"
                                    // marker remains set.
                                    editor.putString("RenbeRiaMid", "");
                                    editor.apply();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        databaseManager.closeRealm();
                    }
                }
                LogInstrumentation.d(TAG, "midデータ");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // BLE5ライディングログ_mid
    private void putRenbeRiaMidBle5() {
        // BLE5 mid-rate path. It deletes through Ble5LogCleanupTransaction with a different int
        // argument than putRenbeRiaHighBle5, and it writes no SharedPreferences marker.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    try (RenbeRiaRepository repository = new RenbeRiaRepository(0)) {
                        // midライディングログをRealmから取得
                        RealmList mid_data = repository.getRidingLogsMid();
                        if(!mid_data.isEmpty()){
                            Date last_upload_date = null;
                            if(mid_data.size() > 0) {
                                last_upload_date = ((Ble5RenbeRiaMidTable) mid_data.get(mid_data.size() - 1)).getRecord_time();
                            }

                            if(last_upload_date != null) {
                                if (mRecorder.getDiskBytesUsed() > 0) {
                                    // 送信が完了していないデータがあるとき
                                    // 何もしない
                                } else {
                                    for (Ble5RenbeRiaMidTable rl : (Iterable<Ble5RenbeRiaMidTable>) mid_data) {
                                        String upload_json = RenbeRiaSerializer.toBle5MidJson(rl);
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                        if(isDebugOutputLog) {
                                            new ApiCallLogger(mContext, (byte) 0).log(8,"Before API Call:",upload_json);
                                        }
                                    }
                                    // ライディングログ情報の削除
                                    repository.realm.executeTransaction(new Ble5LogCleanupTransaction(last_upload_date, 1));
                                    // The repository is closed here after the delete, and the
                                    // try-with-resources close also runs when the block ends.
                                    repository.close();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogInstrumentation.d(TAG, "BLE5RenbeRiaMidデータ");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_normal2(emc)
    private void putRenbeRiaNormal2Emc() {
        // Reads RenbeRiaEntry rows through a RecordPruner and filters them by owned vehicle.
        // Unlike the older tables, it has no null check on the cutoff and writes no
        // SharedPreferences marker.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    RecordPruner recordPruner = new RecordPruner(0);
                    try {
                        // normal2ライディングログをRealmから取得
                        Realm realm = recordPruner.realm;
                        // copyFromRealm detaches the rows into plain objects. The list is
                        // therefore unaffected by the later delete, and rows written after this
                        // point are not in it.
                        List<RenbeRiaEntry> normal2_data = realm.copyFromRealm(realm.where(RenbeRiaEntry.class).findAll());
                        if (!normal2_data.isEmpty()) {
                            // The cutoff is taken straight from the last copied row. If that time
                            // were null, it would go unchecked into deleteRecordsBefore.
                            Date last_upload_date = normal2_data.get(normal2_data.size() - 1).realmGet$recordTime();

                            if (mRecorder.getDiskBytesUsed() > 0) {
                                // 送信が完了していないデータがあるとき
                                // 何もしない
                            } else {
                                // 現在所有する車両のライディングログのループ
                                for (RenbeRiaEntry rl2 : normal2_data) {
                                    // Filtered by owned vehicle in the same way as putRenbeRia.
                                    // Rows for vehicles not in cachedValues are not sent.
                                    if(isExistCurrentMyVehicles(rl2.realmGet$vehicleID())) {
                                        String upload_json = RenbeRiaSerializer.toJson(rl2).toString();
                                        mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                        if(isDebugOutputLog) {
                                            new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:",upload_json);
                                        }
                                    }
                                }
                                // Deletion runs whether or not any row passed the owned-vehicle
                                // filter. It is given the same cutoff taken before the loop.
                                recordPruner.deleteRecordsBefore(last_upload_date);
                            }
                        } else {
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        recordPruner.closeRealm();
                    }
                }
                LogInstrumentation.d(TAG, "normal2 data");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_high_ev
    private void putRenbeRiaHighEv() {
        // Sends RenbeRiaSummary rows without any vehicle filter. It then removes them through
        // RecordBinder.deleteRecordsBefore and flushes.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    RecordBinder recordBinder = new RecordBinder(1);
                    try {
                        // high_evライディングログをRealmから取得
                        Realm realm = recordBinder.realm;
                        // The copy is taken from recordBinder's realm, and the same realm is
                        // closed in finally after the delete.
                        List<RenbeRiaSummary> high_ev_data = realm.copyFromRealm(realm.where(RenbeRiaSummary.class).findAll());
                        if (!high_ev_data.isEmpty()) {
                            Date last_upload_date = high_ev_data.get(high_ev_data.size() - 1).realmGet$recordTime();

                            if (mRecorder.getDiskBytesUsed() > 0) {
                                // 送信が完了していないデータがあるとき
                                // 何もしない
                            } else {
                                for (RenbeRiaSummary rl : high_ev_data) {
                                    String upload_json = RenbeRiaSerializer.toJson(rl).toString();
                                    mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                    if(isDebugOutputLog) {
                                        new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:",upload_json);
                                    }
                                }
                                // Called only on the path where rows were queued, so a non-empty
                                // disk queue leaves both the Realm rows and the recorder
                                // untouched.
                                recordBinder.deleteRecordsBefore(last_upload_date);
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        recordBinder.closeRealm();
                    }
                }
                LogInstrumentation.d(TAG, "high_ev data");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_high_hev
    private void putRenbeRiaHighHev() {
        // Handles RenbeRiaMetrics rows through a RecordPruner. It serializes them with
        // RenbeRiaJsonMapper, which already returns a String, so there is no toString() call here.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    RecordPruner recordPruner = new RecordPruner(1);
                    try {
                        // high_hevライディングログをRealmから取得
                        Realm realm = recordPruner.realm;
                        List<RenbeRiaMetrics> high_hev_data = realm.copyFromRealm(realm.where(RenbeRiaMetrics.class).findAll());
                        if (!high_hev_data.isEmpty()) {
                            Date last_upload_date = high_hev_data.get(high_hev_data.size() - 1).realmGet$recordTime();

                            if (mRecorder.getDiskBytesUsed() > 0) {
                                // 送信が完了していないデータがあるとき
                                // 何もしない
                            } else {
                                for (RenbeRiaMetrics rl : high_hev_data) {
                                    // This is the only table serialized by RenbeRiaJsonMapper
                                    // instead of RenbeRiaSerializer.
                                    String upload_json = RenbeRiaJsonMapper.toJson(rl);
                                    mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                    if(isDebugOutputLog) {
                                        new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:",upload_json);
                                    }
                                }
                                recordPruner.deleteRecordsBefore(last_upload_date);
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        recordPruner.closeRealm();
                    }
                }
                LogInstrumentation.d(TAG, "high_hev data");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_HighPowerTrain_ev
    private void putRenbeRiaHighPowerTrainEv() {
        // Opens the default Realm directly instead of going through a helper class, and deletes
        // the uploaded RenbeRiaDoubles rows itself inside a manual transaction.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // HighPowerTrain_evライディングログをRealmから取得
                        List<RenbeRiaDoubles> hevTrainEv = realm.copyFromRealm(realm.where(RenbeRiaDoubles.class).findAll());
                        // An empty copy returns inside the try, and the finally block still closes
                        // the default realm.
                        if (!hevTrainEv.isEmpty()) {
                            Date last_upload_date = hevTrainEv.get(hevTrainEv.size() - 1).realmGet$recordTime();

                            if (mRecorder.getDiskBytesUsed() > 0) {
                                // 送信が完了していないデータがあるとき
                                // 何もしない
                            } else {
                                for (RenbeRiaDoubles rl : hevTrainEv) {
                                    String upload_json = RenbeRiaSerializer.toJson(rl).toString();
                                    mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                    if(isDebugOutputLog) {
                                        new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:",upload_json);
                                    }
                                }
                                // A fresh live query is used for deletion because the copied list
                                // is detached and cannot be deleted from Realm.
                                RealmResults<RenbeRiaDoubles> result = realm.where(RenbeRiaDoubles.class).findAll();
                                // All deletions run between beginTransaction and commitTransaction. An exception
                                // inside the loop skips the commit and goes to the catch, with the
                                // realm closed in finally.
                                realm.beginTransaction();
                                // 送信済みの時刻以前のデータを削除
                                Iterator iterator = result.iterator();
                                while (iterator.hasNext()) {
                                    RenbeRiaDoubles rl2 = (RenbeRiaDoubles) iterator.next();
                                    // Rows with a record time earlier than or equal to the cutoff
                                    // are removed. For example, with a cutoff of 10:00:05, rows at
                                    // 10:00:03 and 10:00:05 go, and a row written at 10:00:07
                                    // after the copy stays. A row with a null record time would
                                    // throw here.
                                    if(rl2.realmGet$recordTime().before(last_upload_date) || rl2.realmGet$recordTime().equals(last_upload_date)) {
                                        rl2.deleteFromRealm();
                                    }
                                }
                                // The commit is reached only if every delete succeeded. An
                                // exception skips it and leaves the transaction uncommitted when
                                // the realm is closed.
                                realm.commitTransaction();

                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The realm is closed on every path, including the early return and any
                        // exception from the query, the copy or the transaction.
                        realm.close();
                    }
                }
                LogInstrumentation.d(TAG, "high_ev data");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ライディングログ_HighPowerTrain_hev
    private void putRenbeRiaHighPowerTrainHev() {
        // Handles RenbeRiaDetail rows through RecordBinder(2). It follows the same read, queue,
        // prune and flush sequence as putRenbeRiaHighEv.
        AWSMobileClient.getInstance().initialize(mContext.getApplicationContext(), AwsInfo.getAWSConfiguration(mContext), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                if (userStateDetails.getUserState() == UserState.SIGNED_IN) {
                    // チェック処理のためインスタンス生成
                    RecordBinder recordBinder = new RecordBinder(2);
                    try {
                        // HighPowerTrain_hevライディングログをRealmから取得
                        Realm realm = recordBinder.realm;
                        List<RenbeRiaDetail> hevTrainHev = realm.copyFromRealm(realm.where(RenbeRiaDetail.class).findAll());
                        if (!hevTrainHev.isEmpty()) {
                            Date last_upload_date = hevTrainHev.get(hevTrainHev.size() - 1).realmGet$recordTime();

                            if (mRecorder.getDiskBytesUsed() > 0) {
                                // 送信が完了していないデータがあるとき
                                // 何もしない
                            } else {
                                for (RenbeRiaDetail rl : hevTrainHev) {
                                    String upload_json = RenbeRiaSerializer.toJson(rl).toString();
                                    mRecorder.saveRecord(upload_json.getBytes(), mConstants.getKinesisName());
                                    if(isDebugOutputLog) {
                                        new ApiCallLogger(mContext, (byte) 0).log(8, "Before API Call:",upload_json);
                                    }
                                }
                                // Runs only after all rows were queued. An exception from
                                // serialization or saveRecord skips this delete, so those rows
                                // stay local for a retry.
                                recordBinder.deleteRecordsBefore(last_upload_date);
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        recordBinder.closeRealm();
                    }
                }
                LogInstrumentation.d(TAG, "high2_hev data");
                sendData();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    //　現在所有する車両のIDか判別
    private boolean isExistCurrentMyVehicles(String vehicleID){
        // Scans the cached keys linearly. A null vehicleID never matches, because equals(null)
        // returns false, so such rows are never sent.
        for (String key : (Set<String>) MyApplication.instance.cachedValues.keySet()) {
            if (key.equals(vehicleID)) {
                return true;
            }
        }
        return false;
    }

    // Kinesisにデータをアップロード(バッチ処理)
    private boolean sendData() {
        // Callers of the put methods ignore the returned boolean. It only separates "submitted",
        // "no recorder" and "AmazonClientException".
        try {
            if (mRecorder != null) {
                // The flag is set only for the duration of mRecorder.submitAllRecords(). It is cleared on success
                // and on AmazonClientException, which lets sendRenbeRia_GPS tell when a flush is
                // in progress.
                isSendingToKinesis = true;
                // submitAllRecords sends everything in the recorder's disk queue, not only the
                // records added by the calling put method.
                mRecorder.submitAllRecords();
                isSendingToKinesis = false;
                LogInstrumentation.d(TAG, "Kinesis アップロード完了");
                return true;
            } else {
                LogInstrumentation.d(TAG, "Kinesis Buffer is null");
                return false;
            }
        } catch (AmazonClientException ace) {
            // Only AmazonClientException is caught, and on that path the records stay in the disk
            // queue. The next put method then sees bytes used and skips queuing its table.
            LogInstrumentation.d(TAG, "Kinesis アップロード時にエラー発生");
            isSendingToKinesis = false;
            return false;
        }
    }

    // ディスクの使用容量があるかを返す。
    public boolean isDiskBytesUsed() {
        // Returns false both when the recorder has not been built yet and when its disk queue is
        // empty.
        return mRecorder != null && mRecorder.getDiskBytesUsed() > 0;
    }

    /**
     * Public entry point. It refreshes the cached vehicle map, then starts the twelve uploads in a
     * fixed order, each of which flushes on its own after queuing.
     */
    public void sendRenbeRia_GPS() {
        // バックグラウンド処理がアップロード中の場合は、何もしない
        if (isSendingToKinesis) {
            // The check runs only once, at entry. Flushes started by the callbacks below do not
            // stop calls that have already been made.
            return;
        }

        // 車両のmeterID取得
        try(Realm realm = Realm.getDefaultInstance()) {
            // My Vehicle Info取得
            MyApplication application = MyApplication.instance;
            // The map is keyed by vehicle ID, with meter ID as the value. Only the keys are read
            // by isExistCurrentMyVehicles.
            HashMap map = new HashMap<>();
            RealmResults<MyVehicles> result = realm.where(MyVehicles.class).findAll();
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                MyVehicles vehicles = (MyVehicles) iterator.next();
                // A duplicate vehicle ID keeps the meter ID of the last row read, and membership
                // is unchanged.
                map.put(vehicles.getVehicleID(), vehicles.getMeterId());
            }
            // The shared cache is replaced only after the whole query has been read, so a failure
            // partway through leaves the previous map in place.
            application.cachedValues = map;
        } catch (Exception e) {
            e.printStackTrace();
            // If the vehicle table cannot be read, no put method runs for this call.
            return;
        }

        //ライディングログ（high）をサーバーへ送信
        putRenbeRiaHigh();

        //ライディングログ（mid）をサーバーへ送信
        putRenbeRiaMid();

        //ライディングログ（normal）をサーバーへ送信
        putRenbeRia();

        //ライディングログ（normal2 emc）をサーバーへ送信
        putRenbeRiaNormal2Emc();

        // power train ev をサーバーへ送信
        putRenbeRiaHighPowerTrainEv();

        // power train hev をサーバーへ送信
        putRenbeRiaHighPowerTrainHev();

        //GPSデータをサーバーへ送信
        putGps();

        // [ライディングログ_high_ev]
        putRenbeRiaHighEv();

        // [ライディングログ_high_hev]
        putRenbeRiaHighHev();

        // [ライディングログ_high_scooter_Ble5]
        putRenbeRiaHighBle5();

        // [ライディングログ_mid_scooter_Ble5]
        putRenbeRiaMidBle5();

        // [ライディングログ_normal_scooter_Ble5]
        putRenbeRiaBle5();

        // These entries are written right after the put calls have been issued, so they can come
        // before the callbacks' "Before API Call" entries.
        if(isDebugOutputLog) {
            ApiCallLogger logger = new ApiCallLogger(mContext, (byte) 0);
            logger.log(7,"After API Call:",null);
            logger.log(8,"After API Call:",null);
            logger.log(9,"After API Call:",null);
        }
    }
}
