package app.session;

import android.content.Intent;
import app.tracking.DataCollectionLogger;
import app.tracking.MeasurementServiceHost;
import app.context.VehicleInfoHandler;

/**
 * Out of the build (listed in excluded-sources.txt): the kind of ConnectionPollTask that no caller
 * builds (the no-argument constructor, kind 3). It inlines Firebase Measurement's AppMeasurementService
 * wakeful-intent completion; the built ConnectionPollTask keeps the pairing polls 0 to 2.
 */
public final class ConnectionPollTaskLibraryCases implements Runnable {
    public Object holder;
    public Object dialog;
    public Object handler;
    public int attempts;
    public final int kind;

    /**
     * Sets only kind 3. Before run, the caller must assign holder (an Intent), dialog (a
     * VehicleInfoHandler), handler (a DataCollectionLogger) and attempts (the service start id).
     */
    public ConnectionPollTaskLibraryCases() {
        this.kind = 3;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Completes the wakeful intent once the service has processed the start id
            default:
                VehicleInfoHandler handler = (VehicleInfoHandler) this.dialog;
                MeasurementServiceHost serviceContext = (MeasurementServiceHost) handler.context;
                
                // Here attempts carries the start id, not a retry count.
                int startId = this.attempts;
                boolean isProcessed = serviceContext.processStartId(startId);
                // The wakeful intent is completed only when the service reports this start id
                // processed. Otherwise the run does nothing and is not reposted.
                if (isProcessed) {
                    ((DataCollectionLogger) this.handler).serviceLog.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                    handler.getAnalytics().serviceLog.log("Completed wakeful intent.");
                    serviceContext.completeWakefulIntent((Intent) this.holder);
                }
                return;
        }
    }
}
