package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.util.Log;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

/**
 * Builds ESC command byte streams for a 58mm receipt printer and sends them through
 * printerService. printerService is dereferenced without a null check, so it must be assigned
 * before any print method runs.
 */
public class JiaYiPrintUtils {
    /**
     * Used only by getSpaceInfo to measure column widths. The receipt text itself is encoded as
     * GB18030 at each write.
     */
    private static String encoding = "gb2312";
    int fontsizeTitleV58=4;//58mm打印机标题字体大小
    public PosPrinter printerService;

    /**
     * 打印交班单（汇总单）
     * @param billno
     * @param sdb
     * @param consumeList
     * @param rechargeList
     * @param issueCardList
     * @param refundCardList
     * @param buyCardList
     */
    public void printSubmitBillV58(final String billno, final SubmitDataBean sdb,
                                   final List<CollectionStatisticsBean> consumeList,
                                   final List<CollectionStatisticsBean> rechargeList,
                                   final List<CollectionStatisticsBean> issueCardList,
                                   final List<CollectionStatisticsBean> refundCardList,
                                   final List<CollectionStatisticsBean> buyCardList, final List<TSaleDetailAddCode> saleBeanList, final List<TSaleDetailAddCode> categoryBeanList) {

        // Printer I/O runs on a new thread so the caller is not blocked. Any exception is only
        // printed, and the caller gets no result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checks paper before building anything. If the check fails, only a toast is
                    // shown and nothing is sent to the printer.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    // The whole bill is assembled in memory and sent in a single WriteData call at
                    // the end. An exception part way through therefore prints nothing rather than
                    // half a bill.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    // Title size and bold apply only to the header block. They are reset before
                    // the body so the detail lines print at normal size.
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));//标题字体大小
                    baos.write(ESCUtil.boldOn());//加粗
                    printHead(baos);
                    baos.write((("交班单") + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());


                    baos.write(ESCUtil.alignLeft());
                    String date = (new Date()).toLocaleString();
                    baos.write(("交班流水:" + billno + "\r\n").getBytes("GB18030"));
                    baos.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    baos.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    baos.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    baos.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    // Read once because it is printed in the header and also deducted from the
                    // cash row below.
                    double halfdraw = sdb.getHalfdraw();
                    baos.write(("中途提款:" + halfdraw + "\r\n").getBytes("GB18030"));
                    // Column widths here match the padding used in the rows: 16 bytes for the pay
                    // name and 10 bytes for the amount.
                    baos.write(("款项             收款金额       应交金额\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    if (null != consumeList && consumeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                        baos.write(("消费:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : consumeList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            // 现金应交金额需扣除中途提款
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? CalcUtils.sub(Double.valueOf(data.getCollectionAmt()),Double.valueOf(halfdraw)).doubleValue() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != rechargeList && rechargeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        // In these sections a cash row's payable equals its collected amount with
                        // no withdrawal deducted. Non-cash rows print 0.0.
                        for (CollectionStatisticsBean data : rechargeList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (null != issueCardList && issueCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员发卡:" + "\r\n").getBytes("GB18030"));

                        for (CollectionStatisticsBean data : issueCardList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));

                        }
                    }

                    if (null != refundCardList && refundCardList .size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员退卡:" + "\r\n").getBytes("GB18030"));

                        for (CollectionStatisticsBean data : refundCardList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != buyCardList && buyCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : buyCardList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    // Product statistics print only when this preference is true. A missing key
                    // defaults to false, so the section is skipped.
                    if ((Boolean)SharedPreferencesUtils.get("print_sale_submit_flag",false)){//商品统计
                        if (null!=saleBeanList&&saleBeanList.size()>0){
                            baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                            baos.write(("品名         数量       单价       金额\r\n").getBytes("GB18030"));
                            for (TSaleDetailAddCode data : saleBeanList) {
                                // Product name is padded to 12 bytes and qty and price to 10, to
                                // line up under the 品名/数量/单价/金额 heading.
                                String space = getSpaceInfo(data.getProductname(), 12);
                                String space1 = getSpaceInfo(data.getQty() + "", 10);
                                String space2 = getSpaceInfo(data.getRrprice() + "", 10);

                                baos.write(
                                        (data.getProductname() + space + data.getQty() + space1 + data.getRrprice() + space2 + data.getRramt()+ "\r\n").getBytes("GB18030"));


                            }
                        }
                    }
                    // Category statistics are controlled by a separate preference from product
                    // statistics, and either can print without the other.
                    if ((Boolean) SharedPreferencesUtils.get("print_category_submit_flag", false)){//类别统计
                        if (null!=categoryBeanList&&categoryBeanList.size()>0){
                            baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                            baos.write(("类别         数量       单价       金额\r\n").getBytes("GB18030"));
                            for (TSaleDetailAddCode data : categoryBeanList) {
                                String space = getSpaceInfo(data.getTypename(), 12);
                                String space1 = getSpaceInfo(data.getQty() + "", 10);
                                String space2 = getSpaceInfo(data.getRramt() + "", 10);
                                baos.write(
                                        (data.getTypename() + space + data.getQty() + space1 + data.getRramt() +
                                                space2 + data.getRrprice() +  "\r\n").getBytes("GB18030"));
                            }
                        }
                    }


                    baos.write(ESCUtil.nextLine(1));
                    // Totals come straight from sdb and are not recomputed from the lists above.
                    baos.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("应交合计: " + sdb.getPayableamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    baos.write(("结束\r\n").getBytes("GB18030"));
                    // Feeds six blank lines after the end marker so the last printed line advances
                    // past the print head.
                    baos.write(ESCUtil.nextLine(6));
                    byte[] data = baos.toByteArray();
                    printerService.WriteData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打印 历史交班单
     * @param sdb 汇总数据
     * @param consumeList 消费数据
     * @param rechargeList
     * @param issueCardList
     * @param refundCardList
     * @param buyCardList
     */
    public void printHistorySubmitBillV58(final SubmitDataBean sdb,
                                          final List<SubmitDataBean> consumeList,
                                          final List<SubmitDataBean> rechargeList,
                                          final List<SubmitDataBean> issueCardList,
                                          final List<SubmitDataBean> refundCardList,
                                          final List<SubmitDataBean> buyCardList){

        // Same layout as the shift bill, but it reads from stored SubmitDataBean rows. It has no
        // payable total line and no product or category sections.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));//标题字体大小
                    baos.write(ESCUtil.boldOn());//加粗
                    printHead(baos);
                    baos.write((("交班单") + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());


                    baos.write(ESCUtil.alignLeft());
                    String date = (new Date()).toLocaleString();
                    // The flow number comes from sdb here, whereas the live shift bill takes
                    // billno as a parameter.
                    baos.write(("交班流水:" + sdb.getFlowno() + "\r\n").getBytes("GB18030"));
                    baos.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    baos.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    baos.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    baos.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("中途提款:" + sdb.getHalfdraw() + "\r\n").getBytes("GB18030"));
                    baos.write(("款项             收款金额       应交金额\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    if (null != consumeList && consumeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("消费:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : consumeList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            // The history bill identifies cash by paywayid "01" rather than by the
                            // pay name, and it never subtracts the withdrawal from the cash
                            // amount.
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != rechargeList && rechargeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : rechargeList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (null != issueCardList && issueCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员发卡:" + "\r\n").getBytes("GB18030"));

                        for (SubmitDataBean data : issueCardList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));

                        }
                    }

                    if (null != refundCardList && refundCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员退卡:" + "\r\n").getBytes("GB18030"));

                        for (SubmitDataBean data : refundCardList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != buyCardList && buyCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : buyCardList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write(ESCUtil.nextLine(1));
                    baos.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    baos.write(("结束\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    byte[] data = baos.toByteArray();
                    printerService.WriteData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 商品销售小票打印
     */
    public void printSellFlowV58(BaseActivity activity,
                                 String billno, String billId, String tableno,
                                 String billMoney,//应收
                                 String getMoney,//实收
                                 String returnMoney, String wipezeroMoney,
                                 String saleFlag,
                                 MemberBean memberBean,
                                 List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> payways,
                                 String memo, String disamount, boolean practiceSaleFlag) {
        // Building and sending the receipt runs on the io scheduler. The result is delivered on
        // the main thread and disposed when the activity is destroyed, so the callbacks never run
        // against a destroyed activity.
        Observable.create((ObservableEmitter<String> emitter) -> {
            setPrintInfoForSellFlowV58(billno, billId, tableno, saleDetailBeans, billMoney,returnMoney, wipezeroMoney,
                    getMoney ,memberBean, saleFlag, payways, memo, disamount, practiceSaleFlag);
            // onSuccess fires only after setPrintInfoForSellFlowV58 returns without throwing. An
            // exception thrown from it reaches onFailure instead.
            emitter.onNext("1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures are only written to the log, and the user is not notified here.
                        LogUtils.writeLog("嘉一打印失败58",e.toString());
                    }
                });
    }

    /**
     * 按编码字节数计算补齐到指定宽度所需的空格
     *
     * @param str
     * @param length
     * @return
     */
    public static String getSpaceInfo(String str, int length) {
        // Pads by encoded byte count rather than char count, because a Chinese character takes two
        // bytes (two columns) in gb2312. For example "现金" is 2 chars but 4 bytes, so
        // getSpaceInfo("现金", 16) returns 12 spaces. Null is treated as empty and gets the full
        // width.
        String space = "";
        if (str == null) {
            str = "";
        }
        byte[] bytes = null;
        try {
            bytes = str.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }

        // When the text is already as wide as or wider than length, spaceLength is zero or
        // negative and no spaces are added. If encoding failed, bytes stays null and no padding is
        // returned at all.
        int spaceLength = bytes == null ? 0 : length - bytes.length;
        for (int i = 0; i < spaceLength; i++) {
            space += " ";
        }
        return space;
    }
}
