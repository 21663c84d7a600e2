/*
 * Holds one FragmentCallback in a public final field that only the constructor assigns.
 */
package app.dialog;

import app.callback.FragmentCallback;

/**
 * コールバックホルダー
 */
public final class CallbackHolder {
    public final FragmentCallback callback;

    public CallbackHolder(FragmentCallback callback) {
        this.callback = callback;
    }
}
