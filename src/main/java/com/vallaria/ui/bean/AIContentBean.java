/*
 * Public fields with no logic; price is kept as a string, not a number.
 */
package com.vallaria.ui.bean;

/**
 * 一个识别结果商品：编码、名称、相似度与单价(分)
 */
public class AIContentBean {
    public String sku_code;
    public String name;
    public float simi;
    public String price;
}
