/*
 * Holds whether GUI interaction is possible and converts it to and from JSON; unlike the
 * snake-case keys of the other results, the key here is "couldInteractWithGUI", matching the field
 * name exactly, and fromJson and toJSONObject must both keep that spelling.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CouldInteractWithGUIResult extends BaseResult {

    private static final String TAG = CouldInteractWithGUIResult.class.getSimpleName();

    // Members
    protected boolean couldInteractWithGUI;

    public CouldInteractWithGUIResult() {
    }

    /**
     * A missing key yields false from optBoolean, and a null input is logged with the field left
     * false, so a caller receives a usable instance either way.
     */
    public static CouldInteractWithGUIResult fromJson(JSONObject jsonObject) throws JSONException {
        CouldInteractWithGUIResult model = new CouldInteractWithGUIResult();
        if (jsonObject != null) {
            model.couldInteractWithGUI = jsonObject.optBoolean("couldInteractWithGUI");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public boolean getCouldInteractWithGUI() { return couldInteractWithGUI; }
    public void setCouldInteractWithGUI(boolean couldInteractWithGUI) {this.couldInteractWithGUI = couldInteractWithGUI;}

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("couldInteractWithGUI", couldInteractWithGUI);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    public CouldInteractWithGUIResult(boolean couldInteractWithGUI) {
        this.couldInteractWithGUI = couldInteractWithGUI;
    }

}
