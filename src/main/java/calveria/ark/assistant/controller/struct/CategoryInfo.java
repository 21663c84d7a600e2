/*
 * Carries a canonical and a literal string and converts them to and from a flat JSON object with
 * those same two keys. toJsonString serializes whatever toJSONObject builds.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryInfo implements JsonCompliant {
    private static final String TAG = CategoryInfo.class.getSimpleName();

    protected String canonical;
    protected String literal;

    public CategoryInfo() {
    }

    /**
     * Absent keys read as "" through optString. A null jsonObject is logged, and the returned
     * instance keeps both fields null.
     */
    public static CategoryInfo fromJson(JSONObject jsonObject) throws JSONException {
        CategoryInfo info = new CategoryInfo();
        if (jsonObject != null) {
            info.canonical = jsonObject.optString("canonical");
            info.literal = jsonObject.optString("literal");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public String getCanonical() {
        return canonical;
    }

    public String getLiteral() {
        return literal;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    /**
     * A null field is left out of the object by org.json's put, and fromJson then reads it back as
     * "".
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("canonical", this.canonical);
        json.put("literal", this.literal);
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    /**
     * Argument order is canonical, then literal; both are Strings, so swapping them still
     * compiles.
     */
    public CategoryInfo(String canonical, String literal) {
        this.canonical = canonical;
        this.literal = literal;
    }
}
