/*
 * Keeps the registered notification listeners and fans each notification out to all of them in
 * registration order. The copy-on-write list lets listeners register or unregister, even from
 * inside onNotification, while notify iterates a snapshot; such changes take effect from the next
 * notification.
 */
package calveria.ark.assistant.core;

import calveria.ark.assistant.api.notification.INotification;
import calveria.ark.assistant.api.notification.NotificationListener;
import calveria.ark.assistant.common.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationListenerManager {

    private static final String TAG = NotificationListenerManager.class.getSimpleName();

    private final List<NotificationListener> mNotificationListenerList =
            new CopyOnWriteArrayList<>();

    /**
     * An exception thrown by one listener propagates out of this loop, so later listeners do not
     * receive that notification.
     */
    public void notify(INotification notification) {
        for (NotificationListener notificationListener : mNotificationListenerList) {
            notificationListener.onNotification(notification);
        }
    }

    public void registerNotificationListener(NotificationListener notificationListener) {
        // Duplicates are detected with equals via contains, so a listener is stored at most once.
        if (notificationListener == null
                || mNotificationListenerList.contains(notificationListener)) {
            Logger.warn(TAG, "registerNotificationListener: " + "listener is null or already registered.");
            return;
        }

        Logger.info(TAG, "registerNotificationListener: " + notificationListener.hashCode());
        mNotificationListenerList.add(notificationListener);
    }

    public void unregisterNotificationListener(NotificationListener notificationListener) {
        if (notificationListener == null) {
            Logger.warn(TAG, "unregisterNotificationListener: listener is null.");
            return;
        }

        Logger.info(TAG, "unregisterNotificationListener: " + notificationListener.hashCode());
        // Removing a listener that was never registered leaves the list unchanged.
        mNotificationListenerList.remove(notificationListener);
    }
}
