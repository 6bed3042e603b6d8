/*
 * Pairs a string code with a double score; the score defaults to zero.
 */
package com.norroro.engine.combean;

/** 识别出的一个类别及其分数 */
public class RecogYcAttriBean {
    public String ycCode;
    public double score;
}
