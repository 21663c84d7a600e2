/*
 * Carries which item of a scenario's list is highlighted: its ordinal and how it was selected.
 * fromJson and toJSONObject map these to the keys scenario, item_ordinal and selected_by.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of HighlightItem.
 */
public class HighlightItemParam implements JsonCompliant {
    private static final String TAG = HighlightItemParam.class.getSimpleName();
    /**
     * Defaults to 0 when never set, the same value a missing item_ordinal produces, so 0 cannot
     * tell an absent ordinal from an explicit one.
     */
    protected int itemOrdinal;
    protected String scenario;
    protected String selectedBy;

    public HighlightItemParam() {}

    public HighlightItemParam(String scenario, int itemOrdinal, String selectedBy) {
        this.scenario = scenario;
        this.itemOrdinal = itemOrdinal;
        this.selectedBy = selectedBy;
    }

    /**
     * Missing string keys become empty strings through optString, and a missing or non-numeric
     * item_ordinal becomes 0 through optInt. For a null input only the error is logged, and the
     * object keeps null strings and ordinal 0.
     */
    public static HighlightItemParam fromJson(JSONObject jsonObject) throws JSONException {
        HighlightItemParam highlightItemParam = new HighlightItemParam();
        if (jsonObject != null) {
            highlightItemParam.setScenario(jsonObject.optString("scenario"));
            highlightItemParam.setItemOrdinal(jsonObject.optInt("item_ordinal"));
            highlightItemParam.setSelectedBy(jsonObject.optString("selected_by"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return highlightItemParam;
    }

    public int getItemOrdinal() {
        return  itemOrdinal;
    }

    public String getScenario() {
        return  scenario;
    }

    public String getSelectedBy() {
        return  selectedBy;
    }

    public void setItemOrdinal(int itemOrdinal) {
        this.itemOrdinal = itemOrdinal;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public void setSelectedBy(String selectedBy) {
        this.selectedBy = selectedBy;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scenario", scenario);
        // Always written because an int cannot be null, while a null scenario or selectedBy is
        // dropped by put.
        jsonObject.put("item_ordinal", itemOrdinal);
        jsonObject.put("selected_by", selectedBy);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
