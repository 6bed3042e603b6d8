/*
 * Checks, parses, formats and compares date and time strings with SimpleDateFormat and works out
 * day offsets from now or from a given time. Each method builds its own formatter per call, so no
 * formatter is shared between calls. Parse failures are printed: the parse methods then return
 * null and the compare methods return false, except compare_date, which returns 0. Some formatters
 * use the China locale and others the device default.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * True when the string parses with the given pattern. Parsing is lenient and only needs a
     * matching prefix, so values such as a month of 13 still pass; checkDate is the stricter test.
     */
    public static boolean isDate(String dateformate, String str) {
        boolean convertSuccess = true;
        SimpleDateFormat format = new SimpleDateFormat(dateformate, Locale.CHINA);
        try {
            format.parse(str);
        } catch (Exception e) {
            convertSuccess = false;
            e.printStackTrace();
        }
        return convertSuccess;
    }

    public static String getTimeStamp(String dateformate) {
        return new SimpleDateFormat(dateformate, Locale.CHINA).format(new Date());
    }
    public static String getTimeStamp(String dateformate,Date date) {
        return new SimpleDateFormat(dateformate, Locale.CHINA).format(date);
    }
    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and returns null when it does not match; parseMS does
     * the same with the same pattern.
     */
    public static Date parse(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static Date parseMS(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static Date parseSSS(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Only hours and minutes are read, so the Date falls on the epoch day in the default time zone
     * and is useful only for comparing times of day.
     */
    public static Date parseHHSS(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 方法功能描述:验证时间是否合法
     */
    public static boolean checkDate(String argDate, String argFormat) {
        DateFormat formatter = new SimpleDateFormat(argFormat);
        Date d = null;
        try {
            d = formatter.parse(argDate);
        } catch (Exception e) {
            return false;
        }
        String s = formatter.format(d);
        return argDate.equals(s);
    }

    public static boolean compareDate(Context context, String dateStartStr, String dateEndStr) {
        long dateStart;
        long dateEnd;
        try {
            SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // The end string must begin with the literal " - " (as in a range label) because it is
            // part of the pattern; without it parsing fails and the method returns false with no
            // toast.
            SimpleDateFormat sdfEnd = new SimpleDateFormat(" - yyyy-MM-dd", Locale.CHINA);
            dateStart = sdfStart.parse(dateStartStr).getTime();
            dateEnd = sdfEnd.parse(dateEndStr).getTime();
            // The same day counts as valid here, unlike compareDate_1 and compareTime, which
            // require start strictly before end.
            if (dateStart <= dateEnd) {
                return true;
            } else {
                Toast.makeText(context, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both dates use the plain pattern; equal dates return false, and no toast is shown.
     */
    public static boolean compareDate_1(Context context, String dateStartStr, String dateEndStr) {
        long dateStart;
        long dateEnd;
        try {
            SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            dateStart = sdfStart.parse(dateStartStr).getTime();
            dateEnd = sdfEnd.parse(dateEndStr).getTime();
            if (dateStart < dateEnd) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean compareTime(Context context, String timeStartStr, String timeEndStr) {
        long dateStart;
        long dateEnd;
        try {
            SimpleDateFormat sdfStart = new SimpleDateFormat("HH:mm", Locale.CHINA);
            // As in compareDate, the end time must carry the leading " - "; equal times show the
            // toast and return false.
            SimpleDateFormat sdfEnd = new SimpleDateFormat(" - HH:mm", Locale.CHINA);
            dateStart = sdfStart.parse(timeStartStr).getTime();
            dateEnd = sdfEnd.parse(timeEndStr).getTime();
            if (dateStart < dateEnd) {
                return true;
            } else {
                Toast.makeText(context, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean compareTime_1(Context context, String timeStartStr, String timeEndStr) {
        long dateStart;
        long dateEnd;
        try {
            SimpleDateFormat sdfStart = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            SimpleDateFormat sdfEnd = new SimpleDateFormat(" - HH:mm:ss", Locale.CHINA);
            dateStart = sdfStart.parse(timeStartStr).getTime();
            dateEnd = sdfEnd.parse(timeEndStr).getTime();
            if (dateStart < dateEnd) {
                return true;
            } else {
                Toast.makeText(context, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getDayOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers days from Sunday = 1 to Saturday = 7.
        return cal.get(Calendar.DAY_OF_WEEK);//获取今天星期几
    }

    public static int getDayOfMonth() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);//获取今天日期
    }

    /**
     * Adds num days to today with Calendar and returns the result as "yyyy-MM-dd"; a negative num
     * moves back.
     */
    public static String plusDay(int num) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DATE, num);// num为增加的天数，可以改变的
        currentTime = ca.getTime();
        return formatter.format(currentTime);
    }

    //比较时间大小
    public static int compare_date(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return format.format(date);
    }

    public static String getCurrentDateFormat(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        return sdf.format(date);
    }

    //获得两个日期的间隔天数
    public static int daysBetweenDates(String startDate, String endDate){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(startDate);
            d2 = format.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Milliseconds divided by 86,400,000 and truncated toward zero, e.g. 36 hours apart gives
        // 1 and -36 hours gives -1.
        long days = (d2.getTime() - d1.getTime()) / (1000 * 3600 * 24);
        return (int) days;
    }

    public static String addNumDates(int num, String strEndTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(strEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long times = date.getTime();
        // The cast to long comes before the multiply so large offsets do not overflow int: 30 days
        // is 2,592,000,000 ms, above the int limit of 2,147,483,647.
        final long day = (long) num * 1000 * 60 * 60 * 24;
        long enddays = times + day;
        Date endday = new Date(enddays);
        strEndTime = format.format(endday);
        return strEndTime;
    }
}
