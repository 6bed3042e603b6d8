/*
 * Checks that a held (hung) bill chosen in the hung-bills dialog is handed back with its product
 * lines intact. Bills are written straight to the local database through HangBillsDaoHelper, in
 * the shape the cashier screen uses. The dialog is then opened on a bare screen, a row is clicked,
 * and the callback's bill is checked field by field.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HangBillsDialogTest {

    /** Hangs a bill of one line as the cashier screen does: its lines as JSON, a sale, the cashier's. */
    private static void hang(String billId, String product, double qty) {
        ProductBean line = new ProductBean();
        line.setName(product);
        line.setQty(qty);
        HangBillsBean bill = new HangBillsBean();
        bill.setBillId(billId);
        bill.setCreateTime("2024-05-01 10:00:00");
        // The lines are stored as a JSON list of ProductBean, the same form the test parses back.
        bill.setJson(new Gson().toJson(List.of(line)));
        bill.setSaleFlag("1");
        // The bill carries the current user's id taken at hang time, so the operator setting must
        // be stored before hang is called.
        bill.setCashId(SpHelpUtils.getCurrentUserId());
        HangBillsDaoHelper.insertOne(bill);
    }

    @Test
    public void theChosenHungBillIsFetchedBackWithItsLines() throws Exception {
        // Stored before both bills are hung and before the dialog reads them.
        SharedPreferencesUtils.put("OPERID", "7");
        hang("G001", "可乐", 2);
        hang("G002", "雪碧", 3);
        List<HangBillsBean> fetched = new ArrayList<>();
        HangBillsDialog dialog = new HangBillsDialog(DialogInput.screen(), fetched::add);
        dialog.show();
        RecyclerView bills = dialog.findViewById(R.id.rv_bill);
        // Both bills must be shown as rows before one is chosen.
        Screens.waitUntil(() -> bills.getChildCount() == 2, 10000);
        // Row 1 holds G002, the second bill hung, as the assertion below requires.
        bills.getChildAt(1).performClick();
        // press waits between clicks, so the confirm is not dropped as a too-fast repeat of the
        // row click.
        press(dialog, R.id.bt_sure);

        assertEquals("G002", fetched.get(0).getBillId());
        // A TypeToken keeps the List element type so Gson builds ProductBean objects rather than
        // maps.
        List<ProductBean> lines = new Gson().fromJson(fetched.get(0).getJson(), new TypeToken<List<ProductBean>>() {
        }.getType());
        assertEquals("雪碧", lines.get(0).getName());
        assertEquals(3.0, lines.get(0).getQty(), 0);
    }
}
