package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;
import android.util.Log;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.landi.print.service.LandiPrinter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 联迪打印工具类
 */
public class LianDiPrintUtil {
    /**
     * Every printing method returns without output while this is null.
     */
    private LandiPrinter printer;
    /**
     * Every column width in this class is counted in bytes of this encoding, so changing it
     * changes every layout.
     */
    private static String encoding = "gb2312";


    /**
     * Builds a pre-print or held-order receipt on the calling thread. Unlike the voucher methods,
     * it does not start its own thread.
     */
    private void setPrintInfoForSellFlow_Pre(final List<ProductBean> productBeanList, final String recievable, final boolean isFh, final boolean isGd) {
        try {
            if (printer == null) {
                return;
            }
            // The header and title are added under this first format. The body format below must
            // be set after the title and before any body line.
            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printHead(printer);
            String title = "收银小票";
            // A return and a held order can both apply, giving 退货凭证(挂单).
            if (isFh) {
                title = "退货凭证";
            }
            if (isGd) {
                title = title + "(挂单)";
            }

            printer.addText(title, 2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);
            printer.addText("----------------------------------------------", 0);
            printer.addText("序号   名称/条码      数量     单价     小计", 0);
            printer.addText("----------------------------------------------", 0);
            int buyNumTotal = 0;
            if (productBeanList != null) {
                for (int i = 0; i < productBeanList.size(); i++) {
                    ProductBean productBean = productBeanList.get(i);
                    buyNumTotal += productBean.getQty();
                    // Each pad is built from a value and printed just before that same value,
                    // which right-aligns the value in a field of 17, 8, 9 and 9 columns. Each
                    // width must match the header above.
                    String barcodeStr = getSpaceInfo(productBean.getBarcode(), 17);
                    String numStr = getSpaceInfo(productBean.getQty() + "", 8);
                    String priceStr = getSpaceInfo(productBean.getUnitPrice() + "", 9);
                    String totalStr = getSpaceInfo(productBean.getFinalPrice() + "", 9);
                    // The four branches cover every color/size null combination, so exactly one
                    // line is printed per product. The "\n" puts the name on its own line above
                    // the values.
                    if (productBean.getColorname() == null && productBean.getSizename() == null) {//单品
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice(), 0);
                    } else if (productBean.getColorname() != null && productBean.getSizename() != null) {//颜色+尺码
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice() + "\r\n" + "颜色:" + productBean.getColorname()
                                + "    尺码:" + productBean.getSizename(), 0);

                    } else if (productBean.getColorname() == null && productBean.getSizename() != null) {//尺码
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice() + "\r\n" + "尺码:" + productBean.getSizename(), 0);
                    } else if (productBean.getColorname() != null && productBean.getSizename() == null) {//颜色
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice() + "\r\n" + "颜色:" + productBean.getColorname(), 0);
                    }
                }
            }

            printer.addText("----------------------------------------------", 0);

            // 总件数 counts rows in the list, while 总数量 (buyNumTotal) sums each row's quantity. A row
            // with quantity 3 counts once in the first and three times in the second.
            String total = "总件数:" + productBeanList.size();
            String totalGap = getSpaceInfo(total, 30);
            printer.addText("总件数:" + productBeanList.size() + totalGap + "总金额:" + recievable, 0);

            String xl = "总数量:" + buyNumTotal;
            String xlGap = getSpaceInfo(xl, 30);
            // Concatenating the double literal 0.00 prints "0.0", and the discount here is always
            // that constant.
            printer.addText("总数量:" + buyNumTotal + xlGap + "优惠额:" + 0.00, 0);

            // The footer label and timestamp depend only on isGd. A non-held receipt is always
            // labelled as a pre-print.
            if (isGd) {
                printer.addText("-------------------挂单小票------------------", 0);
                printer.addText("挂单时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
            } else {
                printer.addText("-------------------预打小票------------------", 0);
                printer.addText("预打时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
            }
            printer.addText("\r\n", 0);
            printer.addText("谢谢惠顾", 0);

            printer.addText("\n\n\n\n", 0);

            // Called after every line has been added, closing the receipt.
            endPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印次卡消费凭证
     */
    public void printConsumeTimecard(final MemberBean vipBean, final String createtime, final ArrayList<TimeCardBean> list) {
        // Printing runs on a new thread so the caller returns at once. Any exception is only
        // logged, so the caller is never told the print failed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("次卡消费凭证", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);

                    String vipno = vipBean.getVipno();
                    // Masking runs only when the stored flag is exactly "1". The default "0"
                    // prints the full card number.
                    String privacy = (String) (SharedPreferencesUtils.get("VipPrivateProtect", "0"));
                    if ("1".equals(privacy)) {//隐私保护
                        // Masking by length: under 4 characters every character becomes '*'. From
                        // 4 to 6 the last 3 are replaced, so "12345" becomes "12***". From 7 up
                        // the last 4 are replaced, so "12345678" becomes "1234****".
                        if (vipno.length() < 4) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < vipno.length(); i++) {
                                builder.append("*");
                            }
                            vipno = builder.toString();
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            String strLeft = vipno.substring(0, vipno.length() - 3);
                            vipno = strLeft + "***";
                        } else {
                            String strLeft = vipno.substring(0, vipno.length() - 4);
                            vipno = strLeft + "****";
                        }
                    }

                    printTitleInfo();
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + vipBean.getVipname(), 0);
                    if (StringUtils.isNotBlank(vipBean.getMobile())) {
                        printer.addText("会员电话:" + StringUtils.getMobilePrivacy(vipBean.getMobile()), 0);
                    }
                    if (StringUtils.isNotBlank(vipBean.getAddress())) {
                        printer.addText("会员地址:" + vipBean.getAddress(), 0);
                    }
                    printer.addText("消费时间:" + createtime, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("项目名称    消费次数   剩余次数  营业员", 0);
                    for (TimeCardBean bean : list) {
                        String name = bean.getName();
                        // Names longer than 8 characters are cut to their first 6 to fit the
                        // 16-byte column. A 10-character name prints as 6 characters, and 7- or
                        // 8-character names are kept whole.
                        if (!TextUtils.isEmpty(name) && name.length() > 8) {
                            name = name.substring(0, 6);
                        }
                        String salename = TextUtils.isEmpty(bean.getSalename()) ? "" : bean.getSalename();
                        String nameStr = getSpaceInfo(name, 16);
                        String strQty = getSpaceInfo(bean.getQty() + "", 12);
                        // Remaining count is havenum minus this consumption's qty, e.g. havenum 10
                        // and qty 2 prints 8.
                        String strLast = getSpaceInfo((bean.getHavenum() - bean.getQty()) + "", 12);
                        printer.addText(name + nameStr + bean.getQty() + strQty + (bean.getHavenum() - bean.getQty()) + strLast + salename, 0);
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
     * 获取间隔值
     *
     * @param cont 要打印的内容
     * @param n    要填充的间隔值
     */
    public static String getSpaceInfo(String cont, int n) {
        // Pads by the byte length of the text in the class encoding, where each Chinese character
        // takes two bytes and each ASCII character one, so mixed text lines up in printer columns.
        // For example, "总件数:3" is 8 bytes, so n = 30 gives 22 spaces. Text at or over n bytes gets
        // no padding. If the encoding is unsupported, the result is always empty.
        if (cont == null) {
            cont = "";
        }
        StringBuilder sb = new StringBuilder();
        byte[] bs = null;
        try {
            bs = cont.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }
        int leng = 0;
        if (bs != null) {
            leng = n - bs.length;
        }
        for (int i = 0; i < leng; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * 打印标题
     */
    private void printTitleInfo() {
        // The head/title_n keys take priority. Each falls back to its invoice/invoicememo key only
        // when empty, and lines still empty are not printed.
        String title = (String) SharedPreferencesUtils.get("head", "");//抬头
        String title1 = (String) SharedPreferencesUtils.get("title_1", "");
        String title2 = (String) SharedPreferencesUtils.get("title_2", "");
        String title3 = (String) SharedPreferencesUtils.get("title_3", "");

        if (TextUtils.isEmpty(title1)) {
            title1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(title2)) {
            title2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if (TextUtils.isEmpty(title)) {
            title = (String) SharedPreferencesUtils.get("invoice", "");
        }
        // An exception here skips the remaining title lines but is caught, so the caller goes on
        // printing the rest of the voucher.
        try {
            if (!TextUtils.isEmpty(title)) {
                printer.addText(title, 0);
            }
            if (!TextUtils.isEmpty(title1)) {
                printer.addText(title1, 0);
            }
            if (!TextUtils.isEmpty(title2)) {
                printer.addText(title2, 0);
            }
            if (!TextUtils.isEmpty(title3)) {
                printer.addText(title3, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印脚部
     */
    private void printFootInfo() {
        // Each foot_n key falls back to its ticketmemo key when empty. Lines still empty are
        // skipped.
        String title1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String title2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String title3 = (String) SharedPreferencesUtils.get("foot_3", "");

        if (TextUtils.isEmpty(title1)) {
            title1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }
        if (TextUtils.isEmpty(title2)) {
            title2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }
        try {
            if (!TextUtils.isEmpty(title1)) {
                printer.addText(title1, 0);
            }
            if (!TextUtils.isEmpty(title2)) {
                printer.addText(title2, 0);
            }
            if (!TextUtils.isEmpty(title3)) {
                printer.addText(title3, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印报损单
     */
    public void printBS(final BreakageBillBean bsBean) {
        // Runs on its own thread like the other voucher methods. Failures are logged and never
        // reported back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("报损单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("业务单号:" + bsBean.getBillno(), 0);
                    printer.addText("报损门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单日期:" + bsBean.getCreatetime(), 0);
                    printer.addText("制单人:" + bsBean.getCreatename(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码            库存    报损数   报损金额", 0);
                    printer.addText("----------------------------------------------", 0);
                    List<BreakageBillBean.DetailListBean> detailList = bsBean.getDetailList();
                    // Totals are doubles, so a sum of 3 prints as "3.0".
                    double qty = 0;
                    double totalAmt = 0;
                    // An empty or null detail list prints no rows, and both totals stay 0.0.
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            BreakageBillBean.DetailListBean bsDetail = detailList.get(i);
                            qty = qty + bsDetail.getQty();
                            totalAmt += bsDetail.getAmt();
                            String barcodeStr = getSpaceInfo(bsDetail.getProductcode(), 17);
                            String numStr = getSpaceInfo(bsDetail.getStockqty() + "", 8);
                            String priceStr = getSpaceInfo(bsDetail.getAmt() + "", 9);
                            printer.addText((i + 1) + ". " + bsDetail.getProductname() + "(" + bsDetail.getProductunit() + ")\n"
                                    + bsDetail.getProductcode()
                                    + numStr + bsDetail.getStockqty()
                                    + priceStr + bsDetail.getQty()
                                    + priceStr + bsDetail.getAmt(), 0);
                        }
                    }
                    printer.addText("----------------------------------------------", 0);
                    String total = "报损数量:" + qty;
                    String totalGap = getSpaceInfo(total, 30);
                    printer.addText("报损数量:" + qty + totalGap + "报损金额:" + totalAmt, 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 打印采购退货单
     */
    public void printCGReturn(final PurchaseBean.ListBean bsBean, final PurchaseInfoBean detalInfo) {
        // Runs on its own thread. Failures are logged and never reported back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("采购退货单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("业务单号:" + bsBean.getBillno(), 0);
                    printer.addText("退货门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单日期:" + bsBean.getCreatetime(), 0);
                    printer.addText("制单人:" + bsBean.getCreatename(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码             数量   退货数   退货金额", 0);
                    printer.addText("----------------------------------------------", 0);
                    List<PurchaseInfoBean.DetailListBean> detailList = detalInfo.getDetailList();
                    double qty = 0;
                    double totalAmt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean bsDetail = detailList.get(i);
                            // The quantity total sums getOrderedqty, the 退货数 column, not getQty
                            // from the 数量 column.
                            qty = qty + bsDetail.getOrderedqty();
                            totalAmt += bsDetail.getAmt();
                            String barcodeStr = getSpaceInfo(bsDetail.getBarcode(), 17);
                            String numStr = getSpaceInfo(bsDetail.getQty() + "", 8);
                            String priceStr = getSpaceInfo(bsDetail.getOrderedqty() + "", 8);
                            String totalStr = getSpaceInfo(bsDetail.getAmt() + "", 9);
                            printer.addText((i + 1) + ". " + bsDetail.getProductname() + "(" + bsDetail.getUnit() + ")\n"
                                    + bsDetail.getBarcode()
                                    + numStr + bsDetail.getQty()
                                    + priceStr + bsDetail.getOrderedqty()
                                    + totalStr + bsDetail.getAmt(), 0);
                        }
                    }
                    printer.addText("----------------------------------------------", 0);
                    String total = "退货数量:" + qty;
                    String totalGap = getSpaceInfo(total, 30);
                    printer.addText("退货数量:" + qty + totalGap + "退货金额:" + totalAmt, 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


}
