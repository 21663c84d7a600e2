package app.dialog;

import app.callback.FragmentCallback;

/**
 * コールバックホルダー2
 */
public final class CallbackHolderTwo {
    public final FragmentCallback callback;

    /**
     * Keeps one callback. The field is final and is set only here.
     */
    public CallbackHolderTwo(FragmentCallback callback) {
        this.callback = callback;
    }
}
