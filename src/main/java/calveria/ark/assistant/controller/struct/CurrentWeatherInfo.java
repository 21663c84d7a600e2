/*
 * Describes weather at one moment. It holds scalar readings (cloud cover, humidity and its code, a
 * date-time string and a day-time flag) plus nested objects for feels-like, pressure and
 * temperature measurements, an icon code, wind and UV. fromJson and toJSONObject walk the fields
 * in the same order with camelCase keys. Each nested object goes to its own class, so
 * MeasurementInfo, WeatherCodeInfo, WindInfo and UvInfo define those parts of the JSON. Three
 * fields share MeasurementInfo and differ only by key.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentWeatherInfo implements JsonCompliant {
    private static final String TAG = CurrentWeatherInfo.class.getSimpleName();

    protected int cloudCover;
    protected String dateTime;
    protected boolean dayTime;
    protected MeasurementInfo feelsLike;
    /**
     * humidity is a plain int read from its own key. humidityCode is a separate string read
     * independently and is not derived from this value.
     */
    protected int humidity;
    protected String humidityCode;
    protected MeasurementInfo pressure;
    protected MeasurementInfo temperature;
    protected WeatherCodeInfo icon;
    protected WindInfo wind;
    protected UvInfo uv;

    public CurrentWeatherInfo() {
    }

    /**
     * Each nested key is parsed only when it holds a JSON object. A missing key, JSON null or
     * non-object value leaves the field null, so the nested getters can return null. Scalars fall
     * back to 0, false or "". A null argument is logged and the instance keeps Java defaults,
     * where dateTime and humidityCode are null rather than "".
     */
    public static CurrentWeatherInfo fromJson(JSONObject jsonObject) throws JSONException {
        CurrentWeatherInfo info = new CurrentWeatherInfo();
        if (jsonObject != null) {
            info.cloudCover = jsonObject.optInt("cloudCover");
            info.dateTime = jsonObject.optString("dateTime");
            // optBoolean yields false when the key is absent, so a missing flag reads the same as
            // an explicit false.
            info.dayTime = jsonObject.optBoolean("dayTime");
            JSONObject _feelsLike = jsonObject.optJSONObject("feelsLike");
            if (_feelsLike != null) {
                info.feelsLike = MeasurementInfo.fromJson(_feelsLike);
            }
            info.humidity = jsonObject.optInt("humidity");
            info.humidityCode = jsonObject.optString("humidityCode");
            JSONObject _pressure = jsonObject.optJSONObject("pressure");
            if (_pressure != null) {
                info.pressure = MeasurementInfo.fromJson(_pressure);
            }
            JSONObject _temperature = jsonObject.optJSONObject("temperature");
            if (_temperature != null) {
                info.temperature = MeasurementInfo.fromJson(_temperature);
            }
            JSONObject _icon = jsonObject.optJSONObject("icon");
            if (_icon != null) {
                info.icon = WeatherCodeInfo.fromJson(_icon);
            }
            JSONObject _wind = jsonObject.optJSONObject("wind");
            if (_wind != null) {
                info.wind = WindInfo.fromJson(_wind);
            }
            JSONObject _uv = jsonObject.optJSONObject("uv");
            if (_uv != null) {
                info.uv = UvInfo.fromJson(_uv);
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean getDayTime() {
        return dayTime;
    }

    public MeasurementInfo getFeelsLike() {
        return feelsLike;
    }

    public int getHumidity() {
        return humidity;
    }

    public String getHumidityCode() {
        return humidityCode;
    }

    public WeatherCodeInfo getIcon() {
        return icon;
    }

    public MeasurementInfo getPressure() {
        return pressure;
    }

    public MeasurementInfo getTemperature() {
        return temperature;
    }

    public UvInfo getUv() {
        return uv;
    }

    public WindInfo getWind() {
        return wind;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDayTime(boolean dayTime) {
        this.dayTime = dayTime;
    }

    public void setFeelsLike(MeasurementInfo feelsLike) {
        this.feelsLike = feelsLike;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setHumidityCode(String humidityCode) {
        this.humidityCode = humidityCode;
    }

    public void setIcon(WeatherCodeInfo icon) {
        this.icon = icon;
    }

    public void setPressure(MeasurementInfo pressure) {
        this.pressure = pressure;
    }

    public void setTemperature(MeasurementInfo temperature) {
        this.temperature = temperature;
    }

    public void setUv(UvInfo uv) {
        this.uv = uv;
    }

    public void setWind(WindInfo wind) {
        this.wind = wind;
    }

    /**
     * cloudCover, dayTime and humidity are always written, so 0 and false appear in the output.
     * Null strings are dropped by put, and nested objects are written only when set. For example,
     * a no-arg instance serializes to {"cloudCover":0,"dayTime":false,"humidity":0}.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cloudCover", this.cloudCover);
        json.put("dateTime", this.dateTime);
        json.put("dayTime", this.dayTime);
        if (this.feelsLike != null) {
            json.put("feelsLike", this.feelsLike.toJSONObject());
        }
        json.put("humidity", this.humidity);
        json.put("humidityCode", this.humidityCode);
        if (this.pressure != null) {
            json.put("pressure", this.pressure.toJSONObject());
        }
        if (this.temperature != null) {
            json.put("temperature", this.temperature.toJSONObject());
        }
        if (this.icon != null) {
            json.put("icon", this.icon.toJSONObject());
        }
        if (this.wind != null) {
            json.put("wind", this.wind.toJSONObject());
        }
        if (this.uv != null) {
            json.put("uv", this.uv.toJSONObject());
        }
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    /**
     * Parameters follow field order. Because feelsLike, pressure and temperature share the
     * MeasurementInfo type, swapping any two of them compiles without complaint.
     */
    public CurrentWeatherInfo(int cloudCover, String dateTime, boolean dayTime, MeasurementInfo feelsLike, int humidity, String humidityCode, MeasurementInfo pressure, MeasurementInfo temperature, WeatherCodeInfo icon, WindInfo wind, UvInfo uv) {
        this.cloudCover = cloudCover;
        this.dateTime = dateTime;
        this.dayTime = dayTime;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.humidityCode = humidityCode;
        this.pressure = pressure;
        this.temperature = temperature;
        this.icon = icon;
        this.wind = wind;
        this.uv = uv;
    }
}
