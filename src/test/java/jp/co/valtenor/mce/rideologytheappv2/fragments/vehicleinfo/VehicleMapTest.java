/*
 * These two Robolectric tests cover VehicleMapFragment, reached by tapping vinfo_btn and then
 * map_button in MainActivity. setUp points the nearby endpoint at the gateway and seeds rider U2
 * as public. It reports U2's position and uploads U2's icon through send(), then gives
 * BitmapDescriptorFactory a factory so that marker icons can be built without Play services. The
 * tests call onMapReady with a GoogleMap whose delegate is a dynamic proxy. In the first test the
 * proxy answers a fixed camera position and collects every MarkerOptions into markers. The second
 * test answers the permission request only after the activity is recreated.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import gateway.GatewayServer;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * M6: the vehicle map (in the hub: the footer's vehicle tab, then the toolbar's map icon) marks
 * where the vehicle was parked, asks the gateway stand-in for the riders
 * near the map's centre and marks each with its icon. The map engine (Play services, absent here) is the test's: a GoogleMap over a
 * delegate that answers the camera position and records the markers added.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleMapTest {
    /**
     * Created in setUp and closed in tearDown; gives the server and the context.
     */
    private HubSession session;
    /**
     * Filled by the map delegate in the order markers are added: the parked position first, then
     * each nearby rider.
     */
    private final List<MarkerOptions> markers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = new HubSession();
        GatewayServer server = session.server;
        // Set before any screen starts, so that the map's nearby requests reach this server.
        ApiPrefs.saveApiEndpointNearby(session.context, server.baseUrl("nearby"));
        // U2's location is marked public, so the nearby search can return U2.
        server.store().add("users", HubSession.json("{\"userID\":\"U2\",\"nickname\":\"Kaz\",\"current_location_is_public\":true}"));
        String token = server.signIn().issueIdToken(server.rootUrl());
        // the other rider's phone reports where it is and has an icon
        send("PUT", server.baseUrl("users") + "users/status?userID=U2&deviceID=D2", token,
                "[{\"gps_latitude\":35.01,\"gps_longitude\":139.02,\"login_status\":\"10\"}]");
        // A blank 8x8 bitmap compressed to PNG serves as U2's icon; Base64 NO_WRAP keeps it on one
        // line inside the JSON string.
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        send("POST", server.baseUrl("users") + "users/icon", token,
                "[{\"userID\":\"U2\",\"image_body\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}]");

        // BitmapDescriptorFactory.zza is given a HubSession.fake of zzi whose every method returns
        // null, so that creating marker icons does not fail.
        BitmapDescriptorFactory.zza(HubSession.fake(zzi.class, (method, args) -> null));
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void m6_nearbyRidersMarked() throws Exception {
        // where the vehicle was parked, as stored when it disconnected
        RuntimeEnvironment.getApplication().getSharedPreferences("LastBikeLocation", 0).edit()
                .putString("Lat", "34.9").putString("Lng", "138.9").commit();
        // the hub: the footer's vehicle tab, then the toolbar's map icon
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The footer's vehicle tab must be shown before its toolbar offers map_button.
        main.findViewById(R.id.vinfo_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.map_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof VehicleMapFragment);
        VehicleMapFragment map = (VehicleMapFragment) shown;
        // Methods returning CameraPosition give centre 35.0, 139.0 at zoom 12; any call whose
        // single argument is a MarkerOptions is recorded; every other call returns null.
        map.onMapReady(new GoogleMap(HubSession.fake(IGoogleMapDelegate.class, (method, args) -> {
            if (method.getReturnType() == CameraPosition.class) {
                return new CameraPosition(new LatLng(35.0, 139.0), 12f, 0f, 0f);
            }
            if (args != null && args.length == 1 && args[0] instanceof MarkerOptions) {
                markers.add((MarkerOptions) args[0]);
            }
            return null;
        })));
        shadowOf(Looper.getMainLooper()).idle();
        // The first marker is the parked position read from the LastBikeLocation preferences,
        // 34.9, 138.9.
        assertEquals(new LatLng(34.9, 138.9), markers.get(0).getPosition());

        map.nearbyUserUpdateButton.performClick();
        // The wait's result is not asserted; the exact count is checked next.
        HubSession.await(() -> markers.size() >= 2);

        assertEquals(2, markers.size());
        // U2's reported position 35.01, 139.02 lies near the 35.0, 139.0 centre, so U2 is the
        // second marker, with the uploaded icon.
        assertEquals(new LatLng(35.01, 139.02), markers.get(1).getPosition());
        assertNotNull(markers.get(1).getIcon());
        // userMarkers holds only the riders' markers, one for U2; the parked marker is not
        // counted.
        assertEquals(1, map.userMarkers.size());
    }

    /** M6: the answer to the location permission reaching the map screen made anew (the phone turned) before its map is ready. */
    @Test
    public void locationAnswerAfterTurningBeforeTheMapIsReady() {
        // The controller is kept so that the activity can be recreated later in the test.
        org.robolectric.android.controller.ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = hub.get();
        main.findViewById(R.id.vinfo_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.map_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        ((VehicleMapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .onMapReady(new GoogleMap(HubSession.fake(IGoogleMapDelegate.class, (method, args) -> null)));
        shadowOf(Looper.getMainLooper()).idle();
        // the app's explanation first, then the system's question
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();

        // The activity is recreated before the answer arrives, so the answer reaches a new map
        // fragment whose map was never made ready.
        hub.recreate();
        hub.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
        host = (NavHostFragment) hub.get().getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        // The new activity must still show the map screen after handling the answer.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VehicleMapFragment);
    }

    private static void send(String verb, String url, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(verb);
        // The token is sent as it is, without a "Bearer " prefix.
        connection.setRequestProperty("Authorization", token);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Each seeding request must succeed with HTTP 200, or setUp fails here.
        assertEquals(200, connection.getResponseCode());
    }
}
