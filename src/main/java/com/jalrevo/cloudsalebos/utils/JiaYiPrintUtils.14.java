package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Holds the PosPrinter used for output. printerService must be set before printTZ80 runs. If it is
 * null, the NPE is caught inside the thread and only logged.
 */
public class JiaYiPrintUtils {
    int fontsizeTitle = 5;
    public PosPrinter printerService;

    // Prints an inventory adjustment slip on the 80mm printer in a background thread
    public void printTZ80(AdjustmentBean.ListBean adjustmentBean, List<AdjustmentInfoBeam> adjustmentInfoBeamsList) {
        // Printing runs off the caller's thread. Failures are only logged with printStackTrace,
        // and the caller is never told.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Check the paper before building anything. If it fails, only a toast is shown
                    // and nothing is sent to the printer.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    // The whole slip is built in memory and sent in one WriteData call, so an
                    // exception while building prints nothing.
                    ByteArrayOutputStream Baos = new ByteArrayOutputStream(); //初始化内容实例
                    Baos.write(ESCUtil.alignCenter()); //居中打印
                    Baos.write(ESCUtil.setTextSize(fontsizeTitle));
                    Baos.write(ESCUtil.boldOn());
                    printHead(Baos);
                    Baos.write(("调整单" + "\r\n").getBytes("GB18030"));
                    // Reset the size to 0 and turn bold off after the title; otherwise the body
                    // lines would keep the large bold style.
                    Baos.write(ESCUtil.setTextSize(0));
                    Baos.write(ESCUtil.boldOff());
                    Baos.write(ESCUtil.alignLeft());
                    String str = "";
                    Date date = new Date();
                    str = date.toLocaleString();
                    String billtype = "";
                    // Only bill types 1 to 4 get a label. Any other value prints "单据类型:" with an
                    // empty label.
                    switch (adjustmentBean.getBilltype()) {
                        case 1:
                            billtype = "报损";
                            break;
                        case 2:
                            billtype = "领用";
                            break;
                        case 3:
                            billtype = "库存调整";
                            break;
                        case 4:
                            billtype = "其它出入库";
                            break;
                        default:
                            break;
                    }
                    Baos.write(("业务单号:" + adjustmentBean.getBillno() + "\r\n").getBytes("GB18030"));

                    Baos.write(("单据类型:" + billtype + "\r\n").getBytes("GB18030"));

                    Baos.write(("门店:" + SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    Baos.write(("制单人:" + adjustmentBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    Baos.write(("制单日期:" + adjustmentBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    // The rule is 46 characters wide, the same as the column header below it.
                    Baos.write("----------------------------------------------\r\n".getBytes("GB18030"));
                    Baos.write("品名/条码                   库存数    调整数量\r\n".getBytes("GB18030"));
                    Baos.write("----------------------------------------------\r\n".getBytes("GB18030"));
                    double _sumAmt = 0;

                    // A null list prints the header and rules with no item rows.
                    if (adjustmentInfoBeamsList != null) {
                        for (int i = 0; i < adjustmentInfoBeamsList.size(); i++) {
                            AdjustmentInfoBeam infoBeam = adjustmentInfoBeamsList.get(i);
                            // _sumAmt adds up getQty values, not amounts.
                            _sumAmt += infoBeam.getQty();
                            infoBeam.getAmt();
                            String code = getSpaceInfo(infoBeam.getBarcode(), 17);
                            String stockqty = getSpaceInfo("" + infoBeam.getStockqty(), 8);
                            String retailprice = getSpaceInfo("" + infoBeam.getAmt(), 9);

                            Baos.write(((i + 1) + ". " + infoBeam.getName() + "(" + infoBeam.getUnit() + ")" + "\n" + infoBeam.getBarcode() + stockqty + stockqty + retailprice + infoBeam.getStockqty() + retailprice + infoBeam.getModifyqty() + "\r\n").getBytes("GB18030"));
                        }
                    }

                    Baos.write("----------------------------------------------\r\n".getBytes("GB18030"));
                    String aa = getSpaceInfo("退货数量:" + _sumAmt, 30);

                    Baos.write(("打印人:" + SharedPreferencesUtils.get("handler_name", "") + "\r\n").getBytes("GB18030"));
                    Baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));

                    Baos.write(ESCUtil.nextLine(6));

                    Baos.write("\r\n".getBytes("GB18030"));
                    Baos.write("\r\n".getBytes("GB18030"));
                    Baos.write("\r\n".getBytes("GB18030"));

                    printerService.WriteData(Baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
