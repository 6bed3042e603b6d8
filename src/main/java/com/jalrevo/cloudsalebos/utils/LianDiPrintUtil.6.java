package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.landi.print.service.LandiPrinter;
import java.util.List;

/**
 * Builds Landi receipts for takeout orders. Both builders are synchronized on this instance, so
 * one slip's text never interleaves with another's on the shared printer.
 */
public class LianDiPrintUtil {

    private LandiPrinter printer;

    /**
     * Narrow variant. It matches setPrintInfoForTakeOutOrder except that rules after the item list
     * are 32 dashes and the delivery address stays in body format.
     */
    private synchronized void setPrintInfoForTakeOutOrder58(String payMethodName, TackoutOrderBean tackoutOrderBean) {
        try {

            // With no printer, nothing is queued and the call returns silently.
            if (printer == null) {
                return;
            }

            String title = payMethodName + "\u8ba2\u5355" + "#" + tackoutOrderBean.getSort();

            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printHead(printer);
            printer.addText(title,2);

            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);

            printer.addText("下单时间:" + tackoutOrderBean.getOrdercreatetime(), 0);
            printer.addText("订单流水号:" + tackoutOrderBean.getOrderview(), 0);
            printer.addText("----------------------------------------------", 0);
            printer.addText("序号   名称/条码      数量     单价     小计", 0);
            printer.addText("----------------------------------------------", 0);

            List<OrderDetail> detail = tackoutOrderBean.getDetail();
            // A null detail list prints no item rows, but the surrounding rules and totals still
            // print.
            if (detail != null) {
                for (int i = 0; i < detail.size(); i++) {
                    OrderDetail orderDetail = detail.get(i);

                    String barcodeSpace = getSpaceInfo(orderDetail.getCode(), 17);

                    String numSpace = getSpaceInfo("" + orderDetail.getQty(), 8);

                    String priceSpace = getSpaceInfo("" + orderDetail.getPrice(), 9);

                    String totalSpace = getSpaceInfo("" + orderDetail.getTotal(), 9);


                    // Each item takes two lines: a 1-based index with the name, then the code and
                    // figures row.
                    printer.addText((i + 1) + ". " + orderDetail.getName() + "\n" +
                            barcodeSpace + orderDetail.getCode() + numSpace +
                            orderDetail.getQty() + priceSpace + orderDetail.getPrice() + totalSpace + orderDetail.getTotal(), 0);

                }
            }
            printer.addText("--------------------------------", 0);

            // Padding is measured on the label plus its value, so the second label of the pair
            // starts at the same column whatever the first amount's length.
            String spaceInfo = getSpaceInfo("餐盒费:" + tackoutOrderBean.getPackageamt(), 18);

            printer.addText("餐盒费:" + tackoutOrderBean.getPackageamt() +
                    spaceInfo + "配送费:" + tackoutOrderBean.getDeliverfee(), 0);


            String spaceInfo1 = getSpaceInfo("平台优惠:" + tackoutOrderBean.getTakeoutfavour(), 18);

            printer.addText("平台优惠:" + tackoutOrderBean.getTakeoutfavour() +
                    spaceInfo1 + "店铺优惠:" + tackoutOrderBean.getShopfavour(), 0);


            printer.addText("--------------------------------", 0);

            // The padding is measured on a different five-character label than the one printed.
            // Both labels have the same length, so the column still lines up.
            String spaceInfo2 = getSpaceInfo("实收金额:" + tackoutOrderBean.getRramt(), 18);
            printer.addText("合计金额:" + tackoutOrderBean.getRramt() + spaceInfo2 + "实收金额:" + tackoutOrderBean.getRealamt(), 0);

            printer.addText("--------------------------------", 0);

            printer.addText("付款方式:" + payMethodName, 0);

            if (!TextUtils.isEmpty(tackoutOrderBean.getMemo())) {
                // The memo is enlarged only for the smart-trade version. The format is restored
                // right after so the following lines keep body size.
                if(SpHelpUtils.isSmartTradeVersion()) {
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                }else {
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                }
            }

            printer.addText("--------------------------------", 0);

            printer.addText("联系人:" + tackoutOrderBean.getCustomer(), 0);
            printer.addText("手机号码:" + tackoutOrderBean.getPhonelist(), 0);

            printer.addText("--------------------------------", 0);

            printer.addText("配送地址:" + tackoutOrderBean.getAddress(), 0);

            printer.addText("--------------------------------", 0);

            printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);

