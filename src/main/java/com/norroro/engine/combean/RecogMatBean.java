/*
 * dataSize is a separate field; nothing here keeps it equal to data's length.
 */
package com.norroro.engine.combean;

/** 送入识别引擎的图像数据 */
public class RecogMatBean {
    public int format;
    public int width;
    public int height;
    public int dataSize;
    public byte[] data;
}
