/*
 * Holds one supplier record as fifty-eight private fields: contact and address text, bank and tax
 * data, five category ids, settlement terms, three amounts, creator and operator names and times,
 * the wx and protocol fee fields, and two extra fields, select and index. Each has a plain getter
 * and setter and there is no other logic. The all-argument constructor fills every field except
 * select and index, so those two start at false and 0 whichever constructor is used.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 供应商表实体类
 */
public class SupplierBean extends BaseBean {
    /**
     * id is the only boxed number; as a Long it reads null after the no-argument constructor,
     * while every int and double field reads 0 and every String field reads null.
     */
    private Long id;
    private String spid;
    private String sid;
    /**
     * supid and code are separate Strings from id and from each other; nothing in the class ties
     * them together or checks that one matches another.
     */
    private String supid;
    private String code;
    private String name;
    private String mobile;
    private String fax;
    private String linkman;
    private String address;
    /**
     * suptype with suptypename, and salesmanid with salesmanname, are pairs stored separately;
     * setting one half leaves the other as it was, so both must be written together.
     */
    private String suptype;
    private String suptypename;
    private String suparea;
    private String salesmanid;
    private String salesmanname;
    /**
     * bank, bankaccount and taxid are Strings, so leading zeros such as those in "0012" are kept
     * exactly as set; a numeric type would have dropped them.
     */
    private String bank;
    private String bankaccount;
    private String taxid;
    private String businesslicense;
    /**
     * mnemoniccode is stored as passed in; the class does not derive it from name, so the two
     * change only when each is set.
     */
    private String mnemoniccode;
    /**
     * typeid and typeid1 through typeid4 are five independent Strings; setting one never clears or
     * fills the others, so each must be written on its own.
     */
    private String typeid;
    private String typeid1;
    private String typeid2;
    private String typeid3;
    private String typeid4;
    /**
     * level is text, not a number, so ordering by it compares characters: "10" sorts before "9".
     */
    private String level;
    /**
     * stopflag, initamtflag, status, autocode and the two wxsuporder int fields are plain ints
     * with no range check; the setters accept any int, negative ones included.
     */
    private int stopflag;
    /**
     * advance, initamt and protocofeeamt are doubles, so each holds the nearest binary fraction of
     * a decimal amount; adding 0.1 and 0.2 read from them gives 0.30000000000000004, so totals
     * need rounding before display or equality checks.
     */
    private double advance;
    private double initamt;
    private int initamtflag;
    /**
     * The three settlement fields start with a capital S while their accessors are
     * getSettlementmethod, getSettlementdays and getSettlementdate, so under JavaBeans naming the
     * properties are settlementmethod, settlementdays and settlementdate, differing in case from
     * the field names.
     */
    private int Settlementmethod;
    private int Settlementdays;
    private int Settlementdate;
    private int status;
    /**
     * createtime and updatetime are Strings, so the class neither parses nor checks their format;
     * comparing two of them as text orders them by time only if both use the same fixed-width
     * layout.
     */
    private String createtime;
    private String updatetime;
    private String createid;
    /**
     * createid with createname and operid with opername are two id-name pairs set independently;
     * updating operid leaves opername unchanged.
     */
    private String createname;
    private String operid;
    private String opername;
    private String remark;
    private int autocode;
    private int wxsuporderflag;
    private int wxsuporderstatus;
    /**
     * wxsuporderspid and wxopenid are stored as given; the int fields wxsuporderflag and
     * wxsuporderstatus beside them read 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private String wxsuporderspid;
    private String wxopenid;
    /**
     * imgurl and certoforigimgurl hold text only; nothing here loads, checks or encodes them.
     */
    private String imgurl;
    /**
     * infomore and remark are free text with no length limit in this class.
     */
    private String infomore;
    private String certoforigimgurl;
    /**
     * protocolfeeflag is a String while protocolfeedate is an int; the fee item, amount, saler and
     * the dts and dte strings are each set separately, and no method relates them.
     */
    private String protocolfeeflag;
    private int protocolfeedate;
    private String protocofeeitem;
    private double protocofeeamt;
    private String protocofeedts;
    private String protocofeedte;
    private String protocofeesaler;
    /**
     * select and index appear in no constructor parameter, so copying a supplier through the
     * all-argument constructor drops them; they must be carried over with setSelect and setIndex.
     */
    private boolean select;
    private int index;

