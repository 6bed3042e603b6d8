/*
 * Sets up one buy-two-get-one promotion on product A and checks the gift line that
 * BuyOneSendOneUtils works out from a cart.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuyOneSendOneUtilsTest {

    /**
     * A cart line of product A under promotion. The flag marks a gift line already shown, and qty
     * is the count on the line.
     */
    private static ProductBean line(double qty, boolean gift) {
        ProductBean bean = new ProductBean();
        bean.setProductid("A");
        bean.setPromotionflag(1);
        bean.setQty(qty);
        bean.setBuySendShowFlag(gift);
        return bean;
    }

    @Test
    public void aCyclicPromotionSendsPerBoughtLotAndCountsNoGiftLine() {
        // Bill P1 is active (status 1) over a range that covers the run date, all day, on weekdays
        // 1 to 7 and in all stores. repeatpresent 1 makes it give again for each lot.
        PromotionBean bill = new PromotionBean();
        bill.setBillid("P1");
        bill.setBillname("买二送一");
        bill.setStatus(1);
        bill.setStartdate("2024-01-01");
        bill.setEnddate("2099-12-31");
        bill.setStarttime("00:00:00");
        bill.setEndtime("23:59:59");
        bill.setEffectday("1234567");
        bill.setMdstore("全部门店");
        bill.setSalebound(1);
        bill.setRepeatpresent(1);
        PromotionDetailBean detail = new PromotionDetailBean();
        detail.setMbillid("P1");
        detail.setProductid("A");
        detail.setPresentspid("A");
        // A lot is 2 of A and earns 1 of A, with an add-money of 0.5 set on the detail.
        detail.setLimitnum("2");
        detail.setPresentnum("1");
        detail.setAddmoney("0.5");
        List<PromotionBean> bills = Collections.singletonList(bill);
        List<PromotionDetailBean> details = Collections.singletonList(detail);

        // 3 + 2 bought (the line already shown as a gift is not counted): two lots of 2, one gift each
        List<ProductBean> cart = new ArrayList<>(Arrays.asList(line(3, false), line(2, false), line(4, true)));
        List<ProductBean> gifts = BuyOneSendOneUtils.getBuyOneSendOneList(cart, bills, details, null, cart, null);

        assertEquals(1, gifts.size());
        ProductBean gift = gifts.get(0);
        // (3 + 2) / 2, rounded down, gives 2 lots with one gift each, so there is a single gift
        // line of qty 2. Its final price is asserted as 1.0, with the add-money of 0.5 set on the
        // detail.
        assertEquals(2.0, gift.getQty(), 0);
        assertEquals(1.0, gift.getFinalPrice(), 0);
        assertEquals(3, gift.getSpecpriceflag());
        assertTrue(gift.getBuySendShowFlag());
        // The first bought line is recognised as taking part in the promotion.
        assertTrue(BuyOneSendOneUtils.isFullSendProduct(cart.get(0), bills, details, null, null));
        // one bought is below the lot of 2
        assertTrue(BuyOneSendOneUtils.getBuyOneSendOneList(Collections.singletonList(line(1, false)), bills, details, null, cart, null).isEmpty());
    }
}
