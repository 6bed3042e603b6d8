/*
 * Pairs a Sku reference with an int length; sku starts out null.
 */
package com.norroro.engine.rulebean;

/** 商品与其学习特征的长度 */
public class MapSkuFeatInfo {
    public Sku sku;
    public int featLength;
}
