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

// Builds receipt print jobs and sends them to the printer.
public class JiaYiPrintUtils {
    public PosPrinter printerService;
    /**
     * Title text size. setTextSize(0) restores the body size.
     */
    int fontsizeTitle = 5;

    /**
     * 打印提货凭证
     */
    public void printPickupProductTicket(final MemberBean memberBean,
                                         final String now, final List<VipDepositBean> datas) {
        // Printing runs on its own thread, so the caller returns at once. Failures are only
        // logged, and the caller is never told.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without usable paper the user gets a toast and no data is sent to the
                    // printer.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Style commands must precede the header and title text they apply to.
                    byteArrayOutputStream.write(ESCUtil.alignCenter());//居中
                    byteArrayOutputStream.write(ESCUtil.setTextSize(fontsizeTitle));
                    byteArrayOutputStream.write(ESCUtil.boldOn());
                    printHead(byteArrayOutputStream);
                    // GB18030 is the byte encoding sent to the printer for the Chinese text. The
                    // same charset is used for every line.
                    byteArrayOutputStream.write(("会员取货凭证" + "\r\n").getBytes("GB18030"));
                    // Size, bold and alignment are reset after the title. Without this the body
                    // would keep the large, bold, centred title style.
                    byteArrayOutputStream.write(ESCUtil.setTextSize(0));
                    byteArrayOutputStream.write(ESCUtil.boldOff());
                    byteArrayOutputStream.write(ESCUtil.alignLeft());

                    String vipScreeningFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    // getVipno() must not be null here, or the exception is caught and no ticket
                    // prints.
                    String vipno = memberBean.getVipno();
                    // Masking applies only when the stored flag is exactly "1"; the default "0"
                    // prints the full number. Under 4 characters every character becomes *, "123"
                    // to "***". For 4 to 6 the last 3 are hidden, "123456" to "123***". Longer
                    // numbers hide the last 4, "12345678" to "1234****". An empty number stays
                    // empty.
                    if ("1".equals(vipScreeningFlag)) {
                        if (vipno.length() < 4) {
                            StringBuilder s = new StringBuilder();
                            for (int i = 0; i < vipno.length(); i++) {
                                s.append("*");
                            }
                            vipno = s.toString();
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    printTitleInfo(byteArrayOutputStream);
                    byteArrayOutputStream.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile()))
                        byteArrayOutputStream.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getAddress()))
                        byteArrayOutputStream.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(("操作日期:" + now + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    byteArrayOutputStream.write(("品名/条码     本次取货     剩余数量" + "\r\n").getBytes("GB18030"));

                    for (VipDepositBean depositBean : datas) {
                        String pname = depositBean.getName();
                        if (pname.length() > 8)
                            pname = pname.substring(0, 8);
                        // The widths 17 and 13 match the column spacing of the header line.
                        String space = getSpaceInfo(pname, 17);

                        String qty = "" + depositBean.getQty();
                        String space1 = getSpaceInfo(qty, 13);

                        // Remaining quantity is addnum minus decnum minus this pickup's qty. For
                        // example, addnum 10, decnum 3 and qty 2 print 5.0, since the result is a
                        // Double.
                        Double remainNum = CalcUtils.sub(CalcUtils.sub(Double.valueOf(depositBean.getAddnum()), Double.valueOf(depositBean.getDecnum())), Double.valueOf(depositBean.getQty()));
                        byteArrayOutputStream.write((pname + space + depositBean.getQty() + space1 +
                                remainNum + "\r\n"
                        ).getBytes("GB18030"));
                    }
                    printFootInfo(byteArrayOutputStream);
                    // Extra line feeds push the final lines out past the print head before the job
                    // is sent.
                    byteArrayOutputStream.write(ESCUtil.nextLine(6));
                    // The receipt is buffered and sent in one WriteData call. Any exception while
                    // building it means nothing is sent at all, not a partial ticket.
                    printerService.WriteData(byteArrayOutputStream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printPayTicket(final SaleMasterBean saleMasterBean, final String billleno,
                               final String billMoneyDetail, final String getMoneyDetail, final String returnMoneyDetial, String wipezeroMoneyDetail,
                               final String sysdate, final String memo, final String saleFlag, final MemberBean memberBean,
                               final List<SaleDetailBean> list, final List<SalePayWayBean> salePayWayBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(ESCUtil.alignCenter());//居中
                    byteArrayOutputStream.write(ESCUtil.setTextSize(fontsizeTitle));
                    byteArrayOutputStream.write(ESCUtil.boldOn());
                    printHead(byteArrayOutputStream);
                    // This method always prints the reprint title.
                    byteArrayOutputStream.write(("收银小票（重打）" + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(ESCUtil.setTextSize(0));
                    byteArrayOutputStream.write(ESCUtil.boldOff());
                    byteArrayOutputStream.write(ESCUtil.alignLeft());
                    String pTime = new Date().toLocaleString();

                    byteArrayOutputStream.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "            " + "收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n"
                    ).getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            ("单号:" + billleno + "\r\n"
                            ).getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "----------------------------------------------\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "序号   名称/条码      数量     单价     小计\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "----------------------------------------------\r\n".getBytes("GB18030"));
                    int qty = 0;
                    double totalAddPoint = 0;
                    if (list != null) {

                        for (int i = 0; i < list.size(); i++) {
                            SaleDetailBean detail = list.get(i);
                            qty += detail.getQty();
                            totalAddPoint += detail.getAddpoint();
                            // 打印商品清单
                            String f = getSpaceInfo(detail.getProductcode(), 17);
                            String f1 = getSpaceInfo(detail.getQty() + "", 8);
                            String f2 = getSpaceInfo(detail.getRrprice() + "", 9);
                            // Colour and size lines are added only in the colour-size version for
                            // flagged items. Each attribute prints only when it is not null.
                            if (ToolsUtils.isColorSizeVersion() && detail.getColorsizeflag() > 0) {
                                // 颜色版 有色码
                                if (detail.getColorname() == null && detail.getSizename() == null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f2 + detail.getRramt() + "\r\n"
                                    ).getBytes("GB18030"));
                                else if (detail.getColorname() != null && detail.getSizename() != null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f2 + detail.getRramt() + "\r\n颜色:" + detail.getColorname() + "    尺码:" + detail.getSizename() + "\r\n"
                                    ).getBytes("GB18030"));
                                else if (detail.getColorname() == null && detail.getSizename() != null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f2 + detail.getRramt() + "\r\n尺码:" + detail.getSizename() + "\r\n"
                                    ).getBytes("GB18030"));
                                else if (detail.getColorname() != null && detail.getSizename() == null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f2 + detail.getRramt() + "\r\n颜色:" + detail.getColorname() + "\r\n"
                                    ).getBytes("GB18030"));
                            } else {
                                // 普通版
                                byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                        + f2 + detail.getRramt() + "\r\n"
                                ).getBytes("GB18030"));
                            }

                        }
                    }
                    byteArrayOutputStream.write(
                            "----------------------------------------------\r\n".getBytes("GB18030"));
                    // Total items counts detail lines, while the total quantity sums their
                    // quantities. Two lines with qty 3 and 1 print 2 items and quantity 4.
                    String f = getSpaceInfo("总件数:" + list.size(), 30);
                    byteArrayOutputStream.write(("总件数:" + list.size() + f + "总金额:" + billMoneyDetail + "\r\n").getBytes("GB18030")
                    );
                    String f1 = getSpaceInfo("总数量:" + qty, 30);
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        // The discount is retailamt minus the net amount paid, where net is
                        // received minus change. For example, retailamt 100, received 100 and
                        // change 10 print 10.0. getMoneyDetail and returnMoneyDetial must parse as
                        // numbers, or the exception is caught and nothing prints.
                        byteArrayOutputStream.write(("总数量:" + qty + f1
                                + "优惠额:" + CalcUtils.sub(Double.valueOf(saleMasterBean.getRetailamt()), CalcUtils.sub(Double.parseDouble(getMoneyDetail), Double.parseDouble(returnMoneyDetial))) + "\r\n").getBytes("GB18030"));
                    } else {
                        byteArrayOutputStream.write(("总数量:" + qty + "\r\n").getBytes("GB18030"));
                    }
                    byteArrayOutputStream.write(("抹零:" + wipezeroMoneyDetail + "\r\n").getBytes("GB18030"));
                    String f2 = getSpaceInfo("实收金额:" + getMoneyDetail, 30);
                    byteArrayOutputStream.write(("实收金额:" + getMoneyDetail + f2 + "找零金额:" + returnMoneyDetial + "\r\n"
                    ).getBytes("GB18030"));
                    String salesName = "";
                    // The salesperson is taken from the first detail line only. It stays empty
                    // when the list is empty or that name is blank.
                    if (list != null && list.size() > 0) {
                        if (!TextUtils.isEmpty(list.get(0).getSalesname()))
                            salesName = list.get(0).getSalesname();
                    }
                    byteArrayOutputStream.write(("营业员:" + salesName + "\r\n").getBytes("GB18030"));
                    // This branch reads entry 0, so the list needs at least one payment. An empty
                    // list throws, and the catch below drops the whole ticket.
                    if (salePayWayBeanList.size() <= 1) {
                        //单付方式
                        String PayName = salePayWayBeanList.get(0).getPayname();
                        if (PayName.equals("会员卡")) {
                            double tmpMoney = salePayWayBeanList.get(0).getPayamt();
                        }
                        saleFlag.equals("2");
                        byteArrayOutputStream.write(("支付方式:" + salePayWayBeanList.get(0).getPayname() + "\r\n").getBytes("GB18030"));

                    } else {
                        //多付方式
                        byteArrayOutputStream.write(
                                ("支付方式:\r\n").getBytes("GB18030")
                        );
                        for (SalePayWayBean payBean : salePayWayBeanList) {
                            if (payBean.getPayname().equals("会员卡")) {
                                double tmpMoney = Math.abs(payBean.getPayamt());
                                saleFlag.equals("2");
                            }
                            byteArrayOutputStream.write(("        " + payBean.getPayname() + "  " + payBean.getPayamt() + "\r\n").getBytes("GB18030"
                            ));
                        }
                    }
                    // The member block is skipped for a sale with no member.
                    if (memberBean != null) {
                        String vipno = memberBean.getVipno();
                        String vipScreeningFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        // Same masking rule as the pickup ticket. Only the card number is masked;
                        // the member name prints as stored.
                        if ("1".equals(vipScreeningFlag)) {
                            if (vipno.length() < 4) {
                                StringBuilder s = new StringBuilder();
                                for (int i = 0; i < vipno.length(); i++) {
                                    s.append("*");
                                }
                                vipno = s.toString();
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        byteArrayOutputStream.write(("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")" + "\r\n"
                        ).getBytes("GB18030"));
                        byteArrayOutputStream.write(("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint() + "\r\n"
                        ).getBytes("GB18030"));
                        // Points always print with their magnitude, and are negated only when
                        // saleFlag is "2". For example, -5 or 5 prints 5.0, or -5.0 under flag
                        // "2".
                        if (totalAddPoint < 0)
                            totalAddPoint = -totalAddPoint;
                        if (saleFlag.equals("2")) {
                            totalAddPoint = -totalAddPoint;
                        }
                        byteArrayOutputStream.write(("本次消费:" + CalcUtils.sub(Double.parseDouble(getMoneyDetail),
                                Double.parseDouble(returnMoneyDetial)) +
                                "     本次积分:" + totalAddPoint + "\r\n"
                        ).getBytes("GB18030"));
                    }
                    byteArrayOutputStream.write(("备注:" + memo + "\r\n"
                    ).getBytes("GB18030"));

                    byteArrayOutputStream.write(("时间:" + sysdate + "\r\n"
                    ).getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "谢谢惠顾\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(ESCUtil.nextLine(6));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    printerService.WriteData(byteArrayOutputStream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
