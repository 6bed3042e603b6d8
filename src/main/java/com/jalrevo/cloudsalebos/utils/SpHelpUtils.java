/*
 * Reads app settings from the SharedPreferencesUtils store by fixed key and turns them into typed
 * values for the rest of the app. Strings are returned as stored, "1" flags become booleans,
 * numeric strings are parsed with fallbacks, and a few encoded settings are mapped to counts or
 * lengths. Every getter passes a default to SharedPreferencesUtils.get, and most cast the result
 * to that default's type, so each key must be stored with the same type as its default. The class
 * keeps no state of its own; resetUpdateTableDataTime is the only method here that writes to the
 * store, blanking the per-table update timestamps.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.application.Constant;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.Arrays;
import java.util.List;

/**
 * All members are static and every field is a compile-time constant, so the methods can be called
 * from anywhere without creating an instance.
 */
public class SpHelpUtils {

    //商超版本
    private static final String Smart_Trade_V = "10";
    //服务器地址1--默认
    private static final String M_Z_H = "http://server-default.example/";
    //服务器地址2--线上
    private static final String LINE = "http://online.example/";
    //服务器地址3--测试
    private static final String TEST = "http://staging.example/";
    //服务器地址4--开发
    private static final String DEV = "http://sandbox.example/";

    //服务器地址5--本地测试
    private static final String TEST_HU_JUN = "http://192.168.8.52:8081/";
    //服务器地址6
    private static final String TEST_YUAN_JIE = "http://192.168.8.62:8081/";
    //服务器地址7
    private static final String TEST_YUAN_JIE_2 = "http://192.168.8.62:8083/";

    //服务器地址8
    private static final String TEST_YU_ZHI = "http://192.168.8.43:8083/";

    //服务器地址9
    private static final String TEST_YX_2 = "http://192.168.8.45:8082/";


    private static final String True_Flag = "1";

    /**
     * ip地址
     */
    public static String getCurrentUrl() {
        // The cast to String means use_url must be stored as a string; a value stored under
        // another type makes the cast throw ClassCastException.
        return (String) SharedPreferencesUtils.get("use_url", M_Z_H);
    }

    /**
     * 是否为商超版本
     */
    public static boolean isSmartTradeVersion() {
        // The constant is the receiver of equals, so a null or any other text, including the
        // default "0", yields false instead of throwing.
        return Smart_Trade_V.equals(SharedPreferencesUtils.get("store_verid", "0"));
    }

