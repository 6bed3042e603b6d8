/*
 * Exercises the member tab through its search field and buttons, each test against a fresh
 * CloudServer loaded from stubs/shop.json. openMemberTab logs in, selects tab 3 and keeps the name
 * field and balance label for every test. search types into et_input_content and sends Enter.
 * searchLiSi and liSisDialog build on search to open a page or dialog for the member on card
 * 88880002. Results are read from the page and, through RetrofitApi, from the server, and each
 * server round trip is awaited with Screens.waitUntil.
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
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The member tab after a cashier's login, against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MemberSearchFragmentTest {

    private CloudServer server;
    private MainActivity main;
    /**
     * Read after every search. It is also cast to EditText when a test types a member's name into
     * it.
     */
    private TextView name;
    private TextView balance;

    @Before
    public void openMemberTab() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(3);
        Screens.waitUntil(() -> true, 0);
        name = main.findViewById(R.id.et_member_name);
        balance = main.findViewById(R.id.tv_member_card_remaining_sum);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMemberIsFoundByCardPhoneOrName() throws Exception {
        // Each row holds the search input, the name expected and the balance shown. The card
        // number 88880002 and the name search lead to the same member.
        String[][] searches = {{"88880002", "李四", "1000"}, {"13900000001", "张三", "200"}, {"李四", "李四", "1000"}};
        for (String[] search : searches) {
            search(search[0]);
            Screens.waitUntil(() -> name.getText().toString().equals(search[1]), 10000);
            // The label joins 储卡余额: and the amount; a whole amount is shown with no decimals.
            assertEquals("储卡余额: " + search[2], balance.getText().toString());
        }
    }

    @Test
    public void aNewMemberIsAddedAndRecharged() throws Exception {
        // an unknown card number: the page offers to add it; the cashier names the member and issues the card
        search("88880010");
        // The latest dialog must be showing and must hold a sureButton, which picks out the add
        // prompt.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sureButton) != null, 10000);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
        ((EditText) name).setText("王五");
        // With the name typed, bt_member_card and then the dialog's bt_sure issue the card.
        tap(main.findViewById(R.id.bt_member_card));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        // the page reloads the new member from the server before its recharge button works on it
        MemberSearchFragment page = (MemberSearchFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(MemberSearchFragment.class::isInstance).findFirst().get();
        // memberBean is read straight off the fragment; its card number reading 88880010 shows the
        // reload has finished.
        Screens.waitUntil(() -> page.memberBean != null && "88880010".equals(page.memberBean.getVipno()), 10000);
        // then a recharge of 100, which the 普通会员 rules give 10 on
        tap(main.findViewById(R.id.bt_card_recharge));
        Dialog recharge = ShadowDialog.getLatestDialog();
        ((EditText) recharge.findViewById(R.id.et_recharge_num)).setText("100");
        TextView gift = recharge.findViewById(R.id.et_presentation_num);
        // The gift amount appears only after the typed 100 is taken in. The final 110 counts the
        // 100 paid and the 10 given.
        Screens.waitUntil(() -> gift.length() > 0, 10000);
        tap(recharge.findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额: 110"), 10000);
    }

    @Test
    public void aMembersInfoIsEditedAndSaved() throws Exception {
        searchLiSi();
        // The first tap on bt_edit opens the fields for editing, and the second tap saves them.
        tap(main.findViewById(R.id.bt_edit));
        ((EditText) name).setText("李思");
        ((EditText) main.findViewById(R.id.et_phone_num)).setText("13900000022");
        Thread.sleep(250);
        // saved: the button reads 编辑 again
        TextView edit = main.findViewById(R.id.bt_edit);
        tap(edit);
        Screens.waitUntil(() -> "编辑".contentEquals(edit.getText()), 10000);
        // Reads the member back from the server by card number. The balance must still be 1000.0
        // after an edit of only the name and phone.
        MemberBean held = RetrofitApi.getApi().getThisMember("2", "88880002").blockingFirst().getData();
        assertEquals("李思 13900000022 1000.0", held.getVipname() + " " + held.getMobile() + " " + held.getNowmoney());
    }

    @Test
    public void aTimeCardIsBoughtForAMember() throws Exception {
        // the shop's one package on sale, 洗车十次卡 for 200: ten of 抽纸三包装, paid in cash
        Dialog buy = liSisDialog(R.id.bt_time_card_info, R.id.bt_buy_timecard);
        TextView amt = buy.findViewById(R.id.et_amt);
        // The amount field shows 200.0 once the package has loaded; confirm is tapped only after
        // that.
        Screens.waitUntil(() -> amt.getText().toString().equals("200.0"), 10000);
        tap(buy.findViewById(R.id.bt_confirm));
        Screens.waitUntil(() -> !buy.isShowing(), 10000);
        RecyclerView cards = main.findViewById(R.id.rv_timecard_list);
        Screens.waitUntil(() -> cards.getChildCount() == 1, 10000);
        // The card list shows the package's good and its remaining count, 10.0 for a ten-use card.
        assertEquals("抽纸三包装 10.0", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) cards.getChildAt(0).findViewById(R.id.tv_remain_times)).getText());
        // getOtherData().get(0) is the member's first time card on the server, and its havenum
        // must also be 10.
        assertEquals(10, RetrofitApi.getApi().getThisMember("2", "88880002").blockingFirst().getData().getOtherData().get(0).getHavenum(), 0);
    }

    @Test
    public void aViceCardIsBoundToAMember() throws Exception {
        Dialog bind = liSisDialog(R.id.bt_vice_card_bind, R.id.bt_member_bind);
        ((EditText) bind.findViewById(R.id.et_member_card_no)).setText("88880011");
        ((EditText) bind.findViewById(R.id.et_member_name)).setText("小李");
        // paid in cash, sold by the shop's clerk
        tap(bind.findViewById(R.id.tv_select_pay_way));
        // Row 0 is picked in each popup: first the pay way, then the clerk.
        tap(((RecyclerView) popup().findViewById(R.id.rv_pay_way)).getChildAt(0));
        tap(bind.findViewById(R.id.ll_clerk));
        tap(((RecyclerView) popup().findViewById(R.id.rv_clerk)).getChildAt(0));
        Thread.sleep(300);
        tap(bind.findViewById(R.id.bt_sure));
        RecyclerView cards = main.findViewById(R.id.rv_vicecard_list);
        Screens.waitUntil(() -> cards.getChildCount() == 1, 10000);
        assertEquals("小李", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_vip_name)).getText().toString());
        // Looked up by the new vice card number. The record must carry the name typed and the
        // clerk chosen.
        MemberBean held = RetrofitApi.getApi().queryMemberForRecharge("88880011").blockingFirst().getData().get(0);
        assertEquals("小李 孙营业", held.getVipname() + " " + held.getSalename());
    }

    @Test
    public void aMembersPointsAreTakenOff() throws Exception {
        Dialog points = liSisDialog(R.id.bt_member_info, R.id.bt_point_handle);
        // 50 of 李四's 800 points taken off, and the take-off confirmed
        ((EditText) points.findViewById(R.id.et_input_point)).setText("-50");
        tap(points.findViewById(R.id.bt_sure));
        // The points dialog's sure opens a second confirmation, and its sureButton carries out the
        // take-off.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
        TextView now = main.findViewById(R.id.tv_current_point);
        Screens.waitUntil(() -> now.getText().toString().equals("当前积分: 750.0"), 10000);
        // The nowpoint value on the server must agree with the page: 800 - 50 = 750.
        assertEquals(750, RetrofitApi.getApi().getThisMember("2", "88880002").blockingFirst().getData().getNowpoint(), 0);
    }

    /** 88880002, 李四, on the page. */
    private void searchLiSi() throws InterruptedException {
        search("88880002");
        Screens.waitUntil(() -> name.getText().toString().equals("李四"), 10000);
    }

    /** The dialog a page's button opens for 李四. */
    private Dialog liSisDialog(int page, int button) throws InterruptedException {
        // page is the button that switches the member page's section, and button is the one in
        // that section that opens the dialog; the latest dialog after those taps is returned.
        searchLiSi();
        tap(main.findViewById(page));
        tap(main.findViewById(button));
        return ShadowDialog.getLatestDialog();
    }

    private static View popup() {
        // The content view of the last popup window the application showed.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into the search field and presses Enter, as a card reader or keyboard does. */
    private void search(String input) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_input_content)).setText(input);
        Thread.sleep(250);
        // Enter is sent to the activity as a single key-down event, with no key-up after it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.waitUntil(() -> true, 0);
    }
}
