/*
 * Carries a main payload of type T and a list of type K beside it, with the same code, message and
 * time fields as the other reply beans. The two payloads are independent and can be set in any
 * order.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;
import java.util.List;

/**
 * 云端接口的返回：data 之外另带一组 otherData
 */
public class RootDataBean_1<T, K> extends BaseBean {
    private int retcode;
    private String retmsg;
    private String responsetime;
    private T data;
    /**
     * Null until set. getOtherData hands back the stored list itself, not a copy.
     */
    private List<K> otherData;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<K> getOtherData() {
        return otherData;
    }

    public void setOtherData(List<K> otherData) {
        this.otherData = otherData;
    }
}
