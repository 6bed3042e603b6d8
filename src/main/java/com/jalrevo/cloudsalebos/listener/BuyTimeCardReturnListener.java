/*
 * Callback that hands back a list of time card beans.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.TimeCardBean;

import java.util.List;

public interface BuyTimeCardReturnListener {
    void returnBack(List<TimeCardBean> timeCards);
}
