/*
 * Wraps one byte array as a public field, null until assigned.
 */
package com.norroro.engine.combean;

/** 一次识别所用的图片（JPEG） */
public class RecogImageBean {
    public byte[] data;
}
