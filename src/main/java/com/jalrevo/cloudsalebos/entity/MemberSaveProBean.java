package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 会员存货单：data 为存货商品的 JSON，time 为保存的时间
 */
public class MemberSaveProBean extends BaseBean {
    private Long id;
    private String userId;
    private String billNo;
    private String memberId;
    private String memberNo;
    private String memberName;
    private String phone;
    private String memberAddress;
    private String data;
    private double saleAmt;
    private double collAmt;
    private String createTime;
    private long time;
    private boolean select;

    public MemberSaveProBean() {
    }

    public MemberSaveProBean(Long id, String userId, String billNo, String memberId, String memberNo, String memberName, String phone, String memberAddress, String data, double saleAmt, double collAmt, String createTime, long time) {
        this.id = id;
        this.userId = userId;
        this.billNo = billNo;
        this.memberId = memberId;
        this.memberNo = memberNo;
        this.memberName = memberName;
        this.phone = phone;
        this.memberAddress = memberAddress;
        this.data = data;
        this.saleAmt = saleAmt;
        this.collAmt = collAmt;
        this.createTime = createTime;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getSaleAmt() {
        return saleAmt;
    }

    public void setSaleAmt(double saleAmt) {
        this.saleAmt = saleAmt;
    }

    public double getCollAmt() {
        return collAmt;
    }

    public void setCollAmt(double collAmt) {
        this.collAmt = collAmt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
