package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.entity.PayWayBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Resources, the main thread, and the way the screens show prices and quantities.
 */
public class UIUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return BYCMApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static int getDimens(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    public static int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    private static String plain(double value, int maxScale, int minScale) {
        BigDecimal v = BigDecimal.valueOf(value).setScale(maxScale, RoundingMode.HALF_UP).stripTrailingZeros();
        return v.scale() < minScale ? v.setScale(minScale).toPlainString() : v.toPlainString();
    }

    /**
     * An amount with 2 decimals: 12.5 shows "12.50".
     */
    public static String getPriceShow(double price) {
        return plain(price, 2, 2);
    }

    /**
     * A unit price with 2 to 4 decimals: 12.5 shows "12.50", 3.33335 shows "3.3334".
     */
    public static String getUnitPrice(double price) {
        return plain(price, 4, 2);
    }

    /**
     * An amount to edit: up to 2 decimals without trailing zeros, 12.50 shows "12.5"; none shows "0".
     */
    public static String getEndPrice(Double price) {
        return price == null ? "0" : plain(price, 2, 0);
    }

    /**
     * A quantity: whole numbers without decimals, weights up to 3 decimals, 2.0 shows "2".
     */
    public static String getNumShow(double num) {
        return plain(num, 3, 0);
    }

    /**
     * The value rounded half up to num decimals, e.g. (2.345, 2) shows "2.35".
     */
    public static String getDecimalByNum(Double value, int num) {
        return BigDecimal.valueOf(value).setScale(num, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The text cut to its first length characters.
     */
    public static String getShortString(String text, int length) {
        if (text == null) {
            return "";
        }
        return text.length() > length ? text.substring(0, length) : text;
    }

    /**
     * The keys of the on-screen letter keyboard, ten a row: digits, the letters in keyboard order,
     * then 退格, 清空 and 确定 last.
     */
    public static List<String> getLetterList(boolean lowerCase) {
        List<String> list = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"));
        for (char c : "QWERTYUIOPASDFGHJKLZXCVBNM".toCharArray()) {
            list.add(lowerCase ? String.valueOf(Character.toLowerCase(c)) : String.valueOf(c));
            if (c == 'L') {
                list.add("退格");
            }
        }
        list.add("清空");
        list.add("确定");
        return list;
    }

    /**
     * A quick cash amount above price for the number keys: step 1 rounds up to whole yuan, step 2
     * to tens, step 3 to fifties, each strictly above the price, e.g. 23.5 gives 24, 30 and 50.
     */
    public static double getNumberKeyCustomPrice(double price, int step) {
        int unit = step == 1 ? 1 : step == 2 ? 10 : 50;
        return (Math.floor(price / unit) + 1) * unit;
    }

    /**
     * The payid of the pay way with this name, or "" when the list has none.
     */
    public static String getPayId(String payName, List<PayWayBean> payWayList) {
        if (payWayList != null) {
            for (PayWayBean bean : payWayList) {
                if (payName.equals(bean.getName())) {
                    return bean.getPayid();
                }
            }
        }
        return "";
    }

    /**
     * Whether time falls inside a promotion: on a day from startDate to endDate, and on that day
     * between startTime and endTime, both ends included.
     */
    public static boolean timeIsOk(String startDate, String endDate, String startTime, String endTime, String format, long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
        try {
            long firstDay = sdf.parse(startDate + " 00:00:00").getTime();
            long lastDay = sdf.parse(endDate + " 23:59:59").getTime();
            long start = sdf.parse(today + " " + startTime).getTime();
            long end = sdf.parse(today + " " + endTime).getTime();
            return time >= firstDay && time <= lastDay + 999 && time >= start && time <= end + 999;
        } catch (Exception e) {
            LogUtils.e("timeIsOk " + e.getMessage());
            return false;
        }
    }

    /**
     * A serial scale that reads by itself: a Bluetooth scale, or a serial one chosen with the
     * automatic method.
     */
    public static boolean scaleCanUse() {
        if ("蓝牙".equals(SpHelpUtils.getSerialScaleType())) {
            return true;
        }
        return "自动".equals(SpHelpUtils.getSerialScaleMethod()) && StringUtils.isNotBlank(SpHelpUtils.getSerialScaleModel());
    }

    /**
     * A serial scale chosen with the manual method, read on demand.
     */
    public static boolean manualScaleCanUse() {
        return !"蓝牙".equals(SpHelpUtils.getSerialScaleType())
                && "手动".equals(SpHelpUtils.getSerialScaleMethod())
                && StringUtils.isNotBlank(SpHelpUtils.getSerialScaleModel());
    }

    /**
     * The store's category rights from the login, one flag a character: the first for adding
     * products, the second for changing them ("1": the store's own categories).
     */
    public static String getItemtypeprv() {
        return (String) SharedPreferencesUtils.get("ITEMTYPEPRV", "");
    }

    public static boolean isAddType() {
        String prv = getItemtypeprv();
        return prv.length() > 0 && prv.charAt(0) == '1';
    }

    public static boolean isUpdateType() {
        String prv = getItemtypeprv();
        return prv.length() > 1 && prv.charAt(1) == '1';
    }
}
