/*
 * Uploads one sale through the server API and checks that TradeQueryActivity lists it. The sale is
 * built with CreateSaleFolwUtils, sent as a one-element JSON list and parsed with
 * ResponseBodyUtils; its status must be "1" before the activity queries today's range for bill
 * B900. The list's adapter is set later than the query call, so the test idles the main looper
 * until that adapter is a SaleQueryAdapter.
 */
package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SaleQueryAdapter;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class TradeQueryActivityTest {

    /**
     * Runs around each test, so the upload and the query below have a server to reach.
     */
    @Rule
    public final CloudServerRule cloud = new CloudServerRule();

    @Before
    public void loggedIn() {
        // What the login stores for this store and till.
        for (String key : new String[]{"PARENTSTOREID", "STOREID", "MACHNO", "current_mach_code", "OPERID"}) {
            SharedPreferencesUtils.put(key, "1");
        }
    }

    @Test
    public void anUploadedSaleIsFoundByTheTradeQuery() throws InterruptedException {
        // Today's date, so the sale's time and the query's whole-day range both fall on the day
        // the test runs.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ProductBean water = new ProductBean();
        water.setProductid("1");
        water.setBarcode("6901234567892");
        water.setName("矿泉水550ml");
        water.setTypeid("0101");
        water.setQty(2);
        water.setUnitPrice(2.0);
        // 2 × 2.0 = 4.0, the amount checked at the end.
        water.setFinalPrice(4.0);
        // One master, one line and one 现金 payment of 4, all under bill B900 and sale id S900 with
        // the same 10:00:00 time.
        SaleLocalBean sale = new SaleLocalBean(
                Collections.singletonList(CreateSaleFolwUtils.getSaleMasterBean(1, 0, 0, "S900", "B900", null, 4, 0, 4, 4, 0, 0, "", 0, "", day + " 10:00:00")),
                Collections.singletonList(CreateSaleFolwUtils.getProductDetailBean(water, 1, 0, 0, "S900", 0, true, "B900", day + " 10:00:00", null)),
                Collections.singletonList(CreateSaleFolwUtils.getPayWayBean(1, 0, 0, "S900", "01", "现金", 4, 1, 4, 0, null, "", 0, "", "", "", "", "", "", "")),
                "B900");
        RootDataListBean<SaleUploadBean> uploaded = ResponseBodyUtils.disposeResponseBody(
                RetrofitApi.getApi().uploadSaleFlow(new Gson().toJson(Collections.singletonList(sale))).blockingFirst(),
                new TypeToken<RootDataListBean<SaleUploadBean>>() {
                }.getType(), "上传收银流水失败", false);
        // Status "1" on the returned item is what the test takes as the sale being accepted.
        assertEquals("1", uploaded.getData().get(0).getStatus());

        TradeQueryActivity activity = Robolectric.buildActivity(TradeQueryActivity.class).setup().get();
        // Today's 00:00:00 to 23:59:59 covers the 10:00:00 sale; the remaining filters are left
        // empty.
        activity.getSaleQueryDetail(day + " 00:00:00", day + " 23:59:59", "B900", "", "", "", "", "");
        RecyclerView list = activity.findViewById(R.id.rv_trade_list);
        // Polls for up to 10 s, idling the main looper on each pass so posted work runs, and stops
        // as soon as the adapter is a SaleQueryAdapter. If that never happens the cast below fails
        // or gives null.
        for (long end = System.currentTimeMillis() + 10000; !(list.getAdapter() instanceof SaleQueryAdapter) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        SaleQueryAdapter adapter = (SaleQueryAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("矿泉水550ml", adapter.getData().get(0).getProductname());
        // 4.0 is qty 2 at 2.0; a delta of 0 demands an exact match.
        assertEquals(4.0, adapter.getData().get(0).getRramt(), 0);
    }
}
