package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A HourlyWeatherInfo object is for storing a weather parameter.*/
public class HourlyWeatherInfo implements JsonCompliant {
    /**
     * Keys here are camelCase ("dateTime", "feelsLike", "precipitation24h"), while the other
     * structs use snake_case. The same names are used for reading and writing, so a rename must be
     * made in fromJson and in both serializers.
     */
    private static final String TAG = HourlyWeatherInfo.class.getSimpleName(); /**<a tag for debugging mode*/
    protected String dateTime; /**<date and time of the forecast entry*/
    protected String dayOfWeek; /**<the name of the day of the week.*/
    protected boolean dayTime; /**<boolean value whether it is day or night.*/
    protected MeasurementInfo feelsLike; /**<CommonTypes.Measurement value representing temperature.*/
    protected int humidity; /**<integral value representing the relative moisture in air*/
    protected String humidityCode; /**<string value describing the level of discomfort (dry or humid) in terms (very dry, dry, comfortable, humid, very humid)*/
    protected WeatherCodeInfo icon; /**<Name and number of weather icon to display*/
    protected PrecipitationInfo precipitation; /**<Cumulative precipitation values (rain/snow)*/
    protected Precipitation24hInfo precipitation24h; /**<Twenty-four hour accumulation of precipitation*/
    protected MeasurementInfo pressure; /**<CommonTypes.Measurement value representing air pressure*/
    protected MeasurementInfo temperature; /**<CommonTypes.Measurement value representing temperature*/
    protected UvInfo uv; /**<ultraviolet radiation level at perticular date and time.*/
    protected WindInfo wind; /**<the wind information of the forecast*/

    /** The constructor.*/
    public HourlyWeatherInfo() {
    }

    /** Create a HourlyWeatherInfoobject from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new HourlyWeatherInfo */
    public static HourlyWeatherInfo fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null argument is only logged, and every field keeps its Java
        // default: null objects, false for dayTime and 0 for humidity.
        HourlyWeatherInfo hourlyWeatherInfo = new HourlyWeatherInfo();
        if (jsonObject != null) {
            // A missing text key becomes an empty string, not null. The nested objects below
            // instead stay null when absent.
            hourlyWeatherInfo.dateTime = jsonObject.optString("dateTime");
            hourlyWeatherInfo.dayOfWeek = jsonObject.optString("dayOfWeek");
            // optBoolean and optInt give false and 0 for a missing or unparsable value, so absence
            // cannot be told apart from a real false or a humidity of 0.
            hourlyWeatherInfo.dayTime = jsonObject.optBoolean("dayTime");
            // Each nested value is parsed only when it is a JSON object. Otherwise the field stays
            // null, and toJSONObject later omits it instead of writing an empty object.
            JSONObject feelsLikeJson = jsonObject.optJSONObject("feelsLike");
            if (feelsLikeJson != null) {
                hourlyWeatherInfo.feelsLike = MeasurementInfo.fromJson(feelsLikeJson);
            }
            hourlyWeatherInfo.humidity = jsonObject.optInt("humidity");
            hourlyWeatherInfo.humidityCode = jsonObject.optString("humidityCode");
            JSONObject iconJson = jsonObject.optJSONObject("icon");
            if (iconJson != null) {
                hourlyWeatherInfo.icon = WeatherCodeInfo.fromJson(iconJson);
            }
            JSONObject precipitationJson = jsonObject.optJSONObject("precipitation");
            if (precipitationJson != null) {
                hourlyWeatherInfo.precipitation = PrecipitationInfo.fromJson(precipitationJson);
            }
            JSONObject precipitation24hJson = jsonObject.optJSONObject("precipitation24h");
            if (precipitation24hJson != null) {
                hourlyWeatherInfo.precipitation24h = Precipitation24hInfo.fromJson(precipitation24hJson);
            }
            JSONObject pressureJson = jsonObject.optJSONObject("pressure");
            if (pressureJson != null) {
                hourlyWeatherInfo.pressure = MeasurementInfo.fromJson(pressureJson);
            }
            JSONObject temperatureJson = jsonObject.optJSONObject("temperature");
            if (temperatureJson != null) {
                hourlyWeatherInfo.temperature = MeasurementInfo.fromJson(temperatureJson);
            }
            JSONObject uvJson = jsonObject.optJSONObject("uv");
            if (uvJson != null) {
                hourlyWeatherInfo.uv = UvInfo.fromJson(uvJson);
            }
            JSONObject windJson = jsonObject.optJSONObject("wind");
            if (windJson != null) {
                hourlyWeatherInfo.wind = WindInfo.fromJson(windJson);
            }

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return hourlyWeatherInfo;
    }

