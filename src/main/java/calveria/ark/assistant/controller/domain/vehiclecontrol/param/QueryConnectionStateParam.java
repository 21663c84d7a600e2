/*
 * Converts one connection type string between a JSONObject, under the key connection_type, and
 * this object; fromJson reads it and toJSONObject writes it back.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryConnectionStateParam implements JsonCompliant {
    private static final String TAG = QueryConnectionStateParam.class.getSimpleName();
    protected String connectionType;

    public QueryConnectionStateParam() {}

    public static QueryConnectionStateParam fromJson(JSONObject jsonObject)
            throws JSONException {
        QueryConnectionStateParam result = new QueryConnectionStateParam();
        if (jsonObject != null) {
            // The value is taken as text without checking it against any set of types; an absent
            // key yields "".
            result.connectionType = jsonObject.optString("connection_type");
        } else {
            // No exception on null input: the error is logged and connectionType is left null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public QueryConnectionStateParam(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // put removes the key for a null value, so an unset field serializes to {}.
        jsonObject.put("connection_type", this.connectionType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
