package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search criteria of a weather query, as UDESearchCriteriaInfo: name, canonical and literal form.
 */
public class WeatherSearchCriteriaInfo implements JsonCompliant {
    private static final String TAG = WeatherSearchCriteriaInfo.class.getSimpleName();

    protected String name;
    protected String canonical;
    protected String literal;

    public WeatherSearchCriteriaInfo() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static WeatherSearchCriteriaInfo fromJson(JSONObject jsonObject) throws JSONException {
        WeatherSearchCriteriaInfo result = new WeatherSearchCriteriaInfo();
        if (jsonObject != null) {
            result.name = jsonObject.optString("name");
            result.canonical = jsonObject.optString("canonical");
            result.literal = jsonObject.optString("literal");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCanonical() {
        return canonical;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("canonical", canonical);
        jsonObject.put("literal", literal);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
