package cn.com.lanvano.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The current time in various forms, and the countdown text of CP requests.
 */
public class TimeUtils {
    public static final String format = "yyyy-MM-dd HH:mm:ss";

    public static String getCurDataTime(String pattern) {
        return DateUtil.dateToString(new Date(), pattern);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * True when time lies between begin and end, both included.
     */
    public static boolean isEffectiveDate(Date time, Date begin, Date end) {
        if (time == null || begin == null || end == null) {
            return false;
        }
        return !time.before(begin) && !time.after(end);
    }

    /**
     * The "yyyy-MM-dd HH:mm:ss" time plus the given hours; null if the time can't be read.
     */
    public static Date addDate(String time, int hours) {
        Date date = DateUtil.stringToDate(time, format);
        if (date == null) {
            return null;
        }
        return new Date(date.getTime() + hours * 60L * 60L * 1000L);
    }

    /**
     * The time left until end as "HH:mm:ss" (hours may pass 24); "00:00:00" once it has passed.
     */
    public static String dateDiff(Date end) {
        long left = end == null ? 0 : (end.getTime() - System.currentTimeMillis()) / 1000;
        if (left < 0) {
            left = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60);
    }
}
