/*
 * Handles the answer of a confirm-or-cancel prompt for one product's remark: a confirmed non-empty
 * string becomes that product's remark, and nothing else changes.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class ProductRemarkCallBack implements SureCancelCallBack<String> {
    final ReceiveMoneyFragment receiveMoneyFragment;
    /**
     * Holds the reference passed in, so setRemark changes the same ProductBean object the caller
     * holds.
     */
    final ProductBean productBean;

    ProductRemarkCallBack(final ReceiveMoneyFragment receiveMoneyFragment, final ProductBean productBean) {
        super();
        this.receiveMoneyFragment = receiveMoneyFragment;
        this.productBean = productBean;
    }

    @Override
    public void sure(final String s) {
        // A null or empty entry leaves the product's existing remark unchanged.
        if (!TextUtils.isEmpty(s)) {
            this.productBean.setRemark(s);
        }
    }

    /**
     * Cancelling leaves the product untouched.
     */
    @Override
    public void cancel() {
    }
}
