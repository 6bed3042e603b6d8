/*
 * Holds the list of HangBillsBean entries passed to the constructor. The reference is kept as
 * given, so the event and its sender share one list.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;

import java.util.List;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 删除挂单单据的事件
 */
public class DeleteHangBillEvent extends BaseEvent {

    private List<HangBillsBean> list;

    public DeleteHangBillEvent(List<HangBillsBean> list) {
        this.list = list;
    }

    public List<HangBillsBean> getList() {
        return list;
    }

}
