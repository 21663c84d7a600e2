/*
 * Holds the list of enabled audio zone names and converts it to and from a JSON object whose
 * "enabled_zones" key holds a string array. fromJson copies the array into a new ArrayList, and
 * toJSONObject copies the list back into a new JSONArray.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetEnabledAudioZonesResult extends BaseResult {

    private static final String TAG = GetEnabledAudioZonesResult.class.getSimpleName();

    // Members
    protected List<String> enabledZones;

    public GetEnabledAudioZonesResult() {
    }

    /**
     * A missing or non-array key yields an empty list, while a null input is only logged and
     * leaves enabledZones null.
     */
    public static GetEnabledAudioZonesResult fromJson(JSONObject jsonObject) throws JSONException {
        GetEnabledAudioZonesResult model = new GetEnabledAudioZonesResult();
        if (jsonObject != null) {
            JSONArray items = jsonObject.optJSONArray("enabled_zones");
            ArrayList<String> l = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    // optString turns non-string elements into text, so [1, "a"] becomes ["1",
                    // "a"].
                    String convertedItemUnit = items.optString(i);
                    l.add(convertedItemUnit);
                }
            }
            model.enabledZones = l;
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public List<String> getEnabledZones() { return enabledZones; }
    public void setEnabledZones(List<String> enabledZones) {this.enabledZones = enabledZones;}

    /**
     * The key is always written; a null list becomes an empty array, so it reads back as an empty
     * list rather than null.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONArray array = new JSONArray();
        if (enabledZones != null) {
            for (int i = 0; i < enabledZones.size(); i++) {
                array.put(enabledZones.get(i));
            }
        }
        jsonObject.put("enabled_zones", array);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    public GetEnabledAudioZonesResult(List<String> enabledZones) {
        this.enabledZones = enabledZones;
    }

}
