/*
 * Holds a list of packages, each a ListBean with a type id and name, saleflag, a sale amount and
 * its own proList of TimeCardDetailBean products. The outer list and each proList are passed by
 * reference through their accessors, so edits made through a returned list change this object.
 * Each ListBean also carries a selected flag that is independent of the other fields, so a list of
 * packages can keep its selection state alongside the data.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 计次卡套餐列表
 */
public class TimeCardPackageListBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String typeid;
        private String typename;
        private int saleflag;
        private double salemoney;
        private List<TimeCardDetailBean> proList;
        /**
         * selected defaults to false for every new ListBean and, being private, is changed in this
         * class only by setSelected.
         */
        private boolean selected;

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public int getSaleflag() {
            return saleflag;
        }

        public void setSaleflag(int saleflag) {
            this.saleflag = saleflag;
        }

        public double getSalemoney() {
            return salemoney;
        }

        public void setSalemoney(double salemoney) {
            this.salemoney = salemoney;
        }

        public List<TimeCardDetailBean> getProList() {
            return proList;
        }

        public void setProList(List<TimeCardDetailBean> proList) {
            this.proList = proList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
