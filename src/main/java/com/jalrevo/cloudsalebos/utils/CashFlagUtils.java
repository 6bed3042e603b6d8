/*
 * Answers the cashier screens' yes-or-no rights questions by reading stored preferences, keeping
 * no state of its own, so each call sees whatever value is stored at that moment. Numbered getters
 * pass a position to isGranted(int), which turns it into a preferences key through the cash_flag
 * resource array. The six getters at the end pass their key straight to isGranted(String). Both
 * paths end in the same string comparison.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.application.BYCMApplication;

/**
 * The logged-in cashier's rights. LoginActivity stores one "1"/"0" setting per character of the
 * user's cashprvi string, under the keys of R.array.cash_flag (position n, as UserEmpowerDialog
 * counts it, is item n - 1), and a few later positions under keys of their own. A right is granted
 * only when its setting is "1".
 */
public class CashFlagUtils {

    /**
     * A missing key falls back to "0", and "1".equals also gives false for null or any other text,
     * so only an exact "1" grants the right.
     */
    private static boolean isGranted(String key) {
        return "1".equals(SharedPreferencesUtils.get(key, "0"));
    }

    /**
     * Positions count from 1, so getCashPresentFlag passes 6 and reads array item 5. Position 0,
     * or one beyond the array's length, throws ArrayIndexOutOfBoundsException rather than
     * returning false. The array is fetched from the resources again on every call.
     */
    private static boolean isGranted(int position) {
        return isGranted(BYCMApplication.getContext().getResources().getStringArray(R.array.cash_flag)[position - 1]);
    }

    public static boolean getCashUpdateChangePriceFlag() {
        return isGranted(1);
    }

    public static boolean getCashWholeDiscountFlag() {
        return isGranted(2);
    }

    public static boolean getCashAddCountFlag() {
        return isGranted(3);
    }

    public static boolean getCashReduceCountFlag() {
        return isGranted(4);
    }

    /**
     * Position 5 is skipped here, as are 13, 26, 28 to 30, 32, 33 and 35 to 37 further down; no
     * getter in this class reads them.
     */
    public static boolean getCashPresentFlag() {
        return isGranted(6);
    }

    public static boolean getCashReturnByWholeFlag() {
        return isGranted(7);
    }

    public static boolean getCashReturnByProductFlag() {
        return isGranted(8);
    }

    public static boolean getCashOpenBoxFlag() {
        return isGranted(9);
    }

    public static boolean getCashPracticeFlag() {
        return isGranted(10);
    }

    public static boolean getCashSubmitMoneyFlag() {
        return isGranted(11);
    }

    public static boolean getCashProductSearchFlag() {
        return isGranted(12);
    }

    public static boolean getCashTradeSearchFlag() {
        return isGranted(14);
    }

    public static boolean getCashPrintTicketAgainFlag() {
        return isGranted(15);
    }

    public static boolean getCashTakeMoneyFlag() {
        return isGranted(16);
    }

    public static boolean getCashParamsSettingFlag() {
        return isGranted(17);
    }

    public static boolean getCashDeleteScanProductFlag() {
        return isGranted(18);
    }

    public static boolean getCashCardRechargeFlag() {
        return isGranted(19);
    }

    public static boolean getCashCardBackFlag() {
        return isGranted(20);
    }

    public static boolean getCashPointAddFlag() {
        return isGranted(21);
    }

    public static boolean getCashPointReduceFlag() {
        return isGranted(22);
    }

    public static boolean getCashMemberPublishFlag() {
        return isGranted(23);
    }

    public static boolean getCashMemberReturnFlag() {
        return isGranted(24);
    }

    public static boolean getCashMemberInfoUpdateFlag() {
        return isGranted(25);
    }

    public static boolean getCashStatementCenterFlag() {
        return isGranted(27);
    }

    public static boolean getCashUpdateSellPriceFlag() {
        return isGranted(31);
    }

    public static boolean getCashPrintTicketAdvanceFlag() {
        return isGranted(34);
    }

    public static boolean getCashMemberMissingFlag() {
        return isGranted(38);
    }

    public static boolean getCashMemberOpenFlag() {
        return isGranted(39);
    }

    public static boolean getCashMemberInvalidFlag() {
        return isGranted(40);
    }

    public static boolean getCashMemberRechargeMoreFlag() {
        return isGranted(41);
    }

    public static boolean getCashMemberReissueFlag() {
        return isGranted(42);
    }

    /**
     * From here on each right has a key of its own instead of an array position, so reordering
     * cash_flag does not affect these six.
     */
    public static boolean getCashDeleteHangsFlag() {
        return isGranted("cash_delete_hangs");
    }

    public static boolean getCashProductInfo() {
        return isGranted("cash_product_info");
    }

    public static boolean getCashAuthorFlag() {
        return isGranted("cash_author");
    }

    public static boolean getCashSupInfo() {
        return isGranted("cash_sup_info");
    }

    public static boolean getCashUpdateMoneyFlag() {
        return isGranted("cash_update_money");
    }

    public static boolean getCashDiscountCouponFlag() {
        return isGranted("cash_discount_coupon");
    }
}
