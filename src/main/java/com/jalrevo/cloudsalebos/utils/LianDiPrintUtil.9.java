package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.landi.print.service.LandiPrinter;
import java.util.List;

/**
 * Prints purchase receipt and adjustment slips to a LandiPrinter on background threads.
 */
public class LianDiPrintUtil {
    private LandiPrinter printer;

    // 打印采购单据入库
    public void printCGAdd(PurchaseBean.ListBean bean, PurchaseInfoBean detalInfo) {

        // Printing runs on a new thread, so the caller returns at once and never sees a failure;
        // any exception is only logged by the catch below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no printer set, the job is dropped silently.
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);

                    printHead(printer);
                    printer.addText("采购入库单", 2);
                    // This switch from the heading format must come after the title; everything
                    // added later uses the body format.
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("业务单号:" + bean.getBillno(), 0);
                    printer.addText("入库门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单日期:" + bean.getCreatetime(), 0);
                    printer.addText("制单人:" + bean.getCreatename(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码                  价格    数量   小计", 0);
                    printer.addText("----------------------------------------------", 0);

                    // A null detalInfo throws here after the header text is already added; the
                    // catch skips endPrint, so that job is never finished.
                    List<PurchaseInfoBean.DetailListBean> detailList = detalInfo.getDetailList();
                    // Totals are summed as doubles, so a null or empty list prints "总数量:0.0" and
                    // "总金额:0.0"; lines with qty 2 and 3 print "总数量:5.0".
                    double qty = 0;
                    double amt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean listBean = detailList.get(i);
                            qty += listBean.getQty();
                            amt += listBean.getAmt();
                            String spaceInfo = getSpaceInfo(listBean.getBarcode(), 17);
                            String name1 = getSpaceInfo("" + listBean.getPrice(), 8);
                            String qty1 = getSpaceInfo("" + listBean.getQty(), 8);
                            String amt1 = getSpaceInfo("" + listBean.getAmt(), 9);
                            // Each item takes two lines: "n. name(unit)", then the barcode
                            // followed by price, quantity and amount, each preceded by a
                            // getSpaceInfo result.
                            printer.addText((i + 1) + ". " + listBean.getProductname() + "(" + listBean.getUnit() + ")" + "\n"
                                    + listBean.getBarcode()
                                    + name1
                                    + listBean.getPrice() + qty1 + listBean.getQty() + amt1 + listBean.getAmt(), 0);
                        }
                    }

                    printer.addText("----------------------------------------------", 0);
                    // getSpaceInfo gets the same "总数量:" text that is printed just before it.
                    String summary = getSpaceInfo("总数量:" + qty, 30);
                    printer.addText("总数量:" + qty + summary + "总金额:" + amt, 0);
                    // The print time is read when the thread runs, not when the method is called.
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                            TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);

                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 调整单据
     */
    public void printTZ(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> adjustmentInfoBeamList) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("调整单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);


                    // A billtype outside 1 to 4 leaves billName empty, so the slip prints "单据类型:"
                    // with no value.
                    int billtype = listBean.getBilltype();
                    String billName = "";
                    switch (billtype) {
                        case 1:
                            billName = "报损";
                            break;
                        case 2:
                            billName = "领用";
                            break;
                        case 3:
                            billName = "库存调整";
                            break;
                        case 4:
                            billName = "其它出入库";
                            break;
                    }

                    printer.addText("业务单号:" + listBean.getBillno(), 0);
                    printer.addText("单据类型:" + billName, 0);
                    printer.addText("门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单人:" + listBean.getCreatename(), 0);
                    printer.addText("制单日期:" + listBean.getCreatetime(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码                     库存数   调整数量", 0);
                    printer.addText("----------------------------------------------", 0);
                    double qty = 0;
                    double amt = 0;
                    if (adjustmentInfoBeamList != null && adjustmentInfoBeamList.size() > 0) {
                        for (int i = 0; i < adjustmentInfoBeamList.size(); i++) {
                            AdjustmentInfoBeam infoBeam = adjustmentInfoBeamList.get(i);
                            qty += infoBeam.getQty();
                            amt += infoBeam.getAmt();

                            String spaceInfo = getSpaceInfo(infoBeam.getBarcode(), 17);
                            String name1 = getSpaceInfo("" + infoBeam.getStockqty(), 8);
                            String amt1 = getSpaceInfo("" + infoBeam.getAmt(), 9);
                            printer.addText((i + 1) + ". " + infoBeam.getName() + "(" + infoBeam.getUnit() + ")" + "\n"
                                    + infoBeam.getBarcode()
                                    + name1 + name1
                                    + amt1 + infoBeam.getStockqty() + amt1 + infoBeam.getModifyqty(), 0);
                        }

                    }

                    printer.addText("----------------------------------------------", 0);
                    String summary = getSpaceInfo("退货数量:" + qty, 30);
                    // The printer name comes from the "handler_name" preference and is empty when
                    // it is not set.
                    printer.addText("打印人:" + SharedPreferencesUtils.get("handler_name", ""), 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                            TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);

                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void addImage() {}

}
