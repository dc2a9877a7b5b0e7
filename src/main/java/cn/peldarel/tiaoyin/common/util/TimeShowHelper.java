/*
 * Turns timestamps into display strings: "ago" labels, chat-style labels chosen by calendar year,
 * week and day, mm:ss countdowns, and day-hour-minute durations. Timestamps come as int seconds
 * since the epoch, multiplied by 1000L, or as long milliseconds. The current time comes from
 * getCurrentFixedTime, which delegates to TimeUtil; only getCurrentTime and getNowRaw read the
 * device clock. The static formatters use the default time zone, while getWeekString uses
 * GMT+08:00. All duration constants are in milliseconds, and a month counts as 30 days.
 */
package cn.peldarel.tiaoyin.common.util;

import cn.peldarel.bblib.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeShowHelper {

    public static final long SECOND = 1000;
    public static final long MINITUE = SECOND * 60;
    public static final long HOUR = MINITUE * 60;
    public static final long MIL_ONE_DAY = HOUR * 24;
    public static final long MIL_ONE_WEEK = MIL_ONE_DAY * 7;
    public static final long MONTH = MIL_ONE_DAY * 30;
    /**
     * YEAR is 365 days, that is 31,536,000,000 ms. This value sets the year and month thresholds
     * in getTimeString.
     */
    public static final long YEAR = MIL_ONE_DAY * 365;

    private static SimpleDateFormat TIME_FORMAT_TILL_MIN = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat FULL_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static SimpleDateFormat TIME_FORMAT_CHAT_TODAY = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat TIME_FORMAT_CHAT_TOYEAR = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat TIME_FORMAT_CHAT_DIFF_YEAR = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat TIME_FORMAT_YEAR = new SimpleDateFormat("yyyy");
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0. Since DAY_OF_WEEK
     * never exceeds 7, getWeekString never reads the eighth entry.
     */
    public final static String[] WEEK = {"日", "一", "二", "三", "四", "五", "六", "日"};//周日是一周中的第一天

    public static Date getNow() {
        return new Date(getCurrentFixedTime());
    }

    public static Date getNowRaw() {
        return new Date(getCurrentTime());
    }

    public static long getDayDifference(Date d1, Date d2) {
        // Integer division truncates toward zero, so a gap of 47 hours gives 1 day.
        return (d1.getTime() - d2.getTime()) / MIL_ONE_DAY;
    }

    public static long getHourDifference(Date d1, Date d2) {
        return (d1.getTime() - d2.getTime()) / (HOUR);
    }

    public static long getMinuteDifference(Date d1, Date d2) {
        long milSecondDifference = d1.getTime() - d2.getTime();
        long dayDifference = milSecondDifference / MIL_ONE_DAY;
        long hourDifference = milSecondDifference / (HOUR);
        // Returns only the minute part left after whole days and hours are removed. For 90,061,000
        // ms the values are days 1, hours 25 and minutes 1501, so 1501 - 1440 - 60 = 1.
        return (milSecondDifference / (MINITUE)) - dayDifference * 24 * 60 - (hourDifference - dayDifference * 24) *
            60;
    }

    public static long getSecondDifference(Date d1, Date d2) {
        long milSecondDifference = d1.getTime() - d2.getTime();
        long dayDifference = milSecondDifference / MIL_ONE_DAY;
        long hourDifference = milSecondDifference / (HOUR);
        long minuteDifference = milSecondDifference / (MINITUE);
        // Returns the seconds part within the current minute. For 90,061,000 ms, 90061 - 86400 -
        // 3600 - 60 = 1.
        return (milSecondDifference / SECOND) - dayDifference * 24 * 3600 - (hourDifference - dayDifference * 24) *
            3600 - (minuteDifference - dayDifference * 24 * 60 - (hourDifference - dayDifference * 24) * 60) * 60;
    }

    public static String getTimeOnline(int seconds) {
        // Zero or negative input means no time is known and yields an empty string.
        if (seconds <= 0) {
            return "";
        }

        long delta = getCurrentFixedTime() - (seconds * 1000L);
        // Any gap under a minute, including a negative gap from a future timestamp, shows as one
        // minute ago.
        if (delta < MINITUE) {
            return "1分钟前";
        } else if (delta < HOUR) {
            long minutes = delta / MINITUE;
            return minutes + "分钟前";
        } else if (delta < MIL_ONE_DAY) {
            long hours = delta / HOUR;
            return hours + "小时前";
        } else if (delta < MIL_ONE_WEEK) {
            long days = delta / MIL_ONE_DAY;
            return days + "天前";
        } else {
            return "一周前";
        }
    }

    public static String getTimeString(int seconds) {
        long delta = getCurrentFixedTime() - (seconds * 1000L);
        // 不足1秒为1秒
        delta = delta <= MINITUE ? (delta < SECOND ? SECOND : delta) : delta;
        if (delta <= MINITUE) {
            long minutes = (delta / SECOND);
            return minutes + "秒前";
        } else if (delta <= HOUR) {
            long minutes = (delta / MINITUE);
            return minutes + "分钟前";
        } else if (delta <= MIL_ONE_DAY) {
            long hours = (delta / HOUR);
            return hours + "小时前";
        } else if (delta <= MONTH) {
            long days = (delta / MIL_ONE_DAY);
            return days + "天前";
        } else if (delta <= YEAR) {
            long months = (delta / MONTH);
            return months + "月前";
        } else {
            long years = (delta / YEAR);
            return years + "年前";
        }
    }

    public static String getCurrentYear() {
        Date date = new Date();
        return TIME_FORMAT_YEAR.format(date);
    }

    public static String getNewTimeString(int seconds) {
        // Despite its name, delta is the target timestamp in milliseconds, not a difference.
        final long delta = seconds * 1000L;
        long now = getCurrentFixedTime();
        int yearDiff = getNarureYearDifference(now, delta);
        int weekDiff = 0;
        int dayDiff = 0;
        if (yearDiff != 0) {
            return TIME_FORMAT_CHAT_DIFF_YEAR.format(new Date(delta));
        } else {
            weekDiff = getNatureWeekDifference(now, delta);
        }

        if (weekDiff != 0) {
            return TIME_FORMAT_CHAT_TOYEAR.format(new Date(delta));
        } else {
            dayDiff = getNatureDayDifference(now, delta);
        }

        // The differences are target minus now, so -1 means yesterday. Comparing by day of year is
        // enough here because the year and week already match.
        if (dayDiff == -1) {
            return "昨天";
        } else if (dayDiff == 0) {
            return TIME_FORMAT_CHAT_TODAY.format(new Date(delta));
        } else {
            // Any other day in the same calendar week is shown by its weekday name.
            return getWeekString(delta);
        }
    }

    public static String getCountdownTimeString(int endSeconds) {
        long delta = (endSeconds * 1000L) - getCurrentFixedTime();
        int min = (int) (delta / MINITUE);
        // For 125,000 ms remaining, min is 2 and second is 5, giving "02:05".
        int second = (int) ((delta - min * MINITUE) / SECOND);
        return String.format("%1$02d:%2$02d", min, second);
    }

    public static int getCountDownSeconds(int endSeconds) {
        return (int) (((endSeconds * 1000L) - getCurrentFixedTime()) / SECOND);
    }

    public static long getCountDownMillis(int endSeconds) {
        return (endSeconds * 1000L) - getCurrentFixedTime();
    }

    public static String getWeekString(long time) {
        // The weekday is computed in GMT+08:00 whatever the device's zone is.
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        c.setTime(new Date(time));
        int weekDay = c.get(Calendar.DAY_OF_WEEK);
        Calendar.getInstance().setFirstDayOfWeek(Calendar.SUNDAY);
        return  "星期" + WEEK[weekDay - 1];
    }

    public static int getNatualDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(getCurrentFixedTime()));
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean getIsDestoryed(int time) {
        long delta = getCurrentFixedTime() - time * 1000L;
        // True once more than 24 hours have passed since the given second.
        return delta > MIL_ONE_DAY;
    }

    public static int getNatureDayDifference(long milSecond1, long milSecond2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(milSecond1));
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date(milSecond2));
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);

        // Compares DAY_OF_YEAR only, so the result is meaningful only for two instants in the same
        // year.
        return day2 - day1;
    }

    public static int getNatureWeekDifference(long milSecond1, long milSecond2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(milSecond1));
        // Week numbers follow the default locale's first-day-of-week and minimal-days rules.
        int day1 = calendar.get(Calendar.WEEK_OF_YEAR);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date(milSecond2));
        int day2 = calendar.get(Calendar.WEEK_OF_YEAR);

        return day2 - day1;
    }

    public static int getNarureYearDifference(long milSecond1, long milSecond2) {
        Date date1 = new Date(milSecond1);
        Date date2 = new Date(milSecond2);
        // Date.getYear counts years from 1900 in the default time zone; the offset cancels in the
        // difference.
        return date2.getYear() - date1.getYear();
    }

    public static int[] getTimeSlice(@SuppressWarnings("TypeMayBeWeakened") long delta) {
        // Returns seconds, minutes and hours within their larger units. For example, 3,725,000 ms
        // gives {5, 2, 1}.
        return new int[]{(int) ((delta % MINITUE) / SECOND), (int) (delta % HOUR / MINITUE), (int) (delta % MIL_ONE_DAY / HOUR),};
    }

    public static long getCurrentFixedTime() {
        return TimeUtil.getCurrentTimeMillsecond();
    }

    public static long calDiff(long time) {
        return getCurrentFixedTime() - time;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentString() {
        return FULL_TIME_FORMAT.format(new Date(getCurrentFixedTime()));
    }

    public static String getDateStringTillHour(long time) {
        // Despite its name, this formats the date only, as yyyy-MM-dd.
        return TIME_FORMAT_CHAT_DIFF_YEAR.format(new Date(time));
    }

    public static String getDateStringTillMin(long time) {
        return TIME_FORMAT_TILL_MIN.format(new Date(time));
    }

    public static String getTimeString(long time) {
        String result = "";
        // Each unit is added only when the remainder strictly exceeds it, and seconds are dropped.
        // For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute, while exactly 60,000 ms
        // gives an empty string.
        if (time > MIL_ONE_DAY) {
            result = time / MIL_ONE_DAY + "天";
        }
        time %= MIL_ONE_DAY;
        if (time > HOUR) {
            result += time / HOUR + "小时";
        }
        time %= HOUR;
        if (time > MINITUE) {
            result += time / MINITUE + "分钟";
        }
        time %= MINITUE;
        return result;
    }
}
