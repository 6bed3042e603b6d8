/*
 * Public fields; aiMode and productLevel are boxed Integers, so null means unset.
 */
package com.norroro.engine.combean;

/**
 * 模型初始化参数：授权key、识别模式、模型名与产品级别
 */
public class ProductModelsBean {
    public String aiKey;
    public Integer aiMode;
    public String aiName;
    public Integer productLevel;
}
