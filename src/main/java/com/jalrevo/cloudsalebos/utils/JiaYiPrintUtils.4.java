package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Builds the shift-handover and sales receipts and sends them to the POS printer
 * on background threads.
 */
public class JiaYiPrintUtils {

    int fontsizeTitle = 5;
    /**
     * Must be assigned before any print call. The shift bills call it without a null check, so a
     * missing printer only shows up as a stack trace from the worker thread.
     */
    public PosPrinter printerService;

    //交班 包含了交接班的 详情
    public void printSubmitBill(final String billno, final SubmitDataBean sdb, final List<CollectionStatisticsBean> list_1,
                                final List<CollectionStatisticsBean> list_2, final List<CollectionStatisticsBean> list_3,
                                final List<CollectionStatisticsBean> list_4, final List<CollectionStatisticsBean> list_5,
                                final List<TSaleDetailAddCode> saleBeanList, final List<TSaleDetailAddCode> categoryBeanList) {
        // Runs on its own thread so the printer check and write never block the caller. Any
        // exception ends up in the catch below, and the caller gets no result either way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //检测打印机状态
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    // The whole bill is built in memory and sent in one WriteData call. An
                    // exception partway through therefore prints nothing.
                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    //抬头
                    os.write(ESCUtil.alignCenter());//居中
                    // The title size and bold apply only to the heading. They must be reset at the
                    // lines below before the body, or every detail line prints large and bold.
                    os.write(ESCUtil.setTextSize(fontsizeTitle));//文字大小
                    os.write(ESCUtil.boldOn());//字体加粗
                    printHead(os);
                    // All text is encoded as GB18030. Keep every write on the same charset so the
                    // Chinese labels stay consistent within one job.
                    os.write(("交班单" + "\r\n").getBytes("GB18030"));
                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());
                    os.write(ESCUtil.alignLeft());

