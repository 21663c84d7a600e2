package e7;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

/**
 * Text of the EV vehicle-info rows that the unit helpers (app.support3.UnitUtils,
 * app.support3.TimeFormatter) do not cover: a record time read with the vehicle's own date and
 * clock format, a distance shown in the record's own unit, and a service-by value.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * Reads a vehicle record time such as "2021-5-3" or "2021-5-3 14:05". dateFormat is the
     * vehicle's date order (0 year-month-day, 1 day-month-year, 2 month-day-year) and clockFormat
     * its clock (0 12-hour, 1 24-hour), as in the unit settings. Null when the text is null or
     * does not read in that format.
     */
    public static Date parseDate(String text, int dateFormat, int clockFormat) {
        if (text == null) {
            return null;
        }
        String source = text.trim().replace('/', '-');
        String date;
        switch (dateFormat) {
            case 1:
                date = "d-M-yyyy";
                break;
            case 2:
                date = "M-d-yyyy";
                break;
            default:
                date = "yyyy-M-d";
                break;
        }
        String time = clockFormat == 0 ? " h:mm a" : " H:mm";
        for (String pattern : new String[]{date + time, date}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(source, position);
            if (parsed != null && position.getIndex() == source.length()) {
                return parsed;
            }
        }
        return null;
    }

    /**
     * A distance that is already in the record's unit (the row's label is that unit's too), so it
     * is not converted: whole numbers with the locale's grouping, e.g. "1,234", and other values
     * with one decimal, e.g. "10.5".
     */
    public static String formatDistance(SpeedUnit unit, Number value) {
        if (value instanceof Integer || value instanceof Long) {
            return String.format(Locale.getDefault(), "%,d", value.longValue());
        }
        return String.format(Locale.getDefault(), "%,.1f", value.doubleValue());
    }

    /**
     * A service-by value as stored; a missing one (null, empty or "---") is "0", which the rows
     * show as "---".
     */
    public static String formatServiceCount(String value) {
        if (value == null || value.trim().isEmpty() || value.trim().equals("---")) {
            return "0";
        }
        return value.trim();
    }
}
