package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.landi.print.service.LandiPrinter;
import java.util.List;

/**
 * Builds member voucher tickets on a LandiPrinter. Every public method follows the same order:
 * heading fonts, printHead, title, masked card number, body fonts, detail rows, paper feed,
 * endPrint.
 */
public class LianDiPrintUtil {

    private LandiPrinter printer;

    /**
     * Returns at once and prints on a new thread. If printer is null, nothing is printed and the
     * caller is not told. Any exception, such as a null member, list or product code, is only
     * logged, and endPrint is then never reached.
     */
    public void printConvertPoint2Product(final MemberBean memberBean, final double points, final String time, final List<ConvertProductBean> convertProductBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员积分兑换商品凭证", 2);
                    // The setting is read on every print. It defaults to "0", so the card number
                    // prints unmasked unless "1" is stored.
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        // Masking keeps the length visible. Under 4 characters every character
                        // becomes a star. 4 to 6 characters replace the last 3, so "12345" becomes
                        // "12***". 7 or more replace the last 4, so "ABCDEFGH" becomes "ABCD****".
                        // A null vipno throws here, and the ticket is dropped by the catch below.
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    // Remaining points are nowpoint minus the points spent, e.g. 500 - 120 = 380.
                    // nowpoint must still hold the balance from before this exchange for this
                    // figure to be the remainder.
                    printer.addText("剩余积分:" + CalcUtils.sub(memberBean.getNowpoint(), points), 0);
                    printer.addText("操作日期:" + time, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("兑换商品             消耗积分", 0);
                    for (ConvertProductBean bean : convertProductBeanList) {
                        // pad the product code to a 13-character column
                        String space = " ";
                        // Codes under 13 characters get 14 minus their length in spaces, so code
                        // plus padding is always 14 wide. A 10-character code gets 4 spaces. Codes
                        // of 13 or more characters get a single space, and the points column
                        // shifts right.
                        if (bean.getProductcode().length() < 13) {
                            int count = 13 - bean.getProductcode().length();
                            space = " ";
                            for (int i = 0; i < count; i++) {
                                space = space + " ";
                            }
                        }
                        printer.addText(bean.getProductname() + "\r\n" + bean.getProductcode() + space + "        " + bean.getPoint(), 0);
                    }
                    // The blank lines advance the paper past the last row before endPrint.
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printBuyTimecardTicket(final MemberBean memberBean, final String time, final String amt, final String payway, final List<TimeCardDetailBean> timeCardDetailBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员次卡发行凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("发卡时间:" + time, 0);
                    printer.addText("付款方式:" + payway, 0);
                    printer.addText("收款金额:" + amt, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("项目名称    消费次数   剩余次数", 0);
                    for (TimeCardDetailBean bean : timeCardDetailBeanList) {
                        String spaceName = getSpaceInfo(bean.getProductname(), 14);
                        // A newly issued card has nothing consumed, so the consumed column is
                        // always the literal "0.00". cardnum fills the remaining column.
                        printer.addText(bean.getProductname() + spaceName + "0.00" + "       " + bean.getCardnum(), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printRefundTimecardTicket(final MemberBean memberBean, final String time, final String amt, final String payway, final List<TimeCardBean> timeCardDetailBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员次卡退卡凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("联系电话:" + memberBean.getMobile(), 0);
                    printer.addText("退卡时间:" + time, 0);
                    printer.addText("退款方式:" + payway, 0);
                    printer.addText("退款金额:" + amt, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("项目名称      退卡次数     剩余次数", 0);
                    for (TimeCardBean bean : timeCardDetailBeanList) {
                        String name = bean.getName();
                        // Names are cut to 8 characters before padding to 17, which keeps the
                        // quantity columns aligned for long names.
                        if (bean.getName().length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceName = getSpaceInfo(name, 17);
                        String spaceNum = getSpaceInfo(bean.getQty() + "", 13);
                        // The remaining count is havenum minus the refunded qty, e.g. 10 - 3 = 7.
                        printer.addText(name + spaceName + bean.getQty() + spaceNum + (bean.getHavenum() - bean.getQty()), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printPostponeTimecardTicket(final MemberBean memberBean, final String time, final List<VipDelayBTO> timeCardDetailBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员次卡退卡凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("联系电话:" + memberBean.getMobile(), 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("项目名称      延期时间     延期天数", 0);
                    for (VipDelayBTO bean : timeCardDetailBeanList) {
                        String name = bean.getProductname();
                        if (bean.getProductname().length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceName = getSpaceInfo(name, 17);
                        // The padding width is computed from validdate, because validdate is the
                        // value printed right before it.
                        String spaceNum = getSpaceInfo(bean.getValiddate() + "", 13);
                        printer.addText(name + spaceName + bean.getValiddate() + spaceNum + bean.getNum(), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printStockProductTicket(final MemberBean memberBean, final String time, final List<VipStockBean> vipStockBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员存货凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    // On this ticket printTitleInfo runs before the body fonts are set, so it
                    // prints in the format left after the title. The pickup ticket calls it after
                    // setting them.
                    printTitleInfo();
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    // The phone and address lines are left out entirely when blank, so the ticket
                    // length varies.
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        // The mobile is always passed through getMobilePrivacy here, whatever
                        // VipPrivateProtect says. The refund and postpone tickets print getMobile
                        // as is.
                        printer.addText("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()), 0);
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        printer.addText("会员地址:" + memberBean.getAddress(), 0);
                    }
                    printer.addText("操作日期:" + time, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("品名/条码           本次存货", 0);
                    for (VipStockBean bb : vipStockBeanList) {
                        String name = bb.getProductname();
                        if (name.length() > 8) {
                            name = name.substring(0, 8);
                        }
                        // Only the name and the quantity this ticket stores are printed, so the
                        // name is padded to 23 to reach the single quantity column.
                        String spaceName = getSpaceInfo(name, 23);
                        printer.addText(name + spaceName + bb.getWaitSaveQty(), 0);
                    }
                    printFootInfo();
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same threading and failure behaviour as the other tickets. This one also prints the title
     * and foot info around the rows.
     */
    public void printPickupProductTicket(final MemberBean memberBean, final String time, final List<VipDepositBean> vipDepositBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员取货凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printTitleInfo();
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        printer.addText("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()), 0);
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        printer.addText("会员地址:" + memberBean.getAddress(), 0);
                    }
                    printer.addText("操作日期:" + time, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("品名/条码     本次取货     剩余数量", 0);
                    for (VipDepositBean bb : vipDepositBeanList) {
                        String name = bb.getName();
                        if (name.length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceName = getSpaceInfo(name, 17);
                        String spaceNum = getSpaceInfo(bb.getQty() + "", 13);
                        // The remaining quantity is added minus deducted minus this pickup, e.g.
                        // (20 - 5) - 3 = 12. addnum and decnum must not yet include this pickup
                        // for the figure to be correct.
                        printer.addText(name + spaceName + bb.getQty() + spaceNum + CalcUtils.sub(CalcUtils.sub(bb.getAddnum(), bb.getDecnum()), bb.getQty()), 0);
                    }
                    printFootInfo();
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
