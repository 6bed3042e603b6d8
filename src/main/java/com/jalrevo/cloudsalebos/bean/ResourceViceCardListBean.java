/*
 * Models the vice-card query reply in three nested levels. The outer bean carries retcode and
 * retmsg, data wraps a list, and each list entry describes one card holder. Callers reach a card
 * through getData().getList().get(i), and any level can be null if it was never set, so each step
 * needs a null check.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 副卡查询返回
 */
public class ResourceViceCardListBean extends BaseBean {
    private int retcode;
    private String retmsg;
    private DataViceCardBean data;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public DataViceCardBean getData() {
        return data;
    }

    public void setData(DataViceCardBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It implements
     * Serializable, but the list it holds serializes only if the concrete List stored here does.
     */
    public static class DataViceCardBean implements Serializable {
        /**
         * May be null or empty. Both give zero cards to iterate, but only null needs a guard
         * before calling size().
         */
        private List<ListViceCardBean> list;

        public List<ListViceCardBean> getList() {
            return list;
        }

        public void setList(List<ListViceCardBean> list) {
            this.list = list;
        }

        /**
         * One card-holder entry. Every field is a String except selected, so values such as
         * updatetime or cardstatus arrive unparsed and must be converted by the caller.
         */
        public static class ListViceCardBean implements Serializable {
            private String vipid;
            private String vipno;
            private String vipname;
            private String mobile;
            private String address;
            private String idcardno;
            private String cardstatus;
            private String updatetime;
            /**
             * Per-entry flag that starts false and changes only through setSelected.
             */
            private boolean selected;

            public String getVipid() {
                return vipid;
            }

            public void setVipid(String vipid) {
                this.vipid = vipid;
            }

            public String getVipno() {
                return vipno;
            }

            public void setVipno(String vipno) {
                this.vipno = vipno;
            }

            public String getVipname() {
                return vipname;
            }

            public void setVipname(String vipname) {
                this.vipname = vipname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIdcardno() {
                return idcardno;
            }

            public void setIdcardno(String idcardno) {
                this.idcardno = idcardno;
            }

            public String getCardstatus() {
                return cardstatus;
            }

            public void setCardstatus(String cardstatus) {
                this.cardstatus = cardstatus;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
