/*
 * Wraps one recognition response: a message plus its AIBean payload.
 */
package com.vallaria.ui.bean;

/**
 * 识别的原始返回
 */
public class AIRawBean {
    public String message;
    public AIBean data;
}
