/*
 * Handles the response to a trip upload and updates the local Realm database to match. On a
 * successful response with a body, the first record's log status decides the action: "error" runs
 * a Realm transaction for that trip, "retry" does nothing, and any other status, including null,
 * saves all returned records. On an unsuccessful response, a JSON error body whose msg reports an
 * "error" log status runs the same transaction, this time for the trip key held by the parent
 * callback's owner.
 */
package app.background2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.database.DatabaseManager;
import app.security.ssl.ConscryptSocketHelper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.BaseRealm;
import io.realm.Realm;

import retrofit2.Response;

public final class TripsUploadHandler implements Runnable {

    public final MainThreadResponseCallback parent;
    public final Response response;

    public TripsUploadHandler(MainThreadResponseCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void run() {
        Response resp = response;
        boolean isSuccessful = resp.isSuccessful();
        if (isSuccessful) {
            Object body = resp.body();
            if (body != null) {
                // Read the log status of the first record
                Object resp2 = resp.body();
                // Only record[0] is read for the status and the trip id, so the body must hold at
                // least one record; an empty array throws ArrayIndexOutOfBoundsException.
                String logStatus = ((TripsRestAPI.PutMyTripsResponse) resp2).record[0].log_status;
                Object resp3 = resp.body();
                ArrayList<String> tripIds = new ArrayList<>();
                TripsRestAPI.MyTripRecord[] records = ((TripsRestAPI.PutMyTripsResponse) resp3).record;
                String tripId = records[0].tripID;
                tripIds.add(tripId);

                // Objects.equals accepts a null status, which matches neither "error" nor "retry"
                // and so leads to saving the records.
                boolean isError = Objects.equals(logStatus, "error");
                if (isError) {
                    // Error status: run the trip transaction in Realm
                    BaseRealm realm = Realm.getDefaultInstance();
                    Object resp4 = resp.body();
                    String id = ((TripsRestAPI.PutMyTripsResponse) resp4).record[0].tripID;
                    Realm realm2 = Realm.getDefaultInstance();
                    try {
                        // The transaction is built from the trip id and the constant 2, the same
                        // construction the error-body path uses; realm2 is closed in finally even
                        // if the transaction throws.
                        realm2.executeTransaction(new ConscryptSocketHelper(id, 2));
                    } finally {
                        realm2.close();
                    }
                    realm.close();
                } else {
                    boolean isRetry = Objects.equals(logStatus, "retry");
                    if (!isRetry) {
                        BaseRealm realm = Realm.getDefaultInstance();
                        Object resp4 = resp.body();
                        TripsRestAPI.MyTripRecord[] records2 = ((TripsRestAPI.PutMyTripsResponse) resp4).record;
                        // All returned records are saved, not only the first one whose status was
                        // checked.
                        DatabaseManager.saveTripRecords(records2);
                        realm.close();
                    }
                }
                return;
            }
        }
        // A successful response with a null body reaches this point and returns; only unsuccessful
        // responses go on to read the error body.
        boolean isError2 = resp.isSuccessful();
        if (isError2) {
            return;
        }
        ResponseBody errorBody = resp.errorBody();
        if (errorBody == null) {
            return;
        }
        try {
            Object errorBody2 = resp.errorBody();
            // string() reads the whole error body as text, which is then parsed as a JSON object.
            String errorStr = ((ResponseBody)errorBody2).string();
            JSONObject jsonObj = new JSONObject(errorStr);
            // A body that is not JSON or has no msg throws JSONException, which is only logged
            // and ignored.
            String msg = jsonObj.getString("msg");
            // Server reported an error log status for this trip
            boolean contains = msg.contains("log status of: \"error\"");
            if (!contains) {
                return;
            }
            BaseRealm realm = Realm.getDefaultInstance();
            MainThreadResponseCallback cb = parent;
            // No record is read on this path, so the trip id comes from the parent callback's
            // owner.
            String requestId = cb.owner.tripKey;
            Realm realm2 = Realm.getDefaultInstance();
            try {
                realm2.executeTransaction(new ConscryptSocketHelper(requestId, 2));
            } finally {
                realm2.close();
            }
            realm.close();
        } catch (IOException e) {
            LogInstrumentation.d("", e.getMessage());
        } catch (JSONException e) {
            LogInstrumentation.d("", e.getMessage());
        }
    }
}
