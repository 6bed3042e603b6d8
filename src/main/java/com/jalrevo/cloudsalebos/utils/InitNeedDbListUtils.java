/*
 * Keeps static in-memory copies of database tables for promotions, promotion details, promotion
 * stores, product types, member types and pay ways, plus a stored maximum bill number. The getters
 * return the live list objects, so any change made by the update methods is seen by every holder
 * of those lists. Each update method queries the table on the io scheduler, then clears the list
 * and refills it on the main thread. Only the promotion master and detail lists have update
 * methods here; the other lists stay empty unless a caller changes them through the list the
 * getter returns. The private Observable builders run the same queries without switching back to
 * the main thread.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionStoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化商品列表有关信息 数据库列表
 */
public class InitNeedDbListUtils {
    private static List<PromotionBean> promotionMasterList = new ArrayList<>();//促销单主表集合
    private static List<PromotionDetailBean> promotionDetailList = new ArrayList<>();//促销详情表集合
    private static List<PromotionStoreBean> promotionStoreList = new ArrayList<>();//促销适用店铺表集合
    private static List<ProductTypeBean> productTypeList = new ArrayList<>();//商品分类集合
    private static List<MemberTypeBean> memberTypeList = new ArrayList<>();//会员等级集合
    private static List<PayWayBean> payWayList = new ArrayList<>();//支付方式集合
    /**
     * Null until setDbMaxSaleFlowNo is called; nothing here reads it from the database.
     */
    private static String dbMaxBillNo;//数据库中最大销售流水号

    /**
     * Returns the shared list itself, so callers see later refills and any change they make lands
     * in the cache.
     */
    public static List<PromotionBean> getPromotionMasterList() {
        return promotionMasterList;
    }

    public static List<PromotionDetailBean> getPromotionDetailList() {
        return promotionDetailList;
    }

    public static List<PromotionStoreBean> getPromotionStoreList() {
        return promotionStoreList;
    }

    public static List<ProductTypeBean> getProductTypeList() {
        return productTypeList;
    }

    public static List<MemberTypeBean> getMemberTypeList() {
        return memberTypeList;
    }

    public static List<PayWayBean> getPayWayList() {
        return payWayList;
    }

    public static String getDbMaxSaleFlowNo() {
        return dbMaxBillNo;
    }

    public static void setDbMaxSaleFlowNo(String dbMaxSaleFlowNo) {
        dbMaxBillNo = dbMaxSaleFlowNo;
    }

    public static void initNeedDbList(BaseActivity baseActivity, String billNo) {
    }

    /**
     * 从数据库中查询促销单主表数据
     */
    private static Observable<List<PromotionBean>> getPromotionMasterListFromDb() {
        // Emits one list from the query on the io scheduler. With no observeOn, subscribers also
        // receive it on that thread.
        return Observable.<List<PromotionBean>>create(emitter -> emitter.onNext(PromotionDaoHelper.queryAll())).subscribeOn(Schedulers.io());
    }

    /**
     * 从数据库中查询促销适用店铺记录
     */
    private static Observable<List<PromotionStoreBean>> getPromotionStoreListFromDb() {
        return Observable.<List<PromotionStoreBean>>create(emitter -> emitter.onNext(PromotionStoreDaoHelper.queryAll())).subscribeOn(Schedulers.io());
    }

    /**
     * 从数据库中查询促销单详情记录
     */
    private static Observable<List<PromotionDetailBean>> getPromotionDetailListFromDb() {
        return Observable.<List<PromotionDetailBean>>create(emitter -> emitter.onNext(PromotionDetailDaoHelper.queryAll())).subscribeOn(Schedulers.io());
    }

    /**
     * 从数据库中查询商品分类
     */
    private static Observable<List<ProductTypeBean>> getProductTypeListFromDb() {
        return Observable.<List<ProductTypeBean>>create(emitter -> emitter.onNext(ProductTypeDaoHelper.queryAll())).subscribeOn(Schedulers.io());
    }

    /**
     * 从数据库中查询会员等级
     */
    private static Observable<List<MemberTypeBean>> getMemberTypeListFromDb() {
        return Observable.<List<MemberTypeBean>>create(emitter -> emitter.onNext(MemberTypeDaoHelper.queryAll())).subscribeOn(Schedulers.io());
    }

    private static Observable<List<PayWayBean>> getPayWayListFromDb() {
        return Observable.<List<PayWayBean>>create(emitter -> emitter.onNext(PayWayDaoHelper.queryAll())).subscribeOn(Schedulers.io());
    }

    /**
     * 从数据库中查询促销单主表数据
     */
    public static void updatePromotionMasterListFromDb() {
        // The query runs on the io scheduler and the result is handled on the main thread, so this
        // method changes the list only on the main thread.
        Observable.create((ObservableOnSubscribe<List<PromotionBean>>) emitter -> emitter.onNext(PromotionDaoHelper.queryAll())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<List<PromotionBean>>() {
            @Override
            public void onSuccess(List<PromotionBean> promotionBeans) {
                // Clearing first means a null or empty result leaves an empty list rather than old
                // entries.
                promotionMasterList.clear();
                if (promotionBeans != null && promotionBeans.size() > 0) {
                    promotionMasterList.addAll(promotionBeans);
                }
            }

            // Errors are ignored; the list keeps its previous contents, because clearing happens
            // only in onSuccess.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 从数据库中查询促销单详情记录
     */
    public static void updatePromotionDetailListFromDb() {
        // Same pattern as updatePromotionMasterListFromDb, applied to the promotion detail table.
        Observable.create((ObservableOnSubscribe<List<PromotionDetailBean>>) emitter -> emitter.onNext(PromotionDetailDaoHelper.queryAll())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<List<PromotionDetailBean>>() {
            @Override
            public void onSuccess(List<PromotionDetailBean> promotionDetailBeans) {
                // Cleared before refilling, so a null or empty query result leaves the detail list
                // empty.
                promotionDetailList.clear();
                if (promotionDetailBeans != null && promotionDetailBeans.size() > 0) {
                    promotionDetailList.addAll(promotionDetailBeans);
                }
            }

            // A failed query leaves the detail list unchanged and reports nothing.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
