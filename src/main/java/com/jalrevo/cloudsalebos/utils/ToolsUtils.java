/*
 * Static helpers with no instances. They format timestamps as relative, short or patterned text
 * and parse date strings back to milliseconds or seconds. They also convert dp, px, mm and sp
 * units, drive the soft keyboard, and split name-and-address strings. Other helpers map stored
 * preference values and labels to flags or codes, and resize, measure or reshape views and
 * bitmaps. The shared state is `lastClickTime`, read and written by `isFastClick`, and the
 * `InputMethodManager`, resolved once when the class loads. The application context must therefore
 * already exist before any member is first touched.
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

public class ToolsUtils {
    private static final String TAG = "ToolsUtils";
    /**
     * Last time `isFastClick` was called, in epoch milliseconds. It is shared by every caller, so
     * taps on different buttons count against each other.
     */
    private static long lastClickTime;
    /**
     * Resolved once from the application context in the static block. Every keyboard method except
     * `isShowKeyboard` goes through it.
     */
    private static InputMethodManager imm;

    static {
        imm = (InputMethodManager) BYCMApplication.getContext().getSystemService(BYCMApplication.getContext().INPUT_METHOD_SERVICE);
    }

    /**
     * 返回true表示快速点击
     */
    public static boolean isFastClick(int timeFrom) {
        // Each call, fast or not, is logged and then becomes the new reference time. A steady run
        // of taps, each within `timeFrom` of the one before, therefore keeps returning true.
        long time = System.currentTimeMillis();
        WriteErrorLogUtils.writeErrorLog(null, "", "点击间隔按钮2", "--isFastClick--time:" + time + "|" + (time - lastClickTime));
        if (time - lastClickTime < timeFrom) {
            // 间隔小于timeFrom则认为是快速点击
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 毫秒转时间
     *
     * @param millisecond
     * @return
     */
    public static String getTimeFromInt(long millisecond) {
        if (millisecond <= 0) {
            return "0:00";
        }
        // Whole seconds, truncated. For example, 125000 ms gives 125 s, which is 2 min and 5 s,
        // shown as "02:05". Minutes are not capped at 59, so 3700000 ms gives "61:40".
        int ms = (int) (millisecond / 1000);
        int minute = ms / 60;
        int second = ms % 60;
        String minuteStr = minute >= 10 ? String.valueOf(minute) : "0" + String.valueOf(minute);
        String secondStr = second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second);
        return minuteStr + ":" + secondStr;
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 11 dp at
        // density 1.5 gives 16.5 + 0.5 = 17.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Same rounding as `dp2px`, in the other direction. For example, 17 px at density 1.5
        // gives 11.33 + 0.5, truncated to 11.
        return (int) (px / density + 0.5f);
    }

    /**
     * 根据时间戳设置 时间格式：如ListView Item中的时间显示，显示规则如下：<br>
     * <li>如果是今天，显示具体的时间：如10：45</li>
     * <li>如果是昨天，显示“昨天”</li>
     * <li>如果是本年，显示“XX月XX日”</li>
     * <li>否则显示完全日期：XXXX-XX-XX</li>
     *
     * @param targetTime 目标时间戳
     */
    public static String formatDateTime(long targetTime) {
        Date target = new Date(targetTime);
        // `inputCalendar` starts at the current time and is read only for today's year, month and
        // date. `setTime(target)` then reuses it for the input timestamp.
        Calendar inputCalendar = Calendar.getInstance();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.YEAR, inputCalendar.get(Calendar.YEAR));
        todayCalendar.set(Calendar.MONTH, inputCalendar.get(Calendar.MONTH));
        todayCalendar.set(Calendar.DATE, inputCalendar.get(Calendar.DATE));
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);

        Calendar yestodayCalendar = Calendar.getInstance();
        yestodayCalendar.set(Calendar.YEAR, inputCalendar.get(Calendar.YEAR));
        yestodayCalendar.set(Calendar.MONTH, inputCalendar.get(Calendar.MONTH));
        // On the first of a month, `DATE - 1` is 0. The default lenient `Calendar` resolves that
        // to the last day of the previous month.
        yestodayCalendar.set(Calendar.DATE, inputCalendar.get(Calendar.DATE) - 1);
        yestodayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        yestodayCalendar.set(Calendar.MINUTE, 0);
        yestodayCalendar.set(Calendar.SECOND, 0);

        String timeFormatText = "";
        inputCalendar.setTime(target);
        // A target after today's start, including any future time, shows as HH:mm. A target
        // between the start of yesterday and the start of today shows the yesterday label.
        // Anything else falls through to the year check.
        if (inputCalendar.after(todayCalendar)) { // 今天之内的时间，显示时间
            SimpleDateFormat formater = new SimpleDateFormat("HH:mm");
            timeFormatText = formater.format(targetTime);
        } else if (inputCalendar.before(todayCalendar) && inputCalendar.after(yestodayCalendar)) { // 昨天
            timeFormatText = "昨天";
        } else {
            if (inputCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
                // 本年的其他时间：显示具体日期：几月几号
                SimpleDateFormat formater = new SimpleDateFormat("MM月dd日");
                timeFormatText = formater.format(targetTime);
            } else {
                // 更早时间，显示具体时间
                SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
                timeFormatText = formater.format(targetTime);
            }
        }
        return timeFormatText;
    }

    /*
     * 计算时间
     */
    public static String getStandardDate(String time) {

        StringBuffer sb = new StringBuffer();

        // `t` is the elapsed-since-epoch value. A 10-character string is taken as seconds and
        // scaled to milliseconds. Non-numeric input throws `NumberFormatException` to the caller.
        long t = Long.parseLong(time);
        long time2 = System.currentTimeMillis();
        if (time.length() == 10) {
            t = t * 1000;
            time2 = System.currentTimeMillis();
        } else {
             time2 = System.currentTimeMillis();
        }
        // A timestamp in the future gives a negative difference. All offsets are then at most 0,
        // and the method returns the "just now" text.
        long time1 = time2 - t;

        // The offsets come out as whole seconds (`offset1`), minutes (`offset3`), hours
        // (`offset4`) and days (`offset5`). The largest nonzero unit picks the branch.
        long offset1 = time1/1000;
        long offset2 = time1/60;
        long offset3 = offset2/1000;
        long offset4 = (offset2/60)/1000;
        long offset5 = ((time1/24)/60)/60/1000;

        // Days: 365 or more are shown as years, 30 or more as months, otherwise as days. For
        // example, a 90061000 ms gap gives 1 day, so "1天前".
        if(offset5>0) {
            long day = offset5/365;
            if(day>0){
                sb.append(day+"年前");
            }else{
                long month = offset5/30;
                if(month>0){
                    sb.append(month+"个月前");
                }else{
                    sb.append(offset5+"天前");
                }
            }
            return sb.toString();
        }else if(offset4>0){
            long countDay = offset4/24;
            if(countDay>0){
                sb.append(countDay+"天前");
            }else{
                sb.append(offset4+"小时前");
            }
            return sb.toString();
        }else if(offset3>0){
            long hour = offset3/60;
            if(hour>0){
                sb.append(hour+"小时前");
            }else{
                sb.append(offset3+"分钟前");
            }
            return sb.toString();
        }else if(offset1>3){
            long minite = offset1/60;
            if(minite>0){
                sb.append(minite+"分钟前");
            }else{
                sb.append(offset1+"秒前");
            }
            return sb.toString();
        }

        return "刚刚";
    }

    /**
     * 时间戳转显示文本
     * 昨天显示“昨天”，本年显示时:分，否则显示X月X日
     */
    public static String parseDate(String time) {
        try {
            long t;
            // A 10-digit string is taken as seconds, and "000" is appended to make milliseconds.
            // Any failure, including null or non-numeric input, lands in the catch and returns
            // null.
            if (time.length() == 10) {
                StringBuilder t1 = new StringBuilder();
                t1.append(time).append("000");
                t = Long.parseLong(t1.toString());
            } else {
                t = Long.parseLong(time);
            }

            Date date = new Date(t);
            if (TimeUtils.isYesterday(date)) {
                time = "昨天";
            } else if (TimeUtils.isNowYear(date)) {
                int minute = TimeUtils.getMinuteByTimeStamp(t);
                // Only the minute is zero-padded, so nine hours and five minutes shows as "9:05".
                time = TimeUtils.getHourByTimeStamp(t) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
            } else {
                time = TimeUtils.getMonthByTimeStamp(t) + "月" + TimeUtils.getDayByTimeStamp(t) + "日";
            }
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static int getDaysByYearMonth(int year, int month) {

        int days = 0;

        // February's length comes from the calendar year. The calendar is set to the 1st, and
        // rolling `DATE` back by one wraps within the same month to its last day, 28 or 29. Any
        // month outside 1–12 returns 0.
        if (month == 2) {
            Calendar a = Calendar.getInstance();
            a.set(Calendar.YEAR, year);
            a.set(Calendar.MONTH, month - 1);
            a.set(Calendar.DATE, 1);

            a.roll(Calendar.DATE, -1);
            days = a.get(Calendar.DATE);
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        } else if (month == 1 || month == 3 || month == 5 || month == 7
                || month == 8 || month == 10 || month == 12) {
            days = 31;
        }
        return days;
    }

    public static String getDateType(String ms, String dateType) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        Long mss = 0L;
        try {
            // Unparseable input returns "" before the "0" check. Only the exact string "0" maps to
            // the until-now text; "00" would be formatted as the epoch.
            mss = Long.parseLong(ms);
        } catch (Exception e) {
            return "";
        }
        if ("0".equals(ms)) {
            return "至今";
        } else {
            String result;
            // Ten characters are read as epoch seconds; any other length as milliseconds.
            if (ms.length() == 10) {
                result = sdf.format(new Date(mss * 1000));
            } else {
                result = sdf.format(new Date(mss));
            }
            // The position of "MM" in the pattern picks the position: a month at index 5, as in
            // "yyyy-MM-dd", or at index 3, as in "yy-MM-dd", loses its leading '0' there, so month
            // 03 shows as 3.
            if (dateType.indexOf("MM") == 5) {
                if ('0' == result.charAt(5)) {
                    result = result.substring(0, 5) + result.substring(6);
                }
            } else if (dateType.indexOf("MM") == 3 && '0' == result.charAt(3)) {
                result = result.substring(0, 3) + result.substring(4);
            }
            return result;
        }
    }

    public static String getDateType(long ms, String dateType) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        // A zero timestamp returns the until-now text instead of a formatted epoch date.
        if (0 == ms) {
            return "至今";
        } else {
            // This overload always checks index 5, whatever the pattern; a result shorter than six
            // characters is left as it is. Ten digits are read as seconds.
            if ((ms + "").length() == 10) {
                return sdf.format(new Date(ms * 1000)).length() > 5 && '0' == sdf.format(new Date(ms * 1000)).charAt(5) ? sdf.format(new Date(ms * 1000)).substring(0, 5) + sdf.format(new Date(ms * 1000)).substring(6)
                        : sdf.format(new Date(ms * 1000));
            } else {
                return sdf.format(ms).length() > 5 && '0' == sdf.format(ms).charAt(5) ? sdf.format(ms).substring(0, 5) + sdf.format(ms).substring(6) : sdf.format(ms);
            }
        }
    }

    //把日期转为时间戳
    public static long date2TimeStamp(String date_str, String format) {
        try {
            if (date_str.length() > 6 && '\u6708' == date_str.charAt(6)) {
                date_str = date_str.substring(0, 5) + "0" + date_str.substring(5);
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 把日期转为秒级时间戳
     */
    public static String date2TimeStamps(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Milliseconds are divided by 1000 and truncated to whole seconds. A parse failure
            // returns "".
            long a = sdf.parse(date_str).getTime() / 1000;
            return String.valueOf(a);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 判断电邮
    public static boolean isEmail(String email) {
        // `matches()` requires the whole string to fit: word characters with optional `-`, `+` or
        // `.` segments, then `@`, a domain, and at least one dotted part.
        String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    // 判斷qq号
    public static boolean isQQ(String qq) {
        // Accepts 5 to 15 digits in total, with no leading zero.
        String str = "[1-9][0-9]{4,14}";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(qq);
        return m.matches();
    }

    // 设置ＴextView显示内容
    public static String setTextViewContentWithBracket(String attr1, String attr2) {
        String result = "";
        // Blankness is as judged by `StringUtils`. When both values are present, `attr2` comes
        // first, as in "(attr2/attr1)". When only one is present it is wrapped alone.
        if (StringUtils.isBlank(attr1) && StringUtils.isBlank(attr2)) {
            return "";
        } else if (StringUtils.isBlank(attr1) && StringUtils.isNotBlank(attr2)) {
            result = "(" + attr2 + ")";
        } else if (StringUtils.isBlank(attr2) && StringUtils.isNotBlank(attr1)) {
            result = "(" + attr1 + ")";
        } else {
            result = "(" + attr2 + "/" + attr1 + ")";
        }
        return result;
    }

    // 判斷微信号
    public static boolean isWeChat(String weChat) {
        // Accepts 6 to 20 characters in total: a leading ASCII letter, then letters, digits, '_'
        // or '-'.
        String str = "[a-zA-Z][a-zA-Z0-9_-]{5,19}";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(weChat);
        return m.matches();
    }

    /**
     * @Title: setBackgroundAlpha
     * @Description: 设置添加屏幕的背景透明度
     * @param bgAlpha
     * @param activity
     */

    public static void setBackgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // `lp` is the window's own attribute object. It is changed and then pushed back with
        // `setAttributes`, which applies the new alpha together with the dim-behind flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public static void upSoftKeyboard(){
        // `toggleSoftInput` flips the keyboard: it shows it when hidden and hides it when shown.
        // This method and `dismissSoftKeyboard` run the same call.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     *
     */
    public static void showSoftKeyboard(View view) {
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏软件盘
     */
    public static void dismissSoftKeyboard() {
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideSoftKeyboard(View view) {
        // Hides the keyboard only if it belongs to the window holding `view`. The view must be
        // attached, or its window token is null.
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    public static boolean isShowKeyboard(View v) {
        // Uses its own `InputMethodManager` from the view's context rather than the shared static
        // one.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    public static int getMoblieHeight() {
        return UIUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getMobliewidth() {
        return UIUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static String filter(String input) {
        return input.replaceAll("[^(a-zA-Z0-9\\u4e00-\\u9fa5)]", "");
    }


    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        if (listAdapter.getCount() > 0) {
            // 以第一个子项的高度计算
            View listItem = listAdapter.getView(0, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight = listItem.getMeasuredHeight() * listAdapter.getCount();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between rows, so there are `count - 1` of them. For example, 4 rows of 50
        // px with a 2 px divider give 200 + 6 = 206. An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }

    /**
     * 判断app运行在前台还是后台<br/>
     * 1、获取当前正在运行的应用的包名，并与app的包名做比较
     */
    public static boolean isAppOnForeground(Context context) {
        long s = System.currentTimeMillis();
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService
                        (Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated
            // with.获取当前正在运行的应用的包名
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo
                            .IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        // The elapsed scan time is logged only when no foreground match is found.
        LogUtils.d("jiange遍历间隔: " + (System.currentTimeMillis() - s));
        return false;
    }

    public static boolean isApponForeground() {
        return isAppOnForeground(UIUtils.getContext());
    }

    public static List<String> getEmailNoName(List<String> tmpData) {
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < tmpData.size(); i++) {
            String em = tmpData.get(i);
            if (em.contains("@")) {
                if (em.contains("<")) {
                    int end = em.lastIndexOf(">");
                    int start = em.indexOf("<");
                    em = em.substring(start + 1, end);
                }
            } else {
                em = null;
            }
            datas.add(em);
        }
        return datas;
    }

    public static String getEmailName(String data) {
        if (data != null && data.contains("@")) {
            if (data.contains("<")) {
                data = data.substring(0, data.indexOf("<"));
            }

        } else {
            data = null;
        }
        return data;
    }

    public static String getEmailByNEmail(String data) {
        // Requires both '@' and '.', and returns "" otherwise. Without '<', the string is returned
        // as it is.
        if (data.contains("@") && data.contains(".")) {
            if (data.contains("<")) {
                int end = data.lastIndexOf(">");
                int start = data.indexOf("<");
                data = data.substring(start + 1, end);
            }

        } else {
            data = "";
        }
        return data;
    }

    public static List<String> getEmailTos(String data) {
        List<String> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            // Entries are split on ';'. Only entries holding both '@' and '<' are added; a bare
            // address is skipped. This method cuts at the first '>' where the others use the last.
            // Empty or null input returns null, not an empty list.
            String[] tmp = data.split(";");
            for (String t : tmp) {
                if (t != null && t.contains("@")) {
                    if (t.contains("<")) {
                        String em = t.substring(t.indexOf("<") + 1, t.indexOf(">"));
                        datas.add(em);
                    }
                }
            }
        } else {
            return null;
        }
        return datas;
    }

    /**
     * returns 虚拟按键的高度
     **/
    public static int getPerMenuHeight(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        int realHeight = dm.heightPixels, realWidth = dm.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels, displayWidth = displayMetrics.widthPixels;
        LogUtils.i("ToolsUtils---realHeight=" + realHeight + "realWidth=" + realWidth + "displayHeight=" + displayHeight + "displayWidth=" + displayWidth);
        // Real metrics cover the full panel, while `getMetrics` leaves out the system decoration
        // area. The difference is that area's height, for example 1920 − 1812 = 108 px.
        return realHeight - displayHeight;
    }

    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 样式icon为空 用空格占位
     *
     * @param content
     * @return
     */
    public static String setTextViewContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // A single space, not "", is returned for null or empty content.
            return " ";
        }
        return content;
    }

    public static boolean isColorSizeVersion() {
        // Both version checks read the same `current_version` preference with an empty default. A
        // missing value therefore gives false.
        String currentVersion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("服装".equals(currentVersion) || "母婴".equals(currentVersion)) {
            return true;
        }
        return false;
    }

    public static boolean isMilkyTeaVersion() {
        String currentVersion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("奶茶".equals(currentVersion) || "烘焙".equals(currentVersion)) {
            return true;
        }
        return false;
    }

    public static String getJXVersion() {
        // A missing preference defaults to the first label, and any unknown label also maps to
        // "BY_zhuanmai". The cast assumes the stored value is a `String`.
        String version = (String) SharedPreferencesUtils.get("current_version", "专卖");
        StringBuilder finalVersion = new StringBuilder();
        finalVersion.append("BY_");
        switch (version) {
            case "专卖":
                finalVersion.append("zhuanmai");
                break;
            case "服装":
                finalVersion.append("fuzhuang");
                break;
            case "母婴":
                finalVersion.append("muying");
                break;
            case "生鲜":
                finalVersion.append("shengxian");
                break;
            case "零售":
                finalVersion.append("lingshou");
                break;
            case "烘焙":
                finalVersion.append("hongbei");
                break;
            case "农贸":
                finalVersion.append("nongmao");
                break;
            case "奶茶":
                finalVersion.append("naicha");
                break;
            default:
                finalVersion.append("zhuanmai");
                break;
        }
        return finalVersion.toString();
    }

    /**
     * 判断是否是嘉仪秤
     *
     * @return true, 是，否则不是
     */
    public static boolean isJiaYiMach() {
        String box = SpHelpUtils.getMachineModel();
        // True only for an exact, case-sensitive match on one of four stored machine model
        // strings.
        return "C-P1A".equals(box) || "C-L8A".equals(box) || "C-P8A".equals(box) || "HSP500".equals(box);
    }

    /**
     * 是否商米打印机
     *
     * @return
     */
    public static boolean isSunmiwithPrinter() {
        String printerName = SpHelpUtils.getPrinterName();
        String pp1 = "商米T1/T2/S2";
        // True only when the stored printer name equals this exact label.
        return pp1.equals(printerName);
    }

    /**
     * 商米T1 T2
     *
     * @return
     */
    public static boolean isSunmiwithPrinterV2() {
        String printerModel = SpHelpUtils.getMachineModel();
        return "T1".equals(printerModel) || "T2".equals(printerModel);
    }

    public static int getPriceMethod(String name) {
        // A null, empty or unrecognised label maps to 1. Each known label maps to its own code
        // from 2 to 7.
        if (TextUtils.isEmpty(name)) {
            return 1;
        }
        switch (name) {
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
                return 1;
        }
    }

    public static int getItemType(String name) {
        // Same pattern as `getPriceMethod`: a missing or unknown label gives 1, and the six known
        // labels give 2 to 7.
        if (TextUtils.isEmpty(name)) {
            return 1;
        }
        switch (name) {
            case "拆分商品":
                return 2;
            case "组合商品":
                return 3;
            case "自动拆分商品":
                return 4;
            case "自动组合商品":
                return 5;
            case "包装单位":
                return 6;
            case "多规格商品":
                return 7;
            default:
                return 1;
        }
    }

    public static int getSellType(String name) {
        // Empty or the first label gives 1. Every other value, known or not, gives 2.
        if (TextUtils.isEmpty(name) || "购销".equals(name)) {
            return 1;
        }
        return 2;
    }

    /**
     * 是否总店
     *
     * @return true or false
     */
    public static boolean isHeadStore() {
        return (boolean) SharedPreferencesUtils.get("is_head_store", false);
    }

    /**
     * 是否收银员，角色标识为1004或1007
     *
     * @return true or false
     */
    public static boolean isCashMan() {
        String role = (String) SharedPreferencesUtils.get("cash_man_flag", "");
        // The stored role string must equal one of two codes exactly.
        if (!TextUtils.isEmpty(role) && ("1004".equals(role) || "1007".equals(role))) {
            return true;
        }
        return false;
    }

    /**
     * 是否系统用户
     *
     * @return true or false
     */
    public static boolean isSysMan() {
        String usercode = (String) SharedPreferencesUtils.get("USERCODE", "");
        if (!TextUtils.isEmpty(usercode) && "1001".equals(usercode)) {
            return true;
        }
        return false;
    }

    /**
     * 进货价查看权限
     *
     * @return true or false
     */
    public static boolean canSeeInPrice() {
        // Only the stored string "1" grants the permission. The default "0", or any other value,
        // denies it.
        return ((String) SharedPreferencesUtils.get("can_see_in_price", "0")).equals("1");
    }

    public static boolean isOneBodyScale() {
        // Re-reads the stored scale model for each comparison and returns true on any of four
        // exact names.
        return "SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel()) ||
                "壹佳一".equals(SpHelpUtils.getSerialScaleModel()) ||
                "容大".equals(SpHelpUtils.getSerialScaleModel()) ||
                "佰伦斯".equals(SpHelpUtils.getSerialScaleModel());
    }

    public static boolean openCashBoxFlag(List<SalePayWayBean> payWays) {
        // Null or empty lists give false. Otherwise the result is true as soon as any pay way has
        // `moneyflag` equal to 1.
        if (payWays == null || payWays.size() <= 0) {
            return false;
        }
        for (SalePayWayBean bean : payWays) {
            if (bean.getMoneyflag() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * 隐藏输入法的写法
     *
     * </p>
     */
    public static void hideSoftInputMethod(EditText ed) {

        int currentVersion = Build.VERSION.SDK_INT;

        String methodName = null;

        // API 16 and above, and API 14–15, each have a differently named `boolean` setter, called
        // reflectively with false. Below API 14 no method name is set, and the input type is
        // cleared instead.
        if (currentVersion >= 16) {

            // 4.1

            methodName = "setShowSoftInputOnFocus";

        } else if (currentVersion >= 14) {

            // 4.0

            methodName = "setSoftInputShownOnFocus";

        }

        if (methodName == null) {

            ed.setInputType(InputType.TYPE_NULL);

        } else {

            Class<EditText> cls = EditText.class;

            Method setShowSoftInputOnFocus;

            try {

                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);

                setShowSoftInputOnFocus.setAccessible(true);

                setShowSoftInputOnFocus.invoke(ed, false);

            } catch (NoSuchMethodException e) {

                // Only a missing method falls back to `TYPE_NULL`. The other failures are just
                // printed, so the field keeps its default keyboard behaviour.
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

    public static Bitmap createCircleBitmap(Bitmap bm) {
        //bm为要转换的bitmap
        int width = bm.getWidth();
        int height = bm.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        LogUtils.e("bitmap 宽高--->>>" + width + "---" + height);
        // The circle is centred with integer halves and has a radius of half the height. When the
        // bitmap is narrower than tall, the circle's sides run past the edges.
        canvas.drawCircle(width / 2, height / 2, height / 2, paint);
        // `SRC_IN` keeps source pixels only where the destination circle is already opaque. The
        // image is therefore cut to the disc, and everything outside stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bm, 0, 0, paint);
        return roundBitmap;
    }


    public static String getPayName(String payType) {
        String name = "";
        // "03" and "04" each map to their own name. Any other value, including null, falls to the
        // third name.
        if ("03".equals(payType)) {
            name = "微信";
        } else if ("04".equals(payType)) {
            name = "支付宝";
        } else {
            name = "云闪付";
        }

        return name;
    }

    public static String readId(String readId) {
        // Reads the string as base-16 and re-expresses it in decimal. For example, "1A" gives 26,
        // padded to "0000000026". Non-hex input or values above `Long.MAX_VALUE` throw
        // `NumberFormatException`.
        long id = Long.parseLong(readId, 16);
        String aaa = "" + id;
        return canAddZeroStart(aaa);
    }

    private static String canAddZeroStart(String readId) {
        // Pads on the left to exactly 10 digits. Longer strings are returned unchanged.
        if (readId.length() < 10) {
            int length = readId.length();
            for (int i = 0; i < 10 - length; i++) {
                readId = "0" + readId;
            }
        }
        return readId;
    }

    public static List<LimitSaleBean> getLimitSaleBeans(List<ProductBean> data) {
        List<LimitSaleBean> limits = new ArrayList<>();

        for (ProductBean bean : data) {
            // Only products flagged as count-limited are kept. The first product with a given id
            // is converted into a new entry, in order of first appearance.
            if (bean.getLimitCountFlag()) {
                boolean isAdd = true;
                if (limits.size() > 0) {
                    for (LimitSaleBean bean1 : limits) {
                        if (bean1.getProductid().equals(bean.getProductid())) {
                            // Each later product with the same id adds 1 to both limit counters of
                            // the existing entry instead of adding a new entry. The check is a
                            // linear scan of `limits`.
                            bean1.setAlllimitednum(bean1.getAlllimitednum() + 1);
                            bean1.setDaylimitednum(bean1.getDaylimitednum() + 1);
                            isAdd = false;
                            break;
                        } else {
                            continue;
                        }
                    }
                }
                if (isAdd) {
                    limits.add(ConversionBeanUtils.getLimitSaleBean(bean));
                }
            }
        }

        return limits;
    }

    /**
     * 生成时间戳加五位随机数
     *
     * @return
     */
    public static String getRandomNumber() {
        // `Math.random()` is in [0, 1), so `1 + r * 9` is in [1, 10), and times 10000 gives
        // 10000–99999 after the cast. This is always five digits; for example, r = 0.5 gives
        // 55000.
        double pross = (1 + Math.random() * (10 - 1)) * 10000;
        return System.currentTimeMillis() + "" + (int) pross;
    }

    /*
     * mm转像素
     */
    public static float mmToPx(Context ctx, float mm) {

        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();

        // 25.4 mm per inch times dots per inch gives pixels. For example, 10 mm at 160 dpi is
        // about 62.99 px.
        return mm / 25.4f * dm.densityDpi;
    }

    public static float mmToSp(Context ctx, float mm) {

        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();

        // Pixels from the same mm-to-inch step are divided by `scaledDensity`, so the result
        // follows the user's font scale. For example, 10 mm at 320 dpi with a scale of 2 gives
        // about 62.99.
        return mm / 25.4f * dm.densityDpi / dm.scaledDensity;
    }

}
