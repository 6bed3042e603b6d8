/*
 * Holds one member-type configuration record as a mutable data object that extends BaseBean. It
 * covers point rules, discounts, upgrade settings, point-to-cash settings and audit fields. The
 * class has no behaviour: values go in through the all-fields constructor or through setters, and
 * come back unchanged through getters. Flag-like fields are split between int and String types.
 * Code that tests them has to use the matching form: compare an int flag such as pointflag as a
 * number, and compare a String flag such as usepointflag with equals.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 会员类型表
 *
 */
public class MemberTypeBean extends BaseBean {

    /**
     * id : 1
     * code : 会员类型编码
     * pointtype : 积分模式（0：按金额；1：按数量）
     * discount : 折扣率
     * birthpointratio : 生日积分系数
     * vipdaypointratio : VIP日积分系数
     * jsgetpointfalg : 结算是否产生积分（0：否；1：是）
     * spid : spid
     * point : 积分
     * autoupdate : 自动升级（0:关闭；1:开启）
     * sid : sid
     * jsgetpointratio : 结金额积分比例
     * endpoint : 积分达到左边可升级到右边
     * salelimitset : 消费周期
     * typeid : 会员类型ID
     * vipdaydiscount : VIP日8折优惠（0：否；1：是）
     * potoamtflag : 积分兑换（0：否；1：是）
     * createtime : 创建时间
     * pointbase : 积分基准
     * jsgetpoint : 结金额积分（暂定）
     * salelimittype : 消费周期清零规则（0：否；1：是）
     * salemoney : 累计消费
     * potoamtgetmoney : 输入金钱+自动计算积分
     * operid : 营业员ID
     * beginpoint : 积分从左边可升级到右边
     * pointflag : 是否积分（0：否；1：是）
     * opername : 营业员名称
     * name : 普通会员
     * birthdiscount : 生日8折优惠（0：否；1：是）
     * autouptype : 升级设置（0：按积分；1：按消费金额；2：按消费周期）
     * isort : 0
     * prefetype : 0
     * potoamtusepoint : 抵现点数（出）
     * updatetime : 更新时间
     * status : 0
     * salelimitmult : 周期的倍数
     * salelimitamt : 在设定周期内达到指定消费金额
     * isvipmoney : 是否允许会员自充值（0:不允许；1：允许）
     * usepointflag : 是否允许积分抵现（0：否；1：是）
     * usepointmin : 消费金额满
     * usepoints : 可使用数量
     * usepointtomoney : 每可使用
     * usepointlimittype : 积分抵现是否限制使用（0：否；1：是）
     * usepointlimitamt : 多少金额可用
     * usepointlimitset : 多少周期内可用
     * newflag : 新用户首次加入类型（0：否；1：是）
     */

    private Long id;
    /**
     * code and typeid are separate String fields, and nothing here links one to the other.
     */
    private String code;
    /**
     * pointtype is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int pointtype;
    /**
     * discount is an int and holds whole numbers only. A fractional rate has to be rounded or
     * scaled by the caller before it can be stored.
     */
    private int discount;
    private double birthpointratio;
    private double vipdaypointratio;
    /**
     * The name jsgetpointfalg is used exactly as spelled by its getter, its setter and the
     * constructor parameter. Renaming it means changing all of them together.
     */
    private int jsgetpointfalg;
    private int spid;
    /**
     * point, beginpoint and endpoint are doubles. Nothing here requires beginpoint to be at most
     * endpoint, or any of them to be non-negative.
     */
    private double point;
    private int autoupdate;
    private int sid;
    private double jsgetpointratio;
    private double endpoint;
    /**
     * salelimitset is a double, but the related salelimitmult is a String. Combining them
     * arithmetically needs the String to be parsed first, and that fails on a null or non-numeric
     * value.
     */
    private double salelimitset;
    private String typeid;
    private int vipdaydiscount;
    private int potoamtflag;
    /**
     * createtime and updatetime are Strings with no format check. No setter refreshes updatetime
     * when other fields change.
     */
    private String createtime;
    /**
     * pointbase is an int while the point ratios are doubles. Arithmetic that mixes them is
     * promoted to double.
     */
    private int pointbase;
    private double jsgetpoint;
    private int salelimittype;
    /**
     * salemoney is a double, so cumulative amounts carry binary floating-point rounding. For
     * example, 0.1 plus 0.2 is stored as 0.30000000000000004.
     */
    private double salemoney;
    private double potoamtgetmoney;
    private String operid;
    private double beginpoint;
    /**
     * pointflag, birthdiscount, vipdaydiscount and potoamtflag are ints, and all read 0 on an
     * object built with the no-argument constructor.
     */
    private int pointflag;
    private String opername;
    private String name;
    private int birthdiscount;
    private int autouptype;
    /**
     * isort is a String in this class, so any ordering of it as held is textual: "10" orders
     * before "9". The same name is an int in PayWayBean.
     */
    private String isort;
    private int prefetype;
    private double potoamtusepoint;
    private String updatetime;
    /**
     * status is a primitive int that defaults to 0 when unset.
     */
    private int status;
    private String salelimitmult;
    private double salelimitamt;
    /**
     * From isvipmoney through newflag, every field is a String, including amount-like ones such as
     * usepointmin and usepointlimitamt. Any arithmetic needs parsing first, and an unset value is
     * null rather than 0.
     */
    private String isvipmoney;
    private String usepointflag;
    private String usepointmin;
    private String usepoints;
    private String usepointtomoney;
    private String usepointlimittype;
    private String usepointlimitamt;
    private String usepointlimitset;
    /**
     * viptype has no entry in the field list above. It is set only through the constructor or
     * setViptype.
     */
    private String viptype;
    private String newflag;

