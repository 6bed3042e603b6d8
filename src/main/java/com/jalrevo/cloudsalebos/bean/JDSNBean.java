/*
 * Has no setters, so both values stay fixed once the constructor has run.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 设备信息：sn 为设备序列号，version 为收银版本
 */
public class JDSNBean {
    private String sn;
    private String version;

    public JDSNBean(String sn, String version) {
        this.sn = sn;
        this.version = version;
    }

    public String getSn() {
        return sn;
    }

    public String getVersion() {
        return version;
    }
}
