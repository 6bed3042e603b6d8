/*
 * recogId is a long, the same type as RecogOutputBean's recogID.
 */
package com.norroro.engine.rulebean;

/** 把一次识别标记为某个商品 */
public class MapMarkInfoBean {
    public long recogId;
    public int mode;
    public String skuCode;
    public String skuName;
    public long callTime;
}
