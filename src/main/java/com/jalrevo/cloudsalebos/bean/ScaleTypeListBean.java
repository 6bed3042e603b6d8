/*
 * Describes one scale entry in a selectable list, with the same settings fields as
 * ScaleDownIPListBean plus per-entry result state: a task id, a message, a success flag and a list
 * of ProductBean items held as errorList. Fields start with non-null defaults, so a new entry is
 * checked, numbered "0" and has empty strings, while errorList is the one reference left null.
 * Setters store values as given, and nothing here resets msg, isDownSucceed or errorList between
 * uses.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.io.Serializable;
import java.util.List;

public class ScaleTypeListBean implements Serializable, Cloneable {
    /**
     * Null until setErrorList is called, so code that reads it must handle null; the list
     * reference is stored as passed, not copied.
     */
    private List<ProductBean> errorList;

    public List<ProductBean> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<ProductBean> errorList) {
        this.errorList = errorList;
    }

    /**
     * Starts at 0 and holds only what setTaskID last stored.
     */
    private int taskID;

    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }

    private boolean check = true;//初始默认选中
    private String hangNum = "0";//挂秤编号
    private String scalesNum = "0";//电子秤编号
    private String scalesName = "";//电子秤名称
    private String scalesType = "";//电子秤型号
    private int scalesTypeIndex = 0;//电子秤型号
    private String scalesIP = "";//电子秤IP
    private String scalesPort = "";//电子秤port
    private String scalesPortType = "";//电子秤接口类型
    private int scalesPortTypeIndex = 0;//电子秤接口类型
    private String scalesDescription = "";//电子秤描述

    private String msg = "";//提示信息

    /**
     * The accessors are isDownSucceed and setDownSucceed, so bean introspection sees a property
     * named downSucceed while the field keeps the is prefix; the setter assigns without this.
     * because its parameter name differs from the field.
     */
    private boolean isDownSucceed = false;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isDownSucceed() {
        return isDownSucceed;
    }

    public void setDownSucceed(boolean downSucceed) {
        isDownSucceed = downSucceed;
    }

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

    public String getScalesNum() {
        return scalesNum;
    }

    public void setScalesNum(String scalesNum) {
        this.scalesNum = scalesNum;
    }

    public String getScalesName() {
        return scalesName;
    }

    public void setScalesName(String scalesName) {
        this.scalesName = scalesName;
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

    public String getScalesIP() {
        return scalesIP;
    }

    public void setScalesIP(String scalesIP) {
        this.scalesIP = scalesIP;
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

    public String getScalesDescription() {
        return scalesDescription;
    }

    public void setScalesDescription(String scalesDescription) {
        this.scalesDescription = scalesDescription;
    }
}
