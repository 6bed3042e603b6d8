/*
 * Checks the header's lock after a cashier logs in against a cloud server that is started and
 * stopped around each test. The lock shows the cashier's name. A wrong code gets an error tip and
 * back does not leave the lock. The cashier's own password, 123456 as logIn types it, closes the
 * lock.
 */
package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

/** The header's lock, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LockActivityTest {

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each entry is one tap on bt_back, then the keys in order, then bt_login. Every tap first
     * sleeps 350 ms, so six digits take a few seconds.
     */
    private static void type(LockActivity lock, int... keys) throws InterruptedException {
        tap(lock.findViewById(R.id.bt_back));
        for (int key : keys) {
            tap(lock.findViewById(key));
        }
        tap(lock.findViewById(R.id.bt_login));
    }

    @Test
    public void theTillUnlocksWithTheCashiersPasswordOnly() throws Exception {
        // 记住密码 unticked on the login screen: the till keeps no password, so the lock asks the server
        SharedPreferencesUtils.put("Save_Pwd", false);
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        tap(main.findViewById(R.id.iv_lock));
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The lock's header shows the name of the cashier who logged in.
        assertEquals("王店长", ((TextView) lock.findViewById(R.id.tv_account)).getText().toString());
        TextView tips = lock.findViewById(R.id.tv_tips);

        // Three 1s are not the password. The tip stays empty until the answer arrives, so the wait
        // is on its length.
        type(lock, R.id.bt_1, R.id.bt_1, R.id.bt_1);
        Screens.waitUntil(() -> tips.getText().length() > 0, 10_000);
        assertEquals("密码错误", tips.getText().toString());
        // A back press on the lock leaves it open.
        lock.onBackPressed();
        assertFalse(lock.isFinishing());

        // The same code logIn typed as the password, so the lock finishes.
        type(lock, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6);
        Screens.waitUntil(lock::isFinishing, 10_000);
    }
}
