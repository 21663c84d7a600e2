/*
 * Holds a single day's forecast. Date, weekday, sunrise and sunset are strings; day and night are
 * separate DayNightInfo halves; feels-like and temperature are MeasurementRangeInfo; precipitation
 * is a Precipitation24hInfo; and there is a UvInfo. fromJson and toJSONObject use identical
 * camelCase keys and delegate each nested object to its class's own conversion, so a serialized
 * day parses back with the same structure. Day and night share one type and differ only by key.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyWeatherInfo implements JsonCompliant {
    private static final String TAG = DailyWeatherInfo.class.getSimpleName();

    protected String date;
    protected DayNightInfo day;
    protected String dayOfWeek;
    protected MeasurementRangeInfo feelsLike;
    protected DayNightInfo night;
    protected Precipitation24hInfo precipitation;
    protected String sunrise;
    protected String sunset;
    protected MeasurementRangeInfo temperature;
    protected UvInfo uv;

    public DailyWeatherInfo() {
    }

    /**
     * A nested object is built only when its key holds a JSON object, so any of day, night,
     * feelsLike, precipitation, temperature and uv may be null after parsing. The four string
     * fields read as "" when absent. A null argument is logged and every field stays null.
     */
    public static DailyWeatherInfo fromJson(JSONObject jsonObject) throws JSONException {
        DailyWeatherInfo info = new DailyWeatherInfo();
        if (jsonObject != null) {
            info.date = jsonObject.optString("date");
            // Day and night both go through DayNightInfo.fromJson, so the key alone decides which
            // half a value lands in.
            JSONObject _day = jsonObject.optJSONObject("day");
            if (_day != null) {
                info.day = DayNightInfo.fromJson(_day);
            }
            info.dayOfWeek = jsonObject.optString("dayOfWeek");
            JSONObject _feelsLike = jsonObject.optJSONObject("feelsLike");
            if (_feelsLike != null) {
                info.feelsLike = MeasurementRangeInfo.fromJson(_feelsLike);
            }
            JSONObject _night = jsonObject.optJSONObject("night");
            if (_night != null) {
                info.night = DayNightInfo.fromJson(_night);
            }
            // This daily total uses Precipitation24hInfo, while each DayNightInfo half parses its
            // own precipitation with PrecipitationInfo. The two precipitation objects are
            // therefore read by different classes.
            JSONObject _precipitation = jsonObject.optJSONObject("precipitation");
            if (_precipitation != null) {
                info.precipitation = Precipitation24hInfo.fromJson(_precipitation);
            }
            info.sunrise = jsonObject.optString("sunrise");
            info.sunset = jsonObject.optString("sunset");
            JSONObject _temperature = jsonObject.optJSONObject("temperature");
            if (_temperature != null) {
                info.temperature = MeasurementRangeInfo.fromJson(_temperature);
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

    public String getDate() {
        return date;
    }

    public DayNightInfo getDay() {
        return day;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public MeasurementRangeInfo getFeelsLike() {
        return feelsLike;
    }

    public DayNightInfo getNight() {
        return night;
    }

    public Precipitation24hInfo getPrecipitation() {
        return precipitation;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public MeasurementRangeInfo getTemperature() {
        return temperature;
    }

    public UvInfo getUv() {
        return uv;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(DayNightInfo day) {
        this.day = day;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setFeelsLike(MeasurementRangeInfo feelsLike) {
        this.feelsLike = feelsLike;
    }

    public void setNight(DayNightInfo night) {
        this.night = night;
    }

    public void setPrecipitation(Precipitation24hInfo precipitation) {
        this.precipitation = precipitation;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setTemperature(MeasurementRangeInfo temperature) {
        this.temperature = temperature;
    }

    public void setUv(UvInfo uv) {
        this.uv = uv;
    }

    /**
     * Every field is a string or an object, so each null one is omitted. A no-arg instance
     * serializes to {}, and fromJson on that output gives four "" strings and six null objects.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("date", this.date);
        if (this.day != null) {
            json.put("day", this.day.toJSONObject());
        }
        json.put("dayOfWeek", this.dayOfWeek);
        if (this.feelsLike != null) {
            json.put("feelsLike", this.feelsLike.toJSONObject());
        }
        if (this.night != null) {
            json.put("night", this.night.toJSONObject());
        }
        if (this.precipitation != null) {
            json.put("precipitation", this.precipitation.toJSONObject());
        }
        json.put("sunrise", this.sunrise);
        json.put("sunset", this.sunset);
        if (this.temperature != null) {
            json.put("temperature", this.temperature.toJSONObject());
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
     * Parameters mirror field order. day and night are both DayNightInfo, and feelsLike and
     * temperature are both MeasurementRangeInfo, so swapping either pair compiles silently.
     */
    public DailyWeatherInfo(String date, DayNightInfo day, String dayOfWeek, MeasurementRangeInfo feelsLike, DayNightInfo night, Precipitation24hInfo precipitation, String sunrise, String sunset, MeasurementRangeInfo temperature, UvInfo uv) {
        this.date = date;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.feelsLike = feelsLike;
        this.night = night;
        this.precipitation = precipitation;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.temperature = temperature;
        this.uv = uv;
    }
}