                    new Date().toLocaleString();
                    os.write(("交班流水:" + billno + "\r\n").getBytes("GB18030"));
                    os.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    os.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    os.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    os.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    os.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    // Read once because it is printed in the header and also subtracted from the
                    // cash row in the consumption section.
                    double halfdraw = sdb.getHalfdraw();
                    os.write(("中途提款:" + halfdraw + "\r\n").getBytes("GB18030"));
                    os.write(("款项             收款金额       应交金额" + "\r\n").getBytes("GB18030"));
                    os.write(("----------------------------------------" + "\r\n").getBytes("GB18030"));
                    String back;
                    String advance = "";
                    // Only rows in the consumption section overwrite this. Rows of non-cash
                    // payment methods get 0.0.
                    double paymoney = 0;
                    if (list_1 != null && list_1.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(ESCUtil.nextLine(1));
                        os.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));

                        os.write(("消费:" + "\r\n").getBytes("GB18030"));
                        // For the cash row, the amount due is the collected amount minus mid-shift
                        // withdrawals. For example, 500.0 collected with 200.0 withdrawn prints
                        // 300.0. Every other payment method prints 0.0 as due.
                        for (CollectionStatisticsBean data : list_1) {
                            //实际收款金额的处理，需要把中途提款的记录除去
                            paymoney = "现金".equals(data.getPayName())
                                    ? CalcUtils.sub(Double.valueOf(data.getCollectionAmt()), Double.valueOf(halfdraw)).doubleValue()
                                    : 0.0;
                            // The widths 20 and 14 set the spacing that lines the values up under
                            // the "款项 / 收款金额 / 应交金额" header. Change them together with that
                            // header.
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + paymoney + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_2 != null && list_2.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_2) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            // In the member sections the cash row is due in full. No withdrawal is
                            // subtracted here; only the consumption section does that.
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_3 != null && list_3.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员发卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_3) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_4 != null && list_4.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员退卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_4) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_5 != null && list_5.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_5) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    //商品销量的统计，类别销售情况
                    if (saleBeanList != null && saleBeanList.size() > 0) {
                        os.write(("----------------------------------------" + "\r\n").getBytes("GB18030"));
                        os.write(("品名         数量       单价       金额" + "\r\n").getBytes("GB18030"));
                        for (TSaleDetailAddCode ss : saleBeanList) {
                            // The column widths 15, 14 and 14 match the "品名 / 数量 / 单价 / 金额" header
                            // line.
                            back = getSpaceInfo(ss.getProductname(), 15);
                            advance = getSpaceInfo("" + ss.getQty(), 14);
                            String m = getSpaceInfo("" + ss.getRrprice(), 14);
                            os.write((ss.getProductname() + back + ss.getQty() + advance + ss.getRrprice() + m + ss.getRramt() + "\r\n").getBytes("GB18030"));
                        }

                    }
                    if (categoryBeanList != null && categoryBeanList.size() > 0) {
                        os.write(("----------------------------------------" + "\r\n").getBytes("GB18030"));
                        os.write(("类名      数量       金额       原价合计" + "\r\n").getBytes("GB18030"));
                        for (TSaleDetailAddCode ss : categoryBeanList) {
                            // The category table prints amount before unit-price total, so the
                            // columns follow the "类名 / 数量 / 金额 / 原价合计" header rather than the
                            // product table's order.
                            back = getSpaceInfo(ss.getTypename(), 13);
                            advance = getSpaceInfo("" + ss.getQty(), 14);
                            String m = getSpaceInfo("" + ss.getRramt(), 14);
                            os.write((ss.getTypename() + back + ss.getQty() + advance + ss.getRramt() + m + ss.getRrprice() + "\r\n").getBytes("GB18030"));
                        }

                    }
                    os.write(ESCUtil.nextLine(1));
                    os.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    os.write(("应交合计: " + sdb.getPayableamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    os.write("----------------------------------------\r\n".getBytes("GB18030"));

                    os.write("结束\r\n".getBytes("GB18030"));
                    // Six blank lines are fed after the end marker before the data goes to the
                    // printer.
                    os.write(ESCUtil.nextLine(6));


                    printerService.WriteData(os.toByteArray());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reprints a stored shift from saved records. It has no product or category sections and no
     * "应交合计" line, and it does not subtract mid-shift withdrawals from any row.
     */
    public void printHistorySubmitBill(final SubmitDataBean sdb, final List<SubmitDataBean> list_1, final List<SubmitDataBean> list_2,
                                       final List<SubmitDataBean> list_3, final List<SubmitDataBean> list_4, final List<SubmitDataBean> list_5) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //检测打印机状态
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    //抬头
                    os.write(ESCUtil.alignCenter());//居中
                    os.write(ESCUtil.setTextSize(fontsizeTitle));//文字大小
                    os.write(ESCUtil.boldOn());//字体加粗
                    printHead(os);
                    os.write(("交班单" + "\r\n").getBytes("GB18030"));
                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());
                    os.write(ESCUtil.alignLeft());

                    new Date().toLocaleString();
                    // The bill number comes from the stored record here, not from a parameter.
                    os.write(("交班流水:" + sdb.getFlowno() + "\r\n").getBytes("GB18030"));
                    os.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    os.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    os.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    os.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    os.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    os.write(("中途提款:" + sdb.getHalfdraw() + "\r\n").getBytes("GB18030"));
                    os.write(("款项             收款金额       应交金额" + "\r\n").getBytes("GB18030"));
                    os.write(("----------------------------------" + "\r\n").getBytes("GB18030"));
                    String back;
                    String advance = "";
                    if (list_1 != null && list_1.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("消费:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_1) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            // Cash is recognised by the payment id "01", not by the name "现金" as
                            // in printSubmitBill. Casting both branches to Object stops numeric
                            // promotion, so payamt prints in its own type's form instead of being
                            // merged with the double 0.0.
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_2 != null && list_2.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_2) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_3 != null && list_3.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员发卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_3) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_4 != null && list_4.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员退卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_4) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_5 != null && list_5.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_5) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    os.write(ESCUtil.nextLine(1));
                    os.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    os.write("----------------------------------\r\n".getBytes("GB18030"));


                    os.write("结束\r\n".getBytes("GB18030"));
                    os.write(ESCUtil.nextLine(6));


                    printerService.WriteData(os.toByteArray());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    //销售的打印小票
    public void printSellFlow(BaseActivity activity, final String billno, final String billId, final String tableno, final String billMoney
            , final String getMoney, final String returnMoney, final String wipezeroMoney, final String saleFlag,
                              final MemberBean memberBean, final List<SaleDetailBean> saleDetailBeans, final List<SalePayWayBean> payways, final String memo,
                              final String disamount, final boolean practiceSaleFlag) {
        // Builds and prints through setPrintInfoForSellFlow on an IO thread. The result is
        // delivered on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //封装数据
            setPrintInfoForSellFlow(billno, billId, tableno, saleDetailBeans, billMoney, returnMoney, wipezeroMoney, getMoney,
                    memberBean, saleFlag, payways, memo, disamount, practiceSaleFlag);

            // The emitted "1" is only a completion signal; onSuccess does not use its value.
            emitter.onNext("1");

            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Exceptions thrown while building or sending the receipt arrive here and
                        // are only written to the log. The caller is not told.
                        LogUtils.writeLog("嘉一打印失败", e.toString());
                    }
                });
    }

}
