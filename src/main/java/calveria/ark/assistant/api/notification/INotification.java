package calveria.ark.assistant.api.notification;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONObject;

/**
 * Notification is used for asynchronous notification. Unlike HMI, there is no response for a notification.
 */
public interface INotification extends JsonCompliant {

    String getGroupName();

    /**
     * The full received message; getParams returns only its params part.
     */
    JSONObject getJsonData();

    String getName();

    JSONObject getParams();
}
