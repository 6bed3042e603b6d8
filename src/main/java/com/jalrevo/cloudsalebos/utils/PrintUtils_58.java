/*
 * Turns tickets into printed output: a builder returns each ticket as a list of ESC/POS byte
 * arrays, send queues that list, and write chooses the printer at print time from the saved
 * printer name and print type. Most public methods only pick the builder for their ticket and pass
 * its bytes on. The takeout order is the one ticket laid out here, for both paper widths. The
 * class has no fields, so nothing is kept between calls and the printer handle is fetched on each
 * write.
 */
package com.jalrevo.cloudsalebos.utils;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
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
import com.sun.jna.Pointer;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.DataForSendToPrinterPos58;

/**
 * Tickets on 58 mm paper for the printers driven by ESC/POS bytes: the printer of the print
 * settings, on USB (print type "1") or Bluetooth ("2"); a 复坤/青松柏 printer through its own
 * connection; a 智崎 printer on its serial port. The tickets are built by XyPrintUtils_58 (and
 * MTPrintUtils_58 for the shift reports and those it has not) and sent in order on a background
 * thread.
 */
public class PrintUtils_58 {

    /**
     * Sends the ticket's bytes to the printer named in the print settings.
     */
    static void send(final List<byte[]> data) {
        // A null or empty list is dropped before queuing, so no task is created for a builder that
        // returned nothing.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The bytes are written off the caller's thread as a serial task of the shared ThreadPool.
        // The caller returns before printing starts and is never told of a failure.
        ThreadPool.getInstantiation().addSerialTask(() -> write(data));
    }

