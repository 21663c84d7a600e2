package androidx.appcompat.widget;

import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.UpdateCallback;

/**
 * Response timer of a BLE request: d starts it, and unless b (answered) is set within the given
 * milliseconds, the callback runs on the handler.
 */
public final class a_2 {
    public final int timeoutMillis;
    public final Handler handler;
    /** Set by the response handler once the answer arrived. */
    public volatile boolean b;

    public a_2(int timeoutMillis, Handler handler) {
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    public final void d(final UpdateCallback callback) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!a_2.this.b) {
                    callback.onUpdate();
                }
            }
        }, this.timeoutMillis);
    }
}
