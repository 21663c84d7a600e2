/*
 * Carries the list of HVAC state entries in a result and maps it to and from a JSON object whose
 * one key "state_list" holds an array. Each entry is read through HVACStateInfo.fromJson and
 * written through its toJSONObject, so parsing and writing follow the same per-entry path.
 */
package calveria.ark.assistant.controller.domain.hvac.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.HVACStateInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHvacStateResult extends BaseResult {

    private static final String TAG = GetHvacStateResult.class.getSimpleName();

    /**
     * Remains null if fromJson was given a null object; every other fromJson path sets a list,
     * possibly empty.
     */
    protected List<HVACStateInfo> stateList;

    public GetHvacStateResult() {
    }

    public GetHvacStateResult(List<HVACStateInfo> stateList) {
        this.stateList = stateList;
    }

    public static GetHvacStateResult fromJson(JSONObject jsonObject) throws JSONException {
        GetHvacStateResult result = new GetHvacStateResult();
        if (jsonObject != null){
            // A missing key or a non-array value both give null here and so produce an empty list.
            JSONArray jsonArray = jsonObject.optJSONArray("state_list");
            List<HVACStateInfo> stateList = new ArrayList<>();
            if (jsonArray != null){
                for (int i = 0; i < jsonArray.length(); i++){
                    // An element that is not a JSON object reaches HVACStateInfo.fromJson as null.
                    stateList.add(HVACStateInfo.fromJson(jsonArray.optJSONObject(i)));
                }
            }
            result.setStateList(stateList);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public List<HVACStateInfo> getStateList() {
        return stateList;
    }

    public void setStateList(List<HVACStateInfo> stateList) {
        this.stateList = stateList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Writing a null list as an empty array means a null list does not survive a round trip;
        // it comes back empty.
        if (stateList != null){
            for (int i = 0; i < stateList.size(); i++){
                jsonArray.put(stateList.get(i).toJSONObject());
            }
        }
        json.put("state_list", jsonArray);
        return json;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
