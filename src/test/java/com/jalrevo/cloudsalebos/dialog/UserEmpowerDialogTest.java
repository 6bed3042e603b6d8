/*
 * Checks UserEmpowerDialog's grant for one right against a locally stored cashier. Cashier 21 is
 * inserted with password 8 and the rights string "0010". Asking for right 4 gives no answer, and
 * asking for right 3 reports true once.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.dialog.DialogInput.press;
import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.SysUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserEmpowerDialogTest {

    @Test
    public void aCashierWithTheRightGrantsItAndOneWithoutIsRefused() throws Exception {
        // Cashier 21 may raise a count (right 3) but not lower it (right 4).
        SysUserBean user = new SysUserBean();
        user.setCode("21");
        user.setPwd("8");
        user.setCashprvi("0010");
        // The user goes into the local database, where the dialog looks up the code and password
        // that are typed.
        SysUserDaoHelper.insertOne(user);
        List<Boolean> answers = new ArrayList<>();

        UserEmpowerDialog lower = new UserEmpowerDialog(DialogInput.screen(), 4, answers::add);
        lower.show();
        signIn(lower);
        // A refused grant never calls the callback, so the list stays empty.
        assertEquals(0, answers.size());
        UserEmpowerDialog raise = new UserEmpowerDialog(DialogInput.screen(), 3, answers::add);
        raise.show();
        signIn(raise);
        // The list holds only one true. This shows the earlier refusal added nothing, not even a
        // false.
        assertEquals(List.of(true), answers);
    }

    private static void signIn(UserEmpowerDialog dialog) throws InterruptedException {
        // The keypad types "21" into the focused code field. Focus then moves to the password
        // field so that the 8 lands there and not after the code.
        press(dialog, R.id.bt_2, R.id.bt_1);
        dialog.findViewById(R.id.et_input_pw).requestFocus();
        press(dialog, R.id.bt_8, R.id.bt_sure);
    }
}
