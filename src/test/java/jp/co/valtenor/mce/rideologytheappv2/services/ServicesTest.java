package jp.co.valtenor.mce.rideologytheappv2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.google.gson.JsonParser;

import app.support3.UserPreferences;

import app.vehicle.data.FuelStats;

import com.google.android.gms.internal.measurement.h4;
import com.google.gson.JsonObject;

import gateway.GatewayServer;

import io.realm.Realm;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The background jobs B4–B8: the app's services and its login-status polling against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private GatewayServer server;
    private MyApplication application;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start("rider", "secret", "countries-key", "updates-key");
        server.store().add("users", JsonParser.parseString("{\"userID\":\"U1\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}").getAsJsonObject());
        application = (MyApplication) RuntimeEnvironment.getApplication();
        ApiPrefs.saveApiEndpointUsers(application, server.baseUrl("users"));
        ApiPrefs.saveApiEndpointVehicles(application, server.baseUrl("vehicles"));
        ApiPrefs.saveApiEndpointTrips(application, server.baseUrl("trips"));
        ApiPrefs.saveApiEndpointGeneral(application, server.baseUrl("general"));
        ApiPrefs.saveApiEndpointService(application, server.baseUrl("service"));
        ApiPrefs.saveApiEndpointUpdatesMaintenances(application, server.baseUrl("updates-maintenances"));
        ApiPrefs.saveApiKeyUpdatesMaintenances(application, "updates-key");
        UserPreferences.setUserId(application, "U1");
        Callback<UserStateDetails> ignore = new Callback<UserStateDetails>() {
            @Override public void onResult(UserStateDetails result) { }
            @Override public void onError(Exception e) { }
        };
        AWSMobileClient.getInstance().initialize(application, ignore);
        AWSMobileClient.getInstance().federatedSignIn("gateway", server.signIn().issueIdToken(server.rootUrl()), ignore);
    }

    @After
    public void tearDown() {
        application.connectionManager.stopUpdates();
        AWSMobileClient.getInstance().signOut();
        server.stop();
    }

    /** Runs the main looper until the condition holds (the network answers come on other threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            result = value.get();
        }
        return result;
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
    public void s3_B8_loginStatusPollingLogsOutWhenAnotherPhoneSignedIn() throws Exception {
        // the same user signed in on another phone with Bluetooth (status case 25) while this one
        // shows a connected vehicle (the poll then runs on every tick)
        send("PUT", "/users/users/status?userID=U1&deviceID=other-phone", "[{\"login_status\":\"20\"}]");
        Robolectric.buildActivity(TermsPreCheckActivity.class).setup();
        application.refreshStateIcon(true);

        application.connectionManager.startUpdates();
        AlertDialog dialog = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertNotNull(dialog);
        assertEquals(application.getString(R.string.common_msg_force_logout),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No User", UserPreferences.getUserId(application));
        assertEquals(RestartActivity.class.getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s3_B5_uploadTickPostsTheStoredServiceIndicator() throws Exception {
        // a service-indicator row as the meter stack stores it for the current vehicle
        UserPreferences.setVehicleId(application, "V1");
        FuelStats stats = new FuelStats();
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
        await(() -> application.connectionManager.dragging ? Boolean.TRUE : null);

        Robolectric.buildService(UploadControlService.class).create().startCommand(0, 1);
        List<JsonObject> posted = await(() -> server.store().posted("service").isEmpty() ? null : server.store().posted("service"));
        assertEquals(1, posted.size());
        assertEquals("V1", posted.get(0).get("vehicleID").getAsString());
        assertEquals(6000, posted.get(0).get("service_distance").getAsInt());
        assertEquals(3000, posted.get(0).get("oil_change_distance").getAsInt());
    }
}
