/*
 * Wraps one TackoutOrderBean passed to the constructor. A public setter also lets any holder
 * replace that bean after creation, so readers see the latest one set.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;

public class TakeoutEvent extends BaseEvent {
    private TackoutOrderBean tackoutOrderBean;

    public TakeoutEvent(TackoutOrderBean bean) {
        this.tackoutOrderBean = bean;
    }

    public TackoutOrderBean getTackoutOrderBean() {
        return tackoutOrderBean;
    }

    public void setTackoutOrderBean(TackoutOrderBean tackoutOrderBean) {
        this.tackoutOrderBean = tackoutOrderBean;
    }
}
