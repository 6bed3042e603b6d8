package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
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
 * Builds each receipt as ESC/POS bytes and sends them through printerService, which must be set
 * before any print call.
 */
public class JiaYiPrintUtils {
    int fontsizeTitle = 5;
    public PosPrinter printerService;

    /*------------------------------------------一个订单数据处理和打印----------------------------------------*/

    private synchronized void setPrintInfoForSellFlow(String billno, String billid, String tableno, List<SaleDetailBean> saleDetailBeanListTmp, String totalMoney, String needPayMoney, String eraseChange, String cash, MemberBean memberBean, String saleFlag
            , List<SalePayWayBean> payWays, String saleMemo, String wholeDiscountMoney, boolean isPaiDui) {
        try {
            // Calls on one instance run one at a time because the method is synchronized. If
            // RollPaperStatus reports false, only a toast is shown and nothing is sent.
            if (printerService.RollPaperStatus()) {
                LogUtils.writeLog("进入嘉一打印", "printerService是否为null" + printerService);
                // The whole receipt is buffered and sent in a single WriteData at the end, so any
                // exception before then prints nothing.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(ESCUtil.alignCenter());
                baos.write(ESCUtil.setTextSize(fontsizeTitle));
                baos.write(ESCUtil.boldOn());
                printHead(baos);
                String subTitel = "收银小票";
                // saleFlag "2" takes precedence over isPaiDui, so a practice refund still gets the
                // refund title.
                if ("2".equals(saleFlag)) {
                    subTitel = "退货凭证";
                } else {
                    if (isPaiDui) {
                        subTitel = "收银小票(练习收银)";
                    }
                }
                // Every text line is encoded as GB18030; new lines should use the same encoding.
                baos.write((subTitel + "\r\n").getBytes("GB18030"));
                String store_version = (String) SharedPreferencesUtils.get("current_version", "");
                if ("奶茶".equals(store_version) || "烘焙".equals(store_version)) {
                    baos.write(("台号：" + tableno + "\r\n").getBytes("GB18030"));
                }
                // Resets size, bold and alignment after the header so the body prints at normal
                // size and left-aligned.
                baos.write(ESCUtil.setTextSize(0));
                baos.write(ESCUtil.boldOff());
                baos.write(ESCUtil.alignLeft());
                baos.write((("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030")));
                baos.write(("单号:" + billno + "\r\n" ).getBytes("GB18030"));
                baos.write(("----------------------------------------------" + "\r\n").getBytes("GB18030"));

                baos.write(("序号   名称/条码      数量     单价     小计" + "\r\n" ).getBytes("GB18030"));
                baos.write(("----------------------------------------------" + "\r\n").getBytes("GB18030"));
                int total = 0;
                double origTotalData = 0.00;//原价
                double getPoint = 0.00;//积分
                if (saleDetailBeanListTmp != null) {
                    for (int i = 0; i < saleDetailBeanListTmp.size(); i++) {
                        SaleDetailBean saleDetailBean = saleDetailBeanListTmp.get(i);
                        // The original price is quantity times sell price, e.g. 2 × 3.5 = 7.0.
                        // Points are summed per line.
                        total += saleDetailBean.getQty();
                        getPoint += saleDetailBean.getAddpoint();
                        origTotalData += saleDetailBean.getQty() * saleDetailBean.getSellprice();
                        // Widths 17, 8, 9 and 9 go with the values printed after each padding.
                        // Changing them moves the columns under the header.
                        String proCode_kj = getSpaceInfo(saleDetailBean.getProductcode(), 17);
                        String qty_kj = getSpaceInfo(saleDetailBean.getQty() + "", 8);
                        String rrprice_kj = getSpaceInfo(saleDetailBean.getRrprice() + "", 9);
                        String rramt_kj = getSpaceInfo(saleDetailBean.getRramt() + "", 9);
                        // Colour and size lines appear only in the colour-size version with a flag
                        // above 0. The four branches cover each null combination of colour name
                        // and size name.
                        if (ToolsUtils.isColorSizeVersion()&&saleDetailBean.getColorsizeflag()>0) {

                            if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n").getBytes("GB18030"));
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n颜色:" + saleDetailBean.getColorname() + "    尺码:" + saleDetailBean.getSizename()
                                        + "\r\n").getBytes("GB18030"));
                            } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n尺码:" + saleDetailBean.getSizename()
                                        + "\r\n").getBytes("GB18030"));
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n颜色:" + saleDetailBean.getColorname()
                                        + "\r\n").getBytes("GB18030"));
                            }
                        }else {

                            baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                    + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                    + "\r\n").getBytes("GB18030"));
                        }
                    }
                }
                baos.write(("单号:" + billno + "\r\n" ).getBytes("GB18030"));
                baos.write(("----------------------------------------------" + "\r\n").getBytes("GB18030"));
                // 总件数 counts detail lines; the summed quantity is printed as 总数量.
                String count_kj = getSpaceInfo("总件数:" + saleDetailBeanListTmp.size(), 30);
                baos.write(("总件数:" + saleDetailBeanListTmp.size() + count_kj + "总金额:" + totalMoney + "\r\n").getBytes("GB18030"));

                String count1_kj = getSpaceInfo("总数量:" + total, 30);
                String wipezero_kj = getSpaceInfo("抹零:" + eraseChange, 30);
                // Discount is the whole discount minus (cash − change), e.g. 10 − (100 − 5) = −85.
                // Each string must parse as a double, or the catch ends the print.
                double youHUiDouble = CalcUtils.sub(Double.parseDouble(wholeDiscountMoney), CalcUtils.sub(Double.parseDouble(cash), Double.parseDouble(needPayMoney)));

                if(!SpHelpUtils.getPrintDisPriceSetFlag()) {
                    baos.write(("总数量:" + total + count1_kj + "抹零:" + eraseChange + "\r\n").getBytes("GB18030"));
                }
                else {
                    baos.write(("总数量:" + total + count1_kj + "原价:" + CalcUtils.add(0.0, origTotalData) + "\r\n").getBytes("GB18030"));
                    double eraseZero = 0;
                    // The absolute amount of only the first 抹零 pay line is taken off the discount;
                    // later ones are ignored because of the break.
                    if(!SpHelpUtils.getRoundMoneyWay()){
                        //优惠额中减去第一笔抹零金额
                        for (SalePayWayBean salePayWayBean : payWays) {
                            if ("抹零".equals(salePayWayBean.getPayname())) {
                                eraseZero = Math.abs(salePayWayBean.getPayamt());
                                break;
                            }
                        }
                        youHUiDouble = CalcUtils.sub(youHUiDouble, eraseZero);
                    }
                    baos.write(("抹零:" + eraseChange + wipezero_kj + "优惠额:" + youHUiDouble + "\r\n").getBytes("GB18030"));
                }

                String eraseChange_kj = getSpaceInfo("实收金额:" + cash, 30);

                if ("2".equals(saleFlag)) {
                    baos.write(("实退金额:" + cash + eraseChange_kj + "找零金额:" + needPayMoney + "\r\n").getBytes("GB18030"));
                } else {
                    baos.write(("实收金额:" + cash + eraseChange_kj + "找零金额:" + needPayMoney + "\r\n").getBytes("GB18030"));
                }
                String yingYeYuanName = "";
                if(saleDetailBeanListTmp.size()>0){
                    if (!TextUtils.isEmpty(saleDetailBeanListTmp.get(0).getSalesname())) {
                        yingYeYuanName = saleDetailBeanListTmp.get(0).getSalesname();
                    }

                    if (!TextUtils.isEmpty(yingYeYuanName)) {
                        baos.write((("营业员:" + yingYeYuanName + "\r\n").getBytes("GB18030")));
                    }
                }

                double huiYuanCardAmt = 0;
                // With several pay lines, every line is printed, and the last 会员卡 line sets the
                // card amount, made positive and then negated for refunds.
                if (payWays.size()>1) {//多种支付方式
                    baos.write(("支付方式:" + "\r\n").getBytes("GB18030"));
                    for (SalePayWayBean payWay : payWays) {
                        if (payWay.getPayname().equals("会员卡")) {
                            huiYuanCardAmt = Math.abs(payWay.getPayamt());
                            if(saleFlag.equals("2")){
                                huiYuanCardAmt=-huiYuanCardAmt;
                            }
                        }

                        baos.write(("        " + payWay.getPayname() + "  " + payWay.getPayamt() + "\r\n").getBytes("GB18030"));
                    }
                } else {//单个支付方式
                    // A single pay line requires payWays to be non-empty. Its card amount is used
                    // as stored and negated for refunds.
                    if(payWays.get(0).getPayname().equals("会员卡"))
                        huiYuanCardAmt=payWays.get(0).getPayamt();
                    if(saleFlag.equals("2")){
                        huiYuanCardAmt=-huiYuanCardAmt;
                    }
                    baos.write(("支付方式:" + payWays.get(0).getPayname() + "\r\n").getBytes("GB18030"));
                }

                if (memberBean != null) {
                    // 0: 表示没开启 vip保密保护  1: 开启，小票信息做保密处理
                    String privateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    // Masking, e.g. "123" → "***", "12345" → "12***", "1234567" → "123****".
                    if ("1".equals(privateProtect)) {
                        // 1：不足4位全部替换为*
                        if (vipno.length() >= 4) {
                            if (vipno.length() < 4 || vipno.length() > 6) {
                                // 2：大于6位，后四位替换为*
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            } else {
                                // 3：4到6位，后三位替换为*
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            }
                        } else {
                            String vipNo1 ="";
                            for (int i = 0; i < vipno.length(); i++) {
                                vipNo1 = vipNo1 + "*";
                            }
                            vipno = vipNo1;
                        }
                    }

                    // Points are made positive and then negated for refunds, so 累计积分 goes down on
                    // a refund.
                    if (getPoint<0)
                        getPoint=-getPoint;
                    if(saleFlag.equals("2")){
                        getPoint=-getPoint;
                    }

                    baos.write(("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")\r\n").getBytes("GB18030"));
                    // A sale prints balance minus the card amount, e.g. 100 − 30 = 70. A refund
                    // adds the already negated amount.
                    if(saleFlag.equals("2")){
                        baos.write(("储卡余额:" + CalcUtils.add(memberBean.getNowmoney(), huiYuanCardAmt) + "\r\n").getBytes("GB18030"));
                    }else{
                        baos.write(("储卡余额:" + CalcUtils.sub(memberBean.getNowmoney(), huiYuanCardAmt) + "\r\n").getBytes("GB18030"));
                    }
                    baos.write(("累计积分:" + CalcUtils.add(memberBean.getNowpoint(), getPoint) + "\r\n" ).getBytes("GB18030"));
                    // Spend is cash minus change, e.g. 100 − 5 = 95.
                    baos.write(("本次消费:" + CalcUtils.sub(Double.parseDouble(cash), Double.parseDouble(needPayMoney)) + "\r\n" ).getBytes("GB18030"));
                    baos.write(("本次积分:" + CalcUtils.add(0.0, getPoint) + "\r\n" ).getBytes("GB18030"));
                }
                if (!TextUtils.isEmpty(saleMemo)) {//备注
                    // The memo is enlarged and bold only in the smart-trade version, and normal
                    // size and bold are restored afterwards.
                    if(SpHelpUtils.isSmartTradeVersion()) {
                        baos.write(ESCUtil.setTextSize(fontsizeTitle));
                        baos.write(ESCUtil.boldOn());
                        baos.write((("备注:" + saleMemo + "\r\n").getBytes("GB18030")));
                        baos.write(ESCUtil.setTextSize(0));
                        baos.write(ESCUtil.boldOff());
                    }else {
                        baos.write((("备注:" + saleMemo + "\r\n").getBytes("GB18030")));
                    }
                }
                baos.write(("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                baos.write(ESCUtil.nextLine(1));
                baos.write(("谢谢惠顾\r\n").getBytes("GB18030"));
                String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
                // The QR code prints when qr_flag is "1" or store_verid is "10". It is skipped if
                // createQRImage returns null.
                if (qr_flag.equals("1") || "10".equals(store_verid)) {
                    String url = "http://receipt.shop.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid;
                    Bitmap qrCode = ZXingUtils.createQRImage(url, 350, 350);
                    if (qrCode != null) {
                        byte[] Qrl_bytes = ESCUtil.printBitmap(qrCode);
                        baos.write(Qrl_bytes);
                    }
                }
                // Feeds the paper past the last printed line.
                baos.write(ESCUtil.nextLine(6));
                baos.write(("\r\n").getBytes("GB18030"));
                baos.write(("\r\n").getBytes("GB18030"));
                baos.write(("\r\n").getBytes("GB18030"));
                printerService.WriteData(baos.toByteArray());

                LogUtils.writeLog("嘉一打印结束", "");
            } else {
                ToastUtils.showMessage("纸张不正确，请检查！");
            }
        } catch (Exception e) {
            // Failures are only written to the stack trace, and callers get no signal.
            e.printStackTrace();
        }

    }

    public void printSellFlow_pre(BaseActivity context, List<ProductBean> list, String eraseChange, boolean isSaleZeroChange, boolean isScanBarCode) {
        // Runs on the io scheduler, delivers on the main thread, and is dropped when the activity
        // is destroyed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                setPrintInfoForSellFlow_Pre(list, eraseChange, isSaleZeroChange, isScanBarCode);
                e.onNext("1");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Logged once the call has returned and "1" is emitted. This does not
                        // confirm paper output.
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.e("打印失败");
                    }
                });
    }


}