    /** Get the DateTime field from the object
     * @return field DateTime */
    public String getDateTime() {
        return dateTime;
    }

    /** Get the current day of the week
     * @return current setting */
    public String getDayOfWeek() {
        return dayOfWeek;
    }

    /** Get current DayTime
     * @return current setting */
    public boolean getDayTime() {
        return dayTime;
    }

    /** Get FeelsLike value of particular measurementInfo
     * @return FeelsLike */
    public MeasurementInfo getFeelsLike() {
        return feelsLike;
    }

    /** Get current humidity.
     * @return current setting */
    public int getHumidity() {
        return humidity;
    }

    /** Get the current humidity code.
     * @return current setting */
    public String getHumidityCode() {
        return humidityCode;
    }

    /** Get the icon of the weather forcast.
     * @return current setting */
    public WeatherCodeInfo getIcon() {
        return icon;
    }

    /** Get the precipitation value
     * @return precipitation */
    public PrecipitationInfo getPrecipitation() {
        return precipitation;
    }

    /** Get the 24 hours acumulation of Precipitation
     * @return current setting */
    public Precipitation24hInfo getPrecipitation24h() {
        return precipitation24h;
    }

    /** Get field pressure value of measurementInfo
     * @return Pressure */
    public MeasurementInfo getPressure() {
        return pressure;
    }

    /** Get field temperature value of measurementInfo
     * @return Temperature */
    public MeasurementInfo getTemperature() {
        return temperature;
    }

    /** Get the UV information.
     * @return current uv*/
    public UvInfo getUv() {
        return uv;
    }

    /** Get the wind value from WindInfo
     * @return windInfo */
    public WindInfo getWind() {
        return wind;
    }

    /** Set the DateTime for the particular weather.
     * @param s a string value for DateTime*/
    public void setDateTime(String s) {
        this.dateTime = s;
    }

    /** Set the day of week for current weather information
     * @param s a string value for day of week*/
    public void setDayOfWeek(String s) {
        this.dayOfWeek = s;
    }

    /** Set the day time value for the weather information
     * @param b value of day time*/
    public void setDayTime(boolean b) {
        this.dayTime = b;
    }

    /** Set the FeelsLike measurementInfo value
     * @param feelsLike value of feels like*/
    public void setFeelsLike(MeasurementInfo feelsLike) {
        this.feelsLike = feelsLike;
    }

    /** Set the humidity of the weather information
     * @param i value for humidity */
    public void setHumidity(int i) {
        this.humidity = i;
    }

    /** Set the humidity_code for the current weather
     * @param s a humidity code */
    public void setHumidityCode(String s) {
        this.humidityCode = s;
    }

    /** Set the icon of the current weather
     * @param icon a weather code*/
    public void setIcon(WeatherCodeInfo icon) {
        this.icon = icon;
    }

    /** Set the precipitation value.
     * @param precipitation a value of precipitation*/
    public void setPrecipitation(PrecipitationInfo precipitation) {
        this.precipitation = precipitation;
    }

    /** Set the 24 hour precipitation value
     * @param precipitation24h a value of precipitation*/
    public void setPrecipitation24h(Precipitation24hInfo precipitation24h) {
        this.precipitation24h = precipitation24h;
    }

    /** Set the pressure value of the measurementInfo
     * @param pressure value of pressure*/
    public void setPressure(MeasurementInfo pressure) {
        this.pressure = pressure;
    }

    /** Set the temperature value of the measurementInfo
     * @param temperature value of temperature*/
    public void setTemperature(MeasurementInfo temperature) {
        this.temperature = temperature;
    }

    /** Set the uv information of particular weather.
     * @param uv value of uv measurement*/
    public void setUv(UvInfo uv) {
        this.uv = uv;
    }

    /** Set the offered wind information.
     * @param wind value of wind information*/
    public void setWind(WindInfo wind) {
        this.wind = wind;
    }

