/*
 * Checks that after one full login with the code 1001, a new login screen starts with 1001 already
 * in its user field. The cloud server is started before each test and stopped after it.
 */
package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

/** The login screen, against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LoginActivityTest {

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server on a free port, loaded from stubs/shop.json.
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCashierWhoLogsInByCodeIsKnownByThatCodeNextTime() throws Exception {
        // 王店长 logs in as 1001 (his phone is 13800000001)
        StartApp.logIn(server, null);
        // A fresh login screen is built after the first one finished. It can only get 1001 from
        // what the earlier login saved.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("1001", ((EditText) login.findViewById(R.id.et_user)).getText().toString());
    }
}
