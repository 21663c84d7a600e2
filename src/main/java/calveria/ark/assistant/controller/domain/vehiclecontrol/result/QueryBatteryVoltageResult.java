package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result with a voltage reading, a normal flag and a reason text. Nothing ties the three together:
 * a reason may be set while normal is true, and normal is not derived from the voltage.
 */
public class QueryBatteryVoltageResult extends BaseResult{
    private static final String TAG = QueryBatteryVoltageResult.class.getSimpleName();
    /**
     * The {@link #batteryVoltage} indicates the battery voltage.
     */
    protected int batteryVoltage;
    /**
     * The {@link #normal} indicates whether the current battery voltage is normal.
     */
    protected boolean normal;
    /**
     * The {@link #abnormalReason} indicates why the battery voltage is abnormal.
     */
    protected String abnormalReason;
    /**
     * Constructor
     * Create the {@link QueryBatteryVoltageResult} instance in general format
     */
    public QueryBatteryVoltageResult(){

    }
    /**
     * Constructor
     * Create the {@link QueryBatteryVoltageResult} result instance
     * @param batteryVoltage The {@link #batteryVoltage} indicates the battery voltage.
     * @param normal The {@link #normal} indicates whether the current battery voltage is normal.
     * @param abnormalReason The {@link #abnormalReason} indicates why the battery voltage is abnormal.
     */
    public QueryBatteryVoltageResult(int batteryVoltage, boolean normal, String abnormalReason){
        this.batteryVoltage=batteryVoltage;
        this.normal=normal;
        this.abnormalReason=abnormalReason;
    }
    /**
     * Convert json object to {@link QueryBatteryVoltageResult}
     * @param jsonObject
     * @return QueryBatteryVoltageResult instance
     * @throws JSONException
     */
    public static QueryBatteryVoltageResult fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null input leaves batteryVoltage 0, normal false and
        // abnormalReason null, so an unparsed result reads like an abnormal reading of 0.
        QueryBatteryVoltageResult instance = new QueryBatteryVoltageResult();
        if (jsonObject != null) {
            // Fractions are truncated, so 12.6 becomes 12; a missing or non-numeric value becomes
            // 0.
            instance.batteryVoltage = jsonObject.optInt("battery_voltage");
            // A missing or non-boolean "normal" gives false, meaning abnormal.
            instance.normal = jsonObject.optBoolean("normal");
            instance.abnormalReason = jsonObject.optString("abnormal_reason");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #abnormalReason}
     * @return
     */
    public String getAbnormalReason() {
        return abnormalReason;
    }
    /**
     * Get the {@link #batteryVoltage} indicates the battery voltage.
     * @return
     */
    public int getBatteryVoltage() {
        return batteryVoltage;
    }
    /**
     * Get the {@link #normal} indicates whether the current battery voltage is normal.
     * @return
     */
    public boolean getNormal() {
        return normal;
    }
    /**
     * Set the {@link #abnormalReason}
     * @param abnormalReason
     */
    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }
    /**
     * Set the {@link #batteryVoltage} indicates the battery voltage.
     * @param batteryVoltage
     */
    public void setBatteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }
    /**
     * Set the {@link #normal} indicates whether the current battery voltage is normal.
     * @param normal
     */
    public void setNormal(boolean normal) {
        this.normal = normal;
    }
    /**
     * Convert {@link QueryBatteryVoltageResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("battery_voltage",batteryVoltage);
        jsonObject.put("normal",normal);
        // A null abnormalReason drops the key, so a result without a reason serializes only the
        // voltage and the flag.
        jsonObject.put("abnormal_reason",abnormalReason);
        return jsonObject;
    }
    /**
     * Convert {@link QueryBatteryVoltageResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
