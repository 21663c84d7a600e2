/*
 * Runs one of four repeating jobs on the service's handler, chosen by id, and each run reposts
 * itself. Id 0 adds up riding time in the temporary log and, at 24 hours, ends the log and returns
 * the app to IDLE. Id 1 decides every second whether the vehicle is running or stopped and
 * broadcasts the result. Id 2 compacts the Realm file every minute. Any other id tries an
 * automatic BLE reconnect to the registered address every four seconds. The jobs share flags on
 * MyApplication, such as isMeterConnected and stateIconVisible.
 */
package app.background2;

import android.content.Context;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.internal.OsSharedRealm;

import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RenbeRiaMidValues;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;
import app.database.DatabaseManager;
import app.support3.TimeFormatter;
import app.ble.decode.BlePacketParser;
import app.ble.packet.Calibration;
import app.ble.packet.PackedRecord;
import app.ble.packet.PacketDecoder;
import app.ble.receive.Ble5Client;
import app.ble.receive.BleProtocol;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.state.AppMode;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.HighRateData;

public final class VehicleStopJudgeTask implements Runnable {

    /**
     * @コンストラクタ
     * @param bluetoothControlService
     */
    public VehicleStopJudgeTask(BluetoothControlService bluetoothControlService, int id) {

        this.id = id;
        this.service = bluetoothControlService;
    }

    public final BluetoothControlService service;
    /**
     * Selects the job: 0 log limit, 1 stop judgement, 2 compaction, anything else reconnect.
     */
    public final int id;

