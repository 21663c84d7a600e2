package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseManager;
import app.renberia.timer.CountUpTimer;
import app.renberia.ui.RenbeRiaListType;

import app.support3.UserPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gateway.GatewayServer;

import io.realm.Realm;

import app.export.RenbeRiaExporter;
import app.state.AppMode;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine riding-log screens in MainActivity, the signed-in rider's engine hub. */
@RunWith(RobolectricTestRunner.class)
public class RidingLogScreensTest {

    private Realm realm;
    private HubSession session;
    private SentRequests sent;
    private GatewayServer server;
    private String token;
    /** The vehicles of storeOwnLogs' and sharedTrip's logs. */
    private String ownVehicle;
    private String sharedVehicle;

    @Before
    public void openStore() throws Exception {
        realm = Realm.getDefaultInstance();
        signInToGateway();
        // Robolectric runs every test in one JVM with a new application: a new process starts without the app's
        // one-a-process location tracker, so the one an earlier test made (holding that test's application) is dropped
        java.lang.reflect.Field tracker = app.access.ApplicationAccessor.class.getDeclaredField("instance");
        tracker.setAccessible(true);
        tracker.set(null, null);
        // nor the vehicle service's command listener (BluetoothControlService sets it on create), which the stops
        // test's destroyed service would otherwise still hold
        app.analytics.AnalyticsLogger.listener = null;
    }

    @After
    public void closeStore() {
        realm.close();
        // the upload service's timer (M12) outlives the test in this JVM: with the link's status unpolled its
        // later ticks upload nothing into the next tests
        MyApplication.instance.connectionManager.dragging = false;
        if (sent != null) {
            sent.stop();
        }
        if (session != null) {
            session.close();
        }
    }

    /** The gateway stand-in with user U1 signed in (HubSession); the id token for the test's own calls. */
    private void signInToGateway() throws Exception {
        if (session != null) {
            return;
        }
        session = new HubSession();
        server = session.server;
        token = server.signIn().issueIdToken(server.rootUrl());
        server.store().add("models", HubSession.json(
                "{cluster_part_no:'MTR0000019', model_name:'Model A', display_name:'Model A', power_type:'engine'}"));
        server.store().add("users", HubSession.json("{userID:'U2', cognitoID:'other', nickname:'Kai'}"));
    }

    /** U1's vehicle registered on the gateway. */
    private String gatewayVehicle() throws Exception {
        return gatewayVehicle("U1");
    }

    private String gatewayVehicle(String userId) throws Exception {
        return call("POST", "vehicles", "vehicles", "[{userID:'" + userId + "', cluster_part_no:'MTR0000019'}]")
                .getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("vehicleID").getAsString();
    }

    /** A finished log of the vehicle on the gateway. */
    private String gatewayTrip(String vehicleId, String name, String start, String end) throws Exception {
        String tripId = call("POST", "trips", "trips/my", "[{vehicleID:'" + vehicleId + "', start_time:'" + start + "'}]")
                .getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("tripID").getAsString();
        call("PUT", "trips", "trips/my?tripID=" + tripId, "[{trip_name:'" + name + "', end_time:'" + end + "'}]");
        return tripId;
    }

    /** A shared (public) log of another rider (U2) on the gateway. */
    private String sharedTrip(String name) throws Exception {
        sharedVehicle = gatewayVehicle("U2");
        String tripId = gatewayTrip(sharedVehicle, name, "2026-05-01T08:00:00.000Z", "2026-05-01T09:00:00.000Z");
        call("PUT", "trips", "trips/my?tripID=" + tripId, "[{is_public:1}]");
        return tripId;
    }

    /** U1's two engine logs, kept on the gateway (the home syncs them into Realm); their trip ids, "Coast road" first. */
    private String[] storeOwnLogs() throws Exception {
        String vehicleId = gatewayVehicle();
        ownVehicle = vehicleId;
        String coast = gatewayTrip(vehicleId, "Coast road", "2026-05-01T08:00:00.000Z", "2026-05-01T09:30:00.000Z");
        call("PUT", "trips", "trips/my?tripID=" + coast, "[{distance:42}]");
        String pass = gatewayTrip(vehicleId, "Pass", "2026-05-03T08:00:00.000Z", "2026-05-03T09:00:00.000Z");
        call("PUT", "trips", "trips/my?tripID=" + pass, "[{distance:30}]");
        return new String[]{coast, pass};
    }

    private MainActivity start(int destination) {
        return start(destination, null);
    }

