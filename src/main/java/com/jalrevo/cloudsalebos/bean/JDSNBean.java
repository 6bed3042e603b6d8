package com.jalrevo.cloudsalebos.bean;

/**
 * The device information sent with a BoYou payment: the terminal's serial number and the app's
 * version.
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
