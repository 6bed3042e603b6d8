/*
 * Checks the two ways of entering a count on one line of the stock adjustment edit screen. With 10
 * in stock at a cost of 2.0, typing a change of -3 prices the line at -6.0. Typing the total 7
 * instead gives back the same change and the same price.
 */
package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdjustmentInfoChangeActivityTest {

    @Test
    public void aTotalTypedBelowStockIsPricedByItsChangeAsTheChangeFieldPricesIt() throws InterruptedException {
        // a stock adjustment line: 10 in stock at a cost of 2.0, as AdjustmentQueryActivity hands it over
        Gson gson = new Gson();
        // The bill header and its lines travel as the "data" and "datainfo" extras, parsed from
        // JSON with Gson.
        Intent intent = new Intent()
                .putExtra("data", gson.fromJson("{\"billno\":\"TZ0001\",\"billtype\":3,\"status\":0}", AdjustmentBean.ListBean.class))
                .putExtra("datainfo", new ArrayList<>(Arrays.asList(gson.fromJson("[{\"productid\":\"1\",\"stockqty\":10,\"costprice\":2.0}]", AdjustmentInfoBeam[].class))));
        AdjustmentInfoChangeActivity activity = Robolectric.buildActivity(AdjustmentInfoChangeActivity.class, intent).setup().get();
        RecyclerView lines = activity.findViewById(R.id.rv_change_info);
        // RecyclerView binds its rows through the main looper, so the test waits until the single
        // line's row exists.
        Screens.waitUntil(() -> lines.getChildCount() == 1, 10_000);
        View line = lines.getChildAt(0);

        EditText change = line.findViewById(R.id.et_change_num);
        // Each field is focused before its text is set, as a person focuses a field before typing
        // into it.
        change.requestFocus();
        change.setText("-3");
        // A change of -3 at a cost of 2.0 gives -3 × 2.0 = -6.0.
        assertEquals("-6.0", ((TextView) line.findViewById(R.id.tv_price)).getText().toString());

        // the same count typed as the total of 7
        EditText total = line.findViewById(R.id.et_qty);
        total.requestFocus();
        total.setText("7");
        // A total of 7 against 10 in stock is a change of 7 - 10 = -3, which prices the line at -3
        // × 2.0 = -6.0.
        assertEquals("-3.0", change.getText().toString());
        assertEquals("-6.0", ((TextView) line.findViewById(R.id.tv_price)).getText().toString());
    }
}
