/*
 * Pairs a canonical string with a literal string and converts them to and from a JSON object whose
 * keys share those names. fromJson reads both with optString, so absent keys become empty strings,
 * and toJSONObject writes them back. A field that is still null, as after the no-arg constructor,
 * is dropped from the output because org.json's put removes keys with null values.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo implements JsonCompliant {
    private static final String TAG = "ProductInfo";

    protected String canonical;

    protected String literal;

    public ProductInfo() {
    }

    /**
     * Never returns null; a null argument is logged under TAG and yields an instance with both
     * fields null.
     */
    public static ProductInfo fromJson(JSONObject jsonObject) throws JSONException {
        ProductInfo productInfo = new ProductInfo();

        if (jsonObject != null) {
            productInfo.setCanonical(jsonObject.optString("canonical"));
            productInfo.setLiteral(jsonObject.optString("literal"));
        } else Logger.error(TAG, "The jsonObject is null!");

        return productInfo;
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

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("canonical", this.canonical);
        object.put("literal", this.literal);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public ProductInfo(String canonical, String literal) {
        this.canonical = canonical;
        this.literal = literal;
    }
}
