/*
 * Public fields with no checks; featLen and mode default to zero.
 */
package com.norroro.engine.rulebean;

/** 推荐引擎初始化参数 */
public class MapInitParamBean {
    public int mode;
    public String workPath;
    public int featLen;
}
