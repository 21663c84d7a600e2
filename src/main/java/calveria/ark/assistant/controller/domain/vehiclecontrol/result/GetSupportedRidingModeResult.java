package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Riding modes the vehicle supports, held under the key for driving modes like
 * GetCurrentRidingModeResult.
 */
public class GetSupportedRidingModeResult extends BaseResult {
    private static final String TAG = GetSupportedRidingModeResult.class.getSimpleName();

    protected List<String> drivingModeList;

    public GetSupportedRidingModeResult() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static GetSupportedRidingModeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetSupportedRidingModeResult result = new GetSupportedRidingModeResult();
        if (jsonObject != null) {
            JSONArray drivingModeListArray = jsonObject.optJSONArray("driving_mode_list");
            if (drivingModeListArray != null) {
                result.drivingModeList = new ArrayList<>();
                for (int i = 0; i < drivingModeListArray.length(); i++) {
                    result.drivingModeList.add(drivingModeListArray.optString(i));
                }
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public List<String> getDrivingModeList() {
        return drivingModeList;
    }

    public void setDrivingModeList(List<String> drivingModeList) {
        this.drivingModeList = drivingModeList;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (drivingModeList != null) {
            JSONArray drivingModeListArray = new JSONArray();
            for (String item : drivingModeList) {
                drivingModeListArray.put(item);
            }
            jsonObject.put("driving_mode_list", drivingModeListArray);
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
