package jp.co.valtenor.mce.rideologytheappv2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics.AnalyticsLogger;
import app.ble.receive.BleCommand;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.BatteryState;
import app.vehicle.data.WarningFlags;

import app.vehicle.data.RecentServiceIndicator;
import app.renberia.EngineDiagnostics;
import app.renberia.MotionSensorData;
import app.renberia.VehicleStatus;
import app.renberia.VehicleIdentity;

import com.google.android.gms.internal.measurement.h4;
import com.google.gson.JsonObject;

import ble.StandInVehicle;

import gateway.GatewayServer;

import io.realm.Realm;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The background jobs B4–B8: the app's services and its login-status polling against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private HubSession session;
    private GatewayServer server;
    private MyApplication application;

    @Before
    public void setUp() throws Exception {
        StandInVehicle.installUuids();
        session = new HubSession();
        server = session.server;
        application = (MyApplication) session.context;
    }

    @After
    public void tearDown() {
        application.connectionManager.stopUpdates();
        session.close();
    }

    /** Every command the app posts on its BLE command bus from now on. */
    private List<Object[]> recordBus() {
        List<Object[]> bus = new ArrayList<>();
        AnalyticsLogger.create(application, (command, value, object) -> bus.add(new Object[]{command, value, object}));
        return bus;
    }

    private static List<Object> posted(List<Object[]> bus, BleCommand command) {
        List<Object> objects = new ArrayList<>();
        for (Object[] event : bus) if (event[0] == command) objects.add(event[2]);
        return objects;
    }

    /** A request of another phone, sent straight to the gateway stand-in. */
    private void send(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.rootUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + server.signIn().issueIdToken(server.rootUrl()));
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void b8_loginStatusPollingLogsOutWhenAnotherPhoneSignedIn() throws Exception {
        // the same user signed in on another phone with Bluetooth (status case 25) while this one
        // shows a connected vehicle (the poll then runs on every tick)
        send("PUT", "/users/users/status?userID=U1&deviceID=other-phone", "[{\"login_status\":\"20\"}]");
        Robolectric.buildActivity(TermsPreCheckActivity.class).setup();
        application.refreshStateIcon(true);

        application.connectionManager.startUpdates();
        assertTrue(HubSession.await(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(application.getString(R.string.common_msg_force_logout),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No User", UserPreferences.getUserId(application));
        assertEquals(RestartActivity.class.getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b5_uploadTickPostsTheStoredServiceIndicator() throws Exception {
        // a service-indicator row as the meter stack stores it for the current vehicle
        UserPreferences.setVehicleId(application, "V1");
        RecentServiceIndicator stats = new RecentServiceIndicator();
        stats.kawasakiServiceNotify = 0;
        stats.kawasakiServiceDistance = 6000;
        stats.oilChangeNotify = 1;
        stats.oilChangeDistance = 3000;
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new h4(28, application, stats));
        }
        // uploads wait for a status poll, which runs on every tick while a vehicle is connected
        application.refreshStateIcon(true);
        application.connectionManager.startUpdates();
        HubSession.await(() -> application.connectionManager.dragging);

        Robolectric.buildService(UploadControlService.class).create().startCommand(0, 1);
        HubSession.await(() -> !server.store().posted("service").isEmpty());
        List<JsonObject> posted = server.store().posted("service");
        assertEquals(1, posted.size());
        assertEquals("V1", posted.get(0).get("vehicleID").getAsString());
        assertEquals(6000, posted.get(0).get("service_distance").getAsInt());
        assertEquals(3000, posted.get(0).get("oil_change_distance").getAsInt());
    }

    @Test
    public void evUploadTickPostsTheRegenCurrentWarning() throws Exception {
        // the EV meter is the current one, and the meter stack has kept one row of each EMC table
        application.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE).edit()
                .putString("CurrentMeterId", "MTR0000024").commit();
        EngineDiagnostics system = new EngineDiagnostics();
        system.vehicleID = "V1";
        system.recordTime = new Date();
        VehicleStatus flags = new VehicleStatus();
        flags.vehicleID = "V1";
        flags.recordTime = new Date();
        flags.setMaxRegenCurrentin10SWarning(1);
        MotionSensorData range = new MotionSensorData();
        range.vehicleID = "V1";
        range.recordTime = new Date();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.copyToRealm(system);
                r.copyToRealm(flags);
                r.copyToRealm(range);
            });
        }
        application.refreshStateIcon(true);
        application.connectionManager.startUpdates();
        HubSession.await(() -> application.connectionManager.dragging);

        // the EMC record carries the warning under the key the battery-flags record uses
        Robolectric.buildService(UploadControlService.class).create().startCommand(0, 1);
        HubSession.await(() -> !server.store().posted("vehicles/emc").isEmpty());
        JsonObject posted = server.store().posted("vehicles/emc").get(0);
        assertEquals(1, posted.get("max_regen_current_in_10S_warning").getAsInt());
    }

    @Test
    public void vinRowStoredWhileItsUploadIsInFlightIsKept() throws Exception {
        // the rider's vehicle on the gateway, and the VIN row the meter stack stored for it
        send("POST", "/vehicles/vehicles", "[{\"userID\":\"U1\",\"bluetooth_address\":\"AA:BB:CC:DD:EE:01\",\"cluster_part_no\":\"MTR0000001\"}]");
        assertTrue(server.store().vehicle("V00000001") != null);
        VehicleIdentity sent = new VehicleIdentity();
        sent.vehicleID = "V00000001";
        sent.vin = "VIN-SENT";
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealm(sent));
        }
        UploadControlService service = Robolectric.buildService(UploadControlService.class).create().get();
        service.sendVehicleIdentity();
        // a new VIN row is stored while the PUT is on its way; its answer is handled on the main thread later
        VehicleIdentity later = new VehicleIdentity();
        later.vehicleID = "V00000001";
        later.vin = "VIN-LATER";
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealm(later));
        }

        // the uploaded row is deleted once the gateway took it; the row it did not carry stays for the next upload
        assertTrue(HubSession.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(VehicleIdentity.class).equalTo("vin", "VIN-SENT").count() == 0;
            }
        }));
        assertEquals("VIN-SENT", server.store().vehicle("V00000001").get("VIN").getAsString());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(VehicleIdentity.class).equalTo("vin", "VIN-LATER").count());
        }
    }

    @Test
    public void b4_bluetoothControlServiceReconnectsAndJudgesStop() throws Exception {
        // a paired vehicle, Bluetooth on and its permissions granted, as pairing leaves them
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        application.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE).edit()
                .putString("RegisteredMotorcycleAddress", "AA:BB:CC:DD:EE:FF").commit();
        List<String> judged = new ArrayList<>();
        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { judged.add(intent.getStringExtra("state")); }
        }, new IntentFilter("VehicleStopJudge"));

        ServiceController<BluetoothControlService> controller = Robolectric.buildService(BluetoothControlService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // auto-reconnect to the registered meter
        assertEquals("AA:BB:CC:DD:EE:FF", controller.get().bluetoothManager.gatt.getDevice().getAddress());
        // no riding data: the stop judgement says STOP, once a second
        assertEquals(Collections.singletonList("STOP"), judged);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("STOP", "STOP", "STOP"), judged);

        // after a manual disconnect no reconnection is made
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, judged.size());
        application.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("meterDisconnectManual", true).commit();
        ServiceController<BluetoothControlService> again = Robolectric.buildService(BluetoothControlService.class).create();
        assertNull(again.get().bluetoothManager.gatt);
        again.destroy();
    }

    @Test
    public void meterIndicationRepeatsEveryFiveSecondsWhileConnected() throws Exception {
        // the phone's battery: 57 %, on the charger
        application.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        application.refreshStateIcon(true);
        List<Object[]> bus = recordBus();

        ServiceController<MeterIndicationService> controller = Robolectric.buildService(MeterIndicationService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // sent at the start and at once again when the battery reading reaches the meter feature
        assertTrue(HubSession.await(() -> posted(bus, BleCommand.METER_INDICATION).size() >= 2));
        // read once the reading has been handed over (the feature bus sets the level, then the charging state)
        assertEquals(BatteryState.CHARGING_SEGMENT_ON_0, application.vehicleStatusLiveData.state);
        int sent = posted(bus, BleCommand.METER_INDICATION).size();
        // then every 5 s while the vehicle is connected, and not once it is gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(sent + 1, posted(bus, BleCommand.METER_INDICATION).size());
        application.refreshStateIcon(false);
        sent = posted(bus, BleCommand.METER_INDICATION).size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(sent, posted(bus, BleCommand.METER_INDICATION).size());
        controller.destroy();
    }

    @Test
    public void removedNotificationRecomputesTheIconsFromTheRemainingOnes() throws Exception {
        // engine mode with call notices on and mail notices off (the meter notification settings)
        application.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit().putString("AppMode", "engine").commit();
        application.getSharedPreferences("notifyMC_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("booleanCall", true).putBoolean("booleanMail", false).commit();
        List<Object[]> bus = recordBus();
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();

        String key = shadowOf(listener).addActiveNotification("com.google.android.dialer", 1,
                new Notification.Builder(application, "calls").setContentTitle("Incoming call").build());
        shadowOf(listener).addActiveNotification("com.google.android.gm", 2,
                new Notification.Builder(application, "mail").setContentTitle("New mail").build());
        for (StatusBarNotification sbn : listener.getActiveNotifications()) listener.onNotificationPosted(sbn);
        shadowOf(Looper.getMainLooper()).idle();
        WarningFlags icons = (WarningFlags) posted(bus, BleCommand.CHANGE_NOTIFICATION_ICONS).get(1);
        assertTrue(icons.hasAlert);
        assertFalse(icons.hasWarning);

        // the call ends: its icon goes out, the mail one stays off as mail notices are off
        StatusBarNotification call = listener.getActiveNotifications()[0];
        listener.cancelNotification(key);
        listener.onNotificationRemoved(call);
        shadowOf(Looper.getMainLooper()).idle();
        icons = (WarningFlags) posted(bus, BleCommand.CHANGE_NOTIFICATION_ICONS).get(2);
        assertFalse(icons.hasAlert);
        assertFalse(icons.hasWarning);
    }

    @Test
    public void notificationAccessScreenOpensTheListenerSettings() {
        // the screen as the system creates it: with this app not yet a notification listener, it opens the
        // system's notification access settings
        jp.co.valtenor.mce.rideologytheappv2.activities.NotificationReceiveActivity activity =
                Robolectric.buildActivity(jp.co.valtenor.mce.rideologytheappv2.activities.NotificationReceiveActivity.class).setup().get();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
