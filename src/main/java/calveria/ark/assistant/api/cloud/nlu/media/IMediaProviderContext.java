package calveria.ark.assistant.api.cloud.nlu.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IMediaProviderContext interface defines a contract for media provider context information.
 */
public interface IMediaProviderContext {
    /**
     * Get the type of the media provider context.
     *
     * @return The media provider context type as a string.
     */
    String getContextType();

    /**
     * Convert the media provider context information to a JSONObject.
     *
     * @return The JSONObject representing the media provider context.
     * @throws JSONException If there is an issue with JSON parsing or creation.
     */
    JSONObject toJSONObject() throws JSONException;
}