    /**
     * MainActivity as the signed-in rider starts it, then the screen: the list and the record screen by the
     * footer's tabs (the record note skipped as "never show" stores it), any other by its nav_main id.
     */
    private MainActivity start(int destination, Bundle args) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (destination == R.id.renbeRiaListFragment && args == null) {
            main.findViewById(R.id.trip_log_btn).performClick();
        } else if (destination == R.id.logRecordFragment && args == null) {
            main.getSharedPreferences("LogRecordNoteState", Context.MODE_PRIVATE).edit().putBoolean("isCheckedLogRecordNoteNeverShow", true).commit();
            main.findViewById(R.id.log_record_btn).performClick();
        } else {
            Navigation.findNavController(main, R.id.renbeRiaListFragment).navigate(destination, args);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, Navigation.findNavController(main, R.id.renbeRiaListFragment).getCurrentDestination().getId());
        return main;
    }

    private static String rowName(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlog_list_log_name)).getText().toString();
    }

    @Test
    public void m8_logListShowsStoredLogsAndFavourites() throws Exception {
        storeOwnLogs();
        String favourite = sharedTrip("Lake loop");
        call("POST", "trips", "trips/favorite?userID=U1", "[{tripID:'" + favourite + "'}]");

        MainActivity host = start(R.id.renbeRiaListFragment);
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        // the home fetched the rider's logs from the gateway and stored them
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pass", rowName(list, 0));
        assertEquals("Coast road", rowName(list, 1));

        // the toolbar's refresh stops when the fetch ends (RefreshBtnStop), so a second one starts again; the
        // looper is run task by task (a spinning icon keeps idle() busy for ever)
        jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment toolbar =
                (jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment) host.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        for (int round = 0; round < 2; round++) {
            host.findViewById(R.id.update_button).performClick();
            assertTrue(toolbar.refreshing);
            for (int i = 0; i < 10_000 && toolbar.refreshing; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                Thread.sleep(1);
            }
            assertTrue(!toolbar.refreshing);
        }

        ((com.google.android.material.tabs.TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment favourites = null;
        for (Fragment f : current(host).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.FavoriteTripLogListFragment) favourites = f;
        }
        RecyclerView favouriteList = favourites.getView().findViewById(R.id.rlog_list_recycler_view);
        // the favourites are synced into Realm on a worker thread, then the list is told to update
        assertTrue(HubSession.await(() -> favouriteList.getAdapter().getItemCount() > 0 && !rowName(favouriteList, 0).isEmpty()));
        assertEquals(1, favouriteList.getAdapter().getItemCount());
        assertEquals("Lake loop", rowName(favouriteList, 0));
    }

    /**
     * A ride's samples as the app streams them (B5's upload through the Kinesis recorder): one a second from the
     * start, GPS fixes and the vehicle's high-rate rows stored, then sent by the app's uploader; the
     * gateway builds the log's detail file from them.
     */
    private static void sendSamples(String vehicleId, String start, int count) {
        Realm realm = Realm.getDefaultInstance();
        long t0 = app.support3.TimeFormatter.parse(start).getTime();
        realm.executeTransaction(r -> {
            for (int i = 0; i < count; i++) {
                java.util.Date at = new java.util.Date(t0 + i * 1000L);
                jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps gps =
                        r.createObject(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps.class);
                gps.setVehicleID(vehicleId);
                gps.setRecord_time(at);
                gps.setGps_latitude(35.0 + i * 0.001);
                gps.setGps_longitude(139.0 + i * 0.001);
                jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate high =
                        r.createObject(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate.class);
                high.setVehicleID(vehicleId);
                high.setRecord_time(at);
                high.setWheel_speed(40 + i);
                high.setEngine_RPM(3000 + i * 10);
                high.setBoost_pressure(100 + i);
            }
        });
        realm.close();
        new jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.SendAPIToKinesis().sendRenbeRia_GPS();
    }

    /** Whether the detail screen is open; the app opens it 100 ms after the detail file is stored. */
    /** Once the list holds the rider's two logs, the second is opened in the detail screen. */
    private static void openSecondLog(MainActivity host) throws InterruptedException {
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 2));
        rowName(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlog_list_constraint_layout).performClick();
        assertTrue(HubSession.await(() -> opened(host)));
    }

    private static boolean opened(MainActivity host) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return current(host) instanceof RenbeRiaDetailFragment;
    }

    private static Fragment current(MainActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.homeFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void m9_detailShowsTheStoredLogAndPlaybackSpeedChanges() throws Exception {
        String coast = storeOwnLogs()[0];
        // another rider's shared log that U1 keeps as a favourite (as the m8 test stores one)
        String lake = sharedTrip("Lake loop");
        call("POST", "trips", "trips/favorite?userID=U1", "[{tripID:'" + lake + "'}]");
        // the two rides' samples as their apps streamed them
        sendSamples(ownVehicle, "2026-05-01T08:00:00.000Z", 5);
        sendSamples(sharedVehicle, "2026-05-01T08:00:00.000Z", 3);
        MainActivity host = start(R.id.renbeRiaListFragment);
        // the home fetched the rider's logs from the gateway and stored them; opened, the log's detail file is
        // downloaded (the gateway says it is ready) and stored, then the detail screen shows it
        openSecondLog(host);

        RenbeRiaDetailFragment detail = (RenbeRiaDetailFragment) current(host);
        // the log has a route: once the map is ready and the route fitted, the spinner opened with the screen is gone
        assertTrue(app.dialog.ProgressDialogHelper.darkDialog.progressDialog.isShowing());
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(HubSession.fake(com.google.android.gms.internal.maps.zzi.class, (m, a) -> null));
        com.google.android.gms.maps.CameraUpdateFactory.zza(HubSession.fake(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class, (m, a) -> null));
        detail.onMapReady(new com.google.android.gms.maps.GoogleMap(HubSession.fake(com.google.android.gms.maps.internal.IGoogleMapDelegate.class, (m, a) ->
                m.getReturnType() == com.google.android.gms.maps.model.CameraPosition.class ? com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(new com.google.android.gms.maps.model.LatLng(35.0, 139.0), 10f) : null)));
        assertTrue(HubSession.await(() -> app.dialog.ProgressDialogHelper.darkDialog == null));
        assertEquals("Coast road", ((TextView) host.findViewById(R.id.riding_log_record_title)).getText().toString());
        CountUpTimer timer = detail.playbackTimer;
        assertEquals(5, timer.steps);
        assertEquals(4.0f, timer.duration, 0.0f);
        assertEquals("42", ((TextView) host.findViewById(R.id.text_distance)).getText().toString().replaceAll("[^0-9]", ""));

        // the graph tab: the speed series ticked shows the log's speed at the playback position (its start: 40)
        app.renberia.ui.RenbeRiaGraphFragment graph = null;
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.RenbeRiaGraphFragment) graph = (app.renberia.ui.RenbeRiaGraphFragment) f;
        }
        jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton speed = graph.speedCheckbox;
        speed.checkBox.performClick();
        assertTrue(HubSession.await(() -> "40".equals(speed.valueText.getText().toString().trim())));
        assertTrue(speed.checkBox.isClickable());
        // and its line is drawn: the chart holds the log's speeds (40 to 44 over its 4 s) scaled into 0..1
        com.github.mikephil.charting.charts.LineChart chart = graph.chart;
        assertTrue(HubSession.await(() -> chart.getData() != null && chart.getData().getDataSetCount() == 1));
        com.github.mikephil.charting.data.LineDataSet line = chart.getData().getDataSetByIndex(0);
        assertEquals(host.getString(R.string.riding_log_graph_item_speed), line.getLabel());
        assertEquals(5, line.getEntryCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(i, line.getEntryForIndex(i).getX(), 0.0f);
            assertEquals(i / 4.0f, line.getEntryForIndex(i).getY(), 1e-6f);
        }
        // a long press on the graph (laid out as on a phone, at 1 s) takes the time-line marker; dragged along it,
        // the playback and the marker follow the finger to the sample under it (2 s)
        chart.layout(0, 0, 1080, 600);
        float[] from = {1f, 0.5f};
        float[] to = {2f, 0.5f};
        chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).pointValuesToPixel(from);
        chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).pointValuesToPixel(to);
        long down = android.os.SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 700, android.view.MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 800, android.view.MotionEvent.ACTION_UP, to[0], to[1], 0));
        assertEquals(2.0f, timer.value, 0.0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2.0f, chart.getXAxis().getLimitLines().get(0).getLimit(), 0.0f);
        // and the ticked speed's value follows the playback: the sample at 2 s
        assertTrue(HubSession.await(() -> "42".equals(speed.valueText.getText().toString().trim())));

        // the 3D replay page waits, parked on its renderer (SwitchableHandler 29), for the scene; no GL thread runs
        // here, so the surface's first size change that Rajawali's delegate makes is made by hand: the replay starts
        // loading (its scene build then needs GL) and follows the playback timer
        app.renberia.ui.RenbeRiaAnimationFragment replay = null;
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.RenbeRiaAnimationFragment) replay = (app.renberia.ui.RenbeRiaAnimationFragment) f;
        }
        app.render.MapRenderer renderer = replay.renderer;
        assertTrue(HubSession.await(() -> renderer.target != null));
        renderer.onRenderSurfaceSizeChanged(null, 1080, 1080);
        assertTrue(timer.progressListeners.stream().anyMatch(l -> l instanceof app.renberia.ui.SliderCallback));

        host.findViewById(R.id.play_button).performClick();
        host.findViewById(R.id.play_speed_button_5x).performClick();
        assertEquals(5.0f, timer.speed, 0.0f);
        assertEquals(5.0f, timer.task.step, 0.0f);

        // back on the list, the favourites tab: a favourite opens in the same engine detail screen (the engine
        // hub's favourite log detail), read from the stored favourite once the gateway says it is still one
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment favourites = null;
        for (Fragment f : current(host).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.FavoriteTripLogListFragment) favourites = f;
        }
        RecyclerView favouriteList = favourites.getView().findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> favouriteList.getAdapter().getItemCount() > 0 && !rowName(favouriteList, 0).isEmpty()));
        // its first open downloads its detail file (the trip's record names it) and stores it as a favourite's
        favouriteList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlog_list_constraint_layout).performClick();
        assertTrue(HubSession.await(() -> opened(host)));
        assertEquals(R.id.showRenbeRiaFragment, Navigation.findNavController(host, R.id.renbeRiaListFragment).getCurrentDestination().getId());
        assertEquals(RenbeRiaListType.FAVORITE, RenbeRiaDetailFragment.viewMode);
        assertEquals("Lake loop", ((TextView) host.findViewById(R.id.riding_log_record_title)).getText().toString());
        assertEquals(3, ((RenbeRiaDetailFragment) current(host)).playbackTimer.steps);
    }

    @Test
    public void replayTachometerNeedleTurnsTowardTheRpm() throws Exception {
        storeOwnLogs();
        sendSamples(ownVehicle, "2026-05-01T08:00:00.000Z", 3);
        MainActivity host = start(R.id.renbeRiaListFragment);
        openSecondLog(host);
        // the replay page's tachometer, at 7000 rpm: frame by frame its needle leaves the 0 rpm mark (-133 degrees)
        // toward the half-scale mark (-45)
        jp.co.valtenor.mce.rideologytheappv2.views.TachometerView tachometer = null;
        for (Fragment f : current(host).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.RenbeRiaAnimationFragment) tachometer = ((app.renberia.ui.RenbeRiaAnimationFragment) f).tachometer;
        }
        tachometer.setRPM(7000);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(tachometer.needle.getRotation() > -130f && tachometer.needle.getRotation() < -45f);
    }

    @Test
    public void m21_exportWritesTheStoredSamplesAsCsv() throws Exception {
        String coast = storeOwnLogs()[0];
        sendSamples(ownVehicle, "2026-05-01T08:00:00.000Z", 3);
        MainActivity host = start(R.id.renbeRiaListFragment);
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        // the home fetched the rider's logs from the gateway and stored them
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 2));
        rowName(list, 1);
        int shownBefore = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_button).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.download_group).performClick();

        assertTrue(HubSession.await(() -> shadowOf(host).peekNextStartedActivity() != null));
        // the status check, the detail file's download and the export each showed their progress dialog; none stays open
        List<android.app.Dialog> shown = new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
        shown.subList(0, shownBefore).clear();
        shown.removeIf(d -> !(d instanceof android.app.ProgressDialog));
        assertEquals(3, shown.size());
        assertTrue(HubSession.await(() -> shown.stream().noneMatch(android.app.Dialog::isShowing)));
        Intent share = shadowOf(host).getNextStartedActivity();
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());

        File[] files = new File(RenbeRiaExporter.getExportDir(host)).listFiles();
        assertEquals(1, files.length);
        List<String> lines = Files.readAllLines(files[0].toPath(), Charset.forName("Shift-JIS"));
        assertEquals("Title,,Coast road", lines.get(1));
        assertEquals("Distance,,42", lines.get(4));
        int header = lines.indexOf("\"elapsed_msec\",\"gps_latitude\",\"gps_longitude\",\"instant_fuel_consumption\",\"water_temperature\","
                + "\"boost_temperature\",\"engine_RPM\",\"wheel_speed\",\"acceleration\",\"throttle_position\",\"accel_grip_position\","
                + "\"boost_pressure\",\"gear_position\",\"brake_pressure_fr_caliper\",\"lean_angle\",\"rideology_score\"");
        assertEquals(header + 4, lines.size());
        assertEquals("2000,35.002,139.002,0.0,0.0,0.0,3020,42.0,0.0,0,0.0,102,N,0.0,0,0", lines.get(header + 3));
    }

    /** One call of the gateway stand-in with the signed-in user's id token; returns the JSON answer. */
    private JsonElement call(String method, String api, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl(api) + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    private static android.widget.ListView listIn(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = listIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void m11_publicSearchListsSharedLogsAndAddsAFavourite() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String tripId = sharedTrip("Lake loop");
        String hill = sharedTrip("Hill climb");

        // the home's "everyone's logs" button opens the public log search (nav_main: the engine list); a keyword
        // typed in the toolbar's field and sent with the keyboard's search action lists the shared logs it matches
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        hub.findViewById(R.id.log_everyone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(hub) instanceof OpenSearchListFragment);
        RecyclerView found = hub.findViewById(R.id.rlog_list_recycler_view);
        android.widget.EditText keyword = hub.findViewById(R.id.toolbar_edit_text);
        keyword.setText("Mountain");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // the answer closes the search's progress dialog: no log matches
        assertTrue(app.dialog.ProgressDialogHelper.cancelableDialog.progressDialog.isShowing());
        assertTrue(HubSession.await(() -> app.dialog.ProgressDialogHelper.cancelableDialog == null));
        assertEquals(0, found.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.text1).getVisibility());
        keyword.setText("Lake");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(HubSession.await(() -> found.getAdapter().getItemCount() > 0));
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Lake loop", rowName(found, 0));
        assertEquals(View.GONE, hub.findViewById(R.id.text1).getVisibility());

        // the log list's favourites tab: its search button opens the conditions dialog; searched with none set, the
        // results screen lists the shared logs
        hub.findViewById(R.id.trip_log_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment favouritesTab = null;
        for (Fragment f : current(hub).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.FavoriteTripLogListFragment) favouritesTab = f;
        }
        favouritesTab.getView().findViewById(R.id.favorite_log_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        searchdialog.SearchConditionsDialog conditions = (searchdialog.SearchConditionsDialog)
                favouritesTab.getChildFragmentManager().findFragmentByTag("TripRecordInsertTask");
        android.view.ViewGroup form = (android.view.ViewGroup) ((View) conditions.startInput).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", context.getSharedPreferences("SearchDialogPreferences", Context.MODE_PRIVATE).getString("startDialog", null));
        MainActivity host = hub;
        assertTrue(current(host) instanceof jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment);
        RecyclerView list = current(host).getView().findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() > 1));
        assertEquals(2, list.getAdapter().getItemCount());
        int lake = "Lake loop".equals(rowName(list, 0)) ? 0 : 1;
        assertEquals("Hill climb", rowName(list, 1 - lake));

        list.findViewHolderForAdapterPosition(lake).itemView.findViewById(R.id.rlog_list_favorite_ic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmShown(current(host));
        JsonArray[] favourites = {new JsonArray()};
        assertTrue(HubSession.await(() -> {
            try {
                favourites[0] = call("GET", "trips", "trips/favorite/status?userID=U1", null).getAsJsonObject().getAsJsonArray("tripID");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return favourites[0].size() > 0;
        }));
        assertEquals(tripId, favourites[0].get(0).getAsString());

        // the second added too, then the first removed there: the favourites tab lists the other
        rowName(list, 1 - lake);
        list.findViewHolderForAdapterPosition(1 - lake).itemView.findViewById(R.id.rlog_list_favorite_ic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmShown(current(host));
        assertTrue(HubSession.await(() -> gatewayFavourites(favourites) == 2));
        rowName(list, lake);
        list.findViewHolderForAdapterPosition(lake).itemView.findViewById(R.id.rlog_list_favorite_ic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmShown(current(host));
        assertTrue(HubSession.await(() -> gatewayFavourites(favourites) == 1));
        assertEquals(hill, favourites[0].get(0).getAsString());
        RecyclerView left = favouritesTab(hub);
        assertTrue(HubSession.await(() -> left.getAdapter().getItemCount() == 1 && "Hill climb".equals(rowName(left, 0))));
    }

    @Test
    public void m11_searchConditionsOpenWhileTheHubIsRecreatedStillSearch() throws Exception {
        sharedTrip("Lake loop");
        // the favourites tab's conditions dialog open when the hub is recreated (a rotation)
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity hub = controller.get();
        hub.findViewById(R.id.trip_log_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        favouritesTabFragment(hub).getView().findViewById(R.id.favorite_log_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity again = controller.get();

        // the dialog is shown again, and its search opens the results listing the shared log
        searchdialog.SearchConditionsDialog conditions = (searchdialog.SearchConditionsDialog)
                favouritesTabFragment(again).getChildFragmentManager().findFragmentByTag("TripRecordInsertTask");
        assertTrue(conditions.getDialog().isShowing());
        android.view.ViewGroup form = (android.view.ViewGroup) ((View) conditions.startInput).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(again) instanceof FavoriteTripLogSearchResultListFragment);
        RecyclerView list = current(again).getView().findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() > 0));
        assertEquals("Lake loop", rowName(list, 0));
    }

    /** The log list's favourites tab. */
    private static Fragment favouritesTabFragment(MainActivity hub) {
        for (Fragment f : current(hub).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.FavoriteTripLogListFragment) return f;
        }
        return null;
    }

    @Test
    public void m11_aSharedLogsDetailWithDecimalThrottleIsStored() {
        // another rider's shared log found by a search; its detail file gives the throttle as decimal text
        realm.executeTransaction(r -> {
            jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult found =
                    r.createObject(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult.class, "S1");
            found.setUser_id("U2");
        });
        HashMap<String, String> row = new HashMap<>();
        row.put("throttle_position", "42.5");
        DatabaseManager manager = new DatabaseManager();
        realm.executeTransaction(new app.database.FavoriteRenbeRiaTransaction(manager, "S1", new ArrayList<>(List.of(row)), 1));
        manager.closeRealm();
        jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult stored =
                realm.where(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult.class).equalTo("tripID", "S1").findFirst();
        assertEquals(1, stored.getRiding_log_detail().size());
        assertEquals(42, ((jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail) stored.getRiding_log_detail().get(0)).getThrottle_position());
    }

    @Test
    public void m11_unlikingALogThatIsNoFavouriteKeepsItsLikeCount() {
        // a shared log found by a search, liked 5 times, that the rider keeps no favourite of
        realm.executeTransaction(r -> r.createObject(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult.class, "S2").setLike_count(5));
        realm.executeTransaction(new app.database.LikeRenbeRiaTransaction("S2", Boolean.FALSE));
        assertEquals(Integer.valueOf(5), realm.where(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult.class)
                .equalTo("tripID", "S2").findFirst().getLike_count());
    }

    /** The rider's favourites at the gateway, kept in found[0]; their count. */
    private int gatewayFavourites(JsonArray[] found) {
        try {
            found[0] = call("GET", "trips", "trips/favorite/status?userID=U1", null).getAsJsonObject().getAsJsonArray("tripID");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return found[0].size();
    }

    /** Confirms the dialog the screen shows, if any. */
    private static void confirmShown(Fragment screen) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.positive_button).performClick();
            }
        }
    }

    /** Back to the log list, its favourites tab selected; its list. */
    private static RecyclerView favouritesTab(MainActivity hub) {
        hub.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.tabs.TabLayout tabs = hub.findViewById(R.id.tab_layout);
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : current(hub).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.FavoriteTripLogListFragment) return f.getView().findViewById(R.id.rlog_list_recycler_view);
        }
        return null;
    }

    @Test
    public void m12_recordStartsStoresTheRoutePausesAndStopsToAFinishedLog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the selected vehicle, linked over BLE (the link's connected state), location on and allowed
        UserPreferences.setVehicleId(context, gatewayVehicle());
        MyApplication.instance.stateIconVisible = true;
        // the vehicle's last service frame as the BLE handler keeps it (odometer 1200 km)
        app.vehicle.data.TripRecord frame = new app.vehicle.data.TripRecord();
        frame.totalTime = 1200;
        MyApplication.instance.recentServiceData = frame;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

        MainActivity host = start(R.id.logRecordFragment);
        host.findViewById(R.id.recording_control_btn).performClick();
        String temporaryName = context.getString(R.string.recording_temporary_log_name);
        assertTrue(HubSession.await(() -> realm.where(UserRenbeRia.class).equalTo("data_label", temporaryName).findFirst() != null));
        assertEquals(AppMode.LOGGING, MyApplication.instance.connectionState);
        UserRenbeRia log = realm.where(UserRenbeRia.class).equalTo("data_label", temporaryName).findFirst();
        assertEquals("recording", call("GET", "trips", "trips/my/status?tripID=" + log.getRiding_log_id(), null)
                .getAsJsonObject().get("log_status").getAsString());

        // the location tracker (started by the Bluetooth service) gets three fixes from the fused client
        app.access.ApplicationAccessor tracker = app.access.ApplicationAccessor.getInstance(context);
        tracker.start();
        List<android.location.Location> fixes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            android.location.Location fix = new android.location.Location("fused");
            fix.setLatitude(35.0 + i * 0.001);
            fix.setLongitude(139.0 + i * 0.001);
            fixes.add(fix);
        }
        tracker.updateCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(fixes));
        shadowOf(Looper.getMainLooper()).idle();
        List<app.renberia.LocationPoint> route = realm.copyFromRealm(realm.where(app.renberia.LocationPoint.class).findAll());
        assertEquals(3, route.size());
        assertEquals(35.002, route.get(2).latitude, 1e-9);
        assertEquals(139.002, route.get(2).longitude, 1e-9);
        // the once-a-second poll stores the newest fix as the vehicle's GPS sample
        jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps sample =
                realm.where(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps.class).findAll().last();
        assertEquals(35.002, sample.getGps_latitude(), 1e-9);
        assertEquals(UserPreferences.getVehicleId(context), sample.getVehicleID());

        host.findViewById(R.id.recording_control_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppMode.PAUSE, MyApplication.instance.connectionState);
        assertEquals(1, realm.where(UserRenbeRia.class).equalTo("data_label", temporaryName).findFirst().getPause_time().size());
        // a fix while paused is not part of the route
        tracker.updateCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(fixes.subList(0, 1)));
        assertEquals(3, realm.where(app.renberia.LocationPoint.class).count());

        // stop: the end button offers resume or save; saving asks the app to stop the log
        List<String> sent = new ArrayList<>();
        android.content.BroadcastReceiver listener = new android.content.BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { sent.add(i.getStringExtra("type")); }
        };
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                .registerReceiver(listener, new android.content.IntentFilter("CONVERSATION_LOG_CONTROL"));
        host.findViewById(R.id.recording_end_btn).performClick();
        LogRecordControlFragment control = (LogRecordControlFragment) current(host);
        android.widget.ListView choices = listIn(control.appCompatDelegate.getWindow().getDecorView());
        choices.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        tracker.stop();
        assertTrue(sent.contains("stop"));
        assertTrue(!control.appCompatDelegate.isShowing());
        // the log is closed: idle again, the temporary label replaced, its end time set
        assertEquals(AppMode.IDLE, MyApplication.instance.connectionState);
        realm.refresh();
        assertTrue(log.getEnd_datetime() != null && !temporaryName.equals(log.getData_label()));

        // B5: the upload service MainActivity started (its timer ticks at once, then every 15 s): with the vehicle
        // linked, the first tick streams the recorded samples, the next sends the finished log's end (trips/my);
        // the gateway's trip is then finished and ready
        MyApplication.instance.connectionManager.startUpdates();
        assertTrue(HubSession.await(() -> MyApplication.instance.connectionManager.dragging));
        Intent started = shadowOf(host).getNextStartedService();
        while (!jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(host).getNextStartedService();
        }
        Robolectric.buildService(jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService.class, started).create().startCommand(0, 1);
        String tripId = log.getRiding_log_id();
        String end = app.support3.TimeFormatter.format(log.getEnd_datetime());
        JsonObject[] status = {null};
        assertTrue(HubSession.await(() -> {
            Realm samples = Realm.getDefaultInstance();
            boolean streamed = samples.where(jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps.class).count() == 0;
            samples.close();
            return streamed;
        }));
        assertTrue(HubSession.await(20_000, () -> {
            try {
                status[0] = call("GET", "trips", "trips/my/status?tripID=" + tripId, null).getAsJsonObject();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return status[0].get("log_status").isJsonNull();
        }));
        assertTrue(status[0].toString(), status[0].get("log_status").isJsonNull());
        JsonObject trip = status[0].getAsJsonArray("record").get(0).getAsJsonObject();
        assertEquals(end, trip.get("end_time").getAsString());
        assertTrue(status[0].get("trip_log_detail_url").getAsString().startsWith(server.rootUrl()));
    }

    /** The phone's battery as the system's sticky ACTION_BATTERY_CHANGED tells it. */
    private static void battery(int level, int plugged) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, level).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a recording on the record screen and returns its temporary log. */
    private UserRenbeRia startRecording(MainActivity host, String temporaryName) throws Exception {
        host.findViewById(R.id.recording_control_btn).performClick();
        assertTrue(HubSession.await(() -> realm.where(UserRenbeRia.class).equalTo("data_label", temporaryName).findFirst() != null));
        assertEquals(AppMode.LOGGING, MyApplication.instance.connectionState);
        return realm.where(UserRenbeRia.class).equalTo("data_label", temporaryName).findFirst();
    }

    @Test
    public void lowBatteryAndTimeLimitStopTheRecording() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signInToGateway();
        // the selected vehicle linked over BLE, location on and allowed (as in the M12 recording test)
        UserPreferences.setVehicleId(context, call("POST", "vehicles", "vehicles", "[{userID:'U1', cluster_part_no:'MTR0000019', power_type:'engine'}]")
                .getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("vehicleID").getAsString());
        MyApplication.instance.stateIconVisible = true;
        app.vehicle.data.TripRecord frame = new app.vehicle.data.TripRecord();
        frame.totalTime = 1200;
        MyApplication.instance.recentServiceData = frame;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the phone at 80 %, off the charger; the Bluetooth service that MainActivity starts
        battery(80, 0);
        ble.StandInVehicle.installUuids();
        org.robolectric.android.controller.ServiceController<jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService> service =
                Robolectric.buildService(jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService.class).create();
        MainActivity host = start(R.id.logRecordFragment);
        View blindfold = host.findViewById(R.id.low_battery_blindfold);
        TextView control = host.findViewById(R.id.recording_control_btn_name);
        String temporaryName = context.getString(R.string.recording_temporary_log_name);
        String startLabel = context.getString(R.string.recording_btn_name_start);

        // the battery falls to 5 % off the charger while recording: the log is finished at once
        UserRenbeRia first = startRecording(host, temporaryName);
        assertEquals(View.GONE, blindfold.getVisibility());
        battery(5, 0);
        assertEquals(AppMode.IDLE, MyApplication.instance.connectionState);
        realm.refresh();
        assertTrue(first.getEnd_datetime() != null && !temporaryName.equals(first.getData_label()));
        // the record screen covers its controls and, 2 s later, shows the start button again
        assertEquals(View.VISIBLE, blindfold.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(startLabel, control.getText().toString());
        // while low, a start is refused with the low-battery message
        host.findViewById(R.id.recording_control_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(context.getString(R.string.recording_msg_low_battery)));
        assertEquals(AppMode.IDLE, MyApplication.instance.connectionState);
        // on the charger the cover goes
        battery(5, android.os.BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(View.GONE, blindfold.getVisibility());

        // a second recording reaches the 24 h riding-time limit (its start stored a day and a minute back)
        UserRenbeRia second = startRecording(host, temporaryName);
        java.util.Date started = new java.util.Date(System.currentTimeMillis() - 86_460_000L);
        realm.executeTransaction(r -> second.setStart_datetime(started));
        long before = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(AppMode.IDLE, MyApplication.instance.connectionState);
        realm.refresh();
        assertTrue(!temporaryName.equals(second.getData_label()));
        assertTrue(second.getEnd_datetime().getTime() >= before);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(startLabel, control.getText().toString());
        service.destroy();
    }

    @Test
    public void m10_twoSelectedLogsAreMergedOnTheServer() throws Exception {
        String vehicleId = gatewayVehicle();
        String first = gatewayTrip(vehicleId, "Morning", "2026-05-01T08:00:00.000Z", "2026-05-01T09:00:00.000Z");
        String second = gatewayTrip(vehicleId, "Afternoon", "2026-05-01T13:00:00.000Z", "2026-05-01T14:00:00.000Z");

        sent = new SentRequests(server.rootUrl());
        ApiPrefs.saveApiEndpointTrips(session.context, sent.url("trips"));
        MainActivity host = start(R.id.renbeRiaListFragment);
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("Afternoon", rowName(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlog_list_constraint_layout).performLongClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlog_list_constraint_layout).performClick();
        host.findViewById(R.id.merge_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment myLogs = null;
        for (Fragment f : current(host).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.RenbeRiaListFragment2) myLogs = f;
        }
        androidx.fragment.app.DialogFragment merge = (androidx.fragment.app.DialogFragment) myLogs.getChildFragmentManager().getFragments().get(0);
        ((android.widget.EditText) merge.getDialog().findViewById(R.id.riding_log_title_edit_text)).setText("Whole day");
        merge.getDialog().findViewById(R.id.positive_button).performClick();
        // the app asks the trips API to join the two logs under the name given, and tells the rider it is done
        String done = host.getString(R.string.riding_log_merge_success);
        android.app.Dialog[] result = {null};
        assertTrue(HubSession.await(() -> (result[0] = HubSession.shownDialog(done)) != null));
        assertEquals(1, sent.to("POST trips/my/merge").size());
        JsonObject asked = JsonParser.parseString(sent.to("POST trips/my/merge").get(0).substring("POST trips/my/merge ".length()))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Whole day", asked.get("trip_name").getAsString());
        assertTrue(asked.toString(), asked.toString().contains(first) && asked.toString().contains(second));

        // its OK: the list shows the merged log in place of the two, out of the selection mode
        result[0].findViewById(R.id.positive_button).performClick();
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 1 && "Whole day".equals(rowName(list, 0))));
        assertTrue(((app.renberia.ui.RenbeRiaListFragment2) myLogs).selectedTripIds.isEmpty());
        assertTrue(!((app.renberia.ui.RenbeRiaListFragment2) myLogs).isEditMode);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void renameShareAndThumbnailFromTheRowMenuAreSentAndShown() throws Exception {
        String vehicleId = gatewayVehicle();
        String tripId = gatewayTrip(vehicleId, "Morning", "2026-05-01T08:00:00.000Z", "2026-05-01T09:00:00.000Z");

        MainActivity host = start(R.id.renbeRiaListFragment);
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 1));
        rowName(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_button).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.rename_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment myLogs = null;
        for (Fragment f : current(host).getChildFragmentManager().getFragments()) {
            if (f instanceof app.renberia.ui.RenbeRiaListFragment2) myLogs = f;
        }
        androidx.fragment.app.DialogFragment rename = (androidx.fragment.app.DialogFragment) myLogs.getChildFragmentManager().getFragments().get(0);
        android.widget.EditText name = rename.getDialog().findViewById(R.id.riding_log_title_edit_text);
        assertEquals("Morning", name.getText().toString());
        name.setText("Sunrise ride");
        rename.getDialog().findViewById(R.id.positive_button).performClick();
        String[] stored = {null};
        assertTrue(HubSession.await(() -> {
            try {
                stored[0] = call("GET", "trips", "trips/my?userID=U1", null).getAsJsonObject().getAsJsonArray("record").get(0)
                        .getAsJsonObject().get("trip_name").getAsString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return stored[0].equals("Sunrise ride") && "Sunrise ride".equals(rowName(list, 0));
        }));
        assertEquals("Sunrise ride", stored[0]);
        assertEquals("Sunrise ride", rowName(list, 0));
        assertEquals("Sunrise ride", realm.where(UserRenbeRia.class).equalTo("tripID", tripId).findFirst().getData_label());

        // the menu's share entry (the log's public setting): once confirmed, the log is public at the trips API
        // and in the store, and the menu then offers to stop sharing
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_button).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.share_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment share = null;
        for (Fragment f : myLogs.getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) share = (androidx.fragment.app.DialogFragment) f;
        }
        assertEquals(host.getString(R.string.riding_log_share_open_msg),
                ((TextView) share.getDialog().findViewById(R.id.body_text)).getText().toString());
        share.getDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(HubSession.await(() -> {
            try {
                JsonObject trip = call("GET", "trips", "trips/my?userID=U1", null).getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
                return trip.has("is_public") && trip.get("is_public").getAsInt() == 1
                        && realm.where(UserRenbeRia.class).equalTo("tripID", tripId).findFirst().getIs_public() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        rowName(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_button).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(host.getString(R.string.riding_log_list_menu_item_not_share),
                ((TextView) menu.getContentView().findViewById(R.id.rlog_list_release_state_value)).getText().toString());

        // the menu's photo entry (M10 thumbnail): a picture picked from the gallery opens in the crop dialog, whose
        // OK sends the cropped picture as the log's thumbnail; the gateway then serves it at the log's thumbnail_url
        menu.getContentView().findViewById(R.id.edit_photo_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.dialog2.ThumbnailSelectDialogFragment thumbnail = null;
        for (Fragment f : myLogs.getParentFragmentManager().getFragments()) {
            if (f instanceof app.dialog2.ThumbnailSelectDialogFragment) thumbnail = (app.dialog2.ThumbnailSelectDialogFragment) f;
        }
        thumbnail.getDialog().findViewById(R.id.gallery_button).performClick();
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.BLUE);
        File photoFile = new File(host.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photoFile)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photoFile)));
        app.dialog2.ImageCropDialogFragment[] crop = {null};
        assertTrue(HubSession.await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.dialog2.ImageCropDialogFragment && ((app.dialog2.ImageCropDialogFragment) f).okButton != null) {
                    crop[0] = (app.dialog2.ImageCropDialogFragment) f;
                }
            }
            return crop[0] != null;
        }));
        crop[0].okButton.performClick();
        String[] thumbnailUrl = {null};
        assertTrue(HubSession.await(() -> {
            try {
                JsonObject trip = call("GET", "trips", "trips/my?userID=U1", null).getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
                thumbnailUrl[0] = trip.has("thumbnail_url") ? trip.get("thumbnail_url").getAsString() : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return thumbnailUrl[0] != null;
        }));
        android.graphics.Bitmap sent = android.graphics.BitmapFactory.decodeStream(new URL(thumbnailUrl[0]).openStream());
        assertEquals(sent.getWidth(), sent.getHeight());
        // the thumbnail's request leaves the shared log shared
        assertEquals(1, call("GET", "trips", "trips/my?userID=U1", null).getAsJsonObject().getAsJsonArray("record").get(0)
                .getAsJsonObject().get("is_public").getAsInt());
    }

    @Test
    public void cutSendsTheChosenEndOfTheLog() throws Exception {
        String vehicleId = gatewayVehicle();
        String tripId = gatewayTrip(vehicleId, "Morning", "2026-05-01T08:00:00.000Z", "2026-05-01T09:00:00.000Z");
        sendSamples(vehicleId, "2026-05-01T08:00:00.000Z", 7);

        MainActivity host = start(R.id.renbeRiaListFragment);
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 1));
        rowName(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlog_list_constraint_layout).performLongClick();
        host.findViewById(R.id.cut_group).performClick();
        assertTrue(HubSession.await(() -> opened(host)));
        assertEquals(RenbeRiaListType.LOG_CUT, RenbeRiaDetailFragment.viewMode);

        // the user drags the time bar to its middle and sets the end there
        android.widget.SeekBar bar = host.findViewById(R.id.time_bar);
        assertTrue(HubSession.await(() -> bar.getWidth() > 0));
        long now = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.btn_set_end_time).performClick();
        host.findViewById(R.id.btn_log_cut_commit).performClick();

        String[] end = {null};
        assertTrue(HubSession.await(() -> {
            try {
                JsonObject trip = call("GET", "trips", "trips/my?userID=U1", null).getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
                end[0] = trip.get("end_time").getAsString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return !end[0].startsWith("2026-05-01T09:00:00");
        }));
        assertTrue(end[0], end[0].compareTo("2026-05-01T08:00:00") > 0 && end[0].compareTo("2026-05-01T09:00:00") < 0);
        // the kept part still starts where the log started, and the rider is told the cut is done
        JsonObject cut = call("GET", "trips", "trips/my?userID=U1", null).getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
        assertTrue(cut.get("start_time").getAsString(), cut.get("start_time").getAsString().startsWith("2026-05-01T08:00:00"));
        String success = host.getString(R.string.riding_log_cut_success_msg);
        assertTrue(HubSession.await(() -> success.equals(String.valueOf(shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getMessage()))));
        assertEquals(success, shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getMessage().toString());
    }
}
