package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertTrue;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;

@RunWith(RobolectricTestRunner.class)
public class LabelPrintTest {

    @Test
    public void aLabelPrintsForTheChosenGood() throws Exception {
        InitPrintUtil.instance = null; // a fresh start: no printer handle held from an earlier test
        SharedPreferencesUtils.put("print_type", "2");
        SharedPreferencesUtils.put("BTAddress", "00:11:22:33:44:55(Label)");
        SharedPreferencesUtils.put("store_name", "一号店");
        SaleDetailBean good = new SaleDetailBean();
        good.setProductname("珍珠奶茶");
        good.setMemodata("少冰");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        PrintUtils_Lable40_30.printLabelType(activity, good, "A12");

        String label = "";
        for (int i = 0; i < 100 && !label.contains("口味"); i++) {
            Thread.sleep(50);
            label = new String(printerlibs_caysnpos.sent("00:11:22:33:44:55"), Charset.forName("GBK"));
        }
        assertTrue(label, label.contains("桌号:A12") && label.contains("名称:珍珠奶茶") && label.contains("口味:少冰"));
    }
}
