/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * authentication of the engine's credentials. There is no token service here: an engine made
 * with an access key id and secret gets a token made locally (random, valid for one hour); an
 * engine without them gets an error. The callback comes on the main thread.
 */
package com.here.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.engine.AuthenticationMode;
import com.here.sdk.core.engine.SDKNativeEngine;

import java.util.Date;
import java.util.UUID;

public final class Authentication {

    public interface Callback {
        void onTokenReceived(AuthenticationError error, AuthenticationData data);
    }

    private Authentication() {
    }

    public static void authenticate(SDKNativeEngine engine, final Callback callback) {
        AuthenticationMode mode = engine.getOptions().authenticationMode;
        final boolean valid = mode != null && !isBlank(mode.accessKeyId) && !isBlank(mode.accessKeySecret);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    AuthenticationData data = new AuthenticationData(UUID.randomUUID().toString(),
                            new Date(System.currentTimeMillis() + 3600_000L));
                    callback.onTokenReceived(null, data);
                } else {
                    callback.onTokenReceived(AuthenticationError.INVALID_CREDENTIALS, null);
                }
            }
        });
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
