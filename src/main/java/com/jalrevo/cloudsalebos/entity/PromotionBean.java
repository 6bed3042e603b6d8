/*
 * Holds one promotion header row as a plain mutable bean. Every value is set either through the
 * 32-argument constructor or one setter at a time, and read back through the matching getter. No
 * method checks, converts or links values: amounts, dates and comma-separated code lists stay as
 * the strings they were given, and flag fields are bare ints with no range check. The no-argument
 * constructor leaves references null and ints 0, so a flag that was never set reads the same as an
 * explicit 0 choice.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 满减赠
 */

public class PromotionBean extends BaseBean {

    /**
     * Boxed Long, so it can be null, for instance after the no-argument constructor; unboxing it
     * into a long at that point throws NullPointerException.
     */
    private Long id;
    private String billname;// 满减赠名称
    private String viptypeid;  //会员分类id
    private String memo;//备注
    private String starttime;//活动时间
    /**
     * Kept as an int with the 1/0 meaning noted; any other int is accepted by the setter and the
     * constructor alike.
     */
    private int privilege;//活动时间是否生效；1/0：是/否
    private String startdate;//开始日期
    private int spid;
    /**
     * Threshold and reduction amounts are text, and nothing here parses them or compares decmoney
     * with upmoney. Arithmetic on them needs a parse first, and a null or malformed value fails at
     * that point, not here.
     */
    private String upmoney;//满金额
    private int sid;//	门店编号
    private String decmoney;//减金额
    private String signname;// 签收人
    private int billtype;//指定类型；0/1：商品/分类
    private String createid;// 制单员
    /**
     * One string holds the whole list. Splitting on commas, trimming and removing duplicates are
     * left to whoever reads it; for example "A01,A02" yields two codes only after a split.
     */
    private String billid;//	加入商品/分类编号集（商品编码）（添加的商品，逗号分割）
    private String signtime;//	签收日期
    /**
     * Stored as one String with no format check, so a value outside 1 to 7 is kept as given.
     */
    private String typeid;// 生效日期设置类型；1-7：周一至周日
    private String mdstore;//	店铺编号集（逗号分割）
    private String effectday;// 生效日期
    private int singflag;//	签收标志 0：未签收 1：已签收
    private String createtime;// 制单日期
    private String endtime;//结束日期
    private String signid; //  签收人id;
    /**
     * fulltype and repeatpresent are separate ints, and nothing here ties one to the other, so a
     * bean can hold any pair of values.
     */
    private int fulltype;//满金额类型；0/1：不重复/重复(多次满金额减金额)
    private String createname;// 制单人
    private String enddate;// 结束日期
    /**
     * Defaults to 0 after the no-argument constructor, which is the "specified" value, not the
     * "unspecified" one.
     */
    private int itemtype; //全场标记；0:指定，1:不指定
    private int salebound;//1商品项（含指定商品编号）2交易总额
    private int repeatpresent;//0满金额赠送1循环赠
    private String updatetime;// 更新时间
    private String billno;// 满减赠单号
    private int status;//上传状态

    /**
     * Assigns the 32 arguments to the fields of the same name in declaration order. Many
     * neighbours share a type: starttime and startdate are both String, and upmoney, sid, decmoney
     * go String, int, String. Swapped arguments of one type therefore still compile and land in
     * the wrong field without any error.
     */
    public PromotionBean(Long id, String billname, String viptypeid, String memo, String starttime, int privilege, String startdate, int spid, String upmoney, int sid, String decmoney, String signname, int billtype, String createid, String billid, String signtime, String typeid, String mdstore, String effectday, int singflag, String createtime, String endtime, String signid, int fulltype, String createname, String enddate, int itemtype, int salebound, int repeatpresent, String updatetime, String billno, int status) {
        this.id = id;
        this.billname = billname;
        this.viptypeid = viptypeid;
        this.memo = memo;
        this.starttime = starttime;
        this.privilege = privilege;
        this.startdate = startdate;
        this.spid = spid;
        this.upmoney = upmoney;
        this.sid = sid;
        this.decmoney = decmoney;
        this.signname = signname;
        this.billtype = billtype;
        this.createid = createid;
        this.billid = billid;
        this.signtime = signtime;
        this.typeid = typeid;
        this.mdstore = mdstore;
        this.effectday = effectday;
        this.singflag = singflag;
        this.createtime = createtime;
        this.endtime = endtime;
        this.signid = signid;
        this.fulltype = fulltype;
        this.createname = createname;
        this.enddate = enddate;
        this.itemtype = itemtype;
        this.salebound = salebound;
        this.repeatpresent = repeatpresent;
        this.updatetime = updatetime;
        this.billno = billno;
        this.status = status;
    }

    /**
     * Leaves every field at its Java default, null for id and all strings and 0 for all ints, so a
     * setter must be called for each value needed.
     */
    public PromotionBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBillname() {
        return billname;
    }

    public void setBillname(String billname) {
        this.billname = billname;
    }

    public String getViptypeid() {
        return viptypeid;
    }

    public void setViptypeid(String viptypeid) {
        this.viptypeid = viptypeid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getPrivilege() {
        return privilege;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getUpmoney() {
        return upmoney;
    }

    public void setUpmoney(String upmoney) {
        this.upmoney = upmoney;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getDecmoney() {
        return decmoney;
    }

    public void setDecmoney(String decmoney) {
        this.decmoney = decmoney;
    }

    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getCreateid() {
        return createid;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getMdstore() {
        return mdstore;
    }

    public void setMdstore(String mdstore) {
        this.mdstore = mdstore;
    }

    public String getEffectday() {
        return effectday;
    }

    public void setEffectday(String effectday) {
        this.effectday = effectday;
    }

    public int getSingflag() {
        return singflag;
    }

    public void setSingflag(int singflag) {
        this.singflag = singflag;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSignid() {
        return signid;
    }

    public void setSignid(String signid) {
        this.signid = signid;
    }

    public int getFulltype() {
        return fulltype;
    }

    public void setFulltype(int fulltype) {
        this.fulltype = fulltype;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public int getSalebound() {
        return salebound;
    }

    public void setSalebound(int salebound) {
        this.salebound = salebound;
    }

    public int getRepeatpresent() {
        return repeatpresent;
    }

    public void setRepeatpresent(int repeatpresent) {
        this.repeatpresent = repeatpresent;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites the upload state only; updatetime is not touched, so a caller that tracks when
     * the row changed must set that too.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
