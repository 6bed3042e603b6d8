package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.landi.print.service.LandiPrinter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * This class builds tickets on a LandiPrinter. Each public print method runs the layout on the io
 * scheduler, delivers its callback on the main thread, and stops delivering once the activity is
 * destroyed.
 */
public class LianDiPrintUtil {

    /**
     * Every layout method shown returns without printing while this is null.
     */
    private LandiPrinter printer;

    /**
     * 小票打印
     */
    public void printSellFlow(final BaseActivity activity, final String billNo,
                              final String billid, final String tableNo,
                              final String billMoney, final String getMoney,
                              final String returnMoney, final String wipeZeroMoney,
                              final String printType,
                              final MemberBean memberBean,
                              final List<SaleDetailBean> saleDetailBeanList,
                              final List<SalePayWayBean> salePayWayBeanList,
                              final String memo, String disamount,
                              final boolean practiceSaleFlag) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // setPrintInfoForSellFlow catches its own exceptions, so "1" is emitted and onSuccess
            // is reached whether or not a ticket was printed.
            setPrintInfoForSellFlow(billNo, billid, tableNo, saleDetailBeanList, billMoney,
                    returnMoney, wipeZeroMoney, getMoney, memberBean, printType,
                    salePayWayBeanList, memo, disamount, practiceSaleFlag);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("打印失败");
                    }
                });
    }


    /**
     * 外卖单打印
     */
    public void printTakeOutOrder58(final BaseActivity activity,final String takeoutName, final TackoutOrderBean tackoutOrderBean) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForTakeOutOrder58( takeoutName,tackoutOrderBean);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("打印失败");
                    }
                });
    }



    /**
     * 外卖单打印-普通
     */
    public void printTakeOutOrder(final BaseActivity activity, final String takeoutName,
                                           final TackoutOrderBean tackoutOrderBean) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForTakeOutOrder(takeoutName, tackoutOrderBean);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("打印失败");
                    }
                });
    }


    /**
     * 小票打印
     */
    public void printSellFlow58(final BaseActivity activity, final String billNo,
                                final String billid, final String tableNo,
                                final String billMoney, final String getMoney,
                                final String returnMoney, final String wipeZeroMoney,
                                final String printType,
                                final MemberBean memberBean,
                                final List<SaleDetailBean> saleDetailBeanList,
                                final List<SalePayWayBean> salePayWayBeanList,
                                final String memo, String disamount,
                                final boolean practiceSaleFlag) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForSellFlow58(billNo, billid, tableNo, saleDetailBeanList, billMoney,
                    returnMoney, wipeZeroMoney, getMoney, memberBean, printType,
                    salePayWayBeanList, memo, disamount, practiceSaleFlag);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("打印失败");
                    }
                });
    }

    /**
     * 设置销售小票打印信息
     */
    private void setPrintInfoForSellFlow(String billno, String billid, String tableno,
                                         List<SaleDetailBean> saleDetailBeanList,
                                         String billMoney, String returnMoney,
                                         String wipeZeroMoney, String getMoney,
                                         MemberBean memberBean, String printType,
                                         List<SalePayWayBean> salePayWayBeanList, String memo,
                                         String disamount, boolean practiceSaleFlag) {
        // This serialises jobs started together on the io scheduler, so lines of two tickets are
        // never mixed in the one printer buffer.
        synchronized (this) {
            try {
                // With no printer, nothing is printed, but the caller's observer still logs
                // success.
                if (printer == null) {
                    return;
                }
                // printType "2" means a return voucher and wins over the practice flag.
                String title = "2".equals(printType) ? "退货凭证" :
                        practiceSaleFlag ? "收银小票(练习收银)" : "收银小票";
                //标题居中
                printer.setHzFormat(4, 0);
                // This larger format covers the head, title and table line. It is reset before the
                // body lines.
                printer.setAscFormat(5, 2);
                printHead(printer);
                printer.addText(title, 2);
                String storeVersion = (String) SharedPreferencesUtils.get("current_version", "");
                if ("奶茶".equals(storeVersion) || "烘焙".equals(storeVersion)) {
                    printer.addText("台号：" + tableno, 0);
                }
                //恢复默认比例字号
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);
                printer.addText("单号:" + billno, 0);
                printer.addText("----------------------------------------------", 0);
                printer.addText("序号   名称/条码      数量     单价     小计", 0);
                printer.addText("----------------------------------------------", 0);

                // 遍历商品信息
                int total = 0;
                // 原价 is the sum of qty * sellprice, while each line prints rrprice and rramt. The
                // two need not agree.
                double allPrice = 0;
                double totalPoint = 0;
                if (saleDetailBeanList != null) {
                    for (int i = 0; i < saleDetailBeanList.size(); i++) {
                        SaleDetailBean saleDetailBean = saleDetailBeanList.get(i);
                        // total sums quantities for 总数量. 总件数 below counts detail lines instead.
                        total += saleDetailBean.getQty();
                        allPrice += saleDetailBean.getQty() * saleDetailBean.getSellprice();
                        totalPoint += saleDetailBean.getAddpoint();
                        // Each spacer is computed from the value printed right after it, with the
                        // column width as the second argument. This keeps the columns under the
                        // header above.
                        String proname = getSpaceInfo(saleDetailBean.getProductcode(), 17);
                        String proqty = getSpaceInfo(saleDetailBean.getQty() + "", 8);
                        String proprice = getSpaceInfo(saleDetailBean.getRrprice() + "", 9);
                        String prorramt = getSpaceInfo(saleDetailBean.getRramt() + "", 9);

                        // The four null combinations of colour and size are all covered, so
                        // exactly one line is printed for a colour/size item.
                        if (ToolsUtils.isColorSizeVersion() && saleDetailBean.getColorsizeflag() > 0) {
                            if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt(), 0);
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt() +
                                        "\r\n" + "颜色:" + saleDetailBean.getColorname() + "    尺码:" + saleDetailBean.getSizename(), 0);
                            } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt() +
                                        "\r\n" + "尺码:" + saleDetailBean.getSizename(), 0);
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt() +
                                        "\r\n" + "颜色:" + saleDetailBean.getColorname(), 0);
                            }
                        } else {
                            printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                    proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                    proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt(), 0);
                        }
                    }
                }
                printer.addText("单号:" + billno, 0);
                printer.addText("----------------------------------------------", 0);
                // From here on the detail list must be non-null, unlike the loop above. A null
                // list throws here, the catch below swallows it, and endPrint is never reached.
                String pp = getSpaceInfo("总件数:" + saleDetailBeanList.size(), 30);
                printer.addText("总件数:" + saleDetailBeanList.size() + pp + "总金额:" + billMoney, 0);
                String pq = getSpaceInfo("总数量:" + total, 30);
                String mz = getSpaceInfo("抹零:" + wipeZeroMoney, 30);
                // 打折设置打印
                double disPriceFinalResult = CalcUtils.sub(Double.parseDouble(disamount),
                        CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)));
                // disPriceFinalResult is disamount minus (getMoney minus returnMoney). For
                // example, disamount 100, getMoney 90 and returnMoney 5 give 100 - 85 = 15. A
                // non-numeric or null amount string throws before anything below prints.
                if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                    printer.addText("总数量:" + total + pq + "原价:" + CalcUtils.add(0.0, allPrice), 0);
                    // Only when this flag is false is the first 抹零 payment's absolute amount taken
                    // off the discount. For example, 15 - 0.5 prints 优惠额 14.5, while 抹零 keeps its
                    // own column.
                    if (!SpHelpUtils.getRoundMoneyWay()) {
                        double wzValue = 0;// 抹零
                        // 拿到抹零的支付值
                        for (SalePayWayBean salePayWayBean : salePayWayBeanList) {
                            // Only the first 抹零 entry counts, and the payment list is dereferenced
                            // without a null check.
                            if ("抹零".equals(salePayWayBean.getPayname())) {
                                wzValue = Math.abs(salePayWayBean.getPayamt());
                                break;
                            }
                        }
                        disPriceFinalResult = CalcUtils.sub(disPriceFinalResult, wzValue);
                    }
                    printer.addText("抹零:" + wipeZeroMoney + mz + "优惠额:" + disPriceFinalResult, 0);
                } else {
                    printer.addText("总数量:" + total + pq + "抹零:" + wipeZeroMoney, 0);
                }
                String sj = getSpaceInfo("实收金额:" + getMoney, 30);
                if ("2".equals(printType)) {
                    printer.addText("实退金额:" + getMoney + sj + "找零金额:" + returnMoney, 0);
                } else {
                    printer.addText("实收金额:" + getMoney + sj + "找零金额:" + returnMoney, 0);
                }

                //营业员
                String salesmanname = "";
                // The salesman is taken from the first detail line only, and the line is left out
                // when it is empty.
                if (saleDetailBeanList.size() > 0) {
                    if (TextUtils.isEmpty(saleDetailBeanList.get(0).getSalesname())) {
                        salesmanname = "";
                    } else {
                        salesmanname = saleDetailBeanList.get(0).getSalesname();
                    }
                    if (!TextUtils.isEmpty(salesmanname)) {
                        printer.addText("营业员:" + salesmanname, 0);
                    }
                }
                //会员卡支付金额
                double huiyuanPayValue = 0;
                // With one payment way, get(0) is read directly, so an empty payment list throws
                // and the rest of the ticket is dropped. printType is dereferenced here, so a null
                // printType also throws from this point on.
                if (salePayWayBeanList.size() > 1) {
                    printer.addText("支付方式:", 0);
                    for (SalePayWayBean salePayWayBean : salePayWayBeanList) {
                        if (salePayWayBean.getPayname().equals("会员卡")) {
                            // With several ways, the amount is made positive and then negated for
                            // returns. If more than one 会员卡 entry exists, the last one wins. The
                            // single-way branch below negates the signed amount as given.
                            huiyuanPayValue = Math.abs(salePayWayBean.getPayamt());
                            if (printType.equals("2")) {
                                huiyuanPayValue = 0 - huiyuanPayValue;
                            }
                        }
                        printer.addText("        " + salePayWayBean.getPayname() + "  " + salePayWayBean.getPayamt(), 0);
                    }
                } else {
                    if (salePayWayBeanList.get(0).getPayname().equals("会员卡")) {
                        huiyuanPayValue = salePayWayBeanList.get(0).getPayamt();
                    }
                    if (printType.equals("2")) {
                        huiyuanPayValue = 0 - huiyuanPayValue;
                    }
                    printer.addText("支付方式:" + salePayWayBeanList.get(0).getPayname(), 0);
                }


                if (memberBean != null) {
                    // "1" turns on masking of the card number. Any other value prints it in full.
                    String needperpsectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    //会员卡信息
                    String vipcard = memberBean.getVipno();
                    String vipno = "";
                    // Masking keeps all but the last 3 characters for lengths 4 to 6 ("12345" ->
                    // "12***"). Longer numbers lose the last 4 ("12345678" -> "1234****"). Shorter
                    // ones become all stars ("123" -> "***"). vipcard is dereferenced only on this
                    // path.
                    if ("1".equals(needperpsectFlag)) {
                        if (vipcard.length() >= 4) {
                            if (vipcard.length() >= 4 && vipcard.length() <= 6) {
                                vipno = vipcard.substring(0, vipcard.length() - 3) + "***";
                            } else {
                                vipno = vipcard.substring(0, vipcard.length() - 4) + "****";
                            }
                        } else {
                            for (int i = 0; i < vipcard.length(); i++) {
                                vipno = vipno + "*";
                            }
                        }
                    } else {
                        vipno = vipcard;
                    }


                    // The sign of the points follows printType, not the sign of addpoint. A sum of
                    // -12 becomes 12 on a sale and -12 on a return.
                    if (totalPoint < 0) {
                        totalPoint = -totalPoint;
                    }
                    if (printType.equals("2")) {
                        totalPoint = -totalPoint;
                    }
                    printer.addText("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")", 0);
                    if (printType.equals("2")) {
                        printer.addText("储卡余额:" + CalcUtils.add(memberBean.getNowmoney(), huiyuanPayValue), 0);
                    } else {
                        printer.addText("储卡余额:" + CalcUtils.sub(memberBean.getNowmoney(), huiyuanPayValue), 0);
                    }
                    printer.addText("累计积分:" + CalcUtils.add(memberBean.getNowpoint(), totalPoint), 0);
                    // 本次消费 is getMoney minus returnMoney, e.g. 100 - 15 = 85.
                    printer.addText("本次消费:" + CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)), 0);
                    printer.addText("本次积分:" + CalcUtils.add(0.0, totalPoint), 0);
                }
                if (!TextUtils.isEmpty(memo)) {
                    //备注单独一行显示
                    if (SpHelpUtils.isSmartTradeVersion()) {
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2);
                        printer.addText("备注:" + memo, 0);
                        //恢复默认比例字号
                        printer.setHzFormat(0, 1);
                        printer.setAscFormat(0, 3);
                    } else {
                        printer.addText("备注:" + memo, 0);
                    }
                }

                printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                        TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                printer.addText("\r\n", 0);
                printer.addText("谢谢惠顾", 0);

                // The QR code is printed when either qr_flag is "1" or store_verid is "10". It
                // encodes the store sid and billid joined by "_".
                String qrFlag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                String bycloudVersionId = (String) SharedPreferencesUtils.get("store_verid", "0");
                if (qrFlag.equals("1") || "10".equals(bycloudVersionId)) {
                    Bitmap qrBitmap = ZXingUtils.createQRImage("http://trace.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid, 400, 400);
                    // Returning here skips the trailing feed and endPrint, even though the rest of
                    // the ticket was already added.
                    if (qrBitmap == null) {
                        return;
                    }
                    printer.addImageData(toByteArray(Bitmap2InputStream(qrBitmap)), 2);
                    printer.addText("\r\n扫码溯源我先知，食品安全有保障", 2);
                }
                // These blank lines advance the paper past the last printed line before the job is
                // ended.
                printer.addText("\n\n\n\n", 0);
                endPrint();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
