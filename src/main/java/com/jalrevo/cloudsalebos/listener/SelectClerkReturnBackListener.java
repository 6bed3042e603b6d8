/*
 * Callback that returns the chosen staff user and whether to add a bill.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.SysUserBean;

public interface SelectClerkReturnBackListener {
    void returnBack(SysUserBean sysUserBean, boolean isAddBill);
}
