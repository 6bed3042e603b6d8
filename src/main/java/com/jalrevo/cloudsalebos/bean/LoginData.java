/*
 * Holds the data returned for a login as a flat, mutable record: numeric and bill-number fields, a
 * token, a domain string, nested Mach, Pstore, Store and User objects, and lists of Param, Verlist
 * and Verservice entries. Each accessor only reads or writes its own field, so nothing is checked
 * or derived, and fields stay at Java defaults (0, 0.0 or null) until set. It extends BaseBean, so
 * it also carries whatever that type declares.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.util.List;

public class LoginData extends BaseBean{

    private int id;

    private double star;

    private int diff;

    private String appBillno;

    private String billno;

    private String usebillno;

    /**
     * The field name starts with a capital letter, unlike its neighbours, while its accessors
     * still use the usual getAlternateDomainName/setAlternateDomainName form; renaming the field
     * changes the name that reflection-based mapping sees.
     */
    private String AlternateDomainName;

    private String token;

    private String rabbitmq;

    /**
     * The getter returns the stored list itself, so a caller that edits it changes this object's
     * data too.
     */
    private List<Param> param;

    /**
     * The nested objects stay null until set, so callers must null-check them before reading their
     * fields.
     */
    private Mach mach;
    private Pstore pstore;
    private Store store;
    private User user;

    private List<Verlist> verlist;

    //手机端会员支付验证方式。0：扫码枪，1：输入验证码
    private String vipPayAuthFlag;

    private List<Verservice> verservicelist;

    public List<Verservice> getVerservicelist() {
        return verservicelist;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerservicelist(List<Verservice> verservicelist) {
        this.verservicelist = verservicelist;
    }

    public String getVipPayAuthFlag() {
        return vipPayAuthFlag;
    }

    /**
     * The flag is kept as a String, so the 0 and 1 values described on the field are compared as
     * text, not as numbers; any other value is stored unchanged.
     */
    public void setVipPayAuthFlag(String vipPayAuthFlag) {
        this.vipPayAuthFlag = vipPayAuthFlag;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public List<Verlist> getVerlist() {
        return verlist;
    }

    public void setVerlist(List<Verlist> verlist) {
        this.verlist = verlist;
    }

    public String getAppBillno() {
        return appBillno;
    }

    public void setAppBillno(String appBillno) {
        this.appBillno = appBillno;
    }

    public String getUsebillno() {
        return usebillno;
    }

    public void setUsebillno(String usebillno) {
        this.usebillno = usebillno;
    }

    public List<Param> getParam() {
        return param;
    }

    public void setParam(List<Param> param) {
        this.param = param;
    }

    public String getRabbitmq() {
        return rabbitmq;
    }

    public void setRabbitmq(String rabbitmq) {
        this.rabbitmq = rabbitmq;
    }

    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public Pstore getPstore() {
        return pstore;
    }

    public void setPstore(Pstore pstore) {
        this.pstore = pstore;
    }

    public Mach getMach() {
        return mach;
    }

    public void setMach(Mach mach) {
        this.mach = mach;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getAlternateDomainName() {
        return AlternateDomainName;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field without this.
     */
    public void setAlternateDomainName(String alternateDomainName) {
        AlternateDomainName = alternateDomainName;
    }
}
