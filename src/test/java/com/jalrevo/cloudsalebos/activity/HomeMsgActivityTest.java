/*
 * Logs in against a cloud server started and stopped inside the test, then works through the
 * messages screen. Opening the seeded store message shows its detail, and reopening the screen
 * finds no unread messages. Then the stock warning fragment, with the second kind from its popup,
 * lists one good below its minimum, short by 2.0.
 */
package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.fragment.AstrictMsgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

/** The messages screen opened from the main page's header, against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class HomeMsgActivityTest {

    @Test
    public void aStoreMessageReadAndStockBelowItsMinimumListed() throws Exception {
        // The finally block stops the server even when a wait times out or an assertion fails.
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            // the seed's store message, opened: its detail shows, and the server keeps it read
            HomeMsgActivity msg = messagesSince(main);
            // Opens the single store message that messagesSince waited for.
            tap(((RecyclerView) msg.findViewById(R.id.rv_all_msg)).getChildAt(0));
            // A limit of 0 means one looper drain and one check, so the detail must already be
            // filled in after the tap.
            Screens.waitUntil(() -> text(msg, R.id.tv_store_name).equals("示例便利店")
                    && text(msg, R.id.tv_msg_content).equals("本周六盘点，请提前做好准备"), 0);
            // Reopening from the header builds a new screen, whose unread list comes from the
            // server's state after the read.
            HomeMsgActivity again = messagesSince(main);
            Screens.waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rv_unread_msg)).getAdapter().getItemCount() == 0, 0);
            // 库存预警 for stock below the minimum: the crisps (3 of at least 5), 2 short
            tap(msg.findViewById(R.id.bt_astrict_msg));
            Screens.waitUntil(() -> true, 0);
            // The stock warning controls live in the AstrictMsgFragment's view, which is found by
            // its type.
            View stock = msg.getSupportFragmentManager().getFragments().stream()
                    .filter(AstrictMsgFragment.class::isInstance).findFirst().get().getView();
            tap(stock.findViewById(R.id.ll_warning_type));
            // The list of warning kinds sits in a popup window, reached through the application
            // shadow's latest popup.
            RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.rv_barcode_cheng_down);
            Screens.waitUntil(() -> kinds.getChildCount() == 2, 5000);
            // Of the two kinds, the second is the one for stock below its minimum.
            tap(kinds.getChildAt(1));
            tap(stock.findViewById(R.id.bt_query));
            RecyclerView goods = stock.findViewById(R.id.rv_all);
            // The crisps hold 3 against a minimum of 5, so the shortfall is 5 - 3 = 2, shown as
            // "2.0".
            Screens.waitUntil(() -> goods.getChildCount() == 1 && text(goods.getChildAt(0), R.id.tv_name).equals("原味薯片70g")
                    && text(goods.getChildAt(0), R.id.tv_overstock).equals("2.0"), 10000);
        } finally {
            server.stop();
        }
    }

    /** Opens the messages screen and lists the store messages since the seed's date. */
    private static HomeMsgActivity messagesSince(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.rl_msg));
        HomeMsgActivity msg = Robolectric.buildActivity(HomeMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) msg.findViewById(R.id.et_sell_start_time)).setText("2024-1-1 00:00:00");
        tap(msg.findViewById(R.id.bt_query));
        Screens.waitUntil(() -> ((RecyclerView) msg.findViewById(R.id.rv_all_msg)).getChildCount() == 1, 10000);
        return msg;
    }

    /**
     * Takes either a View or an Activity; any other object fails the cast.
     */
    private static String text(Object in, int id) {
        View view = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
