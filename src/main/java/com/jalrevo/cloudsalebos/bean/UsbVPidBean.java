/*
 * Holds a product name and two int ids in public fields, set by the three-argument constructor or
 * by direct assignment.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class UsbVPidBean extends BaseBean<UsbVPidBean> {

    public String productName;
    public int productId;
    public int vendorId;

    /**
     * Leaves productName null and both ids 0.
     */
    public UsbVPidBean() {
    }

    public UsbVPidBean(String productName, int productId, int vendorId) {
        this.productName = productName;
        this.productId = productId;
        this.vendorId = vendorId;
    }
}