    @Override
    public final void run() {

        switch(this.id) {

            case 0:
                MyApplication application = MyApplication.instance;
                // The time check runs only while not IDLE, but the task reposts itself either way.
                if(application.connectionState != AppMode.IDLE) {
                    Date date = null;
                    long ridingTime = 0L;
                    Context context = this.service.getApplicationContext();
                    Realm realm =  Realm.getDefaultInstance();
                    RealmQuery query = realm.where(UserRenbeRia.class);
                    query.equalTo("data_label", context.getString(R.string.recording_temporary_log_name));
                    UserRenbeRia log = (UserRenbeRia) query.findFirst();

                    if (log != null) {
                        Date now = log.getStart_datetime();
                        List pauseTimes = log.getPause_time();
                        List resumeTimes = log.getResume_time();

                        // 一時停止中の時間を除いた走行時間を合計する
                        if (pauseTimes != null) {
                            // Each pause closes a riding segment that began at the start or the
                            // previous resume. Example: start at 0, pause at 30 min, resume at 40
                            // min, now at 100 min gives 30 + 60 = 90 min. If pauses outnumber
                            // resumes, the ride is currently paused, so now becomes null and no
                            // open segment is added.
                            for(int i = 0; i < pauseTimes.size(); ++i) {
                                ridingTime += TimeFormatter.parse((String)pauseTimes.get(i)).getTime() - now.getTime();
                                if (resumeTimes != null && i < resumeTimes.size()) {
                                    now = TimeFormatter.parse((String)resumeTimes.get(i));
                                } else {
                                    now = null;
                                    break;
                                }
                            }
                        }

                        date = now;
                        if (date != null) {
                            ridingTime += (new Date()).getTime() - date.getTime();
                        }
                    }

                    realm.close();
                    // Converts milliseconds to whole hours: 86,400,000 ms gives 24 and reaches the
                    // limit.
                    if ((int)ridingTime / 60000 / 60 >= 24) {
                        MyApplication limitApplication = MyApplication.instance;
                        limitApplication.isRealmReady = true;
                        boolean ret = false;
                        context = this.service.getApplicationContext();
                        BaseRealm logRealm = Realm.getDefaultInstance();

                        try {
                            // A NullPointerException here leaves ret false, which leads to
                            // clearAllLogs below.
                            ret = DatabaseManager.finishTemporaryLog(context, new Date());
                        } catch (NullPointerException e) {
                        }

                        logRealm.close();
                        // If the temporary log could not be finished, all logs are cleared
                        // instead.
                        if (!ret) {
                            context = this.service.getApplicationContext();
                            logRealm =  Realm.getDefaultInstance();
                            DatabaseManager.clearAllLogs(context);
                            logRealm.close();
                        }

                        // A foreground app gets the REACH_LOG_TIME_LIMIT local broadcast;
                        // otherwise only the isLoggedIn flag is set.
                        if (limitApplication.isForeground()) {
                            Intent intent = new Intent("REACH_LOG_TIME_LIMIT");
                            LocalBroadcastManager.getInstance(this.service.getApplicationContext()).sendBroadcast(intent);
                        } else {
                            limitApplication.isLoggedIn = true;
                        }

                        AppMode idleMode = AppMode.IDLE;
                        Intent refreshIntent = new Intent();
                        refreshIntent.setAction("ACTION_REFRESH_STATE_ICON");
                        application.sendBroadcast(refreshIntent);
                        // Once the state is IDLE, later runs skip the time check until the state
                        // changes again.
                        application.connectionState = idleMode;
                    }
                }

                // Case 0 never checks service.destroyed, so it keeps reposting every second.
                this.service.handler.postDelayed(this, 1000L);
                break;
            case 1:
                // After the service is destroyed, pending runs are removed and this run does not
                // repost.
                if (this.service.destroyed) {
                    this.service.handler.removeCallbacks(this);
                    return;
                }

                ServiceState result = ServiceState.STOP;
                // Speed comes from one of three sources: the last parsed RenbeRiaMidValues for
                // BLE5 engines, the decoder for protocol version 2, and recentRideSettings
                // otherwise.
                if (MyApplication.instance.isEngineBle5()) {
                    Ble5Client client = this.service.deviceMonitor;
                    Date now = new Date();
                    BlePacketParser parser = client.statusParser;
                    RenbeRiaMidValues values = null;
                    if (parser != null) {
                        RenbeRiaMidValues lastValues = (RenbeRiaMidValues) parser.lastResult;
                        if (lastValues != null) {
                            values = lastValues;
                        }
                    }

                    // Missing or stale data means STOP. Values 1500 ms old give STOP even at high
                    // speed.
                    if (values == null) {
                        result = ServiceState.STOP;
                    } else if (now.getTime() - values.timestamp.getTime() > 1000L) {
                        result = ServiceState.STOP;
                    } else {
                        Integer speed = values.wheelSpeed;
                        boolean running = false;
                        if (speed != null) {
                            int speedValue = values.wheelSpeed;
                            // Running needs a wheelSpeed of at least 5: 4 or null gives STOP.
                            if (speedValue >= 5) {
                                running = true;
                            }
                        }

                        result = running ? ServiceState.RUNNING : ServiceState.STOP;
                    }
                } else {
                    // Stays -1 when no protocol is set, which takes the non-version-2 branch.
                    int protocolType = -1;
                    BleProtocol protocol = (BleProtocol)this.service.bleHelper.quinary;
                    if (protocol != null) {
                        protocolType = protocol.getVersion();
                    }

                    if (protocolType == 2) {
                        MyApplication app = MyApplication.instance;
                        // Both stateIconVisible and isScanning must be true before speed is
                        // checked.
                        if (!app.stateIconVisible) {
                            result = ServiceState.STOP;
                        } else if (!app.isScanning) {
                            result = ServiceState.STOP;
                        } else {
                            PacketDecoder decoder = app.deviceConfig;
                            PackedRecord record = (PackedRecord)this.service.linkState.statusDecoder.current;
                            if (decoder != null) {
                                // The threshold depends on flagZ: 5.0 when it is 0, otherwise 4.0.
                                // A ratio of 4.5 counts as running only when flagZ is non-zero.
                                if (record.flagZ == 0 && ((Calibration)decoder.current).ratio >= 5.0D) {
                                    LogInstrumentation.d("BluetoothControlService", "停車判定：走行　…　車速");
                                    result = ServiceState.RUNNING;
                                } else if (record.flagZ != 0 && ((Calibration)decoder.current).ratio >= 4.0D) {
                                    LogInstrumentation.d("BluetoothControlService", "停車判定：走行　…　車速");
                                    result = ServiceState.RUNNING;
                                } else {
                                    result = ServiceState.STOP;
                                }
                            } else {
                                result = ServiceState.STOP;
                            }
                        }
                    } else {
                        MyApplication app = MyApplication.instance;
                        if (app.stateIconVisible && app.isScanning) {
                            HighRateData recentRideSettings = app.recentRideSettings;
                            if (recentRideSettings == null) {
                                result = ServiceState.STOP;
                            } else {
                                double speed = recentRideSettings.distance;
                                PackedSettings generalSettings = app.generalSettings;
                                if (generalSettings != null) {
                                    // swingArmMode 0 uses a threshold of 5.0, and any other mode
                                    // uses 4.0. Without generalSettings the result is STOP.
                                    if (generalSettings.swingArmMode == 0) {
                                        if (speed >= 5.0D) {
                                            LogInstrumentation.d("BluetoothControlService", "停車判定：走行　…　車速");
                                            result = ServiceState.RUNNING;
                                        } else {
                                            result = ServiceState.STOP;
                                        }
                                    } else if (speed >= 4.0D) {
                                        LogInstrumentation.d("BluetoothControlService", "停車判定：走行　…　車速");
                                        result = ServiceState.RUNNING;
                                    } else {
                                        result = ServiceState.STOP;
                                    }
                                } else {
                                    result = ServiceState.STOP;
                                }
                            }
                        } else {
                            result = ServiceState.STOP;
                        }
                    }
                }

                Intent stateIntent = new Intent();
                stateIntent.setAction("VehicleStopJudge");
                stateIntent.putExtra("state", result.name());
                // isNotificationShown is true exactly when the result is STOP.
                MyApplication.instance.isNotificationShown = (result) == ServiceState.STOP ? true : false;
                LocalBroadcastManager.getInstance(this.service).sendBroadcast(stateIntent);
                this.service.handler.postDelayed(this, 1000L);
                break;
            case 2:
                if (this.service.destroyed) {
                    this.service.handler.removeCallbacks(this);
                } else {

                    Context applicationContext = this.service.getApplicationContext();
                    RealmConfiguration configuration = ((MyApplication)applicationContext).realmConfiguration;
                    // A LIVE shared Realm is opened straight from the application's configuration
                    // just to compact it. The result is only logged.
                    OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configuration, OsSharedRealm.VersionID.LIVE);
                    boolean compacted = sharedRealm.compact();
                    sharedRealm.close();
                    LogInstrumentation.d("BluetoothControlService", "Realm Resize");
                    LogInstrumentation.d("knd", "R e a l m Resized : " + compacted);
                    // Compaction repeats every 60 seconds until the service is destroyed.
                    this.service.handler.postDelayed(this, 60000L);
                }
                break;
            default:
                // Without all Bluetooth permissions this run does not repost itself, which ends
                // the reconnect loop.
                if (PermissionRequester.hasAllPermissions(this.service.getApplicationContext(), PermissionRequests.bluetoothRequests(this.service.getApplicationContext()))) {
                    MyApplication app = MyApplication.instance;

                    // With no registered address, no connection is tried, but the task still
                    // reposts.
                    String mac = this.service.getApplicationContext().getSharedPreferences("BluetoothPreferences", 0).getString("RegisteredMotorcycleAddress", "");

                    if (!mac.equals("")) {
                        // Any one of these blocks the connect: the manual-disconnect preference,
                        // stateIconVisible, isDebugMode or isMeterConnected.
                        boolean blocked = this.service.getSharedPreferences("BluetoothPreferences", 0).getBoolean("meterDisconnectManual", false);
                        if (!blocked) {
                            blocked = app.stateIconVisible;
                            if (!blocked) {
                                blocked = app.isDebugMode;
                                if (!blocked) {
                                    blocked = app.isMeterConnected;
                                    if (!blocked) {
                                        LogInstrumentation.d("BluetoothControlService", "再接続タスクによるBle自動再接続開始");
                                        this.service.bluetoothManager.connect(mac);
                                    }
                                }
                            }
                        }
                    }

                    // Retries every 4 seconds while permissions remain granted.
                    this.service.handler.postDelayed(this, 4000L);
                }
        }

    }
}
