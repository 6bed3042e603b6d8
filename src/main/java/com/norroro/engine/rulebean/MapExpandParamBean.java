/*
 * Two public ints, index and valParam, both zero until assigned.
 */
package com.norroro.engine.rulebean;

/** 推荐引擎的扩展参数 */
public class MapExpandParamBean {
    public int index;
    public int valParam;
}
