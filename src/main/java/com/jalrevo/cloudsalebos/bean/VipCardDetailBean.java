/*
 * Describes one money record for a member card: member id, number and name, operation type,
 * payment method, bill number, operator, and the added, deducted, given and ending amounts, plus a
 * selection flag. Unlike several sibling beans, it does not extend BaseBean, so it inherits only
 * from Object. Every accessor stores or returns its field unchanged, and no method relates the
 * amounts to one another.
 */
package com.jalrevo.cloudsalebos.bean;

public class VipCardDetailBean {
    private String vipname;
    private String createtime;
    /**
     * The amounts are binary doubles, so decimal values are approximated; for example, 0.1 + 0.2
     * evaluates to 0.30000000000000004, so an exact equality test on summed amounts can fail.
     */
    private double addmoney;
    private String vipid;
    private String memo;
    private String vipno;
    private int sid;
    private String payname;
    private double decmoney;
    private String opername;
    private String name;
    /**
     * endmoney is set on its own and is never computed from addmoney, decmoney or givemoney, so it
     * keeps its last set value when those change.
     */
    private double endmoney;
    /**
     * opertype is a plain int, and setOpertype accepts any value.
     */
    private int opertype;
    private String payid;
    private String billno;
    private double givemoney;
    /**
     * selected starts as false and changes only through setSelected.
     */
    private boolean selected;

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getVipname() {
        return vipname;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setAddmoney(double addmoney) {
        this.addmoney = addmoney;
    }

    public double getAddmoney() {
        return addmoney;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getVipid() {
        return vipid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public String getVipno() {
        return vipno;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getPayname() {
        return payname;
    }

    public void setDecmoney(double decmoney) {
        this.decmoney = decmoney;
    }

    public double getDecmoney() {
        return decmoney;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getOpername() {
        return opername;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setEndmoney(double endmoney) {
        this.endmoney = endmoney;
    }

    public double getEndmoney() {
        return endmoney;
    }

    public void setOpertype(int opertype) {
        this.opertype = opertype;
    }

    public int getOpertype() {
        return opertype;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getPayid() {
        return payid;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillno() {
        return billno;
    }

    public void setGivemoney(double givemoney) {
        this.givemoney = givemoney;
    }

    public double getGivemoney() {
        return givemoney;
    }

    /**
     * The is-prefix getter with setSelected follows the JavaBeans boolean convention, so
     * bean-based tooling sees a property named "selected".
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
