/*
 * Holds an integer index and a text description and converts them to and from JSON under index and
 * text. The index is always written, so a default 0 appears in the output even when the source had
 * no index key.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class UvInfo implements JsonCompliant {
    private static final String TAG = "UvInfo";

    protected int index;

    protected String text;

    public UvInfo() {
    }

    /**
     * optInt yields 0 for a missing or non-numeric index and truncates decimals, so 6.9 becomes 6.
     * A null argument is logged and leaves text null.
     */
    public static UvInfo fromJson(JSONObject jsonObject) throws JSONException {
        UvInfo uvInfo = new UvInfo();

        if (jsonObject != null) {
            uvInfo.setIndex(jsonObject.optInt("index"));
            uvInfo.setText(jsonObject.optString("text"));
        } else Logger.error(TAG, "The jsonObject is null!");

        return uvInfo;
    }

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("index", this.index);
        object.put("text", this.text);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public UvInfo(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
