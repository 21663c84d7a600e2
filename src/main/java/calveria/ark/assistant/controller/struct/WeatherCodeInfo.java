package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A weather condition: its code and text (like UvInfo's index and text).
 */
public class WeatherCodeInfo implements JsonCompliant {
    private static final String TAG = WeatherCodeInfo.class.getSimpleName();

    protected int code;
    protected String text;

    public WeatherCodeInfo() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static WeatherCodeInfo fromJson(JSONObject jsonObject) throws JSONException {
        WeatherCodeInfo result = new WeatherCodeInfo();
        if (jsonObject != null) {
            result.code = jsonObject.optInt("code");
            result.text = jsonObject.optString("text");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        jsonObject.put("text", text);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
