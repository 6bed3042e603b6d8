/*
 * Prints receipts, handover reports, midway drawing slips and reprinted tickets through the till's
 * print utilities and reads the text back from each printer's record of sent bytes. Most tests use
 * the USB printer set in setUp. printed() returns everything sent so far, so a test notes the
 * length before printing and takes the text after it. Some tests go to the printers of
 * SunMiS2PrintUtils, JiaYiPrintUtils and LianDiPrintUtil instead, and the last one counts the
 * copies of sale receipts.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertTrue;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.landi.print.service.PrintBinder;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.io.ThreadPool;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Tickets on the USB printer of the print settings (print type "1"), read back from the printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintTicketsTest {
    /**
     * The USBAddress of setUp in hex: 1155 is 0x0483 and 22304 is 0x5720.
     */
    private static final String PORT = "VID:0x0483,PID:0x5720";

    @Before
    public void setUp() {
        InitPrintUtil.instance = null; // no printer handle held from an earlier test
        SharedPreferencesUtils.put("print_type", "1");
        SharedPreferencesUtils.put("USBAddress", "VID:1155,PID:22304(Printer)");
        SharedPreferencesUtils.put("store_name", "一号店");
    }

    /** What the printer has printed so far, once the queued tickets are sent. */
    private static String printed() throws InterruptedException {
        // Queues a task that only counts down the latch. Serial tasks run in order, so the wait
        // ends once every print task queued before it has run, and the test fails after 10 s.
        CountDownLatch sent = new CountDownLatch(1);
        ThreadPool.getInstantiation().addSerialTask(sent::countDown);
        assertTrue(sent.await(10, TimeUnit.SECONDS));
        // Decodes the port's whole record as GBK, not just the latest ticket.
        return new String(printerlibs_caysnpos.sent(PORT), Charset.forName("GBK"));
    }

    /** A logo picture saved as a file the settings can name. */
    private static String logo() throws IOException {
        // The temp file is removed when the JVM exits. The picture is an 8 by 4 RGB image left at
        // its initial all-black pixels.
        File file = File.createTempFile("logo", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    private static SaleDetailBean good(String name, double qty, double price) {
        SaleDetailBean good = new SaleDetailBean();
        good.setProductname(name);
        // The product code is "690" plus the name length, so 苹果 gives "6902".
        good.setProductcode("690" + name.length());
        good.setQty(qty);
        good.setRrprice(price);
        // The line amount is qty times price, for example 2 × 5.5 = 11.0 for 苹果.
        good.setRramt(qty * price);
        return good;
    }

    private static SalePayWayBean pay(String name, double amount) {
        SalePayWayBean pay = new SalePayWayBean();
        pay.setPayname(name);
        pay.setPayamt(amount);
        return pay;
    }

    @Test
    public void aFinishedSalePrintsItsReceiptOn58And80mmPaper() throws Exception {
        // The goods total 2 × 5.5 + 12.5 = 23.5, split 20 + 3.5 over two pay ways, on 58 mm paper.
        PrintUtils_58.printSellFlow(null, "XS0001", "S1", "", "23.5", "30", "6.5", "0", "1", null,
                Arrays.asList(good("苹果", 2, 5.5), good("牛奶", 1, 12.5)),
                Arrays.asList(pay("现金", 20), pay("微信", 3.5)), "", "23.5", false);
        String receipt58 = printed();
        assertTrue(receipt58, receipt58.contains("苹果") && receipt58.contains("牛奶"));
        assertTrue(receipt58, receipt58.contains("23.5") && receipt58.contains("现金") && receipt58.contains("微信"));

        PrintUtils_76.printSellFlow(null, "XS0002", "S2", "", "8.8", "10", "1.2", "0", "1", null,
                Collections.singletonList(good("面包", 1, 8.8)), Collections.singletonList(pay("支付宝", 8.8)), "", "8.8", false);
        // The 80 mm receipt is the text after the 58 mm one, since printed() returns everything
        // sent on the port.
        String receipt80 = printed().substring(receipt58.length());
        assertTrue(receipt80, receipt80.contains("面包") && receipt80.contains("8.8") && receipt80.contains("支付宝"));
    }

    @Test
    public void aShiftHandoverPrintsItsReport() throws Exception {
        SubmitDataBean shift = new SubmitDataBean();
        shift.setOpername("张三");
        shift.setSalecnt(7);
        shift.setSaleamt(356.5);
        CollectionStatisticsBean cash = new CollectionStatisticsBean();
        cash.setPayName("现金");
        cash.setCollectionAmt(356.5);
        // Only the handover number, the cashier, one pay way and the amount are given. The other
        // arguments are null.
        PrintUtils_58.printSubmitBill("JB20260101", shift, Collections.singletonList(cash), null, null, null, null, null, null);
        String report = printed();
        assertTrue(report, report.contains("JB20260101") && report.contains("张三") && report.contains("现金") && report.contains("356.5"));
    }

    @Test
    public void aTicketReprintedWithNoPaymentLinesStillPrints() throws Exception {
        // Drains the queue first and notes how much is already printed.
        int before = printed().length();
        // A reprint with an empty payment list must still carry its number and its goods.
        PrintUtils_58.printPayTicket(new SaleMasterBean(), "XS0003", "8.8", "8.8", "0", "0", "2026-01-01 10:00:00", "", "1", null,
                Collections.singletonList(good("面包", 1, 8.8)), Collections.<SalePayWayBean>emptyList());
        String ticket = printed().substring(before);
        assertTrue(ticket, ticket.contains("XS0003") && ticket.contains("面包"));
    }

    @Test
    public void aPrinterChosenAgainAfterItsAddressWasClearedPrints() throws Exception {
        // Builds the USB instance, rebuilds it with the address cleared, then restores the address
        // without another rebuild. Printing must still reach the printer.
        InitPrintUtil.setUSBInstance();
        SharedPreferencesUtils.put("USBAddress", "");
        InitPrintUtil.setUSBInstance();
        SharedPreferencesUtils.put("USBAddress", "VID:1155,PID:22304(Printer)");
        int before = printed().length();
        SubmitDataBean shift = new SubmitDataBean();
        shift.setOpername("李四");
        PrintUtils_58.printSubmitBill("JB20260102", shift, Collections.<CollectionStatisticsBean>emptyList(), null, null, null, null, null, null);
        String report = printed().substring(before);
        assertTrue(report, report.contains("JB20260102") && report.contains("李四"));
    }

    @Test
    public void aMidwayDrawingOn80mmPaperHasItsTitleCentred() throws Exception {
        int before = printed().length();
        PrintUtils_76.printMidwayDrawings("100", "2026-01-01 10:00:00");
        String slip = printed().substring(before);
        // Sixteen spaces centre the title on the 80 mm line.
        assertTrue(slip, slip.contains("                中途提款凭证"));
    }

    @Test
    public void aMidwayDrawingOnTheSunmiPrinterHasItsTitleCentred() throws Exception {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // The utility is given a writer that copies each block of bytes into sent in place of a
        // device.
        new SunMiS2PrintUtils(null, data -> sent.write(data, 0, data.length)).printMidwayDrawings("100", "2026-01-01 10:00:00");
        // Drains the print queue in case the utility queues its output there.
        printed();
        String slip = new String(sent.toByteArray(), Charset.forName("GBK"));
        // In this layout the title follows a line break, with ten spaces in front of it.
        assertTrue(slip, slip.contains("\r\n          中途提款凭证"));
    }

    @Test
    public void aHeadLogoIsPrintedAboveTheTitleOn58And80mmPaper() throws Exception {
        // head_logo names the temp PNG, which both slips must print before their title.
        SharedPreferencesUtils.put("head_logo", logo());
        int before = printed().length();
        PrintUtils_58.printMidwayDrawings("100", "2026-01-01 10:00:00");
        String slip58 = printed().substring(before);
        PrintUtils_76.printMidwayDrawings("100", "2026-01-01 10:00:00");
        // The 80 mm slip starts where the 58 mm slip ends in the port record.
        String slip80 = printed().substring(before + slip58.length());
        for (String slip : Arrays.asList(slip58, slip80)) {
            int picture = slip.indexOf("\u001Dv0"); // GS v 0: a raster picture
            // The raster picture must come before the title in both slips.
            assertTrue(slip, picture >= 0 && picture < slip.indexOf("中途提款凭证"));
        }
    }

    @Test
    public void aTicketReprintedWithoutItsDetailListStillPrintsOn58And80mmPaper() throws Exception {
        int before = printed().length();
        // The detail list is null here, not empty.
        PrintUtils_58.printPayTicket(new SaleMasterBean(), "XS0005", "8.8", "8.8", "0", "0", "2026-01-01 10:00:00", "", "1", null,
                null, Collections.singletonList(pay("现金", 8.8)));
        PrintUtils_76.printPayTicket(new SaleMasterBean(), "XS0006", "8.8", "8.8", "0", "0", "2026-01-01 10:00:00", "", "1", null,
                null, Collections.singletonList(pay("现金", 8.8)));
        String tickets = printed().substring(before);
        assertTrue(tickets, tickets.contains("XS0005") && tickets.contains("XS0006"));
    }

    @Test
    public void aTicketReprintedWithoutItsDetailListStillPrintsOnTheJiaYiPrinter() throws Exception {
        // The printer is opened before use. Its output is read from PosPrinter.sent and decoded as
        // GB18030.
        PosPrinter printer = PosPrinter.getInstance(null);
        printer.Open();
        JiaYiPrintUtils jiaYi = new JiaYiPrintUtils(null, printer);
        // printPayTicket and printPayTicketV58 each print a ticket that has no detail list.
        jiaYi.printPayTicket(new SaleMasterBean(), "XS0009", "8.8", "8.8", "0", "0", "2026-01-01 10:00:00", "", "1", null,
                null, Collections.singletonList(pay("现金", 8.8)));
        jiaYi.printPayTicketV58(new SaleMasterBean(), "XS0010", "8.8", "8.8", "0", "0", "2026-01-01 10:00:00", "", "1", null,
                null, Collections.singletonList(pay("现金", 8.8)));
        String tickets = "";
        // The output is written off the test thread, so this polls for up to 5 s.
        for (int i = 0; i < 100 && !(tickets.contains("XS0009") && tickets.contains("XS0010")); i++) {
            Thread.sleep(50);
            tickets = new String(PosPrinter.sent(), Charset.forName("GB18030"));
        }
        assertTrue(tickets, tickets.contains("XS0009") && tickets.contains("XS0010"));
    }

    @Test
    public void aTicketReprintedWithoutItsDetailListStillPrintsOnTheLianDiPrinter() throws Exception {
        // Binds the print service whose printer field the utility then uses. The text is read from
        // PrintBinder.printed().
        InitLianDiUtil.initLianDiPrintService(null);
        new LianDiPrintUtil(null, InitLianDiUtil.printer).printPayTicket(new SaleMasterBean(), "XS0011", "8.8", "8.8", "0", "0",
                "2026-01-01 10:00:00", "", "1", null, null, Collections.singletonList(pay("现金", 8.8)));
        for (int i = 0; i < 100 && !PrintBinder.printed().contains("XS0011"); i++) {
            Thread.sleep(50);
        }
        assertTrue(PrintBinder.printed(), PrintBinder.printed().contains("XS0011"));
    }

    /** A finished sale's receipt, printed as the till prints it after the payment: as many copies as set. */
    private static void printSale(String saleId) {
        // The flow, master and local bean carry the same sale id and an amount of 8.8, with one
        // good and one cash payment.
        SaleFlowBean flow = new SaleFlowBean();
        flow.setSaleId(saleId);
        flow.setAmt(8.8);
        flow.setSaleFlag("1");
        SaleMasterBean master = new SaleMasterBean();
        master.setSaleid(saleId);
        master.setPayment(8.8);
        SaleLocalBean local = new SaleLocalBean(Collections.singletonList(master), Collections.singletonList(good("面包", 1, 8.8)),
                Collections.singletonList(pay("现金", 8.8)), saleId);
        ExecutePrintSaleFlowUtils.printSaleFlow(null, flow, local, local.getMasterList(), null, null, null, null, false);
    }

    private static int count(String text, String part) {
        // Counts each occurrence of part, including one at the very end thanks to limit -1. part
        // is a regex, and the ids used here contain no special characters.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void aSaleMadeWhileTheLastOnesCopiesPrintGetsAllItsCopiesToo() throws Exception {
        // Receipts print after each sale, two copies each.
        SharedPreferencesUtils.put("print_sale_flow_flag", true);
        SharedPreferencesUtils.put("print_sale_flow_count", 2);
        int before = printed().length();
        printSale("XS0007");
        String receipts = "";
        for (int i = 0; i < 100 && count(receipts, "XS0007") == 0; i++) {
            Thread.sleep(50);
            receipts = printed().substring(before);
        }
        // The number of times the id appears in one receipt, taken from the first receipt seen and
        // used to turn counts into copies.
        int perReceipt = count(receipts, "XS0007");
        printSale("XS0008"); // while the first sale's second copy is still owed
        // Waits up to 10 s for both copies of XS0008.
        for (int i = 0; i < 100 && count(receipts, "XS0008") < 2 * perReceipt; i++) {
            Thread.sleep(100);
            receipts = printed().substring(before);
        }
        Thread.sleep(3000); // past the copy pollers' last checks
        receipts = printed().substring(before);
        // Each sale must end with exactly two copies: none lost and none added by the overlap.
        assertTrue(receipts, count(receipts, "XS0007") == 2 * perReceipt && count(receipts, "XS0008") == 2 * perReceipt);
    }
}
