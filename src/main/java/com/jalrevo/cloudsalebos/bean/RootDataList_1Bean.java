/*
 * Has the same four fields and accessors as RootDataListBean (a code, a message, a time and a list
 * of T) under a separate type name.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;
import java.util.List;

/**
 * 云端会员查询的列表返回
 */
public class RootDataList_1Bean<T> extends BaseBean {
    private int retcode;
    private String retmsg;
    private String responsetime;
    /**
     * Null until set. Element type T is not checked at run time, so a mismatched element causes a
     * ClassCastException only where it is read as T.
     */
    private List<T> data;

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

    public String getResponsetime() {
        return responsetime;
    }

    public void setResponsetime(String responsetime) {
        this.responsetime = responsetime;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
