/*
 * Checks the member dialog used to pay with a member card at settlement, and the member checks it
 * makes. The first two tests run a real sale on the shop's server: one reads the card balance back
 * on the member tab, and one reads the pay id that SettlementActivity keeps in a private field.
 * The other three build SelectMemberDialog directly over a bare screen with a locked or expired
 * member and require a toast and an empty callback list. withText, which finds a pay-way row by
 * its label, is shared with the other dialog tests.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cloudserver.CloudServer;

/** Choosing the member who pays with the card, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SelectMemberDialogTest {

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
    public void aSalePaidWithTheMemberCardTakesTheAmountOffTheBalance() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());

        // the 会员卡 pay way opens the member dialog: the card number is looked up, then confirmed
        tap(withText(settle.findViewById(R.id.rv_pay_way), "会员卡"));
        Dialog members = ShadowDialog.getLatestDialog();
        ((EditText) members.findViewById(R.id.et_input)).setText("88880002");
        tap(members.findViewById(R.id.bt_sure));
        TextView balance = members.findViewById(R.id.tv_total_money);
        // The balance line appears only once the lookup has returned; the second sure then
        // confirms the member.
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额:1000.0"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);

        // the member tab reads the member back from the server: 2.00 less
        main.setChoiceItem(3);
        Screens.waitUntil(() -> true, 0);
        ((EditText) main.findViewById(R.id.et_input_content)).setText("88880002");
        Thread.sleep(250);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView remaining = main.findViewById(R.id.tv_member_card_remaining_sum);
        // The member tab formats the balance differently from the dialog: 1000 − 2 = 998, shown
        // with no decimals.
        Screens.waitUntil(() -> remaining.getText().toString().equals("储卡余额: 998"), 10_000);
    }

    @Test
    public void theMemberCardPayIdIsTheTimeFollowedByFiveDigits() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        scan(main, "6901234567892");
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        tap(withText(settle.findViewById(R.id.rv_pay_way), "会员卡"));
        Dialog members = ShadowDialog.getLatestDialog();
        ((EditText) members.findViewById(R.id.et_input)).setText("88880002");
        tap(members.findViewById(R.id.bt_sure));
        TextView balance = members.findViewById(R.id.tv_total_money);
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额:1000.0"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        // Taken just before settling, so the time at the front of the id cannot be earlier than
        // this.
        long before = System.currentTimeMillis();
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);

        // the id the pay was sent and checked with: the time in milliseconds, then five random digits
        Field field = SettlementActivity.class.getDeclaredField("queryresultid");
        field.setAccessible(true);
        String id = (String) field.get(settle);
        // 18 digits split as 13 for the milliseconds and 5 after them; the first 13 must not be
        // earlier than before.
        assertTrue(id, id.matches("\\d{18}") && Long.parseLong(id.substring(0, 13)) >= before);
    }

    @Test
    public void aLockedMemberBroughtToTheDialogIsNotTakenForQuickPay() throws Exception {
        // The cashier screen opens the dialog on its member, whose card has since been locked.
        MemberBean locked = new MemberBean();
        locked.setVipno("88880003");
        // Status 2 is the locked card in this test; the expired tests below use status 1.
        locked.setStatus(2);
        List<List<MemberBean>> returned = new ArrayList<>();
        SelectMemberDialog dialog = new SelectMemberDialog(DialogInput.screen(), null, true, true, locked, (list, payFlag) -> returned.add(list));
        dialog.show();
        // Runs the main looper's pending work so the dialog is ready before the quick-pay button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog.findViewById(R.id.bt_pay));
        // A locked member brought in is treated as if no member had been entered.
        assertEquals("请先输入会员", ShadowToast.getTextOfLatestToast());
        assertTrue(returned.isEmpty());
    }

    @Test
    public void anExpiredMemberIsNotTakenOnEnter() throws Exception {
        MemberBean expired = new MemberBean();
        expired.setVipno("88880003");
        expired.setStatus(1);
        expired.setValidflag(1);
        // validflag 1 together with a past validdate makes the card expired.
        expired.setValiddate("2020-01-01 00:00:00");
        List<List<MemberBean>> returned = new ArrayList<>();
        SelectMemberDialog dialog = new SelectMemberDialog(DialogInput.screen(), null, true, true, expired, (list, payFlag) -> returned.add(list));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("88880003");
        Thread.sleep(350); // Enter within 300 ms of the last key or click is dropped as a repeat
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("该会员卡已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(returned.isEmpty());
    }

    @Test
    public void anExpiredCardSwipedOnTheUsbReaderIsNotTaken() throws Exception {
        // The dialog's lookup goes to the address stored under use_url, and OpenUsbRushCard turns
        // on card-reader input.
        SharedPreferencesUtils.put("use_url", server.url());
        SharedPreferencesUtils.put("OpenUsbRushCard", true);
        // Member 3 is set to expire in the past on the server itself, so the lookup returns an
        // expired card.
        RetrofitApi.getApi().modifyVip("{\"vipid\":\"3\",\"validflag\":1,\"validdate\":\"2020-01-01 00:00:00\"}").blockingFirst();
        List<List<MemberBean>> returned = new ArrayList<>();
        SelectMemberDialog dialog = new SelectMemberDialog(DialogInput.screen(), null, false, false, (list, payFlag) -> returned.add(list));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // the reader types the card number and Enter
        ((EditText) dialog.findViewById(R.id.et_input)).setText("88880003");
        Thread.sleep(350);
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView name = dialog.findViewById(R.id.tv_card_name);
        // The name line shows that the lookup returned before sure is tapped.
        Screens.waitUntil(() -> name.getText().toString().equals("会员姓名:王五"), 10_000);
        tap(dialog.findViewById(R.id.bt_sure));
        // The expiry check runs on confirm, after the card has been looked up and shown.
        assertEquals("该会员卡已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(returned.isEmpty());
    }

    /**
     * Searches only the rows laid out as the list's child views and compares each row's label with
     * contentEquals, so spans or other CharSequence types still match; it throws an AssertionError
     * naming the label if no row has it.
     */
    static View withText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (text.contentEquals(((TextView) item.findViewById(R.id.tv_name)).getText())) {
                return item;
            }
        }
        throw new AssertionError("no " + text);
    }
}
