/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * thrown when an SDK object cannot be made; error tells why.
 */
package com.here.sdk.core.errors;

public final class InstantiationErrorException extends Exception {

    public final InstantiationErrorCode error;

    public InstantiationErrorException(InstantiationErrorCode error) {
        super(error.name());
        this.error = error;
    }
}
