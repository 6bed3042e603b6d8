/*
 * Stores and reads label-printing settings through SharedPreferencesUtils. Each String constant is
 * a storage key, setLabelPrintType writes any value under a given key, and each getter reads one
 * key back with a fixed fallback. Label_Print_Style groups display texts whose name prefixes match
 * the keys, such as PrintTypes_1 for PrintTypes.
 */
package com.jalrevo.cloudsalebos.label;

import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

public class LabelPrintType {
    public static final String PrintTypes="printTypes";
    public static final String LabelTypes="labelTypes";
    public static final String ShopQueryTypes="shopQueryTypes";
    public static final String CodeQueryTypes="CodeQueryTypes";
    public static final String MemberTypes="memberTypes";
    public static final String CodeTypes="codeTypes";
    public static final String CodeSettingTypes="codeSettingTypes";
    public static final String OrderNumTypes="orderNumTypes";
    /**
     * Some key strings differ from their constant names: StockShow is stored as cb_stock_show and
     * PrintNum as MoreNum. Renaming a constant keeps stored data, but changing its string makes
     * values saved under the old string unreachable.
     */
    public static final String StockShow="cb_stock_show";
    public static final String CodeShow="CodeShow";
    public static final String PrintNum="MoreNum";
    public static final String USBAdrass="USBAdrass";
    /**
     * The value is passed through without checks. The getters cast what get returns to String,
     * boolean or int, so a value stored under a getter's key should be of that type.
     */
    public static void setLabelPrintType(String type, Object value) {
        SharedPreferencesUtils.put(type,value);
    }

    /**
     * The second argument to get is the fallback, and every String setting here uses an empty
     * string, so an empty result means the key was never written.
     */
    public static String getPrintTypes() {
        return (String) SharedPreferencesUtils.get(PrintTypes,"");
    }

    public static String getLabelTypes() {
        return (String) SharedPreferencesUtils.get(LabelTypes,"");
    }

    public static String getShopQueryTypes() {
        return (String) SharedPreferencesUtils.get(ShopQueryTypes,"");
    }

    public static String getCodeQueryTypes() {
        return (String) SharedPreferencesUtils.get(CodeQueryTypes,"");
    }

    public static String getMemberTypes() {
        return (String) SharedPreferencesUtils.get(MemberTypes,"");
    }

    public static String getCodeTypes() {
        return (String) SharedPreferencesUtils.get(CodeTypes,"");
    }

    public static String getCodeSettingTypes() {
        return (String) SharedPreferencesUtils.get(CodeSettingTypes,"");
    }

    public static String getOrderNumTypes() {
        return (String) SharedPreferencesUtils.get(OrderNumTypes,"");
    }

    /**
     * Both display flags, StockShow and CodeShow, fall back to false.
     */
    public static boolean getStockShow() {
        return (boolean) SharedPreferencesUtils.get(StockShow,false);
    }

    public static boolean getCodeShow() {
        return (boolean) SharedPreferencesUtils.get(CodeShow,false);
    }

    /**
     * The copy count is read under key MoreNum with a fallback of 1, and the int cast unboxes the
     * stored Integer.
     */
    public static int getMoreNum() {
        return (int) SharedPreferencesUtils.get(PrintNum,1);
    }
    public static  String getUSBAdrass() {
        return (String) SharedPreferencesUtils.get(USBAdrass,"");
    }
    /**
     * Option texts for the settings above, grouped by prefixes that match the storage keys.
     * CupSticker_40_300 sits among the label texts without the LabelTypes_ prefix.
     */
    public interface Label_Print_Style {
        String PrintTypes_1 = "芯烨";
        String PrintTypes_2 = "佳博";
        String PrintTypes_3 = "美团";
        String PrintTypes_4 = "新北洋";


        String LabelTypes_1  = "货架标签(70*38)";
        String LabelTypes_2 = "商品标签(70*38)";
        String LabelTypes_3 = "商品标签(50*30)";
        String LabelTypes_4 = "商品标签(57*30)";
        String LabelTypes_5 = "商品标签(40*30)";
        String CupSticker_40_300 = "杯贴(40*300)";
        String ShopQueryTypes_1 = "默认";
        String ShopQueryTypes_2 = "特价优先";
        String CodeQueryTypes_1 = "模糊搜索";
        String CodeQueryTypes_2 = "精确搜索";
        String MemberTypes_1 = "不打印销售价";
        String MemberTypes_2 = "打印销售价";
        String CodeTypes_1 = "打印条码";
        String CodeTypes_2 = "打印自编码";
        String CodeSettingTypes_1 = "提示,累加";
        String CodeSettingTypes_2 = "不提示,累加";
        String CodeSettingTypes_3 = "不提示,覆盖";
        String CodeSettingTypes_4 = "不提示,不累加,不覆盖";
        String OrderNumTypes_1 = "默认打印份数";
        String OrderNumTypes_2 = "份数为单据数量";

    }
}
