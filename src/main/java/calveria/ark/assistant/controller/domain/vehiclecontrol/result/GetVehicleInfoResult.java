package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.VehicleInformationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one VehicleInformationInfo under the key "vehicle_info". The field stays null when nothing
 * usable was received.
 */
public class GetVehicleInfoResult extends BaseResult{
    private static final String TAG = GetVehicleInfoResult.class.getSimpleName();
    /**
     * The {@link #vehicleInfo} indicates the basic information of the used vehicle.
     */
    protected VehicleInformationInfo vehicleInfo;
    /**
     * Constructor
     * Create the {@link GetVehicleInfoResult} instance in general format
     */
    public GetVehicleInfoResult(){

    }
    /**
     * Constructor
     * Create the {@link GetVehicleInfoResult} result instance
     * @param vehicleInfo The {@link #vehicleInfo} indicates the basic information of the used vehicle.
     */
    public GetVehicleInfoResult(VehicleInformationInfo vehicleInfo){
        this.vehicleInfo=vehicleInfo;
    }
    /**
     * Convert json object to {@link GetVehicleInfoResult}
     * @param jsonObject
     * @return GetVehicleInfoResult instance
     * @throws JSONException
     */
    public static GetVehicleInfoResult fromJson(JSONObject jsonObject) throws JSONException {
        // A null input, a missing "vehicle_info" key or a value that is not a JSON object all
        // leave vehicleInfo null instead of failing.
        GetVehicleInfoResult instance = new GetVehicleInfoResult();
        if (jsonObject != null) {
            JSONObject vehicleInfo_jsonObject = jsonObject.optJSONObject("vehicle_info");
            if(vehicleInfo_jsonObject != null) {
                instance.vehicleInfo = VehicleInformationInfo.fromJson(vehicleInfo_jsonObject);
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return instance;
    }
    /**
     * Get the {@link #vehicleInfo} indicates the basic information of the used vehicle.
     * @return
     */
    public VehicleInformationInfo getVehicleInfo() {
        return vehicleInfo;
    }
    /**
     * Set the {@link #vehicleInfo} indicates the basic information of the used vehicle.
     * @param vehicleInfo
     */
    public void setVehicleInfo(VehicleInformationInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
    /**
     * Convert {@link GetVehicleInfoResult} to json object
     * @return json object
     * @throws JSONException
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Skipping a null vehicleInfo yields an empty object, which fromJson reads back as a null
        // vehicleInfo, so the round trip still holds.
        if(vehicleInfo != null) {
            jsonObject.put("vehicle_info", vehicleInfo.toJSONObject());
        }
        return jsonObject;
    }
    /**
     * Convert {@link GetVehicleInfoResult} to json string
     * @return json string
     * @throws JSONException
     */
    @Override
    public String toJsonString() throws JSONException {
        // Builds a fresh JSON object on every call; the string is compact, without indentation.
        return toJSONObject().toString();
    }
}
