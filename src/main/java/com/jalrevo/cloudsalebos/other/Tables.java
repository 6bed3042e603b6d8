/*
 * Holds database table names as string constants, so other code can refer to a table by a Java
 * name instead of repeating the literal. The class has no behaviour; every field is a public
 * static final String whose value is a table name.
 */
package com.jalrevo.cloudsalebos.other;

/**
 * Several constants share one table name. GROCERS_TABLE and SUPPLIER_INFO_TABLE both hold
 * t_supplier_info, and PROMOTION_STORE_TABLE and MP_STORE both hold t_mp_store.
 * ONE_PRODUCT_MORE_BARCODE and T_BI_PRODUCT_BARCODE both hold t_bi_product_barcode, and
 * HOT_PRODUCT and PRODUCT_HOTSALE both hold t_bi_product_hotsale. Code using either name of a pair
 * reaches the same table, and changing one value without its pair would send them to different
 * tables. The Javadoc of a pair can describe the two differently, so go by the value.
 */
public class Tables {

    /**商品档案**/
    public static final String PRODUCTS= "t_bi_product";

    /**商品分类表**/
    public static final String PRODUCTS_TYPE= "t_bi_type";

    /**商品条形码对应表**/
    public static final String ONE_PRODUCT_MORE_BARCODE= "t_bi_product_barcode";

    /**商品备注表（定义的什么颜色类型等...）**/
    public static final String MEMODATA_TABLE= "t_bi_memodata";

    /**商品备注关联表：商品与类别的关系表**/
    public static final String PRODUCT_MEMODATA_TABLE= "t_bi_product_memodata";

    /**商品颜色对应表**/
    public static final String COLOR_TABLE= "t_bi_color";

    /**商品单位对应名称表**/
    public static final String UNIT_TABLE= "t_bi_unit";

    /**商品尺码对应名称表**/
    public static final String SIZE_TABLE= "t_bi_size";

    /**商品品牌对应名称表**/
    public static final String BRAND_TABLE= "t_bi_brand";

    /**门店所代理的商品表**/
    public static final String T_BI_STORE_ITEMTYPE= "t_bi_store_itemtype";

    /**门店所关联的商品尺码表**/
    public static final String T_BI_PRODUCT_SIZE= "t_bi_product_size";

    /**门店所关联的商品条码表**/
    public static final String T_BI_PRODUCT_BARCODE= "t_bi_product_barcode";

    /**商品颜色尺码关联表**/
    public static final String COLOR_SIZE_TABLE = "t_bi_product_colorsize_list";

    /**参数表*/
    public static final String PARAMETER="t_bi_parameter";

    /**支付方式表*/
    public static final String PAY_WAY="t_bi_payway";

    /**零售单**/
    public static final String RETAIL_BILLS = "t_sale_master";

    /**店铺商品库存信息表**/
    public static final String REPERTORY_INFO="t_kc_product_storage";

    /**供货商表**/
    public static final String GROCERS_TABLE="t_supplier_info";

    /**银行表**/
    public static final String BANK_TABLE= "t_bi_bank";

    /**广告表**/
    public static final String advertMaterial= "t_bi_advert_material";

    /**服务器促销信息表**/
    public static final String PT_TABLE= "t_mp_pt_master";

    /**促销赠送表**/
    public static final String PROMOTION_SEND_TABLE= "t_mp_pt_free";

    /**促销表包含的商品信息表**/
    public static final String PT_DETAIL_TABLE= "t_mp_pt_detail";

    /**限时特价表**/
    public static final String LIMIT_SALE_TABLE="t_vip_daysum_limitsale";

    /**促销门店关联表**/
    public static final String PROMOTION_STORE_TABLE= "t_mp_store";

    /**专柜列表**/
    public static final String SYS_SUPORDER_INFO= "sys_suporder_info";

    /**会员**/
    public static final String VIP_TYPE= "t_vip_type";

    /**会员充值表**/
    public static final String PAIDCARD_VALIDSET= "t_vip_paidcard_validset";

    /**联营对象**/
    public static final String SUPPLIER_INFO_TABLE= "t_supplier_info";

    /**联营对象门店可见关联表**/
    public static final String SUPPLIER_AREA_SET= "t_supplier_area_set";

    /**用户表**/
    public static final String SYS_USER= "sys_user";

    /**连锁下的所有门店表**/
    public static final String ALL_STORE= "sys_store";

    /**连锁服务器表**/
    public static final String MP_STORE= "t_mp_store";

    /**客户信息表**/
    public static final String CUSTOMER_INFO = "t_customer_info";

    /**批发订单主表**/
    public static final String PF_ORDER_MASTER = "t_pf_order_master";

    /**记录热销表**/
    public static final String HOT_PRODUCT = "t_bi_product_hotsale";

    /**商品热销表*/
    public static final String PRODUCT_HOTSALE = "t_bi_product_hotsale";
}
