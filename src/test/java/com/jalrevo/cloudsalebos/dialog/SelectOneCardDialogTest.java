/*
 * Checks that a 聚客一卡通 card set to mode "3" pays only after its password is typed, and that the
 * same card with no password shows a toast and pays nothing. Each test builds the card, opens
 * SelectOneCardDialog on it and presses 确定.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.MemberBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 聚客一卡通 at the settlement: the card found, confirmed, and its password asked as the card's mode (VipPassword) says. */
@RunWith(RobolectricTestRunner.class)
public class SelectOneCardDialogTest {

    /**
     * Only the mode and the password change between tests. The number, name, status 1 and balance
     * of 200 stay the same, so the outcome depends on those two values alone.
     */
    private static MemberBean card(String mode, String password) {
        MemberBean card = new MemberBean();
        card.setVipno("88880001");
        card.setVipname("张三");
        card.setStatus(1);
        card.setNowmoney(200);
        card.setVipPassword(mode);
        card.setPassword(password);
        return card;
    }

    @Test
    public void aCardWithAPasswordPaysOnceItsPasswordIsEntered() throws Exception {
        List<MemberBean> paid = new ArrayList<>();
        // The callback copies every card it is given into paid, so paid's size counts the cards
        // the dialog paid with.
        SelectOneCardDialog dialog = new SelectOneCardDialog(DialogInput.screen(), null, false, true, card("3", "123456"), (list, pay) -> paid.addAll(list));
        dialog.show();
        // With mode "3" and a password set, the next dialog shown must be InputPasswordDialog. The
        // test then types the card's own password into it.
        press(dialog, R.id.bt_sure);
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password instanceof InputPasswordDialog);
        ((EditText) password.findViewById(R.id.et_input_content)).setText("123456");
        press(password, R.id.bt_sure);
        assertEquals(1, paid.size());
    }

    @Test
    public void aCardThatMustHaveAPasswordButHasNoneIsSentToTheBackOffice() throws Exception {
        List<MemberBean> paid = new ArrayList<>();
        // The same mode with a null password. After 确定 the toast must appear and the callback must
        // never run.
        SelectOneCardDialog dialog = new SelectOneCardDialog(DialogInput.screen(), null, false, true, card("3", null), (list, pay) -> paid.addAll(list));
        dialog.show();
        press(dialog, R.id.bt_sure);
        assertTrue(ShadowToast.showedToast("请前往后台设置储卡密码"));
        assertTrue(paid.isEmpty());
    }
}
