/*
 * Formats timestamps as text in fixed patterns and reads calendar fields from them, all in the
 * device's default time zone. Each pattern goes through getTimeByFormat, which builds a new
 * formatter on every call, and each field read uses a fresh Calendar set to the given
 * milliseconds.
 */
package com.jalrevo.cloudsalebos.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String HH_mm_ss = "HH:mm:ss";
    public static final String MM_dd = "MM-dd";

    /**
     * Milliseconds in one day. As a long, it makes day * DAY a long product: 30 days gives
     * 2,592,000,000, which would not fit in an int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * A new formatter per call means none is shared between threads. Locale.CHINA fixes the locale
     * used for the output.
     */
    public static String getTimeByFormat(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * The time of day now, "HH:mm:ss".
     */
    public static String getCurrentDay() {
        return getTimeByFormat(System.currentTimeMillis(), HH_mm_ss);
    }

    /**
     * Today's date, "yyyy-MM-dd".
     */
    public static String getCurrentDay2() {
        return getTimeByFormat(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getCurrentDayStart() {
        // Digits, spaces and colons are literal in SimpleDateFormat, so only the date part is
        // filled in and the time always reads 00:00:00.
        return getTimeByFormat(System.currentTimeMillis(), "yyyy-MM-dd 00:00:00");
    }

    public static String getCurrentDayEnd() {
        return getTimeByFormat(System.currentTimeMillis(), "yyyy-MM-dd 23:59:59");
    }

    /**
     * The number of a hang bill: the time to the millisecond.
     */
    public static String getHangBills() {
        // Seventeen digits. Two calls in the same millisecond give the same number.
        return getTimeByFormat(System.currentTimeMillis(), "yyyyMMddHHmmssSSS");
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getMonthByTimeStamp(long time) {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayByTimeStamp(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHourByTimeStamp(long time) {
        return calendar(time).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteByTimeStamp(long time) {
        return calendar(time).get(Calendar.MINUTE);
    }

    /**
     * The weekday as a number, Monday 1 to Sunday 7.
     */
    public static int getWeekByTime(long time) {
        int day = calendar(time).get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Sunday maps to 7, and Monday's 2 becomes
        // 1.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * The weekday's name, e.g. "星期一".
     */
    public static String getWeekByTimeStamp(long time) {
        // Index 0 is Sunday, matching DAY_OF_WEEK minus 1.
        return WEEK_NAMES[calendar(time).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The weekday as "星期" and its number, Monday "星期1" to Sunday "星期7".
     */
    public static String getWeekByTimeStampV2(long time) {
        return "星期" + getWeekByTime(time);
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // The add rolls back over month and year ends, so comparing year with day-of-year also
        // works on the first day of a year.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar day = calendar(date.getTime());
        return day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isNowYear(Date date) {
        return calendar(date.getTime()).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The time in milliseconds the given number of days ago.
     */
    public static long getMuchDayBefore(int day) {
        // A negative day count gives a time in the future.
        return System.currentTimeMillis() - day * DAY;
    }

    public static long getFiveDayBefore() {
        return getMuchDayBefore(5);
    }
}
