/*
 * Six weather-focus strings: current conditions, hourly and daily forecasts, separate day and
 * night daily forecasts, and an OUT_OF_RANGE value kept apart from the forecast kinds.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WeatherFocusTypeEnum {
    String CURRENT_CONDITIONS = "CURRENT_CONDITIONS";
    String HOURLY_FORECASTS = "HOURLY_FORECASTS";
    String DAILY_FORECASTS = "DAILY_FORECASTS";
    String DAILY_FORECASTS_DAY = "DAILY_FORECASTS_DAY";
    String DAILY_FORECASTS_NIGHT = "DAILY_FORECASTS_NIGHT";
    String OUT_OF_RANGE = "OUT_OF_RANGE";
}
