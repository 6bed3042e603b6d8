package com.jalrevo.cloudsalebos.utils;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.landi.print.service.LandiPrinter;
import java.util.List;

/**
 * Prints shift-handover (交班) slips on the Landi printer held in the printer field. Each public
 * method lays out and prints its slip on a thread of its own.
 */
public class LianDiPrintUtil {

    private LandiPrinter printer;

    /**
     * Prints the slip for the shift being closed. It returns at once, and layout and printing run
     * on a new thread, so the caller gets no result and no exception. The five collection lists
     * print as sections in a fixed order: consumption, member top-up, card issue, card refund and
     * count-card purchase. A null or empty list skips its section.
     */
    public void printSubmitBill(final String billno, final SubmitDataBean sdb,
                                final List<CollectionStatisticsBean> collectionList1,
                                final List<CollectionStatisticsBean> collectionList2,
                                final List<CollectionStatisticsBean> collectionList3,
                                final List<CollectionStatisticsBean> collectionList4,
                                final List<CollectionStatisticsBean> collectionList5,
                                final List<TSaleDetailAddCode> saleBeanList,
                                final List<TSaleDetailAddCode> categoryBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without a printer the thread ends quietly and nothing is printed.
                    if (printer == null) {
                        return ;
                    }
                    // The title format has to be set before printHead so the head and the 交班单
                    // title share it. The body format follows after the title.
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("交班单", 2);

                    // This body format applies to every remaining line of the slip.
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("交班流水:" + billno, 0);
                    printer.addText("收银员:" + sdb.getOpername(), 0);
                    // The machine number comes from SpHelpUtils, not from sdb.
                    printer.addText("收银机号:" + SpHelpUtils.getCurrentMachNo(), 0);
                    printer.addText("登录时间:" + sdb.getLogintime(), 0);
                    printer.addText("交班时间:" + sdb.getLogouttime(), 0);
                    printer.addText("当班金额:" + sdb.getDutyamt(), 0);
                    printer.addText("交易笔数:" + sdb.getSalecnt(), 0);
                    printer.addText("退货笔数:" + sdb.getReturncnt(), 0);
                    printer.addText("退货金额:" + sdb.getReturnamt(), 0);
                    // halfdraw is read once because it is printed here and also deducted from the
                    // cash row below.
                    double halfdraw = sdb.getHalfdraw();
                    printer.addText("中途提款:" + halfdraw, 0);
                    printer.addText("款项             收款金额       应交金额", 0);
                    printer.addText("----------------------------------------", 0);
                    if (collectionList1 != null && collectionList1.size() > 0) {//消费支付
                        printer.addText("\r\n", 0);
                        printer.addText("\r\n", 0);
                        printer.addText("退货金额:" + sdb.getReturnamt(), 0);
                        printer.addText("消费:", 0);
                        for (CollectionStatisticsBean c : collectionList1) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText("\r\n", 0);
                            // Only the row named 现金 gets a payable value, which is the collected
                            // amount minus halfdraw. For example, 500.0 collected with 200.0 drawn
                            // gives 300.0. Every other payment type shows 0.0.
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName())
                                    ? CalcUtils.sub(Double.valueOf(c.getCollectionAmt()), Double.valueOf(halfdraw)).doubleValue() : 0.0), 0);
                        }
                    }
                    if (collectionList2 != null && collectionList2.size() > 0) {//会员充值
                        printer.addText("\r\n", 0);
                        printer.addText("会员充值:", 0);
                        for (CollectionStatisticsBean c : collectionList2) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            // In the member sections the cash payable is the full collected
                            // amount. halfdraw is deducted only in the consumption section.
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    if (collectionList3 != null && collectionList3.size() > 0) {//会员发卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员发卡:", 0);
                        for (CollectionStatisticsBean c : collectionList3) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    if (collectionList4 != null && collectionList4.size() > 0) {//会员退卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员退卡:", 0);
                        for (CollectionStatisticsBean c : collectionList4) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    if (collectionList5 != null && collectionList5.size() > 0) {//会员购买次卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员购买次卡:", 0);
                        for (CollectionStatisticsBean c : collectionList5) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    // Product rows print name, qty, rrprice and rramt, in the order of the header
                    // above.
                    if (saleBeanList != null && saleBeanList.size() > 0) {
                        printer.addText("----------------------------------------", 0);
                        printer.addText("品名         数量       单价       金额", 0);
                        for (TSaleDetailAddCode item : saleBeanList) {
                            String s1 = getSpaceInfo(item.getProductname(), 15);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRrprice() + "", 14);
                            printer.addText("\r\n", 0);
                            printer.addText(item.getProductname() + s1 + item.getQty() + s2 + item.getRrprice()
                                    + s3 + item.getRramt(), 0);
                        }
                    }
                    if (categoryBeanList != null && categoryBeanList.size() > 0) {
                        printer.addText("----------------------------------------", 0);
                        printer.addText("类名      数量       金额       原价合计", 0);
                        // Category rows put rramt before rrprice, the reverse of product rows, to
                        // match 金额 then 原价合计 in the header.
                        for (TSaleDetailAddCode item : categoryBeanList) {
                            String s1 = getSpaceInfo(item.getTypename(), 15);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRramt() + "", 14);
                            printer.addText("\r\n", 0);
                            printer.addText(item.getTypename() + s1 + item.getQty() + s2 + item.getRramt()
                                    + s3 + item.getRrprice(), 0);
                        }
                    }
                    printer.addText("\r\n", 0);
                    printer.addText("收款合计: " + sdb.getSaleamt(), 0);
                    printer.addText("应交合计: " + sdb.getPayableamt(), 0);
                    printer.addText("交班金额: " + sdb.getPayamt(), 0);
                    printer.addText("----------------------------------------", 0);
                    printer.addText("结束", 0);
                    printer.addText("\n\n\n\n", 0);
                    // endPrint is reached only if every earlier call succeeded. Any exception
                    // above skips it and is only logged by the catch.
                    endPrint();
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reprints the slip of a past shift from stored SubmitDataBean rows. It differs from
     * printSubmitBill in several ways. The flow number comes from sdb, and cash is recognised by
     * paywayid "01" rather than by pay name. There is no halfdraw deduction, the separators and
     * name column are narrower, and no 应交合计 line is printed. The product and category sections
     * print only when their preference flags are on.
     */
    public void printHistorySubmitBill(final SubmitDataBean sdb,
                                       final List<SubmitDataBean> submitList1,
                                       final List<SubmitDataBean> submitList2,
                                       final List<SubmitDataBean> submitList3,
                                       final List<SubmitDataBean> submitList4,
                                       final List<SubmitDataBean> submitList5,
                                       final List<TSaleDetailAddCode> saleBeanList,
                                       final List<TSaleDetailAddCode> categoryBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return ;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("交班单", 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("交班流水:" + sdb.getFlowno(), 0);
                    printer.addText("收银员:" + sdb.getOpername(), 0);
                    printer.addText("收银机号:" + SpHelpUtils.getCurrentMachNo(), 0);
                    printer.addText("登录时间:" + sdb.getLogintime(), 0);
                    printer.addText("交班时间:" + sdb.getLogouttime(), 0);
                    printer.addText("当班金额:" + sdb.getDutyamt(), 0);
                    printer.addText("交易笔数:" + sdb.getSalecnt(), 0);
                    printer.addText("退货笔数:" + sdb.getReturncnt(), 0);
                    printer.addText("退货金额:" + sdb.getReturnamt(), 0);
                    printer.addText("中途提款:" + sdb.getHalfdraw(), 0);
                    printer.addText("款项             收款金额       应交金额", 0);
                    printer.addText("----------------------------------", 0);

                    if (submitList1 != null && submitList1.size() > 0) {//消费支付
                        printer.addText("\r\n", 0);
                        printer.addText("消费:", 0);
                        for (SubmitDataBean c : submitList1) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            // Only paywayid "01" shows its full payamt as payable; every other way
                            // shows 0.0.
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList2 != null && submitList2.size() > 0) {//会员充值
                        printer.addText("\r\n", 0);
                        printer.addText("会员充值:", 0);
                        for (SubmitDataBean c : submitList2) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList3 != null && submitList3.size() > 0) {//会员发卡
                        printer.addText("\r\n", 0);
                        // This header carries its own line break, unlike the other section
                        // headers.
                        printer.addText("会员发卡:\r\n", 0);
                        for (SubmitDataBean c : submitList3) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList4 != null && submitList4.size() > 0) {//会员退卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员退卡:", 0);
                        for (SubmitDataBean c : submitList4) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList5 != null && submitList5.size() > 0) {//会员购买次卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员购买次卡:", 0);
                        for (SubmitDataBean c : submitList5) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    // The flag defaults to false, so a missing setting hides the product section
                    // even when saleBeanList has rows. The cast unboxes the stored value. A
                    // non-Boolean value throws, which the catch logs, and the slip stops before
                    // endPrint.
                    boolean print_sale_submit_flag = (boolean) SharedPreferencesUtils.get("print_sale_submit_flag", false);
                    if (print_sale_submit_flag && saleBeanList != null && saleBeanList.size() > 0) {
                        printer.addText("----------------------------------", 0);
                        printer.addText("品名       数量       单价       金额", 0);
                        for (TSaleDetailAddCode item : saleBeanList) {
                            String s1 = getSpaceInfo(item.getProductname(), 13);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRrprice() + "", 14);
                            printer.addText(item.getProductname() + s1 + item.getQty() + s2 + item.getRrprice()
                                    + s3 + item.getRramt(), 0);
                        }
                    }
                    // The category section follows the same rule under its own flag.
                    boolean print_category_submit_flag = (boolean) SharedPreferencesUtils.get("print_category_submit_flag", false);
                    if (print_category_submit_flag && categoryBeanList != null && categoryBeanList.size() > 0) {
                        printer.addText("----------------------------------", 0);
                        printer.addText("类名       数量       金额       原价合计", 0);
                        for (TSaleDetailAddCode item : categoryBeanList) {
                            String s1 = getSpaceInfo(item.getTypename(), 13);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRramt() + "", 14);
                            printer.addText(item.getTypename() + s1 + item.getQty() + s2 + item.getRramt()
                                    + s3 + item.getRrprice(), 0);
                        }
                    }
                    printer.addText("\r\n", 0);
                    printer.addText("收款合计: " + sdb.getSaleamt(), 0);
                    printer.addText("交班金额: " + sdb.getPayamt(), 0);
                    printer.addText("----------------------------------", 0);
                    printer.addText("结束", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
