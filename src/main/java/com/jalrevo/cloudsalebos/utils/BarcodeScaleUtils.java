/*
 * Turns a scanned scale-label barcode into a ProductBean with quantity, unit price and final price
 * filled in. Both handlers follow the same path: check the length, match the first two characters
 * against the configured prefix (default "16"), look up the product by characters 2 to 7, and
 * decode the fields at 7 to 12 and 12 to 17 according to a layout setting. handler scales the raw
 * digits by a divisor from getValue. handler2 inserts a decimal point with ChangeText and rounds
 * with patterns from getDecimalPlace. Each handler mutates the first product found and returns it,
 * or returns null when the length, prefix, lookup or price type does not match.
 */
package com.jalrevo.cloudsalebos.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

/**
 * 工具类 解析电子称条码重量或金额
 */
public class BarcodeScaleUtils {
    /**
     * Fills in and returns the first matching product only for price types 2 and 3. Quantities
     * come from dividing the raw digits by getValue of a weight or price setting; for example,
     * digits "01250" with a weight setting of 10 give 1250 / 1000 = 1.25.
     */
    @SuppressLint("LongLogTag")
    public static ProductBean handler(String result) {
        // Label layout setting: "0" means weight, "1" means amount, anything else means weight
        // followed by amount. Unset reads "0", as in the settings screen and the scale download.
        String bartype = (String)SharedPreferencesUtils.get("DigitalScaleBarSelType", "0");
        // Layouts "0" and "1" use a 13-character code. Every other layout uses 18 characters,
        // because weight and amount each take five digits (7-12 and 12-17).
        int low = ("0".equals(bartype) || "1".equals(bartype)) ? 13 : 18;
        // An exact length match is required, so an 18-character code under layout "0" or "1"
        // returns null.
        if (result.length() == low) {
            //获取条码识别符
            String barcodeSymbol = (String) SharedPreferencesUtils.get("DigitalScaleBarCodeId", "");
            // A blank stored prefix falls back to "16".
            barcodeSymbol = StringUtils.isBlank(barcodeSymbol) ? "16" : barcodeSymbol;
            //条码前2位
            String barcode = result.substring(0, 2);
            //前2位符合条件
            if (barcodeSymbol.equals(barcode)) {
                //随后五位电子称编号
                String psdgid = result.substring(2, 7);
                // The five-character scale code is looked up, and only the first result is used.
                List<ProductBean> list = ProductDaoHelper.queryByCode(psdgid);
                //根据计价方式 分别处理
                if (null != list && list.size() > 0) {
                    ProductBean productInfo = list.get(0);
                    // Any other price type falls through to null even though a product was found.
                    if (productInfo.getPricetype() == 2 || productInfo.getPricetype() == 3) { //计重商品
                        if ("0".equals(bartype)) {//设置条码重量解析
                            String weight = result.substring(7, 12);
                            //单位克g 转换为千克
                            weight = String.valueOf(CalcUtils.divideV3(Double.parseDouble(weight), getValue(SpHelpUtils.getBarcodeScaleWeightValue())));
                            // The quantity is parsed back from the string built above, and the
                            // final price is that quantity times the stored sell price.
                            productInfo.setQty(Double.parseDouble(weight));
                            productInfo.setFinalPrice(CalcUtils.multiply(productInfo.getQty(), productInfo.getSellprice()));
                            // The promotion price replaces the final price only when the setting
                            // is on, the current time is inside the window and the promotion price
                            // is nonzero. The begin and end strings are split at 10 and 11 into
                            // date and time, so they need at least 11 characters. They are only
                            // read when the setting is on.
                            if (SpHelpUtils.getDigitalScaleProPomElecFlag() && UIUtils.timeIsOk(productInfo.getPromotionbegintime().substring(0, 10),
                                    productInfo.getPromotionendtime().substring(0, 10),
                                    productInfo.getPromotionbegintime().substring(11),
                                    productInfo.getPromotionendtime().substring(11),
                                    "yyyy-MM-dd HH:mm:ss",
                                    System.currentTimeMillis()) && (productInfo.getPromotionprice()) != 0) {
                                productInfo.setFinalPrice(CalcUtils.multiply(productInfo.getQty(), productInfo.getPromotionprice()));
                            }
                        } else if ("1".equals(bartype)) {//设置条码金额解析
                            String weight = result.substring(7, 12);
                            // In this layout the five digits are an amount, scaled by the price
                            // setting through divide rather than divideV3.
                            double m = CalcUtils.divide(Double.parseDouble(weight), getValue(SpHelpUtils.getBarcodeScalePriceValue()));
                            // With a zero sell price the quantity is not set and keeps whatever
                            // the bean already held.
                            if (productInfo.getSellprice() != 0) {
                                productInfo.setQty(CalcUtils.divideV3(m, productInfo.getSellprice()));
                            }
                            if (SpHelpUtils.getDigitalScaleProPomElecFlag() && UIUtils.timeIsOk(productInfo.getPromotionbegintime().substring(0, 10),
                                    productInfo.getPromotionendtime().substring(0, 10),
                                    productInfo.getPromotionbegintime().substring(11),
                                    productInfo.getPromotionendtime().substring(11),
                                    "yyyy-MM-dd HH:mm:ss",
                                    System.currentTimeMillis()) && productInfo.getPromotionprice() != 0) {
                                // During a promotion only the quantity is recomputed from the
                                // promotion price; the amount on the label stays the final price.
                                productInfo.setQty(CalcUtils.divideV3(m, productInfo.getPromotionprice()));
                            }
                            // The final price is always the label amount, whether or not a
                            // promotion applies.
                            productInfo.setFinalPrice(m);
                        } else { //条码重量 + 金额
                            // Weight sits at 7-12 and amount at 12-17. This layout guarantees 18
                            // characters here.
                            String weightStr = result.substring(7, 12);
                            String moneyStr = result.substring(12, 17);
                            // Example: weight "01250" with divisor 1000 gives 1.25, and amount
                            // "00500" with divisor 100 gives 5.0, so the derived unit price is 5.0
                            // / 1.25 = 4.0.
                            double weight = CalcUtils.divideV3(Double.parseDouble(weightStr), getValue(SpHelpUtils.getBarcodeScaleWeightValue()));
                            double money = CalcUtils.divide(Double.parseDouble(moneyStr), getValue(SpHelpUtils.getBarcodeScalePriceValue()));
                            productInfo.setQty(weight);
                            // Here the stored sell price is overwritten by the price implied by
                            // the label.
                            productInfo.setSellprice(CalcUtils.divide(money, weight));
                            productInfo.setFinalPrice(money);
                        }

                        return productInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 处理条码 金额和重量
     */
    @SuppressLint("LongLogTag")
    public static ProductBean handler2(String result) {
        // Unlike handler, the expected length comes from settings, and the layout comes from
        // getBarcodePlacesText rather than a fixed 13 or 18.
        int  legth  = SpHelpUtils.getBarcodePlaces();
        if (result.length() == legth) {
            //获取条码识别符
            String barcodeSymbol = (String) SharedPreferencesUtils.get("DigitalScaleBarCodeId", "");
            barcodeSymbol = StringUtils.isBlank(barcodeSymbol) ? "16" : barcodeSymbol;
            //条码前2位
            String barcode = result.substring(0, 2);
            //前2位符合条件
            if (barcodeSymbol.equals(barcode)) {
                //随后五位电子称编号
                String psdgid = result.substring(2, 7);
                List<ProductBean> list = ProductDaoHelper.queryByCode(psdgid);
                //根据计价方式 分别处理
                if (null != list && list.size() > 0) {
                    ProductBean productInfo = list.get(0);
                    // "0" means weight only, "1" means amount only, and "2" to "5" are the
                    // two-field layouts handled in the switch below.
                    String text = SpHelpUtils.getBarcodePlacesText();
                    // Only price type 2 is treated as weighed here; type 3 is handled as a counted
                    // item below, and any other type returns null.
                    if (productInfo.getPricetype() == 2) { //计重商品
                        if ("0".equals(text)) {//设置条码重量解析
                            String weight = result.substring(7, 12);
                            //单位克g 转换为千克
                            weight = String.valueOf(CalcUtils.divideV3(Double.parseDouble(weight), getValue(SpHelpUtils.getBarcodeScaleWeightValue())));
                            productInfo.setQty(Double.parseDouble(weight));
                            productInfo.setFinalPrice(CalcUtils.multiply(productInfo.getQty(), productInfo.getSellprice()));
                            // The digits are read again, and the quantity and final price set just
                            // above are replaced. Example: "01250" with setting "1000.0" becomes
                            // "0125.0", then "125.0" after ChangeText, and "%.1f" keeps it at
                            // 125.0.
                            weight = result.substring(7, 12);
                            weight = ChangeText(weight, SpHelpUtils.getBarcodeScaleWeightStringValue()); // 对数字格式化
                            productInfo.setQty(Double.parseDouble(String.format(getDecimalPlace(SpHelpUtils.getBarcodeScaleWeightStringValue()), Double.parseDouble(weight))));
                            // The final price uses the parsed weight before rounding, not the
                            // rounded quantity.
                            productInfo.setFinalPrice(CalcUtils.multiply(Double.parseDouble(weight), productInfo.getSellprice()));
                        } else if ("1".equals(text)) {//设置条码金额解析
                            //根据截取条码上的金额 换算出重量
                            String Weight = result.substring(7, 12);
                            Weight = ChangeText(Weight, SpHelpUtils.getBarcodeScalePriceStringValue()); // 对数字格式化
                            double fl = Double.parseDouble(Weight);

                            // The label amount is rounded to the decimals implied by the price
                            // setting before it becomes the final price.
                            productInfo.setFinalPrice(Double.parseDouble(String.format(getDecimalPlace(SpHelpUtils.getBarcodeScalePriceStringValue()), fl)));

                            double m = fl;
                            LogUtils.e(" weight5 = " + getDecimalPlace(SpHelpUtils.getBarcodeScalePriceStringValue()));

                            // The quantity is the amount divided by the sell price; a zero sell
                            // price leaves the quantity untouched.
                            if (productInfo.getSellprice() != 0) {
                                productInfo.setQty(CalcUtils.divideV3(m, productInfo.getSellprice()));
                            }
                            LogUtils.e(" weight6 = " + (CalcUtils.divideV3(Double.valueOf(fl), Double.valueOf(productInfo.getSellprice()))));
                        } else { //条码重量 + 金额
                            // The same setting read as text is re-read, so only "2" to "5" reach a
                            // case; any other value returns the product without changing its price
                            // fields.
                            String barcodePlacesTexttext = SpHelpUtils.getBarcodePlacesText();
                            Log.e("条码的位数 = ",barcodePlacesTexttext);
                            switch (barcodePlacesTexttext) {
                                // Example with both settings "100.00": "01250" becomes "12.50" and
                                // "00500" becomes "5.00", so the unit price is 5.00 / 12.50 = 0.4.
                                case "2": // 重量 + 金额
                                    String weightStr = result.substring(7, 12);
                                    String moneyStr = result.substring(12, 17);
                                    weightStr =  ChangeText(weightStr,SpHelpUtils.getBarcodeScaleWeightStringValue());
                                    moneyStr =  ChangeText(moneyStr,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double weight2 = Double.parseDouble(weightStr);
                                    double money2 = Double.parseDouble(moneyStr);
                                    productInfo.setSellprice(CalcUtils.divide(money2, weight2));
                                    productInfo.setFinalPrice(Double.parseDouble(moneyStr));
                                    productInfo.setQty(weight2);
                                    break;
                                // The second field is a unit price, so the final price is unit
                                // price times weight.
                                case "3": // 重量 + 单价
                                    String weightStr1 = result.substring(7, 12);
                                    String moneyStr1 = result.substring(12, 17);
                                    weightStr1 =  ChangeText(weightStr1,SpHelpUtils.getBarcodeScaleWeightStringValue());
                                    moneyStr1 =  ChangeText(moneyStr1,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double weight3 = Double.parseDouble(weightStr1);
                                    double money3 = Double.parseDouble(moneyStr1);
                                    productInfo.setSellprice(money3);
                                    productInfo.setFinalPrice(CalcUtils.multiply(money3, weight3));
                                    productInfo.setQty(weight3);
                                    break;
                                // The fields are swapped: characters 7 to 12 hold the amount and
                                // 12 to 17 hold the weight.
                                case "4": // 金额 + 重量
                                    String weightStr2 = result.substring(12, 17);
                                    String moneyStr2 = result.substring(7, 12);
                                    weightStr2 = ChangeText(weightStr2, SpHelpUtils.getBarcodeScaleWeightStringValue());
                                    moneyStr2 =  ChangeText(moneyStr2,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double weight4 = Double.parseDouble(weightStr2);
                                    double money4 = Double.parseDouble(moneyStr2);
                                    productInfo.setSellprice(CalcUtils.divide(money4,weight4));
                                    productInfo.setFinalPrice(money4);
                                    productInfo.setQty(weight4);
                                    break;
                                // Unit price first, weight second; the final price is their
                                // product.
                                case "5": // 单价 + 重量
                                    String weightStr3 = result.substring(12, 17);
                                    String moneyStr3 = result.substring(7, 12);
                                    weightStr3 =  ChangeText(weightStr3,SpHelpUtils.getBarcodeScaleWeightStringValue());
                                    moneyStr3 =  ChangeText(moneyStr3,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double weight5 = Double.parseDouble(weightStr3);
                                    double money5 = Double.parseDouble(moneyStr3);
                                    productInfo.setSellprice(money5);
                                    productInfo.setFinalPrice(CalcUtils.multiply(money5,weight5));
                                    productInfo.setQty(weight5);
                                    break;
                                default:

                                    break;
                            }
                        }
                        return productInfo;
                    } else if (productInfo.getPricetype() == 3) { //计件商品
                        String countPrecision = SpHelpUtils.getDigital_scale_nums_precision();
                        if ("0".equals(text)) {//设置条码重量解析
                            String weight = result.substring(7, 12);
                            // Leading zeros are stripped by regex with no decimal point inserted,
                            // so "01250" is 1250 and formats as "1250.0" under "%.1f". An all-zero
                            // field leaves an empty string, and parseDouble throws
                            // NumberFormatException.
                            weight = String.format(getDecimalPlace(SpHelpUtils.getBarcodeScaleWeightStringValue()), Double.parseDouble(weight.replaceAll("^0*", ""))); // 对数字格式化
                            productInfo.setQty(Double.parseDouble(String.format(getDecimalPlace(countPrecision), Double.parseDouble(weight))));
                            // The final price uses the value formatted with the weight pattern,
                            // while the quantity is rounded again with the count precision.
                            productInfo.setFinalPrice(CalcUtils.multiply(Double.parseDouble(weight), productInfo.getSellprice()));
                        } else if ("1".equals(text)) {//设置条码金额解析
                            //根据截取条码上的金额 换算出重量
                            String Weight = result.substring(7, 12);
                            Weight = ChangeText(Weight, SpHelpUtils.getBarcodeScalePriceStringValue()); // 对数字格式化
                            double fl = Double.parseDouble(Weight);
                            // The label amount becomes the final price unrounded, and the count is
                            // derived from it only when the sell price is nonzero.
                            productInfo.setFinalPrice(fl);
                            SpHelpUtils.getDigital_scale_nums_precision();
                            if (productInfo.getSellprice() != 0) {
                                double m = CalcUtils.divideV3(fl, productInfo.getSellprice());
                                productInfo.setQty(Double.parseDouble(String.format(getDecimalPlace(countPrecision), m)));
                            }
                        } else { //条码重量 + 金额
                            LogUtils.e("18位 计分 重量 + 金额" + getValue(SpHelpUtils.getBarcodeScaleWeightValue()));
                            String barcodePlacesTexttext = SpHelpUtils.getBarcodePlacesText();
                            Log.e("条码的位数 = ",barcodePlacesTexttext);
                            switch (barcodePlacesTexttext) {
                                case "2": // 重量 + 金额
                                    String weightStr2 = result.substring(7, 12);
                                    // Count digits skip ChangeText; they only lose leading zeros
                                    // and are rounded to the count precision.
                                    weightStr2 = weightStr2.replaceAll("^0*", "");
                                    double weight2 = Double.parseDouble(String.format(getDecimalPlace(countPrecision), Double.parseDouble(weightStr2)));
                                    String moneyStr2 = result.substring(12, 17);
                                    moneyStr2 = ChangeText(moneyStr2,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double money2 = Double.parseDouble(moneyStr2);
                                    productInfo.setSellprice(CalcUtils.divide(money2, weight2));
                                    productInfo.setFinalPrice(Double.parseDouble(moneyStr2));
                                    productInfo.setQty(weight2);
                                    break;
                                case "3": // 重量 + 单价
                                    String weightStr3 = result.substring(7, 12);
                                    weightStr3 = weightStr3.replaceAll("^0*", "");
                                    double weight3 = Double.parseDouble(String.format(getDecimalPlace(countPrecision), Double.parseDouble(weightStr3)));
                                    String moneyStr3 = result.substring(12, 17);
                                    moneyStr3 = ChangeText(moneyStr3,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double money3 = Double.parseDouble(moneyStr3);
                                    productInfo.setSellprice(money3);
                                    // The final price multiplies by the unrounded count, so it can
                                    // differ from price times the stored quantity.
                                    productInfo.setFinalPrice(CalcUtils.multiply(money3, Double.parseDouble(weightStr3)));
                                    productInfo.setQty(weight3);
                                    break;
                                case "4": // 金额 + 重量
                                    String weightStr4 = result.substring(12, 17);
                                    weightStr4 = weightStr4.replaceAll("^0*", "");
                                    double weight4 = Double.parseDouble(String.format(getDecimalPlace(countPrecision), Double.parseDouble(weightStr4)));
                                    String moneyStr4 = result.substring(7, 12);
                                    moneyStr4 = ChangeText(moneyStr4,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double money4 = Double.parseDouble(moneyStr4);
                                    // The unit price divides by the unrounded count.
                                    productInfo.setSellprice(CalcUtils.divide(money4, Double.parseDouble(weightStr4)));
                                    productInfo.setFinalPrice(money4);
                                    productInfo.setQty(weight4);
                                    break;
                                case "5": // 单价 + 重量
                                    // The count runs from 12 up to the last character, which for
                                    // an 18-character code is the same 12 to 17 range as the other
                                    // cases.
                                    String weightStr5 = result.substring(12, result.length()-1);
                                    weightStr5 = weightStr5.replaceAll("^0*", "");
                                    double weight5 = Double.parseDouble(String.format(getDecimalPlace(countPrecision), Double.parseDouble(weightStr5)));
                                    String moneyStr5 = result.substring(7, 12);
                                    moneyStr5 = ChangeText(moneyStr5,SpHelpUtils.getBarcodeScalePriceStringValue());
                                    double money5 = Double.parseDouble(moneyStr5);
                                    productInfo.setSellprice(money5);
                                    productInfo.setFinalPrice(CalcUtils.multiply(money5, weight5));
                                    productInfo.setQty(weight5);
                                    break;
                                default:
                                    break;
                            }
                        }
                        return productInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Both the scale-style settings ("100.00" and so on) and plain decimal counts ("1" to "4") map
     * to a fixed-decimal pattern; for example, "1000.0" or "1" gives "%.1f". Anything else gives
     * "%s", which prints the double's default text.
     */
    private static String getDecimalPlace(String text) {
        switch (text){
           case "100.00":
           case "2":
               return "%.2f";
               case "1000.0":
           case "1":
               return "%.1f";
               case "10.000":
           case "3":
              return "%.3f";
               case "1.0000":
           case "4":
               return "%.4f";
        }
        return "%s";
    }

    /**
     * A decimal point is inserted so that the digits after it match the setting, and then up to
     * four leading zeros are stripped while one zero is kept before the point. Example: "00005"
     * with "10.000" becomes "00.005" and then "0.005". An unknown setting inserts no point and
     * only strips zeros.
     */
    private static String ChangeText(String cs,String value){
        StringBuffer num = new StringBuffer(cs);
        switch (value){
            case "100.00":
                num.insert(3,".");
                break;
            case "1000.0":
                num.insert(4,".");
                break;
            case "10.000":
                num.insert(2,".");
                break;
            case "1.0000":
                num.insert(1,".");
                break;
        }
        cs = num.toString();
        if (cs.startsWith("0000."))
            cs = ((String)cs.subSequence(3,cs.length()));
        else if (cs.startsWith("000."))
            cs = ((String)cs.subSequence(2,cs.length()));
        else if (cs.startsWith("00."))
            cs = ((String)cs.subSequence(1,cs.length()));
        else if ( cs.startsWith("0."))
            cs = cs;
        else if (cs.startsWith("0000"))
            cs = ((String)cs.subSequence(4,cs.length()));
        else if (cs.startsWith("000"))
            cs = ((String)cs.subSequence(3,cs.length()));
        else if (cs.startsWith("00"))
            cs = ((String)cs.subSequence(2,cs.length()));
        else if (cs.startsWith("0"))
            cs = ((String)cs.subSequence(1,cs.length()));
        return cs;
    }

    //克转换为其他单位
    private static double getValue(double index) {
        // Only exactly 1, 10 and 100 are mapped (to 10000, 1000 and 100); any other setting
        // divides by 10.
        if (index == 1) {
            return 10000;
        }
        if (index == 10) {
            return 1000;
        }
        if (index == 100) {
            return 100;
        }
        return 10;
    }

}
