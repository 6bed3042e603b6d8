/*
 * Opens AddVipDialog on DialogInput's screen with DialogInput's server running and checks what the
 * shop keeps after a new member is entered. startServer stores one member type with newflag "1"
 * and a sale price of 10. The first test enters only a card number and a name and reads the member
 * back from the server by card number. The second adds a recharge of 50 and compares the local
 * stored-card detail row with the server's balance.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cloudserver.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class AddVipDialogTest {

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = DialogInput.server();
        // The member types downloaded from the shop: new cards are 普通会员, sold for 10.
        MemberTypeBean type = new MemberTypeBean();
        type.setTypeid("1");
        type.setName("普通会员");
        type.setNewflag("1");
        type.setStatus(1);
        type.setSalemoney(10);
        // It is the only type stored, so its name is the one the new member is expected to get.
        MemberTypeDaoHelper.modifyMemberType(List.of(type));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theNewMemberIsKeptByTheShop() throws Exception {
        // As the member search opens it when no member matches: a blank form.
        List<MemberBean> added = new ArrayList<>();
        // The callback records the saved member, and the test waits on that rather than on the
        // dialog.
        AddVipDialog dialog = new AddVipDialog(DialogInput.screen(), null, (bean, payid, payname, price, paid, print) -> added.add(bean));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_member_card_no)).setText("88880009");
        ((EditText) dialog.findViewById(R.id.et_member_name)).setText("王五");
        press(dialog, R.id.bt_sure);
        // Allows up to 10 s for the save to reach the callback.
        Screens.waitUntil(() -> !added.isEmpty(), 10000);

        MemberBean kept = RetrofitApi.getApi().queryMemberForRecharge("88880009").blockingFirst().getData().get(0);
        assertEquals("王五", kept.getVipname());
        assertEquals("普通会员", kept.getTypename());
    }

    @Test
    public void aNewMemberOpenedWithARechargeAndNoGiftIsOnTheStoredCardDetail() throws Exception {
        // the card is opened with a recharge of 50, below the type's recharge rules: no gift
        SharedPreferencesUtils.put("show_pay_add_vipcard_flag", true);
        // The callback is empty here, so the wait below is on the dialog closing instead.
        AddVipDialog dialog = new AddVipDialog(DialogInput.screen(), null, (bean, payid, payname, price, paid, print) -> {
        });
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_member_card_no)).setText("88880010");
        ((EditText) dialog.findViewById(R.id.et_member_name)).setText("赵六");
        ((EditText) dialog.findViewById(R.id.et_recharge_num)).setText("50");
        press(dialog, R.id.bt_sure);
        Screens.waitUntil(() -> !dialog.isShowing(), 10000);

        // the stored-card detail names the member and shows the balance the shop keeps
        StorageCardDetailBean row = StorageCardDetailBeanDaoHelper.queryAll().get(0);
        MemberBean kept = RetrofitApi.getApi().queryMemberForRecharge("88880010").blockingFirst().getData().get(0);
        assertEquals("赵六", row.getMemberName());
        // The detail row's remaining amount must equal, exactly, the balance the server reports
        // for the card.
        assertEquals(kept.getNowmoney(), row.getSurplusAmt(), 0);
    }
}
