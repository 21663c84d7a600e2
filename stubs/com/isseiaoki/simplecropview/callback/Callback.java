/*
 * Stand-in for SimpleCropView's (com.isseiaoki:simplecropview, not served) base callback of its
 * asynchronous load and crop calls. Called on the main thread.
 */
package com.isseiaoki.simplecropview.callback;

public interface Callback {
    void onError(Throwable e);
}
