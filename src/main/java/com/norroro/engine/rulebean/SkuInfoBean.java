/*
 * The three tags are ints rather than booleans; simi is a float.
 */
package com.norroro.engine.rulebean;

/** 商品及其状态；推荐输出时带相似度 */
public class SkuInfoBean {
    public Sku sku;
    public int lockTag;
    public int saleTag;
    public int existTag;
    public float simi;
}
