/*
 * A mode, a count and an array; the count is not checked against the array.
 */
package com.norroro.engine.rulebean;

/** 批量管理商品状态 */
public class SkuManagerInfoBean {
    public int mode;
    public int skuListSize;
    public SkuInfoBean[] skuList;
}
