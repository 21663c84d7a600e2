/*
 * Wraps one optional snow measurement and converts it to and from JSON under the camelCase key
 * snowAmount, passing the nested value to MeasurementInfo. fromJson and toJSONObject both skip the
 * key when it is absent or null, so an instance without a measurement round-trips as an empty
 * object {}.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class Precipitation24hInfo implements JsonCompliant {
    private static final String TAG = "Precipitation24hInfo";

    protected MeasurementInfo snowAmount;


    public Precipitation24hInfo() {
    }

    /**
     * A null argument is logged and returns an instance with snowAmount null, and a snowAmount
     * value that is not a JSON object is ignored the same way.
     */
    public static Precipitation24hInfo fromJson(JSONObject jsonObject) throws JSONException {
        Precipitation24hInfo precipitation24HInfo = new Precipitation24hInfo();

        if (jsonObject != null) {
            JSONObject tempObject = jsonObject.optJSONObject("snowAmount");
            if (tempObject != null) {
                precipitation24HInfo.setSnowAmount(MeasurementInfo.fromJson(tempObject));
            }
        } else Logger.error(TAG, "The jsonObject is null!");

        return precipitation24HInfo;
    }

    public MeasurementInfo getSnowAmount() {
        return snowAmount;
    }

    public void setSnowAmount(MeasurementInfo snowAmount) {
        this.snowAmount = snowAmount;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        if (this.snowAmount != null) object.put("snowAmount", this.snowAmount.toJSONObject());

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public Precipitation24hInfo(MeasurementInfo snowAmount) {
        this.snowAmount = snowAmount;
    }
}
