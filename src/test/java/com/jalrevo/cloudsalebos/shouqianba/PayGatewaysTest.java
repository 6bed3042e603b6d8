/*
 * Drives the till's scan-to-pay code (HttpProxy, MiLeYunHttpProxy, LePos, BoYouPay and the PayUtil
 * family) against four PayGateway instances that are built before each test and closed after it.
 * setUp gives every gateway the same terminal and two customer codes, then writes the terminal and
 * each gateway's address into SharedPreferences. The tests check the answers the till gets.
 * Through balance and confirm they also check what the gateway itself recorded.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bypay.BoYouPay;
import com.jalrevo.cloudsalebos.bypay.BoYouPayUtil;
import com.jalrevo.cloudsalebos.leshua.LePos;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import standin.PayGateway;

/**
 * The cashier's scan-to-pay calls against the gateway stand-ins, reached through the gateway
 * address settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PayGatewaysTest {
    /**
     * The fields are rebuilt before each test, so every test starts from fresh balances. Tests
     * read balances back from the gateways and confirm waiting payments on them directly.
     */
    private PayGateway shouqianba;
    private PayGateway mileyun;
    private PayGateway leshua;
    private PayGateway boyou;

    @Before
    public void setUp() throws Exception {
        shouqianba = new PayGateway(PayGateway.Kind.SHOUQIANBA);
        mileyun = new PayGateway(PayGateway.Kind.MILEYUN);
        leshua = new PayGateway(PayGateway.Kind.LESHUA);
        boyou = new PayGateway(PayGateway.Kind.LESHUA);
        for (PayGateway gateway : new PayGateway[]{shouqianba, mileyun, leshua, boyou}) {
            gateway.terminal("T100", "key-100");
            // Both codes start at 10000. The code registered with true is the one whose payments
            // stay waiting until confirm is called on the gateway, and the waiting tests below
            // rely on this.
            gateway.customer("134567890123456789", 10000, false);
            gateway.customer("284567890123456789", 10000, true);
        }
        // The terminal number and key match what every gateway was given above.
        // aWrongTerminalKeyIsRefused passes a different key to get a refusal.
        SharedPreferencesUtils.put("TERMINALSN", "T100");
        SharedPreferencesUtils.put("TERMINALKEY", "key-100");
        SharedPreferencesUtils.put("sqb_api_domain", shouqianba.address());
        SharedPreferencesUtils.put("mly_api_domain", mileyun.address());
        // LePos and BoYouPay are given full URLs with a path, while the two domain settings hold
        // only the bare address.
        SharedPreferencesUtils.put("leshua_gateway_url", leshua.address() + "/cgi-bin/lepos_pay_gateway.cgi");
        SharedPreferencesUtils.put("boyou_gateway_url", boyou.address() + "/pay-gateway");
    }

    @After
    public void tearDown() throws Exception {
        for (PayGateway gateway : new PayGateway[]{shouqianba, mileyun, leshua, boyou}) {
            gateway.close();
        }
    }

    /**
     * Returns the biz_response object of a raw JSON answer. It gives null if there is none, so the
     * caller's next get fails.
     */
    private static JSONObject biz(String response) {
        return JSON.parseObject(response).getJSONObject("biz_response");
    }

    @Test
    public void aSaleIsPaidByScannedCodeOnEachGateway() throws Exception {
        // Each of the four clients pays 1250 with the code that needs no confirmation, so every
        // payment is expected to finish at once.
        JSONObject sqb = biz(new HttpProxy("https://api.shouqianba.com")
                .pay("T100", "S1", "1250", "3", "134567890123456789", "结算", "店员", "key-100"));
        assertEquals("PAID", sqb.getJSONObject("data").getString("order_status"));

        MiLeYunHttpProxy mly = new MiLeYunHttpProxy("https://open.ipabc.net:45600");
        mly.pay("T100", "key-100", "M1", "1250", "134567890123456789", "店员", "[]");
        assertTrue(mly.queryPay("T100", "key-100", "M1").contains("&*&"));

        Map<String, String> les = new LePos("T100", "key-100", "shop1", "", "192.168.8.1")
                .payAuthCode("WXZF", "L1", "1250", "134567890123456789", null);
        assertEquals("2", les.get("status"));

        Map<String, String> by = new BoYouPay("T100", "key-100", "shop1", "", "192.168.8.1")
                .payAuthCode("ZFBZF", "B1", "1250", "134567890123456789");
        assertEquals("2", by.get("status"));

        // The payment of 1250 must show in the balance of the gateway behind boyou_gateway_url:
        // 10000 − 1250 = 8750.
        assertEquals(10000 - 1250, boyou.balance("134567890123456789"));
    }

    @Test
    public void aPaymentWaitingForTheCustomerIsQueriedUntilPaid() throws Exception {
        HttpProxy proxy = new HttpProxy("https://api.shouqianba.com");
        proxy.pay("T100", "S2", "800", "3", "284567890123456789", "结算", "店员", "key-100");
        // Paid with the code that waits for confirmation, so the first query finds the order only
        // created.
        assertEquals("CREATED", proxy.queryV3("S2").getJSONObject("biz_response").getJSONObject("data").getString("order_status"));

        // Confirming on the gateway is what moves the order to PAID. The same query then sees it
        // without a new payment call.
        shouqianba.confirm("284567890123456789");
        assertEquals("PAID", proxy.queryV3("S2").getJSONObject("biz_response").getJSONObject("data").getString("order_status"));
    }

    @Test
    public void aWaitingPaymentClosedAtTheGatewayEndsAtOnce() throws Exception {
        // The callback writes whether it paid and its message into result[0], which the waits
        // below poll.
        BaseActivity till = Robolectric.buildActivity(BaseActivity.class).setup().get();
        String[] result = new String[1];
        new BoYouPayUtil(till, 8.0, "B2", "03", "284567890123456789", (msg, paid, payId, vo) -> result[0] = paid + " " + msg);
        BoYouPay by = new BoYouPay("T100", "key-100", "", "", "192.168.8.1");
        // the customer has not confirmed yet when the order is closed at the gateway
        Screens.waitUntil(() -> waiting(by, "B2"), 10_000);
        by.closeOrdersLoad("B2");
        // The callback must report unpaid with the closed-order message within 10 s of the close.
        Screens.waitUntil(() -> result[0] != null, 10_000);
        assertEquals("false 订单已关闭：", result[0]);
    }

    @Test
    public void aScannedCodeStillWaitingAtTheTimeoutIsReportedUnpaidOnce() throws Exception {
        // The TestScheduler replaces the computation scheduler, so the payment countdown moves
        // only when the test moves virtual time. reset in the finally block restores the real
        // schedulers for later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            BaseActivity till = Robolectric.buildActivity(BaseActivity.class).setup().get();
            List<String> results = new ArrayList<>();
            new PayUtil(till, "S4", 600.0, "04", 6.0, "结算", "284567890123456789", (msg, paid, payId, vo) -> results.add(paid + " " + msg));
            HttpProxy proxy = new HttpProxy("https://api.shouqianba.com");
            // Waits until the gateway knows order S4, which shows that PayUtil has sent its
            // payment call.
            Screens.waitUntil(() -> proxy.queryV3("S4").getJSONObject("biz_response").containsKey("data"), 10_000);
            // the countdown is started from a background thread; advance it only once it shows
            Screens.waitUntil(() -> {
                // Runs whatever is already due at the current virtual time without moving the
                // clock.
                clock.triggerActions();
                Dialog countdown = ShadowDialog.getLatestDialog();
                return countdown != null && countdown.isShowing();
            }, 10_000);
            // 61 seconds of virtual time carry the countdown past its end while the payment still
            // waits.
            clock.advanceTimeBy(61, TimeUnit.SECONDS);
            Screens.waitUntil(() -> !results.isEmpty(), 10_000);
            // the customer confirms late: the sale is kept as a held bill, so nothing more is reported
            shouqianba.confirm("284567890123456789");
            // Three real seconds and a drain of the main looper give any polling or posted
            // callback time to add a second result if one were coming.
            Thread.sleep(3_000);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one report, unpaid with "支付失败", even though the gateway now holds the
            // payment as done.
            assertEquals(Collections.singletonList("false 支付失败"), results);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aGatewayThatStopsAnsweringLeavesAWaitingPaymentOpen() throws Exception {
        BaseActivity till = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        new PayUtil(till, "S5", 700.0, "04", 7.0, "结算", "284567890123456789", (msg, paid, payId, vo) -> results.add(paid + " " + msg));
        HttpProxy proxy = new HttpProxy("https://api.shouqianba.com");
        Screens.waitUntil(() -> proxy.queryV3("S5").getJSONObject("biz_response").containsKey("data"), 10_000);
        // Both gateways close while S5 still waits, so every later call to them gets no answer.
        shouqianba.close();
        mileyun.close();
        // the customer may still confirm: no answer is not a refusal
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.emptyList(), results);
        // The MiLeYun query for bill M5, with its gateway closed, must answer with the in-progress
        // text.
        assertEquals("正在支付中", new MiLeYunHttpProxy("https://open.ipabc.net:45600").queryPay("T100", "key-100", "M5"));
    }

    @Test
    public void aMiLeYunPaymentIsFoundWhenItsBillIsQueriedLater() throws Exception {
        BaseActivity till = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Each callback appends one entry, so the list shows the order in which the pay and the
        // query finished.
        new MiLeYunPayUtil(till, "M6", 800.0, "03", 8.0, "零售结算", "134567890123456789", "[]", (msg, paid, payId, vo) -> results.add("pay " + paid));
        Screens.waitUntil(() -> !results.isEmpty(), 10_000);
        // the query of bill M6 starts a second or more after the payment
        new MiLeYunQueryUtil(till, "M6", "03", (msg, paid, payId, vo) -> results.add("query " + paid));
        // The later query must find the payment of M6 and report it paid.
        Screens.waitUntil(() -> results.size() == 2, 10_000);
        assertEquals(Arrays.asList("pay true", "query true"), results);
    }

    /**
     * True only while the gateway answers status "0" for the order. Any exception counts as false,
     * so Screens.waitUntil simply polls again.
     */
    private static boolean waiting(BoYouPay by, String order) {
        try {
            return "0".equals(by.payCheckStatusV3(order).get("status"));
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void aReturnIsRefundedUpToWhatWasPaid() throws Exception {
        LePos lePos = new LePos("T100", "key-100", "shop1", "", "192.168.8.1");
        // Pays 1000 and keeps the gateway's order id, which both refund calls and the refund query
        // need.
        String order = lePos.payAuthCode("WXZF", "L2", "1000", "134567890123456789", null).get("leshua_order_id");

        // 1200 is more than the 1000 paid, so it is refused with result_code "1" and leaves the
        // balance alone.
        assertEquals("1", lePos.payRefundV2(null, order, "L2", "1200").get("result_code"));
        // 600 is within the 1000 paid. Its refund id is then used to query the refund.
        Map<String, String> refund = lePos.payRefundV2(null, order, "L2", "600");
        assertEquals("11", refund.get("status"));
        assertEquals("11", lePos.refundCheckStatus(order, refund.get("leshua_refund_id")).get("status"));
        // 10000 − 1000 paid + 600 refunded = 9600, which is 10000 − 400. The refused 1200 left no
        // trace.
        assertEquals(10000 - 400, leshua.balance("134567890123456789"));
    }

    @Test
    public void aWrongTerminalKeyIsRefused() throws Exception {
        // Same terminal, but with a key that does not match the one the gateway holds.
        JSONObject answer = JSON.parseObject(new HttpProxy("https://api.shouqianba.com")
                .pay("T100", "S3", "500", "1", "134567890123456789", "结算", "店员", "wrong-key"));
        assertEquals("400", answer.getString("result_code"));
        // The refused payment must not have touched the balance of 10000.
        assertEquals(10000, shouqianba.balance("134567890123456789"));
    }
}
