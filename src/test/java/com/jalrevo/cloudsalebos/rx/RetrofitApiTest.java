/*
 * Logs in against the server of CloudServerRule twice, once with the right password and once with
 * a wrong one, and checks the LoginBean parsed from each answer.
 */
package com.jalrevo.cloudsalebos.rx;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.bean.LoginBean;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class RetrofitApiTest {

    @Rule
    public final CloudServerRule cloud = new CloudServerRule();

    /**
     * Blocks on the first answer of the login call for the fixed ids "10001" and "1001".
     * disposeResponseBody then turns the body into a LoginBean, with "登录失败" passed as its failure
     * text.
     */
    private LoginBean login(String password) {
        return ResponseBodyUtils.disposeResponseBody(RetrofitApi.login("10001", "1001", password).blockingFirst(),
                LoginBean.class, "登录失败", false);
    }

    @Test
    public void loginAcceptsTheRightPasswordOnly() {
        LoginBean right = login("123456");
        assertEquals(0, right.getRetcode());
        assertEquals("王店长", right.getData().getUser().getName());
        assertEquals(1, right.getData().getUser().getCashflag());

        LoginBean wrong = login("654321");
        assertEquals(1, wrong.getRetcode());
        assertEquals("密码错误", wrong.getRetmsg());
    }
}
