/*
 * Serializable, so a photo's name, MD5 and item code can travel in an Intent or a Bundle.
 */
package com.vallaria.ui.bean;

import java.io.Serializable;

/**
 * 学习时拍下的一张图片
 */
public class LearnBean implements Serializable {
    public String fileName;
    public String md5;
    public String sku;
}
