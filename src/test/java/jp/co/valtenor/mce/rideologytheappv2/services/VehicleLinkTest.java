package jp.co.valtenor.mce.rideologytheappv2.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Notification;
import android.os.BatteryManager;
import android.location.Location;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics.AnalyticsLogger;
import app.ble.receive.BleCommand;
import app.support3.UserPreferences;
import app.vehicle.data.RecentVehicleSetting;

import ble.StandInVehicle;

import app.ble.packet.Snapshot;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.BatteryState;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ChangeType;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.NotificationType;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBuild;

import retrofit2.Call;

import vehicle.VehicleSettings2;
import retrofit2.Response;

/** The vehicle link (B1–B3) with the stand-in vehicle on Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLinkTest {
    private final MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
    private final StandInVehicle vehicle = new StandInVehicle();
    private final AtomicReference<BluetoothGatt> link = new AtomicReference<>();
    private final List<String> judged = new ArrayList<>();
    private HubSession session;
    private BluetoothControlService service;

    @Before
    public void setUp() throws Exception {
        StandInVehicle.installUuids();
        // the rider signed in, with the meter registered to the account
        session = new HubSession();
        session.server.store().add("models", HubSession.json("{\"cluster_part_no\":\"PART-1\",\"model_name\":\"M1\",\"display_name\":\"Model A\",\"power_type\":\"engine_ble5\"}"));
        AtomicReference<Object> posted = new AtomicReference<>();
        new VehiclesRestAPI().postVehicles(application, "U1", "AA:BB:CC:DD:EE:FF", "PART-1", "Blue",
                new ErrorHandlingCallback<VehiclesRestAPI.PostVehicleResponse>(application) {
                    @Override
                    public void onResponse(Call<VehiclesRestAPI.PostVehicleResponse> call, Response<VehiclesRestAPI.PostVehicleResponse> response) {
                        super.onResponse(call, response);
                        posted.set(response);
                    }
                });
        HubSession.await(() -> posted.get() != null);
        // a paired BLE5 meter, Bluetooth on and its permissions granted
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice meter = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(meter).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(meter).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(vehicle.ble5Service());
            link.set(gatt);
        });
        application.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE).edit()
                .putString("RegisteredMotorcycleAddress", "AA:BB:CC:DD:EE:FF").commit();

        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { judged.add(intent.getStringExtra("state")); }
        }, new IntentFilter("VehicleStopJudge"));

        // the service reconnects to the registered meter, which comes in range
        service = Robolectric.buildService(BluetoothControlService.class).create().get();
        // the service keeps the account's vehicles in Realm
        HubSession.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(MyVehicles.class).count() > 0;
            }
        });
    }

    @After
    public void tearDown() {
        session.close();
        // The service started here stays registered on the process-wide LocalBroadcastManager:
        // a later test's CONNECT would reach it and drop this test's link.
        org.robolectric.util.ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** The meter comes in range: the link the service opened connects. */
    private ShadowBluetoothGatt connect() {
        ShadowBluetoothGatt gatt = shadowOf(link.get());
        gatt.setGattCallback(vehicle.vehicleCallback(gatt.getGattCallback()));
        gatt.notifyConnection("AA:BB:CC:DD:EE:FF");
        return gatt;
    }

    @Test
    public void b1_ble5HandshakeThenRideData() throws Exception {
        vehicle.speed = 42;
        vehicle.rpm = 5000;
        vehicle.gear = 3;
        connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the handshake ran to its end: VIN first, riding data last, the meter registered
        assertArrayEquals(new byte[]{3, 0, 0}, vehicle.written.get(0));
        assertEquals(0x42, vehicle.written.get(vehicle.written.size() - 1)[0]);
        assertEquals(vehicle.vin, application.ble5ValueHolder.vin);
        assertTrue(application.isEngineBle5());
        assertTrue(service.deviceMonitor.connected);
        assertTrue(application.stateIconVisible);

        // the ride data the meter streams after "start ride data" reach the app's live values,
        // the database and the stop judgement
        vehicle.speed = 57;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Integer.valueOf(57), application.ble5ValueHolder.midValues.wheelSpeed);
        assertEquals(Integer.valueOf(5000), application.ble5ValueHolder.midValues.engineRpm);
        assertEquals(Integer.valueOf(3), application.ble5ValueHolder.midValues.gearPosition);
        int stored;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Ble5RenbeRiaMidTable> rows = realm.where(Ble5RenbeRiaMidTable.class).findAll();
            stored = rows.size();
            assertTrue(stored > 0);
            assertEquals(Integer.valueOf(57), rows.get(stored - 1).getWheel_speed());
            assertEquals(UserPreferences.getVehicleId(application), rows.get(stored - 1).getVehicleID());
        }
        assertEquals("RUNNING", judged.get(judged.size() - 1));

        // the link stays up past the handshake's response timers while the frames keep coming
        vehicle.speed = 61;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(service.deviceMonitor.connected);
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Ble5RenbeRiaMidTable> rows = realm.where(Ble5RenbeRiaMidTable.class).findAll();
            assertTrue(rows.size() >= stored + 4);
            assertEquals(Integer.valueOf(61), rows.get(rows.size() - 1).getWheel_speed());
        }
    }

    @Test
    public void invalidAnswerIsRetriedFiveTimesThenTheLinkDropsAndReconnects() throws Exception {
        // the meter answers the vehicle-status request (0x40) with invalid frames only
        vehicle.invalid.add(0x40);
        ShadowBluetoothGatt first = connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // tried once and retried five times, then the link is dropped
        long asked = vehicle.written.stream().filter(w -> w[0] == 0x40).count();
        assertEquals(6, asked);
        assertTrue(first.isClosed());
        assertFalse(service.deviceMonitor.connected);

        // the reconnect task opens a new link to the registered meter within 4 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotSame(first, shadowOf(link.get()));
        assertEquals("AA:BB:CC:DD:EE:FF", link.get().getDevice().getAddress());
    }

    /** What the meter was sent with the given command byte. */
    private List<byte[]> sent(int command) {
        List<byte[]> frames = new ArrayList<>();
        for (byte[] w : vehicle.written) if ((w[0] & 0xFF) == command) frames.add(w);
        return frames;
    }

    /** The phone's battery as the system's sticky broadcast tells it (plugged 0: unplugged). */
    private void battery(int percent, int plugged) {
        application.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
    }

    @Test
    public void b6_meterIndicationFollowsThePhoneBattery() throws Exception {
        battery(23, 0);
        connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Robolectric.buildService(MeterIndicationService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the meter indication frame: battery state in the high nibble of byte 7, voice state (idle) in the low one
        assertEquals(BatteryState.SEGMENT_ON_1.getId() << 4, sent(0x13).get(0)[7] & 0xFF);
        // the battery watcher's next reading (once a minute) reaches the meter: on AC, then unplugged at 8 %
        battery(86, BatteryManager.BATTERY_PLUGGED_AC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(HubSession.await(5_000, () -> lastByte7() == BatteryState.CHARGING_SEGMENT_ON_0.getId() << 4));
        battery(8, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(HubSession.await(5_000, () -> lastByte7() == BatteryState.Low_Battery_Warning.getId() << 4));
    }

    private int lastByte7() {
        List<byte[]> frames = sent(0x13);
        return frames.get(frames.size() - 1)[7] & 0xFF;
    }

    @Test
    public void b7_callNoticeReachesTheMeter() throws Exception {
        application.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit().putString("AppMode", "engine").commit();
        application.getSharedPreferences("notifyMC_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("booleanCall", true).putBoolean("booleanMail", true).commit();
        connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        shadowOf(listener).addActiveNotification("com.google.android.dialer", 1,
                new Notification.Builder(application, "calls").setContentTitle("Incoming call").build());
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // call notice on, mail notice off: 0x12 frames with the change, the kind and the value
        List<byte[]> notices = sent(0x12);
        assertEquals(2, notices.size());
        assertEquals(ChangeType.ADDED.getId(), notices.get(0)[7]);
        assertEquals(NotificationType.INCOMING_CALL.getId(), notices.get(0)[9]);
        assertEquals(1, notices.get(0)[10]);
        assertEquals(ChangeType.REMOVED.getId(), notices.get(1)[7]);
        assertEquals(NotificationType.EMAIL.getId(), notices.get(1)[9]);
    }

    /** The meter in range is the older engine meter (or the EV/HEV one): it offers that service instead. */
    private ShadowBluetoothGatt connectTo(android.bluetooth.BluetoothGattService offered) {
        ShadowBluetoothGatt gatt = shadowOf(link.get());
        gatt.removeDiscoverableService(vehicle.ble5Service());
        gatt.addDiscoverableService(offered);
        return connect();
    }

    /** Runs the main looper in 100 ms steps (real time passes too, for the network) until the value is there. */
    private static <T> T runUntil(Supplier<T> value, int seconds) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < seconds * 10 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            result = value.get();
        }
        return result;
    }

    private static final java.util.UUID CLIENT_CONFIG = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static VehicleInfoLog storedInfoLog() {
        try (Realm realm = Realm.getDefaultInstance()) {
            VehicleInfoLog log = realm.where(VehicleInfoLog.class).findFirst();
            return log == null ? null : realm.copyFromRealm(log);
        }
    }

    @Test
    public void b2_legacyMeterLinkThenItsValues() throws Exception {
        Location here = new Location("gps");
        here.setLatitude(35.0);
        here.setLongitude(135.0);
        application.lastLocation = here;
        vehicle.odometer = 12345;
        vehicle.tripA = 1234;
        vehicle.speed = 57;
        vehicle.gear = 4;
        connectTo(vehicle.legacyService());
        VehicleInfoLog log = runUntil(VehicleLinkTest::storedInfoLog, 60);

        // the link asked for both notifications (packet, then the sensor indications), the meter
        // model, then synced the general settings and started its periodic requests
        for (String field : new String[]{"ProtocolV1.uuidC", "ProtocolV1.uuidD"}) {
            assertArrayEquals(field, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, vehicle.legacyService()
                    .getCharacteristic(StandInVehicle.uuidOf(field)).getDescriptor(CLIENT_CONFIG).getValue());
        }
        assertArrayEquals(new byte[]{0x20, 0x08}, vehicle.written.get(1));
        assertEquals("Z900", application.vehicleModelName);
        assertTrue(vehicle.written.stream().anyMatch(w -> java.util.Arrays.equals(w, new byte[]{0x20, 0x02})));

        // the meter's vehicle information reaches the live values and the periodic log in Realm
        assertEquals(12345, application.recentVehicleInfo.odometer);
        assertEquals(123.4f, application.recentVehicleInfo.tripA, 0.001f);
        assertEquals(Integer.valueOf(12345), log.getOdometer());
        assertEquals(123.4f, log.getTrip_a(), 0.001f);
        assertEquals(UserPreferences.getVehicleId(application), log.getVehicleID());
        // the sensor stream (indications) reaches the live riding values
        vehicle.speed = 63;
        vehicle.legacyRide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(63, application.recentRideSettings.distance); // the wheel speed field
        assertEquals(4, application.recentRideSettings.gear);

        // the link stamps the vehicle as connected (what the free-licence check reads)
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNotNull(realm.where(MyVehicles.class).equalTo("bluetooth_address", "AA:BB:CC:DD:EE:FF").findFirst().getLastConnectedDt());
        }

        // a settings change from the tuning screen first sends the phone's model name (19, its
        // length, the name), the length counted in UTF-8 bytes
        ShadowBuild.setModel("Xperia 5 Ⅲ");
        AnalyticsLogger.sendSettingUpdate(application, BleCommand.CHANGE_V_SETTING_SCREEN_UPDATE, "Setting 1", new RecentVehicleSetting());
        byte[] name = "Xperia 5 Ⅲ".getBytes(StandardCharsets.UTF_8);
        byte[] modelFrame = new byte[name.length + 2];
        modelFrame[0] = 19;
        modelFrame[1] = (byte) name.length;
        System.arraycopy(name, 0, modelFrame, 2, name.length);
        assertNotNull(runUntil(() -> vehicle.written.stream().anyMatch(w -> java.util.Arrays.equals(w, modelFrame)) ? true : null, 5));
    }

    @Test
    public void b4_settingChangeConfirmedIsNotReportedRefusedLater() throws Exception {
        connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Object> events = new ArrayList<>();
        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { events.add(intent.getSerializableExtra(AnalyticsLogger.EXTRA_COMMAND)); }
        }, new IntentFilter(AnalyticsLogger.ACTION));
        // the tuning screen's send of a setting with the quick shifter on (2)
        RecentVehicleSetting setting = new RecentVehicleSetting();
        setting.kqs = 2;
        AnalyticsLogger.sendSettingUpdate(application, BleCommand.CHANGE_V_SETTING_SCREEN_UPDATE, "Track", setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, vehicle.kqs);
        assertTrue(events.contains(BleCommand.CONFIRM));
        // past the request's 4 s response timer: no refusal follows the confirmation
        assertFalse(events.contains(BleCommand.ERR_REJECT_SETTING));
    }

    @Test
    public void legacyModelAnswerTakenAfterTheServiceStops() throws Exception {
        connectTo(vehicle.legacyService());
        app.ble.receive.BleSessionState legacy = service.linkState;
        for (int i = 0; i < 1000 && legacy.pendingModelInfo == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertNotNull(legacy.pendingModelInfo);
        // the service stops before the model check takes the meter's answer
        service.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(null, legacy.pendingModelInfo);
    }

    @Test
    public void b3_evMeterLinkThenItsValues() throws Exception {
        vehicle.meterId = "MTR0000024"; // the EV model's meter
        vehicle.speed = 42;
        vehicle.tripA = 5000;
        connectTo(vehicle.evService());
        Snapshot snapshot = runUntil(() -> (Snapshot) application.bleFrameCache.p, 60);

        // the EV stack: its protocol's init frame, then the time sync of its status frame (0x15)
        assertEquals("Z/Ninja e-1", application.vehicleModelName);
        assertArrayEquals(new byte[]{25, 0}, vehicle.written.get(2));
        assertTrue(vehicle.written.stream().anyMatch(w -> w.length == 12 && w[0] == 21));

        // the meter's vehicle information (0x42) reaches the live values and the vehicle's row
        assertEquals(42, snapshot.index);
        assertEquals(0, new BigDecimal("5.000").compareTo(snapshot.first));
        try (Realm realm = Realm.getDefaultInstance()) {
            VehicleSettings2 row = realm.where(VehicleSettings2.class)
                    .equalTo("vehicleID", UserPreferences.getVehicleId(application)).findFirst();
            assertEquals("Z/Ninja e-1", row.getModel());
            assertEquals("42", row.getColor()); // the speed column
        }
    }
}
