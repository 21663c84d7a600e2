package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with one pressure for the front tires and one for the back, as whole numbers with no unit
 * field.
 */
public class QueryTirePressureResult extends BaseResult{
    private static final String TAG = QueryTirePressureResult.class.getSimpleName();
    /**
     * The {@link #frontPressure} indicates front tire pressure.
     */
    protected int frontPressure;
    /**
     * The {@link #backPressure} indicates back tire pressure.
     */
    protected int backPressure;
    /**
     * Constructor
     * Create the {@link QueryTirePressureResult} instance in general format
     */
    public QueryTirePressureResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryTirePressureResult} result instance
     * @param frontPressure The {@link #frontPressure} indicates front tire pressure.
     * @param backPressure The {@link #backPressure} indicates back tire pressure.
     */
    public QueryTirePressureResult(int frontPressure, int backPressure){
        this.frontPressure=frontPressure;
        this.backPressure=backPressure;
    }
    /**
     * Convert json object to {@link QueryTirePressureResult}
     * @param jsonObject
     * @return QueryTirePressureResult instance
     * @throws JSONException
     */
    public static QueryTirePressureResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input leaves both pressures 0.
        QueryTirePressureResult instance = new QueryTirePressureResult();
        if (jsonObject != null) {
            // Each key is read on its own: a missing "front_pressure" becomes 0 while
            // "back_pressure" may still be set. Fractions are truncated, so 2.4 becomes 2.
            instance.frontPressure = jsonObject.optInt("front_pressure");
            instance.backPressure = jsonObject.optInt("back_pressure");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #backPressure} indicates back tire pressure.
     * @return
     */
    public int getBackPressure() {
        return backPressure;
    }
    /**
     * Get the {@link #frontPressure} indicates front tire pressure.
     * @return
     */
    public int getFrontPressure() {
        return frontPressure;
    }
    /**
     * Set the {@link #backPressure} indicates back tire pressure.
     * @param backPressure
     */
    public void setBackPressure(int backPressure) {
        this.backPressure = backPressure;
    }
    /**
     * Set the {@link #frontPressure} indicates front tire pressure.
     * @param frontPressure
     */
    public void setFrontPressure(int frontPressure) {
        this.frontPressure = frontPressure;
    }
    /**
     * Convert {@link QueryTirePressureResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Both ints are always written, so the output always has both keys, even when they are 0.
        jsonObject.put("front_pressure",frontPressure);
        jsonObject.put("back_pressure",backPressure);
        return jsonObject;
    }
    /**
     * Convert {@link QueryTirePressureResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
