/*
 * Bundles six lists of PromotionSendBean, OneProductMoreCodeBean, LimitSaleBean,
 * PromotionStoreBean, ProductHotsaleBean and VipPaidcardValidsetBean entities into one object, so
 * they can be passed around together. The only constructor takes all six lists and stores each
 * reference as given, without copying. The caller and this bean therefore share the same list
 * objects.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;

import java.util.List;

public class TableOtherZipBean {
    private List<PromotionSendBean> sendList;
    private List<OneProductMoreCodeBean> oneProductMoreCodeList;
    /**
     * limitSaleList and storeList have getters but no setters. After construction, their contents
     * can only change through the list objects themselves.
     */
    private List<LimitSaleBean> limitSaleList;
    private List<PromotionStoreBean> storeList;
    private List<ProductHotsaleBean> productHotsaleBeanList;
    private List<VipPaidcardValidsetBean> vipPaidcardValidsetBeanList;

    /**
     * A null argument is kept as null and returned as is by its getter, so readers must handle
     * null lists as well as empty ones. With no no-argument constructor, code that creates an
     * instance must pass all six slots.
     */
    public TableOtherZipBean(List<PromotionSendBean> sendList, List<OneProductMoreCodeBean> oneProductMoreCodeList,
         List<LimitSaleBean> limitSaleList, List<PromotionStoreBean> storeList,
         List<ProductHotsaleBean> productHotsaleBeanList,List<VipPaidcardValidsetBean> vipPaidcardValidsetBeanList) {
        this.sendList = sendList;
        this.oneProductMoreCodeList = oneProductMoreCodeList;
        this.limitSaleList = limitSaleList;
        this.storeList = storeList;
        this.productHotsaleBeanList = productHotsaleBeanList;
        this.vipPaidcardValidsetBeanList = vipPaidcardValidsetBeanList;
    }

    /**
     * Getters return the stored list itself, so any add or remove a reader makes also changes what
     * this bean holds.
     */
    public List<ProductHotsaleBean> getProductHotsaleBeanList() {
        return productHotsaleBeanList;
    }

    public void setProductHotsaleBeanList(List<ProductHotsaleBean> productHotsaleBeanList) {
        this.productHotsaleBeanList = productHotsaleBeanList;
    }

    public List<PromotionSendBean> getSendList() {
        return sendList;
    }

    public void setSendList(List<PromotionSendBean> sendList) {
        this.sendList = sendList;
    }

    public List<OneProductMoreCodeBean> getOneProductMoreCodeList() {
        return oneProductMoreCodeList;
    }

    public void setOneProductMoreCodeList(List<OneProductMoreCodeBean> oneProductMoreCodeList) {
        this.oneProductMoreCodeList = oneProductMoreCodeList;
    }

    public List<LimitSaleBean> getLimitSaleList() {
        return limitSaleList;
    }

    public List<PromotionStoreBean> getStoreList() {
        return storeList;
    }

    public List<VipPaidcardValidsetBean> getVipPaidcardValidsetBeanList() {
        return vipPaidcardValidsetBeanList;
    }

    public void setVipPaidcardValidsetBeanList(List<VipPaidcardValidsetBean> vipPaidcardValidsetBeanList) {
        this.vipPaidcardValidsetBeanList = vipPaidcardValidsetBeanList;
    }
}
