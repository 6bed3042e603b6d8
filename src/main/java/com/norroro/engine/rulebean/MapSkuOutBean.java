/*
 * The count and the array are separate fields that nothing here links.
 */
package com.norroro.engine.rulebean;

/** 推荐输出的商品列表 */
public class MapSkuOutBean {
    public int skuListSize;
    public SkuInfoBean[] skuList;
}