            printer.addText("\r\n", 0);
            printer.addText("谢谢惠顾", 0);

            String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
            String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
            // Blank lines pad the end of the slip before endPrint.
            printer.addText("\n" + "\n" + "\n" + "\n", 0);

            endPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wide variant. It uses 46-dash rules throughout and prints the delivery address enlarged.
     */
    private synchronized void setPrintInfoForTakeOutOrder(String payMethodName, TackoutOrderBean tackoutOrderBean) {
        try {

            if (printer == null) {
                return;
            }

            String title = payMethodName + "\u8ba2\u5355" + "#" + tackoutOrderBean.getSort();

            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printHead(printer);
            printer.addText(title,2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);

            printer.addText("下单时间:" + tackoutOrderBean.getOrdercreatetime(), 0);
            printer.addText("订单流水号:" + tackoutOrderBean.getOrderview(), 0);
            printer.addText("----------------------------------------------", 0);
            printer.addText("序号   名称/条码      数量     单价     小计", 0);
            printer.addText("----------------------------------------------", 0);

            List<OrderDetail> detail = tackoutOrderBean.getDetail();
            if (detail != null) {
                for (int i = 0; i < detail.size(); i++) {
                    OrderDetail orderDetail = detail.get(i);

                    String barcodeSpace = getSpaceInfo(orderDetail.getCode(), 17);

                    String numSpace = getSpaceInfo("" + orderDetail.getQty(), 8);

                    String priceSpace = getSpaceInfo("" + orderDetail.getPrice(), 9);

                    String totalSpace = getSpaceInfo("" + orderDetail.getTotal(), 9);


                    printer.addText((i + 1) + ". " + orderDetail.getName() + "\n" +
                            barcodeSpace + orderDetail.getCode() + numSpace +
                            orderDetail.getQty() + priceSpace + orderDetail.getPrice() + totalSpace + orderDetail.getTotal(), 0);

                }
            }
            printer.addText("----------------------------------------------", 0);

            String spaceInfo = getSpaceInfo("餐盒费:" + tackoutOrderBean.getPackageamt(), 18);
            printer.addText("餐盒费:" + tackoutOrderBean.getPackageamt() +
                    spaceInfo + ("配送费:" + tackoutOrderBean.getDeliverfee()), 0);


            String spaceInfo1 = getSpaceInfo("平台优惠:" + tackoutOrderBean.getTakeoutfavour(), 18);

            printer.addText("平台优惠:" + tackoutOrderBean.getTakeoutfavour() +
                    spaceInfo1 + "店铺优惠:" + tackoutOrderBean.getShopfavour(), 0);


            printer.addText("----------------------------------------------", 0);

            // As in the narrow variant, the padding label and the printed label differ but have
            // equal length.
            String spaceInfo2 = getSpaceInfo("实收金额:" + tackoutOrderBean.getRramt(), 18);
            printer.addText("合计金额:" + tackoutOrderBean.getRramt() + spaceInfo2 + "实收金额:" + tackoutOrderBean.getRealamt(), 0);

            printer.addText("----------------------------------------------", 0);

            printer.addText("付款方式:" + payMethodName, 0);

            if (!TextUtils.isEmpty(tackoutOrderBean.getMemo())) {
                if(SpHelpUtils.isSmartTradeVersion()) {
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                }else {
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                }
            }

            printer.addText("----------------------------------------------", 0);

            printer.addText("联系人:" + tackoutOrderBean.getCustomer(), 0);
            printer.addText("手机号码:" + tackoutOrderBean.getPhonelist(), 0);

            printer.addText("----------------------------------------------", 0);

            // The address alone is enlarged, and body format is restored before the next rule.
            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printer.addText("配送地址:" + tackoutOrderBean.getAddress(), 0);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText("----------------------------------------------", 0);

            printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);

            printer.addText("\r\n", 0);
            printer.addText("谢谢惠顾", 0);

            String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
            String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
            printer.addText("\n" + "\n" + "\n" + "\n", 0);

            endPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
