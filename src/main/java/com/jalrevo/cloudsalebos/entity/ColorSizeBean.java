/*
 * Describes one color and size entry of a product, as plain fields with getters and setters.
 * Besides its codes and names, it holds a stock figure, repertoryCount, which neither constructor
 * sets, so it stays 0.0 until setRepertoryCount is called.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 类描述：商品配码集合
 */
public class ColorSizeBean extends BaseBean {
    /**
     * Boxed, so a record can carry a null id; the other numbers are primitives that default to 0.
     */
    private Long id;

    private String createtime;

    private String productid;

    private String colorcode;

    private String remark;

    private String operid;

    /**
     * An int flag kept apart from initstorage, which is a String; the two are set independently,
     * and nothing here keeps them in step.
     */
    private int initstorageflag;

    private String sizecode;

    private int spid;

    private String initstorage;

    /**
     * cscode and cscodeother are two separate strings; nothing here derives one from the other or
     * from colorcode and sizecode.
     */
    private String cscode;

    private String cscodeother;

    private String opername;

    private String updatetime;

    private int status;

    private String colorname;

    private String sizename;

    /**
     * Kept as a free String; nothing here checks its format.
     */
    private String colorvalue;

    /**
     * A double rather than an int, so fractional stock values pass through unchanged. It is absent
     * from the full constructor.
     */
    private double repertoryCount;

    /**
     * Parameters follow the field declaration order one for one, from id through colorvalue. Only
     * repertoryCount is left out, so callers must set it afterwards when they need it.
     */
    public ColorSizeBean(Long id, String createtime, String productid, String colorcode, String remark, String operid, int initstorageflag, String sizecode, int spid, String initstorage, String cscode, String cscodeother, String opername, String updatetime, int status, String colorname, String sizename, String colorvalue) {
        this.id = id;
        this.createtime = createtime;
        this.productid = productid;
        this.colorcode = colorcode;
        this.remark = remark;
        this.operid = operid;
        this.initstorageflag = initstorageflag;
        this.sizecode = sizecode;
        this.spid = spid;
        this.initstorage = initstorage;
        this.cscode = cscode;
        this.cscodeother = cscodeother;
        this.opername = opername;
        this.updatetime = updatetime;
        this.status = status;
        this.colorname = colorname;
        this.sizename = sizename;
        this.colorvalue = colorvalue;
    }

    /**
     * Numbers start at zero and every reference at null; setters fill them afterwards.
     */
    public ColorSizeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getColorcode() {
        return colorcode;
    }

    public void setColorcode(String colorcode) {
        this.colorcode = colorcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public int getInitstorageflag() {
        return initstorageflag;
    }

    public void setInitstorageflag(int initstorageflag) {
        this.initstorageflag = initstorageflag;
    }

    public String getSizecode() {
        return sizecode;
    }

    public void setSizecode(String sizecode) {
        this.sizecode = sizecode;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getInitstorage() {
        return initstorage;
    }

    public void setInitstorage(String initstorage) {
        this.initstorage = initstorage;
    }

    public String getCscode() {
        return cscode;
    }

    public void setCscode(String cscode) {
        this.cscode = cscode;
    }

    public String getCscodeother() {
        return cscodeother;
    }

    public void setCscodeother(String cscodeother) {
        this.cscodeother = cscodeother;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getColorvalue() {
        return colorvalue;
    }

    public void setColorvalue(String colorvalue) {
        this.colorvalue = colorvalue;
    }

    /**
     * Returns 0.0 for any object whose count was never set, which reads the same as a real zero
     * stock.
     */
    public double getRepertoryCount() {
        return repertoryCount;
    }

    public void setRepertoryCount(double repertoryCount) {
        this.repertoryCount = repertoryCount;
    }
}
