package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Builds ESC-command print jobs for purchase returns, purchase receipts and adjustment slips on 58
 * mm and 80 mm paper, and sends each to printerService. printerService must be assigned before any
 * print method is called.
 */
public class JiaYiPrintUtils {
    public PosPrinter printerService;
    /**
     * Title text size for the 80 mm layouts. fontsizeTitleV58 is the smaller size used on 58 mm
     * paper.
     */
    int fontsizeTitle=5;
    int fontsizeTitleV58=4;




    /**
     * 58的采购退货
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGReturn58(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        // Printing runs on a new thread per call, so the caller returns at once and learns nothing
        // of failure. Any exception, including one from a null printerService or null bean, is
        // only printed to the log.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // If the paper check fails, the method returns before anything is built or
                    // sent. The toast is the only feedback.
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    // Size, bold and centering are set before printHead so the shop header and the
                    // slip title print in title style. They are reset right after the title, and
                    // the order matters: without the reset, the whole body would print large and
                    // bold.
                    printHead(baos);
                    // Every text line is encoded as GB18030 so the Chinese labels reach the
                    // printer as multibyte codes. Mixing encodings in one buffer would garble
                    // those lines.
                    baos.write((  "采购退货单" + "\r\n").getBytes("GB18030"));
                    // Size 0, boldOff and alignLeft must all follow the title. Every body line
                    // below assumes plain, left-aligned text.
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "退货门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    // The 58 mm layouts use a 32-dash rule. The padding widths in the rows and
                    // totals are chosen for that line length.
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "名称/条码  数量  退货数  退货金额" + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    // Totals are doubles concatenated straight into text, so three items of
                    // quantity 1 print as "3.0".
                    double allCount = 0;
                    double allAmt = 0;
                    // An empty or null list still prints the header, the rules and totals of 0.0.
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            // Return slips total getOrderedqty (the 退货数 column), not getQty. The
                            // inbound slips total getQty instead, so the two totals are not
                            // interchangeable.
                            allCount += detailListBean.getOrderedqty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 14);
                            String blank2 = getSpaceInfo("" + detailListBean.getQty(), 6);
                            String blank22 = getSpaceInfo("" + detailListBean.getOrderedqty(), 6);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 6);
                            // Each item takes two printed lines: "n. name(unit)", then the barcode
                            // row with the three numeric columns. The widths given to getSpaceInfo
                            // (6 on 58 mm, 8/8/9 on 80 mm) must stay in step with the header line
                            // above, or the columns drift.
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode() + blank2 + detailListBean.getQty()+blank22+detailListBean.getOrderedqty()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "退货数量:" + allCount;
                    String printAmt = "退货金额:" + allAmt;
                    // The quantity label is padded to 18 on 58 mm, which puts the amount in the
                    // right half of the line.
                    String spaceInfo12 = getSpaceInfo(printCount, 18);
                    printCount+=spaceInfo12+printAmt;
                    baos.write((  printCount+ "\r\n").getBytes("GB18030"));
                    String printDate = "打印日期:"+TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
                    baos.write((  printDate + "\r\n").getBytes("GB18030"));
                    // Every slip ends with six feed lines and three blank lines after the print
                    // date.
                    baos.write(ESCUtil.nextLine(6));
                    baos.write( "\r\n".getBytes("GB18030"));
                    baos.write( "\r\n".getBytes("GB18030"));
                    baos.write( "\r\n".getBytes("GB18030"));

                    // The whole slip is built in memory and sent in this single WriteData call, so
                    // an exception while building it (encoding, a null bean) sends nothing rather
                    // than a partial slip.
                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 58的采购入库
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGAdd58(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购入库单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "入库门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // The column order here is quantity, price, subtotal. The row below must write
                    // the values in that same order.
                    baos.write((  "品名/条码        数量  单价  小计" + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            allCount += detailListBean.getQty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 14);
                            String blank2 = getSpaceInfo("" + detailListBean.getQty(), 6);
                            String blank22 = getSpaceInfo("" + detailListBean.getPrice(), 6);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 6);
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode() + blank2 + detailListBean.getQty()+blank22+detailListBean.getPrice()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "总数量:" + allCount;
                    String printAmt = "总金额:" + allAmt;

                    // Padding the quantity label to 18 places the total amount after it on the
                    // same 32-column line.
                    String spaceInfo1 = getSpaceInfo(printCount, 18);
                    printCount+=spaceInfo1+printAmt;
                    baos.write((  printCount + "\r\n").getBytes("GB18030"));

                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write(  "\r\n".getBytes("GB18030"));
                    baos.write(  "\r\n".getBytes("GB18030"));
                    baos.write(  "\r\n".getBytes("GB18030"));


                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /**
     * 80mm的采购退货
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGReturn80(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitle));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购退货单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "退货门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    // The 80 mm layouts use a longer rule and wider padding: 17/8/8/9 for the row
                    // fields and 30 for the totals line.
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码             数量   退货数   退货金额" + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    // Only null is checked here. An empty list simply runs the loop zero times, so
                    // the slip matches the 58 mm version.
                    if (detailList != null) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            allCount += detailListBean.getOrderedqty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 17);
                            String blank2 = getSpaceInfo("" + detailListBean.getQty(), 8);
                            String blank22 = getSpaceInfo("" + detailListBean.getOrderedqty(), 8);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 9);
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode()+blank2 + detailListBean.getQty()+blank22+detailListBean.getOrderedqty()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "退货数量:" + allCount;
                    String printAmt = "退货金额:" + allAmt;
                    // Padding the quantity label to 30 on 80 mm keeps the amount at the same
                    // position as the column headers' right side.
                    String spaceInfo12 = getSpaceInfo(printCount, 30);
                    printCount+=spaceInfo12+printAmt;
                    baos.write((  printCount + "\r\n").getBytes("GB18030"));

                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));

                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 80mm的采购入库
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGAdd80(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitle));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购入库单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "入库门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码                  价格    数量   小计" + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    if (detailList != null) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            allCount += detailListBean.getQty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 17);
                            // The 80 mm inbound row prints price before quantity, matching its
                            // header "价格 数量 小计". The 58 mm inbound row prints quantity before
                            // price.
                            String blank2 = getSpaceInfo("" + detailListBean.getPrice(), 8);
                            String blank22 = getSpaceInfo("" + detailListBean.getQty(), 8);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 9);
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode()+blank2 + detailListBean.getPrice()+blank22+detailListBean.getQty()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "总数量:" + allCount;
                    String printAmt = "总金额:" + allAmt;
                    String spaceInfo12 = getSpaceInfo(printCount, 30);
                    printCount+=spaceInfo12+printAmt;
                    baos.write(( printCount+"\r\n").getBytes("GB18030"));

                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write((  "\r\n").getBytes("GB18030"));
                    baos.write(( "\r\n").getBytes("GB18030"));
                    baos.write(( "\r\n").getBytes("GB18030"));


                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 格式化明细信息
     *适用调整单
     *
     * @param listBeam
     */
    public void printTZ58(final AdjustmentBean.ListBean listBeam,final List<AdjustmentInfoBeam> aajustmentInfoBeams) {

        // Same thread, paper check and single write as the purchase slips, but for an adjustment
        // bill and its item list.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "调整单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    // Codes 1–4 map to the labels below. Any other value leaves billTypeName
                    // empty, so the slip prints "单据类型:" with no name.
                    int billtype = listBeam.getBilltype();//单据类型(1报损 2领用 3库存调整 4其它出入库)
                    String billTypeName="";
                    switch (billtype){
                        case 1:
                            billTypeName="报损";
                            break;
                        case 2:
                            billTypeName="领用";
                            break;
                        case 3:
                            billTypeName="库存调整";
                            break;
                        case 4:
                            billTypeName="其它出入库";
                            break;
                    }

                    baos.write((  "业务单号:"+listBeam.getBillno()+ "\r\n").getBytes("GB18030"));
                    baos.write((  "单据类型:"+billTypeName + "\r\n").getBytes("GB18030"));
                    baos.write((  "门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBeam.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBeam.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码        库存数   调整数量" + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // Each row prints the stock quantity (库存数) and the adjusted quantity (调整数量).
                    // The padding before them is computed from getQty and getAmt.
                    List<AdjustmentInfoBeam> detailList = aajustmentInfoBeams;
                    // A null or empty list prints the header and footer with no rows. There are no
                    // totals on this slip.
                    if(detailList!=null&&detailList.size()>0){
                        for (int i = 0; i < detailList.size(); i++) {
                            AdjustmentInfoBeam beam = detailList.get(i);
                            double qty = beam.getQty();
                            double amt = beam.getAmt();
                            String blank1 = getSpaceInfo((beam.getBarcode()), 14);
                            String blank2 = getSpaceInfo("" + beam.getQty(), 6);
                            String blank23 = getSpaceInfo("" + (beam.getAmt()), 6);
                            baos.write(((i+1) +". "+ beam.getName() + "(" + beam.getUnit() + ")" + "\n" + beam.getBarcode() + blank2 + blank2 + blank23 + beam.getStockqty()+ blank23 + beam.getModifyqty() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // The printer's name comes from the stored "handler_name" setting. When it is
                    // unset, the empty default leaves the label blank.
                    baos.write((  "打印人:" + SharedPreferencesUtils.get("handler_name","") + "\r\n").getBytes("GB18030"));
                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write(( "\r\n").getBytes("GB18030"));
                    baos.write(("\r\n").getBytes("GB18030"));
                    baos.write(( "\r\n").getBytes("GB18030"));


                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }).start();
    }




}
