package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.landi.print.service.LandiPrinter;
import java.util.List;

public class LianDiPrintUtil {
    private LandiPrinter printer;

    public void printPayTicket(final SaleMasterBean bean, final String billno, final String billMoney,
                               final String getMoney, final String returnMoney, final String wipezeroMoney,
                               final String createTime, final String memo, final String saleFlag, final MemberBean memberBean,
                               final List<SaleDetailBean> saleDetailBeans, final List<SalePayWayBean> payways) {
        // Printing runs on its own thread, so the caller returns at once. Any exception is caught
        // inside the thread and only logged, so the caller never learns whether the ticket
        // printed.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // With no printer set, the thread ends without printing anything.
                    if (printer == null)
                        return;
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);

                    printHead(printer);
                    printer.addText("收银小票（重打）", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "            收银员:" +
                            SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("单号:" + billno, 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("序号   名称/条码      数量     单价     小计", 0);
                    printer.addText("----------------------------------------------", 0);
                    // 总数量按整数累计，每次相加后截断
                    int dbTotalQty = 0;
                    double dbTotalRRAmt = 0D;
                    if (saleDetailBeans != null) {
                        for (int i = 0; i < saleDetailBeans.size(); i++) {
                            SaleDetailBean detailBean = saleDetailBeans.get(i);
                            // The cast drops the fraction after each addition, so fractions do not
                            // carry over. With quantities 1.5 and 1.5, the total goes 0+1.5=1.5→1,
                            // then 1+1.5=2.5→2, not 3.
                            dbTotalQty = (int) (dbTotalQty + detailBean.getQty());
                            // The add-points of all rows are summed here. The total is later
                            // printed as this sale's points, but only when a member is given.
                            dbTotalRRAmt += detailBean.getAddpoint();
                            String proName = getSpaceInfo(detailBean.getProductcode(), 17);
                            String qty = getSpaceInfo(detailBean.getQty() + "", 8);
                            String rrprice = getSpaceInfo(detailBean.getRrprice() + "", 9);
                            // In colour/size mode, a colour line and a size line are added after
                            // the row. Each one appears only when its name is non-null. When both
                            // names are null, the row prints like a plain item.
                            if (ToolsUtils.isColorSizeVersion() && detailBean.getColorsizeflag() > 0) {
                                if (detailBean.getColorname() == null && detailBean.getSizename() == null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rrprice + detailBean.getRramt(),
                                            0);
                                } else if (detailBean.getColorname() != null && detailBean.getSizename() != null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rrprice + detailBean.getRramt() + "\r\n" + "颜色:" + detailBean.getColorname()
                                                    + "    " +
                                                    "尺码:" + detailBean.getSizename(),
                                            0);
                                } else if (detailBean.getColorname() == null && detailBean.getSizename() != null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rrprice + detailBean.getRramt() + "\r\n" +
                                                    "尺码:" + detailBean.getSizename(),
                                            0);
                                } else if (detailBean.getColorname() != null && detailBean.getSizename() == null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rrprice + detailBean.getRramt() + "\r\n" + "颜色:" + detailBean.getColorname(),
                                            0);
                                }
                            } else {
                                printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                + rrprice + detailBean.getRramt(),
                                        0);
                            }

                        }
                    }
                    printer.addText("----------------------------------------------", 0);
                    String itemsstr = "总件数:" + saleDetailBeans.size();
                    String itemsspace = getSpaceInfo(itemsstr, 30);
                    printer.addText("总件数:" + saleDetailBeans.size() + itemsspace + "总金额:" + billMoney,
                            0);
                    String qtystr = "总数量:" + dbTotalQty;
                    String qtyspace = getSpaceInfo(qtystr, 30);
                    // The discount line appears only when that print setting is on. Otherwise only
                    // the total quantity is printed.
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        // 优惠额等于总金额减去实收金额
                        double totalPrice = CalcUtils.sub(bean.getRetailamt(), CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)));
                        printer.addText("总数量:" + dbTotalQty + qtyspace + "优惠额:" + totalPrice, 0);
                    } else {
                        printer.addText("总数量:" + dbTotalQty, 0);
                    }
                    printer.addText("抹零:" + wipezeroMoney, 0);
                    String paystr = "实收金额:" + getMoney;
                    String payspace = getSpaceInfo(paystr, 30);
                    printer.addText("实收金额:" + getMoney + payspace + "找零金额:" + returnMoney, 0);
                    String salesname = "";
                    // The salesperson name comes from the first detail row only. It stays empty
                    // when there are no rows or the name is empty.
                    if (saleDetailBeans.size() > 0 && !TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                        salesname = saleDetailBeans.get(0).getSalesname();
                    }
                    printer.addText("营业员:" + salesname, 0);
                    // With more than one payment, each payment name is listed with its amount.
                    // With exactly one, only its name is printed.
                    if (payways.size() > 1) {
                        printer.addText("支付方式:", 0);
                        for (SalePayWayBean payWayBean : payways) {
                            if (payWayBean.getPayname().equals("会员卡")) {
                                Math.abs(payWayBean.getPayamt());
                                saleFlag.equals("2");
                            }
                            printer.addText("        " + payWayBean.getPayname() + "  " +
                                    payWayBean.getPayamt(), 0);
                        }
                    } else {
                        if (payways.get(0).getPayname().equals("会员卡")) {
                            payways.get(0).getPayamt();
                        }
                        saleFlag.equals("2");
                        printer.addText("支付方式:" + payways.get(0).getPayname(), 0);
                    }
                    if (memberBean != null) {
                        // 开启会员隐私保护时，用星号遮住卡号末尾
                        String str = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(str)) {
                            // Masking keeps the card number's length. A 4–6 character number loses
                            // its last 3 characters ("12345" → "12***"). A longer one loses its
                            // last 4 ("1234567" → "123****"). Anything shorter than 4 becomes all
                            // stars.
                            if (vipno.length() >= 4) {
                                if (vipno.length() >= 4 && vipno.length() <= 6) {
                                    vipno = vipno.substring(0, vipno.length() - 3);
                                    vipno += "***";
                                } else {
                                    vipno = vipno.substring(0, vipno.length() - 4);
                                    vipno += "****";
                                }
                            } else {
                                String stars = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    stars += "*";
                                }
                                vipno = stars;
                            }
                        }
                        printer.addText("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")",
                                0);
                        printer.addText("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint(),
                                0);

                        // Points are printed with a sign set only by saleFlag. The summed
                        // add-points are made non-negative first, then negated when saleFlag is
                        // "2".
                        if (dbTotalRRAmt < 0) {
                            dbTotalRRAmt = -dbTotalRRAmt;
                        }
                        double point = dbTotalRRAmt;
                        if (saleFlag.equals("2")) {
                            point = -point;
                        }
                        // The amount for this purchase is the received amount minus the change. A
                        // non-numeric getMoney or returnMoney throws here, and the ticket stops
                        // before endPrint.
                        double sale = CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney));
                        printer.addText("本次消费:" + sale + "     本次积分:" + point, 0);
                    }
                    printer.addText("备注:" + memo, 0);
                    printer.addText("时间:" + createTime, 0);
                    printer.addText("\r\n", 0);
                    printer.addText("谢谢惠顾", 0);
                    String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                    String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
                    // The traceability QR code prints when qr_flag is "1" or store_verid is "10".
                    // Either setting alone is enough.
                    if (qr_flag.equals("1") || "10".equals(store_verid)) {
                        Bitmap qr1 = ZXingUtils.createQRImage("http://receipt.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" +
                                bean.getSaleid(), 400, 400);
                        // If the QR image cannot be created, this returns before the paper feed
                        // and endPrint.
                        if (qr1 == null) return;
                        printer.addImageData(toByteArray(Bitmap2InputStream(qr1)), 2);
                        printer.addText("\r\n扫码溯源我先知，食品安全有保障", 2);
                    }
                    // Blank lines feed the paper past the last printed line before the job ends.
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
