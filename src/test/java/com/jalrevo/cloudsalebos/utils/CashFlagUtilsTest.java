/*
 * Checks that each cashier right read by CashFlagUtils comes from the character at its position in
 * the rights string saved at login.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrevo.cloudsalebos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CashFlagUtilsTest {

    /**
     * Stores a cashier's rights as LoginActivity.saveReceiveMoneyFlag does: one character per key.
     */
    private static void login(String cashprvi) {
        // There is one key per position. cashprvi must be at least as long as the array, or
        // chars[i] throws.
        String[] keys = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.cash_flag);
        char[] chars = cashprvi.toCharArray();
        for (int i = 0; i < keys.length; i++) {
            SharedPreferencesUtils.put(keys[i], chars[i]);
        }
    }

    @Test
    public void aRightIsThePositionUserEmpowerDialogAsksFor() {
        // 42 zeros, with positions 14, 20 and 42, counted from 1, set to '1'. That is why each
        // index is the position minus one.
        StringBuilder cashprvi = new StringBuilder("000000000000000000000000000000000000000000");
        cashprvi.setCharAt(14 - 1, '1');
        cashprvi.setCharAt(20 - 1, '1');
        cashprvi.setCharAt(42 - 1, '1');
        login(cashprvi.toString());
        // cash_author is stored under its own key, apart from the positional rights.
        SharedPreferencesUtils.put("cash_author", '1');

        assertTrue(CashFlagUtils.getCashTradeSearchFlag());
        assertTrue(CashFlagUtils.getCashCardBackFlag());
        assertTrue(CashFlagUtils.getCashMemberReissueFlag());
        assertTrue(CashFlagUtils.getCashAuthorFlag());
        // Rights whose positions stay at '0' read as false.
        assertFalse(CashFlagUtils.getCashProductSearchFlag());
        assertFalse(CashFlagUtils.getCashCardRechargeFlag());
        assertFalse(CashFlagUtils.getCashDeleteHangsFlag());
    }
}
