/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config is
 * not served). The tree names it once, in the analytics start-up code, only to check by class name
 * that Remote Config is part of the app (keeping its feature-rollout state); no member is called.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    private FirebaseRemoteConfig() {
    }
}
