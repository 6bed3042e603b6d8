/*
 * Robolectric checks that SettingActivity's pages open and keep a changed setting. The first test
 * changes one switch or field on each settings page in turn and asserts it through SpHelpUtils or
 * SharedPreferencesUtils; the cash box page is only checked to be the shown fragment. The second
 * test stores pay ways, a category and a printer scheme first, then checks the category switch, a
 * dragged pay way order and a picked printer scheme. Every click goes through a helper that idles
 * the main looper for a second, and visiblePage finds the root view of the first visible fragment.
 */
package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.application.Constant;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.db.PrinterSchemeBeanHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.fragment.CashboxFragment;
import com.jalrevo.cloudsalebos.other.ItemTouchHelpCallBack;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsPagesOpenAndKeepAChangedSetting() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the parameter page opens first: switching the barcode clearing off is kept
        assertTrue(SpHelpUtils.autoClearScanBarcode());
        // The switch starts on, and one click turns it off.
        click(settings, R.id.ll_clear_barcode);
        assertFalse(SpHelpUtils.autoClearScanBarcode());
        // the customer display page: the MH card reader switch is kept
        click(settings, R.id.bt_display_class);
        click(settings, R.id.bt_open_mh_card);
        assertTrue(SpHelpUtils.getOpenMHRushCard());
        // the kitchen page keeps its table number range on save
        click(settings, R.id.bt_kitchen_setting_show);
        View kitchen = visiblePage(settings);
        ((EditText) kitchen.findViewById(R.id.et_start_filter)).setText("5");
        click(kitchen, R.id.bt_save);
        // If nothing was saved, the default "1" is returned and the assert fails.
        assertEquals("5", SharedPreferencesUtils.get("KITCH_TABLE_START_NO", "1"));
        // the double screen page hides the product list once its save is confirmed
        click(settings, R.id.bt_double_screen_setting);
        // The checkbox is clicked before save, in the order the ids are given.
        click(visiblePage(settings), R.id.cb_show_product_list, R.id.bt_save);
        // Saving opens a confirm dialog, and its bt_sure is found through the window's decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.bt_sure);
        assertFalse(SpHelpUtils.getShowProductList());
        // the scale page keeps "weigh on the scale" on save
        click(settings, R.id.bt_commu_scale);
        click(visiblePage(settings), R.id.cb_obtain_weight, R.id.bt_save);
        assertTrue(SpHelpUtils.weightProductByScale());
        // the cash box page only tells how the drawer opens: it has nothing to keep
        click(settings, R.id.bt_cashbox);
        // This page stores nothing, so only the fragment placed in fl_container is checked.
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof CashboxFragment);
    }

    @Test
    public void pagesOfStoredRowsKeepTheCashiersChoice() throws Exception {
        List<PayWayBean> payWays = new ArrayList<>();
        // Seven pay ways with payid "00" to "06", taken from the list size before each add; for
        // example, 现金 is "00" and 支票 is "06".
        for (String name : "现金,银联卡,微信,支付宝,会员卡,云闪付,支票".split(",")) {
            PayWayBean payWay = new PayWayBean();
            payWay.setPayid("0" + payWays.size());
            payWay.setName(name);
            payWays.add(payWay);
        }
        PayWayDaoHelper.modifyPayType(payWays);
        ProductTypeBean drinks = new ProductTypeBean();
        drinks.setLevel(1);
        drinks.setTypeid("01");
        ProductTypeDaoHelper.insertOne(drinks);
        PrinterSchemeBeanHelper.insertOne(new PrinterSchemeBean(null, "奶茶", "40*30", "USB"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the category page keeps the category bar switched on
        click(settings, R.id.bt_category_show);
        // Called for its wait, so the category rows are loaded before the switch is saved.
        rowsOf(visiblePage(settings));
        click(visiblePage(settings), R.id.rb_open, R.id.bt_save);
        assertTrue(SpHelpUtils.getProductTypeShow());
        // the pay page keeps the cheque dragged above UnionPay QuickPass (below the five system ways)
        click(settings, R.id.bt_pay_show);
        RecyclerView rows = rowsOf(visiblePage(settings));
        // Moves the row at position 6 (支票) onto position 5 (云闪付), as a drag would.
        new ItemTouchHelpCallBack<>().onMove(rows, rows.findViewHolderForAdapterPosition(6), rows.findViewHolderForAdapterPosition(5));
        click(visiblePage(settings), R.id.bt_save);
        // Saving runs off the main thread, so the test waits for PayWaySort to read "1".
        Screens.waitUntil(() -> "1".equals(SharedPreferencesUtils.get("PayWaySort", "")), 5000);
        List<PayWayShowBean> kept = PayWayShowDaoHelper.queryAll();
        // Sorted by isSort, highest first, so index 5 is the sixth way in the saved order.
        kept.sort(Comparator.comparingInt(PayWayShowBean::getIsSort).reversed());
        assertEquals("支票", kept.get(5).getName());
        // the bake and milk tea page keeps the printer scheme picked from its list
        click(settings, R.id.bt_bake_milk_show);
        click(visiblePage(settings), R.id.ll_printer_container);
        RecyclerView schemes = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_member_sex);
        // A RecyclerView makes child views only when measured and laid out, so getChildAt(0) needs
        // these two calls.
        schemes.measure(400, 400);
        schemes.layout(0, 0, 400, 400);
        click(schemes.getChildAt(0));
        assertEquals("奶茶", SharedPreferencesUtils.get(Constant.SchemeType, ""));
    }

    /** The page's rows, once loaded off the main thread, laid out. */
    private static RecyclerView rowsOf(View page) throws InterruptedException {
        // Waits for the adapter, which is set once the rows load off the main thread.
        RecyclerView rows = page.findViewById(R.id.rv_list);
        Screens.waitUntil(() -> rows.getAdapter() != null, 5000);
        // Raw specs carry no mode bits, so both are UNSPECIFIED; the 4000 px tall layout leaves
        // room for every row, which lets findViewHolderForAdapterPosition(6) find a holder.
        rows.measure(400, 0);
        rows.layout(0, 0, 400, 4000);
        return rows;
    }

    /**
     * Returns the root view of the first visible fragment and throws an AssertionError when none
     * is visible.
     */
    private static View visiblePage(SettingActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    private static void click(SettingActivity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Clicks each id found under the given view, in order.
     */
    private static void click(View page, int... ids) {
        for (int id : ids) {
            click(page.findViewById(id));
        }
    }

    /**
     * After each click, one second of the main looper runs the posted work, so state is settled
     * before the next assert.
     */
    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
