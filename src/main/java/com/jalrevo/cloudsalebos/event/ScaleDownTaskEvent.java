/*
 * Serves two shapes of payload. One constructor fills tempList and taskId, the other fills only
 * productList, leaving the remaining fields null or zero.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 电子秤下发任务的事件
 */
public class ScaleDownTaskEvent extends BaseEvent {
    public List<ProductBean> productList;
    private List<ScaleTypeListBean> tempList;
    /**
     * Public, and left at 0 by the product-list constructor, so a value of 0 cannot by itself tell
     * which constructor was used.
     */
    public int taskId;

    public List<ScaleTypeListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<ScaleTypeListBean> tempList) {
        this.tempList = tempList;
    }

    public ScaleDownTaskEvent(List<ScaleTypeListBean> tempList, int taskId) {
        this.tempList = tempList;
        this.taskId = taskId;
    }

    public ScaleDownTaskEvent(List<ProductBean> productList) {
        this.productList = productList;
    }
}
