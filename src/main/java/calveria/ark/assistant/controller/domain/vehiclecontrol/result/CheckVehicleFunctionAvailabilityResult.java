/*
 * Holds the outcome of a vehicle function availability check: a result string, two required-state
 * flags and a list of account type strings. fromJson copies each JSON key into the fields and
 * converts the "supported_account_types" array element by element into a new ArrayList.
 * toJSONObject rebuilds the same keys and turns the list back into a JSONArray, and toJsonString
 * serializes that object. The list field is stored and returned as the same reference by the
 * constructor, setter and getter.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckVehicleFunctionAvailabilityResult extends BaseResult {
    private static final String TAG = CheckVehicleFunctionAvailabilityResult.class.getSimpleName();

    /**
     * The result of the availability check.
     */
    protected String checkResult;

    /**
     * Whether the power is required to be on.
     */
    protected boolean isPowerOnRequired;

    /**
     * Whether the engine is required to be on.
     */
    protected boolean isEngineOnRequired;

    /**
     * The account types the operation supports.
     */
    protected List<String> supportedAccountTypes;

    public CheckVehicleFunctionAvailabilityResult() {
    }

    /**
     * Parsing never fails on missing keys: the string falls back to "" and the flags to false.
     * When jsonObject is null, only a log line is written and every field keeps its Java default,
     * so checkResult and supportedAccountTypes stay null rather than becoming "" and an empty
     * list.
     */
    public static CheckVehicleFunctionAvailabilityResult fromJson(JSONObject jsonObject) throws JSONException {
        CheckVehicleFunctionAvailabilityResult checkVehicleFunctionAvailabilityResult = new CheckVehicleFunctionAvailabilityResult();
        if (jsonObject != null) {
            checkVehicleFunctionAvailabilityResult.checkResult = jsonObject.optString("check_result");
            checkVehicleFunctionAvailabilityResult.isPowerOnRequired = jsonObject.optBoolean("is_power_on_required");
            checkVehicleFunctionAvailabilityResult.isEngineOnRequired = jsonObject.optBoolean("is_engine_on_required");

            // A missing or non-array "supported_account_types" gives null here, which still yields
            // an empty list rather than null. For example, {"check_result":"ok"} parses to an
            // empty supportedAccountTypes.
            JSONArray tempSupportedAccountTypes = jsonObject.optJSONArray("supported_account_types");
            List<String> supportedAccountTypes = new ArrayList<>();
            if (tempSupportedAccountTypes != null) {
                for (int i = 0; i < tempSupportedAccountTypes.length(); i++) {
                    // optString converts each element to its string form, so a numeric entry such
                    // as 3 becomes "3".
                    supportedAccountTypes.add(tempSupportedAccountTypes.optString(i));
                }
            }
            checkVehicleFunctionAvailabilityResult.supportedAccountTypes = supportedAccountTypes;
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return checkVehicleFunctionAvailabilityResult;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public boolean getIsEngineOnRequired() {
        return isEngineOnRequired;
    }

    public boolean getIsPowerOnRequired() {
        return isPowerOnRequired;
    }

    public List<String> getSupportedAccountTypes() {
        return supportedAccountTypes;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setIsEngineOnRequired(boolean isEngineOnRequired) {
        this.isEngineOnRequired = isEngineOnRequired;
    }

    public void setIsPowerOnRequired(boolean isPowerOnRequired) {
        this.isPowerOnRequired = isPowerOnRequired;
    }

    public void setSupportedAccountTypes(List<String> supportedAccountTypes) {
        this.supportedAccountTypes = supportedAccountTypes;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value drops the key, so a null checkResult is left out of the
        // output and reads back as "" on the next fromJson.
        jsonObject.put("check_result", checkResult);
        jsonObject.put("is_power_on_required", isPowerOnRequired);
        jsonObject.put("is_engine_on_required", isEngineOnRequired);
        JSONArray tempSupportedAccountTypes = new JSONArray();

        // A null list is written as an empty array, so the "supported_account_types" key is always
        // present.
        if (supportedAccountTypes != null) {
            for (int i = 0; i < supportedAccountTypes.size(); i++) {
                tempSupportedAccountTypes.put(supportedAccountTypes.get(i));
            }
        }

        jsonObject.put("supported_account_types", tempSupportedAccountTypes);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public CheckVehicleFunctionAvailabilityResult(String checkResult, boolean isPowerOnRequired, boolean isEngineOnRequired, List<String> supportedAccountTypes) {

        this.checkResult = checkResult;
        this.isPowerOnRequired = isPowerOnRequired;
        this.isEngineOnRequired = isEngineOnRequired;
        this.supportedAccountTypes = supportedAccountTypes;
    }


}
