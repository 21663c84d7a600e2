/*
 * Holds a vehicle status snapshot: whether power and engine are on, plus an account type string.
 * fromJson reads the keys "power_on", "engine_on" and "account_type", toJSONObject writes the same
 * three keys back, and toJsonString serializes that object.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVehicleStatusResult extends BaseResult {
    private static final String TAG = CheckVehicleStatusResult.class.getSimpleName();

    /**
     * Whether power status is on.
     */
    protected boolean powerOn;

    /**
     * Whether engine status is on.
     */
    protected boolean engineOn;

    /**
     * account type
     */
    protected String accountType;

    public CheckVehicleStatusResult() {
    }

    /**
     * Missing flags read as false and a missing account type as "" through optBoolean and
     * optString. If jsonObject is null, the call only logs and returns an instance with both flags
     * false and accountType null.
     */
    public static CheckVehicleStatusResult fromJson(JSONObject jsonObject) throws JSONException {
        CheckVehicleStatusResult checkVehicleStatusResult = new CheckVehicleStatusResult();
        if (jsonObject != null) {
            checkVehicleStatusResult.powerOn = jsonObject.optBoolean("power_on");
            checkVehicleStatusResult.engineOn = jsonObject.optBoolean("engine_on");
            checkVehicleStatusResult.accountType = jsonObject.optString("account_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return checkVehicleStatusResult;
    }

    public String getAccountType() {
        return accountType;
    }

    public boolean getEngineOn() {
        return engineOn;
    }

    public boolean getPowerOn() {
        return powerOn;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setEngineOn(boolean engineOn) {
        this.engineOn = engineOn;
    }

    public void setPowerOn(boolean powerOn) {
        this.powerOn = powerOn;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("power_on", powerOn);
        jsonObject.put("engine_on", engineOn);
        // A null accountType makes put drop the key, so such an instance serializes with only the
        // two flags. Parsing that text again gives "" instead of null.
        jsonObject.put("account_type", accountType);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public CheckVehicleStatusResult(boolean powerOn, boolean engineOn, String accountType) {

        this.powerOn = powerOn;
        this.engineOn = engineOn;
        this.accountType = accountType;
    }


}
