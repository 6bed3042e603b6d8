/*
 * Holds a verid and veridname pair, a status and a selected flag. The two-argument constructor
 * sets only verid and veridname, leaving status at 0 and selected at false; the no-argument
 * constructor leaves all four fields at their defaults. verid is a String here, while Store keeps
 * its verid as an int, so comparing the two needs a conversion.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 登录返回的增值服务（外卖平台）
 */
public class Verservice extends BaseBean {
    private String verid;
    private String veridname;
    private int status;
    private boolean selected;

    public Verservice() {
    }

    public Verservice(String verid, String veridname) {
        this.verid = verid;
        this.veridname = veridname;
    }

    public String getVerid() {
        return verid;
    }

    public void setVerid(String verid) {
        this.verid = verid;
    }

    public String getVeridname() {
        return veridname;
    }

    public void setVeridname(String veridname) {
        this.veridname = veridname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
