/*
 * Prints labels for two goods from the More tab after setting up a USB label printer, then checks
 * the command text that PosprinterService received. The test registers a USB device named USB with
 * Robolectric's UsbManager shadow and binds a created PosprinterService in the app's process. It
 * then goes through the label settings dialog, using pick for each drop-down, connects, chooses
 * two goods and prints. The settings are confirmed before any goods are chosen, and the printed
 * size and fields must match the choices made there.
 */
package com.jalrevo.cloudsalebos.label;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.support.v7.widget.RecyclerView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;

import net.posprinter.service.PosprinterService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.Charset;

import cloudserver.CloudServer;

/** The More tab's label printing, on the USB label printer picked in the label settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LabelPrintActivityTest {

    /**
     * The device name given to the USB device; PosprinterService.sent reads back the received
     * bytes by this name.
     */
    private static final String USB = "/dev/bus/usb/001/002";
    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void twoChosenGoodsPrintTheirLabels() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // an Xprinter label printer on USB; its SDK's service bound in the app's process
        Application app = RuntimeEnvironment.getApplication();
        UsbDevice printer = Shadow.newInstanceOf(UsbDevice.class);
        // UsbDevice has no public setter for its name, so the field is set by reflection.
        ReflectionHelpers.setField(printer, "mName", USB);
        // Passing true grants permission for the device, so connecting does not wait on a
        // permission request.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(printer, true);
        // Binding to PosprinterService's component now returns the binder of a service created
        // here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class),
                Robolectric.buildService(PosprinterService.class).create().get().onBind(new Intent()));

        // Choice item 5 is the More tab.
        main.setChoiceItem(5);
        Screens.waitUntil(() -> true, 0);
        tap(main.findViewById(R.id.ll_label_print));
        // Builds the label activity from the intent that the More tab's button started.
        LabelPrintActivity label = Robolectric.buildActivity(LabelPrintActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // the settings: printer 芯烨, label 商品标签(50*30), barcode printed, the printer's USB address, connect
        tap(label.findViewById(R.id.img_setting));
        Dialog settings = ShadowDialog.getLatestDialog();
        tap(settings.findViewById(R.id.ll_print_type));
        pick(0);
        tap(settings.findViewById(R.id.ll_label_type));
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView sizes = types.findViewById(R.id.printtypeList);
        // Robolectric does not lay out the dialog's list by itself; measuring and laying it out
        // creates the child rows that getChildAt needs.
        sizes.measure(800, 800);
        sizes.layout(0, 0, 800, 800);
        // Row 2 is the 50*30 goods label.
        tap(sizes.getChildAt(2));
        tap(types.findViewById(R.id.bt_confirm));
        tap(settings.findViewById(R.id.ll_code_print));
        pick(0);
        tap(settings.findViewById(R.id.tv_usbadress));
        pick(0);
        tap(settings.findViewById(R.id.bt_usbcont));
        tap(settings.findViewById(R.id.bt_confirm));

        // two goods chosen from the grid, then printed
        RecyclerView goods = label.findViewById(R.id.rv_product);
        // The goods grid loads asynchronously; at least two rows must exist before the first two
        // are chosen.
        Screens.waitUntil(() -> goods.getChildCount() > 1, 10_000);
        tap(goods.getChildAt(0));
        tap(goods.getChildAt(1));
        tap(label.findViewById(R.id.tv_print));

        // Decodes everything the printer received as GBK so the Chinese names compare as written.
        String sent = new String(PosprinterService.sent(USB), Charset.forName("GBK"));
        // The job begins with the TSPL SIZE command for the chosen 50 by 30 mm label, and the text
        // fields carry each good's name in quotes.
        assertTrue(sent, sent.startsWith("SIZE 50 mm,30 mm") && sent.contains("\"矿泉水550ml\"") && sent.contains("\"可乐330ml\""));
        // The first good's barcode and the two prices, 2.0 and 3.5, each appear as a quoted field.
        assertTrue(sent, sent.contains("\"6901234567892\"") && sent.contains("\"2.0\"") && sent.contains("\"3.5\""));
    }

    /** Picks the n-th item of the drop-down list the settings just opened. */
    private static void pick(int n) throws InterruptedException {
        // The settings' drop-downs open as popup windows; the latest one holds the list just
        // opened.
        RecyclerView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_trade_type);
        // The popup's list is laid out by hand so that its rows exist.
        items.measure(400, 400);
        items.layout(0, 0, 400, 400);
        tap(items.getChildAt(n));
    }
}
