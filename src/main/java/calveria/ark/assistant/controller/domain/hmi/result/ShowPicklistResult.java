/*
 * Carries an optional PageInfo plus a selection strategy string, serialised under "page_info" and
 * "selection_strategy". fromJson fills pageInfo only when that key holds a JSON object and always
 * sets the strategy. toJSONObject mirrors this and writes page_info only when it is present.
 */
package calveria.ark.assistant.controller.domain.hmi.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPicklistResult extends BaseResult {

    private static final String TAG = "ShowPicklistResult";
    protected PageInfo pageInfo;
    protected String selectionStrategy;

    public ShowPicklistResult() {
    }

    /**
     * For null input this logs and returns an instance with both fields null.
     */
    public static ShowPicklistResult fromJson(JSONObject jsonObject) throws JSONException {
        ShowPicklistResult newShowPicklistResult = new ShowPicklistResult();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
            return newShowPicklistResult;
        }
        JSONObject sub_object = jsonObject.optJSONObject("page_info");
        if (sub_object != null) {
            newShowPicklistResult.pageInfo = PageInfo.fromJson(sub_object);
        }
        // optString yields an empty string when the key is missing, so after parsing
        // selectionStrategy is non-null even if the input omitted it.
        newShowPicklistResult.selectionStrategy = jsonObject.optString("selection_strategy");
        return newShowPicklistResult;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getSelectionStrategy() {
        return selectionStrategy;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setSelectionStrategy(String selectionStrategy) {
        this.selectionStrategy = selectionStrategy;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (pageInfo != null) {
            jsonObject.put("page_info", pageInfo.toJSONObject());
        }
        // With a null strategy, JSONObject.put removes the key instead of storing null. An object
        // built by the no-arg constructor therefore serialises without selection_strategy.
        jsonObject.put("selection_strategy", selectionStrategy);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public ShowPicklistResult(PageInfo pageInfo, String selectionStrategy) {
        this.pageInfo = pageInfo;
        this.selectionStrategy = selectionStrategy;
    }
}
