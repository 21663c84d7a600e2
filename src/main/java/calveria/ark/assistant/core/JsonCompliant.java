package calveria.ark.assistant.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract of every param, result and struct that travels to the dialog engine as JSON. A class
 * gives its JSON text; one that builds a JSONObject also gives that, else readers parse the text.
 */
public interface JsonCompliant {

    String toJsonString() throws JSONException;

    /**
     * Null means "no object form": readers then parse {@link #toJsonString()}.
     */
    default JSONObject toJSONObject() throws JSONException {
        return null;
    }
}
