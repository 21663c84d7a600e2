/*
 * Holds three strings and converts them to and from an org.json object under the keys canonical,
 * literal and extra_content. fromJson and toJSONObject use the same keys, so output from one reads
 * back through the other. toJsonString only serializes what toJSONObject builds.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandValueInfo implements JsonCompliant {
    private static final String TAG = BrandValueInfo.class.getSimpleName();

    protected String canonical;
    protected String literal;
    protected String extraContent;

    public BrandValueInfo() {
    }

    /**
     * optString defaults to "", so a missing key becomes an empty string and never null. A null
     * jsonObject is logged, and the returned instance keeps all three fields null.
     */
    public static BrandValueInfo fromJson(JSONObject jsonObject) throws JSONException {
        BrandValueInfo info = new BrandValueInfo();
        if (jsonObject != null) {
            info.canonical = jsonObject.optString("canonical");
            info.literal = jsonObject.optString("literal");
            info.extraContent = jsonObject.optString("extra_content");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public String getCanonical() {
        return canonical;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public String getLiteral() {
        return literal;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    /**
     * org.json's put drops a key whose value is null. A field left null is therefore absent from
     * the output, and fromJson reads it back as "".
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("canonical", this.canonical);
        json.put("literal", this.literal);
        json.put("extra_content", this.extraContent);
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    public BrandValueInfo(String canonical, String literal, String extraContent) {
        this.canonical = canonical;
        this.literal = literal;
        this.extraContent = extraContent;
    }
}
