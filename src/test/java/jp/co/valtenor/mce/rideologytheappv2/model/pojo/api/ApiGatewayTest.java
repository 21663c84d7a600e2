/*
 * Checks that a REST call answered with an error, handled through ErrorHandlingCallback, leads to
 * a maintenance query and its dialog. Each test gets a fresh HubSession, seeds that session's
 * server store with a maintenance record before making the call, and closes the session
 * afterwards. The second test reuses the first as a later step, so the first must leave the dialog
 * showing for the second to dismiss.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The error rule of the app's REST calls (ErrorHandlingCallback) against the gateway stand-in: a
 * failed call asks for the maintenance state and shows its notice.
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
    public void failedCallRunsTheMaintenanceCheck() throws Exception {
        // The record must be in the store before the call, so the maintenance query that follows
        // the failure can find it; its English message is the text checked below.
        session.server.store().add("updates-maintenances", HubSession.json(
                "{\"class_code\":\"maintenance\",\"maintenance_mode\":\"1\",\"message\":{\"ja\":\"メンテナンス中\",\"en\":\"Under maintenance\"}}"));
        AtomicReference<Response<VehiclesRestAPI.DeleteVehicleResponse>> answer = new AtomicReference<>();
        // An unknown vehicle id makes the server answer 404, which is the failure under test.
        new VehiclesRestAPI().deleteVehicles(context, "no-such-vehicle", new ErrorHandlingCallback<VehiclesRestAPI.DeleteVehicleResponse>(context) {
            @Override
            public void onResponse(Call<VehiclesRestAPI.DeleteVehicleResponse> call, Response<VehiclesRestAPI.DeleteVehicleResponse> response) {
                // The base handling runs before the response is recorded, so the await below only
                // passes once that handling has started.
                super.onResponse(call, response);
                answer.set(response);
            }
        });
        assertTrue(HubSession.await(() -> answer.get() != null));
        assertEquals(404, answer.get().code());
        AtomicReference<AlertDialog> dialog = new AtomicReference<>();
        // The dialog appears later, after the maintenance query returns, so this polls until
        // Robolectric reports one.
        HubSession.await(() -> {
            dialog.set((AlertDialog) ShadowDialog.getLatestDialog());
            return dialog.get() != null;
        });
        assertTrue(UpdatesMaintenancesRestAPI.isShowingMaintenanceModeDialog());
        assertEquals("Under maintenance", ((TextView) dialog.get().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void maintenanceWithoutMessageHoldsBackNoLaterNotice() throws Exception {
        // a maintenance record without its message shows no notice, and the next record's notice still shows
        UpdatesMaintenancesRestAPI.setShowingMaintenanceModeDialog(false);
        session.server.store().add("updates-maintenances", HubSession.json("{\"class_code\":\"maintenance\",\"maintenance_mode\":\"1\"}"));
        new VehiclesRestAPI().deleteVehicles(context, "no-such-vehicle", new ErrorHandlingCallback<>(context));
        // The condition never holds, so this simply waits 3000 ms for the maintenance query to
        // finish before the flag is checked.
        HubSession.await(3000, () -> false);
        assertFalse(UpdatesMaintenancesRestAPI.isShowingMaintenanceModeDialog());
        // The dialog here must appear, which shows that the record without a message left the flag
        // false.
        failedCallRunsTheMaintenanceCheck();
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(HubSession.await(() -> !UpdatesMaintenancesRestAPI.isShowingMaintenanceModeDialog()));
    }
}
