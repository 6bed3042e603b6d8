/*
 * Stores four collection rows and reads them back through CollectionStatisticsBeanDaoHelper's time
 * and pay-way queries.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionStatisticsBeanDaoHelperTest {

    /**
     * The same time fills both time fields, and the cashier name is built from the cashier id.
     */
    private static CollectionStatisticsBean collection(long time, String cashId, String payName, double amt) {
        return new CollectionStatisticsBean(null, time, time, "收银员" + cashId, payName, "01", "1", cashId, amt, "0", "0", "0");
    }

    @Test
    public void theShiftFiguresOfOneCashierAreReadBackByTimeAndPayWay() {
        CollectionStatisticsBeanDaoHelper.insertOne(collection(1000, "7", "现金", 12.5));
        CollectionStatisticsBeanDaoHelper.insertOne(collection(2000, "7", "微信", 8));
        CollectionStatisticsBeanDaoHelper.insertOne(collection(2500, "8", "现金", 30));
        CollectionStatisticsBeanDaoHelper.insertOne(collection(9000, "7", "现金", 5));

        // Cashier 7 has rows at 1000, 2000 and 9000; only the first two fall within 0–5000.
        assertEquals(2, CollectionStatisticsBeanDaoHelper.queryByTime(0, 5000, "7").size());
        assertEquals(12.5, CollectionStatisticsBeanDaoHelper.queryByConditions(0, 5000, "7", "现金").get(0).getCollectionAmt(), 0);
        // An empty cashier id matches every cashier: the 现金 rows at 1000 (cashier 7) and 2500
        // (cashier 8).
        assertEquals(2, CollectionStatisticsBeanDaoHelper.queryByConditions(0, 5000, "", "现金").size());
    }
}
