/*
 * Carries a list of adjustment bill rows and declares no status code or message of its own, unlike
 * the other response beans here that wrap their data. Each ListBean row combines bill identity
 * (int id, string billid, billno, billtype), store and out type codes, people, audit times, a
 * remark and a boolean check flag. Rows implement Serializable, so they can be written with Java
 * serialization as long as every field value is serializable, which holds for these strings and
 * primitives.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 调价单查询结果
 */
public class AdjustmentBean extends BaseBean {
    /**
     * getList hands back the stored list itself, so a caller's edits show up in this bean. The
     * list is null until it is set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Each row has two ids: the int id and the separate string billid. Both are kept, and
         * neither is derived from the other.
         */
        private int id;
        private String billid;
        private String billno;
        /**
         * billtype, outtype and status are plain ints whose codes are not defined here. An unset
         * one reads 0, which cannot be told apart from a real code of 0.
         */
        private int billtype;
        private int bsid;
        private int outtype;
        private int status;
        /**
         * The recipient and the handler each appear as an id and name pair, while the creator and
         * the signer carry only a name.
         */
        private String recipientid;
        private String recipientname;
        private String handlerid;
        private String handlername;
        private String createname;
        /**
         * createtime and signtime are kept as strings rather than time types, so comparing or
         * sorting them needs parsing first unless their format sorts as text.
         */
        private String createtime;
        private String signname;
        private String signtime;
        private String remark;
        /**
         * check starts false on every new row and changes only through setCheck. It belongs to
         * this row object alone, so the flag is lost whenever the rows are rebuilt from a new
         * reply.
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

        public int getBsid() {
            return bsid;
        }

        public void setBsid(int bsid) {
            this.bsid = bsid;
        }

        public int getOuttype() {
            return outtype;
        }

        public void setOuttype(int outtype) {
            this.outtype = outtype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRecipientid() {
            return recipientid;
        }

        public void setRecipientid(String recipientid) {
            this.recipientid = recipientid;
        }

        public String getRecipientname() {
            return recipientname;
        }

        public void setRecipientname(String recipientname) {
            this.recipientname = recipientname;
        }

        public String getHandlerid() {
            return handlerid;
        }

        public void setHandlerid(String handlerid) {
            this.handlerid = handlerid;
        }

        public String getHandlername() {
            return handlername;
        }

        public void setHandlername(String handlername) {
            this.handlername = handlername;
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
