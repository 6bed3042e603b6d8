/*
 * Checks two More-tab actions on a bill that twoGoodsRungUp rings up on the till: 矿泉水550ml at 2.00
 * and 原味薯片70g at 6.50, for a total of 8.5. One test sends receipts to a USB printer through
 * SettingActivity. It then compares the bytes printerlibs_caysnpos recorded under PRINTER before
 * and after each action, and sent waits on the ThreadPool's serial queue before reading them. The
 * other test puts a batch number on a bill line, settles the sale in cash and reads the uploaded
 * sale lines back through RetrofitApi's SQL query.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettingActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.io.ThreadPool;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.InitPrintUtil;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cloudserver.CloudServer;

/** The More tab's jobs on the bill being rung up, after a manager's login against the cloud server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MoreFragmentBillTest {

    /**
     * The key under which the printer library's record of sent bytes is read.
     */
    private static final String PRINTER = "VID:0x0483,PID:0x5720";
    private CloudServer server;
    private MainActivity main;

    @Before
    public void twoGoodsRungUp() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        // Each scan waits for its row before the next scan, so row 0 is 矿泉水550ml and row 1 is
        // 原味薯片70g.
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        scan(main, "6903456789012"); // 原味薯片70g 6.50
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 2, 10_000);
        // Tab 5 is the More tab, whose entries the tests tap.
        main.setChoiceItem(5);
        Screens.waitUntil(() -> true, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theBillIsPrePrintedAndTheDrawerOpensOnTheReceiptPrinter() throws Exception {
        // the receipt printer: the USB printer picked on the print settings page
        InitPrintUtil.instance = null;
        SharedPreferencesUtils.put("USBAddress", "VID:1155,PID:22304(Printer)");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.bt_ticket_print));
        tap(settings.findViewById(R.id.rb_usb));
        settings.finish();
        // The count of bytes sent so far, so that sent(before) returns only what the pre-print
        // produces.
        int before = printerlibs_caysnpos.sent(PRINTER).length;

        tap(main.findViewById(R.id.ll_pre_print_ticket));
        String ticket = new String(sent(before), Charset.forName("GBK"));
        // GBK decoding makes the Chinese names readable; 8.5 is 2.00 plus 6.50.
        assertTrue(ticket, ticket.contains("矿泉水550ml") && ticket.contains("原味薯片70g") && ticket.contains("8.5"));

        before = printerlibs_caysnpos.sent(PRINTER).length;
        tap(main.findViewById(R.id.ll_open_box));
        byte[] kick = sent(before);
        // Only the first two bytes are checked: ESC followed by 'p'.
        assertTrue(kick.length > 2 && kick[0] == 0x1B && kick[1] == 'p');
    }

    @Test
    public void aBatchNumberGoesWithTheSelectedGoodIntoTheSale() throws Exception {
        tap(main.findViewById(R.id.ll_batch_no));
        Dialog batch = ShadowDialog.getLatestDialog();
        ((EditText) batch.findViewById(R.id.et_input_content)).setText("B20261217");
        tap(batch.findViewById(R.id.bt_confirm));
        // Confirming the batch opens a second dialog, and its bt_sure applies the batch.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        // Row 1, 原味薯片70g, shows the batch in its tv_color_size field.
        assertEquals("批次:B20261217", ((TextView) bill.getChildAt(1).findViewById(R.id.tv_color_size)).getText().toString());

        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);
        // The change on 10 paid for a total of 8.5 is 1.5.
        Screens.waitUntil(() -> ((TextView) main.findViewById(R.id.tv_three)).getText().toString().contains("1.5"), 10_000);

        // the server holds the sale's lines, the batch on the chosen one, once the sale is uploaded
        Screens.waitUntil(() -> SaleFlowDaoHelper.queryNotUploadFlow().isEmpty(), 10_000);
        // Each line is found by product name below, so the ordering only fixes how the rows come
        // back.
        String sql = "select productname, batchno from t_sale_detail order by productname";
        List<SaleDetailBean> lines = RetrofitApi.getApi().saleQuery(new Gson().toJson(Collections.singletonMap("sql", sql))).blockingFirst().getData();
        assertEquals(2, lines.size());
        assertEquals("B20261217", lines.stream().filter(l -> l.getProductname().equals("原味薯片70g")).findFirst().get().getBatchno());
        // The other line has no batch.
        assertNull(lines.stream().filter(l -> l.getProductname().equals("矿泉水550ml")).findFirst().get().getBatchno());
    }

    /** What the receipt printer received since the given count, once the queued printing is done. */
    private static byte[] sent(int from) throws InterruptedException {
        // A latch task is queued on the serial queue behind the print jobs, and its countdown is
        // the sign that they have run. The 10 s wait fails the test if the task never runs.
        CountDownLatch done = new CountDownLatch(1);
        ThreadPool.getInstantiation().addSerialTask(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        byte[] all = printerlibs_caysnpos.sent(PRINTER);
        // Only the bytes from the earlier count to the end are returned.
        return Arrays.copyOfRange(all, from, all.length);
    }
}
