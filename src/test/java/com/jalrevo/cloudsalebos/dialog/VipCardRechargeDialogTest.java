/*
 * Checks VipCardRechargeDialog against a server from DialogInput.server(), with the cashier code
 * 1001 stored. Each test reads member 88880001 from the server and opens the dialog on that record
 * and its rule list. The first test follows a 100 recharge and its gift to the card's balance. The
 * second checks that the dialog closes after a recharge made with the print count field emptied.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cloudserver.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class VipCardRechargeDialogTest {

    /**
     * Set inside each test and stopped after it.
     */
    private CloudServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static MemberBean member(String vipno) {
        // A blocking read of the first record for the number. It needs the server already running,
        // so tests call it only after starting one.
        return RetrofitApi.getApi().queryMemberForRecharge(vipno).blockingFirst().getData().get(0);
    }

    @Test
    public void theRechargeAndItsGiftReachTheCard() throws Exception {
        server = DialogInput.server();
        SharedPreferencesUtils.put("USERCODE", "1001");
        // As the member search opens it on the member found: 张三, 200 on the card, whose type
        // gives 10 on a recharge of 100.
        MemberBean found = member("88880001");
        List<MemberBean> recharged = new ArrayList<>();
        VipCardRechargeDialog dialog = new VipCardRechargeDialog(DialogInput.screen(), found, found.getRuleList(), recharged::add);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_recharge_num)).setText("100");
        EditText gift = dialog.findViewById(R.id.et_presentation_num);
        // The gift field is filled after the amount is typed and may come later, so the test waits
        // for it to be non-empty before checking 10.0.
        Screens.waitUntil(() -> gift.length() > 0, 10000);
        assertEquals("10.0", gift.getText().toString());
        press(dialog, R.id.bt_sure);
        // The callback receives the recharged member once the recharge has gone through. A
        // non-empty list marks that point.
        Screens.waitUntil(() -> !recharged.isEmpty(), 10000);

        // The balance is read again from the server: 200 + 100 + 10 = 310.
        assertEquals(310.0, member("88880001").getNowmoney(), 0.001);
    }

    @Test
    public void aRechargeWithThePrintCountClearedClosesTheDialog() throws Exception {
        server = DialogInput.server();
        SharedPreferencesUtils.put("USERCODE", "1001");
        MemberBean found = member("88880001");
        VipCardRechargeDialog dialog = new VipCardRechargeDialog(DialogInput.screen(), found, found.getRuleList(), bean -> { });
        dialog.show();
        // the clerk empties the copies field and recharges 100
        ((EditText) dialog.findViewById(R.id.et_print_num)).setText("");
        ((EditText) dialog.findViewById(R.id.et_recharge_num)).setText("100");
        EditText gift = dialog.findViewById(R.id.et_presentation_num);
        Screens.waitUntil(() -> gift.length() > 0, 10000);
        press(dialog, R.id.bt_sure);
        // Passes once the dialog is no longer showing, at most 10 seconds after 确定.
        Screens.waitUntil(() -> !dialog.isShowing(), 10000);
    }
}
