/*
 * Carries three strings, an energy type, a method and a date, between a JSONObject and this
 * object. fromJson and toJSONObject use the keys energy_type, method and date, so a parsed object
 * that is written back keeps all three.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryEnergyConsumptionParam implements JsonCompliant {
    private static final String TAG = QueryEnergyConsumptionParam.class.getSimpleName();
    /**
     * All three fields are plain strings; date is never parsed or checked for format here.
     */
    protected String energyType;
    protected String method;
    protected String date;

    public QueryEnergyConsumptionParam() {
    }

    ;

    public static QueryEnergyConsumptionParam fromJson(JSONObject jsonObject)
            throws JSONException {
        QueryEnergyConsumptionParam result = new QueryEnergyConsumptionParam();
        if (jsonObject != null) {
            // Each absent key becomes "", so {"energy_type":"x"} parses to energyType "x" with
            // method and date "".
            result.energyType = jsonObject.optString("energy_type");
            result.method = jsonObject.optString("method");
            result.date = jsonObject.optString("date");
        } else {
            // Null input leaves all three fields null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public QueryEnergyConsumptionParam(String energyType, String method, String date) {
        this.energyType = energyType;
        this.method = method;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getEnergyType() {
        return energyType;
    }

    public String getMethod() {
        return method;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Empty strings are written and null fields are dropped, so the parsed example above
        // serializes to an object with all three keys, with method and date empty.
        jsonObject.put("energy_type", this.energyType);
        jsonObject.put("method", this.method);
        jsonObject.put("date", this.date);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
