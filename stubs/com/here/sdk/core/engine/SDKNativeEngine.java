/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * the engine, held as one shared instance. Making it needs an access key id and secret; there
 * is no map cache or native library here, so making it does nothing else.
 */
package com.here.sdk.core.engine;

import android.content.Context;

import com.here.sdk.core.errors.InstantiationErrorCode;
import com.here.sdk.core.errors.InstantiationErrorException;

public final class SDKNativeEngine {

    private static SDKNativeEngine sharedInstance;

    private final SDKOptions options;
    private boolean disposed;

    private SDKNativeEngine(SDKOptions options) {
        this.options = options;
    }

    public static synchronized void makeSharedInstance(Context context, SDKOptions options)
            throws InstantiationErrorException {
        AuthenticationMode mode = options != null ? options.authenticationMode : null;
        if (mode == null || isBlank(mode.accessKeyId) || isBlank(mode.accessKeySecret)) {
            throw new InstantiationErrorException(InstantiationErrorCode.MISSING_CREDENTIALS);
        }
        if (sharedInstance != null) {
            sharedInstance.dispose();
        }
        sharedInstance = new SDKNativeEngine(options);
    }

    public static synchronized SDKNativeEngine getSharedInstance() {
        return sharedInstance;
    }

    public static synchronized void setSharedInstance(SDKNativeEngine engine) {
        sharedInstance = engine;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public void dispose() {
        disposed = true;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
