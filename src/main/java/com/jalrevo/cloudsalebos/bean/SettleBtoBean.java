/*
 * Holds a single tableNo string, set either through the one-argument constructor or setTableNo;
 * the no-argument constructor leaves it null.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class SettleBtoBean extends BaseBean<SettleBtoBean> {

    private String tableNo;//桌台号

    public SettleBtoBean() {
    }

    public SettleBtoBean(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }
}
