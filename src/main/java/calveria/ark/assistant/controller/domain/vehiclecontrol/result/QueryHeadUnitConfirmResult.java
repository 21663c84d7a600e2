package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result telling whether a head unit confirmation is needed, sent under "need".
 */
public class QueryHeadUnitConfirmResult extends BaseResult {
    private static final String TAG = QueryHeadUnitConfirmResult.class.getSimpleName();
    /**
     * The {@link #need} indicates whether use head unit confirm or not
     */
    protected boolean need;
    /**
     * Constructor
     * Create the {@link QueryHeadUnitConfirmResult} instance in general format
     */
    public QueryHeadUnitConfirmResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryHeadUnitConfirmResult} result instance
     * @param need The {@link #need} indicates whether use head unit confirm or not
     */
    public QueryHeadUnitConfirmResult(boolean need){
        this.need=need;
    }
    /**
     * Convert json object to {@link QueryHeadUnitConfirmResult}
     * @param jsonObject
     * @return QueryHeadUnitConfirmResult instance
     * @throws JSONException
     */
    public static QueryHeadUnitConfirmResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null input, or a missing or non-boolean "need", leaves need false,
        // the same as an explicit false.
        QueryHeadUnitConfirmResult instance = new QueryHeadUnitConfirmResult();
        if (jsonObject != null) {
            instance.need = jsonObject.optBoolean("need");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #need} indicates Used to judge whether use head unit confirm or not
     * @return
     */
    public boolean getNeed() {
        return need;
    }
    /**
     * Set the {@link #need} indicates Used to judge whether use head unit confirm or not
     * @param need
     */
    public void setNeed(boolean need) {
        this.need = need;
    }
    /**
     * Convert {@link QueryHeadUnitConfirmResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The primitive flag is always written, so the output always has the "need" key.
        jsonObject.put("need",need);
        return jsonObject;
    }
    /**
     * Convert {@link QueryHeadUnitConfirmResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
