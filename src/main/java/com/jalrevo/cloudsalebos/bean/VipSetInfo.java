/*
 * Holds one settings entry: a title, extra column name and text, column type, sort number,
 * required and modify markers, status, an operator id and name, and creation and update times.
 * Each setter stores its argument as given, and each getter returns it, with no validation and no
 * field derived from another.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class VipSetInfo extends BaseBean {

    /**
     * extratext and extracolumn are independent strings; setting one never changes the other.
     */
    private String extratext;
    /**
     * createtime and updatetime are raw strings, and they are never updated automatically when
     * other setters run.
     */
    private String createtime;
    /**
     * operid and opername are stored separately, so changing one does not update the other.
     */
    private String operid;
    private String title;
    private int spid;
    /**
     * modify, notnull, status and columntype are ints whose setters accept any value rather than a
     * fixed set.
     */
    private int modify;
    private String extracolumn;
    private int sid;
    private int notnull;
    private String opername;
    /**
     * isort is 0 until set, so several entries that were never given a value all carry the same
     * sort number.
     */
    private int isort;
    private int id;
    private int status;
    private String updatetime;
    private int columntype;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setExtratext(String extratext) {
        this.extratext = extratext;
    }

    public String getExtratext() {
        return extratext;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOperid() {
        return operid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setExtracolumn(String extracolumn) {
        this.extracolumn = extracolumn;
    }

    public String getExtracolumn() {
        return extracolumn;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setModify(int modify) {
        this.modify = modify;
    }

    public int getModify() {
        return modify;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getOpername() {
        return opername;
    }

    public void setNotnull(int notnull) {
        this.notnull = notnull;
    }

    public int getNotnull() {
        return notnull;
    }

    public void setIsort(int isort) {
        this.isort = isort;
    }

    public int getIsort() {
        return isort;
    }

    /**
     * id starts at 0 when never set, so a fresh instance cannot be told apart by id from another
     * fresh one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setColumntype(int columntype) {
        this.columntype = columntype;
    }

    public int getColumntype() {
        return columntype;
    }
}
