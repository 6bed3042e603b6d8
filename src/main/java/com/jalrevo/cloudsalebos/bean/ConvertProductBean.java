/*
 * Holds one exchange-product record: shop ids, operator, product code and name, a start and end
 * time, extra money, quantity, points and status, plus two selection flags. The class only stores
 * values. None of its accessors checks a range or relates the time window, points and money to
 * each other.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 换货子bean
 */
public class ConvertProductBean {

    private int id;
    private int spid;
    private int sid;
    private String opername;
    private String operid;
    private String productcode;
    /**
     * starttime and endtime are raw strings. Any comparison against a current time has to parse
     * them first, since this class never does.
     */
    private String starttime;
    private String endtime;
    private String productid;
    /**
     * addmoney and qty are int, so they hold whole numbers only. point and decpoint are doubles
     * and can hold fractions such as 1.5.
     */
    private int addmoney;
    private int qty;
    private double decpoint;
    private double point;
    /**
     * status is a bare int with no named constants, so its meaning rests on whatever value the
     * setter receives.
     */
    private int status;
    private String createtime;
    private String updatetime;
    private String productname;
    //选中
    private boolean selected;
    /**
     * A second flag, independent of selected; setting one never changes the other, so code that
     * tracks a selection must read the right one.
     */
    private boolean itemSelect;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductid() {
        return productid;
    }

    public void setAddmoney(int addmoney) {
        this.addmoney = addmoney;
    }

    public int getAddmoney() {
        return addmoney;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOperid() {
        return operid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getOpername() {
        return opername;
    }


    public void setDecpoint(double decpoint) {
        this.decpoint = decpoint;
    }

    public double getDecpoint() {
        return decpoint;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductname() {
        return productname;
    }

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

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public boolean isItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }
}