    /**
     * The newflag accessors sit before the constructor; where they are placed has no effect.
     */
    public String getNewflag() {
        return newflag;
    }

    public void setNewflag(String newflag) {
        this.newflag = newflag;
    }

    /**
     * Takes all 47 fields positionally, in declaration order. Long runs of same-typed parameters
     * let swapped arguments compile silently. For example, the eleven Strings from isvipmoney to
     * newflag, if passed as usepointtomoney before usepoints, end up in each other's fields with
     * no error.
     */
    public MemberTypeBean(Long id, String code, int pointtype, int discount,
                          double birthpointratio, double vipdaypointratio,
                          int jsgetpointfalg, int spid, double point, int autoupdate,
                          int sid, double jsgetpointratio, double endpoint,
                          double salelimitset, String typeid, int vipdaydiscount,
                          int potoamtflag, String createtime, int pointbase,
                          double jsgetpoint, int salelimittype, double salemoney,
                          double potoamtgetmoney, String operid, double beginpoint,
                          int pointflag, String opername, String name, int birthdiscount,
                          int autouptype, String isort, int prefetype,
                          double potoamtusepoint, String updatetime,
                          int status, String salelimitmult, double salelimitamt,
                          String isvipmoney, String usepointflag, String usepointmin,
                          String usepoints, String usepointtomoney, String usepointlimittype,
                          String usepointlimitamt, String usepointlimitset, String viptype, String newflag) {
        // Every argument is stored as passed, with no validation. A null String stays null, and
        // any int or double is accepted whatever its range.
        this.id = id;
        this.code = code;
        this.pointtype = pointtype;
        this.discount = discount;
        this.birthpointratio = birthpointratio;
        this.vipdaypointratio = vipdaypointratio;
        this.jsgetpointfalg = jsgetpointfalg;
        this.spid = spid;
        this.point = point;
        this.autoupdate = autoupdate;
        this.sid = sid;
        this.jsgetpointratio = jsgetpointratio;
        this.endpoint = endpoint;
        this.salelimitset = salelimitset;
        this.typeid = typeid;
        this.vipdaydiscount = vipdaydiscount;
        this.potoamtflag = potoamtflag;
        this.createtime = createtime;
        this.pointbase = pointbase;
        this.jsgetpoint = jsgetpoint;
        this.salelimittype = salelimittype;
        this.salemoney = salemoney;
        this.potoamtgetmoney = potoamtgetmoney;
        this.operid = operid;
        this.beginpoint = beginpoint;
        this.pointflag = pointflag;
        this.opername = opername;
        this.name = name;
        this.birthdiscount = birthdiscount;
        this.autouptype = autouptype;
        this.isort = isort;
        this.prefetype = prefetype;
        this.potoamtusepoint = potoamtusepoint;
        this.updatetime = updatetime;
        this.status = status;
        this.salelimitmult = salelimitmult;
        this.salelimitamt = salelimitamt;
        this.isvipmoney = isvipmoney;
        this.usepointflag = usepointflag;
        this.usepointmin = usepointmin;
        this.usepoints = usepoints;
        this.usepointtomoney = usepointtomoney;
        this.usepointlimittype = usepointlimittype;
        this.usepointlimitamt = usepointlimitamt;
        this.usepointlimitset = usepointlimitset;
        this.viptype = viptype;
        this.newflag = newflag;
    }

