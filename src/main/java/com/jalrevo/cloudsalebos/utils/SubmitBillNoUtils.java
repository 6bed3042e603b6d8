package com.jalrevo.cloudsalebos.utils;

/**
 * Numbers of shift handovers: "JB", the machine number, the date and the day's sequence, as
 * MemberBillNoUtils numbers member bills; the last one is kept when the handover is done.
 */
public class SubmitBillNoUtils {

    private static final String PREFIX = "JB";
    private static final String LAST_KEY = "last_billno_submit";

    public static String getMemerBillNo() {
        return MemberBillNoUtils.nextBillNo(PREFIX, SpHelpUtils.getLastBillnoSubmit());
    }

    public static void updateLastBillNo(String billNo) {
        SharedPreferencesUtils.put(LAST_KEY, billNo);
    }
}
