/*
 * Date helpers working in epoch milliseconds with Calendar in the default time zone. They parse
 * "yyyy-MM-dd" strings, extract the year or 1-based month, format a year-month label, and count
 * month differences.
 */
package com.elrara.apps.carfans.tools.app.carcare.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CareDateUtils {
    /**
     * Returns 0 when the string does not fit the pattern, so callers cannot tell a failed parse
     * from the epoch.
     */
    public static long parseDate(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date theDate = null;
        try {
            theDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return theDate.getTime();
    }

    private static Calendar toCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getYear(long time) {
        Calendar calendar = toCalendar(time);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(long time) {
        Calendar calendar = toCalendar(time);
        // Calendar.MONTH is zero-based, so 1 is added to give 1 for January through 12 for
        // December.
        return 1 + calendar.get(Calendar.MONTH);
    }

    public static String formatYearMonth(long time) {
        Calendar calendar = toCalendar(time);
        // The month is not zero-padded, so March prints as 3 followed by 月.
        return calendar.get(Calendar.YEAR) + "年" +(calendar.get(Calendar.MONTH)+1) + "月";
    }

    /**
     * Counts calendar month boundaries and ignores days. For example, from the 31st of one month
     * to the 1st of the next gives 1. Going from the same month one year later gives 12. The
     * result is negative when endTime is earlier.
     */
    public static int monthsBetween(long beginTime, long endTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(beginTime);

        int beginYear = calendar.get(Calendar.YEAR);
        int beginMonth = calendar.get(Calendar.MONTH) + 1;

        calendar.setTimeInMillis(endTime);

        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH) + 1;

        return (endYear - beginYear) * 12 + endMonth - beginMonth;
    }
}