    /**
     * Being synchronized on the class means two writes never interleave their byte arrays on a
     * printer, even if tasks run on different threads.
     */
    private static synchronized void write(List<byte[]> data) {
        // The printer name and type are read when the write runs, not when the ticket is queued,
        // so a settings change applies to any queued ticket whose write has not started.
        String printerName = SpHelpUtils.getPrinterName();
        // The serial-port printer is checked before the print type, so its bytes go out whatever
        // print type is saved.
        if ("智崎".equals(printerName)) {
            // getInstance runs before the static prn field is used, and its return value is
            // dropped. Each byte array then becomes one Prn_SendData call.
            ZQInitPrintUtil.getInstance();
            for (byte[] bytes : data) {
                ZQInitPrintUtil.prn.Prn_SendData(bytes);
            }
            return;
        }
        // Either of these two names selects the FkInitPrintUtil handles; any other name uses
        // InitPrintUtil.
        boolean fuKun = "复坤".equals(printerName) || "青松柏".equals(printerName);
        Pointer handle;
        // Type "1" takes the USB handle and "2" the Bluetooth one. Any other value ends the write
        // silently, with nothing printed and nothing logged.
        switch (SpHelpUtils.getPrintType()) {
            case "1":
                handle = fuKun ? FkInitPrintUtil.getUSBInstance() : InitPrintUtil.getUSBInstance();
                break;
            case "2":
                handle = fuKun ? FkInitPrintUtil.getBTInstance() : InitPrintUtil.getBTInstance();
                break;
            default:
                return;
        }
        // A NULL handle means no open printer. The failure only goes to the error log, and the
        // ticket is not retried.
        if (handle == Pointer.NULL) {
            WriteErrorLogUtils.writeErrorLog(null, "", "打印机未连接", "PrintUtils-write");
            return;
        }
        // Arrays are written in list order, so the reset, size and alignment commands take effect
        // before the text lines that follow them.
        for (byte[] bytes : data) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_WriteData(handle, bytes, bytes.length);
        }
    }

    /**
     * A takeout order: items, fees, discounts, totals, the customer and the delivery address;
     * wide is the 76/80 mm layout.
     */
    static List<byte[]> takeOutOrder(String takeout, TackoutOrderBean bean, boolean wide) {
        // The same rule string separates every block below: 48 dashes on the wide layout and 32 on
        // the narrow one.
        String rule = wide ? "------------------------------------------------" : "--------------------------------";
        List<byte[]> content = new ArrayList<>();
        // Resetting the printer first stops any size or alignment left by an earlier ticket from
        // carrying into this one.
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectAlignment(1));
        content.add(DataForSendToPrinterPos58.selectCharacterSize(17));
        // Only the shop header differs by width; each printHead appends its header bytes to this
        // same list.
        if (wide) {
            XyPrintUtils_76.printHead(content);
        } else {
            XyPrintUtils_58.printHead(content);
        }
        content.add(line(takeout + "订单#" + bean.getSort()));
        // Size and alignment go back to 0 after the title, so the body does not keep the title's
        // settings.
        content.add(DataForSendToPrinterPos58.selectCharacterSize(0));
        content.add(DataForSendToPrinterPos58.selectAlignment(0));
        content.add(line("机号:" + SpHelpUtils.getCurrentMachNo() + "  收银员:" + SpHelpUtils.getCurrentUserName()));
        content.add(line("下单时间:" + bean.getOrdercreatetime()));
        content.add(line("订单流水号:" + bean.getOrderview()));
        content.add(line(rule));
        List<OrderDetail> details = bean.getDetail();
        // A null detail list prints no item lines, but the rules, fees and totals around it still
        // print.
        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                OrderDetail detail = details.get(i);
                // Items are numbered from 1, so the third detail prints as "3. " followed by its
                // name.
                content.add(line((i + 1) + ". " + detail.getName()));
                // The code is padded through XyPrintUtils_58.getSpaceInfo with width 20 on the
                // wide layout or 12 on the narrow one. Quantity, price and total are printed as
                // the bean holds them, and the total is not recomputed: a line shows "2 x 3.5 = "
                // and then whatever getTotal returns.
                content.add(line(detail.getCode() + XyPrintUtils_58.getSpaceInfo(detail.getCode(), wide ? 20 : 12)
                        + detail.getQty() + " x " + detail.getPrice() + " = " + detail.getTotal()));
            }
        }
        content.add(line(rule));
        content.add(line("餐盒费:" + bean.getPackageamt() + "  配送费:" + bean.getDeliverfee()));
        content.add(line("平台优惠:" + bean.getTakeoutfavour() + "  店铺优惠:" + bean.getShopfavour()));
        content.add(line(rule));
        // All amounts come straight from the bean; nothing here adds the fees or takes off the
        // discounts.
        content.add(line("合计金额:" + bean.getRramt() + "  实收金额:" + bean.getRealamt()));
        // The takeout argument serves twice, as the title prefix and as the payment method.
        content.add(line("付款方式:" + takeout));
        // TextUtils.isEmpty is true for both null and "", so the memo line appears only when there
        // is text.
        if (!TextUtils.isEmpty(bean.getMemo())) {
            content.add(line("备注:" + bean.getMemo()));
        }
        content.add(line(rule));
        content.add(line("联系人:" + bean.getCustomer()));
        content.add(line("手机号码:" + bean.getPhonelist()));
        content.add(line("配送地址:" + bean.getAddress()));
        content.add(line(rule));
        // The printed time is taken when the ticket is built, not when it reaches the printer.
        content.add(line("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss)));
        content.add(line("谢谢惠顾"));
        content.add(DataForSendToPrinterPos58.printAndFeedForward(5));
        return content;
    }

    private static byte[] line(String text) {
        // Each call yields one printed line ending in CR LF, converted to bytes by the posprinter
        // library's strTobytes.
        return net.posprinter.utils.StringUtils.strTobytes(text + "\r\n");
    }

    public static void kickOutDrawerV2(BaseActivity activity) {
        // The drawer kick is handled like any ticket: its bytes join the same serial queue and go
        // through the same printer selection.
        send(XyPrintUtils_58.kickOutDrawerV2());
    }

    public static void printAddVipTicket(MemberBean memberBean, String addMoney, String giveAmount, String payMoney, String curTime, int userFace) {
        send(XyPrintUtils_58.printAddVipTicket(memberBean, addMoney, giveAmount, payMoney, curTime, userFace));
    }

    public static void printOffsetPoint(MemberBean memberBean, String offsetPoint, String curTime) {
        send(XyPrintUtils_58.printOffsetPoint(memberBean, offsetPoint, curTime));
    }

    public static void printConvertPoint2Money(MemberBean memberBean, String point, String amount, String curTime) {
        send(XyPrintUtils_58.printConvertPoint2Money(memberBean, point, amount, curTime));
    }

    public static void printAddvipcard(MemberBean memberBean, String payway, String amount, String curTime) {
        send(XyPrintUtils_58.printAddvipcard(memberBean, payway, amount, curTime));
    }

    public static void printMidwayDrawings(String amount, String curTime) {
        send(XyPrintUtils_58.printMidwayDrawings(amount, curTime));
    }

    public static void printConsumeTimecard(MemberBean memberBean, String curTime, List<TimeCardBean> timeCardBeans) {
        send(XyPrintUtils_58.printConsumeTimecard(memberBean, curTime, timeCardBeans));
    }

    public static void printBuyTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardDetailBean> details) {
        send(XyPrintUtils_58.printBuyTimecardTicket(memberBean, curTime, amount, payway, details));
    }

    public static void printRefundTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardBean> timeCardBeans) {
        send(XyPrintUtils_58.printRefundTimecardTicket(memberBean, curTime, amount, payway, timeCardBeans));
    }

    public static void printPostponeTimecardTicket(MemberBean memberBean, String curTime, List<VipDelayBTO> delays) {
        // The postpone ticket comes from MTPrintUtils_58, unlike the other member card tickets in
        // this class.
        send(MTPrintUtils_58.printPostponeTimecard(memberBean, curTime, delays));
    }

    public static void printStockProductTicket(MemberBean memberBean, String curTime, List<VipStockBean> vipStockBeans) {
        send(XyPrintUtils_58.printStockProductTicket(memberBean, curTime, vipStockBeans));
    }

    public static void printPickupProductTicket(MemberBean memberBean, String curTime, List<VipDepositBean> vipDepositBeans) {
        send(XyPrintUtils_58.printPickupProductTicket(memberBean, curTime, vipDepositBeans));
    }

    public static void printConvertPoint2Product(MemberBean memberBean, double convertPoint, String curTime, List<ConvertProductBean> products) {
        send(XyPrintUtils_58.printConvertPoint2Product(memberBean, convertPoint, curTime, products));
    }

    public static void printPayTicket(SaleMasterBean master, String billno, String billMoney, String recAmount, String giveChange,
                                      String wipeZero, String saleTime, String memo, String saleFlag, MemberBean memberBean,
                                      List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans) {
        send(XyPrintUtils_58.printPayTicket(master, billno, billMoney, recAmount, giveChange, wipeZero, saleTime, memo, saleFlag,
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
        send(MTPrintUtils_58.printSubmitBill(flowNo, submitDataBean, all, cashPay, signPay, vipPoint, vipCardNum));
    }

    public static void printHistorySubmitBill(SubmitDataBean submitDataBean, List<SubmitDataBean> recPayBeans, List<SubmitDataBean> returnPayBeans,
                                              List<SubmitDataBean> deliverPayBeans, List<SubmitDataBean> retailPayBeans, List<SubmitDataBean> packPayBeans) {
        // The five history lists are passed to MTPrintUtils_58 in the order received.
        send(MTPrintUtils_58.printHistorySubmitBill(submitDataBean, recPayBeans, returnPayBeans, deliverPayBeans, retailPayBeans, packPayBeans));
    }

    /**
     * The receipt of a sale or a return (saleFlag "2").
     */
    public static void printSellFlow(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                                     String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                                     List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                                     String disAmount, boolean isDemo) {
        // The activity also goes to the builder. The resulting bytes then take the same queue as
        // every other ticket.
        send(XyPrintUtils_58.printSellFlow(activity, billno, billid, billMoney, getMoney, returnMoney, wipezeroMoney, saleFlag,
                memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount));
    }

    /**
     * The same receipt on a 芯烨 printer, through its own printer service.
     */
    public static void printXYSellFlow(BaseActivity activity, String billno, String billid, String tableno, String billMoney,
                                       String getMoney, String returnMoney, String wipezeroMoney, String saleFlag, MemberBean memberBean,
                                       List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo,
                                       String disAmount, boolean isDemo) {
        // This path skips send: the list is not checked for emptiness, it is not queued, and the
        // printer name and type settings play no part. The bytes go straight to XyPrintUtil's
        // print.
        XyPrintUtil.getInstance(activity).print(XyPrintUtils_58.printSellFlow(activity, billno, billid, billMoney, getMoney,
                returnMoney, wipezeroMoney, saleFlag, memberBean, saleDetailBeans, salePayWayBeans, memo, disAmount));
    }

    public static void printSellFlow_Pre(BaseActivity activity, List<ProductBean> list, String price, boolean isTakeOut, boolean noWrite) {
        // The product list and price go to the pre-sale builder unchanged, together with the two
        // flags.
        send(MTPrintUtils_58.printSellFlow_Pre(activity, list, price, isTakeOut, noWrite));
    }

    /**
     * The breakage, purchase, purchase return and adjustment tickets are all built by
     * MTPrintUtils_58 from the bill and its lines.
     */
    public static void printBS(BreakageBillBean data) {
        send(MTPrintUtils_58.printBS(data));
    }

    public static void printCGAdd(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        send(MTPrintUtils_58.printCGAdd(listBean, detailInfo));
    }

    public static void printCGReturn(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        send(MTPrintUtils_58.printCGReturn(listBean, detailInfo));
    }

    public static void printTZ(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> infoList) {
        send(MTPrintUtils_58.printTZ(listBean, infoList));
    }

    public static void printTakeOutOrder58(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        // The narrow takeout ticket uses the 32-dash rule, the XyPrintUtils_58 header and a
        // 12-wide code column.
        send(takeOutOrder(takeout, bean, false));
    }
}
