/*
 * Wraps one list of SubmitDataRootBean entries behind a getter and setter; the setter stores the
 * caller's list reference.
 */
package com.jalrevo.cloudsalebos.bean;

import java.util.List;

/**
 * 本地保存到库中的需要提交到服务器的数据
 */
public class LocalSubmitBean {
    List<SubmitDataRootBean> rootBeans;

    public List<SubmitDataRootBean> getRootBeans() {
        return rootBeans;
    }

    public void setRootBeans(List<SubmitDataRootBean> rootBeans) {
        this.rootBeans = rootBeans;
    }
}
