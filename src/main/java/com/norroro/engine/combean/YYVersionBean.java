/*
 * toString joins the parts with dots and omits a null sub: 2, 1 and null give 2.1.
 */
package com.norroro.engine.combean;

/** 引擎版本号 */
public class YYVersionBean {
    public int major;
    public int minor;
    public String sub;

    @Override
    public String toString() {
        return major + "." + minor + (sub == null ? "" : "." + sub);
    }
}
