package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import app.tuning.VehicleListCallback;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's REST wrappers against the gateway stand-in, with the base URLs in the "apiInfo"
 * settings and the user signed in through AWSMobileClient with an id token of the sign-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiGatewayTest {
    private HubSession session;
    private Context context;

    @Before
    public void setUp() throws Exception {
        session = new HubSession();
        context = session.context;
    }

    @After
    public void tearDown() {
        session.close();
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
        assertTrue(HubSession.await(() -> posted.get() != null));
        String vehicleID = posted.get().body().record[0].vehicleID;
        assertNotNull(vehicleID);

        // the tuning screen's callback stores the GET answer into Realm
        new VehiclesRestAPI().getVehiclesAll(context, "U1", new VehicleListCallback(context));
        Realm realm = Realm.getDefaultInstance();
        AtomicReference<MyVehicles> stored = new AtomicReference<>();
        HubSession.await(() -> {
            stored.set(realm.where(MyVehicles.class).equalTo("vehicleID", vehicleID).findFirst());
            return stored.get() != null;
        });
        assertEquals("AA:BB:CC:DD:EE:FF", stored.get().getBluetooth_address());
        assertEquals("Blue", stored.get().getNickname());
        assertEquals("U1", stored.get().getUserId());
        assertFalse(stored.get().isInvalid());
        realm.close();
    }

    @Test
    public void failedCallRunsTheMaintenanceCheck() throws Exception {
        session.server.store().add("updates-maintenances", HubSession.json(
                "{\"class_code\":\"maintenance\",\"maintenance_mode\":\"1\",\"message\":{\"ja\":\"メンテナンス中\",\"en\":\"Under maintenance\"}}"));
        AtomicReference<Response<VehiclesRestAPI.DeleteVehicleResponse>> answer = new AtomicReference<>();
        new VehiclesRestAPI().deleteVehicles(context, "no-such-vehicle", new ErrorHandlingCallback<VehiclesRestAPI.DeleteVehicleResponse>(context) {
            @Override
            public void onResponse(Call<VehiclesRestAPI.DeleteVehicleResponse> call, Response<VehiclesRestAPI.DeleteVehicleResponse> response) {
                super.onResponse(call, response);
                answer.set(response);
            }
        });
        assertTrue(HubSession.await(() -> answer.get() != null));
        assertEquals(404, answer.get().code());
        AtomicReference<AlertDialog> dialog = new AtomicReference<>();
        HubSession.await(() -> {
            dialog.set((AlertDialog) ShadowDialog.getLatestDialog());
            return dialog.get() != null;
        });
        assertTrue(UpdatesMaintenancesRestAPI.isShowingMaintenanceModeDialog());
        assertEquals("Under maintenance", ((TextView) dialog.get().findViewById(android.R.id.message)).getText().toString());
    }
}
