/*
 * Callback that receives the held bill chosen to be taken back.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.HangBillsBean;

public interface HangBillSelectListener {
    void takeBillBack(HangBillsBean hangBillsBean);
}
