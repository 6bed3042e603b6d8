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
 * Builds each receipt as one ESC/POS byte buffer and sends it to the PosPrinter in a single
 * WriteData call on a new background thread. Each call starts its own thread, so receipts from
 * calls made close together may reach the printer in either order.
 */
public class JiaYiPrintUtils {


    /**
     * Title text size passed to ESCUtil.setTextSize for every receipt title; the body is always
     * set back to size 0 after the title line.
     */
    int fontsizeTitleV58 = 4;

    /**
     * Must be assigned before any print method is called. In printBuyTimecardTicketV58 a null here
     * throws on the caller's thread; in the other methods it is caught inside the worker.
     */
    public PosPrinter printerService;


    /*会员积分兑换商品打印  v58*/
    public void printConvertPoint2ProductV58(final MemberBean memberBTO, final double usePoint, final String payTime, final List<ConvertProductBean> productBeans) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Everything is written to the buffer before WriteData runs, so any exception
                // while building (null bean field, encoding, printer call) ends up in the catch
                // and nothing is printed.
                try {
                    // The paper check runs on the worker thread; if it fails, a message is shown
                    // and no bytes are sent.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    // Receipt text is encoded as GB18030 bytes so the Chinese labels reach the
                    // printer as multi-byte characters.
                    bos.write(("会员积分兑换商品凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    // Masking applies only when the stored setting is exactly "1"; the default "0"
                    // prints the full card number.
                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBTO.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        // A number shorter than 4 is fully starred, for example "123" becomes
                        // "***", and an empty one stays empty. Lengths 4 to 6 keep all but the
                        // last three characters, so "12345" becomes "12***". Longer numbers hide
                        // the last four, so "13812345678" becomes "1381234****". A null number
                        // throws and the receipt is not printed.
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                   bos.write(("会员姓名:" + memberBTO.getVipname() + "\r\n").getBytes("GB18030"));

                    // Remaining points are the member's current points minus the points used in
                    // this exchange, for example 120 - 20 = 100.
                    bos.write(("剩余积分:" + CalcUtils.sub(Double.valueOf(memberBTO.getNowpoint()), Double.valueOf(usePoint)) + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + payTime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    // Each product takes two lines: the name alone, then the code with the points
                    // aligned under the header's second column.
                    bos.write("兑换商品             消耗积分\r\n".getBytes("GB18030"));
                    for (ConvertProductBean bto : productBeans) {
                        String spaceInfo = " ";
                        if (bto.getProductcode().length() < 13) {
                            int spaceCount = 13 - bto.getProductcode().length();
                            for (int i = 0; i < spaceCount; i++) {
                                spaceInfo += " ";
                            }
                        }
                        String productCode = bto.getProductname() + "\r\n" +
                                bto.getProductcode() + spaceInfo;
                        productCode += "        " + bto.getPoint() + "\r\n";
                        bos.write((productCode).getBytes("GB18030"));
                    }
                    // The line feeds go into the same buffer, so they are sent together with the
                    // receipt in the one WriteData call.
                    bos.write(ESCUtil.nextLine(6));

                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /*次卡发行凭证v58*/
    public void printBuyTimecardTicketV58(final MemberBean memberBean, final String openTime, final String totalCharge, final String payWay, final List<TimeCardDetailBean> timeCardBeanList) {

        // Paper is checked here on the caller's thread and again inside the worker. If this first
        // check fails, no thread is started.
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

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员次卡发行凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("发卡时间:" + openTime + "\r\n").getBytes("GB18030"));
                    bos.write(("付款方式:" + payWay + "\r\n").getBytes("GB18030"));
                    bos.write(("收款金额:" + totalCharge + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("项目名称    消费次数   剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardDetailBean cardDetailBean : timeCardBeanList) {
                        String spaceInfo = getSpaceInfo(cardDetailBean.getProductname(), 14);

                        String code = cardDetailBean.getProductname() + spaceInfo;
                        // The consumed-count column always prints the literal "0.00". The
                        // remaining column is the card's getCardnum value.
                        code += "0.00" + "       " + cardDetailBean.getCardnum() + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /*次卡退卡凭证v58*/
    public void printRefundTimecardTicketV58(final MemberBean memberBean, final String refundTime, final String refundAmount, final String payWay, final List<TimeCardBean> timeCardBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员次卡退卡凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                    bos.write(("退卡时间:" + refundTime + "\r\n").getBytes("GB18030"));
                    bos.write(("退款方式:" + payWay + "\r\n").getBytes("GB18030"));
                    bos.write(("退款金额:" + refundAmount + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("项目名称      退卡次数     剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardBean item : timeCardBeanList) {

                        String productName = item.getName();
                        // Names are cut to their first 8 characters before padding, so a long name
                        // cannot push the quantity columns out of line.
                        if (item.getName().length() > 8) {
                            productName = productName.substring(0, 8);
                        }
                        String spaceInfo = getSpaceInfo(productName, 15);

                        String code = productName + spaceInfo;
                        // Padding after the refund quantity is derived from its printed length, so
                        // the remaining count starts at a fixed position.
                        spaceInfo = getSpaceInfo(item.getQty() + "", 11);

                        // The remaining count is held count minus refunded count, for example 10 -
                        // 3 = 7.
                        code += item.getQty() + spaceInfo + (item.getHavenum() - item.getQty()) + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }

                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /*存货商品凭证 v58*/
    public void printStockProductTicketV58(final MemberBean memberBean, final String operateTime, final List<VipStockBean> stockBeanList) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员存货凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    // Unlike the exchange and time-card receipts, the stock and postpone receipts
                    // add printTitleInfo after the title and printFootInfo before the final line
                    // feeds.
                    printTitleInfo(bos);

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    // Mobile and address lines are skipped when blank. The mobile number goes
                    // through getMobilePrivacy before printing.
                    if (StringUtils.isNotBlank(memberBean.getMobile()))
                        bos.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getAddress()))
                        bos.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + operateTime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));


                    bos.write("品名/条码           本次存货\r\n".getBytes("GB18030"));
                    for (VipStockBean item : stockBeanList) {
                        String spaceInfo = "";

                        String productname = item.getProductname();
                        if (productname.length() > 8) {
                            productname = productname.substring(0, 8);
                        }
                        spaceInfo = getSpaceInfo(productname, 20);

                        String code = productname + spaceInfo;

                        // Each row holds the truncated name, padding, and the quantity waiting to
                        // be stored.
                        code += item.getWaitSaveQty() + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }


                    printFootInfo(bos);
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /*次卡延期凭证v58*/
    public void printPostponeTicketV58(final MemberBean memberBean, final String operateTime, final List<VipDelayBTO> delayTimeBeanList) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("次卡延期凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    printTitleInfo(bos);

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile()))
                        bos.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getAddress()))
                        bos.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + operateTime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("品名/条码    延期时间   延期天数\r\n".getBytes("GB18030"));
                    for (VipDelayBTO item : delayTimeBeanList) {
                        String spaceInfo = "";

                        String productname = item.getProductname();
                        if (productname.length() > 8) {
                            productname = productname.substring(0, 8);
                        }
                        spaceInfo = getSpaceInfo(productname, 20);

                        String code = productname + spaceInfo;

                        // Each row prints the truncated name, padding, and the item's valid date.
                        code += item.getValiddate() + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }


                    printFootInfo(bos);
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



}
