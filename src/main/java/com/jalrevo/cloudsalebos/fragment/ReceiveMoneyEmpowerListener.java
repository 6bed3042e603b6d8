/*
 * Callback that holds two amounts captured at construction and, when userEmpower reports the
 * authorization result, passes them with the success flag to the owning ReceiveMoneyFragment's
 * handleEmpowerResult.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.UserEmpowerReturnListener;

public final class ReceiveMoneyEmpowerListener implements UserEmpowerReturnListener {
    public final ReceiveMoneyFragment fragment;
    public final double firstValue;
    public final double secondValue;

    public ReceiveMoneyEmpowerListener(ReceiveMoneyFragment fragment, double firstValue, double secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void userEmpower(boolean success) {
        fragment.handleEmpowerResult(firstValue, secondValue, success);
    }
}
