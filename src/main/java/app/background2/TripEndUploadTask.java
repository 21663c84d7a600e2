/*
 * Sends a trip-end record when run: it creates a TripsRestAPI and passes putMyTripEnd the trip
 * fields captured at construction, the service's application context and a
 * MainThreadResponseCallback wrapping this task.
 */
package app.background2;

import android.content.Context;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

public final class TripEndUploadTask implements Runnable {
    public final String tripKey;
    public final UploadControlService service;
    public final String riderId;
    public final Date endDate;
    /**
     * Both arrays are kept by reference, so caller changes made before run are what get sent.
     */
    public final String[] names;
    public final String[] values;
    public final int pointCount;
    public final int stopCount;
    public final int avgSpeed;
    public final int maxSpeed;

    public TripEndUploadTask(UploadControlService service, String tripKey, String riderId, Date endDate, String[] names, String[] values, int pointCount, int stopCount, int avgSpeed, int maxSpeed) {
        this.service = service;
        this.tripKey = tripKey;
        this.riderId = riderId;
        this.endDate = endDate;
        this.names = names;
        this.values = values;
        this.pointCount = pointCount;
        this.stopCount = stopCount;
        this.avgSpeed = avgSpeed;
        this.maxSpeed = maxSpeed;
    }

    @Override
    public final void run() {
        // A fresh TripsRestAPI is created on each run, so running the task twice calls
        // putMyTripEnd twice.
        TripsRestAPI api = new TripsRestAPI();
        Context ctx = this.service.getApplicationContext();
        MainThreadResponseCallback cb = new MainThreadResponseCallback(this);
        api.putMyTripEnd(ctx, tripKey, riderId, endDate, names, values, pointCount, stopCount, avgSpeed, maxSpeed, cb);
    }
}
