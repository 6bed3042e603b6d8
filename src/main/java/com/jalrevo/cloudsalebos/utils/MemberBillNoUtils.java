package com.jalrevo.cloudsalebos.utils;

import java.util.Locale;

/**
 * Numbers of member card bills (recharges, card sales and refunds): "HY", the machine number,
 * the date (yyMMdd) and a 4-digit sequence that starts at 0001 each day. The last number used is
 * kept once the server has taken its bill, and the next one follows it.
 */
public class MemberBillNoUtils {

    private static final String PREFIX = "HY";
    private static final String LAST_KEY = "last_flowid_recharge";

    public static String getMemerBillNo() {
        return nextBillNo(PREFIX, SpHelpUtils.getLastFlowidRecharge());
    }

    public static void updateLastBillNo(String billNo) {
        SharedPreferencesUtils.put(LAST_KEY, billNo);
    }

    /**
     * The number after last: the same day's sequence plus one, or 0001 when last is of another
     * day, machine or kind.
     */
    static String nextBillNo(String prefix, String last) {
        String head = prefix + SpHelpUtils.getCurrentMachNo() + DateUtils.getTimeStamp("yyMMdd");
        int sequence = 1;
        if (last != null && last.startsWith(head) && last.length() == head.length() + 4) {
            try {
                sequence = Integer.parseInt(last.substring(head.length())) + 1;
            } catch (NumberFormatException e) {
                LogUtils.e("last bill number " + last);
            }
        }
        return head + String.format(Locale.CHINA, "%04d", sequence);
    }
}
