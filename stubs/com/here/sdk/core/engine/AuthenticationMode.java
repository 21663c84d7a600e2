/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * the credentials the engine is made with.
 */
package com.here.sdk.core.engine;

public final class AuthenticationMode {

    public final String accessKeyId;
    public final String accessKeySecret;

    private AuthenticationMode(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public static AuthenticationMode withKeySecret(String accessKeyId, String accessKeySecret) {
        return new AuthenticationMode(accessKeyId, accessKeySecret);
    }
}
