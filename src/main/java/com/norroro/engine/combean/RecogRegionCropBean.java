/*
 * One x and one y int per corner, all zero until assigned.
 */
package com.norroro.engine.combean;

/** 识别区域：四个角点（左上、右上、左下、右下） */
public class RecogRegionCropBean {
    public int x1;
    public int y1;
    public int x2;
    public int y2;
    public int x3;
    public int y3;
    public int x4;
    public int y4;
}
