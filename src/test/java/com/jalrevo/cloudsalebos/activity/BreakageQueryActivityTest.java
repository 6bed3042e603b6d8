/*
 * Checks the breakage query screen against the rule's cloud server. Two bills are saved through
 * the app's own API. Selecting the second bill shows its one line. Querying again selects the
 * first bill, whose lack of lines leaves both totals at 0.0.
 */
package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageAdapter;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class BreakageQueryActivityTest {

    @Rule
    public final CloudServerRule cloud = new CloudServerRule();

    /**
     * Runs before each test. The same value "1" is stored under all five keys the login would
     * otherwise fill in.
     */
    @Before
    public void loggedIn() {
        // What the login stores for this store and till.
        for (String key : new String[]{"PARENTSTOREID", "STOREID", "MACHNO", "current_mach_code", "OPERID"}) {
            SharedPreferencesUtils.put(key, "1");
        }
    }

    @Test
    public void aNewQueryShowsTheLinesAndTotalsOfTheBillItSelects() throws InterruptedException {
        // two breakage bills made today: the first without lines, the second with one good of 5.0
        RetrofitApi.getApi().saveStockAdjust("{\"billno\":\"BS0001001\",\"billtype\":1}", "[]", "20210924", "0").blockingFirst();
        RetrofitApi.getApi().saveStockAdjust("{\"billno\":\"BS0001002\",\"billtype\":1}",
                "[{\"productid\":\"1\",\"productname\":\"矿泉水550ml\",\"qty\":1,\"costprice\":5.0,\"amt\":5.0}]", "20210924", "0").blockingFirst();

        BreakageQueryActivity activity = Robolectric.buildActivity(BreakageQueryActivity.class).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rv_bill);
        RecyclerView lines = activity.findViewById(R.id.rv_bill_info);
        Screens.waitUntil(() -> bills.getChildCount() == 2, 10_000);
        // The second row is the bill with one line, so its line list holds exactly one entry.
        tap(bills.getChildAt(1));
        assertEquals(1, lines.getAdapter().getItemCount());

        tap(activity.findViewById(R.id.bt_query));
        BusinessBreakageAdapter found = (BusinessBreakageAdapter) bills.getAdapter();
        // The bill count stays at 2 after the new query. The wait is therefore on the reloaded
        // list's first bill being marked checked, not on the row count.
        Screens.waitUntil(() -> found.getData().get(0).isCheck(), 10_000);
        assertEquals(0, lines.getAdapter().getItemCount());
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.tv_all_money)).getText().toString());
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.tv_all_qty)).getText().toString());
    }
}
