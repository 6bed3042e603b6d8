/*
 * A single public float array, null until assigned; its length is unchecked.
 */
package com.norroro.engine.combean;

/** 识别输出的特征向量 */
public class RecogFeatBean {
    public float[] data;
}
