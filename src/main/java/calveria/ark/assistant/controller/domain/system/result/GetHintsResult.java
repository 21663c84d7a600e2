/*
 * Holds a list of hint strings and converts it to and from a JSON object whose "hints" key carries
 * a string array, copying elements one by one in each direction.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHintsResult extends BaseResult {

    private static final String TAG = GetHintsResult.class.getSimpleName();

    // Members
    protected List<String> hints;

    public GetHintsResult() {
    }

    /**
     * A missing "hints" array gives an empty list; a null input is logged and the field stays
     * null. Each element passes through optString, so a number such as 3 is stored as "3".
     */
    public static GetHintsResult fromJson(JSONObject jsonObject) throws JSONException {
        GetHintsResult model = new GetHintsResult();
        if (jsonObject != null) {
            JSONArray items = jsonObject.optJSONArray("hints");
            ArrayList<String> l = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    String convertedItemUnit = items.optString(i);
                    l.add(convertedItemUnit);
                }
            }
            model.hints = l;
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public List<String> getHints() { return hints; }
    public void setHints(List<String> hints) {this.hints = hints;}

    /**
     * Always emits the "hints" key, writing an empty array when hints is null.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONArray array = new JSONArray();
        if (hints != null) {
            for (int i = 0; i < hints.size(); i++) {
                array.put(hints.get(i));
            }
        }
        jsonObject.put("hints", array);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    /**
     * Stores the given list reference itself, not a copy.
     */
    public GetHintsResult(List<String> hints) {
        this.hints = hints;
    }

}
