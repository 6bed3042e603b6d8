/*
 * Runs two promotion downloads in a row and checks what remains after the second.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.PromotionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PromotionDaoHelperTest {

    private static PromotionBean promotion(String billid, int status) {
        PromotionBean bean = new PromotionBean();
        bean.setBillid(billid);
        bean.setStatus(status);
        return bean;
    }

    @Test
    public void eachDownloadReplacesThePromotionsAndDropsDeletedOnes() throws Exception {
        PromotionDaoHelper.modifyPromotionMaster(Collections.singletonList(promotion("P1", 1)));
        PromotionDaoHelper.modifyPromotionMaster(Arrays.asList(promotion("P2", 1), promotion("P3", 0)));

        // P1 is gone because the second download replaces the first, and P3 is dropped for status
        // 0, which leaves P2.
        assertEquals(1, PromotionDaoHelper.queryAll().size());
        assertEquals("P2", PromotionDaoHelper.queryAll().get(0).getBillid());
    }
}
