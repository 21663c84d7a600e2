/*
 * Converts one vehicle_function string between a JSONObject and this object, with the same key and
 * layout as CheckVehicleFunctionAvailabilityParam, so the same JSON parses into either class.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class DoesTheOperationRequireConfirmationParam implements JsonCompliant {
    private static final String TAG = DoesTheOperationRequireConfirmationParam.class.getSimpleName();
    protected String vehicleFunction;

    public DoesTheOperationRequireConfirmationParam() {}

    public static DoesTheOperationRequireConfirmationParam fromJson(JSONObject jsonObject)
            throws JSONException {
        DoesTheOperationRequireConfirmationParam result = new DoesTheOperationRequireConfirmationParam();
        if (jsonObject != null) {
            // An absent key gives "", so after parsing the field is never null.
            result.vehicleFunction = jsonObject.optString("vehicle_function");
        } else {
            // Null input is logged and an object with a null field is returned.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public DoesTheOperationRequireConfirmationParam(String vehicleFunction) {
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
        // A null field is removed by put, so the output is then {}.
        jsonObject.put("vehicle_function", this.vehicleFunction);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // A new JSONObject is built on each call, reflecting the current field value.
        return toJSONObject().toString();
    }
}
