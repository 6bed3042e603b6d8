/*
 * Turns each ticket request into a list of byte chunks made by a layout class and writes them to
 * the Sunmi printer service. Most methods choose the 58 mm or the _76 builder through narrow(),
 * which reads the paper-width setting on every call. Methods with 58 in their name, and their
 * twins without it, fix the layout themselves. Every path ends in send: the builders run on the
 * caller's thread, and only the writing is handed to ThreadPool. A null service or a null chunk
 * list is logged, and nothing prints.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.RemoteException;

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
import com.jalrevo.cloudsalebos.io.ThreadPool;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.Collections;
import java.util.List;

/**
 * Tickets on the built-in printer of a Sunmi terminal, given as the printer service it connected
 * to. Methods whose name says 58 print the 58 mm layout; the others print the layout of the paper
 * width set in the print settings ("1" is 58 mm).
 */
public class SunMiS2PrintUtils {
    /**
     * May be null when no printer service is connected; send checks it before every ticket, so no
     * method here touches it unchecked.
     */
    private final SunmiPrinterService service;

    /**
     * Only the service is kept. A null service is accepted here and reported only when something
     * is printed.
     */
    public SunMiS2PrintUtils(Context context, SunmiPrinterService service) {
        this.service = service;
    }

    /**
     * Read on each ticket, so a changed width applies to the next print without a new instance.
     * "1" picks the _58 builders; any other value, null or empty included, picks the _76 ones.
     */
    private static boolean narrow() {
        return "1".equals(SpHelpUtils.getPrinterType());
    }

