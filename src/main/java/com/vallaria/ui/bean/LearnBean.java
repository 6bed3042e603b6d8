package com.vallaria.ui.bean;

/**
 * 学习时拍下的一张图片
 */
public class LearnBean {
    public String fileName;
    public String md5;
    public String sku;
}
