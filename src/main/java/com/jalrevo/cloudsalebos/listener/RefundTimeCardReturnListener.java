/*
 * Callback that passes back the list of time cards from the refund flow.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.TimeCardBean;

import java.util.List;

public interface RefundTimeCardReturnListener {
    void returnBack(List<TimeCardBean> cardBeanList);
}
