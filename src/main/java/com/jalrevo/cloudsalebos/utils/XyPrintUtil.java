/*
 * Drives a label printer through the PosprinterService binder: it binds the service, opens a
 * Bluetooth or USB port, and sends lists of TSC label commands built from product data. The one
 * instance is reached through getInstance, which must run first because it stores the application
 * Context that the bind, connect and toast calls use. The service binder and the connected flag
 * are static and shared by both port types, so a binder obtained during a Bluetooth bind is reused
 * for a later USB connect. Connect results come back through the binder's TaskCallback into
 * ISCONNECT and the optional ConnectStateCallBack, and each method that sends data checks
 * ISCONNECT first. printLabel picks a label layout from LabelPrintType and appends one full
 * command block per product.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.label.LabelPrintType;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.DataForSendToPrinterTSC;

public class XyPrintUtil {
    /**
     * Binder from PosprinterService, set by whichever ServiceConnection connects first and never
     * cleared here, so initBt and initUSB bind the service only while it is still null.
     */
    public static IMyBinder myBinder;
    /**
     * Connection flag written by the connect and disconnect callbacks; the send methods refuse to
     * send and show a prompt while it is false.
     */
    public static boolean ISCONNECT = false;
    /**
     * Application context stored by getInstance; each call overwrites it, and binding, USB
     * connecting and toasts all read it, so getInstance must come before any other call.
     */
    private static Context context;
    private static String btAddress;
    private static String usbAddress;

    public static XyPrintUtil getInstance(Context mContext) {
        // Taking the application context keeps the static field from holding on to an Activity
        // passed in by the caller.
        context = mContext.getApplicationContext();
        return SingletonInstance.INSTANCE;
    }

    public void initBt(String address) {
        // The address is stored before binding because the connection callback reads btAddress
        // later, when it calls connectBT.
        btAddress = address;
        // With no binder yet the bind is asynchronous and connectBT runs from btSerconnection once
        // the service arrives; with a binder the port is opened at once.
        if (getBinder() == null) {
            Intent intent = new Intent(context, PosprinterService.class);
            context.getApplicationContext().bindService(intent, btSerconnection, Context.BIND_AUTO_CREATE);
        } else {
            connectBT();
        }
    }

    public void initUSB(String address) {
        // Same flow as initBt but through usbSerconnection and connectUSB; because the binder is
        // shared, a USB init after a Bluetooth bind skips the bind and connects straight away.
        usbAddress = address;
        if (getBinder() == null) {
            Intent intent = new Intent(context, PosprinterService.class);
            context.getApplicationContext().bindService(intent, usbSerconnection, Context.BIND_AUTO_CREATE);
        } else {
            connectUSB();
        }
    }


    private IMyBinder getBinder() {
        return myBinder;
    }


    public void setCallBack(ConnectStateCallBack callBack) {
        // One listener is kept on the shared instance, so a later call replaces the earlier one;
        // set it before initBt or initUSB to hear the first result.
        this.callBack = callBack;
    }

    public void disConnect() {
        // Nothing happens unless a port is open and a binder exists; callBack is not notified
        // here, and a failed disconnect leaves the flag true.
        if (XyPrintUtil.ISCONNECT && myBinder != null) {
            myBinder.DisconnectCurrentPort(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    ISCONNECT = false;
                }

                @Override
                public void OnFailed() {
                    XyPrintUtil.ISCONNECT = true;
                }
            });
        }
    }

    public boolean getConnectState() {
        return ISCONNECT;
    }

    /*蓝牙连接回调*/
    ServiceConnection btSerconnection = new ServiceConnection() {
        // Runs for the bind started by initBt: stores the binder for all later calls, then opens
        // the Bluetooth port with the address saved before the bind.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myBinder = (IMyBinder) service;
            connectBT();
            LogUtils.e("myBinder connect");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binder and ISCONNECT keep their values when the service drops; only a log line
            // is written.
            LogUtils.e("myBinder  disconnect");
        }
    };

    /*USB连接回调*/
    ServiceConnection usbSerconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Same as the Bluetooth callback, except the port opened is USB through connectUSB.
            myBinder = (IMyBinder) service;
            connectUSB();
            LogUtils.e("myBinder connect");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("myBinder  disconnect");
        }
    };
    /**
     * Listener for connect results; it may be null, so each use is guarded.
     */
    private ConnectStateCallBack callBack;
    private OnclikPrintLabel onclikPrintLabel;

    /*蓝牙连接*/
    private void connectBT() {
        // An empty or null address shows the failure toast but leaves ISCONNECT unchanged and does
        // not call callBack, so the listener hears only about real connect attempts.
        if (TextUtils.isEmpty(btAddress)) {
            Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
        } else {
            // In both outcomes ISCONNECT is updated before the listener is told, so a listener
            // that calls getConnectState sees the new value.
            myBinder.ConnectBtPort(btAddress, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    ISCONNECT = true;
                    if (callBack != null) {
                        callBack.getConnectState(ISCONNECT);
                    }
                    Toast.makeText(context, "连接成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void OnFailed() {
                    ISCONNECT = false;
                    if (callBack != null) {
                        callBack.getConnectState(ISCONNECT);
                    }
                    Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /*USB连接*/
    private void connectUSB() {
        // Same rules as connectBT: an empty address only toasts; otherwise the USB port is opened
        // with the stored context, and both outcomes update ISCONNECT and then notify callBack.
        if (TextUtils.isEmpty(usbAddress)) {
            Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
        } else {
            myBinder.ConnectUsbPort(context, usbAddress, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    ISCONNECT = true;
                    if (callBack != null) {
                        callBack.getConnectState(ISCONNECT);
                    }
                    Toast.makeText(context, "连接成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void OnFailed() {
                    ISCONNECT = false;
                    if (callBack != null) {
                        callBack.getConnectState(ISCONNECT);
                    }
                    Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Receives true after a successful connect and false after a failed one; disConnect does not
     * call it.
     */
    public interface ConnectStateCallBack {
        void getConnectState(boolean isConnect);
    }

    /*打印*/
    public synchronized void print(final List<byte[]> list) {
        // The caller's list is handed over as-is through processDataBeforeSend, and both
        // TaskCallback methods are empty, so the caller learns nothing of the outcome;
        // synchronized on the shared instance so two callers cannot start a send at once.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                }

                @Override
                public void OnFailed() {
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {

                    return list;
                }
            });
        } else {
            Toast.makeText(context, "请先连接打印机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fixed test label: 50×30 mm media with a 2 mm gap, a cleared buffer, then one QR
     * code at dot position (10, 20) and a print of one copy.
     */
    private void printQR() {
        if (XyPrintUtil.ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                }

                @Override
                public void OnFailed() {
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    List<byte[]> list = new ArrayList<>();
                    // The order matters for TSC: size and gap describe the media, cls clears the
                    // image buffer, and print comes last so every command before it lands on the
                    // label.
                    list.add(DataForSendToPrinterTSC.sizeBymm(50, 30));
                    list.add(DataForSendToPrinterTSC.gapBymm(2, 0));
                    list.add(DataForSendToPrinterTSC.cls());
                    list.add(DataForSendToPrinterTSC.direction(0));

                    list.add(DataForSendToPrinterTSC.qrCode(10, 20, "M", 3, "A", 0, "M1", "S3", "123456789"));
                    list.add(DataForSendToPrinterTSC.print(1));
                    return list;
                }
            });
        } else {
            Toast.makeText(context, "请先连接打印机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prints a fixed sample with a bar, a Code 128 barcode and a line of text on 50×30 mm media;
     * the toasts report the outcome of the send.
     */
    public void printContent() {
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    Toast.makeText(context, "连接成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void OnFailed() {
                    Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    List<byte[]> list = new ArrayList<>();
                    list.add(DataForSendToPrinterTSC.sizeBymm(50, 30));
                    list.add(DataForSendToPrinterTSC.gapBymm(2, 0));
                    list.add(DataForSendToPrinterTSC.cls());
                    list.add(DataForSendToPrinterTSC.direction(0));

                    // The bar is a filled box 200 dots wide and 3 high at (10, 10); the barcode
                    // starts at y 45, below it.
                    list.add(DataForSendToPrinterTSC.bar(10, 10, 200, 3));
                    list.add(DataForSendToPrinterTSC.barCode(10, 45, "128", 100, 1, 0, 2, 2, "abcdef12345"));
                    list.add(DataForSendToPrinterTSC.text(220, 10, "TSS24.BF2", 0, 1, 1, "这是测试文本"));
                    list.add(DataForSendToPrinterTSC.print(1));
                    return list;
                }
            });
        } else {
            Toast.makeText(context, "请先连接打印机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * onc must not be null: it is called when the printer is not connected and when the send
     * fails, but nothing calls it on success.
     */
    public void printLabel(List<ProductBean> printLabelList, int copies, SettleBtoBean data, OnclikPrintLabel onc) {
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    LogUtils.writeLog("XyPrintUtil", "芯烨打印机连接成功");
                }

                @Override
                public void OnFailed() {
                    LogUtils.writeLog("XyPrintUtil", "芯烨打印机连接失败");
                    Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
                    onc.OnFailed();
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    List<byte[]> list = new ArrayList<>();
                    // The label type is read inside processDataBeforeSend, so the layout follows
                    // the setting at the moment the data is built; a null value would throw from
                    // the string switch.
                    String labelType = LabelPrintType.getLabelTypes();
                    switch (labelType) {
                        case "商品标签(50*30)":
                            // Each product adds its own complete block from size through print, so
                            // the list holds one block per product and each block prints that
                            // product's own count.
                            for (ProductBean bean : printLabelList) {
                                setDefault_Label_Size3(list, bean, copies);

                            }
                            break;
                        case "货架标签(70*38)":
                            for (ProductBean bean : printLabelList) {
                                setshelf_Label_Size(list, bean, copies);
                            }
                            break;
                        case "商品标签(70*38)":
                            for (ProductBean bean : printLabelList) {
                                setDefault_Label_Size(list, bean, copies);

                            }
                            break;
                        case "商品标签(57*30)":
                            for (ProductBean bean : printLabelList) {
                                setDefault_Label_Size4(list, bean, copies);
                            }
                            break;

                        //默认标签打印
                        default:
                            // Any label type not matched above, including an unknown string, falls
                            // back to the 76×42 mm layout in setDefault.
                            for (ProductBean bean : printLabelList) {
                                setDefault(list, bean, copies);
                            }
                            break;
                    }
                    // Concatenating the list logs the byte arrays as object references, not their
                    // contents.
                    LogUtils.writeLog("XyPrintUtil", "芯烨打印机结果" + list);
                    return list;
                }
            });
        } else {
            Toast.makeText(context, "请先连接打印机", Toast.LENGTH_SHORT).show();
            onc.OnFailed();
        }
    }

    /**
     * 商品标签
     * 70*38
     */
    private void setDefault_Label_Size(List<byte[]> list, ProductBean bean, int copies) {
        // 70×38 mm product label with a 5 mm gap and direction 1; the text and barcode coordinates
        // below are printer dots.
        list.add(DataForSendToPrinterTSC.sizeBymm(70, 38));
        list.add(DataForSendToPrinterTSC.gapBymm(5, 0));
        list.add(DataForSendToPrinterTSC.cls());
        list.add(DataForSendToPrinterTSC.direction(1));

        LogUtils.writeLog("XyPrintUtil", "芯烨商品标签打印商品" + bean);
        String name = "";
        String sellPrice = "";
        String home = "";
        String size = "";
        String barCode = "";
        if (bean != null) {
            name = bean.getName();
            sellPrice = "" + bean.getSellprice();
            //产地补足空格到11字节宽度后接单位
            if (!TextUtils.isEmpty(bean.getHome())) {
                //有厂家
                home = bean.getHome();
                // Example: a home of "珠海" is 4 GB2312 bytes, so 7 spaces follow before the unit,
                // lining the unit up across labels whose home text differs in length.
                home += getSpaceInfo(bean.getHome(), 11);
                home += bean.getUnit();
            } else {
                // An empty or null home gives 11 spaces, so the unit starts at the same offset as
                // on labels that have a home.
                home = getSpaceInfo(bean.getHome(), 11);
                home += bean.getUnit();
            }

            size = bean.getSize();

            //条码  自编码
            switch (LabelPrintType.getCodeTypes()) {
                // Only the two listed code types set barCode; any other value leaves it empty, and
                // the barcode command then gets an empty string.
                case "打印条码":
                    barCode = bean.getBarcode();
                    break;
                case "打印自编码":
                    barCode = bean.getCode();

                    break;
            }
        }
        list.add(DataForSendToPrinterTSC.text(95, 65, "TSS24.BF2", 0, 1, 1, name));
        list.add(DataForSendToPrinterTSC.text(90, 110, "TSS24.BF2", 0, 1, 1, home));
        list.add(DataForSendToPrinterTSC.text(75, 170, "TSS24.BF2", 0, 1, 1, size));
        list.add(DataForSendToPrinterTSC.text(380, 200, "TSS24.BF2", 0, 2, 2, sellPrice));
        list.add(DataForSendToPrinterTSC.barCode(80, 180, "128", 50, 1, 0, 2, 2, barCode));
        // The count is cast to int, dropping any fraction: a qty of 1.5 with copies 3 gives 4.5
        // and prints 4 labels, and a zero qty gives a count of 0.
        list.add(DataForSendToPrinterTSC.print((int) CalcUtils.multiply(bean.getQty(), Double.valueOf(copies)).doubleValue()));

    }

    /**
     * 商品标签
     * 50*30
     */
    private void setDefault_Label_Size3(List<byte[]> list, ProductBean bean, int copies) {
        // 50×30 mm layout printing the store name, product name, a unit line, the price and the
        // barcode.
        list.add(DataForSendToPrinterTSC.sizeBymm(50, 30));
        list.add(DataForSendToPrinterTSC.gapBymm(5, 0));
        list.add(DataForSendToPrinterTSC.cls());
        list.add(DataForSendToPrinterTSC.direction(1));
        // The store name is read again for each product block, so it reflects the current store at
        // build time.
        String storeName = SpHelpUtils.getCurrentStoreName();
        String unit = bean.getUnit();
        LogUtils.writeLog("XyPrintUtil", "芯烨商品标签打印商品" + bean);
        String name = "";
        String sellPrice = "";
        String home = "";
        String size = "";
        String barCode = "";
        if (bean != null) {
            name = bean.getName();
            sellPrice = "" + bean.getSellprice();
            //产地补足空格到11字节宽度后接单位
            if (!TextUtils.isEmpty(bean.getHome())) {
                //有厂家
                home = bean.getHome();
                home += getSpaceInfo(bean.getHome(), 11);
                home += bean.getUnit();
            } else {
                home = getSpaceInfo(bean.getHome(), 11);
                home += bean.getUnit();
            }

            size = bean.getSize();

            //条码  自编码
            switch (LabelPrintType.getCodeTypes()) {
                case "打印条码":
                    barCode = bean.getBarcode();
                    // The chosen code is also written through WriteErrorLogUtils, so each label
                    // adds a log entry.
                    WriteErrorLogUtils.writeErrorLog(null, "setDefault_Label_Size3", "打印条码", "bean.getBarcode()" + barCode);

                    break;
                case "打印自编码":
                    barCode = bean.getCode();
                    WriteErrorLogUtils.writeErrorLog(null, "setDefault_Label_Size3", "打印自编码", "bean.getCode()" + barCode);
                    break;
            }
        }
        list.add(DataForSendToPrinterTSC.text(110, 35, "TSS24.BF2", 0, 2, 1, storeName));
        list.add(DataForSendToPrinterTSC.text(110, 90, "TSS24.BF2", 0, 1, 1, name));
        list.add(DataForSendToPrinterTSC.text(0, 135, "TSS24.BF2", 0, 1, 1, "单位：" + unit));
        // The price uses scale 2 by 2, twice the width and height of the other text, and sits
        // right of the barcode, which starts at x 0 on the same y.
        list.add(DataForSendToPrinterTSC.text(250, 160, "TSS24.BF2", 0, 2, 2, sellPrice));
        list.add(DataForSendToPrinterTSC.barCode(0, 160, "128", 50, 1, 0, 2, 2, barCode));
        list.add(DataForSendToPrinterTSC.print((int) CalcUtils.multiply(bean.getQty(), Double.valueOf(copies)).doubleValue()));

    }

    /**
     * 商品标签
     * 57*30
     */
    private void setDefault_Label_Size4(List<byte[]> list, ProductBean bean, int copies) {
        // 57×30 mm layout with no gap and direction 0, the opposite orientation to the 50×30 and
        // 70×38 layouts; name and unit carry caption prefixes.
        list.add(DataForSendToPrinterTSC.sizeBymm(57, 30));
        list.add(DataForSendToPrinterTSC.gapBymm(0, 0));
        list.add(DataForSendToPrinterTSC.cls());
        list.add(DataForSendToPrinterTSC.direction(0));
        String storeName = SpHelpUtils.getCurrentStoreName();
        String unit = bean.getUnit();
        LogUtils.writeLog("XyPrintUtil", "芯烨商品标签打印商品" + bean);
        String name = "";
        String sellPrice = "";
        String home = "";
        String size = "";
        String barCode = "";
        if (bean != null) {
            name = bean.getName();
            sellPrice = "" + bean.getSellprice();
            //产地补足空格到11字节宽度后接单位
            if (!TextUtils.isEmpty(bean.getHome())) {
                //有厂家
                home = bean.getHome();
                home += getSpaceInfo(bean.getHome(), 11);
                home += bean.getUnit();
            } else {
                home = getSpaceInfo(bean.getHome(), 11);
                home += bean.getUnit();
            }

            size = bean.getSize();

            //条码  自编码
            switch (LabelPrintType.getCodeTypes()) {
                case "打印条码":
                    barCode = bean.getBarcode();
                    WriteErrorLogUtils.writeErrorLog(null, "setDefault_Label_Size4", "打印条码", "bean.getBarcode()" + barCode);

                    break;
                case "打印自编码":
                    barCode = bean.getCode();
                    WriteErrorLogUtils.writeErrorLog(null, "setDefault_Label_Size4", "打印自编码", "bean.getCode()" + barCode);
                    break;
            }
        }
        // The store name is doubled only in width (scale 2 by 1).
        list.add(DataForSendToPrinterTSC.text(10, 30, "TSS24.BF2", 0, 2, 1, storeName));
        list.add(DataForSendToPrinterTSC.text(10, 80, "TSS24.BF2", 0, 1, 1, "品名：" + name));
        list.add(DataForSendToPrinterTSC.text(10, 115, "TSS24.BF2", 0, 1, 1, "单位：" + unit));
        list.add(DataForSendToPrinterTSC.text(260, 160, "TSS24.BF2", 0, 2, 2, sellPrice));
        list.add(DataForSendToPrinterTSC.barCode(10, 160, "128", 50, 1, 0, 2, 2, barCode));
        list.add(DataForSendToPrinterTSC.print((int) CalcUtils.multiply(bean.getQty(), Double.valueOf(copies)).doubleValue()));

    }

    /**
     * Unlike the other layouts this one is public and prints no barcode; its smaller price depends
     * on the member setting.
     */
    public void setshelf_Label_Size(List<byte[]> list, ProductBean itemsBeans, int copies) {
        list.add(DataForSendToPrinterTSC.sizeBymm(70, 38));
        list.add(DataForSendToPrinterTSC.gapBymm(5, 0));
        list.add(DataForSendToPrinterTSC.cls());
        list.add(DataForSendToPrinterTSC.direction(1));
        LogUtils.writeLog("XyPrintUtil", "芯烨打印机货架标签打印商品" + itemsBeans);

        String name = "";
        String num = "";
        String num_name = "";
        String trade = "";
        String standard = "";
        String code = "";

        if (itemsBeans != null) {
            name = itemsBeans.getName();
            // Example: with "打印销售价", an Mprice1 of 0 falls back to the sell price while 6.5 prints
            // 6.5; with "不打印销售价" Mprice1 prints even when it is 0; any other setting leaves the
            // small price blank.
            switch (LabelPrintType.getMemberTypes()) {
                case "打印销售价":
                    num = "";
                    if (itemsBeans.getMprice1() == 0) {
                        num += itemsBeans.getSellprice();
                    } else {
                        num += itemsBeans.getMprice1();
                    }
                    break;
                case "不打印销售价":
                    num = "";
                    num += itemsBeans.getMprice1();
                    break;
                default:
                    num = "";
                    break;
            }
            // The large price at (350, 140) is always the sell price, whatever the member setting.
            num_name = "";
            num_name += itemsBeans.getSellprice();
            trade = itemsBeans.getHome();
            standard = itemsBeans.getUnit();
            // Positions follow the variable names used here: code holds the size, trade the home
            // and standard the unit.
            code = itemsBeans.getSize();
            //条码  自编码（取值后不打印）
            switch (LabelPrintType.getCodeTypes()) {
                case "打印条码":
                    itemsBeans.getBarcode();
                    break;
                case "打印自编码":
                    itemsBeans.getCode();

                    break;
            }
        }

        list.add(DataForSendToPrinterTSC.text(90, 65, "TSS24.BF2", 0, 1, 1, name));
        list.add(DataForSendToPrinterTSC.text(90, 100, "TSS24.BF2", 0, 1, 1, code));
        list.add(DataForSendToPrinterTSC.text(90, 160, "TSS24.BF2", 0, 1, 1, trade));
        list.add(DataForSendToPrinterTSC.text(350, 140, "TSS24.BF2", 0, 2, 2, num_name));
        list.add(DataForSendToPrinterTSC.text(200, 230, "TSS24.BF2", 0, 1, 1, standard));
        list.add(DataForSendToPrinterTSC.text(380, 230, "TSS24.BF2", 0, 1, 1, num));
        list.add(DataForSendToPrinterTSC.print((int) CalcUtils.multiply(itemsBeans.getQty(), Double.valueOf(copies)).doubleValue()));

    }


    /**
     * Fallback 76×42 mm layout; the literals below are replaced by product data whenever
     * itemsBeans is not null.
     */
    private void setDefault(List<byte[]> list, ProductBean itemsBeans, int copies) {
        list.add(DataForSendToPrinterTSC.sizeBymm(76, 42));
        list.add(DataForSendToPrinterTSC.gapBymm(5, 0));
        list.add(DataForSendToPrinterTSC.cls());
        list.add(DataForSendToPrinterTSC.direction(1));
        String name = "精瘦肉";
        String num = "8.00";
        String num_name = "8.00";
        String trade = "珠海        瓶";
        String standard = "无";
        String code = "smart";
        if (itemsBeans != null) {
            name = itemsBeans.getName();
            num_name = "";
            num_name += itemsBeans.getSellprice();
            // num ends up as the sell price and is the only price placed on this layout, at (380,
            // 200).
            num = num_name;
            //产地补足空格到11字节宽度后接单位
            if (!TextUtils.isEmpty(itemsBeans.getHome())) {
                //有厂家
                trade = itemsBeans.getHome();
                trade += getSpaceInfo(itemsBeans.getHome(), 11);
                trade += itemsBeans.getUnit();
            } else {
                trade = getSpaceInfo(itemsBeans.getHome(), 11);
                trade += itemsBeans.getUnit();
            }
            standard = itemsBeans.getSize();
            // The barcode always comes from getBarcode here; this layout ignores the code type
            // setting.
            code = itemsBeans.getBarcode();
        }
        list.add(DataForSendToPrinterTSC.text(380, 200, "TSS24.BF2", 0, 1, 1, num));
        list.add(DataForSendToPrinterTSC.text(100, 78, "TSS24.BF2", 0, 1, 1, name));
        list.add(DataForSendToPrinterTSC.text(80, 128, "TSS24.BF2", 0, 1, 1, trade));
        list.add(DataForSendToPrinterTSC.text(80, 158, "TSS24.BF2", 0, 1, 1, standard));
        list.add(DataForSendToPrinterTSC.barCode(80, 185, "128", 50, 1, 0, 2, 2, code));
        // Same count as the other layouts: qty × copies, truncated to int.
        list.add(DataForSendToPrinterTSC.print((int) CalcUtils.multiply(itemsBeans.getQty(), Double.valueOf(copies)).doubleValue()));

    }


    /**
     * 返回把字符串按GB2312字节长度补足到指定宽度所需的空格
     */
    public static String getSpaceInfo(String home, int max_string_length) {
        // A null home counts as zero bytes, so it gets the full width in spaces.
        if (home == null) {
            home = "";
        }
        byte[] homeByte = null;
        try {
            // Bytes are counted in GB2312, where each Chinese character takes two bytes and ASCII
            // one, so "珠海" counts 4 and "ABC" counts 3.
            homeByte = home.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }
        String info = "";
        int spaceNum = 0;
        if (homeByte != null) {
            // With width 11, "ABC" gives 8 spaces; a text of 11 bytes or more gives zero or a
            // negative count and the loop adds nothing; if the encoding is unavailable homeByte
            // stays null and the result is empty.
            spaceNum = max_string_length - homeByte.length;
        }
        for (int i = 0; i < spaceNum; i++) {
            info += " ";
        }
        return info;
    }

    /**
     * Failure-only listener for printLabel; there is no success method.
     */
    public interface OnclikPrintLabel {
        void OnFailed();
    }


    /**
     * Holder class: INSTANCE is created when getInstance first touches SingletonInstance, and the
     * JVM initialises a class once, so only one XyPrintUtil exists.
     */
    private static class SingletonInstance {
        private static final XyPrintUtil INSTANCE = new XyPrintUtil();
    }
}
