/*
 * Holds one boolean flag read from and written to the JSON key "support", as a result type built
 * on BaseResult. fromJson fills the flag, toJSONObject emits it again, and toJsonString turns that
 * object into text.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AnyHistoricalTravelRecordResult extends BaseResult {
    private static final String TAG = AnyHistoricalTravelRecordResult.class.getSimpleName();

    /**
     * Whether a historical travel record is supported.
     */
    protected boolean support;

    public AnyHistoricalTravelRecordResult() {
    }

    public static AnyHistoricalTravelRecordResult fromJson(JSONObject jsonObject) throws JSONException {
        AnyHistoricalTravelRecordResult anyHistoricalTravelRecordResult = new AnyHistoricalTravelRecordResult();
        if (jsonObject != null) {
            // optBoolean gives false when "support" is missing or not readable as a boolean. A
            // null object is logged and returns an instance with false, so absence reads the same
            // as an explicit false.
            anyHistoricalTravelRecordResult.support = jsonObject.optBoolean("support");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return anyHistoricalTravelRecordResult;
    }

    public boolean getSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("support", support);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public AnyHistoricalTravelRecordResult(boolean support) {

        this.support = support;
    }


}
