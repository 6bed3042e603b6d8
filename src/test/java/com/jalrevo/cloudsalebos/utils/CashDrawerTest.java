/*
 * Checks that a cash pay way asks for the cash drawer and that kicking the drawer sends its
 * command to the USB receipt printer.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.io.ThreadPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CashDrawerTest {

    private static SalePayWayBean payWay(String name, int moneyflag) {
        SalePayWayBean pay = new SalePayWayBean();
        pay.setPayname(name);
        pay.setMoneyflag(moneyflag);
        return pay;
    }

    @Test
    public void theDrawerOpensAfterACashSale() throws Exception {
        InitPrintUtil.instance = null; // no printer handle held from an earlier test
        SharedPreferencesUtils.put("print_type", "1");
        // 1155 and 22304 are 0x0483 and 0x5720, the port name under which the printer library
        // records sent bytes.
        SharedPreferencesUtils.put("USBAddress", "VID:1155,PID:22304(Printer)");
        // A pay way with moneyflag 0 does not open the drawer, and one with moneyflag 1 does.
        assertFalse(ToolsUtils.openCashBoxFlag(Collections.singletonList(payWay("微信", 0))));
        assertTrue(ToolsUtils.openCashBoxFlag(Collections.singletonList(payWay("现金", 1))));
        // Counts the bytes already sent on the port, so that only the kick's bytes are checked.
        int before = printerlibs_caysnpos.sent("VID:0x0483,PID:0x5720").length;

        PrintUtils_58.kickOutDrawerV2(null);

        CountDownLatch sent = new CountDownLatch(1);
        // The latch counts down in a serial task queued after the kick, so once it fires the
        // kick's task has run.
        ThreadPool.getInstantiation().addSerialTask(sent::countDown);
        assertTrue(sent.await(10, TimeUnit.SECONDS));
        byte[] printed = printerlibs_caysnpos.sent("VID:0x0483,PID:0x5720");
        // Right after the earlier bytes the kick must start with ESC p (0x1B, 'p'), the ESC/POS
        // drawer pulse, followed by at least one more byte.
        assertTrue(printed.length > before + 2 && printed[before] == 0x1B && printed[before + 1] == 'p');
    }
}
