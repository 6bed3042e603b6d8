/*
 * Drives the business tab's screens through Robolectric, against a CloudServer that each test
 * starts from stubs/shop.json and stops afterwards. Each test taps a tile on MainActivity and
 * rebuilds the activity that tile started from the recorded intent. It then fills in that
 * activity's form and checks the result on screen, by reading the server back through RetrofitApi,
 * and in one test on the till tab. The helpers share the main field that logIn sets. They wait
 * with Screens.waitUntil because lists and forms fill from the server only after they open.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.AddGoodsActivity;
import com.jalrevo.cloudsalebos.activity.AddVendorActivity;
import com.jalrevo.cloudsalebos.activity.GoodsInfoActivity;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.adapter.GoodsInfoListAdapter;
import com.jalrevo.cloudsalebos.adapter.VendorInfoListAdapter;
import com.jalrevo.cloudsalebos.dialog.AddGoodsUnitDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The business tab's goods, suppliers and bill queries, after a manager's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BusinessFragmentTest {

    private CloudServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // A new server for each test, loaded from the same seed file, so what one test saves is
        // not there when the next one starts; stopServer stops it after the test.
        server = CloudServer.start(0, new File("stubs/shop.json"));
        main = (MainActivity) StartApp.logIn(server, null);
        // Tab 8 holds the tiles the tests tap. The wait has an always-true condition and a zero
        // timeout, so it runs waitUntil once before those views are looked up.
        main.setChoiceItem(8);
        Screens.waitUntil(() -> true, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGoodsNewNameAndPriceReachTheServerAndTheTillItsMemberPriceKept() throws Exception {
        GoodsInfoActivity goods = open(R.id.ll_goods_info);
        View row = colaRow(goods);
        // The member price is read before the edit, so the later getMprice1 check shows the save
        // kept 3.32 while the retail price moved to 3.8.
        assertEquals("3.32", text(row, R.id.tv_vip_price));
        tap(row);
        AddGoodsActivity form = changeForm(goods);
        EditText name = form.findViewById(R.id.et_goods_name);
        // the good has no supplier yet: the form asks for one, the seed's
        tap(form.findViewById(R.id.tv_select_supplier));
        // Row 0 of the supplier popup; the getVendorname check below expects it to be 本地饮品批发.
        tap(popupRow(0));
        name.setText("可乐330ml罐装");
        ((EditText) form.findViewById(R.id.et_retail_price)).setText("3.8");
        tap(form.findViewById(R.id.bt_save));
        // The tips dialog marks the end of the save round trip; the server is read only after it
        // appears.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TipsDialogV3, 10_000);

        // Reads page 1 with up to 100 rows, enough for the seven seed goods. The row is picked by
        // barcode because its name has just changed, and get() fails the test if no row has that
        // barcode.
        ProductBean kept = RetrofitApi.getApi().getProductTable("t_bi_product", "", 1, 100).blockingFirst().getData().stream()
                .filter(p -> "6902345678901".equals(p.getBarcode())).findFirst().get();
        assertEquals("可乐330ml罐装", kept.getName());
        assertEquals(3.8, kept.getSellprice(), 0);
        assertEquals(3.32, kept.getMprice1(), 0);
        assertEquals("本地饮品批发", kept.getVendorname());
        // the till sells it under its new name
        main.setChoiceItem(0);
        scan(main, "6902345678901");
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        assertEquals("可乐330ml罐装", text(bill.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void aPackageUnitAddedOnTheGoodsFormIsSaved() throws Exception {
        GoodsInfoActivity goods = open(R.id.ll_goods_info);
        tap(colaRow(goods));
        AddGoodsActivity form = changeForm(goods);
        ProductBean[] saved = new ProductBean[1];
        // Built directly on the open form with its type id, not opened through a form button. sure
        // stores the saved bean in a one-slot array so that the wait below can see it.
        AddGoodsUnitDialog unit = new AddGoodsUnitDialog(form, form.getTypeid(), new SureCancelCallBack<ProductBean>() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure(ProductBean bean) {
                saved[0] = bean;
            }
        });
        unit.show();
        ((EditText) unit.findViewById(R.id.et_goods_barcode)).setText("6902345678918");
        ((EditText) unit.findViewById(R.id.et_name)).setText("可乐330ml整箱");
        tap(unit.findViewById(R.id.tv_select_unit));
        // Row 5 of the unit popup; popupRow lays the list out first so that this row exists.
        tap(popupRow(5));
        ((EditText) unit.findViewById(R.id.et_pkg_num)).setText("24");
        ((EditText) unit.findViewById(R.id.et_inprice)).setText("48");
        ((EditText) unit.findViewById(R.id.et_sellprice)).setText("80");
        tap(unit.findViewById(R.id.bt_confirm));
        // the server took it, and the unit comes back from the products downloaded again
        Screens.waitUntil(() -> saved[0] != null, 10_000);
        assertEquals("可乐330ml整箱", saved[0].getName());
        // Checked only after sure has run: by then the dialog must have closed.
        assertFalse(unit.isShowing());
    }

    @Test
    public void theScannersBackKeyClosesTheGoodsForm() throws Exception {
        GoodsInfoActivity goods = open(R.id.ll_goods_info);
        tap(goods.findViewById(R.id.tv_add_goods));
        // The list starts the form for a result, so the intent is taken from
        // getNextStartedActivityForResult and not from getNextStartedActivity.
        AddGoodsActivity form = Robolectric.buildActivity(AddGoodsActivity.class, shadowOf(goods).getNextStartedActivityForResult().intent).setup().get();
        // Key down and then key up, both with device id 1 rather than the virtual keyboard's -1,
        // as a hardware key sends them; the form must be finishing after the pair.
        form.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0, 0, 1, 0));
        form.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 1, 0));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSupplierAddedIsListed() throws Exception {
        AddVendorActivity vendors = open(R.id.ll_supplier_info);
        VendorInfoListAdapter rows = (VendorInfoListAdapter) ((RecyclerView) vendors.findViewById(R.id.rv_content)).getAdapter();
        // The seed holds one supplier. Waiting for it first means the later count of 2 shows that
        // exactly one was added.
        Screens.waitUntil(() -> rows.getItemCount() == 1, 10_000);
        tap(vendors.findViewById(R.id.tv_add_goods));
        Dialog add = ShadowDialog.getLatestDialog();
        EditText code = add.findViewById(R.id.et_code);
        // The add dialog fills in the next code from the server. Waiting for 0002 ties the code
        // check at the end to the value the dialog proposed.
        Screens.waitUntil(() -> code.getText().toString().equals("0002"), 10_000);
        ((EditText) add.findViewById(R.id.et_vendor_name)).setText("华东饮品");
        tap(add.findViewById(R.id.bt_confirm));
        // listed first once the supplier table, downloaded again from the server, holds it
        Screens.waitUntil(() -> rows.getItemCount() == 2, 10_000);
        // Index 0: the reloaded list puts the new supplier first.
        assertEquals("华东饮品", rows.getData().get(0).getName());
        assertEquals("0002", rows.getData().get(0).getCode());
    }

    @Test
    public void theQueriesListTheSeedsBillsAndTheirLines() throws Exception {
        // Each row holds a query tile, the one bill number that tile's query should list, and the
        // product on that bill's first line.
        Object[][] queries = {{R.id.ll_rkcx, "CG0001001240105001", "可乐330ml"}, {R.id.ll_bscx, "BS0001001240106001", "原味薯片70g"},
                {R.id.ll_tzcx, "TZ0001001240107001", "苏打饼干400g"}, {R.id.ll_thcx, "CT0001001240108001", "矿泉水550ml"}};
        for (Object[] query : queries) {
            Activity page = open((int) query[0]);
            // from the first of January 2024 on
            tap(page.findViewById(R.id.iv_calendar_start));
            DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from 0, so 0 is January.
            from.updateDate(2024, 0, 1);
            tap(from.getButton(DialogInterface.BUTTON_POSITIVE));
            // Only the start date is set; the end date stays as the page gives it.
            tap(page.findViewById(R.id.bt_query));
            RecyclerView bills = page.findViewById(R.id.rv_bill);
            Screens.waitUntil(() -> bills.getAdapter().getItemCount() == 1, 10_000);
            assertEquals(query[1], text(bills.getChildAt(0), R.id.tv_bill_no));
            // Tapping the bill fills rv_bill_info on the same page with that bill's lines.
            tap(bills.getChildAt(0));
            RecyclerView lines = page.findViewById(R.id.rv_bill_info);
            // getChildCount is used rather than the adapter count because the first child view is
            // read next.
            Screens.waitUntil(() -> lines.getChildCount() > 0, 10_000);
            assertEquals(query[2], text(lines.getChildAt(0), R.id.tv_product_name));
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int tile) throws Exception {
        tap(main.findViewById(tile));
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
    }

    /** 可乐330ml's row in the goods list, once the list shows the seed's seven goods. */
    private static View colaRow(GoodsInfoActivity goods) throws InterruptedException {
        RecyclerView list = goods.findViewById(R.id.recycleView);
        GoodsInfoListAdapter rows = (GoodsInfoListAdapter) list.getAdapter();
        // Seven is the seed's goods count; waiting for all seven means the search below sees the
        // whole list.
        Screens.waitUntil(() -> rows.getItemCount() == 7, 10_000);
        // The position is found by name. If no row is named 可乐330ml, the loop runs past the end
        // and get throws, failing the test.
        int cola = 0;
        while (!rows.getData().get(cola).getName().equals("可乐330ml")) cola++;
        // Returns the laid-out view for that adapter position, which tap and text then use.
        return list.findViewHolderForAdapterPosition(cola).itemView;
    }

    /** The goods form that the list's change button opens for the chosen row, once it shows the goods. */
    private static AddGoodsActivity changeForm(GoodsInfoActivity goods) throws InterruptedException {
        // bt_change acts on the row tapped just before, so callers tap colaRow first.
        tap(goods.findViewById(R.id.bt_change));
        AddGoodsActivity form = Robolectric.buildActivity(AddGoodsActivity.class, shadowOf(goods).getNextStartedActivityForResult().intent).setup().get();
        EditText name = form.findViewById(R.id.et_goods_name);
        // The form loads the goods after it opens; its name field stays empty until that load is
        // done.
        Screens.waitUntil(() -> name.getText().length() > 0, 10_000);
        return form;
    }

    private static View popupRow(int index) {
        // The latest popup window's content holds the option list in rv_barcode_cheng_down; both
        // the supplier picker and the unit picker are read this way here.
        RecyclerView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_barcode_cheng_down);
        // An explicit measure and a 400 by 800 px layout give the list its child rows; without a
        // layout pass, getChildAt would return null.
        items.measure(400, 0);
        items.layout(0, 0, 400, 800);
        return items.getChildAt(index);
    }

    private static String text(View row, int id) {
        // Casts to TextView, so the id must name a TextView inside the given row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
