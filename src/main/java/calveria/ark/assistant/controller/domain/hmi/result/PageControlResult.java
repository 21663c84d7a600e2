/*
 * Holds an optional PageInfo and converts it to and from JSON under the key "page_info". fromJson
 * fills pageInfo only when that key holds a JSON object. toJSONObject writes the key back only
 * when pageInfo is set, so a result without a page round-trips as an empty JSON object.
 */
package calveria.ark.assistant.controller.domain.hmi.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PageControlResult extends BaseResult {

    private static final String TAG = "PageControlResult";
    protected PageInfo pageInfo;

    public PageControlResult() {
    }

    /**
     * A null argument is logged and yields a result whose pageInfo stays null, rather than an
     * exception.
     */
    public static PageControlResult fromJson(JSONObject jsonObject) throws JSONException {
        PageControlResult newPageControlResult = new PageControlResult();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newPageControlResult;
        }
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, so either case leaves pageInfo null.
        JSONObject sub_object = jsonObject.optJSONObject("page_info");
        if (sub_object != null) {
            newPageControlResult.pageInfo = PageInfo.fromJson(sub_object);
        }
        return newPageControlResult;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (pageInfo != null) {
            jsonObject.put("page_info", pageInfo.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public PageControlResult(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
