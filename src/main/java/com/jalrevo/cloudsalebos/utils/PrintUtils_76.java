/*
 * Offers the 76 and 80 mm layouts the same set of ticket calls as the 58 mm class. Each method
 * asks a wide builder for the ticket's bytes and hands them to PrintUtils_58.send, so printer
 * choice, the serial queue, the empty-list check and error logging are shared with the narrow
 * tickets. Paper width is decided only by which builder is called; nothing here checks the
 * printer's paper. The receipt for the other printer service is the one call that skips send, and
 * the takeout order reuses the narrow class's layout with its wide flag.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;

import java.util.List;

/**
 * Tickets on 76 and 80 mm paper, built by XyPrintUtils_76 (and MTPrintUtils_76 for those it has
 * not) and sent like PrintUtils_58 sends its own.
 */
public class PrintUtils_76 {

    public static void printAddVipTicket(MemberBean memberBean, String addMoney, String giveAmount, String payMoney, String curTime, int userFace) {
        // Member card tickets are built by XyPrintUtils_76 and go through the shared send. An
        // empty result is therefore dropped, and a missing printer is only logged.
        PrintUtils_58.send(XyPrintUtils_76.printAddVipTicket(memberBean, addMoney, giveAmount, payMoney, curTime, userFace));
    }

    public static void printOffsetPoint(MemberBean memberBean, String offsetPoint, String curTime) {
        PrintUtils_58.send(XyPrintUtils_76.printOffsetPoint(memberBean, offsetPoint, curTime));
    }

    public static void printConvertPoint2Money(MemberBean memberBean, String point, String amount, String curTime) {
        PrintUtils_58.send(XyPrintUtils_76.printConvertPoint2Money(memberBean, point, amount, curTime));
    }

    public static void printAddvipcard(MemberBean memberBean, String payway, String amount, String curTime) {
        PrintUtils_58.send(XyPrintUtils_76.printAddvipcard(memberBean, payway, amount, curTime));
    }

    public static void printMidwayDrawings(String amount, String curTime) {
        // The midway drawing ticket needs no member; only the amount and the time reach the
        // builder.
        PrintUtils_58.send(XyPrintUtils_76.printMidwayDrawings(amount, curTime));
    }

    public static void printConsumeTimecard(MemberBean memberBean, String curTime, List<TimeCardBean> timeCardBeans) {
        PrintUtils_58.send(XyPrintUtils_76.printConsumeTimecard(memberBean, curTime, timeCardBeans));
    }

