package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cloudserver.CloudServer;

/** A sale paid partly with a shopping voucher at the settlement, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CouponDialogTest {

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aVoucherPaysPartOfASaleOnceAndIsRefusedTheSecondTime() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        SettlementActivity first = payWithVoucher(main);
        ((EditText) first.findViewById(R.id.et_pay_money)).setText("1.5");
        tap(first.findViewById(R.id.bt_settle));
        Screens.waitUntil(first::isFinishing, 10_000);
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 0, 10_000);

        // the server has used the voucher up: settling a second sale with it is refused (the first sale's
        // printer toasts may come later, so any toast shown counts)
        SettlementActivity second = payWithVoucher(main);
        ((EditText) second.findViewById(R.id.et_pay_money)).setText("1.5");
        tap(second.findViewById(R.id.bt_settle));
        Screens.waitUntil(() -> ShadowToast.showedToast("核销购物券失败"), 10_000);
        assertFalse(second.isFinishing());
    }

    @Test
    public void aVoucherNotSharedWithSpecialPricesIsRefusedWhenOnlyTheSpecialPricedGoodsReachItsMinimum() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        // the cashier tab reads the downloaded promotions in the background: wait for them
        StartApp.promotionsRead(main);
        // 原味薯片70g 6.50 and two lines of 可乐330ml at its special price 2.90
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        for (String code : new String[]{"6903456789012", "6902345678901", "6902345678901"}) {
            int lines = bill.getAdapter().getItemCount();
            scan(main, code);
            Screens.waitUntil(() -> bill.getAdapter().getItemCount() == lines + 1, 10_000);
        }
        SettlementActivity settle = StartApp.settle(main);

        // Q0003 (at least 7.00, not shared with special prices): the crisps alone are 6.50
        tap(SelectMemberDialogTest.withText(settle.findViewById(R.id.rv_pay_way), "购物券"));
        Dialog coupon = StartApp.shown(CouponDialog.class);
        ((EditText) coupon.findViewById(R.id.et_coupon_num)).setText("Q0003");
        tap(coupon.findViewById(R.id.bt_sure));
        Dialog refused = StartApp.shown(TipsDialogV3.class);
        assertEquals("购物券必须满7.0才可以使用", ((TextView) refused.findViewById(R.id.tv_message)).getText().toString());
    }

    /** 原味薯片70g 6.50 on the bill, the voucher Q0002 worth 5.00 taken at the settlement: 1.50 left to pay. */
    private static SettlementActivity payWithVoucher(MainActivity main) throws Exception {
        scan(main, "6903456789012");
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        tap(SelectMemberDialogTest.withText(settle.findViewById(R.id.rv_pay_way), "购物券"));
        Dialog coupon = StartApp.shown(CouponDialog.class);
        ((EditText) coupon.findViewById(R.id.et_coupon_num)).setText("Q0002");
        tap(coupon.findViewById(R.id.bt_sure));
        TextView due = settle.findViewById(R.id.tv_wait_receive_money);
        Screens.waitUntil(() -> due.getText().toString().contains("1.5"), 10_000);
        return settle;
    }
}
