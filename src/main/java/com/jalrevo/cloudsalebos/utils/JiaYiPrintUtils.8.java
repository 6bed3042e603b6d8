package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.text.TextUtils;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Builds receipt and ticket byte streams for the printer and sends them on a background thread.
 */
public class JiaYiPrintUtils {
    int fontsizeTitleV58 = 4;

    public PosPrinter printerService;

    /**
     * 打印提货单
     */
    public void printPickupProductTicketV58(final MemberBean vipInfo, final String createtime, final List<VipDepositBean> getProductList) {
        // Printing runs on its own thread so the caller is not blocked. Failures are only logged,
        // so the caller gets no result either way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Paper is checked before anything is built. On failure the user is told and
                    // nothing is sent.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    // The whole ticket is buffered and sent in one WriteData call at the end. A
                    // failure partway through therefore prints nothing.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Alignment, size and bold are printer commands that apply to all text after
                    // them. They must come before the title and be reset before the body.
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    // Text is encoded as GB18030 so the Chinese labels reach the printer in that
                    // encoding.
                    baos.write(("会员取货凭证" + "\r\n")
                            .getBytes("GB18030"));
                    // Returns the body to normal size, no bold and left alignment after the
                    // centred title.
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    // Masks the card number when the VipPrivateProtect setting is "1". Fewer than
                    // 4 characters become all stars ("123" -> "***"). Lengths 4 to 6 hide the last
                    // 3 ("12345" -> "12***"). Longer numbers hide the last 4 ("12345678" ->
                    // "1234****").
                    String vipprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipNo = vipInfo.getVipno();
                    if ("1".equals(vipprotect)) {
                        if (vipNo.length() < 4) {
                            String masked = "";
                            for (int i = 0; i < vipNo.length(); i++) {
                                masked += "*";
                            }
                            vipNo = masked;
                        } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                            vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                        } else {
                            vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                        }
                    }
                    printTitleInfo(baos);
                    baos.write(("会员卡号:" +
                            vipNo + "\r\n")
                            .getBytes("GB18030"));
                    baos.write(("会员姓名:" +
                            vipInfo.getVipname() + "\r\n")
                            .getBytes("GB18030"));
                    // Phone and address lines are printed only when present. The phone goes
                    // through getMobilePrivacy before printing.
                    if (StringUtils.isNotBlank(vipInfo.getMobile()))
                        baos.write(("会员电话:" +
                                StringUtils.getMobilePrivacy(vipInfo.getMobile()) + "\r\n")
                                .getBytes("GB18030"));
                    if (StringUtils.isNotBlank(vipInfo.getAddress()))
                        baos.write(("会员地址:" +
                                vipInfo.getAddress() + "\r\n")
                                .getBytes("GB18030"));
                    baos.write(("操作日期:" +
                            createtime + "\r\n")
                            .getBytes("GB18030"));
                    baos.write((
                            "操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n")
                            .getBytes("GB18030"));
                    baos.write((
                            "品名/条码     本次取货     剩余数量\r\n")
                            .getBytes("GB18030"));
                    // Each pickup row prints name, this pickup's quantity and the remaining
                    // quantity.
                    for (VipDepositBean bean : getProductList) {
                        String goodsName = bean.getName();
                        // Names longer than 8 characters are cut to 8 so the quantity columns stay
                        // in line with the header.
                        if (goodsName.length() > 8) {
                            goodsName = goodsName.substring(0, 8);
                        }
                        // The padding widths 15 and 11 keep the quantity and remaining columns
                        // under the header text.
                        String goodsNameSpace = getSpaceInfo(goodsName, 15);
                        String qtySpace = getSpaceInfo(bean.getQty() + "", 11);
                        // Remaining quantity is addnum minus decnum minus this pickup's qty. For
                        // example, 10 - 3 - 2 = 5.
                        double restqty = CalcUtils.sub(CalcUtils.sub(Double.valueOf(bean.getAddnum()), Double.valueOf(bean.getDecnum())), Double.valueOf(bean.getQty()));
                        baos.write((
                                goodsName + goodsNameSpace + bean.getQty() + qtySpace + restqty + "\r\n")
                                .getBytes("GB18030"));
                    }
                    printFootInfo(baos);
                    baos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打印收银小票
     */
    public void printPayTicketV58(final SaleMasterBean saleMaster, final String userCode, final String billm, final String rec, final String change, final String wipeZero, final String infoDate, final String afterPrintMemo, final String saleflag, final MemberBean memberBean, final List<SaleDetailBean> list, final List<SalePayWayBean> listPayWay) {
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
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write(("收银小票（重打）" + "\r\n")
                            .getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String cTime = new Date().toLocaleString();
                    baos.write(
                            ("机号:" + SpHelpUtils.getCurrentMachNo() + "            收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n")
                                    .getBytes("GB18030"));
                    baos.write((
                            "单号:" +
                                    userCode + "\r\n").getBytes("GB18030"));
                    baos.write(
                            ("--------------------------------\r\n").getBytes("GB18030"));
                    baos.write(
                            ("序号   名称/条码      数量     单价     小计\r\n")
                                    .getBytes("GB18030"));
                    baos.write(
                            ("--------------------------------\r\n").getBytes("GB18030"));
                    // qty and disRate are summed across all detail rows while the rows are
                    // written.
                    int qty = 0;
                    double disRate = 0;
                    if (null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            SaleDetailBean goods = list.get(i);
                            qty += goods.getQty();
                            disRate += goods.getAddpoint();
                            String productNameSpace = getSpaceInfo(goods.getProductcode(), 14);
                            String countSpace = getSpaceInfo(goods.getQty() + "", 6);
                            String priceSpace = getSpaceInfo(goods.getRrprice() + "", 6);
                            // Colour and size lines are added only in the colour-size version for
                            // items with colorsizeflag above 0. Whichever of the two names is
                            // present is printed.
                            if (ToolsUtils.isColorSizeVersion() && goods.getColorsizeflag() > 0) {
                                if (goods.getColorname() == null && goods.getSizename() == null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + priceSpace + goods.getRramt() + "\r\n").getBytes("GB18030"));
                                } else if (goods.getColorname() != null && goods.getSizename() != null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + priceSpace + goods.getRramt() + "\r" +
                                            "\n颜色:" + goods.getColorname() + "    尺码:" + goods.getSizename() + "\r\n").getBytes("GB18030"));
                                } else if (goods.getColorname() == null && goods.getSizename() != null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + priceSpace + goods.getRramt() + "\r" +
                                            "\n尺码:" + goods.getSizename() + "\r\n").getBytes("GB18030"));
                                } else if (goods.getColorname() != null && goods.getSizename() == null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + priceSpace + goods.getRramt() + "\r\n" +
                                            "颜色:" + goods.getColorname() + "\r\n").getBytes("GB18030"));
                                }
                            } else {
                                baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + priceSpace + goods.getRramt() + "\r\n").getBytes("GB18030"));
                            }
                        }
                    }
                    baos.write(
                            ("--------------------------------\r\n")
                                    .getBytes("GB18030"));
                    // The total piece count is the number of detail rows; the total quantity is
                    // the sum of their qty.
                    String totalCountSpace = getSpaceInfo("总件数:" + list.size(), 18);
                    baos.write(("总件数:" +
                            list.size() + totalCountSpace + "总金额:" + billm + "\r\n").getBytes("GB18030"));
                    String totalNumSpace = getSpaceInfo("总数量:" + qty, 18);
                    //系统设置－打印设置－是否打印优惠金额
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        // The discount is retail amount minus (received minus change). For
                        // example, 100 - (100 - 5) = 5. rec and change must parse as numbers;
                        // otherwise the exception ends the job in the catch and nothing is
                        // printed.
                        baos.write(("总数量:" +
                                qty + totalNumSpace + "优惠额:" + CalcUtils.sub(Double.valueOf(saleMaster.getRetailamt()), CalcUtils.sub(Double.valueOf(Double.parseDouble(rec)), Double.valueOf(Double.parseDouble(change)))) + "\r\n").getBytes("GB18030"));
                    } else {
                        baos.write(("总数量:" +
                                qty + "\r\n").getBytes("GB18030"));
                    }

                    baos.write(("抹零:" +
                            wipeZero + "\r\n").getBytes("GB18030"));
                    String payAmtSpace = getSpaceInfo("实收金额:" + rec, 18);
                    baos.write(("实收金额:" +
                            rec + payAmtSpace + "找零金额:" + change + "\r\n").getBytes("GB18030"));
                    // The salesperson is taken from the first detail row only, and printed blank
                    // if missing.
                    baos.write(("营业员:" +
                            (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getSalesname()) ? list.get(0).getSalesname() : "") + "\r\n")
                            .getBytes("GB18030"));
                    // With one or no payment rows, get(0) is read directly. An empty list ends the
                    // job in the catch before anything is sent.
                    if (listPayWay.size() <= 1) {
                        if (listPayWay.get(0).getPayname().equals("会员卡")) {
                            listPayWay.get(0).getPayamt();
                        }
                        saleflag.equals("2");
                        baos.write(
                                ("支付方式:" + listPayWay.get(0).getPayname() + "\r\n").getBytes("GB18030"));
                    } else {
                        double afterMoney = 0;
                        baos.write(("支付方式:" + "\r\n").getBytes("GB18030"));
                        for (SalePayWayBean payWay : listPayWay) {
                            if (payWay.getPayname().equals("会员卡")) {
                                afterMoney = Math.abs(payWay.getPayamt());
                                saleflag.equals("2");
                            }
                            baos.write(
                                    ("        " + payWay.getPayname() + "  " + payWay.getPayamt() + "\r\n")
                                            .getBytes("GB18030"));
                        }
                    }

                    // The member block is printed only when a member is attached to the sale.
                    if (memberBean != null) {
                        // Same masking rule as the pickup ticket. The masked number is printed in
                        // brackets after the member name.
                        String vipprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipNo = memberBean.getVipno();
                        if ("1".equals(vipprotect)) {
                            if (vipNo.length() < 4) {
                                String masked = "";
                                for (int i = 0; i < vipNo.length(); i++) {
                                    masked += "*";
                                }
                                vipNo = masked;
                            } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                                vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                            } else {
                                vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                            }
                        }
                        baos.write(
                                ("会员卡号:" + memberBean.getVipname() + "(" + vipNo + ")" + "\r\n")
                                        .getBytes("GB18030"));
                        baos.write(
                                ("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint() + "\r\n")
                                        .getBytes("GB18030"));
                        // Points are printed as a non-negative sum of addpoint, and negated only
                        // when saleflag is "2". For example, a sum of -12 prints 12, or -12 for
                        // flag "2".
                        if (disRate < 0) {
                            disRate = -disRate;
                        }
                        if (saleflag.equals("2")) {
                            disRate = -disRate;
                        }
                        baos.write(
                                ("本次消费:" + CalcUtils.sub(Double.valueOf(Double.parseDouble(rec)), Double.valueOf(Double.parseDouble(change))) + "     本次积分:" + disRate + "\r\n")
                                        .getBytes("GB18030"));
                    }

                    // Joins all payment names with commas. For example, two methods A and B print
                    // "A,B".
                    StringBuffer str = new StringBuffer();
                    if (listPayWay != null && listPayWay.size() > 0) {
                        for (SalePayWayBean payWay : listPayWay) {
                            if (str.length() > 0)
                                str.append(",");
                            str.append(payWay.getPayname());
                        }
                    }
                    baos.write(("支付方式:" +
                            str.toString() + "\r\n").getBytes("GB18030"));
                    baos.write(("备注:" +
                            afterPrintMemo + "\r\n").getBytes("GB18030"));
                    baos.write(("时间:" +
                            infoDate + "\r\n").getBytes("GB18030"));

                    // Blank lines and a feed after the closing text push the end of the ticket out
                    // of the printer.
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write(("谢谢惠顾\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));


                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));

                    printerService.WriteData(baos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }


}
