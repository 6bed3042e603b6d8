/*
 * Checks the printer commands produced by the 58 mm layout (MTPrintUtils_58) and the 80 mm layout
 * (MTPrintUtils_76). Each command list is joined and decoded as GBK text. The tests cover the
 * reprint title being centred with leading spaces, a head logo from the head_logo setting
 * appearing as a raster picture, and a pay ticket built with a null detail list.
 */
package com.jalrevo.cloudsalebos.meituan;

import static org.junit.Assert.assertTrue;

import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** Tickets laid out for the Meituan terminal's printer, as the text sent to it. */
@RunWith(RobolectricTestRunner.class)
public class MTPrintUtilsTest {
    /** The start of a raster picture (GS v 0). */
    private static final String PICTURE = "\u001Dv0";

    /**
     * Joins the commands in order and decodes them as GBK, so the Chinese text compares as
     * written.
     */
    private static String text(List<byte[]> commands) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] command : commands) {
            out.write(command, 0, command.length);
        }
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }

    /** A logo picture saved as a file the settings can name. */
    private static String logo() throws IOException {
        // The temporary file is removed when the JVM exits.
        File file = File.createTempFile("logo", ".png");
        file.deleteOnExit();
        // Creates a small blank 8 by 4 image; only the presence of a picture command is checked,
        // not its content.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /**
     * A single line for one bread at 8.8.
     */
    private static SaleDetailBean bread() {
        SaleDetailBean good = new SaleDetailBean();
        good.setProductname("面包");
        good.setProductcode("6901");
        good.setQty(1);
        good.setRrprice(8.8);
        good.setRramt(8.8);
        return good;
    }

    @Test
    public void aReprintedTicketOn58mmPaperHasItsTitleCentred() {
        // One line and no payments; only the title is checked.
        String ticket = text(MTPrintUtils_58.printPayTicket(new SaleMasterBean(), "XS0001", "8.8", "10", "1.2", "0",
                "2026-01-01 10:00:00", "", "1", null, Collections.singletonList(bread()), Collections.<SalePayWayBean>emptyList()));
        // The 58 mm title is padded with 8 spaces, while the wider 80 mm paper below uses 14.
        assertTrue(ticket, ticket.contains("        收银小票（重打）"));
    }

    @Test
    public void aReprintedTicketOn80mmPaperHasItsTitleCentred() {
        String ticket = text(MTPrintUtils_76.printPayTicket(new SaleMasterBean(), "XS0002", "8.8", "10", "1.2", "0",
                "2026-01-01 10:00:00", "", "1", null, Collections.singletonList(bread()), Collections.<SalePayWayBean>emptyList()));
        assertTrue(ticket, ticket.contains("              收银小票（重打）"));
    }

    @Test
    public void aHeadLogoIsPrintedAtTheTopOfA58mmTicket() throws Exception {
        // The head_logo setting holds the path of the logo file.
        SharedPreferencesUtils.put("head_logo", logo());
        List<byte[]> head = new ArrayList<>();
        MTPrintUtils_58.printHead(head);
        // The head must contain the start of a raster picture.
        assertTrue(text(head).contains(PICTURE));
    }

    @Test
    public void aHeadLogoIsPrintedAtTheTopOfAn80mmTicket() throws Exception {
        SharedPreferencesUtils.put("head_logo", logo());
        List<byte[]> head = new ArrayList<>();
        MTPrintUtils_76.printHead(head);
        assertTrue(text(head).contains(PICTURE));
    }

    @Test
    public void aTicketReprintedWithoutItsDetailListStillPrintsOn58And80mmPaper() {
        // Passes null for the detail list; the test passes if building the ticket does not throw
        // and the bill number is printed.
        String ticket58 = text(MTPrintUtils_58.printPayTicket(new SaleMasterBean(), "XS0003", "8.8", "10", "1.2", "0",
                "2026-01-01 10:00:00", "", "1", null, null, Collections.<SalePayWayBean>emptyList()));
        String ticket80 = text(MTPrintUtils_76.printPayTicket(new SaleMasterBean(), "XS0004", "8.8", "10", "1.2", "0",
                "2026-01-01 10:00:00", "", "1", null, null, Collections.<SalePayWayBean>emptyList()));
        assertTrue(ticket58, ticket58.contains("XS0003"));
        assertTrue(ticket80, ticket80.contains("XS0004"));
    }
}
