/*
 * Static helpers for a point-of-sale Android app. They throttle clicks, format and parse
 * timestamps, convert between dp and px, show and hide the soft keyboard, check input formats with
 * regexes, and pull addresses out of email header text. Other helpers read stored preferences and
 * device models to answer role and hardware questions, map product and pricing labels to integer
 * codes, and tally purchase-limited products. The static state is shared by every caller:
 * lastClickTime for click throttling and one InputMethodManager built when the class loads.
 * Preferences are read through SharedPreferencesUtils and SpHelpUtils.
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
import java.util.regex.Pattern;

public class ToolsUtilsV2 {
    /**
     * Used only as a prefix in the log line of getPerMenuHeight.
     */
    private static final String TAG="ToolsUtils";
    /**
     * Time of the most recent isFastClick call. It is shared by every caller, so a click on any
     * view moves the window for all of them. It starts at 0, so the first call always sees a large
     * gap.
     */
    private static long lastClickTime;

    /**
     * Created once, when the class is first loaded, from the application context. Any first use of
     * this class therefore needs BYCMApplication.getContext() to already return a context. The
     * keyboard helpers below that take no view of their own all go through this one instance.
     */
    private static InputMethodManager imm=(InputMethodManager) BYCMApplication.getContext().getSystemService(BYCMApplication.getContext().INPUT_METHOD_SERVICE);


    /**
     * Returns true when this call comes less than timeFrom ms after the previous one. The stored
     * time is updated in both branches, so steady clicks keep being judged against the last click.
     * With timeFrom 500, calls at 0 and 300 ms give false then true, and another call at 900 ms
     * gives false.
     */
    public static boolean isFastClick(int timeFrom) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < timeFrom) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 获取时间转 分：秒  5:00
     */
    public static String getTimeFromInt(long millisecond) {

        // Zero and negative input both give the fixed text. Otherwise the whole seconds are split
        // into minutes and seconds, and each is padded to at least two digits. 125000 ms gives
        // s=125, min=2, ss=5, so "02:05". Minutes of 100 or more print all their digits.
        if (millisecond <= 0) {
            return "0:00";
        }

        int mTime = (int) millisecond;

        int s = (mTime / 1000);

        int min = s / 60;
        int ss = (s % 60);

        String str = "";


        if (min >= 10) {
            str += String.valueOf(min);

        } else {

            str += "0" + String.valueOf(min);
        }
        str += ":";

        if (ss >= 10) {

            str += String.valueOf(ss);
        } else {
            str += "0" + String.valueOf(ss);
        }
        return str;
    }

    /**dp转成px*/
    public static int dp2px(Context context, float fDpValue) {
        final float fScale = context.getResources().getDisplayMetrics().density;///dp 本机 px的比例
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (fDpValue * fScale + 0.5f);
    }


    //px 转dp
    public static int px2dp(Context mContext, float fPxValus) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 28 px at density 2.75 is 10.18, plus 0.5, cast to
        // 10.
        return (int) (fPxValus / scale + 0.5f);
    }

    /**
     * Builds the start of today and of yesterday at 00:00:00, then sorts the timestamp into four
     * bands. After today's start it returns "HH:mm". Between yesterday's start and today's start
     * it returns "昨天". Earlier in the current year it returns "MM月dd日", and anything older returns
     * "yyyy-MM-dd".
     */
    public static String formatDateTime(long timeMillis) {
        Date d1 = new Date(timeMillis);
        Calendar today = Calendar.getInstance();
        Calendar todayBegin = Calendar.getInstance();
        todayBegin.set(Calendar.YEAR, today.get(Calendar.YEAR));
        todayBegin.set(Calendar.MONTH, today.get(Calendar.MONTH));
        todayBegin.set(today.DATE, today.get(Calendar.DATE));
        todayBegin.set(today.HOUR_OF_DAY, 0);
        todayBegin.set(today.MINUTE, 0);
        todayBegin.set(today.SECOND, 0);
        Calendar yesterdayBegin = Calendar.getInstance();
        yesterdayBegin.set(Calendar.YEAR, today.get(Calendar.YEAR));
        yesterdayBegin.set(Calendar.MONTH, today.get(Calendar.MONTH));
        // On the first of a month, DATE - 1 is 0. The lenient Calendar resolves this to the last
        // day of the previous month, or the previous year in January.
        yesterdayBegin.set(today.DATE, today.get(Calendar.DATE) - 1);
        yesterdayBegin.set(today.HOUR_OF_DAY, 0);
        yesterdayBegin.set(today.MINUTE, 0);
        yesterdayBegin.set(today.SECOND, 0);
        Calendar c = Calendar.getInstance();
        c.setTime(d1);

        if (c.after(todayBegin)) {    //今天
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(timeMillis);
        } else if (c.before(todayBegin) && c.after(yesterdayBegin)) {    //昨天

            return "昨天";
        } else {
            // Compares only the calendar year, so any timestamp earlier than yesterday in the
            // current year takes the month-day form.
            if (c.get(c.YEAR) == today.get(c.YEAR)) { //今年

                SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
                return format.format(timeMillis);
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                return format.format(timeMillis);
            }
        }

    }
    //获取标准日期格式：几天前 ，几小时前，几分钟前
    public static String getStandardDate(String content_create_time){
        // The input must be a numeric string, or Long.parseLong throws. A 10-character value is
        // read as seconds and any other length as milliseconds. The elapsed time is then cut into
        // whole seconds, minutes, hours and days. The largest non-zero unit picks the text.
        StringBuffer sb = new StringBuffer();
        long t = Long.parseLong(content_create_time);
        //10位时间为秒，转为毫秒
        if (content_create_time.length() == 10) {
            t *= 1000;
        }
        long time = System.currentTimeMillis() - t;
        long mill = time/1000;//秒前

        long minute = time/60/1000;// 分钟前

        long hour = time/60/60/1000;// 小时

        long day = time/24/60/60/1000;// 天前

        // Day counts step up to months at 30 days and years at 365. A 45-day gap gives day=45,
        // 45/30=1, so "1个月前". A 400-day gap gives "1年前".
        if(day > 0){
            if(day/365 > 0){

                sb.append(day/365 + "年前");
            }else{
                if(day / 30 > 0)
                {
                    sb.append(day / 30 + "个月前");
                }else
                {
                    sb.append(day + "天前");

                }
            }
        }else{
            if(hour > 0){
                if(hour/24 > 0)
                {
                    sb.append(hour/24 + "天前");
                }else
                {
                    sb.append(hour + "小时前");
                }
            }else{
                if(minute > 0){
                    if(minute/60 > 0){
                        sb.append(minute/60 + "小时前");
                    }else{
                        sb.append(minute + "分钟前");
                    }
                }else{
                    // Gaps of three seconds or less print "刚刚". A timestamp in the future makes
                    // every unit negative, so it lands here too. A 90-second gap never reaches
                    // this branch: minute=1 there gives "1分钟前".
                    if(mill > 3){

                        if(mill/60 > 0)
                        {
                            sb.append(mill / 60 + "分钟前");
                        }else
                        {
                            sb.append(mill + "秒前");
                        }
                    }else{
                        sb.append("刚刚");
                    }
                }
            }
        }
        return sb.toString();

    }

    /**
     * A 10-character string is read as seconds by appending three zeros. Checks run in order:
     * yesterday first, then any day other than today as month and day, and otherwise today's hour
     * and minute. In that last case the minute is padded to two digits but the hour is not. Any
     * parse or lookup exception returns null.
     */
    public static String parseDate(String time){
        try {
            long sandaoTime;
            //10位时间为秒 ，做一下转换
            if (time.length() == 10){
                sandaoTime = Long.parseLong(time+"000");
            }else{
                sandaoTime = Long.parseLong(time);
            }
            Date dd = new Date(sandaoTime);
            if(TimeUtils.isYesterday(dd)){
                return "昨天";
            }else if(!DateUtils.isToday(sandaoTime)){
                return TimeUtils.getMonthByTimeStamp(sandaoTime)+"月"+TimeUtils.getDayByTimeStamp(sandaoTime)+"日";
            }else{
                int minute = TimeUtils.getMinuteByTimeStamp(sandaoTime);
                return TimeUtils.getHourByTimeStamp(sandaoTime)+":"+ (minute < 10 ? "0" + minute : String.valueOf(minute));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获得指定年月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDaysByYearMonth(int year, int month) {
        // Months 1 to 12 map directly, and anything else returns 0. For February, the Calendar is
        // set to the 1st of that month. Rolling DATE back by one wraps within the same month to
        // its last day, so a leap year gives 29 and other years give 28.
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
                Calendar a = Calendar.getInstance();
                a.set(Calendar.YEAR, year);
                a.set(Calendar.MONTH, month - 1);
                a.set(Calendar.DATE, 1);
                a.roll(Calendar.DATE, -1);
                return a.get(Calendar.DATE);

            default:
                return 0;
        }
    }

    /*
     * 毫秒转化为时间 -- yyyy年MM月dd日跟yy-MM-dd两种
     */
    public static String getDateType(String milliseconds, String temp) {
        SimpleDateFormat f = new SimpleDateFormat(temp);
        String d = "";
        Date curDate;
        long dat;
        try {
            // A value that is not a number returns an empty string before any formatting happens.
            dat = Long.parseLong(milliseconds);
        } catch (Exception e) {
            return "";
        }
        // Only the exact string "0" maps to "至今". A value such as "00" parses to 0 but is
        // formatted as a date instead.
        if ("0".equals(milliseconds)) {
            d = "至今";
        } else {
            // A 10-character value is taken as seconds and multiplied to milliseconds. Any other
            // length is used as milliseconds as it is.
            if(milliseconds.length()==10) {
                curDate = new Date(dat*1000);
                d = f.format(curDate);
            }else {
                curDate = new Date(dat);
                d = f.format(curDate);
            }

            // The position of "MM" in the pattern picks the position. A month at index 5 loses its
            // zero there, e.g. "2020年01月05日" becomes "2020年1月05日". A month at index 3 loses it
            // there, e.g. "20-01-05" becomes "20-1-05". Only the month's leading zero is
            // removed.
            if(temp.indexOf("MM")==5) {
                if ('0' == d.charAt(5)) {
                    d = d.substring(0, 5) + d.substring(6);
                }
            }else
            if(temp.indexOf("MM")==3 && '0'==d.charAt(3)){
                d=d.substring(0,3)+d.substring(4);
            }
        }
        return d;
    }

    /**
     * 毫秒转化为时间 -- yyyy年MM月dd日跟yy-MM-dd两种
     *
     * @param milliseconds
     * @param temp
     * @return
     */
    public static String getDateType(long milliseconds, String temp) {
        // The long form of the same conversion. Zero maps to "至今", and the seconds test counts the
        // decimal digits of the number.
        SimpleDateFormat f = new SimpleDateFormat(temp);
        String d = "";
        Date curDate;
        if (0 == milliseconds) {
            d = "至今";
        } else {
            if((milliseconds+"").length()==10) {
                curDate = new Date(milliseconds*1000);
                d = f.format(curDate);
            }else {
                curDate = new Date(milliseconds);
                d = f.format(curDate);
            }
            // This always strips at index 5; a result shorter than six characters is left as it is.
            if(d.length() > 5 && '0' == d.charAt(5)){
                d = d.substring(0, 5)+d.substring(6);
            }
        }
        return d;
    }


    /*
    * 将时间转换为时间戳
    */
    public static long date2TimeStamp(String date_str, String format) {
        try {
            // Pads a single-digit month written with '月' before parsing. "yyyy年1月dd日" becomes
            // "yyyy年01月dd日" by inserting a zero at index 5. A parse failure is logged and 0 is
            // returned.
            if (date_str.length() > 6 && '月' == date_str.charAt(6)) {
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
     * 将日期转换为时间戳字符串
     */
    public static String date2TimeStamps(String date_str, String format) {
        // Parses with the given pattern and returns whole seconds as text, dropping the
        // milliseconds. Any failure returns an empty string.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            long timeStamp = sdf.parse(date_str).getTime();
            return String.valueOf(timeStamp / 1000);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    /* 电子邮件*/
    public static boolean isEmail(String str) {
        // Compiles the pattern on every call. matches() needs the whole string to fit: word
        // characters with optional joined parts, an '@', and a domain with at least one dot. A
        // null argument throws.
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return Pattern.compile(regex).matcher(str).matches();
    }


    /* QQ号*/
    public static boolean isQQ(String str) {
        // Accepts 5 to 15 digits in total, and the first digit must be 1 to 9.
        String regex = "[1-9][0-9]{4,14}";
        return Pattern.compile(regex).matcher(str).matches();
    }



    /*高级商品界面 规格+计量单位*/
    public static String setTextViewContentWithBracket(String unit,String spec){
        // StringUtils.isBlank treats null and whitespace-only text as missing. With unit "瓶" and
        // spec "500ml" the result is "(500ml/瓶)", spec first. One missing value leaves only the
        // other in brackets, and both missing gives "".
        if (StringUtils.isBlank(unit)&&StringUtils.isBlank(spec))
            return "";
        else if (StringUtils.isBlank(unit)&&StringUtils.isNotBlank(spec))
            return "("+spec+")";
        else if(StringUtils.isBlank(spec)&&StringUtils.isNotBlank(unit))
            return "("+unit+")";
        else
           return "("+spec+"/"+unit+")";
    }


    /*微信号*/
    public static boolean isWeChat(String str) {
        // A letter followed by 5 to 19 letters, digits, '_' or '-'. The total length is 6 to 20.
        String regex = "[a-zA-Z][a-zA-Z0-9_-]{5,19}";
        return Pattern.compile(regex).matcher(str).matches();
    }


    /*设置添加屏幕的背景透明度*/
    public static void setBackgroundAlpha(float bgAlpha, Activity context) {
        // Writes the alpha into the window's layout attributes and sets the dim-behind flag. The
        // change only shows once setAttributes pushes the edited params back to the window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }



    //强制打开软键盘

    public static void upSoftKeyboard() {

        // toggleSoftInput flips the keyboard's current state, so the result depends on whether it
        // is already showing.
        imm.toggleSoftInput(0, imm.HIDE_NOT_ALWAYS);
    }

    //显示键盘
    public static void showSoftKeyboard(View v) {
        // SHOW_FORCED asks the input method to show for this view even when the user has not
        // touched it.
        imm.showSoftInput(v, imm.SHOW_FORCED);
    }

    //强制关闭软键盘
    public static void dismissSoftKeyboard() {
        // Makes the same toggle call as upSoftKeyboard, so this too shows or hides depending on
        // the keyboard's current state.
        imm.toggleSoftInput(0, imm.HIDE_NOT_ALWAYS);
    }


    //隐藏软键盘，在调用到 startActivity(new Intent(this, DialogActivity.class))  时候
    //因为强制隐藏软键盘的效果跟打开新的activity 会发生震动显示软键盘的问
    public static void hideSoftKeyboard(View v) {
        // Hides through the window token of the given view. The view must be attached to a window
        // for the token to be usable.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    public static boolean isShowKeyboard(View v) {
        // Looks up its own InputMethodManager from the view's context instead of the shared field.
        // The no-argument isActive reports whether any view is currently active in the input
        // method.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    //获取手机的高度
    public static int getMoblieHeight() {
        // Reads the application resources' display metrics. On devices with system bars this can
        // be smaller than the physical screen.
        DisplayMetrics dm = UIUtils.getContext().getResources().getDisplayMetrics();
        //手机屏幕的高度
        int height = dm.heightPixels;
        return height;
    }

    //获取手机的宽度
    public static int getMobliewidth() {

        DisplayMetrics dm = UIUtils.getContext().getResources().getDisplayMetrics();
        //手机屏幕的宽度
        int width = dm.widthPixels;
        return width;
    }



    /**去掉特殊字符
     * @param str
     * @return
     */
    public static String filter(String str) {

        // The bracket group keeps ASCII letters, digits and the CJK unified ideograph range, and
        // deletes everything else. The parentheses are inside the character class, so '(' and ')'
        // are kept as well. "a(b)!c" becomes "a(b)c".
        return str.replaceAll("[^(a-zA-Z0-9\\u4e00-\\u9fa5)]", "");
    }

    /*listview 嵌套 listview 实现*/
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        // Without an adapter the height is left as it is.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int count = listAdapter.getCount();
        // Estimates the total height from the first item only, so rows of different heights are
        // measured wrongly. Three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
        if (count > 0) {
            // 以第一项的高度估算所有子项的总高度
            View listItem = listAdapter.getView(0, null, listView);

            // 计算子项View 的宽高
            listItem.measure(0, 0);
            //如果没有计算子项的宽高 调用 listItem.getMeasuredHeight()获取大小为0
            totalHeight = listItem.getMeasuredHeight() * listAdapter.getCount();
        }

        // Writing the height into the layout params makes the outer layout show every row, rather
        // than letting the list scroll itself.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With an empty adapter no divider height is added, so the height is 0.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(count - 1, 0));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }




    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isAppOnForeground(Context context) {

        // start is used only for the timing log at the end of the method.
        long start = System.currentTimeMillis();
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        String packageName = context.getPackageName();

        // A null list from the system is treated as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        // Only the process whose name equals the package name counts, and only at
        // IMPORTANCE_FOREGROUND. Returns on the first match.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        // Reached only when no match was found, so the elapsed time is logged only for the false
        // result.
        LogUtils.d("jiange遍历间隔: " + (System.currentTimeMillis() - start));

        return false;
    }



    /**
     * Same check, using the context from UIUtils.
     */
    public static boolean isApponForeground() {
        return isAppOnForeground(UIUtils.getContext());
    }



    /**
     * 获取 Cc\Bcc邮箱集合
     *
     * @param datas
     * @return
     */
    public static List<String> getEmailNoName(List<String> datas) {

        List<String> emails = new ArrayList<>();

        // The output has one entry per input, in the same order. Entries without '@' become null
        // rather than being dropped, so positions stay aligned with the input.
        for (int i = 0; i < datas.size(); i++) {
            String smip;
            smip = datas.get(i);
            if (smip.contains("@")) {
                if (smip.contains("<")) {
                    int lastIndex = smip.lastIndexOf(">");
                    smip = smip.substring(smip.indexOf("<") + 1, lastIndex);
                }
            } else {
                smip = null;
            }

            emails.add(smip);
        }

        return emails;
    }


    /**
     * 获取 发件人的名字
     *
     * @param smip
     * @return
     */
    public static String getEmailName(String smip) {

        if (smip != null && smip.contains("@")) {
            if (smip.contains("<")) {
                smip = smip.substring(0, smip.indexOf("<"));
            }
        } else {
            smip = null;
        }

        return smip;
    }


    /**
     * 获取邮箱地址
     *
     * @param smip
     * @return
     */

    public static String getEmailByNEmail(String smip) {


        // Both '@' and '.' must be present, or the result is an empty string. A bracketed address
        // is cut out the same way as in getEmailNoName.
        if (smip.contains("@") && smip.contains(".")) {
            if (smip.contains("<")) {
                int lastIndex = smip.lastIndexOf(">");
                smip = smip.substring(smip.indexOf("<") + 1, lastIndex);
            }
        } else {
            smip = "";
        }


        return smip;
    }

    /**
     * 获取 Tos邮箱集合
     *
     * @param tos
     * @return
     */
    public static List<String> getEmailTos(String tos) {

        List<String> tosList = new ArrayList<String>();

        // Null or empty input returns null, not an empty list.
        if (!TextUtils.isEmpty(tos)) {

            // Entries are split on ';' only, so whitespace around each entry stays.
            String[] to = tos.split(";");

            for (String smip : to) {

                if (smip != null && smip.contains("@")) {

                    if (smip.contains("<")) {

                        smip = smip.substring(smip.indexOf("<") + 1, smip.indexOf(">"));
                        tosList.add(smip);
                    }
                }


            }


            return tosList;
        } else {

            return null;
        }


    }


    //获取高度
    public static int getPerMenuHeight(WindowManager winMgr) {
        // getRealMetrics measures the whole screen, while getMetrics measures only the area the
        // app may use.
        Display defaultDisplay = winMgr.getDefaultDisplay();

        //整个屏幕（包含底部虚拟按键）
        DisplayMetrics mRealDisplayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(mRealDisplayMetrics);
        int realWidth = mRealDisplayMetrics.widthPixels;
        int realHeight = mRealDisplayMetrics.heightPixels;

        //可显示区域（如果没有虚拟按键就和上面的数值一样）
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(mDisplayMetrics);
        int displayWidth = mDisplayMetrics.widthPixels;
        int displayHeight = mDisplayMetrics.heightPixels;

        LogUtils.i(TAG + "---realHeight=" + realHeight + "realWidth=" + realWidth + "displayHeight=" + displayHeight + "displayWidth=" + displayWidth);
        // The difference is the height held by system bars outside the app area, and 0 on screens
        // without them. For example, a real height of 2340 and a display height of 2200 give 140.
        return realHeight - displayHeight;
    }

    /**
     * Fills a new DisplayMetrics from the activity's display using getMetrics, the same app-area
     * measure as displayHeight above.
     */
    public static DisplayMetrics getScreenPix(Activity act) {
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 给TextView设置内容，为空将显示空格
     */
    public static String  setTextViewContent(String content) {
        // Null or empty text gives a single space. Any other text, whitespace-only included, comes
        // back unchanged.
        if (TextUtils.isEmpty(content)) {
            return " ";
        }
        return content;
    }

    /**
     * 判断所属行业，为服装，母婴 时，搜索栏显示尺寸与色号
     * @return
     */
    public static boolean isColorSizeVersion(){

        String curVersion="";
        // Reads the stored "current_version" text, with "" when it is absent, and compares it with
        // two fixed labels. Any other value or an absent key gives false.
        curVersion = (String) SharedPreferencesUtils.get("current_version","");
        if("服装".equals(curVersion)||"母婴".equals(curVersion)){
            return true;
        }else{
            return false;
        }

    }

    /**
     * 判断所属行业，为奶茶，烘焙 时，搜索栏显示甜度集口味
     * @return
     */
    public static boolean isMilkyTeaVersion(){

        String curVersion="";
        // Same stored key as isColorSizeVersion, compared with a different pair of labels.
        curVersion = (String) SharedPreferencesUtils.get("current_version","");
        if("奶茶".equals(curVersion)||"烘焙".equals(curVersion)){
            return true;
        }else{
            return false;
        }

    }

    /**
     * 判断所属行业，为 嘉仪 时，蓝牙小票重量、金额乱码，木桶不换行
     * @return
     */
    public static boolean isJiaYiMach(){
        // True only for an exact, case-sensitive match with one of the four listed model names.
        String machName=SpHelpUtils.getMachineModel();

        if("C-P1A".equals(machName)||"C-L8A".equals(machName)||"C-P8A".equals(machName)||"HSP500".equals(machName)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 商米带打印
     * "商米T1/T2/S2".equals(SpHelpUtils.getPrinterName())
     * @return
     */
    public static boolean isSunmiwithPrinter(){
        // Compares the stored printer name with a single exact label.
        return "商米T1/T2/S2".equals(SpHelpUtils.getPrinterName());
    }

    /**
     * 商米带打印（机型 T1/T2）
     * @return
     */
    public static boolean isSunmiwithPrinterV2(){
        // Checks the stored machine model rather than the printer name, and matches exactly "T1"
        // or "T2".
        String machName=SpHelpUtils.getMachineModel();
        return "T1".equals(machName)||"T2".equals(machName);
    }

    /**
     * 计价方式
     * @param priceMethod
     * @return
     */
    public static int getPriceMethod(String priceMethod){
        // Null or empty text and any label not listed give 1. Each listed label maps to one fixed
        // code from 2 to 7.
        if(TextUtils.isEmpty(priceMethod)){
            return 1;
        }else{
            switch (priceMethod){

                case "计重":
                    return 2;
                case "计份":
                    return 3;
                case "不定金额(油品)":
                    return 7;
                case "不定价":
                    return 5;
                case "不定量":
                    return 4;
                case "不定量+不定价":
                    return 6;
                default:
                    return 1;

            }
        }

    }

    /**
     * 商品类型
     * @param type
     * @return
     */
    public static int getItemType(String type){
        // Null or empty text and any label not listed give 1. The six listed labels map to codes 2
        // to 6 and then 7, in the order written.
        if(TextUtils.isEmpty(type)){
            return 1;
        }else{
            switch (type){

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

    }

    /**
     * 销售方式
     * @param type
     * @return
     */
    public static int getSellType(String type){
        // Empty text and "购销" both give 1. Every other value, however it is spelled, gives 2.
        if(TextUtils.isEmpty(type)){
            return 1;
        }else if("购销".equals(type)){
            return 1;
        }else{
            return 2;

        }

    }

    /**
     * 是否为多门店的总店
     */
    public static boolean isHeadStore(){
        // The stored value is unboxed as a boolean, with false when the key is absent.
        return (boolean)SharedPreferencesUtils.get("is_head_store",false);
    }

    /**
     * 是否是收银员(收银员，营业员)
     * @return
     */
    public static boolean isCashMan() {

        String  cashierJobNumber = (String) SharedPreferencesUtils.get("cash_man_flag","");

        // An absent flag is stored as "" and gives false. Otherwise only the two exact codes
        // listed count as true.
        if (!TextUtils.isEmpty(cashierJobNumber)) {
            if ("1004".equals(cashierJobNumber)||"1007".equals(cashierJobNumber)) {
                return true;
            } else {
                return false;
            }

        }

        return false;

    }

    /**
     * 是否是系统管理员
     * @return
     */
    public static boolean isSysMan() {

        // Reads the "USERCODE" key, not the key used by isCashMan, and matches a single code.
        String  cashierJobNumber = (String) SharedPreferencesUtils.get("USERCODE","");

        if (!TextUtils.isEmpty(cashierJobNumber)) {
            if ("1001".equals(cashierJobNumber)) {
                return true;
            } else {
                return false;
            }

        }

        return false;

    }


    /**
     * 判断是否有查进货价的权限
     *
     * @return
     */
    public static boolean canSeeInPrice() {

        // Absent defaults to "0". Only the exact text "1" grants the right.
        String canSeeInPrice = (String) SharedPreferencesUtils.get("can_see_in_price", "0");

        if (canSeeInPrice.equals("1")) {

            return true;

        } else {
            return false;

        }
    }


    /**
     * 单体电子称种类
     */
    public static boolean isOneBodyScale(){
        // Reads the stored scale model once for each comparison, up to four reads, and matches one
        // of four exact labels.
        return "SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel())||
                "壹佳一".equals(SpHelpUtils.getSerialScaleModel())||
                "容大".equals(SpHelpUtils.getSerialScaleModel())||
                "佰伦斯".equals(SpHelpUtils.getSerialScaleModel());
    }

    //判断现金标识的支付方式，针对钱箱标识
    public static boolean openCashBoxFlag(List<SalePayWayBean> paywayList){

        // Null or empty lists give false. Otherwise it returns true at the first pay way whose
        // moneyflag is 1.
        if(paywayList!=null&&paywayList.size()>0){
            for(SalePayWayBean bean:paywayList){
                if(bean.getMoneyflag()==1){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * @param editText 控制软键盘
     */
    public static void hideSoftInputMethod(EditText editText) {

        // SDK 16 and above use setShowSoftInputOnFocus, and 14 and 15 use
        // setSoftInputShownOnFocus. Below 14, no method name is set, so the input type is cleared
        // instead.
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1 after
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            //4.0 after and < 4.1
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            // 4.0 before
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // The method is found through reflection and called with false, so focusing the
                // field no longer opens the keyboard.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // Only a missing method falls back to TYPE_NULL. Access or invocation failures are
                // logged, and the field's behaviour is left unchanged.
                editText.setInputType(InputType.TYPE_NULL);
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
     * 创建圆形图片
     * @param bitmap
     * @return
     */

    public static Bitmap createCircleBitmap(Bitmap bitmap){
        // The output has the source's size, with ARGB_8888 so the corners outside the circle can
        // stay transparent.
        int width =bitmap.getWidth();
        int height =bitmap.getHeight();
        Paint paint =new Paint();
        paint.setAntiAlias(true);

        Bitmap output =Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas =new Canvas(output);
        LogUtils.e("bitmap 宽高--->>>"+width+"---"+height);

        // The circle is centred and its radius is half the height. For a 200 × 100 source, that is
        // radius 50 at (100, 50). When the width is smaller than the height, the canvas edges cut
        // off the sides of the circle.
        canvas.drawCircle(width/2, height/2, height/2, paint);

        // SRC_IN draws the source only where the circle has already painted pixels. The circle
        // must therefore be drawn before the xfermode is set and the bitmap drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return output;

    }


    /**
     * 获取支付方式
     * @param payType
     * @return
     */
    public static String getPayName(String payType) {
        // "03" and "04" each have their own label. Any other code, null included, returns the
        // third label.
        if ("03".equals(payType)) {
            return "微信";
        } else if ("04".equals(payType)) {
            return "支付宝";
        } else {
            return "云闪付";
        }
    }

    /**
     * 读取卡号ID
     * @param id
     * @return
     */

    public static String readId(String id) {
        // Reads the id as hexadecimal and writes it in decimal, padded to 10 digits. "1A" gives
        // 26, so "0000000026". Text that is not hex, or too large for a long, throws
        // NumberFormatException.
        String releast = Long.parseLong(id,16) + "";
        return canAddZeroStart(releast);
    }
    /**
     * Prepends zeros until the length is 10. Strings of 10 or more characters are returned
     * unchanged.
     */
    private static String canAddZeroStart(String id) {

        if (id.length() < 10){
            int len = id.length();

            for (int i = 0; i < 10 - len; i ++){
                id = "0" + id;
            }
            return id;
        }
        return id;
    }


    /**
     * 限购统计
     * @param lists
     * @return
     */

    public static List<LimitSaleBean> getLimitSaleBeans(List<ProductBean> lists){

        // Groups the products whose limit flag is set by product id. The first product with an id
        // is converted by ConversionBeanUtils. Each later product with the same id adds 1 to both
        // the total count and the daily count of that entry.
        List<LimitSaleBean> limitSaleBeans=new ArrayList<>();

        for (ProductBean bean : lists) {
            if (bean.getLimitCountFlag()) {
                if (limitSaleBeans.size() > 0) {
                    boolean isSame = false;
                    // Stops at the first entry with a matching id. With three products sharing an
                    // id, the one entry is incremented twice.
                    for (LimitSaleBean bean2 : limitSaleBeans) {
                        if (bean2.getProductid().equals(bean.getProductid())) {
                            double amount1 = bean2.getAlllimitednum();
                            double amount2 = amount1 + 1;
                            bean2.setAlllimitednum(amount2);
                            amount1 = bean2.getDaylimitednum();
                            amount2 = amount1 + 1;
                            bean2.setDaylimitednum(amount2);
                            isSame = true;
                            break;
                        }

                    }
                    // The empty-list else branch below does the same as this one. An empty inner
                    // loop would also leave isSame false.
                    if (!isSame) {
                        limitSaleBeans.add(ConversionBeanUtils.getLimitSaleBean(bean));

                    }

                } else {
                    limitSaleBeans.add(ConversionBeanUtils.getLimitSaleBean(bean));
                }
            }
        }

        return limitSaleBeans;
    }

    public static String getRandomNumber() {
        long currentTime = System.currentTimeMillis();
        // (Math.random() × 9 + 1) × 10000 lies in [10000, 100000), so the cast gives a five-digit
        // number from 10000 to 99999. It is appended to the current millisecond time.
        return currentTime + "" + (int) ((Math.random() * 9 + 1) * 10000);

    }





}
