/*
 * Tests the member tab's time-card screens against a CloudServer built from the shop stub file,
 * starting a new one before each test and stopping it after. Each test first calls
 * timeCardsOf88880001, which logs in, looks up one member by card number and opens the card list.
 * The postpone and refund dialogs are then found with shownWithCards. held reads the card back
 * from the server to confirm that each change reached it. Server replies arrive asynchronously, so
 * every check waits through Screens.waitUntil with a ten-second limit.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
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

/** The member tab's time cards, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TimeCardInfoFragmentTest {

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server loaded from the stub file, so a postponement or refund made
        // by one test is not visible to the next.
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        // Runs after every test, including failed ones, so a server is not left running into the
        // next test.
        server.stop();
    }

    @Test
    public void aMembersTimeCardIsPostponedAndPartlyRefunded() throws Exception {
        MainActivity main = timeCardsOf88880001();
        RecyclerView cards = main.findViewById(R.id.rv_timecard_list);

        // postponed by 30 days from 2099-12-31
        tap(main.findViewById(R.id.bt_postpone_timecard));
        // shownWithCards is used instead of the latest dialog because a loading dialog can open on
        // top of the card dialog.
        Dialog postpone = shownWithCards();
        // Row 0 is the only card, since timeCardsOf88880001 waited for exactly one row.
        tap(((RecyclerView) postpone.findViewById(R.id.rv_timecard_list)).getChildAt(0));
        tap(postpone.findViewById(R.id.rb_day));
        ((EditText) postpone.findViewById(R.id.et_date)).setText("30");
        tap(postpone.findViewById(R.id.bt_confirm));
        // The dialog closes once the postpone request has finished, so the server is queried only
        // after that.
        Screens.waitUntil(() -> !postpone.isShowing(), 10_000);
        // 2099-12-31 plus 30 days is 2100-01-30, and the time part stays at midnight.
        assertEquals("2100-01-30 00:00:00", held().getValiddate());
        // the member tab queries the member again and hands its cards to this page
        MemberSearchFragment members = (MemberSearchFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberSearchFragment).findFirst().get();
        // Waits until the member tab's own copy of the card carries the new date. Without this
        // wait, the refund dialog opened next could still list the old validity that is asserted
        // below.
        Screens.waitUntil(() -> members.memberBean.getOtherData().get(0).getValiddate().startsWith("2100"), 10_000);

        // 2 of the 8 left refunded for 20
        tap(main.findViewById(R.id.bt_refund_timecard));
        Dialog refund = shownWithCards();
        View card = ((RecyclerView) refund.findViewById(R.id.rv_timecard_list)).getChildAt(0);
        // The refund dialog shows only the date part of the stored validity.
        assertEquals("2100-01-30", ((TextView) card.findViewById(R.id.tv_validity)).getText().toString());
        tap(card);
        // The tap on the card and this one add together make up the two times refunded, and 8
        // minus 2 gives the 6 checked below.
        tap(card.findViewById(R.id.iv_add));
        ((EditText) refund.findViewById(R.id.et_amt)).setText("20");
        tap(refund.findViewById(R.id.bt_confirm));
        // A confirmation dialog opens on top of the refund dialog, and its sure button sends the
        // refund.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> !refund.isShowing(), 10_000);
        // The server's remaining count is 8 minus the 2 refunded, which is 6.
        assertEquals(6, held().getHavenum(), 0);
        // The row's total, consumed and remaining texts are joined with spaces, so a failure shows
        // all three values in one message.
        assertEquals("8.0 2.0 6.0", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_total_times)).getText() + " "
                + ((TextView) cards.getChildAt(0).findViewById(R.id.tv_have_consumed)).getText() + " "
                + ((TextView) cards.getChildAt(0).findViewById(R.id.tv_remain_times)).getText());
    }

    @Test
    public void thePostponeListShowsHowOftenACardWasUsed() throws Exception {
        MainActivity main = timeCardsOf88880001();

        // 张三's card: 2 of its 10 times used
        tap(main.findViewById(R.id.bt_postpone_timecard));
        View card = ((RecyclerView) shownWithCards().findViewById(R.id.rv_timecard_list)).getChildAt(0);
        // The usage count is shown as a decimal, so 2 uses reads "2.0".
        assertEquals("2.0", ((TextView) card.findViewById(R.id.tv_spent_cost)).getText().toString());
    }

    /** The member tab with 88880001 (张三) looked up and his time cards shown. */
    private MainActivity timeCardsOf88880001() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // Choice item 3 is the member tab.
        main.setChoiceItem(3);
        Screens.waitUntil(() -> true, 0);
        ((EditText) main.findViewById(R.id.et_input_content)).setText("88880001");
        Thread.sleep(250);
        // The Enter key in the input field starts the member search.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView name = main.findViewById(R.id.et_member_name);
        // The name field fills only once the lookup has returned.
        Screens.waitUntil(() -> name.getText().toString().equals("张三"), 10_000);
        tap(main.findViewById(R.id.bt_time_card_info));
        RecyclerView cards = main.findViewById(R.id.rv_timecard_list);
        // Exactly one card row is expected; the tests read row 0 as that card.
        Screens.waitUntil(() -> cards.getChildCount() == 1, 10_000);
        return main;
    }

    /** The dialog listing the member's cards that is showing (a loading dialog may be shown after it). */
    private static Dialog shownWithCards() throws InterruptedException {
        // A one-element array lets the lambda store the dialog it finds, because captured locals
        // must be effectively final.
        Dialog[] found = new Dialog[1];
        // Among the dialogs that are showing and contain a card list, reduce keeps the last one,
        // the most recently shown. The result stays null until such a dialog appears, which keeps
        // the wait going.
        Screens.waitUntil(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.rv_timecard_list) != null)
                .reduce((first, last) -> last).orElse(null)) != null, 10_000);
        return found[0];
    }

    /** 88880001's (vipid 1) time card as the server holds it. */
    private static TimeCardBean held() {
        // A new request through RetrofitApi, with blockingFirst waiting for the reply. The first
        // entry of the member's other data is the card.
        return RetrofitApi.getApi().getThisMember("1", "1").blockingFirst().getData().getOtherData().get(0);
    }
}
