/*
 * Carries one scale's settings as plain mutable fields: a check mark, numbering, name,
 * description, network address and port, and port type and model type each kept both as a String
 * and as an int index. No method converts or validates anything, and the string and index forms
 * are set independently, so they can disagree unless both are updated together.
 */
package com.jalrevo.cloudsalebos.bean;

public class ScaleDownIPListBean {

    /**
     * Unlike the defaulted fields of ScaleTypeListBean, nothing here is initialised: check starts
     * false, both indexes start at 0 and every String starts null.
     */
    private boolean check;
    private String hangNum;
    private String scalesDescription;
    /**
     * scalesIP and scalesPort are plain strings with no format or range check; the port is stored
     * as text and is not parsed to a number here.
     */
    private String scalesIP;
    private String scalesName;
    private String scalesNum;
    private String scalesPort;
    private String scalesPortType;
    private int scalesPortTypeIndex;
    private String scalesType;
    private int scalesTypeIndex;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getHangNum() {

        return hangNum;
    }

    public void setHangNum(String hangNum) {
        this.hangNum = hangNum;
    }

    public String getScalesDescription() {
        return scalesDescription;
    }

    public void setScalesDescription(String scalesDescription) {
        this.scalesDescription = scalesDescription;
    }

    public String getScalesIP() {
        return scalesIP;
    }

    public void setScalesIP(String scalesIP) {
        this.scalesIP = scalesIP;
    }

    public String getScalesName() {
        return scalesName;
    }

    public void setScalesName(String scalesName) {
        this.scalesName = scalesName;
    }

    public String getScalesNum() {
        return scalesNum;
    }

    public void setScalesNum(String scalesNum) {
        this.scalesNum = scalesNum;
    }

    public String getScalesPort() {
        return scalesPort;
    }

    public void setScalesPort(String scalesPort) {
        this.scalesPort = scalesPort;
    }

    public String getScalesPortType() {
        return scalesPortType;
    }

    public void setScalesPortType(String scalesPortType) {
        this.scalesPortType = scalesPortType;
    }

    public int getScalesPortTypeIndex() {
        return scalesPortTypeIndex;
    }

    public void setScalesPortTypeIndex(int scalesPortTypeIndex) {
        this.scalesPortTypeIndex = scalesPortTypeIndex;
    }

    public String getScalesType() {
        return scalesType;
    }

    public void setScalesType(String scalesType) {
        this.scalesType = scalesType;
    }

    public int getScalesTypeIndex() {
        return scalesTypeIndex;
    }

    public void setScalesTypeIndex(int scalesTypeIndex) {
        this.scalesTypeIndex = scalesTypeIndex;
    }
}
