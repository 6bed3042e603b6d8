/*
 * Public fields; getRecogID only returns recogID, and both arrays start null.
 */
package com.norroro.engine.combean;

/** 一次识别的输出 */
public class RecogOutputBean {
    public long recogID;
    public long callTime;
    public RecogYcAttriBean[] vecYcAttri;
    public RecogFeatBean[] vecFeat;

    public long getRecogID() {
        return recogID;
    }
}