    public static void printBuyTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardDetailBean> details) {
        PrintUtils_58.send(XyPrintUtils_76.printBuyTimecardTicket(memberBean, curTime, amount, payway, details));
    }

    public static void printRefundTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardBean> timeCardBeans) {
        PrintUtils_58.send(XyPrintUtils_76.printRefundTimecardTicket(memberBean, curTime, amount, payway, timeCardBeans));
    }

    public static void printPostponeTimecardTicket(MemberBean memberBean, String curTime, List<VipDelayBTO> delays) {
        // As in the 58 mm class, the postpone ticket is the only member ticket here built by
        // MTPrintUtils_76.
        PrintUtils_58.send(MTPrintUtils_76.printPostponeTimecard(memberBean, curTime, delays));
    }

    public static void printStockProductTicket(MemberBean memberBean, String curTime, List<VipStockBean> vipStockBeans) {
        PrintUtils_58.send(XyPrintUtils_76.printStockProductTicket(memberBean, curTime, vipStockBeans));
    }

    public static void printPickupProductTicket(MemberBean memberBean, String curTime, List<VipDepositBean> vipDepositBeans) {
        PrintUtils_58.send(XyPrintUtils_76.printPickupProductTicket(memberBean, curTime, vipDepositBeans));
    }

    public static void printConvertPoint2Product(MemberBean memberBean, double convertPoint, String curTime, List<ConvertProductBean> products) {
        // convertPoint is a double, unlike the String amounts of the other tickets, and is passed
        // on unchanged.
        PrintUtils_58.send(XyPrintUtils_76.printConvertPoint2Product(memberBean, convertPoint, curTime, products));
    }

    public static void printPayTicket(SaleMasterBean master, String billno, String billMoney, String recAmount, String giveChange,
                                      String wipeZero, String saleTime, String memo, String saleFlag, MemberBean memberBean,
                                      List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans) {
        // All amounts are passed as the caller's strings; nothing is computed or formatted in this
        // method.
        PrintUtils_58.send(XyPrintUtils_76.printPayTicket(master, billno, billMoney, recAmount, giveChange, wipeZero, saleTime, memo, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans));
    }

    /**
     * The shift report: the five pay way summaries; the goods and category summaries are not on
     * this layout.
     */
    public static void printSubmitBill(String flowNo, SubmitDataBean submitDataBean, List<CollectionStatisticsBean> all,
                                       List<CollectionStatisticsBean> cashPay, List<CollectionStatisticsBean> signPay,
                                       List<CollectionStatisticsBean> vipPoint, List<CollectionStatisticsBean> vipCardNum,
                                       List<TSaleDetailAddCode> saleList, List<TSaleDetailAddCode> categoryList) {
        // In this class the shift report comes from XyPrintUtils_76, while the 58 mm class takes
        // it from MTPrintUtils_58.
        PrintUtils_58.send(XyPrintUtils_76.printSubmitBill(flowNo, submitDataBean, all, cashPay, signPay, vipPoint, vipCardNum));
    }

    public static void printHistorySubmitBill(SubmitDataBean submitDataBean, List<SubmitDataBean> recPayBeans, List<SubmitDataBean> returnPayBeans,
                                              List<SubmitDataBean> deliverPayBeans, List<SubmitDataBean> retailPayBeans, List<SubmitDataBean> packPayBeans) {
        // The history report also comes from XyPrintUtils_76 here, with the five lists in the
        // order received.
        PrintUtils_58.send(XyPrintUtils_76.printHistorySubmitBill(submitDataBean, recPayBeans, returnPayBeans, deliverPayBeans, retailPayBeans, packPayBeans));
    }

    /**
     * The receipt of a sale or a return (saleFlag "2").
     */
    public static void printSellFlow(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                                     String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                                     List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                                     String disAmount, boolean isDemo) {
        // Takes the same arguments as the 58 mm receipt; only the wide builder changes the layout.
        PrintUtils_58.send(XyPrintUtils_76.printSellFlow(activity, billno, billid, billMoney, getMoney, returnMoney, wipezeroMoney, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount));
    }

    /**
     * The same receipt on a 芯烨 printer, through its own printer service.
     */
    public static void printXYSellFlow(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                                       String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                                       List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                                       String disAmount, boolean isDemo) {
        // This call skips PrintUtils_58.send, so there is no empty check, no serial queue and no
        // use of the printer settings. The bytes go straight to XyPrintUtil's print.
        XyPrintUtil.getInstance(activity).print(XyPrintUtils_76.printSellFlow(activity, billno, billid, billMoney, getMoney,
                returnMoney, wipezeroMoney, saleFlag, memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount));
    }

    public static void printSellFlow_pre(BaseActivity activity, List<ProductBean> list, String price, boolean isCXD, boolean isPrintGD) {
        // The flag names differ from the 58 mm pre-sale call, but the flags fill the same two
        // positions of printSellFlow_Pre.
        PrintUtils_58.send(MTPrintUtils_76.printSellFlow_Pre(activity, list, price, isCXD, isPrintGD));
    }

    /**
     * The breakage, purchase, purchase return and adjustment tickets come from MTPrintUtils_76,
     * each built from the bill and its lines.
     */
    public static void printBS(BreakageBillBean data) {
        PrintUtils_58.send(MTPrintUtils_76.printBS(data));
    }

    public static void printCGAdd(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        PrintUtils_58.send(MTPrintUtils_76.printCGAdd(listBean, detailInfo));
    }

    public static void printCGTH(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        // printCGTH is this class's name for the purchase return ticket, which printCGReturn
        // builds.
        PrintUtils_58.send(MTPrintUtils_76.printCGReturn(listBean, detailInfo));
    }

    public static void printTZ(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> infoList) {
        PrintUtils_58.send(MTPrintUtils_76.printTZ(listBean, infoList));
    }

    public static void printTakeOutOrder80(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        // Passing wide as true gives the shared takeout layout its 48-dash rule, the
        // XyPrintUtils_76 header and a 20-wide code column.
        PrintUtils_58.send(PrintUtils_58.takeOutOrder(takeout, bean, true));
    }
}
