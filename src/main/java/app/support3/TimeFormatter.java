package app.support3;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time text. Times exchanged with the server and kept in the database (start, end,
 * pause and resume times, record times) are UTC strings "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"; screens
 * show dates and times in the device's own formats, and elapsed seconds as m:ss or h:mm:ss.
 */
public final class TimeFormatter {

    public static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private TimeFormatter() {
    }

    private static SimpleDateFormat serverFormat() {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** Null for a null or unreadable string. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return serverFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Null for a null date. */
    public static String format(Date date) {
        return date == null ? null : serverFormat().format(date);
    }

    /** Elapsed seconds as mm:ss, or h:mm:ss from one hour on. */
    public static String format(int seconds) {
        int s = Math.max(seconds, 0);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static String formatTime(int seconds) {
        return format(seconds);
    }

    /** A total riding time in seconds as hh:mm:ss. */
    public static String formatDuration(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    /** The device's date format, e.g. for a log's start date. */
    public static String formatDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return android.text.format.DateFormat.getDateFormat(context).format(date);
    }

    /** The device's time-of-day format. */
    public static String formatTime(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    public static String formatDateTime(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return formatDate(context, date) + " " + formatTime(context, date);
    }

    /** The label part of a new log's name, e.g. "Trip " + this. */
    public static String format(Context context, Date date) {
        return formatDateTime(context, date);
    }

    public static String formatForDisplay(Context context, Date date) {
        return formatDateTime(context, date);
    }

    /** A calendar date given by its parts, as yyyy/MM/dd. */
    public static String formatTime(int year, int month, int day) {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }
}
