/*
 * Public path, mode and callTime, set directly with no validation.
 */
package com.norroro.engine.rulebean;

/** 底库的导入导出 */
public class MapLibInfoBean {
    public String path;
    public int mode;
    public long callTime;
}
