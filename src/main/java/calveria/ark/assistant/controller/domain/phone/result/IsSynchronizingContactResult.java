/*
 * A result holding one boolean flag mapped to JSON as "is_synchronizing". fromJson and
 * toJSONObject are inverses, and toJsonString gives the text form.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IsSynchronizingContactResult extends BaseResult {
    private static final String TAG = "IsSynchronizingContactResult";

    protected boolean isSynchronizing;

    public IsSynchronizingContactResult() {
    }

    public static IsSynchronizingContactResult fromJson(JSONObject jsonObject) throws JSONException {
        IsSynchronizingContactResult obj = new IsSynchronizingContactResult();
        if (jsonObject != null) {
            // optBoolean returns false when the key is absent or is not a boolean, so missing data
            // reads as not synchronizing. A null input is logged and leaves false too.
            obj.isSynchronizing = jsonObject.optBoolean("is_synchronizing");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public boolean getIsSynchronizing() {
        return this.isSynchronizing;
    }

    public void setIsSynchronizing(boolean isSynchronizing) {
        this.isSynchronizing = isSynchronizing;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        // The key is always written because the field is primitive. No superclass fields are
        // added, since super.toJSONObject is not called.
        result.put("is_synchronizing", this.isSynchronizing);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public IsSynchronizingContactResult(boolean isSynchronizing) {
        this.isSynchronizing = isSynchronizing;
    }
}
