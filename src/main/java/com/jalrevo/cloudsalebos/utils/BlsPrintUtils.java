/*
 * Prints tickets for the scale build through the shared printer code. Methods ending in 58 call
 * the inherited PrintUtils_58 layouts, and those ending in 80 forward to PrintUtils_76. init
 * queues the opening of the Bluetooth or USB printer connection on the serial task queue, so that
 * work runs in order with tasks queued after it.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.io.ThreadPool;

import java.util.List;

/**
 * Tickets on a 佰伦斯 scale's printer, reached like any printer of the print settings: 58 mm by
 * default, the 80 mm layout where the method says so.
 */
public class BlsPrintUtils extends PrintUtils_58 {

    /**
     * Opens the printer's connection ahead of the ticket.
     */
    public static void init() {
        // Print type "2" opens Bluetooth and "1" opens USB; any other setting opens nothing here.
        ThreadPool.getInstantiation().addSerialTask(() -> {
            if ("2".equals(SpHelpUtils.getPrintType())) {
                InitPrintUtil.getBTInstance();
            } else if ("1".equals(SpHelpUtils.getPrintType())) {
                InitPrintUtil.getUSBInstance();
            }
        });
    }

    public static void kickOutDrawerV2() {
        // The drawer command bytes come from XyPrintUtils_58 and go out through the inherited
        // send.
        send(XyPrintUtils_58.kickOutDrawerV2());
    }

    public static void printBs58(BaseActivity activity, BreakageBillBean data) {
        // The unqualified call resolves to the inherited PrintUtils_58 layout; printCGAdd,
        // printCGReturn and printTZ below do the same.
        printBS(data);
    }

    public static void printBs80(BaseActivity activity, BreakageBillBean data) {
        // Same bill in the 80 mm layout of PrintUtils_76.
        PrintUtils_76.printBS(data);
    }

    public static void printCGAdd58(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        printCGAdd(listBean, detailInfo);
    }

    public static void printCGAdd80(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        PrintUtils_76.printCGAdd(listBean, detailInfo);
    }

    public static void printCGReturn58(BaseActivity activity, PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        printCGReturn(listBean, detailInfo);
    }

    public static void printCGReturn80(BaseActivity activity, PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        // The 80 mm purchase-return ticket is PrintUtils_76's printCGTH; the 58 mm one is the
        // inherited printCGReturn.
        PrintUtils_76.printCGTH(listBean, detailInfo);
    }

    public static void printTZ58(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> infoList) {
        printTZ(listBean, infoList);
    }

    public static void printTZ80(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> infoList) {
        PrintUtils_76.printTZ(listBean, infoList);
    }

    public static void printSellFlow80(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                                       String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                                       List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                                       String disAmount, boolean isDemo) {
        // Arguments pass through in the same order, unchanged.
        PrintUtils_76.printSellFlow(activity, billno, billid, tableno, billMoney, getMoney, returnMoney, wipezeroMoney, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount, isDemo);
    }

    /**
     * Takeout tickets are printed in the 80 mm layout only.
     */
    public static void printTakeOutOrder80(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        PrintUtils_76.printTakeOutOrder80(activity, takeout, bean);
    }
}
