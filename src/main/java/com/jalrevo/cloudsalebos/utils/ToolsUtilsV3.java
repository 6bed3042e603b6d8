/*
 * Static helpers for an Android point-of-sale app. They cover time and date formatting and
 * parsing, dp/px conversion, regex checks on contact ids, soft keyboard control, display and list
 * sizing, and splitting email address strings. They also read shared-preference and SpHelpUtils
 * settings as boolean flags, map Chinese labels to integer codes, mask bitmaps into circles,
 * convert hex card ids, merge limited-sale products and build order numbers. Two static fields are
 * shared: the input method manager used by the keyboard helpers, and the last click time kept by
 * isFastClick. The methods are otherwise independent and need no call order.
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

/**
 * 描述 工具类
 */
public class ToolsUtilsV3 {
    private static final String TAG = "ToolsUtils";
    /**
     * Created once when the class is initialised, from the application context, and shared by the
     * four keyboard helpers below; isShowKeyboard looks up its own manager from the view instead.
     */
    private static InputMethodManager imm = (InputMethodManager) BYCMApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    //上次点击时间
    private static long lastClickTime = 0;

    /**
     * Returns true when the gap since the previous call is shorter than t milliseconds.
     * lastClickTime is overwritten on every call, so steady rapid clicking keeps returning true.
     * With t = 500, calls at 1000 and 1300 give a gap of 300, so the second call returns true. The
     * first call ever sees a gap measured from 0 and returns false.
     */
    public static boolean isFastClick(int t) {
        long time = System.currentTimeMillis();
        WriteErrorLogUtils.writeErrorLog(null, "", "点击间隔按钮1", "--isFastClick--time:" + time + "|" + (time - lastClickTime));
        long timeD = time - lastClickTime;
        if (timeD < t) {
            lastClickTime = time;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * @Description 格式化毫秒
     */
    public static String getTimeFromInt(long mTime) {
        // Gives minutes:seconds. Minutes are not wrapped at 60 and the sub-second remainder is
        // dropped, so 3,725,000 ms is 3725 s, which is 62 min 5 s and gives "62:05". Zero or
        // negative input gives "0:00".
        String timeOrganize = "";
        if (mTime <= 0)
            return "0:00";
        int totalSeconds = (int) (mTime / 1000);
        int totalMinutes = totalSeconds / 60;
        int remainSecond = totalSeconds % 60;

        String minuteString = totalMinutes >= 10 ? String.valueOf(totalMinutes) : "0" + totalMinutes;
        String secondString = "" + (remainSecond >= 10 ? String.valueOf(remainSecond) : "0" + remainSecond);

        timeOrganize = "" + minuteString + ":" + secondString;
        return timeOrganize;
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel. At density
        // 1.5, 3 dp gives 4.5 + 0.5 = 5.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density
                + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp(Context context, float pxVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dp2px, applied after dividing by density.
        return (int) (pxVal / scale + 0.5f);
    }

    /**
     * 方法描述：格式化日期格式
     */
    public static String formatDateTime(long timeMillis) {
        Date date = new Date(timeMillis);
        Calendar today = Calendar.getInstance();
        // Midnight today, built from the current time. The seconds are zeroed but the milliseconds
        // are not, so the boundary lies inside the first second of the day.
        Calendar todayB = Calendar.getInstance();
        todayB.set(Calendar.YEAR, today.get(Calendar.YEAR));
        todayB.set(Calendar.MONTH, today.get(Calendar.MONTH));
        todayB.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
        todayB.set(Calendar.HOUR_OF_DAY, 0);
        todayB.set(Calendar.MINUTE, 0);
        todayB.set(Calendar.SECOND, 0);
        Calendar yesterdayB = Calendar.getInstance();
        yesterdayB.set(Calendar.YEAR, today.get(Calendar.YEAR));
        yesterdayB.set(Calendar.MONTH, today.get(Calendar.MONTH));
        // On the 1st of a month, day 0 relies on Calendar's default lenient mode, which rolls it
        // to the last day of the previous month.
        yesterdayB.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) - 1);
        yesterdayB.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayB.set(Calendar.MINUTE, 0);
        yesterdayB.set(Calendar.SECOND, 0);

        Calendar target = Calendar.getInstance();
        target.setTime(date);
        // 日期的显示格式
        SimpleDateFormat dateFormater = null;
        // A time after today's midnight, including any future time, shows only the clock time. A
        // time strictly between the two midnights shows "昨天". Anything else shows month and day in
        // the current year, or the full date in other years. A time exactly on a boundary falls to
        // the last branch.
        if (target.after(todayB)) {
            dateFormater = new SimpleDateFormat("HH:mm");
        } else if (target.before(todayB) && target.after(yesterdayB)) {
            return "昨天";
        } else {
            if (target.get(Calendar.YEAR) == todayB.get(Calendar.YEAR)) {
                dateFormater = new SimpleDateFormat("MM月dd日");
            } else {
                dateFormater = new SimpleDateFormat("yyyy-MM-dd");
            }

        }
        // DateFormat.format(Object) accepts the boxed long as epoch milliseconds.
        return dateFormater.format(timeMillis);
    }

    /**
     * Describes how long ago a timestamp string lies. A non-numeric string makes Long.parseLong
     * throw.
     */
    public static String getStandardDate(String timeStr) {

        StringBuffer sb = new StringBuffer();

        long t = Long.parseLong(timeStr);
        long time;
        // A 10-digit value is taken as epoch seconds and scaled to milliseconds; any other length
        // is taken as milliseconds.
        if (timeStr.length() == 10) {
            time = System.currentTimeMillis();
            t = t * 1000;
        } else {
            time = System.currentTimeMillis();
        }
        // A future timestamp makes this negative, so every unit is at most zero and the result is
        // "刚刚".
        long mtime = time - t;
        // The larger units below are whole days, hours and minutes of the same interval.
        long seconds = mtime / 1000;
        long minute = (mtime / 60) / 1000;
        long hour = ((mtime / 60) / 60) / 1000;
        long day = (((mtime / 24) / 60) / 60) / 1000;


        // The largest non-zero unit wins. Days are grouped as years of 365 and months of 30, so 45
        // days gives "1个月前" and 400 days gives "1年前". Example: 90,000,000 ms gives day = 1, so the
        // result is "1天前" even though hour is 25.
        if (day > 0) {
            long year = day / 365;
            if (year > 0) {
                sb.append(year + "年前");
            } else {
                long month = day / 30;
                if (month > 0) {
                    sb.append(month + "个月前");
                } else {
                    sb.append(day + "天前");
                }
            }

        } else if (hour > 0) {
            long tday = hour / 24;
            if (tday > 0) {
                sb.append(tday + "天前");
            } else {
                sb.append(hour + "小时前");
            }

        } else if (minute > 0) {
            long thour = minute / 60;
            if (thour > 0) {
                sb.append(thour + "小时前");
            } else {
                sb.append(minute + "分钟前");
            }

        } else if (seconds > 3) {
            long tminute = seconds / 60;
            if (tminute > 0) {
                sb.append(tminute + "分钟前");
            } else {
                sb.append(seconds + "秒前");
            }

        } else {
            sb.append("刚刚");
        }

        return sb.toString();
    }

    public static String parseDate(String sdate) {
        try {
            Long longtime;
            if (sdate.length() == 10) {
                // Appending "000" turns a 10-digit seconds value into milliseconds.
                longtime = Long.parseLong(sdate + "000");
            } else {
                longtime = Long.parseLong(sdate);
            }
            Date date = new Date(longtime);
            // Yesterday shows as "昨天", a time from today as a clock time and any other as month
            // and day. Any parse failure returns null.
            if (TimeUtils.isYesterday(date))
                return "昨天";

            if (DateUtils.isToday(longtime)) {
                int hour = TimeUtils.getHourByTimeStamp(longtime);
                int minute = TimeUtils.getMinuteByTimeStamp(longtime);
                // The hour is not padded and the minute is padded to two digits, for example
                // "9:05".
                return hour + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
            } else {
                int month = TimeUtils.getMonthByTimeStamp(longtime);
                int day = TimeUtils.getDayByTimeStamp(longtime);
                return month + "月" + day + "日";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 描述：获取指定年月的天数
     */
    public static int getDaysByYearMonth(int year, int month) {

        // Moving to day 1 and rolling DATE back by one wraps to the last day of the same month
        // without changing the month. maxDate is therefore the month length, used here only for
        // February: 29 in 2024 and 28 in 2023.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return maxDate;
        }
        // Months outside 1 to 12 return 0.
        return 0;
    }

    /**
     * 描述：时间戳转换为时间格式（年月日）
     *
     * @param date 时间戳
     */
    public static String getDateType(String date, String type) {

        SimpleDateFormat sdf = new SimpleDateFormat(type);// 时间戳转换成时间
        long lcc = 0;
        try {
            // A string that does not parse as a long returns an empty string before any
            // formatting.
            lcc = Long.parseLong(date);
        } catch (Exception e) {
            return "";
        }
        String sd = "";
        // The literal "0" means open-ended and gives "至今".
        if ("0".equals(date)) {
            sd = "至今";
        } else {
            // As elsewhere, 10 digits mean seconds and any other length means milliseconds.
            if (date.length() == 10) {
                sd = sdf.format(new Date(lcc * 1000));// 秒转换为毫秒
            } else {
                sd = sdf.format(new Date(lcc));
            }
            // The position of "MM" in the pattern picks the position: a month at index 5, as in
            // "yyyy-MM-dd", or at index 3, as in "yy-MM-dd", loses its leading '0' there, so month
            // 03 becomes 3.
            if (type.indexOf("MM") == 5) {
                if ('0' == sd.charAt(5)) {
                    sd = sd.substring(0, 5) + sd.substring(6);
                }
            } else {
                if (type.indexOf("MM") == 3 && '0' == sd.charAt(3)) {
                    sd = sd.substring(0, 3) + sd.substring(4);
                }
            }
        }
        return sd;
    }

    /**
     * 描述：时间戳转换为时间格式（年月日）
     *
     * @param date 时间戳
     */
    public static String getDateType(long date, String type) {

        SimpleDateFormat sdf = new SimpleDateFormat(type);// 时间戳转换成时间
        String sd = "";
        // Zero means open-ended; otherwise a value with exactly 10 decimal digits is taken as
        // seconds.
        if (0 == date) {
            sd = "至今";
        } else {
            if (("" + date).length() == 10) {
                sd = sdf.format(new Date(date * 1000));// 秒转换为毫秒
            } else {
                sd = sdf.format(new Date(date));
            }
            // This overload always assumes the year takes the first five characters; a formatted
            // result shorter than six characters is left as it is.
            if (sd.length() > 5 && '0' == sd.charAt(5)) {
                sd = sd.substring(0, 5) + sd.substring(6);
            }
        }
        return sd;
    }

    /**
     * 描述：将日期转化为时间戳
     */
    public static long date2TimeStamp(String date_str, String format) {

        long time = 0;
        try {
            // When the seventh character is '月', a "0" is inserted at index 5 to pad a
            // single-digit month. "2024年3月5日" becomes "2024年03月5日" before parsing.
            if (date_str.length() > 6) {
                if ('月' == date_str.charAt(6)) {
                    date_str = date_str.substring(0, 5) + "0" + date_str.substring(5);
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            time = sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 when parsing fails, which cannot be told apart from the epoch itself.
        return time;
    }

    /**
     * 将字符串转为时间戳
     */
    public static String date2TimeStamps(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns whole epoch seconds as a string, or an empty string when parsing fails.
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 描述：邮箱判断
     *
     * @param strEmail 邮箱
     * @return
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * 描述：QQ判断
     */
    public static boolean isQQ(String strEmail) {
        // Accepts 5 to 15 digits with no leading zero.
        String strPattern = "[1-9][0-9]{4,14}";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * 描述：处理规格型号
     *
     * @param unit   单位
     * @param spec   规格型号
     * @return
     */
    public static String setTextViewContentWithBracket(String unit, String spec) {
        // Blankness is decided by StringUtils. Spec comes before unit when both are present: unit
        // "瓶" and spec "500ml" give "(500ml/瓶)".
        if (StringUtils.isBlank(unit) && StringUtils.isBlank(spec)) {
            return "";
        }
        if (StringUtils.isBlank(unit) && StringUtils.isNotBlank(spec)) {
            return "(" + spec + ")";
        }
        if (StringUtils.isBlank(spec) && StringUtils.isNotBlank(unit)) {
            return "(" + unit + ")";
        }
        return "(" + spec + "/" + unit + ")";
    }

    /**
     * 描述：微信号判断
     *
     * @param strEmail
     * @return
     */
    public static boolean isWeChat(String strEmail) {
        // Accepts a letter followed by 5 to 19 letters, digits, '_' or '-', so 6 to 20 characters
        // in all.
        String strPattern = "[a-zA-Z][a-zA-Z0-9_-]{5,19}";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity mActivity) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // The alpha applies to the whole window, and the dim-behind flag is added on every call,
        // including when alpha is 1.0.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 描述：强制弹出或者隐藏软件盘
     */
    public static void upSoftKeyboard() {
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示输入法
     */
    public static void showSoftKeyboard(View view) {
        // Asks for the keyboard for this view.
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏输入法
     */
    public static void dismissSoftKeyboard() {
        // The same toggle call as upSoftKeyboard, so it only hides the keyboard when the keyboard
        // is showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 强制隐藏输入法
     *
     * @param view
     */
    public static void hideSoftKeyboard(View view) {
        // Hides by the view's window token, so the view needs to be attached to a window for a
        // token to exist.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 描述：判断软键盘是否弹出
     */
    public static boolean isShowKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() without arguments reports whether some view is an active input target, as
        // seen by the view context's own manager.
        return imm.isActive();
    }

    /**
     * 描述：获取手机像素高度
     */
    public static int getMoblieHeight() {
        // Reads the metrics of whatever context UIUtils.getContext() returns.
        return UIUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 描述：获取手机像素宽度
     */
    public static int getMobliewidth() {
        return UIUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 描述：过滤搜索内容字符串
     */
    public static String filter(String str) {
        // The brackets inside the character class make '(' and ')' survive along with ASCII
        // letters, digits and CJK ideographs. "a b-(c)中!" becomes "ab(c)中".
        String regEx = "[^(a-zA-Z0-9\\u4e00-\\u9fa5)]";
        // 清除掉所有特殊字符
        return str.replaceAll(regEx, "");
    }


    /**
     * 描述：设置listview高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter the layout height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Only the first row is measured, with unspecified size in both directions, and its height
        // is multiplied by the count, so every row is taken to be as tall as the first. Five rows
        // of 60 px with 2 px dividers give 300 + 8 = 308. An empty adapter gives height 0, and
        // list padding is not added.
        if (listAdapter.getCount() > 0) {
            View listItem = listAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            totalHeight = listItem.getMeasuredHeight() * listAdapter.getCount();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 描述：判断应用是否在前台运行
     */
    public static boolean isAppOnForeground(Context context) {
        long time = System.currentTimeMillis();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        // 获取Android设备中所有正在运行的App
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        // A null process list counts as not in the foreground.
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The process name must equal the package name exactly, so a process named with a
            // ":suffix" does not match.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        // Elapsed scan time is logged only on the not-found path.
        LogUtils.d("jiange遍历间隔: " + (System.currentTimeMillis() - time));

        return false;
    }

    public static boolean isApponForeground() {
        return isAppOnForeground(UIUtils.getContext());
    }

    /**
     * 描述：获取不带昵称邮箱地址
     */
    public static List<String> getEmailNoName(List<String> to) {
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) {
            String email = to.get(i);
            if (email.contains("@")) {
                if (email.contains("<")) {
                    int lastIndexOf = email.lastIndexOf(">");
                    email = email.substring(email.indexOf("<") + 1, lastIndexOf);
                }
            } else {
                email = null;
            }
            mData.add(email);
        }
        return mData;
    }

    /**
     * 描述：获取邮箱地址中的昵称部分
     */
    public static String getEmailName(String to) {

        if (to != null) {
            if (to.contains("@")) {
                int lastIndexOf = to.indexOf("<");
                if (lastIndexOf != -1) {
                    to = to.substring(0, lastIndexOf);
                }
            } else {
                to = null;
            }
        }

        return to;
    }


    /**
     * 描述：解析发件人地址
     */
    public static String getEmailByNEmail(String nEmail) {
        // Needs both '@' and '.', otherwise an empty string is returned. An address in angle
        // brackets is cut from the first '<' to the last '>'.
        if (nEmail.contains("@") && nEmail.contains(".")) {
            if (nEmail.contains("<")) {
                int lastIndexOf = nEmail.lastIndexOf(">");
                nEmail = nEmail.substring(nEmail.indexOf("<") + 1, lastIndexOf);
            }
        } else {
            nEmail = "";
        }
        return nEmail;
    }

    /**
     * 根据邮件的"To:"字段转换成邮件集合
     */
    public static List<String> getEmailTos(String recipients) {
        List<String> mData = new ArrayList<String>();
        // An empty or null input returns null rather than an empty list.
        if (!TextUtils.isEmpty(recipients)) {
            String[] emias = recipients.split(";");
            for (String emial : emias) {
                if (emial != null && emial.contains("@") && emial.contains("<")) {
                    int startIndex = emial.indexOf("<");
                    int endIndex = emial.indexOf(">");
                    emial = emial.substring(startIndex + 1, endIndex);
                    mData.add(emial);
                }
            }
            return mData;
        }
        return null;
    }

    /**
     * 描述：获取底部目录高度
     */
    public static int getPerMenuHeight(WindowManager mw) {
        //先拿到屏幕的绝对高度h1
        Display display = mw.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full physical size and getMetrics the size available to the
        // app. The returned difference is the height the system bars take from the usable area,
        // for example 1920 - 1800 = 120.
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        int realWidth = metrics.widthPixels;

        //接着拿到可用空间高度h2
        DisplayMetrics metrics2 = new DisplayMetrics();
        display.getMetrics(metrics2);
        int displayHeight = metrics2.heightPixels;
        int displayWidth = metrics2.widthPixels;
        LogUtils.i(TAG + "---realHeight=" + realHeight + "realWidth=" + realWidth + "displayHeight=" + displayHeight + "displayWidth=" + displayWidth);
        //然后作差得到真实的底部条高度h
        return realHeight - displayHeight;
    }

    /**
     * 获取屏幕分辨率
     */
    public static DisplayMetrics getScreenPix(Activity activity) {
        WindowManager windowMgr = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        // Usable-area metrics of the activity's default display, not the real size.
        windowMgr.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 描述：处理规格型号
     *
     * @param content 规格型号
     * @return
     */
    public static String setTextViewContent(String content) {
        // Null or empty becomes a single space rather than an empty string.
        if (TextUtils.isEmpty(content)) {
            return " ";
        }
        return content;
    }

    /**
     * 是否为服装或母婴版本
     */
    public static boolean isColorSizeVersion() {
        // Reads "current_version" with an empty default, so an unset value gives false.
        String currentVersion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("服装".equals(currentVersion) || "母婴".equals(currentVersion)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为奶茶或烘焙版本
     */
    public static boolean isMilkyTeaVersion() {
        String currentVersion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("奶茶".equals(currentVersion) || "烘焙".equals(currentVersion)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否部分加衣部分秤机型
     */
    public static boolean isJiaYiMach() {
        String machineMode =SpHelpUtils.getMachineModel();

        // True only for these four model strings.
        if("C-P1A".equals(machineMode)||"C-L8A".equals(machineMode)||"C-P8A".equals(machineMode)||"HSP500".equals(machineMode)){
            return true;
        }
        return false;
    }

    /**
     * 是否是商米T1/T2/S2
     */
    public static boolean isSunmiwithPrinter() {
        // Compares the stored printer name with a single exact label.
        if ("商米T1/T2/S2".equals(SpHelpUtils.getPrinterName())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSunmiwithPrinterV2() {
        // Unlike isSunmiwithPrinter, this checks the machine model against "T1" and "T2".
        String machineMode = SpHelpUtils.getMachineModel();
        if("T1".equals(machineMode)||"T2".equals(machineMode)){
            return true;
        }else{
            return false;
        }
    }
    public static int getPriceMethod(String chargeType){
        // Empty input and any unlisted label map to 1. Listed labels map to 2 through 7, for
        // example "计重" gives 2.
        if(TextUtils.isEmpty(chargeType))
            return 1;
        switch (chargeType){
            case "计重":
                return 2;
            case "计份":
                return 3;
            case "不定量":
                return 4;
            case "不定价":
                return 5;
            case "不定量+不定价":
                return 6;
            case "不定金额(油品)":
                return 7;
            default:
                break;
        }
        return 1;
    }
    public static int getItemType(String itemtype){
        // Empty input and unlisted labels give 1; the six listed item kinds give 2 through 7.
        if(TextUtils.isEmpty(itemtype))
            return  1;
        switch (itemtype){
            case "拆分商品":
                return  2;
            case "组合商品":
                return  3;
            case "自动拆分商品":
                return  4;
            case "自动组合商品":
                return  5;
            case "包装单位":
                return  6;
            case "多规格商品":
                return  7;
            default:
                break;


        }
        return  1;
    }
    public static int getSellType(String sellStyle){
        // Empty input or "购销" gives 1; any other value gives 2.
        if(TextUtils.isEmpty(sellStyle))
            return 1;
        if("购销".equals(sellStyle))
            return 1;
        return 2;
    }
    /**
     * 描述：判断是否是总店
     */
    public static boolean isHeadStore(){
        // The stored value is cast to boolean, with false as the default when absent.
        return (boolean) SharedPreferencesUtils.get("is_head_store", false);
    }

    /**
     * 描述：判断是否是收银员
     */
    public static boolean isCashMan(){
        String manCode = (String) SharedPreferencesUtils.get("cash_man_flag", "");
        // True only for role codes "1004" or "1007".
        if(!TextUtils.isEmpty(manCode)&&("1004".equals(manCode)||"1007".equals(manCode))){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 描述：判断是否是系统管理员
     */
    public static boolean isSysMan(){
        String manCode = (String) SharedPreferencesUtils.get("USERCODE", "");
        // True only for the user code "1001".
        if(!TextUtils.isEmpty(manCode)&&"1001".equals(manCode)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * 描述：是否允许查看进价
     */
    public static boolean canSeeInPrice(){
        // Only the exact string "1" allows it; the default is "0".
        String canSeeInPrice = (String) SharedPreferencesUtils.get("can_see_in_price", "0");
        if(canSeeInPrice.equals("1")){

            return true;
        }else{
            return false;
        }
    }

    /**
     * 描述：判断是否是一体款电子秤
     */
    public static boolean isOneBodyScale(){
        // The scale model is fetched again for each of the four comparisons.
        if("SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel())||"壹佳一".equals(SpHelpUtils.getSerialScaleModel())||"容大".equals(SpHelpUtils.getSerialScaleModel())||"佰伦斯".equals(SpHelpUtils.getSerialScaleModel())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 描述：打开钱箱标志(现金是否打开钱箱)
     */
    public static boolean openCashBoxFlag(List<SalePayWayBean> salePayWays){
        // True as soon as any payment row has moneyflag 1. A null or empty list, or a list with no
        // such row, gives false.
        if(salePayWays!=null&&salePayWays.size()>0){
            for(SalePayWayBean mSalePayWayBean:salePayWays){
                if(mSalePayWayBean.getMoneyflag()==1){
                    return true;
                }
            }
        }else{
            return false;
        }
        return false;
    }

    /**
     * 描述：隐藏键盘
     */
    public static void hideSoftInputMethod(EditText edittext) {
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and up use setShowSoftInputOnFocus and API 14 to 15 use setSoftInputShownOnFocus.
        // Below 14 no method name is set, and the input type falls back to TYPE_NULL.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            edittext.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds only public methods. Passing false keeps the field focusable
                // while stopping the keyboard from opening on focus.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edittext, false);
            } catch (NoSuchMethodException e) {
                // Only a missing method falls back to TYPE_NULL; other reflection failures are
                // just printed and leave the field unchanged.
                edittext.setInputType(InputType.TYPE_NULL);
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
     * 描述：获取圆形头像
     */
    public static Bitmap createCircleBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The result has the source's size in ARGB_8888, so pixels outside the circle can be
        // transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        LogUtils.e("bitmap 宽高--->>>" + width + "---" + height);
        int round = width / 2;
        int center = height / 2;
        // The circle is centred on the bitmap with radius height/2. A 200x100 source gets a circle
        // of radius 50 at (100, 50).
        canvas.drawCircle(round, center, center, paint);
        // SRC_IN keeps source pixels only where the circle was drawn, so everything outside it
        // becomes transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * 描述：根据paytype得到支付方式描述
     */
    public static String getPayName(String paytype) {
        // "03" and "04" have their own labels; any other value, null included, gives the third
        // label.
        if ("03".equals(paytype)) {
            return "微信";
        } else if ("04".equals(paytype)) {
            return "支付宝";
        } else {
            return "云闪付";
        }

    }
    /**
     * 描述：读取卡号
     * @param hexNum
     * @return
     */
    public static String readId(String hexNum){
        // Parses hex into a decimal string. "FF" gives 255, padded to "0000000255". Invalid hex
        // makes Long.parseLong throw NumberFormatException.
        String decStr = ""+Long.parseLong(hexNum, 16);


        return canAddZeroStart(decStr);
    }
    /**
     * Left-pads with '0' to ten characters; strings of ten or more characters are returned
     * unchanged.
     */
    private static String canAddZeroStart(String idegDec) {
        String rdecStr = idegDec;
        if (idegDec.length() < 10) {
            int decLen = idegDec.length();
            for (int i = 0; i < 10 - decLen; i++) {
                rdecStr = "0" + rdecStr;
            }
        }
        return rdecStr;
    }
    /**
     * 描述：生成限量商品数据
     */
    public static List<LimitSaleBean> getLimitSaleBeans(List<ProductBean> mSelfBuyList){
        // Builds one entry per distinct product id among the products whose limit flag is set,
        // keeping first-seen order.
        List<LimitSaleBean> mSelfLimitSaleBeans = new ArrayList<>();
        for (ProductBean mProductBean : mSelfBuyList) {
            if(mProductBean.getLimitCountFlag()){
                boolean isShouldAdd = true;
                if(mSelfLimitSaleBeans.size()>0) {
                    for (LimitSaleBean mLimitSaleBean : mSelfLimitSaleBeans) {
                        // A repeated product adds 1 to both the total and daily limited counts of
                        // its existing entry. Three rows of one product create the entry once and
                        // then add 2 to each count.
                        if(mLimitSaleBean.getProductid().equals(mProductBean.getProductid())){
                            mLimitSaleBean.setAlllimitednum(mLimitSaleBean.getAlllimitednum()+1);
                            mLimitSaleBean.setDaylimitednum(mLimitSaleBean.getDaylimitednum()+1);
                            isShouldAdd = false;
                            break;
                        }
                    }
                }
                if(isShouldAdd){
                    // The first row of a product is converted by ConversionBeanUtils, which sets
                    // the starting counts.
                    mSelfLimitSaleBeans.add(ConversionBeanUtils.getLimitSaleBean(mProductBean));
                }
            }
        }
        return mSelfLimitSaleBeans;
    }

    /**
     * 描述：生成随机单号
     * @return long时间戳+5位随机数
     */
    public static String getRandomNumber(){
        long timeStamp = System.currentTimeMillis();
        // (random × 9 + 1) × 10000 lies in [10000, 100000), so the int cast always gives five
        // digits from 10000 to 99999, which are appended to the millisecond timestamp.
        int randomNumber = (int)((Math.random() * 9 + 1)*10000);
        return String.valueOf(timeStamp)+randomNumber;
    }
}
