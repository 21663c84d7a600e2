/*
 * A result carrying one boolean, needHapicAction, exchanged with JSON under "need_hapic_action",
 * and toJsonString is the text form of toJSONObject. Keep the key spelling identical in fromJson
 * and toJSONObject, or values will no longer round-trip.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeCallResult extends BaseResult {
    private static final String TAG = "MakeCallResult";

    protected boolean needHapicAction;

    public MakeCallResult() {
    }

    public static MakeCallResult fromJson(JSONObject jsonObject) throws JSONException {
        MakeCallResult obj = new MakeCallResult();
        if (jsonObject != null) {
            // A missing or non-boolean value becomes false through optBoolean. A null input is
            // logged and leaves false as well.
            obj.needHapicAction = jsonObject.optBoolean("need_hapic_action");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public boolean getNeedHapicAction() {
        return this.needHapicAction;
    }

    public void setNeedHapicAction(boolean needHapicAction) {
        this.needHapicAction = needHapicAction;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // The flag is always present in the output.
        result.put("need_hapic_action", this.needHapicAction);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public MakeCallResult(boolean needHapicAction) {
        this.needHapicAction = needHapicAction;
    }
}
