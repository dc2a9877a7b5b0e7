/*
 * Time helpers: formatting second-based timestamps with SimpleDateFormat patterns, labelling a day
 * relative to today, rendering an elapsed span as minutes, hours or days, and keeping a clock
 * offset. setTimeOffset stores a correction in seconds that getCurrentTimeSeconds and
 * getCurrentTimeMillsecond add to the device clock. Formatters are static and shared, with
 * getSampleFormat caching one per pattern in a HashMap.
 */
package cn.peldarel.bblib.utils;

import android.util.Log;

import app.util.TimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * Constants are in milliseconds; MONTH counts 30 days and YEAR 365.
     */
    public static final int SECOND = 1000; // 秒
    public static final long MINITUE = 60 * SECOND;// 分钟
    public static final long HOUR = 60 * MINITUE;// 小时
    public static final long MONTH = 30 * 24 * HOUR;// 月
    public static final long YEAR = 365 * 24 * HOUR;// 年
    public static final long MIL_ONE_WEEK = 7 * 24 * HOUR;
    public static final long MIL_ONE_DAY = 24 * HOUR;

    /**
     * Offset in seconds added to the device clock.
     */
    private static long mTimeOffset = 0;

    private static SimpleDateFormat HHMM = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private static DateFormat DATE_FORMAT_FULL = new SimpleDateFormat("MM-dd");


    public static String getHHMMTime(long time) {
        // time is in seconds.
        Date date = new Date(time * 1000);
        return HHMM.format(date);
    }

    private static HashMap<String, SimpleDateFormat> mTimeHash = new HashMap<>();

    public static SimpleDateFormat getSampleFormat(String format) {
        // The same instance is returned for a repeated pattern, so all callers share it.
        if (!mTimeHash.containsKey(format)) {
            mTimeHash.put(format, new SimpleDateFormat(format));
        }
        return mTimeHash.get(format);
    }

    public static String parserIntTime(long time, String format) {
        return getSampleFormat(format).format(new Date(time * 1000));
    }

    public static String getDay(long time) {
        Log.e("time----->", "time=" + time);
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        String result = "";

        Date date = new Date(time * 1000);
        // Today is read before setTime overwrites the calendar.
        int today = mCalendar.get(Calendar.DAY_OF_YEAR);
        mCalendar.setTime(date);
        int day = mCalendar.get(Calendar.DAY_OF_YEAR);
        Log.e("day between-----", "day time:" + day + " ; today:" + today);
        // Only day-of-year is compared, so a Jan 1 timestamp seen on Dec 31 gives a negative
        // difference and takes the MM-dd form.
        switch (day - today) {
            case 0:
                result += "今天";
                break;
            case 1:
                result += "明天";
                break;
            case 2:
                result += "后天";
                break;
            default:
                result = DATE_FORMAT_FULL.format(date);
                break;
        }


        return result + " ";
    }

    public static String getBetween(long between) {
        between /= 1000;
        // Whole minutes; under one minute reports 1 minute, and 5,400,000 ms gives 90 minutes,
        // shown as 1 hour.
        int d = (int) (between / 60);

        int h = d / 60;
        int day = h / 24;

        if (d < 60) {
            if (d == 0) {
                d = 1;
            }
            return d + "分钟";
        } else if (h < 24) {
            return h + "小时";
        } else {
            return day + "天";
        }
    }

    public static void setTimeOffset(long time) {
        // A new offset within one second of the stored one is ignored.
        if (Math.abs(time - mTimeOffset) < 2)
            return;
        mTimeOffset = time;
    }

    public static int getCurrentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000 + mTimeOffset);
    }

    public static long getCurrentTimeMillsecond() {
        return System.currentTimeMillis() + mTimeOffset * 1000;
    }

    public static String formatTwoNum(int i) {
        // Pads to two digits, so 7 gives "07".
        return String.format("%02d", i);
    }

    public static String forDutationToMinute(long duration) {
        // Durations of an hour or more wrap; 3,661,000 ms prints 01:01. GMT, so no zone offset shifts the minutes.
        return TimeFormatter.formatMinuteSecond(duration);
    }
}
