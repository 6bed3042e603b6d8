/*
 * Holds one breakage (loss report) bill as plain data. The outer class carries the bill header:
 * ids, the people involved, bill type and number, dates and status. It also carries a list of
 * DetailListBean lines, each describing one product with its quantities, prices, batch and dates.
 * Both classes only store and return values through paired getters and setters, and no method
 * validates, converts or computes anything. Both implement Serializable, so a whole bill can be
 * written as one object together with its lines.
 */
package com.jalrevo.cloudsalebos.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报损中各个子bean
 */
public class BreakageBillBean implements Serializable {

    /**
     * Primitive fields such as id, bsid, billtype, outtype and status read as 0, and isCheck reads
     * as false, until set. A zero therefore cannot be told apart from a value that was never
     * filled in.
     */
    private int id;
    private int bsid;
    /**
     * The accessors isCheck() and setCheck() make the JavaBeans property name "check", while the
     * field itself is named isCheck. Tools that read fields and tools that read accessors see this
     * flag under different names.
     */
    private boolean isCheck;
    /**
     * Date and time values here (createtime, signtime) are kept as raw strings, and nothing in
     * this class parses them or checks their format.
     */
    private String createtime;
    /**
     * recipientname and recipientid are independent strings, and nothing keeps the name in step
     * with the id.
     */
    private String recipientname;//领用人
    private String remark;//司机
    private String createname;//录单人
    private String signname;//审核人
    private int billtype;//单据类型
    private String billid;//单据编号
    private String signtime;//日期
    private String recipientid;//领用人id
    private int outtype;
    /**
     * billno is separate from billid; setting one never changes the other.
     */
    private String billno;
    private int status;
    /**
     * This is null until setDetailList is called. The setter stores the caller's list itself, and
     * getDetailList returns that same reference, so edits made through either side show up in the
     * bill.
     */
    private List<DetailListBean> detailList;

    public int getBsid() {
        return bsid;
    }

    public void setBsid(int bsid) {
        this.bsid = bsid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRecipientname() {
        return recipientname;
    }

    public void setRecipientname(String recipientname) {
        this.recipientname = recipientname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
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

    public String getRecipientid() {
        return recipientid;
    }

    public void setRecipientid(String recipientid) {
        this.recipientid = recipientid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOuttype() {
        return outtype;
    }

    public void setOuttype(int outtype) {
        this.outtype = outtype;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * One product line of the bill. The class is static, so a line can be created without an outer
     * bill instance. It must stay Serializable because the outer detailList is written along with
     * the bill under Java serialization.
     */
    public static class DetailListBean implements Serializable {

        private int id;
        private int sid;
        private int spid;
        /**
         * Same isCheck/check naming split as the outer class, and it is separate from the outer
         * flag, so checking a bill does not check its lines.
         */
        private boolean isCheck;
        private String sizeid;
        private String colorid;
        private String colorname;
        private String productid;
        private String productcode;//条形码
        private String productname;//货品名称
        private String sizename;
        private String productsize;//大小
        private String productunit;//单位
        private String batchno;
        private String birthdate;
        /**
         * The tax rate is kept as text, unlike the double amounts below, so callers must parse it
         * before using it in a calculation.
         */
        private String intaxrate;
        private String remark;
        private String validdate;
        /**
         * Quantities and money values are doubles, so sums of them carry binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double qty;
        /**
         * stockqty and stock_qty are two independent fields with their own accessors. Writing one
         * leaves the other unchanged, so readers must pick the one that was filled.
         */
        private double stockqty;
        private double stock_qty;
        private double saleprice;//售价
        private int isort;
        private double modifyqty;
        private double amt;
        private double costprice;
        /**
         * The element type is left open. Under Java serialization, every element and the list
         * implementation itself must also be Serializable, or writing the bill fails with
         * NotSerializableException.
         */
        private List<?> snitems;


        public String getIntaxrate() {
            return intaxrate;
        }

        public void setIntaxrate(String intaxrate) {
            this.intaxrate = intaxrate;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getProductcode() {
            return productcode;
        }

        public void setProductcode(String productcode) {
            this.productcode = productcode;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public double getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(double saleprice) {
            this.saleprice = saleprice;
        }

        public double getAmt() {
            return amt;
        }

        public void setAmt(double amt) {
            this.amt = amt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSizename() {
            return sizename;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public double getModifyqty() {
            return modifyqty;
        }

        public void setModifyqty(double modifyqty) {
            this.modifyqty = modifyqty;
        }

        public double getCostprice() {
            return costprice;
        }

        public void setCostprice(double costprice) {
            this.costprice = costprice;
        }

        public int getSpid() {
            return spid;
        }

        public void setSpid(int spid) {
            this.spid = spid;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getProductunit() {
            return productunit;
        }

        public void setProductunit(String productunit) {
            this.productunit = productunit;
        }

        public String getProductsize() {
            return productsize;
        }

        public void setProductsize(String productsize) {
            this.productsize = productsize;
        }

        public double getStock_qty() {
            return stock_qty;
        }

        public void setStock_qty(double stock_qty) {
            this.stock_qty = stock_qty;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSizeid() {
            return sizeid;
        }

        public void setSizeid(String sizeid) {
            this.sizeid = sizeid;
        }

        public String getColorid() {
            return colorid;
        }

        public void setColorid(String colorid) {
            this.colorid = colorid;
        }

        public double getStockqty() {
            return stockqty;
        }

        public void setStockqty(double stockqty) {
            this.stockqty = stockqty;
        }

        public String getColorname() {
            return colorname;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public String getValiddate() {
            return validdate;
        }

        public void setValiddate(String validdate) {
            this.validdate = validdate;
        }

        public double getQty() {
            return qty;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public int getIsort() {
            return isort;
        }

        public void setIsort(int isort) {
            this.isort = isort;
        }

        public List<?> getSnitems() {
            return snitems;
        }

        public void setSnitems(List<?> snitems) {
            this.snitems = snitems;
        }
    }
}
