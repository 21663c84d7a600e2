/*
 * Base for observers that watch a content provider URI. activate starts a dedicated handler
 * thread, sends an initial change notification, then registers a ContentObserver. That observer's
 * callbacks are debounced through the thread before a notification goes out. Subclasses supply the
 * URI and may override the delay. When getUri returns null, activate does nothing and leaves
 * mHandler and mObserver null, which deactivate tolerates.
 */
package calveria.ark.assistant.api.dynamic.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

public abstract class BaseContentObserver<T> extends BaseObserver<T> {
    private static final String TAG = "BaseContentObserver";

    /**
     * Message code for the delayed notification; removeMessages uses the same code to cancel a
     * pending one.
     */
    protected static final int FLAG_DCC_CHANGED = 20;
    /**
     * Milliseconds to wait after the last change before notifying.
     */
    private static final long DEFAULT_DELAY_TIME = 3000;

    protected Handler mHandler;
    protected ContentObserver mObserver;

    public abstract Uri getUri();

    public long getDelayTime() {
        return DEFAULT_DELAY_TIME;
    }

    @Override
    public void activate() {
        Uri uri = getUri();
        if (uri == null) {
            Logger.error(TAG, "uri is null");
            return;
        }

        String contentType = getContentType();
        Logger.info(TAG, Utils.format("activate: contentType: %s", contentType));

        HandlerThread handlerThread = new HandlerThread(Utils.format("ca_%s_observer", contentType));
        handlerThread.start();

        // The notification runs on this thread, not on the thread that delivered onChange.
        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == FLAG_DCC_CHANGED) {
                    onContentChanged(contentType, DEFAULT_DEVICE_UUID);
                }
            }
        };

        onContentChanged(contentType, DEFAULT_DEVICE_UUID);

        // With no handler, onChange arrives directly on a binder thread; it only reposts work to
        // mHandler.
        mObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                Logger.info(TAG,
                        Utils.format("ContentObserver: contentType: %s, onChange", contentType));

                // Debounce bursts of changes into a single notification
                mHandler.removeMessages(FLAG_DCC_CHANGED);
                // For example, changes at 0 ms and 1000 ms leave a single message, which fires at
                // 4000 ms.
                mHandler.sendEmptyMessageDelayed(FLAG_DCC_CHANGED, getDelayTime());
            }
        };
        // notifyForDescendants is false, so changes reported only under child URIs of this URI are
        // not delivered.
        Utils.getContext().getContentResolver().registerContentObserver(uri, false, mObserver);
    }

    @Override
    public void deactivate() {
        if (mObserver != null) {
            Utils.getContext().getContentResolver().unregisterContentObserver(mObserver);
        }

        if (mHandler != null) {
            Logger.info(TAG, Utils.format("unregisterObserver: destroy %s observer thread",
                            getContentType()));
            // Quitting the looper ends the handler thread and drops any notification still
            // pending.
            mHandler.getLooper().quit();
        }
    }
}
