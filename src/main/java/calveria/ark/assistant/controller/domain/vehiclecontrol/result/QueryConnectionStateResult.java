package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with a free-text connection state and a separate connected flag. The two are stored and
 * sent independently; setting one never updates the other.
 */
public class QueryConnectionStateResult extends BaseResult{
    private static final String TAG = QueryConnectionStateResult.class.getSimpleName();
    /**
     * The {@link #state} indicates the connection state.
     */
    protected String state;
    /**
     * Is Connected
     */
    protected boolean connected;
    /**
     * Constructor
     * Create the {@link QueryConnectionStateResult} instance in general format
     */
    public QueryConnectionStateResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryConnectionStateResult} result instance
     * @param state The {@link #state} indicates the connection state.
     * @param connected Is Connected
     */
    public QueryConnectionStateResult(String state, boolean connected){
        this.state=state;
        this.connected=connected;
    }
    /**
     * Convert json object to {@link QueryConnectionStateResult}
     * @param jsonObject
     * @return QueryConnectionStateResult instance
     * @throws JSONException
     */
    public static QueryConnectionStateResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input leaves state null and connected false. With a present
        // object, a missing "state" becomes an empty string and a missing or non-boolean
        // "connected" becomes false.
        QueryConnectionStateResult instance = new QueryConnectionStateResult();
        if (jsonObject != null) {
            instance.state = jsonObject.optString("state");
            instance.connected = jsonObject.optBoolean("connected");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #connected} indicates Is Connected
     * @return
     */
    public boolean getConnected() {
        return connected;
    }
    /**
     * Get the {@link #state} indicates the connection state.
     * @return
     */
    public String getState() {
        return state;
    }
    /**
     * Set the {@link #connected} indicates Is Connected
     * @param connected
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }
    /**
     * Set the {@link #state} indicates the connection state.
     * @param state
     */
    public void setState(String state) {
        this.state = state;
    }
    /**
     * Convert {@link QueryConnectionStateResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null state drops the key, while "connected" is always written.
        jsonObject.put("state",state);
        jsonObject.put("connected",connected);
        return jsonObject;
    }
    /**
     * Convert {@link QueryConnectionStateResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
