package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QueryTotalTravelTime Result
 */
@SuppressWarnings("PMD")
public class QueryTotalTravelTimeResult extends BaseResult {

    /**
     * Tag for the error logged when fromJson gets a null object.
     */
    private static final String TAG = QueryTotalTravelTimeResult.class.getSimpleName();

    /**
     * The current travel hours.
     */
    protected String h;

    /**
     * The current travel minutes.
     */
    protected String m;

    /**
     * Returns an QueryTotalTravelTimeResult Object from an JSON object.
     *
     * @param jsonObject the input Json object
     */
    public static QueryTotalTravelTimeResult fromJson(JSONObject jsonObject) throws JSONException {

        // A null input still yields an instance, not null, with h and m left null; only the log
        // entry signals it.
        QueryTotalTravelTimeResult result = new QueryTotalTravelTimeResult();

        if (jsonObject != null) {
            // optString turns a missing key into an empty string, so on this path h and m end up
            // non-null.
            result.h = jsonObject.optString("h");
            result.m = jsonObject.optString("m");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return result;
    }

    public QueryTotalTravelTimeResult() {}

    /**
     * Get the current travel hours.
     */
    public String getH() {
        return h;
    }

    /**
     * Get the current travel minutes.
     */
    public String getM() {
        return m;
    }

    /**
     * Set the current travel hours.
     *
     * @param h the current travel hours
     */
    public void setH(String h) {
        this.h = h;
    }

    /**
     * Set the current travel minutes.
     *
     * @param m the current travel minutes
     */
    public void setM(String m) {
        this.m = m;
    }

    /**
     * Returns an JSON object with all the fields from QueryTotalTravelTimeResult Object.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // A null value leaves the key out, so an instance built from null input serializes without
        // h and m.
        jsonObject.put("h", h);
        jsonObject.put("m", m);

        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * QueryTotalTravelTimeResult Constructor.
     *
     * @param h the current travel hours
     * @param m the current travel minutes
     */
    public QueryTotalTravelTimeResult(String h, String m) {
        this.h = h;
        this.m = m;
    }
}