    /**
     * 等待网络的URL地址
     */
    public static List<String> getWaitUrl() {
        String value = (String) SharedPreferencesUtils.get("wait_url", "");
        // When StringUtils.isNotBlank rejects the value, the method returns null, not an empty
        // list, so callers must null-check the result.
        if (StringUtils.isNotBlank(value)) {
            // Arrays.asList wraps the split array in a fixed-size list, so set works but add and
            // remove throw UnsupportedOperationException. Example: "a,b" gives [a, b]. Entries are
            // not trimmed, and split drops trailing empty pieces, so "a,b," also gives [a, b].
            return Arrays.asList(value.split(","));
        }
        return null;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one skips parsing. A value
     * that fails to parse prints its stack trace and falls through to 100. Example: "85" gives
     * 85.0, while "abc" gives 100.0.
     */
    public static double getCurrentUserMinDiscount() {
        String discount = (String) SharedPreferencesUtils.get("min_discount", "");
        if (!TextUtils.isEmpty(discount)) {
            try {
                return Double.parseDouble(discount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 100d;
    }
    /**
     * Uses the same parse-with-fallback steps as getCurrentUserMinDiscount, but an empty or
     * unparsable max_round_money returns 0 instead of 100.
     */
    public static double getCurrentUserMaxRoundMoney() {
        String round_money = (String) SharedPreferencesUtils.get("max_round_money", "");
        if (!TextUtils.isEmpty(round_money)) {
            try {
                return Double.parseDouble(round_money);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0d;
    }
    /**
     * 当前收银员id
     */
    public static String getCurrentUserId() {
        return (String) SharedPreferencesUtils.get("OPERID", "");
    }

    /**
     * 上次充值流水号
     */
    public static String getLastFlowidRecharge() {
        return (String) SharedPreferencesUtils.get("last_flowid_recharge", "");
    }

    public static String getPrinterType() {
        return (String) SharedPreferencesUtils.get("printer_type", "1");
    }

    public static String getDisplayMode() {
        return (String) SharedPreferencesUtils.get("display_mode", "1");
    }

    public static String getLineNum() {
        return (String) SharedPreferencesUtils.get("line_num", "0");
    }

    public static String getColumnNum() {
        return (String) SharedPreferencesUtils.get("column_num", "0");
    }

    public static String getMachineModel() {
        return (String) SharedPreferencesUtils.get("model", "");
    }

    public static String getToken() {
        return (String) SharedPreferencesUtils.get("token", "");
    }

    //上次交班的单号
    public static String getLastBillnoSubmit() {
        return (String) SharedPreferencesUtils.get("last_billno_submit", "");
    }

    /**
     * Only the exact string "1" counts as true; "true", " 1" and the default "0" all give false.
     */
    public static boolean getPayAllAmtFlag() {
        String PayAllMoney = (String) SharedPreferencesUtils.get("PayAllMoney", "0");
        return "1".equals(PayAllMoney);
    }

    // 当前登录用户名
    public static String getCurrentUserName() {
        return (String) SharedPreferencesUtils.get("OPERNAME", "");
    }

    // 当前登录用户编码
    public static String getCurrentUserCode() {
        return (String) SharedPreferencesUtils.get("USERCODE", "");
    }

    // 当前登录商户名称
    public static String getCurrentStoreName() {
        return (String) SharedPreferencesUtils.get("store_name", "");
    }

    // 登录商户ID
    public static String getCurrentStoreSid() {
        return (String) SharedPreferencesUtils.get("STOREID", "");
    }

    // 登录商户Pid
    public static String getCurrentStoreSpId() {
        return (String) SharedPreferencesUtils.get("PARENTSTOREID", "");
    }

    // 当前收银机号
    public static String getCurrentMachNo() {
        return (String) SharedPreferencesUtils.get("current_mach_code", "");
    }

    //获取四舍五入的方式"AmountHandleType" (true=整角 ,false=分)

    public static boolean getRoundMoneyWay() {
        // The result is not cast before equals, so a non-string stored value yields false rather
        // than a ClassCastException.
        return "1".equals(SharedPreferencesUtils.get("AmountHandleType", "0"));
    }

    /**
     * Reads the same USERCODE key as getCurrentUserCode, so both methods return the same value.
     */
    public static String getUserCode() {
        return (String) SharedPreferencesUtils.get("USERCODE", "");
    }

    public static boolean getNetWorkStatus() {
        // The cast unboxes to primitive boolean. A string stored under this key would fail the
        // cast, and a null from the store would throw NullPointerException on unboxing.
        return (Boolean) SharedPreferencesUtils.get("net_work_status", true);
    }

    public static boolean getPracticeFlag() {
        return (Boolean) SharedPreferencesUtils.get("practice_flag", false);
    }

    public static boolean getHandOverReLogin() {
        String handOverReLogin = (String) SharedPreferencesUtils.get("HandOverReLogin", "0");
        return "1".equals(handOverReLogin);
    }

    public static boolean getOpenDutyFunc() {
        String dutyFunc = (String) SharedPreferencesUtils.get("OpenDutyFunc", "0");
        return "1".equals(dutyFunc);
    }

    public static boolean getTurnWorkMoney() {
        String turnWorkMoney = (String) SharedPreferencesUtils.get("TurnWorkMoney", "0");
        return "1".equals(turnWorkMoney);
    }

    public static String getDutyAmt() {
        return (String) SharedPreferencesUtils.get("DutyAmt", "0");
    }

    public static String getUSBAddress() {
        return (String) SharedPreferencesUtils.get("USBAddress", "");
    }

    public static String getBTAddress() {
        return (String) SharedPreferencesUtils.get("BTAddress", "");
    }

    public static String getComAddress() {
        return (String) SharedPreferencesUtils.get("COMAddress", "ttyS1:115200");
    }


    public static String getPrintType() {
        return (String) SharedPreferencesUtils.get("print_type", "");
    }

    public static String getPrinterName() {
        return (String) SharedPreferencesUtils.get("model_printer", "普通");
    }

    public static String getLableType() {
        return (String) SharedPreferencesUtils.get("lable_type", "40*30");
    }

    /**
     * Returns the boxed Boolean without unboxing it, so a caller that assigns it to a boolean does
     * the unboxing itself.
     */
    public static Boolean getPintAddVipCardFlag() {
        return (Boolean) SharedPreferencesUtils.get("print_add_vipcard_flag", false);
    }

    public static Boolean getShowPayAddVipCardFlag() {
        return (Boolean) SharedPreferencesUtils.get("show_pay_add_vipcard_flag", false);//收银 是否显示开卡
    }

    public static Boolean getPrintSubmitFlag() {
        return (Boolean) SharedPreferencesUtils.get("print_submit_flag", false);
    }

    public static Boolean getPrintSaleSubmitFlag() {
        return (Boolean) SharedPreferencesUtils.get("print_sale_submit_flag", false);
    }

    public static Boolean getPrintCategorySubmitFlag() {
        return (Boolean) SharedPreferencesUtils.get("print_category_submit_flag", false);//小票打印小分类汇总
    }

    public static Boolean getShowProductList() {
        return (Boolean) SharedPreferencesUtils.get("show_product_list", true);//是否显示商品列表
    }

    public static Boolean getShowProductPic() {
        return (Boolean) SharedPreferencesUtils.get("show_product_pic", false);//是否显示商品图片
    }


    public static Boolean getPintRechargeFlag() {
        return (Boolean) SharedPreferencesUtils.get("print_recharge_flag", false);
    }

    public static Boolean getPintOffsetFlag() {
        return (Boolean) SharedPreferencesUtils.get("print_offset_flag", false);
    }
    public static Boolean getPintconvertMoney() {
        return (Boolean) SharedPreferencesUtils.get("print_convert_point2_money_flag", false);
    }
    public static Boolean getPintpoint2Product() {
        return (Boolean) SharedPreferencesUtils.get("print_point2_product_flag", false);
    }
    public static Boolean getPrintbuyTimeCard() {
        return (Boolean) SharedPreferencesUtils.get("print_buy_timecard_flag", false);
    }
    public static Boolean getPrintRefundTimeCard() {
        return (Boolean) SharedPreferencesUtils.get("print_buy_timecard_flag", false);
    }
    public static Boolean getPrintVipStock() {
        return (Boolean) SharedPreferencesUtils.get("print_buy_vip_stock_flag", false);
    }
    public static int getPintrechargeNum() {
        // The cast to int unboxes an Integer, so this count must be stored as an integer. CashBill
        // below is instead stored as a string and parsed.
        return (int) SharedPreferencesUtils.get("print_recharge_num", 1);
    }




    /**
     * The cast sits inside the try, so a non-string stored value is caught the same way as a parse
     * failure. Either case prints the trace and returns 100. Example: "20" gives 20, and "2.5"
     * gives 100 because parseInt rejects decimals.
     */
    public static int getCashManMaxHangCount() {
        try {
            String countStr = (String) SharedPreferencesUtils.get("CashBill", "100");
            return Integer.parseInt(countStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 100;
    }

    public static String getPayType() {
        return (String) SharedPreferencesUtils.get("pay_type", "0");
    }

    public static String getShowAdverContent() {
        return (String) SharedPreferencesUtils.get("show_adver_content", "");
    }

    public static String getShowPhonenum() {
        return (String) SharedPreferencesUtils.get("show_phonenum", "");
    }

    public static double getBarcodeScaleWeightValue() {
        // The parse is unguarded, so an unparsable stored string throws NumberFormatException to
        // the caller, unlike the discount getters above. The default "1000.0" parses to 1000.0.
        return Double.parseDouble((String) SharedPreferencesUtils.get("DigitalScaleWeightPrecision", "1000.0"));
    }

    public static String getBarcodeScaleWeightStringValue() {
        // Reads the same key as getBarcodeScaleWeightValue and getWeightUnit, but returns the raw
        // text so the caller can compare or display it.
        return (String) SharedPreferencesUtils.get("DigitalScaleWeightPrecision", "1000.0");
    }

    public static double getBarcodeScalePriceValue() {
        // As with the weight value, a stored string that fails to parse throws
        // NumberFormatException here.
        return Double.parseDouble((String) SharedPreferencesUtils.get("DigitalScaleAmountPrecision", "1000.0"));
    }

    public static String getBarcodeScalePriceStringValue() {
        return (String) SharedPreferencesUtils.get("DigitalScaleAmountPrecision", "1000.0");
    }

    public static int getBarcodeScalePriceNumValue() {
        String price = (String) SharedPreferencesUtils.get("DigitalScaleAmountPrecision", "1000.0");
        // Maps the stored text by exact match to the number of digits after its decimal point:
        // "1000.0" gives 1, "100.00" gives 2, "10.000" gives 3 and "1.0000" gives 4. "0" and any
        // other spelling, such as "100.0", give 0. A switch on a null String would throw
        // NullPointerException.
        switch (price) {
            case "1000.0":
                return 1;
            case "100.00":
                return 2;
            case "10.000":
                return 3;
            case "1.0000":
                return 4;
            case "0":
            default:
                return 0;
        }
    }

    public static boolean getNewProductParamsFlag() {
        String flag = (String) SharedPreferencesUtils.get("EnableRapidArchiving", "0");
        return "1".equals(flag);
    }

    public static boolean getVipPasswordFlag() {
        // The default here is "1", so this flag is true when the store gives back its default,
        // unlike most flags in this class.
        String flag = (String) SharedPreferencesUtils.get("VipPassword", "1");
        return "1".equals(flag);
    }

    public static boolean isZtl_YC() {
        // Defaults to true when the store gives back its default; the stored value must be a
        // Boolean for the cast to succeed.
        return (Boolean) SharedPreferencesUtils.get("Ztl_YC", true);
    }

    public static boolean isHyys_YC() {
        return (Boolean) SharedPreferencesUtils.get("HYYS_YC", true);
    }

    public static String getCashEmpowerCode() {
        return (String) SharedPreferencesUtils.get("user_empower", "");
    }

    public static String getCurrentAccountNumber() {
        return (String) SharedPreferencesUtils.get("account_number", "");
    }

    // 当前登录商户是否开启会员功能
    public static boolean getVipFlag() {
        return "1".equals(SharedPreferencesUtils.get("vipflag", "0"));
    }

    public static boolean getUseHotSaleProductFlag() {
        // The empty default is not "1", so this flag is false when the store gives back its
        // default.
        String flag = (String) SharedPreferencesUtils.get("UseHotSaleProduct", "");
        return "1".equals(flag);
    }

    public static boolean getDiscountBeyondMemberFlag() {
        String flag = (String) SharedPreferencesUtils.get("MemberDisByDiscount", "");
        return "1".equals(flag);
    }

    public static boolean getOpenAutoAddFlag() {
        String ofag = (String) SharedPreferencesUtils.get("SystemAutoAccumCount", "");
        return "1".equals(ofag);
    }

    public static boolean getOpenMustInputMemberFlag() {
        String ofag = (String) SharedPreferencesUtils.get("MustInputMemberSale", "");
        return "1".equals(ofag);
    }

    public static String getProductRepertoryTipsType() {
        return (String) SharedPreferencesUtils.get("OverStockPerSale", "1");
    }

    public static boolean getCurrentStoreAddProductFlag() {
        // The head-store check runs first and short-circuits, so CanAddProductFlag is consulted
        // only for other stores.
        if (ToolsUtils.isHeadStore()) {
            return true;
        }
        String flag = (String) SharedPreferencesUtils.get("CanAddProductFlag", "");
        return "1".equals(flag);
    }

    public static String getLoginVersion() {
        return (String) SharedPreferencesUtils.get("login_version", "0");
    }

    public static String getSerialScaleModel() {
        return (String) SharedPreferencesUtils.get("serial_model", "");
    }

    public static String getSerialScalePort() {
        return (String) SharedPreferencesUtils.get("serial_port", "");
    }

    public static String getSerialScaleBaud() {
        return (String) SharedPreferencesUtils.get("serial_baud", "9600");
    }

    public static String getSerialScaleMethod() {
        return (String) SharedPreferencesUtils.get("serial_method", "自动");
    }

    public static String getSerialScaleType() {
        return (String) SharedPreferencesUtils.get("serial_type", "串口");
    }

    /**
     * 称重单位，默认千克
     */
    public static String getSerialScaleUnit() {
        return (String) SharedPreferencesUtils.get("serial_weight_unit", "千克");
    }

    /**
     * 单位千克使用1
     * 单位克使用1000
     */
    public static double getSerialScaleUnitBase() {
        // Any unit text other than exactly 千克 gives 1000, so an unrecognised unit is handled like
        // grams. Example: the default 千克 gives 1.0, and 克 gives 1000.0. The literal 1 is widened
        // to double by the conditional.
        return "千克".equals(SpHelpUtils.getSerialScaleUnit()) ? 1 : 1000d;
    }

    public static String getSerialScaleTime() {
        return (String) SharedPreferencesUtils.get("serial_time", "100");
    }

    public static boolean getPrintDisPriceSetFlag() {
        return (Boolean) SharedPreferencesUtils.get("non_print_dis_price", true);
    }

    /**
     * 条码称商品是否可以称重更新数量
     */
    public static boolean scaleProductCanUpdateCount(ProductBean productBean) {
        // The system-manager check returns true before the product is touched. Past this point
        // productBean must be non-null, or getPricetype throws NullPointerException.
        if (ToolsUtils.isSysMan()) {
            return true;
        }
        //价格类型4，或按串口称取重时的价格类型2
        if (productBean.getPricetype() == 4 || (weightProductByScale() && productBean.getPricetype() == 2)) {
            String flag = (String) SharedPreferencesUtils.get("ScaleProductUpdateWeight", "0");
            return "1".equals(flag);
        } else {
            return true;
        }

    }

    /**
     * 按重量计价的商品是否需要利用串口称获取重量
     */
    public static boolean weightProductByScale() {
        return (Boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
    }

    /**
     * 改价是否根据百分比来变动
     */
    public static boolean changePriceCanAddPriceRate() {
        String flag = (String) SharedPreferencesUtils.get("tjmarkupRate", "0");
        return "1".equals(flag);
    }

    /**
     * 建档是否根据百分比来变动
     */
    public static boolean addProductCanAddPriceRate() {
        String flag = (String) SharedPreferencesUtils.get("ksmarkupRate", "0");
        return "1".equals(flag);
    }

    /**
     * 根据百分比变动价格的计算方式：是否用进价*比例
     * 1：是---进价=进价*比例
     * 0：否---进价=原价*比例
     */
    public static boolean addPriceRateCreateMethod() {
        // The default "1" makes the purchase-price basis the one used when the store gives back
        // its default.
        String flag = (String) SharedPreferencesUtils.get("markupRateflag", "1");
        return "1".equals(flag);
    }

    public static String getAddPriceRateSell() {
        return (String) SharedPreferencesUtils.get("adjustsellprice", "");
    }

    public static String getAddPriceRatePF() {
        return (String) SharedPreferencesUtils.get("adjustpfprice", "");
    }

    public static String getAddPriceRateMember() {
        return (String) SharedPreferencesUtils.get("adjustmemberprice", "");
    }

    public static String getAddPriceRateInPrice() {
        return (String) SharedPreferencesUtils.get("adjustinprice", "");
    }

    /**
     * 自动清除扫码框的条码
     */
    public static boolean autoClearScanBarcode() {
        return (Boolean) SharedPreferencesUtils.get("autoClearScanBarcode", true);
    }

    /**
     * 是否开启人脸识别
     */
    public static boolean getOpenFaceDetect() {
        return (Boolean) SharedPreferencesUtils.get("OpenFaceDetect", false);
    }

    /**
     * api key
     */
    public static String getFaceApiKey() {
        return (String) SharedPreferencesUtils.get("faceapikey", "");
    }

    /**
     * 密匙key
     */
    public static String getFaceSecretKey() {
        return (String) SharedPreferencesUtils.get("facesecretkey", "");
    }

    /**
     * USB读卡器刷卡
     */
    public static boolean getOpenUsbRushCard() {
        return (Boolean) SharedPreferencesUtils.get("OpenUsbRushCard", false);
    }

    /**
     * 能卡识别
     */
    public static boolean getOpenNKSRushCard() {
        return (Boolean) SharedPreferencesUtils.get("NKS_READCARE", false);
    }

    /**
     * 慢虎识别
     */
    public static boolean getOpenMHRushCard() {
        return (Boolean) SharedPreferencesUtils.get("MH_READCARE", false);
    }


    //商开卡充值是否只能充现金
    public static boolean getDeviceSale() {
        return "1".equals(SharedPreferencesUtils.get("vip_money", ""));
      }

    //商开卡充值是否无墨令牌
    public static boolean getDeviceCharge() {
        return "1".equals(SharedPreferencesUtils.get("vip_charge", ""));
    }


    public static boolean getProductTypeShow(){
        // The key is suffixed with the value of getCurrentUserId, so each user id has its own
        // stored setting under a separate key.
        return "1".equals(SharedPreferencesUtils.get("ProductTypeShow" + getCurrentUserId(), ""));
    }

    public static void resetUpdateTableDataTime() {
        // Writes an empty string to each of the fifteen update_*_db_time keys in turn, so later
        // reads of these keys get blank text. A new table timestamp key is reset only if a
        // matching put is added here.
        SharedPreferencesUtils.put("update_product_db_time", "");
        SharedPreferencesUtils.put("update_color_size_db_time", "");
        SharedPreferencesUtils.put("update_promotion_send_db_time", "");
        SharedPreferencesUtils.put("update_member_type_db_time", "");
        SharedPreferencesUtils.put("update_pay_type_db_time", "");
        SharedPreferencesUtils.put("update_product_type_db_time", "");
        SharedPreferencesUtils.put("update_promotion_detail_db_time", "");
        SharedPreferencesUtils.put("update_promotion_master_db_time", "");
        SharedPreferencesUtils.put("update_store_db_time", "");
        SharedPreferencesUtils.put("update_user_db_time", "");
        SharedPreferencesUtils.put("update_product_stock_db_time", "");
        SharedPreferencesUtils.put("update_hot_product_db_time", "");
        SharedPreferencesUtils.put("update_one_product_more_code_db_time", "");
        SharedPreferencesUtils.put("update_memodata_table_db_time", "");
        SharedPreferencesUtils.put("update_product_memodata_db_time", "");

    }

    public static boolean isFastCreatePackageUnit(){
        String flag = (String) SharedPreferencesUtils.get("PackagSettingMode", "1");

        // Only "2" returns true; the default "1" and any other value give false.
        return "2".equals(flag);
    }


    /**
     * 客显串口模式
     */
    public static String getSerialGuestShowModel() {
        return (String) SharedPreferencesUtils.get("serial_guest_show_model", "");
    }

    public static String getSerialGuestShowPort() {
        return (String) SharedPreferencesUtils.get("serial_guest_show_port", "");
    }

    public static String getSerialGuestShowBaud() {
        return (String) SharedPreferencesUtils.get("serial_guest_show_baud", "9600");
    }



    /**
     * 消费者显示器
     */
    public static String getConsumerPort() {
        return (String) SharedPreferencesUtils.get("consumer_port", "");
    }

    public static String getConsumerBaud() {
        return (String) SharedPreferencesUtils.get("consumer_baud", "9600");
    }


    /**
     * 电子秤设置   获取
     */

    public static String getBarcodePlacesText() {
        // Returns the raw bar type that getBarcodePlaces maps to a barcode length.
        return (String) SharedPreferencesUtils.get("DigitalScaleBarSelType", "0");
    }

    public static int getBarcodePlaces() {
        String s = (String) SharedPreferencesUtils.get("DigitalScaleBarSelType", "0");
        int plu;
        // Types "0" and "1" give 13, and any other value gives 18; for example, "2" gives 18. s is
        // the receiver of equals, so a null from the store would throw NullPointerException.
        if (s.equals("0") || s.equals("1"))
            plu = 13;
        else
            plu = 18;
        return plu;
    }

    public static String getChcekPlaces() {
        return (String) SharedPreferencesUtils.get("select_save_is_check", "否");

    }

    public static String getScaleDownStopStart() {
        return (String) SharedPreferencesUtils.get("select_save_scale_down_stop_start", "停用");

    }

    public static String getScalePathIsCheck() {
        return (String) SharedPreferencesUtils.get("select_save_scale_path_is_check", "否");

    }

    public static String getDownPromotionScaleIsCheck() {
        return (String) SharedPreferencesUtils.get("select_save_down_promotion_scale_is_check", "否");

    }

    public static String getPluLengthAllow() {
        return (String) SharedPreferencesUtils.get("select_save_plu_length_allow", "允许");

    }


    public static String getWeightUnit() {
        // Reads the same key as getBarcodeScaleWeightStringValue with the same default, so the two
        // always agree.
        return (String) SharedPreferencesUtils.get("DigitalScaleWeightPrecision", "1000.0");

    }

    public static String getSinglePriceUnit() {
        // Uses its own key rather than DigitalScaleAmountPrecision, although it shares that key's
        // default text.
        return (String) SharedPreferencesUtils.get("select_save_singleprice", "1000.0");

    }

    public static String getMoneyUnit() {
        // Reads the same key as getBarcodeScalePriceStringValue, which is also the text that
        // getBarcodeScalePriceNumValue maps to a digit count.
        return (String) SharedPreferencesUtils.get("DigitalScaleAmountPrecision", "1000.0");

    }

    public static String getIsortMark() {
        return (String) SharedPreferencesUtils.get("DigitalScaleBarCodeId", "16");

    }

    public static String getBarcodeFives() {
        return (String) SharedPreferencesUtils.get("select_save_barcode_fives", "00001");

    }

    public static String getBarcodeStyle() {
        return (String) SharedPreferencesUtils.get("select_save_barcode_style", "");

    }

    public static String getMustInputSupFlag() {
        return (String) SharedPreferencesUtils.get("MustInputSupFlag", "1");//不传默认为显示
    }

    /**
     * 会员价等级
     */
    public static String getMemberPriceLevel() {
        return (String) SharedPreferencesUtils.get("MemberPriceLevel", "1");
    }

    /**
     * 批发价等级
     */
    public static String getPfPriceLevel() {
        return (String) SharedPreferencesUtils.get("PFPriceLevel", "1");
    }

    public static String getSalePriceLessInpriceFlag() {
        return (String) SharedPreferencesUtils.get("SalePriceLessInpriceFlag", "0");
    }

    public static String getChangeProductPriceFlag() {
        return (String) SharedPreferencesUtils.get("ChangeProductPriceFlag", "1");
    }

    public static String getDigital_scale_nums_precision() {
        return (String) SharedPreferencesUtils.get("DigitalScaleNumsPrecision", "0");
    }

    public static String getONLINE_PAY_NOT_REMOVE_ZERO() {
        return (String) SharedPreferencesUtils.get("OnlinePayNotRemoveZero", "0");
    }

    public static int getHtOverStockPerSale() {
        // The key comes from Constant, and the value is cast to int, so it must be stored as an
        // integer; a stored string would throw ClassCastException.
        return (int) SharedPreferencesUtils.get(Constant.HTOVERSTOCKPERSALE, 0);
    }

    public static int getDisallowCheckoutExitWithPend() {
        return (int) SharedPreferencesUtils.get(Constant.DisallowCheckoutExitWithPend, 0);
    }

    public static boolean getCgbilldateupdate() {
        // True only when the stored integer is exactly 1; for example, 0 or 2 both give false.
        return (int) SharedPreferencesUtils.get(Constant.cgbilldateupdate, 0) == 1;
    }

    /**
     * 插秤收钱扩展更新插秤号
     */
    public static boolean getDigitalScaleProPomElecFlag() {
        // Uses the same integer-equals-1 test as getCgbilldateupdate, on its own Constant key.
        return (int) SharedPreferencesUtils.get(Constant.DigitalScaleProPomElecFlag, 0) == 1;
    }

    // 是否需要连接电子屏
    public static boolean isBLSconnect() {
        // Casts straight to primitive boolean, so the stored value must be a non-null Boolean.
        return (boolean) SharedPreferencesUtils.get("isBLSconnect", false);
    }

    //@return 1-以零售价进货 0-以进价进货
    public static boolean isProductAmountHandleType() {
        // Calls equals on the stored value itself, so a null from the store would throw
        // NullPointerException. A non-string stored value simply yields false.
        return SharedPreferencesUtils.get("ProductAmountHandleType", "0").equals("1");
    }

}
