/*
 * Converts one energy_type string between a JSONObject and this object. The key matches the one
 * QueryEnergyConsumptionParam reads, so the same energy_type value parses into either class.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryRemainingEnergyParam implements JsonCompliant {
    private static final String TAG = QueryRemainingEnergyParam.class.getSimpleName();
    protected String energyType;

    public QueryRemainingEnergyParam() {}

    public static QueryRemainingEnergyParam fromJson(JSONObject jsonObject)
            throws JSONException {
        QueryRemainingEnergyParam result = new QueryRemainingEnergyParam();
        if (jsonObject != null) {
            // An absent key gives "", so parsing a non-null object never leaves energyType null.
            result.energyType = jsonObject.optString("energy_type");
        } else {
            // Null input yields an object with energyType null instead of an exception.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public QueryRemainingEnergyParam(String energyType) {
        this.energyType = energyType;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // With energyType null, put drops the key and the output is {}.
        jsonObject.put("energy_type", this.energyType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
