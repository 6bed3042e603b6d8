package com.jalrevo.cloudsalebos.label.bean;

import java.util.List;

/**
 * One page of label print orders, the data of the getLabelMobile answer.
 */
public class PrintOrderListBean {
    private List<PrintOrderBean> list;

    public List<PrintOrderBean> getList() {
        return list;
    }
}
