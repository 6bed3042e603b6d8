/*
 * Two public strings, both null until assigned.
 */
package com.norroro.engine.rulebean;

/** 商品编码与名称 */
public class Sku {
    public String skuCode;
    public String skuName;
}
