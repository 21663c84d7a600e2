package calveria.ark.assistant.api;

import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONObject;

/**
 * A request sent by the platform, prompting for data.
 */
public interface IRequest extends JsonCompliant {

    /**
     * Default returns null; callers must handle null unless an implementation overrides it.
     */
    default String getName() {
        return null;
    }

    default String getDomainName() {
        return null;
    }

    /**
     * Get the zone of the current request.
     * @return The zone
     */
    String getZone();

    /**
     * List of parallel dialog session ids.
     *
     * @return parallel dialog session ids
     */
    List<String> getParallelDialogSessionIds();

    /**
     * Request id of the current request.
     * @return The request id.
     */
    long getId();

    /**
     * The group name of current application.
     * @return A string of group name
     */
    String getGroupName();

    /**
     * Get json parameters.
     * @return json object
     */
    JSONObject getParams();

    /**
     * Get a dialog session id.
     * @return dialog session id
     */
    String getDialogSessionId();

    /**
     * Default yields null rather than a serialized request, so implementations that need JSON must
     * override it.
     */
    @Override
    default String toJsonString() {
        return null;
    }
}
