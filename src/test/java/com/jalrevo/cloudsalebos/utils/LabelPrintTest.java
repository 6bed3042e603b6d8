/*
 * Checks label output on two printers. The label printer set by BTAddress is read back through
 * printerlibs_caysnpos, and the USB printer of XbyInitPrintUtil through UsbPort. Bytes are decoded
 * as GBK to find the Chinese text.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.alibaba.fastjson.JSON;
import com.example.gbprinter.io.UsbPort;
import com.jalrevo.cloudsalebos.bean.UsbVPidBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.label.LabelPrintType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.Charset;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LabelPrintTest {

    @Test
    public void aLabelPrintsForTheChosenGood() throws Exception {
        InitPrintUtil.instance = null; // a fresh start: no printer handle held from an earlier test
        // Print type "2" with a BTAddress selects the printer by that address. The suffix in
        // brackets is not part of the port name the sent bytes are filed under.
        SharedPreferencesUtils.put("print_type", "2");
        SharedPreferencesUtils.put("BTAddress", "00:11:22:33:44:55(Label)");
        SharedPreferencesUtils.put("store_name", "一号店");
        SaleDetailBean good = new SaleDetailBean();
        good.setProductname("珍珠奶茶");
        good.setMemodata("少冰");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // "A12" is the table number and prints as "桌号:A12".
        PrintUtils_Lable40_30.printLabelType(activity, good, "A12");

        String label = "";
        // The label is written off the test thread, so this polls up to 100 × 50 ms = 5 s until 口味
        // shows.
        for (int i = 0; i < 100 && !label.contains("口味"); i++) {
            Thread.sleep(50);
            label = new String(printerlibs_caysnpos.sent("00:11:22:33:44:55"), Charset.forName("GBK"));
        }
        assertTrue(label, label.contains("桌号:A12") && label.contains("名称:珍珠奶茶") && label.contains("口味:少冰"));
    }

    @Test
    public void aShelfLabelOnTheXinbeiyangPrinterHasTheNameInItsColumn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A UsbDevice with vendor 0x1fc9 and product 0x2016 is registered with the UsbManager
        // shadow with permission granted, so the printer code can find and open it.
        UsbDevice printer = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(printer, "mName", "/dev/bus/usb/001/003");
        ReflectionHelpers.setField(printer, "mVendorId", 0x1fc9);
        ReflectionHelpers.setField(printer, "mProductId", 0x2016);
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(printer, true);
        // The label settings name the same ids, as JSON of a UsbVPidBean, and a 70 by 38 shelf
        // label.
        LabelPrintType.setLabelPrintType(LabelPrintType.USBAdrass, JSON.toJSONString(new UsbVPidBean(null, 0x2016, 0x1fc9)));
        LabelPrintType.setLabelPrintType(LabelPrintType.LabelTypes, "货架标签(70*38)");
        ProductBean good = new ProductBean();
        good.setName("矿泉水");
        good.setSize("550ml");
        good.setUnit("瓶");

        // Connects the shared instance from getInstance over USB, then prints one copy of the one
        // good.
        XbyInitPrintUtil.getInstance(app).initPrint().connectUsb();
        XbyInitPrintUtil.getInstance(app).printLabel(Collections.singletonList(good), 1, null, null);

        String label = new String(UsbPort.sent(), Charset.forName("GBK"));
        // The name is expected after ten spaces, the column where the shelf layout places it.
        assertTrue(label, label.contains("          矿泉水"));
    }

    @Test
    public void theXinbeiyangPrinterPrintsAsManyLabelsOfAGoodAsCopiesAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbDevice printer = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(printer, "mName", "/dev/bus/usb/001/003");
        ReflectionHelpers.setField(printer, "mVendorId", 0x1fc9);
        ReflectionHelpers.setField(printer, "mProductId", 0x2016);
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(printer, true);
        LabelPrintType.setLabelPrintType(LabelPrintType.USBAdrass, JSON.toJSONString(new UsbVPidBean(null, 0x2016, 0x1fc9)));
        LabelPrintType.setLabelPrintType(LabelPrintType.LabelTypes, "货架标签(70*38)");
        ProductBean good = new ProductBean();
        good.setName("橙汁");
        // UsbPort keeps every byte sent so far, so the bytes already there are skipped.
        int before = UsbPort.sent().length;

        XbyInitPrintUtil.getInstance(app).initPrint().connectUsb();
        XbyInitPrintUtil.getInstance(app).printLabel(Collections.singletonList(good), 3, null, null);

        String labels = new String(UsbPort.sent(), before, UsbPort.sent().length - before, Charset.forName("GBK"));
        // split with limit -1 keeps a trailing empty part, so parts minus one counts every 橙汁,
        // even one at the very end. Three copies give three names.
        assertEquals(labels, 3, labels.split("橙汁", -1).length - 1);
    }
}
