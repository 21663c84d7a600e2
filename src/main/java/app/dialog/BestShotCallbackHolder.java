/*
 * Immutable wrapper that carries one FragmentCallback in a public final field, fixed at
 * construction.
 */
package app.dialog;

import app.callback.FragmentCallback;

/**
 * コールバックホルダー2
 */
public final class BestShotCallbackHolder {
    public final FragmentCallback callback;

    public BestShotCallbackHolder(FragmentCallback callback) {
        this.callback = callback;
    }
}
