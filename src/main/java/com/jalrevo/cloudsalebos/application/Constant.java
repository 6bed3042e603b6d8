package com.jalrevo.cloudsalebos.application;

/**
 * 常量：后台参数在本地保存时用的键
 */
public class Constant {

    //商品数量小数位数
    public static final String PARAMETERS_MOREQTYSCALE = "parameters_more_qty_scale";
    //商品单价小数位数
    public static final String PARAMETERS_MOREPRICESCALE = "parameters_more_price_scale";
    //单据合计小数位数
    public static final String PARAMETERS_TOTALPRICESCALE = "parameters_total_price_scale";
    //口味做法
    public static final String KWZF_20200110 = "kwzf20200110";
    //厨打
    public static final String COOKPRINT_20200114 = "cookprint20200114";
    //超库存销售
    public static final String HTOVERSTOCKPERSALE = "HtOverStockPerSale";
    //有挂单时不允许退出收银
    public static final String DisallowCheckoutExitWithPend = "DisallowCheckoutExitWithPend";
    //采购单日期可修改
    public static final String cgbilldateupdate = "cgbilldateupdate";
    //数字秤商品促销电子秤标记
    public static final String DigitalScaleProPomElecFlag = "DigitalScaleProPomElecFlag";
    //烘焙奶茶打印方案
    public static final String SchemeType = "SchemeType";
}
