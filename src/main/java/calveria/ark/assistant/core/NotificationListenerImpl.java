/*
 * Receives notifications from the remote service in parts, lets Utils.processStringAssembler
 * rebuild the full JSON string, then builds a typed notification chosen by the string's "name"
 * field. The result is handed to NotificationListenerManager, which passes it on to every
 * registered listener. Delivery runs on the supplied Handler's thread when one is given, otherwise
 * on the thread that delivered the reassembled string. Empty input, a missing or unknown name and
 * malformed JSON are logged and dropped, so listeners never see them.
 */
package calveria.ark.assistant.core;

import android.os.Handler;
import android.text.TextUtils;

import calveria.ark.assistant.api.notification.AbsNotification;
import calveria.ark.assistant.api.notification.AsrResultUpdated;
import calveria.ark.assistant.api.notification.DialogEvent;
import calveria.ark.assistant.api.notification.DialogStateChanged;
import calveria.ark.assistant.api.notification.DynamicContentUpdated;
import calveria.ark.assistant.api.notification.INotification;
import calveria.ark.assistant.api.notification.LlmInvolved;
import calveria.ark.assistant.api.notification.SpeechLevelUpdated;
import calveria.ark.assistant.api.notification.ThirdPartyVpaEvent;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.INotificationListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListenerImpl extends INotificationListener.Stub {

    private static final String TAG = NotificationListenerImpl.class.getSimpleName();

    private final NotificationListenerManager mNotificationManager;

    /**
     * May be null, in which case listeners are called directly from handleNotification.
     */
    private final Handler mHandler;

    public NotificationListenerImpl(final NotificationListenerManager notificationManager,
            final Handler handler) {
        mNotificationManager = notificationManager;
        mHandler = handler;
    }

    /**
     * Parses the string, reads "name", and picks the notification class; each step that fails
     * returns before anything reaches the manager.
     */
    private void handleNotification(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            Logger.error(TAG, "handleNotification: jsonData is null");
            return;
        }
        try {
            final JSONObject object = new JSONObject(jsonData);
            final String name = object.optString("name");
            if (TextUtils.isEmpty(name)) {
                Logger.error(TAG, "handleNotification: notification name is empty");
                return;
            }

            final AbsNotification notification;
            // Each case maps one exact name string to its class. SpeechLevelUpdated is the only
            // type never logged, and AsrResultUpdated is logged at debug level rather than info.
            switch (name) {
                case "SpeechLevelUpdated":
                    notification = new SpeechLevelUpdated(object);
                    break;
                case "DialogStateChanged":
                    Logger.info(TAG, Utils.format("DialogStateChanged: %s", jsonData));
                    notification = new DialogStateChanged(object);
                    break;
                case "DynamicContentUpdated":
                    Logger.info(TAG, Utils.format("DynamicContentUpdated: %s", jsonData));
                    notification = new DynamicContentUpdated(object);
                    break;
                case "DialogEvent":
                    final DialogEvent dialogEvent = new DialogEvent(object);
                    notification = dialogEvent;

                    // PROMPT_LIPS_INFO events are passed on but not logged; every other
                    // DialogEvent is logged at info level.
                    if (dialogEvent.getEvent() != DialogEvent.Event.PROMPT_LIPS_INFO) {
                        Logger.info(TAG, Utils.format("DialogEvent: %s", jsonData));
                    }
                    break;
                case "AsrResultUpdated":
                    Logger.debug(TAG, Utils.format("AsrResultUpdated: %s", jsonData));
                    notification = new AsrResultUpdated(object);
                    break;
                case "ThirdPartyVpaEvent":
                    Logger.info(TAG, Utils.format("ThirdPartyVpaEvent: %s", jsonData));
                    notification = new ThirdPartyVpaEvent(object);
                    break;
                case "LlmInvolved":
                    Logger.info(TAG, Utils.format("LlmInvolved: %s", jsonData));
                    notification = new LlmInvolved(object);
                    break;
                // Returning here means notifications with unrecognised names never reach the
                // manager.
                default:
                    Logger.error(TAG, "handleNotification: unknown notification name = " + name);
                    return;
            }

            // Handler.post queues each notification behind those posted earlier, so listeners see
            // them in arrival order on the handler's thread.
            if (mHandler == null) {
                sendNotification(notification);
            } else {
                mHandler.post(() -> sendNotification(notification));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "handleNotification: parse json exception", e);
        }
    }

    private void sendNotification(final INotification notification) {
        mNotificationManager.notify(notification);
    }

    @Override
    public void onNotificationReceived(String groupName, String zone, int totalSize, int index) {
        // Reassembles the notification data received in parts, then handles it
        Utils.processStringAssembler(groupName, zone, totalSize, index, jsonData -> handleNotification(jsonData));
    }
}
