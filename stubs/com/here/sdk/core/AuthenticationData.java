/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a token and when it expires.
 */
package com.here.sdk.core;

import java.util.Date;

public final class AuthenticationData {

    public String token;
    public Date expiryTime;

    public AuthenticationData(String token, Date expiryTime) {
        this.token = token;
        this.expiryTime = expiryTime;
    }
}
