/*
 * Refreshes a set of promotion and product side tables from the server and saves them locally,
 * then hands control on to GetTablesListUtils.getAllTablesList. getTableData first runs
 * ExchangeAllDataTask, and loadData runs only when that task succeeds. loadData starts six paged
 * downloads, zips their lists into one TableOtherZipBean, and save writes each list through its
 * DAO helper before the chain returns to the main thread. Each paged fetcher starts at page 1 with
 * 5000 rows a page and keeps asking while a page comes back full, merging every page into the
 * first response.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.TableOtherZipBean;
import com.jalrevo.cloudsalebos.db.LimitSaleDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberSaveProDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductHotSaleDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionSendDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionStoreDaoHelper;
import com.jalrevo.cloudsalebos.db.VipPaidcardValidsetBeanDaoHelper;
import com.jalrevo.cloudsalebos.download.ExchangeAllDataTask;
import com.jalrevo.cloudsalebos.download.LoadDataCallBack;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料其他表服务器数据获取工具
 */
public class GetTableDataUtils {
    /**
     * Shows a progress dialog from tipsText and starts ExchangeAllDataTask. activity, tipsText,
     * flag and moneyFragment are only passed along so the later steps can reuse them. If the task
     * fails, the dialog is dismissed, a toast is shown and none of the tables below are fetched.
     * This method does not dismiss the dialog on success.
     */
    public static void getTableData(BaseActivity activity, String tipsText, boolean flag, ReceiveMoneyFragment moneyFragment) {
        activity.showCustomDialog(tipsText + "中...");
        new ExchangeAllDataTask(activity, 5000, new LoadDataCallBack() {
            @Override
            public void onPreLoad(Object... params) {

            }

            @Override
            public void onSuccess(Object... result) {
                LogUtils.e("GetTableDataUtils -- 商品表获取保存成功");
                // Reached only after the task reports success, so the side tables are always
                // fetched after it and never alongside it.
                loadData(activity, tipsText, flag, moneyFragment);
            }

            @Override
            public void onFail(Object... params) {
                activity.dismissCustomDialog();
                ToastUtils.showMessage("获取数据失败");
            }
        }).execute();
    }

