/*
 * Stores one sale flow whose data is a JSON SaleLocalBean, reads it back while it is not uploaded,
 * then marks it as uploaded.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SaleFlowDaoHelperTest {

    @Test
    public void aSaleIsStoredUntilUploadedAndItsLinesReadBack() {
        SharedPreferencesUtils.put("OPERID", "7");
        SaleDetailBean line = new SaleDetailBean();
        line.setProductcode("6901234567892");
        line.setQty(2);
        line.setRramt(7);
        // Only the detail list and the sale id S001 are filled; the master and pay-way lists are
        // null.
        String data = new Gson().toJson(new SaleLocalBean(null, Collections.singletonList(line), null, "S001"));
        // W9, the last constructor argument, is what queryByWmBillno finds below.
        SaleFlowDaoHelper.insertOne(new SaleFlowBean(null, data, 1000, "", "S001", "张三", "7", 7, "0", "1", "1",
                "", "", "", "", "", "", "现金", "", "0", "3", "W9"));

        SaleFlowBean stored = SaleFlowDaoHelper.queryNotUploadFlow().get(0);
        SaleDetailBean read = new Gson().fromJson(stored.getData(), SaleLocalBean.class).getDetailList().get(0);
        assertEquals("6901234567892", read.getProductcode());
        assertEquals(7, read.getRramt(), 0);
        assertEquals("S001", SaleFlowDaoHelper.queryByWmBillno("W9").getSaleId());

        // Setting the upload flag to "1" and saving takes the flow off the not-uploaded list.
        stored.setHasUploadFlag("1");
        SaleFlowDaoHelper.updateOne(stored);
        assertEquals(0, SaleFlowDaoHelper.queryNotUploadFlow().size());
    }
}
