package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AlterPriceDialog;
import com.jalrevo.cloudsalebos.dialog.TakeOutCanncelDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The takeout tab after a cashier's login, against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TakeOutOrderFragmentTest {

    @Test
    public void aNewOrderIsListedAndAccepted() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            RecyclerView orders = open(server).rv_takeway_order;
            Screens.waitUntil(() -> orders.getChildCount() == 4 && text(orders, R.id.tv_orderno).equals("WM0001"), 10000);
            Screens.waitUntil(() -> text(orders, R.id.tv_order_type).equals("新单"), 0);
            // 接单: the order's goods are found by barcode, its sale is kept and the server confirms it;
            // the list reloaded from the server then shows it accepted
            tap(orders.getChildAt(0).findViewById(R.id.bt_accept));
            Screens.waitUntil(() -> text(orders, R.id.tv_order_type).equals("确认"), 10000);
        } finally {
            server.stop();
        }
    }

    @Test
    public void anOrderDeliveredAndReturnsAgreedAndRefused() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            TakeOutOrderFragment page = open(server);
            RecyclerView orders = page.rv_takeway_order;
            // the seed's takeout orders beside WM0001: WM0002 accepted on 京东, WM0003 and WM0004 returns asked
            Screens.waitUntil(() -> status(orders, "WM0002").equals("确认") && status(orders, "WM0003").equals("退单"), 10000);
            // 配送 on the accepted order; 同意 on a return cancels the order; 不同意 with a reason on another leaves it
            // finished, listed under 完成
            tap(row(orders, "WM0002").findViewById(R.id.bt_accept));
            Screens.waitUntil(() -> status(orders, "WM0002").equals("配送"), 10000);
            tap(row(orders, "WM0003").findViewById(R.id.bt_accept));
            Screens.waitUntil(() -> status(orders, "WM0003").equals("取消"), 10000);
            tap(row(orders, "WM0004").findViewById(R.id.bt_refuse));
            Dialog reason = StartApp.shown(TakeOutCanncelDialog.class);
            ((EditText) reason.findViewById(R.id.et_input_content)).setText("已签收");
            tap(reason.findViewById(R.id.bt_sure));
            Screens.waitUntil(() -> row(orders, "WM0004") == null && orders.getChildCount() == 3, 10000);
            tap(page.getView().findViewById(R.id.rl_finish));
            Screens.waitUntil(() -> status(orders, "WM0004").equals("完成"), 10000);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aReturnOfASaleReturnedAtTheTillIsNotRecordedTwice() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            TakeOutOrderFragment page = open(server);
            RecyclerView orders = page.rv_takeway_order;
            Screens.waitUntil(() -> status(orders, "WM0003").equals("退单"), 10000);
            // WM0003's sale as its acceptance kept it, since returned whole at the till
            SaleFlowBean sale = new SaleFlowBean();
            sale.setSaleId("10001000300");
            sale.setAmt(13.0);
            sale.setSaleFlag("1");
            sale.setCanReturnFlag("2");
            sale.setHasUploadFlag("1");
            sale.setWmBillno("WM0003");
            SaleFlowDaoHelper.insertOne(sale);
            // 同意 on its return asked: refused as returned already, no second return bill kept
            tap(row(orders, "WM0003").findViewById(R.id.bt_accept));
            Dialog told = StartApp.shown(TipsDialogV3.class);
            assertEquals("此单已退完", ((TextView) told.findViewById(R.id.tv_message)).getText().toString());
            assertEquals(1, SaleFlowDaoHelper.queryAll().stream().filter(s -> "WM0003".equals(s.getWmBillno())).count());
        } finally {
            server.stop();
        }
    }

    /** Logs in and opens the takeout tab with the header's 外卖, which opens no other dialog. */
    private static TakeOutOrderFragment open(CloudServer server) throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        tap(main.findViewById(R.id.iv_takeout));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(AlterPriceDialog.class::isInstance));
        return (TakeOutOrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(TakeOutOrderFragment.class::isInstance).findFirst().get();
    }

    private static View row(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_orderno)).getText().toString().equals(orderNo)) {
                return row;
            }
        }
        return null;
    }

    private static String status(RecyclerView list, String orderNo) {
        View row = row(list, orderNo);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString();
    }

    private static String text(RecyclerView list, int id) {
        View row = list.getChildAt(0);
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}
