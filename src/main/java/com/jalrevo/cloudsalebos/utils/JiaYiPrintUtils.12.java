package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.text.TextUtils;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds ESC/POS byte streams for the member time-card receipt and the breakage bill and sends
 * them to printerService. printerService must be assigned before any print method is called.
 */
public class JiaYiPrintUtils {

    public PosPrinter printerService;
    int fontsizeTitle = 5;
    int fontsizeTitleV58 = 4;

    /***
     * 打印次卡消费凭证
     */
    public void printConsumeTimecard(final MemberBean memberBean, final String currentTime, final ArrayList<TimeCardBean> timeCardBeans) {
        // Printing runs on a new thread, so the caller returns at once and never learns whether
        // the print worked. Failures, including a null printerService, only end up as a printed
        // stack trace.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // When the paper check fails, the method returns before building anything, so
                    // only the toast is shown.
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    // The whole receipt is built in memory and sent with a single WriteData call
                    // at the end. If any step throws, nothing reaches the printer rather than half
                    // a receipt.
                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "次卡消费凭证";
                    // Every line is encoded as GB18030 so the printer receives Chinese text in
                    // that encoding. Each line ends with CRLF to advance the paper.
                    os.write((str + "\r\n").getBytes("GB18030"));

                    // Text size and bold must be reset after the title. Otherwise the body lines
                    // would print large and bold as well.
                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String useVipPrivatePprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipNo = memberBean.getVipno();
                    if ("1".equals(useVipPrivatePprotect)) {
                        // With VipPrivateProtect set to "1" the card number is masked by length:
                        // under 4 characters every character becomes "*" ("123" prints "***"), 4
                        // to 6 keep all but the last 3 ("12345" prints "12***"), and longer
                        // numbers keep all but the last 4 ("1234567890" prints "123456****"). A
                        // null card number throws here, which the catch below swallows, so nothing
                        // prints.
                        if (vipNo.length() < 4) {
                            String temp = "";
                            for (int i = 0; i < vipNo.length(); i++) {
                                temp = temp + "*";
                            }
                            vipNo = temp;
                        } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                            vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                        } else {
                            vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                        }
                    }
                    String text;

                    printTitleInfo(os);

