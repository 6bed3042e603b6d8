/*
 * Static helpers that turn millisecond or ten-digit second timestamps into clock, relative-age and
 * calendar strings and back, convert between dp and px, open or close the soft keyboard, pull
 * addresses out of "name <address>" email strings, check a few text formats, and map stored
 * preference values or product labels to flags and integer codes. The methods do not depend on
 * each other, with two exceptions: readId pads its result through canAddZeroStart, and
 * isApponForeground delegates to isAppOnForeground. They share two pieces of static state:
 * lastClickTime, which isFastClick reads and rewrites on every call, and imm, a single
 * input-method manager created when the class loads. That field is set from
 * BYCMApplication.getContext(), so the application context must exist before any member of the
 * class is first touched.
 */
package com.jalrevo.cloudsalebos.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolsUtilsV4 {
    private final static String TAG = "ToolsUtils4";
    /**
     * Time of the previous isFastClick call in epoch milliseconds. It starts at 0, so the first
     * call sees a huge gap and returns false.
     */
    private static long lastClickTime;
    /**
     * Looked up once at class load and shared by the keyboard helpers below. isShowKeyboard is the
     * exception: it asks the view's own context for a manager.
     */
    private static InputMethodManager imm = (InputMethodManager) BYCMApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    /**
     * 判断是否快速点击
     *
     * @return
     */
    public static boolean isFastClick(int timeInterval) {

        // Every call writes a log entry and then overwrites lastClickTime, whether or not the
        // click counts as fast. The gap is therefore always measured from the immediately
        // preceding call. With timeInterval 500 and calls at 0, 300 and 900 ms, the second call
        // returns true (300 < 500) and the third returns false (600 ≥ 500).
        long time = System.currentTimeMillis();
        WriteErrorLogUtils.writeErrorLog(null, "", "点击间隔按钮3", "--isFastClick--time:" + time + "|" + (time - lastClickTime));

        long timeD = time - lastClickTime;
        if (timeD < timeInterval) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 将毫秒时长转换成 mm:ss 格式
     *
     * @param time
     * @return
     */
    public static String getTimeFromInt(long time) {
        // Zero or negative durations return the fixed string "0:00". Anything else gets two-digit
        // minutes, e.g. 125000 ms becomes 125 s, minute 2 and second 5, giving "02:05". Minutes
        // are not wrapped into hours, so 3725000 ms gives "62:05".
        if (time <= 0) {
            return "0:00";
        }
        // Truncates to whole seconds, dropping any leftover milliseconds before the minute and
        // second split.
        time = (int) (time / 1000);
        int minute = (int) time / 60;
        int second = (int) time % 60;
        String min = "";
        String sec = "";
        if (minute < 10) {
            min = "0" + String.valueOf(minute);
        } else {
            min = String.valueOf(minute);
        }
        if (second < 10) {
            sec = "0" + String.valueOf(second);
        } else {
            sec = String.valueOf(second);
        }
        return min + ":" + sec;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: with density
        // 1.5, 15 dp gives 22.5 + 0.5 = 23 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // Same rounding in the other direction: with density 2.0, 45 px gives 22.5 + 0.5 = 23 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Picks a display form by comparing the given instant with two midnight boundaries built from
     * the current time. After today's midnight it shows HH:mm, and between yesterday's and today's
     * midnight it shows 昨天. Earlier in the current year it shows MM月dd日, and otherwise yyyy-MM-dd.
     * Instants later than now also fall in the first case.
     */
    public static String formatDateTime(long timeMillis) {
        String str = "";
        Date date = new Date(timeMillis);
        // 某一天
        Calendar ca = Calendar.getInstance();
        // 今天凌晨
        Calendar caTodayBegin = Calendar.getInstance();
        caTodayBegin.set(Calendar.YEAR, ca.get(Calendar.YEAR));
        caTodayBegin.set(Calendar.MONTH, ca.get(Calendar.MONTH));
        caTodayBegin.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
        caTodayBegin.set(Calendar.HOUR_OF_DAY, 0);
        caTodayBegin.set(Calendar.MINUTE, 0);
        caTodayBegin.set(Calendar.SECOND, 0);
        // 昨天凌晨
        Calendar caYesterdayEnd = Calendar.getInstance();
        caYesterdayEnd.set(Calendar.YEAR, ca.get(Calendar.YEAR));
        caYesterdayEnd.set(Calendar.MONTH, ca.get(Calendar.MONTH));
        // Subtracting one from the day of month relies on the lenient Calendar rolling day 0 back
        // to the last day of the previous month, so on the first of a month this still lands on
        // yesterday. Despite its name, this calendar holds the start of yesterday.
        caYesterdayEnd.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) - 1);
        caYesterdayEnd.set(Calendar.HOUR_OF_DAY, 0);
        caYesterdayEnd.set(Calendar.MINUTE, 0);
        caYesterdayEnd.set(Calendar.SECOND, 0);
        // 设置目标时间
        ca.setTime(date);
        // Both before and after are strict comparisons, so an instant exactly on either boundary
        // falls through to the date formats.
        if (ca.after(caTodayBegin)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            str = sdf.format(timeMillis);
        } else if (ca.before(caTodayBegin) && ca.after(caYesterdayEnd)) {
            str = "昨天";
        } else {
            // The year is compared with the current year, so a date from late last year shows with
            // its year even if it is only a few days old.
            if (ca.get(Calendar.YEAR) == caTodayBegin.get(Calendar.YEAR)) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                str = sdf.format(timeMillis);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                str = sdf.format(timeMillis);
            }

        }
        return str;
    }

    /**
     * 将毫秒时间轴转换成x时x分前这样的格式
     *
     * @param dateLong
     * @return
     */
    public static String getStandardDate(String dateLong) {
        // Produces a coarse age such as 3分钟前 from a timestamp string, reporting only the largest
        // non-zero unit. A non-numeric string makes Long.parseLong throw NumberFormatException.
        StringBuffer sb = new StringBuffer();

        long t = Long.parseLong(dateLong);

        // 10位为秒级时间戳
        if (dateLong.length() == 10) {
            // Only the character count decides the unit, so a seconds value with fewer than 10
            // digits is read as milliseconds.
            t *= 1000L;
        }

        long time = System.currentTimeMillis() - t;

        // Each unit is the whole elapsed time truncated to that unit, not a remainder, so 90
        // minutes gives minute 90 and hour 1, which yields 1小时前.
        long second = time / 1000L;
        long minute = time / 60L / 1000L;
        long hour = time / 60L / 60L / 1000L;
        long day = time / 24L / 60L / 60L / 1000L;

        // Years and months are approximated as 365 and 30 days. For example, 45 days gives year 0
        // and month 1, so the result is 1个月前, while 20 days gives 20天前.
        if (day > 0) {
            long year = day / 365L;
            if (year > 0) {
                sb.append(year + "年前");
            } else {
                long month = day / 30L;
                if (month > 0) {
                    sb.append(month + "个月前");
                } else {
                    sb.append(day + "天前");
                }
            }
            return sb.toString();
        }
        if (hour > 0) {
            long days = hour / 24L;
            if (days > 0) {
                sb.append(days + "天前");
            } else {
                sb.append(hour + "小时前");
            }
            return sb.toString();
        }
        if (minute > 0) {
            long hours = minute / 60L;
            if (hours > 0) {
                sb.append(hours + "小时前");
            } else {
                sb.append(minute + "分钟前");
            }
            return sb.toString();
        }
        // Elapsed time of 3 seconds or less returns 刚刚. So does any timestamp in the future,
        // because its elapsed time is negative.
        if (second > 3L) {
            long minutes = second / 60L;
            if (minutes > 0) {
                sb.append(minutes + "分钟前");
            } else {
                sb.append(second + "秒前");
            }
            return sb.toString();
        }
        return "刚刚";
    }


    public static String parseDate(String timestamp) {
        try {
            String modifyTime;
            // A 10-character string is taken as seconds and widened to milliseconds by appending
            // three zeros. Any other length is used as milliseconds.
            if (timestamp.length() == 10) {
                modifyTime = timestamp + "000";
            } else {
                modifyTime = timestamp;
            }
            Date date = new Date(Long.parseLong(modifyTime));

            // The yesterday check comes first. Today's instants get hour:minute with the minute
            // zero-padded to two digits. All other dates, including future ones and those from
            // other years, get month and day with no year.
            if (TimeUtils.isYesterday(date)) {
                modifyTime = "昨天";
            } else if (DateUtils.isToday(date.getTime())) {
                int minute = TimeUtils.getMinuteByTimeStamp(Long.parseLong(modifyTime));
                modifyTime = TimeUtils.getHourByTimeStamp(Long.parseLong(modifyTime)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
            } else {
                modifyTime = TimeUtils.getMonthByTimeStamp(Long.parseLong(modifyTime)) + "月" + TimeUtils.getDayByTimeStamp(Long.parseLong(modifyTime)) + "日";
            }
            return modifyTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据年月获取月中为几天
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDaysByYearMonth(int year, int month) {
        int days = 0;
        // Only February needs a calendar. The date is set to the 1st of that month, with the month
        // converted to Calendar's zero-based form, and DAY_OF_MONTH is rolled back by one. Rolling
        // wraps within the same month to its last day, giving 28 or 29 depending on the year.
        // Months outside 1–12 leave days at 0.
        if (month == 2) {
            Calendar cale = Calendar.getInstance();
            cale.set(Calendar.YEAR, year);
            cale.set(Calendar.MONTH, month - 1);
            cale.set(Calendar.DAY_OF_MONTH, 1);
            cale.roll(Calendar.DAY_OF_MONTH, -1);
            days = cale.get(Calendar.DAY_OF_MONTH);
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            days = 31;
        }
        return days;
    }

    /**
     * 将时间戳按指定格式转换，0 表示至今
     *
     * @param dataTime
     * @param format
     * @return
     */
    public static String getDateType(String dataTime, String format) {
        // A value that does not parse as a long returns "". The literal "0" is checked only after
        // parsing succeeds, so forms like "00" are formatted as epoch time instead of 至今.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long timeStampSec = 0L;
        try {
            timeStampSec = Long.parseLong(dataTime);
        } catch (Exception ex) {
            return "";
        }
        String timestamp = null;
        String s = "0";
        if (s.equals(dataTime)) {
            timestamp = "至今";
        } else {
            if (dataTime.length() == 10) {
                timestamp = sdf.format(new Date(timeStampSec * 1000));
            } else {
                timestamp = sdf.format(new Date(timeStampSec));
            }
            //去掉第6位（短格式为第4位）上的前导0
            if (format.indexOf("MM") == 5) {
                if ('0' == timestamp.charAt(5)) {
                    timestamp = timestamp.substring(0, 5) + timestamp.substring(6);
                }
            } else {
                if (format.indexOf("MM") == 3 && '0' == timestamp.charAt(3)) {
                    timestamp = timestamp.substring(0, 3) + timestamp.substring(4);
                }
            }
        }
        return timestamp;
    }

    /**
     * 将时间戳按指定格式转换，0 表示至今
     *
     * @param dataTime
     * @param format
     * @return
     */
    public static String getDateType(long dataTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timestamp = null;
        long s = 0L;
        // Treats 0 as 至今 and a value with exactly 10 decimal digits as seconds. Unlike the string
        // overload, it drops a '0' at index 5 of the output whatever the pattern is. It therefore
        // strips the month's leading zero only for patterns that put MM at index 5.
        if (s == dataTime) {
            timestamp = "至今";
        } else {
            if ((dataTime + "").length() == 10) {
                timestamp = sdf.format(new Date(dataTime * 1000));
            } else {
                timestamp = sdf.format(new Date(dataTime));
            }
            //去掉第6位上的前导0
            if (timestamp.length() > 5 && '0' == timestamp.charAt(5)) {
                timestamp = timestamp.substring(0, 5) + timestamp.substring(6);
            }
        }
        return timestamp;
    }

    /**
     * 将日期转成时间轴（年月日（00:00:00），年月（00/01），）
     *
     * @param s
     * @param format yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long date2TimeStamp(String s, String format) {
        try {
            String date_str = s;
            // When the 7th character is 月 after a four-digit year and one separator, the month is
            // a single digit. A 0 is inserted at index 5 so the month has two digits before
            // parsing.
            if (date_str.length() > 6) {
                if ('月' == date_str.charAt(6)) {
                    date_str = date_str.substring(0, 5) + "0" + date_str.substring(5);
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date result333 = sdf.parse(date_str);
            // Returns epoch milliseconds. Any parse or pattern error is printed and reported as 0.
            return result333.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 将日期转成时间轴
     *
     * @param date_str
     * @param format
     * @return
     */
    public static String date2TimeStamps(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns whole epoch seconds as a string, truncating milliseconds. On any error the
            // result is an empty string rather than 0.
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 邮箱验证
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // matches() requires the whole string to fit the pattern. Before @ come word characters,
        // optionally joined by -, + or . separated parts. After @ comes a domain with at least one
        // dot followed by word characters.
        String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * qq验证
     *
     * @param qq
     * @return
     */
    public static boolean isQQ(String qq) {
        String str = "[1-9][0-9]{4,14}"; // 第一位不为0，整体是5~15位的数字
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(qq);
        return m.matches();
    }

    public static String setTextViewContentWithBracket(String content1, String content2) {
        // Both values blank gives an empty string, and a single non-blank value is wrapped alone
        // in parentheses. With both present, content2 comes first: content1 A and content2 B give
        // "(B/A)".
        if (StringUtils.isBlank(content1) && StringUtils.isBlank(content2)) {
            return "";
        } else {
            if (StringUtils.isBlank(content1) && StringUtils.isNotBlank(content2)) {
                return "" + "(" + content2 + ")";
            } else if (StringUtils.isBlank(content2) && StringUtils.isNotBlank(content1)) {
                return "" + "(" + content1 + ")";
            } else {
                return "" + "(" + content2 + "/" + content1 + ")";
            }
        }
    }

    /**
     * 微信验证
     *
     * @param str
     * @return
     */
    public static boolean isWeChat(String str) {
        // The whole string must be a letter followed by 5 to 19 letters, digits, underscores or
        // hyphens, so valid lengths are 6 to 20.
        String regex = "[a-zA-Z][a-zA-Z0-9_-]{5,19}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity context) {
        // bgAlpha is written into the activity window's layout params and takes effect only once
        // setAttributes pushes them back. FLAG_DIM_BEHIND is added on every call and is not
        // cleared here, even when alpha returns to 1.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 弹出输入法
     */
    public static void upSoftKeyboard() {
        // toggleSoftInput flips the current keyboard state. This method and dismissSoftKeyboard
        // make the same call, so whether the keyboard opens or closes depends on its state at that
        // moment.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 相当于点击了输入框后的效果
     *
     * @param view
     */
    public static void showSoftKeyboard(View view) {
        // SHOW_FORCED marks the keyboard as explicitly opened, so it stays up until it is
        // explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 收起输入法
     */
    public static void dismissSoftKeyboard() {
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏输入法
     *
     * @param view
     */
    public static void hideSoftKeyboard(View view) {
        // Uses the view's window token, so the view must be attached to a window. Flag 0 places no
        // condition on how the keyboard was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 判断输入法是否显示
     *
     * @param view 随便一个控件即可
     * @return
     */
    public static boolean isShowKeyboard(View view) {
        // Uses a manager from the view's context rather than the shared field. isActive() reports
        // whether any view is currently active in the input method.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    /**
     * 获取屏幕的高度
     *
     * @return
     */
    public static int getMoblieHeight() {
        // Height and width below are in pixels, read from the display metrics of UIUtils' context
        // resources.
        return UIUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getMobliewidth() {
        return UIUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    //过滤特殊字符
    public static String filter(String str) {
        // Inside the negated class the parentheses are literal. So every character is removed
        // except ASCII letters, digits, ideographs in U+4E00–U+9FA5, and ( and ).
        String regEx = "[^(a-zA-Z0-9\\u4e00-\\u9fa5)]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    /**
     * 解决ScrollView和ListView listviuew（条目一样大小），高度冲突问题
     *
     * @param ListView
     * @return
     */
    public static void setListViewHeightBasedOnChildren(ListView ListView) {
        // Sets the height so every row shows without scrolling, which requires all rows to be the
        // same height. Only the first row is measured with unspecified constraints, multiplied by
        // the count, and one divider is added between each pair of rows. With a 48 px row, 5 rows
        // and 2 px dividers, the height is 240 + 8 = 248. An empty adapter gives height 0, and a
        // missing adapter leaves the view untouched.
        ListAdapter listAdapter = ListView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        if (listAdapter.getCount() > 0) {
            View listItem = listAdapter.getView(0, null, ListView);
            listItem.measure(0, 0);
            totalHeight = listItem.getMeasuredHeight() * listAdapter.getCount();
        }
        ViewGroup.LayoutParams params = ListView.getLayoutParams();
        params.height = totalHeight + (ListView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        ListView.setLayoutParams(params);
    }

    /**
     * 定位应用是否在前台
     *
     * @param context
     * @return
     */
    public static boolean isAppOnForeground(Context context) {
        // Walks the running process list for an entry whose name equals this package name and
        // whose importance is IMPORTANCE_FOREGROUND. A null list counts as background. The
        // elapsed-time log line is written only when no match is found, because a match returns
        // early.
        long startTime = System.currentTimeMillis();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        long endTime = System.currentTimeMillis();
        LogUtils.d("jiange遍历间隔: " + (endTime - startTime));
        return false;
    }

    public static boolean isApponForeground() {
        return isAppOnForeground(UIUtils.getContext());
    }


    /**
     * 获取邮箱 无名称（去掉名称部分，只保留<>中的地址）
     *
     * @param names
     * @return
     */
    public static List<String> getEmailNoName(List<String> names) {

        // The output has the same size and order as the input. Entries without @ become null
        // placeholders. Entries with < are cut to the text between the first < and the last >.
        // Other @ entries are kept as they are. An entry with < must also contain a later >,
        // otherwise substring throws.
        List<String> name = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String em = names.get(i);
            if (em.contains("@")) {
                if (em.contains("<")) {
                    int endd = em.lastIndexOf(">");   //截取<>之间的字符串
                    em = em.substring(em.indexOf("<") + 1, endd);
                }
            } else {
                em = null;
            }
            name.add(em);
        }
        return name;
    }

    /**
     * 获取邮箱前面的名称部分
     *
     * @param data
     * @return
     */
    public static String getEmailName(String data) {
        // Returns the text before the first <, including any trailing space. An @ string without <
        // is returned whole. A null string, or one without @, gives null.
        String name = data;
        if (name != null && name.contains("@")) {
            if (name.contains("<")) {
                name = name.substring(0, name.indexOf("<"));   //截取名称
            }
        } else {
            name = null;
        }
        return name;
    }

    /**
     * 获取邮箱
     *
     * @param data
     * @return
     */
    public static String getEmailByNEmail(String data) {
        // Needs both @ and a dot somewhere, otherwise it returns an empty string rather than null.
        // With < present, it takes the text between the first < and the last >.
        String em = data;
        if (em.contains("@") && em.contains(".")) {
            if (em.contains("<")) {
                int endd = em.lastIndexOf(">");   //截取<>之间的字符串
                em = em.substring(em.indexOf("<") + 1, endd);
            }
        } else {
            em = "";
        }

        return em;
    }


    /**
     * 获取 收件人邮箱列表
     *
     * @param datas
     * @return
     */
    public static List<String> getEmailTos(String datas) {
        // Splits on semicolons and keeps only parts containing both @ and <, taking the text
        // between the first < and the first > of each. Bare addresses without angle brackets are
        // skipped. Empty or null input returns null, whereas input with no matching parts returns
        // an empty list.
        List<String> mailto = new ArrayList<>();

        if (!TextUtils.isEmpty(datas)) {
            String[] data = datas.split(";");   // 拆分";"分割的字符串

            for (String email : data) {
                if (email != null) {
                    if (email.contains("@") && email.contains("<")) {
                        String emails = email.substring(email.indexOf("<") + 1, email.indexOf(">"));
                        mailto.add(emails);
                    }
                }
            }
            return mailto;
        } else {
            return null;
        }
    }

    /**
     * 获取屏幕真实高度与可显示高度之差（一般为底部虚拟导航栏的高度）
     *
     * @param wm
     * @return
     */
    public static int getPerMenuHeight(WindowManager wm) {
        // The same DisplayMetrics object is filled twice: first with the real size including
        // system bars, then with the size available to the app. getRealMetrics needs API level 17
        // or higher. The widths are only logged.
        Display d = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // 获取整个屏幕的高度 include navigation bar and title bar
        d.getRealMetrics(dm);
        int realHeight = dm.heightPixels;
        int realWidth = dm.widthPixels;
        // 获取去掉底部导航栏后的尺寸
        d.getMetrics(dm);
        int displayHeight = dm.heightPixels;
        int displayWidth = dm.widthPixels;
        int deltaHeight = realHeight - displayHeight;
        LogUtils.i(TAG + "---realHeight=" + realHeight + "realWidth=" + realWidth + "displayHeight=" + displayHeight + "displayWidth=" + displayWidth);
        return deltaHeight;
    }

    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        // getMetrics gives the size available to the app, so it can be smaller than what
        // getRealMetrics reports in getPerMenuHeight.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    public static String setTextViewContent(String content) {
        // Null or empty content becomes a single space rather than an empty string.
        return TextUtils.isEmpty(content) ? " " : content;
    }

    /***
     * 判断当前版本是否是服装版本的
     * @return
     */
    public static boolean isColorSizeVersion() {
        // A missing current_version defaults to "" and so yields false. Only these two exact
        // labels count.
        String jx_version = (String) SharedPreferencesUtils.get("current_version", "");
        if ("服装".equals(jx_version) || "母婴".equals(jx_version)) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 判断当前版本是否是奶茶版本的
     * @return
     */
    public static boolean isMilkyTeaVersion() {
        // Same lookup and empty default as isColorSizeVersion, but with a different pair of
        // labels.
        String jx_version = (String) SharedPreferencesUtils.get("current_version", "");
        if ("奶茶".equals(jx_version) || "烘焙".equals(jx_version)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getJXVersion() {
        // Unlike the two checks above, a missing current_version defaults to 专卖. That value and
        // any unlisted label map to BY_zhuanmai. Each listed label maps to BY_ followed by its
        // pinyin.
        String jx_version = (String) SharedPreferencesUtils.get("current_version", "专卖");
        StringBuilder builder = new StringBuilder("BY_");
        switch (jx_version) {
            case "专卖":
                builder.append("zhuanmai");
                break;
            case "生鲜":
                builder.append("shengxian");
                break;
            case "农贸":
                builder.append("nongmao");
                break;
            case "母婴":
                builder.append("muying");
                break;
            case "服装":
                builder.append("fuzhuang");
                break;
            case "奶茶":
                builder.append("naicha");
                break;
            case "零售":
                builder.append("lingshou");
                break;
            case "烘焙":
                builder.append("hongbei");
                break;
            default:
                builder.append("zhuanmai");
                break;
        }
        return builder.toString();
    }

    //判断是否是嘉一机器
    public static boolean isJiaYiMach() {
        // Exact, case-sensitive comparison of the stored machine model against four model codes.
        // Any other model, or an empty one, gives false.
        String model = SpHelpUtils.getMachineModel();
        return "C-P1A".equals(model) || "C-L8A".equals(model) || "C-P8A".equals(model) || "HSP500".equals(model);
    }

    //判断是否是商米版本而且带有打印机
    public static boolean isSunmiwithPrinter() {
        // True only when the stored printer name equals this exact label string.
        return "商米T1/T2/S2".equals(SpHelpUtils.getPrinterName());
    }

    //判断是否是商米T1,T2的版本
    public static boolean isSunmiwithPrinterV2() {
        String model = SpHelpUtils.getMachineModel();
        return "T1".equals(model) || "T2".equals(model);
    }

    /**
     * 获取计价方式
     *
     * @param priceMethod
     * @return
     */
    public static int getPriceMethod(String priceMethod) {
        // Empty or unrecognised labels keep the default code 1. For example, 计份 gives 3 and
        // 不定量+不定价 gives 6.
        int price = 1;
        if (!TextUtils.isEmpty(priceMethod)) {
            switch (priceMethod) {
                case "计重":
                    price = 2;
                    break;
                case "计份":
                    price = 3;
                    break;
                case "不定量":
                    price = 4;
                    break;
                case "不定价":
                    price = 5;
                    break;
                case "不定量+不定价":
                    price = 6;
                    break;
                case "不定金额(油品)":
                    price = 7;
                    break;
            }
        }
        return price;
    }

    /**
     * 获取商品类型
     *
     * @param productA
     * @return
     */
    public static int getItemType(String productA) {
        // The codes do not follow label order: 拆分商品 is 2 and 组合商品 is 3, and the automatic variants
        // are likewise 4 for splitting and 5 for combining. Empty or unknown labels give 1.
        int itemtype = 1;//普通
        if (!TextUtils.isEmpty(productA)) {
            switch (productA) {
                case "组合商品":
                    itemtype = 3;//组合
                    break;
                case "拆分商品":
                    itemtype = 2;//拆分
                    break;
                case "自动组合商品":
                    itemtype = 5;//自动组合
                    break;
                case "自动拆分商品":
                    itemtype = 4;//自动拆分
                    break;
                case "包装单位":
                    itemtype = 6;//包装单位（多条码）
                    break;
                case "多规格商品":
                    itemtype = 7;//多规格商品
                    break;
            }
        }
        return itemtype;
    }

    /**
     * 获取销售类型
     *
     * @param productC
     * @return
     */
    public static int getSellType(String productC) {
        // Empty input and 购销 both give 1. Every other non-empty label gives 2.
        int selltype = 1;//现销
        if (!TextUtils.isEmpty(productC)) {
            switch (productC) {
                case "购销":
                    selltype = 1;
                    break;
                default:
                    selltype = 2;
                    break;
            }
        }
        return selltype;
    }

    /**
     * 判断是否为总管理员 如果为连锁总部的情况下才有
     *
     * @return
     */
    public static boolean isHeadStore() {
        // The stored value is cast to Boolean, so is_head_store must have been saved as a boolean.
        // When nothing is stored, the default is false.
        return (Boolean) SharedPreferencesUtils.get("is_head_store", false);
    }

    /**
     * 判断是否是收银员
     *
     * @return
     */
    public static boolean isCashMan() {
        // Only group codes 1004 and 1007 stored under cash_man_flag count. The empty-string
        // default gives false.
        String posgroup = (String) SharedPreferencesUtils.get("cash_man_flag", "");
        if (!TextUtils.isEmpty(posgroup) && ("1004".equals(posgroup) || "1007".equals(posgroup))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是系统管理员
     * 系统管理员: 用户组= 1001
     *
     * @return
     */
    public static boolean isSysMan() {
        boolean flag = false;
        // An empty USERCODE, or any value other than that exact code, gives false.
        String usercode = (String) SharedPreferencesUtils.get("USERCODE", "");
        if (TextUtils.isEmpty(usercode)) {
            flag = false;
        } else {
            if ("1001".equals(usercode)) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    //是否有权限显示进价
    public static boolean canSeeInPrice() {
        // With nothing stored, the default "0" means no permission. Only the exact string "1"
        // grants it.
        String in_price_flag = (String) SharedPreferencesUtils.get("can_see_in_price", "0");
        return in_price_flag.equals("1") ? true : false;
    }

    /**
     * 页面中不显示的时候判断是否需要一体化称付款
     *
     * @return
     */
    public static boolean isOneBodyScale() {
        // Fetches the serial scale model once per comparison and returns true for any of the four
        // names.
        return "SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel()) || "壹佳一".equals(SpHelpUtils.getSerialScaleModel()) || "容大".equals(SpHelpUtils.getSerialScaleModel()) || "佰伦斯".equals(SpHelpUtils.getSerialScaleModel());
    }

    public static boolean openCashBoxFlag(List<SalePayWayBean> payWayList) {
        boolean hasOpenCashBox = false;
        // A null or empty list gives false. Otherwise the loop stops at the first pay way whose
        // moneyflag is 1.
        if (payWayList != null && payWayList.size() > 0) {
            for (SalePayWayBean payWay : payWayList) {
                if (payWay.getMoneyflag() == 1) {
                    hasOpenCashBox = true;
                    break;
                }
            }
        }
        return hasOpenCashBox;
    }


    /**
     * 隐藏输入法，同时保留输入框的光标
     *
     * @param ed
     */
    public static void hideSoftInputMethod(EditText ed) {
        // Looks up, by reflection, the EditText setter that controls whether focus shows the
        // keyboard, using the name that matches the API level: setShowSoftInputOnFocus from 16,
        // setSoftInputShownOnFocus on 14 and 15. Calling it with false keeps focus from opening
        // the keyboard while the field keeps its input type.
        int currentapiVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentapiVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentapiVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14 no setter name is chosen, so the field's input type is set to TYPE_NULL
        // instead. A missing method falls back the same way. Other reflection failures are only
        // printed and leave the field as it was.
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            try {
                setSoftInputShownOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绘制圆形图像
     *
     * @param bitmap
     * @return
     */
    public static Bitmap createCircleBitmap(Bitmap bitmap) {
        // Draws a filled circle on a transparent ARGB_8888 canvas of the same size, then draws the
        // source with SRC_IN. Only source pixels that land inside the circle are kept.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap outputBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);

        LogUtils.e("bitmap 宽高--->>>" + width + "---" + height);

        // width / 2 is integer division before the float conversion, so a 101 px width gives a
        // centre of 50.0. The radius is half the height, so the circle fits fully only when the
        // width is at least the height.
        float centerX = width / 2;
        float centerY = height / 2;
        canvas.drawCircle(centerX,centerY,centerY, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return outputBitmap;
    }

    public static String getPayName(String pay_id) {
        String pay_name = "";
        // Only 03 and 04 have their own labels. Any other id, including null, gets the third
        // label.
        if ("03".equals(pay_id)) {
            pay_name = "微信";
        } else if ("04".equals(pay_id)) {
            pay_name = "支付宝";
        } else {
            pay_name = "云闪付";
        }
        return pay_name;
    }

    /**
     * 将十六进制卡号转换为十位十进制卡号（不足前补0）
     *
     * @param id->十六进制值
     * @return
     */
    public static String readId(String id) {
        // Parses id as hexadecimal into a long and writes it in decimal, padded to at least 10
        // digits: 1A gives 26 and then 0000000026. Results longer than 10 digits are returned
        // unpadded. Non-hex input, or a value beyond 63 bits, throws NumberFormatException.
        long idvalue = Long.parseLong(id, 16);
        return canAddZeroStart("" + idvalue);
    }

    private static String canAddZeroStart(String id) {
        String idString = id;
        // Prepends one 0 per missing digit up to 10. Strings of 10 or more characters pass through
        // unchanged.
        if (idString.length() < 10) {
            int lenght = idString.length();
            for (int i = 0; i < 10 - lenght; i++) {
                idString = "0" + idString;
            }
        }
        return idString;
    }

    /**
     * 根据购物车的商品筛选出限购限量商品，并设置限购限量
     *
     * @param itemBeens
     * @return
     */
    public static List<LimitSaleBean> getLimitSaleBeans(List<ProductBean> itemBeens) {
        // Collects one LimitSaleBean per distinct productid among products whose limit flag is
        // set, in first-seen order. The first occurrence is converted through ConversionBeanUtils.
        // Each later line with the same productid adds 1 to both the overall and daily counts of
        // the existing bean. So three lines of one product give one bean with both counts raised
        // by 2 over their starting values.
        List<LimitSaleBean> limitSaleBeans = new ArrayList<>();
        for (ProductBean itemBean : itemBeens) {
            if (itemBean.getLimitCountFlag()) {
                // isExists starts true and turns false only on a match, after which the loop
                // breaks. In effect it means "needs a new bean" rather than "already present".
                boolean isExists = true;
                if (limitSaleBeans.size() > 0) {
                    for (LimitSaleBean limitSaleBean : limitSaleBeans) {
                        if (limitSaleBean.getProductid().equals(itemBean.getProductid())) {
                            isExists = false;
                            limitSaleBean.setAlllimitednum(limitSaleBean.getAlllimitednum() + 1);
                            limitSaleBean.setDaylimitednum(limitSaleBean.getDaylimitednum() + 1);
                            break;
                        } else {
                            isExists = true;
                        }
                    }
                }

                if (isExists) {
                    LimitSaleBean limitSaleBean = ConversionBeanUtils.getLimitSaleBean(itemBean);
                    limitSaleBeans.add(limitSaleBean);
                }
            }
        }
        return limitSaleBeans;
    }

    public static String getRandomNumber() {
        long nowTime = System.currentTimeMillis();
        // Math.random() * 9 + 1 lies in [1, 10), so the suffix is a five-digit number from 10000
        // to 99999 appended to the current milliseconds. A 13-digit time therefore gives an
        // 18-digit string.
        return String.valueOf(nowTime) + (int) ((Math.random() * 9 + 1) * 10000);
    }
}
