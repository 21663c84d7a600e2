/*
 * A Runnable that delivers one int code to a receiver picked by kind. With kind 0 it goes to
 * DownloadVoiceFragment.handleResultCode for the target fragment; with any other kind it goes to
 * onFontRetrievalFailed on the target cast as m_2. The constructor order is code, kind, target.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog;

import u0.m_2;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int code;

    public CallbackRunnable(int code, int kind, Object param) {
        this.kind = kind;
        this.target = param;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadVoiceFragment.handleResultCode((DownloadVoiceFragment) target, code);
                return;
            default:
                // The target must match its kind, or this cast throws ClassCastException.
                m_2 callback = (m_2) target;
                callback.onFontRetrievalFailed(code);
                return;
        }
    }
}
