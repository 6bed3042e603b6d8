/*
 * Carries one bill for printing as plain fields with getter and setter pairs and no other logic.
 * It extends BaseBean without a type argument, so the inherited objectClone returns a deep copy
 * typed as Object that callers must cast back to PrintOrderBean. Every field is a primitive or a
 * String, so this class's own state never stops the serialization copy.
 */
package com.jalrevo.cloudsalebos.label.bean;

/**
 * No constructor is declared, so a new instance starts with every int and double at zero, every
 * String at null and isSelect false until setters fill it.
 */
public class PrintOrderBean extends BaseBean {
    private int bsid;
    private String wdtdisbillno;    //出货单号
    private String remark;
    private int spid;
    /**
     * signtime and createtime, and paydate alongside them, are stored as plain strings, and this
     * class never parses or checks their format.
     */
    private String paydate;
    private int sid;
    private String signname;        //签收人
    private int billtype;           //单据类型
    private double billamt;         //订单金额
    private String createid;        //创建人ID
    private String billid;          //单据编号
    private String signtime;        //签收日期
    private String refbillno;
    private int id;
    private String supid;           //供应商ID
    private String createtime;      //创建时间
    private int retstatus;
    private String supname;         //供应商名称
    private String buyerid;         //结算客户ID
    private String signid;          //签收人ID
    private String createname;      //创建人
    private String refbillid;       //单据外部编号
    private String wdtorgcode;
    private String billno;          //门店订单号
    private String buyername;       //门店名称
    private int status;
    /**
     * storeName and billName are separate from buyername and the bill number fields, and setting
     * one never updates another.
     */
    private String storeName;
    private String billName;
    /**
     * Read through isSelect() and written through setSelect(boolean), so the bean property derived
     * from these accessors is named select, not isSelect.
     */
    private boolean isSelect;

    /**
     * outstorename, instorename, outsid and insid are read only through their own accessors, and
     * nothing here links them to sid or storeName.
     */
    private String outstorename;    //移出单位名称
    private String instorename;     //移入单位名称
    private String insid;
    private String outsid;


    public String getInstorename() {
        return instorename;
    }

    public void setInstorename(String instorename) {
        this.instorename = instorename;
    }

    public String getOutstorename() {
        return outstorename;
    }

    public void setOutstorename(String outstorename) {
        this.outstorename = outstorename;
    }

    public String getOutsid() {
        return outsid;
    }

    public void setOutsid(String outsid) {
        this.outsid = outsid;
    }

    public String getInsid() {
        return insid;
    }

    public void setInsid(String insid) {
        this.insid = insid;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    /**
     * Boolean getter in the is-prefix form, returning the flag last set by setSelect, or false by
     * default.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setBsid(int bsid) {
        this.bsid = bsid;
    }

    public int getBsid() {
        return bsid;
    }

    public void setWdtdisbillno(String wdtdisbillno) {
        this.wdtdisbillno = wdtdisbillno;
    }

    public String getWdtdisbillno() {
        return wdtdisbillno;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public String getSignname() {
        return signname;
    }

    /**
     * Accepts any int, because the class does not limit billtype to known values.
     */
    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public int getBilltype() {
        return billtype;
    }

    /**
     * Stores the amount as given, with no rounding or sign check.
     */
    public void setBillamt(double billamt) {
        this.billamt = billamt;
    }

    public double getBillamt() {
        return billamt;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getCreateid() {
        return createid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getBillid() {
        return billid;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setRefbillno(String refbillno) {
        this.refbillno = refbillno;
    }

    public String getRefbillno() {
        return refbillno;
    }

    /**
     * id is separate from billid and bsid, and each has its own accessor with none derived from
     * another.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getSupid() {
        return supid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setRetstatus(int retstatus) {
        this.retstatus = retstatus;
    }

    public int getRetstatus() {
        return retstatus;
    }

    public void setSupname(String supname) {
        this.supname = supname;
    }

    public String getSupname() {
        return supname;
    }

    public void setBuyerid(String buyerid) {
        this.buyerid = buyerid;
    }

    public String getBuyerid() {
        return buyerid;
    }

    public void setSignid(String signid) {
        this.signid = signid;
    }

    public String getSignid() {
        return signid;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getCreatename() {
        return createname;
    }

    public void setRefbillid(String refbillid) {
        this.refbillid = refbillid;
    }

    public String getRefbillid() {
        return refbillid;
    }

    public void setWdtorgcode(String wdtorgcode) {
        this.wdtorgcode = wdtorgcode;
    }

    public String getWdtorgcode() {
        return wdtorgcode;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillno() {
        return billno;
    }

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public String getBuyername() {
        return buyername;
    }

    /**
     * status and retstatus are independent ints, and the class gives neither a meaning or a range.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
