/*
 * Checks that HangBillsDaoHelper lists only the hung bills of the cashier stored under OPERID and
 * deletes one by its ids.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HangBillsDaoHelperTest {

    private static HangBillsBean bill(String billId, String cashId) {
        HangBillsBean bean = new HangBillsBean();
        bean.setBillId(billId);
        bean.setCashId(cashId);
        bean.setAmt("12.5");
        bean.setJson("[]");
        return bean;
    }

    @Test
    public void aHungBillIsReadBackByItsCashierAndDeletedWhenTaken() {
        // queryAll goes by this cashier id, so the bill for cashier 8 is stored but not listed.
        SharedPreferencesUtils.put("OPERID", "7");
        HangBillsDaoHelper.insertOne(bill("H1", "7"));
        HangBillsDaoHelper.insertOne(bill("H2", "8"));

        assertEquals(1, HangBillsDaoHelper.queryAll().size());
        assertEquals("12.5", HangBillsDaoHelper.queryAll().get(0).getAmt());

        // A freshly built bean with the same bill and cashier ids is enough to delete the stored
        // bill, and the call returns true.
        assertTrue(HangBillsDaoHelper.deleteById(bill("H1", "7")));
        // Zero, though H2 is still stored under cashier 8.
        assertEquals(0, HangBillsDaoHelper.queryAll().size());
    }
}
