package jp.co.valtenor.mce.rideologytheappv2.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.engine.AuthenticationMode;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.engine.SDKOptions;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.Waypoint;

import ah.DistanceFormatter;
import fh.RouteRefreshTask;
import fh.RouteRefresher;
import gh.NavigationSession;
import hh.MarkerManager;
import wg.AppState;
import mg.NavigationMode;
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment;
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToNavigation;
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.settings.NaviSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.settings.RouteSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.NavigationService;

import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.HeadsetConnectionStatus;
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/**
 * The navigation feature's services, started directly: the navigation licence check in front of
 * them is never passed (the licence stand-in refuses it). The GPS source (location.LocationSource) is
 * one per process and registers with the first service's location manager: the guidance test, which
 * follows GPS fixes, runs before the other tests that start NavigationService (the names keep that
 * order: guidanceOn… before navigationService… and voiceState…).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NavigationTest {

    private static final String HEADSET = "00:11:22:33:AA:BB";

    /** The HERE credentials an active licence leaves are process-wide: none stays for the next test. */
    @After
    public void forgetHereCredentials() {
        jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
                .saveEncryptedHereInfo("", "");
    }

    /** V6: a headset connects, its SCO route is taken and the address stored; it drops, the state follows. */
    @Test
    public void v6_headsetConnectionIsRoutedAndStored() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        AudioManager audio = app.getSystemService(AudioManager.class);
        AudioDeviceInfo sco = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        shadowOf(audio).setAvailableCommunicationDevices(Collections.singletonList(sco));

        ServiceController<HeadsetService> controller = Robolectric.buildService(HeadsetService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HeadsetConnectionStatus.UNCONNECTED, app.headsetConnectionLiveData.getStatus().getValue());

        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(HEADSET);
        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(sco, audio.getCommunicationDevice());
        assertEquals(HEADSET, app.getSharedPreferences("BluetoothPreferencesHeadSet", Context.MODE_PRIVATE)
                .getString("RegisteredHeadsetAddress", null));
        assertEquals(HeadsetConnectionStatus.CONNECTED, app.headsetConnectionLiveData.getStatus().getValue());
        assertEquals(HEADSET, app.headsetConnectionLiveData.getAddress().getValue());

        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(audio.getCommunicationDevice());
        assertEquals(HeadsetConnectionStatus.UNCONNECTED, app.headsetConnectionLiveData.getStatus().getValue());
        controller.destroy();
    }

    /** V6: a headset whose SCO route the phone refuses is not reported connected nor stored; the audio mode goes back to normal. */
    @Test
    public void v6_headsetWhoseRouteIsRefusedStaysUnconnected() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        AudioManager audio = app.getSystemService(AudioManager.class);
        shadowOf(audio).setAvailableCommunicationDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()));
        shadowOf(audio).lockCommunicationDevice(true);

        ServiceController<HeadsetService> controller = Robolectric.buildService(HeadsetService.class).create();
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(HEADSET);
        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HeadsetConnectionStatus.UNCONNECTED, app.headsetConnectionLiveData.getStatus().getValue());
        assertNull(app.getSharedPreferences("BluetoothPreferencesHeadSet", Context.MODE_PRIVATE)
                .getString("RegisteredHeadsetAddress", null));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        controller.destroy();
    }

    /**
     * Guidance on NavigationService: the service takes the GPS fixes; a route from the current
     * position to a goal is calculated, and guidance follows the drive: the remaining distance falls
     * until arrival. Nothing in the navigation screen starts guidance from the route list,
     * so the test builds the map layer, the navigation session and the route refresher itself; the
     * screen's own part of V7 (search, route, choice) is v7_navigationScreenSearchesByKeywordAndCategory.
     */
    @Test
    public void guidanceOnNavigationServiceFollowsTheDriveToArrival() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<NavigationService> service = Robolectric.buildService(NavigationService.class).create();
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).simulateLocation(fix(35.6812, 139.7671));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35.6812, AppState.Companion.getCurrentLocation().latitude, 1e-9);

        GeoCoordinates goal = new GeoCoordinates(35.6900, 139.7671);
        List<Route> routes = new ArrayList<>();
        MarkerManager layer = new MarkerManager(app, null);
        layer.calculateRoutes(Arrays.asList(new Waypoint(AppState.Companion.getCurrentLocation()), new Waypoint(goal)),
                (error, result) -> routes.addAll(result));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, routes.size());
        assertEquals(979, routes.get(0).getLengthInMeters(), 5);

        NavigationSession session = new NavigationSession(app, null, layer);
        AppState.Companion.setNavigationSession(session);
        session.applyRoute(routes.get(0));
        session.getVisualNavigator().setRoute(routes.get(0));
        AppState.Companion.setNavigating(true);
        RouteRefresher refresher = session.getRouteRefresher();
        refresher.addListeners(session.getVisualNavigator());
        refresher.setHandler(new Handler(Looper.getMainLooper()));
        new RouteRefreshTask(0, refresher).run();
        double start = AppState.Companion.getRemainingDistance();

        shadowOf(locations).simulateLocation(fix(35.6860, 139.7671));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        double halfway = AppState.Companion.getRemainingDistance();
        assertTrue(halfway < start);
        assertEquals(445, halfway, 5);
        assertTrue(AppState.Companion.getNavigating());

        shadowOf(locations).simulateLocation(fix(35.68995, 139.7671));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(AppState.Companion.getNavigating());
        assertTrue(session.isFinished());
        assertTrue(service.get().getLastUpdateTime() > 0);
        service.destroy();
        assertNull(AppState.Companion.getNavigationSession());
    }

    /** V8: the route settings' avoid choices are stored and shown again when the screen reopens. */
    @Test
    public void v8_routeSettingsAreStored() throws Exception {
        // As the navigation screen leaves it once its licence is active: the shared HERE engine made.
        SDKNativeEngine.makeSharedInstance(RuntimeEnvironment.getApplication(),
                new SDKOptions(AuthenticationMode.withKeySecret("test-id", "test-secret")));
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RouteSettingFragment()).commitNow();
        host.findViewById(R.id.toll_road_text).performClick();
        host.findViewById(R.id.ferry).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.content.SharedPreferences prefs = host.getSharedPreferences("routeQuickSetting", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("avoidTolls", false));
        assertTrue(prefs.getBoolean("avoidFerries", false));
        assertFalse(prefs.getBoolean("avoidHighways", false));

        AppCompatActivity again = Robolectric.buildActivity(Host.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RouteSettingFragment()).commitNow();
        assertTrue(((CheckBox) again.findViewById(R.id.toll_road)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.unpaved)).isChecked());
    }

    /** NavigationService stopped and started again: each instance's GPS receiver goes with it. */
    @Test
    public void navigationServiceLeavesNoGpsReceiverBehind() {
        location.LocationSource source = location.LocationSource.Companion.getInstance(RuntimeEnvironment.getApplication());
        int before = source.getListeners().size();
        Robolectric.buildService(NavigationService.class).create().destroy();
        Robolectric.buildService(NavigationService.class).create().destroy();
        assertEquals(before, source.getListeners().size());
    }

    /** V8: the navigation settings' speed unit switches the distances the navigation shows to miles. */
    @Test
    public void speedUnitSettingChangesDistances() throws Exception {
        SDKNativeEngine.makeSharedInstance(RuntimeEnvironment.getApplication(),
                new SDKOptions(AuthenticationMode.withKeySecret("test-id", "test-secret")));
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NaviSettingFragment()).commitNow();
        assertEquals("1.6km", DistanceFormatter.INSTANCE.formatDistance(host, 1609.344));
        // The speed limit slider moved: its label shows the new limit.
        ((android.widget.SeekBar) host.findViewById(R.id.seekBarSpeedLimit)).setProgress(12);
        assertEquals("12km/h", ((android.widget.TextView) host.findViewById(R.id.tvSpeedLimitValue)).getText().toString());
        AppState.Companion.setSpeedLimitValue(0);
        // The speed limit display switched on is still on when the screen opens again.
        ((android.widget.Switch) host.findViewById(R.id.switch_speed_limit)).setChecked(true);
        AppCompatActivity again = Robolectric.buildActivity(Host.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NaviSettingFragment()).commitNow();
        assertTrue(((android.widget.Switch) again.findViewById(R.id.switch_speed_limit)).isChecked());

        host.findViewById(R.id.layout_changeSpeedUnit).performClick();

        assertEquals("mph", ((android.widget.TextView) host.findViewById(R.id.unit_value)).getText().toString());
        assertEquals("1.0mi", DistanceFormatter.INSTANCE.formatDistance(host, 1609.344));
        AppState.Companion.setSpeedUnit("km/h");
    }

    /** V8: the voice assistant's dialog state reaches the running navigation through the feature bridge. */
    @Test
    public void voiceStateReachesNavigation() throws InterruptedException {
        ServiceController<NavigationService> service = Robolectric.buildService(NavigationService.class).create();
        MessageToNavigation message = new MessageToNavigation();
        message.createVoiceStatusMessage(3);
        AbsBridgeFeatureBase voice = new AbsBridgeFeatureBase() {
            @Override
            public boolean execute(FeatureTypeEnum from, jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat m) {
                return false;
            }

            @Override
            public boolean isOnService() {
                return true;
            }
        };
        assertTrue(voice.sendMessage(FeatureTypeEnum.VOICE_ASSISTANT, FeatureTypeEnum.NAVIGATION, message));
        for (int i = 0; i < 100 && AppState.Companion.getVoiceState() != 3; i++) Thread.sleep(20);
        assertEquals(3, AppState.Companion.getVoiceState());
        service.destroy();
    }

    /**
     * V7: the navigation screen, opened in the engine hub (MainActivity) by its graph id, the
     * destination of the home's navigation button (the button itself sits behind the navigation
     * licence, which the licence stand-in refuses). A keyword search and a category search list the matching places
     * around the rider; a search with no match shows the screen's "no results" message. The
     * nearest park is picked and routed from the rider's position; the route is listed and chosen.
     */
    @Test
    public void v7_navigationScreenSearchesByKeywordAndCategory() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        addNavigationSplit(app);
        // As an active licence leaves it: the decrypted HERE credentials kept for the SDK.
        jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
                .saveEncryptedHereInfo("test-id", "test-secret");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        online(app);
        HubSession session = new HubSession();
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity host = hub.get();
            Navigation.findNavController(host, R.id.renbeRiaListFragment).navigate(R.id.vehicleDynamicNaviFragment);
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
            NavigationFragment screen = (NavigationFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            // The rider's position as the navigation service keeps it from the last GPS fix (Shinjuku), in
            // the navigation session the screen's map setup opens (the map view draws nothing here).
            android.widget.SearchView search = host.findViewById(0x80050179);
            androidx.recyclerview.widget.RecyclerView results = host.findViewById(0x80050195);
            // Before the rider's first GPS fix a keyword search still lists the places, without their distance.
            AppState.Companion.setCurrentLocation(null);
            search.setQuery("station", true);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("Tokyo Station", "Shinjuku Station"), rowTitles(results));

            AppState.Companion.setCurrentLocation(new GeoCoordinates(35.6895, 139.6917));
            AppState.Companion.setNavigationSession(new NavigationSession(app, null, new MarkerManager(app, null)));
            search.setQuery("station", true);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(NavigationMode.POI_LIST, screen.getCurrentPage());
            assertEquals(Arrays.asList("Shinjuku Station", "Tokyo Station"), rowTitles(results));

            search.setQuery(app.getString(R.string.navi_category_list_park), true);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("Yoyogi Park", "Ueno Park"), rowTitles(results));

            search.setQuery("Atlantis", true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(alertShowing("No results found."));
            assertEquals(Arrays.asList("Yoyogi Park", "Ueno Park"), rowTitles(results));

            // The nearest park is picked: the detail panel shows its distance from the rider.
            results.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(android.view.View.VISIBLE, host.findViewById(0x80050167).getVisibility());
            assertEquals("2.0km", ((android.widget.TextView) host.findViewById(0x8005016c)).getText().toString());

            // Route from here: the detail panel's route button routes from the current position to the park.
            host.findViewById(0x8005011c).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> points = new ArrayList<>();
            for (route.RoutePoint point : AppState.Companion.getRoutePoints()) points.add(point.getName());
            assertEquals(Arrays.asList(app.getString(R.string.route_setting_current_location), "Yoyogi Park"), points);
            androidx.recyclerview.widget.RecyclerView routes = host.findViewById(0x80050128);
            assertEquals(1, routes.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle();
            routes.getChildAt(0).performClick();
            Route chosen = AppState.Companion.getCurrentRoute();
            assertEquals(1996, chosen.getLengthInMeters(), 2);
            assertEquals(new GeoCoordinates(35.6895, 139.6917), chosen.getGeometry().vertices.get(0));
            // Guidance can't be started from here: nothing in the screen's code opens the route page
            // or starts navigation from the route list (README "Left open").
            AppState.Companion.setNavigationSession(null);
        } finally {
            hub.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            ScheduledActivationVerification.Companion.setCheckListener(null);
            ScheduledActivationVerification.stopDFMService();
            session.close();
        }
    }

    /** The place names of the result list's rows, nearest first. */
    private static List<String> rowTitles(androidx.recyclerview.widget.RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            FavoriteViewHolder row = (FavoriteViewHolder) list.getChildViewHolder(list.getChildAt(i));
            titles.add(row.getNameText().getText().toString());
        }
        return titles;
    }

    /** Whether the screen's message dialog shows this title. */
    private static boolean alertShowing(String title) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView text = dialog.findViewById(R.id.alert_title);
            if (dialog.isShowing() && text != null && title.equals(text.getText().toString())) return true;
        }
        return false;
    }

    /** The device is on a network that reaches the internet (validated). */
    private static void online(Context context) {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
    }

    /** The navigation feature's resources (package 0x80) join the app's, as SplitCompat adds an installed split. */
    private static void addNavigationSplit(Context context) throws Exception {
        java.io.File split = new java.io.File("target/android/navigation.ap_");
        assertTrue(split.isFile());
        java.lang.reflect.Method add = android.content.res.AssetManager.class.getMethod("addAssetPath", String.class);
        add.invoke(context.getAssets(), split.getAbsolutePath());
    }

    private static long fixTime = System.currentTimeMillis();

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // One fix every 5 s (the source asks for one a second at most)
        fixTime += 5000;
        location.setTime(fixTime);
        location.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        return location;
    }

    /** Holds a settings screen the way the app's settings activity does (dark theme). */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.BlackThemeStyle);
            super.onCreate(savedInstanceState);
        }
    }
}
