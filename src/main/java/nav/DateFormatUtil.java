package nav;

import android.content.Context;

import java.util.Date;

/**
 * Date text of the notice screens, in the date format the device's user settings give.
 */
public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    public static String format(Context context, Date date) {
        return android.text.format.DateFormat.getDateFormat(context).format(date);
    }
}
