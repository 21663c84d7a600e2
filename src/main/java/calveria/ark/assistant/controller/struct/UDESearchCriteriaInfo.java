/*
 * Carries one search criterion as three strings, name, canonical and literal, and converts it to
 * and from a flat JSON object whose keys share those names. fromJson fills all three with
 * optString and never returns null. toJSONObject writes them back and drops any field that is
 * null.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class UDESearchCriteriaInfo implements JsonCompliant {
    private static final String TAG = "UDESearchCriteriaInfo";

    protected String name;

    protected String canonical;

    protected String literal;

    public UDESearchCriteriaInfo() {
    }

    /**
     * A null argument is logged under TAG and returns an instance whose three fields stay null.
     * With a non-null object every field becomes non-null, and a missing key gives an empty
     * string.
     */
    public static UDESearchCriteriaInfo fromJson(JSONObject jsonObject) throws JSONException {
        UDESearchCriteriaInfo udeSearchCriteriaInfo = new UDESearchCriteriaInfo();

        if (jsonObject != null) {
            udeSearchCriteriaInfo.setName(jsonObject.optString("name"));
            udeSearchCriteriaInfo.setCanonical(jsonObject.optString("canonical"));
            udeSearchCriteriaInfo.setLiteral(jsonObject.optString("literal"));
        } else Logger.error(TAG, "The jsonObject is null!");

        return udeSearchCriteriaInfo;
    }

    public String getCanonical() {
        return canonical;
    }

    public String getLiteral() {
        return literal;
    }

    public String getName() {
        return name;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("name", this.name);
        object.put("canonical", this.canonical);
        object.put("literal", this.literal);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public UDESearchCriteriaInfo(String name, String canonical, String literal) {
        this.name = name;
        this.canonical = canonical;
        this.literal = literal;
    }
}
