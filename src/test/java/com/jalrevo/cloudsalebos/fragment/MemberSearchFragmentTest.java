package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        String[][] searches = {{"88880002", "李四", "1000"}, {"13900000001", "张三", "200"}, {"李四", "李四", "1000"}};
        for (String[] search : searches) {
            search(search[0]);
            Screens.waitUntil(() -> name.getText().toString().equals(search[1]), 10000);
            assertEquals("储卡余额: " + search[2], balance.getText().toString());
        }
    }

    @Test
    public void aNewMemberIsAddedAndRecharged() throws Exception {
        // an unknown card number: the page offers to add it; the cashier names the member and issues the card
        search("88880010");
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
        ((EditText) name).setText("王五");
        tap(main.findViewById(R.id.bt_member_card));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        // the page reloads the new member from the server before its recharge button works on it
        MemberSearchFragment page = (MemberSearchFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(MemberSearchFragment.class::isInstance).findFirst().get();
        Screens.waitUntil(() -> page.memberBean != null && "88880010".equals(page.memberBean.getVipno()), 10000);
        // then a recharge of 100, which the 普通会员 rules give 10 on
        tap(main.findViewById(R.id.bt_card_recharge));
        Dialog recharge = ShadowDialog.getLatestDialog();
        ((EditText) recharge.findViewById(R.id.et_recharge_num)).setText("100");
        TextView gift = recharge.findViewById(R.id.et_presentation_num);
        Screens.waitUntil(() -> gift.length() > 0, 10000);
        tap(recharge.findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额: 110"), 10000);
    }

    /** Types into the search field and presses Enter, as a card reader or keyboard does. */
    private void search(String input) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_input_content)).setText(input);
        Thread.sleep(250);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.waitUntil(() -> true, 0);
    }
}
