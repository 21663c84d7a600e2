/*
 * Holds five vehicle state values, namely power mode, TCS state, suspension level, preload level
 * and current gear, all as plain strings. It converts them to and from a flat JSON object with
 * snake_case keys, and no value is parsed or range-checked. fromJson and toJSONObject list the
 * same five keys in the same order, so a change to one list must be mirrored in the other.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleInformationInfo implements JsonCompliant {
    private static final String TAG = "VehicleInformationInfo";

    protected String powerMode;

    protected String tcsState;

    protected String suspensionLevel;

    protected String preloadLevel;

    protected String currentGear;

    public VehicleInformationInfo() {
    }

    /**
     * Never returns null. A null argument is logged and leaves all five fields null; otherwise
     * each missing key becomes an empty string. optString converts a numeric JSON value to its
     * string form, so {"current_gear": 3} stores "3".
     */
    public static VehicleInformationInfo fromJson(JSONObject jsonObject) throws JSONException {
        VehicleInformationInfo vehicleInformationInfo = new VehicleInformationInfo();

        if (jsonObject != null) {
            vehicleInformationInfo.setPowerMode(jsonObject.optString("power_mode"));
            vehicleInformationInfo.setTcsState(jsonObject.optString("tcs_state"));
            vehicleInformationInfo.setSuspensionLevel(jsonObject.optString("suspension_level"));
            vehicleInformationInfo.setPreloadLevel(jsonObject.optString("preload_level"));
            vehicleInformationInfo.setCurrentGear(jsonObject.optString("current_gear"));
        } else Logger.error(TAG, "The jsonObject is null!");

        return vehicleInformationInfo;
    }

    public String getCurrentGear() {
        return currentGear;
    }

    public String getPowerMode() {
        return powerMode;
    }

    public String getPreloadLevel() {
        return preloadLevel;
    }

    public String getSuspensionLevel() {
        return suspensionLevel;
    }

    public String getTcsState() {
        return tcsState;
    }

    public void setCurrentGear(String currentGear) {
        this.currentGear = currentGear;
    }

    public void setPowerMode(String powerMode) {
        this.powerMode = powerMode;
    }

    public void setPreloadLevel(String preloadLevel) {
        this.preloadLevel = preloadLevel;
    }

    public void setSuspensionLevel(String suspensionLevel) {
        this.suspensionLevel = suspensionLevel;
    }

    public void setTcsState(String tcsState) {
        this.tcsState = tcsState;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Fields that are null are omitted because org.json's put drops null values, while empty
        // strings from fromJson are still written.
        JSONObject object = new JSONObject();
        object.put("power_mode", this.powerMode);
        object.put("tcs_state", this.tcsState);
        object.put("suspension_level", this.suspensionLevel);
        object.put("preload_level", this.preloadLevel);
        object.put("current_gear", this.currentGear);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public VehicleInformationInfo(String powerMode, String tcsState, String suspensionLevel, String preloadLevel, String currentGear) {
        this.powerMode = powerMode;
        this.tcsState = tcsState;
        this.suspensionLevel = suspensionLevel;
        this.preloadLevel = preloadLevel;
        this.currentGear = currentGear;
    }
}
