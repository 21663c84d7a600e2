package app.context;

import android.content.Context;

import app.loader.DefaultLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderParams;
import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;

/**
 * Out of the build (listed in excluded-sources.txt): the library roles of VehicleInfoHandler that no
 * caller uses: Firebase Measurement's service start-up logger (startAnalytics/getAnalytics, read only by
 * ConnectionPollTaskLibraryCases) and a loader factory (create). The built VehicleInfoHandler keeps the
 * vehicle-info writer, the Realm transaction and the emoji metadata loader its callers use.
 */
public final class VehicleInfoHandlerLibraryCases implements LoaderFactory {

    public final int mode;
    public final Context context;

    public VehicleInfoHandlerLibraryCases(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * initLogger runs on every call, so calling this again logs the start-up line again.
     */
    public void startAnalytics() {
        DataCollectionLogger analytics = DataCollectionManager.getInstance(context, null, null).logger;
        DataCollectionManager.initLogger(analytics);
        analytics.channel.log("Local AppMeasurementService is starting up");
    }

    public DataCollectionLogger getAnalytics() {
        DataCollectionLogger logger = DataCollectionManager.getInstance(context, null, null).logger;
        DataCollectionManager.initLogger(logger);
        return logger;
    }

    @Override
    public Loader create(LoaderParams params) {
        switch (mode) {
            case 4:
                return new DefaultLoader(context, 0);
            default:
                return new DefaultLoader(context, 2);
        }
    }
}
