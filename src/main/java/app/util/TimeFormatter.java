/*
 * Formats epoch-second timestamps and millisecond durations as strings, and shifts the device
 * clock by a stored seconds value. Timestamps go through getFormatter, which keeps one
 * SimpleDateFormat per pattern in a map. Durations are formatted as dates in GMT+0, so that N
 * milliseconds read as elapsed time. setServerTime writes the stored value that both
 * currentServerTime methods add to System.currentTimeMillis.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatter {
    private static final SimpleDateFormat clockFormat = new SimpleDateFormat("HH:mm:ss");
    private static HashMap<String, SimpleDateFormat> formatCache = new HashMap<String, SimpleDateFormat>();
    private static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private static SimpleDateFormat hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private static DateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss");

    private static long timeOffsetSeconds = 0;

    public static long currentServerTimeMillis() {
        // The stored value is in seconds, so it is scaled to milliseconds before being added.
        return (timeOffsetSeconds * 1000) + System.currentTimeMillis();
    }

    public static int currentServerTimeSeconds() {
        return (int) (timeOffsetSeconds + (System.currentTimeMillis() / 1000));
    }

    public static String formatDateTime(long epochSeconds) {
        return formatEpochSeconds(epochSeconds, "MM-dd HH:mm");
    }

    /**
     * Rounds to whole seconds first. For example, 65,499 ms gives 65 s and "01:05", and 125,600 ms
     * gives 126 s and "02:06". Minutes are not capped, so 6,000,000 ms gives "100:00".
     */
    public static String formatDuration(long durationMillis) {
        String formattedDuration = "";
        long minutes = Math.round(durationMillis / 1000.0) / 60;
        long seconds = Math.round(durationMillis / 1000.0) % 60;
        if (minutes < 10) {
            formattedDuration = formattedDuration + "0";
        }
        formattedDuration = formattedDuration + minutes + ":";
        if (seconds < 10) {
            return formattedDuration + "0" + seconds;
        }
        return formattedDuration + seconds;
    }

    public static String formatMinuteSecond(long durationMillis) {
        minuteSecondFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return minuteSecondFormat.format(new Date(durationMillis));
    }

    /**
     * Hours are not in the pattern, so the minutes wrap; for example, 3,661,000 ms gives "1:01".
     */
    public static String formatElapsed(long durationMillis) {
        return formatInGmt("m:ss", durationMillis);
    }

    public static String formatWithHundredths(long durationMillis) {
        return formatInGmt("mm:ss:SS", durationMillis);
    }

    // A duration read in GMT+0, so no local zone offset is added.
    private static String formatInGmt(String pattern, long durationMillis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return format.format(new Date(durationMillis));
    }

    /**
     * Repeated patterns get the same instance, created with the default locale and time zone.
     * formatEpochSeconds relies on this.
     */
    public static SimpleDateFormat getFormatter(String pattern) {
        if (!formatCache.containsKey(pattern)) {
            formatCache.put(pattern, new SimpleDateFormat(pattern));
        }
        return formatCache.get(pattern);
    }

    public static String formatEpochSeconds(long epochSeconds, String pattern) {
        return getFormatter(pattern).format(new Date(epochSeconds * 1000));
    }

    public static void setServerTime(long unixTimestampInSeconds) {
        // Values within one second of the stored one are ignored. With 100 stored, 101 leaves it
        // at 100, while 102 replaces it.
        if (Math.abs(unixTimestampInSeconds - timeOffsetSeconds) < 2) {
            return;
        }

        timeOffsetSeconds = unixTimestampInSeconds;
    }

}
