/*
 * Carries a list of purchase bill rows and declares no status code or message of its own. Each
 * ListBean row combines bill identity (int id, string billid, billno, billtype), date and store
 * (billdate, bsid, storename), supplier (supid, supname), buyer name, amount, status fields, audit
 * names and times, a remark and a boolean check flag. It shares many fields with the rows of
 * AdjustmentBean, but here status is a String while there it is an int, so the two row types
 * cannot share status handling.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 采购单查询结果
 */
public class PurchaseBean extends BaseBean {
    /**
     * getList returns the stored list itself and is null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String billid;
        private String billno;
        private int billtype;
        /**
         * billdate, createtime and signtime are strings, so ordering rows by date needs parsing
         * unless their format sorts as text.
         */
        private String billdate;
        /**
         * bsid is an int store key kept beside storename, and an unset bsid reads 0.
         */
        private int bsid;
        private String storename;
        /**
         * supid is a string id, unlike the int id of the row itself.
         */
        private String supid;
        private String supname;
        private String buyername;
        /**
         * billamt is the row's only money value, a double that defaults to 0.0. Summing rows in
         * double shows rounding: 0.1 + 0.2, for example, gives 0.30000000000000004.
         */
        private double billamt;
        /**
         * status sits beside statusname and paystatusname, and nothing here keeps them consistent
         * when one of them is set.
         */
        private String status;
        private String statusname;
        private String paystatusname;
        private String createname;
        private String createtime;
        private String signname;
        private String signtime;
        private String remark;
        /**
         * check starts false on every new row and changes only through setCheck, so it lasts only
         * as long as this row object.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public int getBilltype() {
            return billtype;
        }

        public void setBilltype(int billtype) {
            this.billtype = billtype;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public int getBsid() {
            return bsid;
        }

        public void setBsid(int bsid) {
            this.bsid = bsid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getSupid() {
            return supid;
        }

        public void setSupid(String supid) {
            this.supid = supid;
        }

        public String getSupname() {
            return supname;
        }

        public void setSupname(String supname) {
            this.supname = supname;
        }

        public String getBuyername() {
            return buyername;
        }

        public void setBuyername(String buyername) {
            this.buyername = buyername;
        }

        public double getBillamt() {
            return billamt;
        }

        public void setBillamt(double billamt) {
            this.billamt = billamt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getPaystatusname() {
            return paystatusname;
        }

        public void setPaystatusname(String paystatusname) {
            this.paystatusname = paystatusname;
        }

        public String getCreatename() {
            return createname;
        }

        public void setCreatename(String createname) {
            this.createname = createname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSignname() {
            return signname;
        }

        public void setSignname(String signname) {
            this.signname = signname;
        }

        public String getSigntime() {
            return signtime;
        }

        public void setSigntime(String signtime) {
            this.signtime = signtime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
