package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with a whole-number remaining mileage, its unit and a flag saying the mileage should only
 * be stated vaguely. The flag does not alter the stored number; toJSONObject writes the exact
 * mileage either way.
 */
public class QueryRemainingMileageResult extends BaseResult{
    private static final String TAG = QueryRemainingMileageResult.class.getSimpleName();
    /**
     * The {@link #mileage} indicates the remaining mileage of the current vehicle.
     */
    protected int mileage;
    /**
     * The {@link #unit} indicates the unit of {@link #mileage}.
     */
    protected String unit;
    /**
     * The {@link #vagueStatement} indicates whether the remaining mileage should only be stated vaguely.
     */
    protected boolean vagueStatement;
    /**
     * Constructor
     * Create the {@link QueryRemainingMileageResult} instance in general format
     */
    public QueryRemainingMileageResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryRemainingMileageResult} result instance
     * @param mileage The {@link #mileage} indicates the remaining mileage of the current vehicle.
     * @param unit The {@link #unit} indicates the unit of {@link #mileage}.
     * @param vagueStatement The {@link #vagueStatement} indicates whether the remaining mileage should only be stated vaguely.
     */
    public QueryRemainingMileageResult(int mileage, String unit, boolean vagueStatement){
        this.mileage=mileage;
        this.unit=unit;
        this.vagueStatement=vagueStatement;
    }
    /**
     * Convert json object to {@link QueryRemainingMileageResult}
     * @param jsonObject
     * @return QueryRemainingMileageResult instance
     * @throws JSONException
     */
    public static QueryRemainingMileageResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null; a null input leaves mileage 0, unit null and vagueStatement false.
        QueryRemainingMileageResult instance = new QueryRemainingMileageResult();
        if (jsonObject != null) {
            // Fractions are truncated, so 120.9 becomes 120; a missing value becomes 0.
            instance.mileage = jsonObject.optInt("mileage");
            instance.unit = jsonObject.optString("unit");
            // A missing or non-boolean "vague_statement" reads as false, the same as a mileage
            // meant to be stated exactly.
            instance.vagueStatement = jsonObject.optBoolean("vague_statement");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #mileage} indicates the remaining mileage of the current vehicle.
     * @return
     */
    public int getMileage() {
        return mileage;
    }
    /**
     * Get the {@link #unit} indicates the unit of {@link #mileage}.
     * @return
     */
    public String getUnit() {
        return unit;
    }
    /**
     * Get the {@link #vagueStatement} indicates whether the remaining mileage should only be stated vaguely.
     * @return
     */
    public boolean getVagueStatement() {
        return vagueStatement;
    }
    /**
     * Set the {@link #mileage} indicates the remaining mileage of the current vehicle.
     * @param mileage
     */
    public void setMileage(int mileage) {
        this.mileage = mileage;
    }
    /**
     * Set the {@link #unit} indicates the unit of {@link #mileage}.
     * @param unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
    /**
     * Set the {@link #vagueStatement} indicates whether the remaining mileage should only be stated vaguely.
     * @param vagueStatement
     */
    public void setVagueStatement(boolean vagueStatement) {
        this.vagueStatement = vagueStatement;
    }
    /**
     * Convert {@link QueryRemainingMileageResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mileage",mileage);
        // A null unit drops the key, while mileage and the flag are always written.
        jsonObject.put("unit",unit);
        jsonObject.put("vague_statement",vagueStatement);
        return jsonObject;
    }
    /**
     * Convert {@link QueryRemainingMileageResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
