/*
 * skuListSize is stored apart from skuList; nothing here keeps the two equal.
 */
package com.norroro.engine.rulebean;

/** 按商品处理学习特征 */
public class MapSkuFeatManagerInfoBean {
    public int mode;
    public int skuListSize;
    public MapSkuFeatInfo[] skuList;
}
