/*
 * Holds one flag saying whether an operation needs confirmation, mapped to the JSON key "confirm".
 * fromJson reads it, toJSONObject writes it, and toJsonString serializes the written object.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DoesTheOperationRequireConfirmationResult extends BaseResult {
    private static final String TAG = DoesTheOperationRequireConfirmationResult.class.getSimpleName();

    /**
     * Whether the operation requires confirmation.
     * true, the operation requires confirmation.
     * false, the operation does not require confirmation.
     */
    protected boolean confirm;

    public DoesTheOperationRequireConfirmationResult() {
    }

    /**
     * A missing or unreadable "confirm" parses as false, which means no confirmation is required.
     * A null object is logged and also yields false, so callers relying on this result treat
     * absent data as not needing confirmation.
     */
    public static DoesTheOperationRequireConfirmationResult fromJson(JSONObject jsonObject) throws JSONException {
        DoesTheOperationRequireConfirmationResult doesTheOperationRequireConfirmationResult = new DoesTheOperationRequireConfirmationResult();
        if (jsonObject != null) {
            doesTheOperationRequireConfirmationResult.confirm = jsonObject.optBoolean("confirm");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return doesTheOperationRequireConfirmationResult;
    }

    public boolean getConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The flag is always written, so false appears explicitly as "confirm":false.
        jsonObject.put("confirm", confirm);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public DoesTheOperationRequireConfirmationResult(boolean confirm) {

        this.confirm = confirm;
    }


}
