/*
 * Tears down a vehicle connection along one of two paths chosen by mode: 0 works on the
 * BleSessionState in the service's bleHelper, and any other value works on the service's
 * Ble5Client. Each path saves the last known location under LastBikeLocation, pauses recording in
 * LOGGING mode, writes an empty vehicleID to userInfo, reports a false login result and refreshes
 * the state icon. Mode 0 does some of these only under the conditions noted below. Mode 0 also
 * stores the last decoded counters in Realm, resets the link flags, cancels the poll task and
 * clears the vehicle id in analytics and crash reporting.
 */
package app.background2;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

import app.ble.packet.Counters;
import app.ble.receive.BleCommand;
import app.ble.receive.BleConnection;
import app.ble.receive.Ble5Client;
import app.ble.receive.ConnectionState;
import app.ble.receive.MessagePollTask;
import app.ble.receive.BleSessionState;
import util.TextFormatter;
import app.support3.RenbeRiaController;
import app.support3.UserPreferences;
import app.state.AppMode;
import vehicle.VehicleFieldUpdate;
import app.analytics.AnalyticsLogger;
import io.realm.Realm;

public final class VehicleDisconnectTask {
    public final int mode;
    public final BluetoothControlService service;
    public final MyApplication application;

    public VehicleDisconnectTask(BluetoothControlService service, MyApplication application, int mode) {
        this.mode = mode;
        this.service = service;
        this.application = application;
    }

    public final void execute() {
        switch (this.mode) {
            case 0:
                {
                    BleSessionState link = (BleSessionState) this.service.bleHelper.tertiary;
                    if (link != null) {
                        // The location is saved only while the link is still CONNECTED and a
                        // location exists; latitude and longitude are stored as decimal strings.
                        if (link.linkState == ConnectionState.CONNECTED) {
                            Context context = link.context;
                            MyApplication app = (MyApplication) context.getApplicationContext();
                            if (app.lastLocation != null) {
                                SharedPreferences.Editor edit = context.getSharedPreferences("LastBikeLocation", 0).edit();
                                edit.putString("Lat", String.valueOf(app.lastLocation.getLatitude()));
                                edit.putString("Lng", String.valueOf(app.lastLocation.getLongitude()));
                                edit.apply();
                            }
                        }
                        // When a counter reading has been decoded, its second field and a label
                        // for its fourth field are written in two separate Realm transactions.
                        // Each runs on its own instance, closed in finally.
                        Counters reading = (Counters) link.logDecoder.current;
                        if (Objects.nonNull(reading)) {
                            String meterText = String.valueOf(reading.second);
                            Context context2 = link.context;
                            String vehicleId = UserPreferences.getVehicleId(context2);
                            Realm defaultInstance = Realm.getDefaultInstance();
                            try {
                                defaultInstance.executeTransaction(new VehicleFieldUpdate(0, vehicleId, meterText));
                            } finally {
                                defaultInstance.close();
                            }
                            int i = reading.fourth;
                            String value = "";
                            // Values outside 0 to 3 match no case and store the empty string.
                            switch (i) {
                                case 0:
                                    value = "---";
                                    break;
                                case 1:
                                    value = "OFF";
                                    break;
                                case 2:
                                    value = "FORWARD";
                                    break;
                                case 3:
                                    value = "REVERSE";
                                    break;
                            }
                            String vehicleId2 = UserPreferences.getVehicleId(context2);
                            Realm defaultInstance2 = Realm.getDefaultInstance();
                            try {
                                defaultInstance2.executeTransaction(new VehicleFieldUpdate(1, vehicleId2, value));
                            } finally {
                                defaultInstance2.close();
                            }
                            AnalyticsLogger.logEvent(context2, BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC, "Completed");
                        }
                        // The flags are reset even when no connection object exists, so the
                        // session reads as disconnected afterwards.
                        link.linkState = ConnectionState.DISCONNECTED;
                        link.linkReady = false;
                        link.dataReady = false;
                        link.readyFlag = true;
                        // The poll task is removed from the handler and nulled, so a second call
                        // skips this step.
                        MessagePollTask messagePollTask = link.updateTask;
                        if (messagePollTask != null) {
                            link.handler.removeCallbacks(messagePollTask);
                            link.updateTask = null;
                        }
                        // The disconnect, the recording pause and the vehicleID reset happen only
                        // when a BleConnection is present.
                        BleConnection connection = (BleConnection) link.bleClient.primary;
                        if (connection != null) {
                            connection.disconnect();
                            if (((MyApplication) link.context.getApplicationContext()).connectionState == AppMode.LOGGING) {
                                RenbeRiaController.pauseRecording(link.context);
                            }
                            String vehicleID = "";
                            SharedPreferences.Editor edit2 = link.context.getSharedPreferences("userInfo", 0).edit();
                            edit2.putString("vehicleID", vehicleID);
                            edit2.apply();
                        }
                        // This and the analytics and Crashlytics clearing below run whenever a
                        // session exists, with or without a connection.
                        MyApplication.instance.connectionManager.onLoginResult(Boolean.FALSE);
                        // Clear the vehicle id user property
                        FirebaseAnalytics.getInstance(link.context).setUserProperty("vehicleID", null);
                        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                        // A missing Crashlytics instance throws here, before the custom key is
                        // cleared and before refreshStateIcon runs.
                        if (crashReporter == null) {
                            throw new NullPointerException("FirebaseCrashlytics component is not present.");
                        }
                        crashReporter.setCustomKey("VehicleID", null);
                    }
                    // Also reached when the session is null, so every mode 0 call that does not
                    // throw refreshes the icon.
                    this.application.refreshStateIcon(false);
                    return;
                }
            default:
                {
                    // connected is cleared first. This path does no Realm writes, leaves the
                    // analytics and crash keys untouched, and saves the location whatever the
                    // connection state.
                    Ble5Client deviceMonitor = this.service.deviceMonitor;
                    deviceMonitor.connected = false;
                    Context context3 = deviceMonitor.app;
                    MyApplication app2 = (MyApplication) context3.getApplicationContext();
                    Location location = app2.lastLocation;
                    if (location != null) {
                        SharedPreferences.Editor edit3 = context3.getSharedPreferences("LastBikeLocation", 0).edit();
                        edit3.putString("Lat", String.valueOf(location.getLatitude()));
                        edit3.putString("Lng", String.valueOf(location.getLongitude()));
                        edit3.apply();
                    }
                    if (app2.connectionState == AppMode.LOGGING) {
                        RenbeRiaController.pauseRecording(context3);
                    }
                    SharedPreferences.Editor edit4 = context3.getSharedPreferences("userInfo", 0).edit();
                    edit4.putString("vehicleID", "");
                    edit4.apply();
                    MyApplication.instance.connectionManager.onLoginResult(Boolean.FALSE);
                    this.application.refreshStateIcon(false);
                    return;
                }
        }
    }
}