    /**
     * zip waits for one list from each of the six sources before building the bundle. Every source
     * maps its own errors to an empty list, so one failed table gives an empty list instead of
     * cancelling the others. The subscription is bound to the activity's DESTROY event, so the
     * callbacks below do not run once the activity is destroyed.
     */
    private static void loadData(BaseActivity activity, String tipsText, boolean flag, ReceiveMoneyFragment moneyFragment) {
        // The lambda gets the lists in source order, but TableOtherZipBean's constructor takes the
        // send list first, so the arguments are reordered. When adding or removing a table, keep
        // both orders in step.
        Observable.zip(
                getOneProductMoreCodeV1List(),//一品多码
                getPromotionPresentV1List(),//赠送
                getLimitSaleV1List(),//促销限量
                getPromotionStoreV1List(),//促销门店
                getProductHotsaleV1List(),//热销商品
                getVipPaidcardValidsetList(),//付费卡有效期设置
                (oneProductMoreCodeList, promotionSendBeanList, limitSaleList,
                 promotionStoreList, productHotsaleBeanList, vipPaidcardValidsetList) ->
                        new TableOtherZipBean(promotionSendBeanList, oneProductMoreCodeList,
                                               limitSaleList, promotionStoreList, productHotsaleBeanList, vipPaidcardValidsetList))
                .subscribeOn(Schedulers.io())
                .flatMap((Function<TableOtherZipBean, Observable<Boolean>>) zipBean -> Observable.just(save(zipBean)))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    // The Boolean from save is not inspected; reaching onSuccess is enough to go
                    // on to the next sync step.
                    @Override
                    public void onSuccess(Boolean result) {
                        GetTablesListUtils.getAllTablesList(activity, tipsText, flag, moneyFragment);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure also continues to getAllTablesList with the same arguments, so
                        // an error here never stops the rest of the sync.
                        GetTablesListUtils.getAllTablesList(activity, tipsText, flag, moneyFragment);
                    }
                });
    }

    /**
     * Runs on the background thread that delivers the zipped bundle, before observeOn switches to
     * the main thread. The MemberSaveProDaoHelper five-day cleanup runs first, even when the
     * bundle is null. Returns false only for a null bundle. Each table save catches its own
     * exception, so one failing table does not skip the rest and the result stays true.
     */
    private static Boolean save(TableOtherZipBean tableZipBean) {
        MemberSaveProDaoHelper.deleteFiveDayBefore();
        if (tableZipBean == null) {
            LogUtils.e("tableZipBean == null");
            return false;
        }
        LogUtils.e("tableZipBean == saveProductSendList");
        // The tables are written one after another in this order; a later write still runs when an
        // earlier one threw.
        saveProductSendList(tableZipBean.getSendList());//赠送表
        saveOneProductMoreCodeList(tableZipBean.getOneProductMoreCodeList());//一品多码
        saveLimitSaleList(tableZipBean.getLimitSaleList());//促销限量
        savePromotionStoreList(tableZipBean.getStoreList());//促销门店
        saveProductHotsaleList(tableZipBean.getProductHotsaleBeanList());//热销商品
        saveVipPaidcardValidsetList(tableZipBean.getVipPaidcardValidsetBeanList());//付费卡有效期设置
        return true;
    }

    /**
     * Each save wrapper below calls one DAO helper and prints any exception instead of rethrowing
     * it, which lets save carry on to the next table.
     */
    private static void savePromotionStoreList(List<PromotionStoreBean> storeList) {
        try {
            PromotionStoreDaoHelper.modifyPromotionStore(storeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveProductHotsaleList(List<ProductHotsaleBean> productHotsaleBeans) {
        try {
            ProductHotSaleDaoHelper.modifyProductHotsale(productHotsaleBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveVipPaidcardValidsetList(List<VipPaidcardValidsetBean> vipPaidcardValidsetBeans) {
        try {
            // Paid card validity settings are written through
            // VipPaidcardValidsetBeanDaoHelper.modifyProductHotsale, the helper method as it is
            // named there.
            VipPaidcardValidsetBeanDaoHelper.modifyProductHotsale(vipPaidcardValidsetBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveOneProductMoreCodeList(List<OneProductMoreCodeBean> oneProductMoreCodeList) {
        try {
            OneProductMoreCodeDaoHelper.updateOneProductMoreCode(oneProductMoreCodeList);//更新一品多码表
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveProductSendList(List<PromotionSendBean> sendList) {
        try {
            PromotionSendDaoHelper.updatePromotionSend(sendList);//更新赠送表
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveLimitSaleList(List<LimitSaleBean> limitSaleList) {
        try {
            // The true argument is passed unchanged to LimitSaleDaoHelper.modifyLimitSale; its
            // effect is decided inside that helper.
            LimitSaleDaoHelper.modifyLimitSale(limitSaleList, true);//更新限量表
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gift table in a single request, with page and pagesize both 0 and no paging
     * loop. The try block only covers building the chain, such as getting the API or casting the
     * stored value; errors during the request are turned into an empty list by onErrorReturn.
     */
    private static Observable<List<PromotionSendBean>> getPromotionPresentList() {
        try {
            // The second argument is the value stored under update_promotion_send_db_time, read
            // from SharedPreferencesUtils with "" as the default.
            return RetrofitApi.getApi().getPromotionSendList("t_mp_pt_free", (String) SharedPreferencesUtils.get("update_promotion_send_db_time", ""), 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getProductPresentList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Paged gift table fetch used by loadData, starting at page 1 with 5000 rows a page. A fresh
     * page array is made on each call, so every sync starts again from page 1. A null data list
     * returned by the mapper becomes an error under RxJava 2, which onErrorReturn also turns into
     * an empty list.
     */
    private static Observable<List<PromotionSendBean>> getPromotionPresentV1List() {
        try {
            return getPromotionPresentV1(null, new int[]{1}, 5000)
                    .map(GetTableDataUtils::getProductPresentList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Fetches one page, adds it to the accumulated response and calls itself for the next page
     * while the page is full. page is a one-element array, so a single counter is shared across
     * the recursive calls. bean holds the first response, whose data list collects every later
     * page. Example with pagesize 5000 and 12000 rows: pages 1 and 2 return 5000 each and recurse,
     * page 3 returns 2000, and the merged response of 12000 rows is emitted. With exactly 10000
     * rows, an empty third page is fetched before it stops.
     */
    public static Observable<RootDataListBean<PromotionSendBean>> getPromotionPresentV1(RootDataListBean<PromotionSendBean> rootDataListBean, final int[] page, int pagesize) {
        final RootDataListBean[] bean = {rootDataListBean};
        // Each recursive call reads update_promotion_send_db_time again when it builds its
        // request.
        return RetrofitApi.getApi().getPromotionSendList("t_mp_pt_free",
                (String) SharedPreferencesUtils.get("update_promotion_send_db_time", ""),
                page[0], pagesize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<PromotionSendBean>, Observable<RootDataListBean<PromotionSendBean>>>() {
                    @Override
                    public Observable<RootDataListBean<PromotionSendBean>> apply(RootDataListBean<PromotionSendBean> rootDataListBean) throws Exception {
                        // Advanced before recursing so the next request asks for the following
                        // page number.
                        page[0]++;
                        // On the first page the whole response is kept, so its wrapper fields come
                        // from page 1 and its data list becomes the accumulator.
                        if (bean[0] == null) {
                            bean[0] = rootDataListBean;
                        } else {
                            // Later pages only contribute their data rows; their wrapper fields
                            // are dropped.
                            bean[0].getData().addAll(rootDataListBean.getData());
                        }
                        // Only an exactly full page asks for more; a short or empty page ends the
                        // recursion and emits the merged result.
                        if (rootDataListBean.getData().size() == pagesize) {
                            return getPromotionPresentV1(bean[0], page, pagesize);
                        } else {
                            return Observable.just(bean[0]);
                        }
                    }
                });
    }

    /**
     * Fetches the hot product table as ProductBean lists in a single request, keyed by the stored
     * update_hot_product_db_time value, with page and pagesize 0.
     */
    private static Observable<List<ProductBean>> getHotProductList() {
        try {
            return RetrofitApi.getApi().getHotProductList("t_bi_product_hotsale", (String) SharedPreferencesUtils.get("update_hot_product_db_time", ""), 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getHotProductList)
                    .onErrorReturn(throwable -> null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取热门商品表失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Fetches the limit sale table in a single request; unlike the gift fetch, it sends "" rather
     * than a stored value as the second argument.
     */
    private static Observable<List<LimitSaleBean>> getLimitSaleList() {
        try {
            return RetrofitApi.getApi().getLimitSaleList("t_vip_daysum_limitsale", "", 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getLimitSaleList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销限量表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Paged limit sale fetch used by loadData. It pages through getColorSizeV1 from page 1 with
     * 5000 rows a page and falls back to an empty list on any error.
     */
    private static Observable<List<LimitSaleBean>> getLimitSaleV1List() {
        try {
            return getColorSizeV1(null, new int[]{1}, 5000)
                    .map(GetTableDataUtils::getLimitSaleList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销限量表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Same paging loop as getPromotionPresentV1, applied to t_vip_daysum_limitsale: it merges each
     * page into the first response and recurses while a page holds pagesize rows. No stored value
     * is read; the second argument is always "".
     */
    public static Observable<RootDataListBean<LimitSaleBean>> getColorSizeV1(RootDataListBean<LimitSaleBean> rootDataListBean, final int[] page, int pagesize) {
        final RootDataListBean[] bean = {rootDataListBean};
        return RetrofitApi.getApi().getLimitSaleList("t_vip_daysum_limitsale", "", page[0], pagesize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<LimitSaleBean>, Observable<RootDataListBean<LimitSaleBean>>>() {
                    @Override
                    public Observable<RootDataListBean<LimitSaleBean>> apply(RootDataListBean<LimitSaleBean> rootDataListBean) throws Exception {
                        page[0]++;
                        if (bean[0] == null) {
                            bean[0] = rootDataListBean;
                        } else {
                            bean[0].getData().addAll(rootDataListBean.getData());
                        }
                        // A full page means more rows may follow, so the next page is requested
                        // with the shared counter already advanced.
                        if (rootDataListBean.getData().size() == pagesize) {
                            return getColorSizeV1(bean[0], page, pagesize);
                        } else {
                            return Observable.just(bean[0]);
                        }
                    }
                });

    }

    /**
     * Fetches the promotion store table in a single request with page and pagesize 0; errors
     * become an empty list.
     */
    private static Observable<List<PromotionStoreBean>> getPromotionStoreList() {
        try {
            return RetrofitApi.getApi().getPromotionStoreList("t_mp_store", "", 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getPromotionStoreList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销门店表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Paged promotion store fetch used by loadData, built on getPromotionStoreV1 from page 1 with
     * 5000 rows a page.
     */
    private static Observable<List<PromotionStoreBean>> getPromotionStoreV1List() {
        try {
            return getPromotionStoreV1(null, new int[]{1}, 5000)
                    .map(GetTableDataUtils::getPromotionStoreList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销门店表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Pages through t_mp_store with the same merge-and-recurse loop: the first response collects
     * all rows, and the loop stops at the first page shorter than pagesize.
     */
    public static Observable<RootDataListBean<PromotionStoreBean>> getPromotionStoreV1(RootDataListBean<PromotionStoreBean> rootDataListBean, final int[] page, int pagesize) {
        final RootDataListBean[] bean = {rootDataListBean};
        return RetrofitApi.getApi().getPromotionStoreList("t_mp_store", "", page[0], pagesize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<PromotionStoreBean>, Observable<RootDataListBean<PromotionStoreBean>>>() {
                    @Override
                    public Observable<RootDataListBean<PromotionStoreBean>> apply(RootDataListBean<PromotionStoreBean> rootDataListBean) throws Exception {
                        page[0]++;
                        if (bean[0] == null) {
                            bean[0] = rootDataListBean;
                        } else {
                            bean[0].getData().addAll(rootDataListBean.getData());
                        }
                        // With pagesize 5000, a page of 4999 rows or fewer ends the loop here.
                        if (rootDataListBean.getData().size() == pagesize) {
                            return getPromotionStoreV1(bean[0], page, pagesize);
                        } else {
                            return Observable.just(bean[0]);
                        }
                    }
                });
    }

    /**
     * Fetches t_bi_product_hotsale in a single request as ProductHotsaleBean lists, with page and
     * pagesize 0.
     */
    private static Observable<List<ProductHotsaleBean>> getProductHotsaleList() {
        try {
            return RetrofitApi.getApi().getProductHotsaleList("t_bi_product_hotsale", "", 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getProductHotsaleList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销门店表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Paged hot sale fetch used by loadData, built on getProductHotsaleV1 from page 1 with 5000
     * rows a page; any error becomes an empty list.
     */
    private static Observable<List<ProductHotsaleBean>> getProductHotsaleV1List() {
        try {
            return getProductHotsaleV1(null, new int[]{1}, 5000)
                    .map(GetTableDataUtils::getProductHotsaleList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销门店表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }
    /**
     * Paged fetch of paid card validity settings used by loadData. It shares its name with the
     * public mapper getVipPaidcardValidsetList(RootDataListBean), and Java tells the two apart by
     * their parameters.
     */
    private static Observable<List<VipPaidcardValidsetBean>> getVipPaidcardValidsetList() {
        try {
            return getVipPaidcardValidV1(null, new int[]{1}, 5000)
                    .map(GetTableDataUtils::getVipPaidcardValidsetList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取促销门店表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Pages through t_bi_product_hotsale with the shared page counter, appending each page's rows
     * to the first response until a page holds fewer than pagesize rows.
     */
    public static Observable<RootDataListBean<ProductHotsaleBean>> getProductHotsaleV1(RootDataListBean<ProductHotsaleBean> rootDataListBean, final int[] page, int pagesize) {
        final RootDataListBean[] bean = {rootDataListBean};
        return RetrofitApi.getApi().getProductHotsaleList("t_bi_product_hotsale", "", page[0], pagesize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<ProductHotsaleBean>, Observable<RootDataListBean<ProductHotsaleBean>>>() {
                    @Override
                    public Observable<RootDataListBean<ProductHotsaleBean>> apply(RootDataListBean<ProductHotsaleBean> rootDataListBean) throws Exception {
                        page[0]++;
                        if (bean[0] == null) {
                            bean[0] = rootDataListBean;
                        } else {
                            // Assumes every page has a non-null data list, since rows are appended
                            // straight into the first page's list.
                            bean[0].getData().addAll(rootDataListBean.getData());
                        }
                        if (rootDataListBean.getData().size() == pagesize) {
                            return getProductHotsaleV1(bean[0], page, pagesize);
                        } else {
                            return Observable.just(bean[0]);
                        }
                    }
                });
    }

    /**
     * Pages through t_vip_paidcard_validset the same way. The same page array is passed down each
     * recursive call, so page numbers keep rising: 1, 2, 3 and so on.
     */
    public static Observable<RootDataListBean<VipPaidcardValidsetBean>> getVipPaidcardValidV1(RootDataListBean<VipPaidcardValidsetBean> rootDataListBean, final int[] page, int pagesize) {
        final RootDataListBean[] bean = {rootDataListBean};
        return RetrofitApi.getApi().getVipPaidcardValidsetList("t_vip_paidcard_validset", "", page[0], pagesize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<VipPaidcardValidsetBean>, Observable<RootDataListBean<VipPaidcardValidsetBean>>>() {
                    @Override
                    public Observable<RootDataListBean<VipPaidcardValidsetBean>> apply(RootDataListBean<VipPaidcardValidsetBean> rootDataListBean) throws Exception {
                        page[0]++;
                        if (bean[0] == null) {
                            bean[0] = rootDataListBean;
                        } else {
                            bean[0].getData().addAll(rootDataListBean.getData());
                        }
                        // Keeps paging only while each response is exactly pagesize rows long.
                        if (rootDataListBean.getData().size() == pagesize) {
                            return getVipPaidcardValidV1(bean[0], page, pagesize);
                        } else {
                            return Observable.just(bean[0]);
                        }
                    }
                });
    }

    /**
     * Fetches t_bi_product_barcode in a single request, keyed by the stored
     * update_one_product_more_code_db_time value, with page and pagesize 0.
     */
    private static Observable<List<OneProductMoreCodeBean>> getOneProductMoreCodeList() {
        try {
            return RetrofitApi.getApi().getOneProductMoreCodeList("t_bi_product_barcode", (String) SharedPreferencesUtils.get("update_one_product_more_code_db_time", ""), 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getOneProductMoreCodeList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Paged one-product-many-codes fetch used by loadData, built on getOneProductMoreCodeV1 from
     * page 1 with 5000 rows a page.
     */
    private static Observable<List<OneProductMoreCodeBean>> getOneProductMoreCodeV1List() {
        try {
            return getOneProductMoreCodeV1(null, new int[]{1}, 5000)
                    .map(GetTableDataUtils::getOneProductMoreCodeList)
                    .onErrorReturn(throwable -> new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Pages through t_bi_product_barcode, re-reading update_one_product_more_code_db_time for
     * every page request and merging all rows into the first response.
     */
    public static Observable<RootDataListBean<OneProductMoreCodeBean>> getOneProductMoreCodeV1(RootDataListBean<OneProductMoreCodeBean> rootDataListBean, final int[] page, int pagesize) {
        final RootDataListBean[] bean = {rootDataListBean};
        return RetrofitApi.getApi().getOneProductMoreCodeList("t_bi_product_barcode", (String) SharedPreferencesUtils.get("update_one_product_more_code_db_time", ""), page[0], pagesize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<OneProductMoreCodeBean>, Observable<RootDataListBean<OneProductMoreCodeBean>>>() {
                    @Override
                    public Observable<RootDataListBean<OneProductMoreCodeBean>> apply(RootDataListBean<OneProductMoreCodeBean> rootDataListBean) throws Exception {
                        page[0]++;
                        if (bean[0] == null) {
                            bean[0] = rootDataListBean;
                        } else {
                            bean[0].getData().addAll(rootDataListBean.getData());
                        }
                        if (rootDataListBean.getData().size() == pagesize) {
                            // Recurses with the accumulated response and the shared counter, so
                            // the final emission carries every row from every page.
                            return getOneProductMoreCodeV1(bean[0], page, pagesize);
                        } else {
                            return Observable.just(bean[0]);
                        }
                    }
                });
    }

    /**
     * Fetches t_kc_product_storage in a single request, keyed by the stored
     * update_product_stock_db_time value; the rows stay untyped Object values.
     */
    private static Observable<List<Object>> getProductStockList() {
        try {
            return RetrofitApi.getApi().getProductStockList("t_kc_product_storage", (String) SharedPreferencesUtils.get("update_product_stock_db_time", ""), 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(GetTableDataUtils::getProductStockList)
                    .onErrorReturn(throwable -> null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品库存表数据失败--->>>");
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Unwraps the data list of a merged response, or returns null for a null response; when used
     * inside map, a null result becomes an error that the caller's onErrorReturn replaces with an
     * empty list.
     */
    public static List<VipPaidcardValidsetBean> getVipPaidcardValidsetList(RootDataListBean<VipPaidcardValidsetBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }
    /**
     * Unwraps the gift rows for getPromotionPresentList and getPromotionPresentV1List.
     */
    private static List<PromotionSendBean> getProductPresentList(RootDataListBean<PromotionSendBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }

    /**
     * Unwraps the untyped stock rows for getProductStockList.
     */
    private static List<Object> getProductStockList(RootDataListBean<Object> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }

    /**
     * Unwraps the ProductBean rows for getHotProductList.
     */
    private static List<ProductBean> getHotProductList(RootDataListBean<ProductBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }

    /**
     * Unwraps the barcode rows used by both one-product-many-codes fetchers.
     */
    private static List<OneProductMoreCodeBean> getOneProductMoreCodeList(RootDataListBean<OneProductMoreCodeBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }

    /**
     * Unwraps the limit sale rows used by both limit sale fetchers.
     */
    private static List<LimitSaleBean> getLimitSaleList(RootDataListBean<LimitSaleBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }

    /**
     * Unwraps the promotion store rows used by both store fetchers.
     */
    private static List<PromotionStoreBean> getPromotionStoreList(RootDataListBean<PromotionStoreBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }
    /**
     * Unwraps the hot sale rows used by both hot sale fetchers.
     */
    private static List<ProductHotsaleBean> getProductHotsaleList(RootDataListBean<ProductHotsaleBean> rootDataListBean) {
        return rootDataListBean != null ? rootDataListBean.getData() : null;
    }

    private static void saveHotProductList(List<ProductBean> hotList) {
    }

    private static void savePromotionList(List<PromotionSendBean> data, BaseActivity activity, String tipsText, boolean flag, ReceiveMoneyFragment moneyFragment) {
    }
}
