/*
 * Bundles a weather result for display: two index bounds, search criteria, a focus type, a
 * location, current conditions, and daily and hourly lists. It maps them to and from JSON with
 * snake_case keys. Each nested object and each list element is delegated to its own struct's
 * fromJson or toJSONObject, so this class only chooses the keys and how absent values are handled.
 * A DisplayParam travels beside the data through setRequestParam and getRequestParam but is never
 * serialized.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.CurrentWeatherInfo;
import calveria.ark.assistant.controller.struct.DailyWeatherInfo;
import calveria.ark.assistant.controller.struct.HourlyWeatherInfo;
import calveria.ark.assistant.controller.struct.WeatherLocationInfo;
import calveria.ark.assistant.controller.struct.WeatherSearchCriteriaInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherInformationParam implements JsonCompliant {
    /**
     * Read with optInt, so a missing or non-numeric "start_index" becomes 0; toJSONObject always
     * writes it back.
     */
    protected int startIndex;

    protected int endIndex;

    protected WeatherSearchCriteriaInfo searchCriteria;

    protected String focusType;

    protected WeatherLocationInfo location;

    protected CurrentWeatherInfo currentInfo;

    protected List<DailyWeatherInfo> dayList;

    protected List<HourlyWeatherInfo> hourList;

    /**
     * Kept only in memory: neither fromJson nor toJSONObject touches it, so it is lost on a JSON
     * round trip.
     */
    protected DisplayParam displayParam;

    public WeatherInformationParam() {
    }

    public WeatherInformationParam(int startIndex, int endIndex, WeatherSearchCriteriaInfo searchCriteria,
                                   String focusType, WeatherLocationInfo location, CurrentWeatherInfo currentInfo,
                                   List<DailyWeatherInfo> dayList, List<HourlyWeatherInfo> hourList) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.searchCriteria = searchCriteria;
        this.focusType = focusType;
        this.location = location;
        this.currentInfo = currentInfo;
        this.dayList = dayList;
        this.hourList = hourList;
    }

    /**
     * A null input is logged and gives an instance whose ints are 0 and whose objects and lists
     * are null. For any other input both lists end up non-null even when their keys are missing.
     */
    public static WeatherInformationParam fromJson(JSONObject jsonObject) throws JSONException {
        WeatherInformationParam data = new WeatherInformationParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // For {"end_index": 5} this leaves startIndex 0 and endIndex 5, the same 0 an explicit
            // "start_index": 0 gives, so a missing index cannot be told apart after parsing.
            data.startIndex = jsonObject.optInt("start_index");
            data.endIndex = jsonObject.optInt("end_index");
            // Each nested object is parsed only when its key holds an object; otherwise the field
            // stays null and is later left out of toJSONObject.
            JSONObject searchCriteriaObject = jsonObject.optJSONObject("search_criteria");
            if (searchCriteriaObject != null) {
                data.searchCriteria = WeatherSearchCriteriaInfo.fromJson(searchCriteriaObject);
            }
            // A missing focus type becomes "" rather than null, so re-serializing writes
            // "focus_type": "".
            data.focusType = jsonObject.optString("focus_type");
            JSONObject locationObject = jsonObject.optJSONObject("location");
            if (locationObject != null) {
                data.location = WeatherLocationInfo.fromJson(locationObject);
            }
            JSONObject currentInfoObject = jsonObject.optJSONObject("current_info");
            if (currentInfoObject != null) {
                data.currentInfo = CurrentWeatherInfo.fromJson(currentInfoObject);
            }
            JSONArray dayListArray = jsonObject.optJSONArray("day_list");
            // Created before the null check, so a missing "day_list" gives an empty list, not
            // null.
            List<DailyWeatherInfo> dayListTemp = new ArrayList<>();
            if (dayListArray != null) {
                for (int i = 0; i < dayListArray.length(); ++i) {
                    // Elements are converted in array order; one that is not a JSON object reaches
                    // DailyWeatherInfo.fromJson as null.
                    dayListTemp.add(DailyWeatherInfo.fromJson(dayListArray.optJSONObject(i)));
                }
            }
            data.dayList = dayListTemp;
            JSONArray hourListArray = jsonObject.optJSONArray("hour_list");
            List<HourlyWeatherInfo> hourListTemp = new ArrayList<>();
            if (hourListArray != null) {
                for (int i = 0; i < hourListArray.length(); ++i) {
                    // Same handling as the daily list: array order is kept, and a non-object
                    // element is passed on as null.
                    hourListTemp.add(HourlyWeatherInfo.fromJson(hourListArray.optJSONObject(i)));
                }
            }
            data.hourList = hourListTemp;
        }
        return data;
    }

    public CurrentWeatherInfo getCurrentInfo() {
        return this.currentInfo;
    }

    public List<DailyWeatherInfo> getDayList() {
        return this.dayList;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public String getFocusType() {
        return this.focusType;
    }

    public List<HourlyWeatherInfo> getHourList() {
        return this.hourList;
    }

    public WeatherLocationInfo getLocation() {
        return this.location;
    }

    public DisplayParam getRequestParam() {
        return this.displayParam;
    }

    public WeatherSearchCriteriaInfo getSearchCriteria() {
        return this.searchCriteria;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public void setCurrentInfo(CurrentWeatherInfo currentInfo) {
        this.currentInfo = currentInfo;
    }

    public void setDayList(List<DailyWeatherInfo> dayList) {
        this.dayList = dayList;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setFocusType(String focusType) {
        this.focusType = focusType;
    }

    public void setHourList(List<HourlyWeatherInfo> hourList) {
        this.hourList = hourList;
    }

    public void setLocation(WeatherLocationInfo location) {
        this.location = location;
    }

    public void setRequestParam(DisplayParam displayParam) {
        this.displayParam = displayParam;
    }

    public void setSearchCriteria(WeatherSearchCriteriaInfo searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The index fields and both list arrays are always present in the output, while search
        // criteria, location and current info appear only when non-null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("start_index", startIndex);
        jsonObject.put("end_index", endIndex);
        if (searchCriteria != null) {
            jsonObject.put("search_criteria", searchCriteria.toJSONObject());
        }
        // org.json removes a key whose value is null, so a focus type left null, for example by
        // the constructor, is omitted, while one parsed from JSON is at least "" and kept.
        jsonObject.put("focus_type", focusType);
        if (location != null) {
            jsonObject.put("location", location.toJSONObject());
        }
        if (currentInfo != null) {
            jsonObject.put("current_info", currentInfo.toJSONObject());
        }
        // Built even when dayList is null, so a null list and an empty list both serialize as [].
        JSONArray dayListArray = new JSONArray();
        if (dayList != null) {
            for (int i = 0; i < dayList.size(); ++i) {
                dayListArray.put(dayList.get(i).toJSONObject());
            }
        }
        jsonObject.put("day_list", dayListArray);
        // As with the daily list, a null hourList still produces an empty "hour_list" array.
        JSONArray hourListArray = new JSONArray();
        if (hourList != null) {
            for (int i = 0; i < hourList.size(); ++i) {
                hourListArray.put(hourList.get(i).toJSONObject());
            }
        }
        jsonObject.put("hour_list", hourListArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = toJSONObject();
        return jsonObject.toString();
    }

    private static final String TAG = WeatherInformationParam.class.getSimpleName();
}
