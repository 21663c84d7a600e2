/*
 * Picks a barcode detector backend for a set of scan options and wraps it in a new
 * BarcodeDetectorEngine. run checks whether the barcode module is installed locally. If it is not,
 * run reads the installed Play services version code, and that version decides the backend. The
 * SDK context given to the constructor serves both the version checks and the engine.
 */
package barcode;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.splash.SplashStateManager;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import instances.KeyedFactory;

import mlcore.SdkContext;

import modules.ModuleVersions;

import playservices.PlayServicesInfo;

import scanning.ScanOptions;

public final class ModuleLoadTask extends KeyedFactory {

    public final SdkContext sdkContext;

    public ModuleLoadTask(SdkContext contextSource) {
        super(3);
        this.sdkContext = contextSource;
    }

    @Override
    public final Object run(Object obj) {
        Detector detector;
        ScanOptions detectorOptions = (ScanOptions) obj;
        Context context = this.sdkContext.getContext();
        // A version of 0 or less means no local barcode module, and only then is the Play services
        // version consulted.
        int moduleVersion = ModuleVersions.getLocalVersion(context, "com.google.mlkit.dynamite.barcode");
        boolean useSplashStateManager = false;
        if (moduleVersion <= 0) {
            int versionCode = PlayServicesInfo.VERSION_CODE;
            int clientVersion;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                clientVersion = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LogInstrumentation.w("GooglePlayServicesUtil", "Google Play services is missing.");
                clientVersion = 0;
            }
            // Without the barcode module, Play services older than 204490000 use SplashStateManager.
            useSplashStateManager = clientVersion < 204490000;
        }
        // This backend gets a new store with its field set to 0, and the Android context as its
        // holder.
        if (useSplashStateManager) {
            SplashStateManager splashStateManager = new SplashStateManager();
            zzad store = new zzad();
            splashStateManager.store = store;
            splashStateManager.holder = context;
            store.a = 0;
            detector = splashStateManager;
        } else {
            // Used whenever the local module exists or Play services meets the threshold; it
            // receives the scan options directly.
            detector = new BleRideValue(context, detectorOptions);
        }
        return new BarcodeDetectorEngine(this.sdkContext, detectorOptions, detector);
    }
}
