/*
 * Tests DateUtil and TimeUtils on times taken from the current clock. It covers month-day display,
 * age in whole years, and an hh:mm:ss countdown from a status time plus given hours, which shows
 * 00:00:00 once that moment has passed.
 */
package cn.com.lanvano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The dates and times the screens show: post and comment dates, ages, the CP request countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateTimeFormatTest {

    @Test
    public void aPostTimeShowsAsMonthAndDay() {
        assertEquals("03-05", DateUtil.dateToString(DateUtil.stringToDate("2021-03-05 14:07:09"), "MM-dd"));
    }

    @Test
    public void theAgeCountsOnlyBirthdaysAlreadyReached() {
        Calendar birth = Calendar.getInstance();
        // Twenty years ago plus one day is a birthday not yet reached this year, so the age is 19;
        // one day earlier the birthday is today, so the age is 20.
        birth.add(Calendar.YEAR, -20);
        birth.add(Calendar.DATE, 1);
        String tomorrowTwentyYearsAgo = DateUtil.dateToString(birth.getTime(), "yyyy-MM-dd");
        birth.add(Calendar.DATE, -1);
        String todayTwentyYearsAgo = DateUtil.dateToString(birth.getTime(), "yyyy-MM-dd");

        assertEquals("19", DateUtil.getAge(DateUtil.stringToDate(tomorrowTwentyYearsAgo)));
        assertEquals("20", DateUtil.getAge(DateUtil.stringToDate(todayTwentyYearsAgo)));
    }

    @Test
    public void aCpRequestCountsDownFromItsStatusTimePlusTheGivenHours() {
        // 3630000 ms is 1 h 0 min 30 s ago, so adding 24 h leaves about 22 h 59 min 30 s
        // ('22:59:'); with 72 h the hour field goes past 24 ('70:59:').
        String anHourAndAHalfMinuteAgo = DateUtil.dateToString(
                new Date(System.currentTimeMillis() - 3630_000L), TimeUtils.format);

        assertTrue(TimeUtils.dateDiff(TimeUtils.addDate(anHourAndAHalfMinuteAgo, 24)).startsWith("22:59:"));
        assertTrue(TimeUtils.dateDiff(TimeUtils.addDate(anHourAndAHalfMinuteAgo, 72)).startsWith("70:59:"));
    }

    @Test
    public void anExpiredRequestShowsZeroSoTheCountdownStops() {
        // Three days ago plus 24 h ended two days ago, and that negative difference is shown as
        // zero.
        String threeDaysAgo = DateUtil.dateToString(new Date(System.currentTimeMillis() - 3 * 86400_000L), TimeUtils.format);

        assertEquals("00:00:00", TimeUtils.dateDiff(TimeUtils.addDate(threeDaysAgo, 24)));
    }
}
