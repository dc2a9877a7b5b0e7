/*
 * Formats dates as text with SimpleDateFormat: a shared "HH:mm" formatter plus helpers that build
 * a new formatter for each call.
 */
package common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(
            "HH:mm");

    /**
     * Uses the default locale and time zone; building a formatter per call keeps callers from
     * sharing one.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static String formatDay(long time) {
        Date date = new Date(time);
        return formatDate(date, "yyyy-MM-dd");
    }

}