                    text = "会员卡号:" + vipNo + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "会员姓名:" + memberBean.getVipname() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        os.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        os.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    }
                    os.write(("消费时间:" + currentTime + "\r\n").getBytes("GB18030"));
                    os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    //明细
                    String temp = "项目名称    消费次数   剩余次数  营业员" + "\r\n";
                    os.write(temp.getBytes("GB18030"));


                    for (TimeCardBean bean : timeCardBeans) {
                        String beanName = bean.getName();
                        if (!TextUtils.isEmpty(beanName)) {
                            // Only names longer than 8 characters are cut, and then to 6
                            // characters, so a 7- or 8-character name prints in full while a
                            // 9-character one prints as its first 6.
                            if (beanName.length() > 8) {
                                beanName = beanName.substring(0, 6);
                            }
                        }

                        String saleName = TextUtils.isEmpty(bean.getSalename()) ? "" : bean.getSalename();
                        // The numbers passed to getSpaceInfo are the column widths of the 80 mm
                        // layout. The V58 variant uses 14/10/10 in place of 16/12/12, so change
                        // the header text together with these values.
                        String side1 = getSpaceInfo(beanName, 16);
                        String side2 = getSpaceInfo(bean.getQty() + "", 12);
                        // The remaining count is havenum minus this consumption's qty, so havenum
                        // is taken as the count before this consumption: havenum 10 and qty 3
                        // prints 7.
                        String side3 = getSpaceInfo((bean.getHavenum() - bean.getQty()) + "", 12);


                        temp = beanName + side1 + bean.getQty() + side2 + (bean.getHavenum() - bean.getQty()) + side3 + saleName + "\r\n";
                        os.write(temp.getBytes("GB18030"));
                    }


                    printFootInfo(os);
                    os.write((ESCUtil.nextLine(6)));

                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /***
     * 打印次卡消费凭证
     */
    public void printConsumeTimecardV58(final MemberBean memberBean, final String currentTime, final ArrayList<TimeCardBean> timeCardBeans) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "次卡消费凭证";
                    os.write((str + "\r\n").getBytes("GB18030"));

                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String useVipPrivatePprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipNo = memberBean.getVipno();
                    if ("1".equals(useVipPrivatePprotect)) {
                        if (vipNo.length() < 4) {
                            String temp = "";
                            for (int i = 0; i < vipNo.length(); i++) {
                                temp = temp + "*";
                            }
                            vipNo = temp;
                        } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                            vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                        } else {
                            vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                        }
                    }
                    String text;

                    printTitleInfo(os);

                    text = "会员卡号:" + vipNo + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "会员姓名:" + memberBean.getVipname() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        os.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        os.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    }
                    os.write(("消费时间:" + currentTime + "\r\n").getBytes("GB18030"));
                    os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    //明细
                    String temp = "项目名称    消费次数   剩余次数  营业员" + "\r\n";
                    os.write(temp.getBytes("GB18030"));


                    for (TimeCardBean bean : timeCardBeans) {
                        String beanName = bean.getName();
                        if (!TextUtils.isEmpty(beanName)) {
                            if (beanName.length() > 8) {
                                beanName = beanName.substring(0, 6);
                            }
                        }

                        String saleName = TextUtils.isEmpty(bean.getSalename()) ? "" : bean.getSalename();
                        // These widths are narrower than the 16/12/12 used by
                        // printConsumeTimecard, to fit the 58 mm line.
                        String side1 = getSpaceInfo(beanName, 14);
                        String side2 = getSpaceInfo(bean.getQty() + "", 10);
                        String side3 = getSpaceInfo((bean.getHavenum() - bean.getQty()) + "", 10);


                        temp = beanName + side1 + bean.getQty() + side2 + (bean.getHavenum() - bean.getQty()) + side3 + saleName + "\r\n";
                        os.write(temp.getBytes("GB18030"));
                    }


                    printFootInfo(os);
                    os.write((ESCUtil.nextLine(6)));

                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * The title_N keys take priority, and each falls back to invoicememoN when empty. head falls
     * back to invoice. Any line that is still empty is skipped, so nothing prints when no key is
     * configured.
     */
    private static void printTitleInfo(ByteArrayOutputStream os) {
        String head = (String) SharedPreferencesUtils.get("head", "");
        String invoicememo1 = (String) SharedPreferencesUtils.get("title_1", "");
        String invoicememo2 = (String) SharedPreferencesUtils.get("title_2", "");
        String invoicememo3 = (String) SharedPreferencesUtils.get("title_3", "");
        if (TextUtils.isEmpty(invoicememo1)) {
            invoicememo1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(invoicememo2)) {
            invoicememo2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(invoicememo3)) {
            invoicememo3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if (TextUtils.isEmpty(head)) {
            head = (String) SharedPreferencesUtils.get("invoice", "");
        }

        // A failed write is caught here, so the receipt continues without its title lines and the
        // caller's own try still sends the rest.
        try {
            // 表头
            if (!TextUtils.isEmpty(head)) {
                os.write((head + "\r\n").getBytes("GB18030"));
            }

            if (!TextUtils.isEmpty(invoicememo1)) {
                os.write((invoicememo1 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(invoicememo2)) {
                os.write((invoicememo2 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(invoicememo3)) {
                os.write((invoicememo3 + "\r\n").getBytes("GB18030"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The foot_N keys take priority, and each falls back to ticketmemoN when empty. Empty lines
     * are skipped.
     */
    private static void printFootInfo(ByteArrayOutputStream os) {
        String foot1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String foot2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String foot3 = (String) SharedPreferencesUtils.get("foot_3", "");
        if (TextUtils.isEmpty(foot1)) {
            foot1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }
        if (TextUtils.isEmpty(foot2)) {
            foot2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }
        if (TextUtils.isEmpty(foot3)) {
            foot3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }

        try {
            if (!TextUtils.isEmpty(foot1)) {
                os.write((foot1 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(foot2)) {
                os.write((foot2 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(foot3)) {
                os.write((foot3 + "\r\n").getBytes("GB18030"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void printBS58(final BreakageBillBean breakageBillBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "报损单";
                    os.write((str + "\r\n").getBytes("GB18030"));


                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String text;

                    Date curDate = new Date(System.currentTimeMillis());

                    String time = curDate.toLocaleString();
                    text = "业务单号:" + breakageBillBean.getBillno() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "报损门店:" + SpHelpUtils.getCurrentStoreName() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单日期:" + breakageBillBean.getCreatetime() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单人:" + breakageBillBean.getCreatename() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "--------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "品名/条码     库存   报损数   报损金额" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "--------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    // The totals are doubles joined by plain string concatenation, so quantities 1
                    // and 2 print as "3.0", not "3".
                    double totalQty = 0;
                    double totalMoney = 0;

                    List<BreakageBillBean.DetailListBean> detailList = breakageBillBean.getDetailList();
                    // A null or empty detail list prints no rows, and both totals stay 0, printing
                    // as "0.0".
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            BreakageBillBean.DetailListBean detailListBean = detailList.get(i);
                            totalQty += detailListBean.getQty();
                            totalMoney += detailListBean.getAmt();
                            String productCode = detailListBean.getProductcode();
                            String side1 = getSpaceInfo(productCode, 14);
                            String side2 = getSpaceInfo(detailListBean.getStockqty() + "", 6);
                            String side3 = getSpaceInfo(detailListBean.getAmt() + "", 6);

                            // Each item takes two lines. The first holds its 1-based index, name
                            // and unit, and the second holds the code followed by stock, quantity
                            // and amount.
                            text = (i + 1) + ". " + detailListBean.getProductname() + "(" + detailListBean.getProductunit() + ")" + "\n";
                            os.write(text.getBytes("GB18030"));
                            text = productCode + side2 + detailListBean.getStockqty() + side3 + detailListBean.getQty() + side3 + detailListBean.getAmt() + "\r\n";
                            os.write(text.getBytes("GB18030"));
                        }
                    }
                    text = "--------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    // The padding is computed from the whole "报损数量:" plus quantity text against 18
                    // columns, so the money label starts at the same column whatever the
                    // quantity's length. The 80 mm variant uses 30.
                    String sideTotalQty = getSpaceInfo("报损数量:" + totalQty, 18);
                    text = "报损数量:" + totalQty + sideTotalQty + "报损金额:" + totalMoney + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    String time1 = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
                    text = "打印日期:" + time1 + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    // The feed of 6 lines plus the three extra blank lines that follow push the
                    // last printed line out past the print head.
                    os.write((ESCUtil.nextLine(6)));


                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));


                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public void printBS80(final BreakageBillBean breakageBillBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    // The 80 mm layout uses fontsizeTitle (5) for the title, while the 58 mm
                    // methods use fontsizeTitleV58 (4).
                    os.write(ESCUtil.setTextSize(fontsizeTitle));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "报损单";
                    os.write((str + "\r\n").getBytes("GB18030"));


                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String text;

                    Date curDate = new Date(System.currentTimeMillis());

                    String time = curDate.toLocaleString();
                    text = "业务单号:" + breakageBillBean.getBillno() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "报损门店:" + SpHelpUtils.getCurrentStoreName() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单日期:" + breakageBillBean.getCreatetime() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单人:" + breakageBillBean.getCreatename() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "----------------------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "品名/条码            库存    报损数   报损金额" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "----------------------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    double totalQty = 0;
                    double totalMoney = 0;

                    List<BreakageBillBean.DetailListBean> detailList = breakageBillBean.getDetailList();
                    // Unlike printBS58, only null is checked. An empty list still prints no rows
                    // because the loop runs zero times.
                    if (detailList != null) {
                        for (int i = 0; i < detailList.size(); i++) {
                            BreakageBillBean.DetailListBean detailListBean = detailList.get(i);
                            totalQty += detailListBean.getQty();
                            totalMoney += detailListBean.getAmt();
                            String productCode = detailListBean.getProductcode();
                            String side1 = getSpaceInfo(productCode, 17);
                            String side2 = getSpaceInfo(detailListBean.getStockqty() + "", 8);
                            String side3 = getSpaceInfo(detailListBean.getAmt() + "", 9);

                            text = (i + 1) + ". " + detailListBean.getProductname() + "(" + detailListBean.getProductunit() + ")" + "\n";
                            os.write(text.getBytes("GB18030"));
                            text = productCode + side2 + detailListBean.getStockqty() + side3 + detailListBean.getQty() + side3 + detailListBean.getAmt() + "\r\n";
                            os.write(text.getBytes("GB18030"));
                        }
                    }

                    text = "----------------------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    // 30 columns places the money label for the wider 80 mm line. The 58 mm
                    // variant uses 18.
                    String sideTotalQty = getSpaceInfo("报损数量:" + totalQty, 30);
                    text = "报损数量:" + totalQty + sideTotalQty + "报损金额:" + totalMoney + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    String time1 = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
                    text = "打印日期:" + time1 + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    os.write((ESCUtil.nextLine(6)));


                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));


                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
