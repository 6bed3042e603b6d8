package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.bean.VipStockBean;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * @desc 嘉依设备打印工具类
 */
public class JiaYiPrintUtils {
    /**
     * Must be assigned before any print method is called. Every method reads it for the paper
     * check and the final write.
     */
    public PosPrinter printerService;
    int fontsizeTitle = 5;

    //积分兑换
    public void printConvertPoint2Product(MemberBean memberBean, double usedpoint, String createDate, List<ConvertProductBean> productBeans) {
        // Prints a points-for-goods exchange ticket on a background thread, so the caller returns
        // at once. Paper is checked first; if it is wrong, a toast is shown and nothing is
        // printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Alignment, size and bold are set before printHead, so the header and title
                    // print centered, large and bold. They are reset right after the title; moving
                    // the reset up would shrink the title.
                    stream.write(ESCUtil.alignCenter());
                    // fontsizeTitle (5) is used only for the header and title. Body text returns
                    // to size 0.
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    // All text is encoded as GB18030 so the printer receives the Chinese labels in
                    // that encoding.
                    stream.write("会员积分兑换商品凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    String coachCode = "";
                    // With the privacy flag "1", the card number is masked: under 4 chars all
                    // become "*" ("123" -> "***"), 4 to 6 keep all but the last 3 ("12345" ->
                    // "12***"), longer ones keep all but the last 4 ("12345678" -> "1234****"). An
                    // empty number stays empty. A null number throws here, the catch swallows it
                    // and nothing prints.
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    // Remaining points are the current balance minus this exchange, e.g. 500 - 120
                    // prints 380.
                    stream.write(("剩余积分:" + CalcUtils.sub(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(usedpoint)) + "\r\n").getBytes("GB18030"));
                    stream.write(("操作日期:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("兑换商品             消耗积分".concat("\r\n").getBytes("GB18030"));
                    for (ConvertProductBean info : productBeans) {
                        String name = info.getProductname();
                        String code = info.getProductcode();
                        String codeSpace = " ";
                        // Pads the code so the points column starts at the same place: one space
                        // plus 13 minus the code length. An 8-char code gets 6 spaces, so 8 + 6 +
                        // 8 = 22. Codes of 13 or more chars get only the single space.
                        if (info.getProductcode().length() < 13) {
                            int codelen = 13 - info.getProductcode().length();
                            for (int j = 0; j < codelen; j++) {
                                codeSpace += " ";
                            }
                        }
                        stream.write((name + "\r\n" + code + codeSpace + "        " + info.getPoint() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    // The whole ticket is built in memory and sent in one WriteData call. Any
                    // exception before this point means nothing reaches the printer.
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //购买次卡
    public void printBuyTimecardTicket(MemberBean memberBean, String createDate, String payamt, String paymentName, List<TimeCardDetailBean> productBeans) {
        // This check runs on the caller's thread before any thread starts. A paper fault is
        // reported and no thread is created. The thread checks the paper again before printing.
        if (!printerService.RollPaperStatus()) {
            ToastUtils.showMessage("纸张不正确，请检查！");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员次卡发行凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    String coachCode = "";
                    // Same masking rule as the points ticket: under 4 chars fully starred, 4 to 6
                    // lose the last 3, longer ones lose the last 4.
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("发卡时间:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("付款方式:" + paymentName + "\r\n").getBytes("GB18030"));
                    stream.write(("收款金额:" + payamt + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("项目名称    消费次数   剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardDetailBean info : productBeans) {
                        String introName = getSpaceInfo(info.getProductname(), 14);
                        // The consumed column is always printed as "0.00" on an issue ticket.
                        stream.write((info.getProductname() + introName + "0.00       " + info.getCardnum() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //退卡凭证
    public void printRefundTimecardTicket(MemberBean memberBean, String createDate, String refundamt, String paymentName, List<TimeCardBean> productBeans) {
        // Prints a time-card refund ticket on a background thread, after a paper check that shows
        // a toast and stops on failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员次卡退卡凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    // Same masking rule as the other tickets. With the flag off, the number prints
                    // unmasked.
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            String coachCode = "";
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("联系电话:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("退卡时间:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("退款方式:" + paymentName + "\r\n").getBytes("GB18030"));
                    stream.write(("退款金额:" + refundamt + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("项目名称      退卡次数     剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardBean info : productBeans) {
                        String item = info.getName();
                        // Names longer than 8 chars are cut to their first 8 so the row keeps its
                        // columns. Shorter names pass unchanged.
                        if (info.getName().length() > 8) {
                            item = item.substring(0, 8);
                        }
                        String introName = getSpaceInfo(item, 17);
                        String codeName = getSpaceInfo(info.getQty() + "", 13);
                        // Remaining count is held count minus refunded count, e.g. 10 held and 3
                        // refunded prints 7.
                        stream.write((item + introName + info.getQty() + codeName + (info.getHavenum() - info.getQty()) + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //次卡延期凭证
    public void printPostponeTicket(MemberBean memberBean, String createDate, List<VipDelayBTO> productBeans) {
        // Prints a time-card extension ticket on a background thread. The createDate argument is
        // not printed on this ticket.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员次卡延期凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    // Same masking rule as the other tickets: under 4 chars fully starred, 4 to 6
                    // lose the last 3, longer ones lose the last 4.
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            String coachCode = "";
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("联系电话:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("项目名称    延期时间   延期天数\r\n".getBytes("GB18030"));
                    for (VipDelayBTO info : productBeans) {
                        String item = info.getProductname();
                        // Product names are cut to their first 8 chars, as on the refund ticket.
                        if (info.getProductname().length() > 8) {
                            item = item.substring(0, 8);
                        }
                        String introName = getSpaceInfo(item, 17);
                        String codeName = getSpaceInfo(info.getValiddate() + "", 13);
                        stream.write((item + introName + info.getValiddate() + codeName + info.getNum() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //存货商品凭证
    public void printStockProductTicket(MemberBean memberBean, String createDate, List<VipStockBean> productBeans) {
        // Prints a member stock-in ticket on a background thread. The phone and address lines
        // appear only when they are not blank.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员存货凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    String coachCode = "";
                    // Same masking rule as the other tickets. The phone below is masked separately
                    // through getMobilePrivacy.
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    // Runs after the title and style reset, so its output prints left-aligned at
                    // normal size.
                    printTitleInfo(stream);
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    // The phone line is printed only when a mobile number is present, and then
                    // only in its masked form.
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        stream.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        stream.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(("操作日期:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("品名/条码           本次存货\r\n".getBytes("GB18030"));
                    for (VipStockBean info : productBeans) {
                        String introName = info.getProductname();
                        // Product names are cut to their first 8 chars before padding to the
                        // quantity column.
                        if (info.getProductname().length() > 8) {
                            introName = introName.substring(0, 8);
                        }
                        String introSpase = getSpaceInfo(introName, 23);
                        stream.write((introName + introSpase + info.getWaitSaveQty() + "\r\n").getBytes("GB18030"));
                    }
                    // Runs after the last product row and before the trailing line feeds.
                    printFootInfo(stream);
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

}
