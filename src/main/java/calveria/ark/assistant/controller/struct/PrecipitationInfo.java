/*
 * Holds precipitation data, namely an optional amount and snow amount as MeasurementInfo values
 * plus four integers named probability, rain, snow and ice, and converts it to and from JSON.
 * Nested measurements are read only when their keys hold JSON objects and written only when
 * non-null, while the four integers are always written. The key names mix styles, with snowAmount
 * in camelCase and the rest single words, and fromJson and toJSONObject must use identical
 * spellings.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class PrecipitationInfo implements JsonCompliant {
    private static final String TAG = "PrecipitationInfo";

    protected MeasurementInfo amount;

    protected int probability;

    protected int rain;

    protected int snow;

    protected int ice;

    protected MeasurementInfo snowAmount;


    public PrecipitationInfo() {
    }

    /**
     * Returns a non-null instance; a null argument is logged and leaves every field at its
     * default. optInt gives 0 for a missing or non-numeric key and truncates a decimal, so
     * {"probability": 40.7} stores 40, and an absent rain stores 0, which cannot be told apart
     * from an explicit 0.
     */
    public static PrecipitationInfo fromJson(JSONObject jsonObject) throws JSONException {
        PrecipitationInfo precipitationInfo = new PrecipitationInfo();

        if (jsonObject != null) {
            JSONObject tempObject = jsonObject.optJSONObject("amount");
            if (tempObject != null) {
                precipitationInfo.setAmount(MeasurementInfo.fromJson(tempObject));
            }
            precipitationInfo.setProbability(jsonObject.optInt("probability"));
            precipitationInfo.setRain(jsonObject.optInt("rain"));
            precipitationInfo.setSnow(jsonObject.optInt("snow"));
            precipitationInfo.setIce(jsonObject.optInt("ice"));

            tempObject = jsonObject.optJSONObject("snowAmount");
            if (tempObject != null) {
                precipitationInfo.setSnowAmount(MeasurementInfo.fromJson(tempObject));
            }
        } else Logger.error(TAG, "The jsonObject is null!");

        return precipitationInfo;
    }

    public MeasurementInfo getAmount() {
        return amount;
    }

    public int getIce() {
        return ice;
    }

    public int getProbability() {
        return probability;
    }

    public int getRain() {
        return rain;
    }

    public int getSnow() {
        return snow;
    }

    public MeasurementInfo getSnowAmount() {
        return snowAmount;
    }

    public void setAmount(MeasurementInfo amount) {
        this.amount = amount;
    }

    public void setIce(int ice) {
        this.ice = ice;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public void setRain(int rain) {
        this.rain = rain;
    }

    public void setSnow(int snow) {
        this.snow = snow;
    }

    public void setSnowAmount(MeasurementInfo snowAmount) {
        this.snowAmount = snowAmount;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The integer fields are put unconditionally, so a default 0 is written even when the
        // source JSON had no such key.
        JSONObject object = new JSONObject();
        if (this.amount != null) object.put("amount", this.amount.toJSONObject());
        object.put("probability", this.probability);
        object.put("rain", this.rain);
        object.put("snow", this.snow);
        object.put("ice", this.ice);
        if (this.snowAmount != null) object.put("snowAmount", this.snowAmount.toJSONObject());

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * Takes every value as given; a null measurement passed here is later left out of the JSON.
     */
    public PrecipitationInfo(MeasurementInfo amount, int probability, int rain, int snow, int ice, MeasurementInfo snowAmount) {
        this.amount = amount;
        this.probability = probability;
        this.rain = rain;
        this.snow = snow;
        this.ice = ice;
        this.snowAmount = snowAmount;
    }
}
