/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * why authentication failed.
 */
package com.here.sdk.core;

public enum AuthenticationError {
    INVALID_CREDENTIALS
}
