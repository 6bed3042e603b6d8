/*
 * Runs the More tab's time card consumption against a CloudServer fed from stubs/shop.json. The
 * server is started before each test and stopped after it. Each test logs in, switches to tab 5
 * and uses cardsOf to open the dialog. cardsOf queries member 88880001 and checks the first card
 * row, then the test uses the dialog it returns.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The More tab's time card consumption, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TimeCardConsumeDialogTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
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
    public void twoUsesOfAMembersTimeCardLowerWhatRemains() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // Index 5 is the tab that holds ll_timecard_consume, which cardsOf taps next.
        main.setChoiceItem(5);
        Screens.waitUntil(() -> true, 0);
        // 张三's 抽纸三包装 card: 10 bought, 2 used, 8 left; chosen and counted up to 2 (+)
        Dialog consume = cardsOf(main, "6905678901234 抽纸三包装 10.0 2.0 8.0");
        RecyclerView cards = consume.findViewById(R.id.rv_timecard_list);
        // The first tap chooses the card. After the redraw, getChildAt(0) must be looked up again
        // to reach the + on the row now shown.
        tap(cards.getChildAt(0));
        // choosing the card redraws the list: its + is on the row now shown
        tap(cards.getChildAt(0).findViewById(R.id.iv_add));
        // The order of steps is 确认, then the password prompt (123456), then a last 确定 on whatever
        // dialog follows. Each step reads ShadowDialog's latest dialog, so they must run in this
        // order.
        tap(consume.findViewById(R.id.bt_confirm));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input_content)).setText("123456");
        tap(password.findViewById(R.id.bt_sure));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        // The server is polled until the card's remaining count drops from 8 to 6, which is 8 left
        // minus the 2 counted up with +.
        Screens.waitUntil(() -> RetrofitApi.getApi().getThisMember("1", "1").blockingFirst().getData().getOtherData().get(0).getHavenum() == 6, 10_000);
        // the receipt's blank title stops the dialog after the post: closed and opened again, it shows the 4 used
        tap(consume.findViewById(R.id.bt_cancel));
        // After the dialog is reopened, the row shows 2 + 2 = 4 used and 10 − 4 = 6 left.
        cardsOf(main, "6905678901234 抽纸三包装 10.0 4.0 6.0");
    }

    @Test
    public void anotherMemberChosenShowsThatMembersCards() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(5);
        Screens.waitUntil(() -> true, 0);
        // The first member's card row is checked before switching, so the later empty list comes
        // from the member change.
        Dialog consume = cardsOf(main, "6905678901234 抽纸三包装 10.0 2.0 8.0");
        // 张三 changed for 李四, who has no time card
        tap(consume.findViewById(R.id.bt_change_member));
        Dialog members = StartApp.shown(SelectMemberDialog.class);
        ((EditText) members.findViewById(R.id.et_input)).setText("88880002");
        tap(members.findViewById(R.id.bt_sure));
        TextView balance = members.findViewById(R.id.tv_total_money);
        // Waiting for 李四's balance text shows the lookup of 88880002 is done. Only then does the
        // second 确定 choose him.
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额:1000.0"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        RecyclerView cards = consume.findViewById(R.id.rv_timecard_list);
        // The check uses the adapter's count rather than the child count. It passes once the
        // adapter has no items left.
        Screens.waitUntil(() -> cards.getAdapter().getItemCount() == 0, 10_000);
    }

    /** The consumption dialog with 88880001's time cards queried; its first row reads as expected. */
    private static Dialog cardsOf(MainActivity main, String expected) throws Exception {
        // The consumption dialog is the latest one shown after the tap.
        tap(main.findViewById(R.id.ll_timecard_consume));
        Dialog consume = ShadowDialog.getLatestDialog();
        ((EditText) consume.findViewById(R.id.et_input_content)).setText("88880001");
        tap(consume.findViewById(R.id.bt_query));
        RecyclerView cards = consume.findViewById(R.id.rv_timecard_list);
        // The query is asynchronous, so the test waits for exactly one row to appear before
        // reading it.
        Screens.waitUntil(() -> cards.getChildCount() == 1, 10_000);
        StringBuilder row = new StringBuilder();
        // The row's texts are joined with single spaces in this order: number, name, total, used,
        // remaining. For example, "10.0 2.0 8.0" means 10 bought, 2 used and 8 left.
        for (int id : new int[]{R.id.tv_item_number, R.id.tv_item_name, R.id.tv_total_times, R.id.tv_have_consumed, R.id.tv_remain_times}) {
            row.append(row.length() > 0 ? " " : "").append(((TextView) cards.getChildAt(0).findViewById(id)).getText());
        }
        assertEquals(expected, row.toString());
        // The dialog is returned still open, so callers can keep tapping in it.
        return consume;
    }
}
