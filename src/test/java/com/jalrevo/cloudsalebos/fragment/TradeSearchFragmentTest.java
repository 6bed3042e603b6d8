/*
 * Runs one long till scenario against a CloudServer started for each test. It selects a USB ticket
 * printer in the settings, rings up a two-item cash sale, opens that sale in the trade search tab
 * and reprints its receipt. It then returns the whole bill at the till and checks both the tab's
 * list and the server's sale detail. search reopens tab 1 and presses query, returning the visible
 * TradeSearchFragment, because each visit creates a new page. The steps depend on their order: the
 * return looks up the sale just made, and the final totals need both the sale and the return
 * uploaded.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.shown;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettingActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.activity.TradeQueryActivity;
import com.jalrevo.cloudsalebos.adapter.SaleQueryAdapter;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cloudserver.CloudServer;

/** The trade search tab after a real login and a cash sale: the sale's lines, its receipt reprinted, the list after a whole-bill return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TradeSearchFragmentTest {

    /**
     * The key passed to printerlibs_caysnpos.sent to read back the bytes the receipt printer
     * received.
     */
    private static final String PRINTER = "VID:0x0483,PID:0x5720";
    private CloudServer server;

    @Before
    public void start() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Tab 1, searched with its default range (today); each visit makes a new page. */
    private static TradeSearchFragment search(MainActivity main) throws Exception {
        // Choosing tab 1 creates a new trade search page.
        main.setChoiceItem(1);
        TradeSearchFragment[] page = new TradeSearchFragment[1];
        // Keeps only the visible TradeSearchFragment, so a hidden page left from an earlier visit
        // is skipped. The wait ends once one is found.
        Screens.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TradeSearchFragment && f.isVisible()) {
                    page[0] = (TradeSearchFragment) f;
                }
            }
            return page[0] != null;
        }, 5_000);
        // Pressing query searches the page's default date range.
        tap(page[0].bt_query);
        return page[0];
    }

    /**
     * Returns the text of the TextView with the given id inside a list row.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aSaleIsOpenedReprintedAndListedWithItsWholeBillReturn() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        InitPrintUtil.instance = null;
        // This USB address is saved before the settings screen opens, which then switches ticket
        // printing to USB.
        SharedPreferencesUtils.put("USBAddress", "VID:1155,PID:22304(Printer)");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.bt_ticket_print));
        tap(settings.findViewById(R.id.rb_usb));
        settings.finish();

        // a cash sale of two goods
        main.setChoiceItem(0);
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        // The test waits for the bill to reach one line before the second scan, so each scan is
        // counted as its own line.
        scan(main, "6901234567892");
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        scan(main, "6903456789012");
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 2, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        // Builds the settlement screen from the intent that tapping settle started on the main
        // activity.
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        // Settles the sale with 10 entered as the amount paid.
        tap(settle.findViewById(R.id.bt_settle));
        // The sale is complete once the settlement screen is finishing and the till's bill has
        // been emptied.
        Screens.waitUntil(() -> settle.isFinishing() && bill.getAdapter().getItemCount() == 0, 10_000);

        // the sale's row opens its two lines and its cash payment; its receipt is printed again
        TradeSearchFragment page = search(main);
        // Opening the newest row fills the page's line list and payment list.
        tap(page.rv_trade_list.getChildAt(0));
        RecyclerView lines = page.rv_order_detail_list;
        assertEquals(2, lines.getChildCount());
        assertEquals("矿泉水550ml", text(lines.getChildAt(0), R.id.tv_product_name));
        assertEquals("原味薯片70g", text(lines.getChildAt(1), R.id.tv_product_name));
        // A single payment row, for the cash payment.
        assertEquals(1, page.rv_payway_list.getChildCount());
        // Records how many bytes the printer has already received, so only the reprint's bytes are
        // decoded below.
        int printedBefore = printerlibs_caysnpos.sent(PRINTER).length;
        tap(page.bt_reprint);
        CountDownLatch printed = new CountDownLatch(1);
        // This serial task is queued behind the reprint's print work. When it runs, the await
        // below can read the finished receipt.
        ThreadPool.getInstantiation().addSerialTask(printed::countDown);
        assertTrue(printed.await(10, TimeUnit.SECONDS));
        byte[] sent = printerlibs_caysnpos.sent(PRINTER);
        // Decodes as GBK only the bytes added since printedBefore.
        String receipt = new String(sent, printedBefore, sent.length - printedBefore, Charset.forName("GBK"));
        // The reprint mark and both goods names must appear; the receipt text is the failure
        // message.
        assertTrue(receipt, receipt.contains("重打") && receipt.contains("矿泉水550ml") && receipt.contains("原味薯片70g"));

        // the whole bill returned at the till, and the return flow taken by the server
        main.setChoiceItem(0);
        // The back button opens a popup menu, and its whole-bill item opens the return dialog.
        tap(main.findViewById(R.id.tv_back));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_return_whole));
        Dialog returns = shown(ReturnByWholeBillDialog.class);
        // The dialog loads the bill's lines asynchronously; both goods must be listed before
        // returning.
        Screens.waitUntil(() -> ((RecyclerView) returns.findViewById(R.id.rv_bill_detail)).getAdapter().getItemCount() == 2, 10_000);
        tap(returns.findViewById(R.id.bt_by_whole));
        tap(shown(TipsDialogV3.class).findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> {
            for (SaleFlowBean f : SaleFlowDaoHelper.queryAll()) {
                // Waits for a local flow row that has sale flag "2" and upload flag "1".
                if ("2".equals(f.getSaleFlag()) && "1".equals(f.getHasUploadFlag())) {
                    return true;
                }
            }
            return false;
        }, 10_000);

        // the trade list holds the sale and its return, which nets the day to nothing
        page = search(main);
        // Two rows: the return is listed first with -8.5, then the sale with 8.5, so the day's
        // total is 8.5 - 8.5 = 0.0.
        assertEquals(2, page.rv_trade_list.getChildCount());
        assertEquals("-8.5", text(page.rv_trade_list.getChildAt(0), R.id.tv_total_sale_amount));
        assertEquals("8.5", text(page.rv_trade_list.getChildAt(1), R.id.tv_total_sale_amount));
        assertEquals("0.0", page.tv_total_sale_amount.getText().toString());

        // the server's records: both goods sold and both taken back
        TradeQueryActivity query = Robolectric.buildActivity(TradeQueryActivity.class).setup().get();
        // Today's date forms the query range, which runs from midnight to the end of the day.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RecyclerView found = query.findViewById(R.id.rv_trade_list);
        // The remaining filters are passed as empty strings.
        query.getSaleQueryDetail(day + " 00:00:00", day + " 23:59:59", "", "", "", "", "", "");
        // the return's upload may land after the till marks it; ask again until the server holds it
        Screens.waitUntil(() -> {
            // Fewer than 4 lines (2 sold plus 2 returned) means the return has not been uploaded
            // yet. Clearing the adapter makes the check below fail until the new reply sets one.
            if (found.getAdapter() instanceof SaleQueryAdapter && found.getAdapter().getItemCount() < 4) {
                found.setAdapter(null);
                query.getSaleQueryDetail(day + " 00:00:00", day + " 23:59:59", "", "", "", "", "", "");
            }
            return found.getAdapter() instanceof SaleQueryAdapter;
        }, 10_000);
        double qty = 0;
        double amt = 0;
        for (SaleDetailBean line : ((SaleQueryAdapter) found.getAdapter()).getData()) {
            // Returned lines are summed by their absolute quantity, so one of each good sold and
            // returned gives 4.
            qty += Math.abs(line.getQty());
            amt += line.getRramt();
        }
        assertEquals(4, qty, 0);
        // The sale amounts and the return amounts cancel, leaving 0 within rounding.
        assertEquals(0, amt, 0.001);
    }
}
