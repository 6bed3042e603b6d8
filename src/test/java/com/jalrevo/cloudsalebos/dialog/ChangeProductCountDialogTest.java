/*
 * Checks the product-count dialog's keypad: a count of 0 is not passed on, and a typed 2.5 is. The
 * dialog opens on a count of 3 and reports confirmed counts through the callback, which fills the
 * counts list.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangeProductCountDialogTest {

    @Test
    public void theTypedCountReplacesTheLinesCount() throws Exception {
        List<Double> counts = new ArrayList<>();
        // As the cashier's product list opens it on a line of 3.
        ChangeProductCountDialog dialog = new ChangeProductCountDialog(DialogInput.screen(), 3.0, "可乐", false, counts::add);
        dialog.show();
        // After the 0 key and confirm, nothing reaches the callback.
        press(dialog, R.id.bt_0, R.id.bt_sure);
        assertEquals(0, counts.size());
        // The back key takes off one character before 2.5 is keyed, and the single value 2.5 that
        // arrives shows nothing else was left in the entry.
        press(dialog, R.id.bt_back, R.id.bt_2, R.id.bt_point, R.id.bt_5, R.id.bt_sure);
        assertEquals(List.of(2.5), counts);
    }
}
