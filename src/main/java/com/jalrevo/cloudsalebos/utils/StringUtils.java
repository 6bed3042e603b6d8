package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Blank: null, empty or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Null-safe equals; two nulls are equal.
     */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Like isEquals, but null counts as the empty string, so null and "" are equal.
     */
    public static boolean isEqualsV2(String a, String b) {
        return getTextNotNull(a).equals(getTextNotNull(b));
    }

    /**
     * The text for a view: null, and the text "null" that string joining makes of it, become "".
     */
    public static String getTextNotNull(String str) {
        return str == null || "null".equals(str) ? "" : str;
    }

    /**
     * A whole number loses its decimals ("3.0" gives "3"); other text is returned as it is.
     */
    public static String getIntString(String str) {
        try {
            BigDecimal value = new BigDecimal(str.trim());
            if (value.signum() == 0 || value.stripTrailingZeros().scale() <= 0) {
                return value.setScale(0, BigDecimal.ROUND_UNNECESSARY).toPlainString();
            }
        } catch (Exception e) {
            LogUtils.e("getIntString " + str);
        }
        return str;
    }

    /**
     * Colour and size names for display: a missing name shows as nothing.
     */
    public static String filterColorSize(String name) {
        return getTextNotNull(name).trim();
    }

    /**
     * The number in a frame read from a serial scale: its digits, decimal point and sign, e.g.
     * "ST,GS,+001.250kg" gives "+001.250" and "-0.500kg" gives "-0.500".
     */
    public static String getSerialPortWeight(String data) {
        StringBuilder sb = new StringBuilder();
        for (char c : data.toCharArray()) {
            if ((c >= '0' && c <= '9') || c == '.' || ((c == '-' || c == '+') && sb.length() == 0)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static boolean isPrivacyProtect() {
        return "1".equals(SharedPreferencesUtils.get("VipPrivateProtect", "0"));
    }

    /**
     * With privacy protection on, a mobile number shows its first 3 and last 4 digits
     * ("13812345678" gives "138****5678"); shorter numbers are masked like card numbers.
     */
    public static String getMobilePrivacy(String mobile) {
        mobile = getTextNotNull(mobile);
        if (!isPrivacyProtect()) {
            return mobile;
        }
        if (mobile.length() >= 11) {
            return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        }
        return mask(mobile);
    }

    /**
     * With privacy protection on, the card number is masked as the receipts do it: under 4
     * characters all stars, 4 to 6 the last 3 starred, longer the last 4.
     */
    public static String getVipnoPrivacy(String vipno) {
        vipno = getTextNotNull(vipno);
        return isPrivacyProtect() ? mask(vipno) : vipno;
    }

    private static String mask(String text) {
        if (text.length() < 4) {
            StringBuilder stars = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                stars.append('*');
            }
            return stars.toString();
        } else if (text.length() <= 6) {
            return text.substring(0, text.length() - 3) + "***";
        }
        return text.substring(0, text.length() - 4) + "****";
    }

    /**
     * Whether the promotion bill applies to the logged-in store: one of its store rows names this
     * bill and this store.
     */
    public static boolean storeIsOk(String billid, List<PromotionStoreBean> promotionStoreList) {
        if (promotionStoreList == null) {
            return false;
        }
        String sid = SpHelpUtils.getCurrentStoreSid();
        for (PromotionStoreBean bean : promotionStoreList) {
            if (isEquals(billid, bean.getSbillid()) && sid.equals(String.valueOf(bean.getSid()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The query for the server's stock of each colour and size of the given products (ids already
     * quoted and joined by commas).
     */
    public static String getColorSizeSearchRepertorySql(String sid, String spid, String productIds) {
        return "select a.productid, a.cscode, sum(a.qty) as qty from t_bi_product_repertory a with(nolock)"
                + " where a.spid = " + spid + " and a.sid = " + sid + " and a.productid in (" + productIds + ")"
                + " group by a.productid, a.cscode";
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        try {
            return MD5Utils.encryptMd5(text);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
