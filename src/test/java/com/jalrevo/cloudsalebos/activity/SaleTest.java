/*
 * End-to-end sales through the app's screens after a real login. Each test starts a CloudServer
 * from stubs/shop.json on a free port, and @After stops whichever server the field holds. The
 * first test picks a USB receipt printer, sells two scanned goods for cash, then checks the
 * change, the bytes sent to the printer, the trade search tab and the trade query's detail rows.
 * The second test stops the server before a sale, checks that the failed upload is flagged, then
 * restarts the server on the same port and checks that the data exchange uploads the sale.
 */
package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.adapter.SaleQueryAdapter;
import com.jalrevo.cloudsalebos.adapter.TradeListAdapter;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.io.ThreadPool;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cloudserver.CloudServer;

/** A cashier's sale through the app's own screens, after a real login to the cloud server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SaleTest {

    /**
     * The same USB IDs as the stored USBAddress, written in hex: 1155 is 0x0483 and 22304 is
     * 0x5720.
     */
    private static final String PRINTER = "VID:0x0483,PID:0x5720";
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
    public void twoScannedGoodsArePaidInCashPrintedAndPosted() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // the receipt printer: the USB printer picked on the print settings page
        InitPrintUtil.instance = null;
        SharedPreferencesUtils.put("USBAddress", "VID:1155,PID:22304(Printer)");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.bt_ticket_print));
        tap(settings.findViewById(R.id.rb_usb));
        settings.finish();
        // The byte count already sent to this printer; only the bytes after it are read as this
        // receipt.
        int printedBefore = printerlibs_caysnpos.sent(PRINTER).length;

        // job 1: two goods scanned on the cashier tab, paid in cash with 10.00 against 8.50
        main.setChoiceItem(0);
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        scan(main, "6903456789012"); // 原味薯片70g 6.50
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        // Both scans must have landed as two bill rows before settling.
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 2, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        tap(settle.findViewById(R.id.iv_print));
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);
        // 2.00 + 6.50 = 8.50 due, so paying 10.00 leaves 1.50 change in tv_three and the 8.5 total
        // in tv_one.
        Screens.waitUntil(() -> text(main, R.id.tv_three).contains("1.5"), 10_000);
        assertTrue(text(main, R.id.tv_one), text(main, R.id.tv_one).contains("8.5"));

        // job 2: the receipt is on the chosen printer
        CountDownLatch printed = new CountDownLatch(1);
        // Waits up to 10 seconds for a task added with addSerialTask to run before the printer
        // bytes are read.
        ThreadPool.getInstantiation().addSerialTask(printed::countDown);
        assertTrue(printed.await(10, TimeUnit.SECONDS));
        byte[] sent = printerlibs_caysnpos.sent(PRINTER);
        // Decodes only the new bytes as GBK; for example, with 100 bytes before and 400 now, bytes
        // 100 to 399 are the receipt.
        String receipt = new String(sent, printedBefore, sent.length - printedBefore, Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("矿泉水550ml") && receipt.contains("原味薯片70g") && receipt.contains("现金"));

        // job 3: the trade search tab lists the sale, and the server's trade query finds its two goods
        main.setChoiceItem(1);
        // The trade search page's views exist only once its fragment is attached, so the query
        // button is polled for.
        Screens.waitUntil(() -> main.findViewById(R.id.bt_query) != null, 5_000);
        tap(main.findViewById(R.id.bt_query));
        List<SaleFlowBean> trades = ((TradeListAdapter) ((RecyclerView) main.findViewById(R.id.rv_trade_list)).getAdapter()).getData();
        assertEquals(1, trades.size());
        assertEquals(8.5, trades.get(0).getAmt(), 0);
        TradeQueryActivity query = Robolectric.buildActivity(TradeQueryActivity.class).setup().get();
        // Today's bounds, from 00:00:00 to 23:59:59, in the date format the query takes.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Queries by the listed sale's id, with every other filter left empty.
        query.getSaleQueryDetail(day + " 00:00:00", day + " 23:59:59", trades.get(0).getSaleId(), "", "", "", "", "");
        RecyclerView found = query.findViewById(R.id.rv_trade_list);
        // The adapter is replaced when the answer arrives; its two rows are the sale's two goods.
        Screens.waitUntil(() -> found.getAdapter() instanceof SaleQueryAdapter, 10_000);
        assertEquals(2, found.getAdapter().getItemCount());
    }

    @Test
    public void aSaleMadeWhileTheServerIsDownIsUploadedByTheDataExchange() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        // The port is kept so the restarted server answers at the address the app already uses.
        int port = URI.create(server.url()).getPort();
        // Stopping the server before the sale makes the sale's own upload fail.
        server.stop();
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("2");
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);
        // the sale's own upload has failed (the login's check for unsent sales may light the mark first)
        View pending = main.findViewById(R.id.viewRedPoint);
        // Both the failure toast and the visible red mark are needed before the server comes back.
        Screens.waitUntil(() -> ShadowToast.showedToast("上传收银流水失败") && pending.getVisibility() == View.VISIBLE, 10_000);

        // the server is back on its address: 数据交换 -> 更新数据 uploads the sale and clears the mark
        server = CloudServer.start(port, new File("stubs/shop.json"));
        tap(main.findViewById(R.id.iv_syn_data));
        // Confirms the data exchange dialog that the sync button opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> pending.getVisibility() == View.GONE, 10_000);
        // The mark hiding is not enough: the local sale-flow table must also hold no unsent sale.
        Screens.waitUntil(() -> SaleFlowDaoHelper.queryNotUploadFlow().isEmpty(), 10_000);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
