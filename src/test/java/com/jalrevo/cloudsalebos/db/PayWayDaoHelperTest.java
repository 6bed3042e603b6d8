/*
 * Runs two pay-way downloads in a row and checks what the second one leaves.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayWayDaoHelperTest {

    private static PayWayBean payWay(String payid, String name, int stopflag) {
        PayWayBean bean = new PayWayBean();
        bean.setPayid(payid);
        bean.setName(name);
        bean.setStopflag(stopflag);
        bean.setStatus(1);
        return bean;
    }

    @Test
    public void downloadedPayWaysReplaceTheStoredOnesAndOnlyActiveOnesAreOffered() throws Exception {
        PayWayDaoHelper.modifyPayType(Arrays.asList(payWay("01", "现金", 0), payWay("99", "旧方式", 0)));
        // This list replaces the first one, so 99 disappears.
        PayWayDaoHelper.modifyPayType(Arrays.asList(payWay("01", "现金", 0), payWay("09", "云闪付", 0), payWay("05", "支票", 1)));

        // 01 and 09 have stopflag 0; 05, with stopflag 1, is not counted here.
        assertEquals(2, PayWayDaoHelper.queryAll().size());
        // queryFuseflag returns the stopped way 05 first.
        assertEquals("支票", PayWayDaoHelper.queryFuseflag().get(0).getName());
        assertEquals(0, PayWayDaoHelper.queryByPayId("99").size());
        // The download stores 09, the id of 云闪付, under yun_shan_fu.
        assertEquals("09", SharedPreferencesUtils.get("yun_shan_fu", ""));
    }
}
