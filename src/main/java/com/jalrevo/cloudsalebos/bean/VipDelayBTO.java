/*
 * Holds one delay line: a product id and name, an int num and a validdate String. The
 * four-argument constructor fills all fields in that order. Nothing here computes a new date from
 * num and validdate; the date stays exactly as given.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 计次卡延期明细：num 为延期天数，validdate 为原有效期
 */
public class VipDelayBTO extends BaseBean {
    private String productid;
    private String productname;
    /**
     * num is an int, so a delay is a whole count; it is not checked for sign or range.
     */
    private int num;
    private String validdate;

    public VipDelayBTO() {
    }

    public VipDelayBTO(String productid, String productname, int num, String validdate) {
        this.productid = productid;
        this.productname = productname;
        this.num = num;
        this.validdate = validdate;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }
}
