/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * why an SDK object could not be made.
 */
package com.here.sdk.core.errors;

public enum InstantiationErrorCode {
    MISSING_CREDENTIALS,
    ILLEGAL_ARGUMENTS,
    MISSING_SHARED_INSTANCE
}
