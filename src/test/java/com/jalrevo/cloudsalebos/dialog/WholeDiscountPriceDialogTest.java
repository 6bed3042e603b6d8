/*
 * Checks that WholeDiscountPriceDialog cuts a bill of 100 to an amount, not a rate, and that the
 * amount must not fall below the cashier's 80% share. With 80% of 100 as the floor, 70 is refused
 * and 85 is reported once as 85.0.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WholeDiscountPriceDialogTest {

    @Test
    public void theBillIsCutToNoLessThanTheCashiersMinimumShare() throws Exception {
        // The logged-in cashier may discount down to 80%.
        SharedPreferencesUtils.put("USERCODE", "2001");
        SharedPreferencesUtils.put("min_discount", "80");
        List<Double> amounts = new ArrayList<>();
        // As the cashier screen opens it: the bill of 100.
        WholeDiscountPriceDialog dialog = new WholeDiscountPriceDialog(DialogInput.screen(), 100, amounts::add);
        dialog.show();
        // The field is cleared and 70 typed. 70 is below 80% of 100, so nothing reaches the
        // callback.
        press(dialog, R.id.iv_clear_input_content, R.id.bt_7, R.id.bt_0, R.id.bt_sure);
        assertEquals(0, amounts.size());
        // Two backspaces clear "70". Typing 85 is at or above 80, so it is accepted.
        press(dialog, R.id.bt_back, R.id.bt_back, R.id.bt_8, R.id.bt_5, R.id.bt_sure);
        assertEquals(List.of(85.0), amounts);
    }
}
