/*
 * Holds the three order lists that zip collects, one per takeout type, so they can be merged
 * later. The lists are stored and returned as given, and any of them may be null.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;

import java.util.List;

public class TakeOutZipBean extends BaseBean<TakeOutZipBean> {
    private List<TackoutOrderBean> elmOrderList;
    private List<TackoutOrderBean> mtOrderList;
    private List<TackoutOrderBean> jdOrderList;

    /**
     * The parameter order matches the order of the zip sources: type 1, then type 2, then type 5.
     */
    public TakeOutZipBean(List<TackoutOrderBean> elmOrderList, List<TackoutOrderBean> mtOrderList, List<TackoutOrderBean> jdOrderList) {
        this.elmOrderList = elmOrderList;
        this.mtOrderList = mtOrderList;
        this.jdOrderList = jdOrderList;
    }

    public List<TackoutOrderBean> getElmOrderList() {
        return elmOrderList;
    }

    public void setElmOrderList(List<TackoutOrderBean> elmOrderList) {
        this.elmOrderList = elmOrderList;
    }

    public List<TackoutOrderBean> getMtOrderList() {
        return mtOrderList;
    }

    public void setMtOrderList(List<TackoutOrderBean> mtOrderList) {
        this.mtOrderList = mtOrderList;
    }

    public List<TackoutOrderBean> getJdOrderList() {
        return jdOrderList;
    }

    public void setJdOrderList(List<TackoutOrderBean> jdOrderList) {
        this.jdOrderList = jdOrderList;
    }
}
