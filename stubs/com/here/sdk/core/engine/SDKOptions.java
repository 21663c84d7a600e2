/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * the options the engine is made with.
 */
package com.here.sdk.core.engine;

public final class SDKOptions {

    /** What to do when another process holds the map cache. */
    public enum ActionOnCacheLock {
        WAIT_LOCKING_APP,
        KILL_LOCKING_APP
    }

    public AuthenticationMode authenticationMode;
    public ActionOnCacheLock actionOnCacheLock = ActionOnCacheLock.WAIT_LOCKING_APP;

    public SDKOptions(AuthenticationMode authenticationMode) {
        this.authenticationMode = authenticationMode;
    }
}
