/*
 * Turns epoch timestamps into short Chinese display strings. formatDate picks a full date, a
 * month-day, "昨天", a clock time or a weekday name by comparing the time with now. formatTimeAgo
 * gives elapsed-time labels. Now comes from TimeFormatter.currentServerTimeMillis. The static
 * SimpleDateFormat instances are shared, and SimpleDateFormat is not thread-safe, so calls should
 * stay on one thread.
 */
package cn.peldarel.tiaoyin.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.util.TimeFormatter;

public class DateUtil {
    private static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    /**
     * DAY_OF_WEEK values 1 to 7, Sunday first, map to indexes 0 to 6.
     */
    public static final String[] weekNames = {
            "日", "一", "二", "三", "四", "五", "六", "日"
    };

    /**
     * Compares calendar years in the default time zone, not elapsed time: Dec 31 to the next Jan 1
     * gives 1.
     */
    public static int yearDiff(long yearFrom, long yearTo) {
        Date from = new Date(yearFrom);
        Date to = new Date(yearTo);

        int y1 = from.getYear();
        int y2 = to.getYear();

        return (y2 - y1);
    }

    /**
     * Subtracts day-of-year values only, so the result is meaningful only within one year.
     * formatDate calls it only after yearDiff and weekDiff both return 0.
     */
    public static int dayDiff(long dateFrom, long dateTo) {
        Date from = new Date(dateFrom);

        Calendar c = Calendar.getInstance();
        c.setTime(from);
        int d1 = c.get(Calendar.DAY_OF_YEAR);

        Date to = new Date(dateTo);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(to);
        int d2 = calendar.get(Calendar.DAY_OF_YEAR);

        return (d2 - d1);
    }

    /**
     * Week-of-year follows the default locale's first-day and minimal-days rules. One Calendar is
     * reused for both readings.
     */
    public static int weekDiff(long time1, long time2) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time1));
        int weekDays1 = c.get(Calendar.WEEK_OF_YEAR);

        c.setTime(new Date(time2));
        int weekDays2 = c.get(Calendar.WEEK_OF_YEAR);

        return (weekDays2 - weekDays1);
    }

    /**
     * Takes seconds, not milliseconds. Example: with now on Wednesday, a Tuesday in the same week
     * gives dayDiff -1, so "昨天". Monday gives -2, so the weekday name. Later days in the same week
     * also show their weekday name.
     */
    public static String formatDate(int time) {
        long timeL = 1000L * time;
        long current = DateUtil.currentTime();

        if (yearDiff(current, timeL) != 0) {
            return dateFormat.format(new Date(timeL));
        }

        if (weekDiff(current, timeL) != 0) {
            return monthDayFormat.format(new Date(timeL));
        } else {
            int diff = dayDiff(current, timeL);

            if (diff == -1) {
                return "昨天";
            } else if (diff == 0) {
                return timeFormat.format(new Date(timeL));
            } else {
                return getWeekdayName(timeL);
            }
        }
    }

    /**
     * Takes seconds. Thresholds are 1 minute, 1 hour, 1 day, 30 days and 365 days, and a month is
     * a 30-day unit. Example: a 90-minute gap is 5400000 ms and reads "1小时前". A gap under one
     * second, including a future time, reads "1秒前".
     */
    public static String formatTimeAgo(int second) {
        long current = DateUtil.currentTime();
        long time = 1000L * second;
        long diff = current - time;

        if (diff <= 60000L) {
            if (diff < 1000L) {
                diff = 1000L;
            }

            return (diff / 1000L) + "秒前";
        } else if (diff <= 3600000L) {
            return (diff / 60000L) + "分钟前";
        } else if (diff <= 86400000L) {
            return (diff / 3600000L) + "小时前";
        } else if (diff <= 2592000000L) {
            return (diff / 86400000L) + "天前";
        } else if (diff <= 31536000000L) {
            return (diff / 2592000000L) + "月前";
        }

        return (diff / 31536000000L) + "年前";
    }

    public static String getWeekdayName(long time) {
        // The weekday is computed in GMT+08:00, while the other methods use the default time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        calendar.setTime(new Date(time));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(Calendar.SUNDAY);

        return "星期" + weekNames[dayOfWeek - 1];
    }

    public static long currentTime() {
        return TimeFormatter.currentServerTimeMillis();
    }
}
