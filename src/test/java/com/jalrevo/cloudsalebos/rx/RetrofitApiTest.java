package com.jalrevo.cloudsalebos.rx;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.bean.LoginBean;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class RetrofitApiTest {

    private CloudServer server;

    @Before
    public void startServer() throws IOException {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        SharedPreferencesUtils.put("use_url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
