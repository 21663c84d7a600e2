/*
 * Maps one JSON field, vehicle_function, to and from a Java object: fromJson reads it, the
 * constructors and the setter fill it directly, and toJSONObject writes it back under the same
 * key.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVehicleFunctionAvailabilityParam implements JsonCompliant {
    private static final String TAG = CheckVehicleFunctionAvailabilityParam.class.getSimpleName();
    protected String vehicleFunction;

    public CheckVehicleFunctionAvailabilityParam() {}

    public static CheckVehicleFunctionAvailabilityParam fromJson(JSONObject jsonObject)
            throws JSONException {
        CheckVehicleFunctionAvailabilityParam result = new CheckVehicleFunctionAvailabilityParam();
        if (jsonObject != null) {
            // optString returns "" for an absent key, so a parsed object holds "" rather than
            // null.
            result.vehicleFunction = jsonObject.optString("vehicle_function");
        } else {
            // Null input is only logged, and the returned object keeps a null field.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public CheckVehicleFunctionAvailabilityParam(String vehicleFunction) {
        this.vehicleFunction = vehicleFunction;
    }

    public String getVehicleFunction() {
        return vehicleFunction;
    }

    public void setVehicleFunction(String vehicleFunction) {
        this.vehicleFunction = vehicleFunction;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // put with a null value removes the key, so an unset field yields {}.
        jsonObject.put("vehicle_function", this.vehicleFunction);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
