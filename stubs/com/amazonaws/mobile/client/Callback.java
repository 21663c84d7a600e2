/*
 * Stand-in for AWS Mobile Client's Callback (see AWSMobileClient in this folder).
 */
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