    /**
     * Leaves every field at its default: id null, numeric fields 0 or 0.0, and every String null,
     * including the flags held as Strings.
     */
    public MemberTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
    }

    /**
     * Returns the whole-number discount as stored; any conversion to a rate is up to the caller.
     */
    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public double getBirthpointratio() {
        return birthpointratio;
    }

    public void setBirthpointratio(double birthpointratio) {
        this.birthpointratio = birthpointratio;
    }

    public double getVipdaypointratio() {
        return vipdaypointratio;
    }

    public void setVipdaypointratio(double vipdaypointratio) {
        this.vipdaypointratio = vipdaypointratio;
    }

    /**
     * Getter spelled to match the field name, so it pairs with setJsgetpointfalg below.
     */
    public int getJsgetpointfalg() {
        return jsgetpointfalg;
    }

    public void setJsgetpointfalg(int jsgetpointfalg) {
        this.jsgetpointfalg = jsgetpointfalg;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public int getAutoupdate() {
        return autoupdate;
    }

    public void setAutoupdate(int autoupdate) {
        this.autoupdate = autoupdate;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public double getJsgetpointratio() {
        return jsgetpointratio;
    }

    public void setJsgetpointratio(double jsgetpointratio) {
        this.jsgetpointratio = jsgetpointratio;
    }

    public double getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(double endpoint) {
        this.endpoint = endpoint;
    }

    public double getSalelimitset() {
        return salelimitset;
    }

    public void setSalelimitset(double salelimitset) {
        this.salelimitset = salelimitset;
    }

    /**
     * Returns the String typeid. Unlike spid and sid, it can be null.
     */
    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getVipdaydiscount() {
        return vipdaydiscount;
    }

    public void setVipdaydiscount(int vipdaydiscount) {
        this.vipdaydiscount = vipdaydiscount;
    }

    public int getPotoamtflag() {
        return potoamtflag;
    }

    public void setPotoamtflag(int potoamtflag) {
        this.potoamtflag = potoamtflag;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getPointbase() {
        return pointbase;
    }

    public void setPointbase(int pointbase) {
        this.pointbase = pointbase;
    }

    public double getJsgetpoint() {
        return jsgetpoint;
    }

    public void setJsgetpoint(double jsgetpoint) {
        this.jsgetpoint = jsgetpoint;
    }

    public int getSalelimittype() {
        return salelimittype;
    }

    public void setSalelimittype(int salelimittype) {
        this.salelimittype = salelimittype;
    }

    public double getSalemoney() {
        return salemoney;
    }

    public void setSalemoney(double salemoney) {
        this.salemoney = salemoney;
    }

    public double getPotoamtgetmoney() {
        return potoamtgetmoney;
    }

    public void setPotoamtgetmoney(double potoamtgetmoney) {
        this.potoamtgetmoney = potoamtgetmoney;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public double getBeginpoint() {
        return beginpoint;
    }

    public void setBeginpoint(double beginpoint) {
        this.beginpoint = beginpoint;
    }

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBirthdiscount() {
        return birthdiscount;
    }

    public void setBirthdiscount(int birthdiscount) {
        this.birthdiscount = birthdiscount;
    }

    public int getAutouptype() {
        return autouptype;
    }

    public void setAutouptype(int autouptype) {
        this.autouptype = autouptype;
    }

    /**
     * Returns isort in its String form, which may be null.
     */
    public String getIsort() {
        return isort;
    }

    public void setIsort(String isort) {
        this.isort = isort;
    }

    public int getPrefetype() {
        return prefetype;
    }

    public void setPrefetype(int prefetype) {
        this.prefetype = prefetype;
    }

    public double getPotoamtusepoint() {
        return potoamtusepoint;
    }

    public void setPotoamtusepoint(double potoamtusepoint) {
        this.potoamtusepoint = potoamtusepoint;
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

    /**
     * Returns the String multiplier, which has to be parsed before use in any numeric check.
     */
    public String getSalelimitmult() {
        return salelimitmult;
    }

    public void setSalelimitmult(String salelimitmult) {
        this.salelimitmult = salelimitmult;
    }

    public double getSalelimitamt() {
        return salelimitamt;
    }

    public void setSalelimitamt(double salelimitamt) {
        this.salelimitamt = salelimitamt;
    }

    /**
     * Returns the String flag unchanged; a null means it was never set.
     */
    public String getIsvipmoney() {
        return isvipmoney;
    }

    public void setIsvipmoney(String isvipmoney) {
        this.isvipmoney = isvipmoney;
    }

    public String getUsepointflag() {
        return usepointflag;
    }

    public void setUsepointflag(String usepointflag) {
        this.usepointflag = usepointflag;
    }

    public String getUsepointmin() {
        return usepointmin;
    }

    public void setUsepointmin(String usepointmin) {
        this.usepointmin = usepointmin;
    }

    public String getUsepoints() {
        return usepoints;
    }

    public void setUsepoints(String usepoints) {
        this.usepoints = usepoints;
    }

    public String getUsepointtomoney() {
        return usepointtomoney;
    }

    public void setUsepointtomoney(String usepointtomoney) {
        this.usepointtomoney = usepointtomoney;
    }

    public String getUsepointlimittype() {
        return usepointlimittype;
    }

    public void setUsepointlimittype(String usepointlimittype) {
        this.usepointlimittype = usepointlimittype;
    }

    public String getUsepointlimitamt() {
        return usepointlimitamt;
    }

    public void setUsepointlimitamt(String usepointlimitamt) {
        this.usepointlimitamt = usepointlimitamt;
    }

    public String getUsepointlimitset() {
        return usepointlimitset;
    }

    public void setUsepointlimitset(String usepointlimitset) {
        this.usepointlimitset = usepointlimitset;
    }

    /**
     * Returns viptype, which is null unless it was passed to the constructor or set here.
     */
    public String getViptype() {
        return viptype;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }
}