    /**
     * Sends the ticket's bytes in order on a background thread; nothing is printed while the
     * printer service is not connected.
     */
    private void send(List<byte[]> data) {
        // Both checks run before queueing, so the task never sees a null service. A builder that
        // returns null is dropped the same way and logged under the same message.
        if (service == null || data == null) {
            WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "service = null", "SunMiS2PrintUtils");
            return;
        }
        // By the time send runs, its arguments have been evaluated, so the bytes are already built
        // on the calling thread; only the calls to sendRAWData run in the pool task.
        ThreadPool.getInstantiation().addSerialTask(() -> {
            try {
                // Chunks go out one at a time in list order. A RemoteException ends the loop, so
                // the chunks after the failing one are not sent and a ticket can come out cut
                // short.
                for (byte[] bytes : data) {
                    service.sendRAWData(bytes);
                }
            } catch (RemoteException e) {
                WriteErrorLogUtils.writeErrorLog(e, "商米打印机", "", "SunMiS2PrintUtils-send");
            }
        });
    }

    /**
     * The drawer command is a single chunk that goes through send, so a missing service stops it
     * just as it stops a ticket.
     */
    public void kickOutDrawer() {
        send(Collections.singletonList(ESCUtil.openCashdrawer()));
    }

    public void printAddVipTicket(MemberBean memberBean, String addMoney, String giveAmount, String payMoney, String curTime, int userFace) {
        // Member top-up ticket. Both builders take the same six arguments, and narrow() chooses
        // between them when this method runs.
        send(narrow() ? XyPrintUtils_58.printAddVipTicket(memberBean, addMoney, giveAmount, payMoney, curTime, userFace)
                : XyPrintUtils_76.printAddVipTicket(memberBean, addMoney, giveAmount, payMoney, curTime, userFace));
    }

    /**
     * Points are passed as the caller's text; nothing here parses or checks them.
     */
    public void printOffsetPoint(MemberBean memberBean, String offsetPoint, String curTime) {
        send(narrow() ? XyPrintUtils_58.printOffsetPoint(memberBean, offsetPoint, curTime)
                : XyPrintUtils_76.printOffsetPoint(memberBean, offsetPoint, curTime));
    }

    /**
     * Points-to-money ticket. Point and amount reach the builder as the strings given.
     */
    public void printConvertPoint2Money(MemberBean memberBean, String point, String amount, String curTime) {
        send(narrow() ? XyPrintUtils_58.printConvertPoint2Money(memberBean, point, amount, curTime)
                : XyPrintUtils_76.printConvertPoint2Money(memberBean, point, amount, curTime));
    }

    /**
     * The payway string is passed unchanged to the chosen builder.
     */
    public void printAddvipcard(MemberBean memberBean, String payway, String amount, String curTime) {
        send(narrow() ? XyPrintUtils_58.printAddvipcard(memberBean, payway, amount, curTime)
                : XyPrintUtils_76.printAddvipcard(memberBean, payway, amount, curTime));
    }

    /**
     * No member is passed to either builder here, only the amount and the time.
     */
    public void printMidwayDrawings(String amount, String curTime) {
        send(narrow() ? XyPrintUtils_58.printMidwayDrawings(amount, curTime) : XyPrintUtils_76.printMidwayDrawings(amount, curTime));
    }

    /**
     * Time-card use ticket. The card list is handed on as given, so an empty list still sends
     * whatever the builder makes of it.
     */
    public void printConsumeTimecard(MemberBean memberBean, String curTime, List<TimeCardBean> timeCardBeans) {
        send(narrow() ? XyPrintUtils_58.printConsumeTimecard(memberBean, curTime, timeCardBeans)
                : XyPrintUtils_76.printConsumeTimecard(memberBean, curTime, timeCardBeans));
    }

    /**
     * Uses TimeCardDetailBean rows, unlike the use and refund tickets, which take TimeCardBean.
     */
    public void printBuyTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardDetailBean> details) {
        send(narrow() ? XyPrintUtils_58.printBuyTimecardTicket(memberBean, curTime, amount, payway, details)
                : XyPrintUtils_76.printBuyTimecardTicket(memberBean, curTime, amount, payway, details));
    }

    /**
     * Refund ticket with the same width switch. Amount and payway come before the card list,
     * matching the purchase ticket's order.
     */
    public void printRefundTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardBean> timeCardBeans) {
        send(narrow() ? XyPrintUtils_58.printRefundTimecardTicket(memberBean, curTime, amount, payway, timeCardBeans)
                : XyPrintUtils_76.printRefundTimecardTicket(memberBean, curTime, amount, payway, timeCardBeans));
    }

    /**
     * Unlike its neighbours, this chooses between the MTPrintUtils builders, and the builder
     * method is named printPostponeTimecard.
     */
    public void printPostponeTicket(MemberBean memberBean, String curTime, List<VipDelayBTO> delays) {
        send(narrow() ? MTPrintUtils_58.printPostponeTimecard(memberBean, curTime, delays)
                : MTPrintUtils_76.printPostponeTimecard(memberBean, curTime, delays));
    }

    /**
     * Stock-in ticket for member-held goods, width chosen by narrow().
     */
    public void printStockProductTicket(MemberBean memberBean, String curTime, List<VipStockBean> vipStockBeans) {
        send(narrow() ? XyPrintUtils_58.printStockProductTicket(memberBean, curTime, vipStockBeans)
                : XyPrintUtils_76.printStockProductTicket(memberBean, curTime, vipStockBeans));
    }

    /**
     * Pickup ticket built from VipDepositBean rows, not VipStockBean.
     */
    public void printPickupProductTicket(MemberBean memberBean, String curTime, List<VipDepositBean> vipDepositBeans) {
        send(narrow() ? XyPrintUtils_58.printPickupProductTicket(memberBean, curTime, vipDepositBeans)
                : XyPrintUtils_76.printPickupProductTicket(memberBean, curTime, vipDepositBeans));
    }

    /**
     * The only ticket here that takes points as a double; it goes to the builder unconverted.
     */
    public void printConvertPoint2Product(MemberBean memberBean, double convertPoint, String curTime, List<ConvertProductBean> products) {
        send(narrow() ? XyPrintUtils_58.printConvertPoint2Product(memberBean, convertPoint, curTime, products)
                : XyPrintUtils_76.printConvertPoint2Product(memberBean, convertPoint, curTime, products));
    }

    /**
     * Always the _76 sale ticket, whatever narrow() says. The narrow version is printPay58Ticket,
     * so the caller chooses the width.
     */
    public void printPayTicket(SaleMasterBean master, String billno, String billMoney, String recAmount, String giveChange,
                               String wipeZero, String saleTime, String memo, String saleFlag, MemberBean memberBean,
                               List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans) {
        send(XyPrintUtils_76.printPayTicket(master, billno, billMoney, recAmount, giveChange, wipeZero, saleTime, memo, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans));
    }

    /**
     * Same twelve arguments as printPayTicket, sent to XyPrintUtils_58.
     */
    public void printPay58Ticket(SaleMasterBean master, String billno, String billMoney, String recAmount, String giveChange,
                                 String wipeZero, String saleTime, String memo, String saleFlag, MemberBean memberBean,
                                 List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans) {
        send(XyPrintUtils_58.printPayTicket(master, billno, billMoney, recAmount, giveChange, wipeZero, saleTime, memo, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans));
    }

    /**
     * Handover ticket on the _76 layout. The builder gets the flow number, the handover totals and
     * five statistics lists, in this method's order.
     */
    public void printSubmitBill(String flowNo, SubmitDataBean submitDataBean, List<CollectionStatisticsBean> all,
                                List<CollectionStatisticsBean> cashPay, List<CollectionStatisticsBean> signPay,
                                List<CollectionStatisticsBean> vipPoint, List<CollectionStatisticsBean> vipCardNum,
                                List<TSaleDetailAddCode> saleList, List<TSaleDetailAddCode> categoryList) {
        send(XyPrintUtils_76.printSubmitBill(flowNo, submitDataBean, all, cashPay, signPay, vipPoint, vipCardNum));
    }

    public void printSubmitBill58(String flowNo, SubmitDataBean submitDataBean, List<CollectionStatisticsBean> all,
                                  List<CollectionStatisticsBean> cashPay, List<CollectionStatisticsBean> signPay,
                                  List<CollectionStatisticsBean> vipPoint, List<CollectionStatisticsBean> vipCardNum,
                                  List<TSaleDetailAddCode> saleList, List<TSaleDetailAddCode> categoryList) {
        // The narrow handover ticket comes from MTPrintUtils_58, not XyPrintUtils_58, with the
        // same seven arguments as the wide one.
        send(MTPrintUtils_58.printSubmitBill(flowNo, submitDataBean, all, cashPay, signPay, vipPoint, vipCardNum));
    }

    public void printHistorySubmitBill(SubmitDataBean submitDataBean, List<SubmitDataBean> recPayBeans, List<SubmitDataBean> returnPayBeans,
                                       List<SubmitDataBean> deliverPayBeans, List<SubmitDataBean> retailPayBeans, List<SubmitDataBean> packPayBeans) {
        // History handover reprint on the _76 layout; the five lists reach the builder in
        // parameter order.
        send(XyPrintUtils_76.printHistorySubmitBill(submitDataBean, recPayBeans, returnPayBeans, deliverPayBeans, retailPayBeans, packPayBeans));
    }

    public void printHistorySubmitBill58(SubmitDataBean submitDataBean, List<SubmitDataBean> recPayBeans, List<SubmitDataBean> returnPayBeans,
                                         List<SubmitDataBean> deliverPayBeans, List<SubmitDataBean> retailPayBeans, List<SubmitDataBean> packPayBeans) {
        // Narrow history reprint, again built by MTPrintUtils_58 rather than the Xy class.
        send(MTPrintUtils_58.printHistorySubmitBill(submitDataBean, recPayBeans, returnPayBeans, deliverPayBeans, retailPayBeans, packPayBeans));
    }

    public void printSellFlow(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                              String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                              List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                              String disAmount, boolean isDemo) {
        // The sale flow goes to the _76 builder with the activity first; the other values keep
        // this method's parameter order.
        send(XyPrintUtils_76.printSellFlow(activity, billno, billid, billMoney, getMoney, returnMoney, wipezeroMoney, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount));
    }

    public void printSellFlow58(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                                String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                                List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                                String disAmount, boolean isDemo) {
        // Narrow twin of printSellFlow, passing the same values to XyPrintUtils_58.
        send(XyPrintUtils_58.printSellFlow(activity, billno, billid, billMoney, getMoney, returnMoney, wipezeroMoney, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount));
    }

    public void printSellFlow_pre(BaseActivity activity, List<ProductBean> list, String price, boolean isCXD, boolean isPrintGD) {
        // Pre-bill built from products and a price by MTPrintUtils_76, with no narrow() check.
        send(MTPrintUtils_76.printSellFlow_Pre(activity, list, price, isCXD, isPrintGD));
    }

    public void printSellFlow_pre58(BaseActivity activity, List<ProductBean> list, String price, boolean isTakeOut, boolean noWrite) {
        // Narrow pre-bill. Its two flags go to MTPrintUtils_58 in the same positions the wide
        // method uses for its own flags.
        send(MTPrintUtils_58.printSellFlow_Pre(activity, list, price, isTakeOut, noWrite));
    }

    public void printBSTicket(BreakageBillBean data) {
        // Same width switch as the member tickets, served by the MTPrintUtils builders.
        send(narrow() ? MTPrintUtils_58.printBS(data) : MTPrintUtils_76.printBS(data));
    }

    public void printCGAddTicket(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        // Takes the list row and its detail info; narrow() picks between MTPrintUtils_58 and
        // MTPrintUtils_76.
        send(narrow() ? MTPrintUtils_58.printCGAdd(listBean, detailInfo) : MTPrintUtils_76.printCGAdd(listBean, detailInfo));
    }

    public void printCGReturnTicket(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        // Same arguments and switch as printCGAddTicket, sent to the return builders.
        send(narrow() ? MTPrintUtils_58.printCGReturn(listBean, detailInfo) : MTPrintUtils_76.printCGReturn(listBean, detailInfo));
    }

    public void printTZ(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> infoList) {
        // Takes the row and its info list, with the width switch between MTPrintUtils classes.
        send(narrow() ? MTPrintUtils_58.printTZ(listBean, infoList) : MTPrintUtils_76.printTZ(listBean, infoList));
    }

    public void printTakeOutOrder(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        // Both takeout methods use the one PrintUtils_58 builder and differ only in its last flag:
        // true here, false in printTakeOutOrder58.
        send(PrintUtils_58.takeOutOrder(takeout, bean, true));
    }

    public void printTakeOutOrder58(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        send(PrintUtils_58.takeOutOrder(takeout, bean, false));
    }
}