    /** Get the object contents in JSON format;.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        // Nested objects are written only when non-null. String fields go straight to put, which
        // removes the key when the value is null, so a default-constructed instance writes no
        // "dateTime", "dayOfWeek" or "humidityCode".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dateTime", dateTime);
        jsonObject.put("dayOfWeek", dayOfWeek);
        // dayTime and humidity are primitives, so they are always present in the output, for
        // example false and 0 for an instance built by the default constructor.
        jsonObject.put("dayTime", dayTime);

        if (feelsLike != null) {
            jsonObject.put("feelsLike", feelsLike.toJSONObject());
        }
        jsonObject.put("humidity", humidity);
        jsonObject.put("humidityCode", humidityCode);

        if (icon != null) {
            jsonObject.put("icon", icon.toJSONObject());
        }

        if (precipitation != null) {
            jsonObject.put("precipitation", precipitation.toJSONObject());
        }
        if (precipitation24h != null) {
            jsonObject.put("precipitation24h", precipitation24h.toJSONObject());
        }

        if (pressure != null) {
            jsonObject.put("pressure", pressure.toJSONObject());
        }

        if (temperature != null) {
            jsonObject.put("temperature", temperature.toJSONObject());
        }

        if (uv != null) {
            jsonObject.put("uv", uv.toJSONObject());
        }

        if (wind != null) {
            jsonObject.put("wind", wind.toJSONObject());
        }

        return jsonObject;
    }

    /** Get the object contents in JSON string format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        // Builds the same keys in the same order as toJSONObject, so a new field must be added to
        // both.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dateTime", dateTime);
        jsonObject.put("dayOfWeek", dayOfWeek);
        jsonObject.put("dayTime", dayTime);

        if (feelsLike != null) {
            jsonObject.put("feelsLike", feelsLike.toJSONObject());
        }
        jsonObject.put("humidity", humidity);
        jsonObject.put("humidityCode", humidityCode);

        if (icon != null) {
            jsonObject.put("icon", icon.toJSONObject());
        }

        if (precipitation != null) {
            jsonObject.put("precipitation", precipitation.toJSONObject());
        }
        if (precipitation24h != null) {
            jsonObject.put("precipitation24h", precipitation24h.toJSONObject());
        }

        if (pressure != null) {
            jsonObject.put("pressure", pressure.toJSONObject());
        }

        if (temperature != null) {
            jsonObject.put("temperature", temperature.toJSONObject());
        }

        if (uv != null) {
            jsonObject.put("uv", uv.toJSONObject());
        }

        if (wind != null) {
            jsonObject.put("wind", wind.toJSONObject());
        }

        return jsonObject.toString();
    }

    /** A constructor for convenience.
     * @param dateTime value for DateTime
     * @param dayOfWeek a string value for current weeekday
     * @param dayTime boolean value for day time
     * @param feelsLike a MeasurementInfo value for FeelsLike
     * @param humidity an Integral value for current humidity
     * @param humidityCode a string value for current humidity code
     * @param icon a weather code value for current weather
     * @param precipitation a PrecipitationInfo value for current precipitation
     * @param precipitation24h a Precipitation24hInfo value for current 24 hours precipitation
     * @param pressure a MeasurementInfo value for current pressure
     * @param temperature a MeasurementInfo value for current temperature
     * @param uv a UvInfo value for current uv
     * @param wind a WindInfo value for current wind*/
    public HourlyWeatherInfo(String dateTime, String dayOfWeek, boolean dayTime, MeasurementInfo feelsLike, int humidity, String humidityCode, WeatherCodeInfo icon, PrecipitationInfo precipitation, Precipitation24hInfo precipitation24h, MeasurementInfo pressure, MeasurementInfo temperature, UvInfo uv, WindInfo wind) {
        // Stores the given references as they are, so a nested object passed in is shared with the
        // caller, and later changes to it show up in this forecast entry.
        this.dateTime = dateTime;
        this.dayOfWeek = dayOfWeek;
        this.dayTime = dayTime;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.humidityCode = humidityCode;
        this.icon = icon;
        this.precipitation = precipitation;
        this.precipitation24h = precipitation24h;
        this.pressure = pressure;
        this.temperature = temperature;
        this.uv = uv;
        this.wind = wind;
    }

}
