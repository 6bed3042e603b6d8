/*
 * Checks the unit price of a product under a category discount promotion that is set for all
 * stores.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChangeCountPriceUtilsTest {

    @Test
    public void aCategoryPromotionForAllStoresAppliesInTheStoreOfTheTill() {
        // The till's store name differs from the bill's "全部门店", so a discounted price shows that
        // the all-stores value covers this store.
        SharedPreferencesUtils.put("store_name", "一店");
        PromotionBean bill = new PromotionBean();
        bill.setBillid("P1");
        bill.setStatus(1);
        bill.setItemtype(1);
        bill.setBilltype(2);
        bill.setStartdate("2024-01-01");
        bill.setEnddate("2099-12-31");
        bill.setStarttime("00:00:00");
        bill.setEndtime("23:59:59");
        bill.setEffectday("1234567");
        bill.setMdstore("全部门店");
        bill.setSalebound(1);
        // The detail names a category, not a product. Its name 饮料 equals the product's type name,
        // and its code 01 begins the product's type id 0101.
        PromotionDetailBean detail = new PromotionDetailBean();
        detail.setMbillid("P1");
        detail.setProductid("饮料类");
        detail.setProductname("饮料");
        detail.setProductcode("01");
        detail.setDiscount(90);
        ProductBean water = new ProductBean();
        water.setProductid("A");
        water.setTypename("饮料");
        water.setTypeid("0101");
        water.setSellprice(10);
        water.setPromotionflag(1);

        // A sell price of 10 at discount 90 gives 10 × 90 / 100 = 9.0.
        assertEquals(9.0, ChangeCountPriceUtils.getUnitPrice(water, Collections.singletonList(detail),
                Collections.singletonList(bill), null, Collections.singletonList(water), false), 0);
    }
}
