/*
 * Checks paying part of a sale with a member's points. The first test runs the whole settlement
 * against the shop's server: the member is chosen, the dialog proposes points and their money
 * value, the rest is paid in cash, and the member's points are read back from the server. The
 * second test opens the dialog directly to check that negative points are refused. The third calls
 * GetProductPointUtils directly to check how points are matched against goods by product type.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.shown;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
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
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cloudserver.CloudServer;

/** A member's points paying part of a sale at the settlement (积分抵现), after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PointExchangeMoneyDialogTest {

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
    public void aMembersPointsPayPartOfASaleAndAreTakenOffOnTheServer() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        // Matches the 15.90 total that the amounts below are worked from.
        scan(main, "6905678901234"); // 抽纸三包装 15.90
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());

        // 积分抵现 asks for the member first: 张三, 普通会员, 150 points at 100 points a yuan
        tap(SelectMemberDialogTest.withText(settle.findViewById(R.id.rv_pay_way), "积分抵现"));
        Dialog members = shown(SelectMemberDialog.class);
        ((EditText) members.findViewById(R.id.et_input)).setText("88880001");
        tap(members.findViewById(R.id.bt_sure));
        TextView balance = members.findViewById(R.id.tv_total_money);
        // The first sure looks the card up and the balance line shows the result; the second sure
        // confirms the member.
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额:200.0"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        Dialog points = shown(PointExchangeMoneyDialog.class);
        assertEquals("150.0", ((TextView) points.findViewById(R.id.et_take_point)).getText().toString());
        // 150 points at 100 points a yuan: 150 / 100 = 1.5.
        assertEquals("1.5", ((TextView) points.findViewById(R.id.et_exchange_money)).getText().toString());
        tap(points.findViewById(R.id.bt_sure));
        TextView due = settle.findViewById(R.id.tv_wait_receive_money);
        // 15.9 − 1.5 = 14.4 is left to pay.
        Screens.waitUntil(() -> due.getText().toString().equals("14.4"), 10_000);

        // the rest in cash: the sale is settled and the server has taken the 150 points off
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("14.4");
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);
        // The member had 150 points and all 150 were used, so 150 − 150 = 0 remains on the server.
        assertEquals(0, RetrofitApi.getApi().getThisMember("1", "88880001").blockingFirst().getData().getNowpoint(), 0);
    }

    @Test
    public void negativePointsFromTheSignKeyAreNotExchanged() throws Exception {
        MemberBean member = new MemberBean();
        member.setNowpoint(150);
        List<double[]> exchanged = new ArrayList<>();
        // The dialog is built on the 150 points it would propose and their 1.5 money value; the
        // callback records any points and money it passes on.
        PointExchangeMoneyDialog dialog = new PointExchangeMoneyDialog(DialogInput.screen(), member, 150, 1.5, (usePoint, money) -> exchanged.add(new double[]{usePoint, money}));
        dialog.show();
        // the clerk keys -50 (the pad's sign key, then 5 and 0) into the points and confirms
        ((EditText) dialog.findViewById(R.id.et_take_point)).setText("-50");
        DialogInput.press(dialog, R.id.bt_sure);
        // Nothing reaches the callback, so a negative amount is not exchanged.
        assertEquals(0, exchanged.size());
    }

    @Test
    public void pointsPayOnlyForTheGoodsTheyCoverAndAllThatAreSpent() {
        // 饮用水 and 膨化食品 take 100 points a yuan of their own; the member level sets no rate
        MemberTypeBean level = new MemberTypeBean();
        // All three limit settings on the member level are "0".
        level.setUsepointlimittype("0");
        level.setUsepointlimitamt("0");
        level.setUsepointlimitset("0");
        ProductTypeBean water = new ProductTypeBean();
        water.setTypeid("0101");
        water.setUsepoints("100");
        water.setUsepointtomoney("1");
        ProductTypeBean crisps = new ProductTypeBean();
        crisps.setTypeid("0201");
        MemberBean member = new MemberBean();
        member.setNowpoint(1000);
        // Both goods have a quantity of 1, so each line is worth its price: 2 + 6.5 = 8.5, the
        // total passed in below.
        List<ProductBean> goods = Arrays.asList(good("0101", 2), good("0201", 6.5));

        // only the water's 2.00 can be paid with points: 200 points
        double[] pay = GetProductPointUtils.getProductTypePointExchange(level, goods, 8.5, member, Arrays.asList(water, crisps), 8.5);
        assertEquals(200, pay[0], 1e-9);
        assertEquals(2, pay[1], 1e-9);

        // with both rated and 300 points: 2.00 for 200 points and 1.00 for the last 100, all 300 spent
        crisps.setUsepoints("100");
        crisps.setUsepointtomoney("1");
        member.setNowpoint(300);
        // With the crisps rated too, 300 points cover 2.00 of water for 200 and 1.00 of crisps for
        // 100, so 300 points give 3.00 and none are left.
        pay = GetProductPointUtils.getProductTypePointExchange(level, goods, 8.5, member, Arrays.asList(water, crisps), 8.5);
        assertEquals(300, pay[0], 1e-9);
        assertEquals(3, pay[1], 1e-9);
    }

    /**
     * A quantity of 1 keeps each line's amount equal to the price given.
     */
    private static ProductBean good(String typeid, double price) {
        ProductBean good = new ProductBean();
        good.setTypeid(typeid);
        good.setQty(1);
        good.setFinalPrice(price);
        return good;
    }
}
