/*
 * Describes one half of a day's weather as a cloud-cover integer plus nested icon, precipitation,
 * pressure and wind objects. DailyWeatherInfo holds two of these under its "day" and "night" keys.
 * Conversion uses camelCase keys and delegates each nested object to its own class's fromJson or
 * toJSONObject. toJsonString serializes the result of toJSONObject.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class DayNightInfo implements JsonCompliant {
    private static final String TAG = DayNightInfo.class.getSimpleName();

    protected int cloudCover;
    protected WeatherCodeInfo icon;
    protected PrecipitationInfo precipitation;
    protected MeasurementInfo pressure;
    protected WindInfo wind;

    public DayNightInfo() {
    }

    /**
     * cloudCover reads as 0 when absent. Each nested field is set only when its key holds a JSON
     * object, so any of them may be null. Passing null logs an error and returns cloudCover 0 with
     * all nested fields null.
     */
    public static DayNightInfo fromJson(JSONObject jsonObject) throws JSONException {
        DayNightInfo info = new DayNightInfo();
        if (jsonObject != null) {
            info.cloudCover = jsonObject.optInt("cloudCover");
            JSONObject _icon = jsonObject.optJSONObject("icon");
            if (_icon != null) {
                info.icon = WeatherCodeInfo.fromJson(_icon);
            }
            JSONObject _precipitation = jsonObject.optJSONObject("precipitation");
            if (_precipitation != null) {
                info.precipitation = PrecipitationInfo.fromJson(_precipitation);
            }
            JSONObject _pressure = jsonObject.optJSONObject("pressure");
            if (_pressure != null) {
                info.pressure = MeasurementInfo.fromJson(_pressure);
            }
            JSONObject _wind = jsonObject.optJSONObject("wind");
            if (_wind != null) {
                info.wind = WindInfo.fromJson(_wind);
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public WeatherCodeInfo getIcon() {
        return icon;
    }

    public PrecipitationInfo getPrecipitation() {
        return precipitation;
    }

    public MeasurementInfo getPressure() {
        return pressure;
    }

    public WindInfo getWind() {
        return wind;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setIcon(WeatherCodeInfo icon) {
        this.icon = icon;
    }

    public void setPrecipitation(PrecipitationInfo precipitation) {
        this.precipitation = precipitation;
    }

    public void setPressure(MeasurementInfo pressure) {
        this.pressure = pressure;
    }

    public void setWind(WindInfo wind) {
        this.wind = wind;
    }

    /**
     * cloudCover is the only field always written, and nested objects appear only when non-null. A
     * default instance therefore serializes to {"cloudCover":0}.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cloudCover", this.cloudCover);
        if (this.icon != null) {
            json.put("icon", this.icon.toJSONObject());
        }
        if (this.precipitation != null) {
            json.put("precipitation", this.precipitation.toJSONObject());
        }
        if (this.pressure != null) {
            json.put("pressure", this.pressure.toJSONObject());
        }
        if (this.wind != null) {
            json.put("wind", this.wind.toJSONObject());
        }
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    /**
     * Stores the four object arguments as given, null included; toJSONObject later skips any that
     * are null.
     */
    public DayNightInfo(int cloudCover, WeatherCodeInfo icon, PrecipitationInfo precipitation, MeasurementInfo pressure, WindInfo wind) {
        this.cloudCover = cloudCover;
        this.icon = icon;
        this.precipitation = precipitation;
        this.pressure = pressure;
        this.wind = wind;
    }
}
