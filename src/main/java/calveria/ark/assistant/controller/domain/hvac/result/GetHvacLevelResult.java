/*
 * Holds the list of HVAC function level entries in a result and converts it to and from a JSON
 * object whose single key "function_level_list" holds an array. fromJson builds each entry through
 * HVACFunctionLevelInfo.fromJson, and toJSONObject writes each entry back through its own
 * toJSONObject, so the two mirror each other except for a null list.
 */
package calveria.ark.assistant.controller.domain.hvac.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.HVACFunctionLevelInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHvacLevelResult extends BaseResult {

    private static final String TAG = GetHvacLevelResult.class.getSimpleName();

    /**
     * Stays null when fromJson receives a null object, since the setter is then never called.
     */
    protected List<HVACFunctionLevelInfo> functionLevelList;

    public GetHvacLevelResult() {
    }

    public GetHvacLevelResult(List<HVACFunctionLevelInfo> functionLevelList) {
        this.functionLevelList = functionLevelList;
    }

    public static GetHvacLevelResult fromJson(JSONObject jsonObject) throws JSONException {
        GetHvacLevelResult result = new GetHvacLevelResult();
        if (jsonObject != null){
            // optJSONArray gives null both when the key is absent and when its value is not an
            // array, and either case ends as an empty list rather than null.
            JSONArray jsonArray = jsonObject.optJSONArray("function_level_list");
            List<HVACFunctionLevelInfo> functionLevelList = new ArrayList<>();
            if (jsonArray != null){
                for (int i = 0; i < jsonArray.length(); i++){
                    // optJSONObject returns null for an element that is not an object, and that
                    // null is handed to HVACFunctionLevelInfo.fromJson as is.
                    functionLevelList.add(HVACFunctionLevelInfo.fromJson(jsonArray.optJSONObject(i)));
                }
            }
            result.setFunctionLevelList(functionLevelList);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public List<HVACFunctionLevelInfo> getFunctionLevelList() {
        return functionLevelList;
    }

    public void setFunctionLevelList(List<HVACFunctionLevelInfo> functionLevelList) {
        this.functionLevelList = functionLevelList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // A null list is written as an empty array, so reading the output back gives an empty
        // list, not null.
        if (functionLevelList != null){
            for (int i = 0; i < functionLevelList.size(); i++){
                jsonArray.put(functionLevelList.get(i).toJSONObject());
            }
        }
        json.put("function_level_list", jsonArray);
        return json;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
