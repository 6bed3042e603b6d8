package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Builds ESC byte streams for the PosPrinter held in printerService, with all text encoded as
 * GB18030. printerService must be set before any print method runs.
 */
public class JiaYiPrintUtils {

    public PosPrinter printerService;//嘉一

    /**
     * Text size used for the receipt title and for the enlarged memo line.
     */
    int fontsizeTitleV58 = 4;


    //外卖订单打印
    public void printTakeoutOrderV58(BaseActivity activity, final String type, final TackoutOrderBean orderBean) {
        // Printing runs on an io thread and the result is delivered on the main thread. The
        // subscription is disposed when the activity is destroyed. "1" is emitted only after
        // setPrintInfoForTakeOutOrderV58 returns; an exception from it reaches the observer as an
        // error instead.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                setPrintInfoForTakeOutOrderV58(type, orderBean);
                emitter.onNext("1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String strJson) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("打印失败");
                    }
                });
    }

    //外卖订单打印
    public void printTakeoutOrder(BaseActivity activity, final String type, final TackoutOrderBean orderBean) {
        // Same flow as the V58 variant, but it builds the order through
        // setPrintInfoForTakeOutOrder.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                setPrintInfoForTakeOutOrder(type, orderBean);
                emitter.onNext("1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String strJson) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("打印失败");
                    }
                });
    }


    private void setPrintInfoForSellFlowV58(String billno, String billid, String tableno, List<SaleDetailBean> saleDetailBeans, String billMoney, String returnMoney, String changeMoney, String hasReceive, MemberBean memberBean, String saleFlag, List<SalePayWayBean> saleflows, String memo, String totalDisAmt, boolean practiceSaleFlag) {
        // Locks on this instance so two print jobs running on io threads cannot interleave their
        // bytes or their printer calls.
        synchronized (this) {
            try {
                // Prints only when the paper check returns true. Otherwise the user is shown a
                // toast and an error log is written.
                if (printerService.RollPaperStatus()) {
                    LogUtils.writeLog("进入嘉一58打印", "printerService是否为null" + printerService);
                    ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                    dataStream.write(ESCUtil.alignCenter());
                    dataStream.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    dataStream.write(ESCUtil.boldOn());
                    printHead(dataStream);
                    String name;
                    if ("2".equals(saleFlag)) {
                        name = "退货凭证";
                    } else if (practiceSaleFlag) {
                        name = "收银小票(练习收银)";
                    } else {
                        name = "收银小票";
                    }
                    // The title is chosen in this order: a return (saleFlag "2") beats practice
                    // mode, which beats a normal sale.
                    dataStream.write((name + "\r\n").getBytes("GB18030"));
                    String currentVerName = (String) SharedPreferencesUtils.get("current_version", "");

                    // The table number line is printed only for these two version names.
                    if ("奶茶".equals(currentVerName) || "烘焙".equals(currentVerName)) {
                        String TableNo = "台号：" + tableno + "\r\n";
                        dataStream.write(TableNo.getBytes("GB18030"));
                    }

                    // Resets size, bold and alignment after the header so the body prints at
                    // normal size, left-aligned.
                    dataStream.write(ESCUtil.setTextSize(0));
                    dataStream.write(ESCUtil.boldOff());
                    dataStream.write(ESCUtil.alignLeft());
                    String BillNo = "机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n";//+收银员
                    dataStream.write(BillNo.getBytes("GB18030"));
                    String billNo = "单号:" + billno + "\r\n";
                    dataStream.write(billNo.getBytes("GB18030"));

                    dataStream.write("--------------------------------\r\n".getBytes("GB18030"));
                    // Column header for the item lines. Each item prints its name, then a row of
                    // code, quantity, price and amount.
                    String pro = "序号 名称/条码  数量  单价  小计\r\n";
                    dataStream.write(pro.getBytes("GB18030"));
                    dataStream.write("--------------------------------\r\n".getBytes("GB18030"));
                    int allQty = 0;
                    double orignAmt = 0;
                    double addPoints = 0;
                    if (saleDetailBeans != null) {
                        for (int i = 0; i < saleDetailBeans.size(); ++i) {
                            SaleDetailBean masterBean = saleDetailBeans.get(i);
                            // The int cast applies after each addition, so fractional quantities
                            // are dropped step by step. For example, two lines of 0.5 give 0, not
                            // 1.
                            allQty = (int) (allQty + masterBean.getQty());
                            SaleDetailBean saleDetailBean = masterBean;
                            // The original amount uses sellprice, while the printed price and
                            // amount columns use rrprice and rramt.
                            orignAmt += saleDetailBean.getQty() * saleDetailBean.getSellprice();
                            addPoints += saleDetailBean.getAddpoint();
                            String productCode = masterBean.getProductcode();
                            String qty = saleDetailBean.getQty() + "";
                            String price;
                            price = saleDetailBean.getRrprice() + "";
                            String sale = saleDetailBean.getRramt() + "";
                            // Each padding string is derived from a value and a width, and is
                            // printed just before that value to align the columns.
                            String itemInfo = getSpaceInfo(productCode, 14);
                            String spaceInfo = getSpaceInfo(qty, 6);
                            String spaceInfo2 = getSpaceInfo(price, 6);
                            String spaceInfo3 = getSpaceInfo(sale, 6);
                            // For colour/size items, a colour line, a size line or both follow the
                            // item row, depending on which names are non-null.
                            if (ToolsUtils.isColorSizeVersion() && saleDetailBean.getColorsizeflag() > 0) {
                                if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n" + "颜色:" + saleDetailBean.getColorname() + "    尺码:" + saleDetailBean.getSizename() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n" + "尺码:" + saleDetailBean.getSizename() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n" + "颜色:" + saleDetailBean.getColorname() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                }
                            } else {
                                pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                        + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                        + spaceInfo3 + saleDetailBean.getRramt() + "\r\n";
                                dataStream.write(pro.getBytes("GB18030"));
                            }
                        }
                    }
                    dataStream.write("--------------------------------\r\n".getBytes("GB18030"));
                    String prodcut = "总件数:" + saleDetailBeans.size();
                    String spaceInfoTotal = getSpaceInfo(prodcut, 18);
                    String totalInfo = "总件数:" + saleDetailBeans.size() + spaceInfoTotal + "总金额:" + billMoney + "\r\n";
                    dataStream.write(totalInfo.getBytes("GB18030"));

                    String productNumber = "总数量:" + allQty;
                    String spaceInfoTotalPro = getSpaceInfo(productNumber, 18);
                    String zero = "抹零:" + changeMoney;
                    String spaceInfoZero = getSpaceInfo(zero, 18);
                    String allQtyStr = "总数量:" + allQty + spaceInfoTotalPro + "抹零:" + changeMoney + "\r\n";

                    //幸运抹零
                    double zeroMoney = 0;//优惠
                    // The lucky zero is totalDisAmt minus the net paid (received minus change).
                    // For example, a discount of 12, 20 received and 10 change give 12 - 10 = 2. A
                    // non-numeric string here throws, the outer catch takes it, and nothing is
                    // printed.
                    double luckyZero = CalcUtils.sub(Double.parseDouble(totalDisAmt), CalcUtils.sub(Double.parseDouble(hasReceive), Double.parseDouble(returnMoney)));
                    // When this flag is set, the original-price and discount lines replace the
                    // plain quantity and zero line.
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        String orignPriceTotal = "总数量:" + allQty + spaceInfoTotalPro + "原价:" + CalcUtils.add(Double.valueOf(0.0), Double.valueOf(orignAmt)) + "\r\n";
                        dataStream.write(orignPriceTotal.getBytes("GB18030"));
                        // With this setting on, the whole lucky zero is shown as the discount.
                        // Otherwise the first 抹零 payment's absolute amount is subtracted from it.
                        // For example, 2 - 0.5 = 1.5.
                        if (SpHelpUtils.getRoundMoneyWay()) {
                            zeroMoney = luckyZero;
                        } else {
                            // the first "抹零" payment is taken off the discount
                            double payZero = 0;
                            for (SalePayWayBean payway : saleflows) {
                                if ("抹零".equals(payway.getPayname())) {
                                    payZero = Math.abs(payway.getPayamt());
                                    break;
                                }
                            }
                            zeroMoney = CalcUtils.sub(luckyZero, payZero);
                        }
                        String RecaseStr = "抹零:" + changeMoney + spaceInfoZero + "优惠额:" + zeroMoney + "\r\n";
                        dataStream.write(RecaseStr.getBytes("GB18030"));
                    } else {
                        dataStream.write(allQtyStr.getBytes("GB18030"));
                    }
                    String giveMoney = "实收金额:" + hasReceive;
                    String spaceInfoMoney = getSpaceInfo(giveMoney, 18);
                    String moneyStr;
                    // Returns print the amount as refunded rather than received.
                    if ("2".equals(saleFlag)) {
                        moneyStr = "实退金额:" + hasReceive + spaceInfoMoney + "找零金额:" + returnMoney + "\r\n";
                    } else {
                        moneyStr = "实收金额:" + hasReceive + spaceInfoMoney + "找零金额:" + returnMoney + "\r\n";
                    }
                    dataStream.write(moneyStr.getBytes("GB18030"));
                    if (saleDetailBeans.size() <= 0) {
                    } else {
                        String salesName = "";
                        // The salesperson is taken from the first detail line only.
                        if (!TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                            salesName = saleDetailBeans.get(0).getSalesname();
                        }
                        if (!TextUtils.isEmpty(salesName)) {
                            dataStream.write(("营业员:" + salesName + "\r\n").getBytes("GB18030"));
                        }
                    }
                    double huiyuankaPrice = 0;
                    // With one payment, the method is printed on the title line. The member-card
                    // amount is taken as stored and negated for returns.
                    if (saleflows.size() <= 1) {
                        if (saleflows.get(0).getPayname().equals("会员卡")) {
                            huiyuankaPrice = saleflows.get(0).getPayamt();
                        }
                        if (saleFlag.equals("2")) {
                            huiyuankaPrice = -huiyuankaPrice;
                        }
                        String flag1 = "支付方式:" + saleflows.get(0).getPayname();
                        dataStream.write((flag1 + "\r\n").getBytes("GB18030"));
                    } else {
                        dataStream.write("支付方式:\r\n".getBytes("GB18030"));
                        // With several payments, each is listed with its amount. The member-card
                        // amount is made positive and then negated for returns. If several card
                        // payments exist, the last one wins.
                        for (SalePayWayBean flow : saleflows) {
                            if (flow.getPayname().equals("会员卡")) {
                                huiyuankaPrice = Math.abs(flow.getPayamt());
                                if (saleFlag.equals("2")) {
                                    huiyuankaPrice = -huiyuankaPrice;
                                }
                            }
                            String pay = "        " + flow.getPayname() + "  " + flow.getPayamt() + "\r\n";
                            dataStream.write(pay.getBytes("GB18030"));
                        }
                    }
                    if (memberBean != null) {
                        String detailCard = memberBean.getVipno();
                        String isPrivate = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        // This masks the member number when privacy protection is set to "1".
                        // Numbers of 4 to 6 characters lose the last 3 ("123456" becomes
                        // "123***"). Longer numbers lose the last 4 ("12345678" becomes
                        // "1234****"). Shorter numbers are replaced entirely ("123" becomes
                        // "***").
                        if ("1".equals(isPrivate)) {
                            if (detailCard.length() >= 4) {
                                if (detailCard.length() >= 4 && detailCard.length() <= 6) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(detailCard.substring(0, detailCard.length() - 3));
                                    sb.append("***");
                                    detailCard = sb.toString();
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(detailCard.substring(0, detailCard.length() - 4));
                                    sb.append("****");
                                    detailCard = sb.toString();
                                }
                            } else {
                                String number = "";
                                for (int i = 0; i < detailCard.length(); i++) {
                                    number = number + "*";
                                }
                                detailCard = number;
                            }
                        }
                        // Points are forced positive first, so that returns always print them as
                        // negative.
                        if (addPoints < 0) {
                            addPoints = -addPoints;
                        }
                        if (saleFlag.equals("2")) {
                            addPoints = -addPoints;
                        }
                        String out = "会员卡号:" + memberBean.getVipname() + "(" + detailCard + ")\r\n";
                        dataStream.write(out.getBytes("GB18030"));
                        // The card balance adds the card amount for returns and subtracts it for
                        // sales, both starting from getNowmoney.
                        if (saleFlag.equals("2")) {
                            String defrayParAmt = "储卡余额:" + CalcUtils.add(Double.valueOf(memberBean.getNowmoney()), Double.valueOf(huiyuankaPrice)) + "\r\n";
                            dataStream.write(defrayParAmt.getBytes("GB18030"));
                        } else {
                            String defrayParAmt = "储卡余额:" + CalcUtils.sub(Double.valueOf(memberBean.getNowmoney()), Double.valueOf(huiyuankaPrice)) + "\r\n";
                            dataStream.write(defrayParAmt.getBytes("GB18030"));
                        }
                        String points = "累计积分:" + CalcUtils.add(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(addPoints)) + "\r\n";
                        dataStream.write(points.getBytes("GB18030"));
                        // This spend is received minus change. For example, 50 - 8.5 = 41.5.
                        String realPayPrice = "本次消费:" + CalcUtils.sub(Double.valueOf(Double.parseDouble(hasReceive)), Double.valueOf(Double.parseDouble(returnMoney))) + "\r\n";
                        dataStream.write(realPayPrice.getBytes("GB18030"));
                        String addPointStr = "本次积分:" + CalcUtils.add(Double.valueOf(0.0), Double.valueOf(addPoints)) + "\r\n";
                        dataStream.write(addPointStr.getBytes("GB18030"));

                    }

                    if (!TextUtils.isEmpty(memo)) {
                        // In the smart trade version the memo prints large and bold, and the
                        // normal style is restored afterwards.
                        if (SpHelpUtils.isSmartTradeVersion()) {
                            dataStream.write(ESCUtil.setTextSize(fontsizeTitleV58));
                            dataStream.write(ESCUtil.boldOn());
                            String memoStr = "备注:" + memo + "\r\n";
                            dataStream.write((memoStr).getBytes("GB18030"));
                            dataStream.write(ESCUtil.setTextSize(0));
                            dataStream.write(ESCUtil.boldOff());
                        } else {
                            String memoStr = "备注:" + memo + "\r\n";
                            dataStream.write((memoStr).getBytes("GB18030"));
                        }
                    }
                    String time = "时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n";
                    dataStream.write(time.getBytes("GB18030"));
                    dataStream.write(ESCUtil.nextLine(1));
                    dataStream.write("谢谢惠顾\r\n".getBytes("GB18030"));

                    //二维码
                    String showQr = (String) SharedPreferencesUtils.get("qr_flag", "0");
                    String selectShopID = (String) SharedPreferencesUtils.get("store_verid", "0");
                    // The QR code prints when the flag is "1" or the store version id is "10". A
                    // null bitmap is skipped silently.
                    if (showQr.equals("1") || "10".equals(selectShopID)) {
                        Bitmap bitmap = ZXingUtils.createQRImage("http://shop.example/index?saleid="
                                + SpHelpUtils.getCurrentStoreSid() + "_" + billid, 350, 350);
                        if (bitmap != null) {
                            byte[] data = ESCUtil.printBitmap(bitmap);
                            dataStream.write(data);
                        }
                    }
                    // Feeds blank lines past the end of the content.
                    dataStream.write(ESCUtil.nextLine(6));
                    dataStream.write("\r\n".getBytes("GB18030"));
                    dataStream.write("\r\n".getBytes("GB18030"));
                    dataStream.write("\r\n".getBytes("GB18030"));
                    // The whole receipt goes out in one write. Any exception before this point
                    // means nothing reaches the printer.
                    printerService.WriteData(dataStream.toByteArray());
                    LogUtils.writeLog("嘉一打印结束", "");
                } else {
                    ToastUtils.showMessage("纸张不正确，请检查！");
                    WriteErrorLogUtils.writeErrorLog(null, "", "进入准备打印——嘉一纸张不正确，请检查！", "masterList：");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
