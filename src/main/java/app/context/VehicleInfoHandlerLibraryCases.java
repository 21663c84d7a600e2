package app.context;

import android.content.Context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.core.util.Preconditions;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import app.vehicle.DispatchTask;
import app.loader.DefaultLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderParams;
import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;

/**
 * Out of the build (listed in excluded-sources.txt): the library roles of VehicleInfoHandler that no
 * caller uses: Firebase Measurement's service start-up logger (startAnalytics/getAnalytics, read only by
 * ConnectionPollTaskLibraryCases), a loader factory (create), Play services' package-manager wrapper
 * (the (Context, int) constructor, getApplicationInfo2, getPackageInfo2, isCallerTrusted) and EmojiCompat's
 * background metadata loader (load, whose app.vehicle.DispatchTask kind 1 nothing else builds). The built
 * VehicleInfoHandler keeps the vehicle-info writer and the Realm transaction its callers use.
 */
public final class VehicleInfoHandlerLibraryCases implements LoaderFactory, MetadataRepoLoader {

    public final int mode;
    public final Context context;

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

    public VehicleInfoHandlerLibraryCases(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 6:
                // Only mode 6 checks for null here; in the default branch a null context fails on
                // getApplicationContext().
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
            default:
                // other modes keep only the application context
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Flags come first and the package name second, the reverse of PackageManager. Throws
     * NameNotFoundException for a package that is not installed.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns whether the binder caller runs as an instant app. For the own UID the answer comes
     * from AndroidUtils.isInstantApp2; an unknown UID gives false.
     */
    public boolean isCallerTrusted() {
        int calling = Binder.getCallingUid();
        int mine = android.os.Process.myUid();
        if (calling == mine) {
            return AndroidUtils.isInstantApp2(context);
        }
        String pkg = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        return pkg != null && context.getPackageManager().isInstantApp(pkg);
    }

    @Override
    public void load(MetadataRepoLoaderCallback callback) {
        androidx.emoji2.text.a_2 factory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // Core size 0 plus allowCoreThreadTimeOut means at most one worker thread, which ends
        // after 15 seconds idle. The queue is unbounded.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L,
                TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new DispatchTask(this, callback, executor, 1));
    }
}
