/*
 * Carries two ProductBean lists, one for send and one for reduce. Both are set together by the
 * constructor and kept as the caller's references.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 更新商品打折赠送折扣的事件
 */
public class PromotionPlanEvent extends BaseEvent {

    private List<ProductBean> sendList;

    /**
     * The constructor accepts null or shared lists for either argument without checks.
     */
    private List<ProductBean> reduceList;

    public PromotionPlanEvent(List<ProductBean> sendList, List<ProductBean> reduceList) {
        this.sendList = sendList;

        this.reduceList = reduceList;
    }

    public List<ProductBean> getSendList() {
        return sendList;
    }

    public List<ProductBean> getReduceList() {
        return reduceList;
    }
}
