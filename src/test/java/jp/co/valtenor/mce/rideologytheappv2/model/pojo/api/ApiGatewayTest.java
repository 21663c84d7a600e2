package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.google.gson.JsonParser;

import app.tuning.VehicleListCallback;

import gateway.GatewayServer;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's REST wrappers against the gateway stand-in, with the base URLs in the "apiInfo"
 * settings and the user signed in through AWSMobileClient with an id token of the sign-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiGatewayTest {
    private GatewayServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start("rider", "secret", "countries-key", "updates-key");
        server.store().add("users", JsonParser.parseString("{\"userID\":\"U1\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}").getAsJsonObject());
        context = RuntimeEnvironment.getApplication();
        ApiPrefs.saveApiEndpointVehicles(context, server.baseUrl("vehicles"));
        ApiPrefs.saveApiEndpointUpdatesMaintenances(context, server.baseUrl("updates-maintenances"));
        ApiPrefs.saveApiKeyUpdatesMaintenances(context, "updates-key");
        Callback<UserStateDetails> ignore = new Callback<UserStateDetails>() {
            @Override public void onResult(UserStateDetails result) { }
            @Override public void onError(Exception e) { }
        };
        AWSMobileClient.getInstance().initialize(context, ignore);
        AWSMobileClient.getInstance().federatedSignIn("gateway", server.signIn().issueIdToken(server.rootUrl()), ignore);
    }

    @After
    public void tearDown() {
        AWSMobileClient.getInstance().signOut();
        server.stop();
    }

    /** Runs the main looper (where the callbacks are posted) until the callback has answered. */
    private static <T> T await(AtomicReference<T> box) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (box.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return box.get();
    }

    @Test
    public void postedVehicleComesBackFromGetIntoRealm() throws Exception {
        AtomicReference<Response<VehiclesRestAPI.PostVehicleResponse>> posted = new AtomicReference<>();
        new VehiclesRestAPI().postVehicles(context, "U1", "AA:BB:CC:DD:EE:FF", "PART-1", "Blue",
                new ErrorHandlingCallback<VehiclesRestAPI.PostVehicleResponse>(context) {
                    @Override
                    public void onResponse(Call<VehiclesRestAPI.PostVehicleResponse> call, Response<VehiclesRestAPI.PostVehicleResponse> response) {
                        super.onResponse(call, response);
                        posted.set(response);
                    }
                });
        String vehicleID = await(posted).body().record[0].vehicleID;
        assertNotNull(vehicleID);

        // the tuning screen's callback stores the GET answer into Realm
        new VehiclesRestAPI().getVehiclesAll(context, "U1", new VehicleListCallback(context));
        Realm realm = Realm.getDefaultInstance();
        AtomicReference<MyVehicles> stored = new AtomicReference<>();
        long end = System.currentTimeMillis() + 10_000;
        while (stored.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            stored.set(realm.where(MyVehicles.class).equalTo("vehicleID", vehicleID).findFirst());
            Thread.sleep(5);
        }
        assertEquals("AA:BB:CC:DD:EE:FF", stored.get().getBluetooth_address());
        assertEquals("Blue", stored.get().getNickname());
        assertEquals("U1", stored.get().getUserId());
        assertFalse(stored.get().isInvalid());
        realm.close();
    }

    @Test
    public void failedCallRunsTheMaintenanceCheck() throws Exception {
        server.store().add("updates-maintenances", JsonParser.parseString(
                "{\"class_code\":\"maintenance\",\"maintenance_mode\":\"1\",\"message\":{\"ja\":\"メンテナンス中\",\"en\":\"Under maintenance\"}}").getAsJsonObject());
        AtomicReference<Response<VehiclesRestAPI.DeleteVehicleResponse>> answer = new AtomicReference<>();
        new VehiclesRestAPI().deleteVehicles(context, "no-such-vehicle", new ErrorHandlingCallback<VehiclesRestAPI.DeleteVehicleResponse>(context) {
            @Override
            public void onResponse(Call<VehiclesRestAPI.DeleteVehicleResponse> call, Response<VehiclesRestAPI.DeleteVehicleResponse> response) {
                super.onResponse(call, response);
                answer.set(response);
            }
        });
        assertEquals(404, await(answer).code());
        AtomicReference<AlertDialog> dialog = new AtomicReference<>();
        long end = System.currentTimeMillis() + 10_000;
        while (dialog.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog.set((AlertDialog) ShadowDialog.getLatestDialog());
            Thread.sleep(5);
        }
        assertTrue(UpdatesMaintenancesRestAPI.isShowingMaintenanceModeDialog());
        assertEquals("Under maintenance", ((TextView) dialog.get().findViewById(android.R.id.message)).getText().toString());
    }
}
