/*
 * Base for notifications built from a JSON object with top-level "name", "group" and "params"
 * keys; the constructor reads these and then passes "params" to the subclass hook parseParam.
 */
package calveria.ark.assistant.api.notification;

import calveria.ark.assistant.common.Logger;

import org.json.JSONObject;

public abstract class AbsNotification implements INotification {
    protected static final String TAG = "AbsNotification";

    private final JSONObject mJsonData;

    private String mName;
    private String mGroupName;
    private JSONObject mParams;


    /**
     * parseParam runs inside this super constructor, so subclass fields must have no initializers,
     * or those would overwrite the parsed values after it returns. A missing "params" gives null,
     * which makes the hooks shown throw; the exception is logged here and the fields keep their
     * defaults.
     */
    public AbsNotification(JSONObject json) {
        this.mJsonData = json;
        try {
            mName = json.optString("name");
            mGroupName = json.optString("group");
            mParams = json.optJSONObject("params");
            parseParam(mParams);
        } catch (Exception e) {
            Logger.error(TAG, "parse json exception", e);
        }
    }

    public abstract void parseParam(JSONObject params);

    @Override
    public String getGroupName() {
        return mGroupName;
    }

    @Override
    public JSONObject getJsonData() {
        return mJsonData;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public JSONObject getParams() {
        return mParams;
    }

    @Override
    public String toJsonString() {
        return mJsonData.toString();
    }
}
