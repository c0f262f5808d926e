package cn.com.lanvano.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text in a given pattern, and a birth date to an age.
 */
public class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /**
     * "" for a null date.
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Reads a date such as a birth date or the date part of a "yyyy-MM-dd HH:mm:ss" time; null if
     * the text is empty or no date.
     */
    public static Date stringToDate(String text) {
        return stringToDate(text, DEFAULT_PATTERN);
    }

    public static Date stringToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The time cut down to what the pattern shows, e.g. "yyyy-MM-dd" gives the start of its day.
     */
    public static Date longToDate(long millis, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.parse(format.format(new Date(millis)));
    }

    /**
     * Full years from the birth date to today, as text; "" without a birth date and "0" for one
     * in the future.
     */
    public static String getAge(Date birth) {
        if (birth == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }
}
