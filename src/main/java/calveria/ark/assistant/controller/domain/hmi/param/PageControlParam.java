/*
 * Describes a paging action on a scenario's list: a control type string and a page ordinal, mapped
 * to the keys scenario, page_control_type and page_ordinal in both directions.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of PageControl.
 */
public class PageControlParam implements JsonCompliant {
    private static final String TAG = PageControlParam.class.getSimpleName();
    protected String pageControlType;
    /**
     * Zero both as the default and as the parsed value of a missing or non-numeric page_ordinal.
     */
    protected int pageOrdinal;
    protected String scenario;

    public PageControlParam() {
    }


    public PageControlParam(String scenario, String pageControlType, int pageOrdinal) {
        this.scenario = scenario;
        this.pageControlType = pageControlType;
        this.pageOrdinal = pageOrdinal;
    }

    /**
     * For input such as {"scenario":"S"} the result has scenario S, an empty page control type and
     * page ordinal 0. A null input is logged and leaves the strings null.
     */
    public static PageControlParam fromJson(JSONObject jsonObject) throws JSONException {
        PageControlParam pageControlParam = new PageControlParam();
        if (jsonObject != null) {
            pageControlParam.setScenario(jsonObject.optString("scenario"));
            pageControlParam.setPageControlType(jsonObject.optString("page_control_type"));
            pageControlParam.setPageOrdinal(jsonObject.optInt("page_ordinal"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return  pageControlParam;
    }

    public String getPageControlType() {
        return  pageControlType;
    }

    public int getPageOrdinal() {
        return  pageOrdinal;
    }

    public String getScenario() {
        return  scenario;
    }

    public void setPageControlType(String pageControlType) {
        this.pageControlType = pageControlType;
    }

    public void setPageOrdinal(int pageOrdinal) {
        this.pageOrdinal = pageOrdinal;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // A round trip of a parsed object keeps all three keys, since optString never gives null.
        // An object built with null strings loses those keys, as put drops null values.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scenario", scenario);
        jsonObject.put("page_control_type", pageControlType);
        jsonObject.put("page_ordinal", pageOrdinal);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