    public SupplierBean() {
    }

    /**
     * The fifty-six parameters are matched by position only: a swap between any two of the
     * twenty-five String parameters from spid to level compiles and stores each value in the
     * other's field, and an int argument in a double position widens silently, e.g. 5 becomes 5.0.
     */
    public SupplierBean(Long id, String spid, String sid, String supid, String code, String name, String mobile, String fax, String linkman, String address, String suptype, String suptypename, String suparea, String salesmanid, String salesmanname, String bank, String bankaccount, String taxid, String businesslicense, String mnemoniccode, String typeid, String typeid1, String typeid2, String typeid3, String typeid4, String level, int stopflag, double advance, double initamt, int initamtflag, int Settlementmethod, int Settlementdays, int Settlementdate, int status, String createtime, String updatetime, String createid, String createname, String operid, String opername, String remark, int autocode, int wxsuporderflag, int wxsuporderstatus, String wxsuporderspid, String wxopenid, String imgurl, String infomore, String certoforigimgurl, String protocolfeeflag, int protocolfeedate, String protocofeeitem, double protocofeeamt, String protocofeedts, String protocofeedte, String protocofeesaler) {
        // Each argument is assigned as given, with no trim or null check, so a null String stays
        // null and an empty one stays empty.
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.supid = supid;
        this.code = code;
        this.name = name;
        this.mobile = mobile;
        this.fax = fax;
        this.linkman = linkman;
        this.address = address;
        this.suptype = suptype;
        this.suptypename = suptypename;
        this.suparea = suparea;
        this.salesmanid = salesmanid;
        this.salesmanname = salesmanname;
        this.bank = bank;
        this.bankaccount = bankaccount;
        this.taxid = taxid;
        this.businesslicense = businesslicense;
        this.mnemoniccode = mnemoniccode;
        this.typeid = typeid;
        this.typeid1 = typeid1;
        this.typeid2 = typeid2;
        this.typeid3 = typeid3;
        this.typeid4 = typeid4;
        this.level = level;
        this.stopflag = stopflag;
        this.advance = advance;
        this.initamt = initamt;
        this.initamtflag = initamtflag;
        this.Settlementmethod = Settlementmethod;
        this.Settlementdays = Settlementdays;
        this.Settlementdate = Settlementdate;
        this.status = status;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.createid = createid;
        this.createname = createname;
        this.operid = operid;
        this.opername = opername;
        this.remark = remark;
        this.autocode = autocode;
        this.wxsuporderflag = wxsuporderflag;
        this.wxsuporderstatus = wxsuporderstatus;
        this.wxsuporderspid = wxsuporderspid;
        this.wxopenid = wxopenid;
        this.imgurl = imgurl;
        this.infomore = infomore;
        this.certoforigimgurl = certoforigimgurl;
        this.protocolfeeflag = protocolfeeflag;
        this.protocolfeedate = protocolfeedate;
        this.protocofeeitem = protocofeeitem;
        this.protocofeeamt = protocofeeamt;
        this.protocofeedts = protocofeedts;
        this.protocofeedte = protocofeedte;
        this.protocofeesaler = protocofeesaler;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSuptype() {
        return suptype;
    }

    public void setSuptype(String suptype) {
        this.suptype = suptype;
    }

    public String getSuptypename() {
        return suptypename;
    }

    public void setSuptypename(String suptypename) {
        this.suptypename = suptypename;
    }

    public String getSuparea() {
        return suparea;
    }

    public void setSuparea(String suparea) {
        this.suparea = suparea;
    }

    public String getSalesmanid() {
        return salesmanid;
    }

    public void setSalesmanid(String salesmanid) {
        this.salesmanid = salesmanid;
    }

    public String getSalesmanname() {
        return salesmanname;
    }

    public void setSalesmanname(String salesmanname) {
        this.salesmanname = salesmanname;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getTaxid() {
        return taxid;
    }

    public void setTaxid(String taxid) {
        this.taxid = taxid;
    }

    public String getBusinesslicense() {
        return businesslicense;
    }

    public void setBusinesslicense(String businesslicense) {
        this.businesslicense = businesslicense;
    }

    public String getMnemoniccode() {
        return mnemoniccode;
    }

    public void setMnemoniccode(String mnemoniccode) {
        this.mnemoniccode = mnemoniccode;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypeid1() {
        return typeid1;
    }

    public void setTypeid1(String typeid1) {
        this.typeid1 = typeid1;
    }

    public String getTypeid2() {
        return typeid2;
    }

    public void setTypeid2(String typeid2) {
        this.typeid2 = typeid2;
    }

    public String getTypeid3() {
        return typeid3;
    }

    public void setTypeid3(String typeid3) {
        this.typeid3 = typeid3;
    }

    public String getTypeid4() {
        return typeid4;
    }

    public void setTypeid4(String typeid4) {
        this.typeid4 = typeid4;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getStopflag() {
        return stopflag;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getInitamt() {
        return initamt;
    }

    public void setInitamt(double initamt) {
        this.initamt = initamt;
    }

    public int getInitamtflag() {
        return initamtflag;
    }

    public void setInitamtflag(int initamtflag) {
        this.initamtflag = initamtflag;
    }

    public int getSettlementmethod() {
        return Settlementmethod;
    }

    public void setSettlementmethod(int Settlementmethod) {
        this.Settlementmethod = Settlementmethod;
    }

    public int getSettlementdays() {
        return Settlementdays;
    }

    public void setSettlementdays(int Settlementdays) {
        this.Settlementdays = Settlementdays;
    }

    public int getSettlementdate() {
        return Settlementdate;
    }

    public void setSettlementdate(int Settlementdate) {
        this.Settlementdate = Settlementdate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getCreateid() {
        return createid;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAutocode() {
        return autocode;
    }

    public void setAutocode(int autocode) {
        this.autocode = autocode;
    }

    public int getWxsuporderflag() {
        return wxsuporderflag;
    }

    public void setWxsuporderflag(int wxsuporderflag) {
        this.wxsuporderflag = wxsuporderflag;
    }

    public int getWxsuporderstatus() {
        return wxsuporderstatus;
    }

    public void setWxsuporderstatus(int wxsuporderstatus) {
        this.wxsuporderstatus = wxsuporderstatus;
    }

    public String getWxsuporderspid() {
        return wxsuporderspid;
    }

    public void setWxsuporderspid(String wxsuporderspid) {
        this.wxsuporderspid = wxsuporderspid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getInfomore() {
        return infomore;
    }

    public void setInfomore(String infomore) {
        this.infomore = infomore;
    }

    public String getCertoforigimgurl() {
        return certoforigimgurl;
    }

    public void setCertoforigimgurl(String certoforigimgurl) {
        this.certoforigimgurl = certoforigimgurl;
    }

    public String getProtocolfeeflag() {
        return protocolfeeflag;
    }

    public void setProtocolfeeflag(String protocolfeeflag) {
        this.protocolfeeflag = protocolfeeflag;
    }

    public int getProtocolfeedate() {
        return protocolfeedate;
    }

    public void setProtocolfeedate(int protocolfeedate) {
        this.protocolfeedate = protocolfeedate;
    }

    public String getProtocofeeitem() {
        return protocofeeitem;
    }

    public void setProtocofeeitem(String protocofeeitem) {
        this.protocofeeitem = protocofeeitem;
    }

    public double getProtocofeeamt() {
        return protocofeeamt;
    }

    public void setProtocofeeamt(double protocofeeamt) {
        this.protocofeeamt = protocofeeamt;
    }

    public String getProtocofeedts() {
        return protocofeedts;
    }

    public void setProtocofeedts(String protocofeedts) {
        this.protocofeedts = protocofeedts;
    }

    public String getProtocofeedte() {
        return protocofeedte;
    }

    public void setProtocofeedte(String protocofeedte) {
        this.protocofeedte = protocofeedte;
    }

    public String getProtocofeesaler() {
        return protocofeesaler;
    }

    public void setProtocofeesaler(String protocofeesaler) {
        this.protocofeesaler = protocofeesaler;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * setSelect and setIndex change only their own field; no other method of the class reads
     * select or index.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
