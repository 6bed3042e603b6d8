package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.landi.print.service.LandiPrinter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.InputStream;
import java.util.List;

public class LianDiPrintUtil {

    private LandiPrinter printer;

    private void setPrintInfoForSellFlow58(final String billno, final String bill_id, final String tableno, List<SaleDetailBean> data, final String totalmoney, final String change, final String wipezero, final String realAmtNoFlag, MemberBean vip, String isRefundFlag, List<SalePayWayBean> payinfolist, String memo, String dismoney, boolean practiceOrderFlag) {
        // The lock keeps two receipts on this instance from mixing their text in the printer
        // buffer, because each one is built from many separate addText calls.
        synchronized (this) {
            try {
                // With no printer set, the method returns without printing anything and without
                // any error.
                if (printer == null) {
                    return;
                }
                //退货
                String type;
                // An isRefundFlag of "2" marks a refund. It also changes the amount label, and the
                // signs of the member-card money and the points further down.
                if ("2".equals(isRefundFlag)) {
                    type = "退货凭证";
                } else {
                    if (practiceOrderFlag) {
                        type = "收银小票(练习收银)";
                    } else {
                        type = "收银小票";
                    }
                }

                // This format applies to the header and title. It stays in effect until it is
                // reset to the body format below.
                printer.setHzFormat(4, 0);
                printer.setAscFormat(5, 2);
                printHead(printer);
                printer.addText(type, 2);

                if ("奶茶".equals(SharedPreferencesUtils.get("current_version", ""))||"烘焙".equals(SharedPreferencesUtils.get("current_version", ""))) {
                    printer.addText("台号：" + tableno, 0);
                }
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);
                printer.addText("单号:" + billno, 0);
                printer.addText("--------------------------------", 0);
                printer.addText("序号 名称/条码  数量  单价  小计", 0);
                printer.addText("--------------------------------", 0);
                // 总数量按整数累计
                int totalnum = 0;
                double realAmtSum = 0;
                double totalPoint = 0;
                if (data != null)
                    for (int i = 0; i < data.size(); i++) {
                        totalnum += data.get(i).getQty();

                        // This sum uses sellprice rather than rrprice, and it is what prints as 原价
                        // when discount printing is enabled.
                        realAmtSum += data.get(i).getQty() * data.get(i).getSellprice();
                        totalPoint += data.get(i).getAddpoint();
                        String code = data.get(i).getProductcode();
                        String quentity = data.get(i).getQty() + "";
                        String rrprice = data.get(i).getRrprice() + "";
                        String rramt = data.get(i).getRramt() + "";
                        String codespce = getSpaceInfo(code, 14);
                        String quspce = getSpaceInfo(quentity, 6);
                        String rrpricespce = getSpaceInfo(rrprice, 6);
                        String rramtspce = getSpaceInfo(rramt, 6);
                        //颜色尺码版本且商品带颜色尺码标识
                        if (ToolsUtils.isColorSizeVersion() && data.get(i).getColorsizeflag() > 0) {
                            if (data.get(i).getColorname() == null && data.get(i).getSizename() == null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + getSpaceInfo(data.get(i).getProductcode(), 14) +
                                        data.get(i).getProductcode() + getSpaceInfo(data.get(i).getQty() + "", 6) + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "", 0);
                            } else if (data.get(i).getColorname() != null && data.get(i).getSizename() != null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce + data.get(i).getProductcode() + quspce + data
                                        .get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "\r\n颜色:" + data.get(i).getColorname() + "    尺码:" + data.get(i).getSizename() + "", 0);

                            } else if (data.get(i).getColorname() == null && data.get(i).getSizename() != null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce +
                                        data.get(i).getProductcode() + quspce + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "\r\n尺码:" + data.get(i).getSizename() + "", 0);

                            } else if (data.get(i).getColorname() != null && data.get(i).getSizename() == null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce +
                                        data.get(i).getProductcode() + quspce + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "\r\n颜色:" + data.get(i).getColorname() + "", 0);

                            }
                        } else {
                            printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce +
                                    data.get(i).getProductcode() + quspce + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "", 0);

                        }
                    }
                printer.addText("单号:" + billno, 0);
                printer.addText("--------------------------------", 0);
                // 总件数 counts detail lines, while 总数量 sums their quantities. For example, two lines
                // with qty 3 and 2 give 2 and 5.
                String space = getSpaceInfo("总件数:" + data.size(), 18);
                printer.addText("总件数:" + data.size() + space + "总金额:" + totalmoney, 0);
                String space4 = getSpaceInfo("总数量:" + totalnum, 18);
                String wipezeroStr = getSpaceInfo("抹零:" + wipezero, 18);
                // The discount is dismoney minus the amount actually kept. For example, dismoney
                // 100, realAmtNoFlag 90 and change 5 give 100 - 85 = 15. A non-numeric string
                // throws here, and the receipt then stops without endPrint.
                double youhui = CalcUtils.sub(Double.parseDouble(dismoney), CalcUtils.sub(Double.parseDouble(realAmtNoFlag) , Double.parseDouble(change)));

                if (!SpHelpUtils.getPrintDisPriceSetFlag()) {
                    printer.addText("总数量:" + totalnum + space4 + "抹零:" + wipezero, 0);
                } else {
                    printer.addText("总数量:" + totalnum + space4 + "原价:" + CalcUtils.add(0, realAmtSum), 0);
                    // Only the first 抹零 payment is taken off, using its absolute value. For
                    // example, a discount of 15 with a payment of -0.3 gives 14.7.
                    if (!SpHelpUtils.getRoundMoneyWay()) {
                        //优惠额减去第一笔抹零支付的金额
                        double wipoffamt = 0;
                        for (SalePayWayBean salePayType : payinfolist) {
                            if ("抹零".equals(salePayType.getPayname())) {
                                wipoffamt = Math.abs(salePayType.getPayamt());
                                break;
                            }
                        }
                        youhui = CalcUtils.sub(youhui, wipoffamt);
                    }
                    printer.addText("抹零:" + wipezero + wipezeroStr + "优惠额:" + youhui, 0);
                }
                String space2 = getSpaceInfo("实收金额:" + realAmtNoFlag, 18);
                if ("2".equals(isRefundFlag)) {
                    printer.addText("实退金额:" + realAmtNoFlag + space2 + "找零金额:" + change, 0);
                } else {
                    printer.addText("实收金额:" + realAmtNoFlag + space2 + "找零金额:" + change, 0);
                }
                if (data.size() > 0) {
                    String salesName;
                    if (TextUtils.isEmpty(data.get(0).getSalesname())) {
                        salesName = "";
                    } else {
                        salesName = data.get(0).getSalesname();
                    }
                    //展示营业员信息
                    if (!TextUtils.isEmpty(salesName)) {
                        printer.addText("营业员:" + salesName, 0);
                    }
                }
                double memberMoney = 0;
                // With a single payment the raw payamt is used. With several payments the absolute
                // value is used instead. In both cases the amount is negated for refunds.
                if (payinfolist.size() <= 1) {
                    if (payinfolist.get(0).getPayname().equals("会员卡")) {
                        memberMoney = payinfolist.get(0).getPayamt();
                    }
                    if (isRefundFlag.equals("2")) {
                        memberMoney = -memberMoney;
                    }
                    printer.addText("支付方式:" + payinfolist.get(0).getPayname(), 0);
                } else {
                    printer.addText("支付方式:", 0);
                    for (SalePayWayBean saleTypeBean : payinfolist) {
                        if (saleTypeBean.getPayname().equals("会员卡")) {
                            // If more than one 会员卡 payment is present, the last one sets
                            // memberMoney.
                            memberMoney = Math.abs(saleTypeBean.getPayamt());
                            if (isRefundFlag.equals("2")) {
                                memberMoney = -memberMoney;
                            }
                        }
                        printer.addText("        " + saleTypeBean.getPayname() + "  " + saleTypeBean.getPayamt(), 0);
                    }
                }
                if (vip != null) {
                    String vipno = vip.getVipno();
                    String vipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    // For masking, lengths 4 to 6 hide the last 3 characters, so "123456" becomes
                    // "123***". Lengths 7 and up hide the last 4, so "12345678" becomes
                    // "1234****". Anything shorter than 4 becomes all stars, so "12" becomes "**".
                    if ("1".equals(vipPrivateProtect)) {
                        String starStr = "";
                        if (vipno.length() >= 4) {
                            if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }

                        } else {
                            for (int i = 0; i < vipno.length(); i++) {
                                starStr += "*";
                            }
                            vipno = starStr;
                        }
                    }
                    // The points are made positive first, so their printed sign depends only on
                    // the refund flag and not on the item data.
                    if(totalPoint < 0) {
                        totalPoint = -totalPoint;
                    }
                    if (isRefundFlag.equals("2")) {
                        totalPoint = -totalPoint;
                    }

                    printer.addText("会员卡号:" + vip.getVipname() + "(" + vipno + ")", 0);
                    // On a refund memberMoney is negative, so the card payment is added back to
                    // the balance.
                    printer.addText("储卡余额:" + CalcUtils.sub(vip.getNowmoney(),  memberMoney), 0);
                    printer.addText("累计积分:" + CalcUtils.add(vip.getNowpoint(), totalPoint), 0);
                    printer.addText("本次消费:" + CalcUtils.sub(Double.parseDouble(realAmtNoFlag) , Double.parseDouble(change)), 0);
                    printer.addText("本次积分:" + CalcUtils.add(0, totalPoint), 0);
                }
                if(!TextUtils.isEmpty(memo)) {
                    // In this version the memo uses the header format, and the body format is
                    // restored afterwards for the lines that follow.
                    if(SpHelpUtils.isSmartTradeVersion()) {
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2);
                        printer.addText("备注:" + memo, 0);
                        printer.setHzFormat(0, 1);
                        printer.setAscFormat(0, 3);
                    } else {
                        printer.addText("备注:" + memo, 0);
                    }
                }
                printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                printer.addText("\r\n", 0);
                printer.addText("谢谢惠顾", 0);

                String showQrFlag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                String storeverid = (String) SharedPreferencesUtils.get("store_verid", "0");
                // The QR code prints when qr_flag is "1" or when store_verid is "10".
                if (showQrFlag.equals("1") || "10".equals(storeverid)) {
                    // The code content joins the current store sid and bill_id with "_" and is
                    // rendered at 350x350.
                    Bitmap mqr = ZXingUtils.createQRImage("http://qr.receipts.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + bill_id, 350, 350);
                    // 二维码生成失败时直接结束，不再走纸和结束打印
                    if (mqr == null) {
                        return;
                    }
                    InputStream inputStream = Bitmap2InputStream(mqr);
                    printer.addImageData(toByteArray(inputStream), 2);
                    printer.addText("\r\n扫码溯源我先知，食品安全有保障", 2);
                }
                // Blank lines feed the paper past the last printed text before printing finishes.
                printer.addText("\n\n\n\n", 0);
                endPrint();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 在 io 线程执行打印，结果只记录日志
     */
    public void printSellFlow_pre(BaseActivity baseActivity, List<ProductBean> productBeans, String totalCostStr, boolean isSellFlow_Pos, boolean isGdMachine) {
        // Binding to DESTROY drops the result callbacks once the activity is destroyed. The print
        // work itself still runs on the io thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            setPrintInfoForSellFlow_Pre(productBeans,totalCostStr, isSellFlow_Pos, isGdMachine);
            // "1" is emitted only after the print call returns. If that call throws, the stream
            // ends with an error instead.
            emitter.onNext("1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("打印失败");
                    }
                });
    }
}
