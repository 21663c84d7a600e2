/*
 * Runs on the service's main looper once a trip post has returned. For a successful reply with a
 * body, it takes the server's trip ID from the first record and stores it against the local trip
 * through RenbeRiaFieldSetter in a Realm transaction. It then sends putMyTrips with that ID and
 * the trip name, ignoring the result.
 */
package app.background2;

import android.content.Context;

import app.database.RenbeRiaFieldSetter;
import io.realm.BaseRealm;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import retrofit2.Response;

public final class PostTripRunnable implements Runnable {
    public final TripResponseCallback parent;
    public final Response response;

    public PostTripRunnable(TripResponseCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    public void run() {
        Response response2 = this.response;
        if (response2.isSuccessful() && response2.body() != null) {
            TripsRestAPI.PostMyTripsResponse api = (TripsRestAPI.PostMyTripsResponse) response2.body();
            BaseRealm r = Realm.getDefaultInstance();
            // Only the first record is read; an empty record array throws
            // ArrayIndexOutOfBoundsException here.
            String tripID = api.record[0].tripID;
            TripResponseCallback tripResponseCallback = this.parent;
            TaskRunnable taskRunnable = tripResponseCallback.request;
            // The originating TaskRunnable carries the local trip ID in arg1 and the trip name in
            // arg3.
            String logTripId = (String) taskRunnable.arg1;
            Realm r2 = Realm.getDefaultInstance();
            try {
                // The finally closes this Realm instance even when the transaction throws.
                r2.executeTransaction(new RenbeRiaFieldSetter(0, logTripId, tripID));
            } finally {
                r2.close();
            }
            r.close();
            TripsRestAPI tripsRestAPI = new TripsRestAPI();
            Context applicationContext = ((UploadControlService) taskRunnable.owner).getApplicationContext();
            String tripName = (String) taskRunnable.arg3;
            // The other optional fields are sent as null.
            tripsRestAPI.putMyTrips(applicationContext, tripID, tripName, null, null, null, new EmptyCallback());
        }
    }
}
